/*
 * Lists retailers for a salesman and route picked in two spinners, filters the list as the user
 * types in a search view, and opens a follow-up screen when a retailer is tapped. onCreate gets
 * the database, preferences and the "fragmentName" argument. onViewCreated runs initialise, which
 * fills the salesman spinner and attaches the listeners. A salesman choice reloads the route
 * spinner, and a route choice through setRouteSpinner decides which retailer query fills the list.
 * The salesmanCode and routeCode fields are shared by the main spinners, the tap handlers and the
 * popup dialog, and an empty string in either means nothing is chosen. A tap either navigates at
 * once or first opens a dialog where the user picks the salesman and route.
 */
package com.lantalio.smdms.main.retailervisit.ui;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.main.MainActivity;
import com.lantalio.smdms.main.retailervisit.adapter.OutletVisitAdapter;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.models.RouteModel;
import com.lantalio.smdms.models.SalesmanMasterModel;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Each spinner has a pair of lists built in the same order, so a spinner position can be used
 * directly as an index into its model list.
 */
public class OutletVisitFragment extends SFAFragment {

    private ConstraintLayout mainLayout;
    private Spinner spinnerSalesmanOutletVisit;
    private Spinner spinnerRouteOutletVisit;
    private RecyclerView recyclerViewOutletVisit;
    private TextView txtMsg;
    /**
     * Display names for the main salesman spinner. Index i is the name of
     * arraySalesmanOutletVisit.get(i).
     */
    private List<String> arraySalesmanSpinnerOutletVisit = new ArrayList<>();
    /**
     * Salesman models behind the main spinner. Index 0 is a placeholder "select" entry whose code
     * is "0".
     */
    private List<SalesmanMasterModel> arraySalesmanOutletVisit = new ArrayList<>();
    /**
     * Display names for the main route spinner, kept index-aligned with arraySalesmanOutletVisit's
     * route counterpart arrayRouteOutletVisit.
     */
    private List<String> arrayRouteSpinnerOutletVisit = new ArrayList<>();
    /**
     * Route models behind the main spinner. A "select" placeholder with code "0" sits at index 0
     * unless the query returned exactly one route.
     */
    private List<RouteModel> arrayRouteOutletVisit = new ArrayList<>();
    private Dialog dialog;
    /**
     * Current selection, written by the main spinners, the tap handlers and the dialog. An empty
     * string means nothing is chosen.
     */
    private String salesmanCode, routeCode;
    /**
     * Salesman models for the dialog spinner, with a placeholder at index 0.
     */
    private List<SalesmanMasterModel> dialogSalesman = new ArrayList<>();
    private Spinner salesmanspinner;
    private Spinner routespinner;
    /**
     * Route models for the dialog spinner, built with the same single-route rule as the main route
     * list.
     */
    private List<RouteModel> dialogRoute = new ArrayList<>();
    /**
     * Backs the current adapter. Tap positions are used as indices into this list.
     */
    private List<RetailerVO> retailerList;
    private OutletVisitAdapter recyclerAdapterOutletVisit;
    private SFASharedPref preferences;
    private TextView txtViewSelectedSalesman, txtViewSelectedRoute;
    private ConstraintLayout salesmanOptionLayout, routeOptionLayout;
    private TextView countTextView;
    private SearchView searchView;
    private SFADatabase db;
    /**
     * Chooses the destination in goToFragment. Any value other than "Collection" or "Sales Return"
     * leads to billing.
     */
    private String fragmentName = "";


