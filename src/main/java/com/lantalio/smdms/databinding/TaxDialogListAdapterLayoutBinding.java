/*
 * Wraps the tax_dialog_list_adapter_layout layout in typed references to four text views under a
 * ConstraintLayout root. inflate builds the tree from the resource and passes it to bind, which
 * callers may also use on an existing tree. bind finds the four views by id in a fixed order and
 * throws naming the first one absent, so every field of a returned instance is set.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class TaxDialogListAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cessTxt;

  @NonNull
  public final TextView cgstTxt;

  @NonNull
  public final TextView igstTxt;

  @NonNull
  public final TextView sgstTxt;

  @NonNull
  public static TaxDialogListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxDialogListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the addView below controls attachment; requesting attachment with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.tax_dialog_list_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private TaxDialogListAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cessTxt, @NonNull TextView cgstTxt, @NonNull TextView igstTxt,
      @NonNull TextView sgstTxt) {
    this.rootView = rootView;
    this.cessTxt = cessTxt;
    this.cgstTxt = cgstTxt;
    this.igstTxt = igstTxt;
    this.sgstTxt = sgstTxt;
  }

  @NonNull
  public static TaxDialogListAdapterLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the block can name the view that was not found.
    int id;
    // A failed lookup breaks out of this block, skipping the rest of the lookups and the
    // constructor call.
    missingId: {
      id = R.id.cess_txt;
      // cess_txt, cgst_txt, igst_txt and sgst_txt also appear in the tax master list item, but the
      // search covers only this root's descendants.
      TextView cessTxt = ViewBindings.findChildViewById(rootView, id);
      if (cessTxt == null) {
        break missingId;
      }

      id = R.id.cgst_txt;
      TextView cgstTxt = ViewBindings.findChildViewById(rootView, id);
      if (cgstTxt == null) {
        break missingId;
      }

      id = R.id.igst_txt;
      TextView igstTxt = ViewBindings.findChildViewById(rootView, id);
      if (igstTxt == null) {
        break missingId;
      }

      id = R.id.sgst_txt;
      TextView sgstTxt = ViewBindings.findChildViewById(rootView, id);
      if (sgstTxt == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a ConstraintLayout.
      return new TaxDialogListAdapterLayoutBinding((ConstraintLayout) rootView, cessTxt, cgstTxt,
          igstTxt, sgstTxt);
    }
    // Example: if igst_txt is absent, id holds R.id.igst_txt and the message ends in
    // "id/igst_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
