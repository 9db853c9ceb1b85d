/*
 * Binds the views of the fragment_shipping_container layout, whose root is a NestedScrollView, to
 * typed final fields so callers reach them without their own lookups. Either inflate overload
 * parses the layout, optionally adds the result to a parent and hands it to bind. bind finds each
 * required child by id and passes them all to the private constructor. It stops at the first id it
 * cannot find and throws, so an instance exists only when every view was found.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class FragmentShippingContainerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind puts the same object into newOutletScroll
   * as well.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ConstraintLayout classCons;

  @NonNull
  public final ConstraintLayout classCons1;

  @NonNull
  public final LinearLayout layoutChildMap;

  /**
   * Not found by a child lookup: bind casts the root itself into this field, so it and getRoot()
   * return the same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView newOutletScroll;

  @NonNull
  public final RadioButton radioActiveBtn;

  @NonNull
  public final RadioButton radioInactiveBtn;

  @NonNull
  public final LinearLayout radiogroupActive;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat retailerStatusSwitch;

  @NonNull
  public final CardView retailrstatusCard;

  @NonNull
  public final Spinner spinnerParent;

  @NonNull
  public final Spinner spinnerRelationstatus;

  @NonNull
  public final CardView statusCard;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtRetailerStatus;

  /**
   * Bound from the id txt_retailerStatus, which differs from txt_retailer_status only in case and
   * underscores; the 1 suffix keeps its field name apart from txtRetailerStatus.
   */
  @NonNull
  public final TextView txtRetailerStatus1;

  private FragmentShippingContainerBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnAdd, @NonNull ConstraintLayout classCons,
      @NonNull ConstraintLayout classCons1, @NonNull LinearLayout layoutChildMap,
      @NonNull NestedScrollView newOutletScroll, @NonNull RadioButton radioActiveBtn,
      @NonNull RadioButton radioInactiveBtn, @NonNull LinearLayout radiogroupActive,
      @NonNull RecyclerView recyclerView, @NonNull SwitchCompat retailerStatusSwitch,
      @NonNull CardView retailrstatusCard, @NonNull Spinner spinnerParent,
      @NonNull Spinner spinnerRelationstatus, @NonNull CardView statusCard,
      @NonNull SwitchCompat switchButton, @NonNull TextView txtAddress,
      @NonNull TextView txtRetailerStatus, @NonNull TextView txtRetailerStatus1) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.classCons = classCons;
    this.classCons1 = classCons1;
    this.layoutChildMap = layoutChildMap;
    this.newOutletScroll = newOutletScroll;
    this.radioActiveBtn = radioActiveBtn;
    this.radioInactiveBtn = radioInactiveBtn;
    this.radiogroupActive = radiogroupActive;
    this.recyclerView = recyclerView;
    this.retailerStatusSwitch = retailerStatusSwitch;
    this.retailrstatusCard = retailrstatusCard;
    this.spinnerParent = spinnerParent;
    this.spinnerRelationstatus = spinnerRelationstatus;
    this.statusCard = statusCard;
    this.switchButton = switchButton;
    this.txtAddress = txtAddress;
    this.txtRetailerStatus = txtRetailerStatus;
    this.txtRetailerStatus1 = txtRetailerStatus1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. The parent is still
    // passed so the root gets layout params suited to it, and the inflated root, not the parent,
    // is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_shipping_container, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup rather than passed inline, because the code after the
      // block reads it to name the missing view.
      id = R.id.btnAdd;
      // findChildViewById is generic, so the result is cast to ImageView on assignment; a view
      // with this id but another class throws ClassCastException instead of taking the
      // missing-view path.
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.class_cons;
      ConstraintLayout classCons = ViewBindings.findChildViewById(rootView, id);
      if (classCons == null) {
        break missingId;
      }

      id = R.id.class_cons1;
      ConstraintLayout classCons1 = ViewBindings.findChildViewById(rootView, id);
      if (classCons1 == null) {
        break missingId;
      }

      id = R.id.layoutChildMap;
      LinearLayout layoutChildMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildMap == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is left unchanged; a root of another type
      // fails here with ClassCastException, not with the missing-view message.
      NestedScrollView newOutletScroll = (NestedScrollView) rootView;

      id = R.id.radio_active_btn;
      RadioButton radioActiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioActiveBtn == null) {
        break missingId;
      }

      id = R.id.radio_inactive_btn;
      RadioButton radioInactiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioInactiveBtn == null) {
        break missingId;
      }

      id = R.id.radiogroup_active;
      LinearLayout radiogroupActive = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupActive == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retailerStatusSwitch;
      SwitchCompat retailerStatusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (retailerStatusSwitch == null) {
        break missingId;
      }

      id = R.id.retailrstatus_card;
      CardView retailrstatusCard = ViewBindings.findChildViewById(rootView, id);
      if (retailrstatusCard == null) {
        break missingId;
      }

      id = R.id.spinner_parent;
      Spinner spinnerParent = ViewBindings.findChildViewById(rootView, id);
      if (spinnerParent == null) {
        break missingId;
      }

      id = R.id.spinner_relationstatus;
      Spinner spinnerRelationstatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRelationstatus == null) {
        break missingId;
      }

      id = R.id.status_card;
      CardView statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_retailer_status;
      TextView txtRetailerStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtRetailerStatus == null) {
        break missingId;
      }

      id = R.id.txt_retailerStatus;
      TextView txtRetailerStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRetailerStatus1 == null) {
        break missingId;
      }

      // Reached only after all 17 lookups succeed. The root is cast again here, so rootView and
      // newOutletScroll hold the same object.
      return new FragmentShippingContainerBinding((NestedScrollView) rootView, btnAdd, classCons,
          classCons1, layoutChildMap, newOutletScroll, radioActiveBtn, radioInactiveBtn,
          radiogroupActive, recyclerView, retailerStatusSwitch, retailrstatusCard, spinnerParent,
          spinnerRelationstatus, statusCard, switchButton, txtAddress, txtRetailerStatus,
          txtRetailerStatus1);
    }
    // Turns the numeric id into its resource name, such as com.lantalio.smdms:id/status_card, so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so nothing forces callers to catch it; it is thrown as soon as bind meets a tree
    // that lacks one of the required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
