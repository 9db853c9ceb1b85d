/*
 * Gives typed access to the toolbar_with_spinner_and_datepicker layout: a Toolbar root, three
 * ConstraintLayout containers, a title, two images, a Spinner, and an included coverage_msg
 * section. That section is wrapped in its own CoverageMsgBinding. inflate builds the tree and
 * hands its root to bind. bind checks each required child in turn and throws on the first one it
 * cannot find, so a successful call guarantees every field is non-null.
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

public final class ToolbarWithSpinnerAndDatepickerBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clSpinner;

  @NonNull
  public final ConstraintLayout countLayout;

  /**
   * Holds a nested binding for the included coverage_msg view rather than the raw View.
   */
  @NonNull
  public final CoverageMsgBinding coverageMsg;

  @NonNull
  public final TextView customToolbarTitle;

  @NonNull
  public final Toolbar customToolbarWithSpinner;

  @NonNull
  public final ImageView datePickerImg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final Spinner valSpinner;

  private ToolbarWithSpinnerAndDatepickerBinding(@NonNull Toolbar rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ConstraintLayout clSpinner,
      @NonNull ConstraintLayout countLayout, @NonNull CoverageMsgBinding coverageMsg,
      @NonNull TextView customToolbarTitle, @NonNull Toolbar customToolbarWithSpinner,
      @NonNull ImageView datePickerImg, @NonNull ImageView ivShare, @NonNull Spinner valSpinner) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.clSpinner = clSpinner;
    this.countLayout = countLayout;
    this.coverageMsg = coverageMsg;
    this.customToolbarTitle = customToolbarTitle;
    this.customToolbarWithSpinner = customToolbarWithSpinner;
    this.datePickerImg = datePickerImg;
    this.ivShare = ivShare;
    this.valSpinner = valSpinner;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithSpinnerAndDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithSpinnerAndDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's top view for bind. A true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.toolbar_with_spinner_and_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithSpinnerAndDatepickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order. The root is cast to Toolbar only after the first five checks
    // pass, so a root that lacks cl_layout reports that ID through NullPointerException even if it
    // is not a Toolbar.
    missingId: {
      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.cl_spinner;
      ConstraintLayout clSpinner = ViewBindings.findChildViewById(rootView, id);
      if (clSpinner == null) {
        break missingId;
      }

      id = R.id.count_layout;
      ConstraintLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.coverage_msg;
      // Found as a plain View first, so that a missing coverage_msg is reported with its ID before
      // any nested binding is attempted.
      View coverageMsg = ViewBindings.findChildViewById(rootView, id);
      if (coverageMsg == null) {
        break missingId;
      }
      // Runs only once the coverage_msg view is known to exist. Any exception from
      // CoverageMsgBinding.bind is not caught here and leaves this method unchanged.
      CoverageMsgBinding binding_coverageMsg = CoverageMsgBinding.bind(coverageMsg);

      id = R.id.custom_toolbar_title;
      TextView customToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarTitle == null) {
        break missingId;
      }

      // A root that is not a Toolbar fails here with ClassCastException, after the earlier
      // children were found.
      Toolbar customToolbarWithSpinner = (Toolbar) rootView;

      id = R.id.date_picker_img;
      ImageView datePickerImg = ViewBindings.findChildViewById(rootView, id);
      if (datePickerImg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.val_spinner;
      Spinner valSpinner = ViewBindings.findChildViewById(rootView, id);
      if (valSpinner == null) {
        break missingId;
      }

      // rootView is cast again here, so the first argument and customToolbarWithSpinner are the
      // same object.
      return new ToolbarWithSpinnerAndDatepickerBinding((Toolbar) rootView, clLayout, clSpinner,
          countLayout, binding_coverageMsg, customToolbarTitle, customToolbarWithSpinner,
          datePickerImg, ivShare, valSpinner);
    }
    // Reached only through break, with id set to the first ID whose lookup returned null, for
    // example cl_spinner when cl_layout exists but cl_spinner does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
