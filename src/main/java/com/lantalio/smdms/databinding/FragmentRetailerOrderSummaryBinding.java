/*
 * Wraps the fragment_retailer_order_summary layout, holding a typed reference to each view that
 * bind finds in it. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or calls bind on a view tree it already has. bind looks up each required
 * id below the root in a fixed order and throws on the first one it cannot find. An instance
 * therefore exists only when all eighteen looked-up views and the root are present, and every
 * field is final, so the references never change afterwards.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentRetailerOrderSummaryBinding implements ViewBinding {
  /**
   * The layout's outermost view. getRoot returns it, and summaryParent refers to this same object
   * because bind casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyCdDiscount;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final ConstraintLayout bottomRetailer;

  @NonNull
  public final TextView cashLabel;

  @NonNull
  public final View discTaxView;

  @NonNull
  public final Group discountTaxLayout;

  @NonNull
  public final EditText edtCashPercentage;

  @NonNull
  public final EditText edtCashValue;

  @NonNull
  public final ImageView ivOpenArrow;

  @NonNull
  public final TextView orderSummaryTotalDiscountTxt;

  @NonNull
  public final TextView orderSummaryTotalTaxTxt;

  @NonNull
  public final TextView orderSummaryTotalTxt;

  @NonNull
  public final CardView remarkCard;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final TextView retailerOrdersummaryEmptyTagTxt;

  @NonNull
  public final RecyclerView retailerOrdersummaryRecyclerview;

  @NonNull
  public final MaterialButton retailerOrdsummarySubmitBtn;

  /**
   * Not found by id: bind assigns the root view here, so this is always the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout summaryParent;

  @NonNull
  public final TextView totalLAbel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentRetailerOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyCdDiscount, @NonNull Barrier barrier1,
      @NonNull ConstraintLayout bottomRetailer, @NonNull TextView cashLabel,
      @NonNull View discTaxView, @NonNull Group discountTaxLayout,
      @NonNull EditText edtCashPercentage, @NonNull EditText edtCashValue,
      @NonNull ImageView ivOpenArrow, @NonNull TextView orderSummaryTotalDiscountTxt,
      @NonNull TextView orderSummaryTotalTaxTxt, @NonNull TextView orderSummaryTotalTxt,
      @NonNull CardView remarkCard, @NonNull EditText remarks,
      @NonNull TextView retailerOrdersummaryEmptyTagTxt,
      @NonNull RecyclerView retailerOrdersummaryRecyclerview,
      @NonNull MaterialButton retailerOrdsummarySubmitBtn,
      @NonNull ConstraintLayout summaryParent, @NonNull TextView totalLAbel) {
    this.rootView = rootView;
    this.applyCdDiscount = applyCdDiscount;
    this.barrier1 = barrier1;
    this.bottomRetailer = bottomRetailer;
    this.cashLabel = cashLabel;
    this.discTaxView = discTaxView;
    this.discountTaxLayout = discountTaxLayout;
    this.edtCashPercentage = edtCashPercentage;
    this.edtCashValue = edtCashValue;
    this.ivOpenArrow = ivOpenArrow;
    this.orderSummaryTotalDiscountTxt = orderSummaryTotalDiscountTxt;
    this.orderSummaryTotalTaxTxt = orderSummaryTotalTaxTxt;
    this.orderSummaryTotalTxt = orderSummaryTotalTxt;
    this.remarkCard = remarkCard;
    this.remarks = remarks;
    this.retailerOrdersummaryEmptyTagTxt = retailerOrdersummaryEmptyTagTxt;
    this.retailerOrdersummaryRecyclerview = retailerOrdersummaryRecyclerview;
    this.retailerOrdsummarySubmitBtn = retailerOrdsummarySubmitBtn;
    this.summaryParent = summaryParent;
    this.totalLAbel = totalLAbel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetailerOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout params from a parent, and the caller must
    // attach it, for example through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetailerOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so a given parent only supplies the root's
    // layout params, and addView does the attaching afterwards. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_retailer_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRetailerOrderSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several ids are absent the exception names
      // the earliest one. For example, if both remarks and totalLAbel are missing, the message
      // names remarks.
      id = R.id.apply_cd_discount;
      // findChildViewById searches only the descendants of rootView and returns null when none has
      // the id. The result is typed by the assignment, so a view of another class under this id
      // fails with a ClassCastException rather than the missing-view error.
      Button applyCdDiscount = ViewBindings.findChildViewById(rootView, id);
      if (applyCdDiscount == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.bottomRetailer;
      ConstraintLayout bottomRetailer = ViewBindings.findChildViewById(rootView, id);
      if (bottomRetailer == null) {
        break missingId;
      }

      id = R.id.cashLabel;
      TextView cashLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashLabel == null) {
        break missingId;
      }

      id = R.id.disc_tax_view;
      View discTaxView = ViewBindings.findChildViewById(rootView, id);
      if (discTaxView == null) {
        break missingId;
      }

      id = R.id.discount_tax_layout;
      Group discountTaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountTaxLayout == null) {
        break missingId;
      }

      id = R.id.edt_cash_percentage;
      EditText edtCashPercentage = ViewBindings.findChildViewById(rootView, id);
      if (edtCashPercentage == null) {
        break missingId;
      }

      id = R.id.edt_cash_value;
      EditText edtCashValue = ViewBindings.findChildViewById(rootView, id);
      if (edtCashValue == null) {
        break missingId;
      }

      id = R.id.iv_open_arrow;
      ImageView ivOpenArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenArrow == null) {
        break missingId;
      }

      id = R.id.order_summary_total_discount_txt;
      TextView orderSummaryTotalDiscountTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryTotalDiscountTxt == null) {
        break missingId;
      }

      id = R.id.order_summary_total_tax_txt;
      TextView orderSummaryTotalTaxTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryTotalTaxTxt == null) {
        break missingId;
      }

      id = R.id.order_summary_total_txt;
      TextView orderSummaryTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryTotalTxt == null) {
        break missingId;
      }

      id = R.id.remarkCard;
      CardView remarkCard = ViewBindings.findChildViewById(rootView, id);
      if (remarkCard == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.retailer_ordersummary_empty_tag_txt;
      TextView retailerOrdersummaryEmptyTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (retailerOrdersummaryEmptyTagTxt == null) {
        break missingId;
      }

      id = R.id.retailer_ordersummary_recyclerview;
      RecyclerView retailerOrdersummaryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (retailerOrdersummaryRecyclerview == null) {
        break missingId;
      }

      id = R.id.retailer_ordsummary_submit_btn;
      MaterialButton retailerOrdsummarySubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (retailerOrdsummarySubmitBtn == null) {
        break missingId;
      }

      // Needs no null check because it is rootView cast to ConstraintLayout. A root of any other
      // class throws ClassCastException here, before totalLAbel is looked up.
      ConstraintLayout summaryParent = (ConstraintLayout) rootView;

      id = R.id.totalLAbel;
      TextView totalLAbel = ViewBindings.findChildViewById(rootView, id);
      if (totalLAbel == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. The root is passed twice, once as
      // rootView and once as summaryParent.
      return new FragmentRetailerOrderSummaryBinding((ConstraintLayout) rootView, applyCdDiscount,
          barrier1, bottomRetailer, cashLabel, discTaxView, discountTaxLayout, edtCashPercentage,
          edtCashValue, ivOpenArrow, orderSummaryTotalDiscountTxt, orderSummaryTotalTaxTxt,
          orderSummaryTotalTxt, remarkCard, remarks, retailerOrdersummaryEmptyTagTxt,
          retailerOrdersummaryRecyclerview, retailerOrdsummarySubmitBtn, summaryParent, totalLAbel);
    }
    // id still holds the lookup that failed, and getResourceName turns it into package:type/entry
    // form, for example com.lantalio.smdms:id/remarks, which the message then appends.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and of both inflate methods get this NullPointerException when the layout
    // lacks any required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
