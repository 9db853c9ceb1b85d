/*
 * Binds the filter_dialog layout: a RelativeLayout root holding two spinners, three radio buttons,
 * a radio group, submit and cancel buttons, two text views and three LinearLayout sections.
 * inflate creates the tree without attaching it and passes its root to bind. bind finds the
 * thirteen child views by id in a fixed order and builds a binding only when all of them are
 * present. A missing view ends in a NullPointerException naming its resource id.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class FilterDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton allBtn;

  @NonNull
  public final LinearLayout catFilterLayout;

  @NonNull
  public final TextView catNameTxt;

  @NonNull
  public final Button filterCancelBtn;

  /**
   * Found by id below the root, so it is a separate view from the RelativeLayout that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout filterDialog;

  @NonNull
  public final Button filterSubmitBtn;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final RadioButton nonZeroBtn;

  @NonNull
  public final Spinner spinnerBrand;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final LinearLayout stockFilterLayout;

  @NonNull
  public final RadioButton zeroBtn;

  /**
   * Looked up on its own, like the radio buttons; bind does not check which buttons sit inside it.
   */
  @NonNull
  public final RadioGroup zeroNonZeroRadioGroup;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FilterDialogBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton allBtn,
      @NonNull LinearLayout catFilterLayout, @NonNull TextView catNameTxt,
      @NonNull Button filterCancelBtn, @NonNull LinearLayout filterDialog,
      @NonNull Button filterSubmitBtn, @NonNull TextView filterTitle, @NonNull RadioButton nonZeroBtn,
      @NonNull Spinner spinnerBrand, @NonNull Spinner spinnerCategory,
      @NonNull LinearLayout stockFilterLayout, @NonNull RadioButton zeroBtn,
      @NonNull RadioGroup zeroNonZeroRadioGroup) {
    this.rootView = rootView;
    this.allBtn = allBtn;
    this.catFilterLayout = catFilterLayout;
    this.catNameTxt = catNameTxt;
    this.filterCancelBtn = filterCancelBtn;
    this.filterDialog = filterDialog;
    this.filterSubmitBtn = filterSubmitBtn;
    this.filterTitle = filterTitle;
    this.nonZeroBtn = nonZeroBtn;
    this.spinnerBrand = spinnerBrand;
    this.spinnerCategory = spinnerCategory;
    this.stockFilterLayout = stockFilterLayout;
    this.zeroBtn = zeroBtn;
    this.zeroNonZeroRadioGroup = zeroNonZeroRadioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_dialog, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. Either way the binding wraps the inflated dialog root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Lookups stop at the first null, so if both spinner_brand and zero_btn are missing, the error
    // names spinner_brand and the later lookups are never made.
    missingId: {
      id = R.id.all_btn;
      RadioButton allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.cat_filter_layout;
      LinearLayout catFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (catFilterLayout == null) {
        break missingId;
      }

      id = R.id.cat_name_txt;
      TextView catNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (catNameTxt == null) {
        break missingId;
      }

      id = R.id.filter_cancel_btn;
      Button filterCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterCancelBtn == null) {
        break missingId;
      }

      id = R.id.filter_dialog;
      LinearLayout filterDialog = ViewBindings.findChildViewById(rootView, id);
      if (filterDialog == null) {
        break missingId;
      }

      id = R.id.filter_submit_btn;
      Button filterSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterSubmitBtn == null) {
        break missingId;
      }

      id = R.id.filter_title;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.non_zero_btn;
      RadioButton nonZeroBtn = ViewBindings.findChildViewById(rootView, id);
      if (nonZeroBtn == null) {
        break missingId;
      }

      id = R.id.spinner_brand;
      Spinner spinnerBrand = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBrand == null) {
        break missingId;
      }

      id = R.id.spinner_category;
      Spinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.stock_filter_layout;
      LinearLayout stockFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockFilterLayout == null) {
        break missingId;
      }

      id = R.id.zero_btn;
      RadioButton zeroBtn = ViewBindings.findChildViewById(rootView, id);
      if (zeroBtn == null) {
        break missingId;
      }

      id = R.id.zero_non_zero_radio_group;
      RadioGroup zeroNonZeroRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (zeroNonZeroRadioGroup == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The cast requires the inflated root to be a
      // RelativeLayout; otherwise it throws ClassCastException.
      return new FilterDialogBinding((RelativeLayout) rootView, allBtn, catFilterLayout, catNameTxt,
          filterCancelBtn, filterDialog, filterSubmitBtn, filterTitle, nonZeroBtn, spinnerBrand,
          spinnerCategory, stockFilterLayout, zeroBtn, zeroNonZeroRadioGroup);
    }
    // id still holds the id whose lookup broke out of the block, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
