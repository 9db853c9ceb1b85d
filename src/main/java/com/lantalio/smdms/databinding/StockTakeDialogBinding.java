/*
 * Binds the stock_take_dialog layout, rooted at a LinearLayout, to four child views. inflate feeds
 * the root to bind, which checks each id and throws on the first missing one before the private
 * constructor runs.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class StockTakeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by btn_cancel. It is a Button distinct from cancelBtn, an ImageView looked up by
   * cancel_btn, so the two names must not be swapped.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ListView listBack;

  /**
   * Only bind builds an instance, with all four views already confirmed.
   */
  private StockTakeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull ImageView cancelBtn, @NonNull TextView dialogTitle, @NonNull ListView listBack) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cancelBtn = cancelBtn;
    this.dialogTitle = dialogTitle;
    this.listBack = listBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockTakeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockTakeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the dialog's own root as the return value. Attaching happens only
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stock_take_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockTakeDialogBinding bind(@NonNull View rootView) {
    // Remembers which lookup is running, so the throw reports the one that returned null.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.listBack;
      ListView listBack = ViewBindings.findChildViewById(rootView, id);
      if (listBack == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new StockTakeDialogBinding((LinearLayout) rootView, btnCancel, cancelBtn, dialogTitle,
          listBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
