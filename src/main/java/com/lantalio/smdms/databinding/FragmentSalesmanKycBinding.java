/*
 * Binds the views of the fragment_salesman_kyc layout to typed, final fields, so callers reach its
 * text inputs, image views, cards, spinner and button without doing their own lookups. Both
 * inflate overloads create the view tree and hand its root to bind. bind finds each required child
 * by resource id, casts it to the field's type and passes all of them to the private constructor.
 * If any required view is absent, bind throws instead of returning a partial binding, so every
 * field of a returned object is set. getRoot hands back the same root that bind received.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("ALL")
public final class FragmentSalesmanKycBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is never null in a built binding,
   * because bind throws before construction if a lookup fails.
   */
  @NonNull
  public final EditText accNo;

  @NonNull
  public final TextInputLayout accNoLayout;

  @NonNull
  public final EditText adharNo;

  @NonNull
  public final TextInputLayout adharNoLayout;

  @NonNull
  public final CardView bankDetailCard;

  @NonNull
  public final TextView bankDetailLabel;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final TextInputLayout bankNameLayout;

  @NonNull
  public final EditText branchName;

  @NonNull
  public final TextInputLayout branchNameLayout;

  @NonNull
  public final ImageView btnShowImg;

  @NonNull
  public final ImageView chequeImg;

  @NonNull
  public final CardView documentCard;

  @NonNull
  public final ImageView idCancelledCheck;

  @NonNull
  public final EditText ifscCode;

  @NonNull
  public final TextInputLayout ifscCodeLayout;

  @NonNull
  public final Spinner kycSpinner;

  @NonNull
  public final ConstraintLayout layoutCancelledCheque;

  /**
   * Typed NestedScrollView here, so a main_layout view of another class makes bind throw
   * ClassCastException at its assignment.
   */
  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final ImageView removeImageImg;

  @NonNull
  public final TextView selectKycLabel;

  @NonNull
  public final ImageView uploadChequeBtn;

  @NonNull
  public final TextView uploadDocLabel;

  @NonNull
  public final MaterialButton uploadKycBtn;

  /**
   * Private, so bind is the only way to build an instance; arguments are positional and many share
   * a type, so a swapped pair would compile yet wire the wrong views.
   */
  private FragmentSalesmanKycBinding(@NonNull ConstraintLayout rootView, @NonNull EditText accNo,
      @NonNull TextInputLayout accNoLayout, @NonNull EditText adharNo,
      @NonNull TextInputLayout adharNoLayout, @NonNull CardView bankDetailCard,
      @NonNull TextView bankDetailLabel, @NonNull EditText bankName,
      @NonNull TextInputLayout bankNameLayout, @NonNull EditText branchName,
      @NonNull TextInputLayout branchNameLayout, @NonNull ImageView btnShowImg,
      @NonNull ImageView chequeImg, @NonNull CardView documentCard,
      @NonNull ImageView idCancelledCheck, @NonNull EditText ifscCode,
      @NonNull TextInputLayout ifscCodeLayout, @NonNull Spinner kycSpinner,
      @NonNull ConstraintLayout layoutCancelledCheque, @NonNull NestedScrollView mainLayout,
      @NonNull ImageView removeImageImg, @NonNull TextView selectKycLabel,
      @NonNull ImageView uploadChequeBtn, @NonNull TextView uploadDocLabel,
      @NonNull MaterialButton uploadKycBtn) {
    this.rootView = rootView;
    this.accNo = accNo;
    this.accNoLayout = accNoLayout;
    this.adharNo = adharNo;
    this.adharNoLayout = adharNoLayout;
    this.bankDetailCard = bankDetailCard;
    this.bankDetailLabel = bankDetailLabel;
    this.bankName = bankName;
    this.bankNameLayout = bankNameLayout;
    this.branchName = branchName;
    this.branchNameLayout = branchNameLayout;
    this.btnShowImg = btnShowImg;
    this.chequeImg = chequeImg;
    this.documentCard = documentCard;
    this.idCancelledCheck = idCancelledCheck;
    this.ifscCode = ifscCode;
    this.ifscCodeLayout = ifscCodeLayout;
    this.kycSpinner = kycSpinner;
    this.layoutCancelledCheque = layoutCancelledCheque;
    this.mainLayout = mainLayout;
    this.removeImageImg = removeImageImg;
    this.selectKycLabel = selectKycLabel;
    this.uploadChequeBtn = uploadChequeBtn;
    this.uploadDocLabel = uploadDocLabel;
    this.uploadKycBtn = uploadKycBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesmanKycBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and the inflater has no parent from which to
    // build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesmanKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false while still passing parent, so the inflater can build the
    // root's layout params from parent. Attaching is done by hand below, so bind always receives
    // the layout root and not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_salesman_kyc, parent, false);
    // attachToParent true requires a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesmanKycBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return, and id still holds
    // the resource that was not found.
    missingId: {
      id = R.id.acc_no;
      // findChildViewById searches below rootView, and the result is cast to the variable's type
      // on assignment, so a view with the right id but a different class throws ClassCastException
      // here.
      EditText accNo = ViewBindings.findChildViewById(rootView, id);
      if (accNo == null) {
        break missingId;
      }

      id = R.id.acc_no_layout;
      TextInputLayout accNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (accNoLayout == null) {
        break missingId;
      }

      id = R.id.adhar_no;
      EditText adharNo = ViewBindings.findChildViewById(rootView, id);
      if (adharNo == null) {
        break missingId;
      }

      id = R.id.adhar_no_layout;
      TextInputLayout adharNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (adharNoLayout == null) {
        break missingId;
      }

      id = R.id.bank_detail_card;
      CardView bankDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailCard == null) {
        break missingId;
      }

      id = R.id.bank_detail_label;
      TextView bankDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailLabel == null) {
        break missingId;
      }

      id = R.id.bank_name;
      EditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_name_layout;
      TextInputLayout bankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankNameLayout == null) {
        break missingId;
      }

      id = R.id.branch_name;
      EditText branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.branch_name_layout;
      TextInputLayout branchNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (branchNameLayout == null) {
        break missingId;
      }

      id = R.id.btnShowImg;
      ImageView btnShowImg = ViewBindings.findChildViewById(rootView, id);
      if (btnShowImg == null) {
        break missingId;
      }

      id = R.id.cheque_img;
      ImageView chequeImg = ViewBindings.findChildViewById(rootView, id);
      if (chequeImg == null) {
        break missingId;
      }

      id = R.id.document_card;
      CardView documentCard = ViewBindings.findChildViewById(rootView, id);
      if (documentCard == null) {
        break missingId;
      }

      id = R.id.idCancelledCheck;
      ImageView idCancelledCheck = ViewBindings.findChildViewById(rootView, id);
      if (idCancelledCheck == null) {
        break missingId;
      }

      id = R.id.ifsc_code;
      EditText ifscCode = ViewBindings.findChildViewById(rootView, id);
      if (ifscCode == null) {
        break missingId;
      }

      id = R.id.ifsc_code_layout;
      TextInputLayout ifscCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeLayout == null) {
        break missingId;
      }

      // Example: if every view checked before kyc_spinner exists but kyc_spinner does not, this
      // lookup returns null, the break leaves the block with id equal to R.id.kyc_spinner, and the
      // message names that resource; later views are never looked up.
      id = R.id.kyc_spinner;
      Spinner kycSpinner = ViewBindings.findChildViewById(rootView, id);
      if (kycSpinner == null) {
        break missingId;
      }

      id = R.id.layout_cancelled_cheque;
      ConstraintLayout layoutCancelledCheque = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelledCheque == null) {
        break missingId;
      }

      id = R.id.main_layout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.remove_image_img;
      ImageView removeImageImg = ViewBindings.findChildViewById(rootView, id);
      if (removeImageImg == null) {
        break missingId;
      }

      id = R.id.select_kyc_label;
      TextView selectKycLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectKycLabel == null) {
        break missingId;
      }

      id = R.id.upload_cheque_btn;
      ImageView uploadChequeBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadChequeBtn == null) {
        break missingId;
      }

      id = R.id.upload_doc_label;
      TextView uploadDocLabel = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocLabel == null) {
        break missingId;
      }

      id = R.id.upload_kyc_btn;
      MaterialButton uploadKycBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadKycBtn == null) {
        break missingId;
      }

      // Reached only when all twenty-four child lookups succeed; the cast requires the layout root
      // to be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentSalesmanKycBinding((ConstraintLayout) rootView, accNo, accNoLayout, adharNo,
          adharNoLayout, bankDetailCard, bankDetailLabel, bankName, bankNameLayout, branchName,
          branchNameLayout, btnShowImg, chequeImg, documentCard, idCancelledCheck, ifscCode,
          ifscCodeLayout, kycSpinner, layoutCancelledCheque, mainLayout, removeImageImg,
          selectKycLabel, uploadChequeBtn, uploadDocLabel, uploadKycBtn);
    }
    // getResourceName turns the numeric id back into its full resource name for the message; an id
    // with no name makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
