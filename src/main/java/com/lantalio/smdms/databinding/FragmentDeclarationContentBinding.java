/*
 * Turns the declaration form layout, whose root is a FrameLayout, into an object with one final
 * field per required child: two EditTexts, their two label TextViews, a ConstraintLayout and two
 * MaterialButtons. Both inflate overloads end in bind. A caller can also pass an already inflated
 * root straight to bind. bind looks up each child by ID and hands them all to the private
 * constructor, or throws naming the first child it could not find. getRoot hands back the
 * FrameLayout for the caller to display.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentDeclarationContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnPreview;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText etDeclarationContent;

  @NonNull
  public final EditText etDeclarationTitle;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final TextView tvDeclarationContentLabel;

  @NonNull
  public final TextView tvDeclarationTitleLabel;

  private FragmentDeclarationContentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnPreview, @NonNull MaterialButton btnSubmit,
      @NonNull EditText etDeclarationContent, @NonNull EditText etDeclarationTitle,
      @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull TextView tvDeclarationContentLabel, @NonNull TextView tvDeclarationTitleLabel) {
    this.rootView = rootView;
    this.btnPreview = btnPreview;
    this.btnSubmit = btnSubmit;
    this.etDeclarationContent = etDeclarationContent;
    this.etDeclarationTitle = etDeclarationTitle;
    this.mainConstraintLayout = mainConstraintLayout;
    this.tvDeclarationContentLabel = tvDeclarationContentLabel;
    this.tvDeclarationTitleLabel = tvDeclarationTitleLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeclarationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not worked out against any container and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeclarationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. Attachment is
    // always false here so the call returns the layout's own root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_declaration_content, parent, false);
    if (attachToParent) {
      // Attaching by hand means attachToParent true with a null parent throws a
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeclarationContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a null result breaks out with id naming
    // that view and later IDs are never checked. For example, if btn_submit is absent, btn_preview
    // is found, id becomes R.id.btn_submit, the break fires, and the message names btn_submit.
    missingId: {
      id = R.id.btn_preview;
      MaterialButton btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_declaration_content;
      EditText etDeclarationContent = ViewBindings.findChildViewById(rootView, id);
      if (etDeclarationContent == null) {
        break missingId;
      }

      id = R.id.et_declaration_title;
      EditText etDeclarationTitle = ViewBindings.findChildViewById(rootView, id);
      if (etDeclarationTitle == null) {
        break missingId;
      }

      id = R.id.main_constraint_layout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tv_declaration_content_label;
      TextView tvDeclarationContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclarationContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_declaration_title_label;
      TextView tvDeclarationTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclarationTitleLabel == null) {
        break missingId;
      }

      // Even with all seven children found, this cast throws ClassCastException if the root passed
      // in is not a FrameLayout.
      return new FragmentDeclarationContentBinding((FrameLayout) rootView, btnPreview, btnSubmit,
          etDeclarationContent, etDeclarationTitle, mainConstraintLayout,
          tvDeclarationContentLabel, tvDeclarationTitleLabel);
    }
    // Reached only by a break. getResourceName turns the integer left in id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
