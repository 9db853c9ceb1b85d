/*
 * Runs the transaction jobs end to end under Robolectric against a stub server. Each test logs in
 * and opens a job from the Transaction tab or a home block, then works its screens with taps,
 * spinner choices and typed quantities. It then queries the local database for the rows kept for
 * the day close upload. Most steps are fragments in the main activity's frame container, found
 * through shown(); jobs that start their own activity are built from the started intent. Document
 * numbers are a prefix, then YY, then a counter, and each test expects the first one, ending in
 * 0001.
 */
package com.lantalio.smdms.main.transactions;

import static com.lantalio.smdms.StubSession.YY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.AppStart;
import com.lantalio.smdms.R;
import com.lantalio.smdms.StubSession;
import com.lantalio.smdms.main.MainActivity;
import com.lantalio.smdms.main.retailervisit.ui.NewSalesReturnFragment;
import com.lantalio.smdms.main.retailervisit.ui.NewSalesReturnSummaryFragment;
import com.lantalio.smdms.main.reports.salesreturnreport.SalesReturnsReportActivity;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.main.transactions.billing.billinginfo.BillingInfoFragment;
import com.lantalio.smdms.main.transactions.billing.billingproduct.BillingAddProductFragment;
import com.lantalio.smdms.main.transactions.billing.billingpreview.BillingPreviewFragment;
import com.lantalio.smdms.main.transactions.purchaseorder.PurchaseOrderTabMenuActivity;
import com.lantalio.smdms.main.transactions.salespanel.ui.SalesPanelActivity;
import com.lantalio.smdms.main.transactions.salespanel.ui.SalesPanelBatchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.function.BooleanSupplier;

