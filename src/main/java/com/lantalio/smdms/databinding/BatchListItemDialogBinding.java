/*
 * Binds a batch list row, a LinearLayout with four TextViews: batchCodeTxt, mrp, sellingPrice and
 * stock. inflate builds the tree and passes the root to bind, which looks up each child once and
 * builds the binding only when all four are found.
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

public final class BatchListItemDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchCodeTxt;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView sellingPrice;

  @NonNull
  public final TextView stock;

  /**
   * Private, so instances come only from bind, after every child has been checked non-null.
   */
  private BatchListItemDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batchCodeTxt, @NonNull TextView mrp, @NonNull TextView sellingPrice,
      @NonNull TextView stock) {
    this.rootView = rootView;
    this.batchCodeTxt = batchCodeTxt;
    this.mrp = mrp;
    this.sellingPrice = sellingPrice;
    this.stock = stock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchListItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchListItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent from the one-argument inflate means the root gets no layout params from the
    // inflater.
    View root = inflater.inflate(R.layout.batch_list_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchListItemDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // The first missing child ends the block, so id then holds that child's id for the message.
    missingId: {
      id = R.id.batch_code_txt;
      TextView batchCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (batchCodeTxt == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.selling_price;
      TextView sellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      id = R.id.stock;
      TextView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      // The argument order must match the constructor. mrp, sellingPrice and stock are all
      // TextViews, so a swap would compile but bind the wrong views.
      return new BatchListItemDialogBinding((LinearLayout) rootView, batchCodeTxt, mrp,
          sellingPrice, stock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
