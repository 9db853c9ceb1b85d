/*
 * Wraps the itemview_claim_report layout: a ConstraintLayout root and four descendants, a
 * RecyclerView, a card, a status view and an icon, held in final fields. The inflate overloads
 * inflate without attaching, optionally add the root to a parent, and pass it to bind. bind looks
 * up the four ids in order and either builds the instance or throws, naming the first missing one.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances exist only through bind, so all four public fields refer to views present at bind
 * time.
 */
public final class ItemviewClaimReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView claimGrid;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final View statusIndicator;

  @NonNull
  public final ImageView viewDetailIcon;

  private ItemviewClaimReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView claimGrid, @NonNull MaterialCardView materialCardView,
      @NonNull View statusIndicator, @NonNull ImageView viewDetailIcon) {
    this.rootView = rootView;
    this.claimGrid = claimGrid;
    this.materialCardView = materialCardView;
    this.statusIndicator = statusIndicator;
    this.viewDetailIcon = viewDetailIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewClaimReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewClaimReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_claim_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The claim_grid lookup comes first. If it fails, R.id.claim_grid is reported even when later
   * ids are missing too.
   */
  @NonNull
  public static ItemviewClaimReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.claim_grid;
      RecyclerView claimGrid = ViewBindings.findChildViewById(rootView, id);
      if (claimGrid == null) {
        break missingId;
      }

      // This id is camel-case materialCardView, unlike the snake_case ids around it; it must match
      // the layout exactly.
      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.status_indicator;
      View statusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.view_detail_icon;
      ImageView viewDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // a ClassCastException here.
      return new ItemviewClaimReportBinding((ConstraintLayout) rootView, claimGrid, materialCardView,
          statusIndicator, viewDetailIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
