/*
 * Binds the scheme_slab_detail layout, whose root is a LinearLayout, to five text view fields.
 * Both inflate overloads inflate the layout unattached and pass its root to bind. bind looks up
 * the five ids in order and throws a NullPointerException naming the first one that is absent, so
 * only a complete set of lookups reaches the private constructor.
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

public final class SchemeSlabDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView slabForEveryOne;

  @NonNull
  public final TextView slabFrom;

  @NonNull
  public final TextView slabNo;

  @NonNull
  public final TextView slabPayOut;

  @NonNull
  public final TextView slabTo;

  private SchemeSlabDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView slabForEveryOne, @NonNull TextView slabFrom, @NonNull TextView slabNo,
      @NonNull TextView slabPayOut, @NonNull TextView slabTo) {
    this.rootView = rootView;
    this.slabForEveryOne = slabForEveryOne;
    this.slabFrom = slabFrom;
    this.slabNo = slabNo;
    this.slabPayOut = slabPayOut;
    this.slabTo = slabTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchemeSlabDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchemeSlabDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's LinearLayout itself. Letting the
    // inflater attach would return the parent, and the lookups and cast in bind would then run
    // against the parent.
    View root = inflater.inflate(R.layout.scheme_slab_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemeSlabDetailBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    // Each lookup leaves its id in id before the null test, so a break lands on the throw with the
    // failing id. For example, a missing slabNo stops the checks right after slabFrom succeeds.
    missingId: {
      id = R.id.slabForEveryOne;
      TextView slabForEveryOne = ViewBindings.findChildViewById(rootView, id);
      if (slabForEveryOne == null) {
        break missingId;
      }

      id = R.id.slabFrom;
      TextView slabFrom = ViewBindings.findChildViewById(rootView, id);
      if (slabFrom == null) {
        break missingId;
      }

      id = R.id.slabNo;
      TextView slabNo = ViewBindings.findChildViewById(rootView, id);
      if (slabNo == null) {
        break missingId;
      }

      id = R.id.slabPayOut;
      TextView slabPayOut = ViewBindings.findChildViewById(rootView, id);
      if (slabPayOut == null) {
        break missingId;
      }

      id = R.id.slabTo;
      TextView slabTo = ViewBindings.findChildViewById(rootView, id);
      if (slabTo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // though all five children were found.
      return new SchemeSlabDetailBinding((LinearLayout) rootView, slabForEveryOne, slabFrom, slabNo,
          slabPayOut, slabTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
