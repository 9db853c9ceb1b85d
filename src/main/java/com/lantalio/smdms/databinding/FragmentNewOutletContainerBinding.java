/*
 * Binds the scrollable form of the new-outlet screen to typed widget references. Either inflate
 * method builds R.layout.fragment_new_outlet_container and passes the root to bind. bind looks up
 * forty required descendants by ID: text fields, spinners, radio groups and buttons, location
 * labels and container layouts. If all are found, it packs them with the NestedScrollView root
 * into one immutable holder; if one is missing, it throws, naming the first absent ID. The holder
 * keeps references to the views, not their contents, so entered text, spinner selections and
 * checked radio buttons must be read from these widgets when they are needed.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Every public field is final and assigned only in the private constructor, which bind calls only
 * after all forty lookups succeed, so each reference is non-null and fixed for the life of the
 * holder.
 */
public final class FragmentNewOutletContainerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final ConstraintLayout channelCons;

  @NonNull
  public final ConstraintLayout classCons;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtAddress2;

  @NonNull
  public final EditText edtAddress3;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtContactPerson;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtGeography;

  @NonNull
  public final EditText edtGstNo;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtPanNo;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final EditText edtRetailerName;

  @NonNull
  public final EditText edtTin;

  @NonNull
  public final EditText edtZip;

  @NonNull
  public final ImageView fetchCurrentLocImg;

  @NonNull
  public final ConstraintLayout groupCons;

  @NonNull
  public final LinearLayout gstUserTypeLnlayout;

  @NonNull
  public final TextView latLabel;

  @NonNull
  public final TextView latitudeTxt;

  @NonNull
  public final LinearLayout linearLayoutConfig;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final TextView longLable;

  @NonNull
  public final TextView longitudeTxt;

  /**
   * Holds the same object as the private rootView, so this field and getRoot return one view; it
   * is never looked up by ID.
   */
  @NonNull
  public final NestedScrollView newOutletScroll;

  @NonNull
  public final RadioButton newRetailerRegisterRadioBtn;

  @NonNull
  public final RadioGroup newRetailerRegisterUnregisterRadioGrp;

  @NonNull
  public final RadioButton newRetailerUnregisterRadioBtn;

  @NonNull
  public final RadioButton radioCompositeBtn;

  @NonNull
  public final RadioButton radioNormalBtn;

  @NonNull
  public final RadioGroup selectGstRadioGrp;

  @NonNull
  public final Spinner spinnerChannelNewretailer;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerClassNewretailer;

  @NonNull
  public final Spinner spinnerGroupNewretailer;

  @NonNull
  public final Spinner spinnerStateCodeNewretailer;

  @NonNull
  public final Spinner spinnerSubChannelNewretailer;

  @NonNull
  public final ConstraintLayout subChannelCons;

  /**
   * Typed as plain View, so bind accepts any view class with this ID and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Arguments are matched to fields purely by position, and fourteen of them are EditText, plus
   * several Spinner, RadioButton and ConstraintLayout runs, so swapping two same-typed arguments
   * at the call site would still compile and silently bind the wrong widget to a field.
   */
  private FragmentNewOutletContainerBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnVerify, @NonNull ConstraintLayout channelCons,
      @NonNull ConstraintLayout classCons, @NonNull EditText edtAddress,
      @NonNull EditText edtAddress2, @NonNull EditText edtAddress3, @NonNull EditText edtCity,
      @NonNull EditText edtContactPerson, @NonNull EditText edtEmail,
      @NonNull EditText edtGeography, @NonNull EditText edtGstNo, @NonNull EditText edtMobileNo,
      @NonNull EditText edtPanNo, @NonNull EditText edtPhoneNumber,
      @NonNull EditText edtRetailerName, @NonNull EditText edtTin, @NonNull EditText edtZip,
      @NonNull ImageView fetchCurrentLocImg, @NonNull ConstraintLayout groupCons,
      @NonNull LinearLayout gstUserTypeLnlayout, @NonNull TextView latLabel,
      @NonNull TextView latitudeTxt, @NonNull LinearLayout linearLayoutConfig,
      @NonNull ImageView locationImg, @NonNull TextView longLable, @NonNull TextView longitudeTxt,
      @NonNull NestedScrollView newOutletScroll,
      @NonNull RadioButton newRetailerRegisterRadioBtn,
      @NonNull RadioGroup newRetailerRegisterUnregisterRadioGrp,
      @NonNull RadioButton newRetailerUnregisterRadioBtn, @NonNull RadioButton radioCompositeBtn,
      @NonNull RadioButton radioNormalBtn, @NonNull RadioGroup selectGstRadioGrp,
      @NonNull Spinner spinnerChannelNewretailer, @NonNull Spinner spinnerCity,
      @NonNull Spinner spinnerClassNewretailer, @NonNull Spinner spinnerGroupNewretailer,
      @NonNull Spinner spinnerStateCodeNewretailer, @NonNull Spinner spinnerSubChannelNewretailer,
      @NonNull ConstraintLayout subChannelCons, @NonNull View view1) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.channelCons = channelCons;
    this.classCons = classCons;
    this.edtAddress = edtAddress;
    this.edtAddress2 = edtAddress2;
    this.edtAddress3 = edtAddress3;
    this.edtCity = edtCity;
    this.edtContactPerson = edtContactPerson;
    this.edtEmail = edtEmail;
    this.edtGeography = edtGeography;
    this.edtGstNo = edtGstNo;
    this.edtMobileNo = edtMobileNo;
    this.edtPanNo = edtPanNo;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtRetailerName = edtRetailerName;
    this.edtTin = edtTin;
    this.edtZip = edtZip;
    this.fetchCurrentLocImg = fetchCurrentLocImg;
    this.groupCons = groupCons;
    this.gstUserTypeLnlayout = gstUserTypeLnlayout;
    this.latLabel = latLabel;
    this.latitudeTxt = latitudeTxt;
    this.linearLayoutConfig = linearLayoutConfig;
    this.locationImg = locationImg;
    this.longLable = longLable;
    this.longitudeTxt = longitudeTxt;
    this.newOutletScroll = newOutletScroll;
    this.newRetailerRegisterRadioBtn = newRetailerRegisterRadioBtn;
    this.newRetailerRegisterUnregisterRadioGrp = newRetailerRegisterUnregisterRadioGrp;
    this.newRetailerUnregisterRadioBtn = newRetailerUnregisterRadioBtn;
    this.radioCompositeBtn = radioCompositeBtn;
    this.radioNormalBtn = radioNormalBtn;
    this.selectGstRadioGrp = selectGstRadioGrp;
    this.spinnerChannelNewretailer = spinnerChannelNewretailer;
    this.spinnerCity = spinnerCity;
    this.spinnerClassNewretailer = spinnerClassNewretailer;
    this.spinnerGroupNewretailer = spinnerGroupNewretailer;
    this.spinnerStateCodeNewretailer = spinnerStateCodeNewretailer;
    this.spinnerSubChannelNewretailer = spinnerSubChannelNewretailer;
    this.subChannelCons = subChannelCons;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewOutletContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root that has no parent-derived layout params;
    // the caller is responsible for attaching getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOutletContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it can supply layout params for the root while this
    // method decides whether to attach; attachToParent true with a null parent reaches addView on
    // null and throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_outlet_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewOutletContainerBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null ends the block, so when several views
      // are absent only the earliest one in this sequence is named in the exception.
      id = R.id.btnVerify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.channel_cons;
      ConstraintLayout channelCons = ViewBindings.findChildViewById(rootView, id);
      if (channelCons == null) {
        break missingId;
      }

      id = R.id.class_cons;
      ConstraintLayout classCons = ViewBindings.findChildViewById(rootView, id);
      if (classCons == null) {
        break missingId;
      }

      id = R.id.edt_address;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_address2;
      EditText edtAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress2 == null) {
        break missingId;
      }

      id = R.id.edt_address3;
      EditText edtAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress3 == null) {
        break missingId;
      }

      // Both edt_city and spinnerCity are required; if both are absent, this check fails first and
      // the later spinnerCity lookup never runs.
      id = R.id.edt_city;
      EditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edt_contact_person;
      EditText edtContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (edtContactPerson == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_geography;
      EditText edtGeography = ViewBindings.findChildViewById(rootView, id);
      if (edtGeography == null) {
        break missingId;
      }

      id = R.id.edt_gst_no;
      EditText edtGstNo = ViewBindings.findChildViewById(rootView, id);
      if (edtGstNo == null) {
        break missingId;
      }

      id = R.id.edt_mobile_no;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.edt_pan_no;
      EditText edtPanNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPanNo == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edt_retailer_name;
      EditText edtRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (edtRetailerName == null) {
        break missingId;
      }

      id = R.id.edt_tin;
      EditText edtTin = ViewBindings.findChildViewById(rootView, id);
      if (edtTin == null) {
        break missingId;
      }

      id = R.id.edt_zip;
      EditText edtZip = ViewBindings.findChildViewById(rootView, id);
      if (edtZip == null) {
        break missingId;
      }

      id = R.id.fetch_current_loc_img;
      ImageView fetchCurrentLocImg = ViewBindings.findChildViewById(rootView, id);
      if (fetchCurrentLocImg == null) {
        break missingId;
      }

      id = R.id.group_cons;
      ConstraintLayout groupCons = ViewBindings.findChildViewById(rootView, id);
      if (groupCons == null) {
        break missingId;
      }

      id = R.id.gst_user_type_lnlayout;
      LinearLayout gstUserTypeLnlayout = ViewBindings.findChildViewById(rootView, id);
      if (gstUserTypeLnlayout == null) {
        break missingId;
      }

      id = R.id.lat_label;
      TextView latLabel = ViewBindings.findChildViewById(rootView, id);
      if (latLabel == null) {
        break missingId;
      }

      id = R.id.latitude_txt;
      TextView latitudeTxt = ViewBindings.findChildViewById(rootView, id);
      if (latitudeTxt == null) {
        break missingId;
      }

      id = R.id.linearLayoutConfig;
      LinearLayout linearLayoutConfig = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutConfig == null) {
        break missingId;
      }

      id = R.id.location_img;
      ImageView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.long_lable;
      TextView longLable = ViewBindings.findChildViewById(rootView, id);
      if (longLable == null) {
        break missingId;
      }

      id = R.id.longitude_txt;
      TextView longitudeTxt = ViewBindings.findChildViewById(rootView, id);
      if (longitudeTxt == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById searches only beneath the
      // root and would not return the root itself. A root of any other type throws
      // ClassCastException here, after twenty-six lookups have already passed.
      NestedScrollView newOutletScroll = (NestedScrollView) rootView;

      // From here the search continues beneath the same root; the cast above neither changes the
      // root nor narrows the search.
      id = R.id.new_retailer_register_radio_btn;
      RadioButton newRetailerRegisterRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (newRetailerRegisterRadioBtn == null) {
        break missingId;
      }

      // Each radio group and its buttons are found independently, and bind does not check that a
      // button sits inside its group, so which buttons exclude each other depends on the layout
      // alone.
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

      id = R.id.select_gst_radio_grp;
      RadioGroup selectGstRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (selectGstRadioGrp == null) {
        break missingId;
      }

      id = R.id.spinner_channel_newretailer;
      Spinner spinnerChannelNewretailer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChannelNewretailer == null) {
        break missingId;
      }

      // This ID is in camel case unlike most others here; the binding only requires that the
      // layout declares exactly this ID, whatever its spelling.
      id = R.id.spinnerCity;
      Spinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinner_class_newretailer;
      Spinner spinnerClassNewretailer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClassNewretailer == null) {
        break missingId;
      }

      id = R.id.spinner_group_newretailer;
      Spinner spinnerGroupNewretailer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGroupNewretailer == null) {
        break missingId;
      }

      id = R.id.spinner_state_code_newretailer;
      Spinner spinnerStateCodeNewretailer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStateCodeNewretailer == null) {
        break missingId;
      }

      id = R.id.spinner_sub_channel_newretailer;
      Spinner spinnerSubChannelNewretailer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubChannelNewretailer == null) {
        break missingId;
      }

      id = R.id.sub_channel_cons;
      ConstraintLayout subChannelCons = ViewBindings.findChildViewById(rootView, id);
      if (subChannelCons == null) {
        break missingId;
      }

      // The final lookup; only after it succeeds is the holder built, so a missing view1 still
      // aborts the whole bind despite every earlier view being found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The explicit cast repeats the one already made for newOutletScroll, so the first argument
      // and newOutletScroll are the same object.
      return new FragmentNewOutletContainerBinding((NestedScrollView) rootView, btnVerify,
          channelCons, classCons, edtAddress, edtAddress2, edtAddress3, edtCity, edtContactPerson,
          edtEmail, edtGeography, edtGstNo, edtMobileNo, edtPanNo, edtPhoneNumber, edtRetailerName,
          edtTin, edtZip, fetchCurrentLocImg, groupCons, gstUserTypeLnlayout, latLabel, latitudeTxt,
          linearLayoutConfig, locationImg, longLable, longitudeTxt, newOutletScroll,
          newRetailerRegisterRadioBtn, newRetailerRegisterUnregisterRadioGrp,
          newRetailerUnregisterRadioBtn, radioCompositeBtn, radioNormalBtn, selectGstRadioGrp,
          spinnerChannelNewretailer, spinnerCity, spinnerClassNewretailer, spinnerGroupNewretailer,
          spinnerStateCodeNewretailer, spinnerSubChannelNewretailer, subChannelCons, view1);
    }
    // getResourceName yields the full package:type/entry name, so a missing view1 produces
    // "Missing required view with ID: com.lantalio.smdms:id/view1"; the exception is
    // NullPointerException rather than a checked type, so callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
