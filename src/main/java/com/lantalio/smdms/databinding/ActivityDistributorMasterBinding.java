/*
 * Holds typed references to the views of the activity_distributor_master layout, so each child is
 * looked up by id only once. Either inflate overload inflates the layout and passes the root to
 * bind. bind checks twenty-seven ids one after another and treats the root itself as the root
 * layout. The constructor then stores twenty-nine references: the root twice and every found
 * child. If any id is absent, no instance is made and an exception names the first missing id. The
 * fields are final, so a binding stays tied to the single tree it was built from.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantalio.smdms.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityDistributorMasterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * A ConstraintLayout Group is itself a View, found like the others. Changing a Group's
   * visibility applies that change to every view it references, not just one child.
   */
  @NonNull
  public final Group contactGroup;

  @NonNull
  public final ImageView contactInfoImg;

  @NonNull
  public final ConstraintLayout contactInfoImgBg;

  @NonNull
  public final TextView contactInfoTxt;

  /**
   * Material AppBarLayout; only its presence and type are checked here, and its children are not
   * bound.
   */
  @NonNull
  public final AppBarLayout distributorAppbar;

  @NonNull
  public final MaterialTextView distributorCode;

  @NonNull
  public final ViewPager2 distributorMasterViewpager;

  @NonNull
  public final MaterialTextView distributorName;

  @NonNull
  public final ImageView kycImg;

  @NonNull
  public final ConstraintLayout kycImgBg;

  @NonNull
  public final TextView kycTxt;

  @NonNull
  public final Group lobGroup;

  @NonNull
  public final ImageView lobImg;

  @NonNull
  public final ConstraintLayout lobImgBg;

  @NonNull
  public final TextView lobTxt;

  @NonNull
  public final Group othersGroup;

  @NonNull
  public final ImageView othersImg;

  @NonNull
  public final ConstraintLayout othersImgBg;

  @NonNull
  public final TextView othersTxt;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final ConstraintLayout profileLayout;

  /**
   * Not found by id: bind takes it from the root itself, so it is always the same instance as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ConstraintLayout tabLayoutDistributor;

  /**
   * Declared as a plain View, so any view class placed at tab_view satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View tabView;

  @NonNull
  public final View viewBgProfileImg;

  /**
   * Typed as ProgressBar, so the view at viewPagerLoader must be a ProgressBar or a subclass of
   * it, or bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar viewPagerLoader;

  /**
   * Only stores what bind found; rootView and rootLayout receive the same object, so both names
   * reach one layout.
   */
  private ActivityDistributorMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull Group contactGroup,
      @NonNull ImageView contactInfoImg, @NonNull ConstraintLayout contactInfoImgBg,
      @NonNull TextView contactInfoTxt, @NonNull AppBarLayout distributorAppbar,
      @NonNull MaterialTextView distributorCode, @NonNull ViewPager2 distributorMasterViewpager,
      @NonNull MaterialTextView distributorName, @NonNull ImageView kycImg,
      @NonNull ConstraintLayout kycImgBg, @NonNull TextView kycTxt, @NonNull Group lobGroup,
      @NonNull ImageView lobImg, @NonNull ConstraintLayout lobImgBg, @NonNull TextView lobTxt,
      @NonNull Group othersGroup, @NonNull ImageView othersImg,
      @NonNull ConstraintLayout othersImgBg, @NonNull TextView othersTxt,
      @NonNull ImageView profileImg, @NonNull ConstraintLayout profileLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull MaterialButton submitButton,
      @NonNull ConstraintLayout tabLayoutDistributor, @NonNull View tabView,
      @NonNull View viewBgProfileImg, @NonNull ProgressBar viewPagerLoader) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contactGroup = contactGroup;
    this.contactInfoImg = contactInfoImg;
    this.contactInfoImgBg = contactInfoImgBg;
    this.contactInfoTxt = contactInfoTxt;
    this.distributorAppbar = distributorAppbar;
    this.distributorCode = distributorCode;
    this.distributorMasterViewpager = distributorMasterViewpager;
    this.distributorName = distributorName;
    this.kycImg = kycImg;
    this.kycImgBg = kycImgBg;
    this.kycTxt = kycTxt;
    this.lobGroup = lobGroup;
    this.lobImg = lobImg;
    this.lobImgBg = lobImgBg;
    this.lobTxt = lobTxt;
    this.othersGroup = othersGroup;
    this.othersImg = othersImg;
    this.othersImgBg = othersImgBg;
    this.othersTxt = othersTxt;
    this.profileImg = profileImg;
    this.profileLayout = profileLayout;
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.tabLayoutDistributor = tabLayoutDistributor;
    this.tabView = tabView;
    this.viewBgProfileImg = viewBgProfileImg;
    this.viewPagerLoader = viewPagerLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributorMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributorMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attachment is always deferred to the explicit
    // addView below, so the tree is complete before it joins a parent.
    View root = inflater.inflate(R.layout.activity_distributor_master, parent, false);
    if (attachToParent) {
      // The call dereferences parent, so callers must pass a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDistributorMasterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before it looks up the view. A break from this labeled block therefore
    // carries the first missing id out, skips the constructor, and lands on the throw below.
    // Lookups run in this order, so when several views are absent, the earliest one decides the
    // message.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById returns the type the local variable declares; a view of another class at
      // this id throws ClassCastException rather than breaking out.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contact_group;
      Group contactGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactGroup == null) {
        break missingId;
      }

      id = R.id.contact_info_img;
      ImageView contactInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoImg == null) {
        break missingId;
      }

      id = R.id.contact_info_img_bg;
      ConstraintLayout contactInfoImgBg = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoImgBg == null) {
        break missingId;
      }

      id = R.id.contact_info_txt;
      TextView contactInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoTxt == null) {
        break missingId;
      }

      id = R.id.distributor_appbar;
      AppBarLayout distributorAppbar = ViewBindings.findChildViewById(rootView, id);
      if (distributorAppbar == null) {
        break missingId;
      }

      id = R.id.distributor_code;
      MaterialTextView distributorCode = ViewBindings.findChildViewById(rootView, id);
      if (distributorCode == null) {
        break missingId;
      }

      id = R.id.distributor_master_viewpager;
      // ViewPager2 is bound like any other view; its adapter and pages are not touched here.
      ViewPager2 distributorMasterViewpager = ViewBindings.findChildViewById(rootView, id);
      if (distributorMasterViewpager == null) {
        break missingId;
      }

      id = R.id.distributor_name;
      MaterialTextView distributorName = ViewBindings.findChildViewById(rootView, id);
      if (distributorName == null) {
        break missingId;
      }

      id = R.id.kyc_img;
      ImageView kycImg = ViewBindings.findChildViewById(rootView, id);
      if (kycImg == null) {
        break missingId;
      }

      id = R.id.kyc_img_bg;
      ConstraintLayout kycImgBg = ViewBindings.findChildViewById(rootView, id);
      if (kycImgBg == null) {
        break missingId;
      }

      id = R.id.kyc_txt;
      TextView kycTxt = ViewBindings.findChildViewById(rootView, id);
      if (kycTxt == null) {
        break missingId;
      }

      id = R.id.lob_group;
      Group lobGroup = ViewBindings.findChildViewById(rootView, id);
      if (lobGroup == null) {
        break missingId;
      }

      id = R.id.lob_img;
      ImageView lobImg = ViewBindings.findChildViewById(rootView, id);
      if (lobImg == null) {
        break missingId;
      }

      id = R.id.lob_img_bg;
      ConstraintLayout lobImgBg = ViewBindings.findChildViewById(rootView, id);
      if (lobImgBg == null) {
        break missingId;
      }

      id = R.id.lob_txt;
      TextView lobTxt = ViewBindings.findChildViewById(rootView, id);
      if (lobTxt == null) {
        break missingId;
      }

      id = R.id.others_group;
      Group othersGroup = ViewBindings.findChildViewById(rootView, id);
      if (othersGroup == null) {
        break missingId;
      }

      id = R.id.others_img;
      ImageView othersImg = ViewBindings.findChildViewById(rootView, id);
      if (othersImg == null) {
        break missingId;
      }

      id = R.id.others_img_bg;
      ConstraintLayout othersImgBg = ViewBindings.findChildViewById(rootView, id);
      if (othersImgBg == null) {
        break missingId;
      }

      id = R.id.others_txt;
      TextView othersTxt = ViewBindings.findChildViewById(rootView, id);
      if (othersTxt == null) {
        break missingId;
      }

      id = R.id.profile_img;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      // No id is assigned or checked for this step, so it can never trigger the break. A root that
      // is not a ConstraintLayout throws ClassCastException here, before the remaining lookups
      // run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tabLayout_distributor;
      ConstraintLayout tabLayoutDistributor = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDistributor == null) {
        break missingId;
      }

      id = R.id.tab_view;
      // Typed as View, so this lookup fails only when nothing with tab_view exists under the root.
      View tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.view_bg_profile_img;
      View viewBgProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (viewBgProfileImg == null) {
        break missingId;
      }

      id = R.id.viewPagerLoader;
      ProgressBar viewPagerLoader = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLoader == null) {
        break missingId;
      }

      // The same cast of rootView already succeeded for rootLayout, so here it only supplies the
      // private root field.
      return new ActivityDistributorMasterBinding((ConstraintLayout) rootView, bottomLayout,
          contactGroup, contactInfoImg, contactInfoImgBg, contactInfoTxt, distributorAppbar,
          distributorCode, distributorMasterViewpager, distributorName, kycImg, kycImgBg, kycTxt,
          lobGroup, lobImg, lobImgBg, lobTxt, othersGroup, othersImg, othersImgBg, othersTxt,
          profileImg, profileLayout, rootLayout, submitButton, tabLayoutDistributor, tabView,
          viewBgProfileImg, viewPagerLoader);
    }
    // Reached only through a break. For example, if submit_button is absent, id still holds
    // R.id.submit_button, its resource name ends in id/submit_button, and the NullPointerException
    // message is "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
