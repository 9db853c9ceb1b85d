/*
 * Binds the product_filter_dialog layout, rooted at a ConstraintLayout, to typed fields: text
 * labels, a cancel ImageView, four RecyclerViews, four level layouts and a filter container.
 * inflate builds the view tree and passes it to bind. bind looks up each required child in a fixed
 * order and either returns a fully populated instance or throws, naming the first id it could not
 * find. Nothing is cached, so each bind call repeats every lookup and returns a new object.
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

public final class ProductFilterDialogBinding implements ViewBinding {
  /**
   * This is the layout's root and is returned by getRoot. The same object is also exposed as
   * rootLayout.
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

  /**
   * The four RecyclerViews are each found by their own id and only stored here. This class
   * attaches no adapter or layout manager to them.
   */
  @NonNull
  public final RecyclerView filterRecyclerview1;

  @NonNull
  public final RecyclerView filterRecyclerview2;

  @NonNull
  public final RecyclerView filterRecyclerview3;

  @NonNull
  public final RecyclerView filterRecyclerview4;

  @NonNull
  public final ConstraintLayout level1Layout;

  @NonNull
  public final ConstraintLayout level2Layout;

  @NonNull
  public final ConstraintLayout level3Layout;

  @NonNull
  public final ConstraintLayout level4Layout;

  @NonNull
  public final TextView productBrandLabelTxt;

  @NonNull
  public final TextView productCategoryLabelTxt;

  @NonNull
  public final TextView productLevelOneLabelTxt;

  @NonNull
  public final TextView productLevelTwoLabelTxt;

  @NonNull
  public final ConstraintLayout productOneFilterLay;

  /**
   * This field is not looked up by id. bind fills it with the root view itself, so it always
   * refers to the same object as getRoot() and can never cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The constructor is private, so instances come only from bind, after every child has been found
   * non-null.
   */
  private ProductFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandAllTxt, @NonNull TextView brandApplyTxt, @NonNull TextView brandTitle,
      @NonNull ImageView filterCancelBtn, @NonNull RecyclerView filterRecyclerview1,
      @NonNull RecyclerView filterRecyclerview2, @NonNull RecyclerView filterRecyclerview3,
      @NonNull RecyclerView filterRecyclerview4, @NonNull ConstraintLayout level1Layout,
      @NonNull ConstraintLayout level2Layout, @NonNull ConstraintLayout level3Layout,
      @NonNull ConstraintLayout level4Layout, @NonNull TextView productBrandLabelTxt,
      @NonNull TextView productCategoryLabelTxt, @NonNull TextView productLevelOneLabelTxt,
      @NonNull TextView productLevelTwoLabelTxt, @NonNull ConstraintLayout productOneFilterLay,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.brandAllTxt = brandAllTxt;
    this.brandApplyTxt = brandApplyTxt;
    this.brandTitle = brandTitle;
    this.filterCancelBtn = filterCancelBtn;
    this.filterRecyclerview1 = filterRecyclerview1;
    this.filterRecyclerview2 = filterRecyclerview2;
    this.filterRecyclerview3 = filterRecyclerview3;
    this.filterRecyclerview4 = filterRecyclerview4;
    this.level1Layout = level1Layout;
    this.level2Layout = level2Layout;
    this.level3Layout = level3Layout;
    this.level4Layout = level4Layout;
    this.productBrandLabelTxt = productBrandLabelTxt;
    this.productCategoryLabelTxt = productCategoryLabelTxt;
    this.productLevelOneLabelTxt = productLevelOneLabelTxt;
    this.productLevelTwoLabelTxt = productLevelTwoLabelTxt;
    this.productOneFilterLay = productOneFilterLay;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build LayoutParams from and ignores the root
    // element's layout_ attributes. Use the three-argument form when the dialog root's size from
    // XML matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attaching under this method's control.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.product_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFilterDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The lookups stop at the first miss. If both brand_title and level2_layout are absent, only
    // brand_title is reported, and the views after it are never searched.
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

      id = R.id.filter_recyclerview1;
      RecyclerView filterRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.filter_recyclerview2;
      RecyclerView filterRecyclerview2 = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerview2 == null) {
        break missingId;
      }

      id = R.id.filter_recyclerview3;
      RecyclerView filterRecyclerview3 = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerview3 == null) {
        break missingId;
      }

      id = R.id.filter_recyclerview4;
      RecyclerView filterRecyclerview4 = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerview4 == null) {
        break missingId;
      }

      id = R.id.level1_layout;
      ConstraintLayout level1Layout = ViewBindings.findChildViewById(rootView, id);
      if (level1Layout == null) {
        break missingId;
      }

      id = R.id.level2_layout;
      ConstraintLayout level2Layout = ViewBindings.findChildViewById(rootView, id);
      if (level2Layout == null) {
        break missingId;
      }

      id = R.id.level3_layout;
      ConstraintLayout level3Layout = ViewBindings.findChildViewById(rootView, id);
      if (level3Layout == null) {
        break missingId;
      }

      id = R.id.level4_layout;
      ConstraintLayout level4Layout = ViewBindings.findChildViewById(rootView, id);
      if (level4Layout == null) {
        break missingId;
      }

      id = R.id.product_brand_label_txt;
      TextView productBrandLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (productBrandLabelTxt == null) {
        break missingId;
      }

      id = R.id.product_category_label_txt;
      TextView productCategoryLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryLabelTxt == null) {
        break missingId;
      }

      id = R.id.product_level_one_label_txt;
      TextView productLevelOneLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (productLevelOneLabelTxt == null) {
        break missingId;
      }

      id = R.id.product_level_two_label_txt;
      TextView productLevelTwoLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (productLevelTwoLabelTxt == null) {
        break missingId;
      }

      id = R.id.product_one_filter_lay;
      ConstraintLayout productOneFilterLay = ViewBindings.findChildViewById(rootView, id);
      if (productOneFilterLay == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the root element itself carries this
      // role. If the root is not a ConstraintLayout, this cast throws ClassCastException before
      // any object is built.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The root is passed both as rootView and as rootLayout, so the two fields point to one
      // view.
      return new ProductFilterDialogBinding((ConstraintLayout) rootView, brandAllTxt, brandApplyTxt,
          brandTitle, filterCancelBtn, filterRecyclerview1, filterRecyclerview2,
          filterRecyclerview3, filterRecyclerview4, level1Layout, level2Layout, level3Layout,
          level4Layout, productBrandLabelTxt, productCategoryLabelTxt, productLevelOneLabelTxt,
          productLevelTwoLabelTxt, productOneFilterLay, rootLayout);
    }
    // This line is reached only through a break. It throws a NullPointerException carrying the
    // readable resource name of the missing id rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
