/*
 * Wraps a retailer autocomplete row, a LinearLayout holding one TextView, so callers reach that
 * text view through a field rather than repeated lookups. Either inflate the layout, which ends in
 * bind, or call bind on an existing root; bind is the only place an instance is built.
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

public final class AutocompleteRetailerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoText;

  private AutocompleteRetailerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autoText) {
    this.rootView = rootView;
    this.autoText = autoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteRetailerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteRetailerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step so the flag alone decides it. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.autocomplete_retailer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteRetailerListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.autoText;
      TextView autoText = ViewBindings.findChildViewById(rootView, id);
      if (autoText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, for example if bind
      // is handed the TextView itself.
      return new AutocompleteRetailerListItemBinding((LinearLayout) rootView, autoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
