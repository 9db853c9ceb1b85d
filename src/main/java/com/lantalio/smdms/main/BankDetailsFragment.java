/*
 * Shows one step of a paged retailer form: bank name, branch, IFSC code, account number and a
 * savings/current choice, filled from the RetailerVO held by OutletActivity. Next and Previous
 * copy the widgets back into that object, hand it to the activity and move the pager forward or
 * back. onCreate and setUserVisibleHint fetch the object from the activity, and onCreateView wires
 * the widgets and displays it. onViewCreated displays it again, reading it from shared preferences
 * when a saved state bundle exists, and onSaveInstanceState writes it there under
 * "pref_newRetailerObject".
 */
package com.lantalio.smdms.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.support.NonSwipeableViewPager;
import com.lantalio.smdms.util.SFASharedPref;
import com.google.android.material.button.MaterialButton;

public class BankDetailsFragment extends SFAFragment implements View.OnClickListener {

    /**
     * Looked up in the activity's layout rather than this fragment's view, because the pager
     * belongs to OutletActivity.
     */
    NonSwipeableViewPager viewPager;
    private EditText edtBankName, edtBranchName, edtIfscCode, edtAccountNo;
    private SFASharedPref preferences;
    /**
     * The empty instance is only a placeholder; onCreate replaces it with what
     * OutletActivity.getRetailerVO returns.
     */
    private RetailerVO retailerList = new RetailerVO();
    /**
     * "S" means savings and "C" means current. The radio group listener keeps this in step with
     * the checked button.
     */
    private String accountType = "S";
    private RadioButton savingsRadioBtn, currentRadioBtn;

    /**
     * Saves the form, then moves to pager index 4. The menu shows this step as 4/5, so this page
     * sits at zero-based index 3 and index 4 is the next page.
     */
    private void addRetailerDetail() {
        retailerList.setAccountType (accountType);
        retailerList.setBankName (edtBankName.getText().toString());
        retailerList.setBranchName (edtBranchName.getText().toString());
        retailerList.setIfscCode (edtIfscCode.getText().toString());
        retailerList.setAccountNo (edtAccountNo.getText().toString());
        // Hide KeyBoard
        hideKeyboard();
        ((OutletActivity) getActivity()).setRetailerVO(retailerList);
        viewPager.setCurrentItem(4);
    }

