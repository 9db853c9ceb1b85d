/*
 * Thin static wrappers over android.util.Log at error, debug and info level.
 */
package com.lantalio.smdms.util;

import android.util.Log;

/**
 * Writes the app's log lines to logcat under the caller's tag.
 */
public class LoggerUtil {

    private LoggerUtil() {
    }

    public static void printErrorLog(String tag, String message) {
        // String.valueOf turns a null message into the text "null", so Log never receives a null
        // string.
        Log.e(tag, String.valueOf(message));
    }

    public static void printDebugLog(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void printInfoLog(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
