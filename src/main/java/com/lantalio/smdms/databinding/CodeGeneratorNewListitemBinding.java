/*
 * Binds the code_generator_new_listitem layout, whose root is a ConstraintLayout. The root holds
 * ten required children: a MaterialCardView, a nested ConstraintLayout, an ImageButton, four
 * TextViews and three plain Views. The TextViews use the same four ids (prefix, screen_name,
 * suffix_nn, suffix_yy) as CodeGeneratorListItemBinding. inflate builds the tree and passes it to
 * bind, which checks every id in order and returns an immutable holder, or throws naming the first
 * id it could not find.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.card.MaterialCardView;

public final class CodeGeneratorNewListitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout cvSelectDateLayout;

  @NonNull
  public final ImageButton ivEdit;

  @NonNull
  public final TextView prefix;

  @NonNull
  public final TextView screenName;

  @NonNull
  public final TextView suffixNn;

  @NonNull
  public final TextView suffixYy;

  /**
   * view1 to view3 are typed as plain View, so bind accepts any view class under those ids, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private; bind calls this only after all ten lookups have returned non-null.
   */
  private CodeGeneratorNewListitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout cvSelectDateLayout,
      @NonNull ImageButton ivEdit, @NonNull TextView prefix, @NonNull TextView screenName,
      @NonNull TextView suffixNn, @NonNull TextView suffixYy, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cvSelectDateLayout = cvSelectDateLayout;
    this.ivEdit = ivEdit;
    this.prefix = prefix;
    this.screenName = screenName;
    this.suffixNn = suffixNn;
    this.suffixYy = suffixYy;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeGeneratorNewListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeGeneratorNewListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root is returned for bind rather than the
    // parent; layout params still come from the parent when one is given.
    View root = inflater.inflate(R.layout.code_generator_new_listitem, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeGeneratorNewListitemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Each id is searched for below rootView, in this order; when several are absent, the
      // exception reports card_view first if it is among them.
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cv_select_date_layout;
      ConstraintLayout cvSelectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectDateLayout == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageButton ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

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

      // The lookup for a plain View still fails if the id is missing, so these three ids are as
      // required as the typed ones.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even when every child was found.
      return new CodeGeneratorNewListitemBinding((ConstraintLayout) rootView, cardView,
          cvSelectDateLayout, ivEdit, prefix, screenName, suffixNn, suffixYy, view1, view2, view3);
    }
    // Reached only by a break, so id names the missing view, turned into its full resource name
    // for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
