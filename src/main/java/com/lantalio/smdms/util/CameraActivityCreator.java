/*
 * Supplies, for a given activity result caller, a StartActivityForCamera factory typed to take a
 * Uri and give back a Boolean.
 */
package com.lantalio.smdms.util;

import android.net.Uri;

import androidx.activity.result.ActivityResultCaller;

public class CameraActivityCreator implements AbstractRequestCreator<Uri, Boolean> {

    @Override
    public AbstractResultFactory<Uri, Boolean> getActivityResultFactory(ActivityResultCaller activityResultCaller) {
        return new StartActivityForCamera(activityResultCaller);
    }
}
