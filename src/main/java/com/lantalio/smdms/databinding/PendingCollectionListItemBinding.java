/*
 * Binds the pending_collection_list_item resource, a card showing one bill with its amount,
 * balance and an adjustment entry, to typed fields for use in a list adapter. inflate builds the
 * tree and passes it to bind. bind looks up all eleven required descendants in a fixed order and
 * either returns the holder or throws, naming the first id it failed to find. Unlike the other
 * value fields, tvAdjustAmount is an EditText, so it is the one view in the card that takes typed
 * input. getRoot returns the MaterialCardView that the list shows.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.card.MaterialCardView;

public final class PendingCollectionListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout Guideline that positions other views inside the card and draws nothing
   * itself.
   */
  @NonNull
  public final Guideline headerGuideline;

  @NonNull
  public final ConstraintLayout invHeaderLay;

  /**
   * An EditText despite its prefix, so callers can read what the user typed and attach text
   * watchers to it.
   */
  @NonNull
  public final EditText tvAdjustAmount;

  @NonNull
  public final TextView tvAdjustAmountLabel;

  @NonNull
  public final TextView tvAdjustBalance;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvBillDateLabel;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvBillNoLabel;

  private PendingCollectionListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline headerGuideline, @NonNull ConstraintLayout invHeaderLay,
      @NonNull EditText tvAdjustAmount, @NonNull TextView tvAdjustAmountLabel,
      @NonNull TextView tvAdjustBalance, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountLabel, @NonNull TextView tvBalanceLabel,
      @NonNull TextView tvBillDate, @NonNull TextView tvBillDateLabel, @NonNull TextView tvBillNo,
      @NonNull TextView tvBillNoLabel) {
    this.rootView = rootView;
    this.headerGuideline = headerGuideline;
    this.invHeaderLay = invHeaderLay;
    this.tvAdjustAmount = tvAdjustAmount;
    this.tvAdjustAmountLabel = tvAdjustAmountLabel;
    this.tvAdjustBalance = tvAdjustBalance;
    this.tvAmount = tvAmount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvBillDate = tvBillDate;
    this.tvBillDateLabel = tvBillDateLabel;
    this.tvBillNo = tvBillNo;
    this.tvBillNoLabel = tvBillNoLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingCollectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the card is detached and sized only by its XML params; pass a parent
    // through the other overload when one is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingCollectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build fitting layout params. Adding the view happens in the
    // next step, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pending_collection_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingCollectionListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    // The lookups stop at the first missing child, so the error names only that one, for example
    // header_guideline ahead of inv_header_lay.
    missingId: {
      id = R.id.header_guideline;
      Guideline headerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (headerGuideline == null) {
        break missingId;
      }

      id = R.id.inv_header_lay;
      ConstraintLayout invHeaderLay = ViewBindings.findChildViewById(rootView, id);
      if (invHeaderLay == null) {
        break missingId;
      }

      id = R.id.tvAdjustAmount;
      // The lookup result is assigned to EditText, so a view with this id of a different type in
      // the XML fails with ClassCastException rather than reaching the null check.
      EditText tvAdjustAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustAmount == null) {
        break missingId;
      }

      id = R.id.tvAdjustAmountLabel;
      TextView tvAdjustAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvAdjustBalance;
      TextView tvAdjustBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustBalance == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvBalanceLabel;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvBillDate;
      TextView tvBillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tvBillDateLabel;
      TextView tvBillDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDateLabel == null) {
        break missingId;
      }

      id = R.id.tvBillNo;
      TextView tvBillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNo == null) {
        break missingId;
      }

      id = R.id.tvBillNoLabel;
      TextView tvBillNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNoLabel == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a rootView that is not a MaterialCardView
      // throws ClassCastException here.
      return new PendingCollectionListItemBinding((MaterialCardView) rootView, headerGuideline,
          invHeaderLay, tvAdjustAmount, tvAdjustAmountLabel, tvAdjustBalance, tvAmount,
          tvAmountLabel, tvBalanceLabel, tvBillDate, tvBillDateLabel, tvBillNo, tvBillNoLabel);
    }
    // Reached only through a break. getResourceName gives a name such as
    // com.lantalio.smdms:id/tvBillNoLabel, so the message shows which required view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
