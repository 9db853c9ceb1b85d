/*
 * Binds the pending_retailer_list_item resource, a LinearLayout row holding three text views for a
 * retailer's name, address and initial, to typed fields. inflate creates the row and passes it to
 * bind. bind requires all three views and throws a NullPointerException naming the first missing
 * id; otherwise it returns an immutable holder whose getRoot is the row itself.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class PendingRetailerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pendingRetrAddressTxt;

  @NonNull
  public final TextView pendingRetrInfoInitial;

  @NonNull
  public final TextView pendingRetrNameTxt;

  private PendingRetailerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pendingRetrAddressTxt, @NonNull TextView pendingRetrInfoInitial,
      @NonNull TextView pendingRetrNameTxt) {
    this.rootView = rootView;
    this.pendingRetrAddressTxt = pendingRetrAddressTxt;
    this.pendingRetrInfoInitial = pendingRetrInfoInitial;
    this.pendingRetrNameTxt = pendingRetrNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingRetailerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached, with only the layout params from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingRetailerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create params of the parent's type while attaching
    // later; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pending_retailer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingRetailerListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    // The three lookups run in declaration order, so if the address and name views are both
    // missing, only the address view is reported.
    missingId: {
      id = R.id.pending_retr_address_txt;
      TextView pendingRetrAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (pendingRetrAddressTxt == null) {
        break missingId;
      }

      id = R.id.pending_retr_info_initial;
      TextView pendingRetrInfoInitial = ViewBindings.findChildViewById(rootView, id);
      if (pendingRetrInfoInitial == null) {
        break missingId;
      }

      id = R.id.pending_retr_name_txt;
      TextView pendingRetrNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (pendingRetrNameTxt == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new PendingRetailerListItemBinding((LinearLayout) rootView, pendingRetrAddressTxt,
          pendingRetrInfoInitial, pendingRetrNameTxt);
    }
    // The resource name, for example com.lantalio.smdms:id/pending_retr_name_txt, points the
    // message at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
