/*
 * Binds the purchase receipt report layout to typed references, including a nested binding for an
 * included sub-layout. inflate builds the tree and passes it to bind. bind looks up each required
 * child in order, wraps the included one in IncludePurchaseReceiptScrollBinding and throws naming
 * the first id it cannot find. A complete set yields a holder whose getRoot returns the root
 * ConstraintLayout.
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

public final class FragmentPurchaseReceiptReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomTotalLAY;

  @NonNull
  public final TextView colonTxt;

  /**
   * Holds the binding object for the included layout, not the plain View that bind found for the
   * include's id.
   */
  @NonNull
  public final IncludePurchaseReceiptScrollBinding horizontalVerticalScrollInclude;

  @NonNull
  public final ConstraintLayout horizontalVerticalScrollLay;

  @NonNull
  public final TextView totalPurchaseReceiptTxt;

  @NonNull
  public final TextView totalTxt;

  private FragmentPurchaseReceiptReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomTotalLAY, @NonNull TextView colonTxt,
      @NonNull IncludePurchaseReceiptScrollBinding horizontalVerticalScrollInclude,
      @NonNull ConstraintLayout horizontalVerticalScrollLay,
      @NonNull TextView totalPurchaseReceiptTxt, @NonNull TextView totalTxt) {
    this.rootView = rootView;
    this.bottomTotalLAY = bottomTotalLAY;
    this.colonTxt = colonTxt;
    this.horizontalVerticalScrollInclude = horizontalVerticalScrollInclude;
    this.horizontalVerticalScrollLay = horizontalVerticalScrollLay;
    this.totalPurchaseReceiptTxt = totalPurchaseReceiptTxt;
    this.totalTxt = totalTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseReceiptReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseReceiptReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached by addView below when
    // attachToParent is true, and that step then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_purchase_receipt_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseReceiptReportBinding bind(@NonNull View rootView) {
    // Holds the id last looked up. For example, if colon_txt is absent, the message is built from
    // R.id.colon_txt and the later lookups are skipped.
    int id;
    missingId: {
      id = R.id.bottomTotalLAY;
      ConstraintLayout bottomTotalLAY = ViewBindings.findChildViewById(rootView, id);
      if (bottomTotalLAY == null) {
        break missingId;
      }

      id = R.id.colon_txt;
      TextView colonTxt = ViewBindings.findChildViewById(rootView, id);
      if (colonTxt == null) {
        break missingId;
      }

      // The include is found as a plain View under the id set on the include, then passed to the
      // nested binding's bind. That bind call is made only after the null check shows the include
      // is present.
      id = R.id.horizontal_vertical_scroll_include;
      View horizontalVerticalScrollInclude = ViewBindings.findChildViewById(rootView, id);
      if (horizontalVerticalScrollInclude == null) {
        break missingId;
      }
      IncludePurchaseReceiptScrollBinding binding_horizontalVerticalScrollInclude = IncludePurchaseReceiptScrollBinding.bind(horizontalVerticalScrollInclude);

      id = R.id.horizontal_vertical_scroll_lay;
      ConstraintLayout horizontalVerticalScrollLay = ViewBindings.findChildViewById(rootView, id);
      if (horizontalVerticalScrollLay == null) {
        break missingId;
      }

      id = R.id.total_purchase_Receipt_txt;
      TextView totalPurchaseReceiptTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalPurchaseReceiptTxt == null) {
        break missingId;
      }

      id = R.id.total_txt;
      TextView totalTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTxt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups. A root of any other
      // type fails with ClassCastException at this point.
      return new FragmentPurchaseReceiptReportBinding((ConstraintLayout) rootView, bottomTotalLAY,
          colonTxt, binding_horizontalVerticalScrollInclude, horizontalVerticalScrollLay,
          totalPurchaseReceiptTxt, totalTxt);
    }
    // The resource name lookup turns the stored numeric id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
