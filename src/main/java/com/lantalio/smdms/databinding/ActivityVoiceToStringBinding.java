/*
 * Binds the voice to string layout, a LinearLayout root holding a RecognitionProgressView, a
 * RecyclerView and two TextViews, to typed fields. inflate creates the tree and calls bind. bind
 * finds each child in turn and throws with the resource name of the first one missing. It stores
 * the root under a second field name.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.speechview.RecognitionProgressView;

public final class ActivityVoiceToStringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecognitionProgressView recognitionView;

  /**
   * The same LinearLayout object that getRoot returns, exposed here under a second name.
   */
  @NonNull
  public final LinearLayout voiceRootLayout;

  @NonNull
  public final RecyclerView voiceToTextRecyclerview;

  @NonNull
  public final TextView voiceTopView;

  @NonNull
  public final TextView voiceTxt;

  private ActivityVoiceToStringBinding(@NonNull LinearLayout rootView,
      @NonNull RecognitionProgressView recognitionView, @NonNull LinearLayout voiceRootLayout,
      @NonNull RecyclerView voiceToTextRecyclerview, @NonNull TextView voiceTopView,
      @NonNull TextView voiceTxt) {
    this.rootView = rootView;
    this.recognitionView = recognitionView;
    this.voiceRootLayout = voiceRootLayout;
    this.voiceToTextRecyclerview = voiceToTextRecyclerview;
    this.voiceTopView = voiceTopView;
    this.voiceTxt = voiceTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceToStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceToStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice_to_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceToStringBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any null lookup breaks out of this block with id still set to the failed id; completing the
    // block returns the binding.
    missingId: {
      id = R.id.recognition_view;
      // The generic lookup casts at this assignment, so a view of another class at this id throws
      // ClassCastException rather than reaching the null check.
      RecognitionProgressView recognitionView = ViewBindings.findChildViewById(rootView, id);
      if (recognitionView == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById looks only among the root's
      // children; it is cast directly, and a root of another type throws here.
      LinearLayout voiceRootLayout = (LinearLayout) rootView;

      id = R.id.voice_to_text_recyclerview;
      RecyclerView voiceToTextRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (voiceToTextRecyclerview == null) {
        break missingId;
      }

      id = R.id.voice_top_view;
      TextView voiceTopView = ViewBindings.findChildViewById(rootView, id);
      if (voiceTopView == null) {
        break missingId;
      }

      id = R.id.voice_txt;
      TextView voiceTxt = ViewBindings.findChildViewById(rootView, id);
      if (voiceTxt == null) {
        break missingId;
      }

      return new ActivityVoiceToStringBinding((LinearLayout) rootView, recognitionView,
          voiceRootLayout, voiceToTextRecyclerview, voiceTopView, voiceTxt);
    }
    // Example: if voice_top_view is absent, the two earlier lookups succeed, id ends as
    // R.id.voice_top_view, voice_txt is never looked up, and the message names voice_top_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
