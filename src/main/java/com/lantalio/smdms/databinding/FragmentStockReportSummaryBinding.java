/*
 * Binds the views of the stock report summary layout to typed fields, so a caller can reach each
 * one without looking it up again. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or calls bind on a view tree that is already
 * inflated. bind looks up every required child by id in a fixed order and builds the object only
 * when all of them are found. The first absent view stops it with a NullPointerException that
 * names that id. Every field is final, so after construction the binding holds the same views for
 * its whole life.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.stikyheaderexpandablelistview.FloatingGroupExpandableListView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentStockReportSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it with the very view it was given,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RadioButton batchAll;

  @NonNull
  public final RadioGroup batchGroup;

  @NonNull
  public final RadioButton batchLiq;

  @NonNull
  public final RadioButton batchReg;

  @NonNull
  public final Button brandFilterBtn;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clListContent;

  @NonNull
  public final ConstraintLayout clListHeader;

  @NonNull
  public final ConstraintLayout clToolbarContent;

  @NonNull
  public final Toolbar customToolbar;

  @NonNull
  public final TextView customToolbarTitle;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final FloatingGroupExpandableListView explistview;

  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references rather than to a view of its own.
   */
  @NonNull
  public final Group groupTotal;

  @NonNull
  public final HorizontalScrollView hsvListHeader;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final Button lobFilterBtn;

  /**
   * Holds a nested binding for the included search layout, not the bare view found under its id,
   * so the include's children are reached through this object.
   */
  @NonNull
  public final CommonSearchViewBinding searchViewLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOfferQty;

  @NonNull
  public final TextView tvProdCode;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvSaleableQty;

  @NonNull
  public final TextView tvSoh;

  @NonNull
  public final TextView tvStockValuePtd;

  @NonNull
  public final TextView tvStockValuePtr;

  @NonNull
  public final TextView tvTotOfferQty;

  @NonNull
  public final TextView tvTotOfferQtyLabel;

  @NonNull
  public final TextView tvTotSaleableQty;

  @NonNull
  public final TextView tvTotSaleableQtyLabel;

  @NonNull
  public final TextView tvTotSoh;

  @NonNull
  public final TextView tvTotSohLabel;

  @NonNull
  public final TextView tvTotSvPtd;

  @NonNull
  public final TextView tvTotSvPtdLabel;

  @NonNull
  public final TextView tvTotSvPtr;

  @NonNull
  public final TextView tvTotSvPtrLabel;

  @NonNull
  public final TextView tvTotUnsaleableQty;

  @NonNull
  public final TextView tvTotUnsaleableQtyLabel;

  @NonNull
  public final TextView tvUnsaleableQty;

  /**
   * Only stores its arguments. The lookups and null checks happen in bind, the only caller shown,
   * so every field is non-null once the object exists.
   */
  private FragmentStockReportSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RadioButton batchAll,
      @NonNull RadioGroup batchGroup, @NonNull RadioButton batchLiq, @NonNull RadioButton batchReg,
      @NonNull Button brandFilterBtn, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clListContent, @NonNull ConstraintLayout clListHeader,
      @NonNull ConstraintLayout clToolbarContent, @NonNull Toolbar customToolbar,
      @NonNull TextView customToolbarTitle, @NonNull TextView emptyTxt,
      @NonNull FloatingGroupExpandableListView explistview, @NonNull Group groupTotal,
      @NonNull HorizontalScrollView hsvListHeader, @NonNull ImageView ivShare,
      @NonNull Button lobFilterBtn, @NonNull CommonSearchViewBinding searchViewLayout,
      @NonNull TextView tvCount, @NonNull TextView tvOfferQty, @NonNull TextView tvProdCode,
      @NonNull TextView tvProdName, @NonNull TextView tvSaleableQty, @NonNull TextView tvSoh,
      @NonNull TextView tvStockValuePtd, @NonNull TextView tvStockValuePtr,
      @NonNull TextView tvTotOfferQty, @NonNull TextView tvTotOfferQtyLabel,
      @NonNull TextView tvTotSaleableQty, @NonNull TextView tvTotSaleableQtyLabel,
      @NonNull TextView tvTotSoh, @NonNull TextView tvTotSohLabel, @NonNull TextView tvTotSvPtd,
      @NonNull TextView tvTotSvPtdLabel, @NonNull TextView tvTotSvPtr,
      @NonNull TextView tvTotSvPtrLabel, @NonNull TextView tvTotUnsaleableQty,
      @NonNull TextView tvTotUnsaleableQtyLabel, @NonNull TextView tvUnsaleableQty) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.batchAll = batchAll;
    this.batchGroup = batchGroup;
    this.batchLiq = batchLiq;
    this.batchReg = batchReg;
    this.brandFilterBtn = brandFilterBtn;
    this.clBottom = clBottom;
    this.clListContent = clListContent;
    this.clListHeader = clListHeader;
    this.clToolbarContent = clToolbarContent;
    this.customToolbar = customToolbar;
    this.customToolbarTitle = customToolbarTitle;
    this.emptyTxt = emptyTxt;
    this.explistview = explistview;
    this.groupTotal = groupTotal;
    this.hsvListHeader = hsvListHeader;
    this.ivShare = ivShare;
    this.lobFilterBtn = lobFilterBtn;
    this.searchViewLayout = searchViewLayout;
    this.tvCount = tvCount;
    this.tvOfferQty = tvOfferQty;
    this.tvProdCode = tvProdCode;
    this.tvProdName = tvProdName;
    this.tvSaleableQty = tvSaleableQty;
    this.tvSoh = tvSoh;
    this.tvStockValuePtd = tvStockValuePtd;
    this.tvStockValuePtr = tvStockValuePtr;
    this.tvTotOfferQty = tvTotOfferQty;
    this.tvTotOfferQtyLabel = tvTotOfferQtyLabel;
    this.tvTotSaleableQty = tvTotSaleableQty;
    this.tvTotSaleableQtyLabel = tvTotSaleableQtyLabel;
    this.tvTotSoh = tvTotSoh;
    this.tvTotSohLabel = tvTotSohLabel;
    this.tvTotSvPtd = tvTotSvPtd;
    this.tvTotSvPtdLabel = tvTotSvPtdLabel;
    this.tvTotSvPtr = tvTotSvPtr;
    this.tvTotSvPtrLabel = tvTotSvPtrLabel;
    this.tvTotUnsaleableQty = tvTotUnsaleableQty;
    this.tvTotUnsaleableQtyLabel = tvTotUnsaleableQtyLabel;
    this.tvUnsaleableQty = tvUnsaleableQty;
  }

  /**
   * Returns the top view that the caller shows or hands back from a fragment. It is the same
   * object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentStockReportSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, because parent is dereferenced
   * in that case.
   */
  @NonNull
  public static FragmentStockReportSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a given
    // parent still supplies layout parameters. The view is then added by hand below, so bind
    // receives the layout root on both paths.
    View root = inflater.inflate(R.layout.fragment_stock_report_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, including one inflated elsewhere. The top
   * view itself must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentStockReportSummaryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id and is reported below.
    int id;
    // Breaking out of this labeled block skips the return, so the error code after the block runs
    // only when a lookup came back null.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed. If
      // both batchAll and tvSoh were absent, batchAll would be reported because it is looked up
      // first.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById returns null when no view under rootView carries the id, and that null
      // is the only failure signal checked here.
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.batchAll;
      RadioButton batchAll = ViewBindings.findChildViewById(rootView, id);
      if (batchAll == null) {
        break missingId;
      }

      id = R.id.batchGroup;
      RadioGroup batchGroup = ViewBindings.findChildViewById(rootView, id);
      if (batchGroup == null) {
        break missingId;
      }

      id = R.id.batchLiq;
      RadioButton batchLiq = ViewBindings.findChildViewById(rootView, id);
      if (batchLiq == null) {
        break missingId;
      }

      id = R.id.batchReg;
      RadioButton batchReg = ViewBindings.findChildViewById(rootView, id);
      if (batchReg == null) {
        break missingId;
      }

      id = R.id.brand_filter_btn;
      Button brandFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (brandFilterBtn == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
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

      id = R.id.cl_toolbar_content;
      ConstraintLayout clToolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (clToolbarContent == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      Toolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.custom_toolbar_title;
      TextView customToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarTitle == null) {
        break missingId;
      }

      id = R.id.empty_txt;
      TextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.explistview;
      FloatingGroupExpandableListView explistview = ViewBindings.findChildViewById(rootView, id);
      if (explistview == null) {
        break missingId;
      }

      id = R.id.group_total;
      Group groupTotal = ViewBindings.findChildViewById(rootView, id);
      if (groupTotal == null) {
        break missingId;
      }

      id = R.id.hsv_list_header;
      HorizontalScrollView hsvListHeader = ViewBindings.findChildViewById(rootView, id);
      if (hsvListHeader == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lob_filter_btn;
      Button lobFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (lobFilterBtn == null) {
        break missingId;
      }

      // Fetched as a plain View because only the include's root is needed at this point; its
      // children are resolved by the nested bind below.
      id = R.id.search_view_layout;
      View searchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLayout == null) {
        break missingId;
      }
      // Binds the included layout's own children through its own binding, and only after
      // confirming that the include itself exists.
      CommonSearchViewBinding binding_searchViewLayout = CommonSearchViewBinding.bind(searchViewLayout);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_offer_qty;
      TextView tvOfferQty = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferQty == null) {
        break missingId;
      }

      id = R.id.tv_prod_code;
      TextView tvProdCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProdCode == null) {
        break missingId;
      }

      id = R.id.tv_prod_name;
      TextView tvProdName = ViewBindings.findChildViewById(rootView, id);
      if (tvProdName == null) {
        break missingId;
      }

      id = R.id.tv_saleable_qty;
      TextView tvSaleableQty = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleableQty == null) {
        break missingId;
      }

      id = R.id.tv_soh;
      TextView tvSoh = ViewBindings.findChildViewById(rootView, id);
      if (tvSoh == null) {
        break missingId;
      }

      id = R.id.tv_stock_value_ptd;
      TextView tvStockValuePtd = ViewBindings.findChildViewById(rootView, id);
      if (tvStockValuePtd == null) {
        break missingId;
      }

      id = R.id.tv_stock_value_ptr;
      TextView tvStockValuePtr = ViewBindings.findChildViewById(rootView, id);
      if (tvStockValuePtr == null) {
        break missingId;
      }

      id = R.id.tv_tot_offer_qty;
      TextView tvTotOfferQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotOfferQty == null) {
        break missingId;
      }

      id = R.id.tv_tot_offer_qty_label;
      TextView tvTotOfferQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotOfferQtyLabel == null) {
        break missingId;
      }

      id = R.id.tv_tot_saleable_qty;
      TextView tvTotSaleableQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotSaleableQty == null) {
        break missingId;
      }

      id = R.id.tv_tot_saleable_qty_label;
      TextView tvTotSaleableQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotSaleableQtyLabel == null) {
        break missingId;
      }

      id = R.id.tv_tot_soh;
      TextView tvTotSoh = ViewBindings.findChildViewById(rootView, id);
      if (tvTotSoh == null) {
        break missingId;
      }

      id = R.id.tv_tot_soh_label;
      TextView tvTotSohLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotSohLabel == null) {
        break missingId;
      }

      id = R.id.tv_tot_sv_ptd;
      TextView tvTotSvPtd = ViewBindings.findChildViewById(rootView, id);
      if (tvTotSvPtd == null) {
        break missingId;
      }

      id = R.id.tv_tot_sv_ptd_label;
      TextView tvTotSvPtdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotSvPtdLabel == null) {
        break missingId;
      }

      id = R.id.tv_tot_sv_ptr;
      TextView tvTotSvPtr = ViewBindings.findChildViewById(rootView, id);
      if (tvTotSvPtr == null) {
        break missingId;
      }

      id = R.id.tv_tot_sv_ptr_label;
      TextView tvTotSvPtrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotSvPtrLabel == null) {
        break missingId;
      }

      id = R.id.tv_tot_unsaleable_qty;
      TextView tvTotUnsaleableQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotUnsaleableQty == null) {
        break missingId;
      }

      id = R.id.tv_tot_unsaleable_qty_label;
      TextView tvTotUnsaleableQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotUnsaleableQtyLabel == null) {
        break missingId;
      }

      id = R.id.tv_unsaleable_qty;
      TextView tvUnsaleableQty = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsaleableQty == null) {
        break missingId;
      }

      // Reached only after all forty lookups succeed. The arguments must follow the constructor's
      // parameter order exactly: many of them share the TextView type, so swapping two would still
      // compile but would put the wrong view in a field.
      return new FragmentStockReportSummaryBinding((ConstraintLayout) rootView, appBarLayout,
          batchAll, batchGroup, batchLiq, batchReg, brandFilterBtn, clBottom, clListContent,
          clListHeader, clToolbarContent, customToolbar, customToolbarTitle, emptyTxt, explistview,
          groupTotal, hsvListHeader, ivShare, lobFilterBtn, binding_searchViewLayout, tvCount,
          tvOfferQty, tvProdCode, tvProdName, tvSaleableQty, tvSoh, tvStockValuePtd, tvStockValuePtr,
          tvTotOfferQty, tvTotOfferQtyLabel, tvTotSaleableQty, tvTotSaleableQtyLabel, tvTotSoh,
          tvTotSohLabel, tvTotSvPtd, tvTotSvPtdLabel, tvTotSvPtr, tvTotSvPtrLabel, tvTotUnsaleableQty,
          tvTotUnsaleableQtyLabel, tvUnsaleableQty);
    }
    // Turns the failing numeric id back into its resource name, so the message shows a readable
    // name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, instead of surfacing later as a null field at first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
