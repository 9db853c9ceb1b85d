/*
 * Wraps the home screen layout so callers reach its header, sync status labels, notification
 * pager, dot indicator and dashboard list through typed fields instead of repeated id lookups.
 * Both inflate methods build the view tree from R.layout.fragment_home and hand its root to bind.
 * bind finds each child by id in a fixed order, binds the nested banner layout and passes every
 * reference to the private constructor. Since the constructor is private and only bind calls it,
 * every final field is set exactly once. If any required view is absent, bind throws instead of
 * returning a partly filled object.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantalio.smdms.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout;
   * bind produces it by casting the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields this holds a nested binding rather than a View, made by
   * HomeBannerUiBinding.bind from the banner_include view; the banner's widgets are reached
   * through it.
   */
  @NonNull
  public final HomeBannerUiBinding bannerInclude;

  @NonNull
  public final View divDateTime;

  @NonNull
  public final RelativeLayout idBottomDotContainer;

  @NonNull
  public final LinearLayout idWidgetContainer;

  /**
   * Typed as ImageButton, so the element with id image_background must be an ImageButton or a
   * subclass, otherwise the assignment from the generic lookup in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ImageButton imageBackground;

  @NonNull
  public final MaterialTextView lastSyncTxt;

  @NonNull
  public final MaterialTextView lastsyncDate;

  @NonNull
  public final MaterialTextView lastsyncTime;

  @NonNull
  public final LinearLayout llDotIndicator;

  @NonNull
  public final ConstraintLayout mainHeader;

  @NonNull
  public final ConstraintLayout notificationLayout;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final RecyclerView rcyDashboardBlock;

  @NonNull
  public final ImageView secondLayer;

  @NonNull
  public final ImageView syncImg;

  @NonNull
  public final View syncLabelBg;

  @NonNull
  public final MaterialTextView syncStatusTxt;

  @NonNull
  public final ImageView thirdLayer;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNameCircle;

  @NonNull
  public final ViewPager2 vpNotificationCard;

  /**
   * Instances come only from bind, after every lookup has succeeded, so the arguments are stored
   * without further checks and rely on bind having rejected nulls.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeBannerUiBinding bannerInclude, @NonNull View divDateTime,
      @NonNull RelativeLayout idBottomDotContainer, @NonNull LinearLayout idWidgetContainer,
      @NonNull ImageButton imageBackground, @NonNull MaterialTextView lastSyncTxt,
      @NonNull MaterialTextView lastsyncDate, @NonNull MaterialTextView lastsyncTime,
      @NonNull LinearLayout llDotIndicator, @NonNull ConstraintLayout mainHeader,
      @NonNull ConstraintLayout notificationLayout, @NonNull TextView pageNumber,
      @NonNull RecyclerView rcyDashboardBlock, @NonNull ImageView secondLayer,
      @NonNull ImageView syncImg, @NonNull View syncLabelBg, @NonNull MaterialTextView syncStatusTxt,
      @NonNull ImageView thirdLayer, @NonNull TextView userName, @NonNull TextView userNameCircle,
      @NonNull ViewPager2 vpNotificationCard) {
    this.rootView = rootView;
    this.bannerInclude = bannerInclude;
    this.divDateTime = divDateTime;
    this.idBottomDotContainer = idBottomDotContainer;
    this.idWidgetContainer = idWidgetContainer;
    this.imageBackground = imageBackground;
    this.lastSyncTxt = lastSyncTxt;
    this.lastsyncDate = lastsyncDate;
    this.lastsyncTime = lastsyncTime;
    this.llDotIndicator = llDotIndicator;
    this.mainHeader = mainHeader;
    this.notificationLayout = notificationLayout;
    this.pageNumber = pageNumber;
    this.rcyDashboardBlock = rcyDashboardBlock;
    this.secondLayer = secondLayer;
    this.syncImg = syncImg;
    this.syncLabelBg = syncLabelBg;
    this.syncStatusTxt = syncStatusTxt;
    this.thirdLayer = thirdLayer;
    this.userName = userName;
    this.userNameCircle = userNameCircle;
    this.vpNotificationCard = vpNotificationCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so LayoutInflater has no parent to build layout params
    // for the root, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the inflated root, and bind needs the root; a non-null parent still supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done by hand after inflating, and with attachToParent true a null parent makes
    // addView throw a NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id is reported only once the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, as long as its root is a ConstraintLayout
   * and it holds every id below; the labelled block lets each failed lookup jump straight to the
   * error after it.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.banner_include;
      View bannerInclude = ViewBindings.findChildViewById(rootView, id);
      if (bannerInclude == null) {
        break missingId;
      }
      // The banner is bound right after its own lookup, before the remaining ids are checked, so
      // its binding is built even when a later view in this layout turns out to be missing.
      HomeBannerUiBinding binding_bannerInclude = HomeBannerUiBinding.bind(bannerInclude);

      id = R.id.div_date_time;
      View divDateTime = ViewBindings.findChildViewById(rootView, id);
      if (divDateTime == null) {
        break missingId;
      }

      id = R.id.idBottomDotContainer;
      RelativeLayout idBottomDotContainer = ViewBindings.findChildViewById(rootView, id);
      if (idBottomDotContainer == null) {
        break missingId;
      }

      id = R.id.idWidgetContainer;
      LinearLayout idWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (idWidgetContainer == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageButton imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.last_sync_txt;
      MaterialTextView lastSyncTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastSyncTxt == null) {
        break missingId;
      }

      id = R.id.lastsync_date;
      MaterialTextView lastsyncDate = ViewBindings.findChildViewById(rootView, id);
      if (lastsyncDate == null) {
        break missingId;
      }

      id = R.id.lastsync_time;
      MaterialTextView lastsyncTime = ViewBindings.findChildViewById(rootView, id);
      if (lastsyncTime == null) {
        break missingId;
      }

      id = R.id.ll_dot_indicator;
      LinearLayout llDotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llDotIndicator == null) {
        break missingId;
      }

      id = R.id.main_header;
      ConstraintLayout mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      ConstraintLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.page_number;
      TextView pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.rcyDashboardBlock;
      RecyclerView rcyDashboardBlock = ViewBindings.findChildViewById(rootView, id);
      if (rcyDashboardBlock == null) {
        break missingId;
      }

      id = R.id.second_layer;
      ImageView secondLayer = ViewBindings.findChildViewById(rootView, id);
      if (secondLayer == null) {
        break missingId;
      }

      id = R.id.sync_img;
      ImageView syncImg = ViewBindings.findChildViewById(rootView, id);
      if (syncImg == null) {
        break missingId;
      }

      id = R.id.sync_label_bg;
      View syncLabelBg = ViewBindings.findChildViewById(rootView, id);
      if (syncLabelBg == null) {
        break missingId;
      }

      id = R.id.sync_status_txt;
      MaterialTextView syncStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (syncStatusTxt == null) {
        break missingId;
      }

      id = R.id.third_layer;
      ImageView thirdLayer = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayer == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_circle;
      TextView userNameCircle = ViewBindings.findChildViewById(rootView, id);
      if (userNameCircle == null) {
        break missingId;
      }

      id = R.id.vp_notification_card;
      ViewPager2 vpNotificationCard = ViewBindings.findChildViewById(rootView, id);
      if (vpNotificationCard == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; the cast throws a ClassCastException if the
      // root is another type that happens to contain these ids.
      return new FragmentHomeBinding((ConstraintLayout) rootView, binding_bannerInclude, divDateTime,
          idBottomDotContainer, idWidgetContainer, imageBackground, lastSyncTxt, lastsyncDate,
          lastsyncTime, llDotIndicator, mainHeader, notificationLayout, pageNumber,
          rcyDashboardBlock, secondLayer, syncImg, syncLabelBg, syncStatusTxt, thirdLayer,
          userName, userNameCircle, vpNotificationCard);
    }
    // Only the first missing id in lookup order is reported, because the later ones are never
    // checked. The name has the form package:id/entry, for example
    // com.lantalio.smdms:id/div_date_time.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so a caller that wants to handle a missing
    // view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
