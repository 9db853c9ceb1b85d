/*
 * Binds the bottom_sheet_menu layout, a ConstraintLayout root holding a RecyclerView and a plain
 * View, both required. inflate creates the tree and forwards the root to bind. bind checks
 * rv_bottom_sheet_menu, then view_bg, and throws naming the first id it cannot find.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class BottomSheetMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBottomSheetMenu;

  /**
   * Typed as plain View, so callers get only View methods, such as background or visibility, from
   * it.
   */
  @NonNull
  public final View viewBg;

  private BottomSheetMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBottomSheetMenu, @NonNull View viewBg) {
    this.rootView = rootView;
    this.rvBottomSheetMenu = rvBottomSheetMenu;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_bottom_sheet_menu;
      // The generic result of findChildViewById is cast to RecyclerView, so a view with this id
      // but another type throws ClassCastException instead of returning null.
      RecyclerView rvBottomSheetMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomSheetMenu == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new BottomSheetMenuBinding((ConstraintLayout) rootView, rvBottomSheetMenu, viewBg);
    }
    // Reached only via a break. id holds the failing lookup, for example R.id.view_bg when the
    // recycler view was found but view_bg was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
