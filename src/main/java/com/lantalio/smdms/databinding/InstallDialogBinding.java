/*
 * Gives typed access to the views of a dialog layout: a title, a message and two buttons under a
 * RelativeLayout root. Both inflate overloads build the view tree and pass its root to bind, which
 * resolves every child by id before calling the private constructor, so each public field is set
 * once and is never null.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class InstallDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dismissBtn;

  @NonNull
  public final Button installBtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private InstallDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button dismissBtn,
      @NonNull Button installBtn, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.dismissBtn = dismissBtn;
    this.installBtn = installBtn;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root by hand, so bind receives the layout root
    // rather than the parent; passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.install_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dismiss_btn;
      Button dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.install_btn;
      Button installBtn = ViewBindings.findChildViewById(rootView, id);
      if (installBtn == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a RelativeLayout.
      return new InstallDialogBinding((RelativeLayout) rootView, dismissBtn, installBtn, message,
          title);
    }
    // Lookups run in field order, so if both message and title are missing, only message is named
    // in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
