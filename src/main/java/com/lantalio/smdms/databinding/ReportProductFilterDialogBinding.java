/*
 * Binds the report_product_filter_dialog layout, whose root is a ConstraintLayout, to typed final
 * fields for ten child views, one of them a RecyclerView. inflate inflates the layout and passes
 * the root to bind. bind looks up the children by id in a fixed order, throws naming the first
 * missing one, and otherwise builds the instance through the private constructor, so no field of a
 * returned binding is null.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class ReportProductFilterDialogBinding implements ViewBinding {
  /**
   * Unlike the public fields, this is not looked up by id; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandAllTxt;

  @NonNull
  public final TextView brandApplyTxt;

  @NonNull
  public final TextView brandTitle;

  @NonNull
  public final ImageView filterCancelBtn;

  @NonNull
  public final RecyclerView filterRecyclerview;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final ConstraintLayout level1Layout;

  @NonNull
  public final TextView productLevelOneLabelTxt;

  @NonNull
  public final ConstraintLayout productOneFilterLay;

  @NonNull
  public final TextView selections;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private ReportProductFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandAllTxt, @NonNull TextView brandApplyTxt, @NonNull TextView brandTitle,
      @NonNull ImageView filterCancelBtn, @NonNull RecyclerView filterRecyclerview,
      @NonNull ImageView goBack, @NonNull ConstraintLayout level1Layout,
      @NonNull TextView productLevelOneLabelTxt, @NonNull ConstraintLayout productOneFilterLay,
      @NonNull TextView selections) {
    this.rootView = rootView;
    this.brandAllTxt = brandAllTxt;
    this.brandApplyTxt = brandApplyTxt;
    this.brandTitle = brandTitle;
    this.filterCancelBtn = filterCancelBtn;
    this.filterRecyclerview = filterRecyclerview;
    this.goBack = goBack;
    this.level1Layout = level1Layout;
    this.productLevelOneLabelTxt = productLevelOneLabelTxt;
    this.productOneFilterLay = productOneFilterLay;
    this.selections = selections;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportProductFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportProductFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the inflated root and not parent;
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.report_product_filter_dialog, parent, false);
    // attachToParent may be true only with a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportProductFilterDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // If several views are missing, only the first in this order is named, because each failure
    // leaves the block at once.
    missingId: {
      id = R.id.brand_all_txt;
      TextView brandAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (brandAllTxt == null) {
        break missingId;
      }

      id = R.id.brand_apply_txt;
      TextView brandApplyTxt = ViewBindings.findChildViewById(rootView, id);
      if (brandApplyTxt == null) {
        break missingId;
      }

      id = R.id.brand_title;
      TextView brandTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandTitle == null) {
        break missingId;
      }

      id = R.id.filter_cancel_btn;
      ImageView filterCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterCancelBtn == null) {
        break missingId;
      }

      id = R.id.filter_recyclerview;
      // Like the other lookups, this finds a matching view anywhere below the root, not only among
      // direct children.
      RecyclerView filterRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerview == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.level1_layout;
      ConstraintLayout level1Layout = ViewBindings.findChildViewById(rootView, id);
      if (level1Layout == null) {
        break missingId;
      }

      id = R.id.product_level_one_label_txt;
      TextView productLevelOneLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (productLevelOneLabelTxt == null) {
        break missingId;
      }

      id = R.id.product_one_filter_lay;
      ConstraintLayout productOneFilterLay = ViewBindings.findChildViewById(rootView, id);
      if (productOneFilterLay == null) {
        break missingId;
      }

      id = R.id.selections;
      TextView selections = ViewBindings.findChildViewById(rootView, id);
      if (selections == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups pass, so a root of another type fails here
      // with ClassCastException.
      return new ReportProductFilterDialogBinding((ConstraintLayout) rootView, brandAllTxt,
          brandApplyTxt, brandTitle, filterCancelBtn, filterRecyclerview, goBack, level1Layout,
          productLevelOneLabelTxt, productOneFilterLay, selections);
    }
    // Reached only by a break, with id still holding the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