    private void addSpinnerSelectedListener() {
        spinnerSalesmanOutletVisit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the placeholder, so its "0" code is not used. The empty string
                // stands for no salesman instead.
                if (position != 0) {
                    salesmanCode = arraySalesmanOutletVisit.get(position).getSalesmanCode();
                    loadRouteDataOutletVisit(salesmanCode);
                } else {
                    salesmanCode = "";
                    loadRouteDataOutletVisit(salesmanCode);
                }

                //Change salesman heading text
                txtViewSelectedSalesman.setText(arraySalesmanOutletVisit.get(position).getSalesmanName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // ---hook up an event handler---
        spinnerRouteOutletVisit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picks which retailer query runs, or hides the list, based on the route position.
                setRouteSpinner(position);
                txtViewSelectedRoute.setText(arrayRouteOutletVisit.get(position).getRouteName());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The whole option rows act as tap targets that open the spinner dropdowns.
        salesmanOptionLayout.setOnClickListener(view -> spinnerSalesmanOutletVisit.performClick());
        routeOptionLayout.setOnClickListener(view -> spinnerRouteOutletVisit.performClick());
    }

    /**
     * Filters on every change rather than on submit, so the list and the count bubble track each
     * keystroke.
     */
    private void configSearchView() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String newText) {
                // Upper-cases the query with the default locale before passing it to the adapter's
                // filter.
                String text = newText.toUpperCase(Locale.getDefault());
                if (text.trim().length() >= 0) {
                    recyclerAdapterOutletVisit.filter(text);
                    recyclerAdapterOutletVisit.notifyDataSetChanged();
                    // Refreshes the count bubble so it shows the filtered item count.
                    updateCount();
                }

                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering has already happened on each change, so submit only drops focus from
                // the search view.
                searchView.clearFocus();
                return true;
            }
        });
    }

    /**
     * Always puts the retailer, salesman and route codes in the bundle; the other extras depend on
     * the destination. Example: fragmentName "collection" matches case-insensitively and opens
     * OUTSTANDING_COLLECTION with retailerName added.
     */
    private void goToFragment(String salesmanCode, String routeCode, String custCodeRetailerVO, String customerName) {
        Bundle bundle = new Bundle();
        bundle.putString("retailerCode", custCodeRetailerVO);
        bundle.putString("salesmanCode", salesmanCode);
        bundle.putString("routeCode", routeCode);

        // The sales-return branch does not add retailerName. The collection and billing branches
        // do.
        if (fragmentName.equalsIgnoreCase("Collection")) {
            bundle.putString("retailerName", customerName);
            //Navigate to Collectionfragment
            SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.OUTSTANDING_COLLECTION, true,
                    (getSFAFragmentActivity()), bundle);
        } else if (fragmentName.equalsIgnoreCase("Sales Return")) {
            //Navigate to sales return
            SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.SALES_RETURN, true,
                    (getSFAFragmentActivity()), bundle);
        } else {
            //Navigate to Van salesFragment
            ESFAFragTags billFrag = ESFAFragTags.BILLING;
            // The billing screen receives the extra flags "callingFragment" and "isVanSalesOrder".
            bundle.putString("callingFragment", "Van Sales");
            bundle.putString("retailerName", customerName);
            bundle.putBoolean("isVanSalesOrder", true);
            SFAFragmentManager.newInstance().updateFragment(billFrag, true, (getSFAFragmentActivity()),bundle);
        }
    }

    private void initialise(View v) {
        // Views must be bound before loadSalesmanDataOutletVisit runs, because it writes into the
        // salesman spinner and the heading text.
        mainLayout = v.findViewById(R.id.main_content);
        spinnerSalesmanOutletVisit = v.findViewById(R.id.spinner_salesman);
        spinnerRouteOutletVisit = v.findViewById(R.id.spinner_route);
        recyclerViewOutletVisit = v.findViewById(R.id.recyclerview);
        txtMsg = v.findViewById(R.id.empty_list_txt);

        txtViewSelectedSalesman = v.findViewById(R.id.text_view_select_salesman);
        txtViewSelectedRoute = v.findViewById(R.id.text_view_select_route);

        salesmanOptionLayout = v.findViewById(R.id.salesman_option_layout);
        routeOptionLayout = v.findViewById(R.id.route_option_layout);
        View layout = v.findViewById(R.id.search_view_layout);
        searchView = layout.findViewById(R.id.search_view);

        // Uses a vertical list with a fixed size, so content changes do not trigger a resize of
        // the RecyclerView.
        recyclerViewOutletVisit.setLayoutManager(new LinearLayoutManager(recyclerViewOutletVisit.getContext()));
        recyclerViewOutletVisit.setHasFixedSize(true);

        loadSalesmanDataOutletVisit();

        // Listeners are attached after the salesman spinner is filled and its selection set.
        addSpinnerSelectedListener();

        configSearchView();

        // Has no effect until both an adapter and the menu's count view exist.
        updateCount();

    }

    //New RecyclerView Using DB...
    private void loadInitialRetailersFromDB() {
        // Loads retailers without the company, distributor or route filters used by loadRetailer.
        // This path is taken when no route narrows the list.
        retailerList = new ArrayList<>();
        retailerList = db.loadRetailerDataFromDB();

        // A new adapter is built on every load, so the click listener below is attached again each
        // time.
        recyclerAdapterOutletVisit = new OutletVisitAdapter(getActivity(), retailerList);
        setRecyclerViewVisibility();
        // With no salesman chosen, the customer's mappings are looked up. Zero salesmen shows a
        // snackbar. At most one route and one salesman uses those codes directly. Anything more
        // opens the dialog to choose.
        recyclerAdapterOutletVisit.setOnItemClickListener((view, position) -> {
            if (salesmanCode.isEmpty()) {
                // Returns only counts and a single salesman and route code for this customer code.
                RetailerVO retailerVO = db.getRouteAndSalesManCount(retailerList.get(position).getCustomerCodeRetailerVO());
                //Customer not mapped
                if (retailerVO.getSalesmanCount() == 0) {
                    NotifyUtil.showSnackBar(getSFAFragmentActivity(),mainLayout, getString(R.string.snackbar_customer_not_mapped), Snackbar.LENGTH_SHORT);
                } else {
                    // Example: a customer with 1 salesman and 1 route navigates at once, while 1
                    // salesman with 2 routes opens the popup.
                    if (retailerVO.getRouteCount() <= 1 && retailerVO.getSalesmanCount() <= 1) {
                        //there is only route code for the selected row
                        salesmanCode = retailerVO.getSalesmanCode();
                        routeCode = retailerVO.getRouteCodeRetailerVO();
                        goToFragment(salesmanCode, routeCode,
                                retailerList.get(position).getCustomerCodeRetailerVO(),
                                retailerList.get(position).getCustomerNameRetailerVO());
                    } else {
                        //there is multiple route code for the selected row -- show popup
                        showPopupDialog(retailerList.get(position).getCustomerCodeRetailerVO(),
                                retailerList.get(position).getCustomerNameRetailerVO());
                    }
                }

            } else {
                // A salesman is already chosen in the spinners, so the current salesmanCode and
                // routeCode are passed on unchanged.
                goToFragment(salesmanCode, routeCode,
                        retailerList.get(position).getCustomerCodeRetailerVO(),
                        retailerList.get(position).getCustomerNameRetailerVO());
            }
        });

    }

    //New RecyclerView Using DB...
    private void loadRetailer() {
        // Filters retailers by the company and distributor codes stored in preferences and by the
        // current routeCode. It is called only after routeCode is set.
        retailerList = new ArrayList<>();
        retailerList = db.loadRetailerData(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"),
                routeCode);

        // Same adapter and tap flow as loadInitialRetailersFromDB. The only difference is that the
        // not-mapped snackbar here uses the long duration.
        recyclerAdapterOutletVisit = new OutletVisitAdapter(getActivity(), retailerList);
        setRecyclerViewVisibility();
        recyclerAdapterOutletVisit.setOnItemClickListener((view, position) -> {
            if (salesmanCode.isEmpty()) {
                RetailerVO retailerVO = db.getRouteAndSalesManCount(retailerList.get(position).getCustomerCodeRetailerVO());
                //Customer not mapped
                if (retailerVO.getSalesmanCount() == 0) {
                    NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout, getString(R.string.snackbar_customer_not_mapped), Snackbar.LENGTH_LONG);
                } else {
                    if (retailerVO.getRouteCount() <= 1 && retailerVO.getSalesmanCount() <= 1) {
                        //there is only route code for the selected row
                        salesmanCode = retailerVO.getSalesmanCode();
                        routeCode = retailerVO.getRouteCodeRetailerVO();
                        goToFragment(salesmanCode, routeCode,
                                retailerList.get(position).getCustomerCodeRetailerVO(),
                                retailerList.get(position).getCustomerNameRetailerVO());
                    } else {
                        //there is multiple route code for the selected row -- show popup
                        showPopupDialog(retailerList.get(position).getCustomerCodeRetailerVO(),
                                retailerList.get(position).getCustomerNameRetailerVO());
                    }
                }

            } else {
                goToFragment(salesmanCode, routeCode,
                        retailerList.get(position).getCustomerCodeRetailerVO(),
                        retailerList.get(position).getCustomerNameRetailerVO());
            }
        });
    }

    /**
     * Opens a modal picker for the salesman and route of one customer, then navigates on submit.
     */
    private void showPopupDialog(String custRetailerCode, String customerName) {
        // Refuses to stack a second dialog while one is still showing.
        if( (dialog != null) && ( dialog.isShowing()) ){
            Toast.makeText(getActivity().getApplicationContext(), "Previous Popup Dialog Not Dismissed Properly", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog = new Dialog(getActivity(), R.style.ThemeDialogCustom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Neither an outside touch nor back closes the dialog, so only submit or cancel can close
        // it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.select_dialog);
        LinearLayout parent = dialog.findViewById(R.id.qty_dialog_layout);
        TextView uom_name = dialog.findViewById(R.id.title);
        salesmanspinner = dialog.findViewById(R.id.salesmanspinner);
        routespinner = dialog.findViewById(R.id.routespinner);
        Button submit = dialog.findViewById(R.id.submit);
        Button cancel_btn = dialog.findViewById(R.id.cancel);
        uom_name.setText(customerName.toUpperCase(Locale.getDefault()));
        hideKeyboard();
        // Must run after the spinners are looked up, because it sets their adapter and selection.
        loadCustomerSalesMan(custRetailerCode);

        salesmanspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // Index 0 is always the placeholder, since loadCustomerSalesMan always inserts
                // one.
                if (arg2 != 0) {
                    salesmanCode = dialogSalesman.get(arg2)
                            .getSalesmanCode();
                    // Writes the shared salesmanCode field, the same one the main screen uses.
                    loadCustomerRoute(custRetailerCode, salesmanCode);
                } else {
                    salesmanCode = "";
                    // Clearing the salesman also reloads the route list with empty customer and
                    // salesman codes.
                    loadCustomerRoute("", salesmanCode);
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });



        routespinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // Resolves routeCode from the dialog list. Index 0 is treated as a real route only
                // when the list holds one real entry.
                if (arg2 != 0) {
                    routeCode = dialogRoute.get(arg2).getRouteCode();

                } else {
                    // Example: no routes found gives [placeholder "0"], size 1 with code "0", so
                    // routeCode becomes "". A single route R1 gives [R1], so routeCode becomes R1.
                    if (dialogRoute.size() > 1 || "0".equals(dialogRoute.get(arg2).getRouteCode())) {
                        routeCode = "";
                    } else {
                        routeCode = dialogRoute.get(arg2).getRouteCode();
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        submit.setOnClickListener(view -> {
            // Passes the current field values, so whatever the two spinners last set is submitted.
            onDialogSubmit(salesmanCode, routeCode, custRetailerCode, customerName, dialog, parent);
        });

        cancel_btn.setOnClickListener(view -> {
                    // Resets both shared codes to empty, the same value the main spinners use for
                    // "not chosen".
                    salesmanCode = "";
                    routeCode = "";
                    hideKeyboard();
                    dialog.dismiss();
                }
        );

        dialog.show();
    }

    /**
     * Navigates only when both codes are non-empty, and leaves the dialog open otherwise.
     */
    private void onDialogSubmit(String salesmanCode2, String routeCode2,
                                            String customerCode, String customerName,
                                            Dialog dialog, LinearLayout parent) {
        //SUBMIT BUTTON IS CLICKED IN DIALOG
        if (!salesmanCode2.isEmpty() &&  !routeCode2.isEmpty()) {

            goToFragment(salesmanCode2, routeCode2, customerCode, customerName);
            dialog.dismiss();
        } else {
            // The snackbar is anchored to the dialog's layout so it shows inside the dialog.
            NotifyUtil.showSnackBar(getActivity(), parent, getString(R.string.snackbar_select_salesman), Snackbar.LENGTH_SHORT);
        }

    }

    /**
     * Fills the dialog's route spinner for one customer and salesman.
     */
    private void loadCustomerRoute(String customerCode, String salesmanCode2) {
        ArrayList<String> arrayListCustomerRoute = new ArrayList<String>();
        dialogRoute = new ArrayList<>();
        dialogRoute = db.loadCustomerRouteData(customerCode, salesmanCode2);
        arrayListCustomerRoute.clear();
        RouteModel routeModel = new RouteModel();
        // With exactly one route, no placeholder is added and that route is shown alone. Otherwise
        // a "0" placeholder is inserted at index 0, which also covers an empty result.
        if (dialogRoute.size() == 1) {
            routeModel.setRouteName(dialogRoute.get(0).getRouteName());
            routeModel.setRouteCode(dialogRoute.get(0).getRouteCode());
            arrayListCustomerRoute.add(dialogRoute.get(0).getRouteName());
        } else {
            routeModel.setRouteName(getString(R.string.select_route));
            routeModel.setRouteCode("0");
            // Inserting at index 0 keeps dialogRoute indices equal to spinner positions.
            dialogRoute.add(0, routeModel);
            for (int i = 0; i < dialogRoute.size(); i++) {
                arrayListCustomerRoute.add(dialogRoute.get(i).getRouteName());
            }
        }

        // DEFAULT SPINNER CONTENT
        ArrayAdapter<String> arrayAdapterSalesman = new ArrayAdapter<String>(getSFAFragmentActivity(), R.layout.spinner_list_item, arrayListCustomerRoute);
        arrayAdapterSalesman.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        routespinner.setAdapter(arrayAdapterSalesman);

        // Resets to the first entry so the route listener re-resolves routeCode for the new list.
        routespinner.setSelection(0);
    }

    //Loading particular saleman based on Customer
    private void loadCustomerSalesMan(String retailerCode) {
        // Fills the dialog's salesman spinner with the salesmen mapped to one retailer.
        ArrayList<String> arrayList = new ArrayList<String>();
        dialogSalesman = new ArrayList<>();
        dialogSalesman = db.loadCustomerSalesmanData(retailerCode);
        arrayList.clear();
        SalesmanMasterModel salesmanMasterModel = new SalesmanMasterModel();
        salesmanMasterModel.setSalesmanName(getString(R.string.spinner_select_salesman));
        salesmanMasterModel.setSalesmanCode("0");
        // A null query result is treated as an empty list, so the placeholder can still be
        // inserted.
        if (dialogSalesman == null) {
            dialogSalesman = new ArrayList<>();
        }
        // Unlike the route lists, the placeholder is added even when there is only one salesman.
        dialogSalesman.add(0, salesmanMasterModel);
        for (int i = 0; i < dialogSalesman.size(); i++) {
            arrayList.add(dialogSalesman.get(i).getSalesmanName());
        }
        // DEFAULT SPINNER CONTENT
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getSFAFragmentActivity(), R.layout.spinner_list_item, arrayList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        salesmanspinner.setAdapter(arrayAdapter);
        salesmanspinner.setSelection(0);
    }

    /**
     * Rebuilds the main route spinner for the chosen salesman and restores the previous route if
     * it is still listed.
     */
    private void loadRouteDataOutletVisit(String salesmanCode2) {
        arrayRouteOutletVisit = db.loadRouteData(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"),
                salesmanCode2);

        // Clearing the shared name list before refilling keeps it index-aligned with
        // arrayRouteOutletVisit.
        arrayRouteSpinnerOutletVisit.clear();
        RouteModel routeModel = new RouteModel();

        // This is the same single-route rule as loadCustomerRoute: exactly one route is shown with
        // no placeholder.
        if (arrayRouteOutletVisit.size() == 1) {
            routeModel.setRouteName(arrayRouteOutletVisit.get(0).getRouteName());
            routeModel.setRouteCode(arrayRouteOutletVisit.get(0).getRouteCode());
            arrayRouteSpinnerOutletVisit.add(arrayRouteOutletVisit.get(0).getRouteName());
        } else {
            routeModel.setRouteName(getString(R.string.select_route));
            routeModel.setRouteCode("0");
            arrayRouteOutletVisit.add(0, routeModel);
            for (int i = 0; i < arrayRouteOutletVisit.size(); i++) {
                arrayRouteSpinnerOutletVisit.add(arrayRouteOutletVisit.get(i).getRouteName());
            }
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getSFAFragmentActivity(), R.layout.spinner_list_item, arrayRouteSpinnerOutletVisit);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerRouteOutletVisit.setAdapter(arrayAdapter);

        // Keeps the earlier route across salesman changes when codes match case-insensitively.
        // Example: routeCode "r2" with list [placeholder, R1, R2] selects position 2.
        for (int i = 0; i < arrayRouteOutletVisit.size(); i++) {
            if (routeCode != null) {
                if (routeCode.equalsIgnoreCase(arrayRouteOutletVisit.get(i).getRouteCode())) {
                    spinnerRouteOutletVisit.setSelection(i);
                    routeCode = arrayRouteOutletVisit.get(i).getRouteCode();
                }
            } else {
                spinnerRouteOutletVisit.setSelection(0);
            }
        }
    }

    private void loadSalesmanDataOutletVisit() {
        // Reads salesmen for the company and distributor codes held in preferences.
        arraySalesmanOutletVisit = db.loadSalesmanData(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"), true);

        arraySalesmanSpinnerOutletVisit.clear();
        SalesmanMasterModel salesmanMasterModel = new SalesmanMasterModel();
        salesmanMasterModel.setSalesmanName(getString(R.string.spinner_select_salesman));
        salesmanMasterModel.setSalesmanCode("0");
        if (arraySalesmanOutletVisit == null) {
            arraySalesmanOutletVisit = new ArrayList<>();
        }
        // The placeholder is always at index 0, which the salesman listener relies on.
        arraySalesmanOutletVisit.add(0, salesmanMasterModel);

        for (int i = 0; i < arraySalesmanOutletVisit.size(); i++) {
            arraySalesmanSpinnerOutletVisit.add(arraySalesmanOutletVisit.get(i).getSalesmanName());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getSFAFragmentActivity(), R.layout.spinner_list_item, arraySalesmanSpinnerOutletVisit);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSalesmanOutletVisit.setAdapter(arrayAdapter);

        // Starts on the placeholder, so the first selection event gives salesmanCode "".
        spinnerSalesmanOutletVisit.setSelection(0);


        if (arraySalesmanOutletVisit.size() > 0) {
            txtViewSelectedSalesman.setText(arraySalesmanOutletVisit.get(0).getSalesmanName());
        }

    }

    /**
     * Maps a route spinner position to a retailer query, or to the empty-list message.
     */
    private void setRouteSpinner(int position) {
        // A non-zero position is always a real route, because the placeholder is only ever at
        // index 0.
        if (position != 0) {
            routeCode = arrayRouteOutletVisit.get(position).getRouteCode();
            //New RecyclerView Using DB...
            loadRetailer();
        } else {
            // Position 0 on a list longer than one is the placeholder. All retailers are shown
            // only if no salesman is chosen either; with a salesman but no route, the empty
            // message shows.
            if (arrayRouteOutletVisit.size() > 1) {
                routeCode = "";
                if (salesmanCode.isEmpty() && routeCode.isEmpty()) {
                    loadInitialRetailersFromDB();
                } else {
                    recyclerViewOutletVisit.setVisibility(View.GONE);
                    txtMsg.setVisibility(View.VISIBLE);
                }
            } else {
                // A one-entry list is either a single real route or only the placeholder. Example:
                // a salesman with no routes gives [placeholder "0"], which loads every retailer.
                routeCode = arrayRouteOutletVisit.get(position).getRouteCode();
                if (routeCode.equals("0")) {
                    loadInitialRetailersFromDB();
                } else {
                    loadRetailer();
                }
            }
        }
    }

    /**
     * The adapter is attached only when it has items. An empty result shows the message instead
     * and leaves any earlier adapter hidden.
     */
    private void setRecyclerViewVisibility() {
        if (recyclerAdapterOutletVisit.getItemCount() > 0) {
            recyclerViewOutletVisit.setVisibility(View.VISIBLE);
            txtMsg.setVisibility(View.GONE);
            recyclerViewOutletVisit.setAdapter(recyclerAdapterOutletVisit);
        } else {
            recyclerViewOutletVisit.setVisibility(View.GONE);
            txtMsg.setVisibility(View.VISIBLE);
        }
        // The count is updated even for an empty result, so the bubble can show 0.
        updateCount();
    }

    /**
     * The count view comes from the options menu and the adapter from the first retailer load.
     * These happen in either order, so both paths call this method and it checks both for null.
     */
    private void updateCount() {
        if (recyclerAdapterOutletVisit != null && countTextView != null) {
            countTextView.setText(String.valueOf(recyclerAdapterOutletVisit.getItemCount()));
        }
    }

    //--------Overridden-----------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the bottom navigation only when hosted by MainActivity.
        if(getSFAFragmentActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getSFAFragmentActivity();
            mainActivity.hideBottomNevigation();
        }
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        // Needed for onCreateOptionsMenu to be called, which creates the count bubble.
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            // Selects the destination screen used later by goToFragment.
            fragmentName = getArguments().getString("fragmentName");
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears items from other menus before inflating this screen's menu.
        menu.clear();
        inflater.inflate(R.menu.menu_route_master, menu);
        MenuItem filterMenuItem = menu.findItem(R.id.product_filter);
        MenuItem searchMenuItem = menu.findItem(R.id.route_search);
        // The menu's filter and search items are hidden, since this screen has its own search view
        // in the layout.
        filterMenuItem.setVisible(false);
        searchMenuItem.setVisible(false);
        MenuItem mSpinnerItem = menu.findItem(R.id.count_bubble);
        // Replaces the count item's view with a custom layout whose text view shows the retailer
        // count.
        mSpinnerItem.setActionView(R.layout.coverage_msg);
        View view = mSpinnerItem.getActionView();
        countTextView = view.findViewById(R.id.coverage_txt);
        // The adapter may already exist by the time the menu is built, so the count is refreshed
        // here.
        updateCount();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_outlet_visit, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the bottom navigation again when returning to this screen.
        MainActivity homeMainActivity = (MainActivity) getSFAFragmentActivity();
        homeMainActivity.hideBottomNevigation();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreate, so db and preferences are already set for the spinner loading in
        // initialise.
        initialise(view);
        MainActivity mainActivity = (MainActivity) getSFAFragmentActivity();
        mainActivity.hideBottomNevigation();
    }

    /**
     * Closes the soft keyboard using the focused view's window token.
     */
    public void hideKeyboard() {
        // hiding keyboard
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();
        // Falls back to a new View so there is always a non-null view to ask for a token.
        if (view == null) {
            // if no view has focus, create a new one to get window token
            view = new View(getActivity());
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }



}
