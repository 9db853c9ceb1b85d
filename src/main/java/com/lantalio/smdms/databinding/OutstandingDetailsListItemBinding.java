/*
 * Binds the views of the outstanding_details_list_item resource, a card for one invoice row, to
 * typed fields so an adapter can fill them without repeated id searches. inflate creates the tree
 * and passes it to bind. bind checks every required descendant in a fixed order, casts the root
 * card, and either returns the immutable holder or throws with the first missing id. The guideline
 * and barrier fields are ConstraintLayout helpers that position other views; they are bound like
 * the rest, so removing them from the XML also makes bind fail. getRoot returns the
 * MaterialCardView to hand to a list row or view holder.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.card.MaterialCardView;

public final class OutstandingDetailsListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout Guideline, an invisible anchor that other views in the card are constrained
   * to.
   */
  @NonNull
  public final Guideline headerGuideline;

  @NonNull
  public final ConstraintLayout layoutOutstanding;

  /**
   * A Barrier whose position follows the edge of the views it references, so anything placed after
   * it shifts with the longest label.
   */
  @NonNull
  public final Barrier listHeaderBarrier;

  @NonNull
  public final MaterialCardView orderSummaryHeaderCard;

  @NonNull
  public final View statusCircle;

  @NonNull
  public final TextView tvInvAgeLabel;

  @NonNull
  public final TextView tvInvAmount;

  @NonNull
  public final TextView tvInvAmountLabel;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextView tvInvoiceDateLabel;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvInvoiceNoLabel;

  @NonNull
  public final TextView tvOutstandingAmt;

  @NonNull
  public final TextView tvOutstandingAmtLabel;

  @NonNull
  public final TextView tvPendingDays;

  private OutstandingDetailsListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline headerGuideline, @NonNull ConstraintLayout layoutOutstanding,
      @NonNull Barrier listHeaderBarrier, @NonNull MaterialCardView orderSummaryHeaderCard,
      @NonNull View statusCircle, @NonNull TextView tvInvAgeLabel, @NonNull TextView tvInvAmount,
      @NonNull TextView tvInvAmountLabel, @NonNull TextView tvInvoiceDate,
      @NonNull TextView tvInvoiceDateLabel, @NonNull TextView tvInvoiceNo,
      @NonNull TextView tvInvoiceNoLabel, @NonNull TextView tvOutstandingAmt,
      @NonNull TextView tvOutstandingAmtLabel, @NonNull TextView tvPendingDays) {
    this.rootView = rootView;
    this.headerGuideline = headerGuideline;
    this.layoutOutstanding = layoutOutstanding;
    this.listHeaderBarrier = listHeaderBarrier;
    this.orderSummaryHeaderCard = orderSummaryHeaderCard;
    this.statusCircle = statusCircle;
    this.tvInvAgeLabel = tvInvAgeLabel;
    this.tvInvAmount = tvInvAmount;
    this.tvInvAmountLabel = tvInvAmountLabel;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvInvoiceDateLabel = tvInvoiceDateLabel;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvInvoiceNoLabel = tvInvoiceNoLabel;
    this.tvOutstandingAmt = tvOutstandingAmt;
    this.tvOutstandingAmtLabel = tvOutstandingAmtLabel;
    this.tvPendingDays = tvPendingDays;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OutstandingDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card keeps only its XML layout params; list adapters
    // usually call the three-argument form with the RecyclerView as parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutstandingDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // left to the attachToParent step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.outstanding_details_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutstandingDetailsListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    // Fourteen children are checked one after another, and the first missing one ends the search,
    // so with header_guideline and tv_pending_days both absent only header_guideline is named.
    missingId: {
      id = R.id.header_guideline;
      Guideline headerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (headerGuideline == null) {
        break missingId;
      }

      id = R.id.layout_outstanding;
      ConstraintLayout layoutOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutstanding == null) {
        break missingId;
      }

      id = R.id.listHeaderBarrier;
      Barrier listHeaderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderBarrier == null) {
        break missingId;
      }

      // The root card is not its own descendant, so it is cast directly; passing a rootView that
      // is not a MaterialCardView throws ClassCastException.
      MaterialCardView orderSummaryHeaderCard = (MaterialCardView) rootView;

      id = R.id.statusCircle;
      // Any view carrying the statusCircle id passes, because the declared type is View.
      View statusCircle = ViewBindings.findChildViewById(rootView, id);
      if (statusCircle == null) {
        break missingId;
      }

      id = R.id.tvInvAgeLabel;
      TextView tvInvAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvAgeLabel == null) {
        break missingId;
      }

      id = R.id.tvInvAmount;
      TextView tvInvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvAmount == null) {
        break missingId;
      }

      id = R.id.tvInvAmountLabel;
      TextView tvInvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvInvoiceDate;
      TextView tvInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDate == null) {
        break missingId;
      }

      id = R.id.tvInvoiceDateLabel;
      TextView tvInvoiceDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_invoice_no;
      TextView tvInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tv_invoice_no_label;
      TextView tvInvoiceNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNoLabel == null) {
        break missingId;
      }

      id = R.id.tv_outstanding_amt;
      TextView tvOutstandingAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstandingAmt == null) {
        break missingId;
      }

      id = R.id.tv_outstanding_amt_label;
      TextView tvOutstandingAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstandingAmtLabel == null) {
        break missingId;
      }

      id = R.id.tv_pending_days;
      TextView tvPendingDays = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingDays == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so rootView and
      // orderSummaryHeaderCard end up holding the same card.
      return new OutstandingDetailsListItemBinding((MaterialCardView) rootView, headerGuideline,
          layoutOutstanding, listHeaderBarrier, orderSummaryHeaderCard, statusCircle, tvInvAgeLabel,
          tvInvAmount, tvInvAmountLabel, tvInvoiceDate, tvInvoiceDateLabel, tvInvoiceNo,
          tvInvoiceNoLabel, tvOutstandingAmt, tvOutstandingAmtLabel, tvPendingDays);
    }
    // Reached only after a break. The resource name, for example
    // com.lantalio.smdms:id/tv_pending_days, makes the thrown message point at the exact view the
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
