/*
 * Holds direct references to every view that bind needs from the activity_assortment_details
 * layout, so callers skip per-use lookups. inflate builds the tree from that layout and passes its
 * root to bind. bind resolves twenty-five child ids in a fixed order, wraps the search_view_layout
 * subtree in a CommonSearchViewBinding, and hands all results to the private constructor. An
 * instance exists only if every lookup succeeded, so each public field is non-null from
 * construction on. If any view is absent, bind throws instead of returning a partial binding.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAssortmentDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before an instance
   * is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RadioButton batchAll;

  @NonNull
  public final RadioGroup batchGroup;

  @NonNull
  public final RadioButton batchLiq;

  @NonNull
  public final RadioButton batchReg;

  @NonNull
  public final Button brandFilterBtn;

  @NonNull
  public final ConstraintLayout clListContent;

  @NonNull
  public final ConstraintLayout clListHeader;

  @NonNull
  public final ConstraintLayout clToolbarContent;

  @NonNull
  public final Toolbar customToolbar;

  @NonNull
  public final TextView customToolbarTitle;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final HorizontalScrollView hsvListHeader;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final Button lobFilterBtn;

  @NonNull
  public final RecyclerView rvAssortment;

  /**
   * Unlike the other fields, this holds the binding built from the search_view_layout view rather
   * than that view itself.
   */
  @NonNull
  public final CommonSearchViewBinding searchViewLayout;

  @NonNull
  public final TextView tvChildCode;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvChildUom;

  @NonNull
  public final TextView tvConversion;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvParentCode;

  @NonNull
  public final TextView tvParentName;

  @NonNull
  public final TextView tvParentUom;

  /**
   * Private, so every instance comes from bind; arguments are positional and ten of them are
   * TextViews, so a reordering here or in bind's call would still compile but store the wrong view
   * in a field.
   */
  private ActivityAssortmentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RadioButton batchAll,
      @NonNull RadioGroup batchGroup, @NonNull RadioButton batchLiq, @NonNull RadioButton batchReg,
      @NonNull Button brandFilterBtn, @NonNull ConstraintLayout clListContent,
      @NonNull ConstraintLayout clListHeader, @NonNull ConstraintLayout clToolbarContent,
      @NonNull Toolbar customToolbar, @NonNull TextView customToolbarTitle,
      @NonNull TextView emptyTxt, @NonNull HorizontalScrollView hsvListHeader,
      @NonNull ImageView ivShare, @NonNull Button lobFilterBtn, @NonNull RecyclerView rvAssortment,
      @NonNull CommonSearchViewBinding searchViewLayout, @NonNull TextView tvChildCode,
      @NonNull TextView tvChildName, @NonNull TextView tvChildUom, @NonNull TextView tvConversion,
      @NonNull TextView tvCount, @NonNull TextView tvParentCode, @NonNull TextView tvParentName,
      @NonNull TextView tvParentUom) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.batchAll = batchAll;
    this.batchGroup = batchGroup;
    this.batchLiq = batchLiq;
    this.batchReg = batchReg;
    this.brandFilterBtn = brandFilterBtn;
    this.clListContent = clListContent;
    this.clListHeader = clListHeader;
    this.clToolbarContent = clToolbarContent;
    this.customToolbar = customToolbar;
    this.customToolbarTitle = customToolbarTitle;
    this.emptyTxt = emptyTxt;
    this.hsvListHeader = hsvListHeader;
    this.ivShare = ivShare;
    this.lobFilterBtn = lobFilterBtn;
    this.rvAssortment = rvAssortment;
    this.searchViewLayout = searchViewLayout;
    this.tvChildCode = tvChildCode;
    this.tvChildName = tvChildName;
    this.tvChildUom = tvChildUom;
    this.tvConversion = tvConversion;
    this.tvCount = tvCount;
    this.tvParentCode = tvParentCode;
    this.tvParentName = tvParentName;
    this.tvParentUom = tvParentUom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssortmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized from a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssortmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps parent only as the source of layout params; attachment happens
    // below, so that the same path serves both attachToParent values.
    View root = inflater.inflate(R.layout.activity_assortment_details, parent, false);
    if (attachToParent) {
      // parent must be non-null here; calling with attachToParent true and a null parent fails
      // with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssortmentDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup writes its id before searching, and a null result breaks out of this labeled
    // block to the throw below, so the reported id is always the first one that failed.
    missingId: {
      // Order matters for the error message: if tv_child_code were absent, the seventeen lookups
      // before it succeed, id becomes R.id.tv_child_code, and tv_child_name through tv_parent_uom
      // are never checked.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.batchAll;
      RadioButton batchAll = ViewBindings.findChildViewById(rootView, id);
      if (batchAll == null) {
        break missingId;
      }

      id = R.id.batchGroup;
      RadioGroup batchGroup = ViewBindings.findChildViewById(rootView, id);
      if (batchGroup == null) {
        break missingId;
      }

      id = R.id.batchLiq;
      RadioButton batchLiq = ViewBindings.findChildViewById(rootView, id);
      if (batchLiq == null) {
        break missingId;
      }

      id = R.id.batchReg;
      RadioButton batchReg = ViewBindings.findChildViewById(rootView, id);
      if (batchReg == null) {
        break missingId;
      }

      id = R.id.brand_filter_btn;
      Button brandFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (brandFilterBtn == null) {
        break missingId;
      }

      id = R.id.cl_list_content;
      ConstraintLayout clListContent = ViewBindings.findChildViewById(rootView, id);
      if (clListContent == null) {
        break missingId;
      }

      id = R.id.cl_list_header;
      ConstraintLayout clListHeader = ViewBindings.findChildViewById(rootView, id);
      if (clListHeader == null) {
        break missingId;
      }

      id = R.id.cl_toolbar_content;
      ConstraintLayout clToolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (clToolbarContent == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      Toolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.custom_toolbar_title;
      TextView customToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarTitle == null) {
        break missingId;
      }

      id = R.id.empty_txt;
      TextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.hsv_list_header;
      HorizontalScrollView hsvListHeader = ViewBindings.findChildViewById(rootView, id);
      if (hsvListHeader == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lob_filter_btn;
      Button lobFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (lobFilterBtn == null) {
        break missingId;
      }

      id = R.id.rv_assortment;
      RecyclerView rvAssortment = ViewBindings.findChildViewById(rootView, id);
      if (rvAssortment == null) {
        break missingId;
      }

      id = R.id.search_view_layout;
      // Kept as a plain View because only its own binding is stored; the null check comes first so
      // a missing search view is reported by its id here.
      View searchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLayout == null) {
        break missingId;
      }
      // This nested bind runs before the lookups that follow, so it has already run when a later
      // view such as tv_count turns out to be missing and bind throws.
      CommonSearchViewBinding binding_searchViewLayout = CommonSearchViewBinding.bind(searchViewLayout);

      id = R.id.tv_child_code;
      TextView tvChildCode = ViewBindings.findChildViewById(rootView, id);
      if (tvChildCode == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      TextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tv_child_uom;
      TextView tvChildUom = ViewBindings.findChildViewById(rootView, id);
      if (tvChildUom == null) {
        break missingId;
      }

      id = R.id.tv_conversion;
      TextView tvConversion = ViewBindings.findChildViewById(rootView, id);
      if (tvConversion == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_parent_code;
      TextView tvParentCode = ViewBindings.findChildViewById(rootView, id);
      if (tvParentCode == null) {
        break missingId;
      }

      id = R.id.tv_parent_name;
      TextView tvParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentName == null) {
        break missingId;
      }

      id = R.id.tv_parent_uom;
      TextView tvParentUom = ViewBindings.findChildViewById(rootView, id);
      if (tvParentUom == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what lets the
      // constructor's arguments be non-null.
      return new ActivityAssortmentDetailsBinding((ConstraintLayout) rootView, appBarLayout,
          batchAll, batchGroup, batchLiq, batchReg, brandFilterBtn, clListContent, clListHeader,
          clToolbarContent, customToolbar, customToolbarTitle, emptyTxt, hsvListHeader, ivShare,
          lobFilterBtn, rvAssortment, binding_searchViewLayout, tvChildCode, tvChildName,
          tvChildUom, tvConversion, tvCount, tvParentCode, tvParentName, tvParentUom);
    }
    // getResourceName returns the full name of the last id tried in package:type/entry form, so a
    // missing tv_count would end the message with package:id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
