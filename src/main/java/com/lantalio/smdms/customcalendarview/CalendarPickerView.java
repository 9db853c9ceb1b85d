/*
 * Each list row is one month, drawn by MonthView through MonthAdapter; MonthView asks the picker
 * whether each day is selectable and what its selection state is, and sends taps back to
 * onCellClicked. Every day is held as a Calendar at midnight, so comparisons work per day. Until
 * init sets the bounds, no month is listed and no day counts as selectable; every change to the
 * picks or settings redraws all months.
 */
package com.lantalio.smdms.customcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lantalio.smdms.databinding.MonthBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * A scrolling list of months to pick a date (SINGLE) or a range of dates (RANGE) between the bounds
 * given to init: the first bound is the first day that can be picked, the second the day after the
 * last one. In RANGE mode the first tap starts the range, a tap on the same or a later day ends it,
 * and any other tap starts a new range; the selection then holds every day of the range. A tap
 * outside the bounds goes to the OnInvalidDateSelectedListener; a tap inside to the
 * OnDateSelectedListener. selectDate picks a day from code without telling the listener.
 */
public class CalendarPickerView extends ListView {
    /**
     * Selection states that getSelectionState gives MonthView for colouring a cell.
     */
    static final int NOT_PICKED = 0;
    static final int PICKED = 1;
    static final int IN_RANGE = 2;

    public enum SelectionMode {
        SINGLE, RANGE
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    public interface OnInvalidDateSelectedListener {
        void onInvalidDateSelected(Date date);
    }

    /** Gets each day cell after it is drawn, to style it further. */
    public interface CellDecorator {
        void decorate(TextView cell, Date date);
    }

    /**
     * First day of each shown month, at midnight, in order; one list row each.
     */
    private final List<Calendar> months = new ArrayList<>();
    /** The picked day, or the two ends of a range. */
    private final List<Calendar> picked = new ArrayList<>();
    private final MonthAdapter adapter = new MonthAdapter();
    private Calendar minDate;
    private Calendar maxDate;
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    private DefaultDayViewAdapter dayViewAdapter = new DefaultDayViewAdapter();
    private List<CellDecorator> decorators = Collections.emptyList();
    private OnDateSelectedListener onDateSelectedListener;
    private OnInvalidDateSelectedListener onInvalidDateSelectedListener;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setDividerHeight(0);
        setAdapter(adapter);
    }

