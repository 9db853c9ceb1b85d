/*
 * Binds the views of the fragment_newcode_generator layout to typed, final fields, so callers can
 * reach them without repeated id lookups. Each inflate overload ends in bind, and a caller may
 * also pass an already inflated root straight to bind. bind looks up seventeen child ids in a
 * fixed order and stops at the first one that is not found, throwing a NullPointerException that
 * names it. Only when every lookup succeeds does it build the instance, and getRoot then returns
 * the root cast to ConstraintLayout.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class FragmentNewcodeGeneratorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null once bind returns. Its static type fixes the cast
   * applied to its lookup, so a view of another class under the same id throws ClassCastException
   * inside bind rather than later.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView emptyTagTxt;

  @NonNull
  public final ConstraintLayout geoStateCons;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final EditText prefix;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView screenName;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final EditText suffixNn;

  @NonNull
  public final Spinner suffixYy;

  @NonNull
  public final EditText suffixYyEdt;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvSuffix;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final Button updateButton;

  /**
   * Typed as plain View, so a widget of any class carrying the view id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentNewcodeGeneratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull CardView cardView,
      @NonNull TextView emptyTagTxt, @NonNull ConstraintLayout geoStateCons,
      @NonNull CoordinatorLayout mainLayout, @NonNull EditText prefix,
      @NonNull RecyclerView recyclerview, @NonNull TextView screenName, @NonNull Button submitBtn,
      @NonNull EditText suffixNn, @NonNull Spinner suffixYy, @NonNull EditText suffixYyEdt,
      @NonNull TextView tvPrefix, @NonNull TextView tvSuffix, @NonNull TextView tvYear,
      @NonNull Button updateButton, @NonNull View view) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
    this.emptyTagTxt = emptyTagTxt;
    this.geoStateCons = geoStateCons;
    this.mainLayout = mainLayout;
    this.prefix = prefix;
    this.recyclerview = recyclerview;
    this.screenName = screenName;
    this.submitBtn = submitBtn;
    this.suffixNn = suffixNn;
    this.suffixYy = suffixYy;
    this.suffixYyEdt = suffixYyEdt;
    this.tvPrefix = tvPrefix;
    this.tvSuffix = tvSuffix;
    this.tvYear = tvYear;
    this.updateButton = updateButton;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewcodeGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's LayoutParams from, so
    // the root's layout_ attributes stay unapplied until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewcodeGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent is used only to build the root's LayoutParams. Had true been
    // passed, inflate would return the parent instead of the layout root, and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_newcode_generator, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewcodeGeneratorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labelled block: each failed check jumps past the return to the code after the block, which
    // is reached in no other way.
    missingId: {
      // Lookups run in this order, so when several views are missing the earliest is reported:
      // with both prefix and tv_year absent, the error names prefix.
      id = R.id.bottom_layout;
      // findChildViewById searches beneath the root's children, not the root itself. If rootView
      // is not a ViewGroup, every lookup returns null, and bind fails on bottom_layout.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.empty_tag_txt;
      TextView emptyTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTagTxt == null) {
        break missingId;
      }

      id = R.id.geo_state_cons;
      ConstraintLayout geoStateCons = ViewBindings.findChildViewById(rootView, id);
      if (geoStateCons == null) {
        break missingId;
      }

      id = R.id.main_layout;
      CoordinatorLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.prefix;
      EditText prefix = ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.screen_name;
      TextView screenName = ViewBindings.findChildViewById(rootView, id);
      if (screenName == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.suffix_nn;
      EditText suffixNn = ViewBindings.findChildViewById(rootView, id);
      if (suffixNn == null) {
        break missingId;
      }

      id = R.id.suffix_yy;
      Spinner suffixYy = ViewBindings.findChildViewById(rootView, id);
      if (suffixYy == null) {
        break missingId;
      }

      id = R.id.suffix_yy_edt;
      EditText suffixYyEdt = ViewBindings.findChildViewById(rootView, id);
      if (suffixYyEdt == null) {
        break missingId;
      }

      id = R.id.tv_prefix;
      TextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefix == null) {
        break missingId;
      }

      id = R.id.tv_suffix;
      TextView tvSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffix == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.update_button;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here even when every child exists.
      return new FragmentNewcodeGeneratorBinding((ConstraintLayout) rootView, bottomLayout,
          cardView, emptyTagTxt, geoStateCons, mainLayout, prefix, recyclerview, screenName,
          submitBtn, suffixNn, suffixYy, suffixYyEdt, tvPrefix, tvSuffix, tvYear, updateButton,
          view);
    }
    // Reached only through a break, so id still holds the failing lookup. getResourceName yields
    // the full name, so a missing prefix field gives "Missing required view with ID:
    // com.lantalio.smdms:id/prefix".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
