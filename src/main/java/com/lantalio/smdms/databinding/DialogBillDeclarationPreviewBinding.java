/*
 * Wraps the dialog_bill_declaration_preview layout, exposing a button, an inner ConstraintLayout,
 * six text views and a plain view as typed fields. A caller inflates the layout through inflate or
 * passes an existing root to bind. bind looks up all nine children in a fixed order and builds the
 * binding only when each is present. Otherwise it throws and names the first missing id. Unlike
 * the root-as-field pattern used elsewhere, mainConstraintLayout is found by id, so it is a
 * separate child of the root.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class DialogBillDeclarationPreviewBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPreviewOk;

  /**
   * A descendant of rootView located by id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final TextView tvDeclarationPreview;

  @NonNull
  public final TextView tvDummyCrNoteAmount;

  @NonNull
  public final TextView tvDummyNetAmount;

  @NonNull
  public final TextView tvDummyNetPayable;

  @NonNull
  public final TextView tvDummyRupeeWords;

  @NonNull
  public final TextView tvPreviewHeader;

  @NonNull
  public final View viewDivider;

  /**
   * Private constructor; bind calls it only after all nine lookups have succeeded, which is what
   * keeps every field non-null.
   */
  private DialogBillDeclarationPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPreviewOk, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull TextView tvDeclarationPreview, @NonNull TextView tvDummyCrNoteAmount,
      @NonNull TextView tvDummyNetAmount, @NonNull TextView tvDummyNetPayable,
      @NonNull TextView tvDummyRupeeWords, @NonNull TextView tvPreviewHeader,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnPreviewOk = btnPreviewOk;
    this.mainConstraintLayout = mainConstraintLayout;
    this.tvDeclarationPreview = tvDeclarationPreview;
    this.tvDummyCrNoteAmount = tvDummyCrNoteAmount;
    this.tvDummyNetAmount = tvDummyNetAmount;
    this.tvDummyNetPayable = tvDummyNetPayable;
    this.tvDummyRupeeWords = tvDummyRupeeWords;
    this.tvPreviewHeader = tvPreviewHeader;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillDeclarationPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillDeclarationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attachment is done separately,
    // so root is always this layout's root and not the parent.
    View root = inflater.inflate(R.layout.dialog_bill_declaration_preview, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillDeclarationPreviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup breaks here to the throw below, with id still holding the id that failed.
    // Lookups run top to bottom, so only the earliest missing view is reported.
    missingId: {
      id = R.id.btn_preview_ok;
      Button btnPreviewOk = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewOk == null) {
        break missingId;
      }

      id = R.id.main_constraint_layout;
      // findChildViewById checks descendants of the root but never the root itself, so this id has
      // to be on a child.
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tv_declaration_preview;
      TextView tvDeclarationPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclarationPreview == null) {
        break missingId;
      }

      id = R.id.tv_dummy_cr_note_amount;
      TextView tvDummyCrNoteAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDummyCrNoteAmount == null) {
        break missingId;
      }

      id = R.id.tv_dummy_net_amount;
      TextView tvDummyNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDummyNetAmount == null) {
        break missingId;
      }

      id = R.id.tv_dummy_net_payable;
      TextView tvDummyNetPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvDummyNetPayable == null) {
        break missingId;
      }

      id = R.id.tv_dummy_rupee_words;
      TextView tvDummyRupeeWords = ViewBindings.findChildViewById(rootView, id);
      if (tvDummyRupeeWords == null) {
        break missingId;
      }

      id = R.id.tv_preview_header;
      TextView tvPreviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewHeader == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException after all nine
      // lookups have succeeded.
      return new DialogBillDeclarationPreviewBinding((ConstraintLayout) rootView, btnPreviewOk,
          mainConstraintLayout, tvDeclarationPreview, tvDummyCrNoteAmount, tvDummyNetAmount,
          tvDummyNetPayable, tvDummyRupeeWords, tvPreviewHeader, viewDivider);
    }
    // For example, if tv_dummy_net_amount and view_divider are both absent, the message names only
    // tv_dummy_net_amount, in the form package:id/tv_dummy_net_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
