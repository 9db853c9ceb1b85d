/*
 * Binds the PO approval layout, whose root is a NestedCoordinatorLayout holding a RecyclerView and
 * two TextViews. bind does the work for both inflate overloads. It finds the three children by ID,
 * in order, and builds the binding only when all are present; otherwise it throws, naming the
 * first missing one.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.support.NestedCoordinatorLayout;

@SuppressWarnings("ALL")
public final class ActivityPoapprovalBinding implements ViewBinding {
  /**
   * Returned by getRoot and also exposed as mainContent. Both come from the same cast in bind.
   */
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final NestedCoordinatorLayout mainContent;

  @NonNull
  public final TextView purReceiptEmptyTxt;

  @NonNull
  public final RecyclerView purReceiptRecyclerView;

  @NonNull
  public final TextView totalPurchaseReceiptTxt;

  private ActivityPoapprovalBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull NestedCoordinatorLayout mainContent, @NonNull TextView purReceiptEmptyTxt,
      @NonNull RecyclerView purReceiptRecyclerView, @NonNull TextView totalPurchaseReceiptTxt) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.purReceiptEmptyTxt = purReceiptEmptyTxt;
    this.purReceiptRecyclerView = purReceiptRecyclerView;
    this.totalPurchaseReceiptTxt = totalPurchaseReceiptTxt;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoapprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoapprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflating so that the returned view is the layout root. A true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_poapproval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoapprovalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // The cast comes first in this block, so a root of the wrong type throws ClassCastException
      // before any lookup runs. The root itself is not among the views findChildViewById searches,
      // which is why it is cast rather than looked up.
      NestedCoordinatorLayout mainContent = (NestedCoordinatorLayout) rootView;

      id = R.id.pur_receipt_empty_txt;
      TextView purReceiptEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (purReceiptEmptyTxt == null) {
        break missingId;
      }

      id = R.id.pur_receipt_recyclerView;
      RecyclerView purReceiptRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (purReceiptRecyclerView == null) {
        break missingId;
      }

      id = R.id.total_purchase_Receipt_txt;
      TextView totalPurchaseReceiptTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalPurchaseReceiptTxt == null) {
        break missingId;
      }

      return new ActivityPoapprovalBinding((NestedCoordinatorLayout) rootView, mainContent,
          purReceiptEmptyTxt, purReceiptRecyclerView, totalPurchaseReceiptTxt);
    }
    // Reached only through a break, with id holding the failed lookup. For example, it holds
    // total_purchase_Receipt_txt when the first two views were found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
