/*
 * Binds the dashboard navigation layout, whose root is a CoordinatorLayout. It exposes a
 * ViewPager, a LinearLayout, a NestedScrollView, three RecyclerViews and several text and image
 * views as public final fields. inflate builds the tree and hands the root to bind, which checks
 * fourteen children by id in a fixed order and only then calls the private constructor, so a
 * returned binding never has a null field. The first absent child stops the lookups and surfaces
 * as a NullPointerException naming that id.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lantalio.smdms.R;

public final class FragmentDashboardNavigationBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Unlike the other fields, it is not found by id but taken
   * by casting the view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager advPager;

  @NonNull
  public final TextView beatLabelTxt;

  @NonNull
  public final TextView currentDateTxt;

  /**
   * The scroll container is a child found by id like the other views; the root above it is the
   * CoordinatorLayout.
   */
  @NonNull
  public final NestedScrollView dashRootNestedscroll;

  @NonNull
  public final LinearLayout homeLayoutDots;

  @NonNull
  public final TextView lastSyncTxt;

  @NonNull
  public final TextView noofCoverageLabelTxt;

  @NonNull
  public final TextView noofOutletCountTxt;

  @NonNull
  public final RecyclerView recyclerDashboardIcons;

  @NonNull
  public final RecyclerView recyclerMessages;

  @NonNull
  public final RecyclerView recyclerQuickActions;

  @NonNull
  public final AppCompatImageView showDownFab;

  @NonNull
  public final TextView todayBeatNameTxt;

  @NonNull
  public final TextView userNameTxt;

  /**
   * Called only from bind, once all fourteen lookups have returned non-null views.
   */
  private FragmentDashboardNavigationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager advPager, @NonNull TextView beatLabelTxt,
      @NonNull TextView currentDateTxt, @NonNull NestedScrollView dashRootNestedscroll,
      @NonNull LinearLayout homeLayoutDots, @NonNull TextView lastSyncTxt,
      @NonNull TextView noofCoverageLabelTxt, @NonNull TextView noofOutletCountTxt,
      @NonNull RecyclerView recyclerDashboardIcons, @NonNull RecyclerView recyclerMessages,
      @NonNull RecyclerView recyclerQuickActions, @NonNull AppCompatImageView showDownFab,
      @NonNull TextView todayBeatNameTxt, @NonNull TextView userNameTxt) {
    this.rootView = rootView;
    this.advPager = advPager;
    this.beatLabelTxt = beatLabelTxt;
    this.currentDateTxt = currentDateTxt;
    this.dashRootNestedscroll = dashRootNestedscroll;
    this.homeLayoutDots = homeLayoutDots;
    this.lastSyncTxt = lastSyncTxt;
    this.noofCoverageLabelTxt = noofCoverageLabelTxt;
    this.noofOutletCountTxt = noofOutletCountTxt;
    this.recyclerDashboardIcons = recyclerDashboardIcons;
    this.recyclerMessages = recyclerMessages;
    this.recyclerQuickActions = recyclerQuickActions;
    this.showDownFab = showDownFab;
    this.todayBeatNameTxt = todayBeatNameTxt;
    this.userNameTxt = userNameTxt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the caller places getRoot() into its own container.
   */
  @NonNull
  public static FragmentDashboardNavigationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardNavigationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root rather than parent, which is
    // what bind must receive. parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_dashboard_navigation, parent, false);
    // Attaching here needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adv_pager;
      // findChildViewById searches beneath rootView, so each id here must be on a descendant; the
      // root's own id would not be found this way.
      ViewPager advPager = ViewBindings.findChildViewById(rootView, id);
      if (advPager == null) {
        break missingId;
      }

      id = R.id.beat_label_txt;
      TextView beatLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (beatLabelTxt == null) {
        break missingId;
      }

      id = R.id.current_date_txt;
      TextView currentDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (currentDateTxt == null) {
        break missingId;
      }

      id = R.id.dash_root_nestedscroll;
      NestedScrollView dashRootNestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (dashRootNestedscroll == null) {
        break missingId;
      }

      // Worked case: if home_layoutDots and user_name_txt are both absent, the four lookups before
      // this one succeed and this fifth one fails. The message then names home_layoutDots, and
      // user_name_txt is never checked.
      id = R.id.home_layoutDots;
      LinearLayout homeLayoutDots = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutDots == null) {
        break missingId;
      }

      id = R.id.last_sync_txt;
      TextView lastSyncTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastSyncTxt == null) {
        break missingId;
      }

      id = R.id.noof_coverage_label_txt;
      TextView noofCoverageLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (noofCoverageLabelTxt == null) {
        break missingId;
      }

      id = R.id.noof_outlet_count_txt;
      TextView noofOutletCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (noofOutletCountTxt == null) {
        break missingId;
      }

      id = R.id.recyclerDashboardIcons;
      RecyclerView recyclerDashboardIcons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDashboardIcons == null) {
        break missingId;
      }

      id = R.id.recyclerMessages;
      RecyclerView recyclerMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessages == null) {
        break missingId;
      }

      id = R.id.recyclerQuickActions;
      RecyclerView recyclerQuickActions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuickActions == null) {
        break missingId;
      }

      id = R.id.show_down_fab;
      AppCompatImageView showDownFab = ViewBindings.findChildViewById(rootView, id);
      if (showDownFab == null) {
        break missingId;
      }

      id = R.id.today_beat_name_txt;
      TextView todayBeatNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (todayBeatNameTxt == null) {
        break missingId;
      }

      id = R.id.user_name_txt;
      TextView userNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (userNameTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout, so
      // getRoot can return that type without further checks.
      return new FragmentDashboardNavigationBinding((CoordinatorLayout) rootView, advPager,
          beatLabelTxt, currentDateTxt, dashRootNestedscroll, homeLayoutDots, lastSyncTxt,
          noofCoverageLabelTxt, noofOutletCountTxt, recyclerDashboardIcons, recyclerMessages,
          recyclerQuickActions, showDownFab, todayBeatNameTxt, userNameTxt);
    }
    // id holds the id that failed. getResourceName turns it into a package:id/entry_name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here reports the missing id at bind time, so the error points at the layout rather
    // than at later code that uses a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
