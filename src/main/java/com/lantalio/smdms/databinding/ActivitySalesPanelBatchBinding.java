/*
 * Binds the batch sales screen layout: two product text views, an invoice button inside its own
 * ConstraintLayout, a RecyclerView of batches, an empty-list message and an included toolbar
 * wrapped in its own ToolbarWithSpinnerBinding. inflate creates the views from
 * R.layout.activity_sales_panel_batch and passes the root to bind. bind looks up every required
 * child in a fixed order and builds the binding only when all of them are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class ActivitySalesPanelBatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView batchProdCode;

  @NonNull
  public final TextView batchProdName;

  @NonNull
  public final Button btnGenerateInvoice;

  @NonNull
  public final ConstraintLayout btnLay;

  @NonNull
  public final RecyclerView rvBatch;

  /**
   * This is not a view but the nested binding for the included toolbar, so the toolbar's own child
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarWithSpinnerBinding toolCustomBar;

  @NonNull
  public final TextView tvEmptyList;

  private ActivitySalesPanelBatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView batchProdCode, @NonNull TextView batchProdName,
      @NonNull Button btnGenerateInvoice, @NonNull ConstraintLayout btnLay,
      @NonNull RecyclerView rvBatch, @NonNull ToolbarWithSpinnerBinding toolCustomBar,
      @NonNull TextView tvEmptyList) {
    this.rootView = rootView;
    this.batchProdCode = batchProdCode;
    this.batchProdName = batchProdName;
    this.btnGenerateInvoice = btnGenerateInvoice;
    this.btnLay = btnLay;
    this.rvBatch = rvBatch;
    this.toolCustomBar = toolCustomBar;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesPanelBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesPanelBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. The view is attached by the addView call
    // that follows, so attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_sales_panel_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesPanelBatchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null. id keeps the ID of that lookup, so the
    // exception below names exactly the absent view, for example tv_empty_list when the six
    // earlier lookups all succeed.
    missingId: {
      id = R.id.batch_prod_code;
      TextView batchProdCode = ViewBindings.findChildViewById(rootView, id);
      if (batchProdCode == null) {
        break missingId;
      }

      id = R.id.batch_prod_name;
      TextView batchProdName = ViewBindings.findChildViewById(rootView, id);
      if (batchProdName == null) {
        break missingId;
      }

      id = R.id.btn_generate_invoice;
      Button btnGenerateInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateInvoice == null) {
        break missingId;
      }

      id = R.id.btn_lay;
      ConstraintLayout btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.rv_batch;
      RecyclerView rvBatch = ViewBindings.findChildViewById(rootView, id);
      if (rvBatch == null) {
        break missingId;
      }

      id = R.id.tool_custom_bar;
      // The include's root is fetched as a plain View because only the nested binding needs its
      // parts. ToolbarWithSpinnerBinding.bind is then called on it to reach the toolbar's own
      // children.
      View toolCustomBar = ViewBindings.findChildViewById(rootView, id);
      if (toolCustomBar == null) {
        break missingId;
      }
      ToolbarWithSpinnerBinding binding_toolCustomBar = ToolbarWithSpinnerBinding.bind(toolCustomBar);

      id = R.id.tv_empty_list;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException.
      return new ActivitySalesPanelBatchBinding((ConstraintLayout) rootView, batchProdCode,
          batchProdName, btnGenerateInvoice, btnLay, rvBatch, binding_toolCustomBar, tvEmptyList);
    }
    // getResourceName turns the numeric ID into its full resource name so the NullPointerException
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
