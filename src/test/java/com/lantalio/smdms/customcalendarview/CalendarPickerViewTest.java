/*
 * Exercises CalendarPickerView in a bare Robolectric activity, with a day view adapter and an
 * empty decorator list set before init, as the screens do. Every date is midnight local time on a
 * fixed 2030 day. tap lays the picker out at 720 by 20000 pixels so each month in range exists as
 * a child view. It then clicks the cell showing the day number, going through the picker's own
 * click handling. Results are read from the listener's copy, from getSelectedDates and from the
 * list of rejected dates.
 */
package com.lantalio.smdms.customcalendarview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lantalio.smdms.databinding.MonthBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/** The date picker as the report and route screens use it: init(min, max).inMode(..), then taps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarPickerViewTest {
    private CalendarPickerView picker;
    private final List<Date> selectedDates = new ArrayList<>();
    private final List<Date> invalidDates = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built with no XML attributes, so the picker starts from its defaults.
        picker = new CalendarPickerView(activity, null);
        picker.setCustomDayView(new DefaultDayViewAdapter());
        picker.setDecorators(Collections.emptyList());
        activity.setContentView(picker);
        // As the screens do: the listener replaces their list with the picker's selection.
        picker.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                selectedDates.clear();
                selectedDates.addAll(picker.getSelectedDates());
            }

            @Override
            public void onDateUnselected(Date date) {
            }
        });
        // Collects each rejected date in the order it was tapped.
        picker.setOnInvalidDateSelectedListener(invalidDates::add);
    }

    private static Date day(int month, int dayOfMonth) {
        // The month is zero-based, as in the Calendar constants, and the time is midnight in the
        // local zone.
        return new GregorianCalendar(2030, month, dayOfMonth).getTime();
    }

    /** Taps the cell of that day in the month list, as a user would. */
    private void tap(int month, int dayOfMonth) {
        // Runs the posts from init or the last click before the views are measured.
        shadowOf(Looper.getMainLooper()).idle();
        // The 20000-pixel height leaves room for every month of these short ranges, so none is
        // left unbuilt off screen.
        picker.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 720, 20000);
        // Indexing from January works only because every test's lower bound falls in January 2030.
        MonthView monthView = (MonthView) picker.getChildAt(month - Calendar.JANUARY);
        CalendarGridView grid = MonthBinding.bind(monthView).calendarGrid;
        for (int row = 0; row < grid.getChildCount(); row++) {
            CalendarRowView week = (CalendarRowView) grid.getChildAt(row);
            for (int i = 0; i < week.getChildCount(); i++) {
                TextView cell = (TextView) week.getChildAt(i);
                // The first cell whose text equals the day number is the one tapped.
                if (cell.getText().toString().equals(String.valueOf(dayOfMonth))) {
                    // performClick returns true only when a click listener handled it, so this
                    // also checks the cell is wired up.
                    assertTrue(cell.performClick());
                    return;
                }
            }
        }
        throw new AssertionError("no cell for " + dayOfMonth);
    }

    @Test
    public void rangeComesBackAsEveryDayFromStartToEnd() {
        picker.init(day(Calendar.JANUARY, 10), day(Calendar.MARCH, 1)).inMode(CalendarPickerView.SelectionMode.RANGE);

        tap(Calendar.JANUARY, 30);
        // The second tap closes the range, and the listener's copy then holds every day between
        // the two taps.
        tap(Calendar.FEBRUARY, 2);

        assertEquals(List.of(day(Calendar.JANUARY, 30), day(Calendar.JANUARY, 31), day(Calendar.FEBRUARY, 1),
                day(Calendar.FEBRUARY, 2)), selectedDates);
        // getSelectedDate gives the first day of the range.
        assertEquals(day(Calendar.JANUARY, 30), picker.getSelectedDate());

        // A tap before the start begins a new range.
        tap(Calendar.JANUARY, 20);
        // Only January 20 remains, so the old range is dropped entirely.
        assertEquals(List.of(day(Calendar.JANUARY, 20)), selectedDates);
    }

    @Test
    public void dayOutsideTheBoundsIsInvalidAndKeepsTheSelection() {
        picker.init(day(Calendar.JANUARY, 10), day(Calendar.FEBRUARY, 20)).inMode(CalendarPickerView.SelectionMode.RANGE);
        tap(Calendar.JANUARY, 12);

        tap(Calendar.JANUARY, 9);
        // The upper bound is the day after the last one that can be picked.
        tap(Calendar.FEBRUARY, 20);

        // Both out-of-range taps were rejected, in the order they were made.
        assertEquals(List.of(day(Calendar.JANUARY, 9), day(Calendar.FEBRUARY, 20)), invalidDates);
        assertEquals(List.of(day(Calendar.JANUARY, 12)), picker.getSelectedDates());
        tap(Calendar.FEBRUARY, 19);
        // January 12 to February 19 gives 20 days in January and 19 in February, 39 in all.
        assertEquals(39, picker.getSelectedDates().size());
    }

    @Test
    public void singleModeHoldsOneDayAndSelectDateStaysWithinBounds() {
        picker.init(day(Calendar.JANUARY, 1), day(Calendar.FEBRUARY, 1)).inMode(CalendarPickerView.SelectionMode.SINGLE);
        // Nothing is selected before the first tap or selectDate call.
        assertNull(picker.getSelectedDate());

        // Picked from code, with the time of day dropped, and the listener not told.
        Date noon = new Date(day(Calendar.JANUARY, 15).getTime() + 12 * 3600_000L);
        assertTrue(picker.selectDate(noon, true));
        assertEquals(day(Calendar.JANUARY, 15), picker.getSelectedDate());
        assertTrue(selectedDates.isEmpty());
        // February 1 is the upper bound itself, which cannot be picked, so selectDate returns
        // false.
        assertFalse(picker.selectDate(day(Calendar.FEBRUARY, 1), true));

        tap(Calendar.JANUARY, 20);
        tap(Calendar.JANUARY, 25);
        // In SINGLE mode the second tap replaces the first rather than adding to it.
        assertEquals(List.of(day(Calendar.JANUARY, 25)), picker.getSelectedDates());
        assertEquals(List.of(day(Calendar.JANUARY, 25)), selectedDates);
    }
}
