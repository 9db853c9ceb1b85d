/*
 * Binds the previous PO status report layout: a ConstraintLayout root with an app bar, a
 * FloatingGroupExpandableListView, two child ConstraintLayouts and eleven TextViews. bind is
 * reached from both inflate overloads. It looks up fifteen child views by ID in a fixed order and
 * passes them, with the root, to the private constructor, so every built instance has every field
 * filled. A missing view stops the lookups and yields a NullPointerException naming it, and no
 * instance is built.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.stikyheaderexpandablelistview.FloatingGroupExpandableListView;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("ALL")
public final class ActivityPreviousPostatusReportBinding implements ViewBinding {
  /**
   * Returned by getRoot. fixedColumnRecyclerView holds this same object, not a child of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView creditAdjAmtTXT;

  @NonNull
  public final TextView dateTXT;

  @NonNull
  public final ConstraintLayout fixedColumnCV;

  /**
   * Not a looked-up child: bind fills it by casting the root, so any change made through it acts
   * on the root layout.
   */
  @NonNull
  public final ConstraintLayout fixedColumnRecyclerView;

  @NonNull
  public final TextView invoiceTXT;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final TextView netAmountTXT;

  @NonNull
  public final TextView netReceivedAmtTXT;

  @NonNull
  public final TextView noItemsTXT;

  @NonNull
  public final TextView poOrderStatusTxtEmpty;

  @NonNull
  public final FloatingGroupExpandableListView poStatusExplistview;

  @NonNull
  public final TextView poTotalOrderTxt;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvPendingCount;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Takes the root plus sixteen views in field order, and bind passes them positionally. Any
   * reordering here must be matched in the call at the end of bind. Many parameters share the
   * TextView type, so a swap there would still compile.
   */
  private ActivityPreviousPostatusReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView creditAdjAmtTXT, @NonNull TextView dateTXT,
      @NonNull ConstraintLayout fixedColumnCV, @NonNull ConstraintLayout fixedColumnRecyclerView,
      @NonNull TextView invoiceTXT, @NonNull ConstraintLayout layoutBottom,
      @NonNull TextView netAmountTXT, @NonNull TextView netReceivedAmtTXT,
      @NonNull TextView noItemsTXT, @NonNull TextView poOrderStatusTxtEmpty,
      @NonNull FloatingGroupExpandableListView poStatusExplistview,
      @NonNull TextView poTotalOrderTxt, @NonNull TextView tvPending,
      @NonNull TextView tvPendingCount, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.creditAdjAmtTXT = creditAdjAmtTXT;
    this.dateTXT = dateTXT;
    this.fixedColumnCV = fixedColumnCV;
    this.fixedColumnRecyclerView = fixedColumnRecyclerView;
    this.invoiceTXT = invoiceTXT;
    this.layoutBottom = layoutBottom;
    this.netAmountTXT = netAmountTXT;
    this.netReceivedAmtTXT = netReceivedAmtTXT;
    this.noItemsTXT = noItemsTXT;
    this.poOrderStatusTxtEmpty = poOrderStatusTxtEmpty;
    this.poStatusExplistview = poStatusExplistview;
    this.poTotalOrderTxt = poTotalOrderTxt;
    this.tvPending = tvPending;
    this.tvPendingCount = tvPendingCount;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviousPostatusReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviousPostatusReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. The view is attached afterwards when
    // asked, so bind always gets the inflated root. A true attachToParent with a null parent fails
    // on addView.
    View root = inflater.inflate(R.layout.activity_previous_postatus_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviousPostatusReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // Each lookup sets id before searching, so after a break id names exactly the missing view.
    // For example, if tv_pending and tv_total_amount are both absent, the message names
    // tv_pending, the earlier of the two.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.creditAdjAmtTXT;
      TextView creditAdjAmtTXT = ViewBindings.findChildViewById(rootView, id);
      if (creditAdjAmtTXT == null) {
        break missingId;
      }

      id = R.id.dateTXT;
      TextView dateTXT = ViewBindings.findChildViewById(rootView, id);
      if (dateTXT == null) {
        break missingId;
      }

      id = R.id.fixedColumnCV;
      ConstraintLayout fixedColumnCV = ViewBindings.findChildViewById(rootView, id);
      if (fixedColumnCV == null) {
        break missingId;
      }

      // Taken by cast, not searched, because findChildViewById looks only below the root. It sits
      // between the fixedColumnCV and invoiceTXT lookups, so a non-ConstraintLayout root throws
      // ClassCastException only after the first four lookups succeed.
      ConstraintLayout fixedColumnRecyclerView = (ConstraintLayout) rootView;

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

      id = R.id.netAmountTXT;
      TextView netAmountTXT = ViewBindings.findChildViewById(rootView, id);
      if (netAmountTXT == null) {
        break missingId;
      }

      id = R.id.netReceivedAmtTXT;
      TextView netReceivedAmtTXT = ViewBindings.findChildViewById(rootView, id);
      if (netReceivedAmtTXT == null) {
        break missingId;
      }

      id = R.id.noItemsTXT;
      TextView noItemsTXT = ViewBindings.findChildViewById(rootView, id);
      if (noItemsTXT == null) {
        break missingId;
      }

      id = R.id.po_order_status_txtEmpty;
      TextView poOrderStatusTxtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (poOrderStatusTxtEmpty == null) {
        break missingId;
      }

      id = R.id.po_status_explistview;
      // The lookup's result is cast to the declared type on assignment. A view under this ID of
      // another type would therefore fail with ClassCastException rather than the missing-view
      // error.
      FloatingGroupExpandableListView poStatusExplistview = ViewBindings.findChildViewById(rootView, id);
      if (poStatusExplistview == null) {
        break missingId;
      }

      id = R.id.po_total_order_txt;
      TextView poTotalOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (poTotalOrderTxt == null) {
        break missingId;
      }

      id = R.id.tv_pending;
      TextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tv_pending_count;
      TextView tvPendingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingCount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded at this point. The root is cast once more for the
      // rootView argument, making it and fixedColumnRecyclerView the same object.
      return new ActivityPreviousPostatusReportBinding((ConstraintLayout) rootView, appBar,
          creditAdjAmtTXT, dateTXT, fixedColumnCV, fixedColumnRecyclerView, invoiceTXT, layoutBottom,
          netAmountTXT, netReceivedAmtTXT, noItemsTXT, poOrderStatusTxtEmpty, poStatusExplistview,
          poTotalOrderTxt, tvPending, tvPendingCount, tvTotalAmount);
    }
    // The message carries the ID's resource name, such as the one for po_status_explistview,
    // rather than a bare integer, so the failing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
