/*
 * Binds the activity_retailer_approval_detail layout to typed final fields. Its LinearLayout root
 * holds editable code fields, read-only retailer text, accept and reject radio buttons, four
 * spinners and a submit button. inflate inflates the layout and passes its root to bind. bind
 * looks up seventeen ids one after another and stops at the first one absent, throwing with its
 * resource name. Otherwise it casts the root and builds the object through the private
 * constructor.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class ActivityRetailerApprovalDetailBinding implements ViewBinding {
  /**
   * Only reachable through getRoot. bind fills it by casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * apoCodeTxt and ownWdCodeTxt are typed EditText, while the approval* fields are plain TextView.
   * If the layout declares a view of a less specific or unrelated type than its field, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText apoCodeTxt;

  @NonNull
  public final TextView approvalAddressTxt;

  @NonNull
  public final TextView approvalPinCodeTxt;

  @NonNull
  public final TextView approvalRetailerCodeTxt;

  @NonNull
  public final TextView approvalRetrNameTxt;

  @NonNull
  public final EditText ownWdCodeTxt;

  /**
   * The two radio buttons and their group are each looked up by their own id. bind does not take
   * the buttons from the group, so each needs its own id in the layout.
   */
  @NonNull
  public final RadioButton retrAcceptBtn;

  @NonNull
  public final RadioGroup retrApprovalRadioGroup;

  @NonNull
  public final Button retrApprovalSubmitBtn;

  @NonNull
  public final RadioButton retrRejectBtn;

  /**
   * All four spinners are required like every other view. A layout without, for example, the
   * sub-channel spinner cannot be bound.
   */
  @NonNull
  public final Spinner spinnerChannelNewretailer;

  @NonNull
  public final Spinner spinnerClassNewretailer;

  @NonNull
  public final Spinner spinnerGroupNewretailer;

  @NonNull
  public final Spinner spinnerSubChannelNewretailer;

  @NonNull
  public final TextView txtChannel;

  @NonNull
  public final TextView txtClass;

  @NonNull
  public final TextView txtGroup;

  /**
   * Called only from bind, after all seventeen lookups succeeded. The arguments follow the field
   * order and are stored without further checks.
   */
  private ActivityRetailerApprovalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText apoCodeTxt, @NonNull TextView approvalAddressTxt,
      @NonNull TextView approvalPinCodeTxt, @NonNull TextView approvalRetailerCodeTxt,
      @NonNull TextView approvalRetrNameTxt, @NonNull EditText ownWdCodeTxt,
      @NonNull RadioButton retrAcceptBtn, @NonNull RadioGroup retrApprovalRadioGroup,
      @NonNull Button retrApprovalSubmitBtn, @NonNull RadioButton retrRejectBtn,
      @NonNull Spinner spinnerChannelNewretailer, @NonNull Spinner spinnerClassNewretailer,
      @NonNull Spinner spinnerGroupNewretailer, @NonNull Spinner spinnerSubChannelNewretailer,
      @NonNull TextView txtChannel, @NonNull TextView txtClass, @NonNull TextView txtGroup) {
    this.rootView = rootView;
    this.apoCodeTxt = apoCodeTxt;
    this.approvalAddressTxt = approvalAddressTxt;
    this.approvalPinCodeTxt = approvalPinCodeTxt;
    this.approvalRetailerCodeTxt = approvalRetailerCodeTxt;
    this.approvalRetrNameTxt = approvalRetrNameTxt;
    this.ownWdCodeTxt = ownWdCodeTxt;
    this.retrAcceptBtn = retrAcceptBtn;
    this.retrApprovalRadioGroup = retrApprovalRadioGroup;
    this.retrApprovalSubmitBtn = retrApprovalSubmitBtn;
    this.retrRejectBtn = retrRejectBtn;
    this.spinnerChannelNewretailer = spinnerChannelNewretailer;
    this.spinnerClassNewretailer = spinnerClassNewretailer;
    this.spinnerGroupNewretailer = spinnerGroupNewretailer;
    this.spinnerSubChannelNewretailer = spinnerSubChannelNewretailer;
    this.txtChannel = txtChannel;
    this.txtClass = txtClass;
    this.txtGroup = txtGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing.
   */
  @NonNull
  public static ActivityRetailerApprovalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailerApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind then casts to
    // LinearLayout. Passing parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.activity_retailer_approval_detail, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailerApprovalDetailBinding bind(@NonNull View rootView) {
    // On the first view not found, the block is left with id holding its resource id.
    int id;
    missingId: {
      id = R.id.apo_code_txt;
      EditText apoCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (apoCodeTxt == null) {
        break missingId;
      }

      id = R.id.approval_address_txt;
      TextView approvalAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (approvalAddressTxt == null) {
        break missingId;
      }

      id = R.id.approval_pin_code_txt;
      TextView approvalPinCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (approvalPinCodeTxt == null) {
        break missingId;
      }

      id = R.id.approval_retailer_code_txt;
      TextView approvalRetailerCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (approvalRetailerCodeTxt == null) {
        break missingId;
      }

      id = R.id.approval_retr_name_txt;
      TextView approvalRetrNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (approvalRetrNameTxt == null) {
        break missingId;
      }

      id = R.id.own_wd_code_txt;
      EditText ownWdCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (ownWdCodeTxt == null) {
        break missingId;
      }

      // Order matters only for the error. If both retr_accept_btn and retr_reject_btn are absent,
      // the message names retr_accept_btn, which is tried first.
      id = R.id.retr_accept_btn;
      RadioButton retrAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (retrAcceptBtn == null) {
        break missingId;
      }

      id = R.id.retr_approval_radio_group;
      RadioGroup retrApprovalRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (retrApprovalRadioGroup == null) {
        break missingId;
      }

      id = R.id.retr_approval_submit_btn;
      Button retrApprovalSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (retrApprovalSubmitBtn == null) {
        break missingId;
      }

      id = R.id.retr_reject_btn;
      RadioButton retrRejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (retrRejectBtn == null) {
        break missingId;
      }

      id = R.id.spinner_channel_newretailer;
      Spinner spinnerChannelNewretailer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChannelNewretailer == null) {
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

      id = R.id.spinner_sub_channel_newretailer;
      Spinner spinnerSubChannelNewretailer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubChannelNewretailer == null) {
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

      id = R.id.txt_group;
      TextView txtGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtGroup == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a wrong root type is reported only when
      // every child was found.
      return new ActivityRetailerApprovalDetailBinding((LinearLayout) rootView, apoCodeTxt,
          approvalAddressTxt, approvalPinCodeTxt, approvalRetailerCodeTxt, approvalRetrNameTxt,
          ownWdCodeTxt, retrAcceptBtn, retrApprovalRadioGroup, retrApprovalSubmitBtn, retrRejectBtn,
          spinnerChannelNewretailer, spinnerClassNewretailer, spinnerGroupNewretailer,
          spinnerSubChannelNewretailer, txtChannel, txtClass, txtGroup);
    }
    // id is the one whose lookup returned null. getResourceName turns it into the
    // package:type/entry form, so the message ends in id/txt_group when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
