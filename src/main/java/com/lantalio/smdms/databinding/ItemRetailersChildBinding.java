/*
 * Wraps one retailer row in a LinearLayout: an initial, name, channel, status and salesman code
 * texts, an OTP verified status, a heading, edit, delete and pin icons, and two inner linear
 * layouts. inflate builds item_retailers_child and delegates to bind, which can also bind an
 * already inflated row. bind checks all thirteen child ids in declaration order before calling the
 * private constructor. Every public field is therefore a resolved, non-null view whenever a
 * binding exists. A missing id ends binding with an exception that carries that id's resource
 * name.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class ItemRetailersChildBinding implements ViewBinding {
  /**
   * The bound view itself, returned by getRoot. It is distinct from rootLayout, which is looked up
   * by id beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView initial;

  @NonNull
  public final ImageView newOutletDeleteIcon;

  @NonNull
  public final TextView otpVerifiedStatusTxt;

  @NonNull
  public final ImageView outletEditIcon;

  @NonNull
  public final ImageView pinIcon;

  @NonNull
  public final TextView retailerNameTxt;

  @NonNull
  public final TextView retrChannelNameTxt;

  @NonNull
  public final TextView retrStatusTxt;

  /**
   * Found by the root_layout id under the root, not taken from the bound view, so changes to it
   * affect only that inner container.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rtlrStatusLl;

  @NonNull
  public final TextView salesmanCodeTxt;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final TextView tvRetailerHeading;

  /**
   * Reached only from bind after all thirteen lookups have returned non-null views.
   */
  private ItemRetailersChildBinding(@NonNull LinearLayout rootView, @NonNull TextView initial,
      @NonNull ImageView newOutletDeleteIcon, @NonNull TextView otpVerifiedStatusTxt,
      @NonNull ImageView outletEditIcon, @NonNull ImageView pinIcon,
      @NonNull TextView retailerNameTxt, @NonNull TextView retrChannelNameTxt,
      @NonNull TextView retrStatusTxt, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rtlrStatusLl, @NonNull TextView salesmanCodeTxt,
      @NonNull TextView statusTxt, @NonNull TextView tvRetailerHeading) {
    this.rootView = rootView;
    this.initial = initial;
    this.newOutletDeleteIcon = newOutletDeleteIcon;
    this.otpVerifiedStatusTxt = otpVerifiedStatusTxt;
    this.outletEditIcon = outletEditIcon;
    this.pinIcon = pinIcon;
    this.retailerNameTxt = retailerNameTxt;
    this.retrChannelNameTxt = retrChannelNameTxt;
    this.retrStatusTxt = retrStatusTxt;
    this.rootLayout = rootLayout;
    this.rtlrStatusLl = rtlrStatusLl;
    this.salesmanCodeTxt = salesmanCodeTxt;
    this.statusTxt = statusTxt;
    this.tvRetailerHeading = tvRetailerHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout because bind casts the bound view to that class.
    return rootView;
  }

  @NonNull
  public static ItemRetailersChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so it is neither attached nor given parent-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRetailersChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout parameters here. Adding the row happens in the next
    // step and only on request.
    View root = inflater.inflate(R.layout.item_retailers_child, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRetailersChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so after a break it names the first id not found. For
    // example, a row without pin_icon passes the first four lookups and breaks with id equal to
    // R.id.pin_icon. The block returns on success, so the lines after it handle only the failure.
    missingId: {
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

      id = R.id.pin_icon;
      ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = R.id.retailer_name_txt;
      TextView retailerNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (retailerNameTxt == null) {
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

      // Finding this id under the root means the layout must contain a descendant with root_layout
      // as its id; naming the bound view itself that way is not enough.
      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rtlr_status_ll;
      LinearLayout rtlrStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (rtlrStatusLl == null) {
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

      id = R.id.tv_retailer_heading;
      TextView tvRetailerHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerHeading == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; binding any other view
      // type throws ClassCastException here.
      return new ItemRetailersChildBinding((LinearLayout) rootView, initial, newOutletDeleteIcon,
          otpVerifiedStatusTxt, outletEditIcon, pinIcon, retailerNameTxt, retrChannelNameTxt,
          retrStatusTxt, rootLayout, rtlrStatusLl, salesmanCodeTxt, statusTxt, tvRetailerHeading);
    }
    // Converts the failing id to its resource name, so the exception message identifies which
    // layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
