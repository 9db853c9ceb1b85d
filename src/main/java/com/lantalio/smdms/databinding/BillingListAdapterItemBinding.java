/*
 * Holds typed references to the id-bearing views of the billing_list_adapter_item layout, whose
 * root is a ConstraintLayout, so a caller can fill a billing row without calling findViewById
 * itself. Instances come from inflate or bind: inflate creates the hierarchy and hands its root to
 * bind, and bind looks up each required child id in a fixed order, stopping at the first one that
 * is absent. The constructor is private, so a binding exists only after every lookup has
 * succeeded, which is why the public fields can be marked non-null. All fields are final and set
 * once, and the object keeps no other state.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class BillingListAdapterItemBinding implements ViewBinding {
  /**
   * The hierarchy root returned by getRoot; constraintParent refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers and guidelines are held like any other child: bind requires each one, so a layout
   * variant without one of them fails to bind.
   */
  @NonNull
  public final Barrier barrierRetrlnameInvnoBottom;

  @NonNull
  public final Barrier barrierRowOne;

  @NonNull
  public final Barrier barrierRowThree;

  @NonNull
  public final Barrier barrierRowTwo;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it and rootView are one
   * instance.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final TextView count;

  @NonNull
  public final CardView cvBillingItem;

  @NonNull
  public final TextView date;

  @NonNull
  public final Guideline guidelineCenterDivider;

  @NonNull
  public final Guideline guidelineHorizontalRetrlNameInvoiceNo;

  @NonNull
  public final TextView invDiscAmtTxt;

  @NonNull
  public final TextView invGrossAmtTxt;

  @NonNull
  public final TextView invTaxAmtTxt;

  @NonNull
  public final TextView invoiceNo;

  @NonNull
  public final TextView orderValue;

  @NonNull
  public final TextView retailerName;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvGrossAmtLabel;

  @NonNull
  public final TextView tvInvoiceNoLabel;

  @NonNull
  public final TextView tvNetAmtLabel;

  @NonNull
  public final TextView tvNoItemesLabel;

  @NonNull
  public final TextView tvTaxLabel;

  @NonNull
  public final TextView txtLiquidationType;

  /**
   * The dividers and the invoice number background are typed as plain View, so callers get no
   * widget-specific methods from them.
   */
  @NonNull
  public final View viewCenterDivider;

  @NonNull
  public final View viewInvoiceNoBg;

  @NonNull
  public final View viewRowOneDivider;

  @NonNull
  public final View viewRowTwoDivider;

  /**
   * Private, so within this class only bind creates instances, after each looked-up argument has
   * been checked for null. Arguments arrive in the same order the fields are declared.
   */
  private BillingListAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRetrlnameInvnoBottom, @NonNull Barrier barrierRowOne,
      @NonNull Barrier barrierRowThree, @NonNull Barrier barrierRowTwo,
      @NonNull ConstraintLayout constraintParent, @NonNull TextView count,
      @NonNull CardView cvBillingItem, @NonNull TextView date,
      @NonNull Guideline guidelineCenterDivider,
      @NonNull Guideline guidelineHorizontalRetrlNameInvoiceNo, @NonNull TextView invDiscAmtTxt,
      @NonNull TextView invGrossAmtTxt, @NonNull TextView invTaxAmtTxt,
      @NonNull TextView invoiceNo, @NonNull TextView orderValue, @NonNull TextView retailerName,
      @NonNull TextView tvDateLabel, @NonNull TextView tvDiscountLabel,
      @NonNull TextView tvGrossAmtLabel, @NonNull TextView tvInvoiceNoLabel,
      @NonNull TextView tvNetAmtLabel, @NonNull TextView tvNoItemesLabel,
      @NonNull TextView tvTaxLabel, @NonNull TextView txtLiquidationType,
      @NonNull View viewCenterDivider, @NonNull View viewInvoiceNoBg,
      @NonNull View viewRowOneDivider, @NonNull View viewRowTwoDivider) {
    this.rootView = rootView;
    this.barrierRetrlnameInvnoBottom = barrierRetrlnameInvnoBottom;
    this.barrierRowOne = barrierRowOne;
    this.barrierRowThree = barrierRowThree;
    this.barrierRowTwo = barrierRowTwo;
    this.constraintParent = constraintParent;
    this.count = count;
    this.cvBillingItem = cvBillingItem;
    this.date = date;
    this.guidelineCenterDivider = guidelineCenterDivider;
    this.guidelineHorizontalRetrlNameInvoiceNo = guidelineHorizontalRetrlNameInvoiceNo;
    this.invDiscAmtTxt = invDiscAmtTxt;
    this.invGrossAmtTxt = invGrossAmtTxt;
    this.invTaxAmtTxt = invTaxAmtTxt;
    this.invoiceNo = invoiceNo;
    this.orderValue = orderValue;
    this.retailerName = retailerName;
    this.tvDateLabel = tvDateLabel;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvGrossAmtLabel = tvGrossAmtLabel;
    this.tvInvoiceNoLabel = tvInvoiceNoLabel;
    this.tvNetAmtLabel = tvNetAmtLabel;
    this.tvNoItemesLabel = tvNoItemesLabel;
    this.tvTaxLabel = tvTaxLabel;
    this.txtLiquidationType = txtLiquidationType;
    this.viewCenterDivider = viewCenterDivider;
    this.viewInvoiceNoBg = viewInvoiceNoBg;
    this.viewRowOneDivider = viewRowOneDivider;
    this.viewRowTwoDivider = viewRowTwoDivider;
  }

  /**
   * Returning ConstraintLayout rather than View is a covariant override of the ViewBinding method,
   * so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's own layout_ attributes are not turned into layout params and
   * the view is attached nowhere. The caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static BillingListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false and attaching is done by hand below. Because of this it returns
    // the inflated root itself, not the parent it would return on attach, and bind receives the
    // right view.
    View root = inflater.inflate(R.layout.billing_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation never skips bind, so a layout lacking a required id fails here with the message
    // built at the end of bind. A true flag needs a non-null parent, or addView throws first.
    return bind(root);
  }

  @NonNull
  public static BillingListAdapterItemBinding bind(@NonNull View rootView) {
    // id holds the last resource id tried; after a break it names the missing view, which the
    // error below reports.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the remaining lookups and the
    // constructor. Control only leaves the block through a break, since the success path returns
    // inside it.
    missingId: {
      id = R.id.barrier_retrlname_invno_bottom;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent. Its generic result is cast to Barrier, so a view with this id but
      // another class throws ClassCastException rather than yielding null.
      Barrier barrierRetrlnameInvnoBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierRetrlnameInvnoBottom == null) {
        break missingId;
      }

      // Example: if barrier_row_one is absent, the lookup returns null and id still equals
      // R.id.barrier_row_one. Control breaks to the throw, and the lookups from barrier_row_three
      // through view_row_two never run.
      id = R.id.barrier_row_one;
      Barrier barrierRowOne = ViewBindings.findChildViewById(rootView, id);
      if (barrierRowOne == null) {
        break missingId;
      }

      id = R.id.barrier_row_three;
      Barrier barrierRowThree = ViewBindings.findChildViewById(rootView, id);
      if (barrierRowThree == null) {
        break missingId;
      }

      id = R.id.barrier_row_two;
      Barrier barrierRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (barrierRowTwo == null) {
        break missingId;
      }

      // The root is reused with no lookup, so this step cannot break the block. A root that is not
      // a ConstraintLayout throws ClassCastException here, before the remaining checks.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.cv_billing_item;
      CardView cvBillingItem = ViewBindings.findChildViewById(rootView, id);
      if (cvBillingItem == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.guideline_center_divider;
      Guideline guidelineCenterDivider = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterDivider == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_retrl_name_invoice_no;
      Guideline guidelineHorizontalRetrlNameInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalRetrlNameInvoiceNo == null) {
        break missingId;
      }

      id = R.id.inv_disc_amt_txt;
      TextView invDiscAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (invDiscAmtTxt == null) {
        break missingId;
      }

      id = R.id.inv_gross_amt_txt;
      TextView invGrossAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (invGrossAmtTxt == null) {
        break missingId;
      }

      id = R.id.inv_tax_amt_txt;
      TextView invTaxAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (invTaxAmtTxt == null) {
        break missingId;
      }

      id = R.id.invoice_no;
      TextView invoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.order_value;
      TextView orderValue = ViewBindings.findChildViewById(rootView, id);
      if (orderValue == null) {
        break missingId;
      }

      id = R.id.retailer_name;
      TextView retailerName = ViewBindings.findChildViewById(rootView, id);
      if (retailerName == null) {
        break missingId;
      }

      id = R.id.tv_date_label;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_discount_label;
      TextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tv_gross_amt_label;
      TextView tvGrossAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossAmtLabel == null) {
        break missingId;
      }

      id = R.id.tv_invoice_no_label;
      TextView tvInvoiceNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNoLabel == null) {
        break missingId;
      }

      id = R.id.tv_net_amt_label;
      TextView tvNetAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAmtLabel == null) {
        break missingId;
      }

      id = R.id.tv_no_itemes_label;
      TextView tvNoItemesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItemesLabel == null) {
        break missingId;
      }

      id = R.id.tv_tax_label;
      TextView tvTaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxLabel == null) {
        break missingId;
      }

      id = R.id.txtLiquidationType;
      TextView txtLiquidationType = ViewBindings.findChildViewById(rootView, id);
      if (txtLiquidationType == null) {
        break missingId;
      }

      id = R.id.view_center_divider;
      View viewCenterDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterDivider == null) {
        break missingId;
      }

      id = R.id.view_invoice_no_bg;
      View viewInvoiceNoBg = ViewBindings.findChildViewById(rootView, id);
      if (viewInvoiceNoBg == null) {
        break missingId;
      }

      id = R.id.view_row_one_divider;
      View viewRowOneDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewRowOneDivider == null) {
        break missingId;
      }

      id = R.id.view_row_two_divider;
      View viewRowTwoDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewRowTwoDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // argument, and the same object also goes in as constraintParent.
      return new BillingListAdapterItemBinding((ConstraintLayout) rootView,
          barrierRetrlnameInvnoBottom, barrierRowOne, barrierRowThree, barrierRowTwo,
          constraintParent, count, cvBillingItem, date, guidelineCenterDivider,
          guidelineHorizontalRetrlNameInvoiceNo, invDiscAmtTxt, invGrossAmtTxt, invTaxAmtTxt,
          invoiceNo, orderValue, retailerName, tvDateLabel, tvDiscountLabel, tvGrossAmtLabel,
          tvInvoiceNoLabel, tvNetAmtLabel, tvNoItemesLabel, tvTaxLabel, txtLiquidationType,
          viewCenterDivider, viewInvoiceNoBg, viewRowOneDivider, viewRowTwoDivider);
    }
    // getResourceName turns the integer id into its package:type/entry form, so a missing view is
    // reported by name, not as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
