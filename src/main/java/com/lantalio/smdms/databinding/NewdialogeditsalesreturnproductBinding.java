/*
 * Binds the newdialogeditsalesreturnproduct view tree, which holds spinners, a quantity field and
 * two MaterialButtons, to typed final fields. The inflate methods build the tree and pass its root
 * to bind. bind looks up eighteen children by id, in a fixed order, and hands them to the private
 * constructor. A binding therefore exists only when every child was found; otherwise bind throws a
 * NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

/**
 * Each public field name is the layout id with underscores removed and the following letter
 * uppercased. For example, salesreturn_productShort_name_txt becomes
 * salesreturnProductShortNameTxt, and ids already in camel case, such as spinnerSalesReason, keep
 * their name. Use this rule to find a field's view in the layout.
 */
public final class NewdialogeditsalesreturnproductBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is filled by casting the view passed to bind, so the layout root
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout batchOptionLayout;

  @NonNull
  public final Spinner batchSpinner;

  @NonNull
  public final ConstraintLayout chooseReasonLayout;

  @NonNull
  public final MaterialButton editSalesreturnCancelBtn;

  @NonNull
  public final MaterialButton editSalesreturnSubmitBtn;

  @NonNull
  public final EditText edtQuantity;

  @NonNull
  public final ImageView imageViewArrowDown;

  @NonNull
  public final ImageView imageViewArrowDownThree;

  @NonNull
  public final ImageView imageViewArrowDownTwo;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout returnTypeLayout;

  @NonNull
  public final TextView salesreturnProductShortNameTxt;

  @NonNull
  public final Spinner spinnerSalesReason;

  @NonNull
  public final Spinner spinnerStockType;

  @NonNull
  public final TextView textViewSelectBatch;

  @NonNull
  public final TextView textViewSelectReason;

  @NonNull
  public final TextView textViewSelectReturnType;

  /**
   * Declared as plain View, so the view under view_bg may be of any view type. Every other field
   * needs a matching widget type.
   */
  @NonNull
  public final View viewBg;

  /**
   * Plain assignment with no checks. Callers reach it only through bind, after every argument has
   * been confirmed non-null.
   */
  private NewdialogeditsalesreturnproductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout batchOptionLayout, @NonNull Spinner batchSpinner,
      @NonNull ConstraintLayout chooseReasonLayout, @NonNull MaterialButton editSalesreturnCancelBtn,
      @NonNull MaterialButton editSalesreturnSubmitBtn, @NonNull EditText edtQuantity,
      @NonNull ImageView imageViewArrowDown, @NonNull ImageView imageViewArrowDownThree,
      @NonNull ImageView imageViewArrowDownTwo, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout returnTypeLayout,
      @NonNull TextView salesreturnProductShortNameTxt, @NonNull Spinner spinnerSalesReason,
      @NonNull Spinner spinnerStockType, @NonNull TextView textViewSelectBatch,
      @NonNull TextView textViewSelectReason, @NonNull TextView textViewSelectReturnType,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.batchOptionLayout = batchOptionLayout;
    this.batchSpinner = batchSpinner;
    this.chooseReasonLayout = chooseReasonLayout;
    this.editSalesreturnCancelBtn = editSalesreturnCancelBtn;
    this.editSalesreturnSubmitBtn = editSalesreturnSubmitBtn;
    this.edtQuantity = edtQuantity;
    this.imageViewArrowDown = imageViewArrowDown;
    this.imageViewArrowDownThree = imageViewArrowDownThree;
    this.imageViewArrowDownTwo = imageViewArrowDownTwo;
    this.mainLayout = mainLayout;
    this.returnTypeLayout = returnTypeLayout;
    this.salesreturnProductShortNameTxt = salesreturnProductShortNameTxt;
    this.spinnerSalesReason = spinnerSalesReason;
    this.spinnerStockType = spinnerStockType;
    this.textViewSelectBatch = textViewSelectBatch;
    this.textViewSelectReason = textViewSelectReason;
    this.textViewSelectReturnType = textViewSelectReturnType;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The root gets no container layout params and stays
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static NewdialogeditsalesreturnproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewdialogeditsalesreturnproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested. inflate with attach true would return the
    // parent instead of the layout root, and bind must receive the root. The parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.newdialogeditsalesreturnproduct, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the ids in the order batch_option_layout through view_bg and stops at the first one
   * not found. The result of each typed lookup is assigned to a variable of the widget's class. If
   * a view exists under the right id but has another type, for example an EditText under
   * batch_spinner, that assignment throws ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public static NewdialogeditsalesreturnproductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block lets any failed lookup jump straight to the error code below with a single
    // break. id is still set to the id that failed.
    missingId: {
      id = R.id.batch_option_layout;
      ConstraintLayout batchOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (batchOptionLayout == null) {
        break missingId;
      }

      id = R.id.batch_spinner;
      Spinner batchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (batchSpinner == null) {
        break missingId;
      }

      id = R.id.choose_reason_layout;
      ConstraintLayout chooseReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseReasonLayout == null) {
        break missingId;
      }

      id = R.id.editSalesreturn_cancel_btn;
      MaterialButton editSalesreturnCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (editSalesreturnCancelBtn == null) {
        break missingId;
      }

      id = R.id.editSalesreturn_submit_btn;
      MaterialButton editSalesreturnSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (editSalesreturnSubmitBtn == null) {
        break missingId;
      }

      id = R.id.edtQuantity;
      EditText edtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantity == null) {
        break missingId;
      }

      id = R.id.image_view_arrow_down;
      ImageView imageViewArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowDown == null) {
        break missingId;
      }

      id = R.id.image_view_arrow_down_three;
      ImageView imageViewArrowDownThree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowDownThree == null) {
        break missingId;
      }

      id = R.id.image_view_arrow_down_two;
      ImageView imageViewArrowDownTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowDownTwo == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.return_type_layout;
      ConstraintLayout returnTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnTypeLayout == null) {
        break missingId;
      }

      id = R.id.salesreturn_productShort_name_txt;
      TextView salesreturnProductShortNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (salesreturnProductShortNameTxt == null) {
        break missingId;
      }

      id = R.id.spinnerSalesReason;
      Spinner spinnerSalesReason = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSalesReason == null) {
        break missingId;
      }

      id = R.id.spinnerStockType;
      Spinner spinnerStockType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStockType == null) {
        break missingId;
      }

      id = R.id.text_view_select_batch;
      TextView textViewSelectBatch = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectBatch == null) {
        break missingId;
      }

      id = R.id.text_view_select_reason;
      TextView textViewSelectReason = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectReason == null) {
        break missingId;
      }

      id = R.id.text_view_select_return_type;
      TextView textViewSelectReturnType = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectReturnType == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast only here, after all eighteen lookups passed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException only once every child has been
      // found.
      return new NewdialogeditsalesreturnproductBinding((ConstraintLayout) rootView,
          batchOptionLayout, batchSpinner, chooseReasonLayout, editSalesreturnCancelBtn,
          editSalesreturnSubmitBtn, edtQuantity, imageViewArrowDown, imageViewArrowDownThree,
          imageViewArrowDownTwo, mainLayout, returnTypeLayout, salesreturnProductShortNameTxt,
          spinnerSalesReason, spinnerStockType, textViewSelectBatch, textViewSelectReason,
          textViewSelectReturnType, viewBg);
    }
    // Converts the id left by the break into its resource name. For example, a missing
    // spinnerStockType yields a message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
