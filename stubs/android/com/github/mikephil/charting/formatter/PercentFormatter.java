/*
 * Stand-in for MPAndroidChart's PercentFormatter (no registry serves the library). Own code,
 * written from this app's callers: a value already in percent, shown with its decimals and " %".
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat format;

    public PercentFormatter() {
        this(1);
    }

    public PercentFormatter(int decimals) {
        StringBuilder pattern = new StringBuilder("###,###,##0");
        if (decimals > 0) {
            pattern.append('.');
            for (int i = 0; i < decimals; i++) {
                pattern.append('0');
            }
        }
        format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
