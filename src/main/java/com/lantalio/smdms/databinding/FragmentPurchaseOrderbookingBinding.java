/*
 * Binds the purchase order-booking layout to typed view references so callers reach each widget
 * without doing their own lookups. Both inflate methods build the view tree and end in bind. A
 * caller can also pass an already inflated root straight to bind. bind looks up every required
 * child by resource id in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name. Only when all are found does it build the holder through the private
 * constructor, and getRoot then returns the root ConstraintLayout as the top-level view to
 * display.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.support.NestedCoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Every public field is final and assigned once in the constructor, so an instance keeps pointing
 * at the views of the one tree it was built from; a new inflated tree needs a new inflate or bind
 * call.
 */
public final class FragmentPurchaseOrderbookingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the ViewBinding entry point for the
   * top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout bottomcard;

  @NonNull
  public final TextView branchStockLabelTxt;

  @NonNull
  public final ConstraintLayout filtercard;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final NestedCoordinatorLayout mainContent;

  @NonNull
  public final TextView orderCountTxt;

  @NonNull
  public final TextView orderTotalTxt;

  @NonNull
  public final TextView orderbookingEmptyTagTxt;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself by a cast
   * instead of from a child lookup.
   */
  @NonNull
  public final ConstraintLayout orderbookingLayout;

  @NonNull
  public final RecyclerView orderbookingRecyclerview;

  @NonNull
  public final TextView orderbookingRetailerNameTitle;

  @NonNull
  public final MaterialButton orderbookingSubmitBtn;

  @NonNull
  public final TextView ordercountLabel;

  @NonNull
  public final TextView ordertotalLabel;

  @NonNull
  public final Button poBrandFilterBtn;

  @NonNull
  public final Button poOtherFilterBtn;

  @NonNull
  public final Spinner spinnerMianBrand;

  @NonNull
  public final TextView stockLabelTxt;

  @NonNull
  public final LinearLayout stocktakeBrandSpinnerLayout;

  @NonNull
  public final TextView tvQty;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * argument is non-null.
   */
  private FragmentPurchaseOrderbookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout bottomcard,
      @NonNull TextView branchStockLabelTxt, @NonNull ConstraintLayout filtercard,
      @NonNull Guideline guideline1, @NonNull NestedCoordinatorLayout mainContent,
      @NonNull TextView orderCountTxt, @NonNull TextView orderTotalTxt,
      @NonNull TextView orderbookingEmptyTagTxt, @NonNull ConstraintLayout orderbookingLayout,
      @NonNull RecyclerView orderbookingRecyclerview,
      @NonNull TextView orderbookingRetailerNameTitle,
      @NonNull MaterialButton orderbookingSubmitBtn, @NonNull TextView ordercountLabel,
      @NonNull TextView ordertotalLabel, @NonNull Button poBrandFilterBtn,
      @NonNull Button poOtherFilterBtn, @NonNull Spinner spinnerMianBrand,
      @NonNull TextView stockLabelTxt, @NonNull LinearLayout stocktakeBrandSpinnerLayout,
      @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomcard = bottomcard;
    this.branchStockLabelTxt = branchStockLabelTxt;
    this.filtercard = filtercard;
    this.guideline1 = guideline1;
    this.mainContent = mainContent;
    this.orderCountTxt = orderCountTxt;
    this.orderTotalTxt = orderTotalTxt;
    this.orderbookingEmptyTagTxt = orderbookingEmptyTagTxt;
    this.orderbookingLayout = orderbookingLayout;
    this.orderbookingRecyclerview = orderbookingRecyclerview;
    this.orderbookingRetailerNameTitle = orderbookingRetailerNameTitle;
    this.orderbookingSubmitBtn = orderbookingSubmitBtn;
    this.ordercountLabel = ordercountLabel;
    this.ordertotalLabel = ordertotalLabel;
    this.poBrandFilterBtn = poBrandFilterBtn;
    this.poOtherFilterBtn = poOtherFilterBtn;
    this.spinnerMianBrand = spinnerMianBrand;
    this.stockLabelTxt = stockLabelTxt;
    this.stocktakeBrandSpinnerLayout = stocktakeBrandSpinnerLayout;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseOrderbookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseOrderbookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent's type
    // without attaching the view. Attachment, if asked for, happens next through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_purchase_orderbooking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseOrderbookingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found, and the message below is built from it.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // exception, so a partly filled binding is never returned.
    missingId: {
      // Lookups run in this order. For example, if appBar is found but bottomcard is absent, the
      // break happens with id equal to R.id.bottomcard, the message names bottomcard, and none of
      // the later views are searched.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomcard;
      ConstraintLayout bottomcard = ViewBindings.findChildViewById(rootView, id);
      if (bottomcard == null) {
        break missingId;
      }

      id = R.id.branch_stock_label_txt;
      TextView branchStockLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (branchStockLabelTxt == null) {
        break missingId;
      }

      id = R.id.filtercard;
      ConstraintLayout filtercard = ViewBindings.findChildViewById(rootView, id);
      if (filtercard == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.main_content;
      NestedCoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.order_count_txt;
      TextView orderCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderCountTxt == null) {
        break missingId;
      }

      id = R.id.order_total_txt;
      TextView orderTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalTxt == null) {
        break missingId;
      }

      id = R.id.orderbooking_empty_tag_txt;
      TextView orderbookingEmptyTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderbookingEmptyTagTxt == null) {
        break missingId;
      }

      // No lookup and no id update happen here because the root itself is this view. The cast
      // throws ClassCastException if the inflated root is not a ConstraintLayout, and it does so
      // after the earlier lookups have already succeeded.
      ConstraintLayout orderbookingLayout = (ConstraintLayout) rootView;

      id = R.id.orderbooking_recyclerview;
      RecyclerView orderbookingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderbookingRecyclerview == null) {
        break missingId;
      }

      id = R.id.orderbooking_retailer_name_title;
      TextView orderbookingRetailerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderbookingRetailerNameTitle == null) {
        break missingId;
      }

      id = R.id.orderbooking_submit_btn;
      MaterialButton orderbookingSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderbookingSubmitBtn == null) {
        break missingId;
      }

      id = R.id.ordercount_label;
      TextView ordercountLabel = ViewBindings.findChildViewById(rootView, id);
      if (ordercountLabel == null) {
        break missingId;
      }

      id = R.id.ordertotal_label;
      TextView ordertotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (ordertotalLabel == null) {
        break missingId;
      }

      id = R.id.po_brand_filter_btn;
      Button poBrandFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (poBrandFilterBtn == null) {
        break missingId;
      }

      id = R.id.po_other_filter_btn;
      Button poOtherFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (poOtherFilterBtn == null) {
        break missingId;
      }

      id = R.id.spinner_mian_brand;
      Spinner spinnerMianBrand = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMianBrand == null) {
        break missingId;
      }

      id = R.id.stock_label_txt;
      TextView stockLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (stockLabelTxt == null) {
        break missingId;
      }

      id = R.id.stocktake_brand_spinner_layout;
      LinearLayout stocktakeBrandSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stocktakeBrandSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as orderbookingLayout.
      return new FragmentPurchaseOrderbookingBinding((ConstraintLayout) rootView, appBar,
          bottomcard, branchStockLabelTxt, filtercard, guideline1, mainContent, orderCountTxt,
          orderTotalTxt, orderbookingEmptyTagTxt, orderbookingLayout, orderbookingRecyclerview,
          orderbookingRetailerNameTitle, orderbookingSubmitBtn, ordercountLabel, ordertotalLabel,
          poBrandFilterBtn, poOtherFilterBtn, spinnerMianBrand, stockLabelTxt,
          stocktakeBrandSpinnerLayout, tvQty);
    }
    // getResourceName turns the numeric id into its full resource name, whose entry part is the
    // id's name such as bottomcard, so the message is readable. It throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view missing from the layout is reported as a NullPointerException, so callers
    // either get a binding with every field set or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
