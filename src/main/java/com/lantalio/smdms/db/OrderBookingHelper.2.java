package com.lantalio.smdms.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.lantalio.smdms.db.query.OrderBookingQueryHelper;
import com.lantalio.smdms.db.query.OrderBookingSchemeHelper;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.SchemeDistrBudgetModel;
import com.lantalio.smdms.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Persistence for order booking, billing and stock take. The cmpCode and distrCode fields are
 * written into invoice and cash collection rows, and distrCode into tracker rows.
 */
public class OrderBookingHelper extends OrderBookingSchemeHelper implements DataInstance {

    private final String distrCode;
    private final String cmpCode;

    /**
     * Returns the scheme budgets for a distributor that are not yet uploaded, or an empty list
     * when there are none. Text columns are trimmed directly, so each must be non-null.
     */
    List loadSchemeDistrBudgets(BaseDB mSFADatabase, String distrId) {
        List schemeDistrBudgets = new ArrayList();
        String selectQuery = "SELECT * From m_schemeDistrBudget WHERE distrCode=? AND uploadFlag = 'N'";
        Cursor cursor = mSFADatabase.getDb().rawQuery(selectQuery, new String[]{distrId});

        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    SchemeDistrBudgetModel schemeDistrBudget = new SchemeDistrBudgetModel();

                    schemeDistrBudget.setCmpCode(cursor.getString(cursor.getColumnIndex("cmpCode")).trim());
                    schemeDistrBudget.setDistrCode(cursor.getString(cursor.getColumnIndex("distrCode")).trim());
                    schemeDistrBudget.setSchemeCode(cursor.getString(cursor.getColumnIndex("schemeCode")).trim());
                    schemeDistrBudget.setIsUnlimited(cursor.getString(cursor.getColumnIndex("isUnlimited")).trim());
                    schemeDistrBudget.setBudget(cursor.getDouble(cursor.getColumnIndex("budget")));
                    schemeDistrBudget.setIsActive(cursor.getString(cursor.getColumnIndex("isActive")).trim());
                    schemeDistrBudget.setUtilizedAmount(cursor.getDouble(cursor.getColumnIndex("utilizedAmount")));
                    schemeDistrBudget.setBudgetOs(cursor.getDouble(cursor.getColumnIndex("budgetOs")));
                    // Matches the uploadFlag filter in the query.
                    schemeDistrBudget.setUploadFlag("N");
                    schemeDistrBudgets.add(schemeDistrBudget);

                } while (cursor.moveToNext());
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return schemeDistrBudgets;
    }

    /**
     * Loads checked stock-take lines for one outlet that are not yet uploaded. StockQty >= 0 keeps
     * lines counted as zero, unlike loadStockTakeOrderItems. The value goes to the stock order
     * value, and the conversion factor is read as well.
     */
    List loadCheckedStockTakeItems(SFADatabase mSFADatabase, String distrCode, String salesmanCode, String routeCode, String customerCode) {
        List orderBookingVOList = new ArrayList();
        String selectQuery = "SELECT o.prodCode,o.BatchCode,p.prodName,p.prodShortName,o.StockQty,o.uomId,p.sellPrice,p.mrp, "
                + "o.OrderValue,o.StockChecked,o.conversionFactor FROM t_StockTake o,m_Products p where o.prodCode=p.prodCode "
                + "and p.BatchCode=o.BatchCode and o.distrCode=p.distrCode and p.salesmanCode=o.salesmanCode and o.distrCode=? "
                + "and o.salesmanCode= ? and o.routeCode= ? and o.RetlrCode= ? and o.StockQty >= 0  and o.stockChecked='Y' AND upload = 'N'";
        Cursor cursor = mSFADatabase.getDb().rawQuery(selectQuery, new String[]{distrCode, salesmanCode, routeCode, customerCode});
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    OrderBookingVO orderBookingVO = new OrderBookingVO();
                    orderBookingVO.setProdCode(cursor.getString(cursor.getColumnIndex("ProdCode")).trim());
                    orderBookingVO.setProdBatchCode(cursor.getString(cursor.getColumnIndex("BatchCode")).trim());
                    orderBookingVO.setProdShortName(cursor.getString(cursor.getColumnIndex("ProdShortName")).trim());
                    orderBookingVO.setProdName(cursor.getString(cursor.getColumnIndex("ProdName")).trim());
                    // Price columns are parsed from their text form. A null or non-numeric value
                    // makes the BigDecimal constructor throw.
                    orderBookingVO.setSellPrice(new BigDecimal(cursor.getString(cursor.getColumnIndex("SellPrice"))));
                    orderBookingVO.setMrp(new BigDecimal(cursor.getString(cursor.getColumnIndex("MRP"))));
                    orderBookingVO.setStockCheckQty(cursor.getDouble(cursor.getColumnIndex("StockQty")));
                    orderBookingVO.setStockUomId(cursor.getString(cursor.getColumnIndex("uomId")).trim());
                    orderBookingVO.setStockOrderValue(new BigDecimal(cursor.getString(cursor.getColumnIndex("OrderValue"))));
                    // The query already limits rows to stockChecked 'Y', so every returned row
                    // ends up selected.
                    if (cursor.getString(cursor.getColumnIndex("StockChecked")) != null) {
                        if (cursor.getString(cursor.getColumnIndex("StockChecked")).equalsIgnoreCase("Y"))
                            orderBookingVO.setItemSelected(true);
                    }
                    // getInt truncates the quantity, so 2.7 reads as 2 and 0.5 as 0. Only a
                    // quantity of at least one locks the checkbox.
                    if (cursor.getInt(cursor.getColumnIndex("StockQty")) > 0) {
                        orderBookingVO.setItemSelected(true);
                        orderBookingVO.setCheckBoxEnabled(false);
                    }
                    orderBookingVO.setStockConversionFactor(cursor.getInt(cursor.getColumnIndex("conversionFactor")));
                    orderBookingVOList.add(orderBookingVO);
                } while (cursor.moveToNext());
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return orderBookingVOList;
    }

    /**
     * Same lookup as loadCheckedStockTakeItems but with StockQty > 0, and the value goes to the
     * order value. A quantity below one, such as 0.4, passes the filter yet reads as 0 in getInt
     * below, so its checkbox stays enabled.
     */
    List loadStockTakeOrderItems(SFADatabase mSFADatabase, String distrCode, String salesmanCode, String routeCode, String customerCode) {
        List orderBookingVOList = new ArrayList();
        String selectQuery = "SELECT o.prodCode,p.prodName,p.BatchCode,p.prodShortName,o.StockQty,o.uomId,p.sellPrice,p.mrp, "
                + "o.OrderValue,o.StockChecked FROM t_StockTake o,m_Products p where o.prodCode=p.prodCode "
                + "and p.BatchCode=o.BatchCode and o.distrCode=p.distrCode and p.salesmanCode=o.salesmanCode and o.distrCode=? "
                + "and o.salesmanCode= ? and o.routeCode= ? and o.RetlrCode= ? and o.StockQty > 0  and o.stockChecked='Y' AND upload = 'N'";
        Cursor cursor = mSFADatabase.getDb().rawQuery(selectQuery, new String[]{distrCode, salesmanCode, routeCode, customerCode});
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    OrderBookingVO orderBookingVO = new OrderBookingVO();
                    orderBookingVO.setProdCode(cursor.getString(cursor.getColumnIndex("ProdCode")).trim());
                    orderBookingVO.setProdBatchCode(cursor.getString(cursor.getColumnIndex("BatchCode")).trim());
                    orderBookingVO.setProdShortName(cursor.getString(cursor.getColumnIndex("ProdShortName")).trim());
                    orderBookingVO.setProdName(cursor.getString(cursor.getColumnIndex("ProdName")).trim());
                    orderBookingVO.setSellPrice(new BigDecimal(cursor.getString(cursor.getColumnIndex("SellPrice"))));
                    orderBookingVO.setMrp(new BigDecimal(cursor.getString(cursor.getColumnIndex("MRP"))));
                    orderBookingVO.setStockCheckQty(cursor.getDouble(cursor.getColumnIndex("StockQty")));
                    orderBookingVO.setStockUomId(cursor.getString(cursor.getColumnIndex("uomId")).trim());
                    orderBookingVO.setOrderValue(new BigDecimal(cursor.getString(cursor.getColumnIndex("OrderValue"))));
                    if (cursor.getString(cursor.getColumnIndex("StockChecked")) != null) {
                        if (cursor.getString(cursor.getColumnIndex("StockChecked")).equalsIgnoreCase("Y"))
                            orderBookingVO.setItemSelected(true);
                    }
                    if (cursor.getInt(cursor.getColumnIndex("StockQty")) > 0) {
                        orderBookingVO.setItemSelected(true);
                        orderBookingVO.setCheckBoxEnabled(false);
                    }
                    orderBookingVOList.add(orderBookingVO);
                } while (cursor.moveToNext());
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return orderBookingVOList;
    }

    /**
     * DISTINCT applies to all three selected columns, so one uomCode can appear more than once if
     * its description or conversion factor differs between rows. Only uomCode is returned.
     */
    List getProductUomCodes(SFADatabase mSFADatabase, String prodCode, String distrCode) {
        List productUomCodeList = new ArrayList();

        String getQuery =  "SELECT Distinct  uomCode, uomDescription, conversionFactor  from m_product_uom_master \n" +
                "    where prodCode=?";
        Cursor cursor = mSFADatabase.getDb().rawQuery(getQuery, new String[]{prodCode});
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    String uomCode = cursor.getString(cursor.getColumnIndex("uomCode"));
                    productUomCodeList.add(uomCode);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return productUomCodeList;
    }

    List getUomCodeListForProduct(SFADatabase mSFADatabase, String uomGroupId, String routeCode) {
        List productUomCodeList = new ArrayList();
        String getQuery = OrderBookingQueryHelper.getQueryUOMCodeListProduct(uomGroupId, routeCode);
        // The UOM group and route are already placed in the query text by the helper, so no bind
        // arguments are passed.
        Cursor cursor = mSFADatabase.getDb().rawQuery(getQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    String uomCode = cursor.getString(cursor.getColumnIndex("uomCode"));
                    productUomCodeList.add(uomCode);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return productUomCodeList;
    }

    List getUomGroupsForProduct(SFADatabase mSFADatabase, String cmpCode, String distrCode, String prodCode) {
        List uomGroupList = new ArrayList();
        Cursor mCursor = OrderBookingQueryHelper.getQueryUomForProd(mSFADatabase, cmpCode, distrCode, prodCode);
        if (mCursor != null && mCursor.getCount() > 0) {
            if (mCursor.moveToFirst()) {
                do {
                    OrderBookingVO orderBookingVO = new OrderBookingVO();
                    // The same uomCode serves as both the group id and the default UOM id.
                    orderBookingVO.setUomGroupId(mCursor.getString(mCursor.getColumnIndex("uomCode")));
                    orderBookingVO.setDefaultUomid(mCursor.getString(mCursor.getColumnIndex("uomCode")));
                    uomGroupList.add(orderBookingVO);
                } while (mCursor.moveToNext());
            }
            mCursor.close();
        }
        return uomGroupList;
    }

    /**
     * Writes t_invoicedetails rows for one invoice, taking cmpCode and distrCode from the fields
     * rather than from parameters. Every row is written with uploadFlag N.
     */
    void saveBilledInvoiceDetails(BaseDB db, String routeCode, String customerCode, String salesmanCode,
                                  List orderBookingList, String invoiceNo, String completeFlag) {
        SQLiteDatabase sqLiteDatabase;
        try {
            sqLiteDatabase = db.getDb();
            for (int i = 0; i < orderBookingList.size(); i++) {
                OrderBookingVO orderBookingVO = (OrderBookingVO) orderBookingList.get(i);
                // A product already on this invoice is deleted first and then inserted again
                // below, so saving the same invoice twice replaces its rows instead of duplicating
                // them.
                if (isBilledProductAdded(db, distrCode, salesmanCode, routeCode, customerCode, invoiceNo, orderBookingVO)) {
                    deleteOrderBookingDetails(db, distrCode, salesmanCode, routeCode, customerCode, invoiceNo, orderBookingVO);
                }
                // The handle is fetched again if it is no longer open after the check and delete,
                // so the insert below does not run on a closed database.
                if (!sqLiteDatabase.isOpen())
                    sqLiteDatabase = db.getDb();
                // intValue truncates, so a total invoice quantity below one, such as 0.5, counts
                // as zero and the line falls to the free-only branch. A line with neither invoiced
                // nor free quantity inserts nothing, so any row deleted just above is not
                // replaced.
                if (orderBookingVO.getTotInvoiceQty().intValue() > 0) {
                    // Total tax is the sum of all five components; for example CGST 9 and SGST 9
                    // with the others at 0 give 18.
                    Double TAX_AMT = orderBookingVO.getCgstvalue().doubleValue() + orderBookingVO.getSgstValue().doubleValue() + orderBookingVO.getIgstvalue().doubleValue()
                            + orderBookingVO.getUtgstValue().doubleValue() + orderBookingVO.getCessValue().doubleValue();
                    // Net is gross less distributor discount, plus tax, less scheme amount. For
                    // example gross 100, discount 5, tax 18 and scheme 3 give 110.
                    Double NET_AMT = (orderBookingVO.getlGrossAmt().doubleValue() - orderBookingVO.getDbDiscountAmt()) + TAX_AMT - orderBookingVO.getSchemeAmount().doubleValue();
                    // The input string records the quantities as entered. Quantities are cast to
                    // int, so 2.9 becomes 2. With quantities 2 and 5 and UOMs CS and PC it reads
                    // "2 CS 5 PC"; with only the first it keeps a trailing space, "2 CS ".
                    String input_string = "";
                    if (orderBookingVO.getQuantity() > 0) {
                        input_string = ((int) orderBookingVO.getQuantity()) + " " + orderBookingVO.getUomId() + " ";
                    }
                    if (orderBookingVO.getQuantity2() > 0) {
                        input_string = input_string + ((int) orderBookingVO.getQuantity2()) + " " + orderBookingVO.getUomId2();
                    }

                    ContentValues values = new ContentValues();
                    values.put("cmpCode", cmpCode);
                    values.put("distrCode", distrCode);
                    values.put("salesmanCode", salesmanCode);
                    values.put("routeCode", routeCode);
                    values.put("customerCode", customerCode);
                    values.put("invoiceNo", invoiceNo);
                    values.put("prodCode", orderBookingVO.getProdCode());
                    values.put("ProdBatchCode", orderBookingVO.getProdBatchCode());
                    values.put("totalOrdQty", orderBookingVO.getTotOrderQty());
                    values.put("totalInvoiceQty", orderBookingVO.getTotInvoiceQty());
                    values.put("freeQty", orderBookingVO.getFreeQty());
                    values.put("invoiceQty1", orderBookingVO.getQuantity());
                    values.put("uomCode1", orderBookingVO.getUomId());
                    values.put("invoiceQty2", orderBookingVO.getQuantity2());
                    values.put("uomCode2", orderBookingVO.getUomId2());
                    values.put("MRP", orderBookingVO.getMrp().toString());

                    // An edited rate above zero takes precedence, then an achieved CP price.
                    // Otherwise sellRate is stored as 0.0 with the list price in actualSellRate. A
                    // null getCpAchieved counts as not achieved because Boolean.TRUE.equals is
                    // used.
                    if (orderBookingVO.getEditRate() > 0) {
                        values.put("sellRate", orderBookingVO.getEditRate());
                        values.put("actualSellRate", orderBookingVO.getCurrentSellPrice().toString());
                    } else if (Boolean.TRUE.equals(orderBookingVO.getCpAchieved())) {
                        values.put("sellRate", orderBookingVO.getSellPrice().toString());
                        values.put("actualSellRate", String.valueOf(orderBookingVO.getCpActualSellPrice()));
                    } else {
                        values.put("sellRate", "0.0");
                        values.put("actualSellRate", orderBookingVO.getSellPrice().toString());
                    }

                    values.put("grossAmt", orderBookingVO.getlGrossAmt().toString());
                    // Special and cash discounts are always stored as zero on billed lines; only
                    // scheme and distributor discounts carry amounts.
                    values.put("splDiscAmt", "0");
                    values.put("splDiscPerc", "0");
                    values.put("schDiscAmt", String.valueOf(orderBookingVO.getSchemeAmount()));
                    values.put("schDiscPerc", "0");
                    values.put("cashDiscAmt", "0");
                    values.put("cashDiscPerc", "0");
                    values.put("dbDiscAmt", orderBookingVO.getDbDiscountAmt());
                    values.put("dbDiscPerc", orderBookingVO.getDbDiscountPerc());
                    values.put("inputStr", input_string);
                    values.put("CGSTPerc", orderBookingVO.getCgstperc());
                    values.put("CGSTAmt", String.valueOf(orderBookingVO.getCgstvalue()));
                    values.put("SGSTPerc", orderBookingVO.getSgstPerc());
                    values.put("SGSTAmt", String.valueOf(orderBookingVO.getSgstValue()));
                    values.put("IGSTPerc", orderBookingVO.getIgstPerc());
                    values.put("IGSTAmt", String.valueOf(orderBookingVO.getIgstvalue()));
                    values.put("UTGSTPerc", String.valueOf(orderBookingVO.getUtgstPerc()));
                    values.put("UTGSTValue", String.valueOf(orderBookingVO.getUtgstValue()));
                    values.put("CESSPerc", String.valueOf(orderBookingVO.getCessPerc()));
                    values.put("CESSValue", String.valueOf(orderBookingVO.getCessValue()));
                    values.put("taxAmt", TAX_AMT);
                    values.put("netAmt", NET_AMT);
                    // modDt is stored as epoch milliseconds.
                    values.put("modDt", System.currentTimeMillis());
                    values.put("completeFlag", completeFlag);
                    values.put("uploadFlag", "N");
                    values.put("parentProdCode", orderBookingVO.getParentProdCode());
                    values.put("parentProdBatchCode", orderBookingVO.getParentProdBatchCode());
                    values.put("billingBatchAssigningStatus", orderBookingVO.getProdBatchAssignStatus());
                    values.put("freeProdParentProdBatchCode", orderBookingVO.getFreeProdParentProdCode());
                    // insert returns -1 rather than throwing when the row cannot be written. The
                    // result is not checked, so the loop continues with the next line.
                    sqLiteDatabase.insert("t_invoicedetails", null, values);

                } else {
                    if (orderBookingVO.getFreeQty().intValue() > 0) {
                        // Free-only line: stored with zero amounts
                        ContentValues values = new ContentValues();
                        values.put("cmpCode", cmpCode);
                        values.put("distrCode", distrCode);
                        values.put("salesmanCode", salesmanCode);
                        values.put("routeCode", routeCode);
                        values.put("customerCode", customerCode);
                        values.put("invoiceNo", invoiceNo);
                        values.put("prodCode", orderBookingVO.getProdCode());
                        values.put("ProdBatchCode", orderBookingVO.getProdBatchCode());
                        values.put("freeQty", orderBookingVO.getFreeQty());
                        values.put("uomCode1", "");
                        values.put("inputStr", "");
                        values.put("modDt", System.currentTimeMillis());
                        values.put("completeFlag", completeFlag);
                        values.put("uploadFlag", "N");

                        values.put("MRP", orderBookingVO.getMrp().toString());
                        values.put("sellRate", "0");
                        // actualSellRate keeps the list price while sellRate is zero, so the
                        // product's price is still recorded on a free line.
                        values.put("actualSellRate", orderBookingVO.getSellPrice().toString());
                        values.put("grossAmt", "0");
                        values.put("schDiscAmt", "0");
                        values.put("netAmt", "0");
                        values.put("CGSTAmt", "0");
                        values.put("SGSTAmt", "0");
                        values.put("IGSTAmt", "0");
                        values.put("UTGSTValue", "0");
                        values.put("totalOrdQty", "0");
                        values.put("cashDiscAmt", "0");
                        values.put("totalInvoiceQty", "0");
                        values.put("invoiceQty1", "0");
                        values.put("invoiceQty2", "0");
                        values.put("uomCode2", "");
                        values.put("splDiscAmt", "0");
                        values.put("splDiscPerc", "0");
                        values.put("schDiscPerc", "0");
                        values.put("cashDiscPerc", "0");
                        values.put("dbDiscPerc", "0");
                        values.put("dbDiscAmt", "0");
                        values.put("CGSTPerc", "0");
                        values.put("SGSTPerc", "0");
                        values.put("IGSTPerc", "0");
                        values.put("UTGSTPerc", "0");
                        values.put("CESSPerc", "0");
                        values.put("CESSValue", "0");
                        values.put("taxAmt", "0");

                        values.put("parentProdCode", orderBookingVO.getParentProdCode());
                        values.put("parentProdBatchCode", orderBookingVO.getParentProdBatchCode());
                        values.put("billingBatchAssigningStatus", orderBookingVO.getProdBatchAssignStatus());
                        values.put("freeProdParentProdBatchCode", orderBookingVO.getFreeProdParentProdCode());
                        sqLiteDatabase.insert("t_invoicedetails", null, values);
                    }
                }
            }
        } finally {
            // The database is closed in finally even if a line throws, so a handle obtained before
            // this call must not be reused afterwards.
            db.closeDb();
        }
    }

    /**
     * Records a cash collection dated with the current year-month-date. The flag column here is
     * upload, not uploadFlag, and the database is not closed afterwards.
     */
    void saveCashCollection(SFADatabase sfaDatabase, String invoiceNo, String routeCode, String customerCode, double ttlSetteledAmt,
                            String remarks, String screenName, String salesmanCode) {

        ContentValues values = new ContentValues();
        values.put("invoiceNo", invoiceNo);
        values.put("cmpCode", cmpCode);
        values.put("distrCode", distrCode);
        values.put("salesmanCode", salesmanCode);
        values.put("routeCode", routeCode);
        values.put("collectionDate", DateUtil.getCurrentYearMonthDate());
        values.put("customerCode", customerCode);
        values.put("cashAmt", ttlSetteledAmt);
        values.put("ScreenName", screenName);
        values.put("Remarks", remarks);
        values.put("upload", "N");


        sfaDatabase.getDb().insert("t_CashCollection", null, values);
    }

    /**
     * A product already on the invoice only has its free quantity updated, keeping its billed
     * amounts. Any other product is inserted as a zero-amount free line. Unlike the billed save,
     * there is no freeQty > 0 check, so a zero free quantity still produces a row.
     */
    void saveFreeQtyInvoiceDetails(BaseDB db, String routeCode, String customerCode, String salesmanCode,
                                   List orderBookingList, String invoiceNo, String completeFlag) {
        SQLiteDatabase sqLiteDatabase;
        try {
            sqLiteDatabase = db.getDb();
            for (int i = 0; i < orderBookingList.size(); i++) {
                OrderBookingVO orderBookingVO = (OrderBookingVO) orderBookingList.get(i);
                if (isBilledProductAdded(db, distrCode, salesmanCode, routeCode, customerCode, invoiceNo, orderBookingVO)) {
                    updateBillingFreeQty(db, cmpCode, distrCode, salesmanCode, routeCode, customerCode, invoiceNo, orderBookingVO);
                } else {
                    ContentValues values = new ContentValues();
                    values.put("cmpCode", cmpCode);
                    values.put("distrCode", distrCode);
                    values.put("salesmanCode", salesmanCode);
                    values.put("routeCode", routeCode);
                    values.put("customerCode", customerCode);
                    values.put("invoiceNo", invoiceNo);
                    values.put("prodCode", orderBookingVO.getProdCode());
                    values.put("ProdBatchCode", orderBookingVO.getProdBatchCode());
                    values.put("freeQty", orderBookingVO.getFreeQty());
                    values.put("uomCode1", "");
                    values.put("inputStr", "");
                    values.put("modDt", System.currentTimeMillis());
                    values.put("completeFlag", completeFlag);
                    values.put("uploadFlag", "N");

                    values.put("MRP", orderBookingVO.getMrp().toString());
                    values.put("sellRate", "0");
                    values.put("actualSellRate", orderBookingVO.getSellPrice().toString());
                    values.put("grossAmt", "0");
                    values.put("schDiscAmt", "0");
                    values.put("netAmt", "0");
                    values.put("CGSTAmt", "0");
                    values.put("SGSTAmt", "0");
                    values.put("IGSTAmt", "0");
                    values.put("UTGSTValue", "0");
                    values.put("totalOrdQty", "0");
                    values.put("cashDiscAmt", "0");
                    values.put("totalInvoiceQty", "0");
                    values.put("invoiceQty1", "0");
                    values.put("invoiceQty2", "0");
                    values.put("uomCode2", "");
                    values.put("splDiscAmt", "0");
                    values.put("splDiscPerc", "0");
                    values.put("schDiscPerc", "0");
                    values.put("cashDiscPerc", "0");
                    values.put("dbDiscPerc", "0");
                    values.put("dbDiscAmt", "0");
                    values.put("CGSTPerc", "0");
                    values.put("SGSTPerc", "0");
                    values.put("IGSTPerc", "0");
                    values.put("UTGSTPerc", "0");
                    values.put("CESSPerc", "0");
                    values.put("CESSValue", "0");
                    values.put("taxAmt", "0");

                    values.put("parentProdCode", orderBookingVO.getParentProdCode());
                    values.put("parentProdBatchCode", orderBookingVO.getParentProdBatchCode());
                    values.put("billingBatchAssigningStatus", orderBookingVO.getProdBatchAssignStatus());
                    values.put("freeProdParentProdBatchCode", orderBookingVO.getFreeProdParentProdCode());
                    sqLiteDatabase.insert("t_invoicedetails", null, values);
                }
            }
        } finally {
            db.closeDb();
        }

    }

    /**
     * Here the cmpCode and distrCode parameters shadow the fields of the same names, so the
     * caller's values are stored. Each product's existing row for this invoice is removed before
     * the product is considered again.
     */
    void saveOpeningStock(SFADatabase sfaDatabase, String invoiceNo, String cmpCode, String distrCode, String stockTakeDate, List orderBookingVOArrayList) {

        SQLiteDatabase sqLiteDatabase;
        try {
            sqLiteDatabase = sfaDatabase.getDb();
            for (int i = 0; i < orderBookingVOArrayList.size(); i++) {
                OrderBookingVO orderBookingVO = (OrderBookingVO) orderBookingVOArrayList.get(i);
                if (isOpeningStockProductAdded(sfaDatabase, distrCode, invoiceNo, orderBookingVO.getProdCode())) {
                    deleteExiteOpeningStockProductById(sfaDatabase, distrCode, invoiceNo, orderBookingVO.getProdCode());
                }
                sqLiteDatabase = getSqLiteDatabase(sfaDatabase, sqLiteDatabase);
                // A product is written only if its stock, free or unsaleable quantity is positive.
                // Free and unsaleable quantities are truncated by intValue, so 0.5 counts as zero.
                // A product with nothing positive is only deleted.
                if (orderBookingVO.getStockCheckQty() > 0 || orderBookingVO.getFreeQty().intValue() > 0 || orderBookingVO.getUnSalQty().intValue() > 0) {


                    ContentValues values = new ContentValues();
                    values.put("invoiceNo", invoiceNo);
                    values.put("cmpCode", cmpCode);
                    values.put("distrCode", distrCode);
                    values.put("StockTakeDate", stockTakeDate);
                    values.put("ProdCode", orderBookingVO.getProdCode());
                    values.put("ProdName", orderBookingVO.getProdName());
                    values.put("StockQty", orderBookingVO.getStockCheckQty());
                    values.put("uomCode", orderBookingVO.getStockUomId());
                    values.put("freeQty", orderBookingVO.getFreeQty());
                    values.put("freeUOM", orderBookingVO.getFreeUOM());
                    values.put("UnSalQty", orderBookingVO.getUnSalQty());
                    values.put("UnSalUom", orderBookingVO.getUnSalUOM());
                    // MRP is stored as a double here, whereas invoice rows store the BigDecimal's
                    // text.
                    values.put("MRP", orderBookingVO.getMrp().doubleValue());
                    values.put("purchasePrice", orderBookingVO.getPurchasePrice());
                    values.put("upload", "N");
                    sqLiteDatabase.insert("t_Opening_Stock", null, values);
                }
            }
        } finally {
            // Closed in finally, as in the invoice saves.
            sfaDatabase.closeDb();
        }
    }

    void saveOrderBookingTracker(BaseDB database, String routeCode, String customerCode,
                                 Long startTime, Long endTime, String upload) {
        ContentValues values = new ContentValues();
        values.put("distrCode", distrCode);
        // salesmanCode is always stored as an empty string.
        values.put("salesmanCode", "");
        values.put("routeCode", routeCode);
        values.put("customerCode", customerCode);
        values.put("startTime", startTime);
        values.put("endTime", endTime);
        values.put("upload", upload);

        database.getDb().insert("t_OrderBookingTracker", null, values);

        database.closeDb();
    }

}
