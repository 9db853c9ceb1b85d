/*
 * Holds typed references to the seven child views of the item_salesman_list layout, whose top view
 * is a ConstraintLayout. The inflate overloads build that layout and pass the tree to bind, which
 * finds each child by ID and builds the binding through the private constructor.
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

public final class ItemSalesmanListBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is separate from the constraintLayout field,
   * which is a child with its own ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView salesmanCodeTxt;

  @NonNull
  public final TextView salesmanPhone;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null.
   */
  private ItemSalesmanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView initial,
      @NonNull ImageView outletEditIcon, @NonNull TextView retailerNameTxt,
      @NonNull TextView retrChannelNameTxt, @NonNull TextView salesmanCodeTxt,
      @NonNull TextView salesmanPhone) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.initial = initial;
    this.outletEditIcon = outletEditIcon;
    this.retailerNameTxt = retailerNameTxt;
    this.retrChannelNameTxt = retrChannelNameTxt;
    this.salesmanCodeTxt = salesmanCodeTxt;
    this.salesmanPhone = salesmanPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesmanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesmanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root can be attached by hand below. With attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_salesman_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesmanListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The first ID checked. If both this and initial were missing, constraintLayout would be the
      // one named in the exception.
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

      id = R.id.salesman_code_txt;
      TextView salesmanCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (salesmanCodeTxt == null) {
        break missingId;
      }

      id = R.id.salesman_phone;
      TextView salesmanPhone = ViewBindings.findChildViewById(rootView, id);
      if (salesmanPhone == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemSalesmanListBinding((ConstraintLayout) rootView, constraintLayout, initial,
          outletEditIcon, retailerNameTxt, retrChannelNameTxt, salesmanCodeTxt, salesmanPhone);
    }
    // Turns the numeric ID into its full resource name. For example, a missing salesman_phone is
    // reported with a name ending in ":id/salesman_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
