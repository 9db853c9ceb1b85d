/*
 * Wraps the sub_stockiest_list layout in typed references to its arrow image, name text, initial
 * text and root LinearLayout, so callers need not look each view up by id. Callers either hand an
 * inflater to inflate, which builds the view tree and passes it to bind, or pass an existing root
 * straight to bind. bind resolves the children in a fixed order and either returns a fully filled
 * instance or throws, so no field is ever left null.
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

public final class SubStockiestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  /**
   * The same object as the root view: bind casts the root itself instead of searching by id.
   */
  @NonNull
  public final LinearLayout mainSubStockiestLayout;

  @NonNull
  public final TextView subStockiestName;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public static SubStockiestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubStockiestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the add is done
    // explicitly below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sub_stockiest_list, parent, false);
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

  private SubStockiestListBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImg,
      @NonNull LinearLayout mainSubStockiestLayout, @NonNull TextView subStockiestName,
      @NonNull TextView txtInitial) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.mainSubStockiestLayout = mainSubStockiestLayout;
    this.subStockiestName = subStockiestName;
    this.txtInitial = txtInitial;
  }

  @NonNull
  public static SubStockiestListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the code below the block knows
    // which view was absent.
    int id;
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout; no id is assigned because no
      // lookup happens.
      LinearLayout mainSubStockiestLayout = (LinearLayout) rootView;

      id = R.id.sub_stockiest_name;
      TextView subStockiestName = ViewBindings.findChildViewById(rootView, id);
      if (subStockiestName == null) {
        break missingId;
      }

      id = R.id.txt_initial;
      TextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      return new SubStockiestListBinding((LinearLayout) rootView, arrowImg, mainSubStockiestLayout,
          subStockiestName, txtInitial);
    }
    // Example: arrow_img found but sub_stockiest_name absent leaves id at R.id.sub_stockiest_name,
    // so the message ends in "id/sub_stockiest_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
