/*
 * Binds a dialog layout to typed fields: a spinner, a remarks text field, a description label, a
 * title label, two buttons and two LinearLayout containers. Both inflate methods pass the freshly
 * inflated tree to bind, and a caller with an existing tree can call bind directly. bind checks
 * the eight children one by one in a fixed order. Only if all of them exist does it build the
 * instance through the private constructor with the RelativeLayout root. A missing child ends
 * binding with a NullPointerException naming the first missing id, so a layout edit that drops or
 * renames an id shows up on first use.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class RemarksDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner beatChangeSpinner;

  @NonNull
  public final TextView descTxt;

  @NonNull
  public final LinearLayout layoutSpinner;

  /**
   * Uses the same qty_dialog_layout id as the quantity dialog binding; each binding searches only
   * its own root, so the shared id causes no clash.
   */
  @NonNull
  public final LinearLayout qtyDialogLayout;

  @NonNull
  public final Button remarksCancleBtn;

  @NonNull
  public final EditText remarksEdt;

  @NonNull
  public final Button remarksSubmitBtn;

  @NonNull
  public final TextView remarksTitleTxt;

  /**
   * Stores references only and does no null checks, because bind has already done them.
   */
  private RemarksDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner beatChangeSpinner, @NonNull TextView descTxt,
      @NonNull LinearLayout layoutSpinner, @NonNull LinearLayout qtyDialogLayout,
      @NonNull Button remarksCancleBtn, @NonNull EditText remarksEdt,
      @NonNull Button remarksSubmitBtn, @NonNull TextView remarksTitleTxt) {
    this.rootView = rootView;
    this.beatChangeSpinner = beatChangeSpinner;
    this.descTxt = descTxt;
    this.layoutSpinner = layoutSpinner;
    this.qtyDialogLayout = qtyDialogLayout;
    this.remarksCancleBtn = remarksCancleBtn;
    this.remarksEdt = remarksEdt;
    this.remarksSubmitBtn = remarksSubmitBtn;
    this.remarksTitleTxt = remarksTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemarksDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied to the root at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemarksDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives the layout root; attaching, when asked for,
    // happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.remarks_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemarksDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // id is rewritten before each lookup. For example, if remarks_edt is missing, six lookups
      // run, the block breaks, and the message names remarks_edt; remarks_submit_btn and
      // remarks_title_txt go unchecked.
      id = R.id.beat_change_spinner;
      Spinner beatChangeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (beatChangeSpinner == null) {
        break missingId;
      }

      id = R.id.desc_txt;
      TextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.layoutSpinner;
      LinearLayout layoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinner == null) {
        break missingId;
      }

      id = R.id.qty_dialog_layout;
      LinearLayout qtyDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (qtyDialogLayout == null) {
        break missingId;
      }

      id = R.id.remarks_cancle_btn;
      Button remarksCancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (remarksCancleBtn == null) {
        break missingId;
      }

      id = R.id.remarks_edt;
      EditText remarksEdt = ViewBindings.findChildViewById(rootView, id);
      if (remarksEdt == null) {
        break missingId;
      }

      id = R.id.remarks_submit_btn;
      Button remarksSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (remarksSubmitBtn == null) {
        break missingId;
      }

      id = R.id.remarks_title_txt;
      TextView remarksTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (remarksTitleTxt == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException
      // after all lookups have passed.
      return new RemarksDialogBinding((RelativeLayout) rootView, beatChangeSpinner, descTxt,
          layoutSpinner, qtyDialogLayout, remarksCancleBtn, remarksEdt, remarksSubmitBtn,
          remarksTitleTxt);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
