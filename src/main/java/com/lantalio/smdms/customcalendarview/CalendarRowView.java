/*
 * Lays a calendar row out horizontally with equal-width cells.
 */
package com.lantalio.smdms.customcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * One row of the calendar (the day names, or a week): its cells share the width equally.
 */
public class CalendarRowView extends LinearLayout {

    public CalendarRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Every child gets width 0 and weight 1, replacing whatever params it came with, so seven
        // cells split the row evenly whether they are added in code or from a layout.
        super.addView(child, index, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }
}
