/*
 * Gives typed access to a report screen built on a ConstraintLayout root: a custom toolbar, two
 * filter spinners, header and amount text views, a list, a ViewPager2 with a page indicator row,
 * and an empty-state text view. inflate creates the tree and passes it to bind, which searches
 * twenty-two ids in a fixed order, wraps the toolbar view in a CustomToolbarBinding, and either
 * returns an instance holding every view or throws a NullPointerException naming the first missing
 * id. Nothing here changes after construction; callers read the public final fields.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantalio.smdms.R;

public final class ActivityMtdSalesmanRouteWiseReportBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private and reachable only through getRoot, since no public
   * field refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chooseReasonLayout;

  @NonNull
  public final TextView creditAdjAmtTXT;

  /**
   * A nested binding for the toolbar rather than a view; the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final ConstraintLayout cvLayout;

  @NonNull
  public final Spinner filterSpinner;

  /**
   * Typed as ConstraintLayout; the view with this id must be one, or the assignment in bind fails
   * with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout fixedFirstColumnHSV;

  @NonNull
  public final ConstraintLayout headerLAY;

  @NonNull
  public final ImageView imageViewArrowDownThree;

  @NonNull
  public final ImageView imageViewArrowDownTwo;

  @NonNull
  public final Spinner innerFilterSpinner;

  @NonNull
  public final TextView invoiceTXT;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout layoutPageIndicator;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView netAmountTXT;

  @NonNull
  public final TextView noItemsTXT;

  @NonNull
  public final ConstraintLayout returnTypeLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textViewSelectReason;

  @NonNull
  public final TextView textViewSelectReturnType;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view with this id must be that class
   * or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, with every view already found non-null, so all fields are set once the
   * object exists.
   */
  private ActivityMtdSalesmanRouteWiseReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chooseReasonLayout, @NonNull TextView creditAdjAmtTXT,
      @NonNull CustomToolbarBinding customToolbar, @NonNull ConstraintLayout cvLayout,
      @NonNull Spinner filterSpinner, @NonNull ConstraintLayout fixedFirstColumnHSV,
      @NonNull ConstraintLayout headerLAY, @NonNull ImageView imageViewArrowDownThree,
      @NonNull ImageView imageViewArrowDownTwo, @NonNull Spinner innerFilterSpinner,
      @NonNull TextView invoiceTXT, @NonNull ImageView ivBg,
      @NonNull LinearLayout layoutPageIndicator, @NonNull TextView name,
      @NonNull TextView netAmountTXT, @NonNull TextView noItemsTXT,
      @NonNull ConstraintLayout returnTypeLayout, @NonNull RecyclerView rvList,
      @NonNull TextView textViewSelectReason, @NonNull TextView textViewSelectReturnType,
      @NonNull AppCompatTextView tvEmpty, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.chooseReasonLayout = chooseReasonLayout;
    this.creditAdjAmtTXT = creditAdjAmtTXT;
    this.customToolbar = customToolbar;
    this.cvLayout = cvLayout;
    this.filterSpinner = filterSpinner;
    this.fixedFirstColumnHSV = fixedFirstColumnHSV;
    this.headerLAY = headerLAY;
    this.imageViewArrowDownThree = imageViewArrowDownThree;
    this.imageViewArrowDownTwo = imageViewArrowDownTwo;
    this.innerFilterSpinner = innerFilterSpinner;
    this.invoiceTXT = invoiceTXT;
    this.ivBg = ivBg;
    this.layoutPageIndicator = layoutPageIndicator;
    this.name = name;
    this.netAmountTXT = netAmountTXT;
    this.noItemsTXT = noItemsTXT;
    this.returnTypeLayout = returnTypeLayout;
    this.rvList = rvList;
    this.textViewSelectReason = textViewSelectReason;
    this.textViewSelectReturnType = textViewSelectReturnType;
    this.tvEmpty = tvEmpty;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMtdSalesmanRouteWiseReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMtdSalesmanRouteWiseReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added to parent
    // afterwards, which requires parent to be non-null. bind then runs on the same root either
    // way.
    View root = inflater.inflate(R.layout.activity_mtd_salesman_route_wise_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMtdSalesmanRouteWiseReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would never do, but it is not easily
    // readable in its intended form.
    int id;
    // Before each search the id is stored, so a break out of this block carries the missing id to
    // the error below. Lookups run in sequence and only the first absent view is reported: if
    // filter_spinner is missing, choose_reason_layout, creditAdjAmtTXT, custom_toolbar and
    // cv_layout have already been found, and the message names filter_spinner.
    missingId: {
      id = R.id.choose_reason_layout;
      ConstraintLayout chooseReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseReasonLayout == null) {
        break missingId;
      }

      id = R.id.creditAdjAmtTXT;
      TextView creditAdjAmtTXT = ViewBindings.findChildViewById(rootView, id);
      if (creditAdjAmtTXT == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      // Fetched as a plain View because it is passed on to CustomToolbarBinding.bind to build the
      // nested binding stored in customToolbar.
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the toolbar binding is built even when a later
      // view turns out to be missing.
      CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

      id = R.id.cv_layout;
      ConstraintLayout cvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvLayout == null) {
        break missingId;
      }

      id = R.id.filter_spinner;
      Spinner filterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (filterSpinner == null) {
        break missingId;
      }

      id = R.id.fixedFirstColumnHSV;
      ConstraintLayout fixedFirstColumnHSV = ViewBindings.findChildViewById(rootView, id);
      if (fixedFirstColumnHSV == null) {
        break missingId;
      }

      id = R.id.headerLAY;
      ConstraintLayout headerLAY = ViewBindings.findChildViewById(rootView, id);
      if (headerLAY == null) {
        break missingId;
      }

      id = R.id.image_view_arrow_down_three;
      ImageView imageViewArrowDownThree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowDownThree == null) {
        break missingId;
      }

      id = R.id.image_view_arrow_down_two;
      ImageView imageViewArrowDownTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowDownTwo == null) {
        break missingId;
      }

      id = R.id.inner_filter_spinner;
      Spinner innerFilterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (innerFilterSpinner == null) {
        break missingId;
      }

      id = R.id.invoiceTXT;
      TextView invoiceTXT = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTXT == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layoutPageIndicator;
      LinearLayout layoutPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutPageIndicator == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.netAmountTXT;
      TextView netAmountTXT = ViewBindings.findChildViewById(rootView, id);
      if (netAmountTXT == null) {
        break missingId;
      }

      id = R.id.noItemsTXT;
      TextView noItemsTXT = ViewBindings.findChildViewById(rootView, id);
      if (noItemsTXT == null) {
        break missingId;
      }

      id = R.id.return_type_layout;
      ConstraintLayout returnTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnTypeLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.text_view_select_reason;
      TextView textViewSelectReason = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectReason == null) {
        break missingId;
      }

      id = R.id.text_view_select_return_type;
      TextView textViewSelectReturnType = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectReturnType == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // viewPager is the last lookup; reaching the constructor below means all twenty-two ids were
      // found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here rather than looked up, so a layout with another
      // root type throws ClassCastException at this point.
      return new ActivityMtdSalesmanRouteWiseReportBinding((ConstraintLayout) rootView,
          chooseReasonLayout, creditAdjAmtTXT, binding_customToolbar, cvLayout, filterSpinner,
          fixedFirstColumnHSV, headerLAY, imageViewArrowDownThree, imageViewArrowDownTwo,
          innerFilterSpinner, invoiceTXT, ivBg, layoutPageIndicator, name, netAmountTXT, noItemsTXT,
          returnTypeLayout, rvList, textViewSelectReason, textViewSelectReturnType, tvEmpty,
          viewPager);
    }
    // Reached only through a break; getResourceName expands the stored numeric id into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
