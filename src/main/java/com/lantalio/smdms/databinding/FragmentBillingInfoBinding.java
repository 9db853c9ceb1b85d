/*
 * Gives typed, final references to the views of the billing-info layout, so callers use fields
 * instead of looking views up by ID. Callers either use an inflate overload, which builds the
 * layout and passes its root to bind, or call bind on a view tree they already have. bind searches
 * the tree for each required ID in a fixed order and stops at the first one it cannot find,
 * throwing an exception that names that ID. When every lookup succeeds it passes all the views to
 * the private constructor, which stores them. After construction the object holds no other state
 * and never changes.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding so generic code can reach the inflated root through getRoot. Every public
 * field is final and is set once by the constructor, and bind checks each one for null before
 * that, so none of them is ever null.
 */
public final class FragmentBillingInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoText;

  @NonNull
  public final Barrier barrierInvoiceLabelBottom;

  @NonNull
  public final Barrier barrierInvoiceModeBottom;

  @NonNull
  public final Barrier barrierInvoiceValueBottom;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final TextView channelTXT;

  @NonNull
  public final TextView channelValueTXT;

  @NonNull
  public final TextView classTXT;

  @NonNull
  public final TextView classValueTXT;

  /**
   * A ConstraintLayout found below the root by ID, so it is a different object from rootView and
   * mainLayout.
   */
  @NonNull
  public final ConstraintLayout cvShippingAddress;

  @NonNull
  public final TextView groupTXT;

  @NonNull
  public final TextView groupValueTXT;

  @NonNull
  public final View horizontalView;

  @NonNull
  public final ImageView ivSpinnerRetailer;

  @NonNull
  public final ImageView ivSpinnerRetailerDropDown;

  @NonNull
  public final ImageView ivSpinnerRoute;

  @NonNull
  public final ImageView ivSpinnerRouteDropDown;

  @NonNull
  public final ImageView ivSpinnerSalesman;

  @NonNull
  public final ImageView ivSpinnerSalesmanDropDown;

  /**
   * Not found by ID. It is the root view cast to ConstraintLayout, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * A MaterialButton from the Material Components library. bind needs its ID to resolve to a view
   * assignable to that type.
   */
  @NonNull
  public final MaterialButton nextBtn;

  /**
   * radioCashBtn, radioCreditBtn and selectRadioGrp are bound separately. Nothing here links the
   * buttons to the group.
   */
  @NonNull
  public final RadioButton radioCashBtn;

  @NonNull
  public final RadioButton radioCreditBtn;

  @NonNull
  public final CardView retailerDetailsCV;

  @NonNull
  public final RadioGroup selectRadioGrp;

  @NonNull
  public final TextView shippingAddress;

  /**
   * The three Spinner fields are only located here. Adapters and selection listeners must be
   * attached by the caller after binding.
   */
  @NonNull
  public final Spinner spinnerRetailer;

  @NonNull
  public final Spinner spinnerRoute;

  @NonNull
  public final Spinner spinnerSalesman;

  @NonNull
  public final TextView subChannelTXT;

  @NonNull
  public final TextView subChannelValueTXT;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextView tvInvoiceDtLabel;

  @NonNull
  public final TextView tvInvoiceModeLabel;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvInvoiceNoLabel;

  @NonNull
  public final TextView tvShippingDate;

  @NonNull
  public final TextView tvShippingDateLabel;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final View verticalView;

  @NonNull
  public final View viewBillingInfoSpinnerBg;

  @NonNull
  public final View viewInvDetailsBg;

  @NonNull
  public final View viewInvoiceDetailsDivider;

  @NonNull
  public final View viewInvoiceNoDtBottomDivider;

  @NonNull
  public final View viewInvoiceSpinnerBottom;

  @NonNull
  public final View viewShippingAddressDivider;

  @NonNull
  public final View viewShippingDateBg;

  @NonNull
  public final View viewShippingDateBottom;

  @NonNull
  public final View viewSpinnerRetailerBg;

  @NonNull
  public final View viewSpinnerRouteBg;

  @NonNull
  public final View viewSpinnerSalesmanBg;

  /**
   * Only bind calls this, after it has null-checked every view, so the constructor stores its
   * arguments without checks. The parameters must stay in the same order as the arguments in
   * bind's call, because many are of the same type and a swap would still compile.
   */
  private FragmentBillingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoText, @NonNull Barrier barrierInvoiceLabelBottom,
      @NonNull Barrier barrierInvoiceModeBottom, @NonNull Barrier barrierInvoiceValueBottom,
      @NonNull ImageView btnAdd, @NonNull ImageView btnClose, @NonNull ImageView btnSearch,
      @NonNull TextView channelTXT, @NonNull TextView channelValueTXT, @NonNull TextView classTXT,
      @NonNull TextView classValueTXT, @NonNull ConstraintLayout cvShippingAddress,
      @NonNull TextView groupTXT, @NonNull TextView groupValueTXT, @NonNull View horizontalView,
      @NonNull ImageView ivSpinnerRetailer, @NonNull ImageView ivSpinnerRetailerDropDown,
      @NonNull ImageView ivSpinnerRoute, @NonNull ImageView ivSpinnerRouteDropDown,
      @NonNull ImageView ivSpinnerSalesman, @NonNull ImageView ivSpinnerSalesmanDropDown,
      @NonNull ConstraintLayout mainLayout, @NonNull MaterialButton nextBtn,
      @NonNull RadioButton radioCashBtn, @NonNull RadioButton radioCreditBtn,
      @NonNull CardView retailerDetailsCV, @NonNull RadioGroup selectRadioGrp,
      @NonNull TextView shippingAddress, @NonNull Spinner spinnerRetailer,
      @NonNull Spinner spinnerRoute, @NonNull Spinner spinnerSalesman,
      @NonNull TextView subChannelTXT, @NonNull TextView subChannelValueTXT,
      @NonNull TextView tvInvoiceDate, @NonNull TextView tvInvoiceDtLabel,
      @NonNull TextView tvInvoiceModeLabel, @NonNull TextView tvInvoiceNo,
      @NonNull TextView tvInvoiceNoLabel, @NonNull TextView tvShippingDate,
      @NonNull TextView tvShippingDateLabel, @NonNull TextView txtAddress,
      @NonNull View verticalView, @NonNull View viewBillingInfoSpinnerBg,
      @NonNull View viewInvDetailsBg, @NonNull View viewInvoiceDetailsDivider,
      @NonNull View viewInvoiceNoDtBottomDivider, @NonNull View viewInvoiceSpinnerBottom,
      @NonNull View viewShippingAddressDivider, @NonNull View viewShippingDateBg,
      @NonNull View viewShippingDateBottom, @NonNull View viewSpinnerRetailerBg,
      @NonNull View viewSpinnerRouteBg, @NonNull View viewSpinnerSalesmanBg) {
    // Stored apart from mainLayout although bind passes the same object for both, so getRoot and
    // mainLayout always agree.
    this.rootView = rootView;
    this.autoText = autoText;
    this.barrierInvoiceLabelBottom = barrierInvoiceLabelBottom;
    this.barrierInvoiceModeBottom = barrierInvoiceModeBottom;
    this.barrierInvoiceValueBottom = barrierInvoiceValueBottom;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.channelTXT = channelTXT;
    this.channelValueTXT = channelValueTXT;
    this.classTXT = classTXT;
    this.classValueTXT = classValueTXT;
    this.cvShippingAddress = cvShippingAddress;
    this.groupTXT = groupTXT;
    this.groupValueTXT = groupValueTXT;
    this.horizontalView = horizontalView;
    this.ivSpinnerRetailer = ivSpinnerRetailer;
    this.ivSpinnerRetailerDropDown = ivSpinnerRetailerDropDown;
    this.ivSpinnerRoute = ivSpinnerRoute;
    this.ivSpinnerRouteDropDown = ivSpinnerRouteDropDown;
    this.ivSpinnerSalesman = ivSpinnerSalesman;
    this.ivSpinnerSalesmanDropDown = ivSpinnerSalesmanDropDown;
    this.mainLayout = mainLayout;
    this.nextBtn = nextBtn;
    this.radioCashBtn = radioCashBtn;
    this.radioCreditBtn = radioCreditBtn;
    this.retailerDetailsCV = retailerDetailsCV;
    this.selectRadioGrp = selectRadioGrp;
    this.shippingAddress = shippingAddress;
    this.spinnerRetailer = spinnerRetailer;
    this.spinnerRoute = spinnerRoute;
    this.spinnerSalesman = spinnerSalesman;
    this.subChannelTXT = subChannelTXT;
    this.subChannelValueTXT = subChannelValueTXT;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvInvoiceDtLabel = tvInvoiceDtLabel;
    this.tvInvoiceModeLabel = tvInvoiceModeLabel;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvInvoiceNoLabel = tvInvoiceNoLabel;
    this.tvShippingDate = tvShippingDate;
    this.tvShippingDateLabel = tvShippingDateLabel;
    this.txtAddress = txtAddress;
    this.verticalView = verticalView;
    this.viewBillingInfoSpinnerBg = viewBillingInfoSpinnerBg;
    this.viewInvDetailsBg = viewInvDetailsBg;
    this.viewInvoiceDetailsDivider = viewInvoiceDetailsDivider;
    this.viewInvoiceNoDtBottomDivider = viewInvoiceNoDtBottomDivider;
    this.viewInvoiceSpinnerBottom = viewInvoiceSpinnerBottom;
    this.viewShippingAddressDivider = viewShippingAddressDivider;
    this.viewShippingDateBg = viewShippingDateBg;
    this.viewShippingDateBottom = viewShippingDateBottom;
    this.viewSpinnerRetailerBg = viewSpinnerRetailerBg;
    this.viewSpinnerRouteBg = viewSpinnerRouteBg;
    this.viewSpinnerSalesmanBg = viewSpinnerSalesmanBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root that bind received, cast to ConstraintLayout. It is returned as-is on every call.
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching. Because LayoutInflater gets no parent,
   * any layout parameters set on the root in the XML are not applied to it.
   */
  @NonNull
  public static FragmentBillingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The two-argument path never reaches addView, so the
    // null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when the caller asked to attach. When a
    // parent is given, it is used only to build the root's layout parameters. Attaching is then
    // done by hand, so this call always returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_billing_info, parent, false);
    // If attachToParent is true, parent must not be null: addView on a null parent throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      // The root is added to parent before bind runs. If bind then throws for a missing view, the
      // root stays attached to parent.
      parent.addView(root);
    }
    // Binding happens after inflation, so bind sees the complete view tree. The same lookups apply
    // whether the layout came from here or from a caller's own inflation.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and builds the binding object. No view is
   * optional, so any ID that is absent aborts the whole binding with an exception. rootView must
   * be a ConstraintLayout or the casts further down throw ClassCastException.
   */
  @NonNull
  public static FragmentBillingInfoBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. It is declared outside the labeled block so that,
    // after a break, the error path knows exactly which lookup failed.
    int id;
    // A labeled block that acts as an early exit. Every failed lookup breaks out past the return
    // and lands on the throw below. The code inside this block reaches the end of the method only
    // through break.
    missingId: {
      id = R.id.autoText;
      // findChildViewById returns null when nothing under rootView has the ID. Its generic result
      // is cast to the local's declared type. So a view that exists with the right ID but the
      // wrong class fails with ClassCastException, not with the missing-ID message.
      AutoCompleteTextView autoText = ViewBindings.findChildViewById(rootView, id);
      if (autoText == null) {
        break missingId;
      }

      // Each block follows the same pattern: set id, look up, break on null. Lookups run in this
      // fixed order, so when several views are missing, only the first in this order is reported.
      id = R.id.barrier_invoice_label_bottom;
      Barrier barrierInvoiceLabelBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierInvoiceLabelBottom == null) {
        break missingId;
      }

      id = R.id.barrier_invoice_mode_bottom;
      Barrier barrierInvoiceModeBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierInvoiceModeBottom == null) {
        break missingId;
      }

      id = R.id.barrier_invoice_value_bottom;
      Barrier barrierInvoiceValueBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierInvoiceValueBottom == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.channelTXT;
      TextView channelTXT = ViewBindings.findChildViewById(rootView, id);
      if (channelTXT == null) {
        break missingId;
      }

      id = R.id.channelValueTXT;
      TextView channelValueTXT = ViewBindings.findChildViewById(rootView, id);
      if (channelValueTXT == null) {
        break missingId;
      }

      id = R.id.classTXT;
      TextView classTXT = ViewBindings.findChildViewById(rootView, id);
      if (classTXT == null) {
        break missingId;
      }

      id = R.id.classValueTXT;
      TextView classValueTXT = ViewBindings.findChildViewById(rootView, id);
      if (classValueTXT == null) {
        break missingId;
      }

      id = R.id.cv_shipping_address;
      ConstraintLayout cvShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvShippingAddress == null) {
        break missingId;
      }

      id = R.id.groupTXT;
      TextView groupTXT = ViewBindings.findChildViewById(rootView, id);
      if (groupTXT == null) {
        break missingId;
      }

      id = R.id.groupValueTXT;
      TextView groupValueTXT = ViewBindings.findChildViewById(rootView, id);
      if (groupValueTXT == null) {
        break missingId;
      }

      id = R.id.horizontalView;
      View horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      // The six ImageView lookups for the spinner icons differ only by ID. A layout that renames
      // one of these IDs fails here at bind time rather than later when the field is used.
      id = R.id.iv_spinner_retailer;
      ImageView ivSpinnerRetailer = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinnerRetailer == null) {
        break missingId;
      }

      id = R.id.iv_spinner_retailer_drop_down;
      ImageView ivSpinnerRetailerDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinnerRetailerDropDown == null) {
        break missingId;
      }

      id = R.id.iv_spinner_route;
      ImageView ivSpinnerRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinnerRoute == null) {
        break missingId;
      }

      id = R.id.iv_spinner_route_drop_down;
      ImageView ivSpinnerRouteDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinnerRouteDropDown == null) {
        break missingId;
      }

      id = R.id.iv_spinner_salesman;
      ImageView ivSpinnerSalesman = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinnerSalesman == null) {
        break missingId;
      }

      id = R.id.iv_spinner_salesman_drop_down;
      ImageView ivSpinnerSalesmanDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinnerSalesmanDropDown == null) {
        break missingId;
      }

      // The root itself is used as the main layout, so it is cast instead of found by ID. id is
      // not updated here, so a failure at this point shows up as ClassCastException rather than
      // through the missing-ID path.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.next_btn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // Both radio buttons are searched from the root, not from inside selectRadioGrp. A button
      // moved out of the group would still bind without error.
      id = R.id.radio_cash_btn;
      RadioButton radioCashBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioCashBtn == null) {
        break missingId;
      }

      id = R.id.radio_credit_btn;
      RadioButton radioCreditBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioCreditBtn == null) {
        break missingId;
      }

      id = R.id.retailerDetailsCV;
      CardView retailerDetailsCV = ViewBindings.findChildViewById(rootView, id);
      if (retailerDetailsCV == null) {
        break missingId;
      }

      id = R.id.select_radio_grp;
      RadioGroup selectRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (selectRadioGrp == null) {
        break missingId;
      }

      id = R.id.shipping_address;
      TextView shippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddress == null) {
        break missingId;
      }

      // Spinners are found by ID only. Their adapters, entries and listeners are not touched
      // during binding.
      id = R.id.spinner_retailer;
      Spinner spinnerRetailer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRetailer == null) {
        break missingId;
      }

      id = R.id.spinner_route;
      Spinner spinnerRoute = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRoute == null) {
        break missingId;
      }

      id = R.id.spinner_salesman;
      Spinner spinnerSalesman = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSalesman == null) {
        break missingId;
      }

      id = R.id.subChannelTXT;
      TextView subChannelTXT = ViewBindings.findChildViewById(rootView, id);
      if (subChannelTXT == null) {
        break missingId;
      }

      id = R.id.subChannelValueTXT;
      TextView subChannelValueTXT = ViewBindings.findChildViewById(rootView, id);
      if (subChannelValueTXT == null) {
        break missingId;
      }

      id = R.id.tv_invoice_date;
      TextView tvInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDate == null) {
        break missingId;
      }

      id = R.id.tv_invoice_dt_label;
      TextView tvInvoiceDtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDtLabel == null) {
        break missingId;
      }

      id = R.id.tv_invoice_mode_label;
      TextView tvInvoiceModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceModeLabel == null) {
        break missingId;
      }

      id = R.id.tv_invoice_no;
      TextView tvInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tv_invoice_no_label;
      TextView tvInvoiceNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNoLabel == null) {
        break missingId;
      }

      id = R.id.tv_shipping_date;
      TextView tvShippingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingDate == null) {
        break missingId;
      }

      id = R.id.tv_shipping_date_label;
      TextView tvShippingDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingDateLabel == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.verticalView;
      View verticalView = ViewBindings.findChildViewById(rootView, id);
      if (verticalView == null) {
        break missingId;
      }

      id = R.id.view_billing_info_spinner_bg;
      View viewBillingInfoSpinnerBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingInfoSpinnerBg == null) {
        break missingId;
      }

      id = R.id.view_inv_details_bg;
      View viewInvDetailsBg = ViewBindings.findChildViewById(rootView, id);
      if (viewInvDetailsBg == null) {
        break missingId;
      }

      id = R.id.view_invoice_details_divider;
      View viewInvoiceDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewInvoiceDetailsDivider == null) {
        break missingId;
      }

      id = R.id.view_invoice_no_dt_bottom_divider;
      View viewInvoiceNoDtBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewInvoiceNoDtBottomDivider == null) {
        break missingId;
      }

      id = R.id.view_invoice_spinner_bottom;
      View viewInvoiceSpinnerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewInvoiceSpinnerBottom == null) {
        break missingId;
      }

      id = R.id.view_shipping_address_divider;
      View viewShippingAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingAddressDivider == null) {
        break missingId;
      }

      id = R.id.view_shipping_date_bg;
      View viewShippingDateBg = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingDateBg == null) {
        break missingId;
      }

      id = R.id.view_shipping_date_bottom;
      View viewShippingDateBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingDateBottom == null) {
        break missingId;
      }

      id = R.id.view_spinner_retailer_bg;
      View viewSpinnerRetailerBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSpinnerRetailerBg == null) {
        break missingId;
      }

      id = R.id.view_spinner_route_bg;
      View viewSpinnerRouteBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSpinnerRouteBg == null) {
        break missingId;
      }

      // This is the final required lookup. Getting past it means every view the constructor needs
      // has been found and is non-null.
      id = R.id.view_spinner_salesman_bg;
      View viewSpinnerSalesmanBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSpinnerSalesmanBg == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter and passed as mainLayout as well, so
      // both constructor slots receive the same object. The argument order mirrors the
      // constructor's parameter list.
      return new FragmentBillingInfoBinding((ConstraintLayout) rootView, autoText,
          barrierInvoiceLabelBottom, barrierInvoiceModeBottom, barrierInvoiceValueBottom, btnAdd,
          btnClose, btnSearch, channelTXT, channelValueTXT, classTXT, classValueTXT,
          cvShippingAddress, groupTXT, groupValueTXT, horizontalView, ivSpinnerRetailer,
          ivSpinnerRetailerDropDown, ivSpinnerRoute, ivSpinnerRouteDropDown, ivSpinnerSalesman,
          ivSpinnerSalesmanDropDown, mainLayout, nextBtn, radioCashBtn, radioCreditBtn,
          retailerDetailsCV, selectRadioGrp, shippingAddress, spinnerRetailer, spinnerRoute,
          spinnerSalesman, subChannelTXT, subChannelValueTXT, tvInvoiceDate, tvInvoiceDtLabel,
          tvInvoiceModeLabel, tvInvoiceNo, tvInvoiceNoLabel, tvShippingDate, tvShippingDateLabel,
          txtAddress, verticalView, viewBillingInfoSpinnerBg, viewInvDetailsBg,
          viewInvoiceDetailsDivider, viewInvoiceNoDtBottomDivider, viewInvoiceSpinnerBottom,
          viewShippingAddressDivider, viewShippingDateBg, viewShippingDateBottom,
          viewSpinnerRetailerBg, viewSpinnerRouteBg, viewSpinnerSalesmanBg);
    }
    // Reached only through a break, when id still holds the ID that failed. getResourceName turns
    // the numeric ID into its readable resource name, so the message can name a view rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message ends with the resource
    // name. For example, if btnClose were absent from the inflated tree, the message would name
    // the btnClose ID, and no binding object would be created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
