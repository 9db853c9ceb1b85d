/*
 * Binds the creditnote_dialog_layout layout, whose RelativeLayout root contains the RecyclerView
 * creditList, the LinearLayout creditListHeader and the TextViews creditListEmpty and invoiceNo.
 * Callers inflate through either overload or pass an existing root to bind. bind resolves the four
 * children in order and builds the holder only when every one exists; otherwise it throws and
 * names the first missing id. The RecyclerView gets no adapter or layout manager here, so the
 * caller must attach them before any list content appears.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class CreditnoteDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView creditList;

  @NonNull
  public final TextView creditListEmpty;

  @NonNull
  public final LinearLayout creditListHeader;

  @NonNull
  public final TextView invoiceNo;

  private CreditnoteDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView creditList, @NonNull TextView creditListEmpty,
      @NonNull LinearLayout creditListHeader, @NonNull TextView invoiceNo) {
    this.rootView = rootView;
    this.creditList = creditList;
    this.creditListEmpty = creditListEmpty;
    this.creditListHeader = creditListHeader;
    this.invoiceNo = invoiceNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditnoteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditnoteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that parent serves only as a source of layout
    // parameters. The attach step below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.creditnote_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditnoteDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The four ids are checked in declaration order, and id keeps the last one tried. If
    // credit_list_empty is missing, for example, the exception names it even when
    // credit_list_header and invoice_no would also be absent.
    missingId: {
      id = R.id.credit_list;
      RecyclerView creditList = ViewBindings.findChildViewById(rootView, id);
      if (creditList == null) {
        break missingId;
      }

      id = R.id.credit_list_empty;
      TextView creditListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (creditListEmpty == null) {
        break missingId;
      }

      id = R.id.credit_list_header;
      // The generic result of findChildViewById is cast at assignment. A view under this id that
      // is not a LinearLayout therefore throws ClassCastException here, not the missing-view
      // error.
      LinearLayout creditListHeader = ViewBindings.findChildViewById(rootView, id);
      if (creditListHeader == null) {
        break missingId;
      }

      id = R.id.invoice_no;
      TextView invoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNo == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new CreditnoteDialogLayoutBinding((RelativeLayout) rootView, creditList, creditListEmpty,
          creditListHeader, invoiceNo);
    }
    // The resource name is looked up only on failure, which keeps the success path free of
    // Resources calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
