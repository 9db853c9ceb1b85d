package com.lantalio.smdms.db;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lantalio.smdms.db.query.CodeGeneratorQueryHelper;
import com.lantalio.smdms.db.query.OrderBookingQueryHelper;
import com.lantalio.smdms.db.query.OrderBookingSchemeHelper;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.models.ReasonVO;
import com.lantalio.smdms.models.SalesDBCRNoteModel;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.SFASharedPref;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each instance reads the company and distributor codes from shared preferences once, when it is
 * built. A later change to those preferences is not seen by an existing helper.
 */
public class OrderBookingHelper extends OrderBookingSchemeHelper implements DataInstance {
    private static final String TAG = OrderBookingHelper.class.getSimpleName();
    private static final String ROUTE = "Route";
    private static final String SALESMAN_CODE = "";
    private static final String DISTR_CODE = "distrCode=";
    private static final String UPLOAD_FLAG_EQUAL_TO = "uploadFlag=?";
    private static final String DISTR_CODE_EQUAL_TO = "distrCode=?";
    private static final String APPEND_AND = " = ? and ";
    private final String cmpCode;
    private final String distrCode;

    public OrderBookingHelper() {
        SFASharedPref instance = SFASharedPref.getOurInstance();
        distrCode = instance.readString("PREF_DISTRCODE");
        cmpCode = instance.readString("PREF_CMP_CODE");
    }

