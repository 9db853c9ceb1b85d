/*
 * Holds typed references to the stock-in-hand screen's empty-state text, RecyclerView and
 * SearchView, built from R.layout.activity_product_stock_in_hand. inflate creates the tree and
 * passes it to bind. bind resolves the three ids in order and throws a NullPointerException naming
 * the first one it cannot find, so a returned instance always has all three fields set.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class ActivityProductStockInHandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView prodStockinEmptyTxt;

  @NonNull
  public final RecyclerView prodStockinhandRecyclerview;

  @NonNull
  public final SearchView searchViewProductReport;

  private ActivityProductStockInHandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView prodStockinEmptyTxt, @NonNull RecyclerView prodStockinhandRecyclerview,
      @NonNull SearchView searchViewProductReport) {
    this.rootView = rootView;
    this.prodStockinEmptyTxt = prodStockinEmptyTxt;
    this.prodStockinhandRecyclerview = prodStockinhandRecyclerview;
    this.searchViewProductReport = searchViewProductReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductStockInHandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container-derived layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductStockInHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent is applied by the explicit
    // addView that follows, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_stock_in_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductStockInHandBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookup order is the empty text, then the RecyclerView, then the SearchView. If only the
    // SearchView is absent, id equals R.id.search_view_product_report at the break, and that name
    // ends up in the exception.
    missingId: {
      id = R.id.prod_stockin_empty_txt;
      TextView prodStockinEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (prodStockinEmptyTxt == null) {
        break missingId;
      }

      id = R.id.prod_stockinhand_recyclerview;
      RecyclerView prodStockinhandRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (prodStockinhandRecyclerview == null) {
        break missingId;
      }

      id = R.id.search_view_product_report;
      // The local is typed as androidx.appcompat.widget.SearchView, so a view of a different class
      // under this id fails with ClassCastException instead of null.
      SearchView searchViewProductReport = ViewBindings.findChildViewById(rootView, id);
      if (searchViewProductReport == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout.
      return new ActivityProductStockInHandBinding((ConstraintLayout) rootView,
          prodStockinEmptyTxt, prodStockinhandRecyclerview, searchViewProductReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
