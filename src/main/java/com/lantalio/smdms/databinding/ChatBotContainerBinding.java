/*
 * Holds typed references to the seven child views of the chat_bot_container layout: a
 * RecognitionProgressView, a RecyclerView, a LinearLayout, an EditText, two ImageViews and a
 * RelativeLayout. Creation always runs through bind, which finds each child by id under the
 * ConstraintLayout root. It either returns a complete binding or throws on the first id it cannot
 * resolve. Once built the references never change, so a replaced view tree needs a new binding.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.speechview.RecognitionProgressView;

public final class ChatBotContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view class from this app's speechview package. bind looks it up like any platform view, so
   * the view under bot_recognition_view must be that class or a subclass.
   */
  @NonNull
  public final RecognitionProgressView botRecognitionView;

  /**
   * Named after the id chat_recyclerviwe exactly as spelled, and bind looks up only that id.
   */
  @NonNull
  public final RecyclerView chatRecyclerviwe;

  @NonNull
  public final LinearLayout editTxtLnlayout;

  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final ImageView micImgBtn;

  @NonNull
  public final RelativeLayout micViewRlayout;

  @NonNull
  public final ImageView sendImg;

  private ChatBotContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecognitionProgressView botRecognitionView,
      @NonNull RecyclerView chatRecyclerviwe, @NonNull LinearLayout editTxtLnlayout,
      @NonNull EditText messageEdit, @NonNull ImageView micImgBtn,
      @NonNull RelativeLayout micViewRlayout, @NonNull ImageView sendImg) {
    this.rootView = rootView;
    this.botRecognitionView = botRecognitionView;
    this.chatRecyclerviwe = chatRecyclerviwe;
    this.editTxtLnlayout = editTxtLnlayout;
    this.messageEdit = messageEdit;
    this.micImgBtn = micImgBtn;
    this.micViewRlayout = micViewRlayout;
    this.sendImg = sendImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater for layout parameters only. The root is attached through
   * addView when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ChatBotContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_bot_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from bot_recognition_view to send_img. The first null ends the block, and the
   * exception names that id. A later missing view is not reported until the earlier one is
   * present.
   */
  @NonNull
  public static ChatBotContainerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bot_recognition_view;
      RecognitionProgressView botRecognitionView = ViewBindings.findChildViewById(rootView, id);
      if (botRecognitionView == null) {
        break missingId;
      }

      id = R.id.chat_recyclerviwe;
      RecyclerView chatRecyclerviwe = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerviwe == null) {
        break missingId;
      }

      id = R.id.edit_txt_lnlayout;
      LinearLayout editTxtLnlayout = ViewBindings.findChildViewById(rootView, id);
      if (editTxtLnlayout == null) {
        break missingId;
      }

      id = R.id.message_edit;
      EditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.mic_img_btn;
      ImageView micImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (micImgBtn == null) {
        break missingId;
      }

      id = R.id.mic_view_rlayout;
      RelativeLayout micViewRlayout = ViewBindings.findChildViewById(rootView, id);
      if (micViewRlayout == null) {
        break missingId;
      }

      id = R.id.send_img;
      ImageView sendImg = ViewBindings.findChildViewById(rootView, id);
      if (sendImg == null) {
        break missingId;
      }

      // Needs rootView to be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new ChatBotContainerBinding((ConstraintLayout) rootView, botRecognitionView,
          chatRecyclerviwe, editTxtLnlayout, messageEdit, micImgBtn, micViewRlayout, sendImg);
    }
    // Converts the failed numeric id into its resource name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
