/*
 * Turns the FAQ layout, a LinearLayout root holding one RecyclerView, into an object with a typed
 * field. Both inflate overloads funnel into bind, which finds the list below the root or throws
 * naming its ID.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView faqRecyclerview;

  /**
   * Only bind calls this, and only after the RecyclerView lookup returned non-null.
   */
  private FragmentFaqBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView faqRecyclerview) {
    this.rootView = rootView;
    this.faqRecyclerview = faqRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required view, leaving this block by break means faq_recyclerview was not found
    // beneath the root. A root that is not a ViewGroup also yields null from the lookup.
    missingId: {
      id = R.id.faq_recyclerview;
      RecyclerView faqRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentFaqBinding((LinearLayout) rootView, faqRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
