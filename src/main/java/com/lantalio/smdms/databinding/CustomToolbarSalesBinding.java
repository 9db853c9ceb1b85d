/*
 * Binds the custom_toolbar_sales layout, whose Toolbar root carries three spinners, four
 * ConstraintLayout containers, five text views and five image views. inflate creates the view tree
 * and delegates to bind. bind looks up seventeen children by id one after another and stops at the
 * first one missing, reporting it by resource name. Success yields an object whose nineteen final
 * fields all point into that one tree, and getRoot and customToolbarSales return the same Toolbar.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class CustomToolbarSalesBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Spinner catSpinner;

  @NonNull
  public final ConstraintLayout chooseReason;

  @NonNull
  public final ConstraintLayout chooseReasonLayout;

  /**
   * Same Toolbar as rootView. It has no id lookup of its own and is filled by casting the root
   * inside bind.
   */
  @NonNull
  public final Toolbar customToolbarSales;

  @NonNull
  public final TextView customToolbarTitle;

  @NonNull
  public final ConstraintLayout cvLayout;

  @NonNull
  public final ImageView datePickerImg;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewArrowDownThree;

  @NonNull
  public final ImageView imageViewArrowDownTwo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final Spinner liqSpinner;

  @NonNull
  public final ConstraintLayout returnTypeLayout;

  @NonNull
  public final TextView textViewSelect;

  @NonNull
  public final TextView textViewSelectReason;

  @NonNull
  public final TextView textViewSelectReturnType;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final Spinner valSpinner;

  private CustomToolbarSalesBinding(@NonNull Toolbar rootView, @NonNull Spinner catSpinner,
      @NonNull ConstraintLayout chooseReason, @NonNull ConstraintLayout chooseReasonLayout,
      @NonNull Toolbar customToolbarSales, @NonNull TextView customToolbarTitle,
      @NonNull ConstraintLayout cvLayout, @NonNull ImageView datePickerImg,
      @NonNull ImageView imageViewArrow, @NonNull ImageView imageViewArrowDownThree,
      @NonNull ImageView imageViewArrowDownTwo, @NonNull ImageView ivShare,
      @NonNull Spinner liqSpinner, @NonNull ConstraintLayout returnTypeLayout,
      @NonNull TextView textViewSelect, @NonNull TextView textViewSelectReason,
      @NonNull TextView textViewSelectReturnType, @NonNull TextView tvCount,
      @NonNull Spinner valSpinner) {
    this.rootView = rootView;
    this.catSpinner = catSpinner;
    this.chooseReason = chooseReason;
    this.chooseReasonLayout = chooseReasonLayout;
    this.customToolbarSales = customToolbarSales;
    this.customToolbarTitle = customToolbarTitle;
    this.cvLayout = cvLayout;
    this.datePickerImg = datePickerImg;
    this.imageViewArrow = imageViewArrow;
    this.imageViewArrowDownThree = imageViewArrowDownThree;
    this.imageViewArrowDownTwo = imageViewArrowDownTwo;
    this.ivShare = ivShare;
    this.liqSpinner = liqSpinner;
    this.returnTypeLayout = returnTypeLayout;
    this.textViewSelect = textViewSelect;
    this.textViewSelectReason = textViewSelectReason;
    this.textViewSelectReturnType = textViewSelectReturnType;
    this.tvCount = tvCount;
    this.valSpinner = valSpinner;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root is left detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate, so this call returns the layout root rather
    // than the parent. Attaching is done explicitly next, and in that case parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.custom_toolbar_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarSalesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in this fixed sequence, and each must succeed before the next is tried.
      // Example: if cat_spinner and choose_reason are present but choose_reason_layout is absent,
      // two lookups succeed, the third breaks out, and the exception names choose_reason_layout.
      id = R.id.cat_spinner;
      Spinner catSpinner = ViewBindings.findChildViewById(rootView, id);
      if (catSpinner == null) {
        break missingId;
      }

      id = R.id.choose_reason;
      ConstraintLayout chooseReason = ViewBindings.findChildViewById(rootView, id);
      if (chooseReason == null) {
        break missingId;
      }

      id = R.id.choose_reason_layout;
      ConstraintLayout chooseReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseReasonLayout == null) {
        break missingId;
      }

      // The root is cast only after the first three lookups. A root missing one of those three ids
      // therefore raises the missing-view exception, while a root that has them but is not a
      // Toolbar fails here with ClassCastException, before custom_toolbar_title is checked.
      Toolbar customToolbarSales = (Toolbar) rootView;

      id = R.id.custom_toolbar_title;
      TextView customToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarTitle == null) {
        break missingId;
      }

      id = R.id.cv_layout;
      ConstraintLayout cvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvLayout == null) {
        break missingId;
      }

      id = R.id.date_picker_img;
      ImageView datePickerImg = ViewBindings.findChildViewById(rootView, id);
      if (datePickerImg == null) {
        break missingId;
      }

      id = R.id.image_view_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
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

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.liq_spinner;
      Spinner liqSpinner = ViewBindings.findChildViewById(rootView, id);
      if (liqSpinner == null) {
        break missingId;
      }

      id = R.id.return_type_layout;
      ConstraintLayout returnTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnTypeLayout == null) {
        break missingId;
      }

      id = R.id.text_view_select;
      TextView textViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelect == null) {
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.val_spinner;
      Spinner valSpinner = ViewBindings.findChildViewById(rootView, id);
      if (valSpinner == null) {
        break missingId;
      }

      // rootView is passed both as the root and, as customToolbarSales, as a named field. The
      // remaining arguments follow the lookup order.
      return new CustomToolbarSalesBinding((Toolbar) rootView, catSpinner, chooseReason,
          chooseReasonLayout, customToolbarSales, customToolbarTitle, cvLayout, datePickerImg,
          imageViewArrow, imageViewArrowDownThree, imageViewArrowDownTwo, ivShare, liqSpinner,
          returnTypeLayout, textViewSelect, textViewSelectReason, textViewSelectReturnType,
          tvCount, valSpinner);
    }
    // Thrown as NullPointerException naming the resource, e.g. "Missing required view with ID:
    // com.lantalio.smdms:id/val_spinner". getResourceName throws Resources.NotFoundException instead
    // if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
