/*
 * Wraps the tax_master_list_item layout in typed references to five text views under a CardView
 * root. inflate turns the layout resource into a view tree and returns through bind, which can
 * also be called directly on a tree inflated elsewhere. bind finds each view by id in a fixed
 * order and throws naming the first one absent, so a returned instance always has all five text
 * views and the root.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class TaxMasterListItemBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card with its CardView-specific methods available.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cessTxt;

  @NonNull
  public final TextView cgstTxt;

  @NonNull
  public final TextView igstTxt;

  @NonNull
  public final TextView prodnameTxt;

  @NonNull
  public final TextView sgstTxt;

  @NonNull
  public static TaxMasterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxMasterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent lends layout params and attachment happens below
    // only when asked, throwing at addView if parent is null.
    View root = inflater.inflate(R.layout.tax_master_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private TaxMasterListItemBinding(@NonNull CardView rootView, @NonNull TextView cessTxt,
      @NonNull TextView cgstTxt, @NonNull TextView igstTxt, @NonNull TextView prodnameTxt,
      @NonNull TextView sgstTxt) {
    this.rootView = rootView;
    this.cessTxt = cessTxt;
    this.cgstTxt = cgstTxt;
    this.igstTxt = igstTxt;
    this.prodnameTxt = prodnameTxt;
    this.sgstTxt = sgstTxt;
  }

  @NonNull
  public static TaxMasterListItemBinding bind(@NonNull View rootView) {
    // Keeps the id being searched, so after a break the message can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.cess_txt;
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

      id = R.id.prodname_txt;
      // A null result means no descendant has this id; the break skips sgst_txt and the
      // constructor.
      TextView prodnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (prodnameTxt == null) {
        break missingId;
      }

      id = R.id.sgst_txt;
      TextView sgstTxt = ViewBindings.findChildViewById(rootView, id);
      if (sgstTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CardView.
      return new TaxMasterListItemBinding((CardView) rootView, cessTxt, cgstTxt, igstTxt,
          prodnameTxt, sgstTxt);
    }
    // Example: if only prodname_txt is absent, three lookups succeed, id holds R.id.prodname_txt,
    // and the message ends in "id/prodname_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
