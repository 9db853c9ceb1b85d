/*
 * Robolectric tests of the scheme engine against an in-memory SFADatabase that setUp fills with
 * two schemes. FREE10 gives one free piece of P1 from batch B1 once 10 pieces are ordered, and
 * OFF50 takes Rs 50 off once the order value reaches 1000. Order lines are built by the line and
 * invoiceLine helpers, with a sell price of 10 and PC/CS conversion factors. They go either to
 * OrderSupportUtil.getAppliedSlabs, for a single quantity in one unit, or to
 * SchemeEngin.applyInvoiceLevelSchemes, for a whole invoice with an optional distributor budget
 * list. The tests then check which slabs come back and what scheme amount and free quantity were
 * written onto the lines.
 */
package com.lantalio.smdms.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;

import com.lantalio.smdms.StubSession;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.SchemeDistrBudgetModel;
import com.lantalio.smdms.models.SchemeModel;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.SFASharedPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The scheme rules: a slab is earned only once the quantity or value reaches it, and a discount
 * is paid only while the distributor's budget covers it.
 */
@RunWith(RobolectricTestRunner.class)
public class SchemeEnginTest {

    private SFADatabase db;
    private SchemeEngin schemeEngin;
    /**
     * The shared singleton util is used both to price invoice lines and to look up applied slabs.
     */
    private final OrderSupportUtil orderSupportUtil = OrderSupportUtil.getInstance();

    @Before
    public void setUp() {
        db = SFADatabase.getInstance(RuntimeEnvironment.getApplication());
        // The company and distributor codes written here match the cmpCode and distrCode on every
        // row inserted below.
        SFASharedPref.getOurInstance().writeString("PREF_CMP_CODE", "C1");
        SFASharedPref.getOurInstance().writeString("PREF_DISTRCODE", "D1");
        schemeEngin = new SchemeEngin(RuntimeEnvironment.getApplication());

        // Buy 10 pieces of P1, get 1 free; free stock of P1 sits in batch B1.
        insertScheme("FREE10", "Q", "Free", 1, 10, 0, 1, "");
        insert("m_schemeSlabProductList", "cmpCode", "C1", "schemeCode", "FREE10", "slabNo", "1",
                "prodCode", "P1", "prodName", "Milk 500ML", "qty", "1", "isMandatory", "Y");
        // B1 holds five offer pieces, which gives FREE10 free stock to draw its one free piece
        // from.
        insert("m_stockOnHand", "cmpCode", "C1", "distrCode", "D1", "prodCode", "P1", "ProdBatchCode", "B1",
                "godownCode", "G1", "offerQty", "5", "resvSaleableQty", "0", "resvUnSaleableQty", "0",
                "resvOfferQty", "0", "availQty", "100", "upload", "N", "modDt", "0");
        insert("m_product_batch_master", "cmpCode", "C1", "distrCode", "D1", "prodCode", "P1", "ProdBatchCode", "B1",
                "toLevel", "", "latestBatch", "Y", "purchasePrice", "8", "MRP", "12", "SellPrice", "10",
                "manfDate", "", "expiryDate", "", "sellRateWithTax", "10.5");
        // Rs 50 off from a value of 1000.
        insertScheme("OFF50", "V", "Amount", 1, 1000, 0, 50, "");
    }

    /**
     * Closes the database and then resets both singleton classes through StubSession, so the next
     * setUp fetches them again with getInstance and getOurInstance.
     */
    @After
    public void tearDown() throws Exception {
        db.close();
        StubSession.reset(SFADatabase.class);
        StubSession.reset(SFASharedPref.class);
    }

