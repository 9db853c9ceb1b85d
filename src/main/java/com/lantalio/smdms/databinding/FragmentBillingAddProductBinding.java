/*
 * Connects the billing add-product screen's layout to one typed, final field per view, so callers
 * reach each view without looking it up again. Both inflate overloads build the layout from its
 * resource and hand the result to bind. bind finds every required child by id, casts the root to
 * ConstraintLayout and passes everything to the private constructor. If any child is absent, bind
 * throws a NullPointerException that names that child's resource id instead of returning a partial
 * object. Once built, an instance only holds the references and never reassigns them.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

/**
 * Each public field is filled exactly once, by the constructor. Because bind refuses to build an
 * instance while any lookup is null, a caller can use every field without a null check.
 */
public final class FragmentBillingAddProductBinding implements ViewBinding {
  /**
   * This is the layout's outer view, handed back by getRoot. bind passes this same object as
   * clMainRoot, so both names point at one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that only serve as anchors for positioning
   * other views. They are still looked up, so deleting one from the layout makes bind fail.
   */
  @NonNull
  public final Barrier barrierBatchAvailQtyBottom;

  @NonNull
  public final Barrier barrierDiscBottom;

  /**
   * Because this field is typed as plain View, any view class carrying this id satisfies bind.
   * Typed fields such as the Spinner below need that exact class or a subclass.
   */
  @NonNull
  public final View batchDisableView;

  @NonNull
  public final Spinner batchSpinner;

  @NonNull
  public final EditText billAddProdDbPercentageQtyEdt;

  @NonNull
  public final EditText billAddProdDbValueQtyEdt;

  @NonNull
  public final TextView billAddProdEmptyTagTxt;

  @NonNull
  public final EditText billAddProdFreeQtyEdt;

  @NonNull
  public final MaterialButton billAddProdNextBtn;

  @NonNull
  public final EditText billAddProdPriceEdt;

  @NonNull
  public final RecyclerView billAddProdRecyclerview;

  @NonNull
  public final AutoCompleteTextView billAddProdSearchProduct;

  @NonNull
  public final TextView billProdAddBtn;

  /**
   * clBottom is a nested ConstraintLayout found by id, unlike clMainRoot, which is the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * clMainRoot is assigned from the root rather than from a lookup, so it can never be the cause
   * of the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout clMainRoot;

  @NonNull
  public final EditText edt1Quantity;

  @NonNull
  public final EditText edt2Quantity;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Hiding the group
   * therefore hides those views together, and their own visibility settings are overridden while
   * the group controls them.
   */
  @NonNull
  public final Group groupDbDisc;

  @NonNull
  public final Group groupInvoiceType;

  @NonNull
  public final Group groupQtyOne;

  @NonNull
  public final Group groupQtyTwo;

  @NonNull
  public final Guideline guidelineBatchAvailQtyVertical;

  @NonNull
  public final Guideline guidelineBillingQtys;

  @NonNull
  public final ImageView ivSpinnerSalesmanDropDown;

  @NonNull
  public final ImageView ivSpinnerUomOneDropDown;

  @NonNull
  public final ImageView ivSpinnerUomTwoDropDown;

  @NonNull
  public final TextView tvAvailableQty;

  @NonNull
  public final TextView tvAvailableQtyLabel;

  @NonNull
  public final TextView tvDbDiscLabel;

  @NonNull
  public final TextView tvInvoiceTypeLabel;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final Spinner uom1Spinner;

  @NonNull
  public final Spinner uom2Spinner;

  @NonNull
  public final View viewAvailableQtyBg;

  @NonNull
  public final View viewBillAddBelow;

  @NonNull
  public final View viewBillAddBg;

  @NonNull
  public final View viewDbDiscountBg;

  @NonNull
  public final View viewEnterPriceBg;

  @NonNull
  public final View viewQtyOneBg;

  @NonNull
  public final View viewQtyTwoBg;

  @NonNull
  public final View viewSpinnerProductBatchBg;

  @NonNull
  public final View viewSpinnerUomOneBg;

