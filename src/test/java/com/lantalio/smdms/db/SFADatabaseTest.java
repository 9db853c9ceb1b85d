/*
 * Tests the singleton SFADatabase under Robolectric, with one fresh instance per test: it is reset
 * before getInstance and reset again after close. Each test seeds tables with raw SQL through
 * getDb() and then checks a data-access method by querying the tables back or by reading the list
 * it returns. Tests share no rows, and every expected value can be worked out from the seeded
 * numbers.
 */
package com.lantalio.smdms.db;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;

import com.lantalio.smdms.StubSession;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.ConfigModel;
import com.lantalio.smdms.models.Sync;
import com.lantalio.smdms.util.SFASharedPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/**
 * The configuration rows day start stores, as the screens read them back.
 */
@RunWith(RobolectricTestRunner.class)
public class SFADatabaseTest {

    /**
     * Reassigned in setUp before each test and closed in tearDown, so rows written by one test are
     * never read through a stale handle.
     */
    private SFADatabase db;

    @Before
    public void setUp() throws Exception {
        // The reset runs before getInstance, so the instance below is created for this test.
        StubSession.reset(SFADatabase.class);
        db = SFADatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        db.close();
        // This second reset, after close, pairs with the one in setUp so that the closed instance
        // is left behind.
        StubSession.reset(SFADatabase.class);
    }

    @Test
    public void configuration_isReadBackByName() {
        ConfigModel config = new ConfigModel();
        config.setCmpCode("SDF");
        config.setTableName("StockTake");
        config.setCode("Y");
        Sync sync = Sync.getInstance();
        sync.setConfigMasterList(Collections.singletonList(config));

        // A configuration name with no stored row reads back as an empty string, not null, as the
        // second assertion checks.
        db.insertSyncData(sync, null);

        assertEquals("Y", db.getConfigDataBasedOnName("StockTake"));
        assertEquals("", db.getConfigDataBasedOnName("BillCopiesCount"));
    }

