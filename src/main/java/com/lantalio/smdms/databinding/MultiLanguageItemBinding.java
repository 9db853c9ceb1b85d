/*
 * Holds the views of the multi_language_item layout: its root ConstraintLayout, exposed a second
 * time as rvTextView, and its single required child, the text_view MaterialTextView. The inflate
 * overloads build the tree and call bind, which checks for that child and either builds the
 * binding or throws with the missing id's resource name.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.textview.MaterialTextView;

public final class MultiLanguageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rvTextView;

  @NonNull
  public final MaterialTextView textView;

  private MultiLanguageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rvTextView, @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.rvTextView = rvTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; attaching is done by the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.multi_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiLanguageItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before the missing-view check; rvTextView and rootView are the same
    // object.
    ConstraintLayout rvTextView = (ConstraintLayout) rootView;

    // id holds the looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.text_view;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Only the text_view lookup can fail, so when the throw below is reached, id always names
      // text_view.
      return new MultiLanguageItemBinding((ConstraintLayout) rootView, rvTextView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
