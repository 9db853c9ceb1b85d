/*
 * Gives typed access to the views of fragment_mtd_product_wise_report. Data flows one way: an
 * inflate overload creates the tree, bind finds seventeen required children by id, and the private
 * constructor stores them in final fields. getRoot returns the top view so a host can display it.
 * A layout lacking any of these ids fails in bind with an exception naming the first absent one.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class FragmentMtdProductWiseReportBinding implements ViewBinding {
  /**
   * The root handed to bind and cast to ConstraintLayout. Callers get it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clListContent;

  @NonNull
  public final ConstraintLayout clListHeader;

  @NonNull
  public final ConstraintLayout clMainLayout;

  /**
   * A ConstraintLayout helper that sets visibility for the views it references. It does not
   * contain them as children.
   */
  @NonNull
  public final Group groupTotalProductSales;

  @NonNull
  public final HorizontalScrollView hsvListHeader;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNetQtyLabel;

  @NonNull
  public final TextView tvProdNameCodeLabel;

  @NonNull
  public final TextView tvSalesQtyLabel;

  @NonNull
  public final TextView tvTotalNetAmt;

  @NonNull
  public final TextView tvTotalNetAmtLabel;

  @NonNull
  public final TextView tvTotalSalesQty;

  @NonNull
  public final TextView tvTotalSalesQtyLabel;

  /**
   * Private, so bind's full set of successful lookups is the only way to build an instance. No
   * field can be null.
   */
  private FragmentMtdProductWiseReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clListContent,
      @NonNull ConstraintLayout clListHeader, @NonNull ConstraintLayout clMainLayout,
      @NonNull Group groupTotalProductSales, @NonNull HorizontalScrollView hsvListHeader,
      @NonNull ImageView imageFilter, @NonNull ImageView ivCalender, @NonNull RecyclerView rvList,
      @NonNull TextView tvEmpty, @NonNull TextView tvNetQtyLabel,
      @NonNull TextView tvProdNameCodeLabel, @NonNull TextView tvSalesQtyLabel,
      @NonNull TextView tvTotalNetAmt, @NonNull TextView tvTotalNetAmtLabel,
      @NonNull TextView tvTotalSalesQty, @NonNull TextView tvTotalSalesQtyLabel) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clListContent = clListContent;
    this.clListHeader = clListHeader;
    this.clMainLayout = clMainLayout;
    this.groupTotalProductSales = groupTotalProductSales;
    this.hsvListHeader = hsvListHeader;
    this.imageFilter = imageFilter;
    this.ivCalender = ivCalender;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
    this.tvNetQtyLabel = tvNetQtyLabel;
    this.tvProdNameCodeLabel = tvProdNameCodeLabel;
    this.tvSalesQtyLabel = tvSalesQtyLabel;
    this.tvTotalNetAmt = tvTotalNetAmt;
    this.tvTotalNetAmtLabel = tvTotalNetAmtLabel;
    this.tvTotalSalesQty = tvTotalSalesQty;
    this.tvTotalSalesQtyLabel = tvTotalSalesQtyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMtdProductWiseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMtdProductWiseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only to build matching layout params. Attachment happens
    // separately below, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_mtd_product_wise_report, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMtdProductWiseReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Every lookup first stores its id and then breaks out on null. After the block, id therefore
    // names the view that was missing.
    missingId: {
      id = R.id.cl_bottom;
      // Searches the children of rootView and returns null when none has this id. A match of a
      // different class fails with ClassCastException at this assignment.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_list_content;
      ConstraintLayout clListContent = ViewBindings.findChildViewById(rootView, id);
      if (clListContent == null) {
        break missingId;
      }

      id = R.id.cl_list_header;
      ConstraintLayout clListHeader = ViewBindings.findChildViewById(rootView, id);
      if (clListHeader == null) {
        break missingId;
      }

      id = R.id.cl_main_layout;
      ConstraintLayout clMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMainLayout == null) {
        break missingId;
      }

      id = R.id.group_total_product_sales;
      Group groupTotalProductSales = ViewBindings.findChildViewById(rootView, id);
      if (groupTotalProductSales == null) {
        break missingId;
      }

      id = R.id.hsv_list_header;
      HorizontalScrollView hsvListHeader = ViewBindings.findChildViewById(rootView, id);
      if (hsvListHeader == null) {
        break missingId;
      }

      id = R.id.image_filter;
      ImageView imageFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.iv_calender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      // The layout uses camelCase ids here and for tvEmpty, unlike the other ids. The lookup must
      // use them exactly as declared.
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_net_qty_label;
      TextView tvNetQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNetQtyLabel == null) {
        break missingId;
      }

      id = R.id.tv_prod_name_code_label;
      TextView tvProdNameCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProdNameCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_sales_qty_label;
      TextView tvSalesQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesQtyLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_net_amt;
      TextView tvTotalNetAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNetAmt == null) {
        break missingId;
      }

      id = R.id.tv_total_net_amt_label;
      TextView tvTotalNetAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNetAmtLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_sales_qty;
      TextView tvTotalSalesQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSalesQty == null) {
        break missingId;
      }

      id = R.id.tv_total_sales_qty_label;
      TextView tvTotalSalesQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSalesQtyLabel == null) {
        break missingId;
      }

      // Only reached once all seventeen views were found. A root that is not a ConstraintLayout
      // throws ClassCastException on this cast.
      return new FragmentMtdProductWiseReportBinding((ConstraintLayout) rootView, clBottom,
          clListContent, clListHeader, clMainLayout, groupTotalProductSales, hsvListHeader,
          imageFilter, ivCalender, rvList, tvEmpty, tvNetQtyLabel, tvProdNameCodeLabel,
          tvSalesQtyLabel, tvTotalNetAmt, tvTotalNetAmtLabel, tvTotalSalesQty,
          tvTotalSalesQtyLabel);
    }
    // Example: if tv_prod_name_code_label is absent, the eleven lookups before it pass, and this
    // resolves its id to a name of the form package:id/tv_prod_name_code_label.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, and names only the first gap in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
