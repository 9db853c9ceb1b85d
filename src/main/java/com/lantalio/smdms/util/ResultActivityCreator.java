/*
 * Through the AbstractRequestCreator interface, supplies a factory that starts an activity from an
 * Intent and yields an ActivityResult; each call wraps the given caller in a new
 * StartActivityForResult.
 */
package com.lantalio.smdms.util;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;

@SuppressWarnings("ALL")
public class ResultActivityCreator implements AbstractRequestCreator<Intent, ActivityResult> {

    @Override
    public AbstractResultFactory<Intent, ActivityResult> getActivityResultFactory(ActivityResultCaller activityResultCaller) {
        return new StartActivityForResult(activityResultCaller);
    }
}
