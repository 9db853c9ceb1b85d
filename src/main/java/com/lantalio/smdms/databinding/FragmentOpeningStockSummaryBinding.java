/*
 * Binds the views of the fragment_opening_stock_summary layout, whose root is a LinearLayout, to
 * typed final fields. bind looks up eight child ids in a fixed order. It throws a
 * NullPointerException naming the first missing id, and otherwise builds the instance around the
 * root. The two inflate overloads reach bind with the freshly inflated root, optionally adding it
 * to a parent first.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class FragmentOpeningStockSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to LinearLayout only after every child lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field here, it is final and non-null after bind. A view of another class under the
   * same id fails with ClassCastException inside bind.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView openingStockSummaryEmptyTxt;

  @NonNull
  public final RecyclerView openingStockSummaryRecyclerview;

  @NonNull
  public final TextView stockLabelTxt;

  @NonNull
  public final TextView stockSummaryCountTxt;

  @NonNull
  public final Button stockSummarySubmitBtn;

  @NonNull
  public final TextView stockSummaryTotalTxt;

  @NonNull
  public final TextView tvQty;

  /**
   * Private, so the only path to an instance is bind.
   */
  private FragmentOpeningStockSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView openingStockSummaryEmptyTxt,
      @NonNull RecyclerView openingStockSummaryRecyclerview, @NonNull TextView stockLabelTxt,
      @NonNull TextView stockSummaryCountTxt, @NonNull Button stockSummarySubmitBtn,
      @NonNull TextView stockSummaryTotalTxt, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.openingStockSummaryEmptyTxt = openingStockSummaryEmptyTxt;
    this.openingStockSummaryRecyclerview = openingStockSummaryRecyclerview;
    this.stockLabelTxt = stockLabelTxt;
    this.stockSummaryCountTxt = stockSummaryCountTxt;
    this.stockSummarySubmitBtn = stockSummarySubmitBtn;
    this.stockSummaryTotalTxt = stockSummaryTotalTxt;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpeningStockSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container from which to build LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpeningStockSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's result as the layout root, so bind searches the layout rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_opening_stock_summary, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpeningStockSummaryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed check breaks out to the throw; success returns from inside the block.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.opening_stock_summary_empty_txt;
      TextView openingStockSummaryEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (openingStockSummaryEmptyTxt == null) {
        break missingId;
      }

      id = R.id.opening_stock_summary_recyclerview;
      RecyclerView openingStockSummaryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (openingStockSummaryRecyclerview == null) {
        break missingId;
      }

      // stock_label_txt and tvQty also appear in the opening stock binding. Each lookup searches
      // only the root it is given, so the layouts do not clash.
      id = R.id.stock_label_txt;
      TextView stockLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (stockLabelTxt == null) {
        break missingId;
      }

      id = R.id.stock_summary_count_txt;
      TextView stockSummaryCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (stockSummaryCountTxt == null) {
        break missingId;
      }

      id = R.id.stock_summary_submit_btn;
      Button stockSummarySubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (stockSummarySubmitBtn == null) {
        break missingId;
      }

      id = R.id.stock_summary_total_txt;
      TextView stockSummaryTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (stockSummaryTotalTxt == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after all eight
      // lookups succeed.
      return new FragmentOpeningStockSummaryBinding((LinearLayout) rootView, ivDelete,
          openingStockSummaryEmptyTxt, openingStockSummaryRecyclerview, stockLabelTxt,
          stockSummaryCountTxt, stockSummarySubmitBtn, stockSummaryTotalTxt, tvQty);
    }
    // If ivDelete were absent, the message would read "Missing required view with ID:
    // com.lantalio.smdms:id/ivDelete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
