/*
 * Binds the fragment_salesman_master layout to eighteen typed, final fields: two radio buttons, a
 * radio group, a checkbox, and several text inputs, each with its own layout field. inflate builds
 * the view tree and passes its root to bind. bind looks up each child id in a fixed order and
 * casts it to its field type. It then either passes them all to the private constructor or throws,
 * naming the first id not found. A returned binding therefore never holds a null field, and
 * getRoot returns the root bind was given.
 */
package com.lantalio.smdms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantalio.smdms.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("ALL")
public final class FragmentSalesmanMasterBinding implements ViewBinding {
  /**
   * Held privately, with getRoot as its only accessor; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton activeBtn;

  @NonNull
  public final RadioButton inactiveBtn;

  /**
   * Unlike the other text inputs, which are typed EditText, this one is a TextInputEditText, so
   * the salesman_code view must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText salesmanCode;

  @NonNull
  public final TextInputLayout salesmanCodeLayout;

  @NonNull
  public final EditText salesmanDailyAllowance;

  @NonNull
  public final TextInputLayout salesmanDailyAllowanceLayout;

  @NonNull
  public final EditText salesmanEmail;

  @NonNull
  public final TextInputLayout salesmanEmailLayout;

  @NonNull
  public final EditText salesmanMobile;

  @NonNull
  public final TextInputLayout salesmanMobileLayout;

  @NonNull
  public final EditText salesmanMonthlySalary;

  @NonNull
  public final TextInputLayout salesmanMonthlySalaryLayout;

  @NonNull
  public final EditText salesmanName;

  @NonNull
  public final TextInputLayout salesmanNameLayout;

  @NonNull
  public final EditText salesmanPhone;

  @NonNull
  public final TextInputLayout salesmanPhoneLayout;

  /**
   * Looked up separately from activeBtn and inactiveBtn; bind does not check which group those
   * buttons sit in.
   */
  @NonNull
  public final RadioGroup salesmanStatusRadioGrp;

  @NonNull
  public final CheckBox ssfaEnabled;

