/*
 * Binds the six child views of the lob_list_adapter_layout layout, rooted in a ConstraintLayout,
 * into final fields. Both inflate overloads lead into bind. It finds each view by id and builds an
 * instance only once all six are present; otherwise it throws, naming the first missing id.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class LobListAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lobCode;

  @NonNull
  public final TextView lobName;

  @NonNull
  public final TextView lobNameTxt;

  @NonNull
  public final TextView lobTxt;

  @NonNull
  public final TextView serialNo;

  /**
   * Typed as plain View, so any widget class under that id satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View serialNoView;

  /**
   * Only bind calls this. Five consecutive TextView parameters mean swapped arguments would still
   * compile, so the order here must match bind's call.
   */
  private LobListAdapterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lobCode,
      @NonNull TextView lobName, @NonNull TextView lobNameTxt, @NonNull TextView lobTxt,
      @NonNull TextView serialNo, @NonNull View serialNoView) {
    this.rootView = rootView;
    this.lobCode = lobCode;
    this.lobName = lobName;
    this.lobNameTxt = lobNameTxt;
    this.lobTxt = lobTxt;
    this.serialNo = serialNo;
    this.serialNoView = serialNoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LobListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LobListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, but attaching is deferred so that the returned view is
    // the layout root, not parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.lob_list_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LobListAdapterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom. The first null breaks out with id still set to that view's id,
    // and the code after the block turns it into a resource name for the exception message.
    missingId: {
      id = R.id.lob_code;
      TextView lobCode = ViewBindings.findChildViewById(rootView, id);
      if (lobCode == null) {
        break missingId;
      }

      id = R.id.lob_name;
      TextView lobName = ViewBindings.findChildViewById(rootView, id);
      if (lobName == null) {
        break missingId;
      }

      id = R.id.lob_name_txt;
      TextView lobNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (lobNameTxt == null) {
        break missingId;
      }

      id = R.id.lob_txt;
      TextView lobTxt = ViewBindings.findChildViewById(rootView, id);
      if (lobTxt == null) {
        break missingId;
      }

      id = R.id.serial_no;
      TextView serialNo = ViewBindings.findChildViewById(rootView, id);
      if (serialNo == null) {
        break missingId;
      }

      id = R.id.serial_no_view;
      View serialNoView = ViewBindings.findChildViewById(rootView, id);
      if (serialNoView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast, even when all six children were
      // found.
      return new LobListAdapterLayoutBinding((ConstraintLayout) rootView, lobCode, lobName,
          lobNameTxt, lobTxt, serialNo, serialNoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
