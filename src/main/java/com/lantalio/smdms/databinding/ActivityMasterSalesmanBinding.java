/*
 * Gives typed access to the views of the salesman master screen: an app bar with a collapsing
 * toolbar, tabs over a pager, several image views and a button row. inflate creates the tree and
 * passes its root to bind, which looks up thirteen views by id in a fixed order, wraps the toolbar
 * view in its own CustomToolbarBinding, and throws on the first id it cannot find. The returned
 * object keeps final references to the tree it was bound to.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.support.NonSwipeableViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMasterSalesmanBinding implements ViewBinding {
  /**
   * The root is exposed through getRoot and is also stored in mainLayout, so both refer to one
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnChooseNewretailer;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final MaterialButton prevBtn;

  @NonNull
  public final ImageView profileBgImg;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final NonSwipeableViewPager salesmanViewpager;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TabLayout tabs;

  /**
   * Unlike the other fields this is a nested binding, not a view; the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ImageView userIm;

  @NonNull
  public final ImageView userImg;

  /**
   * Only bind calls this constructor, after every required view has been found, so none of the
   * arguments is null.
   */
  private ActivityMasterSalesmanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView btnChooseNewretailer,
      @NonNull ConstraintLayout buttonLayout, @NonNull CoordinatorLayout mainLayout,
      @NonNull MaterialButton prevBtn, @NonNull ImageView profileBgImg,
      @NonNull ConstraintLayout relativeLayout, @NonNull NonSwipeableViewPager salesmanViewpager,
      @NonNull MaterialButton submitBtn, @NonNull TabLayout tabs,
      @NonNull CustomToolbarBinding toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull ImageView userIm, @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnChooseNewretailer = btnChooseNewretailer;
    this.buttonLayout = buttonLayout;
    this.mainLayout = mainLayout;
    this.prevBtn = prevBtn;
    this.profileBgImg = profileBgImg;
    this.relativeLayout = relativeLayout;
    this.salesmanViewpager = salesmanViewpager;
    this.submitBtn = submitBtn;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.userIm = userIm;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterSalesmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterSalesmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the inflater give the root
    // the parent's layout params; the addView below then attaches it, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_master_salesman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterSalesmanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would never do, but it is not easily
    // readable in its intended form.
    int id;
    // Every lookup first writes its id into id, so a break leaves the failing id there for the
    // message after the block. Lookups run in the order listed and only the first missing view is
    // reported: if prev_btn is absent, the error names prev_btn even when later views are missing
    // too.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_choose_newretailer;
      ImageView btnChooseNewretailer = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseNewretailer == null) {
        break missingId;
      }

      id = R.id.button_layout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // No lookup is needed for mainLayout because it is the root itself; a root of any other type
      // makes this cast throw ClassCastException.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.prev_btn;
      MaterialButton prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.profile_bg_img;
      ImageView profileBgImg = ViewBindings.findChildViewById(rootView, id);
      if (profileBgImg == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.salesman_viewpager;
      NonSwipeableViewPager salesmanViewpager = ViewBindings.findChildViewById(rootView, id);
      if (salesmanViewpager == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it is handed to CustomToolbarBinding.bind,
      // which builds the nested binding from it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.user_im;
      ImageView userIm = ViewBindings.findChildViewById(rootView, id);
      if (userIm == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // mainLayout is passed twice, once as the private root and once as the public mainLayout
      // field.
      return new ActivityMasterSalesmanBinding(mainLayout, appBar,
          btnChooseNewretailer, buttonLayout, mainLayout, prevBtn, profileBgImg,
          relativeLayout, salesmanViewpager, submitBtn, tabs, binding_toolbar, toolbarLayout, userIm,
          userImg);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
