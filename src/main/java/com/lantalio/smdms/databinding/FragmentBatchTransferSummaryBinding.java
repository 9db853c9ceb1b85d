/*
 * Collects the views of the fragment_batch_transfer_summary layout into one object whose final
 * fields hold typed references to its children. A caller can inflate the layout with one of the
 * two inflate methods, or pass an already inflated root to bind. Both paths end in bind, which
 * looks up each required child by id and throws a NullPointerException naming the first one it
 * cannot find. The root must be a CoordinatorLayout, and that same root object is exposed twice:
 * through getRoot and through the summaryParent field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.lantalio.smdms.support.NestedCoordinatorLayout;
import com.google.android.material.button.MaterialButton;

/**
 * The constructor is private, so instances come only from bind, and every field is final, so a
 * binding keeps the views it was built with.
 */
public final class FragmentBatchTransferSummaryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView emptyTagTxt;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final NestedCoordinatorLayout mainContent;

  @NonNull
  public final TextView qtyLabelTxt;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final MaterialButton submitBtn;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final CoordinatorLayout summaryParent;

  private FragmentBatchTransferSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView emptyTagTxt, @NonNull ConstraintLayout layoutBottom,
      @NonNull NestedCoordinatorLayout mainContent, @NonNull TextView qtyLabelTxt,
      @NonNull RecyclerView recyclerview, @NonNull EditText remarks,
      @NonNull MaterialButton submitBtn, @NonNull CoordinatorLayout summaryParent) {
    this.rootView = rootView;
    this.emptyTagTxt = emptyTagTxt;
    this.layoutBottom = layoutBottom;
    this.mainContent = mainContent;
    this.qtyLabelTxt = qtyLabelTxt;
    this.recyclerview = recyclerview;
    this.remarks = remarks;
    this.submitBtn = submitBtn;
    this.summaryParent = summaryParent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchTransferSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated without attaching, so bind receives the new root itself, and
   * parent only supplies layout parameters. When attachToParent is true the root is added
   * afterwards, which needs a non-null parent or addView fails.
   */
  @NonNull
  public static FragmentBatchTransferSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_batch_transfer_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks seven children in a fixed order, and id holds the last one tried, so a failure names
   * the first missing view. For example, if only remarks is absent, the first five lookups
   * succeed, id becomes R.id.remarks, the null check breaks out, and the message names that
   * resource.
   */
  @NonNull
  public static FragmentBatchTransferSummaryBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.empty_tag_txt;
      TextView emptyTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTagTxt == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.main_content;
      NestedCoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.qty_label_txt;
      TextView qtyLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (qtyLabelTxt == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // If the root is not a CoordinatorLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      CoordinatorLayout summaryParent = (CoordinatorLayout) rootView;

      return new FragmentBatchTransferSummaryBinding((CoordinatorLayout) rootView, emptyTagTxt,
          layoutBottom, mainContent, qtyLabelTxt, recyclerview, remarks, submitBtn, summaryParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a binding with every field set or an exception, and never a partly filled
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
