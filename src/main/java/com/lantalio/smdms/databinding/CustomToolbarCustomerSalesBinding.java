/*
 * Binds the custom_toolbar_customer_sales layout, whose Toolbar root holds a title, a count text,
 * a search view, three image views and a ConstraintLayout. The inflate overloads produce the root
 * view and hand it to bind, which resolves seven children by id one after another. The first
 * lookup that returns null ends the search and becomes an exception naming that id, so a binding
 * is only returned with all nine fields set. The root is exposed both through getRoot and through
 * customToolbarCustomerSales, which are the same object.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class CustomToolbarCustomerSalesBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Alias of rootView, obtained by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final Toolbar customToolbarCustomerSales;

  @NonNull
  public final TextView customToolbarTitle;

  @NonNull
  public final ConstraintLayout cvLayout;

  @NonNull
  public final ImageView datePickerImg;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SearchView searchViewReport;

  @NonNull
  public final TextView tvCount;

  private CustomToolbarCustomerSalesBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar customToolbarCustomerSales, @NonNull TextView customToolbarTitle,
      @NonNull ConstraintLayout cvLayout, @NonNull ImageView datePickerImg,
      @NonNull ImageView filterIcon, @NonNull ImageView ivShare,
      @NonNull SearchView searchViewReport, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.customToolbarCustomerSales = customToolbarCustomerSales;
    this.customToolbarTitle = customToolbarTitle;
    this.cvLayout = cvLayout;
    this.datePickerImg = datePickerImg;
    this.filterIcon = filterIcon;
    this.ivShare = ivShare;
    this.searchViewReport = searchViewReport;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarCustomerSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone root: no parent supplies layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarCustomerSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is the layout root itself, ready for bind. When
    // attachToParent is true, the root is added after inflation, and a null parent then fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_toolbar_customer_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarCustomerSalesBinding bind(@NonNull View rootView) {
    // This cast runs before any child lookup, so a root that is not a Toolbar fails with
    // ClassCastException even if every child id exists.
    Toolbar customToolbarCustomerSales = (Toolbar) rootView;

    int id;
    // Labeled block: each successful lookup falls through to the next, and any null breaks out to
    // the error path with id still holding the failing resource id. Example: if cv_layout is
    // absent, id ends as R.id.cv_layout, and the five lookups after it never run.
    missingId: {
      id = R.id.custom_toolbar_title;
      TextView customToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarTitle == null) {
        break missingId;
      }

      id = R.id.cv_layout;
      ConstraintLayout cvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvLayout == null) {
        break missingId;
      }

      id = R.id.date_picker_img;
      ImageView datePickerImg = ViewBindings.findChildViewById(rootView, id);
      if (datePickerImg == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.search_view_report;
      SearchView searchViewReport = ViewBindings.findChildViewById(rootView, id);
      if (searchViewReport == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // rootView is cast again here, so rootView and customToolbarCustomerSales refer to one view.
      // The remaining arguments follow the lookup order.
      return new CustomToolbarCustomerSalesBinding((Toolbar) rootView, customToolbarCustomerSales,
          customToolbarTitle, cvLayout, datePickerImg, filterIcon, ivShare, searchViewReport,
          tvCount);
    }
    // Builds the message from the resource name, e.g. "com.lantalio.smdms:id/tv_count", of the first
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
