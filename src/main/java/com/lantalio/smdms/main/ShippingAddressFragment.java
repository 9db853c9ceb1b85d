/*
 * Runs the last page of a multi-page outlet form. It edits the shipping addresses, relation
 * status, parent mapping and active flag of the RetailerVO shared with OutletActivity, then writes
 * the customer to SFADatabase. Addresses are entered in a dialog whose GST state, geography-state
 * and city pickers chain into a geography path string; the address fields can be filled by reverse
 * geocoding the latest location, run through RxJava. Each page visit re-reads the RetailerVO from
 * the activity, and the previous button writes it back before paging, so the two must stay in
 * step. Submit either inserts a new customer, deletes and reinserts an existing one, or promotes a
 * pending customer together with its held orders.
 */
package com.lantalio.smdms.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.db.FileAccessUtil;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.db.query.CodeGeneratorQueryHelper;
import com.lantalio.smdms.db.query.RouteQueryHelper;
import com.lantalio.smdms.models.AddressModel;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.models.CustomerApprovalModel;
import com.lantalio.smdms.models.GSTModel;
import com.lantalio.smdms.models.GeoHierModel;
import com.lantalio.smdms.models.ParentMapModel;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.models.TempOrderBookingDetailsVo;
import com.lantalio.smdms.models.TempOrderBookingHeaderVo;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.support.NonSwipeableViewPager;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFALocation;
import com.lantalio.smdms.util.SFALocationUpdate;
import com.lantalio.smdms.util.SFASharedPref;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class ShippingAddressFragment extends SFAFragment implements View.OnClickListener, SFALocationUpdate {

    /**
     * Tag for the error log lines written when reverse geocoding fails.
     */
    private static final String TAG = "ShippingAddressFragment";

    private CoordinatorLayout outletLayout;
    private Spinner relationSpinner, parentSpinner;
    private ConstraintLayout qtyDialogLayout;
    private LinearLayout layoutChildMap;
    private NonSwipeableViewPager outletViewPager;
    private EditText retailerAddress, retailerAddress2, retailerCity, retailerAddress3, retailerZipCode,
            retailerPhoneNo;
    private EditText geographyEt;
    /**
     * geoHierLevelCode is set only when a geography state is picked in the dialog, and it bounds
     * the path walk in loadGeographyPath. geoStateCodeShippingAddress holds the whole "code^name"
     * key of that pick until submit cuts it down to the code.
     */
    private String geoHierLevelCode, geoStateCodeShippingAddress = "", geoCodeShippingAddress, cityGeoCodeShippingAddress, cityValueShippingAddress;
    private SpinnerDialog spinnerDialogShippingAddress;
    private Spinner stateSelectionSpinnerShippingAddress, geoStateSelectionSpinnerShippingAddress;
    private TextView cityTxtShippingAddress;
    private TextView retailerStatus;
    private SwitchCompat retailerStatusSwitch;
    private SwitchCompat switchCompat;
    private String relationStatus;
    private RecyclerView recyclerView;
    private AddressListAdapter recyclerViewAdapter;
    private ImageView btnAdd;
    private Dialog addressDialog;
    private RadioButton activeRadioBtn, inActiveRadioBtn;

    /**
     * retailerCode is assigned only here, so newLocation always takes its empty-code branch.
     */
    private String retailerCode = "";
    private boolean isAddressUpdate = false;
    private SFASharedPref preferences;
    /**
     * Counts the locations received through updateUI; fetchAddress refuses to geocode while this
     * is still 0.
     */
    private int locationCountShippingAddress = 0;
    private SFALocation sfaLocationShippingAddress;
    /**
     * Latitude and longitude text of the latest location, stored on each new address; both stay
     * empty strings until a location arrives.
     */
    private String latitudeShippingAddress = "";
    private String longitudeShippingAddress = "";
    private Location localNewLocationShippingAddress;
    private int spinRelationCount = 0, spinParentMapCount = 0;
    private SFADatabase db;
    private String parentCode;
    /**
     * Holds the Bundle last passed to onSaveInstanceState. setUserVisibleHint treats a non-null
     * value as a sign that the fragment's own addressList must be pushed back into the activity's
     * RetailerVO.
     */
    Bundle savedInstanceState;
    private Boolean isCustomerCreated;
    /**
     * Working copy of the outlet being edited. It is replaced by the activity's object in onCreate
     * and on every page visit, and is handed back through setRetailerVO.
     */
    private RetailerVO retailerList = new RetailerVO();
    /**
     * List that addShippingAddress appends to and that submit marks defaults on; onViewCreated and
     * setUserVisibleHint point it at the list returned by retailerList.
     */
    private List<AddressModel> addressList;
    private List<GSTModel> arrayState = new ArrayList<>();
    /**
     * Parallel lists for the geography-state spinner. Index 0 of each holds the placeholder, and
     * index i of the codes, names and shown code-name text describe the same entry.
     */
    private List<String> arrayStateSpinner = new ArrayList<>(),
            arrayStateSpinnerCodes = new ArrayList<>(), arrayStateSpinnerNames = new ArrayList<>(),
            arrayStateSpinnerNamesWithCode = new ArrayList<>();
    private String strStateCodeShippingAddress = "", gstStateCodeShippingAddress;
    /**
     * Index of the address chosen as default. The adapter's radio buttons and addRetailerDetail
     * both use it, and addRetailerDetail falls back to 0 when it is out of range.
     */
    private int lastSelectedPosition = 0;
    private List<String> arrayParentSpinner = new ArrayList<>();
    private List<ParentMapModel> arrayParent = new ArrayList<>();
    private ArrayList<String> arrayGeographySpinnerShippingAddress = new ArrayList<>();
    private List<GeoHierModel> arrayGeographyShippingAddress = new ArrayList<>();
    private List<GeoHierModel> arrayGeographyPath = new ArrayList<>();
    /**
     * Slash-delimited geo codes from the top level down to the chosen city. setGeographyValue
     * rebuilds it, and the new address stores it as both its geography and its path.
     */
    private StringBuilder geoCodePath;
    private String active = "Active", inActive = "InActive";
    private Boolean isCustomerShipAddressInserted;
    /**
     * Regex class matching every character that is not a letter, digit, hyphen, slash, dot or
     * comma; addShippingAddress turns each match into a space.
     */
    private String addressPattern = "[^A-Za-z0-9-/.,]";
    /**
     * Keeps btnAdd from opening a second address dialog; it is cleared when submit or cancel
     * dismisses the dialog.
     */
    private boolean isAddressDialogShowing = false;
    private String customerCode = "";
    /**
     * Reverse-geocoding results that loadShippingAddress writes on the computation thread and
     * fetchAddress's subscriber reads on the main thread.
     */
    String fetchedAddress = "", fetchedAddressLine2 = "", fetchedZipCode = "", fetchedLocality = "";

    @Override
    public void onConnectionSuccess() {

    }

    @Override
    public void onConnectionError() {

    }

    /**
     * While retailerCode is empty, each location is stored and counted through updateUI, which is
     * what enables fetchAddress. The location is also saved in preferences as the last known
     * position.
     */
    @Override
    public void newLocation(Location location) {
        if (retailerCode == null || retailerCode.isEmpty()) {
            localNewLocationShippingAddress = location;
            updateUI(location);
            if (!isAddressUpdate) {
                isAddressUpdate = true;
            }
        }

        // A location is written only when both coordinates are above zero, so a zero or negative
        // latitude or longitude leaves the earlier pref_last_lat and pref_last_long in place.
        if (location.getLatitude() > 0 && location.getLongitude() > 0) {

            preferences.writeString("pref_last_lat", String.valueOf(location.getLatitude()));
            preferences.writeString("pref_last_long", String.valueOf(location.getLongitude()));
        }
    }

    /**
     * Resolves the database, preferences and location helper, and takes the RetailerVO from the
     * hosting activity; a host other than OutletActivity makes the cast throw ClassCastException.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        sfaLocationShippingAddress = new SFALocation(getActivity(), null, this);
        retailerList = ((OutletActivity) getActivity()).getRetailerVO();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears items added by other pages so that only menu_count shows; the counter bubble gets
        // fixed text.
        menu.clear();
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_count, menu);

        final MenuItem menuCoverageItem = menu.findItem(R.id.count_bubble);
        menuCoverageItem.setActionView(R.layout.coverage_msg);

        TextView tv = (TextView) menuCoverageItem.getActionView().findViewById(R.id.coverage_txt);
        tv.setText("5/5");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_shipping_address, container, false);
        initialize(view);

        // Picks the default address. Each entry flagged "Y" overwrites the index, so the last
        // flagged entry wins; with no flag the index keeps its earlier value, and an empty list
        // resets it to 0.
        List<AddressModel> addressList = retailerList.getShippingAddressList();

        if (!addressList.isEmpty()) {
            for (int i = 0; i < addressList.size(); i++) {
                if (retailerList.getShippingAddressList().get(i).getIsDefault().equalsIgnoreCase("Y"))
                    lastSelectedPosition = i;
            }
        } else
            lastSelectedPosition = 0;

        // Restores the multiple-address switch from the RetailerVO; the add button is shown only
        // while the switch is on.
        switchCompat.setChecked(retailerList.isSwitch());
        setRetailerStatus(this);
        if (switchCompat.isChecked()) {
            btnAdd.setVisibility(View.VISIBLE);
        } else {
            btnAdd.setVisibility(View.GONE);
        }

        setRetailerStatus(this);
        // An existing customer with more than one address forces the switch on, whatever the
        // stored flag says.
        setCustomerSwitch();

        return view;
    }

    private void initialize(View view) {
        outletLayout = (CoordinatorLayout) view.findViewById(R.id.new_outlet_layout);
        relationSpinner = (Spinner) view.findViewById(R.id.spinner_relationstatus);
        parentSpinner = (Spinner) view.findViewById(R.id.spinner_parent);
        layoutChildMap = (LinearLayout) view.findViewById(R.id.layoutChildMap);
        // The view pager belongs to the activity's layout, not this fragment's, so it is looked up
        // through getActivity().
        outletViewPager = (NonSwipeableViewPager) getActivity().findViewById(R.id.outlet_viewpager);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        Button prevbtn = (Button) view.findViewById(R.id.btn_previous);
        Button submitBtn = (Button) view.findViewById(R.id.btn_submit);
        switchCompat = (SwitchCompat) view.findViewById(R.id.switchButton);
        btnAdd = (ImageView) view.findViewById(R.id.btnAdd);
        retailerStatus = (TextView) view.findViewById(R.id.txt_retailerStatus);
        retailerStatusSwitch = (SwitchCompat) view.findViewById(R.id.retailerStatusSwitch);
        activeRadioBtn = (RadioButton) view.findViewById(R.id.radio_active_btn);
        inActiveRadioBtn = (RadioButton) view.findViewById(R.id.radio_inactive_btn);

        prevbtn.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        submitBtn.setOnClickListener(this);

        addSpinnerSelectedListener();

        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(verticalLayoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                verticalLayoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Turning the switch on shows the add button and rebuilds the list with a fresh adapter.
        // Turning it off hides the button but still lists any saved addresses, and hides the list
        // only when there are none.
        switchCompat.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                // The switch is enabled/checked
                switchCompat.setChecked(true);
                retailerList.setSwitch(true);
                btnAdd.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                recyclerViewAdapter = new AddressListAdapter(retailerList.getShippingAddressList());
                recyclerView.setAdapter(recyclerViewAdapter);
            } else {
                // The switch is disabled
                switchCompat.setChecked(false);
                retailerList.setSwitch(false);
                btnAdd.setVisibility(View.GONE);
                if (!retailerList.getShippingAddressList().isEmpty()) {
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerViewAdapter = new AddressListAdapter(retailerList.getShippingAddressList());
                    recyclerView.setAdapter(recyclerViewAdapter);
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });

        // The two radio buttons are kept mutually exclusive by hand. Each choice writes "Y" or "N"
        // to the RetailerVO and recolours the status label.
        activeRadioBtn.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                activeRadioBtn.setChecked(true);
                inActiveRadioBtn.setChecked(false);
                retailerList.setRetailerStatus("Y");
                retailerStatus.setText(active);
                retailerStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_green));

            }

        });

        inActiveRadioBtn.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {

                inActiveRadioBtn.setChecked(true);
                activeRadioBtn.setChecked(false);

                retailerList.setRetailerStatus("N");
                retailerStatus.setText(inActive);
                retailerStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_red));
            }
        });
    }

    /**
     * <p>
     * Sets the item selection listeners of the relation status and parent spinners.
     * </P>
     */
    private void addSpinnerSelectedListener() {
        /**
         * The parent map layout is shown only when the third relation status is selected
         */
        relationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Any choice other than position 2 also clears parentCode; the previous button
                // saves a parent only when that code is non-empty.
                if (position == 2) {
                    layoutChildMap.setVisibility(View.VISIBLE);
                    loadParentMap();
                } else {
                    layoutChildMap.setVisibility(View.GONE);
                    parentCode = "";
                }

                // Stored as the displayed text; onSaveInstanceState copies it into the RetailerVO.
                relationStatus = parent.getItemAtPosition(position).toString();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                layoutChildMap.setVisibility(View.GONE);
                parentCode = "";
            }
        });

        parentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // loadParentMap fills arrayParent and the spinner items in the same order, so the
                // spinner position indexes the matching ParentMapModel.
                parentCode = arrayParent.get(position).getParentCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAdd:
                if (Boolean.FALSE.equals(isAddressDialogShowing)) {
                    showAddressDialog();
                }
                break;
            case R.id.btn_previous:
                // Copies the spinner state, addresses and switch into the RetailerVO, hands it to
                // the activity, then moves the outlet pager to index 3.
                retailerList.setRelationStatus(relationSpinner.getSelectedItem().toString());
                // A parent name and position are saved only when a parent code was picked through
                // the parent spinner.
                if (!parentCode.isEmpty()) {
                    retailerList.setParentMap(parentSpinner.getSelectedItem().toString());
                    retailerList.setSpinParentMapCount(parentSpinner.getSelectedItemPosition());
                }
                retailerList.setSpinRelationCount(relationSpinner.getSelectedItemPosition());
                retailerList.setSwitch(retailerList.isSwitch());
                retailerList.setShippingAddressList(addressList);
                hideKeyboard();
                setRetailerStatus(this);
                (((OutletActivity) getActivity())).setRetailerVO(retailerList);
                outletViewPager.setCurrentItem(3);
                break;

            case R.id.btn_submit:
                addRetailerDetail();
                break;
        }
    }


    /**
     * <p>
     * Gathers all the entered values of the retailer, passes the retailer object
     * to OutletActivity and saves the customer details.
     * </p>
     */
    private void addRetailerDetail() {
        retailerList.setRelationStatus(relationSpinner.getSelectedItem().toString());
        retailerList.setSpinRelationCount(relationSpinner.getSelectedItemPosition());
        retailerList.setSpinParentMapCount(parentSpinner.getSelectedItemPosition());
        retailerList.setSwitch(retailerList.isSwitch());
        // Clears every default flag and stamps the current customer code on each address, so the
        // step below leaves exactly one "Y" when the list is not empty.
        for (int j = 0; j < addressList.size(); j++) {
            addressList.get(j).setIsDefault("N");
            addressList.get(j).setCustomerCode(retailerList.getCustomerCodeRetailerVO());
        }

        // A lastSelectedPosition past the end falls back to the first address; an empty list
        // marks none.
        if (lastSelectedPosition >= addressList.size()) {
            lastSelectedPosition = 0;
        }
        if (!addressList.isEmpty()) {
            addressList.get(lastSelectedPosition).setIsDefault("Y");
        }
        retailerList.setShippingAddressList(addressList);

        // parentCode is empty unless relation position 2 was chosen and a parent was picked.
        retailerList.setParentMap(parentCode);

        // The radio button, not the stored status, decides the saved flag.
        if (activeRadioBtn.isChecked()) {

            retailerList.setRetailerStatus("Y");

        } else {
            retailerList.setRetailerStatus("N");
        }


        hideKeyboard();
        (((OutletActivity) getActivity())).setRetailerVO(retailerList);
        // Type "NC" goes through insertCustomerDetails, which inserts or rewrites by customer
        // code. Every other type is promoted from a pending customer under a newly generated code.
        if (retailerList.getRetailerType().equalsIgnoreCase("NC")) {
            insertCustomerDetails();
        } else {
            insertPendingCustomerDetails(retailerList.getCustomerCodeRetailerVO());
        }


    }

    /**
     * Generates the next customer code, then writes the customer, its addresses, any bank details
     * and its routes under that code. The code is the screen prefix, then the suffix from
     * getSuffixYyForScreen, then the running number. For prefix P, suffix S and number string
     * "0007", the code is PS0007, and 8 is saved back so that the next call gets a new number.
     */
    private void insertCustomerCommonDetails() {
        customerCode = "";
        //Get unique Customer Code
        String yy = db.getSuffixYyForScreen("Customer");
        String cCode = AppUtils.generateCode(db, "Customer");
        customerCode = db.getPrefixForScreen("Customer") + yy + cCode;
        // The running number must be numeric; otherwise Integer.parseInt throws
        // NumberFormatException before anything is written.
        int cgRunnNoValue = Integer.parseInt(cCode);
        cgRunnNoValue++;
        //Insert / Update to DB after unique code is generated
        CodeGeneratorModel cgmd = new CodeGeneratorModel(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"), "Customer", customerCode,
                yy, cgRunnNoValue);
        // A generated number that parses to 0 becomes 1 here, and that case inserts the
        // code-generator row; any higher value updates the existing row.
        if (cgRunnNoValue == 1) {
            CodeGeneratorQueryHelper.insertCode(db, cgmd);
        } else {
            CodeGeneratorQueryHelper.updateCode(db, cgmd);
        }

        // The distributor code is prefixed only after the generator row is saved. The generator
        // therefore keeps the unprefixed code, while every customer table gets the prefixed one.
        customerCode = preferences.readString("PREF_DISTRCODE") + customerCode;
        isCustomerCreated = db.insertCustomerDetail(retailerList, preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"), customerCode);

        isCustomerShipAddressInserted = db.insertCustomerShipAddressDetail(retailerList.getShippingAddressList(),
                preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"),
                customerCode, retailerList.getRetailerType());

        /*
         * Bank Details
         */

        if (!retailerList.getBankName().isEmpty() || !retailerList.getBranchName().isEmpty() ||
                !retailerList.getIfscCode().isEmpty() || !retailerList.getAccountNo().isEmpty()) {

            // Bank details are written only when at least one of the four bank fields is
            // non-empty.
            db.insertBankDetail(retailerList, preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"), customerCode);
        }

        // Routes are written last, keyed by the new customer code and the retailer type.
        RouteQueryHelper.insertCustomerRoute(db, preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"), retailerList.getTemprouteList(),
                customerCode, retailerList.getRetailerType());

    }

    /**
     * An empty customer code means a new customer, which gets a generated code and is inserted;
     * otherwise the stored customer is rebuilt under its existing code.
     */
    private void insertCustomerDetails() {
        if (retailerList.getCustomerCodeRetailerVO().isEmpty()) {
            insertCustomerCommonDetails();
            // Both failures can be shown, but only a failed customer insert keeps the page open; a
            // failed address insert alone still finishes the activity with result 100.
            if (Boolean.FALSE.equals(isCustomerShipAddressInserted))
                NotifyUtil.showSnackBar(getActivity(), outletLayout,
                        getString(R.string.snack_bar_error_inserting_shipping_address), Snackbar.LENGTH_LONG);

            if (Boolean.FALSE.equals(isCustomerCreated))
                NotifyUtil.showSnackBar(getActivity(), outletLayout,
                        getString(R.string.snack_bar_error_inserting_retailer_master), Snackbar.LENGTH_LONG);
            else {
                getActivity().setResult(100);
                getActivity().finish();
            }
        } else {
            /**
             * Existing customer: keep the approval details, then replace the stored customer data
             */

            CustomerApprovalModel cam = db.getCustomerDetailsForApproval(preferences.readString("PREF_DISTRCODE"),
                    preferences.readString("PREF_CMP_CODE"), retailerList.getCustomerCodeRetailerVO());

            // The approval snapshot is taken before these four deletes, so it reflects the
            // customer as stored before this edit.
            db.deleteCustomerDetail(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"), retailerList.getCustomerCodeRetailerVO());
            db.deleteCustomerShipAddressDetail(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"), retailerList.getCustomerCodeRetailerVO());
            db.deleteBankDetail(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"), retailerList.getCustomerCodeRetailerVO());
            db.deleteCustomerRoute(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"), retailerList.getCustomerCodeRetailerVO());

            // Reinserts under the same code, so the customer keeps its identity; no code-generator
            // step runs on this path.
            Boolean isInsert = db.insertCustomerDetail(retailerList, preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"), retailerList.getCustomerCodeRetailerVO());
            Boolean isInsertCSA = db.insertCustomerShipAddressDetail(retailerList.getShippingAddressList(),
                    preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"), retailerList.getCustomerCodeRetailerVO(),
                    retailerList.getRetailerType());

            /*
             * Bank Details
             */

            if (!retailerList.getBankName().isEmpty() || !retailerList.getBranchName().isEmpty() ||
                    !retailerList.getIfscCode().isEmpty() || !retailerList.getAccountNo().isEmpty()) {

                db.insertBankDetail(retailerList, preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"), retailerList.getCustomerCodeRetailerVO());
            }

            RouteQueryHelper.insertCustomerRoute(db, preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"), retailerList.getTemprouteList(),
                    retailerList.getCustomerCodeRetailerVO(), retailerList.getRetailerType());

            // AP
            insertCustomerApprovalDetails(cam);

            if (Boolean.FALSE.equals(isInsertCSA))
                NotifyUtil.showSnackBar(getActivity(), outletLayout,
                        getString(R.string.snack_bar_error_inserting_shipping_address), Snackbar.LENGTH_LONG);

            // Unlike the new-customer path, success here finishes the activity without setting
            // result 100.
            if (Boolean.FALSE.equals(isInsert))
                NotifyUtil.showSnackBar(getActivity(), outletLayout,
                        getString(R.string.snack_bar_error_inserting_retailer_master), Snackbar.LENGTH_LONG);
            else
                getActivity().finish();
        }
    }

    /**
     * Promotes a pending customer. A new customer is created under a fresh code and the pending
     * row is linked to it with status "A". Each held order header and its detail lines are then
     * copied into the order booking tables, and the header is marked "A".
     */
    private void insertPendingCustomerDetails(String cstmrCode) {
        insertCustomerCommonDetails();
        db.updatePendingCustomer(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"), cstmrCode, customerCode, "A");
        // Ship code of the newly inserted customer; it is used together with the old and new codes
        // to select the held order headers.
        String cCode = db.getCustomerShipCode(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"), customerCode);

        List<TempOrderBookingHeaderVo> tempOrderBookingHeaderVos = db.getTempOrderBookingHeader(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"), cstmrCode, customerCode, cCode);

        if (!tempOrderBookingHeaderVos.isEmpty()) {
            for (int i = 0; i < tempOrderBookingHeaderVos.size(); i++) {
                // Each header's detail lines are read by its order number before that header is
                // copied, so a header and its lines move together.
                List<TempOrderBookingDetailsVo> tempOrderBookingDetailsVosList = db.getTempOrderBookingDetails(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"), tempOrderBookingHeaderVos.get(i).getOrderNoOrderBooking());

                db.insertPendingCustomerOrderToOrderBookingHeader(tempOrderBookingHeaderVos.get(i));
                db.insertPendingCustomerOrderToOrderBookingDetails(tempOrderBookingDetailsVosList);
                db.updatePendingCustomerOrderBookingHeader(preferences.readString("PREF_CMP_CODE"),
                        preferences.readString("PREF_DISTRCODE"), tempOrderBookingHeaderVos.get(i).getOrderNoOrderBooking()
                        , "A");
            }
        }


        // Reports as insertCustomerDetails does: the activity finishes with result 100 unless the
        // customer insert failed.
        if (Boolean.FALSE.equals(isCustomerShipAddressInserted))
            NotifyUtil.showSnackBar(getActivity(), outletLayout,
                    getString(R.string.snack_bar_error_inserting_shipping_address), Snackbar.LENGTH_LONG);

        if (Boolean.FALSE.equals(isCustomerCreated))
            NotifyUtil.showSnackBar(getActivity(), outletLayout,
                    getString(R.string.snack_bar_error_inserting_retailer_master), Snackbar.LENGTH_LONG);
        else {
            getActivity().setResult(100);
            getActivity().finish();
        }


    }

    /**
     * Queues an approval request only when the retailer's approval status is "A" and no request is
     * stored yet for this customer. The snapshot is serialized to JSON with Gson, GZIP-compressed
     * through AppUtils and stored with flag "E"; any exception skips the insert.
     */
    private void insertCustomerApprovalDetails(CustomerApprovalModel cam) {
        if ("A".equalsIgnoreCase(retailerList.getApprovalStatus())) {
            if (!db.isRequestCustomerDataAvailable(preferences.readString("PREF_DISTRCODE"),
                    preferences.readString("PREF_CMP_CODE"), retailerList.getCustomerCodeRetailerVO())) {
                try {
                    Gson gson = new Gson();
                    String jsonStr = gson.toJson(cam);
                    String gzipStr = AppUtils.getOurInstance().compressGZIP(jsonStr);

                    db.insertCustomerApprovalDetail(preferences.readString("PREF_DISTRCODE"),
                            preferences.readString("PREF_CMP_CODE"), retailerList.getCustomerCodeRetailerVO(), "E", gzipStr);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * <P>
     * This Method is Used for Setting the Retailer Status
     * </P>
     */
    private void setRetailerStatus(ShippingAddressFragment sa) {

        // A stored "y" is rewritten as "Y", and any other value is set to "N", so later checks see
        // only these two.
        if (sa.retailerList.getRetailerStatus().equalsIgnoreCase("Y")) {
            sa.retailerList.setRetailerStatus("Y");
            inActiveRadioBtn.setChecked(false);
            activeRadioBtn.setChecked(true);
            retailerStatus.setText(active);
            retailerStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_green));

        } else {
            sa.retailerList.setRetailerStatus("N");
            retailerStatus.setText(inActive);
            retailerStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_red));
            inActiveRadioBtn.setChecked(true);
            activeRadioBtn.setChecked(false);

        }

    }

    /**
     * Fills the geography-state spinner from getAllGeoHierKeys, where each key has the form
     * code^name; for example, key "07^North" adds code "07", name "North" and shown text
     * "07-North". A placeholder with code "0" goes first, so spinner position p maps to key p - 1.
     */
    private void loadGeoStateSpinner(ShippingAddressFragment sa) {
        sa.arrayStateSpinnerNames.clear();
        sa.arrayStateSpinnerCodes.clear();
        sa.arrayStateSpinnerNamesWithCode.clear();

        sa.arrayStateSpinnerNames.add(getResources().getString(R.string.geo_hier_spinner_select_state));
        sa.arrayStateSpinnerNamesWithCode.add(getResources().getString(R.string.geo_hier_spinner_select_state));
        sa.arrayStateSpinnerCodes.add("0");

        List<String> arrayGeoHierKeys = sa.db.getAllGeoHierKeys();
        for (int nCount = 0; nCount < arrayGeoHierKeys.size(); nCount++) {
            String geoHierKey = arrayGeoHierKeys.get(nCount);


            String code = geoHierKey.substring(0, geoHierKey.indexOf("^"));
            String name = geoHierKey.substring(geoHierKey.indexOf("^") + 1);

            sa.arrayStateSpinnerCodes.add(code);
            sa.arrayStateSpinnerNames.add(name);
            sa.arrayStateSpinnerNamesWithCode.add(code + "-" + name);
        }

        ArrayAdapter<String> SpinnerAdapter = new ArrayAdapter<String>(sa.getActivity(), R.layout.spinner_list_item,
                sa.arrayStateSpinnerNamesWithCode);
        SpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        sa.geoStateSelectionSpinnerShippingAddress.setAdapter(SpinnerAdapter);

    }

    /**
     * Builds the searchable city picker from arrayGeographyShippingAddress. A "select city"
     * placeholder is inserted at index 0 of that same list, so dialog positions match list
     * indices. Call this once per reload of the list, because the placeholder is added on every
     * call.
     */
    private void loadGeographyShippingAddress(ShippingAddressFragment sa) {
        sa.arrayGeographySpinnerShippingAddress.clear();

        GeoHierModel defaultSelectGeography = new GeoHierModel();
        defaultSelectGeography.setGeoName(getString(R.string.geo_hier_spinner_select_city));
        defaultSelectGeography.setGeoCode("0");

        if (sa.arrayGeographyShippingAddress == null) {
            sa.arrayGeographyShippingAddress = new ArrayList<>();
        }

        sa.arrayGeographyShippingAddress.add(0, defaultSelectGeography);

        for (int i = 0; i < sa.arrayGeographyShippingAddress.size(); i++) {
            sa.arrayGeographySpinnerShippingAddress.add(sa.arrayGeographyShippingAddress.get(i).getGeoName());
        }

        spinnerDialogShippingAddress = new SpinnerDialog(getActivity(), arrayGeographySpinnerShippingAddress,
                getString(R.string.dialog_title_select_city),
                getString(R.string.dialog_close));// With No Animation
        spinnerDialogShippingAddress = new SpinnerDialog(getActivity(), arrayGeographySpinnerShippingAddress,
                getString(R.string.dialog_title_select_city), R.style.DialogAnimations_SmileWindow,
                getString(R.string.dialog_close));
        spinnerDialogShippingAddress.setCancellable(true); // for cancellable
        spinnerDialogShippingAddress.setShowKeyboard(false);// keyboard not opened by default
        // Picking a real city keeps its parent code, own code and name, then walks its ancestry;
        // picking the placeholder clears the city label and the geography text.
        spinnerDialogShippingAddress.bindOnSpinerListener((item, position) -> {
            if (position != 0) {
                geoCodeShippingAddress = arrayGeographyShippingAddress.get(position).getParentCode();
                cityGeoCodeShippingAddress = arrayGeographyShippingAddress.get(position).getGeoCode();
                cityValueShippingAddress = arrayGeographyShippingAddress.get(position).getGeoName();
                cityTxtShippingAddress.setText(cityValueShippingAddress);
                loadGeographyPath(this, geoCodeShippingAddress);
            } else {
                cityTxtShippingAddress.setText(getString(R.string.geo_hier_spinner_select_city));
                geographyEt.setText("");
            }

        });
    }

    /**
     * Collects the geography path upward: entry 0 is the record for cityCode, and each next entry
     * is the record for the previous entry's parent, for up to geoHierLevelCode + 1 levels. An
     * empty parent code adds nothing; if another pass follows, its get(i - 1) reads past the end
     * and throws, and the catch ends the walk with the entries gathered so far. A null or
     * non-numeric geoHierLevelCode leaves the path empty, and the text is then built from whatever
     * was collected.
     */
    private void loadGeographyPath(ShippingAddressFragment sa, String cityCode) {
        sa.arrayGeographyPath.clear();
        try {
            for (int i = 0; i <= Integer.valueOf(geoHierLevelCode); i++) {
                if (i == 0) {
                    sa.arrayGeographyPath.add(db.loadGeographyPath(cityCode));
                } else {

                    String pCode = arrayGeographyPath.get(i - 1).getParentCode();
                    if (isStrNotEmpty(pCode)) {
                        sa.arrayGeographyPath.add(db.loadGeographyPath(pCode));
                    }

                }

            }

        } catch (Exception ex) {
        }

        setGeographyValue(this);
    }

    // Returns true when the string has content
    private boolean isStrNotEmpty(String str) {
        return str != null && !str.isEmpty();
    }

    /**
     * Builds the display path and the code path top-down by walking arrayGeographyPath backwards,
     * then appends the chosen city. With path [District, Region], where index 0 is nearest the
     * city, and city Town, the text is "/Region/District/Town/" and geoCodePath gets the matching
     * codes. With an empty path both stay empty, and submit validation then rejects the blank
     * geography.
     */
    private static void setGeographyValue(ShippingAddressFragment sa) {

        StringBuilder geoPath = new StringBuilder();
        sa.geoCodePath = new StringBuilder();
        int index = sa.arrayGeographyPath.size() - 1;

        for (int i = index; i >= 0; i--) {
            if (i == index) {
                geoPath.append("/");
                sa.geoCodePath.append("/");
            }
            geoPath.append(sa.arrayGeographyPath.get(i).getGeoName());
            geoPath.append("/");

            sa.geoCodePath.append(sa.arrayGeographyPath.get(i).getGeoCode());
            sa.geoCodePath.append("/");

            if (i == 0) {
                geoPath.append(sa.cityValueShippingAddress);
                geoPath.append("/");

                sa.geoCodePath.append(sa.cityGeoCodeShippingAddress);
                sa.geoCodePath.append("/");
            }
        }

        sa.geographyEt.setText(geoPath);


    }

    /**
     * Used when a state has no geography rows yet. The stored GZIP text for the state is unpacked,
     * parsed as a JSON array of GeoHierModel, saved to the database and reloaded through
     * loadGeography. On a JSONException the list keeps the empty result it had before.
     */
    private void loadGeoHierarchyByState(String stateCode) {

        String compressedLocRelValue = db.getGeoHierValueCompressedZip(stateCode);
        String locValue = AppUtils.decompressGZIP(compressedLocRelValue);

        try {
            JSONArray jArray = new JSONArray(locValue);
            List<GeoHierModel> geoHierValueList = AppUtils.getOurInstance().getConvertedListFromJson(jArray, GeoHierModel.class);
            db.insertGeoHierValueList(geoHierValueList, stateCode);
            arrayGeographyShippingAddress = db.loadGeography(preferences.readString("PREF_CMP_CODE"),
                    geoHierLevelCode, stateCode);

        } catch (JSONException e) {
            e.toString();
        }
    }

    /**
     * Inserts a placeholder at index 0 of arrayState and fills the GST state spinner from it. It
     * then preselects the entry whose trimmed code matches the distributor's state code and
     * records that code; if several entries match, the last one wins. arrayState must be freshly
     * loaded and gstStateCodeShippingAddress set first, as showAddressDialog does.
     */
    private void loadStateSpinner(ShippingAddressFragment sa) {
        sa.arrayStateSpinner.clear();
        GSTModel defaultSelectGSTModel = new GSTModel();
        defaultSelectGSTModel.setGstStateName(getResources().getString(R.string.geo_hier_spinner_select_gst_state));
        defaultSelectGSTModel.setGstStateCode("0");

        if (sa.arrayState == null) {
           sa. arrayState = new ArrayList<>();
        }
        sa.arrayState.add(0, defaultSelectGSTModel);

        for (int i = 0; i < sa.arrayState.size(); i++) {
            sa.arrayStateSpinner.add(sa.arrayState.get(i).getGstStateName());
        }

        ArrayAdapter<String> SpinnerAdapter = new ArrayAdapter<String>(sa.getActivity(), R.layout.spinner_list_item,
                sa.arrayStateSpinner);
        SpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        sa.stateSelectionSpinnerShippingAddress.setAdapter(SpinnerAdapter);

        for (int i = 0; i < sa.arrayState.size(); i++) {
            if (sa.gstStateCodeShippingAddress.equalsIgnoreCase(sa.arrayState.get(i).getGstStateCode().trim())) {
                sa.stateSelectionSpinnerShippingAddress.setSelection(i);
                sa.strStateCodeShippingAddress = sa.arrayState.get(i).getGstStateCode();
            }
        }
    }

    /**
     * Reloads the parents of type "P" and rebuilds the spinner; the name list and arrayParent
     * share indices.
     */
    private void loadParentMap() {
        arrayParentSpinner.clear();
        arrayParent = db.loadParentMap(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"), "P");
        for (int i = 0; i < arrayParent.size(); i++) {
            arrayParentSpinner.add(arrayParent.get(i).getParentName());
        }


        ArrayAdapter<String> SpinnerAdapter = new ArrayAdapter<String>(this.getActivity(), R.layout.spinner_list_item,
                arrayParentSpinner);
        SpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        parentSpinner.setAdapter(SpinnerAdapter);
    }

    /**
     * Restores an existing outlet. Relation code "I", "P" or "C" overrides the saved spinner
     * position with 1, 2 or 3 respectively. Only "C" fills the parent spinner here; the stored
     * parent code then selects its matching entry, and the search finds nothing while arrayParent
     * is still empty.
     */
    private void loadExistingOutletDetail(ShippingAddressFragment sa) {

        sa.relationSpinner.setSelection(sa.retailerList.getSpinRelationCount());

        sa.addressList = sa.retailerList.getShippingAddressList();

        if (sa.retailerList.getRelationStatus().equalsIgnoreCase("I")) {
            sa.relationSpinner.setSelection(1);
        } else if (sa.retailerList.getRelationStatus().equalsIgnoreCase("P")) {
            sa.relationSpinner.setSelection(2);
        } else if (sa.retailerList.getRelationStatus().equalsIgnoreCase("C")) {
            sa.relationSpinner.setSelection(3);
            arrayParentSpinner.clear();
            arrayParent = db.loadParentMap(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"), "P");
            for (int i = 0; i < arrayParent.size(); i++) {
                arrayParentSpinner.add(arrayParent.get(i).getParentName());
            }

            ArrayAdapter<String> SpinnerAdapter = new ArrayAdapter<String>(this.getActivity(),
                    R.layout.spinner_list_item, arrayParentSpinner);
            SpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            parentSpinner.setAdapter(SpinnerAdapter);
        }

        for (int i = 0; i < sa.arrayParent.size(); i++) {
            if (sa.arrayParent.get(i).getParentCode()
                    .equalsIgnoreCase(sa.retailerList.getParentMap())) {
                sa.parentSpinner.setSelection(i);
            }
        }

        if (sa.retailerList.getRetailerStatus().equalsIgnoreCase("Y")) {
            sa.activeRadioBtn.setChecked(true);
            sa.retailerStatus.setText(active);
            sa.retailerStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_green));

        } else {
            sa.inActiveRadioBtn.setChecked(true);
            sa.retailerStatus.setText(inActive);
            sa.retailerStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_red));

        }
    }

    /**
     * After recreation, the RetailerVO comes from the copy that onSaveInstanceState wrote to
     * preferences; the Bundle only supplies the two count fields, and the selections use the
     * counters inside the restored RetailerVO. Without saved state, a new outlet (empty customer
     * code) restores from the RetailerVO's own counters, and an existing one goes through
     * loadExistingOutletDetail. Every branch points addressList at the RetailerVO's address list.
     */
    private void processSavedInstanceState(Bundle savedInstanceState, ShippingAddressFragment sa) {

        if (savedInstanceState != null) {
            sa.retailerList = (RetailerVO) sa.preferences.getList("pref_newRetailerObject");
            sa.spinRelationCount = savedInstanceState.getInt("relationposition");
            sa.spinParentMapCount = savedInstanceState.getInt("parentposition");
            sa.relationSpinner.setSelection(sa.retailerList.getSpinRelationCount());
            sa.parentSpinner.setSelection(sa.retailerList.getSpinParentMapCount());
            sa.addressList = sa.retailerList.getShippingAddressList();
            if (sa.retailerList.getRetailerStatus().equalsIgnoreCase("Y")) {
                sa.activeRadioBtn.setChecked(true);
                sa.retailerStatus.setText(active);
                sa.retailerStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_green));

            } else {
                sa.inActiveRadioBtn.setChecked(true);
                sa.retailerStatus.setText(inActive);
                sa.retailerStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_red));

            }

        } else {
            if (sa.retailerList == null || sa.retailerList.getCustomerCodeRetailerVO().isEmpty()) {
                sa.relationSpinner.setSelection(sa.retailerList.getSpinRelationCount());
                sa.parentSpinner.setSelection(sa.retailerList.getSpinParentMapCount());
                sa.addressList = sa.retailerList.getShippingAddressList();
                if (sa.retailerList.getRetailerStatus().equalsIgnoreCase("Y")) {
                    sa.activeRadioBtn.setChecked(true);
                    sa.retailerStatus.setText(active);
                    sa.retailerStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_green));

                } else {
                    sa.inActiveRadioBtn.setChecked(true);
                    sa.retailerStatus.setText(inActive);
                    sa.retailerStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_red));

                }

            } else {
                loadExistingOutletDetail(sa);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fresh list is replaced by processSavedInstanceState in each of its branches.
        addressList = new ArrayList<>();

        processSavedInstanceState(savedInstanceState, this);
    }

    /**
     * Copies the spinner positions into both the Bundle and the RetailerVO, and saves the
     * RetailerVO to preferences under pref_newRetailerObject, where processSavedInstanceState
     * reads it back. The Bundle reference is also kept in savedInstanceState for
     * setUserVisibleHint.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        spinRelationCount = relationSpinner.getSelectedItemPosition();
        spinParentMapCount = parentSpinner.getSelectedItemPosition();
        retailerList.setRelationStatus(relationStatus);
        retailerList.setSpinRelationCount(relationSpinner.getSelectedItemPosition());
        retailerList.setSpinParentMapCount(parentSpinner.getSelectedItemPosition());
        outState.putInt("relationposition", spinRelationCount);
        outState.putInt("parentposition", spinParentMapCount);
        preferences.convetAndSaveCustomObject("pref_newRetailerObject", retailerList);
        retailerList.setSwitch(retailerList.isSwitch());
        retailerList.setShippingAddressList(addressList);
        retailerList.setParentMap(parentCode);
        setRetailerStatus(this);
        savedInstanceState = outState;

        super.onSaveInstanceState(outState);
    }


    /**
     * Runs when the pager shows or leaves this page. On show, it re-reads the RetailerVO that the
     * earlier pages filled, reapplies the parent selection and status, and rebuilds the address
     * list. After a state save, the fragment's own addressList first replaces the activity
     * object's list.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            retailerList = (((OutletActivity) getActivity())).getRetailerVO();
            if (savedInstanceState != null) {
                retailerList.setShippingAddressList(addressList);
            }
            addressList = retailerList.getShippingAddressList();
            for (int i = 0; i < arrayParent.size(); i++) {
                if (arrayParent.get(i).getParentCode()
                        .equalsIgnoreCase(retailerList.getParentMap())) {
                    parentSpinner.setSelection(i);
                }
            }
            setRetailerStatus(this);

            if (retailerList.isSwitch()) {
                btnAdd.setVisibility(View.VISIBLE);
            } else
                btnAdd.setVisibility(View.GONE);

            // The list is shown whenever the page becomes visible, even with the switch off.
            recyclerView.setVisibility(View.VISIBLE);
            recyclerViewAdapter = new AddressListAdapter(retailerList.getShippingAddressList());
            recyclerView.setAdapter(recyclerViewAdapter);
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
     * Opens a modal dialog that only its own buttons can close. State data is loaded before the
     * spinners are built and the GST state is preselected from the distributor; the listeners
     * below chain geography state to city to geography path.
     */
    private void showAddressDialog() {
        isAddressDialogShowing = true;
        addressDialog = new Dialog(getActivity(), R.style.ThemeDialogCustom);
        addressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addressDialog.setCanceledOnTouchOutside(false);
        addressDialog.setCancelable(false);
        addressDialog.setContentView(R.layout.address_dialog);

        qtyDialogLayout = addressDialog.findViewById(R.id.qty_dialog_layout);
        retailerAddress = addressDialog.findViewById(R.id.edt_address);
        retailerAddress2 = addressDialog.findViewById(R.id.edt_address2);
        retailerCity = addressDialog.findViewById(R.id.edt_city);
        retailerAddress3 = addressDialog.findViewById(R.id.edt_address3);
        retailerZipCode = addressDialog.findViewById(R.id.edt_zip);
        retailerPhoneNo = addressDialog.findViewById(R.id.edt_phone_number);

        ImageView fetchCurrLoc = addressDialog.findViewById(R.id.fetch_current_loc_img);
        stateSelectionSpinnerShippingAddress = (Spinner) addressDialog.findViewById(R.id.spinner_state_code_newretailer);

        geoStateSelectionSpinnerShippingAddress = (Spinner) addressDialog.findViewById(R.id.spinner_geo_state_newretailer);

        Button submitBtn = (MaterialButton) addressDialog.findViewById(R.id.submit_btn);
        Button cancelBtn = (MaterialButton) addressDialog.findViewById(R.id.cancel_btn);

        geographyEt = (EditText) addressDialog.findViewById(R.id.edt_geography);
        ConstraintLayout cityLayout = addressDialog.findViewById(R.id.cityLayout);
        cityTxtShippingAddress = (TextView) addressDialog.findViewById(R.id.city_txt);

        // Reloaded on every open, so the placeholder that loadStateSpinner inserts is never
        // doubled in this list.
        arrayState = db.loadStateData(preferences.readString("PREF_CMP_CODE"));
        // Distributor's state code, matched against each GST state to preselect one.
        gstStateCodeShippingAddress = String.valueOf(db.getDistStateCode());

        loadStateSpinner(this);

        loadGeoStateSpinner(this);
        loadGeographyShippingAddress(this);

        stateSelectionSpinnerShippingAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder and leaves the previous GST code in place;
                // validation rejects it by its text.
                if (position != 0) {
                    strStateCodeShippingAddress = arrayState.get(position).getGstStateCode();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        geoStateSelectionSpinnerShippingAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // A new geography state resets the city and path, maps the spinner position to key
                // position - 1 (skipping the placeholder), reads the hierarchy level and loads
                // that state's cities, unpacking them from stored data when none exist yet.
                if (position != 0) {
                    cityTxtShippingAddress.setText(R.string.select_city);
                    geographyEt.setText("");
                    List<String> geoHierKeys = db.getAllGeoHierKeys();

                    // The keys are fetched again here and must be in the same order as when
                    // loadGeoStateSpinner filled the spinner.
                    geoStateCodeShippingAddress = geoHierKeys.get(position - 1);
                    geoHierLevelCode = db.getGeoHierLevelCode(preferences.readString("PREF_CMP_CODE"));

                    arrayGeographyShippingAddress = db.loadGeography(preferences.readString("PREF_CMP_CODE"),
                            geoHierLevelCode, geoStateCodeShippingAddress);


                    if (arrayGeographyShippingAddress.isEmpty()) {
                        loadGeoHierarchyByState(geoStateCodeShippingAddress);
                    }

                    loadGeographyShippingAddress(ShippingAddressFragment.this);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cityLayout.setOnClickListener(v -> spinnerDialogShippingAddress.showSpinerDialog());
        fetchCurrLoc.setOnClickListener(v -> fetchAddress());
        submitBtn.setOnClickListener(v -> {
            if (validateShippingAddress()){
                // The stored key has the "code^name" form set by the geography-state listener;
                // only the code before "^" goes on the address, so "07^North" becomes "07".
                geoStateCodeShippingAddress = geoStateCodeShippingAddress.substring(0,
                                geoStateCodeShippingAddress.indexOf("^"));
                addShippingAddress();
            }

        });

        cancelBtn.setOnClickListener(v -> {
            if (addressDialog != null && addressDialog.isShowing()) {
                addressDialog.dismiss();
                isAddressDialogShowing = false;
            }

            // Cancel keeps the switch on only when more than one address exists, and rebuilds the
            // list either way.
            if (retailerList.getShippingAddressList().size() > 1) {
                switchCompat.setChecked(true);
                retailerList.setSwitch(true);
                btnAdd.setVisibility(View.VISIBLE);
            } else {
                switchCompat.setChecked(false);
                retailerList.setSwitch(false);
                btnAdd.setVisibility(View.GONE);
            }

            recyclerView.setVisibility(View.VISIBLE);
            recyclerViewAdapter = new AddressListAdapter(retailerList.getShippingAddressList());
            recyclerView.setAdapter(recyclerViewAdapter);
            hideKeyboard();
        });

        addressDialog.show();
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each showing its own snackbar in
     * the dialog: the three address lines, then GST state, geography state, city and geography
     * text. Placeholders are detected by comparing the shown text with their string resources.
     */
    private boolean validateShippingAddress() {
        if (validateAddress())
            return false;

        if (stateSelectionSpinnerShippingAddress.getSelectedItem().toString().equals(getResources().getString(R.string.geo_hier_spinner_select_gst_state))) {
            NotifyUtil.showSnackBar(getActivity(), qtyDialogLayout, getString(R.string.snackbar_select_gst_state), Snackbar.LENGTH_SHORT);
            return false;
        }

        if (geoStateSelectionSpinnerShippingAddress.getSelectedItem().toString().equals(getResources().getString(R.string.geo_hier_spinner_select_state))) {
            NotifyUtil.showSnackBar(getActivity(), qtyDialogLayout, getString(R.string.select_geo_state_name), Snackbar.LENGTH_SHORT);
            return false;
        }

        if (cityTxtShippingAddress.getText().toString().equals(getString(R.string.geo_hier_spinner_select_city))) {
            NotifyUtil.showSnackBar(getActivity(), qtyDialogLayout, getString(R.string.geo_hier_spinner_select_city), Snackbar.LENGTH_SHORT);
            return false;
        }

        if (geographyEt.getText().toString().trim().length() == 0) {
            NotifyUtil.showSnackBar(getActivity(), qtyDialogLayout, getString(R.string.snackbar_enter_geo), Snackbar.LENGTH_SHORT);
            return false;
        }
        return true;
    }


    /**
     * Returns true when a required line is blank after trimming, so true means invalid; only the
     * first blank line among address, address 2 and address 3 is reported.
     */
    private boolean validateAddress() {

        if (retailerAddress.getText().toString().trim().length() == 0) {
            NotifyUtil.showSnackBar(getActivity(), qtyDialogLayout, getString(R.string.snackbar_enter_address), Snackbar.LENGTH_SHORT);
            return true;
        } else if (retailerAddress2.getText().toString().trim().length() == 0) {
            NotifyUtil.showSnackBar(getActivity(), qtyDialogLayout, getString(R.string.snackbar_enter_city), Snackbar.LENGTH_SHORT);
            return true;
        } else if (retailerAddress3.getText().toString().trim().length() == 0) {
            NotifyUtil.showSnackBar(getActivity(), qtyDialogLayout, getString(R.string.snackbar_enter_country), Snackbar.LENGTH_SHORT);
            return true;
        }

        return false;
    }

    /**
     * Builds an AddressModel from the dialog, appends it to addressList, closes the dialog and
     * rebuilds the list. Zip and phone are only trimmed; the three address lines are cleaned as
     * shown below.
     */
    private void addShippingAddress() {
        AddressModel addressVO;
        String retAddress1 = retailerAddress.getText().toString();
        // The literal "\\\\" is two backslash characters and String.replace matches it literally,
        // so each pair of backslashes becomes "/".
        retAddress1 = retAddress1.replace("\\\\", "/");
        String retAddress2 = retailerAddress2.getText().toString();
        retAddress2 = retAddress2.replace("\\\\", "/");
        String retAddress3 = retailerAddress3.getText().toString();
        retAddress3 = retAddress3.replace("\\\\", "/");

        addressVO = new AddressModel();
        // Every character outside letters, digits and -/., becomes a space before trimming, so
        // "#12 Main St;" becomes "12 Main St".
        addressVO.setShippingAddress1(retAddress1.replaceAll(addressPattern, " ").trim());
        addressVO.setShippingAddress2(retAddress2.replaceAll(addressPattern, " ").trim());
        addressVO.setShippingAddress3(retAddress3.replaceAll(addressPattern, " ").trim());

        addressVO.setShippingZipCode(retailerZipCode.getText().toString().trim());
        // State, geography state, city code and path come from the dialog's pickers; latitude and
        // longitude come from the latest location and are empty when none has arrived.
        addressVO.setShippingState(strStateCodeShippingAddress);
        addressVO.setShippingGeoState(geoStateCodeShippingAddress);
        addressVO.setShippingLatitude(latitudeShippingAddress);
        addressVO.setShippingLongitude(longitudeShippingAddress);
        addressVO.setShipGeography(geoCodePath.toString().trim());
        addressVO.setShipCityTown(cityGeoCodeShippingAddress);
        addressVO.setShippingGeoHierPath(geoCodePath.toString().trim());
        addressVO.setShippingPhoneNumber(retailerPhoneNo.getText().toString().trim());
        addressVO.setCustomerCode(retailerList.getCustomerCodeRetailerVO());

        // The new address is not marked default here; addRetailerDetail sets the flags at submit.
        addressList.add(addressVO);
        retailerList.setShippingAddressList(addressList);
        // Dismissing also clears the guard so that btnAdd can open the dialog again.
        if (addressDialog != null && addressDialog.isShowing()) {
            addressDialog.dismiss();
            isAddressDialogShowing = false;
        }

        hideKeyboard();
        recyclerView.setVisibility(View.VISIBLE);
        recyclerViewAdapter = new AddressListAdapter(retailerList.getShippingAddressList());
        recyclerView.setAdapter(recyclerViewAdapter);
    }

    /**
     * Acts only for an existing customer (non-empty code) with more than one address; otherwise
     * the switch keeps what onCreateView set.
     */
    private void setCustomerSwitch() {
        if (!retailerList.getCustomerCodeRetailerVO().isEmpty() && retailerList.getShippingAddressList().size() > 1) {
            switchCompat.setChecked(true);
            retailerList.setSwitch(true);
            btnAdd.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerViewAdapter = new AddressListAdapter(retailerList.getShippingAddressList());
            recyclerView.setAdapter(recyclerViewAdapter);
        }
    }

    /**
     * Needs a network connection and at least one location update. Geocoding runs on the
     * computation scheduler, and the form is filled on the main thread.
     */
    private void fetchAddress() {
        if (Globals.isConnected(getActivity())) {
            if (locationCountShippingAddress > 0) {
                // The progress dialog is closed in both the success and the error callbacks.
                AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.fetching_current_address));
                //By using RxObserver loading the data into EditText
                DisposableManager.add(
                        loadShippingAddress()
                                .subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(loadShipAddress -> {
                                    AppUtils.getOurInstance().cancleProgressDialog();
                                    // FALSE means no address was found or the geocoder failed, and
                                    // the user is asked to type the address instead.
                                    if (Boolean.TRUE.equals(loadShipAddress)) {
                                        retailerAddress.setText(fetchedAddress);
                                        retailerAddress2.setText(fetchedLocality);
                                        // Drops the leading comma that getAddress2ShippingAddress
                                        // puts before its first part.
                                        retailerAddress3.setText(fetchedAddressLine2.isEmpty() ? "" : fetchedAddressLine2.substring(1));
                                        retailerZipCode.setText(fetchedZipCode);
                                        retailerCity.setText(fetchedLocality);
                                    } else {
                                        NotifyUtil.showSnackBar(getActivity(), outletLayout, getString(R.string.snackbar_unable_fetch_enter_manually), Snackbar.LENGTH_LONG);
                                    }
                                }, throwable -> {
                                    // An error only closes the progress dialog and is logged; the
                                    // form is left as it was.
                                    AppUtils.getOurInstance().cancleProgressDialog();
                                    LoggerUtil.printErrorLog(TAG, "Throwable Error in loadShippingAddress:" + throwable);
                                }));

            } else {
                NotifyUtil.showSnackBar(getActivity(), qtyDialogLayout, getResources().getString(R.string.location_err), Snackbar.LENGTH_LONG);
            }
        } else {

            NotifyUtil.showSnackBar(getActivity(), qtyDialogLayout, getResources().getString(R.string.check_internet_connection_try_again), Snackbar.LENGTH_LONG);
        }
    }

    /**
     * Runs the reverse geocode off the main thread and writes its results into the fetched*
     * fields, which the subscriber reads on the main thread. It emits TRUE only when an address was
     * found; when the geocoder finds nothing or fails, it emits FALSE and the fetched fields keep
     * their earlier values.
     */
    private Observable<Object> loadShippingAddress() {

        return Observable.create(subscriber -> {
            boolean isFetched = false;
            try {
                Geocoder geocoder;
                List<Address> addresses;
                geocoder = new Geocoder(getActivity(), new Locale("en"));
                if (localNewLocationShippingAddress != null) {
                    // Only a location with latitude above zero is geocoded; any other location
                    // emits FALSE.
                    if (localNewLocationShippingAddress.getLatitude() > 0) {
                        // Asks for at most one result, and the first address supplies every part.
                        addresses = geocoder.getFromLocation(localNewLocationShippingAddress.getLatitude(), localNewLocationShippingAddress.getLongitude(), 1);
                        if (!addresses.isEmpty()) {

                            String address = addresses.get(0).getAddressLine(0);
                            String city = addresses.get(0).getLocality(); // City
                            String state = addresses.get(0).getAdminArea(); // state
                            String country = addresses.get(0).getCountryName(); // Country
                            fetchedZipCode = addresses.get(0).getPostalCode(); // Zip Code
                            String knownName = addresses.get(0).getFeatureName();
                            String district = addresses.get(0).getSubLocality();

                            // The street part is cut from the full first address line, or taken
                            // from the feature name when that line is short, then passed through
                            // removeUrlFromAddress.
                            fetchedAddress = getSubAddressShippingAddress(address, knownName);
                            fetchedAddress = FileAccessUtil.getInstance().removeUrlFromAddress(fetchedAddress);
                            fetchedLocality = city;
                            fetchedAddressLine2 = getAddress2ShippingAddress(city, state, country, district);
                            fetchedAddressLine2 = FileAccessUtil.getInstance().removeUrlFromAddress(fetchedAddressLine2);
                            isFetched = true;
                        }
                    }
                }
            } catch (IOException e) {
                // Only IOException is caught here, and FALSE is still emitted after it; other
                // exceptions leave the lambda, and RxJava delivers them to the error handler in
                // fetchAddress.
                LoggerUtil.printErrorLog(TAG, "Unable " + "connect to Geocoder" + e.getMessage());
            }
            subscriber.onNext(isFetched);

            subscriber.onComplete();
        });

    }

    /**
     * Joins the non-empty parts in the order district, city, state, country, each preceded by a
     * comma. A null district with city "Town", state "Region" and country "Land" gives
     * ",Town,Region,Land", and all-empty input gives "".
     */
    private String getAddress2ShippingAddress(String city, String state, String country, String district) {
        String add2 = "";
        String[] addBuilder = new String[]{district, city, state, country};

        for (String str : addBuilder) {
            if (str != null && str.length() > 0) {
                add2 = add2.concat("," + str);
            }
        }
        return add2;
    }

    /**
     * Get substring of the address .
     */
    private String getSubAddressShippingAddress(String address, String knownName) {
        // A line with more than three commas keeps the text before the third comma, so "12, Main
        // St, Ward 4, Town, Region" (four commas) gives "12, Main St, Ward 4". An empty line, or
        // one with three or fewer commas, falls back to knownName.
        if (address.length() > 0) {
            if (countNoCommas(address) > 3) {

                return address.substring(0, ordinalIndexOf(address, ",", 3));

            } else {
                return knownName;
            }
        } else {
            return knownName;
        }
    }

    /**
     * Counts ',' characters one at a time, so "a,b,c" gives 2.
     */
    private int countNoCommas(String address) {

        int count = 0;
        for (int i = 0; i < address.length(); i++) {

            if (address.charAt(i) == ',') {
                count++;
            }
        }

        return count;
    }

    /**
     * Returns the start index of the n-th occurrence of substr, or -1 when there are fewer than n;
     * n of 1 or less gives the first occurrence. For "a,b,c" with "," and n 2, the first search
     * finds 1, and the loop runs once more and finds 3.
     */
    public int ordinalIndexOf(String str, String substr, int n) {
        int pos = str.indexOf(substr);
        while (--n > 0 && pos != -1) {
            pos = str.indexOf(substr, pos + 1);
        }
        return pos;
    }

    /**
     * Records the location as text for new addresses and counts it; fetchAddress needs the count
     * above zero.
     */
    private void updateUI(Location loc) {
        latitudeShippingAddress = String.valueOf(loc.getLatitude());
        longitudeShippingAddress = String.valueOf(loc.getLongitude());
        locationCountShippingAddress += 1;

    }

    /**
     * Each lifecycle step is forwarded to the SFALocation helper before super, so the helper
     * follows the fragment's lifecycle.
     */
    @Override
    public void onResume() {
        if (sfaLocationShippingAddress != null) {
            sfaLocationShippingAddress.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (sfaLocationShippingAddress != null) {
            sfaLocationShippingAddress.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStart() {
        if (sfaLocationShippingAddress != null) {
            sfaLocationShippingAddress.onStart();
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        if (sfaLocationShippingAddress != null) {
            sfaLocationShippingAddress.onStop();
        }
        super.onStop();
    }

    /**
     * Lists addresses for choosing the default and deleting extras. The adapter keeps the list it
     * was given, but deletes go through the fragment's addressList and the selection is the
     * fragment's lastSelectedPosition, so the fragment recreates the adapter whenever the list is
     * replaced.
     */
    public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.AddressViewHolder> {

        private List<AddressModel> addrList;
        /**
         * Scratch field holding the item bound last; only onBindViewHolder uses it.
         */
        AddressModel currentAddress;

        AddressListAdapter(List addrList) {
            this.addrList = addrList;
        }

        @Override
        public int getItemCount() {
            return addrList.size();
        }

        public class AddressViewHolder extends RecyclerView.ViewHolder {
            TextView addressText, stateCodeText;
            RadioButton selectRadio;
            ImageView deleteImage;

            public AddressViewHolder(View itemView) {
                super(itemView);
                addressText = (TextView) itemView.findViewById(R.id.list_view_item_text);
                stateCodeText = (TextView) itemView.findViewById(R.id.list_view_item_state_code);
                selectRadio = (RadioButton) itemView.findViewById(R.id.radioButton);
                deleteImage = (ImageView) itemView.findViewById(R.id.ivDelete);
                selectRadio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the tapped row as default and redraws every row so that only one
                        // radio stays checked.
                        lastSelectedPosition = getAdapterPosition();
                        recyclerViewAdapter.notifyDataSetChanged();
                    }
                });
            }
        }

        @NonNull
        @Override
        public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(
                            R.layout.address_item, parent, false);
            return new AddressViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull AddressViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            currentAddress = addrList.get(position);
            // The state code is shown as its name, looked up in the database for each bound row.
            String shippingState = db.getStateNameByCode(currentAddress.getShippingState());
            holder.addressText.setText(String.valueOf(currentAddress.getShippingAddress1() + " " +
                    currentAddress.getShippingAddress2() + " " +
                    shippingState + " " + currentAddress.getShippingAddress3()));
            holder.selectRadio.setChecked(lastSelectedPosition == position);
            // The first address has no delete icon, so deletes through this adapter never remove
            // it.
            if (position == 0) {
                holder.deleteImage.setVisibility(View.GONE);
            } else {
                holder.deleteImage.setVisibility(View.VISIBLE);
            }

            holder.deleteImage.setOnClickListener(v -> {
                if (addressList != null) {
                    // position is the one captured when the row was bound; the full redraw after
                    // each delete rebinds the later rows with their new positions.
                    AddressModel addrModel = addressList.get(position);

                    int index = addressList.indexOf(addrModel);
                    addressList.remove(index);

                    // When only one address remains, the default is reset to it and the switch is
                    // turned off, which hides the add button.
                    if (addressList.size() == 1) {
                        lastSelectedPosition = 0;
                        switchCompat.setChecked(false);
                        retailerList.setSwitch(false);
                        btnAdd.setVisibility(View.GONE);
                        recyclerViewAdapter = new AddressListAdapter(retailerList.getShippingAddressList());
                        recyclerView.setAdapter(recyclerViewAdapter);
                    }
                    recyclerViewAdapter.notifyDataSetChanged();
                }
            });
        }
    }

}
