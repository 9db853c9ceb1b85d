/*
 * Gives typed access to the views of the select_dialog layout: a RelativeLayout root holding two
 * spinners, submit and cancel buttons, a title and a LinearLayout. inflate builds the layout and
 * hands its root to bind. bind finds each child by ID and returns a binding only if all six exist,
 * otherwise it throws. The fields are final, so one binding stays tied to one view tree.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

public final class SelectDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final LinearLayout qtyDialogLayout;

  @NonNull
  public final Spinner routespinner;

  @NonNull
  public final Spinner salesmanspinner;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView title;

  private SelectDialogBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton cancel,
      @NonNull LinearLayout qtyDialogLayout, @NonNull Spinner routespinner,
      @NonNull Spinner salesmanspinner, @NonNull MaterialButton submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.qtyDialogLayout = qtyDialogLayout;
    this.routespinner = routespinner;
    this.salesmanspinner = salesmanspinner;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout parameters, so the returned root is the
    // layout itself and not parent. Attaching follows separately, and a true attachToParent with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the first ID not found. If
    // cancel and title are both absent, cancel is the one reported.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.qty_dialog_layout;
      LinearLayout qtyDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (qtyDialogLayout == null) {
        break missingId;
      }

      id = R.id.routespinner;
      Spinner routespinner = ViewBindings.findChildViewById(rootView, id);
      if (routespinner == null) {
        break missingId;
      }

      id = R.id.salesmanspinner;
      Spinner salesmanspinner = ViewBindings.findChildViewById(rootView, id);
      if (salesmanspinner == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise this cast throws
      // ClassCastException.
      return new SelectDialogBinding((RelativeLayout) rootView, cancel, qtyDialogLayout, routespinner,
          salesmanspinner, submit, title);
    }
    // Only reached by a break; the numeric ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
