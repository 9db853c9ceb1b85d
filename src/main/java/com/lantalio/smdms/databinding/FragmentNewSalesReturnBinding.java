/*
 * Turns the sales-return entry screen layout into an object with typed references to its spinners,
 * text fields, buttons, images, list and nested bottom section. Callers either inflate the layout
 * with one of the two inflate methods or hand an already-inflated tree to bind. Both paths end in
 * bind, which resolves each child by resource ID and only then calls the private constructor. A
 * single absent child stops binding with a NullPointerException that names that ID, so every
 * public field of a returned instance is set. The root must be a CoordinatorLayout, because bind
 * casts it to that type.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

/**
 * Holds one final reference per bound view, fixed at construction and never reassigned.
 */
public final class FragmentNewSalesReturnBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed through getRoot;
   * salesreturnScreenLayout points to this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout batchOptionLayout;

  @NonNull
  public final Spinner batchSpinner;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ConstraintLayout chooseReasonLayout;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clSub;

  @NonNull
  public final EditText edtQuantity;

  @NonNull
  public final EditText edtRemarks;

  @NonNull
  public final ImageView imageViewArrowDown;

  @NonNull
  public final ImageView imageViewArrowDownThree;

  @NonNull
  public final ImageView imageViewArrowDownTwo;

  /**
   * Binding for the included bottom section, built from the child with ID
   * include_sales_return_bottom, so that section's views are reached through this object rather
   * than directly from the root.
   */
  @NonNull
  public final SalesReturnBottomContentBinding includeSalesReturnBottom;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ConstraintLayout returnTypeLayout;

  @NonNull
  public final ImageView salesReturnCameraImg;

  @NonNull
  public final AutoCompleteTextView salesReturnSearchProduct;

  @NonNull
  public final TextView salesreturnEmptyTagTxt;

  @NonNull
  public final RecyclerView salesreturnRecyclerview;

  /**
   * Set to the root view itself, not to a child found by ID.
   */
  @NonNull
  public final CoordinatorLayout salesreturnScreenLayout;

  @NonNull
  public final Spinner spinnerSalesReason;

  @NonNull
  public final Spinner spinnerSalesReturnType;

  @NonNull
  public final TextView textViewSelectBatch;

  @NonNull
  public final TextView textViewSelectReason;

  @NonNull
  public final TextView textViewSelectReturnType;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private so that instances come only from bind, which passes each argument only after its
   * lookup has returned non-null.
   */
  private FragmentNewSalesReturnBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout batchOptionLayout, @NonNull Spinner batchSpinner,
      @NonNull Button btnAdd, @NonNull ConstraintLayout chooseReasonLayout,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clSub,
      @NonNull EditText edtQuantity, @NonNull EditText edtRemarks,
      @NonNull ImageView imageViewArrowDown, @NonNull ImageView imageViewArrowDownThree,
      @NonNull ImageView imageViewArrowDownTwo,
      @NonNull SalesReturnBottomContentBinding includeSalesReturnBottom,
      @NonNull ImageView ivHeader, @NonNull ConstraintLayout returnTypeLayout,
      @NonNull ImageView salesReturnCameraImg,
      @NonNull AutoCompleteTextView salesReturnSearchProduct,
      @NonNull TextView salesreturnEmptyTagTxt, @NonNull RecyclerView salesreturnRecyclerview,
      @NonNull CoordinatorLayout salesreturnScreenLayout, @NonNull Spinner spinnerSalesReason,
      @NonNull Spinner spinnerSalesReturnType, @NonNull TextView textViewSelectBatch,
      @NonNull TextView textViewSelectReason, @NonNull TextView textViewSelectReturnType,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.batchOptionLayout = batchOptionLayout;
    this.batchSpinner = batchSpinner;
    this.btnAdd = btnAdd;
    this.chooseReasonLayout = chooseReasonLayout;
    this.clMain = clMain;
    this.clSub = clSub;
    this.edtQuantity = edtQuantity;
    this.edtRemarks = edtRemarks;
    this.imageViewArrowDown = imageViewArrowDown;
    this.imageViewArrowDownThree = imageViewArrowDownThree;
    this.imageViewArrowDownTwo = imageViewArrowDownTwo;
    this.includeSalesReturnBottom = includeSalesReturnBottom;
    this.ivHeader = ivHeader;
    this.returnTypeLayout = returnTypeLayout;
    this.salesReturnCameraImg = salesReturnCameraImg;
    this.salesReturnSearchProduct = salesReturnSearchProduct;
    this.salesreturnEmptyTagTxt = salesreturnEmptyTagTxt;
    this.salesreturnRecyclerview = salesreturnRecyclerview;
    this.salesreturnScreenLayout = salesreturnScreenLayout;
    this.spinnerSalesReason = spinnerSalesReason;
    this.spinnerSalesReturnType = spinnerSalesReturnType;
    this.textViewSelectBatch = textViewSelectBatch;
    this.textViewSelectReason = textViewSelectReason;
    this.textViewSelectReturnType = textViewSelectReturnType;
    this.tvHeader = tvHeader;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, as the ViewBinding contract requires.
   */
  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentNewSalesReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional, but when attachToParent is true it must be non-null, because the root
   * is then added to it directly.
   */
  @NonNull
  public static FragmentNewSalesReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout parameters suited to it. The
    // false flag stops the inflater from attaching, because with true it would return the parent
    // instead of the layout's own top view, and bind needs that top view.
    View root = inflater.inflate(R.layout.fragment_new_sales_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree already contains this layout's children; the view must be a
   * CoordinatorLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentNewSalesReturnBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the ID just tried.
    // Reaching the end of the block means every lookup passed, and the method returns from inside
    // it.
    missingId: {
      // Example: if the layout lacks edtQuantity, the six lookups before it succeed and id is left
      // at R.id.edtQuantity. The thrown message then ends with that ID's full name in
      // package:id/edtQuantity form.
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

      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.choose_reason_layout;
      ConstraintLayout chooseReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseReasonLayout == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_sub;
      ConstraintLayout clSub = ViewBindings.findChildViewById(rootView, id);
      if (clSub == null) {
        break missingId;
      }

      id = R.id.edtQuantity;
      EditText edtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantity == null) {
        break missingId;
      }

      id = R.id.edtRemarks;
      EditText edtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarks == null) {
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

      id = R.id.include_sales_return_bottom;
      // Found as a plain View because the included layout is wrapped by its own binding instead of
      // being stored as a widget.
      View includeSalesReturnBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeSalesReturnBottom == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before any of the later lookups
      // in this block run.
      SalesReturnBottomContentBinding binding_includeSalesReturnBottom = SalesReturnBottomContentBinding.bind(includeSalesReturnBottom);

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.return_type_layout;
      ConstraintLayout returnTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnTypeLayout == null) {
        break missingId;
      }

      id = R.id.sales_return_camera_img;
      ImageView salesReturnCameraImg = ViewBindings.findChildViewById(rootView, id);
      if (salesReturnCameraImg == null) {
        break missingId;
      }

      id = R.id.sales_return_search_product;
      AutoCompleteTextView salesReturnSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (salesReturnSearchProduct == null) {
        break missingId;
      }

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

      // The screen layout is the root itself, so it needs no lookup or null check.
      CoordinatorLayout salesreturnScreenLayout = (CoordinatorLayout) rootView;

      id = R.id.spinnerSalesReason;
      Spinner spinnerSalesReason = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSalesReason == null) {
        break missingId;
      }

      id = R.id.spinnerSalesReturnType;
      Spinner spinnerSalesReturnType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSalesReturnType == null) {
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

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Every argument here has passed its null check; the root is cast again for the private
      // rootView field.
      return new FragmentNewSalesReturnBinding((CoordinatorLayout) rootView, batchOptionLayout,
          batchSpinner, btnAdd, chooseReasonLayout, clMain, clSub, edtQuantity, edtRemarks,
          imageViewArrowDown, imageViewArrowDownThree, imageViewArrowDownTwo,
          binding_includeSalesReturnBottom, ivHeader, returnTypeLayout, salesReturnCameraImg,
          salesReturnSearchProduct, salesreturnEmptyTagTxt, salesreturnRecyclerview,
          salesreturnScreenLayout, spinnerSalesReason, spinnerSalesReturnType, textViewSelectBatch,
          textViewSelectReason, textViewSelectReturnType, tvHeader);
    }
    // Converts the numeric ID left by the failed lookup into its resource name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