    @Test
    public void quantityReachingTheSlabEarnsItsPayout_andOneBelowItDoesNot() {
        List<SchemeModel> schemeProducts = schemeProducts("P1", "FREE10", "OFF50");
        OrderBookingVO line = line("P1", "B1");

        // At 10 pieces the line value is 10 × 10 = 100, which reaches FREE10 but is far below
        // OFF50's 1000, so only the free slab comes back.
        List<SchemeModel> atSlab = orderSupportUtil.getAppliedSlabs(10, line, "PC", schemeEngin,
                Arrays.asList("PC", "CS"), new ArrayList<>(), schemeProducts);
        assertEquals(1, atSlab.size());
        assertEquals("Free", atSlab.get(0).getPayoutType());
        assertEquals("P1", atSlab.get(0).getFreeProdCode());
        assertEquals("B1", atSlab.get(0).getFreeProdBatchCode());
        assertEquals(1, atSlab.get(0).getFreeQty());
        // One case is 12 pieces, so it reaches the same slab.
        assertEquals(1, orderSupportUtil.getAppliedSlabs(1, line, "CS", schemeEngin,
                Arrays.asList("PC", "CS"), new ArrayList<>(), schemeProducts).size());
        // Nine pieces fall one short of slabFrom 10, so no slab applies.
        assertTrue(orderSupportUtil.getAppliedSlabs(9, line, "PC", schemeEngin,
                Arrays.asList("PC", "CS"), new ArrayList<>(), schemeProducts).isEmpty());

        // On the invoice 100 pieces at Rs 10 reach Rs 1000: the discount goes on the line and the
        // free piece of its own batch too; 99 pieces reach neither the value slab's amount nor more.
        List<OrderBookingVO> invoice = Collections.singletonList(invoiceLine("P1", "B1", 100));
        // 100 × 10 = 1000 reaches OFF50's slab exactly, so both schemes apply. The 50 is written
        // into the line's scheme amount, and the free piece is written into its free quantity.
        List<SchemeModel> applied = schemeEngin.applyInvoiceLevelSchemes(invoice, new ArrayList<>(), schemeProducts);
        assertEquals(2, applied.size());
        assertEquals(0, new BigDecimal("50").compareTo(invoice.get(0).getSchemeAmount()));
        assertEquals(Integer.valueOf(1), invoice.get(0).getFreeQty());

        // 99 × 10 = 990 is below 1000, so only the quantity slab still applies and the scheme
        // amount stays zero.
        invoice = Collections.singletonList(invoiceLine("P1", "B1", 99));
        applied = schemeEngin.applyInvoiceLevelSchemes(invoice, new ArrayList<>(), schemeProducts);
        assertEquals(1, applied.size());
        assertEquals("Free", applied.get(0).getPayoutType());
        assertEquals(0, BigDecimal.ZERO.compareTo(invoice.get(0).getSchemeAmount()));
    }

    @Test
    public void budgetThatRunsOutStopsThePayout() {
        List<SchemeModel> schemeProducts = schemeProducts("P1", "OFF50");

        // 30 of 100 left cannot cover Rs 50.
        List<OrderBookingVO> invoice = Collections.singletonList(invoiceLine("P1", "B1", 100));
        // A budget of 100 with 70 used leaves 30, which is less than the 50 payout, so nothing
        // applies and the line keeps a zero scheme amount.
        assertTrue(schemeEngin.applyInvoiceLevelSchemes(invoice, budget("OFF50", "N", 100, 70), schemeProducts).isEmpty());
        assertEquals(0, BigDecimal.ZERO.compareTo(invoice.get(0).getSchemeAmount()));

        List<OrderBookingVO> twoProducts = Arrays.asList(invoiceLine("P1", "B1", 100), invoiceLine("P2", "B1", 100));
        schemeProducts = new ArrayList<>(schemeProducts);
        // P2 is mapped only to OFF50. No stock or batch rows exist for it, so it can only earn the
        // discount.
        schemeProducts.addAll(schemeProducts("P2", "OFF50"));
        // SKU-level, each product earns Rs 50 on its own; 60 left pays the first only.
        db.getDb().execSQL("UPDATE m_schemeDefinitionList SET isSkuLevel = ? WHERE schemeCode = ?", new Object[]{"Y", "OFF50"});
        // A budget of 100 with 40 used leaves 60. The first line's 50 fits and leaves 10, which
        // cannot cover the second line's 50.
        List<SchemeModel> applied = schemeEngin.applyInvoiceLevelSchemes(twoProducts, budget("OFF50", "N", 100, 40), schemeProducts);
        assertEquals(1, applied.size());
        assertEquals(0, new BigDecimal("50").compareTo(twoProducts.get(0).getSchemeAmount()));
        assertEquals(0, BigDecimal.ZERO.compareTo(twoProducts.get(1).getSchemeAmount()));

        // An unlimited budget pays both.
        assertEquals(2, schemeEngin.applyInvoiceLevelSchemes(twoProducts, budget("OFF50", "Y", 0, 0), schemeProducts).size());
    }

