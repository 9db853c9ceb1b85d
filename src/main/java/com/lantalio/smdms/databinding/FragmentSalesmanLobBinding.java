/*
 * Binds the fragment_salesman_lob layout to four typed fields: a TextView, a RecyclerView, a
 * LinearLayout and a plain View, each found by id under the root. inflate creates the tree and
 * passes its root to bind, which either returns a binding with every field set or throws, naming
 * the first id it could not find.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

@SuppressWarnings("ALL")
public final class FragmentSalesmanLobBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView lobEmptyTagTxt;

  @NonNull
  public final RecyclerView lobRecyclerview;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Declared as plain View, so a top_layout view of any class passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View topLayout;

  private FragmentSalesmanLobBinding(@NonNull FrameLayout rootView,
      @NonNull TextView lobEmptyTagTxt, @NonNull RecyclerView lobRecyclerview,
      @NonNull LinearLayout mainLayout, @NonNull View topLayout) {
    this.rootView = rootView;
    this.lobEmptyTagTxt = lobEmptyTagTxt;
    this.lobRecyclerview = lobRecyclerview;
    this.mainLayout = mainLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesmanLobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesmanLobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens on the next lines, so bind gets the
    // inflated root, not parent.
    View root = inflater.inflate(R.layout.fragment_salesman_lob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesmanLobBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.lob_empty_tag_txt;
      TextView lobEmptyTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (lobEmptyTagTxt == null) {
        break missingId;
      }

      id = R.id.lob_recyclerview;
      RecyclerView lobRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (lobRecyclerview == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // Checked last, so when several views are missing the message names the first in this order:
      // lob_empty_tag_txt, lob_recyclerview, main_layout, then top_layout.
      id = R.id.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentSalesmanLobBinding((FrameLayout) rootView, lobEmptyTagTxt, lobRecyclerview,
          mainLayout, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
