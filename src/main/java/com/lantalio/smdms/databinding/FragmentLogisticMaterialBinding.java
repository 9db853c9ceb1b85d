/*
 * Exposes the views of the fragment_logistic_material layout as typed fields, so callers reach
 * them without repeated id lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind resolves each required child by id, wraps the search_view_layout child in a
 * CommonSearchViewBinding and builds the holder. getRoot returns the top ConstraintLayout for a
 * fragment to display. bind throws as soon as one id is not found under the root, so the ids in
 * the layout and the lookups here must stay matched.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

/**
 * Each field is final and set once, so a holder stays tied to the single view tree it was bound
 * from.
 */
public final class FragmentLogisticMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableQtyTxt;

  @NonNull
  public final TextView availaleQtyLabel;

  @NonNull
  public final ConstraintLayout continueBtnLayout;

  @NonNull
  public final ConstraintLayout layoutLabels;

  /**
   * No id lookup fills this field: bind assigns the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final TextView productEmptyTagTxt;

  @NonNull
  public final RecyclerView productRecyclerview;

  @NonNull
  public final TextView productnameLabel;

  @NonNull
  public final TextView qtyLabel;

  @NonNull
  public final TextView reqQtyLabel;

  @NonNull
  public final TextView reqQtyTxt;

  @NonNull
  public final TextView requiredQtyLabel;

  @NonNull
  public final ConstraintLayout searchLayoiut;

  /**
   * Holds a nested binding rather than a plain view, built over the included search view so that
   * view's own children are reachable through it.
   */
  @NonNull
  public final CommonSearchViewBinding searchViewLayout;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * The constructor is private, so instances come only from bind, which stores each argument only
   * after finding it in the tree.
   */
  private FragmentLogisticMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableQtyTxt, @NonNull TextView availaleQtyLabel,
      @NonNull ConstraintLayout continueBtnLayout, @NonNull ConstraintLayout layoutLabels,
      @NonNull ConstraintLayout listLayout, @NonNull TextView productEmptyTagTxt,
      @NonNull RecyclerView productRecyclerview, @NonNull TextView productnameLabel,
      @NonNull TextView qtyLabel, @NonNull TextView reqQtyLabel, @NonNull TextView reqQtyTxt,
      @NonNull TextView requiredQtyLabel, @NonNull ConstraintLayout searchLayoiut,
      @NonNull CommonSearchViewBinding searchViewLayout, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.availableQtyTxt = availableQtyTxt;
    this.availaleQtyLabel = availaleQtyLabel;
    this.continueBtnLayout = continueBtnLayout;
    this.layoutLabels = layoutLabels;
    this.listLayout = listLayout;
    this.productEmptyTagTxt = productEmptyTagTxt;
    this.productRecyclerview = productRecyclerview;
    this.productnameLabel = productnameLabel;
    this.qtyLabel = qtyLabel;
    this.reqQtyLabel = reqQtyLabel;
    this.reqQtyTxt = reqQtyTxt;
    this.requiredQtyLabel = requiredQtyLabel;
    this.searchLayoiut = searchLayoiut;
    this.searchViewLayout = searchViewLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogisticMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogisticMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; a given parent only supplies layout parameters
    // suited to that container, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_logistic_material, parent, false);
    if (attachToParent) {
      // parent is read only when attachToParent is true, so a null parent works only with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogisticMaterialBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.available_qty_txt;
      TextView availableQtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (availableQtyTxt == null) {
        break missingId;
      }

      id = R.id.availale_qty_label;
      TextView availaleQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (availaleQtyLabel == null) {
        break missingId;
      }

      id = R.id.continue_btn_layout;
      ConstraintLayout continueBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueBtnLayout == null) {
        break missingId;
      }

      id = R.id.layout_labels;
      ConstraintLayout layoutLabels = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabels == null) {
        break missingId;
      }

      // The root is cast rather than searched, so id keeps its previous value here, and a root
      // that is not a ConstraintLayout throws ClassCastException instead of the missing-view
      // error.
      ConstraintLayout listLayout = (ConstraintLayout) rootView;

      id = R.id.product_empty_tag_txt;
      TextView productEmptyTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (productEmptyTagTxt == null) {
        break missingId;
      }

      id = R.id.product_recyclerview;
      RecyclerView productRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerview == null) {
        break missingId;
      }

      id = R.id.productname_label;
      TextView productnameLabel = ViewBindings.findChildViewById(rootView, id);
      if (productnameLabel == null) {
        break missingId;
      }

      id = R.id.qty_label;
      TextView qtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (qtyLabel == null) {
        break missingId;
      }

      id = R.id.req_qty_label;
      TextView reqQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (reqQtyLabel == null) {
        break missingId;
      }

      id = R.id.req_qty_txt;
      TextView reqQtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (reqQtyTxt == null) {
        break missingId;
      }

      id = R.id.required_qty_label;
      TextView requiredQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (requiredQtyLabel == null) {
        break missingId;
      }

      id = R.id.search_layoiut;
      ConstraintLayout searchLayoiut = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoiut == null) {
        break missingId;
      }

      id = R.id.search_view_layout;
      View searchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLayout == null) {
        break missingId;
      }
      // This line runs only after the null check, so the nested bind always receives a found view.
      CommonSearchViewBinding binding_searchViewLayout = CommonSearchViewBinding.bind(searchViewLayout);

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new FragmentLogisticMaterialBinding((ConstraintLayout) rootView, availableQtyTxt,
          availaleQtyLabel, continueBtnLayout, layoutLabels, listLayout, productEmptyTagTxt,
          productRecyclerview, productnameLabel, qtyLabel, reqQtyLabel, reqQtyTxt, requiredQtyLabel,
          searchLayoiut, binding_searchViewLayout, submitButton);
    }
    // Turns the numeric id left in id into its resource name, so the message reads as
    // package:id/name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
