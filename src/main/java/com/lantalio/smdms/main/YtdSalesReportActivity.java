/*
 * Shows a year-to-date sales report screen. When any of its four report tables lacks data, it
 * fills them from stored compressed payloads. onCreate checks the four tables and, only if one is
 * missing, shows a progress dialog and runs decryptYTDSalesReportData off the main thread. That
 * method reads the route, salesman, product and customer payloads, gunzips each one and parses it
 * as a JSON array. It then converts each array to a YtdSalesReportModel list and inserts it, and
 * the dialog closes on success or error.
 */
package com.lantalio.smdms.main;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.YtdSalesReportModel;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.SFASharedPref;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONArray;
import org.json.JSONException;

public class YtdSalesReportActivity extends BaseActivity {

    private SFADatabase db;
    private static final String TAG = "YtdSalesReportActivity";
    SFASharedPref preferences;
    private Toolbar toolbar;

    private void initTitleBar() {
        toolbar = (Toolbar) findViewById(R.id.custom_toolbar);
        setupBaseToolbar();
        setBaseToolbarTitle("YTD Report", null);
    }

    @Override
    public Toolbar getBaseToolbar() {
        return this.toolbar;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ytd_sales_report);
        setCurrentActivity(this);
        db = SFADatabase.getInstance(this);
        preferences = SFASharedPref.getOurInstance();
        initTitleBar();

        // A single missing table triggers loading all four, because the loader always parses and
        // inserts every payload. When all four tables already have data, nothing runs and no
        // dialog appears.
        if (!db.isRequestDataAvailable("r_ytd_route_wise_report_detail") ||
                !db.isRequestDataAvailable("r_ytd_salesman_wise_report_detail") ||
                !db.isRequestDataAvailable("r_ytd_product_wise_report_detail") ||
                !db.isRequestDataAvailable("r_ytd_customer_wise_report_detail")) {
            AppUtils.getOurInstance().showProgressDialog(this, getResources().getString(R.string.MSG_LOADING));
            // The work runs on the computation scheduler, and results come back on the main
            // thread, where the dialog is dismissed. An error is logged and also dismisses the
            // dialog. The subscription is handed to DisposableManager.
            DisposableManager.add(decryptYTDSalesReportData().subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(value -> AppUtils.getOurInstance().cancleProgressDialog(), throwable -> {
                AppUtils.getOurInstance().cancleProgressDialog();
                LoggerUtil.printErrorLog(TAG, "Error in decryptYTDSalesReportData: " + throwable);
            }));
        }
    }

    private Observable<Object> decryptYTDSalesReportData() {
        return Observable.create(emitter -> {
            String routeData = db.getEncryptedDataByProcessName("YTD_SALES_ROUTE_SUMMARY");
            String salesmanWiseData = db.getEncryptedDataByProcessName("YTD_SALES_SALESMAN_SUMMARY");
            String productWiseData = db.getEncryptedDataByProcessName("YTD_SALES_PRODUCT_SUMMARY");
            String customerWiseData = db.getEncryptedDataByProcessName("YTD_SALES_CUSTOMER_SUMMARY");
            JSONArray jsonRouteArray = null, jsonSalesmanArray = null, jsonProductArray = null, jsonCustomerArray = null;
            // A JSONException is only logged, so insertion still runs. Any array not parsed before
            // the failure is still null when it is passed on.
            try {
                jsonRouteArray = new JSONArray(AppUtils.decompressGZIP(routeData));
                jsonSalesmanArray = new JSONArray(AppUtils.decompressGZIP(salesmanWiseData));
                jsonProductArray = new JSONArray(AppUtils.decompressGZIP(productWiseData));
                jsonCustomerArray = new JSONArray(AppUtils.decompressGZIP(customerWiseData));
            } catch (JSONException exp) {
                LoggerUtil.printErrorLog(TAG, "DecryptYTDSalesReportData : exp : " + exp);
            }

            db.insertYtdRouteWiseReportDetail(AppUtils.getOurInstance().getConvertedListFromJson(jsonRouteArray, YtdSalesReportModel.class));
            db.insertYtdSalesmanWiseReportDetail(AppUtils.getOurInstance().getConvertedListFromJson(jsonSalesmanArray, YtdSalesReportModel.class));
            db.insertYtdProductWiseReportDetail(AppUtils.getOurInstance().getConvertedListFromJson(jsonProductArray, YtdSalesReportModel.class));
            db.insertYtdCustomerWiseReportDetail(AppUtils.getOurInstance().getConvertedListFromJson(jsonCustomerArray, YtdSalesReportModel.class));
            // Emits one true value after all four inserts return. onCreate does not use the value;
            // it only closes the dialog when it arrives.
            emitter.onNext(true);
            emitter.onComplete();
        });
    }
}
