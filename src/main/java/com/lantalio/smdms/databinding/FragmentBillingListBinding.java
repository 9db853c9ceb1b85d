/*
 * Wraps the inflated billing-list layout and exposes its three required child views as typed
 * fields, so callers skip repeated id lookups. Both inflate overloads lead into bind. bind looks
 * up each child by id and returns a binding only when all of them are found; otherwise it throws
 * an exception naming the first missing id.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.support.MovableFloatingActionButton;

public final class FragmentBillingListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MovableFloatingActionButton addBillingButton;

  @NonNull
  public final RecyclerView billingListview;

  @NonNull
  public final TextView billingTxtEmpty;

  private FragmentBillingListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MovableFloatingActionButton addBillingButton,
      @NonNull RecyclerView billingListview, @NonNull TextView billingTxtEmpty) {
    this.rootView = rootView;
    this.addBillingButton = addBillingButton;
    this.billingListview = billingListview;
    this.billingTxtEmpty = billingTxtEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build the root's layout params.
    // Attaching is done separately below, so bind always receives the layout's own root and never
    // the parent.
    View root = inflater.inflate(R.layout.fragment_billing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.add_billing_button;
      MovableFloatingActionButton addBillingButton = ViewBindings.findChildViewById(rootView, id);
      if (addBillingButton == null) {
        break missingId;
      }

      id = R.id.billing_listview;
      RecyclerView billingListview = ViewBindings.findChildViewById(rootView, id);
      if (billingListview == null) {
        break missingId;
      }

      id = R.id.billing_txtEmpty;
      TextView billingTxtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (billingTxtEmpty == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a CoordinatorLayout. Any other root
      // type fails here with ClassCastException instead of the missing-view error.
      return new FragmentBillingListBinding((CoordinatorLayout) rootView, addBillingButton,
          billingListview, billingTxtEmpty);
    }
    // This is reached only through a break, so id holds the lookup that failed. getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