/**
 * The transaction jobs as the Transaction tab and the home blocks open them, after a login
 * against the stub server: each job is done on its screens and checked where the program keeps
 * it for the day close upload.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TransactionJobsTest {

    /**
     * A fresh session per test, created in setUp and closed in tearDown; it holds the stub server
     * and the local database the assertions query.
     */
    private StubSession session;
    /**
     * Replaced by dayCloseAndLogInAgain, which logs in afresh and keeps the new main screen.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        session = new StubSession();
        main = session.login();
    }

    @After
    public void tearDown() throws Exception {
        session.close();
    }

    private static void idle() {
        // Called after each step with 300 ms, so posted work and listeners run before the next
        // tap.
        StubSession.idle(Duration.ofMillis(300));
    }

    /**
     * Polls with a 20 ms real sleep and one idle() per round, and fails with "timed out" after 30
     * seconds of wall-clock time.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            idle();
        }
    }

    /**
     * The fragment now in the main frame container; tests check its type to know which step of a
     * job is on screen.
     */
    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /**
     * Returns the first column of the first row as a string, or null when the query yields no row,
     * and closes the cursor either way. Tests join columns in SQL so several values compare as one
     * string.
     */
    private String read(String sql) {
        try (Cursor cursor = session.db.getDb().rawQuery(sql, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Taps the Transaction tab, then the tile of that name. */
    private void openTile(String name) {
        main.findViewById(R.id.navigation_transaction).performClick();
        idle();
        row(shown().requireView().findViewById(R.id.mRecyclerTransactionDashboard), name).performClick();
        idle();
    }

    /** The row of a list that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Measures to an exact width of 720 with an unspecified height, then lays out 8000 pixels
        // tall so rows up to that height get view holders. It returns the first row whose subtree
        // contains the text, and fails when none does.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 720, 8000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (hasText(item, text)) return item;
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean hasText(View view, String text) {
        // A case-sensitive substring search through the view and all its descendants.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Picks a product from a product search as the user taps its suggestion. */
    private static void pickProduct(AutoCompleteTextView search, String name) {
        // Calls the search's item click listener with the matching position, as a tap on the
        // suggestion would. It then sets the text with filtering off, so no new suggestion list
        // replaces the choice.
        ListAdapter products = search.getAdapter();
        for (int i = 0; i < products.getCount(); i++) {
            // Each suggestion is an OrderBookingVO; the first one with exactly this product name
            // is picked.
            if (name.equals(((OrderBookingVO) products.getItem(i)).getProdName())) {
                search.getOnItemClickListener().onItemClick(null, search, i, i);
                search.setText(name, false);
                idle();
                return;
            }
        }
        throw new AssertionError("no product " + name);
    }

    /** A retailer visit list (Collection, Sales Return, van sales): taps the retailer. */
    private void visit(String retailer) throws InterruptedException {
        RecyclerView retailers = shown().requireView().findViewById(R.id.recyclerview);
        // The visit list fills asynchronously, so its adapter is waited for before the row is
        // searched.
        waitFor(() -> retailers.getAdapter() != null);
        row(retailers, retailer).performClick();
        idle();
    }

    private static void confirmAlert() {
        // Presses OK on the newest dialog, the confirmation that follows a submit.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_ok_btn).performClick();
        idle();
    }

    private static void saveDialog(Dialog dialog, File out) throws Exception {
        View decor = dialog.getWindow().getDecorView();
        // Draws the dialog's window into an ARGB bitmap of its current size and writes it as a PNG
        // at full quality; AppStart.save is used for activity windows elsewhere.
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(bmp));
        try (java.io.FileOutputStream fos = new java.io.FileOutputStream(out)) {
            bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fos);
        }
    }

    private Intent nextActivity() throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so the array keeps the one the
        // lambda's call returned.
        waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void purchaseOrder_confirmedLinesAreKeptUnderTheNewPONumber() throws Exception {
        openTile("Purchase Order");
        PurchaseOrderTabMenuActivity po = Robolectric.buildActivity(PurchaseOrderTabMenuActivity.class, nextActivity()).setup().get();
        idle();
        po.findViewById(R.id.po_detail_next_btn).performClick();
        idle();
        RecyclerView products = po.findViewById(R.id.orderbooking_recyclerview);
        waitFor(() -> products.getAdapter() != null && products.getAdapter().getItemCount() > 0);
        products.measure(0, 0);
        products.layout(0, 0, 720, 4000);
        ((EditText) products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.quantity_txt)).setText("5");
        idle();
        po.findViewById(R.id.orderbooking_submit_btn).performClick();
        idle();
        AppStart.save(po, new File("target/screens/purchase_order_summary.png"));
        po.findViewById(R.id.dist_purchase_ordsummary_submit_btn).performClick();
        idle();
        confirmAlert();

        assertTrue(po.isFinishing());
        // One order line under the first PO number, quantity 5, confirmed Y and not yet uploaded
        // N.
        assertEquals("PO" + YY + "0001 5 Y N", read("SELECT invoiceNo || ' ' || OrderQty || ' ' || confirm_status || ' ' || upload FROM t_purchaseOrderBooking"));
    }

    /** Bills 12 Curd 400 g to the first retailer of the first salesman and route, and saves the bill. */
    private void billCurd() throws Exception {
        openTile("Billing");
        shown().requireView().findViewById(R.id.add_billing_button).performClick();
        idle();
        View info = shown().requireView();
        ((Spinner) info.findViewById(R.id.spinner_salesman)).setSelection(1);
        idle();
        ((Spinner) info.findViewById(R.id.spinner_route)).setSelection(1);
        idle();
        ((Spinner) info.findViewById(R.id.spinner_retailer)).setSelection(1);
        idle();
        info.findViewById(R.id.next_btn).performClick();
        idle();

        View add = shown().requireView();
        AutoCompleteTextView search = add.findViewById(R.id.bill_add_prod_search_product);
        waitFor(() -> search.getAdapter() != null);
        pickProduct(search, "Curd 400 g");
        Spinner uom = add.findViewById(R.id.uom1_spinner);
        // Chooses the EA unit by its label rather than by its position.
        for (int i = 0; i < uom.getCount(); i++) {
            if ("EA".equals(String.valueOf(uom.getItemAtPosition(i)))) uom.setSelection(i);
        }
        ((EditText) add.findViewById(R.id.edt1Quantity)).setText("12");
        idle();
        add.findViewById(R.id.bill_prod_add_btn).performClick();
        idle();
        AppStart.save(main, new File("target/screens/billing_add_product.png"));
        add.findViewById(R.id.bill_add_prod_next_btn).performClick();
        // The next tap's work replaces the add-product fragment asynchronously, so the test waits
        // for the fragment to change.
        waitFor(() -> !(shown() instanceof BillingAddProductFragment));
        idle();
        AppStart.save(main, new File("target/screens/billing_summary.png"));
        shown().requireView().findViewById(R.id.retailer_ordsummary_submit_btn).performClick();
        idle();
        confirmAlert();
    }

    /** Uploads the day's work with the sync button, then logs in again, which runs the next day start. */
    private void dayCloseAndLogInAgain() throws Exception {
        // The sync button runs the day close upload, and the wait ends when the success text is in
        // the view tree. The second login then runs the next day start.
        main.findViewById(R.id.sync_fab).performClick();
        waitFor(() -> hasText(main.getWindow().getDecorView(), main.getString(R.string.snackbar_uploaded_successfully)));
        main = session.login();
    }

    @Test
    public void billing_savedBillGetsItsSchemeFreeQty_andTakesItsLineFromStock() throws Exception {
        // The billed batch's stock is read before billing so the change can be checked.
        int stockBefore = Integer.parseInt(read("SELECT availQty FROM m_stockOnHand WHERE ProdBatchCode = 'P008-B1'"));
        billCurd();

        assertTrue(shown() instanceof BillingPreviewFragment);
        // First invoice number, complete Y, not uploaded N.
        assertEquals("INV" + YY + "0001 Y N", read("SELECT invoiceNo || ' ' || completeFlag || ' ' || uploadFlag FROM t_invoiceheader"));
        // 12 billed from the stock on hand, and 1 free under the stub's "buy 10 get 1" scheme
        assertEquals("12 1", read("SELECT totalInvoiceQty || ' ' || freeQty FROM t_invoicedetails"));
        // Only the 12 billed come off this batch; the free unit is not subtracted from it.
        assertEquals(stockBefore - 12, Integer.parseInt(read("SELECT availQty FROM m_stockOnHand WHERE ProdBatchCode = 'P008-B1'")));

        // the shared PDF's header names the retailer billed and the invoice
        shown().requireView().findViewById(R.id.preview_share_btn).performClick();
        // The share starts a chooser whose EXTRA_INTENT is the send intent; that intent's stream
        // is the PDF's URI, read through the content resolver.
        Intent share = nextActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        android.net.Uri pdfUri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        try (java.io.InputStream in = main.getContentResolver().openInputStream(pdfUri)) {
            // iText extracts the text of page 1, where the header is.
            String text = com.itextpdf.text.pdf.parser.PdfTextExtractor.getTextFromPage(new com.itextpdf.text.pdf.PdfReader(in), 1);
            assertTrue(text, text.contains("Hotel Shreyas"));
            assertTrue(text, text.contains("INV" + YY + "0001"));
        }
    }

    @Test
    public void dayClose_aBillThatCannotBeSentStopsTheUpload_andSaysSo() throws Exception {
        billCurd();
        // the bill carries a credit note, and its net amount is not a number
        session.db.getDb().execSQL("UPDATE t_invoiceheader SET totCrNoteAmt = '10.00', totNetAmt = ''");
        main.findViewById(R.id.sync_fab).performClick();
        View screen = main.getWindow().getDecorView();
        // Waits for either the failure text or the success text, so a successful upload also ends
        // the wait; the failure is then required.
        waitFor(() -> hasText(screen, main.getString(R.string.ERR_SYNCFAIL)) || hasText(screen, main.getString(R.string.snackbar_uploaded_successfully)));

        assertTrue(hasText(screen, main.getString(R.string.ERR_SYNCFAIL)));
        // nothing went up: not the invoice number the bill took, nor the sections before the bill
        assertTrue(session.server.uploaded("keyGenerator").isEmpty());
    }

    @Test
    public void billing_secondQuantityIsTakenOnce_withAutoBatchAllocation() throws Exception {
        // The EnableQty2 configuration row is added before the Billing tile is opened, so the
        // screen that reads it offers the second quantity and unit fields used below.
        session.db.getDb().execSQL("INSERT INTO c_Configuration (TableName, code) VALUES ('EnableQty2', 'Y')");
        openTile("Billing");
        shown().requireView().findViewById(R.id.add_billing_button).performClick();
        idle();
        View info = shown().requireView();
        for (int id : new int[]{R.id.spinner_salesman, R.id.spinner_route, R.id.spinner_retailer}) {
            ((Spinner) info.findViewById(id)).setSelection(1);
            idle();
        }
        info.findViewById(R.id.next_btn).performClick();
        idle();
        View add = shown().requireView();
        AutoCompleteTextView search = add.findViewById(R.id.bill_add_prod_search_product);
        waitFor(() -> search.getAdapter() != null);
        pickProduct(search, "Curd 400 g");
        String[] uoms = {"EA", "CUP"};
        // The first unit spinner gets EA and the second gets CUP, each chosen by label.
        for (int k = 0; k < 2; k++) {
            Spinner uom = add.findViewById(k == 0 ? R.id.uom1_spinner : R.id.uom2_spinner);
            for (int i = 0; i < uom.getCount(); i++) {
                if (uoms[k].equals(String.valueOf(uom.getItemAtPosition(i)))) uom.setSelection(i);
            }
        }
        ((EditText) add.findViewById(R.id.edt1Quantity)).setText("12");
        ((EditText) add.findViewById(R.id.edt2Quantity)).setText("1");
        idle();
        add.findViewById(R.id.bill_prod_add_btn).performClick();
        idle();
        add.findViewById(R.id.bill_add_prod_next_btn).performClick();
        waitFor(() -> !(shown() instanceof BillingAddProductFragment));
        idle();
        shown().requireView().findViewById(R.id.retailer_ordsummary_submit_btn).performClick();
        idle();
        confirmAlert();

        // 12 EA and 1 CUP of 24 are 36 units, all from the first batch
        assertEquals("P008-B1 36", read("SELECT group_concat(ProdBatchCode || ' ' || totalInvoiceQty) FROM t_invoicedetails"));
    }

    @Test
    public void vanSales_retailerTappedOnTheVisitIsBilled() throws Exception {
        RecyclerView blocks = main.findViewById(R.id.rcyDashboardBlock);
        // The home blocks fill asynchronously; the click then goes to the card inside the Van
        // Sales block.
        waitFor(() -> blocks.getAdapter() != null && blocks.getAdapter().getItemCount() > 0);
        row(blocks, "Van Sales").findViewById(R.id.cv_dashboard_blocks).performClick();
        idle();
        visit("BALAJI KIRANA");
        AppStart.save(main, new File("target/screens/van_sales_billing.png"));

        assertTrue(shown() instanceof BillingInfoFragment);
        View info = shown().requireView();
        assertTrue(hasText(info, "Balaji Kirana Stores"));
        info.findViewById(R.id.next_btn).performClick();
        idle();
        assertTrue(shown() instanceof BillingAddProductFragment);
        // Moving on from the info step has already written the header row for the tapped retailer.
        assertEquals("C001", read("SELECT customerCode FROM t_invoiceheader"));
    }

    @Test
    public void salesPanel_downloadedOrdersBecomeInvoices() throws Exception {
        openTile("Sales Panel");
        SalesPanelActivity panel = Robolectric.buildActivity(SalesPanelActivity.class, nextActivity()).setup().get();
        idle();
        // Allocate loads the downloaded orders; the wait needs the list visible with at least one
        // order group.
        panel.findViewById(R.id.allocate_btn).performClick();
        ExpandableListView orders = panel.findViewById(R.id.rv_sales_panel);
        waitFor(() -> orders.getVisibility() == View.VISIBLE && orders.getExpandableListAdapter() != null
                && orders.getExpandableListAdapter().getGroupCount() > 0);
        AppStart.save(panel, new File("target/screens/sales_panel.png"));
        panel.findViewById(R.id.btn_generate_invoice).performClick();
        idle();
        confirmAlert();
        // Invoices are generated asynchronously; the wait ends once the first completed one is
        // stored.
        waitFor(() -> !"0".equals(read("SELECT count(*) FROM t_invoiceheader WHERE completeFlag = 'Y'")));

        // Each downloaded order header has a completed invoice carrying its order number.
        assertEquals(read("SELECT count(*) FROM t_orderbookingheader"),
                read("SELECT count(DISTINCT orderNo) FROM t_invoiceheader WHERE completeFlag = 'Y'"));
        // Every order header still has uploadFlag N.
        assertEquals("0", read("SELECT count(*) FROM t_orderbookingheader WHERE uploadFlag <> 'N'"));
    }

    @Test
    public void salesPanel_batchPickedForALineIsAppliedOnce() throws Exception {
        openTile("Sales Panel");
        ActivityController<SalesPanelActivity> panel = Robolectric.buildActivity(SalesPanelActivity.class, nextActivity()).setup();
        idle();
        panel.get().findViewById(R.id.allocate_btn).performClick();
        ExpandableListView orders = panel.get().findViewById(R.id.rv_sales_panel);
        waitFor(() -> orders.getExpandableListAdapter() != null && orders.getExpandableListAdapter().getGroupCount() > 0);
        ExpandableListAdapter lines = orders.getExpandableListAdapter();
        // The first order's line count, compared again after the pause and resume cycles.
        int count = lines.getChildrenCount(0);
        TextView batch = lines.getChildView(0, 0, false, null, orders).findViewById(R.id.tv_batch_value);
        assertEquals("P001-B1", batch.getText().toString());
        batch.performClick();
        // The batch picker is built from the intent the tap started, and tapping its P001-B2 row
        // picks that batch.
        SalesPanelBatchActivity batches = Robolectric.buildActivity(SalesPanelBatchActivity.class, shadowOf(panel.get()).getNextStartedActivity()).setup().get();
        row(batches.findViewById(R.id.rv_batch), "P001-B2").performClick();
        // back on the panel the batch is applied; a later pause and resume leaves the order as it is
        panel.pause().resume();
        idle();
        panel.pause().resume();
        idle();

        // Same line count as before, and the first line now carries the picked batch.
        assertEquals(count, orders.getExpandableListAdapter().getChildrenCount(0));
        assertEquals("P001-B2", ((TextView) orders.getExpandableListAdapter().getChildView(0, 0, false, null, orders).findViewById(R.id.tv_batch_value)).getText().toString());
    }

    @Test
    public void salesPanel_lineTaxTakesTheCessAmountOfItsRate() throws Exception {
        session.db.getDb().execSQL("UPDATE m_product_tax_master SET cess = 12 WHERE prodCode = 'P001'");
        openTile("Sales Panel");
        SalesPanelActivity panel = Robolectric.buildActivity(SalesPanelActivity.class, nextActivity()).setup().get();
        idle();
        panel.findViewById(R.id.allocate_btn).performClick();
        ExpandableListView orders = panel.findViewById(R.id.rv_sales_panel);
        waitFor(() -> orders.getExpandableListAdapter() != null && orders.getExpandableListAdapter().getGroupCount() > 0);
        View line = orders.getExpandableListAdapter().getChildView(0, 0, false, null, orders);
        // 12 at the batch's 23.76 with no GST: the cess is 12 % of 285.12
        assertEquals("34.21", ((TextView) line.findViewById(R.id.tv_tax_value)).getText().toString());
        // Net is the line value plus the cess: 285.12 + 34.21 = 319.33.
        assertEquals("319.33", ((TextView) line.findViewById(R.id.tv_net_value_value)).getText().toString());
    }

    @Test
    public void salesReturn_returnedQtyIsSavedWithACreditNote() throws Exception {
        openTile("Sales Return");
        shown().requireView().findViewById(R.id.add_new_sales_return).performClick();
        idle();
        visit("BALAJI KIRANA");
        View entry = shown().requireView();
        AutoCompleteTextView search = entry.findViewById(R.id.sales_return_search_product);
        waitFor(() -> search.getAdapter() != null);
        pickProduct(search, "Curd 400 g");
        ((Spinner) entry.findViewById(R.id.spinnerSalesReturnType)).setSelection(1);
        ((Spinner) entry.findViewById(R.id.spinnerSalesReason)).setSelection(1);
        ((EditText) entry.findViewById(R.id.edtQuantity)).setText("3");
        idle();
        // Adds a line for the picked product with type and reason at position 1 and a quantity of
        // 3.
        entry.findViewById(R.id.btnAdd).performClick();
        idle();
        AppStart.save(main, new File("target/screens/sales_return_entry.png"));
        // The entry's submit leads to the summary fragment, whose own submit asks for
        // confirmation.
        entry.findViewById(R.id.include_sales_return_bottom).findViewById(R.id.salesreturn_submit_btn).performClick();
        waitFor(() -> !(shown() instanceof NewSalesReturnFragment));
        idle();
        shown().requireView().findViewById(R.id.include_sales_return_bottom).findViewById(R.id.salesreturn_submit_btn).performClick();
        idle();
        confirmAlert();
        waitFor(() -> !(shown() instanceof NewSalesReturnSummaryFragment));

        assertEquals("C001 Y N", read("SELECT customerCode || ' ' || completeFlag || ' ' || uploadFlag FROM t_salesreturnheader"));
        // The return also writes a credit note row for the customer, not yet uploaded, found by a
        // reason or remark that mentions Return.
        assertEquals("C001 N", read("SELECT customerCode || ' ' || uploadFlag FROM m_salesdbcrnote WHERE dbCRReason LIKE '%Return%' OR remarks LIKE '%Return%'"));

        // the save returns to the Transaction screen: its Sales Return tile lists the return with its amount
        row(shown().requireView().findViewById(R.id.mRecyclerTransactionDashboard), "Sales Return").performClick();
        idle();
        ExpandableListView returns = shown().requireView().findViewById(R.id.sales_return_explistview);
        waitFor(() -> returns.getExpandableListAdapter() != null);
        idle();
        // The Sales Return list shows the saved return's amount with the rupee sign.
        assertTrue(hasText(returns, "₹ 87.99"));

        // it goes up at day close, and the next day start brings it to the Sales Return Report
        dayCloseAndLogInAgain();
        main.findViewById(R.id.navigation_reports).performClick();
        idle();
        row(shown().requireView().findViewById(R.id.report_menu_recyclerview), "Sales Return Report").performClick();
        SalesReturnsReportActivity report = Robolectric.buildActivity(SalesReturnsReportActivity.class, nextActivity()).setup().get();
        RecyclerView reported = report.findViewById(R.id.rv_sales_returns_report);
        waitFor(() -> reported.getAdapter() != null && reported.getAdapter().getItemCount() > 0);
        // Tapping the return's row expands it; its lines are in a nested list, searched again
        // after the tap.
        row(reported, "SR" + YY + "0001").findViewById(R.id.parent_layout).performClick();
        idle();
        View line = row(row(reported, "SR" + YY + "0001").findViewById(R.id.child_sales_list_item), "Curd 400 g");
        // The report line shows the 3 returned and a purchase price of 35.00.
        assertEquals("3", ((TextView) line.findViewById(R.id.quantity)).getText().toString());
        assertEquals("35.00", ((TextView) line.findViewById(R.id.purch_pri_txt)).getText().toString());
    }

    @Test
    public void salesReturn_editChangesTheTappedLine() throws Exception {
        // Set before any screen is built and cleared in finally, so the property does not carry
        // into later tests.
        System.setProperty("robolectric.useRealSpinnerSelection", "true"); // a second pick meets the batch listener
        try {
            openTile("Sales Return");
            shown().requireView().findViewById(R.id.add_new_sales_return).performClick();
            idle();
            visit("BALAJI KIRANA");
            View entry = shown().requireView();
            AutoCompleteTextView search = entry.findViewById(R.id.sales_return_search_product);
            waitFor(() -> search.getAdapter() != null);
            String[] products = {"Curd 400 g", "Curd 1 kg"};
            for (String product : products) {
                pickProduct(search, product);
                ((Spinner) entry.findViewById(R.id.spinnerSalesReturnType)).setSelection(1);
                ((Spinner) entry.findViewById(R.id.spinnerSalesReason)).setSelection(1);
                ((EditText) entry.findViewById(R.id.edtQuantity)).setText("3");
                idle();
                entry.findViewById(R.id.btnAdd).performClick();
                idle();
            }
            RecyclerView lines = entry.findViewById(R.id.salesreturn_recyclerview);
            // Edits each line's quantity to 4 + i through its own edit dialog, so the first line
            // must end at 4 and the second at 5.
            for (int i = 0; i < 2; i++) {
                row(lines, products[i]).findViewById(R.id.iv_edit).performClick();
                idle();
                Dialog edit = ShadowDialog.getLatestDialog();
                ((EditText) edit.findViewById(R.id.edtQuantity)).setText(String.valueOf(4 + i));
                edit.findViewById(R.id.editSalesreturn_submit_btn).performClick();
                idle();
            }

            assertEquals("4", ((TextView) row(lines, products[0]).findViewById(R.id.order_qty_txt)).getText().toString());
            assertEquals("5", ((TextView) row(lines, products[1]).findViewById(R.id.order_qty_txt)).getText().toString());
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    @Test
    public void collection_cashIsSpreadOverThePendingBill() throws Exception {
        // a bill made in the app goes up at day close and is pending at the next day start, beside an older one
        billCurd();
        // The bill just made is uploaded and comes back as pending at the next login.
        dayCloseAndLogInAgain();
        openTile("Collection");
        visit("HOTEL SHREYAS");
        // each bill's age is counted from its date: the older one (15 December 2025) is past the 15 credit days
        RecyclerView bills = shown().requireView().findViewById(R.id.outstanding_rv);
        View older = row(bills, "INV250403");
        // Age in whole days from the older bill's date, taken in the system time zone, to today.
        long age = ChronoUnit.DAYS.between(Instant.ofEpochMilli(1765756800000L).atZone(ZoneId.systemDefault()).toLocalDate(), LocalDate.now());
        assertEquals(String.valueOf(age), ((TextView) older.findViewById(R.id.tv_pending_days)).getText().toString());
        // The older bill is past its credit days and uses the red drawable; today's bill, 0 days
        // old, uses the green one.
        assertEquals(R.drawable.red_circle_bg, shadowOf(older.findViewById(R.id.statusCircle).getBackground()).getCreatedFromResId());
        View today = row(bills, "INV" + YY + "0001");
        assertEquals("0", ((TextView) today.findViewById(R.id.tv_pending_days)).getText().toString());
        assertEquals(R.drawable.green_circle_bg, shadowOf(today.findViewById(R.id.statusCircle).getBackground()).getCreatedFromResId());
        shown().requireView().findViewById(R.id.outstanding_next_btn).performClick();
        idle();
        View collection = shown().requireView();
        // Cash of 2000 is entered and submitted, then the collection screen and the next screen
        // are each submitted in turn.
        collection.findViewById(R.id.cash_layout).performClick();
        idle();
        ((EditText) collection.findViewById(R.id.cash_amount_edt)).setText("2000");
        collection.findViewById(R.id.cash_submit_btn).performClick();
        idle();
        collection.findViewById(R.id.collection_submit_btn).performClick();
        idle();
        AppStart.save(main, new File("target/screens/collection_pending.png"));
        shown().requireView().findViewById(R.id.submit_btn).performClick();
        idle();

        // First collection number, mode CA, an amount of 2000, not yet uploaded.
        assertEquals("COL" + YY + "0001 CA 2000 N", read("SELECT collectionNo || ' ' || collectionMode || ' ' || collectionAmt || ' ' || uploadFlag FROM t_collection"));
        // the older bill is settled and the rest goes to the bill made in the app
        assertEquals("INV250403 1875.0, INV" + YY + "0001 125.0", read("SELECT group_concat(adjustRefNo || ' ' || adjustmentAmt, ', ') FROM (SELECT * FROM t_billAdjustment ORDER BY adjustRefNo)"));
        // 1875 clears the older bill to 0.00, and 125 leaves 244.56 on today's, so that bill was
        // 369.56; the balances are ordered by invoice number.
        assertEquals("0.00 244.56", read("SELECT group_concat(printf('%.2f', balanceOS), ' ') FROM (SELECT * FROM m_pendingBills WHERE customerCode = 'C004' ORDER BY invoiceNo)"));
    }

    @Test
    public void purchaseReceipt_confirmedInvoiceRaisesStock_withTheCratesReturnedOnIt() throws Exception {
        // The stock of the batch on the uploaded receipt is read before confirming it.
        int stockBefore = Integer.parseInt(read("SELECT availQty FROM m_stockOnHand WHERE ProdBatchCode = 'P001-B2'"));
        openTile("Purchase Receipt");
        RecyclerView invoices = shown().requireView().findViewById(R.id.rv_2);
        waitFor(() -> invoices.getAdapter() != null);
        AppStart.save(main, new File("target/screens/purchase_receipt_list.png"));
        row(invoices, "PI260101").performClick();
        idle();
        RecyclerView lines = shown().requireView().findViewById(R.id.orderbooking_recyclerview);
        waitFor(() -> lines.getAdapter() != null);
        AppStart.save(main, new File("target/screens/purchase_receipt_lines.png"));
        shown().requireView().findViewById(R.id.orderbooking_submit_btn).performClick();
        idle();
        // Confirming the lines opens a dialog for the logistic materials returned with the
        // receipt; 30 crates and 4 ice boxes are entered.
        Dialog returns = ShadowDialog.getLatestDialog();
        RecyclerView materials = returns.findViewById(R.id.recyclerView);
        ((EditText) row(materials, "Milk crate").findViewById(R.id.quantity)).setText("30");
        ((EditText) row(materials, "Ice box").findViewById(R.id.quantity)).setText("4");
        idle();
        saveDialog(returns, new File("target/screens/purchase_receipt_returns.png"));
        returns.findViewById(R.id.submit_button).performClick();
        idle();
        confirmAlert();

        // Confirming the receipt adds its line's 48 received units to the batch.
        assertEquals(stockBefore + 48, Integer.parseInt(read("SELECT availQty FROM m_stockOnHand WHERE ProdBatchCode = 'P001-B2'")));
        // Four confirmed, unuploaded rows for the invoice, all under the first GRN number.
        assertEquals("4 GRN" + YY + "0001", read("SELECT count(*) || ' ' || group_concat(DISTINCT grnNo) FROM t_purchaseinvoice WHERE invoiceNo = 'PI260101' AND confirm_status = 'Y' AND uploadFlag = 'N'"));
        // One stock row per material, ordered by code.
        assertEquals("CRATE 30 N, ICEBOX 4 N", read("SELECT group_concat(materialCode || ' ' || returnedQty || ' ' || uploadFlag, ', ') FROM (SELECT * FROM t_logisticMaterialStock ORDER BY materialCode)"));
    }

    @Test
    public void logisticMaterial_enteredReturnsAreStoredForUpload() throws Exception {
        openTile("Logistic Material");
        RecyclerView materials = shown().requireView().findViewById(R.id.product_recyclerview);
        waitFor(() -> materials.getAdapter() != null && materials.getAdapter().getItemCount() > 0);
        ((EditText) row(materials, "Milk crate").findViewById(R.id.quantity)).setText("25");
        idle();
        AppStart.save(main, new File("target/screens/logistic_material.png"));
        shown().requireView().findViewById(R.id.submit_button).performClick();
        idle();

        // The untouched ice box row stays at 0 with uploadFlag Y, while the entered crates wait
        // for upload with N.
        assertEquals("CRATE 25 N, ICEBOX 0 Y", read("SELECT group_concat(materialCode || ' ' || returnedQty || ' ' || uploadFlag, ', ') FROM (SELECT * FROM t_logisticMaterialStock ORDER BY materialCode)"));
    }

    @Test
    public void logisticMaterial_aRefusedSubmitAddsNothingToTheNextOne() throws Exception {
        openTile("Logistic Material");
        RecyclerView materials = shown().requireView().findViewById(R.id.product_recyclerview);
        waitFor(() -> materials.getAdapter() != null && materials.getAdapter().getItemCount() > 0);
        ((EditText) row(materials, "Milk crate").findViewById(R.id.quantity)).setText("25");
        ((EditText) row(materials, "Ice box").findViewById(R.id.quantity)).setText("9");
        idle();
        // Submitted once with both quantities, then again with the ice box emptied. The crate row
        // must still read 25, not the sum of both submits.
        shown().requireView().findViewById(R.id.submit_button).performClick();
        idle();
        ((EditText) row(materials, "Ice box").findViewById(R.id.quantity)).setText("");
        idle();
        shown().requireView().findViewById(R.id.submit_button).performClick();
        idle();

        assertEquals("25 N", read("SELECT returnedQty || ' ' || uploadFlag FROM t_logisticMaterialStock WHERE materialCode = 'CRATE'"));
    }
}
