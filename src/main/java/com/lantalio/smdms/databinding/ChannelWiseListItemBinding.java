/*
 * Binds the channel_wise_list_item layout, whose root is a MaterialCardView, to six typed child
 * references: four TextViews and two plain Views. inflate builds the tree and delegates to bind.
 * bind resolves each id in turn and either constructs the binding with all of them or throws,
 * naming the first id it could not find. The fields are final, so a binding stays tied to the one
 * card it was built from.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.card.MaterialCardView;

public final class ChannelWiseListItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as MaterialCardView, so callers can use card-specific methods
   * without casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvNoInv;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View view;

  @NonNull
  public final View viewColor;

  private ChannelWiseListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvChannel, @NonNull TextView tvNoInv, @NonNull TextView tvPercentage,
      @NonNull TextView tvValue, @NonNull View view, @NonNull View viewColor) {
    this.rootView = rootView;
    this.tvChannel = tvChannel;
    this.tvNoInv = tvNoInv;
    this.tvPercentage = tvPercentage;
    this.tvValue = tvValue;
    this.view = view;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelWiseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater, and attaching is done by addView. That
   * requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ChannelWiseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.channel_wise_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves tv_channel, tv_no_inv, tv_percentage, tv_value, view and view_color in that order. If
   * both tv_value and view_color are absent, only tv_value is reported, because the block exits at
   * the first miss.
   */
  @NonNull
  public static ChannelWiseListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_no_inv;
      TextView tvNoInv = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInv == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // view and view_color are fetched as plain View, so any view class under these ids passes.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a MaterialCardView. Any other type throws
      // ClassCastException even when every child was found.
      return new ChannelWiseListItemBinding((MaterialCardView) rootView, tvChannel, tvNoInv,
          tvPercentage, tvValue, view, viewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
