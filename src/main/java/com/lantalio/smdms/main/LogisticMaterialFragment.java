/*
 * Lists logistic material stock for the company and distributor codes kept in shared preferences,
 * one row per material code showing net received quantity, and lets the user enter return
 * quantities. AsyncLoadData fetches the raw stock rows in the background, groups them by material
 * code and builds the aggregated rows; loadProducts then shows them on the UI thread. Adapter
 * callbacks store the entered returns and refresh the totals, and the options menu wires up search
 * filtering, a count badge and an Excel share. On submit, each entered return is spread over that
 * material's raw rows, which are then saved to the database.
 */
package com.lantalio.smdms.main;

import android.os.AsyncTask;
import android.os.Bundle;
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
import com.lantalio.smdms.adapters.LogisticMaterialListAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.models.LogisticStockModel;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.excelutil.ExcelCreationNew;
import com.lantalio.smdms.util.excelutil.ExcelCreationUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class LogisticMaterialFragment extends SFAFragment implements LogisticMaterialListAdapter.LogisticMaterial, View.OnClickListener {

    private final static String TAG = "LogisticMaterialFragment";
    /**
     * Aggregated rows, one per material code, rebuilt by each background load. The user's entered
     * return quantity is stored on these rows.
     */
    private List<LogisticStockModel> logisticStockModels = new ArrayList<>();
    /**
     * Raw stock rows exactly as fetched from the database for the current company and distributor.
     */
    private List<LogisticStockModel> allLogisticStockModels = new ArrayList<>();
    /**
     * Raw rows grouped by material code, in fetch order within each group. Submit spends each
     * entered return across a group's rows in this order.
     */
    private HashMap<String, List<LogisticStockModel>> logisticStockModelHashMap = new HashMap<>();
    LogisticMaterialListAdapter listAdapter;
    private SFADatabase db;
    LogisticMaterialListAdapter.LogisticMaterial listener;
    SearchView searchView;
    private SFASharedPref preferences;
    private RecyclerView productRecyclerView;
    private TextView productListEmptyText;
    private TextView productCountTextView;
    ConstraintLayout listLayout;

    TextView availableQtyText,
            reqQtyText;
    private MenuItem itemShare;

    public LogisticMaterialFragment() {
    }

    private void createExcel() {
        try {
            ExcelCreationUtil excelCreationUtil = new ExcelCreationUtil();
            String content = excelCreationUtil.getLogisticMaterialReportContent(getContext(), logisticStockModels).toString();

            ExcelCreationNew excelCreationNew = new ExcelCreationNew(null, content, "share", "");
            excelCreationNew.createExcelFile(getContext(), null, "Logistic Material", "");
        } catch (Exception e) {
            // Export failures are ignored
        }
    }

    /**
     * Uses the adapter's item count, which reflects any active search filter. The share item is
     * shown only when that count is above zero. Both views are null-checked because the menu may
     * be created after the load finishes.
     */
    private void updateCount() {
        if (productCountTextView != null) {
            if (listAdapter != null && listAdapter.getItemCount() > 0) {
                productCountTextView.setText(String.valueOf(listAdapter.getItemCount()));
                if (itemShare != null) itemShare.setVisible(true);
            } else {
                productCountTextView.setText(getResources().getString(R.string._00));
                if (itemShare != null) itemShare.setVisible(false);
            }
        }
    }

    /**
     * Recomputes the available and requested totals from the adapter. Called after a load, after
     * every search change and after every return-quantity edit.
     */
    public void addQTY() {

        int x = listAdapter.addAvailQty();
        availableQtyText.setText(x + "");

        int y = listAdapter.addReqQty();
        reqQtyText.setText(y + "");


    }

    void initViews(View view) {
        // Initialize UI components and set up listeners

        productRecyclerView = view.findViewById(R.id.product_recyclerview);
        productListEmptyText = view.findViewById(R.id.product_empty_tag_txt);
        Button submit_button = view.findViewById(R.id.submit_button);
        listLayout = view.findViewById(R.id.list_layout);
        View inflate = view.findViewById(R.id.search_view_layout);
        availableQtyText = view.findViewById(R.id.available_qty_txt);
        reqQtyText = view.findViewById(R.id.req_qty_txt);
        searchView = inflate.findViewById(R.id.search_view);

        productRecyclerView.setLayoutManager(new LinearLayoutManager(getSFAFragmentActivity()));
        submit_button.setOnClickListener(this);

    }

    /**
     * Called on the UI thread once the background load has filled logisticStockModels. When the
     * list is empty the adapter is not re-attached and the empty-state text is shown.
     */
    public void loadProducts() {

        // setup adapter
        listAdapter.setItems(logisticStockModels);
        listAdapter.notifyDataSetChanged();

        if (listAdapter.getItemCount() > 0) {
            productListEmptyText.setVisibility(View.GONE);
            productRecyclerView.setAdapter(listAdapter);
            addQTY();
        } else {
            productListEmptyText.setVisibility(View.VISIBLE);
        }

        updateCount();
    }

    @Override
    public void onClick(View v) {
        // Example: material M has raw rows A (received 5, returned 2) and B (received 4, returned
        // 0), and the user enters 4. That is not above the net 7, so A is filled to 5, leaving 1.
        // B then gets returned 1, leaving 0, so later rows are skipped and A and B are saved.
        final int id = v.getId();
        if (id == R.id.submit_button) {
            List<LogisticStockModel> stockModelList = new ArrayList<LogisticStockModel>();
            List<String> previousReturnedQtys = new ArrayList<>();
            boolean c = true;
            for (LogisticStockModel logisticStockModel : logisticStockModels) {
                int returnedQty = 0;
                // A null or empty entry counts as a return of 0, so every raw row for that
                // material is skipped.
                if (logisticStockModel.getReturnedQty() != null && !logisticStockModel.getReturnedQty().isEmpty()) {
                    returnedQty = Integer.parseInt(logisticStockModel.getReturnedQty());
                }
                // The aggregated row's received value is the net figure set by the load, so this
                // check limits a return to the quantity still outstanding. Each failing row shows
                // its own snackbar.
                if (returnedQty > Integer.parseInt(logisticStockModel.getReceivedQty())) {
                    NotifyUtil.showSnackBar(getContext(), listLayout, getString(R.string.snackbar_return_qty_cannot_grt), Snackbar.LENGTH_LONG);
                    c = false;
                } else {
                    // Scans all keys for the row's material code, so at most one group is
                    // processed per aggregated row.
                    for (String key : logisticStockModelHashMap.keySet()) {
                        if (logisticStockModel.getMaterialCode().equals(key)) {
                            // Iterates over a copy of the group's list, but the elements are the
                            // same objects held in the map, so setReturnedQty changes the stored
                            // rows directly.
                            for (LogisticStockModel fromMap : (new ArrayList<>(logisticStockModelHashMap.get(key)))) {
                                int fromMapReceivedQty = 0, fromMapReturnedQty = 0;
                                if (fromMap.getReceivedQty() != null && !fromMap.getReceivedQty().isEmpty()) {
                                    fromMapReceivedQty = Integer.parseInt(fromMap.getReceivedQty());
                                }
                                if (fromMap.getReturnedQty() != null && !fromMap.getReturnedQty().isEmpty()) {
                                    fromMapReturnedQty = Integer.parseInt(fromMap.getReturnedQty());
                                }
                                if (returnedQty > 0) {
                                    // Each previous value is recorded just before its row is added
                                    // to stockModelList, so index i of both lists refers to the
                                    // same row during rollback.
                                    previousReturnedQtys.add(fromMap.getReturnedQty());
                                    // A row that is already fully returned is left unchanged but
                                    // is still added to the save list.
                                    if (fromMapReceivedQty > fromMapReturnedQty) {
                                        // When this row's remaining quantity is smaller than the
                                        // amount still to return, the row is filled up to its
                                        // received quantity and the rest carries over to the next
                                        // row.
                                        if ((fromMapReceivedQty - fromMapReturnedQty) < returnedQty) {
                                            returnedQty -= (fromMapReceivedQty - fromMapReturnedQty);
                                            fromMap.setReturnedQty(String.valueOf((fromMapReturnedQty + (fromMapReceivedQty - fromMapReturnedQty))));
                                        } else {
                                            fromMap.setReturnedQty(String.valueOf((fromMapReturnedQty + returnedQty)));
                                            returnedQty -= returnedQty;
                                        }
                                    }
                                    stockModelList.add(fromMap);
                                } else {
                                    // Once the whole return has been allocated, the later rows in
                                    // the group are neither changed nor saved.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // Rows are saved and the screen is closed only if no material exceeded its outstanding
            // quantity.
            if (c) {
                db.updateLogisticMaterialStock(stockModelList);
                SFAFragmentManager.newInstance().popBackStack(getSFAFragmentActivity(), ESFAFragTags.LOGISTIC_MATERIAL);
            } else {
                // Restores every touched raw row, including rows of materials that passed the
                // check, so a retry starts from the loaded values. The user's entries on the
                // aggregated rows are kept.
                for (int i = 0; i < stockModelList.size(); i++) {
                    stockModelList.get(i).setReturnedQty(previousReturnedQtys.get(i));
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables the options menu that provides the count badge and the share action.
        setHasOptionsMenu(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        // This fragment is the adapter's callback target; the adapter calls back into
        // onReturnQuantityChanged.
        listener = this;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears any existing items before inflating this screen's own menu.
        menu.clear();
        inflater.inflate(R.menu.menu_logistic_material, menu);
        MenuItem itemCount = menu.findItem(R.id.prod_count);
        itemCount.setActionView(R.layout.coverage_msg);
        View view = itemCount.getActionView();
        productCountTextView = view.findViewById(R.id.coverage_txt);
        updateCount();
        // The menu's search items are hidden because filtering uses the SearchView in the layout
        // instead.
        menu.findItem(R.id.product_voice_search).setVisible(false);
        menu.findItem(R.id.product_search).setVisible(false);
        itemShare = menu.findItem(R.id.menu_share);
        itemShare.setVisible(true);
        // Share builds the Excel export. Returning false leaves the click unconsumed here.
        itemShare.setOnMenuItemClickListener(menuItem -> {
            createExcel();
            return false;
        });

        // Relies on initViews having already assigned searchView during onViewCreated.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                String searchCommand = newText.toUpperCase(Locale.getDefault());

                // Every text change, including clearing the query, is passed to the adapter
                // filter. The totals and count are then recomputed for the filtered rows.
                if (searchCommand.trim().length() >= 0) {
                    listAdapter.applySearchFilter(searchCommand);
                    addQTY();
                    updateCount(); // Update count based on the filtered list
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only drops focus, because filtering has already happened on each keystroke.
                searchView.clearFocus();
                return true;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_logistic_material, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
    }

    @Override
    public void onReturnQuantityChanged(int position, String quantity) {
        // Stores the entered text as-is; it is parsed as an integer only on submit.
        logisticStockModels.get(position).setReturnedQty(quantity);
        addQTY();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        // The adapter starts with the still-empty list, which the background load clears and
        // refills before loadProducts shows it.
        listAdapter = new LogisticMaterialListAdapter(logisticStockModels, listener);
        productRecyclerView.setAdapter(listAdapter);
        new AsyncLoadData(this).execute();
    }

    /**
     * Holds the fragment only weakly, so the task does not keep the fragment alive.
     */
    public static class AsyncLoadData extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<LogisticMaterialFragment> activityRefLogisticMaterial;
        boolean res = false;

        public AsyncLoadData(LogisticMaterialFragment context) {
            activityRefLogisticMaterial = new WeakReference<>(context);
        }


        private void loadAdapterDataLogisticMaterial() {
            LogisticMaterialFragment activityLogisticMaterial = activityRefLogisticMaterial.get();
            // Skips the UI update if the fragment has already been collected.
            if (activityLogisticMaterial == null) return;
            activityLogisticMaterial.loadProducts();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            LogisticMaterialFragment activityLogisticMaterial = activityRefLogisticMaterial.get();
            // Clears all three collections so a reload never duplicates rows.
            if (activityLogisticMaterial.allLogisticStockModels != null) {
                activityLogisticMaterial.allLogisticStockModels.clear();
            }
            if (activityLogisticMaterial.logisticStockModels != null) {
                activityLogisticMaterial.logisticStockModels.clear();
            }
            if (activityLogisticMaterial.logisticStockModelHashMap != null) {
                activityLogisticMaterial.logisticStockModelHashMap.clear();
            }

            if (activityLogisticMaterial.logisticStockModels != null) {
                List<LogisticStockModel> fetchAllLogisticMaterialStock = activityLogisticMaterial.db.fetchAllLogisticMaterialStock(activityLogisticMaterial.preferences.readString("PREF_CMP_CODE"),
                        activityLogisticMaterial.preferences.readString("PREF_DISTRCODE"));
                activityLogisticMaterial.allLogisticStockModels.addAll(fetchAllLogisticMaterialStock);
                for (LogisticStockModel logisticStockModel : activityLogisticMaterial.allLogisticStockModels) {

                    if (activityLogisticMaterial.logisticStockModelHashMap.containsKey(logisticStockModel.getMaterialCode())) {
                        // Copies the group's list, appends the row and puts the copy back, so each
                        // group keeps fetch order.
                        List<LogisticStockModel> logisticStockModels = new ArrayList<>(activityLogisticMaterial.logisticStockModelHashMap.get(logisticStockModel.getMaterialCode()));
                        logisticStockModels.add(logisticStockModel);
                        activityLogisticMaterial.logisticStockModelHashMap.put(logisticStockModel.getMaterialCode(), logisticStockModels);
                    } else {
                        List<LogisticStockModel> logisticStockModels = new ArrayList<>();
                        logisticStockModels.add(logisticStockModel);
                        activityLogisticMaterial.logisticStockModelHashMap.put(logisticStockModel.getMaterialCode(), logisticStockModels);
                    }

                }
                // Example: group M has rows received 10 / returned 3 and received 5 / returned
                // empty. That gives 15 received minus 3 returned, so the net received is 12.
                int calculatedReceivedQty = 0, receivedQty = 0, returnsQty = 0;
                for (String key : activityLogisticMaterial.logisticStockModelHashMap.keySet()) {
                    List<LogisticStockModel> models = new ArrayList<>(activityLogisticMaterial.logisticStockModelHashMap.get(key));
                    LogisticStockModel newLogisticStockModel = new LogisticStockModel();
                    newLogisticStockModel.setMaterialCode(key);
                    calculatedReceivedQty = 0;
                    receivedQty = 0;
                    returnsQty = 0;
                    // Name and codes come from the group's first row. A group is never empty
                    // because it is created with one row.
                    newLogisticStockModel.setMaterialName(models.get(0).getMaterialName());
                    newLogisticStockModel.setCmpCode(models.get(0).getCmpCode());
                    newLogisticStockModel.setDistrCode(models.get(0).getDistrCode());
                    for (LogisticStockModel model : models) {
                        if (model.getReceivedQty() != null && !model.getReceivedQty().isEmpty()) {
                            receivedQty += Integer.parseInt(model.getReceivedQty());
                        }
                        if (model.getReturnedQty() != null && !model.getReturnedQty().isEmpty()) {
                            returnsQty += Integer.parseInt(model.getReturnedQty());
                        }
                    }
                    calculatedReceivedQty = receivedQty - returnsQty;
                    newLogisticStockModel.setReceivedQty(String.valueOf(calculatedReceivedQty));
                    // Aggregated rows follow HashMap key order, not database order.
                    activityLogisticMaterial.logisticStockModels.add(newLogisticStockModel);
                }
            }
            // res is never changed, so the result is always false; onPostExecute does not read it.
            return res;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Closes the loading dialog opened in onPreExecute before the rows are shown.
            AppUtils.getOurInstance().cancleProgressDialog();

            loadAdapterDataLogisticMaterial();

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            LogisticMaterialFragment activity = activityRefLogisticMaterial.get();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
        }
    }


}
