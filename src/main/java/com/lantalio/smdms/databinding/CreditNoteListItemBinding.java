/*
 * Wraps the credit_note_list_item layout, a LinearLayout root holding the CheckBox checkbox and
 * the TextViews tvCdAmount, tvCdDate and tvCdNoteNo. Both inflate overloads delegate to bind,
 * which finds the four children by id in a fixed order before it builds the immutable holder
 * through the private constructor. If any child is absent, bind throws with that child's resource
 * name instead of returning a partly filled binding.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class CreditNoteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvCdAmount;

  @NonNull
  public final TextView tvCdDate;

  @NonNull
  public final TextView tvCdNoteNo;

  private CreditNoteListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView tvCdAmount, @NonNull TextView tvCdDate, @NonNull TextView tvCdNoteNo) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvCdAmount = tvCdAmount;
    this.tvCdDate = tvCdDate;
    this.tvCdNoteNo = tvCdNoteNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditNoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditNoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent provide the LayoutParams for the new root without
    // attaching it. The single-argument inflate passes null, so the root gets no params derived
    // from a parent.
    View root = inflater.inflate(R.layout.credit_note_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditNoteListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first child that is not found ends the search. For example, with checkbox and tvCdAmount
    // present but tvCdDate absent, id ends as R.id.tvCdDate and tvCdNoteNo is never looked up.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvCdAmount;
      TextView tvCdAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCdAmount == null) {
        break missingId;
      }

      id = R.id.tvCdDate;
      TextView tvCdDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCdDate == null) {
        break missingId;
      }

      id = R.id.tvCdNoteNo;
      TextView tvCdNoteNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCdNoteNo == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new CreditNoteListItemBinding((LinearLayout) rootView, checkbox, tvCdAmount, tvCdDate,
          tvCdNoteNo);
    }
    // This point is reached only through a break, so id names a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