    @Test
    public void restoredStock_changesOnlyThatDistributorsRow() {
        for (String distrCode : new String[]{"D1", "D2"}) {
            // Positional insert of all fifteen columns in table order, so this value list must
            // change if m_stockOnHand gains or loses a column.
            db.getDb().execSQL("INSERT INTO m_stockOnHand VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{"SDF", distrCode, "P1", "B1", "G1", 40, 0, "0", "0", "0", "0", 40, 0, "Y", "0"});
        }
        OrderBookingVO line = new OrderBookingVO();
        line.setCmpCodeOrderBookingVO("SDF");
        line.setDistrCodeOrderBookingVO("D1");
        line.setProdCode("P1");
        line.setProdBatchCode("B1");
        line.setUomId("PC");
        line.setNoOfItems(3);

        // D1's P1/B1 row starts at 40 and takes 3 items back, giving 43. D2 stays at 40 because
        // the line names only D1.
        db.updateStockOnHand(Collections.singletonList(line));

        assertEquals("D1 43, D2 40", DatabaseUtils.stringForQuery(db.getDb(),
                "SELECT group_concat(distrCode || ' ' || availQty, ', ') FROM m_stockOnHand", null));
    }

    @Test
    public void savedBillLineDeleted_takesItsQtyFromItsBatchsReservedStock() {
        // Sets the company-code preference to SDF, the same code the seeded rows use.
        SFASharedPref.getOurInstance().writeString("PREF_CMP_CODE", "SDF");
        for (String batch : new String[]{"B1", "B2"}) {
            // The ninth value, 20, is the batch's reserved saleable quantity that the delete
            // reduces.
            db.getDb().execSQL("INSERT INTO m_stockOnHand VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{"SDF", "D1", "P1", batch, "G1", 40, 0, "0", "20", "0", "0", 40, 0, "Y", "0"});
        }
        // A single saved line for invoice INV1 holds 8 units of P1 batch B1.
        db.getDb().execSQL("INSERT INTO t_invoiceSavedDetails VALUES ('SDF', 'D1', 'S1', 'R1', 'C1', 'INV1', 'P1', 'B1', 8)");

        db.deleteAllSavedBillingDetails("SDF", "D1", "INV1");

        // B1 goes from 20 to 12 (20 minus 8). B2 keeps 20 because no saved line names it.
        assertEquals("B1 12, B2 20", DatabaseUtils.stringForQuery(db.getDb(),
                "SELECT group_concat(ProdBatchCode || ' ' || resvSaleableQty, ', ') FROM m_stockOnHand", null));
    }

    @Test
    public void exclusiveProduct_isOfferedForBillingWithEachOfItsBatches() {
        db.getDb().execSQL("INSERT INTO m_product_master VALUES ('SDF','P1','Ghee 1 L','Ghee','A','FG','180','1','1','E1','H1','KG','L1','L2','0405','H','Ghee','Y','Y')");
        db.getDb().execSQL("INSERT INTO m_product_uom_master VALUES ('SDF','P1','EA','Each','1','Y','Y','Y','N','N')");
        // The SKU line 'Ghee line' holds P1, and its mapping row below ties that line to customer
        // C1 under distributor D1.
        db.getDb().execSQL("INSERT INTO m_RetailerSkuLineMaster VALUES ('SDF','Ghee line','P','P1',NULL,NULL,'N')");
        db.getDb().execSQL("INSERT INTO m_RetailerSkuLineMasterMapping VALUES ('SDF','D1','C1','Ghee line','0','4102444800000','N')");
        for (String batch : new String[]{"B1", "B2"}) {
            // Both batches carry the price code REG that getAllProductsFromAuto is later asked
            // for.
            db.getDb().execSQL("INSERT INTO m_product_batch_master VALUES ('SDF','D1','P1',?,'1','1','Y','90','110','100','0','4102444800000','105','REG','9')", new Object[]{batch});
            db.getDb().execSQL("INSERT INTO m_stockOnHand VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{"SDF", "D1", "P1", batch, "G1", 40, 0, "0", "0", "0", "0", 40, 0, "Y", "0"});
        }

        StringBuilder batches = new StringBuilder();
        for (OrderBookingVO product : db.getAllProductsFromAuto("SDF", "D1", "C1", "REG")) {
            batches.append(product.getProdBatchCode()).append(' ').append(product.getAvailQty()).append(';');
        }
        // One entry per batch, each showing its own stock of 40, in insertion order B1 then B2.
        assertEquals("B1 40;B2 40;", batches.toString());
    }

    @Test
    public void billLine_whoseProductHasNoBaseUom_isReadForTheCashDiscount() {
        db.getDb().execSQL("INSERT INTO t_invoiceheader (cmpCode, distrCode, invoiceNo, godownCode, invoicePattern, salesmanCode, routeCode, customerCode,"
                + " customerShipCode, invoiceDt, shipDt, deliveryDt, invoiceType, invoiceMode, paymentMode, invoiceStatus, modDt, completeFlag, totGrossAmt)"
                + " VALUES ('SDF','D1','INV1','G1','INV','S1','R1','C1','C1','0','0','0','S','C','CA','O','0','N','100')");
        // P1 has no row in m_product_uom_master in this test, so the line must still be returned
        // when there is no base UOM.
        db.getDb().execSQL("INSERT INTO t_invoicedetails (cmpCode, distrCode, salesmanCode, routeCode, customerCode, invoiceNo, prodCode, ProdBatchCode,"
                + " parentProdCode, parentProdBatchCode, inputStr, modDt, completeFlag, grossAmt, schDiscAmt, dbDiscAmt)"
                + " VALUES ('SDF','D1','S1','R1','C1','INV1','P1','B1','P1','B1','10 EA','0','N','100','0','0')");

        List<OrderBookingVO> lines = db.fetchLineLevelGrossAmt("SDF", "D1", "S1", "R1", "C1", "INV1");

        // The line's gross amount, 100, comes from grossAmt in the details row.
        assertEquals("P1 B1 100", lines.get(0).getProdCode() + " " + lines.get(0).getProdBatchCode() + " " + lines.get(0).getlGrossAmt());
    }
}
