/*
 * Wraps the subfilter_list_item layout, holding typed references to seven child views under a
 * ConstraintLayout root: a nested ConstraintLayout, an arrow image, a checkbox, a spinner, two
 * text views and a plain View. inflate builds the tree from the layout resource and always
 * finishes through bind, which callers can also use on a tree they already hold. bind looks each
 * child up by id in a fixed order and stops at the first one that is absent, throwing an exception
 * that names it. A returned instance therefore has every field set.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class SubfilterListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own id, so unlike the root it is a separate ConstraintLayout inside the tree.
   */
  @NonNull
  public final ConstraintLayout clTransTypeLayout;

  @NonNull
  public final ImageView ivArrowDownOne;

  @NonNull
  public final CheckBox listViewItemCheckbox;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView subFilterChildNameTxt;

  @NonNull
  public final TextView tvSelectStockTransType;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View viewHorizontal;

  @NonNull
  public static SubfilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent's layout params still apply
    // while the addView below decides attachment; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.subfilter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private SubfilterListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTransTypeLayout, @NonNull ImageView ivArrowDownOne,
      @NonNull CheckBox listViewItemCheckbox, @NonNull Spinner spinner,
      @NonNull TextView subFilterChildNameTxt, @NonNull TextView tvSelectStockTransType,
      @NonNull View viewHorizontal) {
    this.rootView = rootView;
    this.clTransTypeLayout = clTransTypeLayout;
    this.ivArrowDownOne = ivArrowDownOne;
    this.listViewItemCheckbox = listViewItemCheckbox;
    this.spinner = spinner;
    this.subFilterChildNameTxt = subFilterChildNameTxt;
    this.tvSelectStockTransType = tvSelectStockTransType;
    this.viewHorizontal = viewHorizontal;
  }

  @NonNull
  public static SubfilterListItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the failure path reports the id that was being searched
    // for.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the remaining lookups and the
    // constructor call.
    missingId: {
      id = R.id.cl_trans_type_layout;
      // findChildViewById searches the root's descendants, not the root itself, so the root's own
      // id never satisfies this lookup.
      ConstraintLayout clTransTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTransTypeLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down_one;
      ImageView ivArrowDownOne = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownOne == null) {
        break missingId;
      }

      id = R.id.list_view_item_checkbox;
      CheckBox listViewItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (listViewItemCheckbox == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.sub_filter_child_name_txt;
      TextView subFilterChildNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (subFilterChildNameTxt == null) {
        break missingId;
      }

      id = R.id.tv_select_stock_trans_type;
      TextView tvSelectStockTransType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStockTransType == null) {
        break missingId;
      }

      id = R.id.viewHorizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new SubfilterListItemBinding((ConstraintLayout) rootView, clTransTypeLayout,
          ivArrowDownOne, listViewItemCheckbox, spinner, subFilterChildNameTxt,
          tvSelectStockTransType, viewHorizontal);
    }
    // Example: if only spinner is absent, four lookups succeed, id still holds R.id.spinner, and
    // the message ends in "id/spinner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
