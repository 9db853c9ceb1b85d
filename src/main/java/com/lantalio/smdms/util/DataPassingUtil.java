/*
 * Keeps objects in one process-wide store under rising int keys, with both methods synchronized,
 * so a screen can pass another screen an object by key instead of by value.
 */
package com.lantalio.smdms.util;

import android.util.SparseArray;

/**
 * Hands an object too large for an Intent extra to the next screen: the caller puts the returned
 * key in the Intent and the next screen reads the object back with it.
 */
public class DataPassingUtil {

    private static final DataPassingUtil ourInstance = new DataPassingUtil();

    private final SparseArray<Object> objects = new SparseArray<>();
    private int nextKey = 0;

    private DataPassingUtil() {
    }

    public static DataPassingUtil get() {
        return ourInstance;
    }

    public synchronized int setLargerDataObject(Object object) {
        // Keys start at 0 and rise by one on every call, so storing the same object twice gives
        // two different keys.
        int key = nextKey++;
        objects.put(key, object);
        return key;
    }

    /**
     * The object stored under the key; null for a key never handed out.
     */
    public synchronized Object getLargerDataObject(int key) {
        return objects.get(key);
    }
}
