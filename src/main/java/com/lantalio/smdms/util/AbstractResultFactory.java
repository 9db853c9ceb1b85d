package com.lantalio.smdms.util;

import androidx.activity.result.ActivityResultCaller;

/**
 * Base of the result launchers. a is the caller the launcher is registered on, b the request code,
 * c the input of the last launch and d the result handed back; executeResult reports them.
 */
public abstract class AbstractResultFactory<I, O> implements SFAActivityResult.OnActivityResult<O> {

    protected ActivityResultCaller a;
    protected int b;
    protected I c;
    protected O d;

    public AbstractResultFactory(ActivityResultCaller activityResultCaller) {
        this.a = activityResultCaller;
    }

    /**
     * Registers the launcher; runs before the caller is started.
     */
    public abstract void createRequest();

    public abstract void executeResult();

    public I a() {
        return c;
    }

    public int b() {
        return b;
    }

    @Override
    public void onActivityResult(O result) {
        this.d = result;
        executeResult();
    }
}
