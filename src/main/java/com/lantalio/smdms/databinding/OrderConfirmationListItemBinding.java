/*
 * Binds the order_confirmation_list_item layout, rooted at a ConstraintLayout, to eight TextView
 * fields and a nested productdetail ConstraintLayout. The inflate overloads build the view tree
 * and call bind, which resolves each child by id in alphabetical order of field name and passes
 * them, with the root, to the private constructor. A child that cannot be found ends binding with
 * a NullPointerException that carries its resource name.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class OrderConfirmationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discountTxt;

  @NonNull
  public final TextView invoiceQty;

  @NonNull
  public final TextView mrpTxt;

  @NonNull
  public final TextView netTxt;

  @NonNull
  public final TextView productNameTxt;

  /**
   * Distinct from the root: it is found by id below the root, while getRoot returns the outer
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout productdetail;

  @NonNull
  public final TextView recievedQuantityTxt;

  @NonNull
  public final TextView sellingPriceTxt;

  @NonNull
  public final TextView taxTxt;

  private OrderConfirmationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountTxt, @NonNull TextView invoiceQty, @NonNull TextView mrpTxt,
      @NonNull TextView netTxt, @NonNull TextView productNameTxt,
      @NonNull ConstraintLayout productdetail, @NonNull TextView recievedQuantityTxt,
      @NonNull TextView sellingPriceTxt, @NonNull TextView taxTxt) {
    this.rootView = rootView;
    this.discountTxt = discountTxt;
    this.invoiceQty = invoiceQty;
    this.mrpTxt = mrpTxt;
    this.netTxt = netTxt;
    this.productNameTxt = productNameTxt;
    this.productdetail = productdetail;
    this.recievedQuantityTxt = recievedQuantityTxt;
    this.sellingPriceTxt = sellingPriceTxt;
    this.taxTxt = taxTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually by addView below, so a true value requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.order_confirmation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmationListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With net_txt and tax_txt both missing, the block is left while id still holds R.id.net_txt,
    // because net_txt is looked up first.
    missingId: {
      id = R.id.discount_txt;
      TextView discountTxt = ViewBindings.findChildViewById(rootView, id);
      if (discountTxt == null) {
        break missingId;
      }

      id = R.id.invoice_qty;
      TextView invoiceQty = ViewBindings.findChildViewById(rootView, id);
      if (invoiceQty == null) {
        break missingId;
      }

      id = R.id.mrp_txt;
      TextView mrpTxt = ViewBindings.findChildViewById(rootView, id);
      if (mrpTxt == null) {
        break missingId;
      }

      id = R.id.net_txt;
      TextView netTxt = ViewBindings.findChildViewById(rootView, id);
      if (netTxt == null) {
        break missingId;
      }

      id = R.id.product_name_txt;
      TextView productNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (productNameTxt == null) {
        break missingId;
      }

      // The view with this id must be a ConstraintLayout, or the assignment from the generic
      // lookup throws ClassCastException.
      id = R.id.productdetail;
      ConstraintLayout productdetail = ViewBindings.findChildViewById(rootView, id);
      if (productdetail == null) {
        break missingId;
      }

      id = R.id.recieved_quantity_txt;
      TextView recievedQuantityTxt = ViewBindings.findChildViewById(rootView, id);
      if (recievedQuantityTxt == null) {
        break missingId;
      }

      id = R.id.selling_price_txt;
      TextView sellingPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceTxt == null) {
        break missingId;
      }

      id = R.id.tax_txt;
      TextView taxTxt = ViewBindings.findChildViewById(rootView, id);
      if (taxTxt == null) {
        break missingId;
      }

      // Reached only once all nine children are found; the root cast requires a ConstraintLayout.
      return new OrderConfirmationListItemBinding((ConstraintLayout) rootView, discountTxt,
          invoiceQty, mrpTxt, netTxt, productNameTxt, productdetail, recievedQuantityTxt,
          sellingPriceTxt, taxTxt);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
