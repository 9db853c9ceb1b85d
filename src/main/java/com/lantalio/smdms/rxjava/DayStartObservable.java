/*
 * Runs the day-start download: it sends distributor details to a server, tests the reply against
 * several rejection conditions, and on acceptance clears local tables and hands the reply to
 * DayStartObservableHelper. The constructor picks the endpoint from the type argument and the
 * stored PREF_URL base, and keeps the Activity and the SFADatabase instance for later steps.
 * Progress and outcomes reach subscribers as ResultData items through emitObserver. Only the
 * accepted path calls onComplete, after dayStart returns, and it saves the start date and empties
 * tables before the helper runs.
 */
package com.lantalio.smdms.rxjava;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.lantalio.smdms.R;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.service.WebServices;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.SFASharedPref;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import org.json.JSONObject;

public class DayStartObservable {

    private static final String TAG = "DayStartObservable";
    private final Activity context;
    private final boolean deleteOnlyMaster;
    private String strUrl;
    private SFADatabase db;
    private DayStartObservableHelper dayStartObservableHelper;

    public DayStartObservable(Activity context, String type, boolean deleteOnlyMaster) {
        this.deleteOnlyMaster = deleteOnlyMaster;
        this.context = context;
        SharedPreferences prefs = SFASharedPref.getSharedPreferences(context);
        // "DISTR" in any case selects the distributor master endpoint; every other value,
        // including an empty string, selects the local download endpoint, and a null type throws.
        if(type.equalsIgnoreCase("DISTR")){
            strUrl = prefs.getString("PREF_URL", "") + context.getString(R.string.download_distMaster_url);
        } else {
            strUrl = prefs.getString("PREF_URL", "") + context.getString(R.string.download_local_url);
        }
        db = SFADatabase.getInstance(context);
    }

    /**
     * Passes the stored distributor and company codes and deleteOnlyMaster to
     * removeExistingTableInfo; the sync table is emptied only when deleteOnlyMaster is false.
     */
    private void deleteTables() {
        SharedPreferences prefs = SFASharedPref.getSharedPreferences(context);
        db.removeExistingTableInfo(prefs.getString("PREF_DISTRCODE", ""),
                prefs.getString("PREF_CMP_CODE", ""), deleteOnlyMaster);
        if(!deleteOnlyMaster) {
            db.deleteSyncTable();
        }
    }

    private void emitObserver(ObservableEmitter<ResultData<?>> e, int updateProgress, ResultData<?> res, int i) {
        if(updateProgress == 0){
            e.onNext(res);
        } else {
            e.onNext(new ResultData<>(i));
        }
    }

    /**
     * Builds the request body from stored codes, a fixed app version string and the current date;
     * missing preferences become empty strings, and any exception returns null, which the caller
     * passes to callSettingWS unchanged.
     */
    private String getDistrDetailsJson() {
        String cmpCode, distrCode, appVersion, systemDate;
        try {
            SharedPreferences prefs = SFASharedPref.getSharedPreferences(context);
            cmpCode = prefs.getString("PREF_CMP_CODE", "");
            distrCode = prefs.getString("PREF_DISTRCODE", "");
            appVersion = "2.18.2";
            systemDate = DateUtil.getCurrentDateForAPi();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cmpCode", cmpCode);
            jsonObject.put("distrCode", distrCode);
            jsonObject.put("appVersion", appVersion);
            jsonObject.put("systemDate", systemDate);
            if (jsonObject.length() == 0) {
                Toast.makeText(context, context.getResources().getString(R.string.ERR_SYNCFAIL), Toast.LENGTH_SHORT).show();
                return null;
            }
            return jsonObject.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes both dates only while PREF_DAYSTARTDATE is absent, so later day starts keep the first
     * stored date until that key is removed.
     */
    private void updateDayStartDate() {
        String sdDate = DateUtil.getCurrentDate();
        String ymd = DateUtil.getCurrentYearMonthDate();
        SharedPreferences prefs = SFASharedPref.getSharedPreferences(context);
        if (!prefs.contains("PREF_DAYSTARTDATE")) {
            SharedPreferences.Editor edt = SFASharedPref.getEditor(prefs);
            edt.putString("PREF_DAYSTARTDATE", sdDate);
            edt.putString("PREF_YEAR_MONTH_DATE", ymd);
            edt.apply();
        }

    }

    public Observable<ResultData<?>> getDayStartObservable() {
        // Progress steps 0, 10 and 15 are fixed; any exception, including a reply that fails to
        // parse as JSON, is reported as SERVER_UNREACHABLE.
        return Observable.create(e -> {
            try {
                emitObserver(e,1, null, 0);
                final String json = getDistrDetailsJson();
                emitObserver(e, 1, null, 10);
                emitObserver(e, 1, null, 15);
                final String response = WebServices.callSettingWS(json, strUrl);
                JSONObject jsonObject = null;

                if (response != null && !response.isEmpty()) {
                    if (WebServices.isValidResponse(response) && response.equalsIgnoreCase("410")) {
                        emitObserver(e, 0, new ResultData<>(AsyncResponse.AUTH_FAIL), 0);
                    } else if (WebServices.isValidResponse(response) && response.equalsIgnoreCase("401")) {
                        emitObserver(e, 0, new ResultData<>(AsyncResponse.UNAUTHORIZED), 0);
                    } else if (response.equalsIgnoreCase("500")) {
                        emitObserver(e, 0, new ResultData<>(AsyncResponse.INTERNAL_SERVER_ERROR), 0);
                    } else if (!WebServices.isValidResponse(response)) {
                        emitObserver(e,0,new ResultData<>(AsyncResponse.DAY_START_ERROR), 0);
                    } else if((jsonObject = new JSONObject(response)).has("systemDateAuthFlag") && jsonObject.get("systemDateAuthFlag") instanceof Boolean && !jsonObject.getBoolean("systemDateAuthFlag")){
                        emitObserver(e,0,new ResultData<>(AsyncResponse.SERVER_DATE_MISMATCH), 0);
                    } else if(jsonObject.has("authFlag") && jsonObject.get("authFlag") instanceof Boolean && !jsonObject.getBoolean("authFlag")){
                        emitObserver(e,0,new ResultData<>(AsyncResponse.USER_ACTIVE), 0);
                    } else if(AppUtils.isNewApkAvailable(context, jsonObject)) {
                        emitObserver(e, 0, new ResultData<>(AsyncResponse.NEW_APK_AVAILABLE), 0);
                    } else if(jsonObject.has("coverageExists") && jsonObject.get("coverageExists") instanceof Boolean && !jsonObject.getBoolean("coverageExists")){
                        emitObserver(e,0,new ResultData<>(AsyncResponse.NO_COVERAGE_EXISTS), 0);
                    } else {
                        updateDayStartDate();
                        deleteTables();
                        dayStartObservableHelper = new DayStartObservableHelper(context, response, e);
                        dayStartObservableHelper.dayStart();
                        // Clears the field once dayStart returns; the onComplete that follows is
                        // the only completion this stream emits.
                        dayStartObservableHelper = null;
                        e.onComplete();
                    }
                } else {
                    emitObserver(e,0,new ResultData<>(AsyncResponse.SERVER_UNREACHABLE), 0);
                }
            } catch (Exception e1) {
                emitObserver(e,0,new ResultData<>(AsyncResponse.SERVER_UNREACHABLE), 0);
            }
        });
    }
}
