/*
 * Binds the physical-stock-summary fragment layout, a LinearLayout root holding a horizontally
 * scrolling container, a list and an empty-state text. inflate builds
 * R.layout.fragment_physical_stock_summary and hands it to bind, which finds the three children by
 * id in order and throws, naming the first one that is missing.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class FragmentPhysicalStockSummaryBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike some other fragment bindings, this mainContent is a child found by id, not the root
   * itself.
   */
  @NonNull
  public final HorizontalScrollView mainContent;

  @NonNull
  public final TextView stockSumEmptyTxt;

  @NonNull
  public final RecyclerView stockSummaryRecyclerview;

  private FragmentPhysicalStockSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView mainContent, @NonNull TextView stockSumEmptyTxt,
      @NonNull RecyclerView stockSummaryRecyclerview) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.stockSumEmptyTxt = stockSumEmptyTxt;
    this.stockSummaryRecyclerview = stockSummaryRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhysicalStockSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes go unresolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhysicalStockSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching is done by addView below, and
    // requesting it with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_physical_stock_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhysicalStockSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it identifies the view that was not
    // found.
    missingId: {
      id = R.id.main_content;
      HorizontalScrollView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.stock_sum_empty_txt;
      TextView stockSumEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (stockSumEmptyTxt == null) {
        break missingId;
      }

      id = R.id.stock_summary_recyclerview;
      RecyclerView stockSummaryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (stockSummaryRecyclerview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound tree's root is not a LinearLayout.
      return new FragmentPhysicalStockSummaryBinding((LinearLayout) rootView, mainContent,
          stockSumEmptyTxt, stockSummaryRecyclerview);
    }
    // Converts the stored numeric id into its package:id/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
