/*
 * Wraps the views of the item_stock_management layout: thirty-eight descendants of a
 * ConstraintLayout root are looked up once and kept in public final fields, so callers reach each
 * view through a field instead of repeated id searches. Both inflate overloads end in the
 * three-argument form, which inflates the layout, optionally adds it to a parent, and hands the
 * root to bind. bind checks every id in a fixed order. It either builds the instance through the
 * private constructor or throws, naming the first id it could not find. After construction nothing
 * is reassigned, so an instance holds no state beyond these references.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind, so every public field refers to a view that was present under the
 * root at bind time. Because the fields are final, a view swapped into the hierarchy later is not
 * picked up here; bind a fresh instance instead.
 */
public final class ItemStockManagementBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that type. A layout
   * whose root is some other ViewGroup fails in bind with a ClassCastException, not the
   * missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * topSpace and bottomSpace are android.widget.Space views, which take part in layout but draw
   * nothing.
   */
  @NonNull
  public final Space bottomSpace;

  /**
   * Barrier and the Guideline fields are ConstraintLayout helper views that other children are
   * constrained against; they show no content of their own.
   */
  @NonNull
  public final Barrier closingBarrier;

  @NonNull
  public final ConstraintLayout closingQuantityTypeOne;

  @NonNull
  public final ConstraintLayout closingQuantityTypeTwo;

  @NonNull
  public final ConstraintLayout closingStockLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideLineFour;

  @NonNull
  public final Guideline guideLineOne;

  @NonNull
  public final Guideline guideLineThree;

  @NonNull
  public final Guideline guideLineTwo;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Found by searching below the root, so this card is a descendant of the root, never the root
   * view itself.
   */
  @NonNull
  public final MaterialCardView itemCardView;

  @NonNull
  public final MaterialTextView labelClosingStock;

  @NonNull
  public final MaterialTextView labelClosingUnits;

  @NonNull
  public final MaterialTextView labelClosingValue;

  @NonNull
  public final MaterialTextView labelOpeningStock;

  @NonNull
  public final MaterialTextView labelProductName;

  @NonNull
  public final MaterialTextView labelReceipt;

  @NonNull
  public final MaterialTextView labelStockUnits;

  @NonNull
  public final ConstraintLayout openingQuantityTypeOne;

  @NonNull
  public final ConstraintLayout openingQuantityTypeTwo;

  @NonNull
  public final ConstraintLayout openingStockLayout;

  @NonNull
  public final Space topSpace;

  /**
   * The quantity and unit-of-measure text views come in matching One/Two sets for both the closing
   * and the opening side, four views per side.
   */
  @NonNull
  public final MaterialTextView tvClosingQuantityOne;

  @NonNull
  public final MaterialTextView tvClosingQuantityTwo;

  @NonNull
  public final MaterialTextView tvClosingUomOne;

  @NonNull
  public final MaterialTextView tvClosingUomTwo;

  @NonNull
  public final MaterialTextView tvDerivedUnits;

  @NonNull
  public final MaterialTextView tvDerivedValue;

  @NonNull
  public final MaterialTextView tvOpeningQuantityOne;

  @NonNull
  public final MaterialTextView tvOpeningQuantityTwo;

  @NonNull
  public final MaterialTextView tvOpeningUomOne;

  @NonNull
  public final MaterialTextView tvOpeningUomTwo;

  @NonNull
  public final MaterialTextView tvProductName;

  @NonNull
  public final MaterialTextView tvReceipt;

  @NonNull
  public final MaterialTextView tvStockUnits;

  @NonNull
  public final View verticalDividerOne;

  @NonNull
  public final View verticalDividerTwo;

  /**
   * Private, so bind is the only way in. Many parameters share the MaterialTextView or
   * ConstraintLayout type, so swapping two arguments in the bind call would still compile but
   * would silently wire the wrong view to a field.
   */
  private ItemStockManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull Barrier closingBarrier,
      @NonNull ConstraintLayout closingQuantityTypeOne,
      @NonNull ConstraintLayout closingQuantityTypeTwo,
      @NonNull ConstraintLayout closingStockLayout, @NonNull View divider,
      @NonNull Guideline guideLineFour, @NonNull Guideline guideLineOne,
      @NonNull Guideline guideLineThree, @NonNull Guideline guideLineTwo,
      @NonNull ConstraintLayout headerLayout, @NonNull MaterialCardView itemCardView,
      @NonNull MaterialTextView labelClosingStock, @NonNull MaterialTextView labelClosingUnits,
      @NonNull MaterialTextView labelClosingValue, @NonNull MaterialTextView labelOpeningStock,
      @NonNull MaterialTextView labelProductName, @NonNull MaterialTextView labelReceipt,
      @NonNull MaterialTextView labelStockUnits,
      @NonNull ConstraintLayout openingQuantityTypeOne,
      @NonNull ConstraintLayout openingQuantityTypeTwo,
      @NonNull ConstraintLayout openingStockLayout, @NonNull Space topSpace,
      @NonNull MaterialTextView tvClosingQuantityOne,
      @NonNull MaterialTextView tvClosingQuantityTwo,
      @NonNull MaterialTextView tvClosingUomOne, @NonNull MaterialTextView tvClosingUomTwo,
      @NonNull MaterialTextView tvDerivedUnits, @NonNull MaterialTextView tvDerivedValue,
      @NonNull MaterialTextView tvOpeningQuantityOne,
      @NonNull MaterialTextView tvOpeningQuantityTwo,
      @NonNull MaterialTextView tvOpeningUomOne, @NonNull MaterialTextView tvOpeningUomTwo,
      @NonNull MaterialTextView tvProductName, @NonNull MaterialTextView tvReceipt,
      @NonNull MaterialTextView tvStockUnits, @NonNull View verticalDividerOne,
      @NonNull View verticalDividerTwo) {
    // No null checks happen here; the constructor relies on bind having already rejected every
    // missing view.
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.closingBarrier = closingBarrier;
    this.closingQuantityTypeOne = closingQuantityTypeOne;
    this.closingQuantityTypeTwo = closingQuantityTypeTwo;
    this.closingStockLayout = closingStockLayout;
    this.divider = divider;
    this.guideLineFour = guideLineFour;
    this.guideLineOne = guideLineOne;
    this.guideLineThree = guideLineThree;
    this.guideLineTwo = guideLineTwo;
    this.headerLayout = headerLayout;
    this.itemCardView = itemCardView;
    this.labelClosingStock = labelClosingStock;
    this.labelClosingUnits = labelClosingUnits;
    this.labelClosingValue = labelClosingValue;
    this.labelOpeningStock = labelOpeningStock;
    this.labelProductName = labelProductName;
    this.labelReceipt = labelReceipt;
    this.labelStockUnits = labelStockUnits;
    this.openingQuantityTypeOne = openingQuantityTypeOne;
    this.openingQuantityTypeTwo = openingQuantityTypeTwo;
    this.openingStockLayout = openingStockLayout;
    this.topSpace = topSpace;
    this.tvClosingQuantityOne = tvClosingQuantityOne;
    this.tvClosingQuantityTwo = tvClosingQuantityTwo;
    this.tvClosingUomOne = tvClosingUomOne;
    this.tvClosingUomTwo = tvClosingUomTwo;
    this.tvDerivedUnits = tvDerivedUnits;
    this.tvDerivedValue = tvDerivedValue;
    this.tvOpeningQuantityOne = tvOpeningQuantityOne;
    this.tvOpeningQuantityTwo = tvOpeningQuantityTwo;
    this.tvOpeningUomOne = tvOpeningUomOne;
    this.tvOpeningUomTwo = tvOpeningUomTwo;
    this.tvProductName = tvProductName;
    this.tvReceipt = tvReceipt;
    this.tvStockUnits = tvStockUnits;
    this.verticalDividerOne = verticalDividerOne;
    this.verticalDividerTwo = verticalDividerTwo;
  }

  /**
   * Returns the same object that was passed to bind, with the ConstraintLayout return type
   * narrowing the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater ignores the layout_* attributes on the XML root and the
   * root gets default layout params. Use the three-argument form when a real parent is known.
   */
  @NonNull
  public static ItemStockManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent.addView is then called
   * directly on it.
   */
  @NonNull
  public static ItemStockManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies LayoutParams for the root. Passing
    // true would make LayoutInflater return the parent instead of the layout root, and bind would
    // then search from the wrong view.
    View root = inflater.inflate(R.layout.item_stock_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a lookup fails, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Ids are checked in the order the fields are declared. Example: if both divider and tv_receipt
   * are absent, R.id.divider is checked first, so the exception names divider and tv_receipt is
   * never looked up.
   */
  @NonNull
  public static ItemStockManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, at a break, it still holds the id that came back
      // null; the code after the block depends on that.
      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.closing_barrier;
      Barrier closingBarrier = ViewBindings.findChildViewById(rootView, id);
      if (closingBarrier == null) {
        break missingId;
      }

      id = R.id.closing_quantity_type_one;
      ConstraintLayout closingQuantityTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (closingQuantityTypeOne == null) {
        break missingId;
      }

      id = R.id.closing_quantity_type_two;
      ConstraintLayout closingQuantityTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (closingQuantityTypeTwo == null) {
        break missingId;
      }

      id = R.id.closing_stock_layout;
      ConstraintLayout closingStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (closingStockLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guide_line_four;
      Guideline guideLineFour = ViewBindings.findChildViewById(rootView, id);
      if (guideLineFour == null) {
        break missingId;
      }

      id = R.id.guide_line_one;
      Guideline guideLineOne = ViewBindings.findChildViewById(rootView, id);
      if (guideLineOne == null) {
        break missingId;
      }

      id = R.id.guide_line_three;
      Guideline guideLineThree = ViewBindings.findChildViewById(rootView, id);
      if (guideLineThree == null) {
        break missingId;
      }

      id = R.id.guide_line_two;
      Guideline guideLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTwo == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.item_card_view;
      MaterialCardView itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
        break missingId;
      }

      id = R.id.label_closing_stock;
      MaterialTextView labelClosingStock = ViewBindings.findChildViewById(rootView, id);
      if (labelClosingStock == null) {
        break missingId;
      }

      id = R.id.label_closing_units;
      MaterialTextView labelClosingUnits = ViewBindings.findChildViewById(rootView, id);
      if (labelClosingUnits == null) {
        break missingId;
      }

      id = R.id.label_closing_value;
      MaterialTextView labelClosingValue = ViewBindings.findChildViewById(rootView, id);
      if (labelClosingValue == null) {
        break missingId;
      }

      id = R.id.label_opening_stock;
      MaterialTextView labelOpeningStock = ViewBindings.findChildViewById(rootView, id);
      if (labelOpeningStock == null) {
        break missingId;
      }

      id = R.id.label_product_name;
      MaterialTextView labelProductName = ViewBindings.findChildViewById(rootView, id);
      if (labelProductName == null) {
        break missingId;
      }

      id = R.id.label_receipt;
      MaterialTextView labelReceipt = ViewBindings.findChildViewById(rootView, id);
      if (labelReceipt == null) {
        break missingId;
      }

      id = R.id.label_stock_units;
      MaterialTextView labelStockUnits = ViewBindings.findChildViewById(rootView, id);
      if (labelStockUnits == null) {
        break missingId;
      }

      id = R.id.opening_quantity_type_one;
      ConstraintLayout openingQuantityTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (openingQuantityTypeOne == null) {
        break missingId;
      }

      id = R.id.opening_quantity_type_two;
      ConstraintLayout openingQuantityTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (openingQuantityTypeTwo == null) {
        break missingId;
      }

      id = R.id.opening_stock_layout;
      ConstraintLayout openingStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (openingStockLayout == null) {
        break missingId;
      }

      id = R.id.top_space;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_closing_quantity_one;
      MaterialTextView tvClosingQuantityOne = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingQuantityOne == null) {
        break missingId;
      }

      id = R.id.tv_closing_quantity_two;
      MaterialTextView tvClosingQuantityTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingQuantityTwo == null) {
        break missingId;
      }

      id = R.id.tv_closing_uom_one;
      MaterialTextView tvClosingUomOne = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingUomOne == null) {
        break missingId;
      }

      id = R.id.tv_closing_uom_two;
      MaterialTextView tvClosingUomTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingUomTwo == null) {
        break missingId;
      }

      id = R.id.tv_derived_units;
      MaterialTextView tvDerivedUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvDerivedUnits == null) {
        break missingId;
      }

      id = R.id.tv_derived_value;
      MaterialTextView tvDerivedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDerivedValue == null) {
        break missingId;
      }

      id = R.id.tv_opening_quantity_one;
      MaterialTextView tvOpeningQuantityOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningQuantityOne == null) {
        break missingId;
      }

      id = R.id.tv_opening_quantity_two;
      MaterialTextView tvOpeningQuantityTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningQuantityTwo == null) {
        break missingId;
      }

      id = R.id.tv_opening_uom_one;
      MaterialTextView tvOpeningUomOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningUomOne == null) {
        break missingId;
      }

      id = R.id.tv_opening_uom_two;
      MaterialTextView tvOpeningUomTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningUomTwo == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      MaterialTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_receipt;
      MaterialTextView tvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tv_stock_units;
      MaterialTextView tvStockUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvStockUnits == null) {
        break missingId;
      }

      id = R.id.vertical_divider_one;
      View verticalDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (verticalDividerOne == null) {
        break missingId;
      }

      id = R.id.vertical_divider_two;
      View verticalDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (verticalDividerTwo == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups succeed. The cast needs the inflated root to be
      // a ConstraintLayout.
      return new ItemStockManagementBinding((ConstraintLayout) rootView, bottomSpace,
          closingBarrier, closingQuantityTypeOne, closingQuantityTypeTwo, closingStockLayout, divider,
          guideLineFour, guideLineOne, guideLineThree, guideLineTwo, headerLayout, itemCardView,
          labelClosingStock, labelClosingUnits, labelClosingValue, labelOpeningStock,
          labelProductName, labelReceipt, labelStockUnits, openingQuantityTypeOne,
          openingQuantityTypeTwo, openingStockLayout, topSpace, tvClosingQuantityOne,
          tvClosingQuantityTwo, tvClosingUomOne, tvClosingUomTwo, tvDerivedUnits, tvDerivedValue,
          tvOpeningQuantityOne, tvOpeningQuantityTwo, tvOpeningUomOne, tvOpeningUomTwo,
          tvProductName, tvReceipt, tvStockUnits, verticalDividerOne, verticalDividerTwo);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.lantalio.smdms:id/divider, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout lacking one of these ids must catch
    // NullPointerException; no checked exception is declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
