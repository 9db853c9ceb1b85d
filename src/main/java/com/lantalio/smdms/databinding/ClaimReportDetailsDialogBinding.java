/*
 * Holds typed references to the fourteen views that bind finds beneath the ConstraintLayout root
 * of the claim_report_details_dialog layout, so callers use fields instead of repeated ID lookups.
 * Both inflate overloads end in bind, which checks each ID in a fixed order and builds the object
 * only once all fourteen are found. A missing view stops construction with a NullPointerException
 * naming that view's resource, so no instance ever exists with a null field.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class ClaimReportDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomRetailer;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout headerTxtLayout;

  @NonNull
  public final ConstraintLayout layoutNetpay;

  @NonNull
  public final ConstraintLayout layoutReportBottom;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout natPayLayout;

  @NonNull
  public final TextView previewCloseBtn;

  @NonNull
  public final TextView printerBtn;

  @NonNull
  public final RecyclerView rvClaimDetails;

  @NonNull
  public final HorizontalScrollView scrollLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView totalClaimAmt;

  /**
   * Private, so instances come only from bind after every argument has been checked for null; it
   * stores the references as given and does no lookups of its own.
   */
  private ClaimReportDetailsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomRetailer, @NonNull TextView code,
      @NonNull TextView description, @NonNull LinearLayout headerTxtLayout,
      @NonNull ConstraintLayout layoutNetpay, @NonNull ConstraintLayout layoutReportBottom,
      @NonNull ConstraintLayout layoutTitle, @NonNull ConstraintLayout natPayLayout,
      @NonNull TextView previewCloseBtn, @NonNull TextView printerBtn,
      @NonNull RecyclerView rvClaimDetails, @NonNull HorizontalScrollView scrollLayout,
      @NonNull TextView textView5, @NonNull TextView totalClaimAmt) {
    this.rootView = rootView;
    this.bottomRetailer = bottomRetailer;
    this.code = code;
    this.description = description;
    this.headerTxtLayout = headerTxtLayout;
    this.layoutNetpay = layoutNetpay;
    this.layoutReportBottom = layoutReportBottom;
    this.layoutTitle = layoutTitle;
    this.natPayLayout = natPayLayout;
    this.previewCloseBtn = previewCloseBtn;
    this.printerBtn = printerBtn;
    this.rvClaimDetails = rvClaimDetails;
    this.scrollLayout = scrollLayout;
    this.textView5 = textView5;
    this.totalClaimAmt = totalClaimAmt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the returned root stays detached and its layout attributes are not turned into
   * LayoutParams until a caller adds it somewhere.
   */
  @NonNull
  public static ClaimReportDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimReportDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here because inflating with true would make inflate return parent
    // instead of the layout root, and bind would then cast and search the wrong view; parent is
    // still passed so LayoutParams can be built from it.
    View root = inflater.inflate(R.layout.claim_report_details_dialog, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches beneath root, so its lookups give the same result whether or not root was just
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ClaimReportDetailsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    // Each step stores its ID before the lookup, so after a break id names the view that failed;
    // if code and printer_btn are both absent, the break happens at code and the message names
    // only code, because later lookups never run.
    missingId: {
      id = R.id.bottomRetailer;
      ConstraintLayout bottomRetailer = ViewBindings.findChildViewById(rootView, id);
      if (bottomRetailer == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header_txt_layout;
      LinearLayout headerTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTxtLayout == null) {
        break missingId;
      }

      id = R.id.layout_netpay;
      ConstraintLayout layoutNetpay = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetpay == null) {
        break missingId;
      }

      id = R.id.layout_report_bottom;
      ConstraintLayout layoutReportBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportBottom == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.natPay_layout;
      ConstraintLayout natPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (natPayLayout == null) {
        break missingId;
      }

      id = R.id.preview_close_btn;
      TextView previewCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewCloseBtn == null) {
        break missingId;
      }

      id = R.id.printer_btn;
      TextView printerBtn = ViewBindings.findChildViewById(rootView, id);
      if (printerBtn == null) {
        break missingId;
      }

      id = R.id.rv_claim_details;
      RecyclerView rvClaimDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimDetails == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      HorizontalScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.total_claim_amt;
      TextView totalClaimAmt = ViewBindings.findChildViewById(rootView, id);
      if (totalClaimAmt == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast fails with ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ClaimReportDetailsDialogBinding((ConstraintLayout) rootView, bottomRetailer, code,
          description, headerTxtLayout, layoutNetpay, layoutReportBottom, layoutTitle, natPayLayout,
          previewCloseBtn, printerBtn, rvClaimDetails, scrollLayout, textView5, totalClaimAmt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's non-null result promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
