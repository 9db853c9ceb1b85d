/*
 * CalendarPickerView calls init for each month row it shows; init rebuilds the day-name header and
 * the week rows from scratch, using the picker's cell maker, selection states, bounds and
 * decorators, and sends each day cell's taps back to the picker. The month title is a TextView
 * added in code above the inflated layout's children.
 */
package com.lantalio.smdms.customcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.color.MaterialColors;
import com.lantalio.smdms.R;
import com.lantalio.smdms.databinding.MonthBinding;
import com.lantalio.smdms.databinding.WeekBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * One month of the CalendarPickerView (layout "month"): its name, the day names, and a row ("week"
 * layout) per week with a cell per day. Days outside the picker's bounds are greyed, the picked
 * days filled, the days inside a picked range shaded.
 */
public class MonthView extends LinearLayout {
    private TextView title;

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Created once per inflated view and inserted at index 0, above the header and grid; init
        // only changes its text.
        title = new TextView(getContext());
        title.setGravity(Gravity.CENTER);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        title.setPadding(0, padding, 0, padding);
        addView(title, 0);
    }

    void init(Calendar month, CalendarPickerView picker) {
        MonthBinding binding = MonthBinding.bind(this);
        Locale locale = Locale.getDefault();
        title.setText(new SimpleDateFormat("MMMM yyyy", locale).format(month.getTime()));

        Calendar day = (Calendar) month.clone();
        int firstDayOfWeek = day.getFirstDayOfWeek();
        SimpleDateFormat dayName = new SimpleDateFormat("EEE", locale);
        CalendarRowView header = binding.dayNamesHeaderRow;
        header.removeAllViews();
        for (int i = 0; i < 7; i++) {
            // Maps i to DAY_OF_WEEK values starting at the locale's first day: with Monday (2)
            // first, i = 0 gives 2 and i = 6 gives 7 % 7 + 1 = 1, Sunday.
            day.set(Calendar.DAY_OF_WEEK, (firstDayOfWeek - 1 + i) % 7 + 1);
            TextView name = picker.getDayViewAdapter().makeCellView(header);
            name.setText(dayName.format(day.getTime()));
            header.addView(name);
        }

        int primary = MaterialColors.getColor(this, R.attr.colorPrimary, Color.BLUE);
        int text = MaterialColors.getColor(this, android.R.attr.textColorPrimary, Color.BLACK);
        CalendarGridView grid = binding.calendarGrid;
        grid.removeAllViews();
        day = (Calendar) month.clone();
        // Steps back to the start of the week holding the 1st: a month starting on a Wednesday
        // (4), with Sunday (1) as first day, goes back 3 days.
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Stops at the first week that starts in the next month; day.before(month) keeps the
        // leading days of the previous month, also when that month is December of the year before.
        while (day.get(Calendar.MONTH) == month.get(Calendar.MONTH) || day.before(month)) {
            // Inflated straight into the grid, then emptied so only the seven cells made here
            // remain.
            CalendarRowView week = WeekBinding.inflate(inflater, grid, true).getRoot();
            week.removeAllViews();
            for (int i = 0; i < 7; i++) {
                TextView cell = picker.getDayViewAdapter().makeCellView(week);
                week.addView(cell);
                // Days of the neighbouring months stay as blank cells with no click listener.
                if (day.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                    bindCell(cell, (Calendar) day.clone(), picker, primary, text);
                }
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    private void bindCell(TextView cell, Calendar date, CalendarPickerView picker, int primary, int text) {
        cell.setText(String.valueOf(date.get(Calendar.DAY_OF_MONTH)));
        int state = picker.getSelectionState(date);
        if (state == CalendarPickerView.PICKED) {
            cell.setBackgroundColor(primary);
            cell.setTextColor(Color.WHITE);
        } else if (state == CalendarPickerView.IN_RANGE) {
            // Keeps the primary colour's RGB and sets its alpha to 0x40, a translucent shade for
            // the days inside the range.
            cell.setBackgroundColor((primary & 0x00FFFFFF) | 0x40000000);
            cell.setTextColor(text);
        } else {
            // Out-of-bounds days are only greyed, not disabled, so their taps reach the picker's
            // invalid-date listener.
            cell.setTextColor(picker.isSelectable(date) ? text : Color.LTGRAY);
        }
        cell.setOnClickListener(v -> picker.onCellClicked(date));
        // Decorators run last, so their styling overrides the colours set above.
        for (CalendarPickerView.CellDecorator decorator : picker.getDecorators()) {
            decorator.decorate(cell, date.getTime());
        }
    }
}
