/*
 * Binds the views of the fragment_product_image_slider layout, which covers a product's image,
 * text, quantity entry, unit spinner and submit button, to typed fields. Both inflate methods end
 * in bind, which resolves each required descendant by id, stops at the first one missing, and only
 * on full success calls the private constructor. The root LinearLayout is reachable twice, through
 * getRoot and through the public singleProdRootLayout field, because both refer to the same
 * object. The finished binding holds eighteen looked-up descendants plus that root alias.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

/**
 * The private constructor is called only from bind, so each instance reflects one fully resolved
 * layout tree.
 */
public final class FragmentProductImageSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentPositionCount;

  @NonNull
  public final LinearLayout layoutSih;

  @NonNull
  public final LinearLayout layoutSoq;

  @NonNull
  public final TextView lineTotPriceTxt;

  @NonNull
  public final RelativeLayout productImageLayout;

  /**
   * The only editable input among the bound views.
   */
  @NonNull
  public final EditText qtyEdtxt;

  @NonNull
  public final ImageView showSchemeImg;

  @NonNull
  public final TextView singleProdMrpTxt;

  @NonNull
  public final TextView singleProdNameTxt;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout singleProdRootLayout;

  @NonNull
  public final TextView singleProdSellPriTxt;

  @NonNull
  public final TextView singleProdSihTxt;

  @NonNull
  public final TextView singleProdSoqTxt;

  @NonNull
  public final Button singleProdSubmitBtn;

  @NonNull
  public final ImageView singleProductImg;

  /**
   * Spinner only exposes its selection; the entries come from whatever adapter a caller sets.
   */
  @NonNull
  public final Spinner spinnerUom;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSlab;

  @NonNull
  public final TextView tvSlabBg;

  /**
   * Only assigns fields, and every argument was checked for null in bind beforehand.
   */
  private FragmentProductImageSliderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentPositionCount, @NonNull LinearLayout layoutSih,
      @NonNull LinearLayout layoutSoq, @NonNull TextView lineTotPriceTxt,
      @NonNull RelativeLayout productImageLayout, @NonNull EditText qtyEdtxt,
      @NonNull ImageView showSchemeImg, @NonNull TextView singleProdMrpTxt,
      @NonNull TextView singleProdNameTxt, @NonNull LinearLayout singleProdRootLayout,
      @NonNull TextView singleProdSellPriTxt, @NonNull TextView singleProdSihTxt,
      @NonNull TextView singleProdSoqTxt, @NonNull Button singleProdSubmitBtn,
      @NonNull ImageView singleProductImg, @NonNull Spinner spinnerUom,
      @NonNull TextView tvQuantity, @NonNull TextView tvSlab, @NonNull TextView tvSlabBg) {
    this.rootView = rootView;
    this.currentPositionCount = currentPositionCount;
    this.layoutSih = layoutSih;
    this.layoutSoq = layoutSoq;
    this.lineTotPriceTxt = lineTotPriceTxt;
    this.productImageLayout = productImageLayout;
    this.qtyEdtxt = qtyEdtxt;
    this.showSchemeImg = showSchemeImg;
    this.singleProdMrpTxt = singleProdMrpTxt;
    this.singleProdNameTxt = singleProdNameTxt;
    this.singleProdRootLayout = singleProdRootLayout;
    this.singleProdSellPriTxt = singleProdSellPriTxt;
    this.singleProdSihTxt = singleProdSihTxt;
    this.singleProdSoqTxt = singleProdSoqTxt;
    this.singleProdSubmitBtn = singleProdSubmitBtn;
    this.singleProductImg = singleProductImg;
    this.spinnerUom = spinnerUom;
    this.tvQuantity = tvQuantity;
    this.tvSlab = tvSlab;
    this.tvSlabBg = tvSlabBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // relies on when it casts the root to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_product_image_slider, parent, false);
    // The attach happens by hand here, so calling with attachToParent true and a null parent is
    // not supported.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductImageSliderBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.current_position_count;
      // findChildViewById searches only below rootView, which is why the root itself is handled
      // separately further down.
      TextView currentPositionCount = ViewBindings.findChildViewById(rootView, id);
      if (currentPositionCount == null) {
        break missingId;
      }

      id = R.id.layout_sih;
      LinearLayout layoutSih = ViewBindings.findChildViewById(rootView, id);
      if (layoutSih == null) {
        break missingId;
      }

      id = R.id.layout_soq;
      LinearLayout layoutSoq = ViewBindings.findChildViewById(rootView, id);
      if (layoutSoq == null) {
        break missingId;
      }

      id = R.id.line_tot_price_txt;
      TextView lineTotPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (lineTotPriceTxt == null) {
        break missingId;
      }

      id = R.id.product_image_layout;
      RelativeLayout productImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (productImageLayout == null) {
        break missingId;
      }

      id = R.id.qty_edtxt;
      EditText qtyEdtxt = ViewBindings.findChildViewById(rootView, id);
      if (qtyEdtxt == null) {
        break missingId;
      }

      id = R.id.show_scheme_img;
      ImageView showSchemeImg = ViewBindings.findChildViewById(rootView, id);
      if (showSchemeImg == null) {
        break missingId;
      }

      id = R.id.single_prod_mrp_txt;
      TextView singleProdMrpTxt = ViewBindings.findChildViewById(rootView, id);
      if (singleProdMrpTxt == null) {
        break missingId;
      }

      id = R.id.single_prod_name_txt;
      TextView singleProdNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (singleProdNameTxt == null) {
        break missingId;
      }

      // Taken directly from rootView, because findChildViewById would never match the root's own
      // id. No id is assigned at this step, so it cannot trigger the missing-view error.
      LinearLayout singleProdRootLayout = (LinearLayout) rootView;

      id = R.id.single_prod_sell_pri_txt;
      TextView singleProdSellPriTxt = ViewBindings.findChildViewById(rootView, id);
      if (singleProdSellPriTxt == null) {
        break missingId;
      }

      id = R.id.single_prod_sih_txt;
      TextView singleProdSihTxt = ViewBindings.findChildViewById(rootView, id);
      if (singleProdSihTxt == null) {
        break missingId;
      }

      id = R.id.single_prod_soq_txt;
      TextView singleProdSoqTxt = ViewBindings.findChildViewById(rootView, id);
      if (singleProdSoqTxt == null) {
        break missingId;
      }

      id = R.id.single_prod_submit_btn;
      Button singleProdSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (singleProdSubmitBtn == null) {
        break missingId;
      }

      id = R.id.single_product_img;
      ImageView singleProductImg = ViewBindings.findChildViewById(rootView, id);
      if (singleProductImg == null) {
        break missingId;
      }

      id = R.id.spinner_uom;
      Spinner spinnerUom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUom == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvSlab;
      TextView tvSlab = ViewBindings.findChildViewById(rootView, id);
      if (tvSlab == null) {
        break missingId;
      }

      id = R.id.tvSlab_bg;
      TextView tvSlabBg = ViewBindings.findChildViewById(rootView, id);
      if (tvSlabBg == null) {
        break missingId;
      }

      // This cast, like the earlier one, throws ClassCastException if the root is not a
      // LinearLayout. The earlier cast runs first and fails before the later lookups are reached.
      return new FragmentProductImageSliderBinding((LinearLayout) rootView, currentPositionCount,
          layoutSih, layoutSoq, lineTotPriceTxt, productImageLayout, qtyEdtxt, showSchemeImg,
          singleProdMrpTxt, singleProdNameTxt, singleProdRootLayout, singleProdSellPriTxt,
          singleProdSihTxt, singleProdSoqTxt, singleProdSubmitBtn, singleProductImg, spinnerUom,
          tvQuantity, tvSlab, tvSlabBg);
    }
    // Reached only through a break, so id names the first missing view; getResourceName produces a
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, not as a layout-specific exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
