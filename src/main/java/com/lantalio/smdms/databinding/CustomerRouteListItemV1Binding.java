/*
 * Binds the customer_route_list_item_v1 layout, whose ConstraintLayout root contains three further
 * ConstraintLayouts, five text views, a checkbox and an image view. inflate builds the tree and
 * passes its root to bind. bind resolves ten children by id in sequence, and the first one not
 * found stops the sequence and is reported in a NullPointerException. A returned binding therefore
 * always has every field set. The root is reachable through getRoot and through rootLayout, which
 * are one and the same view.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class CustomerRouteListItemV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardconstrain;

  @NonNull
  public final ConstraintLayout constrainLogo;

  @NonNull
  public final TextView cusAddrTxt;

  @NonNull
  public final TextView cusCodeTxt;

  @NonNull
  public final TextView cusNameTxt;

  @NonNull
  public final TextView cusPhonenum;

  @NonNull
  public final TextView initial;

  @NonNull
  public final CheckBox listViewItemCheckbox;

  @NonNull
  public final ImageView locationIcon;

  /**
   * Not looked up by id: bind casts the root to fill it, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout textConstrain;

  private CustomerRouteListItemV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardconstrain, @NonNull ConstraintLayout constrainLogo,
      @NonNull TextView cusAddrTxt, @NonNull TextView cusCodeTxt, @NonNull TextView cusNameTxt,
      @NonNull TextView cusPhonenum, @NonNull TextView initial,
      @NonNull CheckBox listViewItemCheckbox, @NonNull ImageView locationIcon,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout textConstrain) {
    this.rootView = rootView;
    this.cardconstrain = cardconstrain;
    this.constrainLogo = constrainLogo;
    this.cusAddrTxt = cusAddrTxt;
    this.cusCodeTxt = cusCodeTxt;
    this.cusNameTxt = cusNameTxt;
    this.cusPhonenum = cusPhonenum;
    this.initial = initial;
    this.listViewItemCheckbox = listViewItemCheckbox;
    this.locationIcon = locationIcon;
    this.rootLayout = rootLayout;
    this.textConstrain = textConstrain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRouteListItemV1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent supplies layout params and nothing is attached, which suits a standalone item
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRouteListItemV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of inflate so that this call returns the item root, which bind
    // needs. A true flag then adds the root to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.customer_route_list_item_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRouteListItemV1Binding bind(@NonNull View rootView) {
    // After a break, id identifies the lookup that failed.
    int id;
    missingId: {
      // Children are resolved in this order, and the first null skips all remaining lookups.
      // Example: if initial is missing, the six lookups before it succeed, id ends as
      // R.id.initial, and the checkbox, location icon and text_constrain are never searched.
      id = R.id.cardconstrain;
      ConstraintLayout cardconstrain = ViewBindings.findChildViewById(rootView, id);
      if (cardconstrain == null) {
        break missingId;
      }

      id = R.id.constrain_logo;
      ConstraintLayout constrainLogo = ViewBindings.findChildViewById(rootView, id);
      if (constrainLogo == null) {
        break missingId;
      }

      id = R.id.cusAddrTxt;
      TextView cusAddrTxt = ViewBindings.findChildViewById(rootView, id);
      if (cusAddrTxt == null) {
        break missingId;
      }

      id = R.id.cusCodeTxt;
      TextView cusCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (cusCodeTxt == null) {
        break missingId;
      }

      id = R.id.cusNameTxt;
      TextView cusNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (cusNameTxt == null) {
        break missingId;
      }

      id = R.id.cusPhonenum;
      TextView cusPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (cusPhonenum == null) {
        break missingId;
      }

      id = R.id.initial;
      TextView initial = ViewBindings.findChildViewById(rootView, id);
      if (initial == null) {
        break missingId;
      }

      id = R.id.list_view_item_checkbox;
      CheckBox listViewItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemCheckbox == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      // The cast comes after nine lookups, so a root lacking any of those ids reports the missing
      // view first. A root that has all nine but is not a ConstraintLayout fails here with
      // ClassCastException, before text_constrain is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.text_constrain;
      ConstraintLayout textConstrain = ViewBindings.findChildViewById(rootView, id);
      if (textConstrain == null) {
        break missingId;
      }

      // rootView appears twice in this call, once as the root and once as rootLayout. Both cast
      // the same object, so the two fields can never refer to different views.
      return new CustomerRouteListItemV1Binding((ConstraintLayout) rootView, cardconstrain,
          constrainLogo, cusAddrTxt, cusCodeTxt, cusNameTxt, cusPhonenum, initial,
          listViewItemCheckbox, locationIcon, rootLayout, textConstrain);
    }
    // Reports the first missing view by resource name, e.g. "Missing required view with ID:
    // com.lantalio.smdms:id/text_constrain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
