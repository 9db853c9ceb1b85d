/*
 * Binds the views of the fragment_stock_management layout, whose root is a ConstraintLayout, to
 * typed final fields. inflate parses the layout, optionally adds it to a parent and calls bind.
 * bind finds nine children by id, casts the root itself into parentLayout, and wraps the included
 * search view in a CommonSearchViewBinding. Any missing id stops the lookups and throws before an
 * instance is built.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentStockManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button brandFilterBtn;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final Button categoryFilterBtn;

  @NonNull
  public final TextView emptyTagTxt;

  @NonNull
  public final ConstraintLayout filterButton;

  @NonNull
  public final ConstraintLayout layoutSearch;

  /**
   * The root view itself, cast in bind, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rvStockList;

  /**
   * Built by CommonSearchViewBinding.bind from the included layout's root, found by the id
   * search_view_layout.
   */
  @NonNull
  public final CommonSearchViewBinding searchViewLayout;

  private FragmentStockManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull Button brandFilterBtn,
      @NonNull MaterialButton btnSubmit, @NonNull Button categoryFilterBtn,
      @NonNull TextView emptyTagTxt, @NonNull ConstraintLayout filterButton,
      @NonNull ConstraintLayout layoutSearch, @NonNull ConstraintLayout parentLayout,
      @NonNull RecyclerView rvStockList, @NonNull CommonSearchViewBinding searchViewLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.brandFilterBtn = brandFilterBtn;
    this.btnSubmit = btnSubmit;
    this.categoryFilterBtn = categoryFilterBtn;
    this.emptyTagTxt = emptyTagTxt;
    this.filterButton = filterButton;
    this.layoutSearch = layoutSearch;
    this.parentLayout = parentLayout;
    this.rvStockList = rvStockList;
    this.searchViewLayout = searchViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case; the parent only supplies layout params, and
    // attaching, when asked, is done by addView with a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_stock_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.brand_filter_btn;
      Button brandFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (brandFilterBtn == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      // The generic lookup casts on assignment, so a view with this id that is not a
      // MaterialButton throws ClassCastException, not the missing-view error.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.category_filter_btn;
      Button categoryFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (categoryFilterBtn == null) {
        break missingId;
      }

      id = R.id.empty_tag_txt;
      TextView emptyTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTagTxt == null) {
        break missingId;
      }

      id = R.id.filter_button;
      ConstraintLayout filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.layout_search;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      // Not a lookup: id is left unchanged, and a root of another type throws ClassCastException
      // here.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.rv_stock_list;
      RecyclerView rvStockList = ViewBindings.findChildViewById(rootView, id);
      if (rvStockList == null) {
        break missingId;
      }

      id = R.id.search_view_layout;
      View searchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLayout == null) {
        break missingId;
      }
      // Failures inside the included layout surface from this call rather than through the
      // missingId path.
      CommonSearchViewBinding binding_searchViewLayout = CommonSearchViewBinding.bind(searchViewLayout);

      return new FragmentStockManagementBinding((ConstraintLayout) rootView, bottomLayout,
          brandFilterBtn, btnSubmit, categoryFilterBtn, emptyTagTxt, filterButton, layoutSearch,
          parentLayout, rvStockList, binding_searchViewLayout);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // com.lantalio.smdms:id/btn_submit, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so nothing forces callers to catch it; it is thrown whenever the tree passed to
    // bind lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
