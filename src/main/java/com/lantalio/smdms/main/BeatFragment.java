/*
 * Collects one step of an outlet's details: GST registration, GSTIN and PAN, licence, credit
 * terms, expiry date, weekly day off and assigned routes. All of it is held in a RetailerVO that
 * the fragment gets from and hands back to the host OutletActivity. Next runs validateFields and,
 * only if that passes, addRetailerDetail writes the form into the RetailerVO and moves the shared
 * view pager to page 3. Previous writes the form without validation and moves to page 1. On
 * rotation the RetailerVO is saved to shared preferences and read back in onViewCreated. Routes
 * are picked in a dialog whose adapter filters routeList in place.
 */
package com.lantalio.smdms.main;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.FileAccessUtil;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.models.RouteModel;
import com.lantalio.smdms.support.NonSwipeableViewPager;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One page of the outlet pager. It must be hosted by OutletActivity, because onCreate,
 * setUserVisibleHint and both navigation paths cast getActivity() to that class.
 */
public class BeatFragment extends SFAFragment implements View.OnClickListener {

    private static final String TAG = "BeatFragment";
    Button previousButton;
    ImageView addRouteImage;
    EditText routeListText;
    Dialog routeDialog;
    /**
     * Candidate routes built in onViewCreated. The route dialog's adapter holds this same list and
     * clears and refills it on every search, so its contents can be a filtered subset while the
     * dialog is open.
     */
    List routeList;
    /**
     * Routes the user has chosen. The dialog's item clicks add and remove entries,
     * setFinalRouteList rebuilds it for existing outlets, and it is passed to the RetailerVO
     * through setTemprouteList on every save path.
     */
    List selectedRouteList;
    EditText expiryDateText;
    ImageView dateImage;
    NonSwipeableViewPager outletViewPager;
    private SFADatabase db;
    private EditText edtDrugLicenceNumber;
    private EditText edtCreditBills;
    private EditText edtCreditDays;
    private EditText edtCreditLimit;
    private EditText edtCashDiscount;
    private EditText edtFfsaLicenceNumber;
    private RadioButton registerRadioBtn;
    private RadioButton unregisterRadioBtn;
    private RadioButton normalRadioBtn;
    private RadioButton compositeRadioBtn;
    RadioButton sundayRadioBtn;
    RadioButton mondayRadioBtn;
    RadioButton tuesdayRadioBtn;
    RadioButton wednesdayRadioBtn;
    RadioButton thursdayRadioBtn;
    RadioButton fridayRadioBtn;
    RadioButton saturdayRadioBtn;
    private CoordinatorLayout outletLayout;
    private ConstraintLayout gstUserTypeLayout;
    private EditText gstNo;
    private EditText panNo;
    private EditText gstStateCode;
    private Spinner spinnerDayoff;
    /**
     * "R" for registered or "U" for unregistered. onCreate, initGSTType and the radio group
     * listener set it, and every save path writes it back to the RetailerVO as the GST type.
     */
    private String retailerType = "R";
    /**
     * When true, validateFields checks the GSTIN and PAN, and the GSTIN is stored. When false, the
     * GST layout is hidden and the stored GSTIN is empty.
     */
    private boolean isGstRegistered = true;
    private SFASharedPref preferences;
    /**
     * Set by the PAN watcher whenever the PAN field holds text. gstValidation uses it to decide
     * whether the PAN must match the GSTIN, and validateFields uses it to decide whether an
     * unregistered outlet's PAN is checked.
     */
    private boolean isPANNOEdited = false;
    /**
     * Replaced in onCreate and setUserVisibleHint by the activity's RetailerVO, so this initial
     * object is only used if neither has run yet.
     */
    private RetailerVO retailerList = new RetailerVO();
    /**
     * Index from 0 to 6 shared by the day-off spinner and dayOffRadioBtns, with Sunday at 0.
     */
    private int spinDayOffCount = 0;
    private String expiryDateTimeStamp = "";
    private String dateFormat = "yyyy-MM-dd";
    MaterialButton nextButton;
    /**
     * Filled in initialize in Sunday-to-Saturday order. A button's index in this list is used as
     * the spinner position and as the RetailerVO's day-off count.
     */
    List<RadioButton> dayOffRadioBtns = new ArrayList<>();
    /**
     * Text of the last spinner selection, kept by the spinner listener. Only onSaveInstanceState
     * reads it.
     */
    private String dayOff;

