/*
 * Narrows the inherited product list to products that appear in the customer scheme product table
 * for the logged-in company. loadProducts takes the parent's list and keeps, in the parent's
 * order, only those whose product code is in the set that getSchemeProductCodes reads from the
 * database.
 */
package com.lantalio.smdms.main;

import android.database.Cursor;

import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The product master narrowed to the products of a list, named by the "ScreenName" extra. The
 * "Scheme Product Report" shows the products that carry a scheme (the customer schemes unzipped
 * before the screen opens), or only those of the scheme given as "schemeCode".
 */
public class ProductSchFocusMustSellMasterActivity extends ProductMasterActivity {

    @Override
    protected List<OrderBookingVO> loadProducts() {
        Set<String> schemeProducts = getSchemeProductCodes(getIntent().getStringExtra("schemeCode"));
        List<OrderBookingVO> products = new ArrayList<>();
        // The filter keeps the order of the parent's list. An empty code set, when no scheme rows
        // match, gives an empty list.
        for (OrderBookingVO product : super.loadProducts()) {
            if (schemeProducts.contains(product.getProdCode())) {
                products.add(product);
            }
        }
        return products;
    }

    private Set<String> getSchemeProductCodes(String schemeCode) {
        // DISTINCT and the HashSet both drop duplicate codes, so a product listed under several
        // schemes is kept only once.
        String query = "SELECT DISTINCT prodCode FROM m_customerSchemeProductList WHERE cmpCode = ?";
        String[] args = {sharedPref.readString("PREF_CMP_CODE")};
        // With no scheme code the query is filtered by company alone and args holds one value.
        // With "S1" a second placeholder is appended and args becomes {company, "S1"}, keeping
        // placeholders and values in step.
        if (schemeCode != null) {
            query += " AND schemeCode = ?";
            args = new String[]{args[0], schemeCode};
        }
        Set<String> codes = new HashSet<>();
        // try-with-resources closes the cursor even if reading a row throws.
        try (Cursor cursor = db.getDb().rawQuery(query, args)) {
            while (cursor.moveToNext()) {
                codes.add(cursor.getString(0));
            }
        }
        return codes;
    }
}
