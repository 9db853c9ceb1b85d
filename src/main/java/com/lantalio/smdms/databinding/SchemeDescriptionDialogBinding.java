/*
 * Binds R.layout.scheme_description_dialog, a RelativeLayout root holding two text views, a button
 * and a ViewPager, to typed fields. inflate loads the layout, optionally attaches it, and forwards
 * the root to bind. bind finds all four children or throws, naming the first missing id.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lantalio.smdms.R;

public final class SchemeDescriptionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popupDesc;

  @NonNull
  public final Button popupOk;

  @NonNull
  public final TextView popupProductFullName;

  /**
   * Only bound here; nothing in this class sets an adapter or pages on the pager.
   */
  @NonNull
  public final ViewPager schemeviewpager;

  private SchemeDescriptionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView popupDesc, @NonNull Button popupOk,
      @NonNull TextView popupProductFullName, @NonNull ViewPager schemeviewpager) {
    this.rootView = rootView;
    this.popupDesc = popupDesc;
    this.popupOk = popupOk;
    this.popupProductFullName = popupProductFullName;
    this.schemeviewpager = schemeviewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchemeDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchemeDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the inflated root rather than the parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.scheme_description_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemeDescriptionDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each missing view breaks out with id still set to its resource. For example, if popup_desc
    // is found but popup_ok is not, id holds R.id.popup_ok and the exception names it.
    missingId: {
      id = R.id.popup_desc;
      TextView popupDesc = ViewBindings.findChildViewById(rootView, id);
      if (popupDesc == null) {
        break missingId;
      }

      id = R.id.popup_ok;
      Button popupOk = ViewBindings.findChildViewById(rootView, id);
      if (popupOk == null) {
        break missingId;
      }

      id = R.id.popup_productFullName;
      TextView popupProductFullName = ViewBindings.findChildViewById(rootView, id);
      if (popupProductFullName == null) {
        break missingId;
      }

      id = R.id.schemeviewpager;
      ViewPager schemeviewpager = ViewBindings.findChildViewById(rootView, id);
      if (schemeviewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws a
      // ClassCastException.
      return new SchemeDescriptionDialogBinding((RelativeLayout) rootView, popupDesc, popupOk,
          popupProductFullName, schemeviewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
