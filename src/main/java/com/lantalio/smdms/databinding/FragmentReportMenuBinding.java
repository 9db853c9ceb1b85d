/*
 * Binds the report menu layout, whose LinearLayout root holds a RecyclerView. inflate builds the
 * tree and calls bind. bind requires the report_menu_recyclerview child and throws with its
 * resource name if it is absent. Otherwise it returns a holder whose getRoot is that root.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class FragmentReportMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reportMenuRecyclerview;

  /**
   * Same object as rootView, taken from the root by a cast and not found by id.
   */
  @NonNull
  public final LinearLayout rootMainLayout;

  private FragmentReportMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reportMenuRecyclerview, @NonNull LinearLayout rootMainLayout) {
    this.rootView = rootView;
    this.reportMenuRecyclerview = reportMenuRecyclerview;
    this.rootMainLayout = rootMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.report_menu_recyclerview;
      RecyclerView reportMenuRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (reportMenuRecyclerview == null) {
        break missingId;
      }

      // No lookup is needed since the root is this view. A root that is not a LinearLayout throws
      // ClassCastException here, after the RecyclerView was found.
      LinearLayout rootMainLayout = (LinearLayout) rootView;

      return new FragmentReportMenuBinding((LinearLayout) rootView, reportMenuRecyclerview,
          rootMainLayout);
    }
    // Only the RecyclerView lookup can break to here, so id always names report_menu_recyclerview
    // at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
