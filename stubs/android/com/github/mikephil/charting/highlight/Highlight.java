/*
 * Stand-in for MPAndroidChart's Highlight (no registry serves the library). Own code, written from
 * this app's callers: which entry of which data set is selected, and where on the chart (pixels).
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final int entryIndex;
    private final int dataSetIndex;
    private final float xPx;
    private final float yPx;

    public Highlight(int entryIndex, int dataSetIndex, float xPx, float yPx) {
        this.entryIndex = entryIndex;
        this.dataSetIndex = dataSetIndex;
        this.xPx = xPx;
        this.yPx = yPx;
    }

    /**
     * Names the entry by its index; MPAndroidChart's Highlight names it by its x value through
     * getX.
     */
    public int getEntryIndex() {
        return entryIndex;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public float getXPx() {
        return xPx;
    }

    public float getYPx() {
        return yPx;
    }
}
