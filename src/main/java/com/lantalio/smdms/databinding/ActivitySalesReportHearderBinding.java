/*
 * Holds typed references to the views of the activity_sales_report_hearder layout, so callers
 * reach them through fields instead of repeated id lookups. A binding comes from one of the
 * inflate methods, which inflate the layout and pass the new root to bind, or from calling bind
 * directly on a view tree that is already inflated. bind looks up each required child by id in a
 * fixed order and passes them all to the private constructor. It throws on the first one it cannot
 * find, so a constructed instance never holds a null field. The root must be a ConstraintLayout,
 * and getRoot and the fixedColumnRecyclerView field expose that same root object.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.stikyheaderexpandablelistview.FloatingGroupExpandableListView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySalesReportHearderBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind also stores this same object in
     * fixedColumnRecyclerView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind checks this id first, so if it is among several missing ids, it is the one the
     * exception names.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout clListContent;

    @NonNull
    public final ConstraintLayout clListHeader;

    /**
     * Not a child view: bind assigns the root itself here, so anything done through this field
     * acts on the whole layout.
     */
    @NonNull
    public final ConstraintLayout fixedColumnRecyclerView;

    @NonNull
    public final HorizontalScrollView hsvListHeader;

    @NonNull
    public final TextView invoiceTXT;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final TextView poOrderStatusTxtEmpty;

    /**
     * Typed as the project's FloatingGroupExpandableListView, so the layout element with this id
     * must be that class or a subclass, or the implicit cast in bind throws ClassCastException.
     */
    @NonNull
    public final FloatingGroupExpandableListView salesReportHeaderRecyclerview;

    @NonNull
    public final TextView totalDiscountAmtTxt;

    @NonNull
    public final TextView totalGrossAmtTxt;

    @NonNull
    public final TextView totalNetAmtTxt;

    @NonNull
    public final TextView totalTaxAmtTxt;

    @NonNull
    public final TextView tvActualNetAmtNo;

    @NonNull
    public final TextView tvNetAmount;

    @NonNull
    public final TextView tvOfferQty;

    @NonNull
    public final TextView tvPending;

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
    public final TextView tvTaxamt;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvUnsaleableQty;

    private ActivitySalesReportHearderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clListContent,
            @NonNull ConstraintLayout clListHeader, @NonNull ConstraintLayout fixedColumnRecyclerView,
            @NonNull HorizontalScrollView hsvListHeader, @NonNull TextView invoiceTXT,
            @NonNull ConstraintLayout layoutBottom, @NonNull TextView poOrderStatusTxtEmpty,
            @NonNull FloatingGroupExpandableListView salesReportHeaderRecyclerview,
            @NonNull TextView totalDiscountAmtTxt, @NonNull TextView totalGrossAmtTxt,
            @NonNull TextView totalNetAmtTxt, @NonNull TextView totalTaxAmtTxt,
            @NonNull TextView tvActualNetAmtNo, @NonNull TextView tvNetAmount,
            @NonNull TextView tvOfferQty, @NonNull TextView tvPending,
            @NonNull TextView tvProdName, @NonNull TextView tvSaleableQty, @NonNull TextView tvSoh,
            @NonNull TextView tvStockValuePtd, @NonNull TextView tvStockValuePtr,
            @NonNull TextView tvTaxamt, @NonNull TextView tvTotalAmount,
            @NonNull TextView tvUnsaleableQty) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.clListContent = clListContent;
        this.clListHeader = clListHeader;
        this.fixedColumnRecyclerView = fixedColumnRecyclerView;
        this.hsvListHeader = hsvListHeader;
        this.invoiceTXT = invoiceTXT;
        this.layoutBottom = layoutBottom;
        this.poOrderStatusTxtEmpty = poOrderStatusTxtEmpty;
        this.salesReportHeaderRecyclerview = salesReportHeaderRecyclerview;
        this.totalDiscountAmtTxt = totalDiscountAmtTxt;
        this.totalGrossAmtTxt = totalGrossAmtTxt;
        this.totalNetAmtTxt = totalNetAmtTxt;
        this.totalTaxAmtTxt = totalTaxAmtTxt;
        this.tvActualNetAmtNo = tvActualNetAmtNo;
        this.tvNetAmount = tvNetAmount;
        this.tvOfferQty = tvOfferQty;
        this.tvPending = tvPending;
        this.tvProdName = tvProdName;
        this.tvSaleableQty = tvSaleableQty;
        this.tvSoh = tvSoh;
        this.tvStockValuePtd = tvStockValuePtd;
        this.tvStockValuePtr = tvStockValuePtr;
        this.tvTaxamt = tvTaxamt;
        this.tvTotalAmount = tvTotalAmount;
        this.tvUnsaleableQty = tvUnsaleableQty;
    }

    /**
     * Returns the root stored by bind; every call gives the same instance.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * container and the caller must attach it, for example through getRoot.
     */
    @NonNull
    public static ActivitySalesReportHearderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the code then calls
     * parent.addView on it.
     */
    @NonNull
    public static ActivitySalesReportHearderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because the inflater would otherwise return parent
        // rather than the inflated view. parent is still given so that the root gets layout
        // parameters suited to that container. Attachment is done by hand below so that bind
        // always receives the layout root.
        View root = inflater.inflate(R.layout.activity_sales_report_hearder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required id is missing, this throws after the view has already been added to parent
        // when attachToParent was true.
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches only the descendants of rootView and never rootView
     * itself, which is why a view that is the root is taken by casting instead of by lookup.
     */
    @NonNull
    public static ActivitySalesReportHearderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each lookup that succeeds falls through to the next one. A null result breaks out with
        // id still holding the id that failed, so exactly one missing view is reported. For
        // example, if app_bar is found but cl_list_content is not, the block is left there and no
        // later id is looked up.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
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

            // The root itself carries this view's id, so it is cast rather than searched for; this
            // cast throws ClassCastException if rootView is not a ConstraintLayout.
            ConstraintLayout fixedColumnRecyclerView = (ConstraintLayout) rootView;

            id = R.id.hsv_list_header;
            HorizontalScrollView hsvListHeader = ViewBindings.findChildViewById(rootView, id);
            if (hsvListHeader == null) {
                break missingId;
            }

            id = R.id.invoiceTXT;
            TextView invoiceTXT = ViewBindings.findChildViewById(rootView, id);
            if (invoiceTXT == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.po_order_status_txtEmpty;
            TextView poOrderStatusTxtEmpty = ViewBindings.findChildViewById(rootView, id);
            if (poOrderStatusTxtEmpty == null) {
                break missingId;
            }

            id = R.id.sales_report_header_recyclerview;
            FloatingGroupExpandableListView salesReportHeaderRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (salesReportHeaderRecyclerview == null) {
                break missingId;
            }

            id = R.id.total_discount_amt_txt;
            TextView totalDiscountAmtTxt = ViewBindings.findChildViewById(rootView, id);
            if (totalDiscountAmtTxt == null) {
                break missingId;
            }

            id = R.id.total_gross_amt_txt;
            TextView totalGrossAmtTxt = ViewBindings.findChildViewById(rootView, id);
            if (totalGrossAmtTxt == null) {
                break missingId;
            }

            id = R.id.total_net_amt_txt;
            TextView totalNetAmtTxt = ViewBindings.findChildViewById(rootView, id);
            if (totalNetAmtTxt == null) {
                break missingId;
            }

            id = R.id.total_tax_amt_txt;
            TextView totalTaxAmtTxt = ViewBindings.findChildViewById(rootView, id);
            if (totalTaxAmtTxt == null) {
                break missingId;
            }

            id = R.id.tv_actual_net_amt_no;
            TextView tvActualNetAmtNo = ViewBindings.findChildViewById(rootView, id);
            if (tvActualNetAmtNo == null) {
                break missingId;
            }

            id = R.id.tv_net_amount;
            TextView tvNetAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvNetAmount == null) {
                break missingId;
            }

            id = R.id.tv_offer_qty;
            TextView tvOfferQty = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferQty == null) {
                break missingId;
            }

            id = R.id.tv_pending;
            TextView tvPending = ViewBindings.findChildViewById(rootView, id);
            if (tvPending == null) {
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

            id = R.id.tv_taxamt;
            TextView tvTaxamt = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxamt == null) {
                break missingId;
            }

            id = R.id.tv_total_amount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.tv_unsaleable_qty;
            TextView tvUnsaleableQty = ViewBindings.findChildViewById(rootView, id);
            if (tvUnsaleableQty == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast of rootView already succeeded
            // above, so it cannot fail here.
            return new ActivitySalesReportHearderBinding((ConstraintLayout) rootView, appBar,
                    clListContent, clListHeader, fixedColumnRecyclerView, hsvListHeader, invoiceTXT,
                    layoutBottom, poOrderStatusTxtEmpty, salesReportHeaderRecyclerview,
                    totalDiscountAmtTxt, totalGrossAmtTxt, totalNetAmtTxt, totalTaxAmtTxt,
                    tvActualNetAmtNo, tvNetAmount, tvOfferQty, tvPending, tvProdName, tvSaleableQty,
                    tvSoh, tvStockValuePtd, tvStockValuePtr, tvTaxamt, tvTotalAmount,
                    tvUnsaleableQty);
        }
        // Turns the numeric id into its full resource name, in the form
        // package:id/cl_list_content, so the message names the layout element instead of a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so the screen fails at bind time rather than later, when a field
        // would first be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
