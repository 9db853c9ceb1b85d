/*
 * Binds the route_dialog layout's root and its six required children to typed fields: two buttons,
 * a search field, a list, an inner ConstraintLayout and a title. inflate creates the tree and
 * passes it to bind. bind resolves each ID in turn and returns the binding only if every one is
 * found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

public final class RouteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ListView listView;

  /**
   * A nested ConstraintLayout found below the root; it is a separate view from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout qtyDialogLayout;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView titleTxt;

  private RouteDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton cancelBtn,
      @NonNull EditText edtSearch, @NonNull ListView listView,
      @NonNull ConstraintLayout qtyDialogLayout, @NonNull MaterialButton submitBtn,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.edtSearch = edtSearch;
    this.listView = listView;
    this.qtyDialogLayout = qtyDialogLayout;
    this.submitBtn = submitBtn;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never inflates straight into parent, so the returned root is the layout's root rather than the
   * parent. With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static RouteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.route_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in field-name order, not screen order, so if both cancel_btn and submit_btn
      // are missing the exception names cancel_btn.
      id = R.id.cancel_btn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.qty_dialog_layout;
      ConstraintLayout qtyDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (qtyDialogLayout == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Needs the layout's root element to be a ConstraintLayout; any other root type fails this
      // cast.
      return new RouteDialogBinding((ConstraintLayout) rootView, cancelBtn, edtSearch, listView,
          qtyDialogLayout, submitBtn, titleTxt);
    }
    // Only reached after a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
