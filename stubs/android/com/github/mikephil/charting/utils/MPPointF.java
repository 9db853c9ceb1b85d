/*
 * Stand-in for MPAndroidChart's MPPointF (no registry serves the library). Own code, written from
 * this app's callers: a plain x/y pair in pixels.
 */
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    /**
     * No instance pool here; MPAndroidChart hands out pooled points through getInstance and
     * recycleInstance.
     */
    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
