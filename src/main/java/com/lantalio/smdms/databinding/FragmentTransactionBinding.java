/*
 * Binds the transaction layout, whose top view is a ScrollView holding a RecyclerView, to typed
 * fields. Both inflate paths end in bind, which looks up the RecyclerView by id and throws, naming
 * the id, if it is absent.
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

public final class FragmentTransactionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView mRecyclerTransactionDashboard;

  /**
   * Refers to the same ScrollView that getRoot returns.
   */
  @NonNull
  public final ScrollView rootLayout;

  private FragmentTransactionBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView mRecyclerTransactionDashboard, @NonNull ScrollView rootLayout) {
    this.rootView = rootView;
    this.mRecyclerTransactionDashboard = mRecyclerTransactionDashboard;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand when asked, so bind receives the layout root rather than
    // parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.mRecyclerTransactionDashboard;
      RecyclerView mRecyclerTransactionDashboard = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerTransactionDashboard == null) {
        break missingId;
      }

      // Not looked up: the root view itself fills this field, so the cast fails with
      // ClassCastException if the root is not a ScrollView.
      ScrollView rootLayout = (ScrollView) rootView;

      return new FragmentTransactionBinding((ScrollView) rootView, mRecyclerTransactionDashboard,
          rootLayout);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
