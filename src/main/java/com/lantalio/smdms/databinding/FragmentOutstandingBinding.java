/*
 * Gives typed access to the outstanding-balance fragment layout. inflate builds
 * R.layout.fragment_outstanding and passes its root to bind, which resolves seven child views by
 * id and exposes the root itself as rootLayout. A missing child ends binding with a
 * NullPointerException naming the first absent id; otherwise a holder of final references to all
 * eight public views is returned.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOutstandingBinding implements ViewBinding {
  /**
   * Same object as rootLayout; both name the layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomNxtLayout;

  @NonNull
  public final MaterialButton outstandingNextBtn;

  @NonNull
  public final RecyclerView outstandingRv;

  @NonNull
  public final TextView retailerOutstTv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvCreditDays;

  @NonNull
  public final TextView tvEmpty;

  private FragmentOutstandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomNxtLayout, @NonNull MaterialButton outstandingNextBtn,
      @NonNull RecyclerView outstandingRv, @NonNull TextView retailerOutstTv,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvCreditDays, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.bottomNxtLayout = bottomNxtLayout;
    this.outstandingNextBtn = outstandingNextBtn;
    this.outstandingRv = outstandingRv;
    this.retailerOutstTv = retailerOutstTv;
    this.rootLayout = rootLayout;
    this.topLayout = topLayout;
    this.tvCreditDays = tvCreditDays;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutstandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to be measured
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutstandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only lends layout parameters, and the actual
    // attach, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_outstanding, parent, false);
    // Requesting attachment with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutstandingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable tracks the current lookup, so a break leaves it holding the view that could
    // not be found.
    missingId: {
      id = R.id.bottom_nxt_layout;
      ConstraintLayout bottomNxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNxtLayout == null) {
        break missingId;
      }

      id = R.id.outstanding_next_btn;
      // The generic lookup result is cast on assignment, so a view of a different class under this
      // id fails with ClassCastException rather than the missing-id error.
      MaterialButton outstandingNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (outstandingNextBtn == null) {
        break missingId;
      }

      id = R.id.outstanding_rv;
      RecyclerView outstandingRv = ViewBindings.findChildViewById(rootView, id);
      if (outstandingRv == null) {
        break missingId;
      }

      id = R.id.retailer_outst_tv;
      TextView retailerOutstTv = ViewBindings.findChildViewById(rootView, id);
      if (retailerOutstTv == null) {
        break missingId;
      }

      // Taken from the root by cast because the child search does not include the root view
      // itself.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvCreditDays;
      TextView tvCreditDays = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditDays == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout a second time for the private root field; both casts
      // refer to the same object.
      return new FragmentOutstandingBinding((ConstraintLayout) rootView, bottomNxtLayout,
          outstandingNextBtn, outstandingRv, retailerOutstTv, rootLayout, topLayout, tvCreditDays,
          tvEmpty);
    }
    // getResourceName turns the stored numeric id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
