/*
 * Shows one salesman master record in an editable form and writes each edit straight back into the
 * model object that came in through the fragment arguments. newInstance parcels the model into the
 * arguments, onCreate unpacks it, and onViewCreated calls initialize, which fills the fields from
 * the model and then attaches listeners. The six text fields share one inner watcher class that
 * picks the model setter by view id. The status radio group and the checkbox map their state to
 * "Y" or "N".
 */
package com.lantalio.smdms.main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.models.SalesmanMasterModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

public class SalesmanMasterFragment extends SFAFragment {

    /**
     * Bundle key under which newInstance stores the model and onCreate reads it back.
     */
    private static final String ARG_MODEL = "salesmanMasterModel";

    TextInputLayout salesmanMobileLayout;
    private TextInputLayout salesmanEmailLayout;
    private TextInputLayout salesmanDailyAllowanceLayout;
    TextInputLayout salesmanNameLayout;
    private TextInputLayout salesmanCodeLayout;
    TextInputLayout salesmanMonthlySalaryLayout;

    /**
     * The record being edited, which the watchers and listeners change in place. It stays null if
     * the fragment was created without arguments, and initialize would then fail on its first
     * getter.
     */
    private SalesmanMasterModel salesmanMasterModel;

    public SalesmanMasterFragment(){

    }

    /**
     * Any status equal to "Y" in either case selects the active button, and every other value
     * selects inactive. The status must not be null, because equalsIgnoreCase is called on it.
     */
    private int getRadioSelection(){
        return salesmanMasterModel.getSalesmanStatus().equalsIgnoreCase("Y") ? R.id.active_btn : R.id.inactive_btn;
    }

