/*
 * Holds the views of one brand-wise report row: a ConstraintLayout root with brand code, brand
 * name, net amount, percentage and sales quantity TextViews, plus two plain Views named view and
 * viewColor. inflate reads R.layout.brand_wise_report_list_item and delegates to bind. bind
 * resolves all seven ids in a fixed order and either returns the binding or throws
 * NullPointerException naming the first id not found. The fields are final and set once in the
 * private constructor, so a binding keeps referring to the views of the tree it was built from.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class BrandWiseReportListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBrandCode;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvNetAmount;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvSalesQty;

  /**
   * Typed as plain View, so these two ids can be any view class in the layout and bind still
   * succeeds.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewColor;

  private BrandWiseReportListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBrandCode, @NonNull TextView tvBrandName, @NonNull TextView tvNetAmount,
      @NonNull TextView tvPercentage, @NonNull TextView tvSalesQty, @NonNull View view,
      @NonNull View viewColor) {
    this.rootView = rootView;
    this.tvBrandCode = tvBrandCode;
    this.tvBrandName = tvBrandName;
    this.tvNetAmount = tvNetAmount;
    this.tvPercentage = tvPercentage;
    this.tvSalesQty = tvSalesQty;
    this.view = view;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandWiseReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandWiseReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so the root is added to parent at most
    // once, by the explicit addView below.
    View root = inflater.inflate(R.layout.brand_wise_report_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandWiseReportListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The seven lookups run in declaration order. With tv_net_amount absent, the block exits after
    // two successful lookups, and id is R.id.tv_net_amount when the message is built.
    missingId: {
      id = R.id.tv_brand_code;
      TextView tvBrandCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandCode == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_net_amount;
      TextView tvNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAmount == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_sales_qty;
      TextView tvSalesQty = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesQty == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new BrandWiseReportListItemBinding((ConstraintLayout) rootView, tvBrandCode,
          tvBrandName, tvNetAmount, tvPercentage, tvSalesQty, view, viewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
