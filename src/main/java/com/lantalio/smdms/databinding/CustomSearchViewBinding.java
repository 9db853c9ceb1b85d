/*
 * Holds typed references to the custom_search_view layout: a ConstraintLayout root containing the
 * ImageView ivVoiceSearch and an androidx.appcompat SearchView. Both inflate overloads end in
 * bind, which looks up the two children by id in order and builds the immutable holder. If either
 * child is missing, bind throws with that child's resource name.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class CustomSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVoiceSearch;

  @NonNull
  public final SearchView searchView;

  private CustomSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVoiceSearch, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.ivVoiceSearch = ivVoiceSearch;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that parent only contributes layout params. Attaching is
    // a separate step below.
    View root = inflater.inflate(R.layout.custom_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // iv_voice_search is checked first, so when both children are missing the exception names
    // iv_voice_search.
    missingId: {
      id = R.id.iv_voice_search;
      ImageView ivVoiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceSearch == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The result must be an androidx.appcompat.widget.SearchView. A platform
      // android.widget.SearchView under this id throws ClassCastException at this assignment.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CustomSearchViewBinding((ConstraintLayout) rootView, ivVoiceSearch, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
