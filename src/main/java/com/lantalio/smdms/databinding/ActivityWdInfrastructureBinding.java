/*
 * Gives typed references to the views of the activity_wd_infrastructure layout, so callers need no
 * id lookups or casts of their own. Instances come only from inflate or bind. inflate builds the
 * view tree from the layout and hands its root to bind. bind looks up every required id under that
 * root in a fixed order and passes the results to the private constructor. If any lookup finds
 * nothing, no instance is made, and bind throws with the resource name of the first missing id.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every view field is final and set once in the constructor, so a binding keeps pointing at the
 * views found when it was bound; a newly inflated tree needs a new binding.
 */
public final class ActivityWdInfrastructureBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to ConstraintLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final CardView cardViewFreezer;

  @NonNull
  public final CardView cardViewStorage;

  @NonNull
  public final ConstraintLayout clBottomCard;

  @NonNull
  public final EditText edtFrozen;

  @NonNull
  public final EditText edtWet;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * tvC1 to tvC5 are five separate fields with five separate ids, not an array. Adding a sixth
   * means a new field, a constructor parameter, an assignment and a lookup in bind, each placed in
   * matching order.
   */
  @NonNull
  public final TextView tvC1;

  @NonNull
  public final TextView tvC2;

  @NonNull
  public final TextView tvC3;

  @NonNull
  public final TextView tvC4;

  @NonNull
  public final TextView tvC5;

  @NonNull
  public final TextView tvCapacityLabel;

  @NonNull
  public final TextView tvFreezerLabel;

  /**
   * Like the other numbered groups, tvMinus1 to tvMinus5 are reached only by name; no index maps a
   * number to a view.
   */
  @NonNull
  public final TextView tvMinus1;

  @NonNull
  public final TextView tvMinus2;

  @NonNull
  public final TextView tvMinus3;

  @NonNull
  public final TextView tvMinus4;

  @NonNull
  public final TextView tvMinus5;

  @NonNull
  public final TextView tvPlus1;

  @NonNull
  public final TextView tvPlus2;

  @NonNull
  public final TextView tvPlus3;

  @NonNull
  public final TextView tvPlus4;

  @NonNull
  public final TextView tvPlus5;

  @NonNull
  public final TextView tvQty1;

  @NonNull
  public final TextView tvQty2;

  @NonNull
  public final TextView tvQty3;

  @NonNull
  public final TextView tvQty4;

  @NonNull
  public final TextView tvQty5;

  @NonNull
  public final TextView tvQtyLabel;

  @NonNull
  public final TextView tvStorageLabel;

  @NonNull
  public final TextView tvTc1;

  @NonNull
  public final TextView tvTc2;

  @NonNull
  public final TextView tvTc3;

  @NonNull
  public final TextView tvTc4;

  @NonNull
  public final TextView tvTc5;

  /**
   * tvTotalCapacity, tvTotalCapacityLab and tvTotalCapacityLabel are three distinct views with
   * three distinct ids, so take care not to confuse them when editing.
   */
  @NonNull
  public final TextView tvTotalCapacity;

  @NonNull
  public final TextView tvTotalCapacityLab;

  @NonNull
  public final TextView tvTotalCapacityLabel;

  @NonNull
  public final TextView tvTotalQty;

  @NonNull
  public final TextView tvTotalQtyLabel;

  @NonNull
  public final TextInputLayout txtInputLayoutFrozen;

  @NonNull
  public final TextInputLayout txtInputLayoutWet;

  /**
   * These are typed as plain View, so any view class in the layout satisfies the lookup for these
   * ids.
   */
  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewLabel;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Arguments are positional and must match the call at the end of bind. Most parameters share the
   * type TextView, so a swapped pair still compiles and silently binds the wrong view to a field.
   */
  private ActivityWdInfrastructureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnSubmit,
      @NonNull CardView cardViewFreezer, @NonNull CardView cardViewStorage,
      @NonNull ConstraintLayout clBottomCard, @NonNull EditText edtFrozen,
      @NonNull EditText edtWet, @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvC1,
      @NonNull TextView tvC2, @NonNull TextView tvC3, @NonNull TextView tvC4,
      @NonNull TextView tvC5, @NonNull TextView tvCapacityLabel, @NonNull TextView tvFreezerLabel,
      @NonNull TextView tvMinus1, @NonNull TextView tvMinus2, @NonNull TextView tvMinus3,
      @NonNull TextView tvMinus4, @NonNull TextView tvMinus5, @NonNull TextView tvPlus1,
      @NonNull TextView tvPlus2, @NonNull TextView tvPlus3, @NonNull TextView tvPlus4,
      @NonNull TextView tvPlus5, @NonNull TextView tvQty1, @NonNull TextView tvQty2,
      @NonNull TextView tvQty3, @NonNull TextView tvQty4, @NonNull TextView tvQty5,
      @NonNull TextView tvQtyLabel, @NonNull TextView tvStorageLabel, @NonNull TextView tvTc1,
      @NonNull TextView tvTc2, @NonNull TextView tvTc3, @NonNull TextView tvTc4,
      @NonNull TextView tvTc5, @NonNull TextView tvTotalCapacity,
      @NonNull TextView tvTotalCapacityLab, @NonNull TextView tvTotalCapacityLabel,
      @NonNull TextView tvTotalQty, @NonNull TextView tvTotalQtyLabel,
      @NonNull TextInputLayout txtInputLayoutFrozen, @NonNull TextInputLayout txtInputLayoutWet,
      @NonNull View viewFour, @NonNull View viewLabel, @NonNull View viewOne,
      @NonNull View viewThree, @NonNull View viewTwo) {
    // No null checks are needed here: the constructor is private and bind calls it only after
    // every lookup has returned non-null.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.cardViewFreezer = cardViewFreezer;
    this.cardViewStorage = cardViewStorage;
    this.clBottomCard = clBottomCard;
    this.edtFrozen = edtFrozen;
    this.edtWet = edtWet;
    this.nestedScrollView = nestedScrollView;
    this.tvC1 = tvC1;
    this.tvC2 = tvC2;
    this.tvC3 = tvC3;
    this.tvC4 = tvC4;
    this.tvC5 = tvC5;
    this.tvCapacityLabel = tvCapacityLabel;
    this.tvFreezerLabel = tvFreezerLabel;
    this.tvMinus1 = tvMinus1;
    this.tvMinus2 = tvMinus2;
    this.tvMinus3 = tvMinus3;
    this.tvMinus4 = tvMinus4;
    this.tvMinus5 = tvMinus5;
    this.tvPlus1 = tvPlus1;
    this.tvPlus2 = tvPlus2;
    this.tvPlus3 = tvPlus3;
    this.tvPlus4 = tvPlus4;
    this.tvPlus5 = tvPlus5;
    this.tvQty1 = tvQty1;
    this.tvQty2 = tvQty2;
    this.tvQty3 = tvQty3;
    this.tvQty4 = tvQty4;
    this.tvQty5 = tvQty5;
    this.tvQtyLabel = tvQtyLabel;
    this.tvStorageLabel = tvStorageLabel;
    this.tvTc1 = tvTc1;
    this.tvTc2 = tvTc2;
    this.tvTc3 = tvTc3;
    this.tvTc4 = tvTc4;
    this.tvTc5 = tvTc5;
    this.tvTotalCapacity = tvTotalCapacity;
    this.tvTotalCapacityLab = tvTotalCapacityLab;
    this.tvTotalCapacityLabel = tvTotalCapacityLabel;
    this.tvTotalQty = tvTotalQty;
    this.tvTotalQtyLabel = tvTotalQtyLabel;
    this.txtInputLayoutFrozen = txtInputLayoutFrozen;
    this.txtInputLayoutWet = txtInputLayoutWet;
    this.viewFour = viewFour;
    this.viewLabel = viewLabel;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, which is the top of the bound tree.
    return rootView;
  }

  @NonNull
  public static ActivityWdInfrastructureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no LayoutParams to build from the root element's layout_
    // attributes, and the caller must add the returned root to a view or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWdInfrastructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // parent. A non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_wd_infrastructure, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. Attaching by hand after inflation keeps root pointing at the layout
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWdInfrastructureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    // The return at the end of this labeled block is the only normal exit; every break skips it
    // and lands on the error code below.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the tree under rootView for this id. Its generic result is cast
      // to the declared type on assignment, so a view of another class under this id fails with
      // ClassCastException rather than the missing-id error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_view_freezer;
      CardView cardViewFreezer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFreezer == null) {
        break missingId;
      }

      id = R.id.card_view_storage;
      CardView cardViewStorage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStorage == null) {
        break missingId;
      }

      id = R.id.cl_bottom_card;
      ConstraintLayout clBottomCard = ViewBindings.findChildViewById(rootView, id);
      if (clBottomCard == null) {
        break missingId;
      }

      // Only the first missing id is reported. If both edt_frozen and edt_wet are absent, the
      // message names edt_frozen, because it is looked up first.
      id = R.id.edt_frozen;
      EditText edtFrozen = ViewBindings.findChildViewById(rootView, id);
      if (edtFrozen == null) {
        break missingId;
      }

      id = R.id.edt_wet;
      EditText edtWet = ViewBindings.findChildViewById(rootView, id);
      if (edtWet == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_c1;
      TextView tvC1 = ViewBindings.findChildViewById(rootView, id);
      if (tvC1 == null) {
        break missingId;
      }

      id = R.id.tv_c2;
      TextView tvC2 = ViewBindings.findChildViewById(rootView, id);
      if (tvC2 == null) {
        break missingId;
      }

      id = R.id.tv_c3;
      TextView tvC3 = ViewBindings.findChildViewById(rootView, id);
      if (tvC3 == null) {
        break missingId;
      }

      id = R.id.tv_c4;
      TextView tvC4 = ViewBindings.findChildViewById(rootView, id);
      if (tvC4 == null) {
        break missingId;
      }

      // tv_c5 must be present even if a caller never uses tvC5. Every lookup is mandatory, and
      // none is optional.
      id = R.id.tv_c5;
      TextView tvC5 = ViewBindings.findChildViewById(rootView, id);
      if (tvC5 == null) {
        break missingId;
      }

      id = R.id.tv_capacity_label;
      TextView tvCapacityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacityLabel == null) {
        break missingId;
      }

      id = R.id.tv_freezer_label;
      TextView tvFreezerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezerLabel == null) {
        break missingId;
      }

      id = R.id.tv_minus1;
      TextView tvMinus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus1 == null) {
        break missingId;
      }

      id = R.id.tv_minus2;
      TextView tvMinus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus2 == null) {
        break missingId;
      }

      id = R.id.tv_minus3;
      TextView tvMinus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus3 == null) {
        break missingId;
      }

      id = R.id.tv_minus4;
      TextView tvMinus4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus4 == null) {
        break missingId;
      }

      id = R.id.tv_minus5;
      TextView tvMinus5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus5 == null) {
        break missingId;
      }

      id = R.id.tv_plus1;
      TextView tvPlus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus1 == null) {
        break missingId;
      }

      id = R.id.tv_plus2;
      TextView tvPlus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus2 == null) {
        break missingId;
      }

      id = R.id.tv_plus3;
      TextView tvPlus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus3 == null) {
        break missingId;
      }

      id = R.id.tv_plus4;
      TextView tvPlus4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus4 == null) {
        break missingId;
      }

      id = R.id.tv_plus5;
      TextView tvPlus5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus5 == null) {
        break missingId;
      }

      // The tv_qty ids are checked one by one. If tv_qty3 is missing, tv_qty1 and tv_qty2 were
      // already found, and the found views are simply dropped when bind throws.
      id = R.id.tv_qty1;
      TextView tvQty1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQty1 == null) {
        break missingId;
      }

      id = R.id.tv_qty2;
      TextView tvQty2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQty2 == null) {
        break missingId;
      }

      id = R.id.tv_qty3;
      TextView tvQty3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQty3 == null) {
        break missingId;
      }

      id = R.id.tv_qty4;
      TextView tvQty4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQty4 == null) {
        break missingId;
      }

      id = R.id.tv_qty5;
      TextView tvQty5 = ViewBindings.findChildViewById(rootView, id);
      if (tvQty5 == null) {
        break missingId;
      }

      id = R.id.tv_qty_label;
      TextView tvQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyLabel == null) {
        break missingId;
      }

      id = R.id.tv_storage_label;
      TextView tvStorageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageLabel == null) {
        break missingId;
      }

      id = R.id.tv_tc1;
      TextView tvTc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTc1 == null) {
        break missingId;
      }

      id = R.id.tv_tc2;
      TextView tvTc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTc2 == null) {
        break missingId;
      }

      id = R.id.tv_tc3;
      TextView tvTc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTc3 == null) {
        break missingId;
      }

      id = R.id.tv_tc4;
      TextView tvTc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTc4 == null) {
        break missingId;
      }

      id = R.id.tv_tc5;
      TextView tvTc5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTc5 == null) {
        break missingId;
      }

      id = R.id.tv_total_capacity;
      TextView tvTotalCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCapacity == null) {
        break missingId;
      }

      // tv_total_capacity_lab and tv_total_capacity_label are separate ids, and each must exist in
      // the layout for binding to succeed.
      id = R.id.tv_total_capacity_lab;
      TextView tvTotalCapacityLab = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCapacityLab == null) {
        break missingId;
      }

      id = R.id.tv_total_capacity_label;
      TextView tvTotalCapacityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCapacityLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_qty;
      TextView tvTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQty == null) {
        break missingId;
      }

      id = R.id.tv_total_qty_label;
      TextView tvTotalQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQtyLabel == null) {
        break missingId;
      }

      id = R.id.txt_input_layout_frozen;
      TextInputLayout txtInputLayoutFrozen = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutFrozen == null) {
        break missingId;
      }

      id = R.id.txt_input_layout_wet;
      TextInputLayout txtInputLayoutWet = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutWet == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the id names, so view_four is checked before
      // view_one. That order decides which id the error names when several are missing.
      id = R.id.view_four;
      View viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.view_label;
      View viewLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewLabel == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The root is cast here. A root that is not a ConstraintLayout throws ClassCastException
      // even when every id was found. The argument order must stay identical to the constructor's
      // parameter list.
      return new ActivityWdInfrastructureBinding((ConstraintLayout) rootView, appBarLayout,
          btnSubmit, cardViewFreezer, cardViewStorage, clBottomCard, edtFrozen, edtWet,
          nestedScrollView, tvC1, tvC2, tvC3, tvC4, tvC5, tvCapacityLabel, tvFreezerLabel, tvMinus1,
          tvMinus2, tvMinus3, tvMinus4, tvMinus5, tvPlus1, tvPlus2, tvPlus3, tvPlus4, tvPlus5,
          tvQty1, tvQty2, tvQty3, tvQty4, tvQty5, tvQtyLabel, tvStorageLabel, tvTc1, tvTc2, tvTc3,
          tvTc4, tvTc5, tvTotalCapacity, tvTotalCapacityLab, tvTotalCapacityLabel, tvTotalQty,
          tvTotalQtyLabel, txtInputLayoutFrozen, txtInputLayoutWet, viewFour, viewLabel, viewOne,
          viewThree, viewTwo);
    }
    // id still holds the value from the failed lookup. getResourceName turns that int into the
    // package:type/name form, for example com.lantalio.smdms:id/btn_submit, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole rather than returning an instance with null fields, so callers can
    // rely on every non-null annotation once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
