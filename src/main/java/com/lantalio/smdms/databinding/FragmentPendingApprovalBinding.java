/*
 * Binds the pending-approval fragment layout, whose root is a RelativeLayout holding a list and
 * its empty-state text. inflate produces R.layout.fragment_pending_approval and passes it to bind,
 * which finds both children by id or throws naming the first one that is missing.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class FragmentPendingApprovalBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView pendRetrApprovalRecyclerview;

  @NonNull
  public final TextView pendingRetrApprovalEmptyTxt;

  private FragmentPendingApprovalBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView pendRetrApprovalRecyclerview,
      @NonNull TextView pendingRetrApprovalEmptyTxt) {
    this.rootView = rootView;
    this.pendRetrApprovalRecyclerview = pendRetrApprovalRecyclerview;
    this.pendingRetrApprovalEmptyTxt = pendingRetrApprovalEmptyTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for adding the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is handled by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_pending_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingApprovalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labelled block skips construction and falls through to the exception, with
    // id left at the failed lookup.
    missingId: {
      id = R.id.pend_retr_approval_recyclerview;
      RecyclerView pendRetrApprovalRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pendRetrApprovalRecyclerview == null) {
        break missingId;
      }

      id = R.id.pending_retr_approval_empty_txt;
      TextView pendingRetrApprovalEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (pendingRetrApprovalEmptyTxt == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the bound tree has another
      // root type.
      return new FragmentPendingApprovalBinding((RelativeLayout) rootView,
          pendRetrApprovalRecyclerview, pendingRetrApprovalEmptyTxt);
    }
    // Example: if the empty-state text is absent, id holds R.id.pending_retr_approval_empty_txt
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
