/*
 * Inflates the bill_temp_list_items layout, rooted at a LinearLayout, and collects its six
 * required child views plus the root into one binding. Either inflate overload ends in bind, which
 * checks each child in order and alone calls the private constructor. The first absent child stops
 * it with a NullPointerException naming that ID.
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

public final class BillTempListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billLtotalTxt;

  @NonNull
  public final TextView billProductNameTxt;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout tempBillItemListRootLayout;

  @NonNull
  public final TextView totBillQty;

  @NonNull
  public final TextView totFreeQty;

  @NonNull
  public final TextView tvBatchCode;

  private BillTempListItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView billLtotalTxt,
      @NonNull TextView billProductNameTxt, @NonNull ImageView ivDelete,
      @NonNull LinearLayout tempBillItemListRootLayout, @NonNull TextView totBillQty,
      @NonNull TextView totFreeQty, @NonNull TextView tvBatchCode) {
    this.rootView = rootView;
    this.billLtotalTxt = billLtotalTxt;
    this.billProductNameTxt = billProductNameTxt;
    this.ivDelete = ivDelete;
    this.tempBillItemListRootLayout = tempBillItemListRootLayout;
    this.totBillQty = totBillQty;
    this.totFreeQty = totFreeQty;
    this.tvBatchCode = tvBatchCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillTempListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillTempListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here. Attaching happens through addView when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.bill_temp_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillTempListItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break leaves with id naming the failed lookup. For example, if both text views are found
    // but ivDelete is absent, the message reports R.id.ivDelete.
    missingId: {
      id = R.id.bill_ltotal_txt;
      TextView billLtotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (billLtotalTxt == null) {
        break missingId;
      }

      id = R.id.bill_product_name_txt;
      TextView billProductNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (billProductNameTxt == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Not looked up: the lookup helper searches below rootView, so this field is rootView itself
      // cast to LinearLayout, the same object getRoot returns. id is not reassigned here, so a
      // root of another type surfaces as a ClassCastException, and a later missing view still
      // reports its own ID.
      LinearLayout tempBillItemListRootLayout = (LinearLayout) rootView;

      id = R.id.tot_bill_qty;
      TextView totBillQty = ViewBindings.findChildViewById(rootView, id);
      if (totBillQty == null) {
        break missingId;
      }

      id = R.id.tot_free_qty;
      TextView totFreeQty = ViewBindings.findChildViewById(rootView, id);
      if (totFreeQty == null) {
        break missingId;
      }

      id = R.id.tv_batch_code;
      TextView tvBatchCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCode == null) {
        break missingId;
      }

      // Reached only when all six children were found. The root appears twice, as the private
      // rootView and as tempBillItemListRootLayout.
      return new BillTempListItemsBinding((LinearLayout) rootView, billLtotalTxt, billProductNameTxt,
          ivDelete, tempBillItemListRootLayout, totBillQty, totFreeQty, tvBatchCode);
    }
    // getResourceName gives the failed ID in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
