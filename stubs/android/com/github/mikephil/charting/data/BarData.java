/*
 * Stand-in for MPAndroidChart's BarData (no registry serves the library). Own code: the bar series
 * of a bar chart.
 */
package com.github.mikephil.charting.data;

/**
 * Holds no bar width, unlike the library's BarData, which defaults to 0.85.
 */
public class BarData extends ChartData<BarDataSet> {
    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }
}
