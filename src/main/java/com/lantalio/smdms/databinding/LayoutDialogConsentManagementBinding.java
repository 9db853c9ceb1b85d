/*
 * Binds the consent-management dialog layout: a terms checkbox, agree and disagree containers,
 * header and content text, and two border views, all exposed as final fields. Callers either
 * inflate the layout, which then calls bind, or bind a view that already exists. bind resolves
 * each child by id in order and throws naming the first one it cannot find, so a returned binding
 * has every field set.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutDialogConsentManagementBinding implements ViewBinding {
  /**
   * Private root exposed only through getRoot; set from the cast at the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbTermsConditions;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDisAgree;

  @NonNull
  public final MaterialTextView txtConsentContent;

  @NonNull
  public final MaterialTextView txtHeader;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View viewBorder;

  @NonNull
  public final View viewBottomBorder;

  private LayoutDialogConsentManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbTermsConditions, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDisAgree,
      @NonNull MaterialTextView txtConsentContent, @NonNull MaterialTextView txtHeader,
      @NonNull View viewBorder, @NonNull View viewBottomBorder) {
    this.rootView = rootView;
    this.cbTermsConditions = cbTermsConditions;
    this.llAgree = llAgree;
    this.llBottom = llBottom;
    this.llDisAgree = llDisAgree;
    this.txtConsentContent = txtConsentContent;
    this.txtHeader = txtHeader;
    this.viewBorder = viewBorder;
    this.viewBottomBorder = viewBottomBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogConsentManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and nothing is attached; the caller places
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogConsentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_consent_management, parent, false);
    // Attached by hand after inflating with attach off, so the returned root is the inflated view,
    // not the parent; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogConsentManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_terms_conditions;
      // The generic result is cast to CheckBox by the assignment; a view of another type under
      // this id throws ClassCastException instead of returning null.
      CheckBox cbTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsConditions == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_dis_agree;
      LinearLayout llDisAgree = ViewBindings.findChildViewById(rootView, id);
      if (llDisAgree == null) {
        break missingId;
      }

      id = R.id.txt_consent_content;
      MaterialTextView txtConsentContent = ViewBindings.findChildViewById(rootView, id);
      if (txtConsentContent == null) {
        break missingId;
      }

      id = R.id.txt_header;
      MaterialTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      id = R.id.view_bottom_border;
      View viewBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBorder == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the root cast fails with ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new LayoutDialogConsentManagementBinding((ConstraintLayout) rootView, cbTermsConditions,
          llAgree, llBottom, llDisAgree, txtConsentContent, txtHeader, viewBorder, viewBottomBorder);
    }
    // id still holds the lookup that failed, e.g. R.id.ll_dis_agree if that container is absent,
    // and getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
