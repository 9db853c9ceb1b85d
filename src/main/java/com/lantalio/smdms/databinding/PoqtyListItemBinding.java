/*
 * Wraps the poqty_list_item layout, whose root must be a LinearLayout, and holds direct references
 * to its three TextViews. Callers get an instance from inflate, which builds the view tree and
 * hands it to bind, or from bind on a view tree they already have. bind finds every child once, so
 * later code reads the fields instead of repeating view lookups.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class PoqtyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qtyTxt;

  @NonNull
  public final TextView totalTxt;

  @NonNull
  public final TextView uomTxt;

  private PoqtyListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView qtyTxt,
      @NonNull TextView totalTxt, @NonNull TextView uomTxt) {
    this.rootView = rootView;
    this.qtyTxt = qtyTxt;
    this.totalTxt = totalTxt;
    this.uomTxt = uomTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoqtyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoqtyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout params. The view
    // is attached below only when asked, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.poqty_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoqtyListItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first id that was not
    // found. For example, if total_txt is absent, the message ends in id/total_txt and uom_txt is
    // never checked.
    missingId: {
      id = R.id.qty_txt;
      TextView qtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (qtyTxt == null) {
        break missingId;
      }

      id = R.id.total_txt;
      TextView totalTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTxt == null) {
        break missingId;
      }

      id = R.id.uom_txt;
      TextView uomTxt = ViewBindings.findChildViewById(rootView, id);
      if (uomTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a LinearLayout.
      return new PoqtyListItemBinding((LinearLayout) rootView, qtyTxt, totalTxt, uomTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
