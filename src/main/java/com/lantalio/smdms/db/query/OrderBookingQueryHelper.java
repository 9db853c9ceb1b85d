/*
 * Builds the SQLite statement text for the order booking screens. Most methods return text whose ?
 * placeholders the caller binds; one overload runs its query on the SFADatabase and returns the
 * open Cursor. The shared AND fragment closes one equality test and opens the next, so each WHERE
 * clause is column names joined by it and ended by a last "column = ?". Table and screen names are
 * put into the text exactly as passed.
 */
package com.lantalio.smdms.db.query;

import android.database.Cursor;

import com.lantalio.smdms.db.SFADatabase;

/**
 * SQL text for the order booking helper. Values are bound by the caller, in the order and number
 * each method states; only table names go into the text.
 */
public class OrderBookingQueryHelper {

    /**
     * Joins two equality tests: "distrCode" + AND + "upload = ?" gives "distrCode = ? AND upload =
     * ?", which has two placeholders.
     */
    private static final String AND = " = ? AND ";

    /**
     * No instances are made; every member is static.
     */
    private OrderBookingQueryHelper() {
    }

    /**
     * The pending number of a table's open document, read as invoiceNo (collectionNo for
     * t_collection). Placeholders, in order: t_collection distrCode, salesmanCode, routeCode,
     * customerCode, completeFlag; the cash, cheque and billing collections distrCode, salesmanCode,
     * routeCode, customerCode, upload; t_loadingStock distrCode, salesmanCode, upload;
     * t_purchaseReceiptConfirm distrCode, upload; t_purchaseOrderBooking distrCode, confirm_status,
     * upload; t_Opening_Stock and t_closingStockBooking distrCode, cmpCode, upload; t_billing
     * distrCode, salesmanCode, routeCode, RetlrCode, completeFlag, upload; any other table
     * distrCode, salesmanCode, routeCode, customerCode, upload.
     */
    public static String getQueryInvoiceNumber(String tableName) {
        String where;
        // invoiceNo is the default column, and only t_collection switches it to collectionNo.
        String column = "invoiceNo";
        // Table names match ignoring case, so "T_BILLING" takes the t_billing branch, but the name
        // still goes into the FROM clause as it was passed.
        if (tableName.equalsIgnoreCase("t_collection")) {
            column = "collectionNo";
            where = "distrCode" + AND + "salesmanCode" + AND + "routeCode" + AND + "customerCode" + AND + "completeFlag = ?";
        } else if (tableName.equalsIgnoreCase("t_loadingStock")) {
            where = "distrCode" + AND + "salesmanCode" + AND + "upload = ?";
        } else if (tableName.equalsIgnoreCase("t_purchaseReceiptConfirm")) {
            where = "distrCode" + AND + "upload = ?";
        } else if (tableName.equalsIgnoreCase("t_purchaseOrderBooking")) {
            where = "distrCode" + AND + "confirm_status" + AND + "upload = ?";
        } else if (tableName.equalsIgnoreCase("t_Opening_Stock") || tableName.equalsIgnoreCase("t_closingStockBooking")) {
            where = "distrCode" + AND + "cmpCode" + AND + "upload = ?";
        } else if (tableName.equalsIgnoreCase("t_billing")) {
            where = "distrCode" + AND + "salesmanCode" + AND + "routeCode" + AND + "RetlrCode" + AND + "completeFlag" + AND + "upload = ?";
        } else {
            where = "distrCode" + AND + "salesmanCode" + AND + "routeCode" + AND + "customerCode" + AND + "upload = ?";
        }
        // LIMIT 1 gives at most one row. With no ORDER BY, which row comes back is not fixed when
        // several pending rows match, and there is no row when none match.
        return "SELECT " + column + " FROM " + tableName + " WHERE " + where + " LIMIT 1";
    }

    /**
     * uomCode and conversionFactor of a product's units; placeholders cmpCode, prodCode.
     */
    public static String getQueryUomForProd() {
        // Reads m_product_uom_master, while the Cursor overload below reads m_UomMaster.
        return "SELECT uomCode, conversionFactor FROM m_product_uom_master WHERE cmpCode" + AND + "prodCode = ?";
    }

