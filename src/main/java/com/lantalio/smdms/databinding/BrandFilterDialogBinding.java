/*
 * Wraps the brand_filter_dialog layout. inflate builds the view tree from
 * R.layout.brand_filter_dialog and hands the root to bind. bind looks up the search field, the
 * title, the cancel and search icons and the RecyclerView, then stores them in final fields.
 * Callers reach those views through the public fields and reach the LinearLayout root through
 * getRoot. bind can also be called on its own with a view inflated elsewhere, provided its root is
 * a LinearLayout holding all five ids.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class BrandFilterDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the root to LinearLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText brandSearchEdt;

  @NonNull
  public final TextView brandTitle;

  @NonNull
  public final ImageView filterCancelBtn;

  @NonNull
  public final RecyclerView filterRecyclerview;

  @NonNull
  public final ImageView searchFilterBtn;

  private BrandFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText brandSearchEdt, @NonNull TextView brandTitle,
      @NonNull ImageView filterCancelBtn, @NonNull RecyclerView filterRecyclerview,
      @NonNull ImageView searchFilterBtn) {
    this.rootView = rootView;
    this.brandSearchEdt = brandSearchEdt;
    this.brandTitle = brandTitle;
    this.filterCancelBtn = filterCancelBtn;
    this.filterRecyclerview = filterRecyclerview;
    this.searchFilterBtn = searchFilterBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself. Any parent given is used only
    // to build layout params for root, and attaching is done explicitly below. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.brand_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandFilterDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so when a break happens it still holds the id that
    // failed. For example, a layout without brand_title exits here with id equal to
    // R.id.brand_title.
    missingId: {
      id = R.id.brand_search_edt;
      EditText brandSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (brandSearchEdt == null) {
        break missingId;
      }

      id = R.id.brand_title;
      TextView brandTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandTitle == null) {
        break missingId;
      }

      id = R.id.filter_cancel_btn;
      ImageView filterCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterCancelBtn == null) {
        break missingId;
      }

      id = R.id.filter_recyclerview;
      RecyclerView filterRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerview == null) {
        break missingId;
      }

      id = R.id.search_filter_btn;
      ImageView searchFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterBtn == null) {
        break missingId;
      }

      return new BrandFilterDialogBinding((LinearLayout) rootView, brandSearchEdt, brandTitle,
          filterCancelBtn, filterRecyclerview, searchFilterBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
