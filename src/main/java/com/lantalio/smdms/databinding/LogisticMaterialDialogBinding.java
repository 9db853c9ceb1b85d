/*
 * Binds the logistic_material_dialog layout, rooted in a CardView, and exposes its two
 * MaterialButtons, four TextViews, three ConstraintLayouts and one RecyclerView as final fields.
 * The single-argument inflate delegates to the three-argument one, which inflates, optionally
 * attaches the view and then calls bind. bind can also be called directly on a view inflated
 * elsewhere. It finds every view by id before constructing, so a returned binding never holds a
 * null field, and a missing view aborts with an exception naming its resource.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;

public final class LogisticMaterialDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView productlabel;

  @NonNull
  public final TextView qtylabel;

  /**
   * recView is typed as a ConstraintLayout and is distinct from the recyclerView field below; the
   * two ids are looked up independently.
   */
  @NonNull
  public final ConstraintLayout recView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView retlabel;

  /**
   * A child found by id beneath the CardView that getRoot returns, not the root itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ConstraintLayout tabslayout;

  @NonNull
  public final TextView titlelabel;

  /**
   * Reached only from bind. Several adjacent parameters share a type (ConstraintLayout, TextView,
   * MaterialButton), so the argument order must match bind's call exactly.
   */
  private LogisticMaterialDialogBinding(@NonNull CardView rootView,
      @NonNull MaterialButton cancelButton, @NonNull TextView productlabel,
      @NonNull TextView qtylabel, @NonNull ConstraintLayout recView,
      @NonNull RecyclerView recyclerView, @NonNull TextView retlabel,
      @NonNull ConstraintLayout rootLayout, @NonNull MaterialButton submitButton,
      @NonNull ConstraintLayout tabslayout, @NonNull TextView titlelabel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.productlabel = productlabel;
    this.qtylabel = qtylabel;
    this.recView = recView;
    this.recyclerView = recyclerView;
    this.retlabel = retlabel;
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.tabslayout = tabslayout;
    this.titlelabel = titlelabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout attributes are not applied as LayoutParams until the view
   * is added to a container.
   */
  @NonNull
  public static LogisticMaterialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticMaterialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs. An inflate call with
    // attaching turned on would return parent instead.
    View root = inflater.inflate(R.layout.logistic_material_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticMaterialDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if cancel_button is found but productlabel is not, break leaves id equal to
    // R.id.productlabel. The code after the block then reports that name, and later ids are never
    // checked.
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.productlabel;
      TextView productlabel = ViewBindings.findChildViewById(rootView, id);
      if (productlabel == null) {
        break missingId;
      }

      id = R.id.qtylabel;
      TextView qtylabel = ViewBindings.findChildViewById(rootView, id);
      if (qtylabel == null) {
        break missingId;
      }

      id = R.id.recView;
      ConstraintLayout recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retlabel;
      TextView retlabel = ViewBindings.findChildViewById(rootView, id);
      if (retlabel == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tabslayout;
      ConstraintLayout tabslayout = ViewBindings.findChildViewById(rootView, id);
      if (tabslayout == null) {
        break missingId;
      }

      id = R.id.titlelabel;
      TextView titlelabel = ViewBindings.findChildViewById(rootView, id);
      if (titlelabel == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; otherwise a ClassCastException is thrown
      // after all ten lookups succeed.
      return new LogisticMaterialDialogBinding((CardView) rootView, cancelButton, productlabel,
          qtylabel, recView, recyclerView, retlabel, rootLayout, submitButton, tabslayout,
          titlelabel);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
