/*
 * Binds the views of the geography container layout, whose top-level view is a NestedScrollView,
 * to typed final fields. inflate loads fragment_geo_container and hands its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind looks up each required descendant in a
 * fixed order and builds the object only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing id. After construction, the object only hands out
 * these fixed references.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * getRoot returns a NestedScrollView, so the layout's root must be that type for bind to succeed.
 */
public final class FragmentGeoContainerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * cityLayout and cityLayout1 come from two distinct ids, city_layout and cityLayout. They refer
   * to different views of different types, ConstraintLayout and LinearLayout, so changing either
   * id in the layout affects only its own field.
   */
  @NonNull
  public final ConstraintLayout cityLayout;

  @NonNull
  public final LinearLayout cityLayout1;

  @NonNull
  public final LinearLayout citySpinnerLayout;

  @NonNull
  public final ConstraintLayout cityTownCons;

  @NonNull
  public final TextView cityTxt;

  @NonNull
  public final ConstraintLayout classCons;

  @NonNull
  public final EditText edtGeography;

  @NonNull
  public final ConstraintLayout geoStateCons;

  @NonNull
  public final EditText idEditCityName;

  @NonNull
  public final TextView idGstStateName;

  /**
   * Not found by id: bind fills it with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView newOutletScroll;

  @NonNull
  public final Spinner spinnerCityTown;

  @NonNull
  public final Spinner spinnerGstStateCodeNewretailer;

  @NonNull
  public final Spinner spinnerStateCodeNewretailer;

  @NonNull
  public final TextView stateLabel;

  /**
   * Private. Only bind calls it, and only after every lookup has returned a non-null view.
   */
  private FragmentGeoContainerBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout cityLayout, @NonNull LinearLayout cityLayout1,
      @NonNull LinearLayout citySpinnerLayout, @NonNull ConstraintLayout cityTownCons,
      @NonNull TextView cityTxt, @NonNull ConstraintLayout classCons,
      @NonNull EditText edtGeography, @NonNull ConstraintLayout geoStateCons,
      @NonNull EditText idEditCityName, @NonNull TextView idGstStateName,
      @NonNull NestedScrollView newOutletScroll, @NonNull Spinner spinnerCityTown,
      @NonNull Spinner spinnerGstStateCodeNewretailer, @NonNull Spinner spinnerStateCodeNewretailer,
      @NonNull TextView stateLabel) {
    this.rootView = rootView;
    this.cityLayout = cityLayout;
    this.cityLayout1 = cityLayout1;
    this.citySpinnerLayout = citySpinnerLayout;
    this.cityTownCons = cityTownCons;
    this.cityTxt = cityTxt;
    this.classCons = classCons;
    this.edtGeography = edtGeography;
    this.geoStateCons = geoStateCons;
    this.idEditCityName = idEditCityName;
    this.idGstStateName = idGstStateName;
    this.newOutletScroll = newOutletScroll;
    this.spinnerCityTown = spinnerCityTown;
    this.spinnerGstStateCodeNewretailer = spinnerGstStateCodeNewretailer;
    this.spinnerStateCodeNewretailer = spinnerStateCodeNewretailer;
    this.stateLabel = stateLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and never attaches the root. Attachment
    // happens through addView when attachToParent is true, and that path needs a non-null parent.
    // bind runs after addView, so a failed bind leaves the root already attached.
    View root = inflater.inflate(R.layout.fragment_geo_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView and must contain every required descendant. A view found
   * under a listed id but of another class fails with ClassCastException at its typed assignment.
   */
  @NonNull
  public static FragmentGeoContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.city_layout;
      ConstraintLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      // This id is the camel-case cityLayout, a different resource from the city_layout looked up
      // just above.
      id = R.id.cityLayout;
      LinearLayout cityLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout1 == null) {
        break missingId;
      }

      id = R.id.city_spinner_layout;
      LinearLayout citySpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (citySpinnerLayout == null) {
        break missingId;
      }

      id = R.id.city_town_cons;
      ConstraintLayout cityTownCons = ViewBindings.findChildViewById(rootView, id);
      if (cityTownCons == null) {
        break missingId;
      }

      id = R.id.city_txt;
      TextView cityTxt = ViewBindings.findChildViewById(rootView, id);
      if (cityTxt == null) {
        break missingId;
      }

      id = R.id.class_cons;
      ConstraintLayout classCons = ViewBindings.findChildViewById(rootView, id);
      if (classCons == null) {
        break missingId;
      }

      id = R.id.edt_geography;
      EditText edtGeography = ViewBindings.findChildViewById(rootView, id);
      if (edtGeography == null) {
        break missingId;
      }

      id = R.id.geo_state_cons;
      ConstraintLayout geoStateCons = ViewBindings.findChildViewById(rootView, id);
      if (geoStateCons == null) {
        break missingId;
      }

      id = R.id.id_edit_city_name;
      EditText idEditCityName = ViewBindings.findChildViewById(rootView, id);
      if (idEditCityName == null) {
        break missingId;
      }

      id = R.id.id_gst_state_name;
      TextView idGstStateName = ViewBindings.findChildViewById(rootView, id);
      if (idGstStateName == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root of another type therefore throws
      // ClassCastException here, after the first ten ids pass and before spinner_city_town is
      // checked.
      NestedScrollView newOutletScroll = (NestedScrollView) rootView;

      id = R.id.spinner_city_town;
      Spinner spinnerCityTown = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCityTown == null) {
        break missingId;
      }

      id = R.id.spinner_gst_state_code_newretailer;
      Spinner spinnerGstStateCodeNewretailer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGstStateCodeNewretailer == null) {
        break missingId;
      }

      id = R.id.spinner_state_code_newretailer;
      Spinner spinnerStateCodeNewretailer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStateCodeNewretailer == null) {
        break missingId;
      }

      id = R.id.state_label;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as newOutletScroll.
      return new FragmentGeoContainerBinding((NestedScrollView) rootView, cityLayout, cityLayout1,
          citySpinnerLayout, cityTownCons, cityTxt, classCons, edtGeography, geoStateCons,
          idEditCityName, idGstStateName, newOutletScroll, spinnerCityTown,
          spinnerGstStateCodeNewretailer, spinnerStateCodeNewretailer, stateLabel);
    }
    // For example, "com.lantalio.smdms:id/state_label" appears when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means no caller receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
