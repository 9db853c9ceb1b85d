/*
 * Holds typed references to the views of the activity_main layout so callers can reach them
 * without their own lookups. Callers get an instance through inflate, which builds the layout, or
 * through bind, which wraps a view tree that already exists. Both paths end in bind, which
 * resolves every child by resource ID and passes them to the private constructor. The root must be
 * a DrawerLayout and each listed ID must be present under it, or bind throws before any binding
 * exists. Every field is final, so a built binding's references never change.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.support.MySlidingPanelLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated or bound root, kept private and exposed through getRoot; it is the same object as
   * drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MySlidingPanelLayout SlidingPanel;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomAppBar bottomAppNavigation;

  @NonNull
  public final CoordinatorLayout bottomNavigationCoord;

  /**
   * Not looked up by ID: bind casts the root view itself to fill this field, so it refers to the
   * same object as getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final ConstraintLayout profileCard;

  @NonNull
  public final TextView profileId;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profileShortName;

  @NonNull
  public final CoordinatorLayout rootMainLayout;

  @NonNull
  public final RecyclerView rvNavDrawerMenu;

  @NonNull
  public final ImageButton syncFab;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * views is null.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull MySlidingPanelLayout SlidingPanel, @NonNull AppBarLayout appbar,
      @NonNull BottomAppBar bottomAppNavigation, @NonNull CoordinatorLayout bottomNavigationCoord,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout frameContainer,
      @NonNull BottomNavigationView navigation, @NonNull ConstraintLayout profileCard,
      @NonNull TextView profileId, @NonNull TextView profileName,
      @NonNull TextView profileShortName, @NonNull CoordinatorLayout rootMainLayout,
      @NonNull RecyclerView rvNavDrawerMenu, @NonNull ImageButton syncFab) {
    this.rootView = rootView;
    this.SlidingPanel = SlidingPanel;
    this.appbar = appbar;
    this.bottomAppNavigation = bottomAppNavigation;
    this.bottomNavigationCoord = bottomNavigationCoord;
    this.drawerLayout = drawerLayout;
    this.frameContainer = frameContainer;
    this.navigation = navigation;
    this.profileCard = profileCard;
    this.profileId = profileId;
    this.profileName = profileName;
    this.profileShortName = profileShortName;
    this.rootMainLayout = rootMainLayout;
    this.rvNavDrawerMenu = rvNavDrawerMenu;
    this.syncFab = syncFab;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so no parent layout params apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the parent can still supply
    // layout params and the returned view is the layout root rather than the parent; attachment
    // then happens by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching; on the first view that is not found, the
    // break skips the constructor and leaves id naming that view for the error below. For example,
    // if appbar is found but bottomAppNavigation is not, id still holds R.id.bottomAppNavigation
    // when control reaches the throw.
    missingId: {
      id = R.id.SlidingPanel;
      // findChildViewById searches only below rootView, so it cannot match the root itself.
      MySlidingPanelLayout SlidingPanel = ViewBindings.findChildViewById(rootView, id);
      if (SlidingPanel == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomAppNavigation;
      BottomAppBar bottomAppNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppNavigation == null) {
        break missingId;
      }

      id = R.id.bottomNavigationCoord;
      CoordinatorLayout bottomNavigationCoord = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationCoord == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since it is not among its own children; a root
      // that is not a DrawerLayout fails here with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.profile_card;
      ConstraintLayout profileCard = ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
        break missingId;
      }

      id = R.id.profile_id;
      TextView profileId = ViewBindings.findChildViewById(rootView, id);
      if (profileId == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_short_name;
      TextView profileShortName = ViewBindings.findChildViewById(rootView, id);
      if (profileShortName == null) {
        break missingId;
      }

      id = R.id.root_main_layout;
      CoordinatorLayout rootMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootMainLayout == null) {
        break missingId;
      }

      id = R.id.rv_nav_drawer_menu;
      RecyclerView rvNavDrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvNavDrawerMenu == null) {
        break missingId;
      }

      id = R.id.sync_fab;
      ImageButton syncFab = ViewBindings.findChildViewById(rootView, id);
      if (syncFab == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, SlidingPanel, appbar,
          bottomAppNavigation, bottomNavigationCoord, drawerLayout, frameContainer, navigation,
          profileCard, profileId, profileName, profileShortName, rootMainLayout, rvNavDrawerMenu,
          syncFab);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message
    // identifies which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
