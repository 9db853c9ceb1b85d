/*
 * Binds the stock_summary_list_item layout, rooted at a LinearLayout, to seven TextView fields.
 * The inflate overloads produce the root view and hand it to bind. bind fetches each TextView by
 * id and constructs the binding only when all seven exist, otherwise it throws naming the absent
 * id.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class StockSummaryListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; it is the cast form of the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the id closing_stock_Qty_txt with a capital Q. The layout must spell the id exactly
   * that way, even though the field name hides the difference.
   */
  @NonNull
  public final TextView closingStockQtyTxt;

  @NonNull
  public final TextView closingStockValueTxt;

  @NonNull
  public final TextView openingStockQtyTxt;

  @NonNull
  public final TextView openingStockValueTxt;

  @NonNull
  public final TextView stockOrderQtyTxt;

  @NonNull
  public final TextView stockOrderValueTxt;

  @NonNull
  public final TextView stockSkusNameTxt;

  /**
   * Reached only from bind, once all seven lookups have succeeded.
   */
  private StockSummaryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closingStockQtyTxt, @NonNull TextView closingStockValueTxt,
      @NonNull TextView openingStockQtyTxt, @NonNull TextView openingStockValueTxt,
      @NonNull TextView stockOrderQtyTxt, @NonNull TextView stockOrderValueTxt,
      @NonNull TextView stockSkusNameTxt) {
    this.rootView = rootView;
    this.closingStockQtyTxt = closingStockQtyTxt;
    this.closingStockValueTxt = closingStockValueTxt;
    this.openingStockQtyTxt = openingStockQtyTxt;
    this.openingStockValueTxt = openingStockValueTxt;
    this.stockOrderQtyTxt = stockOrderQtyTxt;
    this.stockOrderValueTxt = stockOrderValueTxt;
    this.stockSkusNameTxt = stockSkusNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockSummaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the call returns the item's own root for bind. A given parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.stock_summary_list_item, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two must be passed
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockSummaryListItemBinding bind(@NonNull View rootView) {
    // Carries the current lookup's id into the error path after the block.
    int id;
    // Each null result breaks here, skipping the return. The order of the seven lookups decides
    // which missing id is reported first.
    missingId: {
      id = R.id.closing_stock_Qty_txt;
      TextView closingStockQtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (closingStockQtyTxt == null) {
        break missingId;
      }

      id = R.id.closing_stock_value_txt;
      TextView closingStockValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (closingStockValueTxt == null) {
        break missingId;
      }

      id = R.id.opening_stock_qty_txt;
      TextView openingStockQtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (openingStockQtyTxt == null) {
        break missingId;
      }

      id = R.id.opening_stock_value_txt;
      TextView openingStockValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (openingStockValueTxt == null) {
        break missingId;
      }

      id = R.id.stock_order_qty_txt;
      TextView stockOrderQtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (stockOrderQtyTxt == null) {
        break missingId;
      }

      id = R.id.stock_order_value_txt;
      TextView stockOrderValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (stockOrderValueTxt == null) {
        break missingId;
      }

      id = R.id.stock_skus_name_txt;
      TextView stockSkusNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (stockSkusNameTxt == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new StockSummaryListItemBinding((LinearLayout) rootView, closingStockQtyTxt,
          closingStockValueTxt, openingStockQtyTxt, openingStockValueTxt, stockOrderQtyTxt,
          stockOrderValueTxt, stockSkusNameTxt);
    }
    // Converts the failing id to its resource name so the message shows, for example,
    // closing_stock_Qty_txt rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
