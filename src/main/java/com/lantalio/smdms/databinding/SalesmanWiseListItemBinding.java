/*
 * Holds one inflated salesman_wise_list_item layout and keeps two ConstraintLayouts, five
 * TextViews and a divider View in final fields. inflate builds the tree and passes it to bind.
 * bind resolves seven ids in a fixed order and takes fromLayout from the root itself. A missing id
 * ends bind with a NullPointerException that carries that id's resource name. A returned instance
 * holds fixed references and no other state.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class SalesmanWiseListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id lookup within the root, unlike fromLayout, so it is a separate view from the root.
   */
  @NonNull
  public final ConstraintLayout cvLayout;

  @NonNull
  public final TextView day;

  /**
   * bind casts the root view itself into this field, so it is always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout fromLayout;

  @NonNull
  public final TextView invoiceCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView netAmt;

  @NonNull
  public final View viewline1;

  @NonNull
  public final TextView week;

  private SalesmanWiseListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvLayout, @NonNull TextView day,
      @NonNull ConstraintLayout fromLayout, @NonNull TextView invoiceCount,
      @NonNull TextView name, @NonNull TextView netAmt, @NonNull View viewline1,
      @NonNull TextView week) {
    this.rootView = rootView;
    this.cvLayout = cvLayout;
    this.day = day;
    this.fromLayout = fromLayout;
    this.invoiceCount = invoiceCount;
    this.name = name;
    this.netAmt = netAmt;
    this.viewline1 = viewline1;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesmanWiseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesmanWiseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.salesman_wise_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesmanWiseListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so a break leaves it naming the missing view. For
    // example, if net_amt is absent, cv_layout, day, invoice_count and name pass first, and id
    // ends as R.id.net_amt.
    missingId: {
      id = R.id.cv_layout;
      ConstraintLayout cvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvLayout == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      // This cast runs after the cv_layout and day checks. A root that is not a ConstraintLayout
      // throws ClassCastException, which bind does not catch.
      ConstraintLayout fromLayout = (ConstraintLayout) rootView;

      id = R.id.invoice_count;
      TextView invoiceCount = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.net_amt;
      TextView netAmt = ViewBindings.findChildViewById(rootView, id);
      if (netAmt == null) {
        break missingId;
      }

      id = R.id.viewline1;
      View viewline1 = ViewBindings.findChildViewById(rootView, id);
      if (viewline1 == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // Reached only when all seven id lookups have succeeded.
      return new SalesmanWiseListItemBinding((ConstraintLayout) rootView, cvLayout, day, fromLayout,
          invoiceCount, name, netAmt, viewline1, week);
    }
    // getResourceName throws Resources.NotFoundException instead of building the message if the
    // resources do not contain the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
