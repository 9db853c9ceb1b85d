/*
 * Gives typed access to the views of fragment_bank_container: four EditText fields, a RadioGroup
 * and two RadioButtons, under a NestedScrollView root. inflate creates the tree and passes it to
 * bind. bind resolves each child by id in a fixed order and breaks out at the first one missing,
 * turning its id into a resource name for a NullPointerException. The private constructor runs
 * only when all seven lookups succeed, so a returned binding never holds a null field.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;

public final class FragmentBankContainerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText edtAccountNo;

  @NonNull
  public final EditText edtBankName;

  @NonNull
  public final EditText edtBranchName;

  @NonNull
  public final EditText edtIfscCode;

  /**
   * Refers to the same object as rootView, so callers can use either this field or getRoot().
   */
  @NonNull
  public final NestedScrollView newOutletScroll;

  @NonNull
  public final RadioGroup newRetailerAccountTypeRadioGrp;

  @NonNull
  public final RadioButton newRetailerCurrentRadioBtn;

  @NonNull
  public final RadioButton newRetailerSavingsRadioBtn;

  private FragmentBankContainerBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText edtAccountNo, @NonNull EditText edtBankName, @NonNull EditText edtBranchName,
      @NonNull EditText edtIfscCode, @NonNull NestedScrollView newOutletScroll,
      @NonNull RadioGroup newRetailerAccountTypeRadioGrp,
      @NonNull RadioButton newRetailerCurrentRadioBtn,
      @NonNull RadioButton newRetailerSavingsRadioBtn) {
    this.rootView = rootView;
    this.edtAccountNo = edtAccountNo;
    this.edtBankName = edtBankName;
    this.edtBranchName = edtBranchName;
    this.edtIfscCode = edtIfscCode;
    this.newOutletScroll = newOutletScroll;
    this.newRetailerAccountTypeRadioGrp = newRetailerAccountTypeRadioGrp;
    this.newRetailerCurrentRadioBtn = newRetailerCurrentRadioBtn;
    this.newRetailerSavingsRadioBtn = newRetailerSavingsRadioBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. When attachToParent
    // is true, the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_bank_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child breaks out and is named in the error.
    int id;
    missingId: {
      id = R.id.edt_account_no;
      EditText edtAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountNo == null) {
        break missingId;
      }

      id = R.id.edt_bank_name;
      EditText edtBankName = ViewBindings.findChildViewById(rootView, id);
      if (edtBankName == null) {
        break missingId;
      }

      id = R.id.edt_branch_name;
      EditText edtBranchName = ViewBindings.findChildViewById(rootView, id);
      if (edtBranchName == null) {
        break missingId;
      }

      id = R.id.edt_ifsc_code;
      EditText edtIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (edtIfscCode == null) {
        break missingId;
      }

      // No lookup is done here, so id still holds edt_ifsc_code's value. The reported name stays
      // right because every later break follows a fresh assignment of id.
      NestedScrollView newOutletScroll = (NestedScrollView) rootView;

      id = R.id.new_retailer_account_type_radio_grp;
      RadioGroup newRetailerAccountTypeRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (newRetailerAccountTypeRadioGrp == null) {
        break missingId;
      }

      id = R.id.new_retailer_current_radio_btn;
      RadioButton newRetailerCurrentRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (newRetailerCurrentRadioBtn == null) {
        break missingId;
      }

      id = R.id.new_retailer_savings_radio_btn;
      RadioButton newRetailerSavingsRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (newRetailerSavingsRadioBtn == null) {
        break missingId;
      }

      // The root is cast twice, once for newOutletScroll and again here, so both fields point at
      // one NestedScrollView. A root of another type fails at the first cast with
      // ClassCastException.
      return new FragmentBankContainerBinding((NestedScrollView) rootView, edtAccountNo,
          edtBankName, edtBranchName, edtIfscCode, newOutletScroll, newRetailerAccountTypeRadioGrp,
          newRetailerCurrentRadioBtn, newRetailerSavingsRadioBtn);
    }
    // Example: if edt_bank_name is absent, the search stops there, edt_branch_name and every later
    // id go unchecked, and the message names only edt_bank_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
