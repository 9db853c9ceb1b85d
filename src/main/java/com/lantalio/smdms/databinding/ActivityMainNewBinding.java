/*
 * Binds the activity_main_new layout, rooted at a ConstraintLayout, and nests a
 * BottomSheetMenuBinding for the bottom_sheet_menu view, so callers reach both this layout's views
 * and the sheet's through one object. inflate builds the layout and passes its root to bind. bind
 * finds each child by ID, wraps the sheet view with BottomSheetMenuBinding.bind, and constructs
 * the binding only after every lookup has succeeded. A missing view stops binding with a
 * NullPointerException naming its ID.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the bottom_sheet_menu subtree, not the view found under that ID.
   */
  @NonNull
  public final BottomSheetMenuBinding bottomSheetMenu;

  @NonNull
  public final RelativeLayout bottomSheetParent;

  @NonNull
  public final ConstraintLayout clAppBar;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final CoordinatorLayout rootMainLayout;

  @NonNull
  public final ImageButton syncFab;

  /**
   * Typed as plain View, so callers needing a subclass must cast it.
   */
  @NonNull
  public final View viewAppBar;

  @NonNull
  public final View viewBg;

  private ActivityMainNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetMenuBinding bottomSheetMenu, @NonNull RelativeLayout bottomSheetParent,
      @NonNull ConstraintLayout clAppBar, @NonNull ConstraintLayout clBottom,
      @NonNull FrameLayout frameContainer, @NonNull Guideline guidelineBottom,
      @NonNull BottomNavigationView navigation, @NonNull CoordinatorLayout rootMainLayout,
      @NonNull ImageButton syncFab, @NonNull View viewAppBar, @NonNull View viewBg) {
    this.rootView = rootView;
    this.bottomSheetMenu = bottomSheetMenu;
    this.bottomSheetParent = bottomSheetParent;
    this.clAppBar = clAppBar;
    this.clBottom = clBottom;
    this.frameContainer = frameContainer;
    this.guidelineBottom = guidelineBottom;
    this.navigation = navigation;
    this.rootMainLayout = rootMainLayout;
    this.syncFab = syncFab;
    this.viewAppBar = viewAppBar;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs;
    // attachment to parent, if requested, is done by addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_sheet_menu;
      // Looked up as a plain View because it is only used as the input to the nested binding; a
      // missing view breaks out before BottomSheetMenuBinding.bind is reached.
      View bottomSheetMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMenu == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it already exists when a
      // later ID turns out missing and this method throws; it is then discarded.
      BottomSheetMenuBinding bindingBottomSheetMenu = BottomSheetMenuBinding.bind(bottomSheetMenu);

      id = R.id.bottom_sheet_parent;
      RelativeLayout bottomSheetParent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetParent == null) {
        break missingId;
      }

      id = R.id.cl_app_bar;
      ConstraintLayout clAppBar = ViewBindings.findChildViewById(rootView, id);
      if (clAppBar == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.root_main_layout;
      CoordinatorLayout rootMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootMainLayout == null) {
        break missingId;
      }

      id = R.id.sync_fab;
      ImageButton syncFab = ViewBindings.findChildViewById(rootView, id);
      if (syncFab == null) {
        break missingId;
      }

      id = R.id.view_app_bar;
      View viewAppBar = ViewBindings.findChildViewById(rootView, id);
      if (viewAppBar == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast directly to ConstraintLayout here, with no separate field for it beyond
      // rootView.
      return new ActivityMainNewBinding((ConstraintLayout) rootView, bindingBottomSheetMenu,
          bottomSheetParent, clAppBar, clBottom, frameContainer, guidelineBottom, navigation,
          rootMainLayout, syncFab, viewAppBar, viewBg);
    }
    // id still holds the ID tried last; for example, if view_app_bar is absent, the message names
    // view_app_bar and viewBg is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
