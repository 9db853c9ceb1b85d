/*
 * Binds the msg_list_item layout, a RelativeLayout row with a GifImageView and five text views.
 * inflate turns the layout into views, attaches them to a parent only when asked, and passes the
 * root to bind. bind looks up the six ids in field order and builds the holder only when all are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

import pl.droidsonroids.gif.GifImageView;

public final class MsgListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as GifImageView, so the view under the attachement id must be that class or a subclass;
   * a plain ImageView there fails with ClassCastException in bind.
   */
  @NonNull
  public final GifImageView attachement;

  @NonNull
  public final TextView msgBodyTxt;

  @NonNull
  public final TextView msgDate;

  @NonNull
  public final TextView msgFileNameTxt;

  @NonNull
  public final TextView msgInitiTxt;

  @NonNull
  public final TextView msgTitleTxt;

  private MsgListItemBinding(@NonNull RelativeLayout rootView, @NonNull GifImageView attachement,
      @NonNull TextView msgBodyTxt, @NonNull TextView msgDate, @NonNull TextView msgFileNameTxt,
      @NonNull TextView msgInitiTxt, @NonNull TextView msgTitleTxt) {
    this.rootView = rootView;
    this.attachement = attachement;
    this.msgBodyTxt = msgBodyTxt;
    this.msgDate = msgDate;
    this.msgFileNameTxt = msgFileNameTxt;
    this.msgInitiTxt = msgInitiTxt;
    this.msgTitleTxt = msgTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so the
    // root is returned without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the row take layout params from it; the
    // addView below then requires parent to be non-null.
    View root = inflater.inflate(R.layout.msg_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The id is set before each search so the exception below can name it. If attachement is
      // present but msg_date and msg_title_txt are absent, the error names msg_date.
      id = R.id.attachement;
      GifImageView attachement = ViewBindings.findChildViewById(rootView, id);
      if (attachement == null) {
        break missingId;
      }

      id = R.id.msg_body_txt;
      TextView msgBodyTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgBodyTxt == null) {
        break missingId;
      }

      id = R.id.msg_date;
      TextView msgDate = ViewBindings.findChildViewById(rootView, id);
      if (msgDate == null) {
        break missingId;
      }

      id = R.id.msg_file_name_txt;
      TextView msgFileNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgFileNameTxt == null) {
        break missingId;
      }

      id = R.id.msg_initi_txt;
      TextView msgInitiTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgInitiTxt == null) {
        break missingId;
      }

      id = R.id.msg_title_txt;
      TextView msgTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgTitleTxt == null) {
        break missingId;
      }

      return new MsgListItemBinding((RelativeLayout) rootView, attachement, msgBodyTxt, msgDate,
          msgFileNameTxt, msgInitiTxt, msgTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
