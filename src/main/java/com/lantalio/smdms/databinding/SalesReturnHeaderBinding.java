/*
 * Gives typed, non-null references to the views of the sales_return_header layout: two guidelines,
 * text views for customer, date, gross amount, item count, print, salesman and salesman return,
 * labels for most of them, and one plain view. The inflate overloads build the layout and pass its
 * root to bind. bind can also wrap a root that is already inflated. bind checks fifteen children
 * in field-name order and builds the binding only if every one is present; otherwise it throws
 * with the first missing ID. Fields are final and set once in the private constructor.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class SalesReturnHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvCustomerLabel;

  /**
   * Unlike most values in this header, the date text has no matching label field.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGrossAmt;

  @NonNull
  public final TextView tvGrossAmtLabel;

  @NonNull
  public final TextView tvNoOfItems;

  @NonNull
  public final TextView tvNoOfItemsLabel;

  /**
   * Held as a TextView, so any click handling for printing has to be attached to this text view by
   * the caller.
   */
  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvSalesman;

  @NonNull
  public final TextView tvSalesmanLabel;

  @NonNull
  public final TextView tvSalesmanReturn;

  @NonNull
  public final TextView tvSalesmanReturnLabel;

  /**
   * Found by the ID view, the same ID the child-items layout uses; the lookup only searches under
   * this root, so the two do not clash.
   */
  @NonNull
  public final View view;

  private SalesReturnHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull TextView tvCustomer,
      @NonNull TextView tvCustomerLabel, @NonNull TextView tvDate, @NonNull TextView tvGrossAmt,
      @NonNull TextView tvGrossAmtLabel, @NonNull TextView tvNoOfItems,
      @NonNull TextView tvNoOfItemsLabel, @NonNull TextView tvPrint, @NonNull TextView tvSalesman,
      @NonNull TextView tvSalesmanLabel, @NonNull TextView tvSalesmanReturn,
      @NonNull TextView tvSalesmanReturnLabel, @NonNull View view) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.tvCustomer = tvCustomer;
    this.tvCustomerLabel = tvCustomerLabel;
    this.tvDate = tvDate;
    this.tvGrossAmt = tvGrossAmt;
    this.tvGrossAmtLabel = tvGrossAmtLabel;
    this.tvNoOfItems = tvNoOfItems;
    this.tvNoOfItemsLabel = tvNoOfItemsLabel;
    this.tvPrint = tvPrint;
    this.tvSalesman = tvSalesman;
    this.tvSalesmanLabel = tvSalesmanLabel;
    this.tvSalesmanReturn = tvSalesmanReturn;
    this.tvSalesmanReturnLabel = tvSalesmanReturnLabel;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesReturnHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesReturnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the header root itself. The optional attach is
    // done by hand below, so bind always gets the ConstraintLayout.
    View root = inflater.inflate(R.layout.sales_return_header, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so that combination requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesReturnHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id and then searches, so id always names the lookup that last ran. A break
      // therefore leaves the failing ID in id.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_customer_label;
      TextView tvCustomerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerLabel == null) {
        break missingId;
      }

      // An example of the early exit: if tv_date is missing, the block is left here, and the later
      // lookups, tv_gross_amt through view, never run.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gross_amt;
      TextView tvGrossAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossAmt == null) {
        break missingId;
      }

      id = R.id.tv_gross_amt_label;
      TextView tvGrossAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossAmtLabel == null) {
        break missingId;
      }

      id = R.id.tv_no_of_items;
      TextView tvNoOfItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfItems == null) {
        break missingId;
      }

      id = R.id.tv_no_of_items_label;
      TextView tvNoOfItemsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfItemsLabel == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_salesman;
      TextView tvSalesman = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesman == null) {
        break missingId;
      }

      id = R.id.tv_salesman_label;
      TextView tvSalesmanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesmanLabel == null) {
        break missingId;
      }

      // tv_salesman_return is checked before tv_salesman_return_label, so if both are missing only
      // the first is reported.
      id = R.id.tv_salesman_return;
      TextView tvSalesmanReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesmanReturn == null) {
        break missingId;
      }

      id = R.id.tv_salesman_return_label;
      TextView tvSalesmanReturnLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesmanReturnLabel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast here after all lookups have passed, so a root that is not a
      // ConstraintLayout throws ClassCastException only at this point.
      return new SalesReturnHeaderBinding((ConstraintLayout) rootView, guideline1, guideline2,
          tvCustomer, tvCustomerLabel, tvDate, tvGrossAmt, tvGrossAmtLabel, tvNoOfItems,
          tvNoOfItemsLabel, tvPrint, tvSalesman, tvSalesmanLabel, tvSalesmanReturn,
          tvSalesmanReturnLabel, view);
    }
    // Turns the ID into a name such as "com.lantalio.smdms:id/tv_date" for the message. This line
    // runs only when a break left the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with nulls, so each public field can be used without a
    // null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
