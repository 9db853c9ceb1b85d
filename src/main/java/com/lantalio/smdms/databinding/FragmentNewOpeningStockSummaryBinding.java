/*
 * Holds typed final fields for the views of the fragment_new_opening_stock_summary layout, rooted
 * at a CoordinatorLayout. The inflate overloads create the tree and pass it to bind. bind finds
 * each child by id in a fixed order and uses the root itself as summaryParent, then builds the
 * binding through the private constructor. A missing child ends binding with a
 * NullPointerException naming its id, so no field of a returned binding is null.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentNewOpeningStockSummaryBinding implements ViewBinding {
  /**
   * The same object as summaryParent, and getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText edtRemarks;

  @NonNull
  public final TextView emptyTagTxt;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutRemarks;

  @NonNull
  public final TextView qtyLabel;

  @NonNull
  public final TextView qtyTxt;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialButton submitBtn;

  /**
   * Filled from the root by a cast rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout summaryParent;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalTxt;

  private FragmentNewOpeningStockSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText edtRemarks, @NonNull TextView emptyTagTxt,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutRemarks,
      @NonNull TextView qtyLabel, @NonNull TextView qtyTxt, @NonNull RecyclerView recyclerview,
      @NonNull MaterialButton submitBtn, @NonNull CoordinatorLayout summaryParent,
      @NonNull TextView totalLabel, @NonNull TextView totalTxt) {
    this.rootView = rootView;
    this.edtRemarks = edtRemarks;
    this.emptyTagTxt = emptyTagTxt;
    this.layoutBottom = layoutBottom;
    this.layoutRemarks = layoutRemarks;
    this.qtyLabel = qtyLabel;
    this.qtyTxt = qtyTxt;
    this.recyclerview = recyclerview;
    this.submitBtn = submitBtn;
    this.summaryParent = summaryParent;
    this.totalLabel = totalLabel;
    this.totalTxt = totalTxt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewOpeningStockSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and is not attached; the caller
    // must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOpeningStockSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root that bind needs, not the parent;
    // the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_new_opening_stock_summary, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewOpeningStockSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // edtRemarks is checked first, so if it and later children are both absent, the error names
      // edtRemarks.
      id = R.id.edtRemarks;
      EditText edtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarks == null) {
        break missingId;
      }

      id = R.id.empty_tag_txt;
      TextView emptyTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTagTxt == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_remarks;
      ConstraintLayout layoutRemarks = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemarks == null) {
        break missingId;
      }

      id = R.id.qty_label;
      TextView qtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (qtyLabel == null) {
        break missingId;
      }

      id = R.id.qty_txt;
      TextView qtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (qtyTxt == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // If the root is not a CoordinatorLayout, this cast throws ClassCastException once the eight
      // lookups above have passed.
      CoordinatorLayout summaryParent = (CoordinatorLayout) rootView;

      id = R.id.total_label;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.total_txt;
      TextView totalTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTxt == null) {
        break missingId;
      }

      return new FragmentNewOpeningStockSummaryBinding((CoordinatorLayout) rootView, edtRemarks,
          emptyTagTxt, layoutBottom, layoutRemarks, qtyLabel, qtyTxt, recyclerview, submitBtn,
          summaryParent, totalLabel, totalTxt);
    }
    // id holds the failed lookup, so, for example, a missing total_txt gives a message ending in
    // id/total_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
