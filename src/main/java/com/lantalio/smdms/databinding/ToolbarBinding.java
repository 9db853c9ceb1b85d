/*
 * Wraps the toolbar layout, whose root is an AppCompat Toolbar, in typed references to an animated
 * GIF image view, three image views and title and subtitle text views. inflate builds the tree
 * from the resource and passes it to bind; callers holding an existing tree can call bind
 * directly. bind looks the children up by id in a fixed order, takes the Toolbar from the root
 * itself, and throws naming the first absent view. A returned instance therefore has every field
 * set, and toolbar and getRoot return the same object.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

import pl.droidsonroids.gif.GifImageView;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * A GifImageView from the android-gif-drawable library, so the layout's view at gift_icon must
   * be of that type for the field to hold it.
   */
  @NonNull
  public final GifImageView giftIcon;

  @NonNull
  public final ImageView mAppIcon;

  @NonNull
  public final ImageView menuBackIcon;

  @NonNull
  public final ImageView menuIcon;

  /**
   * The same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the Toolbar root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the addView below controls attachment; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull GifImageView giftIcon,
      @NonNull ImageView mAppIcon, @NonNull ImageView menuBackIcon, @NonNull ImageView menuIcon,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarSubtitle, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.giftIcon = giftIcon;
    this.mAppIcon = mAppIcon;
    this.menuBackIcon = menuBackIcon;
    this.menuIcon = menuIcon;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path names the view that was being searched for.
    int id;
    missingId: {
      id = R.id.gift_icon;
      GifImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.m_app_icon;
      ImageView mAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (mAppIcon == null) {
        break missingId;
      }

      id = R.id.menu_back_icon;
      ImageView menuBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuBackIcon == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      // Runs only after the four image lookups succeed; if rootView is not a Toolbar this throws
      // ClassCastException instead of the missing-view exception.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_subtitle;
      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The same Toolbar is passed twice, once as the root and once as the toolbar field.
      return new ToolbarBinding((Toolbar) rootView, giftIcon, mAppIcon, menuBackIcon, menuIcon,
          toolbar, toolbarSubtitle, toolbarTitle);
    }
    // Example: if toolbar_subtitle is absent, id holds R.id.toolbar_subtitle and the message ends
    // in "id/toolbar_subtitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