    /**
     * The units of the product in the distributor's UOM master.
     */
    public static Cursor getQueryUomForProd(SFADatabase db, String cmpCode, String distrCode, String prodCode) {
        // Runs at once and returns the open Cursor, which the caller must close. DISTINCT folds
        // repeated uomCode rows into one.
        return db.getDb().rawQuery("SELECT DISTINCT uomCode FROM m_UomMaster WHERE cmpCode" + AND
                + "distrCode" + AND + "prodCode = ?", new String[]{cmpCode, distrCode, prodCode});
    }

    /**
     * uomCode and conversionFactor of one product unit; placeholders uomCode, prodCode.
     */
    public static String getQueryUOMConversionFactor() {
        // Has the same columns and table as getQueryUomForProd, but filters on uomCode instead of
        // cmpCode, so only the rows for that one unit come back.
        return "SELECT uomCode, conversionFactor FROM m_product_uom_master WHERE uomCode" + AND + "prodCode = ?";
    }

    /**
     * Brands of the product list; placeholders cmpCode, then distrCode unless distCode is empty.
     */
    public static String getQueryForBrand(String distCode) {
        // distCode only decides whether the DistrCode test is added, and its value never enters
        // the text. An empty code gives one placeholder and any other code gives two.
        return "SELECT DISTINCT brandCode, brandName FROM m_Products WHERE CmpCode = ?"
                + (distCode.isEmpty() ? "" : " AND DistrCode = ?") + " ORDER BY brandName";
    }

    /**
     * uomCode of the units in the UOM master; one placeholder, the product code.
     */
    public static String getQueryUOMCodeListProduct() {
        return "SELECT DISTINCT uomCode FROM m_UomMaster WHERE prodCode = ?";
    }

    /**
     * Brands of the given product table; placeholders cmpCode, distrCode.
     */
    public static String getQueryProductOrderBrands(String productTable) {
        // Results are sorted by brandName, so brand lists keep the same order whatever table they
        // come from.
        return "SELECT DISTINCT brandCode, brandName FROM " + productTable
                + " WHERE CmpCode" + AND + "DistrCode = ? ORDER BY brandName";
    }

    /**
     * Brands of the van sales product list; placeholders cmpCode, distrCode.
     */
    public static String getVanSalesBrandQuery(String productTable) {
        // Produces the same text as getQueryProductOrderBrands for the same table.
        return getQueryProductOrderBrands(productTable);
    }

    /**
     * The pending return's invoiceNo in the screen's table. With the flag, placeholders distrCode,
     * salesmanCode, routeCode, RetlrCode, then SalesReturnRefNo when refInvoiceNo is given, then
     * upload (six or five); t_PurchasePartialReturn without the flag binds distrCode, ReturnRefNo
     * when given, upload. Any other table without the flag gets null.
     */
    public static String getQuerySalesReturnWithRefInvoiceNo(String screen, String refInvoiceNo, boolean isPurchaseReturn) {
        // A null refInvoiceNo and an empty one both count as no reference, so the reference test
        // and its placeholder are dropped.
        boolean withRef = refInvoiceNo != null && !refInvoiceNo.isEmpty();
        // The flag alone picks this form, whatever the screen names; screen is still the table
        // that is queried.
        if (isPurchaseReturn) {
            return "SELECT invoiceNo FROM " + screen + " WHERE distrCode" + AND + "salesmanCode" + AND
                    + "routeCode" + AND + "RetlrCode" + AND + (withRef ? "SalesReturnRefNo" + AND : "") + "upload = ?";
        } else if (screen.equalsIgnoreCase("t_PurchasePartialReturn")) {
            // Always queries t_PurchasePartialReturn; screen only chooses this branch.
            return "SELECT invoiceNo FROM t_PurchasePartialReturn WHERE distrCode" + AND
                    + (withRef ? "ReturnRefNo" + AND : "") + "upload = ?";
        }
        // Callers must check for null before running the text.
        return null;
    }
}
