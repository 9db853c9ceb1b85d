/*
 * Lets the user pick a route, tick which customers belong to it, and save those changes to the
 * local database. After the view is built, a delayed background load fetches all customers and the
 * route list, and the route picker is built from them. Choosing a route starts a second load of
 * that route's customers, which are marked enabled in the full list the adapter shows. Submitting
 * asks for confirmation, then a background task inserts or deletes route rows so the database
 * matches each customer's enabled flag, and leaves the screen. The search box filters the adapter,
 * and a menu badge shows the item count.
 */
package com.lantalio.smdms.main;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.CustomerRouteAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.models.RouteModel;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;

import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CustomerRouteAssigningFragment extends SFAFragment implements View.OnClickListener {
    private RecyclerView recyclerView;
    private TextView txtMsg, routeTxt;
    private LinearLayout rootLayout;
    private CustomerRouteAdapter adapter;
    private SFADatabase db;
    private SFASharedPref preferences;
    /**
     * Replaced by the database list on the first load, then given a placeholder at index 0, so its
     * indices line up with the picker positions.
     */
    private List<RouteModel> arrayRoute = new ArrayList<>();
    private ArrayList<String> arrayRouteSpinner = new ArrayList<>();
    private SpinnerDialog spinnerDialog;
    /**
     * Empty means no route is chosen, and submit is refused while it is empty. Both background
     * tasks read it as the route to query or change.
     */
    private String routeCode = "";
    /**
     * The count TextView inside the menu's action view. It stays null until the options menu is
     * created, and each updateListCount call points it at a fresh view.
     */
    private TextView msg = null;
    /**
     * Holds the customers already on the selected route, and is used only to mark entries of
     * allCustomerList.
     */
    private List<RetailerVO> retailerVOList=new ArrayList<>();
    /**
     * Holds every customer. This is the list the adapter displays and the list whose enabled flags
     * decide what gets saved.
     */
    private List<RetailerVO> allCustomerList=new ArrayList<>();
    private Menu mTopMenu;
    /**
     * Until a route's customers are loaded, the list stays hidden behind the empty message.
     */
    private void initialize(View v) {
        recyclerView = (RecyclerView) v.findViewById(R.id.cust_route_recyclerview);
        txtMsg = (TextView) v.findViewById(R.id.cust_empty_list_txt);
        rootLayout=v.findViewById(R.id.rootlayout);
        LinearLayout routeLayout=v.findViewById(R.id.routeLayout);
        routeTxt=v.findViewById(R.id.route_txt);
        Button submit=v.findViewById(R.id.submit_btn);
        recyclerView.setLayoutManager( new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        submit.setOnClickListener(this);
        routeLayout.setOnClickListener(this);
        recyclerView.setVisibility(View.GONE);
        txtMsg.setVisibility(View.VISIBLE);
        // The first load runs 200 ms later through a main-thread Handler, when the fragment is
        // still attached by then.
        new Handler().postDelayed(() -> {
            if (getActivity() != null) {
                new AsyncLoadDataFromDb(CustomerRouteAssigningFragment.this, true).execute();
            }
        }, 200);
    }
    /**
     * Takes the adapter's checked list and gathers its enabled entries into result, which is used
     * only for the emptiness check below.
     */
    private void insertDataIntoDb(){
        List<RetailerVO> retailerVOList=adapter.getCheckedList();
        List<RetailerVO> result=new ArrayList<>();
        result.clear();
        for(RetailerVO retailerVO:retailerVOList){
            if(retailerVO.isEnable()){
                result.add(retailerVO);
            }
        }
        // With three customers and none enabled, the user is asked to select one. With a single
        // unticked customer the check is skipped and the confirmation still opens, so saving would
        // remove that customer from the route.
        if(retailerVOList.size()>1 && result.isEmpty()){
            NotifyUtil.showSnackBar(getActivity(),rootLayout,getString(R.string.snackbar_select_customer),Snackbar.LENGTH_LONG);

        }else {
            NotifyUtil.showDialog(getSFAFragmentActivity(), getSFAFragmentActivity().getString(R.string.confirm), getSFAFragmentActivity().getString(R.string.are_you_sure_you_want_to_confirm_cus_route_assign), new NotifyUtil.NotifyListener() {
                @Override
                public void onOkClicked() {
                    // The whole list is passed, not only the enabled entries, because
                    // storeListItem also deletes route rows for disabled customers.
                    new AsyncInsertData(CustomerRouteAssigningFragment.this, retailerVOList).execute();
                }

                @Override
                public void onCancelClicked() {

                }
            }, getSFAFragmentActivity().getString(R.string.yes_caps), getSFAFragmentActivity().getString(R.string.no));
        }
    }
    /**
     * Runs on the main thread right after the first load has replaced arrayRoute, so the
     * placeholder is added once to a fresh list.
     */
    private void loadRouteData() {
        arrayRouteSpinner.clear();
        RouteModel routeModel1= new RouteModel();
        routeModel1.setRouteName(getString(R.string.select_route));
        routeModel1.setRouteCode("0");
        // For routes A and B from the database, arrayRoute becomes [placeholder, A, B] and the
        // picker shows the same three names in that order. Picking position 2 therefore yields B's
        // code.
        arrayRoute.add(0, routeModel1);
        for (int i = 0; i < arrayRoute.size(); i++) {
            arrayRouteSpinner.add(arrayRoute.get(i).getRouteName());
        }

        spinnerDialog = new SpinnerDialog(getActivity(), arrayRouteSpinner, getString(R.string.dialog_select_route),getString(R.string.dialog_close));

        spinnerDialog = new SpinnerDialog(getActivity(), arrayRouteSpinner, getString(R.string.dialog_select_route),R.style.DialogAnimations_SmileWindow,getString(R.string.dialog_close));
        // With animation
        spinnerDialog.setCancellable(true);
        spinnerDialog.setShowKeyboard(false);

        // A real route stores its code and name and reloads its customers. The placeholder clears
        // the choice, resets the badge and hides the list.
        spinnerDialog.bindOnSpinerListener((item, position) -> {
            if (position != 0) {
                routeCode = arrayRoute.get(position).getRouteCode();
                routeTxt.setText(arrayRoute.get(position).getRouteName());
                new AsyncLoadDataFromDb(CustomerRouteAssigningFragment.this,false).execute();
            } else {
                if (!arrayRoute.isEmpty()) {
                    routeCode = "";
                    routeTxt.setText(R.string.select_route);
                    msg.setText(R.string._00);
                    recyclerView.setVisibility(View.GONE);
                    txtMsg.setVisibility(View.VISIBLE);
                } else {
                    routeCode = arrayRoute.get(position).getRouteCode();
                    routeTxt.setText(arrayRoute.get(position).getRouteName());
                    new AsyncLoadDataFromDb(CustomerRouteAssigningFragment.this,false).execute();
                }
            }
        });
    }
    @SuppressLint("StaticFieldLeak")
    private class AsyncInsertData extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<CustomerRouteAssigningFragment> activityReference;
        private final CustomerRouteAssigningFragment activity;
        /**
         * The adapter's list, holding both enabled and disabled customers.
         */
        List<RetailerVO> retailers;
        public AsyncInsertData(CustomerRouteAssigningFragment activity,List<RetailerVO> retailers) {
            activityReference = new WeakReference<CustomerRouteAssigningFragment>(activity);
            this.activity = activityReference.get();
            this.retailers=retailers;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return storeListItem();
        }


        /**
         * Makes the route rows match each customer's flag. An enabled customer with no row gets
         * one inserted, and a disabled customer with a row has it deleted; in both cases
         * updateCustomerState runs first for that customer. Customers already in the right state
         * are left alone, so submitting the same ticks again changes nothing. Reads the outer
         * fragment's db, preferences and routeCode directly.
         */
        private Boolean storeListItem() {
            for(RetailerVO retailerVO:retailers){
                if(retailerVO.isEnable()){
                   if( ! db.isRouteExistForCustomer(preferences.readString("PREF_CMP_CODE"),preferences.readString("PREF_DISTRCODE"),retailerVO.getCustomerCodeRetailerVO(),routeCode)){
                       db.updateCustomerState(preferences.readString("PREF_CMP_CODE"),preferences.readString("PREF_DISTRCODE"),retailerVO.getCustomerCodeRetailerVO());
                       db.insertCustomerRouteAssigning(preferences.readString("PREF_CMP_CODE"),preferences.readString("PREF_DISTRCODE"),retailerVO.getCustomerCodeRetailerVO(),routeCode);
                   }
                }else {
                    if(db.isRouteExistForCustomer(preferences.readString("PREF_CMP_CODE"),preferences.readString("PREF_DISTRCODE"),retailerVO.getCustomerCodeRetailerVO(),routeCode)){
                        db.updateCustomerState(preferences.readString("PREF_CMP_CODE"),preferences.readString("PREF_DISTRCODE"),retailerVO.getCustomerCodeRetailerVO());
                        db.deleteCustomerRouteAssigning(preferences.readString("PREF_CMP_CODE"),preferences.readString("PREF_DISTRCODE"),retailerVO.getCustomerCodeRetailerVO(),routeCode);
                    }
                }
            }
            return true;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog opens on the main thread before the loop and is dismissed in
            // onPostExecute.
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
        }

        @Override
        protected void onPostExecute(Boolean result) {
            AppUtils.getOurInstance().cancleProgressDialog();
            // storeListItem always returns true, so the result is not checked. After saving, the
            // fragment leaves the back stack, when it is still attached.
            if (getActivity() != null) {
                NotifyUtil.showSnackBar(getActivity(),rootLayout,getString(R.string.snackbar_saved_successfully),Snackbar.LENGTH_LONG);
                SFAFragmentManager.newInstance().popBackStack(getSFAFragmentActivity(), null);
            }
        }


    }

    @SuppressLint("StaticFieldLeak")
    private class AsyncLoadDataFromDb extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<CustomerRouteAssigningFragment> activityReference;
        private final CustomerRouteAssigningFragment activity;
        /**
         * Never assigned after construction, so doInBackground returns false. onPostExecute
         * branches only on loadRoutes.
         */
        boolean result = false;
        /**
         * True for the first load, which fetches customers and routes and then builds the picker.
         * False after a route is picked, which fetches customers plus that route's customers and
         * then rebuilds the list.
         */
        boolean loadRoutes = false;
        public AsyncLoadDataFromDb(CustomerRouteAssigningFragment activity,boolean isLoadRoutes ) {
            activityReference = new WeakReference<CustomerRouteAssigningFragment>(activity);
            this.activity = activityReference.get();
            loadRoutes = isLoadRoutes;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if(loadRoutes) {
                allCustomerList = db.getCustomerData(preferences.readString("PREF_CMP_CODE"),preferences.readString("PREF_DISTRCODE"),"");
                arrayRoute = db.getRouteList(preferences.readString("PREF_DISTRCODE"));
            }else{
                allCustomerList = db.getCustomerData(preferences.readString("PREF_CMP_CODE"),preferences.readString("PREF_DISTRCODE"),"");
                // allCustomerList is fetched again on every route load, and setAdapter then marks
                // it against the new route's list. The second query passes routeCode as its last
                // argument.
                retailerVOList=db.getCustomerData(preferences.readString("PREF_CMP_CODE"),preferences.readString("PREF_DISTRCODE"),routeCode);
            }
            return result;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
        }
        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            AppUtils.getOurInstance().cancleProgressDialog();
            // Runs on the main thread, so the picker or adapter is built here rather than in
            // doInBackground.
            if(loadRoutes) { loadRouteData();}else {setAdapter();}
        }
    }

    /**
     * Compares customer codes case-insensitively with a nested loop. For all customers A, B, C and
     * route customers "b", only B is set enabled. Flags are only ever set to true here, never
     * cleared.
     */
    private void setAdapter() {
        for (int i = 0; i < allCustomerList.size(); i++) {
            for (int j = 0; j < retailerVOList.size(); j++) {
                if(allCustomerList.get(i).getCustomerCodeRetailerVO().equalsIgnoreCase(retailerVOList.get(j).getCustomerCodeRetailerVO())){
                    allCustomerList.get(i).setEnable(true);
                }
            }
        }
        // A new adapter is built for each route, and the search listener filters whichever adapter
        // is current.
        adapter = new CustomerRouteAdapter(getActivity(), allCustomerList);
        setRecyclerViewVisibility();
    }
    private void setRecyclerViewVisibility() {
        if (adapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            txtMsg.setVisibility(View.GONE);
            recyclerView.setAdapter(adapter);
            // msg is null until the options menu has been created, so the badge is only updated
            // once it exists.
            if (msg!=null)
                msg.setText(String.valueOf(adapter.getItemCount()));
        } else {
            recyclerView.setVisibility(View.GONE);
            txtMsg.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.submit_btn){
            // Saving needs a chosen route, because routeCode is the key of every inserted or
            // deleted row.
            if(routeCode.length()==0) {
                NotifyUtil.showSnackBar(getActivity(), rootLayout, getString(R.string.snackbar_select_route), Snackbar.LENGTH_LONG);
            }else{
                insertDataIntoDb();
            }
        }else if(view.getId()==R.id.routeLayout){
            // spinnerDialog exists only after the first load finishes, 200 ms plus the query time,
            // so taps before then do nothing.
            if (spinnerDialog != null) {
                spinnerDialog.showSpinerDialog();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Keeps this fragment instance across configuration changes, so routeCode and the lists
        // survive a rotation.
        setRetainInstance(true);
        db = SFADatabase.getInstance(getActivity());
        preferences=SFASharedPref.getOurInstance();
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears the host's items first, so only the search menu inflated here is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        mTopMenu = menu;
        mTopMenu.findItem(R.id.favorite).setVisible(false);
        mTopMenu.findItem(R.id.product_search).setVisible(true);
        mTopMenu.findItem(R.id.product_filter).setVisible(false);
        // Also creates msg, which the list code needs before it can show a count.
        updateListCount(menu);
        final SearchView searchView = (SearchView) mTopMenu.findItem(R.id.product_search).getActionView();
        searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The lower-cased text goes to the adapter whenever an adapter exists, including
                // empty text. The badge is then refreshed from the filtered count.
                String text = newText.toLowerCase();
                if (text.trim().length() >= 0 && adapter != null) {

                    adapter.filter(text);
                    updateListCount(mTopMenu);
                }
                return true;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_route_assigning, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize(view);
    }

    /**
     * Each call installs a new coverage_msg action view on the count item and rebinds msg to its
     * TextView. It then shows the adapter's item count, or the _00 string when there is no adapter
     * or no items.
     */
    public void updateListCount(Menu menu) {
        if (menu != null) {
            MenuItem item = menu.findItem(R.id.all_prod_count);
            item.setActionView(R.layout.coverage_msg);
            msg = (TextView) item.getActionView().findViewById(R.id.coverage_txt);
            if (adapter != null && adapter.getItemCount() > 0) {
                msg.setText(String.valueOf(adapter.getItemCount()));
            } else {
                msg.setText(R.string._00);
            }
        }
    }
}
