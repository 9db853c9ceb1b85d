/*
 * Gives typed access to the views of one layout resource. The inflate overloads inflate
 * R.layout.activity_credit_note_retailer_report, optionally add it to a parent, and hand the root
 * to bind. bind looks up each of twenty-four child views by id and passes them, with the root, to
 * the private constructor. bind can also wrap a view tree inflated elsewhere. If any child view is
 * absent, no binding is created: bind throws a NullPointerException naming that view's id.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances never change: every field is final and set once by the constructor. Every public field
 * is non-null because bind refuses to construct an instance while any lookup has failed.
 */
public final class ActivityCreditNoteRetailerReportBinding implements ViewBinding {
  /**
   * The top of the view tree, reachable only through getRoot; it is the very view that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView fixedColumnCV;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final HorizontalScrollView horizontalScrollview;

  @NonNull
  public final TextView labelAdjamt;

  @NonNull
  public final TextView labelBalamt;

  @NonNull
  public final TextView labelBillno;

  @NonNull
  public final TextView labelCramt;

  @NonNull
  public final TextView labelCrno;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelReltcode;

  @NonNull
  public final TextView labelReltname;

  @NonNull
  public final TextView labelReson;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final TextView labelTotal1;

  @NonNull
  public final TextView labelTotal2;

  @NonNull
  public final ConstraintLayout layoutLabels;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final RecyclerView rvCrNoteReport;

  @NonNull
  public final TextView totalBalAmtTxt;

  @NonNull
  public final TextView totalCrAdjAmtTxt;

  @NonNull
  public final TextView totalCrNoteAmtTxt;

  @NonNull
  public final TextView txtNoRecords;

  /**
   * Private, so the only route to an instance is bind, which has already checked every argument.
   * The arguments are positional and many share the type TextView, so swapping two of them in the
   * call would compile and silently bind the wrong view to a field.
   */
  private ActivityCreditNoteRetailerReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView fixedColumnCV,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull HorizontalScrollView horizontalScrollview, @NonNull TextView labelAdjamt,
      @NonNull TextView labelBalamt, @NonNull TextView labelBillno, @NonNull TextView labelCramt,
      @NonNull TextView labelCrno, @NonNull TextView labelDate, @NonNull TextView labelReltcode,
      @NonNull TextView labelReltname, @NonNull TextView labelReson, @NonNull TextView labelTotal,
      @NonNull TextView labelTotal1, @NonNull TextView labelTotal2,
      @NonNull ConstraintLayout layoutLabels, @NonNull ConstraintLayout llBottom,
      @NonNull RecyclerView rvCrNoteReport, @NonNull TextView totalBalAmtTxt,
      @NonNull TextView totalCrAdjAmtTxt, @NonNull TextView totalCrNoteAmtTxt,
      @NonNull TextView txtNoRecords) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fixedColumnCV = fixedColumnCV;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.horizontalScrollview = horizontalScrollview;
    this.labelAdjamt = labelAdjamt;
    this.labelBalamt = labelBalamt;
    this.labelBillno = labelBillno;
    this.labelCramt = labelCramt;
    this.labelCrno = labelCrno;
    this.labelDate = labelDate;
    this.labelReltcode = labelReltcode;
    this.labelReltname = labelReltname;
    this.labelReson = labelReson;
    this.labelTotal = labelTotal;
    this.labelTotal1 = labelTotal1;
    this.labelTotal2 = labelTotal2;
    this.layoutLabels = layoutLabels;
    this.llBottom = llBottom;
    this.rvCrNoteReport = rvCrNoteReport;
    this.totalBalAmtTxt = totalBalAmtTxt;
    this.totalCrAdjAmtTxt = totalCrAdjAmtTxt;
    this.totalCrNoteAmtTxt = totalCrNoteAmtTxt;
    this.txtNoRecords = txtNoRecords;
  }

  /**
   * Covariant override of ViewBinding.getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the view is not attached, and LayoutInflater builds no LayoutParams for
   * the root from its XML layout attributes; whoever adds the view later has to supply them.
   */
  @NonNull
  public static ActivityCreditNoteRetailerReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditNoteRetailerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies the root's LayoutParams and the
    // returned View is the layout root rather than the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_credit_note_retailer_report, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added before bind runs, so if a lookup fails the exception is thrown with root
    // already inside parent.
    return bind(root);
  }

  /**
   * Lookups run in the same order as the fields and stop at the first miss. Any passed tree works
   * as long as its root is a ConstraintLayout and it contains every required id.
   */
  @NonNull
  public static ActivityCreditNoteRetailerReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw below. id always holds the id of the most recent lookup, so after a break it is the
    // one that was not found.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself, so a match
      // may be nested at any depth. For example, if label_billno is absent, app_bar_layout through
      // label_balamt are found, id becomes R.id.label_billno, and the break makes the exception
      // name that view.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fixedColumnCV;
      CardView fixedColumnCV = ViewBindings.findChildViewById(rootView, id);
      if (fixedColumnCV == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.horizontal_scrollview;
      HorizontalScrollView horizontalScrollview = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollview == null) {
        break missingId;
      }

      id = R.id.label_adjamt;
      TextView labelAdjamt = ViewBindings.findChildViewById(rootView, id);
      if (labelAdjamt == null) {
        break missingId;
      }

      id = R.id.label_balamt;
      TextView labelBalamt = ViewBindings.findChildViewById(rootView, id);
      if (labelBalamt == null) {
        break missingId;
      }

      id = R.id.label_billno;
      TextView labelBillno = ViewBindings.findChildViewById(rootView, id);
      if (labelBillno == null) {
        break missingId;
      }

      id = R.id.label_cramt;
      TextView labelCramt = ViewBindings.findChildViewById(rootView, id);
      if (labelCramt == null) {
        break missingId;
      }

      id = R.id.label_crno;
      TextView labelCrno = ViewBindings.findChildViewById(rootView, id);
      if (labelCrno == null) {
        break missingId;
      }

      id = R.id.label_date;
      TextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.label_reltcode;
      TextView labelReltcode = ViewBindings.findChildViewById(rootView, id);
      if (labelReltcode == null) {
        break missingId;
      }

      id = R.id.label_reltname;
      TextView labelReltname = ViewBindings.findChildViewById(rootView, id);
      if (labelReltname == null) {
        break missingId;
      }

      id = R.id.label_reson;
      TextView labelReson = ViewBindings.findChildViewById(rootView, id);
      if (labelReson == null) {
        break missingId;
      }

      id = R.id.label_total;
      TextView labelTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelTotal == null) {
        break missingId;
      }

      id = R.id.label_total1;
      TextView labelTotal1 = ViewBindings.findChildViewById(rootView, id);
      if (labelTotal1 == null) {
        break missingId;
      }

      id = R.id.label_total2;
      TextView labelTotal2 = ViewBindings.findChildViewById(rootView, id);
      if (labelTotal2 == null) {
        break missingId;
      }

      id = R.id.layout_labels;
      ConstraintLayout layoutLabels = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabels == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_cr_note_report;
      RecyclerView rvCrNoteReport = ViewBindings.findChildViewById(rootView, id);
      if (rvCrNoteReport == null) {
        break missingId;
      }

      id = R.id.total_bal_amt_txt;
      TextView totalBalAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalBalAmtTxt == null) {
        break missingId;
      }

      id = R.id.total_cr_adj_amt_txt;
      TextView totalCrAdjAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalCrAdjAmtTxt == null) {
        break missingId;
      }

      id = R.id.total_cr_note_amt_txt;
      TextView totalCrNoteAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalCrNoteAmtTxt == null) {
        break missingId;
      }

      id = R.id.txt_no_records;
      TextView txtNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecords == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast throws ClassCastException if
      // the root of the tree is not a ConstraintLayout.
      return new ActivityCreditNoteRetailerReportBinding((ConstraintLayout) rootView, appBarLayout,
          fixedColumnCV, guideline1, guideline2, horizontalScrollview, labelAdjamt, labelBalamt,
          labelBillno, labelCramt, labelCrno, labelDate, labelReltcode, labelReltname, labelReson,
          labelTotal, labelTotal1, labelTotal2, layoutLabels, llBottom, rvCrNoteReport,
          totalBalAmtTxt, totalCrAdjAmtTxt, totalCrNoteAmtTxt, txtNoRecords);
    }
    // Reached only through a break. getResourceName gives the full name, for example
    // com.lantalio.smdms:id/label_crno, so the absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also propagates out of both inflate overloads, so a layout lacking one of
    // these ids fails at inflate time rather than later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
