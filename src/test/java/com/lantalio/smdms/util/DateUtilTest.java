/*
 * Tests the DateUtil conversions between screen dates (dd-MM-yyyy), stored year-first dates,
 * timestamps and month names that reports, uploads and claims depend on. Calendars are cleared
 * before they are set, so seconds and milliseconds are zero and expected timestamps compare
 * exactly.
 */
package com.lantalio.smdms.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/**
 * The date forms the screens, reports and uploads pass between each other.
 */
@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    @Test
    public void screenDates_closingWindow_andDayStartTimestamps() {
        // Today's screen date and a stored timestamp share the dd-MM-yyyy form, so the closing
        // stock window (start day + number of days) can be checked against today.
        Calendar march = Calendar.getInstance();
        march.clear();
        march.set(2024, Calendar.MARCH, 30, 15, 45);
        String start = DateUtil.convertTimestampToStringDate(march.getTimeInMillis());
        assertEquals("30-03-2024", start);
        // The end date is the start plus the number of days: 30 March + 3 days crosses the month
        // end and gives 02-04-2024.
        assertEquals("02-04-2024", DateUtil.getEndDate(start, "3"));
        assertTrue(DateUtil.checkBetweenDates("02-04-2024", start, DateUtil.getEndDate(start, "3")));
        // Both ends of the window count as inside: 02-04 passes, and 03-04, one day past the end,
        // fails.
        assertFalse(DateUtil.checkBetweenDates("03-04-2024", start, DateUtil.getEndDate(start, "3")));
        // Uses today as the date and as both ends, so a one-day window holds its own day.
        assertTrue(DateUtil.checkBetweenDates(DateUtil.getCurrentDate(), DateUtil.getCurrentDate(), DateUtil.getCurrentDate()));

        // Report filters turn a picked date into the timestamp of the start of its day.
        String picked = DateUtil.covertDateToString(march.getTime(), "yyyy-MM-dd");
        Calendar dayStart = Calendar.getInstance();
        dayStart.clear();
        dayStart.set(2024, Calendar.MARCH, 30);
        // The picked text carries only the day, so the 15:45 time is lost and the timestamp is
        // midnight of 30 March.
        assertEquals(dayStart.getTimeInMillis(), DateUtil.convertStringDateToTimestamp(picked, "yyyy-MM-dd"));

        // A licence expiry picked as a day is kept as a timestamp and shown again as that day.
        String expiry = DateUtil.convertStringToDate("2025-01-31 00:00");
        assertEquals("2025-01-31", DateUtil.covertTimeStampIntoData(expiry, "yyyy-MM-dd"));
        // Text that does not parse as a number comes back unchanged rather than throwing.
        assertEquals("not a number", DateUtil.covertTimeStampIntoData("not a number", "yyyy-MM-dd"));
    }

    @Test
    public void conversionsForPrintsUploadsAndClaims() {
        assertEquals("31-03-2024", DateUtil.formatDate("2024-03-31", "yyyy-MM-dd", "dd-MM-yyyy"));
        // Stored year-first dates go to the server day-first; other text goes as it is.
        assertEquals("05-06-2024", DateUtil.parseDateToddMMyyyy("2024-06-05"));
        assertEquals("05-06-2024", DateUtil.parseDateToddMMyyyy("05-06-2024"));
        // The claim period of a month picked by name.
        assertEquals(2, DateUtil.getMonthInt("February"));
        assertEquals("2024-02-01", DateUtil.getFirstOfMonth("February", 2024));
        // 2024 is a leap year, so February ends on the 29th.
        assertEquals("2024-02-29", DateUtil.getLastOfMonth("February", 2024));
        assertEquals(6, DateUtil.getLast6Months().size());
        // The three characters from index 3 of today's date text must equal the first three of the
        // newest entry, so the six-month list starts with the current month.
        assertEquals(DateUtil.getCurrentDateMonthNameYear().substring(3, 6),
                DateUtil.getLast6Months().get(0).substring(0, 3));
        // 30 March 2024 fell on a Saturday.
        assertEquals("Saturday", DateUtil.getNameOfDayUsingDate("30-03-2024"));
    }
}
