/*
 * Gives typed, non-null references to the views of the sales_return_bottom_content layout: a
 * quantity text, a total text, a cancel image and a submit button. Both inflate overloads build
 * the layout and pass its root to bind. bind can also be called on a root that is already
 * inflated. bind looks up each child by ID and builds the binding only if all of them are found,
 * so every field of a returned binding is set.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

public final class SalesReturnBottomContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root view itself and stores it
   * in both fields; it is not a child looked up by ID.
   */
  @NonNull
  public final ConstraintLayout clBottomCard;

  @NonNull
  public final TextView qtyTxt;

  @NonNull
  public final ImageView salesreturnCancelBtn;

  @NonNull
  public final MaterialButton salesreturnSubmitBtn;

  @NonNull
  public final TextView salesreturnTotalTxt;

  private SalesReturnBottomContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomCard, @NonNull TextView qtyTxt,
      @NonNull ImageView salesreturnCancelBtn, @NonNull MaterialButton salesreturnSubmitBtn,
      @NonNull TextView salesreturnTotalTxt) {
    this.rootView = rootView;
    this.clBottomCard = clBottomCard;
    this.qtyTxt = qtyTxt;
    this.salesreturnCancelBtn = salesreturnCancelBtn;
    this.salesreturnSubmitBtn = salesreturnSubmitBtn;
    this.salesreturnTotalTxt = salesreturnTotalTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesReturnBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached,
    // so the caller must add getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesReturnBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. With true, LayoutInflater would return the parent instead of the layout root, and
    // bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.sales_return_bottom_content, parent, false);
    if (attachToParent) {
      // A caller that passes true must also pass a non-null parent, because parent is used here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesReturnBottomContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // before any child lookup runs.
      ConstraintLayout clBottomCard = (ConstraintLayout) rootView;

      // id is set before each lookup, so after a break it still holds the ID of the view that was
      // not found.
      id = R.id.qty_txt;
      TextView qtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (qtyTxt == null) {
        break missingId;
      }

      id = R.id.salesreturn_cancel_btn;
      ImageView salesreturnCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (salesreturnCancelBtn == null) {
        break missingId;
      }

      id = R.id.salesreturn_submit_btn;
      MaterialButton salesreturnSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (salesreturnSubmitBtn == null) {
        break missingId;
      }

      id = R.id.salesreturn_total_txt;
      TextView salesreturnTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (salesreturnTotalTxt == null) {
        break missingId;
      }

      return new SalesReturnBottomContentBinding((ConstraintLayout) rootView, clBottomCard, qtyTxt,
          salesreturnCancelBtn, salesreturnSubmitBtn, salesreturnTotalTxt);
    }
    // Turns the numeric ID into its full resource name, such as "com.lantalio.smdms:id/qty_txt", for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
