/*
 * Binds the address_dialog layout to 26 typed child-view fields plus its root, so callers reach
 * the views without findViewById. The inflate overloads create the tree and delegate to bind. bind
 * looks up each child in turn and passes them all to the private constructor in matching order.
 * Every field is final and marked non-null, and bind keeps that promise by throwing instead of
 * returning when any one ID is absent. Here qtyDialogLayout is searched for as a descendant, so it
 * is a separate view from the one getRoot returns.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class AddressDialogBinding implements ViewBinding {
  /**
   * Root of the inflated address_dialog tree, returned by getRoot. It is checked as a
   * ConstraintLayout only when bind builds the object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addresLayout;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final ConstraintLayout cityLayout;

  @NonNull
  public final TextView cityTxt;

  @NonNull
  public final TextInputLayout cityedittextlayout;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtAddress2;

  @NonNull
  public final EditText edtAddress3;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtGeography;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final EditText edtZip;

  @NonNull
  public final ImageView fetchCurrentLocImg;

  @NonNull
  public final TextInputLayout geographyLayout;

  @NonNull
  public final TextView geostateTxt;

  @NonNull
  public final TextView gststateTxt;

  @NonNull
  public final TextInputLayout layoutCity;

  @NonNull
  public final TextInputLayout layoutCountry;

  @NonNull
  public final TextInputLayout layoutPhone;

  /**
   * A nested view found by ID, not the root; bind resolves it like every other child.
   */
  @NonNull
  public final ConstraintLayout qtyDialogLayout;

  @NonNull
  public final Spinner spinnerGeoStateNewretailer;

  @NonNull
  public final ConstraintLayout spinnerGeostateLayout;

  @NonNull
  public final ConstraintLayout spinnerGststateLayout;

  @NonNull
  public final Spinner spinnerStateCodeNewretailer;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView titleTxt;

  /**
   * Parameter order mirrors the field order and the order bind passes arguments in. Adding a view
   * means adding a field, a parameter and a lookup, all kept in step.
   */
  private AddressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addresLayout, @NonNull MaterialButton cancelBtn,
      @NonNull ConstraintLayout cityLayout, @NonNull TextView cityTxt,
      @NonNull TextInputLayout cityedittextlayout, @NonNull EditText edtAddress,
      @NonNull EditText edtAddress2, @NonNull EditText edtAddress3, @NonNull EditText edtCity,
      @NonNull EditText edtGeography, @NonNull EditText edtPhoneNumber, @NonNull EditText edtZip,
      @NonNull ImageView fetchCurrentLocImg, @NonNull TextInputLayout geographyLayout,
      @NonNull TextView geostateTxt, @NonNull TextView gststateTxt,
      @NonNull TextInputLayout layoutCity, @NonNull TextInputLayout layoutCountry,
      @NonNull TextInputLayout layoutPhone, @NonNull ConstraintLayout qtyDialogLayout,
      @NonNull Spinner spinnerGeoStateNewretailer, @NonNull ConstraintLayout spinnerGeostateLayout,
      @NonNull ConstraintLayout spinnerGststateLayout,
      @NonNull Spinner spinnerStateCodeNewretailer, @NonNull MaterialButton submitBtn,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.addresLayout = addresLayout;
    this.cancelBtn = cancelBtn;
    this.cityLayout = cityLayout;
    this.cityTxt = cityTxt;
    this.cityedittextlayout = cityedittextlayout;
    this.edtAddress = edtAddress;
    this.edtAddress2 = edtAddress2;
    this.edtAddress3 = edtAddress3;
    this.edtCity = edtCity;
    this.edtGeography = edtGeography;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtZip = edtZip;
    this.fetchCurrentLocImg = fetchCurrentLocImg;
    this.geographyLayout = geographyLayout;
    this.geostateTxt = geostateTxt;
    this.gststateTxt = gststateTxt;
    this.layoutCity = layoutCity;
    this.layoutCountry = layoutCountry;
    this.layoutPhone = layoutPhone;
    this.qtyDialogLayout = qtyDialogLayout;
    this.spinnerGeoStateNewretailer = spinnerGeoStateNewretailer;
    this.spinnerGeostateLayout = spinnerGeostateLayout;
    this.spinnerGststateLayout = spinnerGststateLayout;
    this.spinnerStateCodeNewretailer = spinnerStateCodeNewretailer;
    this.submitBtn = submitBtn;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held since construction; the same instance is returned on every call.
    return rootView;
  }

  /**
   * Single-argument form: with no parent, the root's layout params are not generated from any
   * container and nothing is attached.
   */
  @NonNull
  public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false in every case, so inflate returns the layout's own root, which
   * bind needs; attaching is done separately. Requesting attachToParent with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.address_dialog fixes which layout is inflated, and the IDs bind requires must all
    // exist in it.
    View root = inflater.inflate(R.layout.address_dialog, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the view handed to bind is still the inflated root and not
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the address_dialog root. Each child is resolved with
   * ViewBindings.findChildViewById, which searches below rootView but never matches rootView
   * itself.
   */
  @NonNull
  public static AddressDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Breaking out skips the return and leaves id on the first ID that could not be found, for the
    // error path below.
    missingId: {
      // Lookups follow the constructor's parameter order. If both addres_layout and cancel_btn
      // were absent, only addres_layout would be reported.
      id = R.id.addres_layout;
      ConstraintLayout addresLayout = ViewBindings.findChildViewById(rootView, id);
      if (addresLayout == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      ConstraintLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.city_txt;
      TextView cityTxt = ViewBindings.findChildViewById(rootView, id);
      if (cityTxt == null) {
        break missingId;
      }

      id = R.id.cityedittextlayout;
      TextInputLayout cityedittextlayout = ViewBindings.findChildViewById(rootView, id);
      if (cityedittextlayout == null) {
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

      id = R.id.edt_city;
      EditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edt_geography;
      EditText edtGeography = ViewBindings.findChildViewById(rootView, id);
      if (edtGeography == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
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

      id = R.id.geography_layout;
      TextInputLayout geographyLayout = ViewBindings.findChildViewById(rootView, id);
      if (geographyLayout == null) {
        break missingId;
      }

      id = R.id.geostate_txt;
      TextView geostateTxt = ViewBindings.findChildViewById(rootView, id);
      if (geostateTxt == null) {
        break missingId;
      }

      id = R.id.gststate_txt;
      TextView gststateTxt = ViewBindings.findChildViewById(rootView, id);
      if (gststateTxt == null) {
        break missingId;
      }

      id = R.id.layout_city;
      TextInputLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_country;
      TextInputLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      TextInputLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      // Found as a child like the rest: because the search skips the root, this ID has to sit on a
      // nested view, and a root carrying it would still be reported missing.
      id = R.id.qty_dialog_layout;
      ConstraintLayout qtyDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (qtyDialogLayout == null) {
        break missingId;
      }

      id = R.id.spinner_geo_state_newretailer;
      Spinner spinnerGeoStateNewretailer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGeoStateNewretailer == null) {
        break missingId;
      }

      id = R.id.spinner_geostate_layout;
      ConstraintLayout spinnerGeostateLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGeostateLayout == null) {
        break missingId;
      }

      id = R.id.spinner_gststate_layout;
      ConstraintLayout spinnerGststateLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGststateLayout == null) {
        break missingId;
      }

      id = R.id.spinner_state_code_newretailer;
      Spinner spinnerStateCodeNewretailer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStateCodeNewretailer == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root is cast only here, after all 26 lookups succeed. A root that is not a
      // ConstraintLayout therefore surfaces as ClassCastException at this point rather than as a
      // missing-view error.
      return new AddressDialogBinding((ConstraintLayout) rootView, addresLayout, cancelBtn,
          cityLayout, cityTxt, cityedittextlayout, edtAddress, edtAddress2, edtAddress3, edtCity,
          edtGeography, edtPhoneNumber, edtZip, fetchCurrentLocImg, geographyLayout, geostateTxt,
          gststateTxt, layoutCity, layoutCountry, layoutPhone, qtyDialogLayout,
          spinnerGeoStateNewretailer, spinnerGeostateLayout, spinnerGststateLayout,
          spinnerStateCodeNewretailer, submitBtn, titleTxt);
    }
    // Yields the full resource name, for example com.lantalio.smdms:id/edt_zip when the zip field
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the only failure raised for an absent view, so callers that want to
    // recover must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
