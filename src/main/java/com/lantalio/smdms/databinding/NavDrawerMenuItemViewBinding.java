/*
 * Holds the views of the nav_drawer_menu_item_view layout, a LinearLayout containing an icon, two
 * text views, an arrow, a divider, two radio buttons, a radio group, a RelativeLayout of order
 * booking options and a RecyclerView for attendance sub-menus. The inflate overloads build the
 * tree and pass its root to bind. bind looks up ten children by id in field order and throws at
 * the first one that is missing. menuContainer is never looked up; it is the root itself. The
 * fields are final, so each binding stays tied to one inflated tree.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class NavDrawerMenuItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView label;

  /**
   * Same object as the root, because bind assigns it from the cast root view rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final RadioButton normal;

  @NonNull
  public final RelativeLayout orderBookingOptions;

  @NonNull
  public final RadioButton quick;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView rvAttendanceSubMenus;

  @NonNull
  public final TextView tvName;

  private NavDrawerMenuItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull View divider, @NonNull AppCompatImageView ivIcon, @NonNull TextView label,
      @NonNull LinearLayout menuContainer, @NonNull RadioButton normal,
      @NonNull RelativeLayout orderBookingOptions, @NonNull RadioButton quick,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView rvAttendanceSubMenus,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.label = label;
    this.menuContainer = menuContainer;
    this.normal = normal;
    this.orderBookingOptions = orderBookingOptions;
    this.quick = quick;
    this.radioGroup = radioGroup;
    this.rvAttendanceSubMenus = rvAttendanceSubMenus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavDrawerMenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from no parent and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDrawerMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens through the explicit addView
    // below, which fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.nav_drawer_menu_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDrawerMenuItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.arrow;
      // The first null result breaks out with id still set to that view's id, so the views after
      // it are never searched.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after arrow, divider, ivIcon and label were all found; if one of
      // those is missing, the missing-view error is thrown instead.
      LinearLayout menuContainer = (LinearLayout) rootView;

      id = R.id.normal;
      RadioButton normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.order_booking_options;
      RelativeLayout orderBookingOptions = ViewBindings.findChildViewById(rootView, id);
      if (orderBookingOptions == null) {
        break missingId;
      }

      id = R.id.quick;
      RadioButton quick = ViewBindings.findChildViewById(rootView, id);
      if (quick == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rv_attendance_sub_menus;
      RecyclerView rvAttendanceSubMenus = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendanceSubMenus == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as menuContainer, so getRoot() and menuContainer
      // return the same LinearLayout.
      return new NavDrawerMenuItemViewBinding((LinearLayout) rootView, arrow, divider, ivIcon,
          label, menuContainer, normal, orderBookingOptions, quick, radioGroup, rvAttendanceSubMenus,
          tvName);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so a missing
    // tvName yields a name ending in id/tvName; it throws Resources.NotFoundException for an id
    // these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
