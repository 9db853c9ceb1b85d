/*
 * Holds typed references to the views of the category_filter_dialog layout, so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up sixteen child views by id and passes them, with the root, to the private
 * constructor. bind can also be called directly on a tree that already exists. Every reference is
 * fixed once the object is built, and a failed lookup ends binding with an exception instead of
 * leaving a null field.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class CategoryFilterDialogBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is kept private and exposed only through getRoot, which
   * returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton allBtn;

  @NonNull
  public final ImageView catFilterCancelBtn;

  @NonNull
  public final ConstraintLayout catFilterLayout;

  @NonNull
  public final RecyclerView catFilterRecyclerview;

  @NonNull
  public final TextView categoryFilterTxt;

  @NonNull
  public final ConstraintLayout filterDialog;

  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final RadioButton nonZeroBtn;

  @NonNull
  public final NestedScrollView search;

  @NonNull
  public final TextView skuTxt;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final ConstraintLayout stockFilterLayout;

  @NonNull
  public final View viewLine;

  @NonNull
  public final RadioButton zeroBtn;

  @NonNull
  public final RadioGroup zeroNonZeroRadioGroup;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null. It only stores them.
   */
  private CategoryFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton allBtn, @NonNull ImageView catFilterCancelBtn,
      @NonNull ConstraintLayout catFilterLayout, @NonNull RecyclerView catFilterRecyclerview,
      @NonNull TextView categoryFilterTxt, @NonNull ConstraintLayout filterDialog,
      @NonNull ImageView filterImg, @NonNull TextView filterTitle, @NonNull RadioButton nonZeroBtn,
      @NonNull NestedScrollView search, @NonNull TextView skuTxt, @NonNull Spinner spinnerCategory,
      @NonNull ConstraintLayout stockFilterLayout, @NonNull View viewLine,
      @NonNull RadioButton zeroBtn, @NonNull RadioGroup zeroNonZeroRadioGroup) {
    this.rootView = rootView;
    this.allBtn = allBtn;
    this.catFilterCancelBtn = catFilterCancelBtn;
    this.catFilterLayout = catFilterLayout;
    this.catFilterRecyclerview = catFilterRecyclerview;
    this.categoryFilterTxt = categoryFilterTxt;
    this.filterDialog = filterDialog;
    this.filterImg = filterImg;
    this.filterTitle = filterTitle;
    this.nonZeroBtn = nonZeroBtn;
    this.search = search;
    this.skuTxt = skuTxt;
    this.spinnerCategory = spinnerCategory;
    this.stockFilterLayout = stockFilterLayout;
    this.viewLine = viewLine;
    this.zeroBtn = zeroBtn;
    this.zeroNonZeroRadioGroup = zeroNonZeroRadioGroup;
  }

  /**
   * Returns the same view that was passed to bind. All the public child fields live beneath it, so
   * this is the view a caller attaches or shows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere. The caller must add it itself.
   */
  @NonNull
  public static CategoryFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout parameters suited to it, and
   * attaching is always passed as false. When attachToParent is true, the root is added with
   * addView instead, so parent must then be non-null or a NullPointerException follows. Either way
   * the result comes from bind, so a layout missing any expected id fails here.
   */
  @NonNull
  public static CategoryFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each expected child by id in a fixed order inside the labeled block. On success, the
   * return inside the block leaves the method; any null lookup breaks out to the code after the
   * block. id is reassigned before every lookup, so after a break it still holds the id that
   * failed. For example, if the spinner is absent, id equals R.id.spinner_category when the block
   * exits.
   */
  @NonNull
  public static CategoryFilterDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.all_btn;
      // findChildViewById searches under the root and returns null on a miss. Its generic result
      // is cast to the declared type on assignment, so a view of the wrong class under this id
      // throws ClassCastException rather than breaking out.
      RadioButton allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.cat_filter_cancel_btn;
      ImageView catFilterCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (catFilterCancelBtn == null) {
        break missingId;
      }

      id = R.id.cat_filter_layout;
      ConstraintLayout catFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (catFilterLayout == null) {
        break missingId;
      }

      id = R.id.cat_filter_recyclerview;
      RecyclerView catFilterRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (catFilterRecyclerview == null) {
        break missingId;
      }

      id = R.id.category_filter_txt;
      TextView categoryFilterTxt = ViewBindings.findChildViewById(rootView, id);
      if (categoryFilterTxt == null) {
        break missingId;
      }

      id = R.id.filter_dialog;
      ConstraintLayout filterDialog = ViewBindings.findChildViewById(rootView, id);
      if (filterDialog == null) {
        break missingId;
      }

      id = R.id.filter_img;
      ImageView filterImg = ViewBindings.findChildViewById(rootView, id);
      if (filterImg == null) {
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

      id = R.id.search;
      NestedScrollView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sku_txt;
      TextView skuTxt = ViewBindings.findChildViewById(rootView, id);
      if (skuTxt == null) {
        break missingId;
      }

      id = R.id.spinner_category;
      Spinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.stock_filter_layout;
      ConstraintLayout stockFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockFilterLayout == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Fetched as a plain View, so any view class under view_line satisfies this lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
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

      // Reached only when all sixteen lookups returned non-null. rootView must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new CategoryFilterDialogBinding((ConstraintLayout) rootView, allBtn, catFilterCancelBtn,
          catFilterLayout, catFilterRecyclerview, categoryFilterTxt, filterDialog, filterImg,
          filterTitle, nonZeroBtn, search, skuTxt, spinnerCategory, stockFilterLayout, viewLine,
          zeroBtn, zeroNonZeroRadioGroup);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a NullPointerException carrying that name, so a binding with a null field
    // is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
