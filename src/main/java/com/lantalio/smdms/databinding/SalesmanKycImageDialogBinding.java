/*
 * Holds one inflated salesman_kyc_image_dialog layout and keeps its root LinearLayout, two
 * TextViews, a Button and a RecyclerView in final fields. Both inflate overloads build the tree
 * and hand it to bind, which can also be called on an existing view. bind checks the four required
 * ids in a fixed order and throws on the first one it cannot find, so an instance only exists when
 * every field is filled.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class SalesmanKycImageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imgEcptyTxt;

  @NonNull
  public final Button imgOkBtn;

  /**
   * bind casts the root view itself instead of looking it up, so this field is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout parentrelativeLayoutotpdialog;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView title;

  private SalesmanKycImageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imgEcptyTxt, @NonNull Button imgOkBtn,
      @NonNull LinearLayout parentrelativeLayoutotpdialog, @NonNull RecyclerView recyclerview,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imgEcptyTxt = imgEcptyTxt;
    this.imgOkBtn = imgOkBtn;
    this.parentrelativeLayoutotpdialog = parentrelativeLayoutotpdialog;
    this.recyclerview = recyclerview;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesmanKycImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesmanKycImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the parent only supplies layout parameters. If
    // attachToParent is true and parent is null, addView below fails with NullPointerException.
    View root = inflater.inflate(R.layout.salesman_kyc_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesmanKycImageDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it still holds the id that was not
    // found.
    missingId: {
      id = R.id.img_ecpty_txt;
      TextView imgEcptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (imgEcptyTxt == null) {
        break missingId;
      }

      id = R.id.img_ok_btn;
      Button imgOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgOkBtn == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view exception, if the root is not a
      // LinearLayout; this check runs before the recyclerview and title lookups.
      LinearLayout parentrelativeLayoutotpdialog = (LinearLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SalesmanKycImageDialogBinding((LinearLayout) rootView, imgEcptyTxt, imgOkBtn,
          parentrelativeLayoutotpdialog, recyclerview, title);
    }
    // For example, if the recyclerview id is absent, the message ends with the full resource name
    // of R.id.recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
