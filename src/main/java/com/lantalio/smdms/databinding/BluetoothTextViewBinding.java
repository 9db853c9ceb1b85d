/*
 * Binds the bluetooth_text_view layout, whose root is itself the single TextView, so txtBluetooth
 * and the value from getRoot are the same object. bind does no id lookup, only a null check and a
 * cast, while inflate creates the view and routes it through bind.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantalio.smdms.R;

/**
 * A view Binding object can inflate xml layout resources and provide type-safe references to its
 * views.
 */
public final class BluetoothTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtBluetooth;

  private BluetoothTextViewBinding(@NonNull TextView rootView, @NonNull TextView txtBluetooth) {
    this.rootView = rootView;
    this.txtBluetooth = txtBluetooth;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bluetooth_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothTextViewBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is what rejects a null root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    TextView txtBluetooth = (TextView) rootView;

    return new BluetoothTextViewBinding((TextView) rootView, txtBluetooth);
  }
}
