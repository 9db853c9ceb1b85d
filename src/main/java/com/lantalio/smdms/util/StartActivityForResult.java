/*
 * Launches an activity from an Intent and passes its result code and returned data, with the
 * caller's request code, to a callback. createRequest must register the adapter before launch, and
 * launch keeps the request code and Intent in inherited fields for executeResult.
 */
package com.lantalio.smdms.util;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;

public class StartActivityForResult
        extends AbstractResultFactory<Intent, ActivityResult> {

    private SFAActivityResult<Intent, ActivityResult> activityResultAdapterStartActivity;
    private ActivityResultCallBack activityResultCallBack;

    public void launch(Intent intentInput, int reqCode) {
        // Recorded before launching so the request code can be returned with the result.
        this.requestCode = reqCode;
        this.input = intentInput;
        activityResultAdapterStartActivity.launch(intentInput, this);
    }

    public void launch(Intent intentInput) {
        // Uses -99 as the request code when none is given.
        launch(intentInput, -99);
    }

    public StartActivityForResult(ActivityResultCaller activityResultCaller) {
        super(activityResultCaller);
    }

    @Override
    public void createRequest() {
        activityResultAdapterStartActivity = SFAActivityResult.registerActivityForResult(caller);
    }

    @Override
    public void executeResult() {

        ActivityResult result = this.result;
        // The returned Intent may be null, for example when the activity finishes without setting
        // result data.
        Intent data = result.getData();

        // The result code returned by the launched activity is passed back as is, with or without data.
        activityResultCallBack.onActivityResultExecute(getRequestCode(), result.getResultCode(), data);
    }

    public void setActivityResultCallBack(ActivityResultCallBack activityResultCallBack) {
        this.activityResultCallBack = activityResultCallBack;
    }

    public interface ActivityResultCallBack {
        public void onActivityResultExecute(int requestCode, int resultCode, Intent data);
    }
}
