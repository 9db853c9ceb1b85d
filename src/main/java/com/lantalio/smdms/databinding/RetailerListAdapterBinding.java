/*
 * Binds the views of the retailer_list_adapter layout to one object holding typed references to
 * its root and twelve required children. inflate builds the view tree and hands it to bind. bind
 * looks up each child ID in a fixed order and either returns a fully populated binding or throws,
 * naming the first ID it could not find. Callers that already hold an inflated tree can call bind
 * directly. The object keeps no state beyond these final references, so it always points at the
 * same views.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class RetailerListAdapterBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, typed as the layout's root class; it is the
   * same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView initial;

  @NonNull
  public final ImageView newOutletDeleteIcon;

  @NonNull
  public final TextView otpVerifiedStatusLabel;

  @NonNull
  public final TextView otpVerifiedStatusTxt;

  @NonNull
  public final ImageView outletEditIcon;

  /**
   * A constraint helper that bind looks up by ID like any other child, so the layout must still
   * contain it even though it only positions other views.
   */
  @NonNull
  public final Barrier retailerDetailsBarrier;

  @NonNull
  public final TextView retailerNameTxt;

  @NonNull
  public final TextView retrChannelNameLabel;

  @NonNull
  public final TextView retrChannelNameTxt;

  @NonNull
  public final TextView retrStatusTxt;

  @NonNull
  public final TextView salesmanCodeTxt;

  @NonNull
  public final TextView statusTxt;

  private RetailerListAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView initial,
      @NonNull ImageView newOutletDeleteIcon, @NonNull TextView otpVerifiedStatusLabel,
      @NonNull TextView otpVerifiedStatusTxt, @NonNull ImageView outletEditIcon,
      @NonNull Barrier retailerDetailsBarrier, @NonNull TextView retailerNameTxt,
      @NonNull TextView retrChannelNameLabel, @NonNull TextView retrChannelNameTxt,
      @NonNull TextView retrStatusTxt, @NonNull TextView salesmanCodeTxt,
      @NonNull TextView statusTxt) {
    this.rootView = rootView;
    this.initial = initial;
    this.newOutletDeleteIcon = newOutletDeleteIcon;
    this.otpVerifiedStatusLabel = otpVerifiedStatusLabel;
    this.otpVerifiedStatusTxt = otpVerifiedStatusTxt;
    this.outletEditIcon = outletEditIcon;
    this.retailerDetailsBarrier = retailerDetailsBarrier;
    this.retailerNameTxt = retailerNameTxt;
    this.retrChannelNameLabel = retrChannelNameLabel;
    this.retrChannelNameTxt = retrChannelNameTxt;
    this.retrStatusTxt = retrStatusTxt;
    this.salesmanCodeTxt = salesmanCodeTxt;
    this.statusTxt = statusTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no parent to build layout params from
   * until the view is added somewhere.
   */
  @NonNull
  public static RetailerListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards, because inflating
   * with attach set would return the parent rather than the layout's own root. Passing parent
   * still lets the inflater build matching layout params. When attachToParent is true, parent must
   * be non-null because addView is called on it.
   */
  @NonNull
  public static RetailerListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.retailer_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetailerListAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so it still holds the failing ID when a break leaves the
      // block. For example, if initial and new_outlet_delete_icon are found but
      // otp_verified_status_label is not, the message names otp_verified_status_label and no later
      // ID is tried.
      id = R.id.initial;
      TextView initial = ViewBindings.findChildViewById(rootView, id);
      if (initial == null) {
        break missingId;
      }

      id = R.id.new_outlet_delete_icon;
      ImageView newOutletDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (newOutletDeleteIcon == null) {
        break missingId;
      }

      id = R.id.otp_verified_status_label;
      TextView otpVerifiedStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (otpVerifiedStatusLabel == null) {
        break missingId;
      }

      id = R.id.otp_verified_status_txt;
      TextView otpVerifiedStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (otpVerifiedStatusTxt == null) {
        break missingId;
      }

      id = R.id.outlet_edit_icon;
      ImageView outletEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (outletEditIcon == null) {
        break missingId;
      }

      id = R.id.retailer_details_barrier;
      Barrier retailerDetailsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (retailerDetailsBarrier == null) {
        break missingId;
      }

      id = R.id.retailer_name_txt;
      TextView retailerNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (retailerNameTxt == null) {
        break missingId;
      }

      id = R.id.retr_channel_name_label;
      TextView retrChannelNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (retrChannelNameLabel == null) {
        break missingId;
      }

      id = R.id.retr_channel_name_txt;
      TextView retrChannelNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (retrChannelNameTxt == null) {
        break missingId;
      }

      id = R.id.retr_status_txt;
      TextView retrStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (retrStatusTxt == null) {
        break missingId;
      }

      id = R.id.salesman_code_txt;
      TextView salesmanCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (salesmanCodeTxt == null) {
        break missingId;
      }

      id = R.id.status_txt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast needs the layout's root element
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new RetailerListAdapterBinding((ConstraintLayout) rootView, initial,
          newOutletDeleteIcon, otpVerifiedStatusLabel, otpVerifiedStatusTxt, outletEditIcon,
          retailerDetailsBarrier, retailerNameTxt, retrChannelNameLabel, retrChannelNameTxt,
          retrStatusTxt, salesmanCodeTxt, statusTxt);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