    /**
     * Writes one scheme definition and its single slab. The validity window runs from one day
     * before now to one day after (86400000 ms each way), so the scheme is current whenever the
     * test runs. All numbers are stored as their String.valueOf text.
     */
    private void insertScheme(String schemeCode, String base, String payoutType, int slabNo, double from, double to,
                              double payout, String uom) {
        insert("m_schemeDefinitionList", "cmpCode", "C1", "schemeCode", schemeCode, "schemeDescription", schemeCode,
                "schemeBase", base, "schemeFromDt", String.valueOf(System.currentTimeMillis() - 86400000L),
                "schemeToDt", String.valueOf(System.currentTimeMillis() + 86400000L), "payOutType", payoutType,
                "isSkuLevel", "N", "isActive", "Y", "combi", "N", "isClaimable", "N");
        insert("m_schemeSlabList", "cmpCode", "C1", "schemeCode", schemeCode, "slabNo", String.valueOf(slabNo),
                "slabFrom", String.valueOf(from), "slabTo", String.valueOf(to), "payout", String.valueOf(payout),
                "slabRange", "N", "uomCode", uom, "forEvery", "0");
    }

    /**
     * Takes alternating column names and values, so an odd count throws ArrayIndexOutOfBounds. The
     * assert fails the test whenever SQLiteDatabase.insert reports an error by returning -1.
     */
    private void insert(String table, String... columnValues) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < columnValues.length; i += 2) {
            values.put(columnValues[i], columnValues[i + 1]);
        }
        assertTrue(db.getDb().insert(table, null, values) != -1);
    }

    /**
     * Builds one product-to-scheme mapping per scheme code, all for the same product.
     */
    private List<SchemeModel> schemeProducts(String prodCode, String... schemeCodes) {
        List<SchemeModel> schemeProducts = new ArrayList<>();
        for (String schemeCode : schemeCodes) {
            SchemeModel schemeModel = new SchemeModel();
            schemeModel.setProductCode(prodCode);
            schemeModel.setSchemeCode(schemeCode);
            schemeProducts.add(schemeModel);
        }
        return schemeProducts;
    }

    /**
     * Returns a single active budget row for the scheme. The amount still available is budget
     * minus utilized, unless isUnlimited is Y.
     */
    private List<SchemeDistrBudgetModel> budget(String schemeCode, String isUnlimited, double budget, double utilized) {
        SchemeDistrBudgetModel model = new SchemeDistrBudgetModel();
        model.setSchemeCode(schemeCode);
        model.setIsActive("Y");
        model.setIsUnlimited(isUnlimited);
        model.setBudget(budget);
        model.setUtilizedAmount(utilized);
        return Collections.singletonList(model);
    }

    /**
     * Each case (CS) converts to 12 pieces (PC), so one case counts as 12 pieces against the
     * 10-piece slab.
     */
    private OrderBookingVO line(String prodCode, String batchCode) {
        OrderBookingVO line = new OrderBookingVO();
        line.setProdCode(prodCode);
        line.setProdBatchCode(batchCode);
        line.setSellPrice(new BigDecimal("10"));
        Map<String, Integer> conversionFactor = new HashMap<>();
        conversionFactor.put("PC", 1);
        conversionFactor.put("CS", 12);
        line.setConversionFactor(conversionFactor);
        return line;
    }

    private OrderBookingVO invoiceLine(String prodCode, String batchCode, int pieces) {
        OrderBookingVO line = line(prodCode, batchCode);
        // The quantity is set through qunatityDailogClose with PC as the unit, not through
        // setters, so the line carries whatever that call derives from the piece count.
        orderSupportUtil.qunatityDailogClose(pieces, 0, line, "PC", "", "", "R", "", "", "", new ArrayList<>());
        return line;
    }
}
