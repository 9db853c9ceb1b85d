/*
 * Binds the views of the fragment_stock_adjustment layout, whose root is a ConstraintLayout, to
 * typed final fields. The inflate overloads parse the layout, optionally add it to a parent, and
 * pass the root to bind. bind looks up 19 children by id in a fixed order and takes the root
 * itself as mainLayout. It wraps the included search view in its own CommonSearchViewBinding, then
 * calls the private constructor. The first id not found ends the lookups and raises an exception
 * naming that id.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class FragmentStockAdjustmentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind also stores the same object in mainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button brandFilterBtn;

  @NonNull
  public final ConstraintLayout clBottomCard;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText edtRemarks;

  @NonNull
  public final TextView emptyTagTxt;

  @NonNull
  public final ImageView ivArrowDownOne;

  @NonNull
  public final ImageView ivArrowDownTwo;

  @NonNull
  public final Button lobFilterBtn;

  /**
   * Holds the root view itself, cast in bind, not a child; clMain, by contrast, is a separate
   * child found by id.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView orderCountTxt;

  @NonNull
  public final TextView orderTotalTxt;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A nested binding rather than a View: bind finds the included layout's root by id and hands it
   * to CommonSearchViewBinding.bind, so that binding's own fields come from that call.
   */
  @NonNull
  public final CommonSearchViewBinding searchViewLayout;

  @NonNull
  public final Spinner spinnerStockType;

  @NonNull
  public final Spinner spinnerTransType;

  @NonNull
  public final ConstraintLayout stockTransTypeLayout;

  @NonNull
  public final ConstraintLayout stockTypeLayout;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tvSelectStockTransType;

  @NonNull
  public final TextView tvSelectStockType;

  /**
   * Private; only bind calls it, after checking every argument, so no field is ever null.
   */
  private FragmentStockAdjustmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button brandFilterBtn, @NonNull ConstraintLayout clBottomCard,
      @NonNull ConstraintLayout clMain, @NonNull EditText edtRemarks,
      @NonNull TextView emptyTagTxt, @NonNull ImageView ivArrowDownOne,
      @NonNull ImageView ivArrowDownTwo, @NonNull Button lobFilterBtn,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView orderCountTxt,
      @NonNull TextView orderTotalTxt, @NonNull RecyclerView recyclerview,
      @NonNull CommonSearchViewBinding searchViewLayout, @NonNull Spinner spinnerStockType,
      @NonNull Spinner spinnerTransType, @NonNull ConstraintLayout stockTransTypeLayout,
      @NonNull ConstraintLayout stockTypeLayout, @NonNull Button submitBtn,
      @NonNull TextView tvSelectStockTransType, @NonNull TextView tvSelectStockType) {
    this.rootView = rootView;
    this.brandFilterBtn = brandFilterBtn;
    this.clBottomCard = clBottomCard;
    this.clMain = clMain;
    this.edtRemarks = edtRemarks;
    this.emptyTagTxt = emptyTagTxt;
    this.ivArrowDownOne = ivArrowDownOne;
    this.ivArrowDownTwo = ivArrowDownTwo;
    this.lobFilterBtn = lobFilterBtn;
    this.mainLayout = mainLayout;
    this.orderCountTxt = orderCountTxt;
    this.orderTotalTxt = orderTotalTxt;
    this.recyclerview = recyclerview;
    this.searchViewLayout = searchViewLayout;
    this.spinnerStockType = spinnerStockType;
    this.spinnerTransType = spinnerTransType;
    this.stockTransTypeLayout = stockTransTypeLayout;
    this.stockTypeLayout = stockTypeLayout;
    this.submitBtn = submitBtn;
    this.tvSelectStockTransType = tvSelectStockTransType;
    this.tvSelectStockType = tvSelectStockType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout params for it; attachToRoot stays
    // false so the returned view is the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_stock_adjustment, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockAdjustmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brand_filter_btn;
      Button brandFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (brandFilterBtn == null) {
        break missingId;
      }

      id = R.id.cl_bottom_card;
      ConstraintLayout clBottomCard = ViewBindings.findChildViewById(rootView, id);
      if (clBottomCard == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.edtRemarks;
      EditText edtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarks == null) {
        break missingId;
      }

      id = R.id.empty_tag_txt;
      TextView emptyTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTagTxt == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down_one;
      ImageView ivArrowDownOne = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownOne == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down_two;
      ImageView ivArrowDownTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownTwo == null) {
        break missingId;
      }

      id = R.id.lob_filter_btn;
      Button lobFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (lobFilterBtn == null) {
        break missingId;
      }

      // The root is cast, not searched for, and id keeps its previous value. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than reaching the missing-view
      // message.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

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

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search_view_layout;
      // Typed as plain View because only its presence is checked here; the nested binding decides
      // how to read the views inside it.
      View searchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLayout == null) {
        break missingId;
      }
      // If the included layout lacks a view its binding requires, the failure comes from
      // CommonSearchViewBinding.bind, not from the error path below.
      CommonSearchViewBinding binding_searchViewLayout = CommonSearchViewBinding.bind(searchViewLayout);

      id = R.id.spinner_stockType;
      Spinner spinnerStockType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStockType == null) {
        break missingId;
      }

      id = R.id.spinner_transType;
      Spinner spinnerTransType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTransType == null) {
        break missingId;
      }

      id = R.id.stock_trans_type_layout;
      ConstraintLayout stockTransTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockTransTypeLayout == null) {
        break missingId;
      }

      id = R.id.stock_type_layout;
      ConstraintLayout stockTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockTypeLayout == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv_select_stock_trans_type;
      TextView tvSelectStockTransType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStockTransType == null) {
        break missingId;
      }

      id = R.id.tv_select_stock_type;
      TextView tvSelectStockType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStockType == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root is cast again here for rootView, so
      // rootView and mainLayout are the same object.
      return new FragmentStockAdjustmentBinding((ConstraintLayout) rootView, brandFilterBtn,
          clBottomCard, clMain, edtRemarks, emptyTagTxt, ivArrowDownOne, ivArrowDownTwo,
          lobFilterBtn, mainLayout, orderCountTxt, orderTotalTxt, recyclerview,
          binding_searchViewLayout, spinnerStockType, spinnerTransType, stockTransTypeLayout,
          stockTypeLayout, submitBtn, tvSelectStockTransType, tvSelectStockType);
    }
    // Converts the id to its full resource name, for example com.lantalio.smdms:id/submit_btn, for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not made to handle it; it reports the first missing id found in
    // the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
