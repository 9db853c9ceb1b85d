/*
 * Fills the day-wise, week-wise and customer-wise sales report tables for SDF and D001 and opens
 * the report activity. The test then taps the day 5 bar on the day-wise chart and checks that the
 * customer list narrows to the one customer billed that day. The customer rows fall on days 3, 5
 * and 6, so the list starts at three rows and ends at one. waitFor and dayPage let the test wait
 * until the list and the chart have been built and laid out.
 */
package com.lantalio.smdms.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.StubSession;
import com.lantalio.smdms.R;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.util.SFASharedPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

/**
 * The day-wise sales report's chart, over the report rows it stores: a tapped day narrows the
 * customer list to that day.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SalesReportScreensTest {

    /**
     * Opened in setUp after the reset and closed in tearDown before the next reset.
     */
    private SFADatabase db;

    @Before
    public void setUp() throws Exception {
        StubSession.reset(SFADatabase.class);
        SFASharedPref.getOurInstance().writeString("PREF_CMP_CODE", "SDF");
        SFASharedPref.getOurInstance().writeString("PREF_DISTRCODE", "D001");
        db = SFADatabase.getInstance(RuntimeEnvironment.getApplication());
        // The VALUES lists are positional, so they must match each table's column order and count;
        // a schema change makes setUp fail with an SQL error.
        db.getDb().execSQL("INSERT INTO r_sales_day_wise_report_detail VALUES ('SDF', 'D001', 'M', '3', '100.0'), "
                + "('SDF', 'D001', 'M', '5', '300.0')");
        db.getDb().execSQL("INSERT INTO r_sales_week_wise_report_detail VALUES ('SDF', 'D001', 'M', 'WEEK1', '100.0'), "
                + "('SDF', 'D001', 'M', 'WEEK2', '300.0')");
        // C001 bills on day 3 and C002 on days 5 and 6, so only C002's day 5 row matches a tap on
        // day 5.
        db.getDb().execSQL("INSERT INTO r_sales_customer_wise_report_detail VALUES "
                + "('SDF', 'D001', 'C001', 'Balaji Stores', 'GT', 'General Trade', 'KR', 'Kirana', 'G1', 'Group 1', 'A', 'Class A', 'M', 'WEEK1', '3', '100.0', 1), "
                + "('SDF', 'D001', 'C002', 'Om Dairy', 'GT', 'General Trade', 'KR', 'Kirana', 'G1', 'Group 1', 'A', 'Class A', 'M', 'WEEK2', '5', '250.0', 2), "
                + "('SDF', 'D001', 'C002', 'Om Dairy', 'GT', 'General Trade', 'KR', 'Kirana', 'G1', 'Group 1', 'A', 'Class A', 'M', 'WEEK2', '6', '50.0', 1)");
    }

    @After
    public void tearDown() throws Exception {
        db.close();
        StubSession.reset(SFADatabase.class);
    }

    /**
     * Each round advances the main looper clock by 50 ms instead of only idling, so runnables
     * posted with a delay also run; the loop fails with "timed out" after 30 seconds.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void tappingADayOfTheDayPageShowsTheCustomersBilledThatDay() throws Exception {
        DayWeekWiseReportActivity activity = Robolectric.buildActivity(DayWeekWiseReportActivity.class).setup().get();
        RecyclerView customers = activity.findViewById(R.id.rvList);
        // Three rows means every seeded customer row is listed before any day is chosen.
        waitFor(() -> customers.getAdapter() != null && customers.getAdapter().getItemCount() == 3);
        // The chart must be laid out with a real width, because the tap position below is computed
        // from that width.
        waitFor(() -> dayPage(activity) != null && dayPage(activity).requireView().findViewById(R.id.bar_chart).getWidth() > 0);
        View chart = dayPage(activity).requireView().findViewById(R.id.bar_chart);

        // The tap position assumes the chart splits its width evenly into one slot per day of the
        // current month, as read from the clock.
        int days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        // Day 5 is slot index 4, and adding 0.5 aims at the slot's middle: for a 720 px chart in a
        // 30-day month, x = 4.5 * 720 / 30 = 108.
        float x = (5 - 1 + 0.5f) * chart.getWidth() / days;
        long now = SystemClock.uptimeMillis();
        // A DOWN then UP at the same point and time forms a tap, 20 px below the chart's top edge.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 20, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 20, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, customers.getAdapter().getItemCount());
        customers.measure(0, 0);
        customers.layout(0, 0, 480, 1000);
        // The retailer stored as Om Dairy is expected in upper case.
        assertEquals("OM DAIRY", text(customers.findViewHolderForAdapterPosition(0).itemView, R.id.tvRetailer));
    }

    /**
     * Returns the last MTDSalesFragment with a view whose fragmentName argument is MTDDayWise, or
     * null while none has one yet. The view check skips pages that are created but not yet shown,
     * so waitFor can poll this safely.
     */
    private static MTDSalesFragment dayPage(DayWeekWiseReportActivity activity) {
        MTDSalesFragment page = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MTDSalesFragment && fragment.getView() != null
                    && "MTDDayWise".equals(fragment.requireArguments().getString("fragmentName"))) {
                page = (MTDSalesFragment) fragment;
            }
        }
        return page;
    }
}
