/*
 * Stacks the week rows vertically; MonthView clears and refills it for each month it shows.
 */
package com.lantalio.smdms.customcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The weeks of a month, one CalendarRowView under the other.
 */
public class CalendarGridView extends LinearLayout {

    public CalendarGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
