/*
 * Binds the activity_ytd_sales_report layout. No child ids are looked up, so the binding holds
 * only the root LinearLayout. inflate builds the tree and hands its root to bind, which wraps it.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantalio.smdms.R;

public final class ActivityYtdSalesReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityYtdSalesReportBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYtdSalesReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYtdSalesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ytd_sales_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYtdSalesReportBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked here. A root of another class
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityYtdSalesReportBinding((LinearLayout) rootView);
  }
}
