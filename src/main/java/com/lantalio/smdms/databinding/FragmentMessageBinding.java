/*
 * Exposes the message list and its empty-state text from the fragment_message layout as typed
 * fields. inflate builds the tree and passes it to bind. bind looks up message_recylerview and
 * then msg_empty_txt, and throws if either is absent. getRoot returns the RelativeLayout root.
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

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root RelativeLayout itself, which bind assigns without any id lookup, so it is the
   * same object as rootView.
   */
  @NonNull
  public final RelativeLayout coordinatorLayout;

  @NonNull
  public final RecyclerView messageRecylerview;

  @NonNull
  public final TextView msgEmptyTxt;

  private FragmentMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout coordinatorLayout, @NonNull RecyclerView messageRecylerview,
      @NonNull TextView msgEmptyTxt) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.messageRecylerview = messageRecylerview;
    this.msgEmptyTxt = msgEmptyTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before id is ever assigned, which is fine because id is read only after a
      // break. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout coordinatorLayout = (RelativeLayout) rootView;

      id = R.id.message_recylerview;
      RecyclerView messageRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (messageRecylerview == null) {
        break missingId;
      }

      id = R.id.msg_empty_txt;
      TextView msgEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgEmptyTxt == null) {
        break missingId;
      }

      return new FragmentMessageBinding((RelativeLayout) rootView, coordinatorLayout,
          messageRecylerview, msgEmptyTxt);
    }
    // For example, if message_recylerview is found but msg_empty_txt is not, id holds
    // msg_empty_txt's id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
