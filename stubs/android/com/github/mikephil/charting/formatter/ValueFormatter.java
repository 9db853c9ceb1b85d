/*
 * Stand-in for MPAndroidChart's ValueFormatter (no registry serves the library). Own code: turns a
 * value into the text drawn on the chart.
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class ValueFormatter {
    /**
     * Groups thousands and keeps up to two decimals; MPAndroidChart's base ValueFormatter returns
     * String.valueOf(value).
     */
    private final DecimalFormat format = new DecimalFormat("###,###,##0.##");

    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
