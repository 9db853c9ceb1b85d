/*
 * Launches the camera to save a picture at a given Uri and reports the outcome through a callback.
 * createRequest must register the contract before launch, and launch records the request code and
 * Uri that executeResult later passes back.
 */
package com.lantalio.smdms.util;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.contract.ActivityResultContracts;

public class StartActivityForCamera
        extends AbstractResultFactory<Uri, Boolean> {

    private SFAActivityResult<Uri, Boolean> launchActivityImage;
    private CameraResultCallBack cameraResultCallBack;

    public void launch(Uri input, int reqCode) {
        // Stored before launching so executeResult can report them alongside the outcome.
        this.requestCode = reqCode;
        this.input = input;
        launchActivityImage.launch(input, this);
    }

    public void launch(Uri input) {
        // Uses -99 as the request code when none is given.
        launch(input, -99);
    }

    public StartActivityForCamera(ActivityResultCaller activityResultCaller) {
        super(activityResultCaller);
    }

    @Override
    public void createRequest() {
        launchActivityImage = SFAActivityResult.registerForActivityResult(caller, new ActivityResultContracts.TakePicture(), this);
    }

    @Override
    public void executeResult() {

        boolean result = this.result;

        // True maps to RESULT_OK and false to RESULT_CANCELED; this callback takes the result code
        // before the request code.
        cameraResultCallBack.onActivityResultExecute(Boolean.TRUE.equals(result) ? Activity.RESULT_OK : Activity.RESULT_CANCELED, getRequestCode(), getInput());
    }

    public void setCameraResultCallBack(CameraResultCallBack cameraResultCallBack) {
        this.cameraResultCallBack = cameraResultCallBack;
    }

    public interface CameraResultCallBack {
        void onActivityResultExecute(int resultCode, int requestCode, Uri camImageUri);
    }
}
