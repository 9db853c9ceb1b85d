/*
 * Binds the language selection layout: a heading text, a RecyclerView, and several views whose ids
 * start with continue_. inflate builds R.layout.fragment_language_select and passes its root to
 * bind. bind finds six children by id, uses the root itself as the language field, and then builds
 * the instance. A missing id stops it with a NullPointerException that names that id.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentLanguageSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView chooseLanguageTxt;

  @NonNull
  public final ImageView continueArrowImg;

  @NonNull
  public final ConstraintLayout continueBtnLayout;

  @NonNull
  public final ConstraintLayout continueButton;

  @NonNull
  public final MaterialTextView continueTxt;

  /**
   * Holds the root ConstraintLayout itself rather than a child, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout language;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLanguageSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView chooseLanguageTxt, @NonNull ImageView continueArrowImg,
      @NonNull ConstraintLayout continueBtnLayout, @NonNull ConstraintLayout continueButton,
      @NonNull MaterialTextView continueTxt, @NonNull ConstraintLayout language,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.chooseLanguageTxt = chooseLanguageTxt;
    this.continueArrowImg = continueArrowImg;
    this.continueBtnLayout = continueBtnLayout;
    this.continueButton = continueButton;
    this.continueTxt = continueTxt;
    this.language = language;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ConstraintLayout root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.fragment_language_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.choose_language_txt;
      MaterialTextView chooseLanguageTxt = ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguageTxt == null) {
        break missingId;
      }

      id = R.id.continue_arrow_img;
      ImageView continueArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (continueArrowImg == null) {
        break missingId;
      }

      id = R.id.continue_btn_layout;
      ConstraintLayout continueBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueBtnLayout == null) {
        break missingId;
      }

      id = R.id.continue_button;
      ConstraintLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_txt;
      MaterialTextView continueTxt = ViewBindings.findChildViewById(rootView, id);
      if (continueTxt == null) {
        break missingId;
      }

      // Cast rather than looked up, like rootLayout in FragmentHomeNavigationBinding; a root that
      // is not a ConstraintLayout throws a ClassCastException here, before recycler_View is
      // checked.
      ConstraintLayout language = (ConstraintLayout) rootView;

      // The last lookup; if only this view is absent, the error names
      // com.lantalio.smdms:id/recycler_View.
      id = R.id.recycler_View;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded and the root cast above worked, so this second
      // cast of the same view cannot fail.
      return new FragmentLanguageSelectBinding((ConstraintLayout) rootView, chooseLanguageTxt,
          continueArrowImg, continueBtnLayout, continueButton, continueTxt, language, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