    /**
     * Fields are filled before their watchers are attached, so the initial setText calls do not
     * write back into the model. The radio listener is attached before check() runs, so the first
     * check already fires it and stores a plain "Y" or "N".
     */
    private void initialize(View mainView){
        EditText salesmanCodeField = mainView.findViewById(R.id.salesman_code);
        salesmanCodeLayout = mainView.findViewById(R.id.salesman_code_layout);

        CheckBox ssfaCheckBox = mainView.findViewById(R.id.ssfa_enabled);

        EditText salesmanNameField = mainView.findViewById(R.id.salesman_name);
        salesmanNameLayout = mainView.findViewById(R.id.salesman_name_layout);

        EditText salesmanMobileField = mainView.findViewById(R.id.salesman_mobile);
        salesmanMobileLayout = mainView.findViewById(R.id.salesman_mobile_layout);

        EditText salesmanEmailField = mainView.findViewById(R.id.salesman_email);
        salesmanEmailLayout = mainView.findViewById(R.id.salesman_email_layout);

        EditText salesmanDailyAllowanceField = mainView.findViewById(R.id.salesman_daily_allowance);
        salesmanDailyAllowanceLayout = mainView.findViewById(R.id.salesman_daily_allowance_layout);

        EditText salesmanMonthlySalaryField = mainView.findViewById(R.id.salesman_monthly_salary);
        salesmanMonthlySalaryLayout = mainView.findViewById(R.id.salesman_monthly_salary_layout);

        RadioGroup radioGroup = mainView.findViewById(R.id.salesman_status_radio_grp);
        RadioButton activeRadioBtn = mainView.findViewById(R.id.active_btn);
        RadioButton inactiveRadioBtn = mainView.findViewById(R.id.inactive_btn);

        salesmanCodeField.setText(salesmanMasterModel.getSalesmanCode());
        salesmanNameField.setText(salesmanMasterModel.getSalesmanName());
        salesmanMobileField.setText(salesmanMasterModel.getMobileNo());
        salesmanEmailField.setText(salesmanMasterModel.getEmailId());
        // The daily allowance is kept as text in the model, unlike the monthly salary below.
        salesmanDailyAllowanceField.setText(salesmanMasterModel.getDailyAllowance());
        // Formatting with Locale.US gives a '.' decimal separator that Double.parseDouble in the
        // watcher can read back, so 1500 shows as "1500.00" and parses to 1500.0.
        salesmanMonthlySalaryField.setText(String.format(Locale.US, "%.2f", salesmanMasterModel.getMonthlySalary()));

        salesmanCodeField.addTextChangedListener(new CustomTextWatcher(salesmanCodeField));
        salesmanNameField.addTextChangedListener(new CustomTextWatcher(salesmanNameField));
        salesmanMobileField.addTextChangedListener(new CustomTextWatcher(salesmanMobileField));
        salesmanEmailField.addTextChangedListener(new CustomTextWatcher(salesmanEmailField));
        salesmanDailyAllowanceField.addTextChangedListener(new CustomTextWatcher(salesmanDailyAllowanceField));
        salesmanMonthlySalaryField.addTextChangedListener(new CustomTextWatcher(salesmanMonthlySalaryField));

        // Null or any value other than "Y"/"y" leaves the box unchecked, because the literal is
        // the receiver of equalsIgnoreCase.
        ssfaCheckBox.setChecked("Y".equalsIgnoreCase(salesmanMasterModel.getSsfaEnabled()));

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.active_btn){
                salesmanMasterModel.setSalesmanStatus("Y");
            }
            else {
                salesmanMasterModel.setSalesmanStatus("N");
            }
        });

        ssfaCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                salesmanMasterModel.setSsfaEnabled("Y");
            }else {
                salesmanMasterModel.setSsfaEnabled("N");
            }
        });

        // Because the listener is already set, this call also writes the status back, so a stored
        // "y" becomes "Y".
        radioGroup.check(getRadioSelection());
    }

    /**
     * Creates the fragment with the model attached, so the model can be restored from the
     * arguments when the system recreates the fragment.
     */
    public static SalesmanMasterFragment newInstance(SalesmanMasterModel salesmanMasterModel){
        SalesmanMasterFragment fragment = new SalesmanMasterFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_MODEL, salesmanMasterModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            salesmanMasterModel = getArguments().getParcelable(ARG_MODEL);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_salesman_master, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize(view);
    }

    /**
     * Each watcher holds the field it is attached to and uses that field's id in afterTextChanged
     * to choose which model property and which layout to update.
     */
    private class CustomTextWatcher implements TextWatcher{
        View view;

        private CustomTextWatcher(View view){
            this.view = view;
        }

        /**
         * Only clears an existing error once the text is non-empty and never sets one, so an empty
         * field keeps whatever error it already shows.
         */
        private void validateEditText(String text, TextInputLayout textInputLayout){
            if (!text.isEmpty()){
                textInputLayout.setError(null);
                textInputLayout.setErrorEnabled(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            switch (view.getId()){
                case R.id.salesman_code:
                    salesmanMasterModel.setSalesmanCode(text);
                    validateEditText(text, salesmanCodeLayout);
                    break;

                case R.id.salesman_name:
                    salesmanMasterModel.setSalesmanName(text);
                    validateEditText(text, salesmanNameLayout);
                    break;

                case R.id.salesman_mobile:
                    salesmanMasterModel.setMobileNo(text);
                    validateEditText(text, salesmanMobileLayout);
                    break;

                case R.id.salesman_email:
                    salesmanMasterModel.setEmailId(text);
                    validateEditText(text, salesmanEmailLayout);
                    break;

                case R.id.salesman_daily_allowance:
                    salesmanMasterModel.setDailyAllowance(text);
                    validateEditText(text, salesmanDailyAllowanceLayout);
                    break;

                case R.id.salesman_monthly_salary:
                    // An empty field or a lone "." would make parseDouble throw, so both are
                    // stored as 0. Text such as "12." parses to 12.0, while other text that is not
                    // a number still throws here.
                    if (text.isEmpty() || text.equals(".")){
                        salesmanMasterModel.setMonthlySalary(0);
                    }else {
                        salesmanMasterModel.setMonthlySalary(Double.parseDouble(text));
                    }
                    validateEditText(text, salesmanMonthlySalaryLayout);
                    break;

                // Watchers are attached only to the six fields above, so this branch is not
                // reached for them.
                default:
                    break;
            }
        }
    }
}
