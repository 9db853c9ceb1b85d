/*
 * Runs the masters jobs end to end under Robolectric: setUp logs in through a StubSession, each
 * test opens its screen from the Master tab, or from the Transaction tab for Counter Setting,
 * fills fields and taps as a user would, then checks rows in the session database with read().
 * Screens come up in two ways: as fragments in MainActivity's frame_container, found with shown(),
 * or as activities that started() builds from the last recorded intent. Rows, tiles and list items
 * are found by the text they show rather than by position, through the recursive contains and find
 * helpers over a tall 720×4000 layout so that more rows become child views. Work that runs off the
 * main thread is awaited with waitFor, which idles the main looper between polls and fails after
 * 20 seconds.
 */
package com.lantalio.smdms.main.masters;

import static com.lantalio.smdms.StubSession.YY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.StubSession;
import com.lantalio.smdms.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The masters jobs as the Master tab opens them, after a login against the stub server: each
 * job is done on its screen and checked where the program keeps it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MastersJobsTest {

    private StubSession session;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        session = new StubSession();
        // Every test starts from the main activity of this login.
        main = session.login();
    }

    @After
    public void tearDown() throws Exception {
        // One test sets this system property; clearing it here keeps it from carrying over to
        // later tests in the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
        session.close();
    }

    private static void idle() {
        // Half a second per step, the span every helper here idles for.
        StubSession.idle(Duration.ofMillis(500));
    }

    /** Taps the Master tab, then the tile of that name. */
    private void openMasterTile(String name) {
        // Clicks the navigation item's own view, so the tab changes through its click handling
        // before the tile grid is searched.
        main.findViewById(R.id.navigation_master).performClick();
        idle();
        RecyclerView tiles = main.findViewById(R.id.recyclerMasterDashboard);
        tap(tiles, name);
    }

    /** Taps the row of a list that shows the text. */
    private static void tap(RecyclerView list, String text) {
        // A 4000-pixel-tall layout lets more rows become children than the 1200 pixels used in the
        // stock and claim tests.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        // getChildAt walks the laid-out child views, not adapter positions, so only rows that fit
        // in the 4000 pixels are searched; the first child containing text is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text)) {
                list.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean contains(View view, String text) {
        // Depth-first: true for a TextView whose whole text equals text character for character,
        // otherwise true if any descendant matches, so a partial match never counts.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (contains(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        // Polls every 20 ms and idles the main looper between tries, so callbacks posted by the
        // background work can change the state being tested.
        while (!condition.getAsBoolean()) {
            // Fails with "timed out" once 20 seconds have passed without the condition holding.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes an assertion failure, since the BooleanSupplier-based loop
                // cannot throw a checked exception.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the activity the last tap asked for. */
    private <T extends Activity> T started(Class<T> type) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each recorded start
        // can be built only once.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        // The recorded intent must target exactly the expected class before it is built with
        // setup() and its extras.
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private String read(String sql, String... args) {
        try (Cursor cursor = session.db.getDb().rawQuery(sql, args)) {
            // Null when the query returns no rows, which the waits below use to mean a row is not
            // saved yet.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private void addRoute(Activity routes, String name) {
        // The add button must be shown to this user before its dialog is filled and submitted.
        assertEquals(View.VISIBLE, routes.findViewById(R.id.add_new_route).getVisibility());
        routes.findViewById(R.id.add_new_route).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.route_name)).setText(name);
        sheet.findViewById(R.id.submit_add_route).performClick();
        idle();
    }

    /**
     * Four routes are listed at first and two added make six; each new route takes its code from
     * the Route counter of c_codeGenerator, RO + YY + 0001 then 0002, and the counter is left at
     * 3, the next number to hand out.
     */
    @Test
    public void routeMaster_addsRoutes_underTheRunningRouteCode() {
        openMasterTile("Route");
        com.lantalio.smdms.main.RouteMasterActivity routes = started(com.lantalio.smdms.main.RouteMasterActivity.class);
        RecyclerView list = routes.findViewById(R.id.route_list);
        assertEquals(4, list.getAdapter().getItemCount());

        addRoute(routes, "Wakad - Hinjewadi");
        addRoute(routes, "Viman Nagar");

        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("RO" + YY + "0001", read("SELECT routeCode FROM m_route WHERE routeName = 'Wakad - Hinjewadi' AND upload = 'N'"));
        assertEquals("RO" + YY + "0002", read("SELECT routeCode FROM m_route WHERE routeName = 'Viman Nagar' AND upload = 'N'"));
        // The counter is kept as the text "3".
        assertEquals("3", read("SELECT suffixNn FROM c_codeGenerator WHERE screenName = 'Route'"));
    }

    /** Ticks the check box of the row that shows the text. */
    private static void tick(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text)) {
                // Clicks the first CompoundButton inside the matched row, found depth-first; a row
                // without one makes find return null and the click throw.
                find(list.getChildAt(i), android.widget.CompoundButton.class).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static <V extends View> V find(View root, Class<V> type) {
        // Returns root itself if it is of that type, else the first match among its descendants in
        // child order, or null.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                V found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A salesman added through the form is saved with the route and LOB ticked on its pages, and
     * the salesman list, showing 2 at first, counts 3 once reopened.
     */
    @Test
    public void newSalesman_savedWithHisRouteAndLob_isListed() {
        openMasterTile("Salesman");
        RecyclerView salesmen = main.findViewById(R.id.new_salesman_recyclerview);
        assertEquals(2, salesmen.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.add_user).getVisibility());
        main.findViewById(R.id.add_user).performClick();
        // The add button starts the salesman form as a separate activity.
        com.lantalio.smdms.main.MasterSalesmanActivity form = started(com.lantalio.smdms.main.MasterSalesmanActivity.class);

        ((EditText) form.findViewById(R.id.salesman_name)).setText("Amit Joshi");
        ((EditText) form.findViewById(R.id.salesman_mobile)).setText("9890000001");
        // The form is paged: this submit passes the details, the next two pass the ticked route
        // and the ticked LOB, and the fourth saves and closes the form.
        form.findViewById(R.id.submit_btn).performClick();
        idle();
        tick(form.findViewById(R.id.routes_recyclerview), "Aundh - Baner");
        form.findViewById(R.id.submit_btn).performClick();
        idle();
        tick(form.findViewById(R.id.lob_recyclerview), "Frozen");
        form.findViewById(R.id.submit_btn).performClick();
        idle();
        form.findViewById(R.id.submit_btn).performClick();
        idle();

        assertTrue(form.isFinishing());
        // The new salesman is stored under code SM + YY + 0001, and the mappings hold RT04 and 2
        // for the route and LOB labels ticked.
        assertEquals("Amit Joshi", read("SELECT salesmanName FROM m_salesman_master WHERE salesmanCode = ?", "SM" + YY + "0001"));
        assertEquals("RT04", read("SELECT routeCode FROM m_salesman_route_mapping WHERE salesmanCode = ?", "SM" + YY + "0001"));
        assertEquals("2", read("SELECT lobCode FROM m_salesman_lob_mapping WHERE salesmanCode = ?", "SM" + YY + "0001"));
        // Going back and tapping the Salesman tile again reloads the list from the database.
        main.onBackPressed();
        idle();
        tap(main.findViewById(R.id.recyclerMasterDashboard), "Salesman");
        salesmen = main.findViewById(R.id.new_salesman_recyclerview);
        assertEquals(3, salesmen.getAdapter().getItemCount());
    }

    private static View page(com.lantalio.smdms.main.OutletActivity outlet, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of that class the activity holds, so the page
        // must already have been created.
        for (Fragment fragment : outlet.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.requireView();
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static void select(android.widget.Spinner spinner, String text) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // Matches by substring of the item's text, not equality: "Maharashtra" matches
            // "MH-Maharashtra"; the first match is selected and idled so its listener runs before
            // the next step.
            if (String.valueOf(spinner.getItemAtPosition(i)).contains(text)) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + text + " in " + spinner.getCount());
    }

    private static void pick(Dialog dialog, String text) {
        // Finds the first ListView in the dialog's window, whatever its id.
        android.widget.ListView list = find(dialog.getWindow().getDecorView(), android.widget.ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            // Builds each row afresh with getView(i, null, list), so rows need not be on screen to
            // be searched.
            View row = list.getAdapter().getView(i, null, list);
            if (contains(row, text)) {
                // Passes position i as the id too, rather than the adapter's item id.
                list.performItemClick(row, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    static void save(Activity activity, String name) {
        // Needs a laid-out window, since createBitmap rejects a zero width or height; any failure,
        // the file write included, is rethrown unchecked so the tests need not declare it.
        try {
            View decor = activity.getWindow().getDecorView();
            android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            decor.draw(new android.graphics.Canvas(bmp));
            java.io.File out = new java.io.File("target/screens/" + name + ".png");
            out.getParentFile().mkdirs();
            try (java.io.FileOutputStream fos = new java.io.FileOutputStream(out)) {
                bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fos);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new retailer taken through the info, geography, beat, bank and shipping pages is saved
     * under the next customer code, with its name, status, ship-address path and route.
     */
    @Test
    public void newRetailer_throughTheFivePages_isSavedUnderTheNextCustomerCode() {
        openMasterTile("Retailer");
        // the screen configuration lets this user create retailers
        assertEquals(View.VISIBLE, main.findViewById(R.id.add_user).getVisibility());
        main.findViewById(R.id.add_user).performClick();
        com.lantalio.smdms.main.OutletActivity outlet = started(com.lantalio.smdms.main.OutletActivity.class);
        save(outlet, "outlet-0");

        View info = page(outlet, com.lantalio.smdms.main.NewOutletFragment.class);
        // The four classification spinners are set in order, channel to class, idling after each
        // before the next is set.
        select(info.findViewById(R.id.spinner_channel_newretailer), "General");
        select(info.findViewById(R.id.spinner_sub_channel_newretailer), "Kirana");
        select(info.findViewById(R.id.spinner_group_newretailer), "Grocery");
        select(info.findViewById(R.id.spinner_class_newretailer), "Class A");
        ((EditText) info.findViewById(R.id.edt_retailer_name)).setText("Sai Provision Store");
        ((EditText) info.findViewById(R.id.edt_mobile_no)).setText("9822011111");
        ((EditText) info.findViewById(R.id.edt_address)).setText("12 Station Road");
        ((EditText) info.findViewById(R.id.edt_address2)).setText("Shivajinagar");
        ((EditText) info.findViewById(R.id.edt_address3)).setText("India");
        ((EditText) info.findViewById(R.id.edt_zip)).setText("411005");
        // the mobile number is verified, online, by the OTP the server sends to it
        android.net.ConnectivityManager connectivity = outlet.getSystemService(android.net.ConnectivityManager.class);
        // Gives the active network the internet capability, so a check for it finds it and the OTP
        // request goes to the stub server.
        android.net.NetworkCapabilities internet = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        info.findViewById(R.id.btnVerify).performClick();
        // Verify is answered off the main thread, so the test waits until a dialog with an otp_no
        // field is the latest one shown.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.otp_no) != null);
        Dialog otp = ShadowDialog.getLatestDialog();
        // The newest message in the stub server's outbox must be addressed to the number typed;
        // the digits after "OTP " are cut out of it by the regex and typed back.
        String sms = session.server.outbox().get(session.server.outbox().size() - 1);
        assertTrue(sms, sms.startsWith("SMS to 9822011111"));
        ((EditText) otp.findViewById(R.id.otp_no)).setText(sms.replaceAll(".*OTP (\\d+).*", "$1"));
        otp.findViewById(R.id.alert_ok_btn).performClick();
        // The next step waits until the OTP dialog has been dismissed.
        waitFor(() -> !otp.isShowing());
        save(outlet, "outlet-0b");
        // Saving the info page moves the pager on to the geography page.
        info.findViewById(R.id.btn_save_newretailer).performClick();
        idle();
        save(outlet, "outlet-1");
        View geo = page(outlet, com.lantalio.smdms.main.GeoHierFragment.class);
        select(geo.findViewById(R.id.spinner_gst_state_code_newretailer), "Maharashtra");
        select(geo.findViewById(R.id.spinner_state_code_newretailer), "Maharashtra");
        // The city row opens a list dialog from which the city is picked by its text.
        geo.findViewById(R.id.cityLayout).performClick();
        idle();
        pick(ShadowDialog.getLatestDialog(), "Pune");
        save(outlet, "outlet-1b");
        geo.findViewById(R.id.btn_next).performClick();
        idle();
        save(outlet, "outlet-2");

        View beat = page(outlet, com.lantalio.smdms.main.BeatFragment.class);
        // On the beat page, the add button opens a routes dialog in which one route is picked and
        // submitted; the unregistered radio is then chosen.
        beat.findViewById(R.id.btnAdd).performClick();
        idle();
        Dialog routes = ShadowDialog.getLatestDialog();
        pick(routes, "Aundh - Baner");
        routes.findViewById(R.id.submit_btn).performClick();
        idle();
        beat.findViewById(R.id.new_retailer_unregister_radio_btn).performClick();
        idle();
        save(outlet, "outlet-2b");
        beat.findViewById(R.id.btn_next).performClick();
        idle();
        save(outlet, "outlet-3");
        View bank = page(outlet, com.lantalio.smdms.main.BankDetailsFragment.class);
        // The bank page is left empty and passed with next.
        bank.findViewById(R.id.btn_next).performClick();
        idle();
        save(outlet, "outlet-4");
        save(main, "retailer-list");
        View shipping = page(outlet, com.lantalio.smdms.main.ShippingAddressFragment.class);
        shipping.findViewById(R.id.radio_active_btn).performClick();
        shipping.findViewById(R.id.btn_submit).performClick();
        idle();

        assertTrue(outlet.isFinishing());
        // The code is the distributor code D001, then CU, YY and running number 0001.
        String code = "D001CU" + YY + "0001";
        // The new retailer's row is pending upload with status Y, its ship address carries the
        // path /IN/MH/PUNE/ from the chosen state and city, and its route is RT04.
        assertEquals("Sai Provision Store", read("SELECT customerName FROM t_customer WHERE customerCode = ? AND upload = 'N'", code));
        assertEquals("Y", read("SELECT retailerStatus FROM t_customer WHERE customerCode = ?", code));
        assertEquals("/IN/MH/PUNE/", read("SELECT geoHierPath FROM t_customershipaddress WHERE customerCode = ?", code));
        assertEquals("RT04", read("SELECT routeCode FROM t_customerroute WHERE customerCode = ?", code));
    }

    private static void layout(View view) {
        // Same tall layout as tap and tick, but idles afterwards so work posted by the layout runs
        // before the caller reads the list.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 4000);
        idle();
    }

    @Test
    public void retailerList_tabsSearchAndDeletingAPendingRetailer() {
        openMasterTile("Retailer");
        View screen = shown().requireView();
        layout(screen);
        RecyclerView rows = screen.findViewById(R.id.retailer_list);
        // the first tab, the salesmen's retailers waiting to be taken on, opens by itself
        assertEquals(1, rows.getAdapter().getItemCount());
        // The Retailers tab lists 12; the query "balaji" filters them as the text changes, without
        // submitting, down to one.
        tap(screen.findViewById(R.id.header_tab), "Retailers");
        assertEquals(12, rows.getAdapter().getItemCount());
        ((androidx.appcompat.widget.SearchView) screen.findViewById(R.id.search_bar)).setQuery("balaji", false);
        idle();
        assertEquals(1, rows.getAdapter().getItemCount());

        tap(screen.findViewById(R.id.header_tab), "BSFA Retailers");
        layout(rows);
        // Row 0 on the BSFA tab is pending retailer P01; its delete icon marks it R with
        // uploadFlag N, and the pending list read from the database is then empty.
        rows.getChildAt(0).findViewById(R.id.new_outlet_delete_icon).performClick();
        idle();
        assertEquals("R", read("SELECT retailerStatus FROM t_pendingcustomer WHERE customerCode = 'P01' AND uploadFlag = 'N'"));
        assertTrue(session.db.getPendingCustomerList().isEmpty());
    }

    @Test
    public void retailerEdit_ofADayStartRetailer_opensWithItsStateAndCity_andIsSaved() {
        // a spinner tells its listener on layout, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Editing day-start retailer C001 must open the geography page on its stored state and
        // city, and saving through every page keeps the new name and the same address path.
        openMasterTile("Retailer");
        View screen = shown().requireView();
        layout(screen);
        tap(screen.findViewById(R.id.header_tab), "Retailers");
        ((androidx.appcompat.widget.SearchView) screen.findViewById(R.id.search_bar)).setQuery("balaji", false);
        idle();
        RecyclerView rows = screen.findViewById(R.id.retailer_list);
        layout(rows);
        // The edit icon of the single filtered row starts OutletActivity for that retailer.
        rows.getChildAt(0).findViewById(R.id.outlet_edit_icon).performClick();
        com.lantalio.smdms.main.OutletActivity outlet = started(com.lantalio.smdms.main.OutletActivity.class);

        View info = page(outlet, com.lantalio.smdms.main.NewOutletFragment.class);
        ((EditText) info.findViewById(R.id.edt_retailer_name)).setText("Balaji Kirana Mart");
        ((EditText) info.findViewById(R.id.edt_address3)).setText("India");
        info.findViewById(R.id.btn_save_newretailer).performClick();
        idle();
        View geo = page(outlet, com.lantalio.smdms.main.GeoHierFragment.class);
        save(outlet, "retailer-edit-geo");
        // The state spinner and the city text show the stored values rather than the first items,
        // after the spinner's listener has run on layout.
        assertEquals("MH-Maharashtra", ((android.widget.Spinner) geo.findViewById(R.id.spinner_state_code_newretailer)).getSelectedItem());
        assertEquals("Pune", ((TextView) geo.findViewById(R.id.city_txt)).getText().toString());
        geo.findViewById(R.id.btn_next).performClick();
        idle();
        // Index 2 is the beat page, pages 0 and 1 being info and geography, so Next on geography
        // moved forward one page.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) outlet.findViewById(R.id.outlet_viewpager)).getCurrentItem());
        page(outlet, com.lantalio.smdms.main.BeatFragment.class).findViewById(R.id.btn_next).performClick();
        idle();
        page(outlet, com.lantalio.smdms.main.BankDetailsFragment.class).findViewById(R.id.btn_next).performClick();
        idle();
        page(outlet, com.lantalio.smdms.main.ShippingAddressFragment.class).findViewById(R.id.btn_submit).performClick();
        idle();

        assertTrue(outlet.isFinishing());
        assertEquals("Balaji Kirana Mart", read("SELECT customerName FROM t_customer WHERE customerCode = 'C001' AND upload = 'N'"));
        assertEquals("/IN/MH/PUNE/", read("SELECT geoHierPath FROM t_customershipaddress WHERE customerCode = 'C001'"));
    }

    /**
     * Searching "meena" leaves one row, and tapping it opens the form filled with code SM02 and
     * the stored name.
     */
    @Test
    public void salesmanList_searchesAndOpensTheSalesmanToEdit() {
        openMasterTile("Salesman");
        RecyclerView salesmen = main.findViewById(R.id.new_salesman_recyclerview);
        ((androidx.appcompat.widget.SearchView) main.findViewById(R.id.search_view_layout).findViewById(R.id.search_view)).setQuery("meena", false);
        idle();
        assertEquals(1, salesmen.getAdapter().getItemCount());
        tap(salesmen, "MEENA IYER");
        com.lantalio.smdms.main.MasterSalesmanActivity form = started(com.lantalio.smdms.main.MasterSalesmanActivity.class);
        assertEquals("SM02", ((EditText) form.findViewById(R.id.salesman_code)).getText().toString());
        assertEquals("Meena Iyer", ((EditText) form.findViewById(R.id.salesman_name)).getText().toString());
    }

    @Test
    public void wdInfrastructure_countsFreezersAndSavesTheStorageForUpload() {
        openMasterTile("WD Infrastructure");
        com.lantalio.smdms.main.WDInfraStructureActivity infra = started(com.lantalio.smdms.main.WDInfraStructureActivity.class);
        // the distributor's stored infrastructure: two 500 l freezers and one of 300 l
        assertEquals("2", ((TextView) infra.findViewById(R.id.tv_qty1)).getText().toString());
        // 1300 = 2 × 500 + 1 × 300, the freezers stored for the distributor.
        assertEquals("Total: 1300", ((TextView) infra.findViewById(R.id.tv_total_capacity)).getText().toString());
        save(infra, "wd-infra");

        // One plus on the fourth size and one minus on the first: the capacity goes 1300 − 500 +
        // 200 = 1000, and the count 3 − 1 + 1 = 3.
        infra.findViewById(R.id.tv_plus4).performClick();
        infra.findViewById(R.id.tv_minus1).performClick();
        ((EditText) infra.findViewById(R.id.edt_wet)).setText("1500");
        assertEquals("Total: 1000", ((TextView) infra.findViewById(R.id.tv_total_capacity)).getText().toString());
        assertEquals("Total: 3", ((TextView) infra.findViewById(R.id.tv_total_qty)).getText().toString());
        // Submit saves on the main thread: isFinishing and the rows are checked with no idle.
        infra.findViewById(R.id.btn_submit).performClick();

        assertTrue(infra.isFinishing());
        // The wet area is stored as typed, the 500 l freezer count falls to 1, and the 200 l row
        // now totals 200.
        assertEquals("1500", read("SELECT wetsqft FROM t_WD_Storage WHERE distrCode = 'D001'"));
        assertEquals("1", read("SELECT unit FROM t_WD_Freezer WHERE distrCode = 'D001' AND freezerCapacity = '500'"));
        assertEquals("200", read("SELECT totalCapacity FROM t_WD_Freezer WHERE distrCode = 'D001' AND freezerCapacity = '200'"));
    }

    /** Taps the day cell of the range picker's first month, as a finger would. */
    private static void tapDay(Dialog dialog, int day) {
        // Lays out the calendar and searches only its first child, the first month, for the day
        // cell.
        com.lantalio.smdms.customcalendarview.CalendarPickerView calendar =
                find(dialog.getWindow().getDecorView(), com.lantalio.smdms.customcalendarview.CalendarPickerView.class);
        layout(calendar);
        View month = calendar.getChildAt(0);
        for (TextView cell : cells(month)) {
            // Text alone can match more than one cell, so only a cell with a click listener is
            // tapped.
            if (String.valueOf(day).contentEquals(cell.getText()) && cell.hasOnClickListeners()) {
                cell.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no day " + day);
    }

    private static java.util.List<TextView> cells(View root) {
        // Collects every TextView under root depth-first, so cells come in layout order.
        java.util.List<TextView> cells = new java.util.ArrayList<>();
        if (root instanceof TextView) cells.add((TextView) root);
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                cells.addAll(cells(((android.view.ViewGroup) root).getChildAt(i)));
            }
        }
        return cells;
    }

    /** Picks today to the month's end in the screen's date range picker. */
    private static void pickThisMonth(View screen) {
        // The picker is the latest dialog once the date button's click is handled.
        screen.findViewById(R.id.select_date_button).performClick();
        idle();
        androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        java.util.Calendar today = java.util.Calendar.getInstance();
        // Two taps set start and end: today, then the last day from getActualMaximum, such as 28
        // or 29 for February; when today is the last day both taps hit the same cell.
        tapDay(picker, today.get(java.util.Calendar.DAY_OF_MONTH));
        tapDay(picker, today.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void routeCoveragePlan_weeklyDayForARoute_isSavedAndConfirmedAsVisits() {
        openMasterTile("Route Coverage Plan");
        View screen = shown().requireView();
        select(screen.findViewById(R.id.salesman_spinner), "Ravi Kumar");
        RecyclerView routes = screen.findViewById(R.id.route_list);
        // The salesman's routes load off the main thread; the wait expects exactly two.
        waitFor(() -> routes.getAdapter().getItemCount() == 2);

        pickThisMonth(screen);
        layout(routes);
        // Only the matching route's Monday toggle is turned on.
        for (int i = 0; i < routes.getChildCount(); i++) {
            if (contains(routes.getChildAt(i), "CAMP - KOREGAON PARK")) {
                routes.getChildAt(i).findViewById(R.id.monday_toggle).performClick();
            }
        }
        idle();
        save(main, "route-coverage");
        screen.findViewById(R.id.add_coverage_button).performClick();
        // Add goes on to the confirmation fragment, off the main thread; the plan row for SM01 and
        // RT01 then holds dayName 2 for the Monday toggle.
        waitFor(() -> shown() instanceof com.lantalio.smdms.main.SalesmanRouteCoverageFragment);

        assertEquals("2", read("SELECT dayName FROM t_salesmanRouteCoveragePlan WHERE salesmanCode = 'SM01' AND routeCode = 'RT01'"));
        save(main, "route-coverage-confirm");
        shown().requireView().findViewById(R.id.confirm_coverage_button).performClick();
        // Confirm turns the plan into visits; the wait ends once t_salesmanRouteCoverage holds at
        // least one row for SM01.
        waitFor(() -> read("SELECT count(*) FROM t_salesmanRouteCoverage WHERE salesmanCode = 'SM01'") != null
                && !"0".equals(read("SELECT count(*) FROM t_salesmanRouteCoverage WHERE salesmanCode = 'SM01'")));
    }

    /**
     * A day ticked for one salesman is dropped once another is chosen, so adding without a tick
     * saves no plan row and the screen stays on the plan fragment.
     */
    @Test
    public void routeCoveragePlan_aDayTickedForOneSalesman_isNotSavedOnceAnotherIsChosen() {
        openMasterTile("Route Coverage Plan");
        View screen = shown().requireView();
        select(screen.findViewById(R.id.salesman_spinner), "Ravi Kumar");
        RecyclerView routes = screen.findViewById(R.id.route_list);
        waitFor(() -> routes.getAdapter().getItemCount() == 2);
        pickThisMonth(screen);
        layout(routes);
        for (int i = 0; i < routes.getChildCount(); i++) {
            if (contains(routes.getChildAt(i), "CAMP - KOREGAON PARK")) {
                routes.getChildAt(i).findViewById(R.id.monday_toggle).performClick();
            }
        }
        idle();
        // the user turns to another salesman, picks the dates for him and adds without ticking a day
        select(screen.findViewById(R.id.salesman_spinner), "Meena Iyer");
        pickThisMonth(screen);
        screen.findViewById(R.id.add_coverage_button).performClick();
        idle();
        // No plan row at all, neither the first salesman's tick nor an empty plan for the second.
        assertEquals("0", read("SELECT count(*) FROM t_salesmanRouteCoveragePlan"));
        assertTrue(shown() instanceof com.lantalio.smdms.main.RouteCoveragePlanFragment);
    }

    @Test
    public void customerRouteSequencing_aCustomerDraggedToTheTop_isSavedFirstOnTheRoute() {
        openMasterTile("Customer Route Sequencing");
        View screen = shown().requireView();
        // Salesman first, then route, each by the text it shows; the route's three customers load
        // into the list.
        select(screen.findViewById(R.id.spinner_salesman), "Ravi Kumar");
        select(screen.findViewById(R.id.spinner_route), "Camp - Koregaon Park");
        RecyclerView customers = screen.findViewById(R.id.rv_customer_seq);
        assertEquals(3, customers.getAdapter().getItemCount());
        java.util.List<com.lantalio.smdms.models.RetailerVO> before = session.db.loadRetailerDataForRouteSeq("SDF", "D001", "RT01");
        // The second customer's code comes from the database's route order before the move; the
        // adapter's onRowMoved(1, 0) is then called directly instead of dragging with touch.
        String second = before.get(1).getCustomerCodeRetailerVO();

        // dragging the second customer above the first
        ((com.lantalio.smdms.main.masters.customerroutesequencing.adapter.RecyclerDragViewAdapter) customers.getAdapter()).onRowMoved(1, 0);
        save(main, "route-sequencing");
        screen.findViewById(R.id.btn_save).performClick();
        idle();

        java.util.List<com.lantalio.smdms.models.RetailerVO> after = session.db.loadRetailerDataForRouteSeq("SDF", "D001", "RT01");
        // After saving, that customer comes first in the route order and its customer row is
        // marked upload N.
        assertEquals(second, after.get(0).getCustomerCodeRetailerVO());
        assertEquals("N", read("SELECT upload FROM t_customer WHERE customerCode = ?", second));
    }

    /** Opens Customer Route Assigning and picks the route in its route dialog. */
    private RecyclerView assigningCustomersOf(String route) {
        // The dialog shown last after the tile opens is taken as the loading dialog, and the wait
        // for it to close comes before the route row is tapped.
        openMasterTile("Customer Route Assigning");
        View screen = shown().requireView();
        // the routes load behind a loading dialog; the route row opens their dialog after it
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        screen.findViewById(R.id.routeLayout).performClick();
        idle();
        pick(ShadowDialog.getLatestDialog(), route);
        RecyclerView customers = screen.findViewById(R.id.cust_route_recyclerview);
        // The customer list has no adapter until the picked route's customers have loaded.
        waitFor(() -> customers.getAdapter() != null);
        return customers;
    }

    /**
     * The route lists 12 customers; C002 is ticked and submitted, the alert's OK is tapped, and
     * the wait ends once C002 is on route RT01 with its customer row marked upload N.
     */
    @Test
    public void customerRouteAssigning_aTickedCustomer_isPutOnTheRoute() {
        RecyclerView customers = assigningCustomersOf("Camp - Koregaon Park");
        assertEquals(12, customers.getAdapter().getItemCount());
        tick(customers, "C002");
        save(main, "route-assigning");
        shown().requireView().findViewById(R.id.submit_btn).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_ok_btn).performClick();
        waitFor(() -> read("SELECT routeCode FROM t_customerroute WHERE customerCode = 'C002' AND routeCode = 'RT01'") != null);
        assertEquals("N", read("SELECT upload FROM t_customer WHERE customerCode = 'C002'"));
    }

    /**
     * A search by C001's stored name hides ticked C002 from the list, yet submitting must still
     * put C002 on the route.
     */
    @Test
    public void customerRouteAssigning_aCustomerTickedBeforeASearch_isStillPutOnTheRoute() {
        RecyclerView customers = assigningCustomersOf("Camp - Koregaon Park");
        tick(customers, "C002");
        ((androidx.appcompat.widget.SearchView) shown().requireView().findViewById(R.id.search_view))
                .setQuery(read("SELECT customerName FROM t_customer WHERE customerCode = 'C001'"), false);
        idle();
        shown().requireView().findViewById(R.id.submit_btn).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_ok_btn).performClick();
        waitFor(() -> read("SELECT routeCode FROM t_customerroute WHERE customerCode = 'C002' AND routeCode = 'RT01'") != null);
    }

    @Test
    public void customerRouteAssigning_leftAtOnce_closesWithoutLoadingItsRoutes() {
        // opened as its Master tile does, and left before its routes start loading 200 ms later
        com.lantalio.smdms.fragmentmanager.SFAFragmentManager.newInstance().updateFragment(
                com.lantalio.smdms.fragmentmanager.ESFAFragTags.CUSTOMER_ROUTE_ASSIGNING, true, main);
        // Idles only the main looper, not the session span, so work due later has not run when
        // Back is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof com.lantalio.smdms.main.masters.customerrouteassigning.ui.CustomerRouteAssigningFragment);
        main.onBackPressed();
        idle();
        // Back leaves the fragment even though its routes never loaded.
        assertFalse(shown() instanceof com.lantalio.smdms.main.masters.customerrouteassigning.ui.CustomerRouteAssigningFragment);
    }

    @Test
    public void customerLocation_fromARowOfTheAssigningList_opensTheMapOfThatCustomer() {
        RecyclerView customers = assigningCustomersOf("Camp - Koregaon Park");
        layout(customers);
        // Row 0 is C001; its location icon starts the map activity, whose name and lat extras must
        // equal the stored name and latitude.
        customers.getChildAt(0).findViewById(R.id.location_icon).performClick();
        com.lantalio.smdms.main.masters.customerrouteassigning.ui.CustomerRouteLocation map =
                started(com.lantalio.smdms.main.masters.customerrouteassigning.ui.CustomerRouteLocation.class);
        assertEquals(read("SELECT customerName FROM t_customer WHERE customerCode = 'C001'"), map.getIntent().getStringExtra("name"));
        assertEquals(read("SELECT latitude FROM t_customer WHERE customerCode = 'C001'"), map.getIntent().getStringExtra("lat"));
        // The map fragment must be present in the started activity.
        assertNotNull(map.getSupportFragmentManager().findFragmentById(R.id.map));
        save(map, "customer-location");
    }

    @Test
    public void billDeclaration_enteredAndConfirmed_isStoredForTheInvoices() {
        openMasterTile("Bill Declaration");
        View screen = shown().requireView();
        ((EditText) screen.findViewById(R.id.et_declaration_title)).setText("Declaration");
        ((EditText) screen.findViewById(R.id.et_declaration_content)).setText("Goods once sold will not be taken back.");
        save(main, "bill-declaration");
        screen.findViewById(R.id.btn_submit).performClick();
        idle();
        // the dialog's Yes stands on its second button
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_cancel_btn).performClick();
        idle();

        // Stored for distributor D001 under the typed title, with uploadFlag N.
        assertEquals("Goods once sold will not be taken back.", read("SELECT declarationContent FROM t_BillDeclaration "
                + "WHERE distrCode = 'D001' AND declarationTitle = 'Declaration' AND uploadFlag = 'N'"));
    }

    /** Opens Counter Setting from the Transaction tab and waits for its list. */
    private View openCounterSetting() {
        main.findViewById(R.id.navigation_transaction).performClick();
        idle();
        tap(main.findViewById(R.id.mRecyclerTransactionDashboard), "Counter Setting");
        View screen = shown().requireView();
        // The counter list fills off the main thread; the screen is returned once it has an
        // adapter.
        waitFor(() -> ((RecyclerView) screen.findViewById(R.id.recyclerview)).getAdapter() != null);
        return screen;
    }

    /** Taps the edit icon of the counter row of that screen name. */
    private static void pickCounter(View screen, String name) {
        RecyclerView counters = screen.findViewById(R.id.recyclerview);
        layout(counters);
        // Unlike tap, clicks iv_edit on every row containing name and does nothing when none does.
        for (int i = 0; i < counters.getChildCount(); i++) {
            if (contains(counters.getChildAt(i), name)) counters.getChildAt(i).findViewById(R.id.iv_edit).performClick();
        }
    }

    @Test
    public void counterSetting_aNumberTheHistoryHolds_isRefused_aRaisedOne_isSavedAndTheOldOneKeptInHistory() {
        View screen = openCounterSetting();
        // the day start's history holds last year's Billing INV/yy/412: last year's INV/yy/300 is refused
        pickCounter(screen, "Billing");
        // The year is set one back, (YY + 99) % 100, so 00 wraps to 99; the format pads it to two
        // digits.
        select(screen.findViewById(R.id.suffix_yy), String.format(java.util.Locale.US, "%02d", (Integer.parseInt(YY) + 99) % 100));
        ((EditText) screen.findViewById(R.id.suffix_nn)).setText("300");
        screen.findViewById(R.id.update_button).performClick();
        idle();
        // Refused: the window shows the running-number message followed by 412, the highest number
        // the history holds for that year.
        assertTrue(contains(main.getWindow().getDecorView(), main.getString(R.string.snackbar_running_no_much_grt) + 412));
        // Route raised to 50 and submitted; the wait ends when c_codeGenerator holds 50, and the
        // history then keeps the old value 1.
        pickCounter(screen, "Route");
        ((EditText) screen.findViewById(R.id.suffix_nn)).setText("50");
        screen.findViewById(R.id.update_button).performClick();
        idle();
        save(main, "counter-setting");
        screen.findViewById(R.id.submit_btn).performClick();
        waitFor(() -> "50".equals(read("SELECT suffixNn FROM c_codeGenerator WHERE screenName = 'Route'")));
        assertEquals("1", read("SELECT suffixNn FROM c_codeGeneratorHistory WHERE screenName = 'Route'"));
    }

    /**
     * An edit applied before the activity is recreated is still saved, because the fragment
     * holding it is kept and submitted from its new activity.
     */
    @Test
    public void counterSetting_anEditApplied_isStillSavedAfterTheScreenIsRecreated() {
        View screen = openCounterSetting();
        pickCounter(screen, "Route");
        ((EditText) screen.findViewById(R.id.suffix_nn)).setText("50");
        screen.findViewById(R.id.update_button).performClick();
        idle();
        // a turn of the device builds the activity and the view anew around the kept fragment
        Fragment counter = shown();
        // recreate builds a new activity, so the kept fragment's requireActivity gives the live
        // one for later steps.
        main.recreate();
        idle();
        main = (MainActivity) counter.requireActivity();
        save(main, "counter-setting-recreated");
        counter.requireView().findViewById(R.id.submit_btn).performClick();
        waitFor(() -> "50".equals(read("SELECT suffixNn FROM c_codeGenerator WHERE screenName = 'Route'")));
    }

    @Test
    public void salesmanKyc_aPhotoByCamera_isShownAndSavedForUpload() throws Exception {
        openMasterTile("Salesman");
        tap(main.findViewById(R.id.new_salesman_recyclerview), "MEENA IYER");
        com.lantalio.smdms.main.MasterSalesmanActivity form = started(com.lantalio.smdms.main.MasterSalesmanActivity.class);
        // Three submits pass the details, route and LOB pages to reach the KYC page.
        for (int page = 0; page < 3; page++) {
            form.findViewById(R.id.submit_btn).performClick();
            idle();
        }
        select(form.findViewById(R.id.kyc_spinner), "PAN card");
        android.content.pm.PackageManager packages = form.getPackageManager();
        // Registers the camera feature and an activity that answers ACTION_IMAGE_CAPTURE, so a
        // look-up for a camera finds one.
        shadowOf(packages).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true);
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(packages).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);

        form.findViewById(R.id.upload_kyc_btn).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.camera_img).performClick();
        idle();
        // the camera writes its picture where the intent points and answers OK
        Intent capture = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        android.net.Uri output = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        try (java.io.OutputStream photo = form.getContentResolver().openOutputStream(output)) {
            android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(1600, 1200, android.graphics.Bitmap.Config.ARGB_8888);
            picture.eraseColor(android.graphics.Color.rgb(40, 120, 200));
            picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, photo);
        }
        shadowOf(form).receiveResult(capture, Activity.RESULT_OK, null);
        idle();

        save(form, "salesman-kyc");
        form.findViewById(R.id.btnShowImg).performClick();
        idle();
        Dialog images = ShadowDialog.getLatestDialog();
        RecyclerView list = images.findViewById(R.id.recyclerview);
        layout(list);
        // her stored Aadhaar entry, and the PAN card photo just taken
        assertEquals(2, list.getAdapter().getItemCount());
        // The order of the two rows is not assumed; the PAN row is whichever of them contains the
        // text.
        View pan = list.getChildAt(contains(list.getChildAt(0), "PAN card") ? 0 : 1);
        assertTrue(contains(pan, "PAN card"));
        // The PAN row's image view must hold a bitmap, so the photo taken was loaded and shown.
        assertNotNull(((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) pan.findViewById(R.id.kyc_img)).getDrawable()).getBitmap());
        images.findViewById(R.id.img_ok_btn).performClick();
        form.findViewById(R.id.submit_btn).performClick();
        idle();

        assertTrue(form.isFinishing());
        // The last SM02 entry of type PAN in the KYC list sets image; with none, image stays null.
        String image = null;
        for (com.lantalio.smdms.models.SalesmanMasterModel upload : session.db.getSalemanKYC("D001")) {
            if ("SM02".equals(upload.getSalesmanCode()) && "PAN".equals(upload.getSelectedKYC())) image = upload.getKycImage();
        }
        // day close uploads the photo as JPEG text, scaled to 800 pixels a side
        byte[] jpeg = android.util.Base64.decode(image, android.util.Base64.DEFAULT);
        android.graphics.Bitmap saved = android.graphics.BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // 1600×1200 scaled so its longer side is 800 keeps the 4:3 ratio, giving 800×600.
        assertEquals(800, saved.getWidth());
        assertEquals(600, saved.getHeight());
    }
}
