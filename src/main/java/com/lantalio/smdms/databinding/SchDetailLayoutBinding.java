/*
 * Holds typed references to the views of R.layout.sch_detail_layout, whose root is a
 * ConstraintLayout. inflate loads the layout, can attach it to a parent, and passes the root to
 * bind. bind resolves the children by id and fails fast on the first one that is absent, so every
 * field of a built instance is non-null. Unlike the other fields, horizontalScroll is not looked
 * up: it is the root view itself.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class SchDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout childRootLayout;

  @NonNull
  public final TextView forEvery;

  /**
   * Same object as the view returned by getRoot, because bind assigns the root to this field.
   */
  @NonNull
  public final ConstraintLayout horizontalScroll;

  @NonNull
  public final TextView payout;

  @NonNull
  public final TextView schemeDescription;

  @NonNull
  public final TextView slabFrom;

  @NonNull
  public final TextView slabNo;

  @NonNull
  public final TextView slabTo;

  @NonNull
  public final TextView uomCode;

  private SchDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout childRootLayout, @NonNull TextView forEvery,
      @NonNull ConstraintLayout horizontalScroll, @NonNull TextView payout,
      @NonNull TextView schemeDescription, @NonNull TextView slabFrom, @NonNull TextView slabNo,
      @NonNull TextView slabTo, @NonNull TextView uomCode) {
    this.rootView = rootView;
    this.childRootLayout = childRootLayout;
    this.forEvery = forEvery;
    this.horizontalScroll = horizontalScroll;
    this.payout = payout;
    this.schemeDescription = schemeDescription;
    this.slabFrom = slabFrom;
    this.slabNo = slabNo;
    this.slabTo = slabTo;
    this.uomCode = uomCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attach is false so the inflater returns the
    // inflated root, which is then added by hand when asked.
    View root = inflater.inflate(R.layout.sch_detail_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchDetailLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A break from this labeled block skips the constructor and leaves id holding the lookup that
    // failed, which the code after the block reports.
    missingId: {
      id = R.id.child_root_layout;
      ConstraintLayout childRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (childRootLayout == null) {
        break missingId;
      }

      id = R.id.for_every;
      TextView forEvery = ViewBindings.findChildViewById(rootView, id);
      if (forEvery == null) {
        break missingId;
      }

      // Taken from the root instead of searched among its children, so this step cannot break out
      // and leaves id unchanged. If payout is missing next, the error still names R.id.payout. A
      // root that is not a ConstraintLayout throws a ClassCastException here.
      ConstraintLayout horizontalScroll = (ConstraintLayout) rootView;

      id = R.id.payout;
      TextView payout = ViewBindings.findChildViewById(rootView, id);
      if (payout == null) {
        break missingId;
      }

      id = R.id.scheme_description;
      TextView schemeDescription = ViewBindings.findChildViewById(rootView, id);
      if (schemeDescription == null) {
        break missingId;
      }

      id = R.id.slab_from;
      TextView slabFrom = ViewBindings.findChildViewById(rootView, id);
      if (slabFrom == null) {
        break missingId;
      }

      id = R.id.slab_no;
      TextView slabNo = ViewBindings.findChildViewById(rootView, id);
      if (slabNo == null) {
        break missingId;
      }

      id = R.id.slab_to;
      TextView slabTo = ViewBindings.findChildViewById(rootView, id);
      if (slabTo == null) {
        break missingId;
      }

      id = R.id.uom_code;
      TextView uomCode = ViewBindings.findChildViewById(rootView, id);
      if (uomCode == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so getRoot and horizontalScroll
      // return the same view.
      return new SchDetailLayoutBinding((ConstraintLayout) rootView, childRootLayout, forEvery,
          horizontalScroll, payout, schemeDescription, slabFrom, slabNo, slabTo, uomCode);
    }
    // getResourceName turns the last attempted id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
