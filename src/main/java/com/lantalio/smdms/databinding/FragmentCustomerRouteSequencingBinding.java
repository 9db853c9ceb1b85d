/*
 * Gives typed access to the views of the customer route sequencing layout, so callers do not
 * repeat id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up every required child by id, wraps the search view in its own nested binding, and
 * passes everything to the private constructor. The public fields are final and set once, so a
 * binding stays tied to the one view tree it was built from. If any required view is absent, bind
 * throws rather than returning a partly filled object.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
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
 * Implementing ViewBinding lets generic code reach the inflated root through getRoot() without
 * knowing this concrete type.
 */
public final class FragmentCustomerRouteSequencingBinding implements ViewBinding {
  /**
   * This is the same object as custSeqRootlayout, because bind passes the cast root view for both.
   * It is kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton alphabeticWiseRadio;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final MaterialButton btnSaveExit;

  @NonNull
  public final ConstraintLayout clBottomCard;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clRouteLayout;

  @NonNull
  public final ConstraintLayout clSalesManLayout;

  @NonNull
  public final ConstraintLayout custSeqRootlayout;

  @NonNull
  public final ImageView ivArrowDownOne;

  @NonNull
  public final ImageView ivArrowDownTwo;

  @NonNull
  public final ImageView ivRoute;

  @NonNull
  public final ImageView ivSalesman;

  @NonNull
  public final RadioGroup radioGroupCustomerSeq;

  @NonNull
  public final RecyclerView rvCustomerSeq;

  /**
   * This field holds a nested binding rather than a raw view: bind wraps the view found under
   * search_view_layout with CommonSearchViewBinding.bind before storing it.
   */
  @NonNull
  public final CommonSearchViewBinding searchViewLayout;

  @NonNull
  public final RadioButton seqWiseRadio;

  @NonNull
  public final Spinner spinnerRoute;

  @NonNull
  public final Spinner spinnerSalesman;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvRouteLabel;

  @NonNull
  public final TextView tvSalesmanLabel;

  @NonNull
  public final TextView tvSelectRoute;

  @NonNull
  public final TextView tvSelectSalesman;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * when it is stored.
   */
  private FragmentCustomerRouteSequencingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton alphabeticWiseRadio, @NonNull Button btnSave,
      @NonNull MaterialButton btnSaveExit, @NonNull ConstraintLayout clBottomCard,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clRouteLayout,
      @NonNull ConstraintLayout clSalesManLayout, @NonNull ConstraintLayout custSeqRootlayout,
      @NonNull ImageView ivArrowDownOne, @NonNull ImageView ivArrowDownTwo,
      @NonNull ImageView ivRoute, @NonNull ImageView ivSalesman,
      @NonNull RadioGroup radioGroupCustomerSeq, @NonNull RecyclerView rvCustomerSeq,
      @NonNull CommonSearchViewBinding searchViewLayout, @NonNull RadioButton seqWiseRadio,
      @NonNull Spinner spinnerRoute, @NonNull Spinner spinnerSalesman,
      @NonNull TextView tvEmptyList, @NonNull TextView tvRouteLabel,
      @NonNull TextView tvSalesmanLabel, @NonNull TextView tvSelectRoute,
      @NonNull TextView tvSelectSalesman, @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.alphabeticWiseRadio = alphabeticWiseRadio;
    this.btnSave = btnSave;
    this.btnSaveExit = btnSaveExit;
    this.clBottomCard = clBottomCard;
    this.clMain = clMain;
    this.clRouteLayout = clRouteLayout;
    this.clSalesManLayout = clSalesManLayout;
    this.custSeqRootlayout = custSeqRootlayout;
    this.ivArrowDownOne = ivArrowDownOne;
    this.ivArrowDownTwo = ivArrowDownTwo;
    this.ivRoute = ivRoute;
    this.ivSalesman = ivSalesman;
    this.radioGroupCustomerSeq = radioGroupCustomerSeq;
    this.rvCustomerSeq = rvCustomerSeq;
    this.searchViewLayout = searchViewLayout;
    this.seqWiseRadio = seqWiseRadio;
    this.spinnerRoute = spinnerRoute;
    this.spinnerSalesman = spinnerSalesman;
    this.tvEmptyList = tvEmptyList;
    this.tvRouteLabel = tvRouteLabel;
    this.tvSalesmanLabel = tvSalesmanLabel;
    this.tvSelectRoute = tvSelectRoute;
    this.tvSelectSalesman = tvSelectSalesman;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() into a container
   * itself.
   */
  @NonNull
  public static FragmentCustomerRouteSequencingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerRouteSequencingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflate with true would return parent instead of
    // the inflated root, and bind needs the root. parent is still passed so the inflater can build
    // layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_customer_route_sequencing, parent, false);
    // When attachToParent is true, parent must be non-null, since it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerRouteSequencingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the fixed order below. If btn_save and view_two are both missing, the block
      // is left at btn_save, the message names only btn_save, and view_two is never checked.
      id = R.id.alphabetic_wise_radio;
      // findChildViewById searches the views beneath rootView, so each id here must belong to a
      // descendant and not to the root itself.
      RadioButton alphabeticWiseRadio = ViewBindings.findChildViewById(rootView, id);
      if (alphabeticWiseRadio == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_save_exit;
      MaterialButton btnSaveExit = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveExit == null) {
        break missingId;
      }

