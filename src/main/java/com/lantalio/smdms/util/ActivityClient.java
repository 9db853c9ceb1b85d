/*
 * Keeps one result factory for its whole life. The constructor gets the factory from the creator
 * and registers it at once. Each start method casts the factory to the launcher type it needs,
 * installs the callback, and then launches.
 */
package com.lantalio.smdms.util;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCaller;

/**
 * Registers the creator's launcher on the caller when built, so it has to be built before the
 * caller is started, and launches it with a request code that comes back to the callback.
 */
public class ActivityClient<I, O> {

    private final AbstractResultFactory<I, O> resultFactory;

    public ActivityClient(AbstractRequestCreator<I, O> requestCreator, ActivityResultCaller activityResultCaller) {
        resultFactory = requestCreator.getActivityResultFactory(activityResultCaller);
        resultFactory.createRequest();
    }

    public void startActivityForResult(Intent intent, int requestCode, StartActivityForResult.ActivityResultCallBack callBack) {
        // The cast throws ClassCastException when the creator built a different factory type, such
        // as the camera one.
        StartActivityForResult startActivityForResult = (StartActivityForResult) resultFactory;
        // The callback is installed before the launch, so it is in place when the result arrives.
        startActivityForResult.setActivityResultCallBack(callBack);
        startActivityForResult.launch(intent, requestCode);
    }

    public void startActivityForCamera(Uri uri, int requestCode, StartActivityForCamera.CameraResultCallBack callBack) {
        StartActivityForCamera startActivityForCamera = (StartActivityForCamera) resultFactory;
        startActivityForCamera.setCameraResultCallBack(callBack);
        startActivityForCamera.launch(uri, requestCode);
    }
}
