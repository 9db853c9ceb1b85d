/*
 * Binds the btwrapper_activity layout: a LinearLayout root holding a ListView, bluetoothList, and
 * a title TextView. inflate builds the tree and hands it to bind. bind finds both ids, throwing
 * NullPointerException that names the first one not found. It returns a binding whose fields give
 * direct access to the two views.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class BtwrapperActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView bluetoothList;

  @NonNull
  public final TextView titleText;

  private BtwrapperActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ListView bluetoothList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bluetoothList = bluetoothList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtwrapperActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtwrapperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. With attachToParent true, the root is added once
    // via addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.btwrapper_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtwrapperActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bluetooth_list;
      ListView bluetoothList = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothList == null) {
        break missingId;
      }

      // This id is titleText in camel case, unlike bluetooth_list, so the layout must keep that
      // exact id for the lookup to succeed.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new BtwrapperActivityBinding((LinearLayout) rootView, bluetoothList, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
