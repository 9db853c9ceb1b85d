/*
 * Binds the scheme_viewpager layout, a LinearLayout root holding eleven text views and one
 * RecyclerView, to typed final fields. Either inflate overload inflates the layout without letting
 * the inflater attach it and passes the root to bind. bind checks the twelve ids in declaration
 * order. It then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first missing id. Every field of a returned instance therefore
 * refers to a child found under getRoot().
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

public final class SchemeViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeInactive;

  /**
   * Looked up with R.id.claimable, the same id resource the detail header binding uses; each
   * lookup is limited to the root handed to bind.
   */
  @NonNull
  public final TextView claimable;

  @NonNull
  public final TextView pageno;

  /**
   * bind only checks that this view exists and sets no adapter, so the rows it shows depend on
   * what the caller attaches.
   */
  @NonNull
  public final RecyclerView recyclerviewSchemeDetails;

  @NonNull
  public final TextView schemeCode;

  @NonNull
  public final TextView schemeEndDateTxt;

  @NonNull
  public final TextView schemePayoutTxt;

  @NonNull
  public final TextView schemeSlabUomTxt;

  @NonNull
  public final TextView schemeStartDateTxt;

  @NonNull
  public final TextView schemeTypeTxt;

  @NonNull
  public final TextView schemedesc;

  @NonNull
  public final TextView tvPayout;

  private SchemeViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeInactive, @NonNull TextView claimable, @NonNull TextView pageno,
      @NonNull RecyclerView recyclerviewSchemeDetails, @NonNull TextView schemeCode,
      @NonNull TextView schemeEndDateTxt, @NonNull TextView schemePayoutTxt,
      @NonNull TextView schemeSlabUomTxt, @NonNull TextView schemeStartDateTxt,
      @NonNull TextView schemeTypeTxt, @NonNull TextView schemedesc, @NonNull TextView tvPayout) {
    this.rootView = rootView;
    this.activeInactive = activeInactive;
    this.claimable = claimable;
    this.pageno = pageno;
    this.recyclerviewSchemeDetails = recyclerviewSchemeDetails;
    this.schemeCode = schemeCode;
    this.schemeEndDateTxt = schemeEndDateTxt;
    this.schemePayoutTxt = schemePayoutTxt;
    this.schemeSlabUomTxt = schemeSlabUomTxt;
    this.schemeStartDateTxt = schemeStartDateTxt;
    this.schemeTypeTxt = schemeTypeTxt;
    this.schemedesc = schemedesc;
    this.tvPayout = tvPayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with a null parent and no attaching, so the root gets no layout parameters from a
   * parent until it is added somewhere later.
   */
  @NonNull
  public static SchemeViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchemeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scheme_viewpager, parent, false);
    // Attaching is done by hand after inflation so that root stays the layout's own top view. A
    // null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemeViewpagerBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    // All twelve lookups share id, and whichever fails first breaks here, leaving its id for the
    // message. For a layout missing both pageno and tvPayout, only pageno is reported.
    missingId: {
      id = R.id.active_inactive;
      TextView activeInactive = ViewBindings.findChildViewById(rootView, id);
      if (activeInactive == null) {
        break missingId;
      }

      id = R.id.claimable;
      TextView claimable = ViewBindings.findChildViewById(rootView, id);
      if (claimable == null) {
        break missingId;
      }

      id = R.id.pageno;
      TextView pageno = ViewBindings.findChildViewById(rootView, id);
      if (pageno == null) {
        break missingId;
      }

      id = R.id.recyclerviewSchemeDetails;
      RecyclerView recyclerviewSchemeDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSchemeDetails == null) {
        break missingId;
      }

      id = R.id.schemeCode;
      TextView schemeCode = ViewBindings.findChildViewById(rootView, id);
      if (schemeCode == null) {
        break missingId;
      }

      id = R.id.scheme_end_date_txt;
      TextView schemeEndDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (schemeEndDateTxt == null) {
        break missingId;
      }

      id = R.id.scheme_payout_txt;
      TextView schemePayoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (schemePayoutTxt == null) {
        break missingId;
      }

      id = R.id.scheme_slab_uom_txt;
      TextView schemeSlabUomTxt = ViewBindings.findChildViewById(rootView, id);
      if (schemeSlabUomTxt == null) {
        break missingId;
      }

      id = R.id.scheme_start_date_txt;
      TextView schemeStartDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (schemeStartDateTxt == null) {
        break missingId;
      }

      id = R.id.scheme_type_txt;
      TextView schemeTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (schemeTypeTxt == null) {
        break missingId;
      }

      id = R.id.schemedesc;
      TextView schemedesc = ViewBindings.findChildViewById(rootView, id);
      if (schemedesc == null) {
        break missingId;
      }

      id = R.id.tvPayout;
      TextView tvPayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPayout == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check; a root of another type fails here with
      // ClassCastException rather than taking the NullPointerException path.
      return new SchemeViewpagerBinding((LinearLayout) rootView, activeInactive, claimable, pageno,
          recyclerviewSchemeDetails, schemeCode, schemeEndDateTxt, schemePayoutTxt,
          schemeSlabUomTxt, schemeStartDateTxt, schemeTypeTxt, schemedesc, tvPayout);
    }
    // Converts the numeric id to its resource name, in package:id/entry form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
