/*
 * Wraps the bill-print PDF template layout so its root and three text views can be reached as
 * typed fields. Instances come only from bind, called either on an existing view or through
 * inflate, which builds the layout and then hands its root to bind. A required child that cannot
 * be found stops construction with an exception naming it.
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

public final class LayoutBillPrintPdfTemplate2Binding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot; it is the same object as mainContraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainContraintLayout;

  @NonNull
  public final TextView tvGstBenefit;

  @NonNull
  public final TextView tvHeaderLabel;

  @NonNull
  public final TextView tvReceiptLabel;

  private LayoutBillPrintPdfTemplate2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainContraintLayout, @NonNull TextView tvGstBenefit,
      @NonNull TextView tvHeaderLabel, @NonNull TextView tvReceiptLabel) {
    this.rootView = rootView;
    this.mainContraintLayout = mainContraintLayout;
    this.tvGstBenefit = tvGstBenefit;
    this.tvHeaderLabel = tvHeaderLabel;
    this.tvReceiptLabel = tvReceiptLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillPrintPdfTemplate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillPrintPdfTemplate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it; attaching is left to the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bill_print_pdf_template_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillPrintPdfTemplate2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself carries this id, so it is taken by casting rather than searched for; a
      // root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout mainContraintLayout = (ConstraintLayout) rootView;

      id = R.id.tv_gst_benefit;
      TextView tvGstBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvGstBenefit == null) {
        break missingId;
      }

      id = R.id.tv_header_label;
      TextView tvHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLabel == null) {
        break missingId;
      }

      id = R.id.tv_receipt_label;
      TextView tvReceiptLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptLabel == null) {
        break missingId;
      }

      return new LayoutBillPrintPdfTemplate2Binding((ConstraintLayout) rootView,
          mainContraintLayout, tvGstBenefit, tvHeaderLabel, tvReceiptLabel);
    }
    // Reached only through a break, so id holds the lookup that came back null, e.g.
    // R.id.tv_header_label when that view is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
