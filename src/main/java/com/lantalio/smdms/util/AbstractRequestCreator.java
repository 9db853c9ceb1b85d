/*
 * Supplies the result factory that ActivityClient registers and launches through.
 */
package com.lantalio.smdms.util;

import androidx.activity.result.ActivityResultCaller;

public interface AbstractRequestCreator<I, O> {

    AbstractResultFactory<I, O> getActivityResultFactory(ActivityResultCaller activityResultCaller);
}
