/*
 * Binds the filter_list_item layout, a LinearLayout root with one title TextView. inflate creates
 * the row and bind looks up filter_title, throwing a NullPointerException named after that id if
 * it is absent.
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

public final class FilterListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterTitle;

  /**
   * Same object as rootView, obtained by a cast rather than a lookup, so it cannot be reported
   * missing.
   */
  @NonNull
  public final LinearLayout rootMainLayout;

  private FilterListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView filterTitle,
      @NonNull LinearLayout rootMainLayout) {
    this.rootView = rootView;
    this.filterTitle = filterTitle;
    this.rootMainLayout = rootMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the row's root. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.filter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.filter_title;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout; this happens
      // only after filter_title has been found.
      LinearLayout rootMainLayout = (LinearLayout) rootView;

      return new FilterListItemBinding((LinearLayout) rootView, filterTitle, rootMainLayout);
    }
    // Reached only when filter_title is missing, since it is the one id this binding looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
