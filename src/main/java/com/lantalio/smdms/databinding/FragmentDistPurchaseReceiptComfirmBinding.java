/*
 * Turns the purchase receipt confirmation layout, whose root is a ConstraintLayout, into an object
 * with 26 final view fields. These are TextViews, two Barriers and a Guideline, nested
 * ConstraintLayouts, a CardView, a HorizontalScrollView, a RecyclerView, two MaterialButtons and
 * one plain View. The inflate overloads lead to bind, which looks each child up by ID in a fixed
 * order. It stops at the first one missing and otherwise passes them all to the private
 * constructor. The root is stored twice, as rootView and as invoiceConfirmLayout, so those two
 * references point at one view object.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentDistPurchaseReceiptComfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that position sibling views and draw
   * nothing. They are still required here, and bind fails if either barrier or the guideline is
   * absent, just as for a visible view.
   */
  @NonNull
  public final Barrier barrierCrdAdjAmtBottom;

  @NonNull
  public final Barrier barrierDiscTaxBottom;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView discLabelTxt;

  @NonNull
  public final CardView fixedColumnCV;

  @NonNull
  public final Guideline guidelineButtonStart;

  /**
   * Not looked up by ID. bind takes this straight from the root, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout invoiceConfirmLayout;

  @NonNull
  public final HorizontalScrollView listLayout;

  @NonNull
  public final MaterialButton logisticMaterialButton;

  @NonNull
  public final TextView mrpTxt;

  @NonNull
  public final TextView netLabelTxt;

  @NonNull
  public final TextView orderbookingEmptyTagTxt;

  @NonNull
  public final RecyclerView orderbookingRecyclerview;

  @NonNull
  public final MaterialButton orderbookingSubmitBtn;

  @NonNull
  public final TextView purchPriTxt;

  @NonNull
  public final TextView stockLabelTxt;

  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final TextView taxLabelTxt;

  @NonNull
  public final TextView totalDiscountTxt;

  @NonNull
  public final TextView totalTaxTxt;

  @NonNull
  public final TextView tvCreditAdjAmt;

  @NonNull
  public final TextView tvCreditLabel;

  @NonNull
  public final TextView tvNetLabel;

  @NonNull
  public final TextView tvNetRecvAmt;

  @NonNull
  public final TextView tvQty;

  /**
   * Typed as plain View, so callers must cast before using any widget-specific method on it.
   */
  @NonNull
  public final View view1;

  /**
   * Parameters follow the field order. Many share the type TextView, so two arguments swapped in
   * the bind call would still compile and silently bind the wrong views. Only bind calls this,
   * after every lookup has succeeded.
   */
  private FragmentDistPurchaseReceiptComfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCrdAdjAmtBottom, @NonNull Barrier barrierDiscTaxBottom,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView discLabelTxt,
      @NonNull CardView fixedColumnCV, @NonNull Guideline guidelineButtonStart,
      @NonNull ConstraintLayout invoiceConfirmLayout, @NonNull HorizontalScrollView listLayout,
      @NonNull MaterialButton logisticMaterialButton, @NonNull TextView mrpTxt,
      @NonNull TextView netLabelTxt, @NonNull TextView orderbookingEmptyTagTxt,
      @NonNull RecyclerView orderbookingRecyclerview,
      @NonNull MaterialButton orderbookingSubmitBtn, @NonNull TextView purchPriTxt,
      @NonNull TextView stockLabelTxt, @NonNull ConstraintLayout tabLayout,
      @NonNull TextView taxLabelTxt, @NonNull TextView totalDiscountTxt,
      @NonNull TextView totalTaxTxt, @NonNull TextView tvCreditAdjAmt,
      @NonNull TextView tvCreditLabel, @NonNull TextView tvNetLabel, @NonNull TextView tvNetRecvAmt,
      @NonNull TextView tvQty, @NonNull View view1) {
    this.rootView = rootView;
    this.barrierCrdAdjAmtBottom = barrierCrdAdjAmtBottom;
    this.barrierDiscTaxBottom = barrierDiscTaxBottom;
    this.bottomLayout = bottomLayout;
    this.discLabelTxt = discLabelTxt;
    this.fixedColumnCV = fixedColumnCV;
    this.guidelineButtonStart = guidelineButtonStart;
    this.invoiceConfirmLayout = invoiceConfirmLayout;
    this.listLayout = listLayout;
    this.logisticMaterialButton = logisticMaterialButton;
    this.mrpTxt = mrpTxt;
    this.netLabelTxt = netLabelTxt;
    this.orderbookingEmptyTagTxt = orderbookingEmptyTagTxt;
    this.orderbookingRecyclerview = orderbookingRecyclerview;
    this.orderbookingSubmitBtn = orderbookingSubmitBtn;
    this.purchPriTxt = purchPriTxt;
    this.stockLabelTxt = stockLabelTxt;
    this.tabLayout = tabLayout;
    this.taxLabelTxt = taxLabelTxt;
    this.totalDiscountTxt = totalDiscountTxt;
    this.totalTaxTxt = totalTaxTxt;
    this.tvCreditAdjAmt = tvCreditAdjAmt;
    this.tvCreditLabel = tvCreditLabel;
    this.tvNetLabel = tvNetLabel;
    this.tvNetRecvAmt = tvNetRecvAmt;
    this.tvQty = tvQty;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistPurchaseReceiptComfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so layout params from a container are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistPurchaseReceiptComfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. The flag is fixed to false so this returns
    // the layout's own ConstraintLayout root, which bind casts.
    View root = inflater.inflate(R.layout.fragment_dist_purchase_receipt_comfirm, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent; otherwise addView throws a NullPointerException
      // before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistPurchaseReceiptComfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the only failure path. A null lookup breaks out with id still holding
    // that lookup's ID, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.barrier_crd_adj_amt_bottom;
      // The generic result is cast to the declared type on assignment. A view of the wrong class
      // under this ID therefore throws ClassCastException instead of taking the break.
      Barrier barrierCrdAdjAmtBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierCrdAdjAmtBottom == null) {
        break missingId;
      }

      id = R.id.barrier_disc_tax_bottom;
      Barrier barrierDiscTaxBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierDiscTaxBottom == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.disc_label_txt;
      TextView discLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (discLabelTxt == null) {
        break missingId;
      }

      id = R.id.fixedColumnCV;
      CardView fixedColumnCV = ViewBindings.findChildViewById(rootView, id);
      if (fixedColumnCV == null) {
        break missingId;
      }

      id = R.id.guideline_button_start;
      Guideline guidelineButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineButtonStart == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only beneath rootView and never matches rootView
      // itself, so this field is taken from the root directly. This step leaves id unchanged. A
      // root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view message.
      ConstraintLayout invoiceConfirmLayout = (ConstraintLayout) rootView;

      // Worked case: if list_layout were absent, the six earlier lookups succeed, id is set to
      // R.id.list_layout, the null result breaks out, and the thrown message ends with that ID's
      // full resource name.
      id = R.id.list_layout;
      HorizontalScrollView listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.logistic_material_button;
      MaterialButton logisticMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (logisticMaterialButton == null) {
        break missingId;
      }

      id = R.id.mrp_txt;
      TextView mrpTxt = ViewBindings.findChildViewById(rootView, id);
      if (mrpTxt == null) {
        break missingId;
      }

      id = R.id.net_label_txt;
      TextView netLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (netLabelTxt == null) {
        break missingId;
      }

      id = R.id.orderbooking_empty_tag_txt;
      TextView orderbookingEmptyTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderbookingEmptyTagTxt == null) {
        break missingId;
      }

      id = R.id.orderbooking_recyclerview;
      RecyclerView orderbookingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderbookingRecyclerview == null) {
        break missingId;
      }

      id = R.id.orderbooking_submit_btn;
      MaterialButton orderbookingSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderbookingSubmitBtn == null) {
        break missingId;
      }

      id = R.id.purch_pri_txt;
      TextView purchPriTxt = ViewBindings.findChildViewById(rootView, id);
      if (purchPriTxt == null) {
        break missingId;
      }

      id = R.id.stock_label_txt;
      TextView stockLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (stockLabelTxt == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      ConstraintLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tax_label_txt;
      TextView taxLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (taxLabelTxt == null) {
        break missingId;
      }

      id = R.id.total_discount_txt;
      TextView totalDiscountTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountTxt == null) {
        break missingId;
      }

      id = R.id.total_tax_txt;
      TextView totalTaxTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTaxTxt == null) {
        break missingId;
      }

      id = R.id.tv_credit_adj_amt;
      TextView tvCreditAdjAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAdjAmt == null) {
        break missingId;
      }

      id = R.id.tv_credit_label;
      TextView tvCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLabel == null) {
        break missingId;
      }

      id = R.id.tv_net_label;
      TextView tvNetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNetLabel == null) {
        break missingId;
      }

      id = R.id.tv_net_recv_amt;
      TextView tvNetRecvAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvNetRecvAmt == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.view1;
      // Because the target type is View, only an absent ID can fail this lookup; the class of the
      // view found never matters.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Repeats the cast already done for invoiceConfirmLayout, so rootView and
      // invoiceConfirmLayout end up as the same reference.
      return new FragmentDistPurchaseReceiptComfirmBinding((ConstraintLayout) rootView,
          barrierCrdAdjAmtBottom, barrierDiscTaxBottom, bottomLayout, discLabelTxt, fixedColumnCV,
          guidelineButtonStart, invoiceConfirmLayout, listLayout, logisticMaterialButton, mrpTxt,
          netLabelTxt, orderbookingEmptyTagTxt, orderbookingRecyclerview, orderbookingSubmitBtn,
          purchPriTxt, stockLabelTxt, tabLayout, taxLabelTxt, totalDiscountTxt, totalTaxTxt,
          tvCreditAdjAmt, tvCreditLabel, tvNetLabel, tvNetRecvAmt, tvQty, view1);
    }
    // Only a break reaches here. The integer in id is converted to its package:type/entry name so
    // the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
