/*
 * onActivityResult stores the result in its field before calling executeResult, so a subclass
 * reads the result there together with requestCode and input. One instance serves every launch
 * made through it.
 */
package com.lantalio.smdms.util;

import androidx.activity.result.ActivityResultCaller;

/**
 * Base of the result launchers: executeResult reports the request code, the input of the last
 * launch and the result handed back.
 */
public abstract class AbstractResultFactory<I, O> implements SFAActivityResult.OnActivityResult<O> {

    protected ActivityResultCaller caller;
    protected int requestCode;
    protected I input;
    protected O result;

    public AbstractResultFactory(ActivityResultCaller activityResultCaller) {
        this.caller = activityResultCaller;
    }

    /**
     * Registers the launcher; runs before the caller is started.
     */
    public abstract void createRequest();

    public abstract void executeResult();

    public I getInput() {
        return input;
    }

    public int getRequestCode() {
        return requestCode;
    }

    @Override
    public void onActivityResult(O result) {
        // The result must be stored first, because executeResult takes no parameter and reads this
        // field.
        this.result = result;
        executeResult();
    }
}
