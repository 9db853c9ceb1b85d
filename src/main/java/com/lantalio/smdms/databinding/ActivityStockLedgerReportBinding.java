/*
 * Binds the stock ledger report layout to typed fields so callers can reach its views without
 * repeated id lookups. Callers get an instance from inflate, which builds the view tree and passes
 * it to bind, or by calling bind on a tree already inflated from the same layout. bind checks that
 * both required children exist and throws if either is missing.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class ActivityStockLedgerReportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as a plain View, so RecyclerView methods need a cast by the caller.
   */
  @NonNull
  public final View recyclerviewDistName;

  @NonNull
  public final RecyclerView recyclerviewStockLedgerReport;

  private ActivityStockLedgerReportBinding(@NonNull NestedScrollView rootView,
      @NonNull View recyclerviewDistName, @NonNull RecyclerView recyclerviewStockLedgerReport) {
    this.rootView = rootView;
    this.recyclerviewDistName = recyclerviewDistName;
    this.recyclerviewStockLedgerReport = recyclerviewStockLedgerReport;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockLedgerReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockLedgerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout parameters, while false keeps inflate returning the
    // new root rather than the parent; attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.activity_stock_ledger_report, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockLedgerReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each lookup either fills a local or breaks out of this block, so reaching the return means
    // both views were found.
    missingId: {
      id = R.id.recyclerviewDistName;
      View recyclerviewDistName = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDistName == null) {
        break missingId;
      }

      id = R.id.recyclerviewStockLedgerReport;
      RecyclerView recyclerviewStockLedgerReport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewStockLedgerReport == null) {
        break missingId;
      }

      return new ActivityStockLedgerReportBinding((NestedScrollView) rootView,
          recyclerviewDistName, recyclerviewStockLedgerReport);
    }
    // Reached only through a break, so id still holds the id whose lookup failed; getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
