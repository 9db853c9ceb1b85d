/*
 * Binds the product master layout, R.layout.activity_product_master, to typed fields. inflate
 * builds the view tree and hands it to bind. bind looks up each required child by id and either
 * returns a fully populated instance or throws a NullPointerException naming the first id it could
 * not find. Once built, the instance only hands out references, and each public field points at a
 * view inside the tree whose root getRoot returns. The search bar is not kept as a plain view: it
 * is wrapped in a CommonSearchViewBinding during the same bind pass.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityProductMasterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button brandFilterBtn;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final Button lobFilterBtn;

  @NonNull
  public final TextView productsEmptyTxt;

  @NonNull
  public final RecyclerView productsList;

  /**
   * Holds a nested binding for the included search layout rather than a raw View. Its root is the
   * view found under R.id.search_view_layout, and that layout's children are reached through this
   * object.
   */
  @NonNull
  public final CommonSearchViewBinding searchViewLayout;

  private ActivityProductMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button brandFilterBtn,
      @NonNull ConstraintLayout layoutButton, @NonNull ConstraintLayout layoutSearch,
      @NonNull Button lobFilterBtn, @NonNull TextView productsEmptyTxt,
      @NonNull RecyclerView productsList, @NonNull CommonSearchViewBinding searchViewLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.brandFilterBtn = brandFilterBtn;
    this.layoutButton = layoutButton;
    this.layoutSearch = layoutSearch;
    this.lobFilterBtn = lobFilterBtn;
    this.productsEmptyTxt = productsEmptyTxt;
    this.productsList = productsList;
    this.searchViewLayout = searchViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is passed only so the inflater can build matching layout params. Attaching is
    // done in the next step, so the same bind path runs in both cases. A true attachToParent needs
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_product_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductMasterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The checks run in field order and stop at the first null, so only one id is ever reported.
    // For example, if appbar is found but brand_filter_btn is not, id still holds
    // R.id.brand_filter_btn at the break, and that name goes into the message.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.brand_filter_btn;
      Button brandFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (brandFilterBtn == null) {
        break missingId;
      }

      id = R.id.layout_button;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_search;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.lob_filter_btn;
      Button lobFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (lobFilterBtn == null) {
        break missingId;
      }

      id = R.id.products_empty_txt;
      TextView productsEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (productsEmptyTxt == null) {
        break missingId;
      }

      id = R.id.products_list;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = R.id.search_view_layout;
      View searchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLayout == null) {
        break missingId;
      }
      // Only the included layout's root is checked here; the views inside it are left to
      // CommonSearchViewBinding.bind.
      CommonSearchViewBinding binding_searchViewLayout = CommonSearchViewBinding.bind(searchViewLayout);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityProductMasterBinding((ConstraintLayout) rootView, appbar, brandFilterBtn,
          layoutButton, layoutSearch, lobFilterBtn, productsEmptyTxt, productsList,
          binding_searchViewLayout);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view, for example ending in id/products_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
