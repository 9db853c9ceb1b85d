/*
 * Holds typed, final references to the root ConstraintLayout and 26 descendant views of the
 * dialog_claim_details_report_layout resource, so callers reach them without repeated id lookups.
 * Control always ends in bind. Both inflate overloads first build the view tree and then pass its
 * root to bind. bind looks up each id in a fixed order and calls the private constructor only when
 * every lookup succeeds. A single missing view makes bind throw instead of returning a partly
 * filled object, so every public field is non-null once an instance exists.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class DialogClaimDetailsReportLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout. It is private, so callers reach it only
   * through getRoot, whose return type narrows the ViewBinding contract to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is set once by the constructor to a view that bind has already found,
   * so none is ever null and none can be reassigned.
   */
  @NonNull
  public final ConstraintLayout bottomLayoutClaimConfirm;

  @NonNull
  public final ConstraintLayout bottomRetailer;

  @NonNull
  public final TextView claimRefNoText;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView confirmCloseBtn;

  @NonNull
  public final EditText edittextRemarks;

  @NonNull
  public final ConstraintLayout headerTxtLayout;

  @NonNull
  public final ConstraintLayout layoutClaimBottom;

  @NonNull
  public final ConstraintLayout layoutLabels;

  @NonNull
  public final ConstraintLayout layoutNetpay;

  @NonNull
  public final ConstraintLayout layoutReportBottom;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout natPayLayout;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView orderSummaryTotalTxt;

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
  public final TextView tvClaimAmtLabel;

  @NonNull
  public final TextView tvClaimApprovedAmtLabel;

  @NonNull
  public final TextView tvClaimStatusLabel;

  @NonNull
  public final TextView tvClaimTopSheetRefNoLabel;

  /**
   * Typed as plain View, so bind accepts any view class under the id view; callers must cast it to
   * use anything beyond the View API.
   */
  @NonNull
  public final View view;

  /**
   * Private so that bind is the only way in. It stores its arguments without checks and relies on
   * bind to have rejected nulls. The argument order must match the call at the end of bind, since
   * most arguments share a type and a swap would still compile.
   */
  private DialogClaimDetailsReportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayoutClaimConfirm,
      @NonNull ConstraintLayout bottomRetailer, @NonNull TextView claimRefNoText,
      @NonNull TextView closeBtn, @NonNull TextView confirmBtn, @NonNull TextView confirmCloseBtn,
      @NonNull EditText edittextRemarks, @NonNull ConstraintLayout headerTxtLayout,
      @NonNull ConstraintLayout layoutClaimBottom, @NonNull ConstraintLayout layoutLabels,
      @NonNull ConstraintLayout layoutNetpay, @NonNull ConstraintLayout layoutReportBottom,
      @NonNull ConstraintLayout layoutTitle, @NonNull ConstraintLayout natPayLayout,
      @NonNull TextView nextBtn, @NonNull TextView orderSummaryTotalTxt,
      @NonNull TextView previewCloseBtn, @NonNull TextView printerBtn,
      @NonNull RecyclerView rvClaimDetails, @NonNull HorizontalScrollView scrollLayout,
      @NonNull TextView textView5, @NonNull TextView tvClaimAmtLabel,
      @NonNull TextView tvClaimApprovedAmtLabel, @NonNull TextView tvClaimStatusLabel,
      @NonNull TextView tvClaimTopSheetRefNoLabel, @NonNull View view) {
    this.rootView = rootView;
    this.bottomLayoutClaimConfirm = bottomLayoutClaimConfirm;
    this.bottomRetailer = bottomRetailer;
    this.claimRefNoText = claimRefNoText;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.confirmCloseBtn = confirmCloseBtn;
    this.edittextRemarks = edittextRemarks;
    this.headerTxtLayout = headerTxtLayout;
    this.layoutClaimBottom = layoutClaimBottom;
    this.layoutLabels = layoutLabels;
    this.layoutNetpay = layoutNetpay;
    this.layoutReportBottom = layoutReportBottom;
    this.layoutTitle = layoutTitle;
    this.natPayLayout = natPayLayout;
    this.nextBtn = nextBtn;
    this.orderSummaryTotalTxt = orderSummaryTotalTxt;
    this.previewCloseBtn = previewCloseBtn;
    this.printerBtn = printerBtn;
    this.rvClaimDetails = rvClaimDetails;
    this.scrollLayout = scrollLayout;
    this.textView5 = textView5;
    this.tvClaimAmtLabel = tvClaimAmtLabel;
    this.tvClaimApprovedAmtLabel = tvClaimApprovedAmtLabel;
    this.tvClaimStatusLabel = tvClaimStatusLabel;
    this.tvClaimTopSheetRefNoLabel = tvClaimTopSheetRefNoLabel;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call: the root that bind was given, whether or not it was
    // attached to a parent.
    return rootView;
  }

  @NonNull
  public static DialogClaimDetailsReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is left
    // detached; the caller must add it to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClaimDetailsReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams from
    // the parent's type, but makes inflate return the layout's own root rather than parent, which
    // is what bind needs. attachToParent may be true only with a non-null parent, because
    // parent.addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_claim_details_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a lookup fails the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogClaimDetailsReportLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup overwrites id before searching, so when a break leaves the block, id still holds
    // the key that failed. The lookups run in this fixed order: if both next_btn and printer_btn
    // are absent, only next_btn is named in the message.
    missingId: {
      id = R.id.bottom_layout_claim_confirm;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // no view has the id. The assignment to a typed local throws ClassCastException if a view
      // with that id has a different class.
      ConstraintLayout bottomLayoutClaimConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutClaimConfirm == null) {
        break missingId;
      }

      id = R.id.bottomRetailer;
      ConstraintLayout bottomRetailer = ViewBindings.findChildViewById(rootView, id);
      if (bottomRetailer == null) {
        break missingId;
      }

      id = R.id.claim_ref_no_text;
      TextView claimRefNoText = ViewBindings.findChildViewById(rootView, id);
      if (claimRefNoText == null) {
        break missingId;
      }

      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirm_close_btn;
      TextView confirmCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmCloseBtn == null) {
        break missingId;
      }

      id = R.id.edittext_remarks;
      // Declared as EditText, so a plain TextView under edittext_remarks fails here with
      // ClassCastException rather than being reported as missing.
      EditText edittextRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edittextRemarks == null) {
        break missingId;
      }

      id = R.id.header_txt_layout;
      ConstraintLayout headerTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTxtLayout == null) {
        break missingId;
      }

      id = R.id.layout_claim_bottom;
      ConstraintLayout layoutClaimBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutClaimBottom == null) {
        break missingId;
      }

      id = R.id.layout_labels;
      ConstraintLayout layoutLabels = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabels == null) {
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

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.order_summary_total_txt;
      TextView orderSummaryTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryTotalTxt == null) {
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

      id = R.id.tv_claim_amt_label;
      TextView tvClaimAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAmtLabel == null) {
        break missingId;
      }

      id = R.id.tv_claim_approved_amt_label;
      TextView tvClaimApprovedAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimApprovedAmtLabel == null) {
        break missingId;
      }

      id = R.id.tv_claim_status_label;
      TextView tvClaimStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_claim_top_sheet_ref_no_label;
      TextView tvClaimTopSheetRefNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimTopSheetRefNoLabel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast requires the root itself to be a
      // ConstraintLayout, since bind accepts any View. A root of another class throws
      // ClassCastException here, after all the lookups have run.
      return new DialogClaimDetailsReportLayoutBinding((ConstraintLayout) rootView,
          bottomLayoutClaimConfirm, bottomRetailer, claimRefNoText, closeBtn, confirmBtn,
          confirmCloseBtn, edittextRemarks, headerTxtLayout, layoutClaimBottom, layoutLabels,
          layoutNetpay, layoutReportBottom, layoutTitle, natPayLayout, nextBtn, orderSummaryTotalTxt,
          previewCloseBtn, printerBtn, rvClaimDetails, scrollLayout, textView5, tvClaimAmtLabel,
          tvClaimApprovedAmtLabel, tvClaimStatusLabel, tvClaimTopSheetRefNoLabel, view);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing close_btn
    // yields a message ending in :id/close_btn instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch only that type also catch a missing
    // view; no partly built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
