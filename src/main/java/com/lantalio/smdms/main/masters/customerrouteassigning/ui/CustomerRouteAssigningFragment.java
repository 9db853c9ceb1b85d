/*
 * Lets the user pick a route and choose which customers belong to it, then saves that choice to
 * the local database. Loading runs off the main thread in two steps. After the view is made, the
 * routes and all customers are read and a route picker is built. Picking a route then reads that
 * route's customers, checks them among all customers and hands the whole list to
 * CustomerRouteAdapter. Searching filters the adapter and refreshes a count in the toolbar menu.
 * Submitting asks for confirmation, adds or removes each customer's assignment to match its
 * checkbox, and leaves the screen. routeCode stays empty until a real route is chosen, and it
 * gates both search and submit.
 */
package com.lantalio.smdms.main.masters.customerrouteassigning.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.main.MainActivity;
import com.lantalio.smdms.main.masters.customerrouteassigning.adapter.CustomerRouteAdapter;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.models.RouteModel;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;

import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CustomerRouteAssigningFragment extends SFAFragment implements View.OnClickListener {

    private RecyclerView recyclerView;
    private CustomerRouteAdapter adapter;
    private TextView txtMsg;
    private ConstraintLayout clSubmitBtn;
    private ConstraintLayout rootLayout;
    private Button submitBtn;
    private android.widget.TextView routeTxt;
    /**
     * Routes read from the database, with a placeholder entry inserted at index 0 by
     * loadRouteData, so positions in this list match positions in the picker.
     */
    private List<RouteModel> arrayRoute = new ArrayList<>();
    /**
     * Route names in the same order as arrayRoute, given to the picker.
     */
    private ArrayList<String> arrayRouteSpinner = new ArrayList<>();
    private SpinnerDialog spinnerDialog;
    /**
     * Code of the chosen route. While it is empty, submit is refused and typing in the search box
     * does nothing.
     */
    private String routeCode = "";
    private SFASharedPref preferences;
    /**
     * Count text inside the toolbar menu's action view; it stays null until the menu has been
     * built.
     */
    private TextView msg = null;
    private Menu mTopMenu;
    private SFADatabase db;
    private SearchView searchView;
    /**
     * Customers already on the chosen route, used only to pre-check the matching entries of
     * allCustomerList.
     */
    private List<RetailerVO> retailerVOList = new ArrayList<>();
    /**
     * Every customer. Once a route is chosen, this same list object becomes the adapter's visible
     * list.
     */
    private List<RetailerVO> allCustomerList = new ArrayList<>();

    private static final String TAG = "CustomerRouteAssigningFragment";

    public CustomerRouteAssigningFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Keeps this instance, with its lists and routeCode, across configuration changes.
        setRetainInstance(true);
        // The database and preferences are fetched once here and used by both the load and save
        // steps.
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
    }

    /**
     * Initializing the views
     *
     * @param view initializing the views
     */
    private void initialize(View view) {
        recyclerView = view.findViewById(R.id.cust_route_recyclerview);
        txtMsg = view.findViewById(R.id.cust_empty_list_txt);
        rootLayout = view.findViewById(R.id.rootlayout);
        ConstraintLayout routeLayout = view.findViewById(R.id.routeLayout);
        routeTxt = view.findViewById(R.id.route_txt);
        submitBtn = view.findViewById(R.id.submit_btn);
        clSubmitBtn = view.findViewById(R.id.cl_submit_btn);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        submitBtn.setOnClickListener(this);
        routeLayout.setOnClickListener(this);
        // Nothing is listed and submit is hidden until a route has been chosen.
        clSubmitBtn.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        txtMsg.setVisibility(View.VISIBLE);
        searchView = view.findViewById(R.id.search_view);
        // The first load passes true, so it fetches the routes and builds the route dialog.
        // Customers are listed only after a route is chosen. A fragment detached within the
        // 200 ms loads nothing.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (getActivity() != null) {
                startLoadDataFromDb(true);
            }
        }, 200);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                return true;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                String userInput = newText.toLowerCase();
                // Before a route is chosen routeCode is empty and typing does nothing. After that,
                // the adapter filters and the toolbar count shows how many customers match.
                if (routeCode.length() != 0 && userInput.trim().length() >= 0 && adapter != null) {
                    adapter.filter(userInput);
                    updateListCount(mTopMenu);
                }
                return true;
            }
        });
    }

    /**
     * Inserting the Data into DB
     *
     * @param checkList checkList
     * @return obserable
     */
    private Observable<Object> insertData(List<RetailerVO> checkList) {
        // Runs on a computation thread. A checked customer not yet on the route gets
        // updateCustomerState and then an inserted assignment. An unchecked customer that is on
        // the route gets updateCustomerState and then a deleted assignment. Any other customer is
        // left alone. Example: A is checked and unassigned, so a row is inserted. B is unchecked
        // but assigned, so its row is deleted. C is checked and assigned, so nothing happens.
        // Emits true once every customer has been handled.
        return Observable.create(emitter -> {
            for (RetailerVO retailerVO : checkList) {
                if (retailerVO.isEnable()) {
                    if (!db.isRouteExistForCustomer(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), retailerVO.getCustomerCodeRetailerVO(), routeCode)) {
                        db.updateCustomerState(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), retailerVO.getCustomerCodeRetailerVO());
                        db.insertCustomerRouteAssigning(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), retailerVO.getCustomerCodeRetailerVO(), routeCode);
                    }
                } else {
                    if (db.isRouteExistForCustomer(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), retailerVO.getCustomerCodeRetailerVO(), routeCode)) {
                        db.updateCustomerState(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), retailerVO.getCustomerCodeRetailerVO());
                        db.deleteCustomerRouteAssigning(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), retailerVO.getCustomerCodeRetailerVO(), routeCode);
                    }
                }
            }
            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    /**
     * Checking the Data Insert to DB
     */
    private void insertDataIntoDb() {
        // This is every customer of the adapter, so customers hidden by a search are saved too.
        final List<RetailerVO> checkList = adapter.getCheckedList();
        List<RetailerVO> selectedCustomerList = new ArrayList<>();
        selectedCustomerList.clear();
        for (RetailerVO retailerVO : checkList) {
            if (retailerVO.isEnable()) {
                selectedCustomerList.add(retailerVO);
            }
        }
        // Warns only when more than one customer is listed and none is checked. With a single
        // customer left unchecked, the confirm dialog still opens, and saving removes that
        // customer from the route if it was on it.
        if (checkList.size() > 1 && selectedCustomerList.isEmpty()) {
            NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_select_customer), Snackbar.LENGTH_LONG);
        } else {
            NotifyUtil.showDialog(getSFAFragmentActivity(), getSFAFragmentActivity().getString(R.string.confirm), getSFAFragmentActivity().getString(R.string.are_you_sure_you_want_to_confirm_cus_route_assign), new NotifyUtil.NotifyListener() {
                @Override
                public void onOkClicked() {
                    AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_LOADING));
                    // The database work runs off the main thread. On success the progress dialog
                    // is closed, a saved message is shown and this fragment is popped from the
                    // back stack; a failure closes the dialog and logs the error.
                    DisposableManager.add(insertData(checkList).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(o -> {
                                AppUtils.getOurInstance().cancleProgressDialog();
                                NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_saved_successfully), Snackbar.LENGTH_LONG);
                                SFAFragmentManager.newInstance().popBackStack(getSFAFragmentActivity(), null);
                            }, throwable -> {
                                AppUtils.getOurInstance().cancleProgressDialog();
                                LoggerUtil.printErrorLog(TAG, "Throwable Error in insertData: " + throwable);
                            }));
                }

                @Override
                public void onCancelClicked() {

                }
            }, getSFAFragmentActivity().getString(R.string.yes_caps), getSFAFragmentActivity().getString(R.string.no));
        }
    }

    /**
     * Loading the Data from DB
     *
     * @param isSpinnerData isSpinnerData
     * @return obserable
     */
    private Observable<Object> loadDataFromDb(boolean isSpinnerData) {
        // The flag chooses what is read and is emitted back, so the subscriber knows which step
        // finished. true reads all customers and the route list. false reads all customers again
        // and also the customers on the current routeCode.
        return Observable.create(emitter -> {
            if (isSpinnerData) {
                allCustomerList = db.getCustomerData(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), "");
                arrayRoute = db.getRouteList(preferences.readString("PREF_DISTRCODE"));
            } else {
                allCustomerList = db.getCustomerData(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), "");
                retailerVOList = db.getCustomerData(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), routeCode);
            }
            emitter.onNext(isSpinnerData);
            emitter.onComplete();
        });
    }

    /**
     * Loading the list of routes
     */
    private void loadRouteData() {
        arrayRouteSpinner.clear();
        RouteModel m = new RouteModel();
        m.setRouteName(getString(R.string.select_route));
        m.setRouteCode("0");
        // The placeholder with code "0" takes index 0, so picker position pos maps straight to
        // arrayRoute.get(pos). Example: routes R1 and R2 give the names [placeholder, R1, R2], and
        // choosing position 2 selects R2. arrayRoute is replaced on each route load, so each load
        // adds only one placeholder.
        arrayRoute.add(0, m);

        for (int i = 0; i < arrayRoute.size(); i++) {
            arrayRouteSpinner.add(arrayRoute.get(i).getRouteName());
        }
        // spinner dialog to select route
        spinnerDialog = new SpinnerDialog(getActivity(), arrayRouteSpinner, getString(R.string.dialog_select_route), getString(R.string.dialog_close));
        spinnerDialog = new SpinnerDialog(getActivity(), arrayRouteSpinner, getString(R.string.dialog_select_route), R.style.DialogAnimations_SmileWindow, getString(R.string.dialog_close));
        spinnerDialog.setCancellable(true);
        spinnerDialog.setShowKeyboard(false);
        spinnerDialog.bindOnSpinerListener((s, pos) -> {
            // A real route stores its code and name, then loads its customers.
            if (pos != 0) {
                routeCode = arrayRoute.get(pos).getRouteCode();
                routeTxt.setText(arrayRoute.get(pos).getRouteName());
                    startLoadDataFromDb(false);
            } else {
                // Choosing the placeholder clears routeCode and hides the list and the submit
                // button, which returns the screen to its state before any route was chosen.
                if (!arrayRoute.isEmpty()) {
                    routeCode = "";
                    routeTxt.setText(R.string.select_route);
                    msg.setText(R.string._00);
                    recyclerView.setVisibility(View.GONE);
                    txtMsg.setVisibility(View.VISIBLE);
                    clSubmitBtn.setVisibility(View.GONE);
                } else {
                    routeCode = arrayRoute.get(pos).getRouteCode();
                    routeTxt.setText(arrayRoute.get(pos).getRouteName());
                    startLoadDataFromDb(false);
                }
            }
        });
    }

    /**
     * Setting the recyclerView,if no data showing empty msg
     */
    private void setRecyclerViewVisibility() {
        // The adapter is attached only when it has rows; the menu count is refreshed either way.
        if (adapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            txtMsg.setVisibility(View.GONE);
            clSubmitBtn.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(adapter);
            if (msg != null)
                msg.setText(String.valueOf(adapter.getItemCount()));
        } else {
            recyclerView.setVisibility(View.GONE);
            clSubmitBtn.setVisibility(View.GONE);
            txtMsg.setVisibility(View.VISIBLE);
        }
        updateListCount(mTopMenu);
    }

    /**
     * @param flag flag for isSpinnerData
     */
    private void startLoadDataFromDb(boolean flag) {
        AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_LOADING));
        DisposableManager.add(loadDataFromDb(flag).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    AppUtils.getOurInstance().cancleProgressDialog();
                    // true means the route list is ready, so the picker is built. false means a
                    // route's customers were read.
                    if ((boolean) o) {
                        loadRouteData();
                    } else {
                        // Checks every customer whose code matches, ignoring case, the code of a
                        // customer on the chosen route. Example: all customers A, B and C with
                        // route customer b leave only B checked. Every pair is compared, so the
                        // work grows with the product of the two list sizes.
                        for (int i = 0; i < allCustomerList.size(); i++) {
                            for (int j = 0; j < retailerVOList.size(); j++) {
                                if (allCustomerList.get(i).getCustomerCodeRetailerVO().equalsIgnoreCase(retailerVOList.get(j).getCustomerCodeRetailerVO())) {
                                    allCustomerList.get(i).setEnable(true);
                                }
                            }
                        }
                        // A new adapter replaces any earlier one each time a route is chosen.
                        adapter = new CustomerRouteAdapter(getActivity(), allCustomerList);
                        setRecyclerViewVisibility();
                    }
                }, throwable -> LoggerUtil.printErrorLog(TAG, "Throwable Error in insertData: " + throwable)));
        // Runs as soon as the load has started, before its result arrives, and clears any search
        // left from a previous route.
        searchView.setQuery("", false);
        searchView.clearFocus();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer_route_assigning_v1, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize(view);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes any items already in the menu before this screen's menu is inflated. The menu is
        // kept in mTopMenu so the count can be refreshed later.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        mTopMenu = menu;
        menu.findItem(R.id.favorite).setVisible(false);
        menu.findItem(R.id.product_search).setVisible(true);
        menu.findItem(R.id.product_filter).setVisible(false);
        menu.findItem(R.id.product_search).setVisible(false);
        updateListCount(menu);
    }

    /**
     * @param mTopMenu menu
     */
    public void updateListCount(Menu mTopMenu) {
        // Does nothing before the menu exists. Otherwise it sets a fresh action view on the count
        // item, points msg at its text view, and shows the adapter's visible item count, or the
        // _00 string when there is no adapter or no rows.
        if (mTopMenu != null) {
            MenuItem counter = mTopMenu.findItem(R.id.all_prod_count);
            counter.setActionView(R.layout.coverage_msg);
            msg = counter.getActionView().findViewById(R.id.coverage_txt);
            if (adapter != null && adapter.getItemCount() > 0) {
                msg.setText(String.valueOf(adapter.getItemCount()));
            } else {
                msg.setText(R.string._00);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit_btn) {
            // Submitting requires a chosen route.
            if (routeCode.length() == 0) {
                NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_select_route), Snackbar.LENGTH_LONG);
            } else {
                insertDataIntoDb();
            }
        } else if (view.getId() == R.id.routeLayout) {
            // The picker exists only after the first load finishes, so taps before that are
            // ignored.
            if (spinnerDialog != null) {
                spinnerDialog.showSpinerDialog();
            }
        }
    }
}
