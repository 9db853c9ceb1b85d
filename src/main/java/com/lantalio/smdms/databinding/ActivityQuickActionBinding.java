/*
 * Binds R.layout.activity_quick_action, whose root is a LinearLayout, to a binding holding an
 * empty-state text and a RecyclerView. Only those two are looked up by id. The root itself also
 * serves as searchRootLayout, so that field and getRoot return the same object. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class ActivityQuickActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beatEmptyListTxt;

  @NonNull
  public final RecyclerView recyclerQuickActivity;

  /**
   * Same object as the root returned by getRoot. bind assigns it straight from rootView rather
   * than searching for it by id.
   */
  @NonNull
  public final LinearLayout searchRootLayout;

  private ActivityQuickActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView beatEmptyListTxt, @NonNull RecyclerView recyclerQuickActivity,
      @NonNull LinearLayout searchRootLayout) {
    this.rootView = rootView;
    this.beatEmptyListTxt = beatEmptyListTxt;
    this.recyclerQuickActivity = recyclerQuickActivity;
    this.searchRootLayout = searchRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quick_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Only two ids are checked. If beat_empty_list_txt is missing, the RecyclerView is never
    // searched for and the message names beat_empty_list_txt.
    missingId: {
      id = R.id.beat_empty_list_txt;
      TextView beatEmptyListTxt = ViewBindings.findChildViewById(rootView, id);
      if (beatEmptyListTxt == null) {
        break missingId;
      }

      id = R.id.recyclerQuickActivity;
      RecyclerView recyclerQuickActivity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuickActivity == null) {
        break missingId;
      }

      // Needs no null check, since rootView is the non-null argument itself. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout searchRootLayout = (LinearLayout) rootView;

      return new ActivityQuickActionBinding((LinearLayout) rootView, beatEmptyListTxt,
          recyclerQuickActivity, searchRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
