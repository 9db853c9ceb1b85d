/*
 * Binds the code_generator_list_item layout. inflate builds the tree and passes it to bind, which
 * finds four required TextViews under a LinearLayout root: prefix, screenName, suffixNn and
 * suffixYy. bind then either returns a holder with final references to them or throws, naming the
 * first missing id.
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

public final class CodeGeneratorListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView prefix;

  @NonNull
  public final TextView screenName;

  @NonNull
  public final TextView suffixNn;

  @NonNull
  public final TextView suffixYy;

  /**
   * Private; instances come only from bind, after all four lookups succeed.
   */
  private CodeGeneratorListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView prefix,
      @NonNull TextView screenName, @NonNull TextView suffixNn, @NonNull TextView suffixYy) {
    this.rootView = rootView;
    this.prefix = prefix;
    this.screenName = screenName;
    this.suffixNn = suffixNn;
    this.suffixYy = suffixYy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeGeneratorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeGeneratorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here so that the layout's own root comes back for bind, with layout
    // params built from the parent when one is given; the flag is handled just below.
    View root = inflater.inflate(R.layout.code_generator_list_item, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeGeneratorListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Checked in the order prefix, screen_name, suffix_nn, suffix_yy; if both suffix views are
      // absent, the message names suffix_nn.
      id = R.id.prefix;
      TextView prefix = ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }

      id = R.id.screen_name;
      TextView screenName = ViewBindings.findChildViewById(rootView, id);
      if (screenName == null) {
        break missingId;
      }

      id = R.id.suffix_nn;
      TextView suffixNn = ViewBindings.findChildViewById(rootView, id);
      if (suffixNn == null) {
        break missingId;
      }

      id = R.id.suffix_yy;
      TextView suffixYy = ViewBindings.findChildViewById(rootView, id);
      if (suffixYy == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CodeGeneratorListItemBinding((LinearLayout) rootView, prefix, screenName, suffixNn,
          suffixYy);
    }
    // Only reached through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
