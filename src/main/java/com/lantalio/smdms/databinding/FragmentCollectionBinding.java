/*
 * Wraps the views of the collection fragment's layout in typed, final fields so the rest of the
 * app can reach each one without its own lookup or cast. Both inflate overloads end in bind, and
 * bind is the only place a FragmentCollectionBinding is built. bind walks a fixed list of ids
 * under the root, checks each one in turn, and gives up on the first that is absent. Once a
 * binding exists, every field it holds refers to a view in the hierarchy, so callers can use the
 * fields without null checks.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one reference per required view; instances come only from bind through the private
 * constructor, so a half-filled binding cannot exist.
 */
public final class FragmentCollectionBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which is the ViewBinding contract for handing the
   * inflated tree to a fragment or activity.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is a descendant of the root found by its resource id, and the field name is
   * the id in camel case, as in calendar_img becoming calendarImg; all are non-null once bind has
   * returned.
   */
  @NonNull
  public final EditText bankName;

  @NonNull
  public final ImageView calendarImg;

  @NonNull
  public final ImageView calendarImgNeft;

  @NonNull
  public final EditText cashAmountEdt;

  @NonNull
  public final MaterialTextView cashLayout;

  @NonNull
  public final ConstraintLayout cashSelectionLayout;

  @NonNull
  public final MaterialButton cashSubmitBtn;

  @NonNull
  public final EditText chequeAmountEdt;

  @NonNull
  public final Spinner chequeBanknameSpinner;

  @NonNull
  public final MaterialTextView chequeDateTxt;

  @NonNull
  public final MaterialTextView chequeLayout;

  @NonNull
  public final EditText chequeNoEdt;

  @NonNull
  public final MaterialButton chequeSubmitBtn;

  @NonNull
  public final ConstraintLayout chequelectionLayout;

  @NonNull
  public final ConstraintLayout collectionBtmLayout;

  @NonNull
  public final TextView collectionEmptyTagTxt;

  @NonNull
  public final ConstraintLayout collectionLayout;

  @NonNull
  public final ConstraintLayout collectionListLayout;

  @NonNull
  public final RecyclerView collectionRecyclerview;

  @NonNull
  public final MaterialButton collectionSubmitBtn;

  /**
   * Unlike the other fields, this one is not looked up by id: it is the root view itself, so it
   * and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout collectionSubmitScreenLayout;

  @NonNull
  public final TextView collectionTotalTxt;

  @NonNull
  public final TextView collectionTxt;

  @NonNull
  public final View collectionTxtViewBack;

  @NonNull
  public final View collectionTxtViewFront;

  @NonNull
  public final ConstraintLayout headerCollection;

  /**
   * A Barrier is a ConstraintLayout helper that subclasses View, so bind finds it by id like any
   * other view even though it draws nothing.
   */
  @NonNull
  public final Barrier headerSelectionBarrier;

  @NonNull
  public final EditText neftAmountEdt;

  @NonNull
  public final Spinner neftBanknameSpinner;

  @NonNull
  public final MaterialTextView neftDateTxt;

  @NonNull
  public final MaterialTextView neftLayout;

  @NonNull
  public final MaterialButton neftSubmitBtn;

  @NonNull
  public final ConstraintLayout neftselectionLayout;

  @NonNull
  public final TextView outstandingTxt;

  /**
   * The resource id behind this field is already camel case (payCardView), so the field name
   * matches it unchanged.
   */
  @NonNull
  public final MaterialCardView payCardView;

  @NonNull
  public final ImageView qrcodeLayout;

  @NonNull
  public final EditText refNoEdt;

  @NonNull
  public final ConstraintLayout selectDateLay;

  @NonNull
  public final ConstraintLayout selectDateNeftLay;

  @NonNull
  public final TextView storeNameTxt;

  @NonNull
  public final ConstraintLayout topLayoutCollection;

  /**
   * Private so that bind is the only way in, which guarantees the lookups and null checks have
   * passed before any field is set.
   */
  private FragmentCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull EditText bankName,
      @NonNull ImageView calendarImg, @NonNull ImageView calendarImgNeft,
      @NonNull EditText cashAmountEdt, @NonNull MaterialTextView cashLayout,
      @NonNull ConstraintLayout cashSelectionLayout, @NonNull MaterialButton cashSubmitBtn,
      @NonNull EditText chequeAmountEdt, @NonNull Spinner chequeBanknameSpinner,
      @NonNull MaterialTextView chequeDateTxt, @NonNull MaterialTextView chequeLayout,
      @NonNull EditText chequeNoEdt, @NonNull MaterialButton chequeSubmitBtn,
      @NonNull ConstraintLayout chequelectionLayout, @NonNull ConstraintLayout collectionBtmLayout,
      @NonNull TextView collectionEmptyTagTxt, @NonNull ConstraintLayout collectionLayout,
      @NonNull ConstraintLayout collectionListLayout, @NonNull RecyclerView collectionRecyclerview,
      @NonNull MaterialButton collectionSubmitBtn,
      @NonNull ConstraintLayout collectionSubmitScreenLayout,
      @NonNull TextView collectionTotalTxt, @NonNull TextView collectionTxt,
      @NonNull View collectionTxtViewBack, @NonNull View collectionTxtViewFront,
      @NonNull ConstraintLayout headerCollection, @NonNull Barrier headerSelectionBarrier,
      @NonNull EditText neftAmountEdt, @NonNull Spinner neftBanknameSpinner,
      @NonNull MaterialTextView neftDateTxt, @NonNull MaterialTextView neftLayout,
      @NonNull MaterialButton neftSubmitBtn, @NonNull ConstraintLayout neftselectionLayout,
      @NonNull TextView outstandingTxt, @NonNull MaterialCardView payCardView,
      @NonNull ImageView qrcodeLayout, @NonNull EditText refNoEdt,
      @NonNull ConstraintLayout selectDateLay, @NonNull ConstraintLayout selectDateNeftLay,
      @NonNull TextView storeNameTxt, @NonNull ConstraintLayout topLayoutCollection) {
    // Only stores references to views the hierarchy already owns; the binding keeps them for as
    // long as the caller keeps the binding.
    this.rootView = rootView;
    this.bankName = bankName;
    this.calendarImg = calendarImg;
    this.calendarImgNeft = calendarImgNeft;
    this.cashAmountEdt = cashAmountEdt;
    this.cashLayout = cashLayout;
    this.cashSelectionLayout = cashSelectionLayout;
    this.cashSubmitBtn = cashSubmitBtn;
    this.chequeAmountEdt = chequeAmountEdt;
    this.chequeBanknameSpinner = chequeBanknameSpinner;
    this.chequeDateTxt = chequeDateTxt;
    this.chequeLayout = chequeLayout;
    this.chequeNoEdt = chequeNoEdt;
    this.chequeSubmitBtn = chequeSubmitBtn;
    this.chequelectionLayout = chequelectionLayout;
    this.collectionBtmLayout = collectionBtmLayout;
    this.collectionEmptyTagTxt = collectionEmptyTagTxt;
    this.collectionLayout = collectionLayout;
    this.collectionListLayout = collectionListLayout;
    this.collectionRecyclerview = collectionRecyclerview;
    this.collectionSubmitBtn = collectionSubmitBtn;
    this.collectionSubmitScreenLayout = collectionSubmitScreenLayout;
    this.collectionTotalTxt = collectionTotalTxt;
    this.collectionTxt = collectionTxt;
    this.collectionTxtViewBack = collectionTxtViewBack;
    this.collectionTxtViewFront = collectionTxtViewFront;
    this.headerCollection = headerCollection;
    this.headerSelectionBarrier = headerSelectionBarrier;
    this.neftAmountEdt = neftAmountEdt;
    this.neftBanknameSpinner = neftBanknameSpinner;
    this.neftDateTxt = neftDateTxt;
    this.neftLayout = neftLayout;
    this.neftSubmitBtn = neftSubmitBtn;
    this.neftselectionLayout = neftselectionLayout;
    this.outstandingTxt = outstandingTxt;
    this.payCardView = payCardView;
    this.qrcodeLayout = qrcodeLayout;
    this.refNoEdt = refNoEdt;
    this.selectDateLay = selectDateLay;
    this.selectDateNeftLay = selectDateNeftLay;
    this.storeNameTxt = storeNameTxt;
    this.topLayoutCollection = topLayoutCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a container
    // later; with a null parent, LayoutInflater ignores the root's layout_ attributes from the
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent,
    // which bind needs; the parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    // Attaching is done by hand here, so a caller that passes true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind straight away means a layout that lacks any required id fails at inflate time,
    // not later when a field is first used.
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block: any break jumps past the return to the error path, and id still holds the
    // id whose lookup just failed.
    missingId: {
      // The checks run in this fixed order, so when several views are absent the error names the
      // first one; for example, if both cash_layout and neft_layout are absent, the message
      // reports cash_layout.
      id = R.id.bankName;
      // findChildViewById searches only the children of rootView and their subtrees, never
      // rootView itself, and returns null when nothing matches; a match of another class fails
      // with a ClassCastException at this assignment.
      EditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.calendar_img;
      ImageView calendarImg = ViewBindings.findChildViewById(rootView, id);
      if (calendarImg == null) {
        break missingId;
      }

      id = R.id.calendar_img_neft;
      ImageView calendarImgNeft = ViewBindings.findChildViewById(rootView, id);
      if (calendarImgNeft == null) {
        break missingId;
      }

      id = R.id.cash_amount_edt;
      EditText cashAmountEdt = ViewBindings.findChildViewById(rootView, id);
      if (cashAmountEdt == null) {
        break missingId;
      }

      id = R.id.cash_layout;
      MaterialTextView cashLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashLayout == null) {
        break missingId;
      }

      id = R.id.cash_selection_layout;
      ConstraintLayout cashSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashSelectionLayout == null) {
        break missingId;
      }

      id = R.id.cash_submit_btn;
      MaterialButton cashSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashSubmitBtn == null) {
        break missingId;
      }

      id = R.id.cheque_amount_edt;
      EditText chequeAmountEdt = ViewBindings.findChildViewById(rootView, id);
      if (chequeAmountEdt == null) {
        break missingId;
      }

      id = R.id.cheque_bankname_spinner;
      Spinner chequeBanknameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (chequeBanknameSpinner == null) {
        break missingId;
      }

      id = R.id.cheque_date_txt;
      MaterialTextView chequeDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (chequeDateTxt == null) {
        break missingId;
      }

      id = R.id.cheque_layout;
      MaterialTextView chequeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chequeLayout == null) {
        break missingId;
      }

      id = R.id.cheque_no_edt;
      EditText chequeNoEdt = ViewBindings.findChildViewById(rootView, id);
      if (chequeNoEdt == null) {
        break missingId;
      }

      id = R.id.cheque_submit_btn;
      MaterialButton chequeSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (chequeSubmitBtn == null) {
        break missingId;
      }

      id = R.id.chequelection_layout;
      ConstraintLayout chequelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (chequelectionLayout == null) {
        break missingId;
      }

      id = R.id.collection_btm_layout;
      ConstraintLayout collectionBtmLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionBtmLayout == null) {
        break missingId;
      }

      id = R.id.collection_empty_tag_txt;
      TextView collectionEmptyTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (collectionEmptyTagTxt == null) {
        break missingId;
      }

      id = R.id.collection_layout;
      ConstraintLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.collection_list_layout;
      ConstraintLayout collectionListLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionListLayout == null) {
        break missingId;
      }

      id = R.id.collection_recyclerview;
      RecyclerView collectionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (collectionRecyclerview == null) {
        break missingId;
      }

      id = R.id.collection_submit_btn;
      MaterialButton collectionSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectionSubmitBtn == null) {
        break missingId;
      }

      // The root is cast instead of looked up because the child search never examines the root; if
      // the layout's root is not a ConstraintLayout, this cast throws ClassCastException.
      ConstraintLayout collectionSubmitScreenLayout = (ConstraintLayout) rootView;

      id = R.id.collection_total_txt;
      TextView collectionTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (collectionTotalTxt == null) {
        break missingId;
      }

      id = R.id.collection_txt;
      TextView collectionTxt = ViewBindings.findChildViewById(rootView, id);
      if (collectionTxt == null) {
        break missingId;
      }

      id = R.id.collection_txt_view_back;
      View collectionTxtViewBack = ViewBindings.findChildViewById(rootView, id);
      if (collectionTxtViewBack == null) {
        break missingId;
      }

      id = R.id.collection_txt_view_front;
      View collectionTxtViewFront = ViewBindings.findChildViewById(rootView, id);
      if (collectionTxtViewFront == null) {
        break missingId;
      }

      id = R.id.header_collection;
      ConstraintLayout headerCollection = ViewBindings.findChildViewById(rootView, id);
      if (headerCollection == null) {
        break missingId;
      }

      // A missing barrier id stops bind just as a missing visible view does, so the barrier is as
      // required as everything else.
      id = R.id.header_selection_barrier;
      Barrier headerSelectionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerSelectionBarrier == null) {
        break missingId;
      }

      id = R.id.neft_amount_edt;
      EditText neftAmountEdt = ViewBindings.findChildViewById(rootView, id);
      if (neftAmountEdt == null) {
        break missingId;
      }

      id = R.id.neft_bankname_spinner;
      Spinner neftBanknameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (neftBanknameSpinner == null) {
        break missingId;
      }

      id = R.id.neft_date_txt;
      MaterialTextView neftDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (neftDateTxt == null) {
        break missingId;
      }

      id = R.id.neft_layout;
      MaterialTextView neftLayout = ViewBindings.findChildViewById(rootView, id);
      if (neftLayout == null) {
        break missingId;
      }

      id = R.id.neft_submit_btn;
      MaterialButton neftSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (neftSubmitBtn == null) {
        break missingId;
      }

      id = R.id.neftselection_layout;
      ConstraintLayout neftselectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (neftselectionLayout == null) {
        break missingId;
      }

      id = R.id.outstanding_txt;
      TextView outstandingTxt = ViewBindings.findChildViewById(rootView, id);
      if (outstandingTxt == null) {
        break missingId;
      }

      id = R.id.payCardView;
      MaterialCardView payCardView = ViewBindings.findChildViewById(rootView, id);
      if (payCardView == null) {
        break missingId;
      }

      id = R.id.qrcode_layout;
      ImageView qrcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLayout == null) {
        break missingId;
      }

      id = R.id.ref_no_edt;
      EditText refNoEdt = ViewBindings.findChildViewById(rootView, id);
      if (refNoEdt == null) {
        break missingId;
      }

      id = R.id.select_date_lay;
      ConstraintLayout selectDateLay = ViewBindings.findChildViewById(rootView, id);
      if (selectDateLay == null) {
        break missingId;
      }

      id = R.id.select_date_neft_lay;
      ConstraintLayout selectDateNeftLay = ViewBindings.findChildViewById(rootView, id);
      if (selectDateNeftLay == null) {
        break missingId;
      }

      id = R.id.store_name_txt;
      TextView storeNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTxt == null) {
        break missingId;
      }

      id = R.id.top_layout_collection;
      ConstraintLayout topLayoutCollection = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutCollection == null) {
        break missingId;
      }

      // rootView is cast a second time here for the private root field, so both the root field and
      // collectionSubmitScreenLayout end up holding the same instance.
      return new FragmentCollectionBinding((ConstraintLayout) rootView, bankName, calendarImg,
          calendarImgNeft, cashAmountEdt, cashLayout, cashSelectionLayout, cashSubmitBtn,
          chequeAmountEdt, chequeBanknameSpinner, chequeDateTxt, chequeLayout, chequeNoEdt,
          chequeSubmitBtn, chequelectionLayout, collectionBtmLayout, collectionEmptyTagTxt,
          collectionLayout, collectionListLayout, collectionRecyclerview, collectionSubmitBtn,
          collectionSubmitScreenLayout, collectionTotalTxt, collectionTxt, collectionTxtViewBack,
          collectionTxtViewFront, headerCollection, headerSelectionBarrier, neftAmountEdt,
          neftBanknameSpinner, neftDateTxt, neftLayout, neftSubmitBtn, neftselectionLayout,
          outstandingTxt, payCardView, qrcodeLayout, refNoEdt, selectDateLay, selectDateNeftLay,
          storeNameTxt, topLayoutCollection);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/entry form so the message names the missing view, for example one ending in
    // id/cash_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null keeps the guarantee that every binding
    // callers hold has all of its fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
