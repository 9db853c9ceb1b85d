/*
 * Binds the views of R.layout.sch_detail_header_layout to typed fields. inflate loads the layout
 * and hands its root to bind, which looks up each of the twelve child views by id and then builds
 * the holder through the private constructor. Callers read the views from the public final fields
 * and the outer LinearLayout from getRoot. Binding is all-or-nothing: the first absent child
 * aborts it with an exception, so no instance ever holds a null view.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.textview.MaterialTextView;

public final class SchDetailHeaderLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeInactive;

  @NonNull
  public final TextView claimable;

  @NonNull
  public final TextView combi;

  @NonNull
  public final CardView orderSummaryHeaderCard;

  @NonNull
  public final TextView payout;

  @NonNull
  public final TextView schBase;

  @NonNull
  public final TextView schBaseLbl;

  @NonNull
  public final TextView schCode;

  @NonNull
  public final TextView schDesc;

  /**
   * Typed as MaterialTextView, so the view found under R.id.sch_from must be of that class rather
   * than a plain TextView, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialTextView schFrom;

  @NonNull
  public final TextView schTo;

  @NonNull
  public final LinearLayout shcemeProduct;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private SchDetailHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeInactive, @NonNull TextView claimable, @NonNull TextView combi,
      @NonNull CardView orderSummaryHeaderCard, @NonNull TextView payout,
      @NonNull TextView schBase, @NonNull TextView schBaseLbl, @NonNull TextView schCode,
      @NonNull TextView schDesc, @NonNull MaterialTextView schFrom, @NonNull TextView schTo,
      @NonNull LinearLayout shcemeProduct) {
    this.rootView = rootView;
    this.activeInactive = activeInactive;
    this.claimable = claimable;
    this.combi = combi;
    this.orderSummaryHeaderCard = orderSummaryHeaderCard;
    this.payout = payout;
    this.schBase = schBase;
    this.schBaseLbl = schBaseLbl;
    this.schCode = schCode;
    this.schDesc = schDesc;
    this.schFrom = schFrom;
    this.schTo = schTo;
    this.shcemeProduct = shcemeProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout params for the
    // root, while the inflater still returns the inflated root rather than the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.sch_detail_header_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchDetailHeaderLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the view that was
    // missing. Reaching the return means all twelve were found. For example, if active_inactive
    // and claimable exist but combi does not, id stays R.id.combi and the exception names that
    // entry.
    missingId: {
      id = R.id.active_inactive;
      TextView activeInactive = ViewBindings.findChildViewById(rootView, id);
      if (activeInactive == null) {
        break missingId;
      }

      id = R.id.claimable;
      TextView claimable = ViewBindings.findChildViewById(rootView, id);
      if (claimable == null) {
        break missingId;
      }

      id = R.id.combi;
      TextView combi = ViewBindings.findChildViewById(rootView, id);
      if (combi == null) {
        break missingId;
      }

      id = R.id.order_summary_header_card;
      CardView orderSummaryHeaderCard = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryHeaderCard == null) {
        break missingId;
      }

      id = R.id.payout;
      TextView payout = ViewBindings.findChildViewById(rootView, id);
      if (payout == null) {
        break missingId;
      }

      id = R.id.sch_base;
      TextView schBase = ViewBindings.findChildViewById(rootView, id);
      if (schBase == null) {
        break missingId;
      }

      id = R.id.sch_base_lbl;
      TextView schBaseLbl = ViewBindings.findChildViewById(rootView, id);
      if (schBaseLbl == null) {
        break missingId;
      }

      id = R.id.sch_code;
      TextView schCode = ViewBindings.findChildViewById(rootView, id);
      if (schCode == null) {
        break missingId;
      }

      id = R.id.sch_desc;
      TextView schDesc = ViewBindings.findChildViewById(rootView, id);
      if (schDesc == null) {
        break missingId;
      }

      id = R.id.sch_from;
      MaterialTextView schFrom = ViewBindings.findChildViewById(rootView, id);
      if (schFrom == null) {
        break missingId;
      }

      id = R.id.sch_to;
      TextView schTo = ViewBindings.findChildViewById(rootView, id);
      if (schTo == null) {
        break missingId;
      }

      id = R.id.shcemeProduct;
      LinearLayout shcemeProduct = ViewBindings.findChildViewById(rootView, id);
      if (shcemeProduct == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new SchDetailHeaderLayoutBinding((LinearLayout) rootView, activeInactive, claimable,
          combi, orderSummaryHeaderCard, payout, schBase, schBaseLbl, schCode, schDesc, schFrom,
          schTo, shcemeProduct);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
