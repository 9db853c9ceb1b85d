/*
 * Uploads a user's day-close data as JSON and reports progress and outcome through an RxJava
 * Observable. The constructor fixes the endpoint once from the stored PREF_URL base plus the
 * upload_local_url resource. On subscription, DayCloseObservableHelper builds the payload,
 * WebServices.callSettingWS sends it, and the reply is mapped to an AsyncResponse code. On an
 * accepted reply the helper, which also holds the emitter, records the upload status.
 */
package com.lantalio.smdms.rxjava;

import android.content.Context;
import android.content.SharedPreferences;

import com.lantalio.smdms.R;
import com.lantalio.smdms.service.WebServices;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.SFASharedPref;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.lang.ref.WeakReference;

public class DayCloseObservable {

    private static final String TAG = "DayCloseObservable";
    private final WeakReference<Context> contextRef;
    private final boolean isUpload;
    private final String strUrl;
    private DayCloseObservableHelper dayCloseObservableHelper;
    private String userCode;

    /**
     * name becomes the user code in the payload, and b is the isUpload flag handed to the helper
     * on success; PREF_URL is read only here, so later changes to it do not affect this instance.
     */
    public DayCloseObservable(Context context, String name, boolean b) {
        this.userCode = name;
        this.isUpload = b;
        this.contextRef = new WeakReference<Context>(context);
        SharedPreferences shared = SFASharedPref.getSharedPreferences(context);
        strUrl = shared.getString("PREF_URL", "") + context.getString(R.string.upload_local_url);
    }

    private void emitObserver(ObservableEmitter<ResultData<?>> e, int updateProgress, ResultData<?> res, int i) {
        if(updateProgress == 0){
            e.onNext(res);
        } else {
            e.onNext(new ResultData<>(i));
        }
    }

    public Observable<ResultData<?>> getDayCloseObservable() {
        return Observable.create(e -> {
            try {
                LoggerUtil.printDebugLog(TAG, "doInBackground");
                // Progress values 0, 10, 15 and 40 are fixed steps, not measured amounts.
                emitObserver(e,1, null, 0);
                Context context = contextRef.get();
                // Kept in a field because the same helper is reused for the status update after
                // the reply.
                dayCloseObservableHelper = new DayCloseObservableHelper(context, e);
                String json = dayCloseObservableHelper.getUploadJson(userCode).toString();
                LoggerUtil.printDebugLog(TAG, "Request json : json : " + json);
                emitObserver(e, 1, null, 10);
                emitObserver(e, 1, null, 15);
                final String response = WebServices.callSettingWS(json, strUrl);
                emitObserver(e, 1, null, 40);
                if (response != null && !response.isEmpty()) {
                    // Checks run in order: 410 and 401 count only when isValidResponse also
                    // accepts the reply, 500 matches either way, and any other reply
                    // isValidResponse rejects becomes UPLOAD_FAILED.
                    if (WebServices.isValidResponse(response) && response.equalsIgnoreCase("410")) {
                        emitObserver(e, 0, new ResultData<>(AsyncResponse.AUTH_FAIL), 0);
                    } else if (WebServices.isValidResponse(response) && response.equalsIgnoreCase("401")) {
                        emitObserver(e, 0, new ResultData<>(AsyncResponse.UNAUTHORIZED), 0);
                    } else if (response.equalsIgnoreCase("500")) {
                        emitObserver(e, 0, new ResultData<>(AsyncResponse.INTERNAL_SERVER_ERROR), 0);
                    } else if (!WebServices.isValidResponse(response)) {
                        emitObserver(e,0,new ResultData<>(AsyncResponse.UPLOAD_FAILED), 0);
                    } else {
                        // This class emits no outcome item on this path; the helper holds the
                        // emitter.
                        dayCloseObservableHelper.updateCustomerUploadStatus(response, isUpload);
                    }
                } else {
                    // A null or empty reply is reported as SERVER_UNREACHABLE.
                    emitObserver(e, 0, new ResultData<>(AsyncResponse.SERVER_UNREACHABLE), 0);
                }
            } catch (Exception e1) {
                LoggerUtil.printDebugLog(TAG, "Day close upload failed : " + e1.toString());
                emitObserver(e, 0, new ResultData<>(AsyncResponse.UPLOAD_FAILED), 0);
            }
        });
    }
}
