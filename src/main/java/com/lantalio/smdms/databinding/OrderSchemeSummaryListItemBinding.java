/*
 * Binds a scheme summary list item: four plain Views, a HorizontalScrollView and four TextViews
 * found under a ConstraintLayout root. inflate loads R.layout.order_scheme_summary_list_item and
 * passes it to bind. bind resolves nine IDs in sequence and constructs the binding only if all are
 * found; otherwise it throws a NullPointerException naming the first missing ID. The binding keeps
 * these references and adds no state of its own.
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

/** @noinspection ALL*/
public final class OrderSchemeSummaryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four orderView fields are typed as plain View, so callers get only View methods unless
   * they cast.
   */
  @NonNull
  public final View orderView1;

  @NonNull
  public final View orderView2;

  @NonNull
  public final View orderView3;

  @NonNull
  public final View orderView4;

  /**
   * The local variable in bind is typed HorizontalScrollView. A view of another class under this
   * ID therefore throws ClassCastException at lookup instead of reaching the missing-ID path.
   */
  @NonNull
  public final HorizontalScrollView schemeScrollview;

  @NonNull
  public final TextView tvSchemeAmt;

  @NonNull
  public final TextView tvSchemeDesc;

  @NonNull
  public final TextView tvSlNo;

  @NonNull
  public final TextView tvSlabNo;

  private OrderSchemeSummaryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View orderView1, @NonNull View orderView2, @NonNull View orderView3,
      @NonNull View orderView4, @NonNull HorizontalScrollView schemeScrollview,
      @NonNull TextView tvSchemeAmt, @NonNull TextView tvSchemeDesc, @NonNull TextView tvSlNo,
      @NonNull TextView tvSlabNo) {
    this.rootView = rootView;
    this.orderView1 = orderView1;
    this.orderView2 = orderView2;
    this.orderView3 = orderView3;
    this.orderView4 = orderView4;
    this.schemeScrollview = schemeScrollview;
    this.tvSchemeAmt = tvSchemeAmt;
    this.tvSchemeDesc = tvSchemeDesc;
    this.tvSlNo = tvSlNo;
    this.tvSlabNo = tvSlabNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSchemeSummaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSchemeSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens through addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_scheme_summary_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSchemeSummaryListItemBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups whose order only decides which ID the error names. id is set before each
    // search, so after a break it still holds the failed one; for example, a missing tvSlNo is
    // reported even if tvSlabNo is also absent.
    missingId: {
      id = R.id.orderView1;
      View orderView1 = ViewBindings.findChildViewById(rootView, id);
      if (orderView1 == null) {
        break missingId;
      }

      id = R.id.orderView2;
      View orderView2 = ViewBindings.findChildViewById(rootView, id);
      if (orderView2 == null) {
        break missingId;
      }

      id = R.id.orderView3;
      View orderView3 = ViewBindings.findChildViewById(rootView, id);
      if (orderView3 == null) {
        break missingId;
      }

      id = R.id.orderView4;
      View orderView4 = ViewBindings.findChildViewById(rootView, id);
      if (orderView4 == null) {
        break missingId;
      }

      id = R.id.schemeScrollview;
      HorizontalScrollView schemeScrollview = ViewBindings.findChildViewById(rootView, id);
      if (schemeScrollview == null) {
        break missingId;
      }

      id = R.id.tvSchemeAmt;
      TextView tvSchemeAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeAmt == null) {
        break missingId;
      }

      id = R.id.tvSchemeDesc;
      TextView tvSchemeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeDesc == null) {
        break missingId;
      }

      id = R.id.tvSlNo;
      TextView tvSlNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSlNo == null) {
        break missingId;
      }

      id = R.id.tvSlabNo;
      TextView tvSlabNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSlabNo == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens only after every child was found.
      return new OrderSchemeSummaryListItemBinding((ConstraintLayout) rootView, orderView1,
          orderView2, orderView3, orderView4, schemeScrollview, tvSchemeAmt, tvSchemeDesc, tvSlNo,
          tvSlabNo);
    }
    // getResourceName yields the package:type/entry form of the failed ID, which the exception
    // message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
