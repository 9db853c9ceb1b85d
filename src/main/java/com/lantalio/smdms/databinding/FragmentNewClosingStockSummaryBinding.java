/*
 * Wraps the views of the fragment_new_closing_stock_summary layout in typed final fields, so
 * callers reach each child without further lookups. Either inflate overload builds the view tree
 * and passes its root to bind, which finds every required child by id, casts the root to
 * CoordinatorLayout and hands all the views to the private constructor. Call bind directly when
 * the tree already exists. A missing child stops binding with a NullPointerException that names
 * its id, so every field of a returned object is set.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentNewClosingStockSummaryBinding implements ViewBinding {
  /**
   * Holds the same object as summaryParent, and getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView emptyTagTxt;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final TextView qtyLabel;

  @NonNull
  public final TextView qtyTxt;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialButton submitBtn;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final CoordinatorLayout summaryParent;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalTxt;

  private FragmentNewClosingStockSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView emptyTagTxt, @NonNull ConstraintLayout layoutBottom,
      @NonNull TextView qtyLabel, @NonNull TextView qtyTxt, @NonNull RecyclerView recyclerview,
      @NonNull MaterialButton submitBtn, @NonNull CoordinatorLayout summaryParent,
      @NonNull TextView totalLabel, @NonNull TextView totalTxt) {
    this.rootView = rootView;
    this.emptyTagTxt = emptyTagTxt;
    this.layoutBottom = layoutBottom;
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
  public static FragmentNewClosingStockSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached, so
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewClosingStockSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent, and
    // bind needs that root; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_new_closing_stock_summary, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewClosingStockSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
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

      // If the root is of another class, this cast throws ClassCastException once the six lookups
      // above have found their children.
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

      return new FragmentNewClosingStockSummaryBinding((CoordinatorLayout) rootView, emptyTagTxt,
          layoutBottom, qtyLabel, qtyTxt, recyclerview, submitBtn, summaryParent, totalLabel,
          totalTxt);
    }
    // id still holds the lookup that failed, so the message names it, for example ending in
    // id/total_txt when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
