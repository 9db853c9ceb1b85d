/*
 * Holds typed references to the views of the activity_scheme_details_report layout, whose root
 * must be a LinearLayout. The inflate overloads create the layout and call bind. bind finds three
 * required children by id in order and throws naming the first one missing; otherwise it passes
 * them, with the root, to the private constructor. getRoot and the rootLayout field expose the
 * same root object.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.stikyheaderexpandablelistview.FloatingGroupExpandableListView;

public final class ActivitySchemeDetailsReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView poOrderStatusTxtEmpty;

    @NonNull
    public final FloatingGroupExpandableListView poStatusExplistview;

    @NonNull
    public final RecyclerView recyclerViewParent;

    /**
     * The same object as rootView, because the root carries this id.
     */
    @NonNull
    public final LinearLayout rootLayout;

    private ActivitySchemeDetailsReportBinding(@NonNull LinearLayout rootView,
            @NonNull TextView poOrderStatusTxtEmpty,
            @NonNull FloatingGroupExpandableListView poStatusExplistview,
            @NonNull RecyclerView recyclerViewParent, @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.poOrderStatusTxtEmpty = poOrderStatusTxtEmpty;
        this.poStatusExplistview = poStatusExplistview;
        this.recyclerViewParent = recyclerViewParent;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySchemeDetailsReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because parent.addView is called on it;
     * inflation itself always passes false, so the inflater returns the layout root.
     */
    @NonNull
    public static ActivitySchemeDetailsReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_scheme_details_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySchemeDetailsReportBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // A null lookup leaves the block with id holding the failing id; for example, if
        // po_status_explistview is missing, recycler_view_parent is never looked up.
        missingId: {
            id = R.id.po_order_status_txtEmpty;
            TextView poOrderStatusTxtEmpty = ViewBindings.findChildViewById(rootView, id);
            if (poOrderStatusTxtEmpty == null) {
                break missingId;
            }

            id = R.id.po_status_explistview;
            FloatingGroupExpandableListView poStatusExplistview = ViewBindings.findChildViewById(rootView, id);
            if (poStatusExplistview == null) {
                break missingId;
            }

            id = R.id.recycler_view_parent;
            RecyclerView recyclerViewParent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewParent == null) {
                break missingId;
            }

            // findChildViewById skips the root itself, so the view with this id is taken by
            // casting; this throws ClassCastException if the root is not a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new ActivitySchemeDetailsReportBinding((LinearLayout) rootView,
                    poOrderStatusTxtEmpty, poStatusExplistview, recyclerViewParent, rootLayout);
        }
        // Turns the failing id into a resource name, in the form package:id/recycler_view_parent,
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
