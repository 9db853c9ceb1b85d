/*
 * Wraps the super_stockiest_list layout in typed references to an arrow image, a name text, an
 * initial text, an inner LinearLayout and the root LinearLayout. inflate turns the layout resource
 * into a view tree and passes it on to bind; bind can also be called directly on a tree inflated
 * elsewhere. bind finds each child by id in a fixed order and either returns an instance with
 * every field set or throws naming the first absent view.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class SuperStockiestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  /**
   * The same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout mainStockiestLayout;

  @NonNull
  public final TextView stockiestName;

  /**
   * A separate LinearLayout found by id beneath the root, not the root itself.
   */
  @NonNull
  public final LinearLayout superStockistLayout;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public static SuperStockiestListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperStockiestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the explicit addView below controls attachment; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.super_stockiest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private SuperStockiestListBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImg,
      @NonNull LinearLayout mainStockiestLayout, @NonNull TextView stockiestName,
      @NonNull LinearLayout superStockistLayout, @NonNull TextView txtInitial) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.mainStockiestLayout = mainStockiestLayout;
    this.stockiestName = stockiestName;
    this.superStockistLayout = superStockistLayout;
    this.txtInitial = txtInitial;
  }

  @NonNull
  public static SuperStockiestListBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out here, so later views are never searched and the
    // constructor is never reached.
    missingId: {
      id = R.id.arrow_img;
      // arrow_img and txt_initial also appear in the sub-stockiest layout, but the search runs
      // only beneath this root, so there is no clash.
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a LinearLayout.
      LinearLayout mainStockiestLayout = (LinearLayout) rootView;

      id = R.id.stockiest_name;
      TextView stockiestName = ViewBindings.findChildViewById(rootView, id);
      if (stockiestName == null) {
        break missingId;
      }

      id = R.id.super_stockist_layout;
      LinearLayout superStockistLayout = ViewBindings.findChildViewById(rootView, id);
      if (superStockistLayout == null) {
        break missingId;
      }

      id = R.id.txt_initial;
      TextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      return new SuperStockiestListBinding((LinearLayout) rootView, arrowImg, mainStockiestLayout,
          stockiestName, superStockistLayout, txtInitial);
    }
    // Example: a layout lacking super_stockist_layout leaves id at that value, giving a message
    // ending in "id/super_stockist_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
