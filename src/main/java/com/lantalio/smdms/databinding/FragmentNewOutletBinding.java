/*
 * Ties the new-outlet screen's layout to typed widget references. Either inflate method builds the
 * view tree from R.layout.fragment_new_outlet and hands its root to bind. bind looks up nine
 * required descendants by ID and, if all are present, wraps them with the LinearLayout root in one
 * immutable holder. Otherwise it throws, naming the first ID it could not find. Callers reach the
 * widgets through the public final fields and give getRoot to whatever displays the screen.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.arcprogressbar.ArcProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Every public field is final and set only by the private constructor, which bind calls only after
 * each lookup has succeeded, so no field is ever null or reassigned.
 */
public final class FragmentNewOutletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ArcProgress arcProgress1;

  @NonNull
  public final ImageView btnChooseNewretailer;

  @NonNull
  public final Button btnResetNewretailer;

  @NonNull
  public final MaterialButton btnSaveNewretailer;

  @NonNull
  public final CoordinatorLayout newOutletLayout;

  @NonNull
  public final ImageView profileBgImg;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ImageView userImg;

  private FragmentNewOutletBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ArcProgress arcProgress1, @NonNull ImageView btnChooseNewretailer,
      @NonNull Button btnResetNewretailer, @NonNull MaterialButton btnSaveNewretailer,
      @NonNull CoordinatorLayout newOutletLayout, @NonNull ImageView profileBgImg,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.arcProgress1 = arcProgress1;
    this.btnChooseNewretailer = btnChooseNewretailer;
    this.btnResetNewretailer = btnResetNewretailer;
    this.btnSaveNewretailer = btnSaveNewretailer;
    this.newOutletLayout = newOutletLayout;
    this.profileBgImg = profileBgImg;
    this.toolbarLayout = toolbarLayout;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a detached root with no layout params taken from a
    // parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with false so it can supply layout params for the root while
    // attaching stays under this method's control; attachToParent true with a null parent reaches
    // addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewOutletBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest one here is reported.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.arc_progress1;
      ArcProgress arcProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (arcProgress1 == null) {
        break missingId;
      }

      id = R.id.btn_choose_newretailer;
      ImageView btnChooseNewretailer = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseNewretailer == null) {
        break missingId;
      }

      id = R.id.btn_reset_newretailer;
      Button btnResetNewretailer = ViewBindings.findChildViewById(rootView, id);
      if (btnResetNewretailer == null) {
        break missingId;
      }

      id = R.id.btn_save_newretailer;
      MaterialButton btnSaveNewretailer = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveNewretailer == null) {
        break missingId;
      }

      id = R.id.new_outlet_layout;
      CoordinatorLayout newOutletLayout = ViewBindings.findChildViewById(rootView, id);
      if (newOutletLayout == null) {
        break missingId;
      }

      id = R.id.profile_bg_img;
      ImageView profileBgImg = ViewBindings.findChildViewById(rootView, id);
      if (profileBgImg == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException
      // here, after all nine children were already found.
      return new FragmentNewOutletBinding((LinearLayout) rootView, appBar, arcProgress1,
          btnChooseNewretailer, btnResetNewretailer, btnSaveNewretailer, newOutletLayout,
          profileBgImg, toolbarLayout, userImg);
    }
    // getResourceName returns the full package:type/entry form, so a missing app_bar produces
    // "Missing required view with ID: com.lantalio.smdms:id/app_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
