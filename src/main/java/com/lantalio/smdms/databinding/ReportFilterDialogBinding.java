/*
 * Binds the views of the report_filter_dialog layout into typed fields, so callers can reach its
 * buttons, its five spinners, their labels and their containers without repeated lookups. An
 * instance comes either from inflate, which inflates the layout and passes the root to bind, or
 * from bind on a view that is already inflated. bind looks up each child by id in a fixed order
 * and stops at the first one that is absent, throwing with that id's resource name. Only when
 * every lookup succeeds does it call the private constructor, so no field of a returned instance
 * is null. The root must be a RelativeLayout, and it is exposed both through getRoot and as
 * mainLayout.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances are immutable holders: every field is final and set once by the private constructor,
 * which only bind calls.
 */
public final class ReportFilterDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as mainLayout, since bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton allBtn;

  @NonNull
  public final MaterialButton applyBtn;

  @NonNull
  public final Barrier barrierTopSpinners;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final ConstraintLayout layoutChannel;

  @NonNull
  public final ConstraintLayout layoutClass;

  @NonNull
  public final ConstraintLayout layoutCustomer;

  @NonNull
  public final ConstraintLayout layoutGroup;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutSubchannel;

  /**
   * Not found by id: bind fills it with the root view itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final Spinner spinnerChannel;

  @NonNull
  public final Spinner spinnerClass;

  @NonNull
  public final Spinner spinnerCustomer;

  @NonNull
  public final Spinner spinnerGroup;

  @NonNull
  public final Spinner spinnerSubChannel;

  @NonNull
  public final TextView textFilter;

  @NonNull
  public final TextView txtChannel;

  @NonNull
  public final TextView txtClass;

  @NonNull
  public final TextView txtCustomer;

  @NonNull
  public final TextView txtGroup;

  @NonNull
  public final TextView txtSubchannel;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ReportFilterDialogBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton allBtn,
      @NonNull MaterialButton applyBtn, @NonNull Barrier barrierTopSpinners,
      @NonNull ConstraintLayout buttonLayout, @NonNull MaterialButton cancelBtn,
      @NonNull ImageView imageFilter, @NonNull ConstraintLayout layoutChannel,
      @NonNull ConstraintLayout layoutClass, @NonNull ConstraintLayout layoutCustomer,
      @NonNull ConstraintLayout layoutGroup, @NonNull ConstraintLayout layoutHeader,
      @NonNull ConstraintLayout layoutMain, @NonNull ConstraintLayout layoutSubchannel,
      @NonNull RelativeLayout mainLayout, @NonNull Spinner spinnerChannel,
      @NonNull Spinner spinnerClass, @NonNull Spinner spinnerCustomer,
      @NonNull Spinner spinnerGroup, @NonNull Spinner spinnerSubChannel,
      @NonNull TextView textFilter, @NonNull TextView txtChannel, @NonNull TextView txtClass,
      @NonNull TextView txtCustomer, @NonNull TextView txtGroup, @NonNull TextView txtSubchannel) {
    this.rootView = rootView;
    this.allBtn = allBtn;
    this.applyBtn = applyBtn;
    this.barrierTopSpinners = barrierTopSpinners;
    this.buttonLayout = buttonLayout;
    this.cancelBtn = cancelBtn;
    this.imageFilter = imageFilter;
    this.layoutChannel = layoutChannel;
    this.layoutClass = layoutClass;
    this.layoutCustomer = layoutCustomer;
    this.layoutGroup = layoutGroup;
    this.layoutHeader = layoutHeader;
    this.layoutMain = layoutMain;
    this.layoutSubchannel = layoutSubchannel;
    this.mainLayout = mainLayout;
    this.spinnerChannel = spinnerChannel;
    this.spinnerClass = spinnerClass;
    this.spinnerCustomer = spinnerCustomer;
    this.spinnerGroup = spinnerGroup;
    this.spinnerSubChannel = spinnerSubChannel;
    this.textFilter = textFilter;
    this.txtChannel = txtChannel;
    this.txtClass = txtClass;
    this.txtCustomer = txtCustomer;
    this.txtGroup = txtGroup;
    this.txtSubchannel = txtSubchannel;
  }

  /**
   * The covariant return type gives callers the RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build the root's layout parameters from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the inflated root rather than
    // parent, and parent only supplies layout parameters; the attach is done by addView below.
    View root = inflater.inflate(R.layout.report_filter_dialog, parent, false);
    // attachToParent may be true only with a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFilterDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The lookups run in this fixed order, so when several views are missing, only the first in
    // this sequence is reported.
    missingId: {
      id = R.id.all_btn;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id, which sends control to the throw after the block.
      MaterialButton allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.apply_btn;
      MaterialButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.barrier_top_spinners;
      Barrier barrierTopSpinners = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopSpinners == null) {
        break missingId;
      }

      id = R.id.button_layout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.image_filter;
      ImageView imageFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.layout_channel;
      ConstraintLayout layoutChannel = ViewBindings.findChildViewById(rootView, id);
      if (layoutChannel == null) {
        break missingId;
      }

      id = R.id.layout_class;
      ConstraintLayout layoutClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutClass == null) {
        break missingId;
      }

      id = R.id.layout_customer;
      ConstraintLayout layoutCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomer == null) {
        break missingId;
      }

      id = R.id.layout_group;
      ConstraintLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_subchannel;
      ConstraintLayout layoutSubchannel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubchannel == null) {
        break missingId;
      }

      // main_layout is not searched for, because the root is used for it, so a root that is not a
      // RelativeLayout fails here with ClassCastException before the remaining lookups run.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.spinner_channel;
      Spinner spinnerChannel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChannel == null) {
        break missingId;
      }

      id = R.id.spinner_class;
      Spinner spinnerClass = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClass == null) {
        break missingId;
      }

      id = R.id.spinner_customer;
      Spinner spinnerCustomer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCustomer == null) {
        break missingId;
      }

      id = R.id.spinner_group;
      Spinner spinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGroup == null) {
        break missingId;
      }

      id = R.id.spinner_sub_channel;
      Spinner spinnerSubChannel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubChannel == null) {
        break missingId;
      }

      id = R.id.text_filter;
      TextView textFilter = ViewBindings.findChildViewById(rootView, id);
      if (textFilter == null) {
        break missingId;
      }

      id = R.id.txt_channel;
      TextView txtChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtChannel == null) {
        break missingId;
      }

      id = R.id.txt_class;
      TextView txtClass = ViewBindings.findChildViewById(rootView, id);
      if (txtClass == null) {
        break missingId;
      }

      id = R.id.txt_customer;
      TextView txtCustomer = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomer == null) {
        break missingId;
      }

      id = R.id.txt_group;
      TextView txtGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtGroup == null) {
        break missingId;
      }

      id = R.id.txt_subchannel;
      TextView txtSubchannel = ViewBindings.findChildViewById(rootView, id);
      if (txtSubchannel == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups have succeeded.
      return new ReportFilterDialogBinding((RelativeLayout) rootView, allBtn, applyBtn,
          barrierTopSpinners, buttonLayout, cancelBtn, imageFilter, layoutChannel, layoutClass,
          layoutCustomer, layoutGroup, layoutHeader, layoutMain, layoutSubchannel, mainLayout,
          spinnerChannel, spinnerClass, spinnerCustomer, spinnerGroup, spinnerSubChannel,
          textFilter, txtChannel, txtClass, txtCustomer, txtGroup, txtSubchannel);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing txt_group is
    // reported by a name ending in id/txt_group rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that does not match this binding is caught at bind time, not on
    // later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