    /** Shows the months from minDate to maxDate (exclusive) with nothing picked, in SINGLE mode. */
    public FluentInitializer init(Date minDate, Date maxDate) {
        // Both bounds lose their time of day, so a maxDate of 1 March at 14:00 still makes the
        // last day of February the last pickable day.
        this.minDate = dayOf(minDate);
        this.maxDate = dayOf(maxDate);
        selectionMode = SelectionMode.SINGLE;
        picked.clear();
        months.clear();
        // Months run from minDate's month to the month of the day before maxDate: bounds of 15
        // January and 1 March show January and February, not March.
        Calendar lastDay = (Calendar) this.maxDate.clone();
        lastDay.add(Calendar.DAY_OF_MONTH, -1);
        Calendar month = (Calendar) this.minDate.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        // If maxDate is on or before the first of minDate's month, no month is added and the list
        // is empty.
        while (!month.after(lastDay)) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        adapter.notifyDataSetChanged();
        return new FluentInitializer();
    }

    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode mode) {
            // Changing the mode drops any picks made so far.
            selectionMode = mode;
            picked.clear();
            adapter.notifyDataSetChanged();
            return this;
        }
    }

    /** Picks the day of date as a tap would, and scrolls to its month; false if it is out of bounds. */
    public boolean selectDate(Date date, boolean smoothScroll) {
        // Unlike a tap, an out-of-bounds day is refused without the invalid-date listener, and a
        // valid one does not reach the selection listener.
        Calendar day = dayOf(date);
        if (!isSelectable(day)) {
            return false;
        }
        pick(day);
        // A selectable day always lies in one of the listed months, so the 0 fallback of
        // monthIndex is not reached from here.
        int index = monthIndex(day);
        if (smoothScroll) {
            smoothScrollToPosition(index);
        } else {
            setSelection(index);
        }
        return true;
    }

    public Date getSelectedDate() {
        // The single pick, or the start of a range; null when nothing is picked.
        return picked.isEmpty() ? null : picked.get(0).getTime();
    }

    /** The picked day, or every day of the picked range in order. */
    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        if (picked.isEmpty()) {
            return dates;
        }
        // Walks one day at a time from the first pick to the last: picks on the 3rd and 5th give
        // the 3rd, 4th and 5th; a single pick gives one date.
        Calendar day = (Calendar) picked.get(0).clone();
        Calendar last = picked.get(picked.size() - 1);
        while (!day.after(last)) {
            dates.add(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    public void setCustomDayView(DefaultDayViewAdapter dayViewAdapter) {
        this.dayViewAdapter = dayViewAdapter;
        adapter.notifyDataSetChanged();
    }

    public void setDecorators(List<CellDecorator> decorators) {
        this.decorators = decorators;
        adapter.notifyDataSetChanged();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public void setOnInvalidDateSelectedListener(OnInvalidDateSelectedListener listener) {
        onInvalidDateSelectedListener = listener;
    }

    DefaultDayViewAdapter getDayViewAdapter() {
        return dayViewAdapter;
    }

    List<CellDecorator> getDecorators() {
        return decorators;
    }

    /**
     * Bounds are half-open: minDate itself is pickable, maxDate is not.
     */
    boolean isSelectable(Calendar day) {
        return !day.before(minDate) && day.before(maxDate);
    }

    int getSelectionState(Calendar day) {
        if (picked.isEmpty()) {
            return NOT_PICKED;
        }
        Calendar first = picked.get(0);
        Calendar last = picked.get(picked.size() - 1);
        // With one pick, first and last are the same day; with a range both ends are PICKED and
        // only the days strictly between are IN_RANGE.
        if (day.equals(first) || day.equals(last)) {
            return PICKED;
        }
        return day.after(first) && day.before(last) ? IN_RANGE : NOT_PICKED;
    }

    void onCellClicked(Calendar day) {
        // Out-of-bounds taps change nothing but still reach the invalid-date listener.
        if (!isSelectable(day)) {
            if (onInvalidDateSelectedListener != null) {
                onInvalidDateSelectedListener.onInvalidDateSelected(day.getTime());
            }
            return;
        }
        pick(day);
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(day.getTime());
        }
    }

    private void pick(Calendar day) {
        // In RANGE mode a second tap on the same day or later closes the range, the same day
        // giving a one-day range with two equal ends. A tap before the start, a third tap, or any
        // tap in SINGLE mode starts over with just that day.
        if (selectionMode == SelectionMode.RANGE && picked.size() == 1 && !day.before(picked.get(0))) {
            picked.add(day);
        } else {
            picked.clear();
            picked.add(day);
        }
        adapter.notifyDataSetChanged();
    }

    private int monthIndex(Calendar day) {
        // Matches year and month, so the same month of another year is not taken.
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).get(Calendar.YEAR) == day.get(Calendar.YEAR)
                    && months.get(i).get(Calendar.MONTH) == day.get(Calendar.MONTH)) {
                return i;
            }
        }
        return 0;
    }

    private static Calendar dayOf(Date date) {
        // Midnight in the default time zone, so two dates on the same day become equal Calendars
        // and before and after compare whole days.
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private class MonthAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public Object getItem(int position) {
            return months.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            // Rows are not selectable list items; taps go only to the day cells' own listeners.
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused and rebuilt by init, so nothing of the month it showed
            // before remains.
            MonthView monthView = convertView != null ? (MonthView) convertView
                    : MonthBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
            monthView.init(months.get(position), CalendarPickerView.this);
            return monthView;
        }
    }
}
