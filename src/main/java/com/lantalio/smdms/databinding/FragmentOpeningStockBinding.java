/*
 * Binds the views of the fragment_opening_stock layout, whose root is a CoordinatorLayout, to
 * typed final fields. bind looks up twelve child ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. One field, orderbookingLayout, is not
 * looked up: it is the root itself, so it and getRoot return the same object. The two inflate
 * overloads both finish by calling bind on the inflated root.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.support.NestedCoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentOpeningStockBinding implements ViewBinding {
  /**
   * Same object as orderbookingLayout; bind casts it once for each.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A project class; the lookup casts to it, so a view of another class under main_content fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final NestedCoordinatorLayout mainContent;

  @NonNull
  public final TextView orderCountTxt;

  @NonNull
  public final TextView orderTotalTxt;

  @NonNull
  public final Button orderbookingCancelBtn;

  @NonNull
  public final TextView orderbookingEmptyTagTxt;

  /**
   * Refers to the root itself, not to a child found by id.
   */
  @NonNull
  public final CoordinatorLayout orderbookingLayout;

  @NonNull
  public final RecyclerView orderbookingRecyclerview;

  @NonNull
  public final Button orderbookingSubmitBtn;

  @NonNull
  public final Spinner spinnerMianBrand;

  @NonNull
  public final TextView stockLabelTxt;

  @NonNull
  public final LinearLayout stocktakeBrandSpinnerLayout;

  @NonNull
  public final TextView tvQty;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private FragmentOpeningStockBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull NestedCoordinatorLayout mainContent,
      @NonNull TextView orderCountTxt, @NonNull TextView orderTotalTxt,
      @NonNull Button orderbookingCancelBtn, @NonNull TextView orderbookingEmptyTagTxt,
      @NonNull CoordinatorLayout orderbookingLayout, @NonNull RecyclerView orderbookingRecyclerview,
      @NonNull Button orderbookingSubmitBtn, @NonNull Spinner spinnerMianBrand,
      @NonNull TextView stockLabelTxt, @NonNull LinearLayout stocktakeBrandSpinnerLayout,
      @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.mainContent = mainContent;
    this.orderCountTxt = orderCountTxt;
    this.orderTotalTxt = orderTotalTxt;
    this.orderbookingCancelBtn = orderbookingCancelBtn;
    this.orderbookingEmptyTagTxt = orderbookingEmptyTagTxt;
    this.orderbookingLayout = orderbookingLayout;
    this.orderbookingRecyclerview = orderbookingRecyclerview;
    this.orderbookingSubmitBtn = orderbookingSubmitBtn;
    this.spinnerMianBrand = spinnerMianBrand;
    this.stockLabelTxt = stockLabelTxt;
    this.stocktakeBrandSpinnerLayout = stocktakeBrandSpinnerLayout;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpeningStockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpeningStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; attaching is done below, so bind never
    // receives the parent.
    View root = inflater.inflate(R.layout.fragment_opening_stock, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpeningStockBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only a break leaves this block without returning, and it leads straight to the throw below.
    missingId: {
      // The order sets which id is reported: if appBar and tvQty are both absent, only appBar is
      // named.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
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

      id = R.id.orderbooking_cancel_btn;
      Button orderbookingCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderbookingCancelBtn == null) {
        break missingId;
      }

      id = R.id.orderbooking_empty_tag_txt;
      TextView orderbookingEmptyTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderbookingEmptyTagTxt == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById searches only below the root's
      // children. A root of another class throws ClassCastException here, before recyclerview and
      // the later ids are checked.
      CoordinatorLayout orderbookingLayout = (CoordinatorLayout) rootView;

      id = R.id.orderbooking_recyclerview;
      RecyclerView orderbookingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderbookingRecyclerview == null) {
        break missingId;
      }

      id = R.id.orderbooking_submit_btn;
      Button orderbookingSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderbookingSubmitBtn == null) {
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

      // This cast cannot fail, because the same cast already succeeded for orderbookingLayout.
      return new FragmentOpeningStockBinding((CoordinatorLayout) rootView, appBar, mainContent,
          orderCountTxt, orderTotalTxt, orderbookingCancelBtn, orderbookingEmptyTagTxt,
          orderbookingLayout, orderbookingRecyclerview, orderbookingSubmitBtn, spinnerMianBrand,
          stockLabelTxt, stocktakeBrandSpinnerLayout, tvQty);
    }
    // id holds the first failed lookup. If tvQty were absent, the message would read "Missing
    // required view with ID: com.lantalio.smdms:id/tvQty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
