/*
 * Binds the pending-collection fragment layout, exposing totals, a store name, a list, a submit
 * button and the containers that hold them. inflate builds R.layout.fragment_pending_collection
 * and passes the tree to bind, which looks up thirteen children by id in a fixed order and reuses
 * the root itself as screenLayout. Construction happens only after every lookup succeeds; the
 * first missing id stops binding with a NullPointerException carrying that id's resource name. The
 * holder keeps final references, so each field points into the tree it was bound from for as long
 * as the holder is kept.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentPendingCollectionBinding implements ViewBinding {
  /**
   * Same object as screenLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomPenndingSubmitLay;

  @NonNull
  public final TextView collectionTotalTxt;

  @NonNull
  public final TextView emptyTagTxt;

  /**
   * A ConstraintLayout positioning helper that draws nothing; other views in the layout can be
   * anchored to it, so moving it, for example with setGuidelinePercent, shifts whatever is
   * constrained to it.
   */
  @NonNull
  public final Guideline headerGuideline;

  @NonNull
  public final TextView outstandingBalanceTotalTxt;

  @NonNull
  public final TextView outstandingTxt;

  @NonNull
  public final ConstraintLayout pendingCollectionListLay;

  @NonNull
  public final TextView pendingTotalTxt;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not found by id: bind stores the root view here, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout screenLayout;

  /**
   * MaterialTextView rather than TextView, so the lookup result must be that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialTextView storeNameTxt;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final ConstraintLayout topLayoutPendingcollection;

  @NonNull
  public final MaterialTextView tvCollectedAmount;

  private FragmentPendingCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomPenndingSubmitLay, @NonNull TextView collectionTotalTxt,
      @NonNull TextView emptyTagTxt, @NonNull Guideline headerGuideline,
      @NonNull TextView outstandingBalanceTotalTxt, @NonNull TextView outstandingTxt,
      @NonNull ConstraintLayout pendingCollectionListLay, @NonNull TextView pendingTotalTxt,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout screenLayout,
      @NonNull MaterialTextView storeNameTxt, @NonNull MaterialButton submitBtn,
      @NonNull ConstraintLayout topLayoutPendingcollection,
      @NonNull MaterialTextView tvCollectedAmount) {
    this.rootView = rootView;
    this.bottomPenndingSubmitLay = bottomPenndingSubmitLay;
    this.collectionTotalTxt = collectionTotalTxt;
    this.emptyTagTxt = emptyTagTxt;
    this.headerGuideline = headerGuideline;
    this.outstandingBalanceTotalTxt = outstandingBalanceTotalTxt;
    this.outstandingTxt = outstandingTxt;
    this.pendingCollectionListLay = pendingCollectionListLay;
    this.pendingTotalTxt = pendingTotalTxt;
    this.recyclerView = recyclerView;
    this.screenLayout = screenLayout;
    this.storeNameTxt = storeNameTxt;
    this.submitBtn = submitBtn;
    this.topLayoutPendingcollection = topLayoutPendingcollection;
    this.tvCollectedAmount = tvCollectedAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ width and height attributes are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the returned view the inflated root, while
    // still letting the parent supply layout parameters.
    View root = inflater.inflate(R.layout.fragment_pending_collection, parent, false);
    // attachToParent true with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written just before each lookup, so on break it names exactly the view that came back
    // null; views after the first missing one are never searched for.
    missingId: {
      id = R.id.bottom_pennding_submit_lay;
      ConstraintLayout bottomPenndingSubmitLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomPenndingSubmitLay == null) {
        break missingId;
      }

      id = R.id.collection_total_txt;
      TextView collectionTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (collectionTotalTxt == null) {
        break missingId;
      }

      id = R.id.empty_tag_txt;
      TextView emptyTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTagTxt == null) {
        break missingId;
      }

      id = R.id.header_guideline;
      // Guidelines are looked up like any other child, so a layout without this guideline fails
      // binding even though the guideline draws nothing.
      Guideline headerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (headerGuideline == null) {
        break missingId;
      }

      id = R.id.outstanding_balance_total_txt;
      TextView outstandingBalanceTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (outstandingBalanceTotalTxt == null) {
        break missingId;
      }

      id = R.id.outstanding_txt;
      TextView outstandingTxt = ViewBindings.findChildViewById(rootView, id);
      if (outstandingTxt == null) {
        break missingId;
      }

      id = R.id.pending_collection_list_lay;
      ConstraintLayout pendingCollectionListLay = ViewBindings.findChildViewById(rootView, id);
      if (pendingCollectionListLay == null) {
        break missingId;
      }

      id = R.id.pending_total_txt;
      TextView pendingTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (pendingTotalTxt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById only looks below the
      // root; a non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout screenLayout = (ConstraintLayout) rootView;

      id = R.id.store_name_txt;
      MaterialTextView storeNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTxt == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.top_layout_pendingcollection;
      ConstraintLayout topLayoutPendingcollection = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutPendingcollection == null) {
        break missingId;
      }

      id = R.id.tvCollectedAmount;
      MaterialTextView tvCollectedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectedAmount == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, which is what backs the @NonNull
      // annotations on the fields.
      return new FragmentPendingCollectionBinding((ConstraintLayout) rootView,
          bottomPenndingSubmitLay, collectionTotalTxt, emptyTagTxt, headerGuideline,
          outstandingBalanceTotalTxt, outstandingTxt, pendingCollectionListLay, pendingTotalTxt,
          recyclerView, screenLayout, storeNameTxt, submitBtn, topLayoutPendingcollection,
          tvCollectedAmount);
    }
    // Example: if submit_btn is absent, id still holds R.id.submit_btn, and getResourceName gives
    // its package:id/submit_btn form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
