/*
 * Gives typed access to a home banner card holding a ViewPager, a banner image and a LinearLayout
 * row. bind looks up the pager, the image and the row below the root, and throws with the id of
 * the first one missing. The banner card is never looked up: bind treats the root card itself as
 * that card.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lantalio.smdms.R;

public final class HomeBannerUiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ViewPager advPager;

  /**
   * This is the same object as the root that getRoot returns, so a change made through either one
   * affects the same card.
   */
  @NonNull
  public final CardView brandBannerCard;

  @NonNull
  public final ImageView brandBannerImage;

  @NonNull
  public final LinearLayout homeLayoutDots;

  private HomeBannerUiBinding(@NonNull CardView rootView, @NonNull ViewPager advPager,
      @NonNull CardView brandBannerCard, @NonNull ImageView brandBannerImage,
      @NonNull LinearLayout homeLayoutDots) {
    this.rootView = rootView;
    this.advPager = advPager;
    this.brandBannerCard = brandBannerCard;
    this.brandBannerImage = brandBannerImage;
    this.homeLayoutDots = homeLayoutDots;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attaching happens below through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_banner_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerUiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.adv_pager;
      ViewPager advPager = ViewBindings.findChildViewById(rootView, id);
      if (advPager == null) {
        break missingId;
      }

      // The root is cast here instead of being searched for, so this step has no null check. It
      // leaves id unchanged, and the next assignment resets it, so a missing image is still
      // reported by its own id.
      CardView brandBannerCard = (CardView) rootView;

      id = R.id.brand_banner_image;
      ImageView brandBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (brandBannerImage == null) {
        break missingId;
      }

      id = R.id.home_layoutDots;
      LinearLayout homeLayoutDots = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutDots == null) {
        break missingId;
      }

      return new HomeBannerUiBinding((CardView) rootView, advPager, brandBannerCard,
          brandBannerImage, homeLayoutDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
