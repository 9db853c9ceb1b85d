/*
 * Holds typed references to the views of the activity_sales_returns_report layout, whose root must
 * be a ConstraintLayout. Both inflate overloads end in bind, which looks up sixteen required
 * entries by id in a fixed order and throws on the first one that is missing. One entry, toolBar,
 * is found as a plain view and wrapped in a nested ToolbarWithSpinnerBinding, so the toolBar field
 * holds that binding rather than a view. getRoot returns the root that bind passed to the private
 * constructor.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySalesReturnsReportBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts it to ConstraintLayout only after all lookups
     * succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout dateLay;

    @NonNull
    public final TextView grossTxt;

    @NonNull
    public final LinearLayout horizontalScrollview;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final TextView netTxt;

    @NonNull
    public final TextView qtyTxt;

    @NonNull
    public final TextView retailerNameTxt;

    @NonNull
    public final RecyclerView rvSalesReturnsReport;

    @NonNull
    public final TextView srnNumTxt;

    /**
     * A nested binding rather than a view, built in bind from the view that carries the toolBar
     * id.
     */
    @NonNull
    public final ToolbarWithSpinnerBinding toolBar;

    @NonNull
    public final TextView totalGrossAmtTxt;

    @NonNull
    public final TextView totalNetAmtTxt;

    @NonNull
    public final TextView totalQtyTxt;

    @NonNull
    public final TextView txtNoRecords;

    /**
     * Typed as AppCompatTextView, so the layout element with this id must be that class or a
     * subclass, or the implicit cast in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView txtSrnDate;

    /**
     * Only bind calls this, with every argument already checked non-null.
     */
    private ActivitySalesReturnsReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout dateLay,
            @NonNull TextView grossTxt, @NonNull LinearLayout horizontalScrollview,
            @NonNull LinearLayout llBottom, @NonNull TextView netTxt, @NonNull TextView qtyTxt,
            @NonNull TextView retailerNameTxt, @NonNull RecyclerView rvSalesReturnsReport,
            @NonNull TextView srnNumTxt, @NonNull ToolbarWithSpinnerBinding toolBar,
            @NonNull TextView totalGrossAmtTxt, @NonNull TextView totalNetAmtTxt,
            @NonNull TextView totalQtyTxt, @NonNull TextView txtNoRecords,
            @NonNull AppCompatTextView txtSrnDate) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.dateLay = dateLay;
        this.grossTxt = grossTxt;
        this.horizontalScrollview = horizontalScrollview;
        this.llBottom = llBottom;
        this.netTxt = netTxt;
        this.qtyTxt = qtyTxt;
        this.retailerNameTxt = retailerNameTxt;
        this.rvSalesReturnsReport = rvSalesReturnsReport;
        this.srnNumTxt = srnNumTxt;
        this.toolBar = toolBar;
        this.totalGrossAmtTxt = totalGrossAmtTxt;
        this.totalNetAmtTxt = totalNetAmtTxt;
        this.totalQtyTxt = totalQtyTxt;
        this.txtNoRecords = txtNoRecords;
        this.txtSrnDate = txtSrnDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no container layout parameters and the caller must
     * attach it.
     */
    @NonNull
    public static ActivitySalesReturnsReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because parent.addView is then called
     * on it.
     */
    @NonNull
    public static ActivitySalesReturnsReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the inflated root instead of parent, so bind always gets
        // the layout root; parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_sales_returns_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search the descendants of rootView only, not rootView itself.
     */
    @NonNull
    public static ActivitySalesReturnsReportBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // A failed lookup breaks out with id still set to the failing id; for example, if
        // gross_txt is missing, the later ids, including toolBar, are never looked up.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.date_lay;
            LinearLayout dateLay = ViewBindings.findChildViewById(rootView, id);
            if (dateLay == null) {
                break missingId;
            }

            id = R.id.gross_txt;
            TextView grossTxt = ViewBindings.findChildViewById(rootView, id);
            if (grossTxt == null) {
                break missingId;
            }

            id = R.id.horizontal_scrollview;
            LinearLayout horizontalScrollview = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollview == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.net_txt;
            TextView netTxt = ViewBindings.findChildViewById(rootView, id);
            if (netTxt == null) {
                break missingId;
            }

            id = R.id.qty_txt;
            TextView qtyTxt = ViewBindings.findChildViewById(rootView, id);
            if (qtyTxt == null) {
                break missingId;
            }

            id = R.id.retailer_name_txt;
            TextView retailerNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (retailerNameTxt == null) {
                break missingId;
            }

            id = R.id.rv_sales_returns_report;
            RecyclerView rvSalesReturnsReport = ViewBindings.findChildViewById(rootView, id);
            if (rvSalesReturnsReport == null) {
                break missingId;
            }

            id = R.id.srn_num_txt;
            TextView srnNumTxt = ViewBindings.findChildViewById(rootView, id);
            if (srnNumTxt == null) {
                break missingId;
            }

            id = R.id.toolBar;
            // Looked up as a plain View because only the nested binding needs its concrete type;
            // the null check comes first so that ToolbarWithSpinnerBinding.bind never receives
            // null.
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // Any exception thrown inside the nested bind propagates out of this method as it is,
            // not through the missing-id message below.
            ToolbarWithSpinnerBinding binding_toolBar = ToolbarWithSpinnerBinding.bind(toolBar);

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

            id = R.id.total_qty_txt;
            TextView totalQtyTxt = ViewBindings.findChildViewById(rootView, id);
            if (totalQtyTxt == null) {
                break missingId;
            }

            id = R.id.txt_no_records;
            TextView txtNoRecords = ViewBindings.findChildViewById(rootView, id);
            if (txtNoRecords == null) {
                break missingId;
            }

            id = R.id.txt_srn_date;
            AppCompatTextView txtSrnDate = ViewBindings.findChildViewById(rootView, id);
            if (txtSrnDate == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup, so a root that is not a
            // ConstraintLayout fails with ClassCastException only once all sixteen ids have been
            // found.
            return new ActivitySalesReturnsReportBinding((ConstraintLayout) rootView, appBarLayout,
                    dateLay, grossTxt, horizontalScrollview, llBottom, netTxt, qtyTxt,
                    retailerNameTxt, rvSalesReturnsReport, srnNumTxt, binding_toolBar,
                    totalGrossAmtTxt, totalNetAmtTxt, totalQtyTxt, txtNoRecords, txtSrnDate);
        }
        // Converts the failing id into its resource name, such as package:id/toolBar, so the
        // message identifies the layout element.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
