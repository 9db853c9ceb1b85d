/*
 * Binds the three child views of logistic_material_list_adapter_layout, two TextViews and one
 * EditText, under a ConstraintLayout root. inflate always ends in bind. bind checks each id in
 * turn and constructs the binding only when all three are found; otherwise it throws with the
 * missing view's resource name.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class LogisticMaterialListAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableQty;

  @NonNull
  public final TextView productName;

  /**
   * An EditText rather than a TextView, so text read back from it is whatever the user typed,
   * possibly empty.
   */
  @NonNull
  public final EditText quantity;

  /**
   * Only bind calls this, after confirming all three views are non-null.
   */
  private LogisticMaterialListAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableQty, @NonNull TextView productName, @NonNull EditText quantity) {
    this.rootView = rootView;
    this.availableQty = availableQty;
    this.productName = productName;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticMaterialListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticMaterialListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.logistic_material_list_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticMaterialListAdapterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if available_qty and product_name are found but quantity is not, break leaves id
    // equal to R.id.quantity, and the exception below names that resource.
    missingId: {
      id = R.id.available_qty;
      TextView availableQty = ViewBindings.findChildViewById(rootView, id);
      if (availableQty == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quantity;
      EditText quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the given root is not a ConstraintLayout.
      return new LogisticMaterialListAdapterLayoutBinding((ConstraintLayout) rootView, availableQty,
          productName, quantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
