/*
 * Collects an invoice header (number, dates, salesman, route, retailer, shipping address, cash or
 * credit mode), saves it to the local database and opens the next billing screen chosen by
 * configuration. A retailer is reached in one of two ways. Cascading spinners go from salesman to
 * route to retailer. A search box picks the retailer first and then fills salesman and route from
 * that retailer's mappings. Each spinner keeps a model list and a name list in step, usually with
 * a hint row 0 whose code is "0". The listeners copy the chosen codes into salesmanCode, routeCode
 * and retailerCode, which Next checks before saving.
 */
package com.lantalio.smdms.main.transactions.billing.billinginfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.main.MainActivity;
import com.lantalio.smdms.main.transactions.billing.apimodels.BillingInfoVO;
import com.lantalio.smdms.main.transactions.billing.billinginfo.adapter.AutoCompleteRetailerAdapter;
import com.lantalio.smdms.models.AddressModel;
import com.lantalio.smdms.models.BaseModel;
import com.lantalio.smdms.models.CustomerModel;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.models.RouteModel;
import com.lantalio.smdms.models.SalesmanMasterModel;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingInfoFragment extends SFAFragment implements View.OnClickListener {
    private static final String TAG = "BillingInfoFragment";
    private ConstraintLayout mainLayout, shippingAddressCv;
    private TextView invoiceDate, txtAddrTitle, shippingDate, retailerChannel, retailerSubChannel, retailerGroup, retailerClass;
    private TextView invoiceNo, shippingAddress;
    private Spinner spinnerSalesman, spinnerRoute, spinnerRetailer;
    private Button btnNext;
    private ImageView btnAdd, btnSearch, btnClose, spinnerRetailerDropDownIv;
    private RadioButton radioCash, radioCredit;
    private AutoCompleteTextView autoCompleteTextView;
    private AutoCompleteRetailerAdapter autoCompleteAdapter;
    /**
     * Display names for the salesman spinner, kept index for index with arraySalesman so that a
     * spinner position can be used directly as an index into the model list.
     */
    private List<String> arraySalesmanSpinner = new ArrayList<>();
    private List<SalesmanMasterModel> arraySalesman = new ArrayList<>();
    /**
     * salesmanCode stays empty until a real salesman is chosen, and Next refuses to continue while
     * it is empty; invoiceNum and suffixYy are set by createInvoiceNo, and customerShipCode by the
     * default address or an address picked in the dialog.
     */
    private String salesmanCode = "", customerShipCode, invoiceNum, suffixYy;
    /**
     * Route names and models follow the same parallel-list rule as the salesman lists; routeCode
     * is empty while the hint row is selected.
     */
    private List<String> arrayRouteSpinner = new ArrayList<>();
    private List<RouteModel> arrayRoute = new ArrayList<>();
    private String routeCode = "";
    /**
     * Retailer names and models in step, with the hint row (code "0") at index 0 after
     * loadRetailer or loadInitialRetailersFromDB.
     */
    private List<String> arrayRetailerSpinner = new ArrayList<>();
    private List<RetailerVO> arrayRetailer = new ArrayList<>();
    /**
     * Ship-to addresses of the current retailer; the address dialog's adapter is built over this
     * same list.
     */
    private List<AddressModel> retailerAddressList;
    /**
     * invoiceMode starts as "CR" to match the credit radio button, and the radio group listener
     * switches it between "CR" and "CA"; invoiceType is sent as "R" and is not changed in this
     * class.
     */
    private String retailerCode = "", invoiceMode = "CR", invoiceType = "R", retailerName = "";
    private SFADatabase db;
    private SFASharedPref preferences;
    private Dialog addressDialog;
    /**
     * An empty invoice number in this object marks a new invoice; prePopulateData replaces the
     * object with the stored header, and Next fills it and writes it to the database.
     */
    private BillingInfoVO billingInfoVO = new BillingInfoVO();
    private static final String ARG_INVOICE_NO = "invoiceNo";
    /**
     * Stays empty in this class and is only forwarded in the bundle to the next screen.
     */
    private String orderNo = "";
    private CardView retailerDetailsCV;
    /**
     * Numeric part of the generated invoice number plus one, forwarded as "codeValue".
     */
    private int value;
    /**
     * Read once from resources; each is both the label of a spinner's row 0 and the snackbar
     * message when that choice is missing on Next.
     */
    private String salesmanHint = "", routeHint = "", retailerHint = "";
    /**
     * Held in a field so a row's click handler inside the adapter can refresh the dialog list.
     */
    private AddressListAdapter recyclerAdapter;

    public BillingInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Database and preferences are obtained here because initialise, run from onViewCreated,
        // reads from both at once.
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        setHasOptionsMenu(true);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items added by other fragments, so only menu_main shows, with its
        // login item hidden.
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
        menu.findItem(R.id.action_login).setVisible(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_billing_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialise(view);
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
    }

    /**
     * Binds every view, wires the click and radio listeners, then either reloads a stored header
     * or builds a blank form with a new invoice number.
     */
    private void initialise(View view) {
        mainLayout = view.findViewById(R.id.main_layout);
        invoiceDate = view.findViewById(R.id.tv_invoice_date);
        invoiceNo = view.findViewById(R.id.tv_invoice_no);
        spinnerSalesman = view.findViewById(R.id.spinner_salesman);
        spinnerRoute = view.findViewById(R.id.spinner_route);
        spinnerRetailer = view.findViewById(R.id.spinner_retailer);
        shippingDate = view.findViewById(R.id.tv_shipping_date);
        btnNext = view.findViewById(R.id.next_btn);
        btnAdd = view.findViewById(R.id.btnAdd);
        shippingAddress = view.findViewById(R.id.shipping_address);

        RadioGroup selectRadioGrp = view.findViewById(R.id.select_radio_grp);
        radioCash = view.findViewById(R.id.radio_cash_btn);
        radioCredit = view.findViewById(R.id.radio_credit_btn);
        txtAddrTitle = view.findViewById(R.id.txt_address);
        shippingAddressCv = view.findViewById(R.id.cv_shipping_address);
        retailerDetailsCV = view.findViewById(R.id.retailerDetailsCV);
        retailerChannel = view.findViewById(R.id.channelValueTXT);
        retailerSubChannel = view.findViewById(R.id.subChannelValueTXT);
        retailerGroup = view.findViewById(R.id.groupValueTXT);
        retailerClass = view.findViewById(R.id.classValueTXT);

        // Any checked id other than the credit button, that is the cash button, sets cash mode
        // "CA".
        selectRadioGrp.setOnCheckedChangeListener((radioGroup, id) -> {
            if (id == R.id.radio_credit_btn) {
                invoiceMode = "CR";
            } else {
                invoiceMode = "CA";
            }
        });

        autoCompleteTextView = view.findViewById(R.id.autoText);

        btnSearch = view.findViewById(R.id.btnSearch);
        btnClose = view.findViewById(R.id.btnClose);
        spinnerRetailerDropDownIv = view.findViewById(R.id.iv_spinner_retailer_drop_down);

        salesmanHint = getString(R.string.spinner_select_salesman);
        routeHint = getString(R.string.select_route);
        retailerHint = getString(R.string.spinner_select_retailer);

        btnAdd.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        btnClose.setOnClickListener(this);

        // Three entry cases: an invoice number in the arguments reopens that stored header; a
        // number already held in billingInfoVO reopens it as well; otherwise a blank form is
        // built.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString(ARG_INVOICE_NO))) {
            billingInfoVO.setInvoiceNo(getArguments().getString(ARG_INVOICE_NO));
            prePopulateData();

            // A new number is still generated afterwards, so the invoice number text and
            // invoiceNum come from the counter rather than from the reopened header.
            createInvoiceNo();
        } else {
            if (!billingInfoVO.getInvoiceNo().isEmpty()) {
                prePopulateData();
            } else {
                // The order matters: adapters are filled before the spinner listeners are attached
                // in addSpinnerSelectedListener, and the retailer spinner starts with
                // arrayRetailer's rows plus the hint at row 0.
                createInvoiceNo();
                loadSalesmanData();
                loadInitialRetailersFromDB();
                addSpinnerSelectedListener();
                // A retailer visit (van sales) hands on the retailer it tapped: it is chosen as a
                // search would choose it.
                String visitedRetailer = getArguments() != null ? getArguments().getString("retailerCode") : null;
                if (!TextUtils.isEmpty(visitedRetailer)) {
                    loadAutoComplete();
                    // Linear scan of the search adapter for the visited retailer's code; the
                    // adapter stays null when the billing retailer table returned no rows, and the
                    // null check then ends the loop at once.
                    for (int i = 0; autoCompleteAdapter != null && i < autoCompleteAdapter.getCount(); i++) {
                        if (visitedRetailer.equals(autoCompleteAdapter.getItem(i).getCustomerCodeRetailerVO())) {
                            // Calls the listener set in loadAutoComplete directly; that listener
                            // uses only the position, so passing a null parent is harmless, and
                            // the retailer is then chosen exactly as a tap in the search list
                            // would choose it.
                            autoCompleteTextView.getOnItemClickListener().onItemClick(null, autoCompleteTextView, i, i);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Attaches selection listeners to the three spinners; each listener turns a position into
     * codes in the shared fields and may reload the next spinner down.
     */
    private void addSpinnerSelectedListener() {
        spinnerSalesman.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Salesman choice drives the route list, so the work is in salesmanSpinner.
                salesmanSpinner(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinnerRoute.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                   @Override
                                                   public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                                       routeSpinner(position);
                                                   }

                                                   @Override
                                                   public void onNothingSelected(AdapterView<?> adapterView) {

                                                   }
                                               }
        );
        spinnerRetailer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Row 0 is the hint, so the address and retailer-detail sections are hidden.
                if (position == 0) {
                    // retailerCode is cleared only when real retailers are listed beside the hint;
                    // with just the hint row the code is left alone, which keeps a retailer chosen
                    // through search.
                    if(arrayRetailer.size() > 1)
                    retailerCode = "";

                    btnAdd.setVisibility(View.GONE);
                    shippingAddress.setVisibility(View.GONE);
                    txtAddrTitle.setVisibility(View.GONE);
                    shippingAddressCv.setVisibility(View.GONE);
                    retailerDetailsCV.setVisibility(View.GONE);
                } else {
                    // Relies on arrayRetailer matching the spinner's name list row for row.
                    retailerCode = arrayRetailer.get(position).getCustomerCodeRetailerVO();
                    retailerName = arrayRetailer.get(position).getCustomerNameRetailerVO();

                    btnAdd.setVisibility(View.VISIBLE);
                    shippingAddress.setVisibility(View.VISIBLE);
                    txtAddrTitle.setVisibility(View.VISIBLE);
                    shippingAddressCv.setVisibility(View.VISIBLE);
                    retailerDetailsCV.setVisibility(View.VISIBLE);

                    // Address first, so the default ship code is set before the details card is
                    // filled for the same retailerCode.
                    loadShippingAddress();
                    loadRetailerDetails(retailerCode);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        }
        );
    }

    /**
     * Switches the retailer input from the spinner to a search box over all billing retailers and
     * installs the handler that fills the rest of the form once one is picked.
     */
    private void loadAutoComplete() {
        showKeyboard();
        autoCompleteTextView.setText("");
        autoCompleteTextView.setVisibility(View.VISIBLE);
        autoCompleteTextView.requestFocus();
        spinnerRetailer.setVisibility(View.GONE);
        spinnerRetailerDropDownIv.setVisibility(View.GONE);
        btnSearch.setVisibility(View.GONE);
        btnClose.setVisibility(View.VISIBLE);
        // Salesman and route are cleared because in search mode they are derived from the picked
        // retailer's mappings.
        salesmanCode = "";
        routeCode = "";
        arrayRetailer.clear();

        arrayRetailer = db.loadRetailerDataBillingFromDB();

        if (arrayRetailer != null && !arrayRetailer.isEmpty()) {
            // Suggestions start after one typed character.
            autoCompleteTextView.setThreshold(1);
            autoCompleteAdapter = new AutoCompleteRetailerAdapter(getActivity(), R.layout.billing_auto_complete_item, arrayRetailer);
            autoCompleteTextView.setAdapter(autoCompleteAdapter);
        }
        // Picking a suggestion sets the retailer, shows its addresses and details, then decides
        // how salesman and route are filled.
        autoCompleteTextView.setOnItemClickListener((adapterView, view, position, id) -> {
            hideKeyboard();

            RetailerVO selectedRetailer = autoCompleteAdapter.getItem(position);
            retailerCode = selectedRetailer.getCustomerCodeRetailerVO();
            retailerName = selectedRetailer.getCustomerNameRetailerVO();

            autoCompleteTextView.setText(selectedRetailer.getCustomerNameRetailerVO());

            btnAdd.setVisibility(View.VISIBLE);
            shippingAddress.setVisibility(View.VISIBLE);
            txtAddrTitle.setVisibility(View.VISIBLE);
            shippingAddressCv.setVisibility(View.VISIBLE);
            retailerDetailsCV.setVisibility(View.VISIBLE);

            loadShippingAddress();
            loadRetailerDetails(retailerCode);

            // Returns how many salesmen and routes the retailer is mapped to, and the single
            // salesman and route when there is only one of each.
            RetailerVO SalesmanCount = db.getRouteAndSalesManCountBilling(retailerCode);

            // Three cases: no salesman gives one-row hint spinners with empty codes and a
            // snackbar, so Next stays blocked; at most one route and one salesman fill both
            // directly; otherwise, for example with 1 salesman and 2 routes, the retailer's
            // salesmen are listed under a hint and a route is chosen after the salesman.
            if (SalesmanCount.getSalesmanCount() == 0) {
                salesmanCode = "";
                routeCode = "";
                setSpinnerValue(SalesmanCount, false);

                NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout, getString(R.string.snackbar_customer_not_mapped), Snackbar.LENGTH_LONG);
            } else if (SalesmanCount.getRouteCount() <= 1 && SalesmanCount.getSalesmanCount() <= 1) {
                salesmanCode = SalesmanCount.getSalesmanCode();
                routeCode = SalesmanCount.getRouteCodeRetailerVO();
                setSpinnerValue(SalesmanCount, true);
            } else {
                // After a salesman is picked here, salesmanSpinner keeps retailerCode, because the
                // search box is visible, and lists only routes shared by this retailer and
                // salesman.
                loadCustomerSalesMan(retailerCode);
            }
        });
    }

    private void hideKeyboard() {
        // Hides the soft keyboard using the token of the focused view.
        InputMethodManager inputManager = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // check if no view has focus:
        View focusedView = requireActivity().getCurrentFocus();

        // With nothing focused, a new View is used so that there is still a view to pass to
        // hideSoftInputFromWindow.
        if (focusedView == null)
            focusedView = new View(getActivity());

        inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }

    private void showKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSFAFragmentActivity().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            // SHOW_FORCED opens the keyboard for the search box that loadAutoComplete focuses
            // next.
            inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /**
     * Replaces the salesman and route spinners with one row each: the retailer's only salesman and
     * route when value is true, or the hints with code "0" when it is false. With one row,
     * salesmanSpinner(0) changes nothing, and routeSpinner(0) keeps a real route code or clears a
     * "0" code.
     */
    private void setSpinnerValue(RetailerVO SalesmanCount, boolean value) {

        arraySalesmanSpinner.clear();
        arraySalesman.clear();

        BaseModel salesman = new SalesmanMasterModel();

        if (value) {
            salesman.setSalesmanName(SalesmanCount.getSalesmanName());
            salesman.setSalesmanCode(SalesmanCount.getSalesmanCode());
        } else {
            salesman.setSalesmanName(salesmanHint);
            salesman.setSalesmanCode("0");
        }

        // The row is built as SalesmanMasterModel, so this cast succeeds.
        arraySalesman.add(0, (SalesmanMasterModel) salesman);

        arraySalesmanSpinner.add(arraySalesman.get(0).getSalesmanName());

        ArrayAdapter<String> adapterSpinner = new ArrayAdapter<>(
                getSFAFragmentActivity(), R.layout.spinner_billing_info_item, arraySalesmanSpinner);
        adapterSpinner.setDropDownViewResource(R.layout.spinner_billing_info_dropdown_item);
        spinnerSalesman.setAdapter(adapterSpinner);
        spinnerSalesman.setSelection(0);

        arrayRouteSpinner.clear();
        arrayRoute.clear();

        RouteModel svm = new RouteModel();

        if (value) {
            svm.setRouteName(SalesmanCount.getRouteNameRetailerVO());
            svm.setRouteCode(SalesmanCount.getRouteCodeRetailerVO());
        } else {
            svm.setRouteName(routeHint);
            svm.setRouteCode("0");
        }

        arrayRoute.add(0, svm);

        arrayRouteSpinner.add(arrayRoute.get(0).getRouteName());

        ArrayAdapter<String> routeAdapter = new ArrayAdapter<>(
                getSFAFragmentActivity(), R.layout.spinner_billing_info_item, arrayRouteSpinner);
        routeAdapter.setDropDownViewResource(R.layout.spinner_billing_info_dropdown_item);
        spinnerRoute.setAdapter(routeAdapter);
        spinnerRoute.setSelection(0);
    }

    /**
     * Lists only the salesmen mapped to the given retailer, under a hint row, and selects the hint
     * so that the user must choose one.
     */
    private void loadCustomerSalesMan(String customerCode) {
        arraySalesmanSpinner = new ArrayList<String>();
        arraySalesman = new ArrayList<SalesmanMasterModel>();
        // The database list replaces the freshly created one; a null result is turned into an
        // empty list below so the hint can still be added.
        arraySalesman = db.loadCustomerSalesmanData(customerCode);

        arraySalesmanSpinner.clear();
        SalesmanMasterModel svm = new SalesmanMasterModel();
        svm.setSalesmanName(salesmanHint);
        svm.setSalesmanCode("0");

        if (arraySalesman == null) {
            arraySalesman = new ArrayList<>();
        }

        arraySalesman.add(0, svm);

        for (int i = 0; i < arraySalesman.size(); i++) {
            arraySalesmanSpinner.add(arraySalesman.get(i).getSalesmanName());
        }

        ArrayAdapter<String> adapterSpinner = new ArrayAdapter<>(
                getSFAFragmentActivity(), R.layout.spinner_billing_info_item, arraySalesmanSpinner);
        adapterSpinner.setDropDownViewResource(R.layout.spinner_billing_info_dropdown_item);
        spinnerSalesman.setAdapter(adapterSpinner);
        spinnerSalesman.setSelection(0);
    }

    /**
     * Fills the route spinner with the routes of the given salesman for the current company and
     * distributor codes from preferences.
     */
    private void loadRouteData(String salesManCode) {
        arrayRoute = db.loadRouteData(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), salesManCode);

        arrayRouteSpinner.clear();

        RouteModel svm = new RouteModel();

        // A single route is shown alone with no hint, so row 0 is a real route, which routeSpinner
        // accepts; with 0 or 3 routes the list becomes 1 or 4 rows with the hint first.
        if (arrayRoute.size() == 1) {
            svm.setRouteName(arrayRoute.get(0).getRouteName());
            svm.setRouteCode(arrayRoute.get(0).getRouteCode());
            arrayRouteSpinner.add(arrayRoute.get(0).getRouteName());
        } else {
            svm.setRouteName(routeHint);
            svm.setRouteCode("0");
            arrayRoute.add(0, svm);

            for (int i = 0; i < arrayRoute.size(); i++) {
                arrayRouteSpinner.add(arrayRoute.get(i).getRouteName());
            }
        }

        ArrayAdapter<String> routeAdapter = new ArrayAdapter<>(
                getSFAFragmentActivity(), R.layout.spinner_billing_info_item, arrayRouteSpinner);
        routeAdapter.setDropDownViewResource(R.layout.spinner_billing_info_dropdown_item);
        spinnerRoute.setAdapter(routeAdapter);

        // Reselects the route whose code matches the current routeCode, ignoring case; routeCode
        // is usually empty here because salesmanSpinner clears it, so row 0 normally stays
        // selected.
        for (int i = 0; i < arrayRoute.size(); i++) {
            if (routeCode != null) {
                if (routeCode.equalsIgnoreCase(arrayRoute.get(i).getRouteCode())) {
                    spinnerRoute.setSelection(i);
                    routeCode = arrayRoute.get(i).getRouteCode();
                }
            } else {
                spinnerRoute.setSelection(0);
            }
        }
        // When editing, the stored route name decides the row instead; indexOf gives -1 when that
        // name is not in the list.
        if (!billingInfoVO.getInvoiceNo().isEmpty()) {
            int spinnerInd = arrayRouteSpinner.indexOf(billingInfoVO.getRouteName());
            spinnerRoute.setSelection(spinnerInd);
        }
    }

    /**
     * Builds the route spinner in the same shape as loadRouteData, but only from routes linking
     * this retailer and salesman, and always starts at row 0.
     */
    private void loadCustomerRoute(String customerCode, String salesmanCode) {
        arrayRouteSpinner = new ArrayList<String>();
        arrayRoute = new ArrayList<RouteModel>();
        arrayRoute = db.loadCustomerRouteData(customerCode, salesmanCode);

        arrayRouteSpinner.clear();

        RouteModel svm = new RouteModel();

        if (arrayRoute.size() == 1) {
            svm.setRouteName(arrayRoute.get(0).getRouteName());
            svm.setRouteCode(arrayRoute.get(0).getRouteCode());
            arrayRouteSpinner.add(arrayRoute.get(0).getRouteName());
        } else {
            svm.setRouteName(routeHint);
            svm.setRouteCode("0");
            arrayRoute.add(0, svm);

            for (int i = 0; i < arrayRoute.size(); i++) {
                arrayRouteSpinner.add(arrayRoute.get(i).getRouteName());
            }
        }

        ArrayAdapter<String> routeAdapter = new ArrayAdapter<String>(
                getSFAFragmentActivity(), R.layout.spinner_billing_info_item, arrayRouteSpinner);
        routeAdapter.setDropDownViewResource(R.layout.spinner_billing_info_dropdown_item);
        spinnerRoute.setAdapter(routeAdapter);
        spinnerRoute.setSelection(0);
    }

    /**
     * Turns a route position into routeCode, loading the matching retailers only while the
     * retailer spinner, not the search box, is in use.
     */
    private void routeSpinner(int position) {
        if (position != 0) {
            routeCode = arrayRoute.get(position).getRouteCode();
            // In search mode the retailer is already fixed, so the retailer list is left
            // untouched.
            if (spinnerRetailer.getVisibility() == View.VISIBLE) {
                loadRetailer();
            }
        } else {
            // Position 0 is the hint when there are several rows, or when the only row is the
            // hint with code "0". Otherwise a single row is a real route (see loadRouteData), so
            // its code is used.
            if (arrayRoute.size() > 1) {
                routeCode = "";
            } else if ("0".equals(arrayRoute.get(position).getRouteCode())) {
                routeCode = "";
            } else {
                routeCode = arrayRoute.get(position).getRouteCode();
                if (spinnerRetailer.getVisibility() == View.VISIBLE) {
                    loadRetailer();
                }
            }
        }
    }

    /**
     * Builds the retailer spinner from arrayRetailer as it stands, with the hint added at row 0;
     * on a new form it is filled later by loadRetailer once a route is chosen.
     */
    private void loadInitialRetailersFromDB() {
        arrayRetailerSpinner.clear();
        RetailerVO rvm = new RetailerVO();
        rvm.setCustomerCodeRetailerVO("0");
        rvm.setCustomerNameRetailerVO(retailerHint);
        if (arrayRetailer == null) {
            arrayRetailer = new ArrayList<>();
        }
        arrayRetailer.add(0, rvm);

        for (int i = 0; i < arrayRetailer.size(); i++) {
            arrayRetailerSpinner.add(arrayRetailer.get(i).getCustomerNameRetailerVO());
        }

        ArrayAdapter<String> retailerAdapter = new ArrayAdapter<>(
                getSFAFragmentActivity(), R.layout.spinner_billing_info_item, arrayRetailerSpinner);
        retailerAdapter.setDropDownViewResource(R.layout.spinner_billing_info_dropdown_item);
        spinnerRetailer.setAdapter(retailerAdapter);
        spinnerRetailer.setSelection(0);
    }

    /**
     * Reloads the retailer spinner with the retailers of the current route.
     */
    private void loadRetailer() {
        arrayRetailer = db.loadRetailerDataBilling(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), routeCode);

        // Retailers are ordered by ascending sequence number before the hint is put in front.
        Collections.sort(arrayRetailer, (o1, o2) -> o1.getSeqNo().compareTo(o2.getSeqNo()));

        arrayRetailerSpinner.clear();
        RetailerVO rvm = new RetailerVO();
        rvm.setCustomerCodeRetailerVO("0");
        rvm.setCustomerNameRetailerVO(retailerHint);
        if (arrayRetailer == null) {
            arrayRetailer = new ArrayList<>();
        }
        arrayRetailer.add(0, rvm);

        for (int i = 0; i < arrayRetailer.size(); i++) {
            arrayRetailerSpinner.add(arrayRetailer.get(i).getCustomerNameRetailerVO());
        }
        ArrayAdapter<String> retailerAdapter = new ArrayAdapter<>(
                getSFAFragmentActivity(), R.layout.spinner_billing_info_item, arrayRetailerSpinner);
        retailerAdapter.setDropDownViewResource(R.layout.spinner_billing_info_dropdown_item);
        spinnerRetailer.setAdapter(retailerAdapter);
        spinnerRetailer.setSelection(0);

        // Reselects a retailer whose customer code matches retailerCode, ignoring case, so a
        // retailer chosen before the route reload keeps its row.
        for (int i = 0; i < arrayRetailer.size(); i++) {
            if (retailerCode != null) {
                if (retailerCode.equalsIgnoreCase(arrayRetailer.get(i).getCustomerCodeRetailerVO())) {
                    spinnerRetailer.setSelection(i);
                    retailerCode = arrayRetailer.get(i).getRouteCodeRetailerVO();
                }
            } else {
                spinnerRetailer.setSelection(0);
            }
        }
        // When editing, the stored customer name picks the row; indexOf gives -1 if that name is
        // absent.
        if (!billingInfoVO.getInvoiceNo().isEmpty()) {
            int spinnerInd = arrayRetailerSpinner.indexOf(billingInfoVO.getCustomerName());
            spinnerRetailer.setSelection(spinnerInd);
        }

        // With only the hint row there is no retailer on this route, so the code is cleared and
        // Next shows the retailer hint.
        if(arrayRetailer.size() == 1)
        retailerCode = "";
    }

    /**
     * Turns a salesman position into salesmanCode and rebuilds the route spinner to match.
     */
    private void salesmanSpinner(int position) {
        if (position != 0) {
            salesmanCode = arraySalesman.get(position).getSalesmanCode();
            // The size check keeps the one-row spinner from setSpinnerValue from resetting routes
            // that were already derived from the retailer.
            if (arraySalesman.size() > 1) {
                routeCode = "";
                // In spinner mode a new salesman invalidates the retailer; in search mode the
                // retailer is kept and the route list is narrowed to routes it shares with this
                // salesman.
                if (autoCompleteTextView.getVisibility() == View.GONE) {
                    retailerCode = "";
                }
                if (retailerCode.isEmpty()) {
                    loadRouteData(salesmanCode);
                } else {
                    loadCustomerRoute(retailerCode, salesmanCode);
                }
            }
        } else {
            // Choosing the hint again clears the salesman and reloads routes with an empty
            // salesman code.
            if (arraySalesman.size() > 1) {
                salesmanCode = "";
                loadRouteData("");
            }
        }
    }

    /**
     * Loads all salesmen for the current company and distributor, puts the hint at row 0 and
     * selects it; selecting it triggers the route rebuild through salesmanSpinner.
     */
    private void loadSalesmanData() {
        arraySalesman = db.loadSalesmanData(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), true);

        arraySalesmanSpinner.clear();
        SalesmanMasterModel svm = new SalesmanMasterModel();
        svm.setSalesmanName(salesmanHint);
        svm.setSalesmanCode("0");

        if (arraySalesman == null) {
            arraySalesman = new ArrayList<>();
        }

        arraySalesman.add(0, svm);

        for (int i = 0; i < arraySalesman.size(); i++) {
            arraySalesmanSpinner.add(arraySalesman.get(i).getSalesmanName());
        }

        ArrayAdapter<String> adapterSpinner = new ArrayAdapter<>(
                getSFAFragmentActivity(), R.layout.spinner_billing_info_item, arraySalesmanSpinner);
        adapterSpinner.setDropDownViewResource(R.layout.spinner_billing_info_dropdown_item);
        spinnerSalesman.setAdapter(adapterSpinner);
        spinnerSalesman.setSelection(0);
    }

    /**
     * Builds the invoice number from the "Billing" prefix, year suffix and counter, and shows
     * today's date as both invoice and shipping date.
     */
    private void createInvoiceNo() {
        suffixYy = db.getSuffixYyForScreen("Billing");
        String codeValue = AppUtils.generateCode(db, "Billing");
        String prefix = db.getPrefixForScreen("Billing");

        // For example, a prefix "INV", suffix "24" and code "00042" give "INV2400042", and value
        // becomes 43.
        invoiceNum = prefix + suffixYy + codeValue;

        // The counter must be all digits; Integer.parseInt throws NumberFormatException otherwise.
        value = Integer.parseInt(codeValue);
        value++;

        invoiceNo.setText(invoiceNum);
        invoiceDate.setText(DateUtil.getCurrentDate());
        shippingDate.setText(DateUtil.getCurrentDate());
    }

    /**
     * Fetches the retailer's ship-to addresses, shows the default one, and shows the
     * address-picker button only when there is a choice to make.
     */
    private void loadShippingAddress() {
        retailerAddressList = new ArrayList<>();
        retailerAddressList = db.getCustomerShipAddrList(preferences.readString("PREF_DISTRCODE"), preferences.readString("PREF_CMP_CODE"), retailerCode);

        if (retailerAddressList.size() == 0) {
            shippingAddress.setText("");
        } else {
            shippingAddress.setText("");
            // Cleared so that a previous retailer's ship code cannot survive when the new retailer
            // has no default address.
            customerShipCode = null;
            for (int i = 0; i < retailerAddressList.size(); i++) {
                // The address flagged "Y" (in any case) is shown as the default. If several are
                // flagged, the last one wins. If none is, the text and customerShipCode stay
                // cleared until an address is picked.
                if (retailerAddressList.get(i).getIsDefault().equalsIgnoreCase("Y")) {
                    // Addresses store a state code, so the state name is looked up for display.
                    String stateName = db.getStateNameByCode(retailerAddressList.get(i).getShippingState());
                    shippingAddress.setText(String.valueOf(retailerAddressList.get(i).getShippingAddress1() + " " +
                            retailerAddressList.get(i).getShippingAddress2() + " " + stateName + " " +
                            retailerAddressList.get(i).getShippingAddress3()));
                    customerShipCode = retailerAddressList.get(i).getShipCode();
                }
            }
        }

        // Exactly one address leaves nothing to pick, so the button is hidden; with zero addresses
        // it stays visible, and the dialog then shows an empty list.
        if (!retailerAddressList.isEmpty() && retailerAddressList.size() == 1) {
            btnAdd.setEnabled(false);

            btnAdd.setVisibility(View.GONE);
        } else {
            btnAdd.setEnabled(true);
            btnAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens a bottom sheet listing retailerAddressList; choosing a row sets the shown address and
     * customerShipCode.
     */
    private void showAddressDialog() {
        addressDialog = new BottomSheetDialog(getActivity(), R.style.CustomBottomSheetDialog);
        addressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Neither a touch outside nor back closes it, so only the close icon or a picked address
        // dismisses it.
        addressDialog.setCanceledOnTouchOutside(false);
        addressDialog.setCancelable(false);
        addressDialog.setContentView(R.layout.dialog_billing_info_address_selection);

        ImageView btnCloseDialog = addressDialog.findViewById(R.id.iv_close_dialog);

        RecyclerView recyclerView = addressDialog.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        recyclerAdapter = new AddressListAdapter(retailerAddressList);
        recyclerView.setAdapter(recyclerAdapter);

        btnCloseDialog.setOnClickListener(view -> addressDialog.dismiss());

        addressDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAdd:
                showAddressDialog();
                break;
            case R.id.next_btn:
                // Checks are made in order of salesman, route, retailer and address, and only the
                // first missing item is reported; the hints double as messages.
                if (salesmanCode.isEmpty()) {
                    NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout, salesmanHint, Snackbar.LENGTH_LONG);
                } else if (routeCode.isEmpty()) {
                    NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout, routeHint, Snackbar.LENGTH_LONG);
                } else if (retailerCode.isEmpty()) {
                    NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout, retailerHint, Snackbar.LENGTH_LONG);
                } else if (shippingAddress.getText().toString().isEmpty()) {
                    NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout, getString(R.string.snack_bar_no_ship_address), Snackbar.LENGTH_LONG);
                } else {

                    // The godown code comes from the current company and distributor codes and is
                    // stored with the header.
                    String goDownCode = db.getGoDownCode(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"));

                    billingInfoVO.setCmpCode(preferences.readString("PREF_CMP_CODE"));
                    billingInfoVO.setDistrCode(preferences.readString("PREF_DISTRCODE"));
                    billingInfoVO.setInvoiceNo(invoiceNum);
                    billingInfoVO.setGodownCode(goDownCode);
                    billingInfoVO.setSalesmanCode(salesmanCode);
                    billingInfoVO.setRouteCode(routeCode);
                    billingInfoVO.setCustomerCode(retailerCode);
                    billingInfoVO.setCustomerShipCode(customerShipCode);
                    billingInfoVO.setInvoiceDt(invoiceDate.getText().toString());
                    billingInfoVO.setShipDt(shippingDate.getText().toString());
                    billingInfoVO.setInvoiceMode(invoiceMode);
                    // The delivery date is set to the invoice date.
                    billingInfoVO.setDeliveryDt(invoiceDate.getText().toString());
                    billingInfoVO.setInvoiceType(invoiceType);
                    billingInfoVO.setLiquidation("N");

                    // Any header already stored under this number is removed first, so pressing
                    // Next again for the same number replaces that row rather than adding a second
                    // one.
                    db.deleteInvoiceHeader(preferences.readString("PREF_CMP_CODE"),
                            preferences.readString("PREF_DISTRCODE"), invoiceNum);

                    db.insertInvoiceHeader(billingInfoVO);

                    // Stores the current time as the start time in the shared Globals instance.
                    Globals.getOurInstance().setStartTime(System.currentTimeMillis());

                    // Configuration in preferences decides which billing screen comes next; the
                    // bundle repeats the header values for that screen.
                    ESFAFragTags eSFAFragTags = OrderSupportUtil.getBillingFragBasedOnConfig(preferences);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("IS_NEW", true);
                    bundle.putString("salesmanCode", salesmanCode);
                    bundle.putString("routeCode", routeCode);
                    bundle.putString("retailerCode", retailerCode);
                    bundle.putString("retailerName", retailerName);
                    bundle.putString("invoiceNo", invoiceNum);
                    bundle.putString("customerShipCode", customerShipCode);
                    bundle.putString("invoiceMode", invoiceMode);
                    bundle.putString("invoiceType", invoiceType);
                    bundle.putString("invoiceDate", invoiceDate.getText().toString());
                    bundle.putString("shipDate", shippingDate.getText().toString());
                    bundle.putString("suffixYy", suffixYy);
                    bundle.putInt("codeValue", value);
                    bundle.putString("orderNo", orderNo);

                    SFAFragmentManager.newInstance().updateFragment(eSFAFragTags, true, getSFAFragmentActivity(), bundle);

                }
                break;
            case R.id.btnSearch:
                loadAutoComplete();
                break;
            // Returns from search mode to the spinners, clears the retailer, and restarts from the
            // salesman list, whose hint selection rebuilds the routes.
            case R.id.btnClose:
                hideKeyboard();

                btnSearch.setVisibility(View.VISIBLE);
                btnClose.setVisibility(View.GONE);
                autoCompleteTextView.setText("");
                autoCompleteTextView.setVisibility(View.GONE);

                spinnerRetailer.setVisibility(View.VISIBLE);
                spinnerRetailerDropDownIv.setVisibility(View.VISIBLE);

                retailerCode = "";
                loadSalesmanData();
                break;
        }
    }

    /**
     * Shows one row per ship-to address with a radio button; tapping it copies that address into
     * the form and closes the dialog.
     */
    private class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.AddressViewHolder> {
        private List<AddressModel> addrList;
        AddressModel currentAddress;

        /**
         * Takes a raw List, which is assigned to the typed field unchecked; it is the same list
         * object as retailerAddressList.
         */
        AddressListAdapter(List addrList) {
            this.addrList = addrList;
        }

        @Override
        public int getItemCount() {
            return addrList.size();
        }

        @Override
        @NonNull
        public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.billing_address_list_item, parent, false);
            return new AddressViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AddressViewHolder holder, int position) {
            currentAddress = addrList.get(position);
            // The state name is looked up in the database on every bind, as in
            // loadShippingAddress.
            String stateName = db.getStateNameByCode(currentAddress.getShippingState());
            holder.addressText.setText(String.valueOf(currentAddress.getShippingAddress1() + " " +
                    currentAddress.getShippingAddress2() + " " + stateName + " " +
                    currentAddress.getShippingAddress3()));

            // The bind-time position is captured, so the address chosen is the one shown in that
            // row when it was bound.
            holder.selectRadio.setOnClickListener(view -> {
                String stateName1 = db.getStateNameByCode(addrList.get(position).getShippingState());
                shippingAddress.setText(String.valueOf(addrList.get(position).getShippingAddress1() + " " +
                        addrList.get(position).getShippingAddress2() + " " + stateName1 + " " +
                        addrList.get(position).getShippingAddress3()));
                customerShipCode = addrList.get(position).getShipCode();
                // Refreshes the list through the outer field, which holds this same adapter,
                // before the dialog closes.
                recyclerAdapter.notifyDataSetChanged();

                addressDialog.dismiss();
            });
        }

        public class AddressViewHolder extends RecyclerView.ViewHolder {
            TextView addressText;
            RadioButton selectRadio;

            public AddressViewHolder(View itemView) {
                super(itemView);
                addressText = itemView.findViewById(R.id.list_view_item_text);
                selectRadio = itemView.findViewById(R.id.radioButton);
            }
        }
    }

    /**
     * Fills the details card with the retailer's channel, sub-channel, group and class codes for
     * the current distributor and company.
     */
    private void loadRetailerDetails(String selectedRetailerCode) {
        CustomerModel customerModel = db.getCustomerDetails(preferences.readString("PREF_DISTRCODE"),
                preferences.readString("PREF_CMP_CODE"), selectedRetailerCode);
        retailerChannel.setText(customerModel.getChannelCode());
        retailerSubChannel.setText(customerModel.getSubChannelCode());
        retailerGroup.setText(customerModel.getGroupCode());
        retailerClass.setText(customerModel.getClassCode());
    }

    /**
     * Reloads a stored header by invoice number and sets the form and the code fields from it, so
     * Next passes its checks without the user choosing again.
     */
    private void prePopulateData() {
        // The loaded header replaces the whole object, including its invoice number.
        billingInfoVO = db.getInvoiceHeader(billingInfoVO.getInvoiceNo());

        invoiceNo.setText(billingInfoVO.getInvoiceNo());
        invoiceDate.setText(billingInfoVO.getInvoiceDt());
        shippingDate.setText(billingInfoVO.getShipDt());

        arraySalesmanSpinner.clear();
        arraySalesman.clear();

        BaseModel salesman = new SalesmanMasterModel();

        salesman.setSalesmanName(billingInfoVO.getSalesmanName());
        salesman.setSalesmanCode(billingInfoVO.getSalesmanCode());
        // Loads the full salesman list and selects the stored salesman by name; salesmanCode is
        // then taken from the header, so it holds the stored code even when that name is not
        // found.
        loadSalesmanData();

        int spinnerInd = arraySalesmanSpinner.indexOf(billingInfoVO.getSalesmanName());
        spinnerSalesman.setSelection(spinnerInd);

        salesmanCode = billingInfoVO.getSalesmanCode();

        arrayRoute.clear();

        RouteModel svm = new RouteModel();
        svm.setRouteName(billingInfoVO.getRouteName());
        svm.setRouteCode(billingInfoVO.getRouteCode());

        // Route and retailer codes come straight from the header; their spinners are not rebuilt
        // here.
        routeCode = billingInfoVO.getRouteCode();

        arrayRetailerSpinner.clear();
        arrayRetailer.clear();

        RetailerVO rvm = new RetailerVO();
        rvm.setCustomerCodeRetailerVO(billingInfoVO.getCustomerCode());
        rvm.setCustomerNameRetailerVO(billingInfoVO.getCustomerName());

        retailerCode = rvm.getCustomerCodeRetailerVO();

        btnAdd.setVisibility(View.VISIBLE);
        txtAddrTitle.setVisibility(View.VISIBLE);
        shippingAddress.setVisibility(View.VISIBLE);
        shippingAddressCv.setVisibility(View.VISIBLE);
        retailerDetailsCV.setVisibility(View.VISIBLE);
        // The stored address text is shown as is, with the stored ship code.
        shippingAddress.setText(billingInfoVO.getCustomerAddress());
        customerShipCode = billingInfoVO.getCustomerShipCode();
        loadRetailerDetails(billingInfoVO.getCustomerCode());

        retailerAddressList = new ArrayList<>();
        retailerAddressList = db.getCustomerShipAddrList(preferences.readString("PREF_DISTRCODE"), preferences.readString("PREF_CMP_CODE"), billingInfoVO.getCustomerCode());

        // The mode radio buttons and the spinner listeners are set only when the retailer has at
        // least one ship-to address.
        if (!retailerAddressList.isEmpty()) {

            // Checking a button fires the radio group listener, which sets invoiceMode to match.
            if (billingInfoVO.getInvoiceMode().equalsIgnoreCase("CR")) {
                radioCredit.setChecked(true);
                radioCash.setChecked(false);
            } else {
                radioCredit.setChecked(false);
                radioCash.setChecked(true);
            }

            addSpinnerSelectedListener();
        }
    }

    @Override
    public void onResume() {
        // Hides the bottom navigation again each time the fragment resumes, as onViewCreated does
        // when the view is first created.
        super.onResume();
        ((MainActivity)getSFAFragmentActivity()).hideBottomNevigation();
    }
}
