/*
 * Binds the collection_report_list_item layout, whose root is a MaterialCardView. It holds eight
 * required children: six TextViews, a Guideline and an ImageView. inflate builds the tree and
 * hands it to bind. bind finds each child by id in a fixed order and either returns an immutable
 * holder of typed references or throws, naming the first missing id.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.card.MaterialCardView;

public final class CollectionReportListItemBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot hands callers the card type directly.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amountTxt;

  @NonNull
  public final TextView chequeLabel;

  @NonNull
  public final TextView chequeNumberValue;

  /**
   * A Guideline is a layout helper rather than a visible view, yet bind still requires its id, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline deleteGuideline;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView modeLabel;

  @NonNull
  public final TextView modeTxt;

  @NonNull
  public final TextView numberLabel;

  /**
   * Private; reached only from bind once all eight children are found.
   */
  private CollectionReportListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView amountTxt, @NonNull TextView chequeLabel,
      @NonNull TextView chequeNumberValue, @NonNull Guideline deleteGuideline,
      @NonNull ImageView ivDelete, @NonNull TextView modeLabel, @NonNull TextView modeTxt,
      @NonNull TextView numberLabel) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.chequeLabel = chequeLabel;
    this.chequeNumberValue = chequeNumberValue;
    this.deleteGuideline = deleteGuideline;
    this.ivDelete = ivDelete;
    this.modeLabel = modeLabel;
    this.modeTxt = modeTxt;
    this.numberLabel = numberLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the card root itself comes back for bind, with layout params
    // built from the parent when one is given.
    View root = inflater.inflate(R.layout.collection_report_list_item, parent, false);
    // A true flag needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionReportListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so with several ids absent the exception names the first one
      // reached here.
      id = R.id.amount_txt;
      TextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.cheque_label;
      TextView chequeLabel = ViewBindings.findChildViewById(rootView, id);
      if (chequeLabel == null) {
        break missingId;
      }

      id = R.id.cheque_number_value;
      TextView chequeNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (chequeNumberValue == null) {
        break missingId;
      }

      id = R.id.delete_guideline;
      Guideline deleteGuideline = ViewBindings.findChildViewById(rootView, id);
      if (deleteGuideline == null) {
        break missingId;
      }

      // Field names follow the ids: ivDelete keeps its id as written, while snake_case ids such as
      // mode_txt become camelCase fields.
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.mode_label;
      TextView modeLabel = ViewBindings.findChildViewById(rootView, id);
      if (modeLabel == null) {
        break missingId;
      }

      id = R.id.mode_txt;
      TextView modeTxt = ViewBindings.findChildViewById(rootView, id);
      if (modeTxt == null) {
        break missingId;
      }

      id = R.id.number_label;
      TextView numberLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView; any other root type throws
      // ClassCastException.
      return new CollectionReportListItemBinding((MaterialCardView) rootView, amountTxt,
          chequeLabel, chequeNumberValue, deleteGuideline, ivDelete, modeLabel, modeTxt,
          numberLabel);
    }
    // Reached only by a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
