/*
 * All the work happens in the constructor. The instance keeps no reference to the chart or the
 * data, so it exists only for these side effects.
 */
package com.lantalio.smdms.support;

import android.app.Activity;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.formatter.PercentFormatter;

/**
 * Sets up a report screen's pie chart and hands it its data: each slice shows its share of the
 * whole in percent, with the given number of decimals. The screens draw their own legend.
 */
public class PieChartView {

    public PieChartView(Activity activity, PieChart chart, int decimals, PieData data) {
        chart.setUsePercentValues(true);
        data.setValueFormatter(new PercentFormatter(decimals));
        chart.setContentDescription(activity.getTitle());
        // setData comes last, so the chart receives data that already carries the percent
        // formatter.
        chart.setData(data);
    }
}
