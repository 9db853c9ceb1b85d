/*
 * Lists retailers for outlet visits and, when one is tapped, opens the collection, sales return or
 * billing screen chosen by the "fragmentName" argument. The list can be narrowed with a salesman
 * spinner and a route spinner that depends on it. Control starts in onViewCreated, which calls
 * initialise; that fills the salesman spinner, a salesman choice reloads the routes, and a route
 * choice goes through setRouteSpinner to reload the retailers and their click handler. The
 * salesmanCode and routeCode fields are written by the main spinners, the popup dialog's spinners,
 * its buttons and the click handlers, so whichever of these ran last decides what goToFragment
 * receives. When no salesman is chosen, a tap checks how many salesmen and routes the retailer is
 * mapped to, then warns, navigates directly, or asks for both in a popup dialog.
 */
package com.lantalio.smdms.main;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.OutletVisitAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.models.RouteModel;
import com.lantalio.smdms.models.SalesmanMasterModel;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OutletVisitFragment extends SFAFragment {

    private RecyclerView recyclerViewOutletVisit;
    private OutletVisitAdapter recyclerAdapterOutletVisit;
    private Spinner spinnerSalesmanOutletVisit,spinnerRouteOutletVisit;
    /**
     * Set in onCreate; every loader below reads db and preferences, so no view code may run before
     * onCreate.
     */
    private SFADatabase db;
    private SFASharedPref preferences;
    private TextView txtMsg;
    /**
     * Display names for the salesman spinner, kept index-aligned with arraySalesmanOutletVisit,
     * whose index 0 is the "select" placeholder with code "0".
     */
    private List<String> arraySalesmanSpinnerOutletVisit = new ArrayList<>();
    private List<SalesmanMasterModel> arraySalesmanOutletVisit = new ArrayList<>();
    /**
     * Display names for the route spinner, index-aligned with arrayRouteOutletVisit; the
     * placeholder sits at index 0 unless exactly one real route was loaded.
     */
    private List<String> arrayRouteSpinnerOutletVisit = new ArrayList<>();
    private List<RouteModel> arrayRouteOutletVisit = new ArrayList<>();
    /**
     * Retailers behind the current adapter; click handlers read the tapped retailer from it by
     * adapter position.
     */
    private List<RetailerVO> retailerList;
    /**
     * salesmanCode is "" when no salesman is chosen; routeCode starts as null and becomes "" when
     * the placeholder is chosen.
     */
    private String salesmanCode, routeCode,fragmentName;
    private LinearLayout mainLayout;
    /**
     * Model lists behind the popup dialog's spinners, filled by loadCustomerSalesMan and
     * loadCustomerRoute and indexed by spinner position.
     */
    private List<SalesmanMasterModel> dialogSalesman = new ArrayList<>();
    private List<RouteModel> dialogRoute = new ArrayList<>();
    private Spinner salesmanspinner;
    private Spinner routespinner;
    /**
     * Kept so showPopupDialog can skip opening a second dialog while one is already showing.
     */
    private Dialog dialog;

    /**
     * Called by initialise only after the salesman spinner already has its adapter, so the first
     * selection event reaches these listeners during layout and loads the routes.
     */
    private void addSpinnerSelectedListener() {
        spinnerSalesmanOutletVisit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so any other position maps straight to the same
                // index in arraySalesmanOutletVisit.
                if (position != 0) {
                    salesmanCode = arraySalesmanOutletVisit.get(position).getSalesmanCode();
                    loadRouteDataOutletVisit(salesmanCode);
                } else {
                    // Clearing the salesman still reloads routes, using "" as the salesman code
                    // for the query.
                    salesmanCode = "";
                    loadRouteDataOutletVisit(salesmanCode);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Every route change, including position 0, goes through setRouteSpinner, which decides
        // which retailer list to show.
        spinnerRouteOutletVisit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setRouteSpinner(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds the argument bundle shared by all three targets and then picks the target screen;
     * fragmentName comes from the arguments read in onCreate.
     */
    private void goToFragment(String salesmanCode, String routeCode, String retailerCode, String retailerName) {
        Bundle arg = new Bundle();
        arg.putString("retailerCode", retailerCode);
        arg.putString("salesmanCode", salesmanCode);
        arg.putString("routeCode", routeCode);

        // The match ignores case, so "collection" also opens the outstanding collection screen.
        if (fragmentName.equalsIgnoreCase("Collection")) {
            arg.putString("retailerName", retailerName);
            ESFAFragTags tag = ESFAFragTags.OUTSTANDING_COLLECTION;
            SFAFragmentManager.newInstance().updateFragment(tag, true, getSFAFragmentActivity(), arg);
        } else if (fragmentName.equalsIgnoreCase("Sales Return")) {
            ESFAFragTags tag = ESFAFragTags.SALES_RETURN;
            SFAFragmentManager.newInstance().updateFragment(tag, true, getSFAFragmentActivity(), arg);
        } else {
            // Any other fragmentName falls through to billing, marked as a van sales order with
            // "Van Sales" as the caller.
            ESFAFragTags tag = ESFAFragTags.BILLING;
            arg.putString("callingFragment", "Van Sales");
            arg.putString("retailerName", retailerName);
            arg.putBoolean("isVanSalesOrder", true);
            SFAFragmentManager.newInstance().updateFragment(tag, true, getSFAFragmentActivity(), arg);
        }
    }

    /**
     * Views must be looked up before loadSalesmanDataOutletVisit runs, because it sets the
     * salesman spinner's adapter.
     */
    private void initialise(View view) {
        mainLayout = view.findViewById(R.id.main_content);
        spinnerSalesmanOutletVisit = view.findViewById(R.id.spinner_salesman);
        spinnerRouteOutletVisit = view.findViewById(R.id.spinner_route);
        recyclerViewOutletVisit = view.findViewById(R.id.recyclerview);
        txtMsg = view.findViewById(R.id.empty_list_txt);
        recyclerViewOutletVisit.setLayoutManager(new LinearLayoutManager(recyclerViewOutletVisit.getContext()));
        recyclerViewOutletVisit.setHasFixedSize(true);
        loadSalesmanDataOutletVisit();

        // The listeners are attached after the first adapter is set, so the initial placeholder
        // selection is reported once layout happens.
        addSpinnerSelectedListener();
    }

    /**
     * Fills the dialog's route spinner for one customer and salesman, following the same
     * placeholder rule as loadRouteDataOutletVisit.
     */
    private void loadCustomerRoute(String customerCode, String salesmanCode) {
        List<String> itemlist;
        itemlist = new ArrayList<>();
        dialogRoute = new ArrayList<>();
        dialogRoute = db.loadCustomerRouteData(customerCode, salesmanCode);
        itemlist.clear();
        RouteModel defaultRoute = new RouteModel();

        // Exactly one route is shown on its own without a placeholder, so position 0 is that real
        // route; the dialog's route listener relies on this.
        if (dialogRoute.size() == 1) {
            defaultRoute.setRouteName(dialogRoute.get(0).getRouteName());
            defaultRoute.setRouteCode(dialogRoute.get(0).getRouteCode());
            itemlist.add(dialogRoute.get(0).getRouteName());
        } else {
            // Zero or several routes get a "select route" placeholder with code "0" at index 0.
            // For example, an empty result becomes a one-item list holding just the placeholder.
            defaultRoute.setRouteName(getString(R.string.select_route));
            defaultRoute.setRouteCode("0");
            dialogRoute.add(0, defaultRoute);
            for (int i = 0; i < dialogRoute.size(); i++) {
                itemlist.add(dialogRoute.get(i).getRouteName());
            }
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getSFAFragmentActivity(), R.layout.spinner_list_item, itemlist);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        routespinner.setAdapter(dataAdapter);
        // Selecting position 0 makes the route listener set routeCode, either to the single route
        // or to "".
        routespinner.setSelection(0);
    }

    /**
     * Fills the dialog's salesman spinner for one customer; unlike routes, the placeholder is
     * always added, even for a single salesman.
     */
    private void loadCustomerSalesMan(String customerCode) {
        List<String> itemlist;
        itemlist = new ArrayList<>();
        dialogSalesman = new ArrayList<>();
        dialogSalesman = db.loadCustomerSalesmanData(customerCode);
        itemlist.clear();
        SalesmanMasterModel model = new SalesmanMasterModel();
        model.setSalesmanName(getString(R.string.spinner_select_salesman));
        model.setSalesmanCode("0");
        // A null result is treated as an empty list, so the spinner still shows the placeholder.
        if (dialogSalesman == null)
            dialogSalesman = new ArrayList<>();
        // With the placeholder first, a database result of [S1, S2] gives spinner items
        // placeholder, S1, S2, and position 2 maps to S2.
        dialogSalesman.add(0, model);
        for (int i = 0; i < dialogSalesman.size(); i++) {
            itemlist.add(dialogSalesman.get(i).getSalesmanName());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getSFAFragmentActivity(), R.layout.spinner_list_item, itemlist);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        salesmanspinner.setAdapter(dataAdapter);
        salesmanspinner.setSelection(0);
    }

    /**
     * Shows every retailer, without filtering by route, and installs the tap handler that decides
     * how the screen for a retailer is reached.
     */
    private void loadInitialRetailersFromDB() {
        retailerList = new ArrayList<>();
        // The list is replaced by the database result, so the empty list created just above is
        // discarded.
        retailerList = db.loadRetailerDataFromDB();
        recyclerAdapterOutletVisit = new OutletVisitAdapter(getActivity(), retailerList);
        setRecyclerViewVisibility();
        recyclerAdapterOutletVisit.setOnItemClickListener((view, position) -> {
            // An empty salesmanCode means no salesman is selected, so the salesman and route have
            // to come from the retailer's own mappings.
            if (salesmanCode.isEmpty()) {
                RetailerVO retailerVO = db.getRouteAndSalesManCount(retailerList.get(position).getCustomerCodeRetailerVO());
                // A retailer with no salesman mapped cannot go on, so only a short notice is
                // shown.
                if (retailerVO.getSalesmanCount() == 0) {
                    NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout,
                            getString(R.string.snackbar_customer_not_mapped), Snackbar.LENGTH_SHORT);
                } else if (retailerVO.getRouteCount() <= 1 && retailerVO.getSalesmanCount() <= 1) {
                    // With at most one route and one salesman, the mapped pair is stored in the
                    // shared fields and used without asking.
                    salesmanCode = retailerVO.getSalesmanCode();
                    routeCode = retailerVO.getRouteCodeRetailerVO();
                    goToFragment(salesmanCode, routeCode, retailerList.get(position).getCustomerCodeRetailerVO(), retailerList.get(position).getCustomerNameRetailerVO());
                } else {
                    // Several salesmen or routes are mapped, so the user picks them in the popup,
                    // which calls goToFragment on submit.
                    showPopupDialog(retailerList.get(position).getCustomerCodeRetailerVO(), retailerList.get(position).getCustomerNameRetailerVO());
                }
            } else {
                // A salesman is already chosen, so the current fields are used as they are;
                // routeCode may be "" or null here.
                goToFragment(salesmanCode, routeCode, retailerList.get(position).getCustomerCodeRetailerVO(), retailerList.get(position).getCustomerNameRetailerVO());
            }
        });
    }

    /**
     * Same tap handling as loadInitialRetailersFromDB, but the list is limited to routeCode within
     * the saved company and distributor, and the unmapped notice stays up longer.
     */
    private void loadRetailer() {
        retailerList = new ArrayList<>();
        retailerList = db.loadRetailerData(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"), routeCode);
        recyclerAdapterOutletVisit = new OutletVisitAdapter(getActivity(), retailerList);
        setRecyclerViewVisibility();
        recyclerAdapterOutletVisit.setOnItemClickListener((view, position) -> {
            if (salesmanCode.isEmpty()) {
                RetailerVO retailerVO = db.getRouteAndSalesManCount(retailerList.get(position).getCustomerCodeRetailerVO());
                if (retailerVO.getSalesmanCount() == 0) {
                    NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout,
                            getString(R.string.snackbar_customer_not_mapped), Snackbar.LENGTH_LONG);
                } else if (retailerVO.getRouteCount() <= 1 && retailerVO.getSalesmanCount() <= 1) {
                    salesmanCode = retailerVO.getSalesmanCode();
                    routeCode = retailerVO.getRouteCodeRetailerVO();
                    goToFragment(salesmanCode, routeCode, retailerList.get(position).getCustomerCodeRetailerVO(), retailerList.get(position).getCustomerNameRetailerVO());
                } else {
                    showPopupDialog(retailerList.get(position).getCustomerCodeRetailerVO(), retailerList.get(position).getCustomerNameRetailerVO());
                }
            } else {
                goToFragment(salesmanCode, routeCode, retailerList.get(position).getCustomerCodeRetailerVO(), retailerList.get(position).getCustomerNameRetailerVO());
            }
        });
    }

    /**
     * Reloads the route spinner for a salesman and then restores the earlier route choice if the
     * new list still holds it.
     */
    private void loadRouteDataOutletVisit(String salesManCodeParam) {


        arrayRouteOutletVisit = db.loadRouteData(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"), salesManCodeParam);

        arrayRouteSpinnerOutletVisit.clear();
        RouteModel defaultRoute = new RouteModel();

        // A single route is listed without a placeholder, which is why setRouteSpinner reads index
        // 0 as a real route when the list has one entry.
        if (arrayRouteOutletVisit.size() == 1) {
            defaultRoute.setRouteName(arrayRouteOutletVisit.get(0).getRouteName());
            defaultRoute.setRouteCode(arrayRouteOutletVisit.get(0).getRouteCode());
            arrayRouteSpinnerOutletVisit.add(arrayRouteOutletVisit.get(0).getRouteName());
        } else {
            // For zero or several routes a placeholder with code "0" is put first, so spinner
            // positions equal list indices.
            defaultRoute.setRouteName(getString(R.string.select_route));
            defaultRoute.setRouteCode("0");
            arrayRouteOutletVisit.add(0, defaultRoute);
            for (int i = 0; i < arrayRouteOutletVisit.size(); i++) {
                arrayRouteSpinnerOutletVisit.add(arrayRouteOutletVisit.get(i).getRouteName());
            }
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getSFAFragmentActivity(), R.layout.spinner_list_item, arrayRouteSpinnerOutletVisit);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerRouteOutletVisit.setAdapter(dataAdapter);

        // The code match ignores case. On a match, routeCode is copied back from the list so it
        // takes the list's exact casing, and the spinner moves to that index.
        for (int i = 0; i < arrayRouteOutletVisit.size(); i++) {
            if (routeCode != null) {
                if (routeCode.equalsIgnoreCase(arrayRouteOutletVisit.get(i).getRouteCode())) {
                    spinnerRouteOutletVisit.setSelection(i);
                    routeCode = arrayRouteOutletVisit.get(i).getRouteCode();
                }
            } else {
                // No route chosen yet, so the spinner is kept on its first entry.
                spinnerRouteOutletVisit.setSelection(0);
            }

        }
    }

    /**
     * Loads the salesmen for the saved company and distributor codes and puts the placeholder at
     * index 0 so positions map directly to models.
     */
    private void loadSalesmanDataOutletVisit() {
        arraySalesmanOutletVisit = db.loadSalesmanData(preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE"), true);
        arraySalesmanSpinnerOutletVisit.clear();
        SalesmanMasterModel model = new SalesmanMasterModel();
        model.setSalesmanName(getString(R.string.spinner_select_salesman));
        model.setSalesmanCode("0");
        // A null result is replaced with an empty list, so at least the placeholder is shown.
        if (arraySalesmanOutletVisit == null)
            arraySalesmanOutletVisit = new ArrayList<>();
        arraySalesmanOutletVisit.add(0, model);
        for (int i = 0; i < arraySalesmanOutletVisit.size(); i++) {
            arraySalesmanSpinnerOutletVisit.add(arraySalesmanOutletVisit.get(i).getSalesmanName());
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getSFAFragmentActivity(), R.layout.spinner_list_item, arraySalesmanSpinnerOutletVisit);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSalesmanOutletVisit.setAdapter(dataAdapter);
        // Starting on the placeholder leaves salesmanCode as "" once the listener fires, and that
        // leads to the unfiltered retailer list.
        spinnerSalesmanOutletVisit.setSelection(0);
    }

    /**
     * Receives the field values read at the moment Submit is clicked; mainLayout here is the
     * dialog's own layout, so the notice appears inside the dialog.
     */
    private void onDialogSubmit(String salesmanCode, String routeCode, String customerCode, String hmName, Dialog dialog, LinearLayout mainLayout) {
        // Both codes are "" while a placeholder is selected, so the dialog stays open until a real
        // salesman and route are chosen.
        if (salesmanCode.isEmpty() || routeCode.isEmpty()) {
            NotifyUtil.showSnackBar(getActivity(), mainLayout, getString(R.string.snackbar_select_salesman), Snackbar.LENGTH_SHORT);
        } else {
            goToFragment(salesmanCode, routeCode, customerCode, hmName);
            dialog.dismiss();
        }
    }

    /**
     * The adapter is attached only when it has items; when it is empty the RecyclerView is hidden
     * and keeps whatever adapter it had before.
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
    }

    /**
     * Maps a route spinner position to routeCode and picks which retailer list to show; index 0
     * means different things depending on the list size.
     */
    private void setRouteSpinner(int position) {
        if (position != 0) {
            routeCode = arrayRouteOutletVisit.get(position).getRouteCode();
            // A real route was chosen, so only that route's retailers are loaded.
            loadRetailer();
        } else {
            // More than one entry means index 0 is the placeholder, so no route is chosen.
            if (arrayRouteOutletVisit.size() > 1) {
                routeCode = "";
                // Since routeCode was just cleared, this tests only the salesman: with none
                // chosen, every retailer is shown.
                if (salesmanCode.isEmpty() && routeCode.isEmpty()) {
                    loadInitialRetailersFromDB();
                } else {
                    // A salesman is chosen but no route, so the list is hidden and the empty
                    // message is shown until a route is picked.
                    recyclerViewOutletVisit.setVisibility(View.GONE);
                    txtMsg.setVisibility(View.VISIBLE);
                }
            } else {
                // A one-entry list is either one real route or just the placeholder with code "0",
                // when the query returned nothing.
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
     * Builds a modal dialog that asks for a salesman and a route for one customer; its spinners
     * write the shared salesmanCode and routeCode fields.
     */
    private void showPopupDialog(String customerCode, String customerName) {
        // Does nothing while a dialog is already showing, so repeated taps cannot stack dialogs.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new Dialog(getActivity(), R.style.ThemeDialogCustom);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            // The dialog cannot be dismissed by tapping outside or pressing back; only Submit or
            // Cancel closes it.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.select_dialog);
            LinearLayout mainLayout = dialog.findViewById(R.id.qty_dialog_layout);
            TextView textView = dialog.findViewById(R.id.title);
            salesmanspinner = dialog.findViewById(R.id.salesmanspinner);
            routespinner = dialog.findViewById(R.id.routespinner);
            Button submit_Button = dialog.findViewById(R.id.submit);
            Button cancel_Button = dialog.findViewById(R.id.cancel);
            textView.setText(customerName.toUpperCase(Locale.getDefault()));

            hideKeyboard();
            // Filling the salesman spinner leads to a placeholder selection, which clears
            // salesmanCode and loads routes for an empty customer and salesman.
            loadCustomerSalesMan(customerCode);

            salesmanspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 0) {
                        // A real salesman was chosen, so the routes are narrowed to that customer
                        // and salesman.
                        salesmanCode = dialogSalesman.get(position).getSalesmanCode();
                        loadCustomerRoute(customerCode, salesmanCode);
                    } else {
                        salesmanCode = "";
                        // With the placeholder chosen, the route query gets "" for both the
                        // customer and the salesman.
                        loadCustomerRoute("", salesmanCode);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            routespinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 0) {
                        routeCode = dialogRoute.get(position).getRouteCode();
                    } else {
                        // More than one entry means index 0 is the placeholder, so no route counts
                        // as chosen. A single entry is a real route unless it is the placeholder
                        // with code "0".
                        if (dialogRoute.size() > 1 || "0".equals(dialogRoute.get(position).getRouteCode())) {
                            routeCode = "";
                        } else {
                            routeCode = dialogRoute.get(position).getRouteCode();
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            // The lambda reads salesmanCode and routeCode when it is clicked, so it passes the
            // latest choices made in the dialog spinners.
            submit_Button.setOnClickListener(v -> onDialogSubmit(salesmanCode, routeCode, customerCode, customerName, dialog, mainLayout));

            cancel_Button.setOnClickListener(v -> {
                // Cancel clears both shared codes, so the next tap again goes through the mapping
                // lookup.
                salesmanCode = "";
                routeCode = "";
                hideKeyboard();
                dialog.dismiss();
            });
            dialog.show();
        }
    }

    /**
     * Hides the soft keyboard using the window token of the focused view, or of a new unattached
     * View when nothing has focus.
     */
    public void hideKeyboard() {
        // Check if no view has focus:
        InputMethodManager inputManager =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusView = getActivity().getCurrentFocus();

        if (focusView == null) {
            focusView = new View(getActivity());
        }
        inputManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
    }

    /**
     * Gets the database and preferences instances before any view exists and reads fragmentName,
     * which decides where goToFragment navigates.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        // Needed so onCreateOptionsMenu is called and the search action appears.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            fragmentName = getArguments().getString("fragmentName");
        }
    }

    /**
     * Replaces the toolbar menu with a search action, hides the voice search item, and filters the
     * retailer list as the query text changes.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items already added by other menu owners, so only this fragment's
        // search menu is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_screen_search, menu);
        MenuItem searchItem = menu.findItem(R.id.menu_screen_search);
        MenuItem voiceItem = menu.findItem(R.id.product_voice_search);
        voiceItem.setVisible(false);
        final SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only closes the keyboard, because filtering already happens on each
                // text change.
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // The query is uppercased before it goes to the adapter's filter, and the list is
                // redrawn after every change, including an empty query.
                String text = query.toUpperCase(Locale.getDefault());
                if (text.trim().length() >= 0) {
                    recyclerAdapterOutletVisit.filter(text);
                    recyclerAdapterOutletVisit.notifyDataSetChanged();
                }
                return true;
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_outlet_visit, container, false);
    }

    /**
     * Bottom navigation is hidden again on each resume, not only when the view is created, so it
     * stays hidden whenever this fragment comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Done here, not in onCreateView, so the views looked up in initialise already exist when
        // the spinners and list are loaded.
        initialise(view);
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
    }


}
