/*
 * Binds the common_search_view layout, a ConstraintLayout root with two required children: an
 * ImageView under iv_voice_search and an AppCompat SearchView under search_view. inflate builds
 * the tree and passes it to bind, which checks both ids in order and returns a holder of final
 * references, or throws naming the missing id.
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

public final class CommonSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVoiceSearch;

  /**
   * Typed as the androidx.appcompat SearchView, so a view of another class under search_view fails
   * with ClassCastException at the lookup in bind.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * Private; bind calls this only after both lookups succeed.
   */
  private CommonSearchViewBinding(@NonNull ConstraintLayout rootView,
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
  public static CommonSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off so the layout's root returns for bind; a true flag then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.common_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The voice-search image is checked first, so if both views are absent the message names
      // iv_voice_search.
      id = R.id.iv_voice_search;
      ImageView ivVoiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceSearch == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new CommonSearchViewBinding((ConstraintLayout) rootView, ivVoiceSearch, searchView);
    }
    // Only reached by a break, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
