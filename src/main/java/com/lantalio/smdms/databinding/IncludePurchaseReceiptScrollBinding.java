/*
 * Gives typed access to a ConstraintLayout that holds a guideline, a card, a horizontal scroll
 * view, nested constraint layouts, several text views and two RecyclerViews. bind checks sixteen
 * children below the root in a fixed order and throws with the id of the first one absent.
 * fixedColumnRecyclerView is not looked up, because bind reuses the root for it. Both inflate
 * overloads end in bind, so every inflation runs all of these checks before a caller gets any
 * field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class IncludePurchaseReceiptScrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout positioning aid with no visible content; it is looked up first, so if it is
   * absent it is reported before anything else.
   */
  @NonNull
  public final Guideline FirstItemGuideLine;

  @NonNull
  public final TextView creditAdjAmtTXT;

  @NonNull
  public final TextView dateHeaderTXT;

  @NonNull
  public final TextView dateTXT;

  @NonNull
  public final TextView emptyDataTXT;

  @NonNull
  public final CardView fixedColumnCV;

  @NonNull
  public final ConstraintLayout fixedColumnLAY;

  /**
   * Despite its name, this holds the root layout itself, the same object getRoot returns, set by a
   * cast and not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout fixedColumnRecyclerView;

  @NonNull
  public final HorizontalScrollView fixedFirstColumnHSV;

  @NonNull
  public final ConstraintLayout fixedFirstColumnSecConst;

  @NonNull
  public final ConstraintLayout headerLAY;

  @NonNull
  public final TextView invoiceTXT;

  @NonNull
  public final TextView netAmountTXT;

  @NonNull
  public final TextView netReceivedAmtTXT;

  @NonNull
  public final TextView noItemsTXT;

  /**
   * Both RecyclerViews need their own layout manager and adapter from the caller before they
   * display any rows.
   */
  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  /**
   * All eighteen views are passed by position, and many share a type. A swap between two TextViews
   * still compiles but puts views into the wrong fields, so this order must match the call in
   * bind.
   */
  private IncludePurchaseReceiptScrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline FirstItemGuideLine, @NonNull TextView creditAdjAmtTXT,
      @NonNull TextView dateHeaderTXT, @NonNull TextView dateTXT, @NonNull TextView emptyDataTXT,
      @NonNull CardView fixedColumnCV, @NonNull ConstraintLayout fixedColumnLAY,
      @NonNull ConstraintLayout fixedColumnRecyclerView,
      @NonNull HorizontalScrollView fixedFirstColumnHSV,
      @NonNull ConstraintLayout fixedFirstColumnSecConst, @NonNull ConstraintLayout headerLAY,
      @NonNull TextView invoiceTXT, @NonNull TextView netAmountTXT,
      @NonNull TextView netReceivedAmtTXT, @NonNull TextView noItemsTXT, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2) {
    this.rootView = rootView;
    this.FirstItemGuideLine = FirstItemGuideLine;
    this.creditAdjAmtTXT = creditAdjAmtTXT;
    this.dateHeaderTXT = dateHeaderTXT;
    this.dateTXT = dateTXT;
    this.emptyDataTXT = emptyDataTXT;
    this.fixedColumnCV = fixedColumnCV;
    this.fixedColumnLAY = fixedColumnLAY;
    this.fixedColumnRecyclerView = fixedColumnRecyclerView;
    this.fixedFirstColumnHSV = fixedFirstColumnHSV;
    this.fixedFirstColumnSecConst = fixedFirstColumnSecConst;
    this.headerLAY = headerLAY;
    this.invoiceTXT = invoiceTXT;
    this.netAmountTXT = netAmountTXT;
    this.netReceivedAmtTXT = netReceivedAmtTXT;
    this.noItemsTXT = noItemsTXT;
    this.rv1 = rv1;
    this.rv2 = rv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePurchaseReceiptScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePurchaseReceiptScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attaching is done explicitly below and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.include_purchase_receipt_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePurchaseReceiptScrollBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id is assigned before each lookup, so at a break it names exactly the child that failed. If
    // creditAdjAmtTXT is absent, the break fires there with id at R.id.creditAdjAmtTXT, and
    // children checked later are never reported.
    missingId: {
      id = R.id.FirstItemGuideLine;
      Guideline FirstItemGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (FirstItemGuideLine == null) {
        break missingId;
      }

      id = R.id.creditAdjAmtTXT;
      TextView creditAdjAmtTXT = ViewBindings.findChildViewById(rootView, id);
      if (creditAdjAmtTXT == null) {
        break missingId;
      }

      id = R.id.dateHeaderTXT;
      TextView dateHeaderTXT = ViewBindings.findChildViewById(rootView, id);
      if (dateHeaderTXT == null) {
        break missingId;
      }

      id = R.id.dateTXT;
      TextView dateTXT = ViewBindings.findChildViewById(rootView, id);
      if (dateTXT == null) {
        break missingId;
      }

      id = R.id.emptyDataTXT;
      TextView emptyDataTXT = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataTXT == null) {
        break missingId;
      }

      id = R.id.fixedColumnCV;
      CardView fixedColumnCV = ViewBindings.findChildViewById(rootView, id);
      if (fixedColumnCV == null) {
        break missingId;
      }

      id = R.id.fixedColumnLAY;
      ConstraintLayout fixedColumnLAY = ViewBindings.findChildViewById(rootView, id);
      if (fixedColumnLAY == null) {
        break missingId;
      }

      // The root is cast instead of searched for and id is left unchanged. If the root is not a
      // ConstraintLayout, the result is a ClassCastException instead of the missing-view
      // exception.
      ConstraintLayout fixedColumnRecyclerView = (ConstraintLayout) rootView;

      id = R.id.fixedFirstColumnHSV;
      HorizontalScrollView fixedFirstColumnHSV = ViewBindings.findChildViewById(rootView, id);
      if (fixedFirstColumnHSV == null) {
        break missingId;
      }

      id = R.id.fixedFirstColumnSecConst;
      ConstraintLayout fixedFirstColumnSecConst = ViewBindings.findChildViewById(rootView, id);
      if (fixedFirstColumnSecConst == null) {
        break missingId;
      }

      id = R.id.headerLAY;
      ConstraintLayout headerLAY = ViewBindings.findChildViewById(rootView, id);
      if (headerLAY == null) {
        break missingId;
      }

      id = R.id.invoiceTXT;
      TextView invoiceTXT = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTXT == null) {
        break missingId;
      }

      id = R.id.netAmountTXT;
      TextView netAmountTXT = ViewBindings.findChildViewById(rootView, id);
      if (netAmountTXT == null) {
        break missingId;
      }

      id = R.id.netReceivedAmtTXT;
      TextView netReceivedAmtTXT = ViewBindings.findChildViewById(rootView, id);
      if (netReceivedAmtTXT == null) {
        break missingId;
      }

      id = R.id.noItemsTXT;
      TextView noItemsTXT = ViewBindings.findChildViewById(rootView, id);
      if (noItemsTXT == null) {
        break missingId;
      }

      // The layout ids are rv_1 and rv_2 while the fields drop the underscore; these R.id
      // references must keep matching the layout's ids or this code no longer compiles.
      id = R.id.rv_1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv_2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      // The first argument and fixedColumnRecyclerView are the same view; the rest follow the
      // constructor's parameter order one for one.
      return new IncludePurchaseReceiptScrollBinding((ConstraintLayout) rootView,
          FirstItemGuideLine, creditAdjAmtTXT, dateHeaderTXT, dateTXT, emptyDataTXT, fixedColumnCV,
          fixedColumnLAY, fixedColumnRecyclerView, fixedFirstColumnHSV, fixedFirstColumnSecConst,
          headerLAY, invoiceTXT, netAmountTXT, netReceivedAmtTXT, noItemsTXT, rv1, rv2);
    }
    // getResourceName turns the id left by the break into its full package:type/entry form, which
    // keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
