/*
 * Binds the bs_dialog_salespanel_batch_selection layout: a header TextView and back, liquid batch
 * and normal batch Buttons under a ConstraintLayout root. inflate creates the tree and passes it
 * to bind. bind finds the three buttons and the header by id and throws NullPointerException
 * naming the first id it cannot find. The constraintLayout field is not looked up by id; it is the
 * root view itself.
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

public final class BsDialogSalespanelBatchSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnLiquidBatch;

  @NonNull
  public final Button btnNormalBatch;

  /**
   * Same object as rootView. It is assigned from the cast root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvDialogHeader;

  private BsDialogSalespanelBatchSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnLiquidBatch, @NonNull Button btnNormalBatch,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView tvDialogHeader) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLiquidBatch = btnLiquidBatch;
    this.btnNormalBatch = btnNormalBatch;
    this.constraintLayout = constraintLayout;
    this.tvDialogHeader = tvDialogHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDialogSalespanelBatchSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialogSalespanelBatchSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the flag decides attachment below. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bs_dialog_salespanel_batch_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialogSalespanelBatchSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_liquid_batch;
      Button btnLiquidBatch = ViewBindings.findChildViewById(rootView, id);
      if (btnLiquidBatch == null) {
        break missingId;
      }

      id = R.id.btn_normal_batch;
      Button btnNormalBatch = ViewBindings.findChildViewById(rootView, id);
      if (btnNormalBatch == null) {
        break missingId;
      }

      // No id check is made for this step because the root is always present, so this step never
      // breaks out. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Checked last, so if a button id is also absent, the button's id is the one reported.
      id = R.id.tv_dialog_header;
      TextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      return new BsDialogSalespanelBatchSelectionBinding((ConstraintLayout) rootView, btnBack,
          btnLiquidBatch, btnNormalBatch, constraintLayout, tvDialogHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
