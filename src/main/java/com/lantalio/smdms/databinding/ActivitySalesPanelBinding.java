/*
 * Binds the main sales panel layout: an allocate button, an app bar, an invoice button and its
 * container, five filter spinners in nested filter rows, an expandable order list with its
 * empty-state text, and an included toolbar with its own ToolbarWithSpinnerBinding. inflate
 * creates the tree from R.layout.activity_sales_panel and hands the root to bind. bind resolves
 * each required child in a fixed order, stops at the first one missing and throws with its
 * resource name. A binding is built only when every lookup succeeds, so every public field refers
 * to a real view.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivitySalesPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * MaterialButton is a Button subclass, so this field exposes Material styling methods that
   * btnGenerateInvoice, typed as a plain Button, does not.
   */
  @NonNull
  public final MaterialButton allocateBtn;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnGenerateInvoice;

  @NonNull
  public final ConstraintLayout btnLay;

  /**
   * This is one of five Spinner fields (date, order number, retailer, route, salesman). bind
   * requires each of them, so a layout without any one of them cannot be bound at all.
   */
  @NonNull
  public final Spinner dateFilterSpinner;

  @NonNull
  public final LinearLayout dateLaySalesPanel;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final LinearLayout firstLayFilter;

  @NonNull
  public final ConstraintLayout listLay;

  @NonNull
  public final Spinner orderNoFilterSpinner;

  /**
   * This holds the same object as rootView and getRoot(), exposed publicly under this name.
   * Changing one changes the view seen through the other.
   */
  @NonNull
  public final ConstraintLayout poRootLayout;

  @NonNull
  public final Spinner retailerFilterSpinner;

  @NonNull
  public final Spinner routeFilterSpinner;

  /**
   * This is an ExpandableListView rather than a RecyclerView, so it needs an
   * ExpandableListAdapter, and its rows are grouped into expandable parents and children.
   */
  @NonNull
  public final ExpandableListView rvSalesPanel;

  @NonNull
  public final Spinner salesManFilterSpinner;

  @NonNull
  public final LinearLayout secondLayFilter;

  @NonNull
  public final LinearLayout thirdLayeFilter;

  /**
   * This is the nested binding for the included toolbar, not a view; the toolbar's children are
   * reached through it.
   */
  @NonNull
  public final ToolbarWithSpinnerBinding toolCustomBar;

  @NonNull
  public final TextView tvSalesPanelOrdersEmptyTagTxt;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every argument
   * it passes has already been checked for null.
   */
  private ActivitySalesPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton allocateBtn, @NonNull AppBarLayout appBar,
      @NonNull Button btnGenerateInvoice, @NonNull ConstraintLayout btnLay,
      @NonNull Spinner dateFilterSpinner, @NonNull LinearLayout dateLaySalesPanel,
      @NonNull ConstraintLayout filterLayout, @NonNull LinearLayout firstLayFilter,
      @NonNull ConstraintLayout listLay, @NonNull Spinner orderNoFilterSpinner,
      @NonNull ConstraintLayout poRootLayout, @NonNull Spinner retailerFilterSpinner,
      @NonNull Spinner routeFilterSpinner, @NonNull ExpandableListView rvSalesPanel,
      @NonNull Spinner salesManFilterSpinner, @NonNull LinearLayout secondLayFilter,
      @NonNull LinearLayout thirdLayeFilter, @NonNull ToolbarWithSpinnerBinding toolCustomBar,
      @NonNull TextView tvSalesPanelOrdersEmptyTagTxt) {
    this.rootView = rootView;
    this.allocateBtn = allocateBtn;
    this.appBar = appBar;
    this.btnGenerateInvoice = btnGenerateInvoice;
    this.btnLay = btnLay;
    this.dateFilterSpinner = dateFilterSpinner;
    this.dateLaySalesPanel = dateLaySalesPanel;
    this.filterLayout = filterLayout;
    this.firstLayFilter = firstLayFilter;
    this.listLay = listLay;
    this.orderNoFilterSpinner = orderNoFilterSpinner;
    this.poRootLayout = poRootLayout;
    this.retailerFilterSpinner = retailerFilterSpinner;
    this.routeFilterSpinner = routeFilterSpinner;
    this.rvSalesPanel = rvSalesPanel;
    this.salesManFilterSpinner = salesManFilterSpinner;
    this.secondLayFilter = secondLayFilter;
    this.thirdLayeFilter = thirdLayeFilter;
    this.toolCustomBar = toolCustomBar;
    this.tvSalesPanelOrdersEmptyTagTxt = tvSalesPanelOrdersEmptyTagTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters during inflation. Attaching is done separately by
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sales_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesPanelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first absent view. For example, if
    // everything through list_lay is found but order_no_filter_spinner is not, the exception names
    // order_no_filter_spinner and the later lookups never run.
    missingId: {
      id = R.id.allocate_btn;
      MaterialButton allocateBtn = ViewBindings.findChildViewById(rootView, id);
      if (allocateBtn == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_generate_invoice;
      Button btnGenerateInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateInvoice == null) {
        break missingId;
      }

      id = R.id.btn_lay;
      ConstraintLayout btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.date_filter_spinner;
      Spinner dateFilterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterSpinner == null) {
        break missingId;
      }

      id = R.id.date_lay_sales_panel;
      LinearLayout dateLaySalesPanel = ViewBindings.findChildViewById(rootView, id);
      if (dateLaySalesPanel == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      ConstraintLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.first_lay_filter;
      LinearLayout firstLayFilter = ViewBindings.findChildViewById(rootView, id);
      if (firstLayFilter == null) {
        break missingId;
      }

      id = R.id.list_lay;
      ConstraintLayout listLay = ViewBindings.findChildViewById(rootView, id);
      if (listLay == null) {
        break missingId;
      }

      id = R.id.order_no_filter_spinner;
      Spinner orderNoFilterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (orderNoFilterSpinner == null) {
        break missingId;
      }

      // There is no lookup here: this is the root view itself, cast directly, so it can never be
      // missing and id keeps its previous value. If the root is not a ConstraintLayout, this cast
      // throws ClassCastException before the remaining lookups.
      ConstraintLayout poRootLayout = (ConstraintLayout) rootView;

      id = R.id.retailer_filter_spinner;
      Spinner retailerFilterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (retailerFilterSpinner == null) {
        break missingId;
      }

      id = R.id.route_filter_spinner;
      Spinner routeFilterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (routeFilterSpinner == null) {
        break missingId;
      }

      id = R.id.rv_sales_panel;
      ExpandableListView rvSalesPanel = ViewBindings.findChildViewById(rootView, id);
      if (rvSalesPanel == null) {
        break missingId;
      }

      id = R.id.sales_man_filter_spinner;
      Spinner salesManFilterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (salesManFilterSpinner == null) {
        break missingId;
      }

      id = R.id.second_lay_filter;
      LinearLayout secondLayFilter = ViewBindings.findChildViewById(rootView, id);
      if (secondLayFilter == null) {
        break missingId;
      }

      id = R.id.third_laye_filter;
      LinearLayout thirdLayeFilter = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayeFilter == null) {
        break missingId;
      }

      id = R.id.tool_custom_bar;
      // The include is found as a plain View. Its nested binding is then created from it, so any
      // lookup inside the toolbar is handled by ToolbarWithSpinnerBinding.bind rather than by this
      // block.
      View toolCustomBar = ViewBindings.findChildViewById(rootView, id);
      if (toolCustomBar == null) {
        break missingId;
      }
      ToolbarWithSpinnerBinding binding_toolCustomBar = ToolbarWithSpinnerBinding.bind(toolCustomBar);

      id = R.id.tv_sales_panel_orders_empty_tag_txt;
      TextView tvSalesPanelOrdersEmptyTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesPanelOrdersEmptyTagTxt == null) {
        break missingId;
      }

      // This is reached only when all seventeen lookups succeed. poRootLayout and the first
      // argument are the same object, passed once per field.
      return new ActivitySalesPanelBinding((ConstraintLayout) rootView, allocateBtn, appBar,
          btnGenerateInvoice, btnLay, dateFilterSpinner, dateLaySalesPanel, filterLayout,
          firstLayFilter, listLay, orderNoFilterSpinner, poRootLayout, retailerFilterSpinner,
          routeFilterSpinner, rvSalesPanel, salesManFilterSpinner, secondLayFilter, thirdLayeFilter,
          binding_toolCustomBar, tvSalesPanelOrdersEmptyTagTxt);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
