/*
 * Converts between Date objects, epoch-millisecond timestamps and date text in several patterns,
 * with every formatter built fresh by format(). Parsing goes through covertStringDateIntoDate,
 * which returns null on bad text, and most callers turn that null into a fallback such as 0, an
 * empty string or the input unchanged instead of throwing. The month helpers map English month
 * names to numbers and to first and last days. checkAndFormatString rewrites timestamp values in a
 * row map in place. No state is kept between calls.
 */
package com.lantalio.smdms.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Date helpers shared by the screens, the database helpers and the sync code.
 * Screen dates are "dd-MM-yyyy", stored dates "yyyy-MM-dd", and many stored dates are epoch
 * milliseconds kept as text.
 */
public class DateUtil {

    private static final String TAG = DateUtil.class.getSimpleName();
    private static final String DD_MM_YYYY = "dd-MM-yyyy";
    private static final String YYYY_MM_DD = "yyyy-MM-dd";

    private DateUtil() {
    }

    /**
     * A new formatter per call means no SimpleDateFormat instance is shared between threads, and
     * Locale.ENGLISH keeps month and weekday names in English whatever the device language.
     */
    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH);
    }

    /**
     * Today as "dd-MM-yyyy", the same form as convertTimestampToStringDate.
     */
    public static String getCurrentDate() {
        return format(DD_MM_YYYY).format(new Date());
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentYearMonthDate() {
        return format(YYYY_MM_DD).format(new Date());
    }

    public static String getCurrentDateYYYYMMDD() {
        return format(YYYY_MM_DD).format(new Date());
    }

    /**
     * The system date sent to the server with each download request.
     */
    public static String getCurrentDateForAPi() {
        return format(YYYY_MM_DD).format(new Date());
    }

    public static String getCurrentDateMonthYearForFileName() {
        return format("ddMMyyyy").format(new Date());
    }

    public static String getCurrentYearMonthDateTime() {
        // For example "20240305_140501", which sorts in time order as plain text.
        return format("yyyyMMdd_HHmmss").format(new Date());
    }

    /**
     * Today as, for example, "05 March 2024".
     */
    public static String getCurrentDateMonthNameYear() {
        return format("dd MMMM yyyy").format(new Date());
    }

    public static String convertTimestampToStringDate(long timestamp) {
        return format(DD_MM_YYYY).format(new Date(timestamp));
    }

    /**
     * The time of day of a timestamp in 24-hour form, for example "14:05".
     */
    public static String convertTimestampToStringTime(long timestamp) {
        // A single H drops the leading zero, so nine in the morning shows as "9:05".
        return format("H:mm").format(new Date(timestamp));
    }

    public static String covertLongValueIntoDateString(long timestamp, String pattern) {
        return format(pattern).format(new Date(timestamp));
    }

    /**
     * A timestamp held as text shown in the given pattern. Text that is not a number is returned
     * as it is.
     */
    public static String covertTimeStampIntoData(String timestamp, String pattern) {
        try {
            // Spaces around the number are trimmed first; a null timestamp raises a
            // NullPointerException that is caught, so null comes back.
            return format(pattern).format(new Date(Long.parseLong(timestamp.trim())));
        } catch (NumberFormatException | NullPointerException e) {
            LoggerUtil.printErrorLog(TAG, "covertTimeStampIntoData: " + e.getMessage());
            return timestamp;
        }
    }

    public static Date covertStringDateIntoDate(String date, String pattern) {
        try {
            // The formatter is lenient and reads only as far as the pattern needs, so "32-01-2024"
            // gives 1 February 2024 and any trailing text is ignored.
            return format(pattern).parse(date);
        } catch (ParseException e) {
            LoggerUtil.printErrorLog(TAG, "covertStringDateIntoDate: " + e.getMessage());
            return null;
        }
    }

    public static String covertDateToString(Date date, String pattern) {
        return format(pattern).format(date);
    }

    /**
     * The start of the given day, in epoch milliseconds; 0 when the text does not parse.
     */
    public static long convertStringDateToTimestamp(String date, String pattern) {
        Date parsed = covertStringDateIntoDate(date, pattern);
        // Failure gives 0, the same value as midnight on 1 January 1970 UTC.
        return parsed == null ? 0 : parsed.getTime();
    }

    /**
     * "yyyy-MM-dd HH:mm" text turned into epoch milliseconds held as text.
     */
    public static String convertStringToDate(String dateTime) {
        // The text is read in the device time zone, so "2024-03-05 14:05" becomes that local
        // instant in milliseconds; unparseable text becomes "0".
        return String.valueOf(convertStringDateToTimestamp(dateTime, "yyyy-MM-dd HH:mm"));
    }

    /**
     * Re-writes a date from one pattern into another; text that does not parse is returned as it is.
     */
    public static String formatDate(String date, String fromPattern, String toPattern) {
        try {
            return format(toPattern).format(format(fromPattern).parse(date));
        } catch (ParseException | NullPointerException e) {
            LoggerUtil.printErrorLog(TAG, "formatDate: " + e.getMessage());
            return date;
        }
    }

    /**
     * A stored "yyyy-MM-dd" date in the "dd-MM-yyyy" form the server takes; any other text is
     * returned as it is.
     */
    public static String parseDateToddMMyyyy(String date) {
        SimpleDateFormat from = format(YYYY_MM_DD);
        // Strict parsing makes "2024-13-40" fail and come back unchanged instead of rolling into a
        // later month, while "2024-03-05" becomes "05-03-2024".
        from.setLenient(false);
        try {
            return format(DD_MM_YYYY).format(from.parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    /**
     * The weekday name of a "dd-MM-yyyy" date, for example "Monday".
     */
    public static String getNameOfDayUsingDate(String date) {
        Date parsed = covertStringDateIntoDate(date, DD_MM_YYYY);
        // Unparseable text gives an empty string, not null.
        return parsed == null ? "" : format("EEEE").format(parsed);
    }

    /**
     * The "dd-MM-yyyy" date that lies the given number of days after the start date; with no
     * number of days the start date itself.
     */
    public static String getEndDate(String startDate, String noOfDays) {
        Date start = covertStringDateIntoDate(startDate, DD_MM_YYYY);
        if (start == null) {
            // An unparseable start date is returned as it is.
            return startDate;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        // An empty or null count adds nothing; "28-02-2024" with "2" passes 29 February and gives
        // "01-03-2024", and a negative count moves the date back.
        calendar.add(Calendar.DAY_OF_MONTH, noOfDays == null || noOfDays.isEmpty() ? 0 : Integer.parseInt(noOfDays.trim()));
        return format(DD_MM_YYYY).format(calendar.getTime());
    }

    /**
     * Whether a "dd-MM-yyyy" date lies between the two others, both ends included.
     */
    public static boolean checkBetweenDates(String date, String startDate, String endDate) {
        Date current = covertStringDateIntoDate(date, DD_MM_YYYY);
        Date start = covertStringDateIntoDate(startDate, DD_MM_YYYY);
        Date end = covertStringDateIntoDate(endDate, DD_MM_YYYY);
        if (current == null || start == null || end == null) {
            // If any of the three fails to parse, the date counts as outside the range.
            return false;
        }
        // All three are midnight of their day, so a date equal to either end passes both the
        // not-before and the not-after check.
        return !current.before(start) && !current.after(end);
    }

    /**
     * The current month and the five before it, newest first, as full month names.
     */
    public static ArrayList<String> getLast6Months() {
        ArrayList<String> months = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat monthFormat = format("MMMM");
        for (int i = 0; i < 6; i++) {
            // The month is read before the calendar moves, so the first entry is the current
            // month.
            months.add(monthFormat.format(calendar.getTime()));
            // Moving to the 1st before subtracting keeps every step on a day that each month has;
            // run in March 2024, the list is March, February, January, December, November,
            // October.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.MONTH, -1);
        }
        return months;
    }

    /**
     * The month number (1 to 12) of a full month name; 0 for anything else.
     */
    public static int getMonthInt(String monthName) {
        // Parsing with "MMMM" also accepts the short form, so "Mar" gives 3 just as "March" does;
        // only the month field of the parsed date is used.
        Date parsed = covertStringDateIntoDate(monthName, "MMMM");
        if (parsed == null) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        // Calendar months count from 0, hence the +1.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * The first day of the named month of the year, as "yyyy-MM-dd".
     */
    public static String getFirstOfMonth(String monthName, int year) {
        Calendar calendar = Calendar.getInstance();
        // Clearing removes the current time of day, so the result is midnight on the 1st.
        calendar.clear();
        // An unknown name gives month index -1, which the lenient calendar turns into 1 December
        // of the year before.
        calendar.set(year, getMonthInt(monthName) - 1, 1);
        return format(YYYY_MM_DD).format(calendar.getTime());
    }

    /**
     * The last day of the named month of the year, as "yyyy-MM-dd".
     */
    public static String getLastOfMonth(String monthName, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, getMonthInt(monthName) - 1, 1);
        // getActualMaximum follows leap years: February 2024 gives "2024-02-29" and February 2023
        // gives "2023-02-28".
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(YYYY_MM_DD).format(calendar.getTime());
    }

    /**
     * A value under a date key ("Date" or "Dt" in its name) that holds epoch milliseconds is
     * replaced in the row by its "dd-MM-yyyy" text; other values stay as they are.
     */
    public static void checkAndFormatString(String key, Map<String, String> rowData) {
        // A null key or row leaves nothing to change.
        if (key == null || rowData == null) {
            return;
        }
        String value = rowData.get(key);
        // Lower-casing first lets "OrderDate", "order_date" and "InvoiceDt" all match.
        String lowerKey = key.toLowerCase(Locale.ENGLISH);
        // At least ten digits are required, so short numbers such as a year like "2024" stay as
        // they are, while a value such as "1709647500000" becomes its dd-MM-yyyy day.
        if (value != null && (lowerKey.contains("date") || lowerKey.endsWith("dt"))
                && value.trim().matches("\\d{10,}")) {
            rowData.put(key, convertTimestampToStringDate(Long.parseLong(value.trim())));
        }
    }
}
