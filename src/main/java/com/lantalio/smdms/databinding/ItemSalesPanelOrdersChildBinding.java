/*
 * Binds the sales-panel orders child item, a MaterialCardView root with thirty required child
 * views, to public final fields. Control always runs the same way: an inflate overload builds the
 * tree, bind resolves each child by ID in the order the fields are declared, and only when all
 * thirty are found does the private constructor store them. A missing child ends the whole bind
 * with a NullPointerException naming that child, so a layout change that drops or renames an ID
 * fails at bind time rather than where the field is later used. Eight of the fields are typed only
 * as View, so callers get no subclass methods on them.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemSalesPanelOrdersChildBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot hands callers card-specific methods without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout nested inside the card; its children may also be among the fields below,
   * since each lookup searches below the root rather than only its direct children.
   */
  @NonNull
  public final ConstraintLayout allotLayValue;

  /**
   * Declared as plain View, so only View methods such as visibility and background are available
   * without casting.
   */
  @NonNull
  public final View batchEndView;

  @NonNull
  public final TextView batchLabel;

  @NonNull
  public final View discEndView;

  @NonNull
  public final View firstProdDetailsView;

  @NonNull
  public final ImageView ivAllctEditCancel;

  @NonNull
  public final View mrpEndView;

  @NonNull
  public final TextView mrpLabel;

  @NonNull
  public final TextView mrpValue;

  @NonNull
  public final TextView ordQtyLabel;

  @NonNull
  public final View orderQuantityEndView;

  @NonNull
  public final View ptrEndView;

  @NonNull
  public final TextView ptrLabel;

  /**
   * Also a plain View; whatever it shows comes from its background or drawing, since View holds no
   * text or image of its own.
   */
  @NonNull
  public final View statusCircle;

  @NonNull
  public final View taxEndView;

  /**
   * Typed as ImageView despite the tv prefix, so text-setting calls are not available on it.
   */
  @NonNull
  public final ImageView tvAllctEditDone;

  @NonNull
  public final TextView tvAllctQuantity;

  /**
   * The only editable view in this binding; as an EditText its getText returns an Editable the
   * user can change, unlike the TextViews around it.
   */
  @NonNull
  public final EditText tvAllctQuantityValue;

  @NonNull
  public final TextView tvBatchValue;

  @NonNull
  public final TextView tvDisc;

  @NonNull
  public final TextView tvDiscValue;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvNetValueValue;

  @NonNull
  public final TextView tvOrderQuantityValue;

  @NonNull
  public final TextView tvProductCodeLabel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvPtrValue;

  @NonNull
  public final TextView tvSkuCodeValue;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxValue;

  /**
   * Called only from bind once every lookup has succeeded; the thirty arguments must stay in the
   * same order as the fields they fill, since many share a type and a swap would still compile.
   */
  private ItemSalesPanelOrdersChildBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout allotLayValue, @NonNull View batchEndView,
      @NonNull TextView batchLabel, @NonNull View discEndView, @NonNull View firstProdDetailsView,
      @NonNull ImageView ivAllctEditCancel, @NonNull View mrpEndView, @NonNull TextView mrpLabel,
      @NonNull TextView mrpValue, @NonNull TextView ordQtyLabel, @NonNull View orderQuantityEndView,
      @NonNull View ptrEndView, @NonNull TextView ptrLabel, @NonNull View statusCircle,
      @NonNull View taxEndView, @NonNull ImageView tvAllctEditDone,
      @NonNull TextView tvAllctQuantity, @NonNull EditText tvAllctQuantityValue,
      @NonNull TextView tvBatchValue, @NonNull TextView tvDisc, @NonNull TextView tvDiscValue,
      @NonNull TextView tvNet, @NonNull TextView tvNetValueValue,
      @NonNull TextView tvOrderQuantityValue, @NonNull TextView tvProductCodeLabel,
      @NonNull TextView tvProductName, @NonNull TextView tvPtrValue,
      @NonNull TextView tvSkuCodeValue, @NonNull TextView tvTax, @NonNull TextView tvTaxValue) {
    this.rootView = rootView;
    this.allotLayValue = allotLayValue;
    this.batchEndView = batchEndView;
    this.batchLabel = batchLabel;
    this.discEndView = discEndView;
    this.firstProdDetailsView = firstProdDetailsView;
    this.ivAllctEditCancel = ivAllctEditCancel;
    this.mrpEndView = mrpEndView;
    this.mrpLabel = mrpLabel;
    this.mrpValue = mrpValue;
    this.ordQtyLabel = ordQtyLabel;
    this.orderQuantityEndView = orderQuantityEndView;
    this.ptrEndView = ptrEndView;
    this.ptrLabel = ptrLabel;
    this.statusCircle = statusCircle;
    this.taxEndView = taxEndView;
    this.tvAllctEditDone = tvAllctEditDone;
    this.tvAllctQuantity = tvAllctQuantity;
    this.tvAllctQuantityValue = tvAllctQuantityValue;
    this.tvBatchValue = tvBatchValue;
    this.tvDisc = tvDisc;
    this.tvDiscValue = tvDiscValue;
    this.tvNet = tvNet;
    this.tvNetValueValue = tvNetValueValue;
    this.tvOrderQuantityValue = tvOrderQuantityValue;
    this.tvProductCodeLabel = tvProductCodeLabel;
    this.tvProductName = tvProductName;
    this.tvPtrValue = tvPtrValue;
    this.tvSkuCodeValue = tvSkuCodeValue;
    this.tvTax = tvTax;
    this.tvTaxValue = tvTaxValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the stored card, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static ItemSalesPanelOrdersChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets default layout params and stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesPanelOrdersChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent is passed so the inflater can make layout params of the
    // parent's kind, and the addView below attaches afterwards so bind works on the card itself
    // rather than on the parent an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_sales_panel_orders_child, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesPanelOrdersChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is assigned before each lookup and left unchanged by break, so after the block it
    // identifies exactly the lookup that failed.
    missingId: {
      id = R.id.allot_lay_value;
      ConstraintLayout allotLayValue = ViewBindings.findChildViewById(rootView, id);
      if (allotLayValue == null) {
        break missingId;
      }

      id = R.id.batch_end_view;
      // For a plain View target the generic lookup needs no narrowing, so any view class with this
      // ID is accepted; typed targets such as the ConstraintLayout above throw ClassCastException
      // on a class mismatch instead of yielding null.
      View batchEndView = ViewBindings.findChildViewById(rootView, id);
      if (batchEndView == null) {
        break missingId;
      }

      id = R.id.batch_label;
      TextView batchLabel = ViewBindings.findChildViewById(rootView, id);
      if (batchLabel == null) {
        break missingId;
      }

      id = R.id.disc_end_view;
      View discEndView = ViewBindings.findChildViewById(rootView, id);
      if (discEndView == null) {
        break missingId;
      }

      id = R.id.first_prod_details_view;
      View firstProdDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (firstProdDetailsView == null) {
        break missingId;
      }

      id = R.id.iv_allct_edit_cancel;
      ImageView ivAllctEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivAllctEditCancel == null) {
        break missingId;
      }

      id = R.id.mrp_end_view;
      View mrpEndView = ViewBindings.findChildViewById(rootView, id);
      if (mrpEndView == null) {
        break missingId;
      }

      id = R.id.mrp_label;
      TextView mrpLabel = ViewBindings.findChildViewById(rootView, id);
      if (mrpLabel == null) {
        break missingId;
      }

      id = R.id.mrp_value;
      TextView mrpValue = ViewBindings.findChildViewById(rootView, id);
      if (mrpValue == null) {
        break missingId;
      }

      id = R.id.ord_qty_label;
      TextView ordQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (ordQtyLabel == null) {
        break missingId;
      }

      id = R.id.order_quantity_end_view;
      View orderQuantityEndView = ViewBindings.findChildViewById(rootView, id);
      if (orderQuantityEndView == null) {
        break missingId;
      }

      id = R.id.ptr_end_view;
      View ptrEndView = ViewBindings.findChildViewById(rootView, id);
      if (ptrEndView == null) {
        break missingId;
      }

      id = R.id.ptr_label;
      TextView ptrLabel = ViewBindings.findChildViewById(rootView, id);
      if (ptrLabel == null) {
        break missingId;
      }

      id = R.id.status_circle;
      View statusCircle = ViewBindings.findChildViewById(rootView, id);
      if (statusCircle == null) {
        break missingId;
      }

      id = R.id.tax_end_view;
      View taxEndView = ViewBindings.findChildViewById(rootView, id);
      if (taxEndView == null) {
        break missingId;
      }

      id = R.id.tv_allct_edit_done;
      ImageView tvAllctEditDone = ViewBindings.findChildViewById(rootView, id);
      if (tvAllctEditDone == null) {
        break missingId;
      }

      id = R.id.tv_allct_quantity;
      TextView tvAllctQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvAllctQuantity == null) {
        break missingId;
      }

      id = R.id.tv_allct_quantity_value;
      // A view with this ID that is a TextView but not an EditText would fail the implicit cast
      // here.
      EditText tvAllctQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAllctQuantityValue == null) {
        break missingId;
      }

      id = R.id.tv_batch_value;
      TextView tvBatchValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchValue == null) {
        break missingId;
      }

      id = R.id.tv_disc;
      TextView tvDisc = ViewBindings.findChildViewById(rootView, id);
      if (tvDisc == null) {
        break missingId;
      }

      id = R.id.tv_disc_value;
      TextView tvDiscValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscValue == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tv_net_value_value;
      TextView tvNetValueValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetValueValue == null) {
        break missingId;
      }

      id = R.id.tv_order_quantity_value;
      TextView tvOrderQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderQuantityValue == null) {
        break missingId;
      }

      id = R.id.tv_product_code_label;
      TextView tvProductCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_ptr_value;
      TextView tvPtrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPtrValue == null) {
        break missingId;
      }

      id = R.id.tv_sku_code_value;
      TextView tvSkuCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuCodeValue == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_tax_value;
      TextView tvTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxValue == null) {
        break missingId;
      }

      // Reaching this line means all thirty lookups returned non-null; the cast then requires the
      // layout's top element to be a MaterialCardView.
      return new ItemSalesPanelOrdersChildBinding((MaterialCardView) rootView, allotLayValue,
          batchEndView, batchLabel, discEndView, firstProdDetailsView, ivAllctEditCancel,
          mrpEndView, mrpLabel, mrpValue, ordQtyLabel, orderQuantityEndView, ptrEndView, ptrLabel,
          statusCircle, taxEndView, tvAllctEditDone, tvAllctQuantity, tvAllctQuantityValue,
          tvBatchValue, tvDisc, tvDiscValue, tvNet, tvNetValueValue, tvOrderQuantityValue,
          tvProductCodeLabel, tvProductName, tvPtrValue, tvSkuCodeValue, tvTax, tvTaxValue);
    }
    // For example, if allot_lay_value and the next twenty-eight lookups succeed but tv_tax_value
    // is missing, id still holds R.id.tv_tax_value and the message carries that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown explicitly with the resource name, so the failure report
    // shows which layout ID is absent rather than a bare null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