    public BeatFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches two watchers. The PAN watcher keeps isPANNOEdited current and flags a partly typed
     * PAN. The GSTIN watcher derives the PAN from the GSTIN body.
     */
    private void addEditTextChangeListener() {
        panNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isPANNOEdited = !s.equals("") && s.length() > 0;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                isPANNOEdited = !editable.toString().equals("") && editable.length() > 0;
                // An error is shown only for lengths 2 to 9. For example "ABC" (3 characters) gets
                // the valid-PAN error, while an empty field, one character or a full 10 characters
                // do not.
                if (editable.length() > 1 && editable.length() < 10)
                    panNo.setError(getActivity().getResources().getString(R.string.valid_pan_number));
            }
        });
        gstNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs for a new outlet (empty customer code), or for an existing one typed "R".
                // Once the GST field holds more than 12 characters, its first 10 are copied into
                // the PAN field; otherwise PAN is cleared. Setting PAN text also fires the PAN
                // watcher, so isPANNOEdited follows.
                if (retailerList.getCustomerCodeRetailerVO().isEmpty() || !retailerList.getCustomerCodeRetailerVO().isEmpty() && retailerType.equalsIgnoreCase("R")) {
                    // The GST field holds the GSTIN without its 2-character state code, and the
                    // PAN is the first 10 characters of that body. For example, the 13-character
                    // body "ABCDE1234F1Z5" sets the PAN to "ABCDE1234F".
                    if (editable.length() > 12)
                        panNo.setText(editable.subSequence(0, 10));
                    else
                        panNo.setText("");
                }
            }
        });
    }

    /**
     * Copies every form field into the RetailerVO, gives it to the activity and advances the pager
     * to page 3. It is called only from the Next button after validateFields has returned true.
     */
    private void addRetailerDetail() {
        // The GSTIN is stored only for registered outlets whose state code plus body exceeds 12
        // characters. For example "27" plus a 13-character body gives 15 characters and is stored
        // as the concatenation; otherwise an empty string is stored.
        if (isGstRegistered && (gstStateCode.getText().length() + gstNo.getText().length()) > 12) {
            retailerList.setGstNo(gstStateCode.getText().toString() + gstNo.getText().toString());
        } else {
            retailerList.setGstNo("");
        }
        retailerList.setPanNo(panNo.getText().toString());
        retailerList.setGstType(retailerType);
        retailerList.setDrugLcNo(edtDrugLicenceNumber.getText().toString());
        retailerList.setExpiryDate(expiryDateText.getText().toString());
        retailerList.setCrBills(edtCreditBills.getText().toString());
        retailerList.setCrDays(edtCreditDays.getText().toString());
        retailerList.setCrLimit(edtCreditLimit.getText().toString());
        retailerList.setCashDisc(edtCashDiscount.getText().toString());
        retailerList.setFfsaLcNo(edtFfsaLicenceNumber.getText().toString());
        retailerList.setTemprouteList(selectedRouteList);
        // Reads the spinner's current item, so the spinner must have an adapter with a selection
        // here.
        retailerList.setDayOffValue(spinnerDayoff.getSelectedItem().toString());
        hideKeyboard();
        ((OutletActivity) getActivity()).setRetailerVO(retailerList);
        outletViewPager.setCurrentItem(3);
    }

    /**
     * Keeps dayOff in step with the spinner. The spinner also changes when setRadioBtn or a
     * restore path calls setSelection.
     */
    private void addSpinnerSelectedListener() {
        spinnerDayoff.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                dayOff = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Returns true only when gstState equals the RetailerVO's state code and the PAN is non-empty
     * and equal to the GSTIN's PAN part. Each failure shows its own snackbar: a state-code error
     * or a GST error.
     */
    private boolean checkGSTstateCode(String panNumber, String gstNumber, String gstState) {
        if (gstState.equalsIgnoreCase(retailerList.getGstStateCode())) {
            if (!panNumber.equals("") && gstNumber.equals(panNumber)) {
                return true;
            } else {
                NotifyUtil.showSnackBar(getActivity(), outletLayout, getResources().getString(R.string.ERR_GST), Snackbar.LENGTH_LONG);
            }
        } else {
            NotifyUtil.showSnackBar(getActivity(), outletLayout, getResources().getString(R.string.ERR_GST_state), Snackbar.LENGTH_LONG);
        }
        return false;
    }

    private void dialogDismiss() {
        if (null != routeDialog && routeDialog.isShowing()) {
            routeDialog.dismiss();
        }
    }

    /**
     * Requires the full 15-character GSTIN (state code plus body) to match the pattern from
     * resources. The PAN is compared against it only when the user has typed a PAN.
     */
    private boolean gstValidation(String gstNumber) {
        Pattern pattern = FileAccessUtil.getInstance().compilePattern(getResources().getString(R.string.gst_pattern));
        Matcher matcher = pattern.matcher(gstNumber);
        if (matcher.matches() && gstNumber.length() == 15) {
            if (isPANNOEdited) {
                String strPanNo = panNo.getText().toString();
                // Splits the GSTIN by position. For "27ABCDE1234F1Z5", the state code is chars 0-1
                // ("27") and the PAN part is chars 2-11 ("ABCDE1234F").
                String gstNo = gstNumber.substring(2, 12);
                String gstStateCode = gstNumber.substring(0, 2);
                // When the state code differs from the RetailerVO's, the state error snackbar is
                // shown below and false is returned without calling checkGSTstateCode.
                if (gstStateCode.equalsIgnoreCase(retailerList.getGstStateCode())) {
                    return checkGSTstateCode(strPanNo, gstNo, retailerList.getGstStateCode());
                }
                NotifyUtil.showSnackBar(getActivity(), outletLayout, getResources().getString(R.string.ERR_GST_state), Snackbar.LENGTH_LONG);
                return false;
            } else {
                // When no PAN has been typed, a format match alone is enough for this check.
                return true;
            }
        } else {
            NotifyUtil.showSnackBar(getActivity(), outletLayout, getResources().getString(R.string.ERR_GST), Snackbar.LENGTH_LONG);
            return false;
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getActivity().getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(getActivity());
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Applied from initialize. An existing outlet (non-empty customer code) already typed "U"
     * starts as unregistered. New outlets and every other type start as registered, with the state
     * code prefilled from the RetailerVO. Checking a radio also fires the group listener set in
     * initialize, which applies the same state.
     */
    private void initGSTType() {
        if (!retailerList.getCustomerCodeRetailerVO().isEmpty() && retailerType.equalsIgnoreCase("U")) {
            unregisterRadioBtn.setChecked(true);
            registerRadioBtn.setChecked(false);
            isGstRegistered = false;
            gstUserTypeLayout.setVisibility(View.GONE);
            retailerType = "U";
            gstStateCode.setText("");
        } else {
            registerRadioBtn.setChecked(true);
            unregisterRadioBtn.setChecked(false);
            gstUserTypeLayout.setVisibility(View.VISIBLE);
            gstStateCode.setText(retailerList.getGstStateCode());
            isGstRegistered = true;
            retailerType = "R";
        }
    }

    /**
     * Binds the views, attaches every listener and sets the starting GST state. The view pager is
     * looked up on the activity, not on this fragment's view, because it belongs to the host
     * layout.
     */
    private void initialize(View view) {
        outletLayout = view.findViewById(R.id.new_outlet_layout);
        outletViewPager = (NonSwipeableViewPager) getActivity().findViewById(R.id.outlet_viewpager);
        previousButton = view.findViewById(R.id.btn_previous);
        routeListText = view.findViewById(R.id.edt_routeList);
        addRouteImage = view.findViewById(R.id.btnAdd);
        nextButton = view.findViewById(R.id.btn_next);
        expiryDateText = view.findViewById(R.id.expiry_txt);
        dateImage = view.findViewById(R.id.ivDate);
        spinnerDayoff = view.findViewById(R.id.spinnerDayoff);
        edtDrugLicenceNumber = view.findViewById(R.id.edt_drug_licence_number);
        edtCreditBills = view.findViewById(R.id.edt_credit_bills);
        edtCreditDays = view.findViewById(R.id.edt_credit_days);
        edtCreditLimit = view.findViewById(R.id.edt_credit_limit);
        edtCashDiscount = view.findViewById(R.id.edt_cash_discount);
        edtFfsaLicenceNumber = view.findViewById(R.id.edt_ffsa_licence_number);
        gstNo = view.findViewById(R.id.edt_gst_no);
        panNo = view.findViewById(R.id.edt_pan_no);
        gstStateCode = view.findViewById(R.id.edt_gst_state_code);
        registerRadioBtn = view.findViewById(R.id.new_retailer_register_radio_btn);
        unregisterRadioBtn = view.findViewById(R.id.new_retailer_unregister_radio_btn);
        normalRadioBtn = view.findViewById(R.id.radio_normal_btn);
        compositeRadioBtn = view.findViewById(R.id.radio_composite_btn);
        sundayRadioBtn = view.findViewById(R.id.sunday_day_off);
        mondayRadioBtn = view.findViewById(R.id.monday_day_off);
        tuesdayRadioBtn = view.findViewById(R.id.tuesday_day_off);
        wednesdayRadioBtn = view.findViewById(R.id.wednesday_day_off);
        thursdayRadioBtn = view.findViewById(R.id.thursday_day_off);
        fridayRadioBtn = view.findViewById(R.id.friday_day_off);
        saturdayRadioBtn = view.findViewById(R.id.saturday_day_off);
        // The order of these adds defines the index mapping used by setDayOff, setRadioBtn and the
        // spinner.
        dayOffRadioBtns.add(sundayRadioBtn);
        dayOffRadioBtns.add(mondayRadioBtn);
        dayOffRadioBtns.add(tuesdayRadioBtn);
        dayOffRadioBtns.add(wednesdayRadioBtn);
        dayOffRadioBtns.add(thursdayRadioBtn);
        dayOffRadioBtns.add(fridayRadioBtn);
        dayOffRadioBtns.add(saturdayRadioBtn);
        gstUserTypeLayout = view.findViewById(R.id.gst_user_type_lnlayout);
        RadioGroup gstType = view.findViewById(R.id.new_retailer_register_unregister_radio_grp);
        addEditTextChangeListener();

        // Switching to registered shows the GST layout and restores the state code from the
        // RetailerVO. Switching to unregistered hides the layout and clears the state code, which
        // makes addRetailerDetail store an empty GSTIN.
        gstType.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.new_retailer_register_radio_btn) {
                gstUserTypeLayout.setVisibility(View.VISIBLE);
                gstStateCode.setText(retailerList.getGstStateCode());
                isGstRegistered = true;
                retailerType = "R";
            } else {
                isGstRegistered = false;
                gstUserTypeLayout.setVisibility(View.GONE);
                retailerType = "U";
                gstStateCode.setText("");
            }
        });
        // This fragment is the single click listener for the navigation buttons, the route and
        // date icons and the seven day-off radios.
        previousButton.setOnClickListener(this);
        addRouteImage.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        dateImage.setOnClickListener(this);
        sundayRadioBtn.setOnClickListener(this);
        mondayRadioBtn.setOnClickListener(this);
        tuesdayRadioBtn.setOnClickListener(this);
        wednesdayRadioBtn.setOnClickListener(this);
        thursdayRadioBtn.setOnClickListener(this);
        fridayRadioBtn.setOnClickListener(this);
        saturdayRadioBtn.setOnClickListener(this);
        addSpinnerSelectedListener();
        // Runs after the group listener is attached, so the setChecked calls inside it also reach
        // that listener.
        initGSTType();

    }

    /**
     * Fills the form from an existing outlet's RetailerVO. processSavedInstanceState calls it only
     * when there is no saved state and the customer code is non-empty.
     */
    private void loadExistingOutletDetail(@NonNull BeatFragment fragment) {
        if (fragment.retailerList.getGstType().equalsIgnoreCase("U")) {
            fragment.unregisterRadioBtn.setChecked(true);
            fragment.registerRadioBtn.setChecked(false);
            isGstRegistered = false;
            gstUserTypeLayout.setVisibility(View.GONE);
            retailerType = "U";
            gstStateCode.setText("");
        } else {
            fragment.registerRadioBtn.setChecked(true);
            fragment.unregisterRadioBtn.setChecked(false);
            gstUserTypeLayout.setVisibility(View.VISIBLE);
            gstStateCode.setText(retailerList.getGstStateCode());
            isGstRegistered = true;
            retailerType = "R";
        }
        // The composite radio is checked only when the stored GST type is "Y". Any other value
        // checks normal.
        if (fragment.retailerList.getGstType().equalsIgnoreCase("Y")) {
            fragment.compositeRadioBtn.setChecked(true);
            fragment.normalRadioBtn.setChecked(false);
        } else {
            fragment.normalRadioBtn.setChecked(true);
            fragment.compositeRadioBtn.setChecked(false);
        }
        if (fragment.retailerList.getGstNo().equals("")) {
            fragment.gstStateCode.setText(fragment.retailerList.getGstStateCode());
        } else {
            fragment.gstStateCode.setText(fragment.retailerList.getGstStateCode());
            // A stored GSTIN carries its 2-character state prefix, so only the body goes into the
            // GST field: "27ABCDE1234F1Z5" shows "ABCDE1234F1Z5". Setting it fires the GST
            // watcher, which may overwrite the PAN field. The next line then restores the stored
            // PAN, so this order must be kept.
            fragment.gstNo.setText(fragment.retailerList.getGstNo().substring(2));
        }
        fragment.panNo.setText(fragment.retailerList.getPanNo());
        fragment.edtDrugLicenceNumber.setText(fragment.retailerList.getDrugLcNo());
        // The expiry field is filled only when a timestamp exists. It is shown in yyyy-MM-dd.
        if (!fragment.retailerList.getExpiryDateTimeStamp().isEmpty()) {
            fragment.expiryDateText.setText(DateUtil.covertTimeStampIntoData(fragment.retailerList.getExpiryDateTimeStamp(), dateFormat));
        }
        fragment.edtCreditBills.setText(fragment.retailerList.getCrBills());
        fragment.edtCreditDays.setText(fragment.retailerList.getCrDays());
        fragment.edtCreditLimit.setText(fragment.retailerList.getCrLimit());
        fragment.edtCashDiscount.setText(retailerList.getCashDisc());
        fragment.edtFfsaLicenceNumber.setText(fragment.retailerList.getFfsaLcNo());
        // The spinner and the day-off radios both take their position from the RetailerVO's stored
        // day-off count.
        fragment.spinnerDayoff.setSelection(fragment.retailerList.getSpinDayOffCount());
        setDayOff();
        selectedRouteList = fragment.retailerList.getTemprouteList();
        setRouteList();
    }

    /**
     * Valid only if the text matches the PAN pattern from resources and is exactly 10 characters
     * long. Otherwise it shows the PAN error snackbar.
     */
    private boolean panValidation(String data) {
        Pattern pattern = FileAccessUtil.getInstance().compilePattern(getResources().getString(R.string.pan_pattern));
        Matcher matcher = pattern.matcher(data);
        if (matcher.matches() && data.length() == 10) {
            return true;
        } else {
            NotifyUtil.showSnackBar(getActivity(), outletLayout, getResources().getString(R.string.ERR_Pan), Snackbar.LENGTH_LONG);
            return false;
        }
    }

    /**
     * Chooses among three ways to fill the form. After a recreation, the RetailerVO is read back
     * from shared preferences and the spinner position from the bundle. Otherwise an existing
     * outlet goes through loadExistingOutletDetail, and a new one is filled from the activity's
     * RetailerVO.
     */
    private void processSavedInstanceState(Bundle savedInstanceState,
                                           @NonNull BeatFragment fragment) {
        if (savedInstanceState != null) {
            // Depends on onSaveInstanceState having stored the object under this same key. It
            // replaces the RetailerVO obtained from the activity in onCreate.
            fragment.retailerList = (RetailerVO) fragment.preferences.getList("pref_newRetailerObject");

            setGSTNo(fragment);
            fragment.panNo.setText(fragment.retailerList.getPanNo());
            fragment.edtDrugLicenceNumber.setText(fragment.retailerList.getDrugLcNo());
            if (!fragment.retailerList.getExpiryDateTimeStamp().isEmpty()) {
                fragment.expiryDateText.setText(DateUtil.covertTimeStampIntoData(fragment.retailerList.getExpiryDateTimeStamp(), dateFormat));
            }
            fragment.edtCreditBills.setText(fragment.retailerList.getCrBills());
            fragment.edtCreditDays.setText(fragment.retailerList.getCrDays());
            fragment.edtCreditLimit.setText(fragment.retailerList.getCrLimit());
            fragment.edtCashDiscount.setText(fragment.retailerList.getCashDisc());
            fragment.edtFfsaLicenceNumber.setText(fragment.retailerList.getFfsaLcNo());
            // The spinner position comes from the bundle, while setDayOff below takes its index
            // from the RetailerVO's stored count.
            fragment.spinDayOffCount = savedInstanceState.getInt("dayoffposition");
            fragment.spinnerDayoff.setSelection(fragment.spinDayOffCount);
            // Only checks a radio. The group listener then updates the GST layout, the state code,
            // isGstRegistered and retailerType.
            setGSTType(fragment);
            setDayOff();
            selectedRouteList = fragment.retailerList.getTemprouteList();
            setRouteList();
        } else {
            if (null != fragment.retailerList && !fragment.retailerList.getCustomerCodeRetailerVO().isEmpty()) {
                loadExistingOutletDetail(fragment);
            } else {
                setGSTNo(fragment);
                fragment.panNo.setText(fragment.retailerList.getPanNo());
                fragment.edtDrugLicenceNumber.setText(fragment.retailerList.getDrugLcNo());
                if (!fragment.retailerList.getExpiryDateTimeStamp().isEmpty()) {
                    fragment.expiryDateText.setText(DateUtil.covertTimeStampIntoData(fragment.retailerList.getExpiryDateTimeStamp(), dateFormat));
                }
                fragment.edtCreditBills.setText(fragment.retailerList.getCrBills());
                fragment.edtCreditDays.setText(fragment.retailerList.getCrDays());
                fragment.edtCreditLimit.setText(fragment.retailerList.getCrLimit());
                fragment.edtCashDiscount.setText(fragment.retailerList.getCashDisc());
                fragment.edtFfsaLicenceNumber.setText(fragment.retailerList.getFfsaLcNo());
                setGSTType(fragment);
                setDayOff();
                // Set after setDayOff, so the spinner also ends up at the stored index.
                fragment.spinnerDayoff.setSelection(fragment.retailerList.getSpinDayOffCount()); // Map default to spinner Item
                selectedRouteList = fragment.retailerList.getTemprouteList();
                setRouteList();
            }
        }
    }

    /**
     * Marks as checked each candidate route whose code matches a selected route, so the dialog
     * opens with earlier choices ticked. It only sets flags and never clears them. It compares
     * every pair, so its cost is the product of the two list sizes.
     */
    private void setCheckedRouteList() {
        for (int i = 0; i < routeList.size(); i++) {
            for (int j = 0; j < selectedRouteList.size(); j++) {
                if (((RouteModel) routeList.get(i)).getRouteCode().equals(((RouteModel) selectedRouteList.get(j)).getRouteCode())) {
                    ((RouteModel) routeList.get(i)).setRouteChecked(true);
                }
            }
        }
    }

    /**
     * Checks the radio at the RetailerVO's day-off index and unchecks the rest. An index outside 0
     * to 6 leaves all seven unchecked. jumpDrawablesToCurrentState skips the check animation.
     */
    private void setDayOff() {
        for (int i = 0; i < dayOffRadioBtns.size(); i++) {
            if (i == (retailerList.getSpinDayOffCount())) {
                dayOffRadioBtns.get(i).setChecked(true);
                dayOffRadioBtns.get(i).jumpDrawablesToCurrentState();
            } else {
                dayOffRadioBtns.get(i).setChecked(false);
            }

        }
    }

    /**
     * For existing outlets only, rebuilds selectedRouteList from the check flags and stamps each
     * chosen route with the outlet's customer code. New outlets keep the list built by the
     * dialog's item clicks. routeList must be unfiltered when this runs, which is why the save
     * button calls filter("") first.
     */
    private void setFinalRouteList() {
        if (!retailerList.getCustomerCodeRetailerVO().isEmpty()) {
            selectedRouteList.clear();
            for (int i = 0; i < routeList.size(); i++) {
                if (((RouteModel) routeList.get(i)).isRouteChecked()) {
                    ((RouteModel) routeList.get(i)).setCustomerCode(retailerList.getCustomerCodeRetailerVO());
                    selectedRouteList.add((RouteModel) routeList.get(i));
                }
            }
        }
    }

    /**
     * Shows the state code and, when a GSTIN is stored, its body after the 2-character prefix.
     */
    private void setGSTNo(@NonNull BeatFragment fragment) {
        if (fragment.retailerList.getGstNo().equals("")) {
            fragment.gstStateCode.setText(fragment.retailerList.getGstStateCode());
        } else {
            fragment.gstStateCode.setText(fragment.retailerList.getGstStateCode());
            fragment.gstNo.setText(fragment.retailerList.getGstNo().substring(2));
        }
    }

    /**
     * Sets only the radio buttons. The group listener applies the matching layout and flags.
     */
    private void setGSTType(@NonNull BeatFragment fragment) {
        if (fragment.retailerList.getGstType().equalsIgnoreCase("U")) {
            fragment.unregisterRadioBtn.setChecked(true);
            fragment.registerRadioBtn.setChecked(false);
        } else {
            fragment.registerRadioBtn.setChecked(true);
            fragment.unregisterRadioBtn.setChecked(false);
        }
    }

    /**
     * The day-off radios are handled as individual clicks, so single selection is enforced here.
     * The clicked button's index is recorded in the field, in the RetailerVO and in the spinner.
     * For example, clicking Wednesday gives index 3 and moves the spinner to position 3, which
     * fires the spinner listener and updates dayOff.
     */
    private void setRadioBtn(int checked) {

        for (int i = 0; i < dayOffRadioBtns.size(); i++) {
            if (dayOffRadioBtns.get(i).getId() == checked) {
                dayOffRadioBtns.get(i).setChecked(true);
                dayOffRadioBtns.get(i).jumpDrawablesToCurrentState();
                spinDayOffCount = i;
                retailerList.setSpinDayOffCount(i);
                spinnerDayoff.setSelection(i);
            } else {
                dayOffRadioBtns.get(i).setChecked(false);
            }
        }
    }

    /**
     * Shows the selected route names joined by ", ", for example "North, South". An empty
     * selection clears the field.
     */
    private void setRouteList() {
        StringBuilder routeCode = new StringBuilder();
        String delim = "";
        for (Object aRouteList : selectedRouteList) {
            routeCode.append(delim).append(((RouteModel) aRouteList).getRouteName());
            delim = ", ";
        }
        routeListText.setText(routeCode.toString());
    }

    /**
     * Opens a date picker at today's date. The chosen date is written to the given view as
     * zero-padded yyyy-MM-dd, and its timestamp is stored on the RetailerVO.
     */
    private void showDateDialog(final TextView dateTextview) {
        final Calendar calendar = Calendar.getInstance();

        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);
        int dd = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (view, year, monthOfYear, dayOfMonth) -> {
            String date;
            String tempDay = "";
            // The picker's months are 0-based. For example monthOfYear 2 with dayOfMonth 5 becomes
            // "03" and "05" after padding.
            int month = monthOfYear + 1;
            String monthString = String.valueOf(month);
            String monthvalue = "";

            try {
                if (String.valueOf(month).length() == 1) {
                    monthvalue = String.valueOf("0" + monthString);
                } else {
                    monthvalue = String.valueOf(monthString);
                }
                if (String.valueOf(dayOfMonth).length() == 1) {
                    tempDay = String.valueOf("0" + dayOfMonth);
                } else {
                    tempDay = String.valueOf(dayOfMonth);
                }
            } catch (Exception e) {
            }
            date = year + "-" + monthvalue + "-" + tempDay;

            if (dateTextview != null) {
                dateTextview.setText(date);
            }
            // Midnight is appended before the conversion. The stored timestamp is what the reload
            // paths turn back into display text.
            expiryDateTimeStamp = DateUtil.convertStringToDate(date + " 00:00");
            retailerList.setExpiryDateTimeStamp(expiryDateTimeStamp);

        }, yy, mm, dd);


        datePickerDialog.setOnDismissListener(dialog -> {
        });

        datePickerDialog.show();

    }

    /**
     * Builds a route chooser that cannot be dismissed by touching outside or pressing back, so it
     * closes only through its two buttons. Earlier selections are pre-ticked, and the adapter
     * works directly on routeList.
     */
    private void showRouteDialog() {
        routeDialog = new Dialog(getActivity(), R.style.ThemeDialogCustom);
        routeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        routeDialog.setCanceledOnTouchOutside(false);
        routeDialog.setCancelable(false);
        routeDialog.setContentView(R.layout.route_dialog);
        Button saveButton = routeDialog.findViewById(R.id.submit_btn);
        Button cancelButton = routeDialog.findViewById(R.id.cancel_btn);
        ListView listView = routeDialog.findViewById(R.id.listView);
        EditText searchText = routeDialog.findViewById(R.id.edt_search);
        setCheckedRouteList();

        // The adapter keeps routeList itself as its display list, so filtering changes routeList,
        // and a click position below indexes routeList even while a search is active.
        ListViewItemCheckboxBaseAdapter listViewItemCheckboxBaseAdapter = new ListViewItemCheckboxBaseAdapter(getActivity(), routeList);
        listViewItemCheckboxBaseAdapter.notifyDataSetChanged();
        listView.setAdapter(listViewItemCheckboxBaseAdapter);

        // Toggles the tapped route's flag and checkbox, then mirrors the change into
        // selectedRouteList. The contains check keeps a route from being added twice.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            RouteModel routeModel = (RouteModel) parent.getAdapter().getItem(position);
            CheckBox itemCheckBox = view.findViewById(R.id.list_view_item_checkbox);
            if (routeModel.isRouteChecked()) {
                itemCheckBox.setChecked(false);
                routeModel.setRouteChecked(false);
            } else {
                itemCheckBox.setChecked(true);
                routeModel.setRouteChecked(true);
            }

            if (((RouteModel) routeList.get(position)).isRouteChecked()) {
                if (!selectedRouteList.contains(routeList.get(position))) {
                    selectedRouteList.add((RouteModel) routeList.get(position));
                }
            } else {
                selectedRouteList.remove(routeList.get(position));
            }
        });

        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is upper-cased here and lower-cased again in filter, so the match
                // ignores case.
                String text = s.toString().toUpperCase(Locale.getDefault());
                if (text.trim().length() >= 0) {
                    listViewItemCheckboxBaseAdapter.filter(text);
                    listViewItemCheckboxBaseAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Restores the full list and closes the dialog. Toggles already made stay on the
        // RouteModel flags and in selectedRouteList, because item clicks apply them immediately.
        cancelButton.setOnClickListener(view -> {
            listViewItemCheckboxBaseAdapter.filter("");
            hideKeyboard();
            dialogDismiss();
        });
        // Order matters: restore the unfiltered list first, then rebuild the selection from the
        // check flags, then refresh the route text.
        saveButton.setOnClickListener(view -> {
            listViewItemCheckboxBaseAdapter.filter("");
            setFinalRouteList();
            setRouteList();
            hideKeyboard();
            dialogDismiss();
        });

        routeDialog.show();
    }

    /**
     * A selection of at least one route is always required. A registered outlet must pass the
     * GSTIN check and then the PAN check; a GSTIN failure short-circuits, so only its snackbar
     * appears. An unregistered outlet's PAN is checked only if one was typed.
     */
    private boolean validateFields() {
        if (selectedRouteList.isEmpty()) {// Validate route list
            NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.snackbar_select_atleast_one_route), Snackbar.LENGTH_SHORT);
            return false;
        } else {
            if (isGstRegistered) {
                return gstValidation(gstStateCode.getText().toString().trim() + gstNo.getText().toString().trim()) && panValidation(panNo.getText().toString().trim());
            } else {
                return isPANNOEdited ? panValidation(panNo.getText().toString()) : true;
            }
        }
    }

    /**
     * Dispatches on the clicked view's id. Each day-off radio passes its own id to setRadioBtn.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_previous:
                // Going back stores the GSTIN without validating it, and only when the body
                // exceeds 12 characters. Then the form is saved to the activity and the pager
                // moves to page 1.
                if (isGstRegistered && gstNo.getText().length() > 12) {
                    retailerList.setGstNo(gstStateCode.getText().toString() + gstNo.getText().toString());
                } else {
                    retailerList.setGstNo("");
                }
                retailerList.setPanNo(panNo.getText().toString());
                retailerList.setGstType(retailerType);
                retailerList.setDrugLcNo(edtDrugLicenceNumber.getText().toString());
                retailerList.setExpiryDate(expiryDateText.getText().toString());
                retailerList.setCrBills(edtCreditBills.getText().toString());
                retailerList.setCrDays(edtCreditDays.getText().toString());
                retailerList.setCrLimit(edtCreditLimit.getText().toString());
                retailerList.setCashDisc(edtCashDiscount.getText().toString());
                retailerList.setFfsaLcNo(edtFfsaLicenceNumber.getText().toString());
                retailerList.setTemprouteList(selectedRouteList);
                retailerList.setDayOffValue(spinnerDayoff.getSelectedItem().toString());
                hideKeyboard();
                ((OutletActivity) getActivity()).setRetailerVO(retailerList);
                outletViewPager.setCurrentItem(1);
                break;
            case R.id.btnAdd:
                showRouteDialog();
                break;
            case R.id.ivDate:
                showDateDialog(expiryDateText);
                break;
            case R.id.sunday_day_off:
                setRadioBtn(v.getId());
                break;
            case R.id.monday_day_off:
                setRadioBtn(v.getId());
                break;
            case R.id.tuesday_day_off:
                setRadioBtn(v.getId());
                break;
            case R.id.wednesday_day_off:
                setRadioBtn(v.getId());
                break;
            case R.id.thursday_day_off:
                setRadioBtn(v.getId());
                break;
            case R.id.friday_day_off:
                setRadioBtn(v.getId());
                break;
            case R.id.saturday_day_off:
                setRadioBtn(v.getId());
                break;
            case R.id.btn_next:
                if (validateFields()) {
                    addRetailerDetail();
                }
                break;
        }
    }

    /**
     * Runs before the view exists. It reads the activity's RetailerVO so that initGSTType, called
     * from onCreateView, sees it. A blank GST type defaults to registered.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        retailerList = ((OutletActivity) getActivity()).getRetailerVO();
        if (retailerList.getGstType().equalsIgnoreCase("")) {
            retailerType = "R";
        } else {
            retailerType = retailerList.getGstType();
        }
    }

    /**
     * Replaces any menu items with the count bubble, showing this page as step "3/5".
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_count, menu);
        MenuItem countItem = menu.findItem(R.id.count_bubble);
        countItem.setActionView(R.layout.coverage_msg);
        TextView tv = (TextView) countItem.getActionView().findViewById(R.id.coverage_txt);
        tv.setText("3/5");
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_beat, container, false);
        initialize(view);
        return view;
    }

    /**
     * Writes every field into the RetailerVO, concatenating the state code and body without a
     * length check. The object is persisted to shared preferences, and the bundle carries only the
     * spinner position for processSavedInstanceState.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        retailerList.setGstNo(gstStateCode.getText().toString() + gstNo.getText().toString());
        retailerList.setPanNo(panNo.getText().toString());
        retailerList.setGstType(retailerType);
        retailerList.setDrugLcNo(edtDrugLicenceNumber.getText().toString());
        retailerList.setExpiryDate(expiryDateText.getText().toString());
        retailerList.setCrBills(edtCreditBills.getText().toString());
        retailerList.setCrDays(edtCreditDays.getText().toString());
        retailerList.setCrLimit(edtCreditLimit.getText().toString());
        retailerList.setCashDisc(edtCashDiscount.getText().toString());
        retailerList.setFfsaLcNo(edtFfsaLicenceNumber.getText().toString());
        retailerList.setTemprouteList(selectedRouteList);
        spinDayOffCount = spinnerDayoff.getSelectedItemPosition();
        retailerList.setDayOffValue(dayOff);
        outState.putInt("dayoffposition", spinDayOffCount);
        preferences.convetAndSaveCustomObject("pref_newRetailerObject", retailerList);

        super.onSaveInstanceState(outState);
    }

    /**
     * Loads the distributor's routes and keeps a subset. When the customer code equals the
     * distributor code plus formatCode(0), only codes starting with "CROU" are kept; otherwise
     * those codes are dropped. A fresh selection list is made before the form is restored.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<RouteModel> routeListDb = db.getRoutesWithRetCount(preferences.readString("PREF_DISTRCODE"));
        routeList = new ArrayList();

        if (retailerList.getCustomerCodeRetailerVO().equals(preferences.readString("PREF_DISTRCODE") + AppUtils.formatCode(0))) {
            for (RouteModel model : routeListDb) {
                if (model.getRouteCode().startsWith("CROU")) {
                    routeList.add(model);
                }
            }
        } else {
            for (RouteModel model : routeListDb) {
                if (!model.getRouteCode().startsWith("CROU")) {
                    routeList.add(model);
                }
            }
        }
        selectedRouteList = new ArrayList();
        processSavedInstanceState(savedInstanceState, this);

    }

    /**
     * Each time this page becomes visible, re-reads the activity's RetailerVO so that changes made
     * to it since onCreate reach this page. It then refreshes retailerType and the GST fields.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Load Data
            retailerList = ((OutletActivity) getActivity()).getRetailerVO();
            if (retailerList.getGstType().equalsIgnoreCase("")) {
                retailerType = "R";
            } else {
                retailerType = retailerList.getGstType();
            }
            if (retailerList.getGstNo().equals("")) {
                gstStateCode.setText(retailerList.getGstStateCode());
            } else {
                // The stored GSTIN includes its 2-character state prefix, so the body starts at
                // index 2.
                gstNo.setText(retailerList.getGstNo().substring(2));
                gstStateCode.setText(retailerList.getGstStateCode());
            }
        }
    }

    /**
     * List adapter for the route dialog. listViewItem is the caller's list and is rewritten by
     * filter, while searchItem is a snapshot of every route taken at construction.
     */
    private class ListViewItemCheckboxBaseAdapter extends BaseAdapter {
        private Context context;
        private List<RouteModel> listViewItem = null;
        private List<RouteModel> searchItem = new ArrayList<>();

        public ListViewItemCheckboxBaseAdapter(Activity context, List<RouteModel> listViewItem) {
            this.context = context;
            // The list is kept by reference, not copied, so filter changes the fragment's
            // routeList.
            this.listViewItem = listViewItem;
            this.searchItem.addAll(listViewItem);
        }

        /**
         * Case-insensitive substring match on route name against the full snapshot. An empty
         * string restores every route. The filtered result replaces the contents of the shared
         * list.
         */
        public void filter(String txt) {
            txt = txt.toLowerCase(Locale.getDefault());
            listViewItem.clear();
            if (txt.length() == 0) {
                listViewItem.addAll(searchItem);
            } else {
                for (RouteModel model : searchItem) {
                    if (model.getRouteName().toLowerCase(Locale.getDefault()).contains(txt)) {
                        listViewItem.add(model);
                    }
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Returns 0 for a missing list instead of failing.
            return listViewItem != null ? listViewItem.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            return listViewItem != null ? listViewItem.get(i) : null;
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the item id.
            return i;
        }

        /**
         * Reuses a row's holder from its tag when the row is recycled. Every bind resets the
         * checkbox from the route's flag, so a reused row never keeps another route's tick. The
         * retailer count is shown in brackets, for example " (12)".
         */
        @Override
        public View getView(int itemIndex, View view, ViewGroup viewGroup) {
            ListViewItemViewHolder holder;
            if (view != null) {
                holder = (ListViewItemViewHolder) view.getTag();
            } else {
                view = View.inflate(context, R.layout.routelist, null);
                CheckBox checkBox = view.findViewById(R.id.list_view_item_checkbox);
                TextView itemTextView = view.findViewById(R.id.list_view_item_text);
                TextView itemTextViewCount = view.findViewById(R.id.list_view_item_count);
                TextView routeCode = view.findViewById(R.id.list_view_item_route_code);

                holder = new ListViewItemViewHolder(view);
                holder.setItemCheckbox(checkBox);
                holder.setItemTextView(itemTextView);
                holder.setItemTextViewCount(itemTextViewCount);
                holder.setRouteCodeTxt(routeCode);

                view.setTag(holder);
            }
            RouteModel routeModel = listViewItem.get(itemIndex);
            holder.getItemTextView().setText(routeModel.getRouteName());
            holder.getItemTextViewCount().setText(" (" + routeModel.getRetCount() + ")");
            holder.getRouteCodeTxt().setText(routeModel.getRouteCode());
            holder.getItemCheckbox().setChecked(routeModel.isRouteChecked());
            return view;
        }
    }

    /**
     * Used only as a tag-held container for one row's four views in the ListView adapter. The
     * superclass constructor simply receives the row view.
     */
    private class ListViewItemViewHolder extends RecyclerView.ViewHolder {
        private CheckBox itemCheckbox;
        private TextView itemTextView;
        private TextView itemTextViewCount;
        private TextView routeCodeTxt;

        public ListViewItemViewHolder(View view) {
            super(view);
        }

        public CheckBox getItemCheckbox() {
            return itemCheckbox;
        }

        public void setItemCheckbox(CheckBox itemCheckbox) {
            this.itemCheckbox = itemCheckbox;
        }

        public TextView getItemTextView() {
            return itemTextView;
        }

        public void setItemTextView(TextView itemTextView) {
            this.itemTextView = itemTextView;
        }

        public TextView getItemTextViewCount() {
            return itemTextViewCount;
        }

        public void setItemTextViewCount(TextView itemTextViewCount) {
            this.itemTextViewCount = itemTextViewCount;
        }

        public TextView getRouteCodeTxt() {
            return routeCodeTxt;
        }

        public void setRouteCodeTxt(TextView routeCodeTxt) {
            this.routeCodeTxt = routeCodeTxt;
        }
    }
}
