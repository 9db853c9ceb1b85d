/*
 * Binds the toolbar_with_text layout: a Toolbar root, title and subtitle texts, a LinearLayout,
 * and three summary texts. bind collects all of these by ID from below the root, and both inflate
 * overloads funnel into it. An instance exists only if every lookup succeeded, and its fields
 * never change afterwards. The root Toolbar is exposed both through getRoot and as
 * customToolbarWithTxt.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class ToolbarWithTextBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView customToolbarSubtitle;

  @NonNull
  public final TextView customToolbarTitle;

  @NonNull
  public final Toolbar customToolbarWithTxt;

  /**
   * Found by ID like the text views, so it must be present as a descendant of the root, not the
   * root itself.
   */
  @NonNull
  public final LinearLayout stockSummaryTopTitleLayout;

  @NonNull
  public final TextView stockTotAmountTxt;

  @NonNull
  public final TextView stockTotQtyTxt;

  @NonNull
  public final TextView totOrderValueTxt;

  private ToolbarWithTextBinding(@NonNull Toolbar rootView, @NonNull TextView customToolbarSubtitle,
      @NonNull TextView customToolbarTitle, @NonNull Toolbar customToolbarWithTxt,
      @NonNull LinearLayout stockSummaryTopTitleLayout, @NonNull TextView stockTotAmountTxt,
      @NonNull TextView stockTotQtyTxt, @NonNull TextView totOrderValueTxt) {
    this.rootView = rootView;
    this.customToolbarSubtitle = customToolbarSubtitle;
    this.customToolbarTitle = customToolbarTitle;
    this.customToolbarWithTxt = customToolbarWithTxt;
    this.stockSummaryTopTitleLayout = stockSummaryTopTitleLayout;
    this.stockTotAmountTxt = stockTotAmountTxt;
    this.stockTotQtyTxt = stockTotQtyTxt;
    this.totOrderValueTxt = totOrderValueTxt;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned unattached so that bind receives the toolbar itself. If
    // attachToParent is true, parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.toolbar_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so on break the variable identifies the view that was
    // missing. For example, if stock_tot_qty_txt is absent, tot_order_value_txt is never searched
    // and the message names stock_tot_qty_txt.
    missingId: {
      id = R.id.custom_toolbar_subtitle;
      TextView customToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.custom_toolbar_title;
      TextView customToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarTitle == null) {
        break missingId;
      }

      // Cast placed after the subtitle and title lookups, so those are checked before a
      // non-Toolbar root throws ClassCastException.
      Toolbar customToolbarWithTxt = (Toolbar) rootView;

      id = R.id.stock_summary_top_title_layout;
      LinearLayout stockSummaryTopTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockSummaryTopTitleLayout == null) {
        break missingId;
      }

      id = R.id.stock_tot_amount_txt;
      TextView stockTotAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (stockTotAmountTxt == null) {
        break missingId;
      }

      id = R.id.stock_tot_qty_txt;
      TextView stockTotQtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (stockTotQtyTxt == null) {
        break missingId;
      }

      id = R.id.tot_order_value_txt;
      TextView totOrderValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (totOrderValueTxt == null) {
        break missingId;
      }

      // rootView and customToolbarWithTxt are passed the same object.
      return new ToolbarWithTextBinding((Toolbar) rootView, customToolbarSubtitle,
          customToolbarTitle, customToolbarWithTxt, stockSummaryTopTitleLayout, stockTotAmountTxt,
          stockTotQtyTxt, totOrderValueTxt);
    }
    // getResourceName converts the int ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
