/*
 * Exercises the stock screens under Robolectric: each test logs in through a StubSession, as a
 * chosen user where needed, opens a screen from a tile or a home block, and enters quantities as a
 * user would. Most of these screens are fragments placed in MainActivity's frame_container, and
 * shown() returns that fragment so a test can see which step a flow reached. The Current Stock
 * report is a started activity, built from the intent its tile recorded. Outcomes are read
 * straight from the session database, from m_stockOnHand for quantities and from the pending lists
 * for what is kept to send. Where the starting stock could vary, the expected figures are read
 * from the database before or alongside the screen rather than written as fixed totals.
 */
package com.lantalio.smdms.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lantalio.smdms.AppStart;
import com.lantalio.smdms.R;
import com.lantalio.smdms.StubSession;
import com.lantalio.smdms.main.stock.StockManagementFragment;
import com.lantalio.smdms.main.stock.StockManagementInsertModel;
import com.lantalio.smdms.main.transactions.batchtransfer.ui.BatchTransferSummaryFragment;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.time.Duration;
import java.util.List;

/** The stock jobs (jobs.md F), each opened from its menu tile or home block after a login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StockScreensTest {

    private StubSession session;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Runs AsyncTask work inline; setUp does not log in, because one test logs in as another
        // distributor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        session = new StubSession();
    }

    @After
    public void tearDown() throws Exception {
        session.close();
    }

    private static void idle() {
        // The one-second span each step idles for, shared by every test here.
        StubSession.idle(Duration.ofSeconds(1));
    }

    private static void layout(View v) {
        // Fixed 720×1200-pixel exact measure and layout, needed before a RecyclerView hands out
        // view holders.
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1200);
    }

    private Fragment shown() {
        // Null when frame_container holds no fragment; the tests use the type of what it holds to
        // see where a flow went.
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** Taps the tile of that name on the grid of the tab (0: the tab already shown). */
    private void openTile(int tab, int gridId, String name) {
        // A tab of 0 skips setSelectedItemId, so the grid already on screen is searched again;
        // this openTile starts no activity, since these tiles swap a fragment in main.
        if (tab != 0) {
            ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(tab);
            idle();
        }
        RecyclerView grid = main.findViewById(gridId);
        layout(grid);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View item = grid.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) item.findViewById(R.id.tvName)).getText().toString())) {
                item.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** Picks the product from the search box, enters the quantity and taps the add button. */
    private void addLine(int searchId, String product, String qty, int addId) throws Exception {
        // Works for any screen whose search box, quantity field edtQuantity and add button follow
        // this pattern; only the search and add ids differ between screens.
        AutoCompleteTextView search = main.findViewById(searchId);
        search.requestFocus();
        search.setText(product);
        // Suggestions load after the text changes; the loop polls every 20 ms until the adapter
        // holds at least one entry, giving up after 5 seconds.
        long end = System.currentTimeMillis() + 5000;
        while ((search.getAdapter() == null || search.getAdapter().getCount() == 0) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        // Calls the item-click listener directly for position 0, the first suggestion, instead of
        // clicking a popup row; the parent passed is null.
        search.getOnItemClickListener().onItemClick(null, search, 0, 0);
        idle();
        ((TextView) main.findViewById(R.id.edtQuantity)).setText(qty);
        main.findViewById(addId).performClick();
        idle();
    }

    /** The batch's saleable stock on hand. */
    private int availQty(String batch) {
        // Sums availQty over every m_stockOnHand row of that batch code, across all distributors,
        // so several rows of one batch add up.
        try (Cursor c = session.db.getDb().rawQuery("SELECT SUM(availQty) FROM m_stockOnHand WHERE ProdBatchCode = ?", new String[]{batch})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * Entering 40 of P001 as this distributor and submitting puts 40 on batch P001-B2 and returns
     * to the Transaction screen; a second tap on the Opening Stock tile then leaves the user there
     * instead of reopening the entry.
     */
    @Test
    public void openingStockSetsTheStockOnHand_andIsThenClosed() throws Exception {
        main = session.login("d003", "d003@123"); // a distributor whose opening stock is not done
        openTile(R.id.navigation_transaction, R.id.mRecyclerTransactionDashboard, "Opening Stock");
        assertTrue(shown() instanceof NewOpeningStockFragment);
        addLine(R.id.prod_search_product, "P001", "40", R.id.prod_add_btn);
        main.findViewById(R.id.add_prod_next_btn).performClick();
        idle();
        AppStart.save(main, new File("target/screens/opening_stock_summary.png"));
        main.findViewById(R.id.submit_btn).performClick();
        idle();

        // Checks both the batch the screen booked the stock to and the quantity.
        assertEquals(40, availQty("P001-B2"));
        assertTrue(shown() instanceof TransactionFragment);
        // Tab 0 taps the tile on the grid already shown, without switching tabs.
        openTile(0, R.id.mRecyclerTransactionDashboard, "Opening Stock");
        assertTrue(shown() instanceof TransactionFragment);
    }

    @Test
    public void closingStockCountGoesToTheUpload() throws Exception {
        main = session.login();
        openTile(R.id.navigation_transaction, R.id.mRecyclerTransactionDashboard, "Closing Stock");
        addLine(R.id.prod_search_product, "P002", "7", R.id.prod_add_btn);
        main.findViewById(R.id.add_prod_next_btn).performClick();
        idle();
        assertTrue(shown() instanceof ClosingStockSummaryFragment);
        main.findViewById(R.id.submit_btn).performClick();
        idle();

        // The entry kept for distributor D001 and the first argument SDF holds the counted
        // product's batch and total quantity.
        List<OrderBookingVO> upload = session.db.getClosingStockList("D001", "SDF");
        assertEquals(1, upload.size());
        assertEquals("P002-B1", upload.get(0).getProdBatchCode());
        // The 7 typed on screen is stored as 84 = 7 × 12, so the screen converts the entered count
        // by a factor of 12 for this product before saving.
        assertEquals(7 * 12, upload.get(0).getTotQty().intValue());
    }

    @Test
    public void stockAdjustmentInRaisesTheStockOnHand() throws Exception {
        main = session.login();
        openTile(R.id.navigation_transaction, R.id.mRecyclerTransactionDashboard, "Stock Adjustment");
        RecyclerView list = main.findViewById(R.id.recyclerview);
        long end = System.currentTimeMillis() + 10000; // the products load off the main thread
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        layout(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // tv_soh of the first row shows that row's stock on hand before the change; that batch,
        // P001-B1, must rise by exactly the 5 entered.
        int before = Integer.parseInt(((TextView) row.findViewById(R.id.tv_soh)).getText().toString());
        ((TextView) row.findViewById(R.id.edt_qty)).setText("5");
        ((Spinner) row.findViewById(R.id.spinner_reason)).setSelection(1);
        idle();
        AppStart.save(main, new File("target/screens/stock_adjustment.png"));
        main.findViewById(R.id.submit_btn).performClick();
        end = System.currentTimeMillis() + 10000; // saved off the main thread, then the screen closes
        // Polls until the fragment is replaced or 10 seconds pass; a timeout does not fail here,
        // the assertions below do.
        while (shown() instanceof StockAdjustmentFragment && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }

        assertEquals(before + 5, availQty("P001-B1"));
        List<OrderBookingVO> upload = session.db.getStockAdjustmentHeaderDetail("SDF", "D001");
        assertEquals(1, upload.size());
        // The single header kept is of transType I, the in direction that goes with the raised
        // stock.
        assertEquals("I", upload.get(0).getTransType());
    }

    @Test
    public void batchTransferMovesStockToTheOtherBatch() throws Exception {
        main = session.login();
        openTile(R.id.navigation_transaction, R.id.mRecyclerTransactionDashboard, "Batch Transfer");
        // Both balances are read before the transfer, so the check holds whatever the fixture's
        // starting quantities.
        int from = availQty("P001-B1"), to = availQty("P001-B2");
        addLine(R.id.add_prod_search_product, "P001", "10", R.id.add_btn);
        main.findViewById(R.id.next_btn).performClick();
        idle();
        assertTrue(shown() instanceof BatchTransferSummaryFragment);
        AppStart.save(main, new File("target/screens/batch_transfer_summary.png"));
        main.findViewById(R.id.submit_btn).performClick();
        idle();
        // Submit ends in an alert whose OK is tapped before the stock is checked.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_ok_btn).performClick();
        idle();

        assertEquals(from - 10, availQty("P001-B1"));
        assertEquals(to + 10, availQty("P001-B2"));
        // The first transfer row records where the 10 came from and went to.
        OrderBookingVO transfer = session.db.getBatchTransferData("SDF", "D001").get(0);
        assertEquals("P001-B1", transfer.getFromProdBatchCode());
        assertEquals("P001-B2", transfer.getToProdBatchCode());
    }

    @Test
    public void stockCountsBlockOpensStockManagement_andItsCountIsUploaded() throws Exception {
        main = session.login();
        RecyclerView blocks = main.findViewById(R.id.rcyDashboardBlock);
        layout(blocks);
        // Every block is laid out and scanned, with no early exit; each one whose tv_key reads
        // exactly Stock Counts is clicked.
        for (int i = 0; i < blocks.getAdapter().getItemCount(); i++) {
            View block = blocks.findViewHolderForAdapterPosition(i).itemView;
            if ("Stock Counts".equals(((TextView) block.findViewById(R.id.tv_key)).getText().toString())) block.performClick();
        }
        idle();
        assertTrue(shown() instanceof StockManagementFragment);
        RecyclerView list = main.findViewById(R.id.rv_stock_list);
        layout(list);
        // Tapping the first product's opening-stock area opens the quantity dialog fetched next.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.opening_stock_layout).performClick();
        idle();
        Dialog uom = ShadowDialog.getLatestDialog();
        ((TextView) uom.findViewById(R.id.qty_edt)).setText("12");
        uom.findViewById(R.id.qty_submit_btn).performClick();
        idle();
        AppStart.save(main, new File("target/screens/stock_management.png"));
        main.findViewById(R.id.btn_submit).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_ok_btn).performClick();
        idle();
        assertTrue(shown() instanceof com.lantalio.smdms.main.home.HomeFragment);

        StockManagementInsertModel milk = session.db.getStockManagementList("SDF", "D001").get(0);
        assertEquals("P001", milk.getProdCode());
        // The expected 409 is 12 × 24 + 121: the 12 typed into the dialog counts 24 each, on top
        // of a further 121 for P001.
        assertEquals(String.valueOf(12 * 24 + 121), milk.getOpeningQty());
    }

    @Test
    public void currentStockReportTotalsTheStockOnHand() throws Exception {
        main = session.login();
        openTile(R.id.navigation_reports, R.id.report_menu_recyclerview, "Current Stock");
        Intent next = shadowOf(main).getNextStartedActivity();
        // The tile's click only records an intent; building the named class with it and calling
        // setup() brings the report up with that intent's extras.
        Activity report = Robolectric.buildActivity(StockReportSummaryFragment.class, next).setup().get();
        idle();
        AppStart.save(report, new File("target/screens/current_stock.png"));

        // The expected total sums saleable, unsaleable and offer quantity over every row, and the
        // number of distinct products must equal the expandable list's group count; the total is
        // compared as the text SQLite returns, so the screen must show it in that same form.
        try (Cursor c = session.db.getDb().rawQuery("SELECT SUM(availQty + unSaleableQty + offerQty), COUNT(DISTINCT prodCode) FROM m_stockOnHand", null)) {
            c.moveToFirst();
            assertEquals(c.getString(0), ((TextView) report.findViewById(R.id.tv_tot_soh)).getText().toString());
            android.widget.ExpandableListView products = report.findViewById(R.id.explistview);
            assertEquals(c.getInt(1), products.getExpandableListAdapter().getGroupCount());
        }
    }

    @Test
    public void currentStockReportLeavesOutAnotherDistributorsStock() throws Exception {
        main = session.login();
        // A row for distributor D002 is added with 9 in its seventh column, given as 15 values in
        // the table's column order.
        session.db.getDb().execSQL("INSERT INTO m_stockOnHand VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                new Object[]{"SDF", "D002", "P001", "P001-B1", "G1", 0, 9, "0", "0", "0", "0", 0, 0, "Y", "0"});
        openTile(R.id.navigation_reports, R.id.report_menu_recyclerview, "Current Stock");
        Activity report = Robolectric.buildActivity(StockReportSummaryFragment.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();

        // The screen total must equal the D001-only sum, so the D002 row added above stays out of
        // it.
        try (Cursor c = session.db.getDb().rawQuery("SELECT SUM(availQty + unSaleableQty + offerQty) FROM m_stockOnHand WHERE distrCode = 'D001'", null)) {
            c.moveToFirst();
            assertEquals(c.getString(0), ((TextView) report.findViewById(R.id.tv_tot_soh)).getText().toString());
        }
    }
}
