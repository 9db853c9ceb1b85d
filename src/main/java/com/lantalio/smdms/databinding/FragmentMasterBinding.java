/*
 * Exposes the fragment_master layout, a ScrollView root holding one RecyclerView, through typed
 * fields. inflate builds the tree and passes it to bind. bind finds recyclerMasterDashboard by id
 * or throws a NullPointerException naming it, and getRoot returns the ScrollView.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class FragmentMasterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView recyclerMasterDashboard;

  private FragmentMasterBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView recyclerMasterDashboard) {
    this.rootView = rootView;
    this.recyclerMasterDashboard = recyclerMasterDashboard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the root detached and attaches it only when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasterBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.recyclerMasterDashboard;
      RecyclerView recyclerMasterDashboard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMasterDashboard == null) {
        break missingId;
      }

      // The root cast assumes a ScrollView; a root of another type throws ClassCastException here.
      return new FragmentMasterBinding((ScrollView) rootView, recyclerMasterDashboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
