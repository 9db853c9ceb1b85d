/*
 * Binds the amount_msg layout, a RelativeLayout root holding one required TextView, coverageTxt.
 * inflate creates the tree and calls bind. bind looks up coverage_txt beneath the root and either
 * builds the binding or throws a NullPointerException naming the missing ID.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class AmountMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coverageTxt;

  private AmountMsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView coverageTxt) {
    this.rootView = rootView;
    this.coverageTxt = coverageTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind sees the layout root, then attaches only on request.
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static AmountMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.amount_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmountMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.coverage_txt;
      TextView coverageTxt = ViewBindings.findChildViewById(rootView, id);
      if (coverageTxt == null) {
        break missingId;
      }

      // Cast only after the lookup succeeds; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new AmountMsgBinding((RelativeLayout) rootView, coverageTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
