/*
 * Wraps one inflated manual_claim_list layout and exposes its six views as typed fields, so
 * callers can use them without their own lookups. The inflate overloads build the view tree and
 * pass it to bind. bind resolves each required id in turn, then either constructs the holder or
 * throws, naming the first id it could not find. Every field is final and set once in the private
 * constructor, so an instance exists only after every lookup has succeeded.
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

public final class ManualClaimListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView claimAmtTxt;

  @NonNull
  public final TextView descTxt;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Not looked up by id: bind assigns the root LinearLayout itself here, so this field and
   * getRoot() refer to the same view.
   */
  @NonNull
  public final LinearLayout linearLayoutEditQty;

  @NonNull
  public final TextView refNoTxt;

  @NonNull
  public final TextView remarksTxt;

  private ManualClaimListBinding(@NonNull LinearLayout rootView, @NonNull TextView claimAmtTxt,
      @NonNull TextView descTxt, @NonNull ImageView ivDelete,
      @NonNull LinearLayout linearLayoutEditQty, @NonNull TextView refNoTxt,
      @NonNull TextView remarksTxt) {
    this.rootView = rootView;
    this.claimAmtTxt = claimAmtTxt;
    this.descTxt = descTxt;
    this.ivDelete = ivDelete;
    this.linearLayoutEditQty = linearLayoutEditQty;
    this.refNoTxt = refNoTxt;
    this.remarksTxt = remarksTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualClaimListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualClaimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it, and attaching happens separately
    // below. When attachToParent is true the parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.manual_claim_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualClaimListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both desc_txt and remarks_txt are absent, only
      // desc_txt is reported.
      id = R.id.claim_amt_txt;
      TextView claimAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (claimAmtTxt == null) {
        break missingId;
      }

      id = R.id.desc_txt;
      TextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Casts rather than searches; a root that is not a LinearLayout throws ClassCastException
      // here, before the remaining lookups run.
      LinearLayout linearLayoutEditQty = (LinearLayout) rootView;

      id = R.id.ref_no_txt;
      TextView refNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (refNoTxt == null) {
        break missingId;
      }

      id = R.id.remarks_txt;
      TextView remarksTxt = ViewBindings.findChildViewById(rootView, id);
      if (remarksTxt == null) {
        break missingId;
      }

      return new ManualClaimListBinding((LinearLayout) rootView, claimAmtTxt, descTxt, ivDelete,
          linearLayoutEditQty, refNoTxt, remarksTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
