/*
 * Binds the views of the fragment_code_generator layout to typed final fields. These are an app
 * bar, two coordinator layouts, a RecyclerView, several labels, a keyboard view, text inputs, a
 * spinner and two buttons. The inflate overloads create the tree and pass it to bind, or a caller
 * supplies an already inflated tree. bind looks up each of the fifteen children by id in a fixed
 * order and throws at the first one it cannot find, so every binding it returns has all fields
 * non-null. getRoot returns the root, which must be a RelativeLayout because bind casts it on
 * construction.
 */
package com.lantalio.smdms.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.support.NestedCoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCodeGeneratorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView emptyTagTxt;

  /**
   * A platform KeyboardView from android.inputmethodservice; the view at this id must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final KeyboardView keyboardview;

  /**
   * Typed as the project's NestedCoordinatorLayout, while mainLayout is the library
   * CoordinatorLayout. Each id must resolve to a view of its declared type.
   */
  @NonNull
  public final NestedCoordinatorLayout mainContent;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final TextView orderCountTxt;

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

  /**
   * The spinner and the EditText below are separate views with separate ids, and bind requires
   * both.
   */
  @NonNull
  public final Spinner suffixYy;

  @NonNull
  public final EditText suffixYyEdt;

  @NonNull
  public final LinearLayout taxSchemeLayout;

  @NonNull
  public final Button updateButton;

  /**
   * Called only from bind after all fifteen lookups succeeded, so no argument is null.
   */
  private FragmentCodeGeneratorBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView emptyTagTxt, @NonNull KeyboardView keyboardview,
      @NonNull NestedCoordinatorLayout mainContent, @NonNull CoordinatorLayout mainLayout,
      @NonNull TextView orderCountTxt, @NonNull EditText prefix, @NonNull RecyclerView recyclerview,
      @NonNull TextView screenName, @NonNull Button submitBtn, @NonNull EditText suffixNn,
      @NonNull Spinner suffixYy, @NonNull EditText suffixYyEdt, @NonNull LinearLayout taxSchemeLayout,
      @NonNull Button updateButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.emptyTagTxt = emptyTagTxt;
    this.keyboardview = keyboardview;
    this.mainContent = mainContent;
    this.mainLayout = mainLayout;
    this.orderCountTxt = orderCountTxt;
    this.prefix = prefix;
    this.recyclerview = recyclerview;
    this.screenName = screenName;
    this.submitBtn = submitBtn;
    this.suffixNn = suffixNn;
    this.suffixYy = suffixYy;
    this.suffixYyEdt = suffixYyEdt;
    this.taxSchemeLayout = taxSchemeLayout;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container until a caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; the attach step
    // follows by hand. In that case parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_code_generator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeGeneratorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block with id still set to that view's id. Later
    // views are never looked up, so with several missing only the earliest in this order is named;
    // for example, a layout lacking both prefix and update_button reports prefix.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.empty_tag_txt;
      TextView emptyTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTagTxt == null) {
        break missingId;
      }

      id = R.id.keyboardview;
      KeyboardView keyboardview = ViewBindings.findChildViewById(rootView, id);
      if (keyboardview == null) {
        break missingId;
      }

      id = R.id.main_content;
      NestedCoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.main_layout;
      CoordinatorLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.order_count_txt;
      TextView orderCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderCountTxt == null) {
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

      id = R.id.tax_scheme_layout;
      LinearLayout taxSchemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxSchemeLayout == null) {
        break missingId;
      }

      id = R.id.update_button;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than with the missing-view message.
      return new FragmentCodeGeneratorBinding((RelativeLayout) rootView, appBar, emptyTagTxt,
          keyboardview, mainContent, mainLayout, orderCountTxt, prefix, recyclerview, screenName,
          submitBtn, suffixNn, suffixYy, suffixYyEdt, taxSchemeLayout, updateButton);
    }
    // Reports the failed id as "package:type/entry". A missing suffix_yy spinner, for example,
    // gives "com.lantalio.smdms:id/suffix_yy".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved id name, so a layout that does not match this binding is
    // reported instead of a partly filled object being returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
