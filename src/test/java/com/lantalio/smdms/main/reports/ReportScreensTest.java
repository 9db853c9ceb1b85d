/*
 * Drives the report screens end to end under Robolectric against a stub server. Each test logs in,
 * opens the Reports tab, taps a report's tile and builds the activity from the intent that tap
 * started, then polls the view tree until the expected texts appear. setUp posts one day close
 * before the login: an invoice of 105.00 net, a purchase receipt of 48 units and a sales return.
 * The report data the screens read is therefore in place when they open. Some tests then change
 * the local database, dialogs or tabs and check totals, sharing, printing, mailing or a reload.
 */
package com.lantalio.smdms.main.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lantalio.smdms.RecordingPrintManager;
import com.lantalio.smdms.R;
import com.lantalio.smdms.StubSession;
import com.google.android.material.tabs.TabLayout;
import com.lantalio.smdms.main.ChannelWiseReportActivity;
import com.lantalio.smdms.main.CustomerWiseSalesReportActivity;
import com.lantalio.smdms.main.MTDProdHierProductWiseSalesReportActivity;
import com.lantalio.smdms.main.MainFilterActivity;
import com.lantalio.smdms.main.OnlineReportsActivity;
import com.lantalio.smdms.main.SalesReturnsPrintActivity;
import com.lantalio.smdms.printer.PrintJobMonitorService;
import com.lantalio.smdms.main.ProductSchFocusMustSellMasterActivity;
import com.lantalio.smdms.main.SchemeDetailsReportActivity;
import com.lantalio.smdms.main.reports.gstreport.GSTReportActivity;
import com.lantalio.smdms.main.DayWeekWiseReportActivity;
import com.lantalio.smdms.main.MainActivity;
import com.lantalio.smdms.AppStart;
import com.lantalio.smdms.main.MtdSalesmanRouteWiseReportActivity;
import com.lantalio.smdms.main.PreviousPOStatusReportActivity;
import com.lantalio.smdms.main.SFAApplication;
import com.lantalio.smdms.main.SalesReportHearderActivity;
import com.lantalio.smdms.main.assortment.AssortmentDetailsActivity;
import com.lantalio.smdms.main.reports.creditnotereport.CreditNoteRetailerReportActivity;
import com.lantalio.smdms.main.reports.purchaseinvoicereport.PurchaseInvoiceReportActivity;
import com.lantalio.smdms.main.reports.salesreturnreport.SalesReturnsReportActivity;
import com.lantalio.smdms.service.WebServices;
import com.lantalio.smdms.stub.StubServer;
import com.lantalio.smdms.util.SFASharedPref;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/**
 * The reports as the Reports tab opens them: the day's work went up at a day close (an invoice,
 * a purchase receipt, a sales return), the next login's day start brought the month's report data
 * down, and each report screen fills its table from that data and shows the rows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = RecordingPrintManager.class)
public class ReportScreensTest {

    /**
     * A fresh session per test, created in setUp and closed in tearDown; it holds the stub server
     * and the local database that some tests query and change.
     */
    private StubSession session;
    /**
     * The main screen returned by the login; every report is reached from its bottom navigation.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The recorded print documents live in a static list, so they are emptied here. Otherwise
        // a document from an earlier test would end the print test's wait at once.
        RecordingPrintManager.documents.clear();
        session = new StubSession();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Gives the active network the internet capability, so connectivity checks in the app see
        // a connection.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        // Must come before the login, because the day start that login runs then downloads report
        // data that already holds these transactions.
        uploadYesterdaysWork(session.server);
        main = session.login();
    }

    @After
    public void tearDown() throws Exception {
        session.close();
    }

    /** What a day close sends: today's invoice, a purchase receipt and a sales return. */
    private static void uploadYesterdaysWork(StubServer server) throws Exception {
        // A direct login call through the web service yields the token the later request needs.
        JSONObject user = new JSONObject(WebServices.callSettingWS("{\"loginCode\":\"d001\",\"password\":\"d001@123\"}",
                server.baseUrl() + StubServer.LOGIN));
        // The token is written to shared preferences before the day close request below goes out.
        SFASharedPref.getOurInstance().writeString("pref_auth_token", user.getString("token"));
        JsonObject line = new JsonObject();
        line.addProperty("prodCode", "P001");
        line.addProperty("prodBatchCode", "P001-B2");
        // One line: 4 at 25.0 is 100.0 gross, and 5.0 tax makes 105.0 net, the total the sales
        // reports later show.
        line.addProperty("totalInvoiceQty", 4);
        line.addProperty("sellRate", 25.0);
        line.addProperty("grossAmt", 100.0);
        line.addProperty("taxAmt", 5.0);
        line.addProperty("netAmt", 105.0);
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject invoice = new JsonObject();
        invoice.addProperty("distrCode", "D001");
        invoice.addProperty("invoiceNo", "INV-T1");
        // Dated today in dd-MM-yyyy, so the invoice falls within the current period of the
        // month-to-date reports.
        invoice.addProperty("invoiceDt", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()));
        invoice.addProperty("customerCode", "C001");
        invoice.addProperty("salesmanCode", "SM01");
        invoice.addProperty("routeCode", "RT01");
        invoice.addProperty("totGrossAmt", 100.0);
        invoice.addProperty("totTaxAmt", 5.0);
        invoice.addProperty("totNetAmt", 105.0);
        invoice.add("invoiceDetailsList", lines);
        JsonArray invoices = new JsonArray();
        invoices.add(invoice);
        // One timestamp in epoch milliseconds serves both the receipt and the return; grnDt is
        // sent as a JSON number and returnDt as a string.
        long now = System.currentTimeMillis();
        JSONObject request = new JSONObject();
        // Each section goes gzipped under its own key of the day close request.
        request.put("invoiceHeader", StubServer.gzip(invoices.toString()));
        request.put("purchaseInvoice", StubServer.gzip("[{\"distrCode\":\"D001\",\"invoiceNo\":\"PI260101\",\"grnNo\":\"GRN1\","
                + "\"grnDt\":" + now + ",\"prodCode\":\"P001\",\"prodBatchCode\":\"P001-B2\",\"receivedQty\":48}]"));
        // Two returned at sellRate 25 gives the 50.00 gross the return report totals; returnAmt
        // 52.5 is its net.
        request.put("salesReturnHeader", StubServer.gzip("[{\"distrCode\":\"D001\",\"salesReturnNo\":\"SR-T1\",\"salesmanCode\":\"SM01\","
                + "\"routeCode\":\"RT01\",\"customerCode\":\"C001\",\"returnDt\":\"" + now + "\",\"salesReturnDetailsList\":[{"
                + "\"prodCode\":\"P001\",\"prodBatchCode\":\"P001-B2\",\"returnQty\":2,\"stockType\":\"S\",\"reasonCode\":1,"
                + "\"sellRate\":25,\"returnAmt\":52.5,\"mrp\":27}]}]"));
        // The response is not read; only what the server stores from this upload matters to the
        // tests.
        WebServices.callSettingWS(request.toString(), server.baseUrl() + StubServer.DAY_CLOSE);
    }

    /**
     * Polls until the condition holds and fails with "timed out" after 30 seconds of wall-clock
     * time. Each round sleeps 20 ms of real time and also runs the main looper 100 ms ahead, so
     * both real threads and posted or delayed tasks can progress.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Returns the first shown, laid-out TextView whose whole text equals the given one, or null.
     * findViewsWithText matches any text containing the string regardless of case, so the
     * contentEquals check rejects "INV-T10" when "INV-T1" is wanted. The width check skips views
     * not yet measured.
     */
    private static TextView find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && view.getWidth() > 0 && text.contentEquals(((TextView) view).getText())) {
                return (TextView) view;
            }
        }
        return null;
    }

    /** Waits until the screen shows each text. */
    private static void assertShows(Activity activity, String... texts) throws InterruptedException {
        // Each text gets its own wait in turn, so the call fails only if one of them never appears
        // within its 30 seconds.
        View root = activity.getWindow().getDecorView();
        for (String text : texts) {
            waitFor(() -> find(root, text) != null);
        }
    }

    /** Taps the report's tile on the Reports tab and opens the screen it starts. */
    private <T extends Activity> T openReport(String tile, Class<T> screen) throws Exception {
        // Selecting the Reports tab and idling lets its menu list be built before a tile is
        // searched.
        main.findViewById(R.id.navigation_reports).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return openTile(R.id.report_menu_recyclerview, tile, screen);
    }

    /** Taps the tile of the list and opens the screen it starts. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T openTile(int list, String tile, Class<T> screen) throws Exception {
        tapTile(list, tile);
        // getNextStartedActivity removes the intent from the queue, so the one-element array keeps
        // the intent that the lambda's successful call returned.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        // Robolectric only records the start. The test checks that the intent targets the expected
        // class, then builds and sets up the screen with that intent so its extras arrive.
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return (T) Robolectric.buildActivity((Class<Activity>) screen, next[0]).setup().get();
    }

    /** Scrolls the list to the tile and taps it. */
    private void tapTile(int list, String tile) {
        RecyclerView tiles = main.findViewById(list);
        View tileView = null;
        // The list binds only rows near its visible area. So it scrolls one position at a time and
        // searches after each layout, until the tile appears or the adapter's positions run out.
        for (int i = 0; tileView == null && i < tiles.getAdapter().getItemCount(); i++) {
            tiles.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            tileView = find(tiles, tile);
        }
        assertNotNull(tile + " is not offered", tileView);
        // Climbs from the matched label up to the list's direct child, the row view, and clicks
        // that row.
        while (!(tileView.getParent() instanceof RecyclerView)) {
            tileView = (View) tileView.getParent();
        }
        tileView.performClick();
    }

    @Test
    public void poStatusShowsThePreviousOrders() throws Exception {
        PreviousPOStatusReportActivity report = openReport("PO Status", PreviousPOStatusReportActivity.class);
        assertShows(report, "PO251201", "Approved");
    }

    @Test
    public void salesReportShowsTheMonthsInvoices() throws Exception {
        SalesReportHearderActivity report = openReport("Sales Report", SalesReportHearderActivity.class);
        assertShows(report, "INV-T1", "Balaji Kirana Stores", "Ravi Kumar");
        // The single invoice of 105.0 net makes the screen's net total 105.00.
        assertEquals("105.00", ((TextView) report.findViewById(R.id.total_net_amt_txt)).getText().toString());
    }

    @Test
    public void salesReportIsSharedAsAnExcelSheetOfItsInvoices() throws Exception {
        SalesReportHearderActivity report = openReport("Sales Report", SalesReportHearderActivity.class);
        assertShows(report, "INV-T1");
        // The share button writes the sheet into a folder named pdf under the app's files
        // directory and starts a send intent whose stream is the sheet's FileProvider URI.
        report.findViewById(R.id.iv_share).performClick();
        Intent share = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri sheet = share.getParcelableExtra(Intent.EXTRA_STREAM);
        File[] written = new File(SFAApplication.getLocalFilesDir(), "pdf").listFiles();
        // Exactly one file in that folder, so the sheet the share wrote is known.
        assertEquals(1, written.length);
        assertEquals(FileProvider.getUriForFile(report, "com.lantalio.smdms.amul.fileprovider", written[0]), sheet);
        try (HSSFWorkbook workbook = new HSSFWorkbook(new FileInputStream(written[0]))) {
            // Row 0 holds the headers and row 1 the only invoice: its number in column 1, the
            // customer in column 4 and the net amount as text in column 8.
            Row invoice = workbook.getSheetAt(0).getRow(1);
            assertEquals("INV-T1", invoice.getCell(1).getStringCellValue());
            assertEquals("Balaji Kirana Stores", invoice.getCell(4).getStringCellValue());
            assertEquals("105.00", invoice.getCell(8).getStringCellValue());
        }
    }

    @Test
    public void dayWeekWiseSalesListsTheDaysCustomers() throws Exception {
        DayWeekWiseReportActivity report = openReport("Day Week Wise Sales", DayWeekWiseReportActivity.class);
        // This report shows the customer name in upper case, unlike the sales report.
        assertShows(report, "BALAJI KIRANA STORES", "105.00");
    }

    @Test
    public void channelWiseSalesShowsTheCustomersChannel() throws Exception {
        ChannelWiseReportActivity report = openReport("Channel Wise Sales", ChannelWiseReportActivity.class);
        assertShows(report, "General Trade");
    }

    @Test
    public void purchaseInvoiceShowsTheReceivedInvoice() throws Exception {
        PurchaseInvoiceReportActivity report = openReport("Purchase Invoice", PurchaseInvoiceReportActivity.class);
        assertShows(report, "PI260101");
    }

    @Test
    public void purchaseInvoiceTotalsTakeTheInvoicesCreditAdjustmentOnce() throws Exception {
        PurchaseInvoiceReportActivity report = openReport("Purchase Invoice", PurchaseInvoiceReportActivity.class);
        assertShows(report, "PI260101");
        // a second line on the invoice, which carries a credit adjustment of 10, and the report opened again
        android.database.sqlite.SQLiteDatabase db = session.db.getDb();
        // Copies the invoice's one line into a temp table and changes its batch code there, so the
        // insert adds a second line under the same invoice number.
        db.execSQL("CREATE TEMP TABLE line AS SELECT * FROM r_purchase_invoice_report_detail WHERE invoiceNo = 'PI260101'");
        db.execSQL("UPDATE line SET prodBatchCode = prodBatchCode || '-2'");
        db.execSQL("INSERT INTO r_purchase_invoice_report_detail SELECT * FROM line");
        // Both lines now carry a credit adjustment of 10; a total of 20 would mean the invoice's
        // adjustment was added once per line.
        db.execSQL("UPDATE r_purchase_invoice_report_detail SET creditAdjAmt = 10 WHERE invoiceNo = 'PI260101'");
        // A new activity built from the same intent loads the report again from the changed table.
        report = Robolectric.buildActivity(PurchaseInvoiceReportActivity.class, report.getIntent()).setup().get();
        assertShows(report, "PI260101");
        assertEquals("₹ 10.00", ((TextView) report.findViewById(R.id.total_credit_adj_amt_txt)).getText().toString());
    }

    @Test
    public void salesmanRouteWiseSalesShowsTheSalesman() throws Exception {
        MtdSalesmanRouteWiseReportActivity report = openReport("Salesman/Route Wise Sales", MtdSalesmanRouteWiseReportActivity.class);
        assertShows(report, "Ravi Kumar", "105.00");
    }

    @Test
    public void salesReturnReportShowsTheReturn() throws Exception {
        SalesReturnsReportActivity report = openReport("Sales Return Report", SalesReturnsReportActivity.class);
        assertShows(report, "SR-T1", "Balaji Kirana Stores");
        // Gross 50.00 is 2 returned at 25; net 52.50 is the uploaded returnAmt.
        assertEquals("₹ 50.00", ((TextView) report.findViewById(R.id.total_gross_amt_txt)).getText().toString());
        assertEquals("₹ 52.50", ((TextView) report.findViewById(R.id.total_net_amt_txt)).getText().toString());
    }

    @Test
    public void salesReturnReportKeepsItsRowsWhenThePickerIsClosedWithNoDate() throws Exception {
        SalesReturnsReportActivity report = openReport("Sales Return Report", SalesReturnsReportActivity.class);
        assertShows(report, "SR-T1");
        report.findViewById(R.id.date_picker_img).performClick();
        // OK on the picker is pressed without any date having been chosen.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // turning the date order loads the rows again
        RecyclerView rows = report.findViewById(R.id.rv_sales_returns_report);
        // Keeps the adapter in place now; the wait below ends once a reload installs a new one, or
        // once the list is hidden.
        RecyclerView.Adapter<?> shown = rows.getAdapter();
        report.findViewById(R.id.txt_srn_date).performClick();
        waitFor(() -> rows.getAdapter() != shown || !rows.isShown());
        // The one return is still listed after the reload.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** Opens the Assorted Custom Mapping report and waits for the kit's two rows. */
    private AssortmentDetailsActivity openAssortment() throws Exception {
        main.findViewById(R.id.navigation_reports).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // tapped again, the tab slides up the module's whole menu, which alone offers this report
        main.findViewById(R.id.navigation_reports).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AssortmentDetailsActivity report = openTile(R.id.rv_bottom_sheet_menu, "Assorted Custom Mapping", AssortmentDetailsActivity.class);
        RecyclerView rows = report.findViewById(R.id.rv_assortment);
        // Waits for exactly two adapter rows, the count the kit gives on this screen.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        return report;
    }

    @Test
    public void assortedCustomMappingShowsTheKitWithItsChildren() throws Exception {
        AssortmentDetailsActivity report = openAssortment();
        RecyclerView rows = report.findViewById(R.id.rv_assortment);
        // One more idle lets the rows bound during the wait be drawn before the screenshot.
        shadowOf(Looper.getMainLooper()).idle();
        // Saves a picture of the screen under target/screens; the assertions below do not read it.
        AppStart.save(report, new File("target/screens/assortment.png"));
        // findViewsWithText matches substrings regardless of case, so each name only has to appear
        // somewhere inside the list.
        for (String text : new String[]{"Breakfast Kit", "Toned Milk 500 ml", "Table Butter 100 g"}) {
            ArrayList<View> found = new ArrayList<>();
            rows.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            assertTrue(text, !found.isEmpty());
        }
    }

    @Test
    public void assortedCustomMappingKeepsTheChosenBrandsRows() throws Exception {
        AssortmentDetailsActivity report = openAssortment();
        RecyclerView rows = report.findViewById(R.id.rv_assortment);
        // Dairy, then Butter & Ghee: of the kit's milk and butter only the butter stays
        report.findViewById(R.id.brand_filter_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        for (int list : new int[]{R.id.filter_recyclerview1, R.id.filter_recyclerview2}) {
            RecyclerView level = dialog.findViewById(list);
            // Each level's list is measured and laid out by hand, so that position 0 has a view
            // holder to click.
            level.measure(0, 0);
            level.layout(0, 0, 480, 2000);
            level.findViewHolderForAdapterPosition(0).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        dialog.findViewById(R.id.brand_apply_txt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After applying the filter one row remains, and it holds the butter.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertNotNull(find(rows, "Table Butter 100 g"));
    }

    @Test
    public void creditNoteReportShowsTheRetailersNote() throws Exception {
        CreditNoteRetailerReportActivity report = openReport("Credit Note Retailer Report", CreditNoteRetailerReportActivity.class);
        assertShows(report, "CRN250011", "350.00");
    }

    @Test
    public void schemeReportShowsTheDistributorsSchemes() throws Exception {
        SchemeDetailsReportActivity report = openReport("Scheme Report", SchemeDetailsReportActivity.class);
        assertShows(report, "SCH001", "Buy 10 Curd 400 g get 1 free");
    }

    @Test
    public void schemeProductReportShowsTheProductsOnScheme() throws Exception {
        ProductSchFocusMustSellMasterActivity report = openReport("Scheme Product Report", ProductSchFocusMustSellMasterActivity.class);
        // The tile starts the screen with a ScreenName extra equal to the tile's title.
        assertEquals("Scheme Product Report", report.getIntent().getStringExtra("ScreenName"));
        assertShows(report, "Curd 400 g");
    }

    @Test
    public void customerWiseSalesShowsTheCustomersTotal() throws Exception {
        CustomerWiseSalesReportActivity report = openReport("Customer Wise Sales", CustomerWiseSalesReportActivity.class);
        assertShows(report, "BALAJI KIRANA STORES");
        // The customer total equals the single invoice's 105.00 net.
        assertEquals("105.00", ((TextView) report.findViewById(R.id.total_value)).getText().toString());
    }

    @Test
    public void mtdProductSalesShowsTheProductThenItsBrand() throws Exception {
        MTDProdHierProductWiseSalesReportActivity report = openReport("MTD Product Sales", MTDProdHierProductWiseSalesReportActivity.class);
        assertShows(report, "Toned Milk 500 ml", "105.00");
        TabLayout tabs = report.findViewById(R.id.tracker_sliding_tabs);
        // Selecting the second tab switches the screen to the brand level, where the product's
        // brand must appear.
        tabs.getTabAt(1).select();
        assertShows(report, "Sunrise Milk");
    }

    @Test
    public void mtdProductSalesLeftAtOnce_closesWithoutLoadingItsTabs() throws Exception {
        MTDProdHierProductWiseSalesReportActivity report = openReport("MTD Product Sales", MTDProdHierProductWiseSalesReportActivity.class);
        // opened once more and left at once, before its tabs start loading 200 ms after they are shown
        Robolectric.buildActivity(MTDProdHierProductWiseSalesReportActivity.class, report.getIntent()).setup().pause().stop().destroy();
        // 300 ms passes the 200 ms delay, so any load the destroyed screen left scheduled would
        // run now; the first screen must still show its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertShows(report, "Toned Milk 500 ml");
    }

    @Test
    public void gstReportIsMailedToTheDistributor() throws Exception {
        GSTReportActivity report = openReport("GST Report", GSTReportActivity.class);
        // GSTR2 is chosen before sending, and the mail's first line is checked for it.
        report.findViewById(R.id.gstr2_rb).performClick();
        report.findViewById(R.id.send_btn).performClick();
        // The screen finishes once sending is done, so the outbox's last entry is this report's
        // mail.
        waitFor(report::isFinishing);
        String mail = session.server.outbox().get(session.server.outbox().size() - 1);
        assertTrue(mail, mail.startsWith("MAIL to ganesh.distributors@example.com: GSTR2"));
    }

    @Test
    public void salesReturnPrintPrintsTheReturnsOfTheChosenDays() throws Exception {
        SalesReturnsPrintActivity report = openReport("Sales Return Print", SalesReturnsPrintActivity.class);
        // Frames wait for the clock, so the date picker's smooth scroll ends as time passes.
        ShadowChoreographer.setPaused(true);
        // Sets the start date, then the end date. Each field opens a picker, one second of looper
        // time lets it settle, OK accepts its date, and another second lets the screen react.
        for (int field : new int[]{R.id.bill_start_date_et, R.id.bill_end_date_et}) {
            report.findViewById(field).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertShows(report, "SR-T1");
        // a tap presses the box before it clicks
        View selectAll = report.findViewById(R.id.select_all_checkbox);
        selectAll.setPressed(true);
        selectAll.performClick();
        report.findViewById(R.id.bill_printer_btn).performClick();
        // Waits until the print manager shadow has recorded a document, then checks that the app
        // also started the print job monitor service.
        waitFor(() -> !RecordingPrintManager.documents.isEmpty());
        assertEquals(PrintJobMonitorService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void onlineReportsStayShut_whenTheirTemplatesCannotBeSaved() throws Exception {
        // the downloaded templates cannot be stored: their field table is gone
        session.db.getDb().execSQL("DROP TABLE r_reportFieldMapping");
        main.findViewById(R.id.navigation_reports).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tapTile(R.id.report_menu_recyclerview, "Online Reports");
        View screen = main.getWindow().getDecorView();
        // Waits for either outcome: a started activity or a snackbar. peekNextStartedActivity
        // leaves the intent queued, so the assertNull below sees any activity that was started.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null
                || screen.findViewById(com.google.android.material.R.id.snackbar_text) != null);

        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void onlineReportShowsTheChosenReportInTheChartPage() throws Exception {
        OnlineReportsActivity report = openReport("Online Reports", OnlineReportsActivity.class);
        // The report first starts the filter screen for a result; the test builds that screen from
        // the intent it captured.
        Intent filterIntent = shadowOf(report).getNextStartedActivityForResult().intent;
        MainFilterActivity filter = Robolectric.buildActivity(MainFilterActivity.class, filterIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        filter.findViewById(R.id.btn_view_report).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // View report finishes the filter with a result intent, which the next line hands back to
        // the report as the framework would.
        assertTrue(filter.isFinishing());
        shadowOf(report).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        WebView page = report.findViewById(R.id.web);
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        // The chart page is a local asset loaded into the WebView.
        assertEquals("file:///android_asset/tableChart.html", shadowOf(page).getLastLoadedUrl());
        // Fetches the object registered for the page as "Android" and calls its getJSONData by
        // reflection. setAccessible allows the call even when that object's class is not public.
        Object android = shadowOf(page).getJavascriptInterface("Android");
        java.lang.reflect.Method getJSONData = android.getClass().getMethod("getJSONData");
        getJSONData.setAccessible(true);
        String table = (String) getJSONData.invoke(android);
        assertTrue(table, table.contains("Toned Milk 500 ml"));
    }
}
