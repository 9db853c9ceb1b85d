/*
 * Binds one child row of the sales-returns report layout, exposing its nine TextView children and
 * its LinearLayout root as final fields. inflate creates the row and passes its root to bind. bind
 * looks up every child by id in a fixed order and either returns a binding with all fields set or
 * throws naming the first id it could not find.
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

public final class LayoutSalesReturnsReportChildItemBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; bind casts it, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView lgrossTxt;

  @NonNull
  public final TextView netAmtChild;

  @NonNull
  public final TextView prodCodeTxt;

  @NonNull
  public final TextView prodName;

  @NonNull
  public final TextView purchPriTxt;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView stockTyp;

  @NonNull
  public final TextView tax;

  /**
   * Only bind calls this, after each lookup has returned non-null, so every final field here is
   * non-null.
   */
  private LayoutSalesReturnsReportChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discount, @NonNull TextView lgrossTxt, @NonNull TextView netAmtChild,
      @NonNull TextView prodCodeTxt, @NonNull TextView prodName, @NonNull TextView purchPriTxt,
      @NonNull TextView quantity, @NonNull TextView stockTyp, @NonNull TextView tax) {
    this.rootView = rootView;
    this.discount = discount;
    this.lgrossTxt = lgrossTxt;
    this.netAmtChild = netAmtChild;
    this.prodCodeTxt = prodCodeTxt;
    this.prodName = prodName;
    this.purchPriTxt = purchPriTxt;
    this.quantity = quantity;
    this.stockTyp = stockTyp;
    this.tax = tax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSalesReturnsReportChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSalesReturnsReportChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gives the root the parent's layout params without
    // adding it; addView below does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sales_returns_report_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSalesReturnsReportChildItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Nine lookups in declaration order; the first null result breaks out and skips the
    // constructor, so later ids are never looked up.
    missingId: {
      // findChildViewById checks the root's children rather than the root, so it returns null if
      // only the root carried this id.
      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.lgross_txt;
      TextView lgrossTxt = ViewBindings.findChildViewById(rootView, id);
      if (lgrossTxt == null) {
        break missingId;
      }

      id = R.id.net_amt_child;
      TextView netAmtChild = ViewBindings.findChildViewById(rootView, id);
      if (netAmtChild == null) {
        break missingId;
      }

      id = R.id.prod_code_txt;
      TextView prodCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (prodCodeTxt == null) {
        break missingId;
      }

      id = R.id.prod_name;
      TextView prodName = ViewBindings.findChildViewById(rootView, id);
      if (prodName == null) {
        break missingId;
      }

      id = R.id.purch_pri_txt;
      TextView purchPriTxt = ViewBindings.findChildViewById(rootView, id);
      if (purchPriTxt == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.stock_typ;
      TextView stockTyp = ViewBindings.findChildViewById(rootView, id);
      if (stockTyp == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      // Reached only when all nine views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutSalesReturnsReportChildItemBinding((LinearLayout) rootView, discount, lgrossTxt,
          netAmtChild, prodCodeTxt, prodName, purchPriTxt, quantity, stockTyp, tax);
    }
    // Example: with quantity absent, the first six lookups pass, id is left as R.id.quantity, and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
