/*
 * Binds the retailers-header item layout, a CardView root holding a ConstraintLayout, an ImageView
 * and two TextViews, to typed fields so callers need no findViewById lookups. Either inflate
 * overload creates the view tree and hands it to bind, which resolves each child by ID once, in a
 * fixed order, and passes them all to the private constructor. A binding therefore exists only
 * when every required child is present, and getRoot returns the CardView those children sit in.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class ItemRetailersHeaderBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, whose CardView return type narrows the View
   * declared by ViewBinding.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutHeader;

  @NonNull
  public final ImageView ivArrowExpand;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHeaderName;

  private ItemRetailersHeaderBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayoutHeader, @NonNull ImageView ivArrowExpand,
      @NonNull TextView tvCount, @NonNull TextView tvHeaderName) {
    this.rootView = rootView;
    this.constraintLayoutHeader = constraintLayoutHeader;
    this.ivArrowExpand = ivArrowExpand;
    this.tvCount = tvCount;
    this.tvHeaderName = tvHeaderName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRetailersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets default layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRetailersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always declining to attach lets the inflater build layout params of the
    // parent's type, and the addView below does the attaching so bind still receives the item's
    // own root rather than the parent an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_retailers_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRetailersHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.constraint_layout_header;
      ConstraintLayout constraintLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutHeader == null) {
        break missingId;
      }

      id = R.id.iv_arrow_expand;
      ImageView ivArrowExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowExpand == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_header_name;
      TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CardView; any other root type fails here
      // with a ClassCastException.
      return new ItemRetailersHeaderBinding((CardView) rootView, constraintLayoutHeader,
          ivArrowExpand, tvCount, tvHeaderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