  @NonNull
  public final View viewSpinnerUomTwoBg;

  /**
   * The constructor is private, so bind is the only way in, and every argument has already passed
   * its null check. The parameter order must match the call at the end of bind position by
   * position. Several parameters share a type, so a swap would still compile but would wire the
   * wrong views.
   */
  private FragmentBillingAddProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBatchAvailQtyBottom, @NonNull Barrier barrierDiscBottom,
      @NonNull View batchDisableView, @NonNull Spinner batchSpinner,
      @NonNull EditText billAddProdDbPercentageQtyEdt, @NonNull EditText billAddProdDbValueQtyEdt,
      @NonNull TextView billAddProdEmptyTagTxt, @NonNull EditText billAddProdFreeQtyEdt,
      @NonNull MaterialButton billAddProdNextBtn, @NonNull EditText billAddProdPriceEdt,
      @NonNull RecyclerView billAddProdRecyclerview,
      @NonNull AutoCompleteTextView billAddProdSearchProduct, @NonNull TextView billProdAddBtn,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clMainRoot,
      @NonNull EditText edt1Quantity, @NonNull EditText edt2Quantity, @NonNull Group groupDbDisc,
      @NonNull Group groupInvoiceType, @NonNull Group groupQtyOne, @NonNull Group groupQtyTwo,
      @NonNull Guideline guidelineBatchAvailQtyVertical,
      @NonNull Guideline guidelineBillingQtys, @NonNull ImageView ivSpinnerSalesmanDropDown,
      @NonNull ImageView ivSpinnerUomOneDropDown, @NonNull ImageView ivSpinnerUomTwoDropDown,
      @NonNull TextView tvAvailableQty, @NonNull TextView tvAvailableQtyLabel,
      @NonNull TextView tvDbDiscLabel, @NonNull TextView tvInvoiceTypeLabel,
      @NonNull TextView tvOrderType, @NonNull Spinner uom1Spinner, @NonNull Spinner uom2Spinner,
      @NonNull View viewAvailableQtyBg, @NonNull View viewBillAddBelow,
      @NonNull View viewBillAddBg, @NonNull View viewDbDiscountBg, @NonNull View viewEnterPriceBg,
      @NonNull View viewQtyOneBg, @NonNull View viewQtyTwoBg,
      @NonNull View viewSpinnerProductBatchBg, @NonNull View viewSpinnerUomOneBg,
      @NonNull View viewSpinnerUomTwoBg) {
    this.rootView = rootView;
    this.barrierBatchAvailQtyBottom = barrierBatchAvailQtyBottom;
    this.barrierDiscBottom = barrierDiscBottom;
    this.batchDisableView = batchDisableView;
    this.batchSpinner = batchSpinner;
    this.billAddProdDbPercentageQtyEdt = billAddProdDbPercentageQtyEdt;
    this.billAddProdDbValueQtyEdt = billAddProdDbValueQtyEdt;
    this.billAddProdEmptyTagTxt = billAddProdEmptyTagTxt;
    this.billAddProdFreeQtyEdt = billAddProdFreeQtyEdt;
    this.billAddProdNextBtn = billAddProdNextBtn;
    this.billAddProdPriceEdt = billAddProdPriceEdt;
    this.billAddProdRecyclerview = billAddProdRecyclerview;
    this.billAddProdSearchProduct = billAddProdSearchProduct;
    this.billProdAddBtn = billProdAddBtn;
    this.clBottom = clBottom;
    this.clMainRoot = clMainRoot;
    this.edt1Quantity = edt1Quantity;
    this.edt2Quantity = edt2Quantity;
    this.groupDbDisc = groupDbDisc;
    this.groupInvoiceType = groupInvoiceType;
    this.groupQtyOne = groupQtyOne;
    this.groupQtyTwo = groupQtyTwo;
    this.guidelineBatchAvailQtyVertical = guidelineBatchAvailQtyVertical;
    this.guidelineBillingQtys = guidelineBillingQtys;
    this.ivSpinnerSalesmanDropDown = ivSpinnerSalesmanDropDown;
    this.ivSpinnerUomOneDropDown = ivSpinnerUomOneDropDown;
    this.ivSpinnerUomTwoDropDown = ivSpinnerUomTwoDropDown;
    this.tvAvailableQty = tvAvailableQty;
    this.tvAvailableQtyLabel = tvAvailableQtyLabel;
    this.tvDbDiscLabel = tvDbDiscLabel;
    this.tvInvoiceTypeLabel = tvInvoiceTypeLabel;
    this.tvOrderType = tvOrderType;
    this.uom1Spinner = uom1Spinner;
    this.uom2Spinner = uom2Spinner;
    this.viewAvailableQtyBg = viewAvailableQtyBg;
    this.viewBillAddBelow = viewBillAddBelow;
    this.viewBillAddBg = viewBillAddBg;
    this.viewDbDiscountBg = viewDbDiscountBg;
    this.viewEnterPriceBg = viewEnterPriceBg;
    this.viewQtyOneBg = viewQtyOneBg;
    this.viewQtyTwoBg = viewQtyTwoBg;
    this.viewSpinnerProductBatchBg = viewSpinnerProductBatchBg;
    this.viewSpinnerUomOneBg = viewSpinnerUomOneBg;
    this.viewSpinnerUomTwoBg = viewSpinnerUomTwoBg;
  }

  /**
   * getRoot returns the same root object on every call. That object is what a fragment hands back
   * as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent and no attach. Without a container, the inflater cannot build
   * layout parameters for the root from its XML attributes, so it suits cases where the caller
   * sizes or places the view itself.
   */
  @NonNull
  public static FragmentBillingAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is always passed here, whatever attachToParent says. When the inflater
    // attaches a view itself, it returns the parent instead of the inflated view, and bind needs
    // the layout's own root. The parent still lets the inflater build matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_billing_add_product, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and parent must then be non-null, or
      // addView is called on null. The view is added after inflation, so the returned root stays
      // the layout's own root.
      parent.addView(root);
    }
    // Inflation and lookup are kept separate, so bind can also wrap a view tree that was inflated
    // elsewhere.
    return bind(root);
  }

  /**
   * rootView must be the root of the billing add-product layout and must be a ConstraintLayout.
   * The unchecked cast further down throws ClassCastException otherwise. That cast is reached only
   * after the fourteen lookups before it succeed, so a wrong root that lacks those children
   * produces the missing-view exception instead.
   */
  @NonNull
  public static FragmentBillingAddProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves the labelled block with id still holding the id that failed. The only way out
    // without a break is the return at the bottom, so the code after the block runs only when a
    // view is missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one missing view is
      // reported per call. For example, if both batch_spinner and cl_bottom are absent, the first
      // three lookups succeed and id holds R.id.batch_spinner at the break. After that view is
      // restored, the next run reports cl_bottom.
      id = R.id.barrier_batch_avail_qty_bottom;
      // findChildViewById has a generic return type, so the assignment to Barrier casts the
      // result. A view of the wrong class under this id throws ClassCastException here rather than
      // returning null.
      Barrier barrierBatchAvailQtyBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBatchAvailQtyBottom == null) {
        break missingId;
      }

      id = R.id.barrier_disc_bottom;
      Barrier barrierDiscBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierDiscBottom == null) {
        break missingId;
      }

      id = R.id.batch_disable_view;
      View batchDisableView = ViewBindings.findChildViewById(rootView, id);
      if (batchDisableView == null) {
        break missingId;
      }

      // Spinner is checked the same way. A plain View or a different widget placed under this id
      // in the layout fails at this assignment, not at the null check.
      id = R.id.batch_spinner;
      Spinner batchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (batchSpinner == null) {
        break missingId;
      }

      id = R.id.bill_add_prod_db_percentage_qty_edt;
      EditText billAddProdDbPercentageQtyEdt = ViewBindings.findChildViewById(rootView, id);
      if (billAddProdDbPercentageQtyEdt == null) {
        break missingId;
      }

      id = R.id.bill_add_prod_db_value_qty_edt;
      EditText billAddProdDbValueQtyEdt = ViewBindings.findChildViewById(rootView, id);
      if (billAddProdDbValueQtyEdt == null) {
        break missingId;
      }

      id = R.id.bill_add_prod_empty_tag_txt;
      TextView billAddProdEmptyTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (billAddProdEmptyTagTxt == null) {
        break missingId;
      }

      id = R.id.bill_add_prod_free_qty_edt;
      EditText billAddProdFreeQtyEdt = ViewBindings.findChildViewById(rootView, id);
      if (billAddProdFreeQtyEdt == null) {
        break missingId;
      }

      id = R.id.bill_add_prod_next_btn;
      MaterialButton billAddProdNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (billAddProdNextBtn == null) {
        break missingId;
      }

      id = R.id.bill_add_prod_price_edt;
      EditText billAddProdPriceEdt = ViewBindings.findChildViewById(rootView, id);
      if (billAddProdPriceEdt == null) {
        break missingId;
      }

      id = R.id.bill_add_prod_recyclerview;
      RecyclerView billAddProdRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (billAddProdRecyclerview == null) {
        break missingId;
      }

      id = R.id.bill_add_prod_search_product;
      AutoCompleteTextView billAddProdSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (billAddProdSearchProduct == null) {
        break missingId;
      }

      id = R.id.bill_prod_add_btn;
      TextView billProdAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (billProdAddBtn == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // No lookup and no null check happen here, because the root is the view being bound. The
      // cast relies on the layout's outer element being a ConstraintLayout.
      ConstraintLayout clMainRoot = (ConstraintLayout) rootView;

      // Like every id from here on, this one is searched among the root's descendants. A view with
      // this id in some other tree does not satisfy it.
      id = R.id.edt1Quantity;
      EditText edt1Quantity = ViewBindings.findChildViewById(rootView, id);
      if (edt1Quantity == null) {
        break missingId;
      }

      id = R.id.edt2Quantity;
      EditText edt2Quantity = ViewBindings.findChildViewById(rootView, id);
      if (edt2Quantity == null) {
        break missingId;
      }

      // Finding a Group here does not mean the views it references exist. Those views get their
      // own lookups in this method, and a missing one is still caught by its own check.
      id = R.id.group_db_disc;
      Group groupDbDisc = ViewBindings.findChildViewById(rootView, id);
      if (groupDbDisc == null) {
        break missingId;
      }

      id = R.id.group_invoice_type;
      Group groupInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (groupInvoiceType == null) {
        break missingId;
      }

      id = R.id.group_qty_one;
      Group groupQtyOne = ViewBindings.findChildViewById(rootView, id);
      if (groupQtyOne == null) {
        break missingId;
      }

      id = R.id.group_qty_two;
      Group groupQtyTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupQtyTwo == null) {
        break missingId;
      }

      id = R.id.guideline_batch_avail_qty_vertical;
      Guideline guidelineBatchAvailQtyVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBatchAvailQtyVertical == null) {
        break missingId;
      }

      id = R.id.guideline_billing_qtys;
      Guideline guidelineBillingQtys = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBillingQtys == null) {
        break missingId;
      }

      // Each drop-down ImageView is required on its own. Hiding one in the layout is fine, but
      // removing it breaks bind.
      id = R.id.iv_spinner_salesman_drop_down;
      ImageView ivSpinnerSalesmanDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinnerSalesmanDropDown == null) {
        break missingId;
      }

      id = R.id.iv_spinner_uom_one_drop_down;
      ImageView ivSpinnerUomOneDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinnerUomOneDropDown == null) {
        break missingId;
      }

      id = R.id.iv_spinner_uom_two_drop_down;
      ImageView ivSpinnerUomTwoDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinnerUomTwoDropDown == null) {
        break missingId;
      }

      id = R.id.tv_available_qty;
      TextView tvAvailableQty = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableQty == null) {
        break missingId;
      }

      id = R.id.tv_available_qty_label;
      TextView tvAvailableQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableQtyLabel == null) {
        break missingId;
      }

      id = R.id.tv_db_disc_label;
      TextView tvDbDiscLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDbDiscLabel == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type_label;
      TextView tvInvoiceTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.uom1_spinner;
      Spinner uom1Spinner = ViewBindings.findChildViewById(rootView, id);
      if (uom1Spinner == null) {
        break missingId;
      }

      id = R.id.uom2_spinner;
      Spinner uom2Spinner = ViewBindings.findChildViewById(rootView, id);
      if (uom2Spinner == null) {
        break missingId;
      }

      // The background views below are typed as plain View, so their checks are about presence
      // only. Any view class with the matching id passes.
      id = R.id.view_available_qty_bg;
      View viewAvailableQtyBg = ViewBindings.findChildViewById(rootView, id);
      if (viewAvailableQtyBg == null) {
        break missingId;
      }

      id = R.id.view_bill_add_below;
      View viewBillAddBelow = ViewBindings.findChildViewById(rootView, id);
      if (viewBillAddBelow == null) {
        break missingId;
      }

      id = R.id.view_bill_add_bg;
      View viewBillAddBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBillAddBg == null) {
        break missingId;
      }

      id = R.id.view_db_discount_bg;
      View viewDbDiscountBg = ViewBindings.findChildViewById(rootView, id);
      if (viewDbDiscountBg == null) {
        break missingId;
      }

      id = R.id.view_enter_price_bg;
      View viewEnterPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEnterPriceBg == null) {
        break missingId;
      }

      id = R.id.view_qty_one_bg;
      View viewQtyOneBg = ViewBindings.findChildViewById(rootView, id);
      if (viewQtyOneBg == null) {
        break missingId;
      }

      id = R.id.view_qty_two_bg;
      View viewQtyTwoBg = ViewBindings.findChildViewById(rootView, id);
      if (viewQtyTwoBg == null) {
        break missingId;
      }

      id = R.id.view_spinner_product_batch_bg;
      View viewSpinnerProductBatchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSpinnerProductBatchBg == null) {
        break missingId;
      }

      id = R.id.view_spinner_uom_one_bg;
      View viewSpinnerUomOneBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSpinnerUomOneBg == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every required id was found under
      // rootView.
      id = R.id.view_spinner_uom_two_bg;
      View viewSpinnerUomTwoBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSpinnerUomTwoBg == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. Together with clMainRoot, this
      // gives the instance two references to the same ConstraintLayout.
      return new FragmentBillingAddProductBinding((ConstraintLayout) rootView,
          barrierBatchAvailQtyBottom, barrierDiscBottom, batchDisableView, batchSpinner,
          billAddProdDbPercentageQtyEdt, billAddProdDbValueQtyEdt, billAddProdEmptyTagTxt,
          billAddProdFreeQtyEdt, billAddProdNextBtn, billAddProdPriceEdt, billAddProdRecyclerview,
          billAddProdSearchProduct, billProdAddBtn, clBottom, clMainRoot, edt1Quantity, edt2Quantity,
          groupDbDisc, groupInvoiceType, groupQtyOne, groupQtyTwo, guidelineBatchAvailQtyVertical,
          guidelineBillingQtys, ivSpinnerSalesmanDropDown, ivSpinnerUomOneDropDown,
          ivSpinnerUomTwoDropDown, tvAvailableQty, tvAvailableQtyLabel, tvDbDiscLabel,
          tvInvoiceTypeLabel, tvOrderType, uom1Spinner, uom2Spinner, viewAvailableQtyBg,
          viewBillAddBelow, viewBillAddBg, viewDbDiscountBg, viewEnterPriceBg, viewQtyOneBg,
          viewQtyTwoBg, viewSpinnerProductBatchBg, viewSpinnerUomOneBg, viewSpinnerUomTwoBg);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // says which layout entry is absent rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whose message names the view. Callers that inflate
    // this layout see the failure at binding time, before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