  /**
   * Private, so instances come only from bind; parameters are positional and many share EditText
   * or TextInputLayout, so a reordered argument would compile yet bind the wrong view.
   */
  private FragmentSalesmanMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton activeBtn, @NonNull RadioButton inactiveBtn,
      @NonNull TextInputEditText salesmanCode, @NonNull TextInputLayout salesmanCodeLayout,
      @NonNull EditText salesmanDailyAllowance,
      @NonNull TextInputLayout salesmanDailyAllowanceLayout, @NonNull EditText salesmanEmail,
      @NonNull TextInputLayout salesmanEmailLayout, @NonNull EditText salesmanMobile,
      @NonNull TextInputLayout salesmanMobileLayout, @NonNull EditText salesmanMonthlySalary,
      @NonNull TextInputLayout salesmanMonthlySalaryLayout, @NonNull EditText salesmanName,
      @NonNull TextInputLayout salesmanNameLayout, @NonNull EditText salesmanPhone,
      @NonNull TextInputLayout salesmanPhoneLayout, @NonNull RadioGroup salesmanStatusRadioGrp,
      @NonNull CheckBox ssfaEnabled) {
    this.rootView = rootView;
    this.activeBtn = activeBtn;
    this.inactiveBtn = inactiveBtn;
    this.salesmanCode = salesmanCode;
    this.salesmanCodeLayout = salesmanCodeLayout;
    this.salesmanDailyAllowance = salesmanDailyAllowance;
    this.salesmanDailyAllowanceLayout = salesmanDailyAllowanceLayout;
    this.salesmanEmail = salesmanEmail;
    this.salesmanEmailLayout = salesmanEmailLayout;
    this.salesmanMobile = salesmanMobile;
    this.salesmanMobileLayout = salesmanMobileLayout;
    this.salesmanMonthlySalary = salesmanMonthlySalary;
    this.salesmanMonthlySalaryLayout = salesmanMonthlySalaryLayout;
    this.salesmanName = salesmanName;
    this.salesmanNameLayout = salesmanNameLayout;
    this.salesmanPhone = salesmanPhone;
    this.salesmanPhoneLayout = salesmanPhoneLayout;
    this.salesmanStatusRadioGrp = salesmanStatusRadioGrp;
    this.ssfaEnabled = ssfaEnabled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesmanMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesmanMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attaching by hand below keeps
    // the returned view the layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_salesman_master, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesmanMasterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Breaking out of this block skips the return, leaving id at the last lookup tried, which is
    // the one that failed.
    missingId: {
      id = R.id.active_btn;
      RadioButton activeBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeBtn == null) {
        break missingId;
      }

      id = R.id.inactive_btn;
      RadioButton inactiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (inactiveBtn == null) {
        break missingId;
      }

      id = R.id.salesman_code;
      // The assignment casts the found view to TextInputEditText, so a plain EditText with this id
      // throws ClassCastException here.
      TextInputEditText salesmanCode = ViewBindings.findChildViewById(rootView, id);
      if (salesmanCode == null) {
        break missingId;
      }

      id = R.id.salesman_code_layout;
      TextInputLayout salesmanCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesmanCodeLayout == null) {
        break missingId;
      }

      id = R.id.salesman_daily_allowance;
      EditText salesmanDailyAllowance = ViewBindings.findChildViewById(rootView, id);
      if (salesmanDailyAllowance == null) {
        break missingId;
      }

      id = R.id.salesman_daily_allowance_layout;
      TextInputLayout salesmanDailyAllowanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesmanDailyAllowanceLayout == null) {
        break missingId;
      }

      id = R.id.salesman_email;
      EditText salesmanEmail = ViewBindings.findChildViewById(rootView, id);
      if (salesmanEmail == null) {
        break missingId;
      }

      id = R.id.salesman_email_layout;
      TextInputLayout salesmanEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesmanEmailLayout == null) {
        break missingId;
      }

      id = R.id.salesman_mobile;
      EditText salesmanMobile = ViewBindings.findChildViewById(rootView, id);
      if (salesmanMobile == null) {
        break missingId;
      }

      id = R.id.salesman_mobile_layout;
      TextInputLayout salesmanMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesmanMobileLayout == null) {
        break missingId;
      }

      id = R.id.salesman_monthly_salary;
      EditText salesmanMonthlySalary = ViewBindings.findChildViewById(rootView, id);
      if (salesmanMonthlySalary == null) {
        break missingId;
      }

      id = R.id.salesman_monthly_salary_layout;
      TextInputLayout salesmanMonthlySalaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesmanMonthlySalaryLayout == null) {
        break missingId;
      }

      id = R.id.salesman_name;
      EditText salesmanName = ViewBindings.findChildViewById(rootView, id);
      if (salesmanName == null) {
        break missingId;
      }

      id = R.id.salesman_name_layout;
      TextInputLayout salesmanNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesmanNameLayout == null) {
        break missingId;
      }

      id = R.id.salesman_phone;
      EditText salesmanPhone = ViewBindings.findChildViewById(rootView, id);
      if (salesmanPhone == null) {
        break missingId;
      }

      id = R.id.salesman_phone_layout;
      TextInputLayout salesmanPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesmanPhoneLayout == null) {
        break missingId;
      }

      id = R.id.salesman_status_radio_grp;
      RadioGroup salesmanStatusRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (salesmanStatusRadioGrp == null) {
        break missingId;
      }

      // Example: if every view except ssfa_enabled exists, all seventeen earlier lookups succeed,
      // this one returns null, and the exception names ssfa_enabled.
      id = R.id.ssfa_enabled;
      CheckBox ssfaEnabled = ViewBindings.findChildViewById(rootView, id);
      if (ssfaEnabled == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentSalesmanMasterBinding((ConstraintLayout) rootView, activeBtn, inactiveBtn,
          salesmanCode, salesmanCodeLayout, salesmanDailyAllowance, salesmanDailyAllowanceLayout,
          salesmanEmail, salesmanEmailLayout, salesmanMobile, salesmanMobileLayout,
          salesmanMonthlySalary, salesmanMonthlySalaryLayout, salesmanName, salesmanNameLayout,
          salesmanPhone, salesmanPhoneLayout, salesmanStatusRadioGrp, ssfaEnabled);
    }
    // Converts the failing id to its full resource name for the message; an id with no resource
    // name makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