      id = R.id.cl_bottom_card;
      ConstraintLayout clBottomCard = ViewBindings.findChildViewById(rootView, id);
      if (clBottomCard == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_route_layout;
      ConstraintLayout clRouteLayout = ViewBindings.findChildViewById(rootView, id);
      if (clRouteLayout == null) {
        break missingId;
      }

      id = R.id.cl_sales_man_layout;
      ConstraintLayout clSalesManLayout = ViewBindings.findChildViewById(rootView, id);
      if (clSalesManLayout == null) {
        break missingId;
      }

      // The root is taken from rootView by casting, not by an id lookup. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout custSeqRootlayout = (ConstraintLayout) rootView;

      id = R.id.iv_arrow_down_one;
      ImageView ivArrowDownOne = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownOne == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down_two;
      ImageView ivArrowDownTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownTwo == null) {
        break missingId;
      }

      id = R.id.iv_route;
      ImageView ivRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivRoute == null) {
        break missingId;
      }

      id = R.id.iv_salesman;
      ImageView ivSalesman = ViewBindings.findChildViewById(rootView, id);
      if (ivSalesman == null) {
        break missingId;
      }

      id = R.id.radio_group_customer_seq;
      RadioGroup radioGroupCustomerSeq = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupCustomerSeq == null) {
        break missingId;
      }

      id = R.id.rv_customer_seq;
      RecyclerView rvCustomerSeq = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomerSeq == null) {
        break missingId;
      }

      id = R.id.search_view_layout;
      // This is found as a plain View because only the binding built from it is stored, not the
      // view itself.
      View searchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLayout == null) {
        break missingId;
      }
      // The nested binding is created only after the null check above, so its bind always receives
      // a real view.
      CommonSearchViewBinding binding_searchViewLayout = CommonSearchViewBinding.bind(searchViewLayout);

      id = R.id.seq_wise_radio;
      RadioButton seqWiseRadio = ViewBindings.findChildViewById(rootView, id);
      if (seqWiseRadio == null) {
        break missingId;
      }

      id = R.id.spinner_route;
      Spinner spinnerRoute = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRoute == null) {
        break missingId;
      }

      id = R.id.spinner_salesman;
      Spinner spinnerSalesman = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSalesman == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.tv_route_label;
      TextView tvRouteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteLabel == null) {
        break missingId;
      }

      id = R.id.tv_salesman_label;
      TextView tvSalesmanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesmanLabel == null) {
        break missingId;
      }

      id = R.id.tv_select_route;
      TextView tvSelectRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRoute == null) {
        break missingId;
      }

      id = R.id.tv_select_salesman;
      TextView tvSelectSalesman = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSalesman == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. rootView is cast again for the private
      // root field, so both root references point at the same object.
      return new FragmentCustomerRouteSequencingBinding((ConstraintLayout) rootView,
          alphabeticWiseRadio, btnSave, btnSaveExit, clBottomCard, clMain, clRouteLayout,
          clSalesManLayout, custSeqRootlayout, ivArrowDownOne, ivArrowDownTwo, ivRoute, ivSalesman,
          radioGroupCustomerSeq, rvCustomerSeq, binding_searchViewLayout, seqWiseRadio, spinnerRoute,
          spinnerSalesman, tvEmptyList, tvRouteLabel, tvSalesmanLabel, tvSelectRoute,
          tvSelectSalesman, viewOne, viewTwo);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName turns it
    // into a readable name of the form package:id/entry_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a missing view is reported at bind time, naming the layout id, rather
    // than surfacing later in code that uses a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
