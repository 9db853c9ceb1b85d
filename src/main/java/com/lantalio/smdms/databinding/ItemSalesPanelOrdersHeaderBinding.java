/*
 * Holds typed references to the views of the item_sales_panel_orders_header layout, whose top view
 * is a MaterialCardView, so callers can reach its labels, value texts, two cash EditTexts and
 * icons without repeated lookups. Both inflate overloads build the view tree from that layout and
 * pass it to bind. bind looks up each of the 25 child views by ID and hands them to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere, as long as that tree
 * holds every ID.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemSalesPanelOrdersHeaderBinding implements ViewBinding {
  /**
   * The top view of the layout. getRoot returns it so the host can add the whole item to a list or
   * parent.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Barriers are ConstraintLayout helpers that other views in the layout can be constrained
   * against; they hold no content of their own.
   */
  @NonNull
  public final Barrier barrierRowOneLabel;

  @NonNull
  public final Barrier barrierValues;

  @NonNull
  public final TextView cashLabel;

  @NonNull
  public final ConstraintLayout constraintLayoutHeader;

  /**
   * The two EditTexts are the only input fields in this binding; every other view is a TextView,
   * ImageView, layout or plain View.
   */
  @NonNull
  public final EditText etCashPercentage;

  @NonNull
  public final EditText etCashValue;

  @NonNull
  public final ImageView ivArrowExpand;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final View netValueView;

  @NonNull
  public final LinearLayout orderNoLay;

  @NonNull
  public final View orderValueView;

  @NonNull
  public final TextView tvAllotLines;

  @NonNull
  public final TextView tvAllotLinesValue;

  @NonNull
  public final TextView tvCashDisc;

  @NonNull
  public final TextView tvCashDiscLabel;

  @NonNull
  public final TextView tvCashDiscSubmit;

  @NonNull
  public final TextView tvNetValue;

  @NonNull
  public final TextView tvNetValueLabel;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoValue;

  @NonNull
  public final TextView tvOrderValue;

  @NonNull
  public final TextView tvOrderValueLabel;

  @NonNull
  public final TextView tvRetailerValue;

  @NonNull
  public final View valuesView;

  @NonNull
  public final View viewValues;

  private ItemSalesPanelOrdersHeaderBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrierRowOneLabel, @NonNull Barrier barrierValues,
      @NonNull TextView cashLabel, @NonNull ConstraintLayout constraintLayoutHeader,
      @NonNull EditText etCashPercentage, @NonNull EditText etCashValue,
      @NonNull ImageView ivArrowExpand, @NonNull ImageView ivCancel, @NonNull View netValueView,
      @NonNull LinearLayout orderNoLay, @NonNull View orderValueView,
      @NonNull TextView tvAllotLines, @NonNull TextView tvAllotLinesValue,
      @NonNull TextView tvCashDisc, @NonNull TextView tvCashDiscLabel,
      @NonNull TextView tvCashDiscSubmit, @NonNull TextView tvNetValue,
      @NonNull TextView tvNetValueLabel, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNoValue, @NonNull TextView tvOrderValue,
      @NonNull TextView tvOrderValueLabel, @NonNull TextView tvRetailerValue,
      @NonNull View valuesView, @NonNull View viewValues) {
    this.rootView = rootView;
    this.barrierRowOneLabel = barrierRowOneLabel;
    this.barrierValues = barrierValues;
    this.cashLabel = cashLabel;
    this.constraintLayoutHeader = constraintLayoutHeader;
    this.etCashPercentage = etCashPercentage;
    this.etCashValue = etCashValue;
    this.ivArrowExpand = ivArrowExpand;
    this.ivCancel = ivCancel;
    this.netValueView = netValueView;
    this.orderNoLay = orderNoLay;
    this.orderValueView = orderValueView;
    this.tvAllotLines = tvAllotLines;
    this.tvAllotLinesValue = tvAllotLinesValue;
    this.tvCashDisc = tvCashDisc;
    this.tvCashDiscLabel = tvCashDiscLabel;
    this.tvCashDiscSubmit = tvCashDiscSubmit;
    this.tvNetValue = tvNetValue;
    this.tvNetValueLabel = tvNetValueLabel;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoValue = tvOrderNoValue;
    this.tvOrderValue = tvOrderValue;
    this.tvOrderValueLabel = tvOrderValueLabel;
    this.tvRetailerValue = tvRetailerValue;
    this.valuesView = valuesView;
    this.viewValues = viewValues;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesPanelOrdersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout params have no parent type to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesPanelOrdersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that parent's type, but
    // attachToRoot is false so the inflater itself never attaches the view.
    View root = inflater.inflate(R.layout.item_sales_panel_orders_header, parent, false);
    // The view is attached here instead, so the inflated root is what bind receives in either
    // case. With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException instead of returning null when the tree lacks any required ID,
   * so a returned binding always has every view.
   */
  @NonNull
  public static ItemSalesPanelOrdersHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.barrier_row_one_label;
      // Lookups run in a fixed order, so when several IDs are missing only the first one in this
      // sequence is reported.
      Barrier barrierRowOneLabel = ViewBindings.findChildViewById(rootView, id);
      if (barrierRowOneLabel == null) {
        break missingId;
      }

      id = R.id.barrier_values;
      Barrier barrierValues = ViewBindings.findChildViewById(rootView, id);
      if (barrierValues == null) {
        break missingId;
      }

      id = R.id.cash_label;
      TextView cashLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashLabel == null) {
        break missingId;
      }

      id = R.id.constraint_layout_header;
      ConstraintLayout constraintLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutHeader == null) {
        break missingId;
      }

      id = R.id.et_cash_percentage;
      EditText etCashPercentage = ViewBindings.findChildViewById(rootView, id);
      if (etCashPercentage == null) {
        break missingId;
      }

      id = R.id.et_cash_value;
      EditText etCashValue = ViewBindings.findChildViewById(rootView, id);
      if (etCashValue == null) {
        break missingId;
      }

      id = R.id.iv_arrow_expand;
      ImageView ivArrowExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowExpand == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.net_value_view;
      View netValueView = ViewBindings.findChildViewById(rootView, id);
      if (netValueView == null) {
        break missingId;
      }

      id = R.id.order_no_lay;
      LinearLayout orderNoLay = ViewBindings.findChildViewById(rootView, id);
      if (orderNoLay == null) {
        break missingId;
      }

      id = R.id.order_value_view;
      View orderValueView = ViewBindings.findChildViewById(rootView, id);
      if (orderValueView == null) {
        break missingId;
      }

      id = R.id.tv_allot_lines;
      TextView tvAllotLines = ViewBindings.findChildViewById(rootView, id);
      if (tvAllotLines == null) {
        break missingId;
      }

      id = R.id.tv_allot_lines_value;
      TextView tvAllotLinesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAllotLinesValue == null) {
        break missingId;
      }

      id = R.id.tv_cash_disc;
      TextView tvCashDisc = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDisc == null) {
        break missingId;
      }

      id = R.id.tv_cash_disc_label;
      TextView tvCashDiscLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDiscLabel == null) {
        break missingId;
      }

      id = R.id.tv_cash_disc_submit;
      TextView tvCashDiscSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDiscSubmit == null) {
        break missingId;
      }

      id = R.id.tv_net_value;
      TextView tvNetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetValue == null) {
        break missingId;
      }

      id = R.id.tv_net_value_label;
      TextView tvNetValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNetValueLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_value;
      TextView tvOrderNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoValue == null) {
        break missingId;
      }

      id = R.id.tv_order_value;
      TextView tvOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderValue == null) {
        break missingId;
      }

      id = R.id.tv_order_value_label;
      TextView tvOrderValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderValueLabel == null) {
        break missingId;
      }

      id = R.id.tv_retailer_value;
      TextView tvRetailerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerValue == null) {
        break missingId;
      }

      id = R.id.values_view;
      View valuesView = ViewBindings.findChildViewById(rootView, id);
      if (valuesView == null) {
        break missingId;
      }

      id = R.id.view_values;
      View viewValues = ViewBindings.findChildViewById(rootView, id);
      if (viewValues == null) {
        break missingId;
      }

      // The cast assumes the passed root is a MaterialCardView; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemSalesPanelOrdersHeaderBinding((MaterialCardView) rootView,
          barrierRowOneLabel, barrierValues, cashLabel, constraintLayoutHeader, etCashPercentage,
          etCashValue, ivArrowExpand, ivCancel, netValueView, orderNoLay, orderValueView,
          tvAllotLines, tvAllotLinesValue, tvCashDisc, tvCashDiscLabel, tvCashDiscSubmit,
          tvNetValue, tvNetValueLabel, tvOrderNo, tvOrderNoValue, tvOrderValue, tvOrderValueLabel,
          tvRetailerValue, valuesView, viewValues);
    }
    // getResourceName returns the full package:type/entry name. For example, if tv_net_value is
    // the first missing view, the message ends in ":id/tv_net_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
