/*
 * Supplies the cell view for day names and day numbers; MonthView fills in its text.
 */
package com.lantalio.smdms.customcalendarview;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Makes the calendar's day cells: a plain centred TextView for the day number.
 */
public class DefaultDayViewAdapter {

    public TextView makeCellView(ViewGroup parent) {
        TextView cell = new TextView(parent.getContext());
        // 10 dp in pixels: 20 px on a density-2 screen.
        int padding = Math.round(10 * parent.getResources().getDisplayMetrics().density);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, padding, 0, padding);
        return cell;
    }
}
