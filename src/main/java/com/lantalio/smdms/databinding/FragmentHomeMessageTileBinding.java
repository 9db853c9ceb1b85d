/*
 * Gives typed access to the views of one message tile: a card holding a title, a description, date
 * and time texts, a page number, a thumbnail TextView and an image. inflate builds
 * R.layout.fragment_home_message_tile and passes its root to bind. bind looks up the nine children
 * by id in a fixed order and calls the private constructor only after all are found, so a returned
 * binding has every field set. The root of the tile must be a CardView.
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

public final class FragmentHomeMessageTileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentDescription;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final ConstraintLayout flow;

  @NonNull
  public final ConstraintLayout idCardContainer;

  @NonNull
  public final ImageView imageView3;

  /**
   * The id page_number also appears in FragmentHomeBinding, but each binding searches only beneath
   * its own root, so the two fields refer to different views.
   */
  @NonNull
  public final TextView pageNumber;

  /**
   * A TextView rather than an ImageView, so it holds text; the layout element must match that type
   * or the cast on the lookup's result fails.
   */
  @NonNull
  public final TextView thumbnail;

  @NonNull
  public final TextView timeValue;

  private FragmentHomeMessageTileBinding(@NonNull CardView rootView,
      @NonNull TextView contentDescription, @NonNull TextView contentTitle,
      @NonNull TextView dateValue, @NonNull ConstraintLayout flow,
      @NonNull ConstraintLayout idCardContainer, @NonNull ImageView imageView3,
      @NonNull TextView pageNumber, @NonNull TextView thumbnail, @NonNull TextView timeValue) {
    this.rootView = rootView;
    this.contentDescription = contentDescription;
    this.contentTitle = contentTitle;
    this.dateValue = dateValue;
    this.flow = flow;
    this.idCardContainer = idCardContainer;
    this.imageView3 = imageView3;
    this.pageNumber = pageNumber;
    this.thumbnail = thumbnail;
    this.timeValue = timeValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMessageTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMessageTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings here, the inflater is told not to attach, so it returns the card
    // itself; attaching, when asked for, is done by addView on the next line and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home_message_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run from content_description to time_value, so when several ids are absent the
   * error names the earliest one, for example com.lantalio.smdms:id/content_description.
   */
  @NonNull
  public static FragmentHomeMessageTileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.content_description;
      TextView contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.flow;
      ConstraintLayout flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.idCardContainer;
      ConstraintLayout idCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (idCardContainer == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.page_number;
      TextView pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      TextView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.time_value;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      // The cast comes after every id has been found, so a root that is not a CardView throws a
      // ClassCastException instead of the missing-view exception.
      return new FragmentHomeMessageTileBinding((CardView) rootView, contentDescription,
          contentTitle, dateValue, flow, idCardContainer, imageView3, pageNumber, thumbnail,
          timeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Using the resource name instead of the integer id lets the failing element be found in the
    // layout XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
