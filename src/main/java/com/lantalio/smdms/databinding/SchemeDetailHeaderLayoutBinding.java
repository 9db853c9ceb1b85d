/*
 * Holds typed references to the views of the scheme_detail_header_layout resource so callers can
 * reach each one without their own lookups. Either inflate overload inflates that layout and
 * passes the root to bind. bind resolves every required child id in a fixed order and hands the
 * results to the private constructor; the first id not found aborts with a NullPointerException
 * naming that id. The constructor is private and bind returns only after all lookups succeed, so
 * every public field of an instance is non-null and belongs to the tree under getRoot().
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(); an instance holds
 * nothing but final view references set once in the constructor.
 */
public final class SchemeDetailHeaderLayoutBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed only through getRoot(). bind casts
   * whatever view it is given to ConstraintLayout, so a root of another type fails with
   * ClassCastException only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView claimable;

  @NonNull
  public final TextView forEveryLbl;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guidelineSchbase;

  @NonNull
  public final Guideline guidelineSchcode;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final TextView labelClaim;

  @NonNull
  public final TextView labelPayout;

  @NonNull
  public final MaterialTextView labelSchFrom;

  @NonNull
  public final MaterialTextView labelSchTo;

  @NonNull
  public final TextView labelSchemebase;

  @NonNull
  public final TextView labelSchemecode;

  @NonNull
  public final TextView labelSchemedescription;

  @NonNull
  public final CardView layoutHeader;

  @NonNull
  public final ConstraintLayout layoutLabels;

  @NonNull
  public final TextView payout;

  @NonNull
  public final TextView payout1Lbl;

  /**
   * bind only checks that this view exists and attaches no adapter, so any rows it shows come from
   * what the caller sets on it.
   */
  @NonNull
  public final RecyclerView recyclerViewChild;

  @NonNull
  public final TextView schBase;

  @NonNull
  public final TextView schCode;

  @NonNull
  public final TextView schDesc;

  @NonNull
  public final MaterialTextView schFrom;

  @NonNull
  public final MaterialTextView schTo;

  @NonNull
  public final ConstraintLayout shcemeProduct;

  @NonNull
  public final TextView slabDescriptionLbl;

  @NonNull
  public final TextView slabFromLbl;

  @NonNull
  public final TextView slabNoLbl;

  @NonNull
  public final TextView slabToLbl;

  @NonNull
  public final TextView uomCodeLbl;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for viewStatus below.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewStatus;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument as given
   * without checking, relying on bind having already rejected any null.
   */
  private SchemeDetailHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView claimable, @NonNull TextView forEveryLbl, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull Guideline guidelineSchbase,
      @NonNull Guideline guidelineSchcode, @NonNull ConstraintLayout headerLayout,
      @NonNull HorizontalScrollView horizontalScroll, @NonNull TextView labelClaim,
      @NonNull TextView labelPayout, @NonNull MaterialTextView labelSchFrom,
      @NonNull MaterialTextView labelSchTo, @NonNull TextView labelSchemebase,
      @NonNull TextView labelSchemecode, @NonNull TextView labelSchemedescription,
      @NonNull CardView layoutHeader, @NonNull ConstraintLayout layoutLabels,
      @NonNull TextView payout, @NonNull TextView payout1Lbl, @NonNull RecyclerView recyclerViewChild,
      @NonNull TextView schBase, @NonNull TextView schCode, @NonNull TextView schDesc,
      @NonNull MaterialTextView schFrom, @NonNull MaterialTextView schTo,
      @NonNull ConstraintLayout shcemeProduct, @NonNull TextView slabDescriptionLbl,
      @NonNull TextView slabFromLbl, @NonNull TextView slabNoLbl, @NonNull TextView slabToLbl,
      @NonNull TextView uomCodeLbl, @NonNull View view, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.claimable = claimable;
    this.forEveryLbl = forEveryLbl;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guidelineSchbase = guidelineSchbase;
    this.guidelineSchcode = guidelineSchcode;
    this.headerLayout = headerLayout;
    this.horizontalScroll = horizontalScroll;
    this.labelClaim = labelClaim;
    this.labelPayout = labelPayout;
    this.labelSchFrom = labelSchFrom;
    this.labelSchTo = labelSchTo;
    this.labelSchemebase = labelSchemebase;
    this.labelSchemecode = labelSchemecode;
    this.labelSchemedescription = labelSchemedescription;
    this.layoutHeader = layoutHeader;
    this.layoutLabels = layoutLabels;
    this.payout = payout;
    this.payout1Lbl = payout1Lbl;
    this.recyclerViewChild = recyclerViewChild;
    this.schBase = schBase;
    this.schCode = schCode;
    this.schDesc = schDesc;
    this.schFrom = schFrom;
    this.schTo = schTo;
    this.shcemeProduct = shcemeProduct;
    this.slabDescriptionLbl = slabDescriptionLbl;
    this.slabFromLbl = slabFromLbl;
    this.slabNoLbl = slabNoLbl;
    this.slabToLbl = slabToLbl;
    this.uomCodeLbl = uomCodeLbl;
    this.view = view;
    this.viewStatus = viewStatus;
  }

  /**
   * Returns the exact view that bind received, typed by the cast done there; repeated calls give
   * the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root's layout_ attributes are not turned into
   * layout parameters; use the three-argument form when the parent is known.
   */
  @NonNull
  public static SchemeDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchemeDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the inflater uses
    // parent only to build layout parameters. If the inflater attached the view itself it would
    // return the parent, and bind would then search and cast the parent instead of the layout's
    // own top view.
    View root = inflater.inflate(R.layout.scheme_detail_header_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView, before any
    // binding is done.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one inflated above. It checks every
   * required id and fails fast instead of returning a partly filled binding.
   */
  @NonNull
  public static SchemeDetailHeaderLayoutBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, so control falls to the throw
    // below with id still holding that lookup's id. For example, if header_layout is absent, the
    // first six lookups succeed, id is left at R.id.header_layout, and the later ids are never
    // checked.
    missingId: {
      id = R.id.claimable;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id. If rootView is not a ViewGroup, this first lookup already
      // fails. Assigning to a TextView variable throws ClassCastException if the found view has
      // another type.
      TextView claimable = ViewBindings.findChildViewById(rootView, id);
      if (claimable == null) {
        break missingId;
      }

      id = R.id.for_every_lbl;
      TextView forEveryLbl = ViewBindings.findChildViewById(rootView, id);
      if (forEveryLbl == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_schbase;
      Guideline guidelineSchbase = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSchbase == null) {
        break missingId;
      }

      id = R.id.guideline_schcode;
      Guideline guidelineSchcode = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSchcode == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.label_claim;
      TextView labelClaim = ViewBindings.findChildViewById(rootView, id);
      if (labelClaim == null) {
        break missingId;
      }

      id = R.id.label_payout;
      TextView labelPayout = ViewBindings.findChildViewById(rootView, id);
      if (labelPayout == null) {
        break missingId;
      }

      id = R.id.label_sch_from;
      MaterialTextView labelSchFrom = ViewBindings.findChildViewById(rootView, id);
      if (labelSchFrom == null) {
        break missingId;
      }

      id = R.id.label_sch_to;
      MaterialTextView labelSchTo = ViewBindings.findChildViewById(rootView, id);
      if (labelSchTo == null) {
        break missingId;
      }

      id = R.id.label_schemebase;
      TextView labelSchemebase = ViewBindings.findChildViewById(rootView, id);
      if (labelSchemebase == null) {
        break missingId;
      }

      id = R.id.label_schemecode;
      TextView labelSchemecode = ViewBindings.findChildViewById(rootView, id);
      if (labelSchemecode == null) {
        break missingId;
      }

      id = R.id.label_schemedescription;
      TextView labelSchemedescription = ViewBindings.findChildViewById(rootView, id);
      if (labelSchemedescription == null) {
        break missingId;
      }

      id = R.id.layout_header;
      CardView layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_labels;
      ConstraintLayout layoutLabels = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabels == null) {
        break missingId;
      }

      id = R.id.payout;
      TextView payout = ViewBindings.findChildViewById(rootView, id);
      if (payout == null) {
        break missingId;
      }

      id = R.id.payout1_lbl;
      TextView payout1Lbl = ViewBindings.findChildViewById(rootView, id);
      if (payout1Lbl == null) {
        break missingId;
      }

      id = R.id.recycler_view_child;
      RecyclerView recyclerViewChild = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChild == null) {
        break missingId;
      }

      id = R.id.sch_base;
      TextView schBase = ViewBindings.findChildViewById(rootView, id);
      if (schBase == null) {
        break missingId;
      }

      id = R.id.sch_code;
      TextView schCode = ViewBindings.findChildViewById(rootView, id);
      if (schCode == null) {
        break missingId;
      }

      id = R.id.sch_desc;
      TextView schDesc = ViewBindings.findChildViewById(rootView, id);
      if (schDesc == null) {
        break missingId;
      }

      id = R.id.sch_from;
      MaterialTextView schFrom = ViewBindings.findChildViewById(rootView, id);
      if (schFrom == null) {
        break missingId;
      }

      id = R.id.sch_to;
      MaterialTextView schTo = ViewBindings.findChildViewById(rootView, id);
      if (schTo == null) {
        break missingId;
      }

      id = R.id.shcemeProduct;
      ConstraintLayout shcemeProduct = ViewBindings.findChildViewById(rootView, id);
      if (shcemeProduct == null) {
        break missingId;
      }

      id = R.id.slab_description_lbl;
      TextView slabDescriptionLbl = ViewBindings.findChildViewById(rootView, id);
      if (slabDescriptionLbl == null) {
        break missingId;
      }

      id = R.id.slab_from_lbl;
      TextView slabFromLbl = ViewBindings.findChildViewById(rootView, id);
      if (slabFromLbl == null) {
        break missingId;
      }

      id = R.id.slab_no_lbl;
      TextView slabNoLbl = ViewBindings.findChildViewById(rootView, id);
      if (slabNoLbl == null) {
        break missingId;
      }

      id = R.id.slab_to_lbl;
      TextView slabToLbl = ViewBindings.findChildViewById(rootView, id);
      if (slabToLbl == null) {
        break missingId;
      }

      id = R.id.uom_code_lbl;
      TextView uomCodeLbl = ViewBindings.findChildViewById(rootView, id);
      if (uomCodeLbl == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeed. The argument order must match the
      // constructor's parameter order, because many neighbouring parameters share a type and a
      // swap would still compile.
      return new SchemeDetailHeaderLayoutBinding((ConstraintLayout) rootView, claimable, forEveryLbl,
          guideline, guideline1, guidelineSchbase, guidelineSchcode, headerLayout,
          horizontalScroll, labelClaim, labelPayout, labelSchFrom, labelSchTo, labelSchemebase,
          labelSchemecode, labelSchemedescription, layoutHeader, layoutLabels, payout, payout1Lbl,
          recyclerViewChild, schBase, schCode, schDesc, schFrom, schTo, shcemeProduct,
          slabDescriptionLbl, slabFromLbl, slabNoLbl, slabToLbl, uomCodeLbl, view, viewStatus);
    }
    // Converts the numeric id to its full resource name, in package:id/entry form, so the message
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with
    // missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
