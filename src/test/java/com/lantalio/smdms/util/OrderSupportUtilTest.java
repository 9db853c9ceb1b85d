/*
 * Tests OrderSupportUtil on Robolectric against a real app database. The tax rows and GST state
 * rows are inserted directly, then a 100-piece line at 10 each (1000) is built and taxed for
 * several state pairs. Preferences supply the company and distributor codes before each test.
 * Separate tests cover conversion between unit sizes, conversion by pack weight, and rounding of
 * the net amount.
 */
package com.lantalio.smdms.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import com.lantalio.smdms.StubSession;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.scheme.SchemeEngin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The GST split, UOM conversion and the rounding of the net amount.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSupportUtilTest {

    private SFADatabase db;
    private final OrderSupportUtil orderSupportUtil = OrderSupportUtil.getInstance();

    @Before
    public void setUp() {
        db = SFADatabase.getInstance(RuntimeEnvironment.getApplication());
        // "C1" matches the cmpCode of the inserted tax rows, so the tax lookup finds them.
        SFASharedPref.getOurInstance().writeString("PREF_CMP_CODE", "C1");
        SFASharedPref.getOurInstance().writeString("PREF_DISTRCODE", "D1");
    }

    @After
    public void tearDown() throws Exception {
        db.close();
        StubSession.reset(SFADatabase.class);
        StubSession.reset(SFASharedPref.class);
    }

    @Test
    public void taxIsCgstAndSgstWithinTheState_igstAcrossStates_andUtgstInAUnionTerritory() {
        // Tax rows are stored per state code, so the same 9/9/18 rates go in for Tamil Nadu (33)
        // and Chandigarh (04).
        for (String state : new String[]{"33", "04"}) {
            insert("m_product_tax_master", "cmpCode", "C1", "taxStateCode", state, "prodCode", "P1", "cgst", "9",
                    "sgst", "9", "igst", "18", "cess", "0", "additionalTax", "0", "upload", "N");
        }
        insert("m_gstStateMaster", "gstStateCode", "33", "gstStateName", "Tamil Nadu", "unionTerritoryFlag", "N");
        // Chandigarh is flagged as a union territory, which makes its line take UTGST instead of
        // SGST.
        insert("m_gstStateMaster", "gstStateCode", "04", "gstStateName", "Chandigarh", "unionTerritoryFlag", "Y");

        // Same state on both sides: 9% CGST and 9% SGST on 1000 give 90 each, for a total of 1000
        // + 180 = 1180.
        OrderBookingVO intraState = taxedLine("33", "33");
        assertEquals(90, intraState.getCgstvalue().doubleValue(), 0.001);
        assertEquals(90, intraState.getSgstValue().doubleValue(), 0.001);
        assertEquals(0, intraState.getIgstvalue().doubleValue() + intraState.getUtgstValue().doubleValue(), 0.001);
        assertEquals(1180, intraState.getTotalAmount().doubleValue(), 0.001);

        // Retailer state 29 differs from the distributor's 33, so the whole 18% goes to IGST: 180.
        // State 29 needs no row in the state master for this.
        OrderBookingVO interState = taxedLine("33", "29");
        assertEquals(180, interState.getIgstvalue().doubleValue(), 0.001);
        assertEquals(18, interState.getIgstPerc(), 0.001);
        assertEquals(0, interState.getCgstvalue().doubleValue() + interState.getSgstValue().doubleValue(), 0.001);

        // Both parties are in union territory 04, so the 9% that would be SGST becomes UTGST: 90.
        OrderBookingVO unionTerritory = taxedLine("04", "04");
        assertEquals(90, unionTerritory.getCgstvalue().doubleValue(), 0.001);
        assertEquals(90, unionTerritory.getUtgstValue().doubleValue(), 0.001);
        assertEquals(9, unionTerritory.getUtgstPerc(), 0.001);
        assertEquals(0, unionTerritory.getSgstValue().doubleValue(), 0.001);
    }

    @Test
    public void uomConversionGoesToBaseUnitsAndBack() {
        OrderBookingVO line = line();
        // CS has factor 12, so 2 cases are 24 pieces; PC has factor 1, so 5 stays 5.
        assertEquals(24, orderSupportUtil.calcUomConversionQty(line, "CS", 2));
        assertEquals(5, orderSupportUtil.calcUomConversionQty(line, "PC", 5));
        // The greater and smaller UOMs are CS and PC, the units with factors 12 and 1.
        assertEquals("CS", orderSupportUtil.getGreaterUOMCode(line));
        assertEquals("PC", orderSupportUtil.getSmallerUOMCode(line));

        // A 500 GM pack: 1.5 KG is 3 packs, 1.2 KG is no whole number of packs, 200 GM is less
        // than one pack.
        line.setNetWeight(500);
        line.setWeightType("GM");
        assertEquals(Arrays.asList("KG", "GM"), orderSupportUtil.getWeightUOMs(line));
        // 1.5 KG is 1500 GM, and 1500 / 500 = 3 packs.
        assertEquals(3, orderSupportUtil.calcWeightUomConversionQty(line, "KG", 1.5), 0.0001);
        assertEquals(3, orderSupportUtil.calcUomConversionQty(line, "KG", 1.5));
        // 1200 / 500 = 2.4, which has a fractional part.
        assertTrue(orderSupportUtil.calcWeightUomConversionQty(line, "KG", 1.2) % 1 != 0);
        // 200 / 500 = 0.4 packs, which the integer conversion reports as -1.
        assertEquals(-1, orderSupportUtil.calcUomConversionQty(line, "GM", 200));
    }

    @Test
    public void netAmountRoundsToTheNearestRupee() {
        assertEquals(1000, OrderSupportUtil.getRoundedOffNetAmount(1000.49), 0);
        // Exactly half a rupee rounds up, while .49 rounds down.
        assertEquals(1001, OrderSupportUtil.getRoundedOffNetAmount(1000.50), 0);
    }

    private OrderBookingVO taxedLine(String distStateCode, String retailerStateCode) {
        List<OrderBookingVO> lines = new ArrayList<>();
        // Builds one line of 100 pieces (PC) into lines.
        orderSupportUtil.qunatityDailogClose(100, 0, line(), "PC", "", "", "R", "", "", "", lines);
        // No schemes apply because both scheme lists are empty, so only tax changes the line.
        OrderSupportUtil.applyAllSchemeAndTaxAtInvoiceLevel(lines, orderSupportUtil, new SchemeEngin(RuntimeEnvironment.getApplication()),
                new ArrayList<>(), new ArrayList<>(), "R1", distStateCode, retailerStateCode);
        return lines.get(0);
    }

    private OrderBookingVO line() {
        OrderBookingVO line = new OrderBookingVO();
        line.setProdCode("P1");
        line.setProdBatchCode("B1");
        line.setSellPrice(new BigDecimal("10"));
        Map<String, Integer> conversionFactor = new HashMap<>();
        conversionFactor.put("PC", 1);
        conversionFactor.put("CS", 12);
        line.setConversionFactor(conversionFactor);
        return line;
    }

    /**
     * Arguments alternate column name and value, and all values are stored as text.
     */
    private void insert(String table, String... columnValues) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < columnValues.length; i += 2) {
            values.put(columnValues[i], columnValues[i + 1]);
        }
        // SQLiteDatabase.insert returns -1 when the row fails to insert, so a bad column or table
        // name fails here.
        assertTrue(db.getDb().insert(table, null, values) != -1);
    }
}