    private void hideKeyboard() {
        // hideSoftInputFromWindow needs a window token, so the focused view is used, or a fresh
        // view when nothing has focus.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view,
        View view = getActivity().getCurrentFocus();
        //if no view currently has focus, create a new one..
        if (view == null)
            view = new View(getActivity());
        //Request to remove the soft input for a given View
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void initialize(View view) {

        MaterialButton btn_prev = view.findViewById(R.id.btn_previous),
            btn_next = view.findViewById(R.id.btn_next);
        edtBankName = view.findViewById(R.id.edt_bank_name);
        edtBranchName = view.findViewById(R.id.edt_branch_name);
        edtIfscCode = view.findViewById(R.id.edt_ifsc_code);
        edtAccountNo = view.findViewById(R.id.edt_account_no);
        viewPager = getActivity().findViewById(R.id.outlet_viewpager);

        savingsRadioBtn = view.findViewById(R.id.new_retailer_savings_radio_btn);
        currentRadioBtn = view.findViewById(R.id.new_retailer_current_radio_btn);
        RadioGroup accountTypeGrp = view.findViewById(R.id.new_retailer_account_type_radio_grp);

        // i is the id of the newly checked button. Any id other than the savings button, including
        // -1 when the group is cleared, maps to "C".
        accountTypeGrp.setOnCheckedChangeListener((radioGroup, i) -> {
            if(i == R.id.new_retailer_savings_radio_btn) {
                accountType = "S";
            } else {
                accountType = "C";
            }
        });

        btn_prev.setOnClickListener(this);
        btn_next.setOnClickListener(this);

        // Hide KeyBoard
        hideKeyboard();
        // Runs after the listener is attached, so the setChecked calls in the load also set
        // accountType to match the loaded record.
        loadExistingOutletDetail(this);
    }

    private void loadExistingOutletDetail(BankDetailsFragment bankDetailsFragment) {
        edtBankName.setText(bankDetailsFragment.retailerList.getBankName());
        edtBranchName.setText(bankDetailsFragment.retailerList.getBranchName());
        edtIfscCode.setText(bankDetailsFragment.retailerList.getIfscCode());
        edtAccountNo.setText(bankDetailsFragment.retailerList.getAccountNo());
        // Requires getAccountType to be non-null. Only "C", in either case, selects current; any
        // other value selects savings.
        if (bankDetailsFragment.retailerList.getAccountType().equalsIgnoreCase("C")) {
            bankDetailsFragment.savingsRadioBtn.setChecked(false);
            bankDetailsFragment.currentRadioBtn.setChecked(true);
        } else {
            bankDetailsFragment.savingsRadioBtn.setChecked(true);
            bankDetailsFragment.currentRadioBtn.setChecked(false);
        }
    }

    private void processSavedInstanceState(Bundle savedInstanceState, BankDetailsFragment bankDetailsFragment) {
        if (savedInstanceState != null) {
            // On recreation the object comes from what onSaveInstanceState stored in preferences,
            // not from the activity, so unsaved edits survive.
            bankDetailsFragment.retailerList =
                (RetailerVO) bankDetailsFragment.preferences.getList ("pref_newRetailerObject");
            loadExistingOutletDetail(bankDetailsFragment);
        }
        else {
            // Without saved state the activity's object is displayed as it is, whatever its
            // customer code.
            if (bankDetailsFragment.retailerList != null &&
                !bankDetailsFragment.retailerList.getCustomerCodeRetailerVO().isEmpty()) {
                loadExistingOutletDetail(bankDetailsFragment);
            }
            else {
                loadExistingOutletDetail(bankDetailsFragment);
            }
        }
    }

    @Override
    public void onClick(View view) {

        // Both buttons save the form first and differ only in the page they move to.
        switch (view.getId()){
            case R.id.btn_next:
                addRetailerDetail();
                break;
            case R.id.btn_previous:
                retailerList.setAccountType (accountType);
                retailerList.setBankName (edtBankName.getText().toString());
                retailerList.setBranchName (edtBranchName.getText().toString());
                retailerList.setIfscCode (edtIfscCode.getText().toString());
                retailerList.setAccountNo (edtAccountNo.getText().toString());

                hideKeyboard();
                ((OutletActivity) getActivity()).setRetailerVO(retailerList);
                // Index 2 is the step before this one (index 3), and the form is stored first so
                // edits are not lost going back.
                viewPager.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        preferences = SFASharedPref.getOurInstance ();
        // Assumes the host activity is OutletActivity; any other host fails this cast.
        retailerList = ((OutletActivity) getActivity()).getRetailerVO();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Clears items left by other pages before adding the step counter.
        menu.clear();
        inflater.inflate(R.menu.menu_count, menu);
        MenuItem menuItem = menu.findItem(R.id.count_bubble);
        menuItem.setActionView(R.layout.coverage_msg);
        View view = menuItem.getActionView();
        TextView count = view.findViewById(R.id.coverage_txt);
        // Fixed text "4/5": this is step four of the five-step form.
        count.setText("" + 4 + "/" + 5);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        View view = layoutInflater.inflate (R.layout.fragment_bank_info, viewGroup, false);
        initialize(view);
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Copies the current widget values into the object and persists it before the state is
        // saved, for processSavedInstanceState to read back.
        retailerList.setAccountType (accountType);
        retailerList.setBankName (edtBankName.getText().toString());
        retailerList.setBranchName (edtBranchName.getText().toString());
        retailerList.setIfscCode (edtIfscCode.getText().toString());
        retailerList.setAccountNo (edtAccountNo.getText().toString());
        preferences.convetAndSaveCustomObject ("pref_newRetailerObject", retailerList);
        super.onSaveInstanceState (outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the form is loaded a second time here, possibly from
        // preferences instead of the activity.
        processSavedInstanceState(savedInstanceState, this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-fetches the activity's object when this page becomes visible, so changes made on
        // other pages are written back on Next or Previous. The widgets are not refilled here.
        if (isVisibleToUser) {
            retailerList = ((OutletActivity) getActivity()).getRetailerVO();
        }
    }
}
