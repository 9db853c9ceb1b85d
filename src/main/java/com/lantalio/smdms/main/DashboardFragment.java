/*
 * Shows dashboard blocks read from the local database in a six-column grid and routes taps on them
 * to other screens. onCreate gets the database, then onViewCreated binds the views, fills the icon
 * and background-colour lists and builds the grid and adapter from the database rows. The adapter
 * calls back redirectImageClicked, which joins module and screen numbers into a key and either
 * starts an activity or swaps in a fragment. For the product-wise sales report, if its data is not
 * yet stored it is first built on a background thread, and the report opens once that finishes.
 */
package com.lantalio.smdms.main;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.DashboardBlocksAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.models.DashboardBlocksModel;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's click listener so the adapter can hand each tapped block's module
 * number, screen number and name back here.
 */
public class DashboardFragment extends SFAFragment implements DashboardBlocksAdapter.redirectClickListener {

    private static final String TAG = "DashboardFragment";
    /**
     * Key for the screen title extra sent to the route activity; the key's text is the same as the
     * constant's name.
     */
    private static final String SCREEN_NAME = "SCREEN_NAME";

    private RecyclerView recyclerView;
    private TextView emptyTag;
    /**
     * Set in onCreate and read by the grid loader, the click router and both background loaders,
     * so it must be set before the view is built.
     */
    private SFADatabase db;
    /**
     * Replaced by the list the database returns each time the grid loads, so the initial empty
     * list is only a placeholder.
     */
    private List<DashboardBlocksModel> dashboardBlocksModelArrayList = new ArrayList<>();
    /**
     * Kept in step with bgColorArray: entry i of each list holds the icon and card colour handed
     * to the adapter together.
     */
    private List<Integer> iconArray = new ArrayList<>();
    private List<Integer> bgColorArray = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = SFADatabase.getInstance(getActivity());
    }
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the views must be bound and both resource lists filled before
        // loadRecyclerView shows or hides them and passes the lists to the adapter.
        initialize(view);
        loadIconAndBgColor();
        loadRecyclerView();
    }

    private void initialize(View view){
        emptyTag = (TextView) view.findViewById(R.id.tv_empty_tag_txt);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_dashboard_blocks);
    }

    private void loadIconAndBgColor(){
        // Clearing first means a view rebuilt later gets the same nine entries rather than
        // eighteen.
        iconArray.clear();
        iconArray.add(R.drawable.ic_dashboard_block_marker_1);
        iconArray.add(R.drawable.ic_dashboard_block_marker_2);
        iconArray.add(R.drawable.ic_dashboard_block_marker_3);
        iconArray.add(R.drawable.ic_dashboard_block_marker_4);
        iconArray.add(R.drawable.ic_dashboard_block_marker_5);
        iconArray.add(R.drawable.ic_dashboard_block_marker_6);
        iconArray.add(R.drawable.ic_dashboard_block_marker_7);
        iconArray.add(R.drawable.ic_dashboard_block_marker_8);
        iconArray.add(R.drawable.ic_dashboard_block_marker_9);

        bgColorArray.clear();
        bgColorArray.add(R.color.dashboard_blocks_card_bg_1);
        bgColorArray.add(R.color.dashboard_blocks_card_bg_2);
        bgColorArray.add(R.color.dashboard_blocks_card_bg_3);
        bgColorArray.add(R.color.dashboard_blocks_card_bg_4);
        bgColorArray.add(R.color.dashboard_blocks_card_bg_5);
        bgColorArray.add(R.color.dashboard_blocks_card_bg_6);
        bgColorArray.add(R.color.dashboard_blocks_card_bg_7);
        bgColorArray.add(R.color.dashboard_blocks_card_bg_8);
        bgColorArray.add(R.color.dashboard_blocks_card_bg_9);
    }

    private void loadRecyclerView(){
        // This empties the previous list object before the field is pointed at the fresh database
        // result.
        dashboardBlocksModelArrayList.clear();
        dashboardBlocksModelArrayList = db.getDashboardBlocks();
        // Six spans let a row hold two blocks of span 3 or three blocks of span 2. For example,
        // positions 0 and 1 take 3 each and fill the first row, positions 2 to 4 fill the second,
        // and positions 5 to 7 fill the third.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 6);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Cases 2 to 7 fall through to default, so only the first two positions get a
                // half-width block.
                switch(position){
                    case 0:
                    case 1:
                        return 3;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    default:
                        return 2;
                }
            }
        });

        recyclerView.setLayoutManager(gridLayoutManager);
        DashboardBlocksAdapter dashboardBlocksAdapter = new DashboardBlocksAdapter(getContext(), dashboardBlocksModelArrayList, iconArray, bgColorArray, this);

        // With zero blocks the adapter is never attached and only the empty-state text is shown.
        if(dashboardBlocksAdapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyTag.setVisibility(View.GONE);
            recyclerView.setAdapter(dashboardBlocksAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyTag.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void redirectImageClicked(String menuModuleNo, String menuScreenNo, String screenName) {
        // The manager and bundle are built for every tap but are only used by the fragment routes
        // below.
        SFAFragmentManager screenfragmentManager = SFAFragmentManager.newInstance();
        Bundle bundlefragment = new Bundle();
        bundlefragment.putInt("fragmentPosition", 1);
        bundlefragment.putString("fragmentName", screenName);
        // Both numbers must be numeric text, because parseInt throws NumberFormatException
        // otherwise, and this happens before any route is chosen.
        bundlefragment.putInt("ModuleNo", Integer.parseInt(menuModuleNo));
        bundlefragment.putInt("ScreenNo", Integer.parseInt(menuScreenNo));

        // Module 1 with screen 4 gives the key "1-4". A key with no matching case does nothing.
        String screenModueNo = menuModuleNo + "-" + menuScreenNo;
        switch (screenModueNo){
            case "1-2":
                /* Route */
                Intent route_intent = new Intent(getActivity(), RouteMasterActivity.class);
                route_intent.putExtra(SCREEN_NAME, "Route");
                // The route activity receives the numbers as strings, whereas the fragment bundle
                // holds them as ints.
                route_intent.putExtra("ModuleNo", menuModuleNo);
                route_intent.putExtra("ScreenNo", menuScreenNo);
                startActivity(route_intent);
                // The transition is overridden right after startActivity so the route screen
                // slides up while the dashboard stays put.
                getSFAFragmentActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
                break;

            case "1-3":
                /* Salesperson */
                screenfragmentManager.updateFragment(ESFAFragTags.NEW_SALESMAN_LIST_MASTER, true, getSFAFragmentActivity(), bundlefragment);
                break;

            case "1-4":
                /* Outlet*/
                bundlefragment.putString("expandGroup", screenName);
                screenfragmentManager.updateFragment(ESFAFragTags.NEW_OUTLET_LIST, true, getSFAFragmentActivity(), bundlefragment);
                break;

            case "2-3":
                /* Distributor Receipt*/
                screenfragmentManager.updateFragment(ESFAFragTags.DIST_PURCHASE_RECEIPT, true, getSFAFragmentActivity(), bundlefragment);
                break;
            case "3-3":
                /* Stock Report */
                startActivity(new Intent(getSFAFragmentActivity(), StockReportSummaryFragment.class));
                break;
            case "2-10":
                /* Outlet visit */
                screenfragmentManager.updateFragment(ESFAFragTags.OUTLET_VISIT, true, getSFAFragmentActivity(), bundlefragment);
                break;
            case "3-11":
                /* Product Wise Sales Report */
                if(db.isRequestDataAvailable("r_sales_prodhier_product_wise_report_detail_new")){
                    startActivity(new Intent(getSFAFragmentActivity(), MTDProdHierProductWiseSalesReportActivity.class));
                } else {
                    loadData(DashboardFragment.this);
                }
                break;
        }
    }

    private void loadData(DashboardFragment fragment) {
        // The emitter reaches the database through this weak reference to the fragment it is
        // given.
        WeakReference<DashboardFragment> dashboardFragmentWeakReference = new WeakReference<>(fragment);
        // The loading dialog stays up until one of the two subscriber callbacks cancels it.
        AppUtils.getOurInstance().showProgressDialog(getActivity(), getResources().getString(R.string.MSG_LOADING));
        Observable<Boolean> dataObservable = Observable.create(emitter -> {
            try {
                SFADatabase database = dashboardFragmentWeakReference.get().db;
                // Extracts the product-wise MTD report through ReportMenuFragment and stores the
                // result as the detail rows that the report activity reads.
                database.insertMtdProdHierProdWiseReportDetail(ReportMenuFragment.extractMTDReportbasedOnProcess(database, "MTD_SALES_PRODHIER_PRODUCT_WISE"));
                emitter.onNext(true);
                emitter.onComplete();
            } catch (Exception e) {
                // Failures are logged here before the emitter signals them to the subscriber.
                LoggerUtil.printErrorLog(TAG, "AsyncLoadData Counter Setting doInBackground: " + e.getMessage());
                emitter.onNext(false);
                emitter.onError(e);
            }
        });

        // The database work runs on the computation scheduler and the results arrive on the main
        // thread, where the dialog and activity calls must happen. The subscription is registered
        // with DisposableManager.
        DisposableManager.add(dataObservable
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    // The emitted Boolean is not inspected; the dialog is closed and the report
                    // activity is started.
                    AppUtils.getOurInstance().cancleProgressDialog();
                    getSFAFragmentActivity().startActivity(new Intent(getSFAFragmentActivity(), MTDProdHierProductWiseSalesReportActivity.class));
                }, throwable -> {
                    // On error the dialog is still cancelled, so the screen is not left blocked,
                    // and the throwable is logged.
                    AppUtils.getOurInstance().cancleProgressDialog();
                    LoggerUtil.printErrorLog(TAG, "Throwable Error in dataObserver: " + throwable);
                }));
    }


    /**
     * Does the same report build with AsyncTask. onPreExecute shows the dialog, doInBackground
     * extracts and inserts the data, and onPostExecute closes the dialog and starts the report.
     */
    public static class AsyncDecryptProductSalesReportData extends AsyncTask<Void, Void, Boolean> {
        boolean result = false;
        private WeakReference<DashboardFragment> fragmentWeakReference;
        private DashboardFragment activity;

        public AsyncDecryptProductSalesReportData(DashboardFragment fragment) {
            fragmentWeakReference = new WeakReference<>(fragment);
            // The fragment is read out of the weak reference once, and this strong field then
            // keeps it for the life of the task.
            activity = fragmentWeakReference.get();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            activity.db.insertMtdProdHierProdWiseReportDetail(ReportMenuFragment.extractMTDReportbasedOnProcess(activity.db, "MTD_SALES_PRODHIER_PRODUCT_WISE"));
            // Returns the result field, which nothing in the task ever sets to true.
            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            AppUtils.getOurInstance().cancleProgressDialog();
            activity.startActivity(new Intent(activity.getSFAFragmentActivity(), MTDProdHierProductWiseSalesReportActivity.class));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));
        }
    }


}
