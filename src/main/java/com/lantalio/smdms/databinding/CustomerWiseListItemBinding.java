/*
 * Wraps the customer_wise_list_item layout so callers reach its two container layouts, five text
 * views and one plain view through typed fields instead of repeated id lookups. A caller either
 * inflates the layout through inflate, which ends in bind, or hands an already inflated root to
 * bind. bind resolves each child in a fixed order and throws at the first absent one. If all are
 * found, it passes them to the private constructor, so a returned binding never holds a null
 * field.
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

public final class CustomerWiseListItemBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvLayout;

  /**
   * Refers to the same object as rootView; bind takes it from the root instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout fromLayout;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvRetailer;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewline1;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private CustomerWiseListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvLayout, @NonNull ConstraintLayout fromLayout,
      @NonNull TextView tvChannel, @NonNull TextView tvInvoice, @NonNull TextView tvPercent,
      @NonNull TextView tvRetailer, @NonNull TextView tvValue, @NonNull View viewline1) {
    this.rootView = rootView;
    this.cvLayout = cvLayout;
    this.fromLayout = fromLayout;
    this.tvChannel = tvChannel;
    this.tvInvoice = tvInvoice;
    this.tvPercent = tvPercent;
    this.tvRetailer = tvRetailer;
    this.tvValue = tvValue;
    this.viewline1 = viewline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerWiseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerWiseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater use the parent's layout params
    // for the root. It still returns the layout's own root rather than the parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.customer_wise_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerWiseListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id that failed, and
    // the code after the block reports it; success returns from inside.
    missingId: {
      id = R.id.cv_layout;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches.
      ConstraintLayout cvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvLayout == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a
      // ConstraintLayout, before any later lookup runs.
      ConstraintLayout fromLayout = (ConstraintLayout) rootView;

      id = R.id.tvChannel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvRetailer;
      TextView tvRetailer = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailer == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.viewline1;
      View viewline1 = ViewBindings.findChildViewById(rootView, id);
      if (viewline1 == null) {
        break missingId;
      }

      return new CustomerWiseListItemBinding((ConstraintLayout) rootView, cvLayout, fromLayout,
          tvChannel, tvInvoice, tvPercent, tvRetailer, tvValue, viewline1);
    }
    // For example, if tvInvoice is absent the message is "Missing required view with ID: "
    // followed by a name of the form package:id/tvInvoice. Later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
