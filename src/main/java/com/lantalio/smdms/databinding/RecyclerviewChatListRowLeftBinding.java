/*
 * Binds a layout whose only bound child is one text view, exposing it and the LinearLayout root as
 * fields. Creation always ends in bind, which checks that the text view exists before calling the
 * private constructor, so a built instance never holds a null field.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class RecyclerviewChatListRowLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userChatTxt;

  private RecyclerviewChatListRowLeftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userChatTxt) {
    this.rootView = rootView;
    this.userChatTxt = userChatTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewChatListRowLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, for when a container will add and size the
    // view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewChatListRowLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_chat_list_row_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewChatListRowLeftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // With a single lookup, the error path can only ever report user_chat_txt.
      id = R.id.user_chat_txt;
      TextView userChatTxt = ViewBindings.findChildViewById(rootView, id);
      if (userChatTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new RecyclerviewChatListRowLeftBinding((LinearLayout) rootView, userChatTxt);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
