/*
 * Binds the activity_bill_print_report layout so callers get its views as final public fields.
 * inflate builds the tree and passes its root to bind, which resolves fifteen child ids in order,
 * wraps search_view_layout in a CommonSearchViewBinding, and passes everything to the private
 * constructor. The root must be a LinearLayout; it serves both as getRoot's value and as
 * rootLayout, so the two always refer to the same view. If any looked-up view is absent, bind
 * throws, so an instance never holds a null looked-up view.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityBillPrintReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView billEndDateEt;

  @NonNull
  public final Button billPrinterBtn;

  @NonNull
  public final Button billShareBtn;

  @NonNull
  public final MaterialTextView billStartDateEt;

  @NonNull
  public final RecyclerView billprintRv;

  @NonNull
  public final CardView dateCardview;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout layoutEndDate;

  @NonNull
  public final LinearLayout layoutPrintShare;

  @NonNull
  public final LinearLayout layoutStartDate;

  /**
   * The same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CommonSearchViewBinding searchViewLayout;

  @NonNull
  public final CheckBox selectAllCheckbox;

  @NonNull
  public final FrameLayout topSheet;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final MaterialTextView tvSelected;

  /**
   * Private, so bind is the only caller; several parameters share a type (four LinearLayouts and
   * three MaterialTextViews), so argument order must match bind's call exactly or views land in
   * the wrong fields.
   */
  private ActivityBillPrintReportBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView billEndDateEt, @NonNull Button billPrinterBtn,
      @NonNull Button billShareBtn, @NonNull MaterialTextView billStartDateEt,
      @NonNull RecyclerView billprintRv, @NonNull CardView dateCardview,
      @NonNull LinearLayout dateLayout, @NonNull LinearLayout layoutEndDate,
      @NonNull LinearLayout layoutPrintShare, @NonNull LinearLayout layoutStartDate,
      @NonNull LinearLayout rootLayout, @NonNull CommonSearchViewBinding searchViewLayout,
      @NonNull CheckBox selectAllCheckbox, @NonNull FrameLayout topSheet,
      @NonNull TextView tvEmpty, @NonNull MaterialTextView tvSelected) {
    this.rootView = rootView;
    this.billEndDateEt = billEndDateEt;
    this.billPrinterBtn = billPrinterBtn;
    this.billShareBtn = billShareBtn;
    this.billStartDateEt = billStartDateEt;
    this.billprintRv = billprintRv;
    this.dateCardview = dateCardview;
    this.dateLayout = dateLayout;
    this.layoutEndDate = layoutEndDate;
    this.layoutPrintShare = layoutPrintShare;
    this.layoutStartDate = layoutStartDate;
    this.rootLayout = rootLayout;
    this.searchViewLayout = searchViewLayout;
    this.selectAllCheckbox = selectAllCheckbox;
    this.topSheet = topSheet;
    this.tvEmpty = tvEmpty;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillPrintReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillPrintReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps parent only as the source of layout params; the explicit addView below does the
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bill_print_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillPrintReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block with id still set to that view, so the throw
    // after it names the first missing view and skips the rest.
    missingId: {
      // For example, if bill_share_btn is missing, the first two lookups succeed, id becomes
      // R.id.bill_share_btn, and bill_start_date_et onward is never checked.
      id = R.id.bill_end_date_et;
      MaterialTextView billEndDateEt = ViewBindings.findChildViewById(rootView, id);
      if (billEndDateEt == null) {
        break missingId;
      }

      id = R.id.bill_printer_btn;
      Button billPrinterBtn = ViewBindings.findChildViewById(rootView, id);
      if (billPrinterBtn == null) {
        break missingId;
      }

      id = R.id.bill_share_btn;
      Button billShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (billShareBtn == null) {
        break missingId;
      }

      id = R.id.bill_start_date_et;
      MaterialTextView billStartDateEt = ViewBindings.findChildViewById(rootView, id);
      if (billStartDateEt == null) {
        break missingId;
      }

      id = R.id.billprint_rv;
      RecyclerView billprintRv = ViewBindings.findChildViewById(rootView, id);
      if (billprintRv == null) {
        break missingId;
      }

      id = R.id.date_cardview;
      CardView dateCardview = ViewBindings.findChildViewById(rootView, id);
      if (dateCardview == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.layout_end_date;
      LinearLayout layoutEndDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndDate == null) {
        break missingId;
      }

      id = R.id.layout_print_share;
      LinearLayout layoutPrintShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrintShare == null) {
        break missingId;
      }

      id = R.id.layout_start_date;
      LinearLayout layoutStartDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartDate == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.layout_start_date; this step cannot reach the
      // missing-view path, and a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.search_view_layout;
      // Kept as a plain View so its null check can name search_view_layout; only the wrapped
      // binding is stored.
      View searchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLayout == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so it has already run even when a
      // later view like top_sheet is missing and bind throws.
      CommonSearchViewBinding binding_searchViewLayout = CommonSearchViewBinding.bind(searchViewLayout);

      id = R.id.select_all_checkbox;
      CheckBox selectAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckbox == null) {
        break missingId;
      }

      id = R.id.top_sheet;
      FrameLayout topSheet = ViewBindings.findChildViewById(rootView, id);
      if (topSheet == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      MaterialTextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; rootLayout is passed alongside
      // rootView and is the same object.
      return new ActivityBillPrintReportBinding((LinearLayout) rootView, billEndDateEt,
          billPrinterBtn, billShareBtn, billStartDateEt, billprintRv, dateCardview, dateLayout,
          layoutEndDate, layoutPrintShare, layoutStartDate, rootLayout, binding_searchViewLayout,
          selectAllCheckbox, topSheet, tvEmpty, tvSelected);
    }
    // getResourceName turns the last id tried into its full package:type/entry name, so a missing
    // tv_selected ends the message with package:id/tv_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
