/*
 * Collects the views of the fragment_beat_container layout, a NestedScrollView holding a long
 * form, into one object with a final field for each required view. The form includes eleven
 * EditTexts, seven weekday RadioButtons, two RadioGroups with their buttons, a Spinner, layouts
 * and labels. Both inflate overloads build the view tree and pass the root to bind. bind looks up
 * 34 children one at a time and stops at the first that is absent, throwing a NullPointerException
 * that names it. The root itself fills both rootView and newOutletScroll, so it must be a
 * NestedScrollView.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so every instance comes from bind with all 35 public fields non-null
 * and fixed for the binding's lifetime.
 */
public final class FragmentBeatContainerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * btnAdd and ivDate are plain ImageViews, so any click handling on them is set up by the caller,
   * not here.
   */
  @NonNull
  public final ImageView btnAdd;

  /**
   * The ten edt fields and expiryTxt are separate EditText references. This class neither reads
   * nor writes their text, so any parsing or validation of their input happens in the caller.
   */
  @NonNull
  public final EditText edtCashDiscount;

  @NonNull
  public final EditText edtCreditBills;

  @NonNull
  public final EditText edtCreditDays;

  @NonNull
  public final EditText edtCreditLimit;

  @NonNull
  public final EditText edtDrugLicenceNumber;

  @NonNull
  public final EditText edtFfsaLicenceNumber;

  @NonNull
  public final EditText edtGstNo;

  @NonNull
  public final EditText edtGstStateCode;

  @NonNull
  public final EditText edtPanNo;

  @NonNull
  public final EditText edtRouteList;

  @NonNull
  public final EditText expiryTxt;

  /**
   * Each of the seven weekday RadioButtons is a separate field found by its own id, so a caller
   * checks or reads each one through its own reference.
   */
  @NonNull
  public final RadioButton fridayDayOff;

  @NonNull
  public final ConstraintLayout gstUserTypeLnlayout;

  /**
   * gstnoInput is held apart from edtGstNo, and bind resolves each by its own id. A layout that
   * lacks either view fails the whole bind.
   */
  @NonNull
  public final TextInputLayout gstnoInput;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ConstraintLayout layoutGstin;

  @NonNull
  public final ConstraintLayout layoutGsttype;

  @NonNull
  public final ConstraintLayout layoutGstuser;

  @NonNull
  public final RadioButton mondayDayOff;

  /**
   * This is the same object as rootView, because bind assigns it by casting the root instead of
   * searching for it among the children.
   */
  @NonNull
  public final NestedScrollView newOutletScroll;

  @NonNull
  public final RadioButton newRetailerRegisterRadioBtn;

  /**
   * The group and its two buttons, newRetailerRegisterRadioBtn and newRetailerUnregisterRadioBtn,
   * are looked up independently. A layout missing the group therefore fails even when both buttons
   * are present.
   */
  @NonNull
  public final RadioGroup newRetailerRegisterUnregisterRadioGrp;

  @NonNull
  public final RadioButton newRetailerUnregisterRadioBtn;

  @NonNull
  public final RadioButton radioCompositeBtn;

  @NonNull
  public final RadioButton radioNormalBtn;

  @NonNull
  public final RadioButton saturdayDayOff;

  /**
   * Like the group above, selectGstRadioGrp, radioCompositeBtn and radioNormalBtn are each
   * required by their own lookup.
   */
  @NonNull
  public final RadioGroup selectGstRadioGrp;

  /**
   * The Spinner is bound as a bare view, so its adapter and selection handling must come from the
   * caller.
   */
  @NonNull
  public final Spinner spinnerDayoff;

  @NonNull
  public final RadioButton sundayDayOff;

  @NonNull
  public final RadioButton thursdayDayOff;

  @NonNull
  public final RadioButton tuesdayDayOff;

  @NonNull
  public final TextView txtGsttype;

  @NonNull
  public final TextView txtGstuser;

  @NonNull
  public final RadioButton wednesdayDayOff;

  /**
   * Takes the root first and then the 35 views in field order. bind passes the root object both as
   * rootView and as newOutletScroll.
   */
  private FragmentBeatContainerBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnAdd, @NonNull EditText edtCashDiscount,
      @NonNull EditText edtCreditBills, @NonNull EditText edtCreditDays,
      @NonNull EditText edtCreditLimit, @NonNull EditText edtDrugLicenceNumber,
      @NonNull EditText edtFfsaLicenceNumber, @NonNull EditText edtGstNo,
      @NonNull EditText edtGstStateCode, @NonNull EditText edtPanNo, @NonNull EditText edtRouteList,
      @NonNull EditText expiryTxt, @NonNull RadioButton fridayDayOff,
      @NonNull ConstraintLayout gstUserTypeLnlayout, @NonNull TextInputLayout gstnoInput,
      @NonNull ImageView ivDate, @NonNull ConstraintLayout layoutGstin,
      @NonNull ConstraintLayout layoutGsttype, @NonNull ConstraintLayout layoutGstuser,
      @NonNull RadioButton mondayDayOff, @NonNull NestedScrollView newOutletScroll,
      @NonNull RadioButton newRetailerRegisterRadioBtn,
      @NonNull RadioGroup newRetailerRegisterUnregisterRadioGrp,
      @NonNull RadioButton newRetailerUnregisterRadioBtn, @NonNull RadioButton radioCompositeBtn,
      @NonNull RadioButton radioNormalBtn, @NonNull RadioButton saturdayDayOff,
      @NonNull RadioGroup selectGstRadioGrp, @NonNull Spinner spinnerDayoff,
      @NonNull RadioButton sundayDayOff, @NonNull RadioButton thursdayDayOff,
      @NonNull RadioButton tuesdayDayOff, @NonNull TextView txtGsttype,
      @NonNull TextView txtGstuser, @NonNull RadioButton wednesdayDayOff) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.edtCashDiscount = edtCashDiscount;
    this.edtCreditBills = edtCreditBills;
    this.edtCreditDays = edtCreditDays;
    this.edtCreditLimit = edtCreditLimit;
    this.edtDrugLicenceNumber = edtDrugLicenceNumber;
    this.edtFfsaLicenceNumber = edtFfsaLicenceNumber;
    this.edtGstNo = edtGstNo;
    this.edtGstStateCode = edtGstStateCode;
    this.edtPanNo = edtPanNo;
    this.edtRouteList = edtRouteList;
    this.expiryTxt = expiryTxt;
    this.fridayDayOff = fridayDayOff;
    this.gstUserTypeLnlayout = gstUserTypeLnlayout;
    this.gstnoInput = gstnoInput;
    this.ivDate = ivDate;
    this.layoutGstin = layoutGstin;
    this.layoutGsttype = layoutGsttype;
    this.layoutGstuser = layoutGstuser;
    this.mondayDayOff = mondayDayOff;
    this.newOutletScroll = newOutletScroll;
    this.newRetailerRegisterRadioBtn = newRetailerRegisterRadioBtn;
    this.newRetailerRegisterUnregisterRadioGrp = newRetailerRegisterUnregisterRadioGrp;
    this.newRetailerUnregisterRadioBtn = newRetailerUnregisterRadioBtn;
    this.radioCompositeBtn = radioCompositeBtn;
    this.radioNormalBtn = radioNormalBtn;
    this.saturdayDayOff = saturdayDayOff;
    this.selectGstRadioGrp = selectGstRadioGrp;
    this.spinnerDayoff = spinnerDayoff;
    this.sundayDayOff = sundayDayOff;
    this.thursdayDayOff = thursdayDayOff;
    this.tuesdayDayOff = tuesdayDayOff;
    this.txtGsttype = txtGsttype;
    this.txtGstuser = txtGstuser;
    this.wednesdayDayOff = wednesdayDayOff;
  }

  /**
   * Returns the NestedScrollView the binding was built from, the same object held in
   * newOutletScroll.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container, which suits
   * callers that attach the view themselves.
   */
  @NonNull
  public static FragmentBeatContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeatContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which is what bind
    // and its NestedScrollView casts require.
    View root = inflater.inflate(R.layout.fragment_beat_container, parent, false);
    // Attaching is done by hand after inflation, so a true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and id is overwritten before each one, so the reported view is
   * the first absent one in that order. For example, if only edt_pan_no is missing, nine lookups
   * succeed, id becomes R.id.edt_pan_no, the null check breaks out, and the message names that
   * resource.
   */
  @NonNull
  public static FragmentBeatContainerBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block to report its resource name.
    int id;
    // Every lookup below assigns id before calling findChildViewById, which keeps id and the
    // failed view in step.
    missingId: {
      id = R.id.btnAdd;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.edt_cash_discount;
      EditText edtCashDiscount = ViewBindings.findChildViewById(rootView, id);
      if (edtCashDiscount == null) {
        break missingId;
      }

      id = R.id.edt_credit_bills;
      EditText edtCreditBills = ViewBindings.findChildViewById(rootView, id);
      if (edtCreditBills == null) {
        break missingId;
      }

      id = R.id.edt_credit_days;
      EditText edtCreditDays = ViewBindings.findChildViewById(rootView, id);
      if (edtCreditDays == null) {
        break missingId;
      }

      id = R.id.edt_credit_limit;
      EditText edtCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (edtCreditLimit == null) {
        break missingId;
      }

      id = R.id.edt_drug_licence_number;
      EditText edtDrugLicenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtDrugLicenceNumber == null) {
        break missingId;
      }

      id = R.id.edt_ffsa_licence_number;
      EditText edtFfsaLicenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtFfsaLicenceNumber == null) {
        break missingId;
      }

      id = R.id.edt_gst_no;
      EditText edtGstNo = ViewBindings.findChildViewById(rootView, id);
      if (edtGstNo == null) {
        break missingId;
      }

      id = R.id.edt_gst_state_code;
      EditText edtGstStateCode = ViewBindings.findChildViewById(rootView, id);
      if (edtGstStateCode == null) {
        break missingId;
      }

      id = R.id.edt_pan_no;
      EditText edtPanNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPanNo == null) {
        break missingId;
      }

      id = R.id.edt_routeList;
      EditText edtRouteList = ViewBindings.findChildViewById(rootView, id);
      if (edtRouteList == null) {
        break missingId;
      }

      id = R.id.expiry_txt;
      EditText expiryTxt = ViewBindings.findChildViewById(rootView, id);
      if (expiryTxt == null) {
        break missingId;
      }

      id = R.id.friday_day_off;
      RadioButton fridayDayOff = ViewBindings.findChildViewById(rootView, id);
      if (fridayDayOff == null) {
        break missingId;
      }

      // gst_user_type_lnlayout and the three layouts that follow are ConstraintLayouts bound by
      // id. A type mismatch in the layout file is not checked here.
      id = R.id.gst_user_type_lnlayout;
      ConstraintLayout gstUserTypeLnlayout = ViewBindings.findChildViewById(rootView, id);
      if (gstUserTypeLnlayout == null) {
        break missingId;
      }

      id = R.id.gstno_input;
      TextInputLayout gstnoInput = ViewBindings.findChildViewById(rootView, id);
      if (gstnoInput == null) {
        break missingId;
      }

      id = R.id.ivDate;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.layout_gstin;
      ConstraintLayout layoutGstin = ViewBindings.findChildViewById(rootView, id);
      if (layoutGstin == null) {
        break missingId;
      }

      id = R.id.layout_gsttype;
      ConstraintLayout layoutGsttype = ViewBindings.findChildViewById(rootView, id);
      if (layoutGsttype == null) {
        break missingId;
      }

      id = R.id.layout_gstuser;
      ConstraintLayout layoutGstuser = ViewBindings.findChildViewById(rootView, id);
      if (layoutGstuser == null) {
        break missingId;
      }

      id = R.id.monday_day_off;
      RadioButton mondayDayOff = ViewBindings.findChildViewById(rootView, id);
      if (mondayDayOff == null) {
        break missingId;
      }

      // The root is cast here, between the monday_day_off and new_retailer_register_radio_btn
      // lookups. If the root is not a NestedScrollView, ClassCastException is thrown at this
      // point, before the remaining fourteen lookups run, so no missing-view message can be
      // produced for those views.
      NestedScrollView newOutletScroll = (NestedScrollView) rootView;

      id = R.id.new_retailer_register_radio_btn;
      RadioButton newRetailerRegisterRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (newRetailerRegisterRadioBtn == null) {
        break missingId;
      }

      id = R.id.new_retailer_register_unregister_radio_grp;
      RadioGroup newRetailerRegisterUnregisterRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (newRetailerRegisterUnregisterRadioGrp == null) {
        break missingId;
      }

      id = R.id.new_retailer_unregister_radio_btn;
      RadioButton newRetailerUnregisterRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (newRetailerUnregisterRadioBtn == null) {
        break missingId;
      }

      id = R.id.radio_composite_btn;
      RadioButton radioCompositeBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioCompositeBtn == null) {
        break missingId;
      }

      id = R.id.radio_normal_btn;
      RadioButton radioNormalBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioNormalBtn == null) {
        break missingId;
      }

      id = R.id.saturday_day_off;
      RadioButton saturdayDayOff = ViewBindings.findChildViewById(rootView, id);
      if (saturdayDayOff == null) {
        break missingId;
      }

      // selectGstRadioGrp is looked up after its two buttons, so when both a button and the group
      // are absent, the button is the view reported.
      id = R.id.select_gst_radio_grp;
      RadioGroup selectGstRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (selectGstRadioGrp == null) {
        break missingId;
      }

      id = R.id.spinnerDayoff;
      Spinner spinnerDayoff = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDayoff == null) {
        break missingId;
      }

      id = R.id.sunday_day_off;
      RadioButton sundayDayOff = ViewBindings.findChildViewById(rootView, id);
      if (sundayDayOff == null) {
        break missingId;
      }

      id = R.id.thursday_day_off;
      RadioButton thursdayDayOff = ViewBindings.findChildViewById(rootView, id);
      if (thursdayDayOff == null) {
        break missingId;
      }

      id = R.id.tuesday_day_off;
      RadioButton tuesdayDayOff = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayDayOff == null) {
        break missingId;
      }

      id = R.id.txt_gsttype;
      TextView txtGsttype = ViewBindings.findChildViewById(rootView, id);
      if (txtGsttype == null) {
        break missingId;
      }

      id = R.id.txt_gstuser;
      TextView txtGstuser = ViewBindings.findChildViewById(rootView, id);
      if (txtGstuser == null) {
        break missingId;
      }

      id = R.id.wednesday_day_off;
      RadioButton wednesdayDayOff = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayDayOff == null) {
        break missingId;
      }

      // This is reached only when all 34 lookups returned non-null. rootView is cast again for the
      // root argument, giving the same object as newOutletScroll.
      return new FragmentBeatContainerBinding((NestedScrollView) rootView, btnAdd, edtCashDiscount,
          edtCreditBills, edtCreditDays, edtCreditLimit, edtDrugLicenceNumber, edtFfsaLicenceNumber,
          edtGstNo, edtGstStateCode, edtPanNo, edtRouteList, expiryTxt, fridayDayOff,
          gstUserTypeLnlayout, gstnoInput, ivDate, layoutGstin, layoutGsttype, layoutGstuser,
          mondayDayOff, newOutletScroll, newRetailerRegisterRadioBtn,
          newRetailerRegisterUnregisterRadioGrp, newRetailerUnregisterRadioBtn, radioCompositeBtn,
          radioNormalBtn, saturdayDayOff, selectGstRadioGrp, spinnerDayoff, sundayDayOff,
          thursdayDayOff, tuesdayDayOff, txtGsttype, txtGstuser, wednesdayDayOff);
    }
    // getResourceName turns the integer id into the resource's full name, so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers receive either a
    // fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
