/*
 * Binds the sales-return summary layout, whose ConstraintLayout root holds the included bottom
 * section, an empty-state text and a list. The inflate methods inflate the layout and pass its
 * root to bind. Bind looks up the three children by ID in order and throws a NullPointerException
 * naming the first one that is absent. Otherwise it calls the private constructor.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class FragmentNewSalesReturnSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SalesReturnBottomContentBinding includeSalesReturnBottom;

  @NonNull
  public final TextView salesreturnEmptyTagTxt;

  @NonNull
  public final RecyclerView salesreturnRecyclerview;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout salesreturnScreenLayout;

  private FragmentNewSalesReturnSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SalesReturnBottomContentBinding includeSalesReturnBottom,
      @NonNull TextView salesreturnEmptyTagTxt, @NonNull RecyclerView salesreturnRecyclerview,
      @NonNull ConstraintLayout salesreturnScreenLayout) {
    this.rootView = rootView;
    this.includeSalesReturnBottom = includeSalesReturnBottom;
    this.salesreturnEmptyTagTxt = salesreturnEmptyTagTxt;
    this.salesreturnRecyclerview = salesreturnRecyclerview;
    this.salesreturnScreenLayout = salesreturnScreenLayout;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSalesReturnSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSalesReturnSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attaching happens on
    // the next lines. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_sales_return_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a ConstraintLayout, since it is cast to that type once all three
   * lookups succeed.
   */
  @NonNull
  public static FragmentNewSalesReturnSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.include_sales_return_bottom;
      View includeSalesReturnBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeSalesReturnBottom == null) {
        break missingId;
      }
      // The included section is bound right away, before the text and the list are looked up.
      SalesReturnBottomContentBinding binding_includeSalesReturnBottom = SalesReturnBottomContentBinding.bind(includeSalesReturnBottom);

      id = R.id.salesreturn_empty_tag_txt;
      TextView salesreturnEmptyTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (salesreturnEmptyTagTxt == null) {
        break missingId;
      }

      id = R.id.salesreturn_recyclerview;
      RecyclerView salesreturnRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (salesreturnRecyclerview == null) {
        break missingId;
      }

      // Taken from the root itself rather than from a lookup, so it has no null check.
      ConstraintLayout salesreturnScreenLayout = (ConstraintLayout) rootView;

      return new FragmentNewSalesReturnSummaryBinding((ConstraintLayout) rootView,
          binding_includeSalesReturnBottom, salesreturnEmptyTagTxt, salesreturnRecyclerview,
          salesreturnScreenLayout);
    }
    // id still holds the ID whose lookup returned null; for example, if only the list is absent it
    // is R.id.salesreturn_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
