/*
 * Stand-in for MPAndroidChart's PieData (no registry serves the library). Own code: the one data
 * set of a pie.
 */
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    /** Sum of the slice values, the whole of the pie. */
    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry e : getDataSetByIndex(0).getEntries()) {
            sum += e.getY();
        }
        return sum;
    }
}
