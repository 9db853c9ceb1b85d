/*
 * Binds the retailer_header_adapter layout, whose root is a CardView holding a ConstraintLayout
 * and a header TextView. inflate inflates the layout and passes the root to bind. bind first casts
 * the root, then looks up the two children by id and throws with the resource name of the first
 * one missing.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class RetailerHeaderAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; it has no id lookup of its own.
   */
  @NonNull
  public final CardView clickCard;

  @NonNull
  public final ConstraintLayout constraintLayoutHeader;

  @NonNull
  public final TextView tvHeaderName;

  /**
   * Private, so instances are only built by bind after both lookups succeed.
   */
  private RetailerHeaderAdapterBinding(@NonNull CardView rootView, @NonNull CardView clickCard,
      @NonNull ConstraintLayout constraintLayoutHeader, @NonNull TextView tvHeaderName) {
    this.rootView = rootView;
    this.clickCard = clickCard;
    this.constraintLayoutHeader = constraintLayoutHeader;
    this.tvHeaderName = tvHeaderName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RetailerHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetailerHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does, so bind receives the inflated card
    // rather than parent.
    View root = inflater.inflate(R.layout.retailer_header_adapter, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetailerHeaderAdapterBinding bind(@NonNull View rootView) {
    // The root card itself serves as the clickable card.
    CardView clickCard = (CardView) rootView;

    // The cast above runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException even when both children exist.
    int id;
    missingId: {
      id = R.id.constraint_layout_header;
      ConstraintLayout constraintLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutHeader == null) {
        break missingId;
      }

      id = R.id.tv_header_name;
      TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      return new RetailerHeaderAdapterBinding((CardView) rootView, clickCard,
          constraintLayoutHeader, tvHeaderName);
    }
    // id holds whichever of the two lookups failed, and is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
