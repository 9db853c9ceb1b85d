/*
 * Binds the super stockiest list layout, whose root is a LinearLayout, to typed fields for two
 * RecyclerViews and a TextView. inflate builds the tree from the layout resource and hands it to
 * bind. bind looks up the three children in a fixed order. It either returns a binding holding all
 * of them or throws, naming the first one it could not find.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class ActivitySuperStockiestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView subStockiestRecyclerView;

  @NonNull
  public final RecyclerView superStockiestRecyclerView;

  @NonNull
  public final TextView txtNoRecord;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivitySuperStockiestListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView subStockiestRecyclerView,
      @NonNull RecyclerView superStockiestRecyclerView, @NonNull TextView txtNoRecord) {
    this.rootView = rootView;
    this.subStockiestRecyclerView = subStockiestRecyclerView;
    this.superStockiestRecyclerView = superStockiestRecyclerView;
    this.txtNoRecord = txtNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperStockiestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperStockiestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself; with
    // attachToParent true the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_super_stockiest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperStockiestListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Falling through to the return inside this block means all three lookups succeeded; any null
    // lookup jumps past it to the exception.
    missingId: {
      id = R.id.sub_stockiest_recycler_view;
      RecyclerView subStockiestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subStockiestRecyclerView == null) {
        break missingId;
      }

      id = R.id.super_stockiest_recycler_view;
      RecyclerView superStockiestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (superStockiestRecyclerView == null) {
        break missingId;
      }

      id = R.id.txtNoRecord;
      TextView txtNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecord == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; calling bind on a root of another type
      // throws ClassCastException here.
      return new ActivitySuperStockiestListBinding((LinearLayout) rootView,
          subStockiestRecyclerView, superStockiestRecyclerView, txtNoRecord);
    }
    // Example: if super_stockiest_recycler_view is absent, id was last set to that id, so the
    // message names it and txtNoRecord is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
