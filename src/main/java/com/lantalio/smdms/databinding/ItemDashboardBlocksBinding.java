/*
 * Gives typed access to a card layout whose MaterialCardView root holds a ConstraintLayout
 * container, an image view, an image button and two MaterialTextViews. inflate builds the card and
 * passes it to bind, which resolves the children by id, reports the first missing one, and
 * otherwise fills the private constructor. The card view is the root itself, so it is reachable
 * twice: through getRoot and through cvDashboardBlocks.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemDashboardBlocksBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout arrowContainer;

  /**
   * Same object as rootView, taken from the root passed to bind rather than found by id.
   */
  @NonNull
  public final MaterialCardView cvDashboardBlocks;

  @NonNull
  public final ImageView ivMarkerIc;

  @NonNull
  public final ImageButton redirectIcon;

  @NonNull
  public final MaterialTextView tvKey;

  @NonNull
  public final MaterialTextView tvValue;

  private ItemDashboardBlocksBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout arrowContainer, @NonNull MaterialCardView cvDashboardBlocks,
      @NonNull ImageView ivMarkerIc, @NonNull ImageButton redirectIcon,
      @NonNull MaterialTextView tvKey, @NonNull MaterialTextView tvValue) {
    this.rootView = rootView;
    this.arrowContainer = arrowContainer;
    this.cvDashboardBlocks = cvDashboardBlocks;
    this.ivMarkerIc = ivMarkerIc;
    this.redirectIcon = redirectIcon;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardBlocksBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardBlocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the card is added to it by
    // hand afterwards, so the returned binding always wraps the card.
    View root = inflater.inflate(R.layout.item_dashboard_blocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardBlocksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrowContainer;
      ConstraintLayout arrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (arrowContainer == null) {
        break missingId;
      }

      // The card is the root, and the child search does not match the root itself, so the root is
      // cast directly; because this runs after the arrowContainer check, a missing container is
      // reported before a wrong root type.
      MaterialCardView cvDashboardBlocks = (MaterialCardView) rootView;

      id = R.id.iv_marker_ic;
      ImageView ivMarkerIc = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkerIc == null) {
        break missingId;
      }

      id = R.id.redirect_icon;
      ImageButton redirectIcon = ViewBindings.findChildViewById(rootView, id);
      if (redirectIcon == null) {
        break missingId;
      }

      id = R.id.tv_key;
      MaterialTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Casting rootView again cannot fail at this point, since the same cast already succeeded
      // above.
      return new ItemDashboardBlocksBinding((MaterialCardView) rootView, arrowContainer,
          cvDashboardBlocks, ivMarkerIc, redirectIcon, tvKey, tvValue);
    }
    // If tv_key and tv_value are both absent, id holds R.id.tv_key when the block is left, so only
    // that view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
