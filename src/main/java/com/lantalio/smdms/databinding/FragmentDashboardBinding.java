/*
 * Binds the dashboard layout: a RecyclerView of blocks and a TextView, both required children of a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which looks up both
 * views and throws if either is absent, so every field of a returned binding is set.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDashboardBlocks;

  @NonNull
  public final TextView tvEmptyTagTxt;

  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDashboardBlocks, @NonNull TextView tvEmptyTagTxt) {
    this.rootView = rootView;
    this.rvDashboardBlocks = rvDashboardBlocks;
    this.tvEmptyTagTxt = tvEmptyTagTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root bind expects.
    // Attaching by hand comes next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing the message names
      // rv_dashboard_blocks.
      id = R.id.rv_dashboard_blocks;
      RecyclerView rvDashboardBlocks = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboardBlocks == null) {
        break missingId;
      }

      id = R.id.tv_empty_tag_txt;
      TextView tvEmptyTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTagTxt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, rvDashboardBlocks,
          tvEmptyTagTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
