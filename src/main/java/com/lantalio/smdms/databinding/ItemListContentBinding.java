/*
 * Gives typed access to the views of one list row showing an initial, a retailer name, channel and
 * status texts, and an edit icon, all inside a nested ConstraintLayout. Both inflate overloads
 * build item_list_content and pass the root to bind. bind finds each of the six child ids in turn
 * and constructs the binding only when all of them are present. The root view is stored twice,
 * once behind getRoot and once in the public root field.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class ItemListContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested layout found by its own id under the root. It is a different field from root and
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView initial;

  @NonNull
  public final ImageView outletEditIcon;

  @NonNull
  public final TextView retailerNameTxt;

  @NonNull
  public final TextView retrChannelNameTxt;

  @NonNull
  public final TextView retrStatusTxt;

  /**
   * Holds the same object as rootView, cast from the bound view, so root and getRoot() return one
   * view.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemListContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView initial,
      @NonNull ImageView outletEditIcon, @NonNull TextView retailerNameTxt,
      @NonNull TextView retrChannelNameTxt, @NonNull TextView retrStatusTxt,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.initial = initial;
    this.outletEditIcon = outletEditIcon;
    this.retailerNameTxt = retailerNameTxt;
    this.retrChannelNameTxt = retrChannelNameTxt;
    this.retrStatusTxt = retrStatusTxt;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout parameters that fit that
    // parent, while the caller decides when to add it.
    View root = inflater.inflate(R.layout.item_list_content, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If outlet_edit_icon is absent, constraintLayout and initial are found first, id is left at
    // R.id.outlet_edit_icon, and control jumps past the return to the throw below.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.initial;
      TextView initial = ViewBindings.findChildViewById(rootView, id);
      if (initial == null) {
        break missingId;
      }

      id = R.id.outlet_edit_icon;
      ImageView outletEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (outletEditIcon == null) {
        break missingId;
      }

      id = R.id.retailer_name_txt;
      TextView retailerNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (retailerNameTxt == null) {
        break missingId;
      }

      id = R.id.retr_channel_name_txt;
      TextView retrChannelNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (retrChannelNameTxt == null) {
        break missingId;
      }

      id = R.id.retr_status_txt;
      TextView retrStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (retrStatusTxt == null) {
        break missingId;
      }

      // The root is not searched for by id: it is the bound view itself, and the cast requires it
      // to be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemListContentBinding((ConstraintLayout) rootView, constraintLayout, initial,
          outletEditIcon, retailerNameTxt, retrChannelNameTxt, retrStatusTxt, root);
    }
    // Resolves the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
