/*
 * Binds the views of the drap_drop_list_item layout: a ConstraintLayout row with text views, a
 * guideline and an edit text, each looked up once and kept in a final field. Callers can call
 * inflate, which inflates the layout and hands the result to bind, or they can call bind directly
 * on a view already inflated from that layout. bind resolves each child id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find, so a returned binding has
 * every field set.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class DrapDropListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView custCountTxt;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView initial;

  @NonNull
  public final TextView retailerNameTxt;

  @NonNull
  public final TextView retrChannelNameTxt;

  /**
   * Same object as the private rootView; bind sets it by casting the root, not by looking it up,
   * so it cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText seqPosEdt;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvChannelLabel;

  private DrapDropListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView custCountTxt,
      @NonNull Guideline guideline1, @NonNull TextView initial, @NonNull TextView retailerNameTxt,
      @NonNull TextView retrChannelNameTxt, @NonNull ConstraintLayout root,
      @NonNull EditText seqPosEdt, @NonNull TextView tvChannel, @NonNull TextView tvChannelLabel) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.custCountTxt = custCountTxt;
    this.guideline1 = guideline1;
    this.initial = initial;
    this.retailerNameTxt = retailerNameTxt;
    this.retrChannelNameTxt = retrChannelNameTxt;
    this.root = root;
    this.seqPosEdt = seqPosEdt;
    this.tvChannel = tvChannel;
    this.tvChannelLabel = tvChannelLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrapDropListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout params and left detached, so
    // the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrapDropListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false here and the attach is done by hand below, so bind gets the
    // layout's own root rather than the parent. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.drap_drop_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrapDropListItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Any failed lookup jumps out of the block with break, and only the final return leaves it
    // normally. If cust_count_txt were absent, id would still hold R.id.cust_count_txt when
    // control reaches the throw.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cust_count_txt;
      TextView custCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (custCountTxt == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.initial;
      TextView initial = ViewBindings.findChildViewById(rootView, id);
      if (initial == null) {
        break missingId;
      }

      id = R.id.retailer_name_txt;
      TextView retailerNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (retailerNameTxt == null) {
        break missingId;
      }

      id = R.id.retr_channel_name_txt;
      TextView retrChannelNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (retrChannelNameTxt == null) {
        break missingId;
      }

      // This is a cast of the top view, not a search. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the six earlier lookups have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.seq_pos_edt;
      EditText seqPosEdt = ViewBindings.findChildViewById(rootView, id);
      if (seqPosEdt == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_channel_label;
      TextView tvChannelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelLabel == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the rootView and root arguments are
      // one object.
      return new DrapDropListItemBinding((ConstraintLayout) rootView, constraintLayout,
          custCountTxt, guideline1, initial, retailerNameTxt, retrChannelNameTxt, root, seqPosEdt,
          tvChannel, tvChannelLabel);
    }
    // The message ends in the entry name of the first missing view, for example id/seq_pos_edt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