    /**
     * Loads the UOM conversion factors of the given table, grouped by product code.
     */
    public static HashMap<String, HashMap<String, Integer>> loadUomMasters(SFADatabase db, String tablename) {
        Cursor cursor = null;
        HashMap<String, HashMap<String, Integer>> uomMasters;
        try {
            String query = "SELECT prodCode, uomCode,conversionFactor FROM " + tablename;

            cursor = db.getDb().rawQuery(query, null);

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                uomMasters = new HashMap<>();
                do {
                    int uomCode = cursor.getColumnIndex("uomCode");
                    int conversionFactor = cursor.getColumnIndex("conversionFactor");
                    String prodCode = cursor.getString(cursor.getColumnIndex("prodCode")).trim();

                    HashMap<String, Integer> uomFact;
                    if (uomMasters.containsKey(prodCode)) {

                        uomFact = uomMasters.get(prodCode);
                        uomFact.put(cursor.getString(uomCode), Integer.valueOf(cursor.getString(conversionFactor)));
                        uomMasters.put(prodCode, uomFact);
                    } else {
                        uomFact = new HashMap<>();

                        uomFact.put(cursor.getString(uomCode), Integer.valueOf(cursor.getString(conversionFactor)));
                        uomMasters.put(prodCode, uomFact);

                    }
                } while (cursor.moveToNext());
            } else {
                uomMasters = new HashMap<>();
            }
        } catch (Exception e) {
            Log.e(TAG, "loadUomMasters: " + e.getMessage());
            uomMasters = new HashMap<>();
        } finally {
            if (cursor != null && !cursor.isClosed())
                cursor.close();
        }
        return uomMasters;
    }

    /**
     * The loop keeps the name from the last matching row. The result is "" when no route matches.
     */
    String getRouteName(SFADatabase database, String cmpCode, String distrCode, String routeCode) {
        String routeName = "";
        String selectQuery = " SELECT  * FROM m_route WHERE cmpCode=? AND distrCode=? AND routeCode =? ";
        Cursor cursor = database.getDb().rawQuery(selectQuery, new String[]{cmpCode, distrCode, routeCode});

        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                routeName = cursor.getString(cursor.getColumnIndex("routeName"));
            } while (cursor.moveToNext());
        }
        if (cursor != null)
            cursor.close();
        return routeName;
    }

    /**
     * The distributor code is taken from the field, not from an argument. Each argument array must
     * line up, in count and order, with the placeholders of the query built for the same screen,
     * refInvoiceNo and flag. With refInvoiceNo the purchase-return branch binds six values;
     * without it, five.
     */
    String getSalesReturnRefInvoiceNo(SFADatabase database, String screen, String salesmanCode, String routeCode, String customerCode, String refInvoiceNo, boolean isPurchaseReturnFlag) {
        Cursor cursor = null;
        String invoiceNo = "";

        String selectQuery = OrderBookingQueryHelper.getQuerySalesReturnWithRefInvoiceNo(screen,
                refInvoiceNo, isPurchaseReturnFlag);

        if (selectQuery != null && isPurchaseReturnFlag) {
            if (refInvoiceNo != null && !refInvoiceNo.isEmpty()) {
                cursor = database.getDb().rawQuery(selectQuery,
                        new String[]{distrCode, salesmanCode, routeCode, customerCode,
                                refInvoiceNo, "N"});
            } else {
                cursor = database.getDb().rawQuery(selectQuery,
                        new String[]{distrCode, salesmanCode, routeCode, customerCode,
                                "N"});
            }
        } else if (screen.equalsIgnoreCase("t_PurchasePartialReturn") && refInvoiceNo != null &&
                !refInvoiceNo.isEmpty() && selectQuery != null) {
            cursor = database.getDb().rawQuery(selectQuery,
                    new String[]{distrCode, refInvoiceNo, "N"});
        } else if (screen.equalsIgnoreCase("t_PurchasePartialReturn") && refInvoiceNo != null &&
                refInvoiceNo.isEmpty() && refInvoiceNo.equalsIgnoreCase("") && selectQuery != null) {
            cursor = database.getDb().rawQuery(selectQuery,
                    new String[]{distrCode, "N"});
        }

        // Only the first row's invoice number is used, even when several rows match.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            invoiceNo = cursor.getString(cursor.getColumnIndex("invoiceNo"));
        }
        if (cursor != null)
            cursor.close();
        return invoiceNo;
    }

    List<OrderBookingVO> getPurchaseOrderBookingLines(SFADatabase database, String invoiceNo) {
        Cursor cursor;
        List<OrderBookingVO> orderBookingVOList = new ArrayList<>();

        // Both joins are LEFT JOINs, so a line is returned even without a batch or product master
        // row. In that case SellPrice and the product names come back null.
        String selectQuery = "SELECT o.batchcode, \n" +
                "       o.prodcode, \n" +
                "       p.prodname, \n" +
                "       p.prodshortname, \n" +
                "       o.orderqty, \n" +
                "       o.uomid, \n" +
                "       o.taxperproduct, \n" +
                "       o.schemeamount, \n" +
                "       o.netamount, \n" +
                "       o.grossamount, \n" +
                "       o.mrp, \n" +
                "       o.purchaseprice, \n" +
                "       o.CGSTPerc, \n" +
                "       o.SGSTPerc, \n" +
                "       o.UTGSTPerc, \n" +
                "       o.IGSTPerc, \n" +
                "       pbm.SellPrice, \n" +
                "       o.ordervalue \n" +
                "FROM   t_purchaseorderbooking o \n" +
                "       LEFT JOIN m_product_batch_master pbm \n" +
                "               ON pbm.cmpcode = o.cmpcode \n" +
                "                  AND pbm.prodcode = o.prodcode \n" +
                "                  AND pbm.prodbatchcode = o.batchcode \n" +
                "       LEFT JOIN m_product_master p \n" +
                "              ON p.prodcode = o.prodcode \n" +
                "                 AND p.cmpcode = o.cmpcode \n" +
                "WHERE o.upload = 'N' \n" +
                "       AND o.invoiceno = ? ";
        cursor = database.getDb().rawQuery(selectQuery, new String[]{invoiceNo});

        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                OrderBookingVO order = new OrderBookingVO();
                order.setProdCode(cursor.getString(cursor.getColumnIndex("ProdCode")).trim());
                order.setProdName(cursor.getString(cursor.getColumnIndex("prodName")).trim());
                order.setProdShortName(cursor.getString(cursor.getColumnIndex("ProdShortName")).trim());
                // SellPrice, MRP and purchasePrice default to "0" when null. OrderValue,
                // schemeAmount, netAmount and grossAmount are parsed as they are, so these columns
                // must hold numeric text.
                order.setSellPrice(new BigDecimal(Globals.checkNull(cursor.getString(cursor.getColumnIndex("SellPrice")), "0")));
                order.setMrp(new BigDecimal(Globals.checkNull(cursor.getString(cursor.getColumnIndex("MRP")), "0")));
                order.setPurchasePrice(Double.valueOf(Globals.checkNull(cursor.getString(cursor.getColumnIndex("purchasePrice")), "0")));
                order.setQuantity(cursor.getDouble(cursor.getColumnIndex("OrderQty")));
                order.setUomId(cursor.getString(cursor.getColumnIndex("uomId")));
                order.setOrderValue(new BigDecimal(cursor.getString(cursor.getColumnIndex("OrderValue"))));
                order.setTax(cursor.getDouble(cursor.getColumnIndex("taxPerProduct")));
                order.setSchemeAmount(new BigDecimal(cursor.getString(cursor.getColumnIndex("schemeAmount"))));
                order.setNetAmount(new BigDecimal(cursor.getString(cursor.getColumnIndex("netAmount"))));
                order.setTotalAmount(new BigDecimal(cursor.getString(cursor.getColumnIndex("grossAmount"))));
                // The stored tax percentage is the sum of the four GST parts. For example, CGST 9
                // + SGST 9 + UTGST 0 + IGST 0 gives 18.
                order.setlTaxPerc(cursor.getDouble(cursor.getColumnIndex("CGSTPerc")) + cursor.getDouble(cursor.getColumnIndex("SGSTPerc")) + cursor.getDouble(cursor.getColumnIndex("UTGSTPerc")) + cursor.getDouble(cursor.getColumnIndex("IGSTPerc")));
                orderBookingVOList.add(order);
            } while (cursor.moveToNext());
        }
        if (cursor != null)
            cursor.close();
        return orderBookingVOList;
    }

    List<ReasonVO> getReasonsForScreen(SFADatabase database, String screenName) {
        Cursor cursor;
        List<ReasonVO> retailersStockData = new ArrayList<>();
        // COLLATE NOCASE lets the screen name match regardless of letter case.
        String reasonsQuery = "SELECT * FROM m_Reasons WHERE ScreenName = ? COLLATE NOCASE";
        cursor = database.getDb().rawQuery(reasonsQuery, new String[]{screenName});

        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    ReasonVO reasonInfo = new ReasonVO();
                    reasonInfo.setReasonCode(cursor.getString(cursor.getColumnIndex("ReasonCode")));
                    reasonInfo.setReasonName(cursor.getString(cursor.getColumnIndex("ReasonName")).trim());
                    retailersStockData.add(reasonInfo);
                    cursor.moveToNext();
                }
            }
            cursor.close();
        }
        return retailersStockData;
    }

    /**
     * Returns the unsettled credit notes of the customer, oldest first.
     */
    List<SalesDBCRNoteModel> getUnsettledDbCrNotes(BaseDB database, String cmpCode, String
            distrCode, String customerCode) {
        List<SalesDBCRNoteModel> brandInfoArrayList = new ArrayList<>();
        SQLiteDatabase db = database.getDb();
        // Only credit notes ("C") not yet settled ("N") are returned. The order is by the stored
        // dbCRDt value. For text dates, that gives oldest first only when the format sorts as
        // text, such as yyyy-MM-dd.
        Cursor cursor = db.rawQuery("select * from m_salesdbcrnote where cmpCode = ? and distrCode" +
                        " = ? and customerCode = ? and isSettled = ? and dbCRType = ? order by " +
                        "dbCRDt asc",
                new String[]{cmpCode, distrCode, customerCode, "N", "C"});

        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                SalesDBCRNoteModel brandInfo = new SalesDBCRNoteModel();

                brandInfo.setCmpCode(cursor.getString(cursor.getColumnIndex("cmpCode")));
                brandInfo.setDistrCode(cursor.getString(cursor.getColumnIndex("distrCode")));
                brandInfo.setCustomerCode(cursor.getString(cursor.getColumnIndex
                        ("customerCode")));
                brandInfo.setDbCRType(cursor.getString(cursor.getColumnIndex("dbCRType")));
                brandInfo.setSalesDBCRRefNo(cursor.getString(cursor.getColumnIndex
                        ("salesDBCRRefNo")));
                brandInfo.setDbCRDt(cursor.getString(cursor.getColumnIndex("dbCRDt")));
                brandInfo.setDbCRReason(cursor.getString(cursor.getColumnIndex("dbCRReason")));
                brandInfo.setDbCRAmt(cursor.getDouble(cursor.getColumnIndex("dbCRAmt")));
                brandInfo.setDbCRBal(cursor.getDouble(cursor.getColumnIndex("dbCRBal")));
                brandInfo.setIsSettled(cursor.getString(cursor.getColumnIndex("isSettled")));
                brandInfo.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));
                brandInfo.setIsActive(cursor.getString(cursor.getColumnIndex("isActive")));
                brandInfo.setIsClaimable(cursor.getString(cursor.getColumnIndex("isClaimable")));
                brandInfo.setReferenceType(cursor.getString(cursor.getColumnIndex("referenceType")));
                brandInfo.setReferenceNo(cursor.getString(cursor.getColumnIndex("referenceNo")));

                brandInfoArrayList.add(brandInfo);
            } while (cursor.moveToNext());
        }

        if (cursor != null) {
            cursor.close();
        }

        return brandInfoArrayList;
    }

    /**
     * Existence check only: the result is true if any stock-take row matches. The database is
     * closed in finally, so a caller holding the SQLiteDatabase must fetch it again before reuse.
     */
    private boolean isStockProductAdded(BaseDB database,
                                        String distrCode, String salesmanCode, String routeCode, String
                                                retailerCode, OrderBookingVO orderBookingVO) {
        SQLiteDatabase sqLiteDatabase = database.getDb();

        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM t_StockTake WHERE " + DISTR_CODE_EQUAL_TO
                + " AND salesmanCode=? AND routeCode=? AND RetlrCode=? AND " +
                "ProdCode=? AND BatchCode=?", new String[]{distrCode, salesmanCode, routeCode, retailerCode,
                orderBookingVO.getProdCode(), orderBookingVO.getProdBatchCode()});

        try {
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception ignored) {
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.closeDb();
        }
    }

    /**
     * The parent product and parent batch codes are part of the match. The same product under a
     * different parent counts as not added. A null bind value makes rawQuery throw before the try
     * block is entered. The database is closed afterwards.
     */
    private boolean isBilledProductAdded(BaseDB database,
                                         String distrCode, String salesmanCode, String routeCode, String customerCode,
                                         String invoiceNo, OrderBookingVO orderBookingVO) {
        SQLiteDatabase sqLiteDatabase = database.getDb();

        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM t_invoicedetails WHERE " +
                        DISTR_CODE_EQUAL_TO + " AND salesmanCode=? AND routeCode=? AND customerCode=? " +
                        "AND invoiceNo=? AND prodCode=? AND ProdBatchCode=? and parentProdCode " +
                        "= ? and parentProdBatchCode = ?"
                , new String[]{distrCode, salesmanCode, routeCode, customerCode, invoiceNo
                , orderBookingVO.getProdCode(), orderBookingVO.getProdBatchCode(),
                        orderBookingVO.getParentProdCode(), orderBookingVO.getParentProdBatchCode()});
        try {
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            Log.e(TAG, "isBilledProductAdded: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.closeDb();
        }
        return false;
    }

    /**
     * Matches on invoice and product only, not on batch. The cursor and the database are both
     * closed on every path.
     */
    private boolean isOpeningStockProductAdded(BaseDB database,
                                               String distrCode, String invoiceNo, String prodCode) {
        SQLiteDatabase sqLiteDatabase = database.getDb();

        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM t_Opening_Stock WHERE " + DISTR_CODE_EQUAL_TO
                + " AND invoiceNo=? AND " +
                "ProdCode=?", new String[]{distrCode, invoiceNo, prodCode});
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    return true;
                }
            }
        } finally {
            closeCursor(cursor);
            database.closeDb();
        }

        return false;
    }

    private void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    /**
     * The bind values follow the placeholder order: distrCode, ProdCode, BatchCode, invoiceno. The
     * database is closed in finally.
     */
    private boolean isPurchaseProductAdded(BaseDB database,
                                           String distrCode, String invoiceNo, String prodCode, String batchCode) {
        SQLiteDatabase sqLiteDatabase = database.getDb();

        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM t_purchaseOrderBooking WHERE " + DISTR_CODE_EQUAL_TO
                + " AND ProdCode=? AND BatchCode=?" +
                " AND invoiceno=?", new String[]{distrCode, prodCode, batchCode, invoiceNo});

        try {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.close();
                return true;
            }
        } finally {
            database.closeDb();
        }
        return false;
    }

    /**
     * Only rows with upload "N" are removed, so rows already uploaded stay.
     */
    private void deleteExiteOpeningStockProductById(BaseDB database,
                                                    String distrCode, String invoiceNo, String prodCode) {
        SQLiteDatabase sqLiteDatabase = database.getDb();
        String[] whereArgs = new String[]{distrCode, invoiceNo, prodCode, "N"};

        sqLiteDatabase.delete("t_Opening_Stock", DISTR_CODE_EQUAL_TO + " and " +
                " invoiceNo=? and ProdCode=? and upload=?", whereArgs);
        database.closeDb();
    }

    /**
     * The order of whereArgs follows the placeholders, with invoiceNo last after the upload flag.
     */
    private void deleteExitePurchaseProductById(BaseDB database,
                                                String distrCode, String
                                                        invoiceNo, String prodCode, String batchCode) {
        SQLiteDatabase sqLiteDatabase = database.getDb();

        String[] whereArgs = new String[]{distrCode, prodCode, batchCode, "N", invoiceNo};

        sqLiteDatabase.delete("t_purchaseOrderBooking", DISTR_CODE_EQUAL_TO + " and " +
                "ProdCode=?  and BatchCode=? and upload=? and invoiceNo=?", whereArgs);
        database.closeDb();
    }

    /**
     * Builds the WHERE conditions of the sales panel for every filter that is neither empty nor "All".
     */
    private String getSalesPannelSpinnerDataFilter(String filterType,
                                                   String filterByOrderDate,
                                                   String filterBySalesmanCode,
                                                   String filterByRouteCode,
                                                   String filterByCustomerCode,
                                                   String filterByOrderNo) {
        StringBuilder filterData = new StringBuilder();

        if (!filterByOrderDate.equalsIgnoreCase("All") && !filterByOrderDate.equalsIgnoreCase("")) {
            // Single quotes are doubled so the value stays inside the SQL literal. For example,
            // O'Neil becomes 'O''Neil'.
            filterData.append("obh.orderDt = '" + filterByOrderDate.replace("'", "''") + "' AND");
            filterData.append('\n');
        }
        if (!filterBySalesmanCode.equalsIgnoreCase("All") && !filterBySalesmanCode.equalsIgnoreCase("")) {
            filterData.append("obh.salesmanCode = '" + filterBySalesmanCode.replace("'", "''") + "' AND");
            filterData.append('\n');
        }
        if (!filterByRouteCode.equalsIgnoreCase("All") && !filterByRouteCode.equalsIgnoreCase("")) {
            filterData.append("obh.routeCode = '" + filterByRouteCode.replace("'", "''") + "' AND");
            filterData.append('\n');

            // The route status condition is added only when a route filter is set and filterType
            // is "Route" in any letter case. It refers to the alias "route", which the caller's
            // query must define.
            if (filterType.equalsIgnoreCase(ROUTE)) {
                filterData.append("route.routeStatus = 'Y' AND");
                filterData.append('\n');
            }
        }
        if (!filterByCustomerCode.equalsIgnoreCase("All") && !filterByCustomerCode.equalsIgnoreCase("")) {
            filterData.append("obh.customerCode = '" + filterByCustomerCode.replace("'", "''") + "' AND");
            filterData.append('\n');
        }
        if (!filterByOrderNo.equalsIgnoreCase("All") && !filterByOrderNo.equalsIgnoreCase("")) {
            filterData.append("obh.orderNo = '" + filterByOrderNo.replace("'", "''") + "' AND");
            filterData.append('\n');
        }

        return filterData.toString();
    }

    /**
     * A missing stock order value counts as 0.
     */
    private double getStockOrderValue(OrderBookingVO orderBookingVO) {
        if (orderBookingVO.getStockOrderValue() == null) {
            return 0;
        } else {
            return orderBookingVO.getStockOrderValue().doubleValue();
        }
    }

    /**
     * "Y" only when the item is selected and its stock check quantity is above zero.
     */
    private String getStockCheckSelected(OrderBookingVO orderBookingVO) {
        if (orderBookingVO.isItemSelected() && orderBookingVO.getStockCheckQty() > 0) {
            return "Y";
        }
        return "N";
    }

    /**
     * The stock type picks the quantity column: "S" uses availQty, "U" uses unSaleableQty, "O"
     * uses offerQty. Any other type leaves the stock at 0.
     */
    private OrderBookingVO getToBatchCodeData(SFADatabase database, String cmpCode, String distrCode,
                                              String stockType, String prodCode, String prodBatchCode) {
        Cursor cursor;
        OrderBookingVO orderBookingVO = new OrderBookingVO();
        int stockInhand, availQty, unSaleableQty, offerQty;
        stockInhand = 0;
        try {
            String rawQuery = "SELECT \n" +
                    "       pbm.sellprice, \n" +
                    "       pbm.mrp, \n" +
                    "       stk.availQty,\n" +
                    "       stk.resvSaleableQty,\n" +
                    "       stk.resvUnSaleableQty,\n" +
                    "       stk.resvOfferQty,\n" +
                    "       stk.unSaleableQty, \n" +
                    "       stk.offerQty\n" +
                    "FROM  m_stockonhand stk \n" +
                    "INNER JOIN m_product_batch_master pbm \n" +
                    "               ON pbm.prodCode = ? \n" +
                    "                  AND pbm.prodBatchCode = ? \n" +
                    "WHERE  stk.prodCode = ? and stk.prodBatchCode= ? AND pbm.cmpcode = ? AND pbm.distrcode = ?";

            cursor = database.getDb().rawQuery(rawQuery, new String[]{prodCode, prodBatchCode, prodCode, prodBatchCode, cmpCode, distrCode});

            // When several rows come back, the last one sets the prices and the stock. With no
            // rows, the object keeps its defaults.
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    orderBookingVO.setToSellPrice(new BigDecimal(cursor.getString(cursor.getColumnIndex("SellPrice"))));
                    orderBookingVO.setToMrp(new BigDecimal(cursor.getString(cursor.getColumnIndex("MRP"))));

                    if (stockType.equalsIgnoreCase("S")) {
                        availQty = cursor.getInt(cursor.getColumnIndex("availQty"));
                        stockInhand = availQty;
                    } else if (stockType.equalsIgnoreCase("U")) {
                        unSaleableQty = cursor.getInt(cursor.getColumnIndex("unSaleableQty"));
                        stockInhand = unSaleableQty;
                    } else if (stockType.equalsIgnoreCase("O")) {
                        offerQty = cursor.getInt(cursor.getColumnIndex("offerQty"));
                        stockInhand = offerQty;
                    }

                    // Negative stock is reported as 0.
                    if (stockInhand <= 0) {
                        stockInhand = 0;
                    }
                    orderBookingVO.setToStockInHand(stockInhand);

                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "getToBatchCodeData: " + e.getMessage());
        }

        return orderBookingVO;
    }

    /**
     * Reopens through the helper when a method above has already closed the connection.
     */
    private SQLiteDatabase getSqLiteDatabase(SFADatabase database, SQLiteDatabase sqLiteDatabase) {
        return !sqLiteDatabase.isOpen() ? database.getDb() : sqLiteDatabase;
    }

    /**
     * The adjustment number is the screen prefix, then the year suffix, then the generated
     * sequence. For example, "SA" + "X" + "0005" gives "SAX0005". The header is written before the
     * line so the line refers to an existing adjustment number.
     */
    private Boolean storeStockAdjustmentDetails(int type, SFADatabase database, SFASharedPref pref, OrderBookingVO order, String screenName, String reasonCode, String remarks) {
        String yearCode = database.getSuffixYyForScreen("Stock Adjustment");
        String sequenceNo = AppUtils.generateCode(database, "Stock Adjustment");
        String stockAdjustmentNo = database.getPrefixForScreen("Stock Adjustment") + yearCode + sequenceNo;
        Log.d(TAG, "submit : stockAdjustmentNo : " + stockAdjustmentNo);
        String gocCode = database.getGoDownCode(pref.readString("PREF_CMP_CODE"), pref.readString("PREF_DISTRCODE"));

        database.insertStockAdjustmentHeaderDetail(pref.readString("PREF_CMP_CODE"), pref.readString("PREF_DISTRCODE"), gocCode, stockAdjustmentNo, "T", "Posted From Billing: " + screenName);
        insertFreeProdStockAdjustmentLineLevelDetail(database, pref.readString("PREF_CMP_CODE"), pref.readString("PREF_DISTRCODE"), gocCode, stockAdjustmentNo, order, type, reasonCode, remarks);

        // The stored sequence is one past the code just used. For example, "0005" parses to 5 and
        // 6 is stored. Non-numeric text throws NumberFormatException.
        int sequence = Integer.parseInt(sequenceNo);
        sequence++;
        CodeGeneratorModel codeGeneratorVO = new CodeGeneratorModel(pref.readString("PREF_CMP_CODE"), pref.readString("PREF_DISTRCODE"), "Stock Adjustment", stockAdjustmentNo, yearCode, sequence);

        // the first generated code is inserted, later ones update the stored sequence
        if (sequence == 1) {
            CodeGeneratorQueryHelper.insertCode(database, codeGeneratorVO);
        } else {
            CodeGeneratorQueryHelper.updateCode(database,codeGeneratorVO);
        }

        // Always true; failures surface as exceptions instead.
        return true;
    }

    /**
     * Besides testing for rows, this moves the cursor to its first row.
     */
    private boolean isCursorTrue(Cursor cursor) {
        return cursor != null && cursor.getCount() > 0 && cursor.moveToFirst();
    }

}
