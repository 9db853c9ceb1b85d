/*
 * Holds typed references to the toolbar_purchaseorder layout's Toolbar root and five views inside
 * it. Both inflate overloads end in bind, and bind is also the entry point for an already inflated
 * root. bind looks up each required child by ID and builds the instance only when all of them are
 * found. Every field is final and set once, so an instance always refers to one fixed view tree.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class ToolbarPurchaseorderBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar customToolbarPo;

  @NonNull
  public final TextView customToolbarSubtitle;

  @NonNull
  public final TextView customToolbarTitle;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCount;

  /**
   * Only reached from bind, after every lookup has returned a non-null view.
   */
  private ToolbarPurchaseorderBinding(@NonNull Toolbar rootView, @NonNull Toolbar customToolbarPo,
      @NonNull TextView customToolbarSubtitle, @NonNull TextView customToolbarTitle,
      @NonNull ImageView ivShare, @NonNull LinearLayout llContent, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.customToolbarPo = customToolbarPo;
    this.customToolbarSubtitle = customToolbarSubtitle;
    this.customToolbarTitle = customToolbarTitle;
    this.ivShare = ivShare;
    this.llContent = llContent;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPurchaseorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the returned View is the layout root itself, and adds it
   * to parent only when asked. When attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static ToolbarPurchaseorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_purchaseorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in field order, and the search stops at the first one that is absent.
   * id always holds the ID of the latest lookup, so the exception names that first missing view.
   * For example, if iv_share is absent, ll_content and tv_count are never searched, and the
   * message ends with the resource name of iv_share.
   */
  @NonNull
  public static ToolbarPurchaseorderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is itself the toolbar, so rootView and customToolbarPo refer to the same object.
      // A root that is not a Toolbar fails here with ClassCastException before any child lookup.
      Toolbar customToolbarPo = (Toolbar) rootView;

      id = R.id.custom_toolbar_subtitle;
      TextView customToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.custom_toolbar_title;
      TextView customToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarTitle == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ToolbarPurchaseorderBinding((Toolbar) rootView, customToolbarPo,
          customToolbarSubtitle, customToolbarTitle, ivShare, llContent, tvCount);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
