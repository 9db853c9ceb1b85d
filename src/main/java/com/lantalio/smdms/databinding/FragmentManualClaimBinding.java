/*
 * Exposes the views of the fragment_manual_claim layout as typed fields: an app bar, text inputs,
 * date icons, a list, labels and buttons. The inflate overloads build the view tree and hand it to
 * bind, which checks twenty children by id in a fixed order and then constructs the holder.
 * getRoot returns the top CoordinatorLayout. A single missing id stops binding with a
 * NullPointerException that names it, so every id looked up in bind must exist somewhere under the
 * root.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.support.NestedCoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The private constructor sets every field once, and all of them are final.
 */
public final class FragmentManualClaimBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText dateTxt;

  @NonNull
  public final EditText edtClaimAmt;

  @NonNull
  public final EditText edtClaimDesc;

  @NonNull
  public final EditText edtCompany;

  @NonNull
  public final EditText edtRefNo;

  @NonNull
  public final EditText edtRemarks;

  @NonNull
  public final TextView emptyTagTxt;

  @NonNull
  public final EditText fromJcMonthTxt;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivfromjcDate;

  @NonNull
  public final ImageView ivjcyearDate;

  @NonNull
  public final ImageView ivtojcDate;

  @NonNull
  public final EditText jcYearTxt;

  /**
   * This field has the app's NestedCoordinatorLayout type, so the main_content view must be that
   * class. A view of another type throws ClassCastException at the assignment in bind, not the
   * missing-view error.
   */
  @NonNull
  public final NestedCoordinatorLayout mainContent;

  /**
   * The root itself fills this field, with no lookup, so it is the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout mainScreenLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final EditText toJcMonthTxt;

  @NonNull
  public final TextView totalTxt;

  /**
   * Only bind creates instances, and it does so after confirming that each view exists.
   */
  private FragmentManualClaimBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnAdd, @NonNull EditText dateTxt,
      @NonNull EditText edtClaimAmt, @NonNull EditText edtClaimDesc, @NonNull EditText edtCompany,
      @NonNull EditText edtRefNo, @NonNull EditText edtRemarks, @NonNull TextView emptyTagTxt,
      @NonNull EditText fromJcMonthTxt, @NonNull ImageView ivDate, @NonNull ImageView ivfromjcDate,
      @NonNull ImageView ivjcyearDate, @NonNull ImageView ivtojcDate, @NonNull EditText jcYearTxt,
      @NonNull NestedCoordinatorLayout mainContent, @NonNull CoordinatorLayout mainScreenLayout,
      @NonNull RecyclerView recyclerview, @NonNull Button submitBtn,
      @NonNull EditText toJcMonthTxt, @NonNull TextView totalTxt) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAdd = btnAdd;
    this.dateTxt = dateTxt;
    this.edtClaimAmt = edtClaimAmt;
    this.edtClaimDesc = edtClaimDesc;
    this.edtCompany = edtCompany;
    this.edtRefNo = edtRefNo;
    this.edtRemarks = edtRemarks;
    this.emptyTagTxt = emptyTagTxt;
    this.fromJcMonthTxt = fromJcMonthTxt;
    this.ivDate = ivDate;
    this.ivfromjcDate = ivfromjcDate;
    this.ivjcyearDate = ivjcyearDate;
    this.ivtojcDate = ivtojcDate;
    this.jcYearTxt = jcYearTxt;
    this.mainContent = mainContent;
    this.mainScreenLayout = mainScreenLayout;
    this.recyclerview = recyclerview;
    this.submitBtn = submitBtn;
    this.toJcMonthTxt = toJcMonthTxt;
    this.totalTxt = totalTxt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the root detached; a given parent only supplies layout parameters, and the attach
    // step below is separate.
    View root = inflater.inflate(R.layout.fragment_manual_claim, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualClaimBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.date_txt;
      EditText dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.edtClaimAmt;
      EditText edtClaimAmt = ViewBindings.findChildViewById(rootView, id);
      if (edtClaimAmt == null) {
        break missingId;
      }

      id = R.id.edtClaimDesc;
      EditText edtClaimDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtClaimDesc == null) {
        break missingId;
      }

      id = R.id.edtCompany;
      EditText edtCompany = ViewBindings.findChildViewById(rootView, id);
      if (edtCompany == null) {
        break missingId;
      }

      id = R.id.edtRefNo;
      EditText edtRefNo = ViewBindings.findChildViewById(rootView, id);
      if (edtRefNo == null) {
        break missingId;
      }

      id = R.id.edtRemarks;
      EditText edtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarks == null) {
        break missingId;
      }

      id = R.id.empty_tag_txt;
      TextView emptyTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTagTxt == null) {
        break missingId;
      }

      id = R.id.from_jc_month_txt;
      EditText fromJcMonthTxt = ViewBindings.findChildViewById(rootView, id);
      if (fromJcMonthTxt == null) {
        break missingId;
      }

      id = R.id.ivDate;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivfromjcDate;
      ImageView ivfromjcDate = ViewBindings.findChildViewById(rootView, id);
      if (ivfromjcDate == null) {
        break missingId;
      }

      id = R.id.ivjcyearDate;
      ImageView ivjcyearDate = ViewBindings.findChildViewById(rootView, id);
      if (ivjcyearDate == null) {
        break missingId;
      }

      id = R.id.ivtojcDate;
      ImageView ivtojcDate = ViewBindings.findChildViewById(rootView, id);
      if (ivtojcDate == null) {
        break missingId;
      }

      id = R.id.jc_year_txt;
      EditText jcYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (jcYearTxt == null) {
        break missingId;
      }

      id = R.id.main_content;
      NestedCoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds main_content's id. A root of another type throws
      // ClassCastException at this cast.
      CoordinatorLayout mainScreenLayout = (CoordinatorLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.to_jc_month_txt;
      EditText toJcMonthTxt = ViewBindings.findChildViewById(rootView, id);
      if (toJcMonthTxt == null) {
        break missingId;
      }

      id = R.id.total_txt;
      TextView totalTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTxt == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // a type, such as the EditText and ImageView fields, so a swapped pair would still compile
      // and bind the wrong views.
      return new FragmentManualClaimBinding((CoordinatorLayout) rootView, appBar, btnAdd, dateTxt,
          edtClaimAmt, edtClaimDesc, edtCompany, edtRefNo, edtRemarks, emptyTagTxt, fromJcMonthTxt,
          ivDate, ivfromjcDate, ivjcyearDate, ivtojcDate, jcYearTxt, mainContent, mainScreenLayout,
          recyclerview, submitBtn, toJcMonthTxt, totalTxt);
    }
    // Reached only by a break. For example, if appBar and btnAdd exist but date_txt does not, id
    // holds date_txt's id, and getResourceName turns it into a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
