/*
 * Holds typed references to the views of the layout_sales_returns_report_item layout, whose root
 * is a CardView. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated root to bind. Both routes end in bind, which looks up each of the
 * eighteen child views by id and hands them to the private constructor. A returned binding
 * therefore has every field non-null, and bind throws rather than return a partial object when any
 * view is absent. The fields are final, so the references stay fixed for the binding's lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class LayoutSalesReturnsReportItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as CardView rather than
   * as a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HorizontalScrollView childLayout;

  /**
   * A nested list inside the item; it displays no rows until a caller sets an adapter on it.
   */
  @NonNull
  public final RecyclerView childSalesListItem;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView lgrossTxt;

  @NonNull
  public final TextView netAmt;

  @NonNull
  public final TextView netAmtChild;

  @NonNull
  public final ConstraintLayout parentLayout;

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

  @NonNull
  public final TextView txtGrossAmount;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtRetailerName;

  @NonNull
  public final TextView txtSrnDate;

  @NonNull
  public final TextView txtSrnNumber;

  /**
   * Private so that instances come only from bind, which checks every view first. The argument
   * order must match the call in bind exactly, because most parameters share the TextView type and
   * a swap would still compile.
   */
  private LayoutSalesReturnsReportItemBinding(@NonNull CardView rootView,
      @NonNull HorizontalScrollView childLayout, @NonNull RecyclerView childSalesListItem,
      @NonNull TextView discount, @NonNull TextView lgrossTxt, @NonNull TextView netAmt,
      @NonNull TextView netAmtChild, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView prodCodeTxt, @NonNull TextView prodName, @NonNull TextView purchPriTxt,
      @NonNull TextView quantity, @NonNull TextView stockTyp, @NonNull TextView tax,
      @NonNull TextView txtGrossAmount, @NonNull TextView txtQuantity,
      @NonNull TextView txtRetailerName, @NonNull TextView txtSrnDate,
      @NonNull TextView txtSrnNumber) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.childSalesListItem = childSalesListItem;
    this.discount = discount;
    this.lgrossTxt = lgrossTxt;
    this.netAmt = netAmt;
    this.netAmtChild = netAmtChild;
    this.parentLayout = parentLayout;
    this.prodCodeTxt = prodCodeTxt;
    this.prodName = prodName;
    this.purchPriTxt = purchPriTxt;
    this.quantity = quantity;
    this.stockTyp = stockTyp;
    this.tax = tax;
    this.txtGrossAmount = txtGrossAmount;
    this.txtQuantity = txtQuantity;
    this.txtRetailerName = txtRetailerName;
    this.txtSrnDate = txtSrnDate;
    this.txtSrnNumber = txtSrnNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into LayoutParams; they only take
   * effect once the caller adds the view to a container.
   */
  @NonNull
  public static LayoutSalesReturnsReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSalesReturnsReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind expects. Passing parent still lets the root's layout parameters be built for that
    // container type, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_sales_returns_report_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSalesReturnsReportItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so id still holds
    // the id that was last tried. The lookups run in a fixed order, and only the first missing
    // view is reported even if several are absent.
    missingId: {
      id = R.id.child_layout;
      HorizontalScrollView childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }

      id = R.id.child_sales_list_item;
      RecyclerView childSalesListItem = ViewBindings.findChildViewById(rootView, id);
      if (childSalesListItem == null) {
        break missingId;
      }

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

      id = R.id.net_amt;
      TextView netAmt = ViewBindings.findChildViewById(rootView, id);
      if (netAmt == null) {
        break missingId;
      }

      id = R.id.net_amt_child;
      TextView netAmtChild = ViewBindings.findChildViewById(rootView, id);
      if (netAmtChild == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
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

      id = R.id.txt_gross_amount;
      TextView txtGrossAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtGrossAmount == null) {
        break missingId;
      }

      id = R.id.txt_quantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txt_retailer_name;
      TextView txtRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (txtRetailerName == null) {
        break missingId;
      }

      id = R.id.txt_srn_date;
      TextView txtSrnDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSrnDate == null) {
        break missingId;
      }

      id = R.id.txt_srn_number;
      TextView txtSrnNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSrnNumber == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's CardView root. Any other view type fails here
      // with a ClassCastException, even after all eighteen lookups succeed.
      return new LayoutSalesReturnsReportItemBinding((CardView) rootView, childLayout,
          childSalesListItem, discount, lgrossTxt, netAmt, netAmtChild, parentLayout, prodCodeTxt,
          prodName, purchPriTxt, quantity, stockTyp, tax, txtGrossAmount, txtQuantity,
          txtRetailerName, txtSrnDate, txtSrnNumber);
    }
    // Reached only through break. For example, if child_layout is found but child_sales_list_item
    // is not, id still equals R.id.child_sales_list_item, and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
