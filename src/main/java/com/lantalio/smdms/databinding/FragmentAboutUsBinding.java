/*
 * Binds the fragment_about_us layout to two typed TextView fields and a LinearLayout root. inflate
 * builds the tree and passes it to bind, which looks up about_us_txt and then copy_right_txt. The
 * binding is constructed only when both are found; otherwise bind throws a NullPointerException
 * carrying the missing view's resource name.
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

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUsTxt;

  @NonNull
  public final TextView copyRightTxt;

  private FragmentAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUsTxt,
      @NonNull TextView copyRightTxt) {
    this.rootView = rootView;
    this.aboutUsTxt = aboutUsTxt;
    this.copyRightTxt = copyRightTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means bind always receives the layout's
    // own root, never the parent. attachToParent set to true needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child breaks out and is named in the error.
    int id;
    missingId: {
      id = R.id.about_us_txt;
      TextView aboutUsTxt = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTxt == null) {
        break missingId;
      }

      id = R.id.copy_right_txt;
      TextView copyRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (copyRightTxt == null) {
        break missingId;
      }

      // The cast happens only after both children are found, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new FragmentAboutUsBinding((LinearLayout) rootView, aboutUsTxt, copyRightTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
