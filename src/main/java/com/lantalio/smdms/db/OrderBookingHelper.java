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
import android.content.ContentValues;
import com.lantalio.smdms.models.SchemeDistrBudgetModel;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.models.SalesReturnVO;
import com.lantalio.smdms.models.SchemeModel;
import java.util.Date;
import com.lantalio.smdms.models.OrderBookingDetailsVO;
import com.lantalio.smdms.models.PendingCollection;
import com.lantalio.smdms.models.ProFilterModel;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.models.OrderBookingDetailsModel;
import com.lantalio.smdms.models.OrderBookingHeaderModel;
import com.lantalio.smdms.models.ProdBatchModel;
import com.lantalio.smdms.main.transactions.billing.apimodels.BillingInfoVO;
import com.lantalio.smdms.models.StockTakeVO;
import com.lantalio.smdms.models.CollectionVO;
import com.lantalio.smdms.util.OrderSupportUtil;
import java.util.Map;
import com.lantalio.smdms.models.PendingBillCollection;
import com.lantalio.smdms.models.OrderBookingHeaderVO;

/**
 * Each instance reads the company and distributor codes from shared preferences once, when it is
 * built. A later change to those preferences is not seen by an existing helper.
 */
public class OrderBookingHelper extends OrderBookingSchemeHelper implements DataInstance {
    /**
     * Logcat tag
     */
    private static final String TAG = OrderBookingHelper.class.getSimpleName();
    private static final String ROUTE = "Route";
    private static final String SALESMAN_CODE = "";
    private static final String DISTR_CODE = "distrCode=";
    private static final String UPLOAD_FLAG_EQUAL_TO = "uploadFlag=?";
    private static final String DISTR_CODE_EQUAL_TO = "distrCode=?";
    private static final String APPEND_AND = " = ? and ";
    /**
     * Read only by getConversionUomValue; methods that take a cmpCode parameter shadow this field
     * and filter by the argument instead.
     * Company code stamped on each SchemeModel built by getInvoiceSchemeLineItem.
     * Company scope for getStockData and getStockReportData, which use this field rather than a
     * caller argument.
     */
    private final String cmpCode;
    /**
     * Used as the distrCode for inserts and lookups where no parameter of that name shadows it.
     * Distributor code set on each product built by getOrderBookingProductsFromDataBase.
     * Distributor scope for getStockReportData, which filters stock by it rather than by a caller
     * argument.
     */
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


    /**
     * Persistence for order booking, billing and stock take. The cmpCode and distrCode fields are
     * written into invoice and cash collection rows, and distrCode into tracker rows.
     */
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
        String getQuery = OrderBookingQueryHelper.getQueryUOMCodeListProduct();
        // The UOM group is the product's, bound as the product code.
        Cursor cursor = mSFADatabase.getDb().rawQuery(getQuery, new String[]{uomGroupId});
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

    /**
     * Writes and reads order, billing, purchase, stock-take, return and location rows. Most writers
     * close the database in their own finally block or at the end, so callers must reopen it before
     * the next call. The readers and insertPurchasePartialReturn, insertUpdateLocation,
     * updateRetailerDigitalSignature, deleteCollection2 and checkPreviousLobFilterData leave it open.
     */
    /**
     * Replaces the applied-scheme rows for every product/batch in the list with the given schemes.
     * The target table is chosen by tableName.
     */
    void insertOrderedProductSchemes(BaseDB db, String orderNo, String routeCode,
                                     String retailerCode, String salesManCode, List<SchemeModel> schemeModelList, String tableName)
    {
        try
        {
            SQLiteDatabase sqLiteDatabase = db.getDb();

            // All old rows are deleted before any insert. If deletes and inserts were interleaved,
            // a second scheme for the same product/batch would wipe the row just written for the
            // first.
            for (SchemeModel sm : schemeModelList)
            {
                OrderBookingVO orderBookingVO = new OrderBookingVO();
                orderBookingVO.setProdCode(sm.getProductCode());
                orderBookingVO.setProdBatchCode(sm.getProdBatchCode());
                deleteAppliedSchemes(db, distrCode,
                        salesManCode, routeCode, retailerCode, orderNo, orderBookingVO, tableName);
            }

            for (SchemeModel sm : schemeModelList)
            {
                // Re-fetches the handle if it was closed during the delete pass.
                if (!sqLiteDatabase.isOpen())
                    sqLiteDatabase = db.getDb();

                ContentValues cv = new ContentValues();

                cv.put("distrCode", distrCode);
                cv.put("salesmanCode", salesManCode);
                cv.put("routeCode", routeCode);
                cv.put("customerCode", retailerCode);
                cv.put("orderNo", orderNo);
                cv.put("prodCode", sm.getProductCode());
                cv.put("BatchCode", sm.getProdBatchCode());
                cv.put("schemeCode", sm.getSchemeCode());
                cv.put("slabNo", sm.getSlabNo());
                cv.put("freeProdCode", sm.getFreeProdCode());
                cv.put("freeProdBatchCode", sm.getFreeProdBatchCode());
                cv.put("freeProdName", sm.getFreeProdName());
                cv.put("freeQty", sm.getFreeQty());
                // One invoiceQty put is enough; the second overwrites the first with the same
                // value.
                cv.put("invoiceQty", sm.getNoOfInvoice());
                cv.put("invoiceQty", sm.getNoOfInvoice());
                cv.put("discountAmount", sm.getFlatAmount());
                cv.put("discountPercen", sm.getPercentage());
                // New rows start as incomplete and pending upload;
                // markBillingAppliedSchemesComplete later sets completeFlag to Y.
                cv.put("completeFlag", "N");
                cv.put("upload", "N");

                // The match is case-insensitive. Any other value, including null, goes to
                // t_orderAppliedSchemes.
                if (tableName != null && tableName.equalsIgnoreCase("t_billing"))
                    sqLiteDatabase.insert("t_billingAppliedSchemes", null, cv);
                else if (tableName != null && tableName.equalsIgnoreCase("t_OrderConfirmation"))
                    sqLiteDatabase.insert("t_confirmOrderAppliedSchemes", null, cv);
                else
                    sqLiteDatabase.insert("t_orderAppliedSchemes", null, cv);

            }
        }
        catch (Exception axp)
        {
            // insert failures are swallowed
        }
        finally
        {
            // Runs even after a swallowed failure. Deletes already done and rows already inserted
            // stay as they are.
            db.closeDb();
        }
    }

    /**
     * Rewrites purchase order lines for one PO number and stamps them with lobCode. There is no
     * catch, so an exception reaches the caller after the database is closed.
     */
    void insertPurchaseOrderBookings(BaseDB db,  String ponumber,
                                         String cmpcode, String distrcode, String orderdate,
                                         String orderTime, List<OrderBookingVO> orderBookingVOlist,int lobCode)
    {
        try
        {
            Double cgstvalue;
            Double sgstvalue;
            Double igstvalue;
            Double utgstvalue;
            Double totalTax;
            SQLiteDatabase sqLiteDatabase = db.getDb();
            for(OrderBookingVO orderBookingVO : orderBookingVOlist)
            {
                // Any existing line for the product/batch is deleted before the quantity check.
                // Saving a product with quantity 0 therefore removes its line instead of leaving
                // the old one.
                if (isPurchaseProductAdded(db, distrcode, ponumber, orderBookingVO.getProdCode(),
                        orderBookingVO.getProdBatchCode()))
                {
                    deleteExitePurchaseProductById(db, distrcode, ponumber, orderBookingVO.getProdCode(),
                            orderBookingVO.getProdBatchCode());
                }

                if (!sqLiteDatabase.isOpen())
                    sqLiteDatabase = db.getDb();

                if (orderBookingVO.getQuantity() > 0)
                {
                    // The four GST values must be non-null here, as must MRP and order value
                    // below. Example: CGST 9.0 + SGST 9.0 + IGST 0 + UTGST 0 gives a taxPerProduct
                    // of 18.0.
                    cgstvalue = orderBookingVO.getCgstvalue().doubleValue();
                    sgstvalue = orderBookingVO.getSgstValue().doubleValue();
                    igstvalue = orderBookingVO.getIgstvalue().doubleValue();
                    utgstvalue = orderBookingVO.getUtgstValue().doubleValue();
                    totalTax = cgstvalue + sgstvalue + igstvalue + utgstvalue;

                    ContentValues cv = new ContentValues();
                    cv.put("invoiceNo", ponumber);
                    cv.put("cmpCode", cmpcode);
                    cv.put("distrCode", distrcode);
                    cv.put("OrderDate", orderdate);
                    cv.put("BatchCode", orderBookingVO.getProdBatchCode());
                    cv.put("ProdCode", orderBookingVO.getProdCode());
                    cv.put("OrderQty", orderBookingVO.getQuantity());
                    cv.put("MRP", orderBookingVO.getMrp().doubleValue());
                    cv.put("purchasePrice", orderBookingVO.getPurchasePrice());
                    cv.put("OrderStatus", "i");
                    cv.put("Remarks", orderBookingVO.getRemarks());
                    cv.put("OrderValue", orderBookingVO.getOrderValue().doubleValue());
                    cv.put("uomId", orderBookingVO.getUomId());
                    cv.put("baseUom", orderBookingVO.getBaseUOM());
                    cv.put("schemeAmount", String.valueOf(orderBookingVO.getSchemeAmount()));
                    cv.put("netAmount", String.valueOf(orderBookingVO.getTotalAmount()));
                    cv.put("grossAmount", String.valueOf(orderBookingVO.getNetAmount()));
                    cv.put("taxPerProduct", totalTax);
                    cv.put("CGSTPerc", String.valueOf(orderBookingVO.getCgstperc()));
                    cv.put("CGSTValue", String.valueOf(orderBookingVO.getCgstvalue()));
                    cv.put("SGSTPerc", String.valueOf(orderBookingVO.getSgstPerc()));
                    cv.put("SGSTValue", String.valueOf(orderBookingVO.getSgstValue()));
                    cv.put("IGSTPerc", String.valueOf(orderBookingVO.getIgstPerc()));
                    cv.put("IGSTValue", String.valueOf(orderBookingVO.getIgstvalue()));
                    cv.put("UTGSTPerc", String.valueOf(orderBookingVO.getUtgstPerc()));
                    cv.put("UTGSTValue", String.valueOf(orderBookingVO.getUtgstValue()));
                    cv.put("taxCode", String.valueOf(orderBookingVO.getTaxCode()));
                    cv.put("conversionFactor", String.valueOf(orderBookingVO.getTotQty()));
                    cv.put("OrderTime", orderTime);
                    // An editable entry is stored as already confirmed (Y).
                    cv.put("confirm_status", orderBookingVO.isEditableEntry() ? "Y" : "N");
                    cv.put("upload", "N");
                    cv.put("lobCode", lobCode);
                    sqLiteDatabase.insert("t_purchaseOrderBooking", null, cv);

                }
            }
        }
        finally
        {
            db.closeDb();
        }
    }

    /**
     * Writes one purchase return row from the VO. The VO's reference number fills both invoiceNo
     * and grnNo, and the referenceNo argument becomes ReturnRefNo.
     */
    void insertPurchasePartialReturn(SFADatabase db, String referenceNo,
                                     String cmpCode, String refDate, SalesReturnVO salesReturnVO, String returnType)
    {
        ContentValues cv = new ContentValues();
        cv.put("invoiceNo", salesReturnVO.getReferenceNo());
        cv.put("grnNo", salesReturnVO.getReferenceNo());
        cv.put("ReturnRefNo", referenceNo);
        cv.put("distrCode", cmpCode);
        cv.put("ReturnDate", refDate);
        cv.put("BatchCode", salesReturnVO.getProdBatchCode());
        cv.put("ProdCode", salesReturnVO.getProdCode());
        cv.put("ReasonCode", salesReturnVO.getReasonCode());
        cv.put("ReasonName", salesReturnVO.getReasonName());
        cv.put("SalQty", salesReturnVO.getSalQty());
        cv.put("SalUom", salesReturnVO.getUomCode());
        cv.put("UnsalReasonCode", salesReturnVO.getUnSalReasonCode());
        cv.put("UnsalReasonName", salesReturnVO.getUnSalReasonName());
        cv.put("UnSalQty", salesReturnVO.getUnSalQty());
        cv.put("UnSalUom", salesReturnVO.getUnSalUomCode());

        cv.put("returnType", returnType);
        cv.put("uomCode", salesReturnVO.getUomCode());
        cv.put("upload", "N");

        db.getDb().insert("t_PurchasePartialReturn", null, cv);
    }

    /**
     * Records a retailer location with today's date and the image currently held in Globals. The
     * salesman code is always blank.
     */
    void insertUpdateLocation(SFADatabase db, String routeCode, String retailerCode, String
            latitude, String longitude, String postalCode)
    {
        ContentValues cv = new ContentValues();

        cv.put("distrCode", distrCode);
        cv.put("salesmanCode", "");
        cv.put("routeCode", routeCode);
        cv.put("customerCode", retailerCode);
        cv.put("latitude", latitude);
        cv.put("longitude", longitude);
        cv.put("date", DateUtil.getCurrentYearMonthDate());
        cv.put("image", Globals.getOurInstance().getStrimage());
        cv.put("postalCode", postalCode);
        cv.put("upload", "N");

        db.getDb().insert("t_UpdateLocation", null, cv);
    }

    /**
     * Rewrites stock-take lines using the same delete-then-insert pattern as purchase orders. The
     * field distrCode, not the parameter distrcode, fills the distrCode column; distrcode is
     * stored as RetlrCode.
     */
    void insertStockTake(SFADatabase db, String ponumber, String cmpcode
            , String distrcode, String orderdate, List<OrderBookingVO> orderBookingVOlist)
    {
        try
        {
            SQLiteDatabase sqLiteDatabase = db.getDb();
            for (OrderBookingVO orderBookingVO : orderBookingVOlist)
            {

                if (isStockProductAdded(db, distrCode, "", cmpcode, distrcode, orderBookingVO))
                    deleteStockTakeEntry(db, distrCode, "", cmpcode, distrcode, orderBookingVO);

                sqLiteDatabase = getSqLiteDatabase(db, sqLiteDatabase);

                // Only selected items with a positive count are written. A deselected or
                // zero-quantity item ends up with no row because of the delete above.
                if (orderBookingVO.getStockCheckQty() > 0 && orderBookingVO.isItemSelected())
                {
                    ContentValues cv = new ContentValues();
                    cv.put("invoiceNo", ponumber);
                    cv.put("distrCode", distrCode);
                    cv.put("salesmanCode", "");
                    cv.put("routeCode", cmpcode);
                    cv.put("RetlrCode", distrcode);
                    cv.put("StockTakeDate", orderdate);
                    cv.put("ProdCode", orderBookingVO.getProdCode());
                    cv.put("BatchCode", orderBookingVO.getProdBatchCode());
                    cv.put("StockQty", orderBookingVO.getStockCheckQty());
                    cv.put("StockChecked", getStockCheckSelected(orderBookingVO));
                    cv.put("StockTakeReason", orderBookingVO.getStockTakeReason());
                    cv.put("MRP", orderBookingVO.getMrp().doubleValue());
                    cv.put("StockStatus", "i");
                    cv.put("OrderValue", getStockOrderValue(orderBookingVO));
                    cv.put("uomId", orderBookingVO.getStockUomId());
                    cv.put("conversionFactor", orderBookingVO.getStockConversionFactor());
                    cv.put("DefaultUomid", orderBookingVO.getBaseUOM());
                    cv.put("upload", "N");

                    sqLiteDatabase.insert("t_StockTake", null, cv);
                }
            }
        }
        finally
        {
            db.closeDb();
        }
    }

    /**
     * Returns the invoice number linked to an order. With several matches the last row read wins;
     * with none, or on any error, the result is "".
     */
    String getGeneratedInvoiceNo(BaseDB db, String CmpCode, String distrCode, String salesManCode,
                                 String routeCode, String retailerCode, String orderNo)
    {
        String invoiceNo = "";
        db.openWritableDb();
        Cursor cursor = null;
        try
        {
            final String query = "SELECT invoiceNo from t_invoiceheader where cmpCode = ? and distrCode  = ? and salesmanCode = ? and \n" +
                    "routeCode = ? and customerCode = ? and orderNo  ="
                    + " ?";

            cursor = db.getDb().rawQuery(query, new String[]{CmpCode, distrCode, salesManCode, routeCode, retailerCode, orderNo});

            String found = "";
            if (isCursorTrue(cursor))
            {
                do
                {
                    found = cursor.getString(cursor.getColumnIndex("invoiceNo"));
                }
                while (cursor.moveToNext());
            }

            closeCursor(cursor);
            invoiceNo = found;
        }
        catch (Exception axp)
        {
            // on failure the empty invoice number is returned
        }
        return invoiceNo;
    }

    /**
     * True only when every product/batch has a stock-on-hand row joined to a batch master row. An
     * empty list gives true.
     */
    boolean areStockAvailableForReceipt(BaseDB db, List<OrderBookingVO> productList)
    {
        boolean isStockAvailable = true;
        db.openWritableDb();
        for (int i = 0; i < productList.size(); i++)
        {
            try
            {
                String query = "SELECT soh.availQty \n" +
                        "FROM m_stockOnHand soh INNER JOIN m_product_batch_master pbm on soh.prodCode = pbm.prodCode " +
                        "AND soh.prodBatchCode = pbm.prodBatchCode where soh.prodCode = ?  and soh.ProdBatchCode = ?";

                Cursor cursor = db.getDb().rawQuery(query, new String[]{productList.get(i).getProdCode(), productList.get(i).getProdBatchCode()});

                // Only the existence of a row is tested; availQty is not compared, so a row
                // holding 0 still counts.
                isStockAvailable = cursor != null && cursor.getCount() > 0;

                if (cursor != null)
                    cursor.close();
            }
            catch (Exception axp)
            {
                // A query error counts as no stock, and the loop stops at the first product
                // without stock.
                isStockAvailable = false;
            }

            if (!isStockAvailable)
                break;
        }
        return isStockAvailable;
    }

    /**
     * Returns the cash amount of the pending collection row for the retailer, or null if there is
     * none. With several rows the last one wins.
     */
    String getBillingCashAmount(SFADatabase db, String distrCode, String salesmanCode, String
            routeCode, String retailerCode)
    {
        String cashAmt = null;
        Cursor cursor = db.getDb().rawQuery("SELECT * FROM 't_billingCollection' " +
                "WHERE distrCode =?  AND salesmanCode =? AND routeCode =? AND customerCode = ? AND upload = " +
                "'N'", new String[]
                {distrCode, salesmanCode, routeCode, retailerCode});
        if (cursor != null)
        {
            if (cursor.getCount() > 0)
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        // Read as an int, so the fraction is dropped: a stored 150.75 is returned
                        // as "150".
                        cashAmt = String.valueOf(cursor.getInt(cursor.getColumnIndex("cashAmt")));
                    }
                    while (cursor.moveToNext());
                }
            }
            cursor.close();
        }
        return cashAmt;
    }

    /**
     * Lists pending sales returns for the company and distributor, one row per product because of
     * the GROUP BY. The list is empty when nothing matches.
     */
    List<SalesReturnVO> getSalesReturnProducts(SFADatabase db, String cmpCode, String distrcode)
    {
        List<SalesReturnVO> SalesReturnVOList = new ArrayList<>();
        Cursor cursor = db.getDb().rawQuery("SELECT Distinct sr.retlrCode," + "sr.prodCode," + "p.BatchCode," + "sr.salQty," +
                "sr.unSalQty," + "p.prodShortName," + "r.reasonName," + "p.sellPrice," + "sr.ReasonCode," + "r.ReasonName " +
                "FROM t_SalesReturn sr INNER JOIN m_Products p ON sr.prodCode=p.prodCode " + "" +
                "LEFT JOIN m_Reasons r ON sr.reasonCode=r.reasonCode " +
                "WHERE p.cmpCode=? AND sr.distrCode = ? AND upload = 'N' " +
                "group by sr.prodCode", new String[]{cmpCode, distrcode});
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst())
        {
            do
            {
                SalesReturnVO salesReturnVO = new SalesReturnVO();

                salesReturnVO.setProdBatchCode(cursor.getString(cursor.getColumnIndex("BatchCode")));
                salesReturnVO.setProdCode(cursor.getString(cursor.getColumnIndex("ProdCode")));
                salesReturnVO.setProdShortName(cursor.getString(cursor.getColumnIndex("ProdShortName")));
                salesReturnVO.setReasonCode(cursor.getString(cursor.getColumnIndex("ReasonCode")));
                salesReturnVO.setReasonName(cursor.getString(cursor.getColumnIndex("ReasonName")));
                salesReturnVO.setRetlrCode(cursor.getString(cursor.getColumnIndex("RetlrCode")));
                salesReturnVO.setSalQty(cursor.getInt(cursor.getColumnIndex("SalQty")));
                salesReturnVO.setUnSalQty(cursor.getInt(cursor.getColumnIndex("UnSalQty")));
                salesReturnVO.setSellPrice(cursor.getDouble(cursor.getColumnIndex("SellPrice")));
                SalesReturnVOList.add(salesReturnVO);
            }
            while (cursor.moveToNext());
        }
        if (cursor != null)
            cursor.close();
        return SalesReturnVOList;
    }

    /**
     * Marks a retailer's pending billing schemes complete. The invoice number is matched against
     * the orderNo column, which is where insertOrderedProductSchemes stores it.
     */
    void markBillingAppliedSchemesComplete(BaseDB db, String distrCode, String salesmanCode, String
            routeCode, String retailerCode, String invoiceNo)
    {
        ContentValues cv = new ContentValues();
        cv.put("completeFlag", "Y");
        String[] whereClauseArgs = new String[]{distrCode, salesmanCode, routeCode, retailerCode, invoiceNo};
        db.getDb().update("t_billingAppliedSchemes", cv, "distrCode = ? and salesmanCode = ?  and routeCode = ? and customerCode = ? and orderNo = ?", whereClauseArgs);
        db.closeDb();
    }

    /**
     * True when the retailer has any order-booking tracker row not yet uploaded.
     */
    boolean hasUnuploadedOrderBookingTracker(BaseDB db, String distrCode, String salesmanCode,
                                             String routeCode, String retailerCode)
    {
        String query = "SELECT * FROM t_OrderBookingTracker o WHERE  o.distrCode= ? AND o.salesmanCode= ? AND o.routeCode = ? AND o.customerCode= ? AND upload = 'N'";
        Cursor cursor = db.getDb().rawQuery(query, new String[]
                {distrCode, salesmanCode, routeCode, retailerCode});
        try
        {
            if (cursor != null && cursor.getCount() > 0)
            {
                cursor.close();
                return true;
            }
        }
        finally
        {
            db.closeDb();
        }
        return false;
    }

    /**
     * Finalises an invoice header with discount, visit times, position and completion flag.
     */
    void updateInvoiceHeader(BaseDB db, final String cmpCode, final String distrCode,
                             final String salesmanCode, final String routeCode,
                             final String retailerCode, final String invoiceNo,
                             final String totCashDiscAmt
            , final String latitude, final String longitude, final String completeFlag)
    {
        long currentMillis = Globals.getOurInstance().getEndTime();
        // An end time of 0 is treated as unset and replaced by the current time in milliseconds.
        if (currentMillis == 0)
            currentMillis = new Date().getTime();

        ContentValues contentValues = new ContentValues();
        contentValues.put("totCashDiscAmt", totCashDiscAmt);
        contentValues.put("startTime", Globals.getOurInstance().getStartTime());
        contentValues.put("endTime", String.valueOf(currentMillis));
        contentValues.put("latitude", latitude);
        contentValues.put("longitude", longitude);
        contentValues.put("completeFlag", completeFlag);

        final String where = "cmpCode" + " = ? and " + "distrCode" + " = ? and "
                + "salesmanCode" + " = ? and " + "routeCode" + " = ? and "
                + "customerCode" + " = ? and " + "invoiceNo" + " = ?";
        String[] whereArgs = new String[]{cmpCode, distrCode, salesmanCode, routeCode, retailerCode, invoiceNo};
        db.getDb().update("t_invoiceheader", contentValues, where, whereArgs);

        db.closeDb();
    }

    /**
     * Only clears the applied schemes of each listed item; no detail rows are written here.
     */
    void insertOrderBookingDetails(BaseDB db, String salesManCode, String routeCode, String retailerCode, String orderNo, List<OrderBookingVO> orderBookingVOlist, String tableName)
    {
        try
        {
            for (OrderBookingVO vo : orderBookingVOlist)
                deleteAppliedSchemes(db, distrCode, salesManCode, routeCode, retailerCode, orderNo, vo, tableName);
        }
        finally
        {
            db.closeDb();
        }
    }

    /**
     * True only when exactly one retailer row was updated. No match or several matches return
     * false.
     */
    boolean updateRetailerDigitalSignature(SFADatabase db, String distrCode, String salesManCode,
                                           String routeCode, String retailerCode, String digitalSignature)
    {
        ContentValues cv = new ContentValues();
        cv.put("digitalSignature", digitalSignature);
        final long upd = db.getDb().update("t_NewRetailer", cv,
                "distrCode= ? and salesmanCode= ? and routeCode= ? and customerCode= ?", new String[]
                        {distrCode, salesManCode, routeCode, retailerCode});
        return upd == 1;
    }

    /**
     * Deletes a not-yet-uploaded invoice line, its free-goods line if any, and its pending billing
     * schemes. Uploaded rows are never touched.
     */
    void deleteOrderBookingDetails(BaseDB db, String distrCode, String salesmanCode,
                                   String routeCode, String retailerCode, String invoiceNo, OrderBookingVO vo)
    {
        String whereClause2 = "distrCode=? and  salesmanCode=? and routeCode=? and customerCode=? and invoiceNo=? and prodCode=? and ProdBatchCode=? and uploadFlag=?";

        db.getDb().delete("t_invoicedetails", whereClause2, new String[]
                {distrCode, salesmanCode, routeCode, retailerCode, invoiceNo, vo.getProdCode(), vo.getProdBatchCode(), "N"});

        // getFreeQty must be non-null. The free product line is found through the scheme model
        // because its product and batch codes differ from the billed item's.
        if (vo.getFreeQty().intValue() > 0)
        {
            SchemeModel schemeModel = getSchemeModel(db, distrCode, salesmanCode, routeCode, retailerCode, invoiceNo, vo.getProdCode(), vo.getProdBatchCode());
            if (schemeModel != null)
            {
                db.getDb().delete("t_invoicedetails", whereClause2, new String[]
                        {distrCode, salesmanCode, routeCode, retailerCode, invoiceNo, schemeModel.getFreeProdCode(), schemeModel.getFreeProdBatchCode(), "N"});
            }
        }

        // In this table the invoice number is stored under orderNo.
        String whereClause1 = "distrCode=? and  salesmanCode=? and routeCode=? and customerCode=? and orderNo=? and prodCode=? and batchCode=? and upload=?";

        db.getDb().delete("t_billingAppliedSchemes", whereClause1, new String[]
                {distrCode, salesmanCode, routeCode, retailerCode, invoiceNo, vo.getProdCode(), vo.getProdBatchCode(), "N"});
        db.closeDb();
    }

    /**
     * Sets the visit times on every tracker row of the retailer, whether uploaded or not.
     */
    void updateOrderBookingTracker(BaseDB dbHelper, Long startTime, Long endTime, String distrCode,
                                   String salesmanCode, String routeCode, String retailerCode)
    {
        ContentValues contentValues = new ContentValues();
        contentValues.put("startTime", startTime);
        contentValues.put("endTime", endTime);

        String strWhere =
                "distrCode" + " = ? and " + "salesmanCode" + " = " + "? and " + "routeCode" + " = " + "? and " + "customerCode" + " " + "= ?";

        dbHelper.getDb().update("t_OrderBookingTracker", contentValues, strWhere, new String[]{distrCode, salesmanCode, routeCode, retailerCode});

        dbHelper.closeDb();
    }

    /**
     * True if any pending purchase order line belongs to a line of business other than
     * checkLobCode. The int is concatenated into the SQL directly.
     */
    public boolean checkPreviousLobFilterData(SFADatabase db, int checkLobCode){

        String query = "SELECT * FROM t_purchaseOrderBooking WHERE upload = 'N' And lobCode <> " + checkLobCode;

        Cursor cursor = null;
        try{
            cursor = db.getDb().rawQuery(query, null);
            if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()){
                return true;
            }
        }finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close(); // Ensure the cursor is closed to avoid memory leaks
            }
        }
        return false;
    }

    void deleteCollection2(SFADatabase db, String distrCode,String salesmanCode,
                                   String retailerCode, String instRefNo,String routecode,String uploadFlag)
    {
        // A reference of "-" leaves instrumentNo out of the filter, so it matches every instrument
        // number.
        if ((instRefNo != null && instRefNo.equalsIgnoreCase("-"))){
            db.getDb().delete("t_collection", "distrCode" + " =? AND " + "salesmanCode" + " =? AND " +
                    "customerCode" + " =? AND " + "routeCode" + " =? AND " + "uploadFlag" + " =?"
                    , new String[]{distrCode, salesmanCode, retailerCode, routecode, uploadFlag});
        }else{
            db.getDb().delete("t_collection", "distrCode" + " =? AND " + "salesmanCode" + " =? AND " +
                    "customerCode" + " =? AND " + "routeCode" + " =? AND " + "instrumentNo" + " =? AND "
                    + "uploadFlag" + " =?", new String[]{distrCode, salesmanCode, retailerCode, routecode, instRefNo, uploadFlag});
        }
    }

    /**
     * tableName is used as given and must have a RetlrCode column. Every row of the retailer in
     * that table gets the new flag.
     */
    void updateCompleteFlag(SFADatabase db,String tableName,String completeFlag, String distrCode,
                            String salesmanCode, String routeCode, String retailerCode){

        ContentValues cv = new ContentValues();
        cv.put("completeFlag", completeFlag);
        String whereClause = "distrCode" + " = ? and " + "salesmanCode" + " = ? and " + "routeCode" + " = ? and " + "RetlrCode" + " = ?";
        String[] whereClauseArgs = new String[]{distrCode, salesmanCode, routeCode, retailerCode};
        db.getDb().update(tableName, cv, whereClause, whereClauseArgs);

        db.closeDb();
    }


    public List<OrderBookingVO> fetchAllOpeningStockProducts(SFADatabase db, String distributorId, String companyId) {
        Cursor cursor = null;
        List<OrderBookingVO> openingProducts = new ArrayList<>();
        // The conversion map is keyed by product code, so a product with no entry in
        // m_Vansales_UomMaster gets a null conversion factor.
        HashMap<String, HashMap<String, Integer>> uomConvertionHashMap = getAllProductUomMasterHashMap(db, "m_Vansales_UomMaster");
        try {
            // LEFT JOINs keep every opening-stock master row even when it has no van-sales
            // product, no un-uploaded opening stock or no base UOM; those columns then come back
            // null. Only t_Opening_Stock rows with upload = 'N' are joined, so quantities already
            // uploaded are not shown. The distributor matches case-insensitively, but the company
            // code must match exactly.
            String query = " SELECT p.prodcode,\n" +
                    "               p.prodname,\n" +
                    "               ob.freeQty,\n" +
                    "               ob.freeUOM,\n" +
                    "               ob.UnSalQty,\n" +
                    "               ob.UnSalUom,\n" +
                    "               ob.stockqty,\n" +
                    "               vp.prodshortname,\n" +
                    "               vp.prodhiervalname,\n" +
                    "               vp.productHierPath,\n" +
                    "               vp.productHierPathName,\n" +
                    "               vp.brandname,\n" +
                    "               vp.brandCode,\n" +
                    "               um.uomCode\n" +
                    "FROM m_opening_stock_master p\n" +
                    " LEFT JOIN m_Vansales_Products vp\n" +
                    "              ON vp.prodcode = p.prodcode\n" +
                    "                 AND vp.distrcode = p.distrcode\n" +
                    "                 AND vp.cmpCode = p.cmpCode\n" +
                    " LEFT JOIN t_Opening_Stock ob\n" +
                    "              ON ob.prodcode = p.prodcode\n" +
                    "                 AND ob.distrcode = p.distrcode\n" +
                    "                 AND ob.cmpCode = p.cmpCode\n" +
                    "                 AND ob.upload = 'N'\n" +
                    " LEFT JOIN m_Vansales_UomMaster um\n" +
                    "              ON um.distrcode = p.distrcode\n" +
                    "                 AND um.prodcode = p.prodcode\n" +
                    "                 AND um.baseuom = 'Y'\n" +
                    "WHERE  p.distrcode = ? COLLATE NOCASE \n" +
                    "       AND p.cmpCode = ? ";

            // Distributor and company are bound as parameters in the same order as the two
            // placeholders in the WHERE clause.
            cursor = db.getDb().rawQuery(query, new String[]{distributorId, companyId});

            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        OrderBookingVO vo = new OrderBookingVO();
                        // Column names are looked up in a different case from the SELECT list;
                        // this works because Android's cursor matches column names without regard
                        // to case.
                        vo.setProdCode(cursor.getString(cursor.getColumnIndex("ProdCode")).trim());
                        vo.setProdName(cursor.getString(cursor.getColumnIndex("ProdName")).trim());
                        vo.setStockCheckQty(cursor.getDouble(cursor.getColumnIndex("StockQty")));
                        vo.setStockUomId(cursor.getString(cursor.getColumnIndex("uomCode")));
                        // The UOM group id is set to the product code itself, matching the
                        // per-product key of the conversion map.
                        vo.setUomGroupId(cursor.getString(cursor.getColumnIndex("ProdCode")));
                        vo.setDefaultUomid(cursor.getString(cursor.getColumnIndex("uomCode")));
                        vo.setFreeQty(cursor.getInt(cursor.getColumnIndex("freeQty")));
                        vo.setFreeUOM(cursor.getString(cursor.getColumnIndex("freeUOM")));
                        vo.setUnSalQty(cursor.getInt(cursor.getColumnIndex("UnSalQty")));
                        vo.setUnSalUOM(cursor.getString(cursor.getColumnIndex("UnSalUom")));
                        vo.setProdShortName(cursor.getString(cursor.getColumnIndex("ProdShortName")).trim());
                        vo.setProdHierValName(cursor.getString(cursor.getColumnIndex("ProdHierValName")));
                        vo.setProductHierPath(cursor.getString(cursor.getColumnIndex("productHierPath")));
                        vo.setProductHierPathName(cursor.getString(cursor.getColumnIndex("productHierPathName")));
                        vo.setBrandName(cursor.getString(cursor.getColumnIndex("brandName")));
                        vo.setBrandCode(cursor.getString(cursor.getColumnIndex("brandCode")));
                        vo.setConversionFactor(uomConvertionHashMap.get(vo.getProdCode()));
                        openingProducts.add(vo);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            // Runs on both normal and exceptional exit; the cursor may still be null if the query
            // threw.
            closeCursor(cursor);
        }

        return openingProducts;
    }



    public void deleteAllSavedSalesPanelOrderDetails(SFADatabase db) {
        db.getDb().delete("t_invoiceSavedDetails", null, null);
    }

    public void deleteAllSavedBillingDetails(SFADatabase db, String cmpCode, String distrCode, String invoiceNo) {
        // Every matching row is copied into this list and the cursor is closed before any update
        // or delete runs against the same tables.
        List<OrderBookingVO> deleteList = new ArrayList<>();

        String query = "SELECT * From t_invoiceSavedDetails WHERE cmpCode=? AND distrCode = ? AND invoiceNo = ?";
        Cursor cursor = db.getDb().rawQuery(query, new String[]{cmpCode, distrCode, invoiceNo});

        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    OrderBookingVO vo = new OrderBookingVO();
                    vo.setCmpCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("cmpCode")));
                    vo.setDistrCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("distrCode")));
                    vo.setSalesmanCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("salesmanCode")));
                    vo.setRouteCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("routeCode")));
                    vo.setRetailerCode(cursor.getString(cursor.getColumnIndex("customerCode")));
                    vo.setInvoiceNoOrderBookingVO(cursor.getString(cursor.getColumnIndex("invoiceNo")));
                    vo.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")));
                    vo.setProdBatchCode(cursor.getString(cursor.getColumnIndex("ProdBatchCode")));
                    vo.setTotInvoiceQty(cursor.getInt(cursor.getColumnIndex("totalInvoiceQty")));

                    deleteList.add(vo);
                } while (cursor.moveToNext());
            }
        }

        if (cursor != null)
            cursor.close();

        if (!deleteList.isEmpty()) {
            OrderBookingVO deleteVO;
            for (int i = 0; i < deleteList.size(); i++) {
                deleteVO = deleteList.get(i);
                int mOrderQty = deleteVO.getTotInvoiceQty();

                // stock is looked up and updated with the helper's own company code
                int saleableQty = db.getSaleableQty(this.cmpCode, distrCode, deleteVO.getProdCode(), deleteVO.getProdBatchCode());
                // The reserved quantity stays 0 when the saleable quantity is 0 or negative;
                // otherwise the order quantity is subtracted. For example, 50 saleable and 12
                // ordered gives 38, and 5 saleable with 12 ordered gives -7.
                int totalQty = 0;
                if (saleableQty > 0)
                    totalQty = saleableQty - mOrderQty;
                ContentValues contentValues = new ContentValues();
                // Quantities are written as strings into m_stockOnHand.
                contentValues.put("lastOrdQty", String.valueOf(deleteVO.getTotInvoiceQty()));
                contentValues.put("resvSaleableQty", String.valueOf(totalQty));
                contentValues.put("upload", "N");

                String clause = "cmpCode" + " = ? and "
                        + "distrCode" + " = ? and "
                        + "prodCode" + " = ? and "
                        + "ProdBatchCode" + " = ?";
                String[] args = {this.cmpCode, distrCode, deleteVO.getProdCode(),
                        deleteVO.getProdBatchCode()};

                db.getDb().update("m_stockOnHand", contentValues, clause, args);

                // Only this product and batch line of the invoice is removed, one row at a time,
                // after its stock row has been updated.
                String deleteClause = "cmpCode = ? and distrCode=? and invoiceNo=? and prodCode = ? and prodBatchCode = ?";
                db.getDb().delete("t_invoiceSavedDetails", deleteClause, new String[]{this.cmpCode, distrCode, invoiceNo, deleteVO.getProdCode(), deleteVO.getProdBatchCode()});
            }
        }
    }

    public void deleteOldSavedInvoiceDetails(BaseDB db, String cmpCode, String distrCode, String invoiceNo) {
        String whereClause = "cmpCode = ? and distrCode=? and invoiceNo=?";
        String[] whereArgs = new String[]{cmpCode, distrCode, invoiceNo};
        // Unlike deleteInvoiceDetails, this leaves the database open.
        db.getDb().delete("t_invoicedetails", whereClause, whereArgs);
    }

    /**
     * Removes un-uploaded purchase order rows for every LOB in the filter list except the current
     * one, so the current LOB's pending rows are kept. The int code is compared as a string
     * against the first hierarchy level code.
     */
    public void deletePreviousLobFilterData(SFADatabase db, int lobCode, List<ProFilterModel> filterList) {
        if (!filterList.isEmpty()) {
            for (ProFilterModel filterModel : filterList) {
                if (!String.valueOf(lobCode).equals(filterModel.getHierLelevelCode1())) {

                    String clause = "lobCode = ? and upload = ?";
                    String[] whereArgs = {filterModel.getHierLelevelCode1(), "N"};
                    int result = db.getDb().delete("t_purchaseOrderBooking", clause, whereArgs);
                    LoggerUtil.printErrorLog(TAG, "result: " + result);
                }
            }
        }
    }

    public void deleteInvoiceDetails(BaseDB db, String cmpCode, String distrCode, String invoiceNo) {
        String mQuery = "DELETE FROM t_invoicedetails WHERE cmpCode = ? AND distrCode= ? AND invoiceNo = ?";
        db.getDb().execSQL(mQuery, new Object[]{cmpCode, distrCode, invoiceNo});
        // The database is closed after the delete, so callers must reopen it before using it
        // again.
        db.closeDb();
    }

    public void deleteInvoiceHeader(BaseDB db, String cmpCode, String distrCode, String invoiceNo) {
        String mQuery = "DELETE FROM t_invoiceheader WHERE cmpCode = ? AND distrCode= ? AND invoiceNo = ?";
        db.getDb().execSQL(mQuery, new Object[]{cmpCode, distrCode, invoiceNo});
        db.closeDb();
    }

    /**
     * The single flag is used for both the complete and upload columns. With "N", only rows that
     * are both incomplete and not uploaded are removed. The applied-schemes table is matched
     * without cmpCode and uses the column named upload.
     */
    public void deleteUnconfirmedTransaction(SFADatabase db, String cmpCode, String distrCode, String flag) {
        String clause = "cmpCode= ? AND distrCode=? AND completeFlag = ? and uploadFlag =?";

        String[] args = {cmpCode, distrCode, flag, flag};

        String[] sArgs = {distrCode, flag, flag};

        db.getDb().delete("t_invoiceheader", clause, args);

        db.getDb().delete("t_invoicedetails", clause, args);

        db.getDb().delete("t_billingAppliedSchemes", "distrCode=? AND completeFlag = ? and upload =?", sArgs);
    }



    public void deleteSalesReturnHeader(SFADatabase db, String distrCode, String salesmanCode,
                                        String routeCode, String customerCode, String uploadFlag) {
        // Only incomplete returns (completeFlag 'N') are removed, whatever uploadFlag is passed.
        String clause = "distrCode=? and  salesmanCode=? and routeCode=? AND customerCode=? AND uploadFlag = ? AND completeFlag = 'N'";
        String[] args = {distrCode, salesmanCode, routeCode, customerCode, uploadFlag};
        db.getDb().delete("t_salesreturnheader", clause, args);
    }

    public void deleteSalesReturnLineDetails(SFADatabase db, String distrCode, String sReturnNo, String uploadFlag) {
        String clause = "distrCode=? and  salesReturnNo=? and uploadFlag = ? and completeFlag = 'N'";

        String[] args = {distrCode, sReturnNo, uploadFlag};

        db.getDb().delete("t_salesreturndetails", clause, args);
    }

    /**
     * The same value is used for both uploadFlag and completeFlag.
     */
    public void deleteSalesReturnHeaderNotCompleted(SFADatabase db, String uploadFlag) {
        String clause = "uploadFlag= ? AND completeFlag = ?";
        String[] args = {uploadFlag, uploadFlag};

        db.getDb().delete("t_salesreturnheader", clause, args);
    }

    public void deleteSalesReturnLineDetailsNotCompleted(SFADatabase db, String uploadFlag) {
        String clause = "uploadFlag= ? AND completeFlag = ?";
        String[] args = {uploadFlag, uploadFlag};

        db.getDb().delete("t_salesreturndetails", clause, args);
    }

    public void deleteSalesReturnTableById(SFADatabase db, String distrCode, String salesmanCode, String routeCode, String customerCode, String sRetNo, SalesReturnVO vo, String uploadFlag) {
        String transQuery = "SELECT * FROM t_salesreturndetails WHERE    cmpCode = ? \n" +
                " AND distrCode = ? and salesReturnNo = ? and uploadFlag=? and completeFlag=?";
        // The count query filters on the helper's own cmpCode, while the deletes below do not
        // filter by company.
        Cursor transCursor = db.getDb().rawQuery(transQuery, new String[]{cmpCode, distrCode, sRetNo, uploadFlag, uploadFlag});

        // When exactly one line is left, removing it also removes the header, so a return is never
        // left without lines. With zero or several lines, only the matching product, batch and
        // stock type line is deleted.
        if (transCursor != null && transCursor.getCount() == 1) {
            deleteSalesReturnLineDetails(db, distrCode, sRetNo, uploadFlag);
            deleteSalesReturnHeader(db, distrCode, salesmanCode, routeCode, customerCode, uploadFlag);

        } else {
            String delete = "distrCode=? and  salesReturnNo=? and prodCode=? and ProdBatchCode=? and stockType=? and uploadFlag = ? and completeFlag=?";
            db.getDb().delete("t_salesreturndetails", delete, new String[]{distrCode, sRetNo, vo.getProdCode(), vo.getProdBatchCode(), vo.getStockType(), uploadFlag, uploadFlag});

        }
        if (transCursor != null)
            transCursor.close();
    }


    /**
     * The table name is concatenated into the SQL, so only known table names may be passed. The
     * method opens a writable connection and closes it again afterwards.
     */
    public void deleteOpenStockById(SFADatabase db, String cmpCode, String distrCode, String stockRecivNo, OrderBookingVO openStock, String transactionTable) {
        db.openWritableDb();
        String deleteQuery = "DELETE FROM " + transactionTable + " WHERE cmpCode = ? AND distrCode= ? AND stockAdjustNo = ? AND prodCode = ? AND prodBatchCode= ?";
        db.getDb().execSQL(deleteQuery, new Object[]{cmpCode, distrCode, stockRecivNo, openStock.getProdCode(), openStock.getProdBatchCode()});
        db.closeDb();
    }

    public void deleteOpenStockList(SFADatabase db, String cmpCode, String distrCode, String stockRecivNo, String transactionTableName) {
        db.openWritableDb();
        String deleteQuery = "DELETE FROM " + transactionTableName + " WHERE cmpCode = ? AND distrCode= ? AND stockAdjustNo = ?";
        db.getDb().execSQL(deleteQuery, new Object[]{cmpCode, distrCode, stockRecivNo});
        db.closeDb();
    }

    public void deletePendingOpenStockList(SFADatabase db, String cmpCode, String distrCode, String transactionTableName) {
        db.openWritableDb();
        // "Pending" means neither uploaded nor completed.
        String deleteQuery = "DELETE FROM " + transactionTableName + " WHERE cmpCode = ? AND distrCode= ? AND uploadFlag = 'N' AND completeFlag = 'N'";
        db.getDb().execSQL(deleteQuery, new Object[]{cmpCode, distrCode});
        db.closeDb();
    }

    public void deleteCollection(SFADatabase db, String distrCode, String salesmanCode, String routeCode, String customerCode, String completeFlag) {
        try {
            // With completeFlag "N", only incomplete un-uploaded collections are removed. With any
            // other value, every un-uploaded collection for the customer is removed, whatever its
            // completeFlag. A null completeFlag throws here, and that exception is caught below.
            if (completeFlag.equalsIgnoreCase("N")) {
                String delete = "distrCode=? and  salesmanCode=? and routeCode=? AND customerCode=? AND uploadFlag = ? AND completeFlag = ?";
                db.getDb().delete("t_collection", delete, new String[]{distrCode, salesmanCode, routeCode, customerCode, "N", completeFlag});
            } else {
                String delete = "distrCode=? and  salesmanCode=? and routeCode=? AND customerCode=? AND uploadFlag = ?";
                db.getDb().delete("t_collection", delete, new String[]{distrCode, salesmanCode, routeCode, customerCode, "N"});
            }
        } catch (Exception e) {
        }

    }

    public void deleteBillAdjustment(SFADatabase db, String cmpCode, String distrCode, String collectionNo, PendingCollection pVO) {
        // adjustRefNo is matched against the pending collection's bill number, and only
        // un-uploaded rows are removed.
        String delete = "cmpCode=? and  distrCode=? and collectionNo=? AND adjustRefNo=? AND uploadFlag = ?";
        String[] args = {cmpCode, distrCode, collectionNo, pVO.getBillNo(), "N"};
        db.getDb().delete("t_billadjustment", delete, args);

    }

    public void deleteBatchTransfer(SFADatabase db, String cmpCode, String distrCode, String godownCode, String batchTransferNo, String completeFlag, String uploadFlag) {
        String delete = "cmpCode=? and distrCode =? and godownCode=? and batchTransferNo=? and completeFlag=? and uploadFlag=?";
        String[] args = {cmpCode, distrCode, godownCode, batchTransferNo, completeFlag, uploadFlag};
        db.getDb().delete("t_batchtransferdetails", delete, args);

    }

    public void deleteBatchTransferById(SFADatabase db, String cmpCode, String distrCode, String godownCode, String batchTransferNo, OrderBookingVO vo) {
        String delete = "cmpCode=? and distrCode =? and godownCode=? and batchTransferNo=? and stockType = ? and prodCode = ? and fromBatchCode = ? and toBatchCode = ? and completeFlag=? and uploadFlag=?";
        // Both the complete and upload flags are fixed to "N", so only open, un-uploaded transfer
        // lines are removed.
        String[] args = {cmpCode, distrCode, godownCode, batchTransferNo, vo.getStockType(), vo.getProdCode(), vo.getFromProdBatchCode(), vo.getToProdBatchCode(), "N", "N"};
        db.getDb().delete("t_batchtransferdetails", delete, args);
    }

    public void deleteSavedSalesPanelOrder(SFADatabase db, OrderBookingDetailsVO orderBookingDetailsVO) {
        // The invoiceNo column is matched against the order number held by the VO.
        String clause = "cmpCode=? and distrCode =? and customerCode = ? and invoiceNo = ? and prodCode = ? and ProdBatchCode = ?";
        String[] args = {orderBookingDetailsVO.getCmpCodeOrderBooking(), orderBookingDetailsVO.getDistrCodeOrderBooking(), orderBookingDetailsVO.getCustomerCodeOrderBooking(), orderBookingDetailsVO.getOrderNoOrderBooking(),
                orderBookingDetailsVO.getProdCodeOrderBooking(), orderBookingDetailsVO.getProdBatchCodeOrderBooking()};

        db.getDb().delete("t_invoiceSavedDetails", clause, args);
    }

    void deleteAppliedSchemes(BaseDB db, String distrCode, String salesmanCode,
                              String routeCode, String customerCode, String orderNo,
                              OrderBookingVO vo, String sourceName) {
        String[] args = {distrCode, salesmanCode, routeCode,
                customerCode, orderNo, vo.getProdCode(), vo.getProdBatchCode(), "N"};
        String clause = "distrCode=? and  salesmanCode=? and routeCode=? and customerCode=? and orderNo=? and ProdCode=? and BatchCode=? and upload=?";
        // sourceName chooses the applied-schemes table, compared without regard to case. Null or
        // any other value falls through to t_orderAppliedSchemes.
        if (sourceName != null && sourceName.equalsIgnoreCase("t_billing"))
            db.getDb().delete("t_billingAppliedSchemes", clause, args);
        else if (sourceName != null && sourceName.equalsIgnoreCase("t_OrderConfirmation"))
            db.getDb().delete("t_confirmOrderAppliedSchemes", clause, args);
        else
            db.getDb().delete("t_orderAppliedSchemes", clause, args);

        // The database is closed after the delete, whichever table was used.
        db.closeDb();
    }


    void updateRetailerVisitFlag(BaseDB db, String distrCode, String salesmanCode,
                                 String routeCode, String customerCode) {
        ContentValues contentValues = new ContentValues();
        // "C" is the visit status written for the retailer.
        contentValues.put("isVisit", "C");
        String[] whereValues = {distrCode, salesmanCode, routeCode,
                customerCode};
        db.getDb().update("m_retailer",
                contentValues, "distrCode = ? and salesmanCode = ? and routeCode = ? and customerCode = ?",
                whereValues);
        db.closeDb();
    }

    void deleteUnuploadedOpeningStock(SFADatabase db, String prodCode) {
        // Matches by product code and upload flag only, so un-uploaded opening stock for this
        // product is removed across all distributors and companies.
        String delete = "ProdCode=? and upload=?";
        String[] args = {prodCode, "N"};
        db.getDb().delete("t_Opening_Stock", delete, args);

        db.closeDb();
    }

    /**
     * Unlike updateRetailerVisitFlag, this leaves the database open.
     */
    void updateRetailerLocation(SFADatabase db, String latitude, String longitude,
                                String distrCode, String salesmanCode,
                                String routeCode, String customerCode) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("latitude", latitude);
        contentValues.put("longitude", longitude);
        String[] whereValues = {distrCode, salesmanCode, routeCode,
                customerCode};
        db.getDb().update("m_retailer",
                contentValues, "distrCode = ? and salesmanCode = ? and routeCode = ? and customerCode = ?",
                whereValues);
    }

    /**
     * Read helpers for invoice, credit note, stock adjustment, category and order report data. Each
     * method returns a new list that is empty when no rows match.
     */
    /**
     * Returns one entry per invoice detail line for the given company, distributor, salesman,
     * route, customer and invoice. Product, batch and base UOM data is joined in. The header
     * amounts are the same on every entry.
     */
    public List<OrderBookingVO> fetchBillingSummaryProduct(SFADatabase odDb,
                                                    String cmpCode,
                                                    String distrCode,
                                                    String salesmanCode,
                                                    String routeCode,
                                                    String customerCode,
                                                    String InvoiceNo) {

        List<OrderBookingVO> listInvoiceProd = new ArrayList<>();
        /* Productwise PUOM conversion factor */
        HashMap<String, HashMap<String, Integer>> mapPUOMConvFactor
                = getAllProductUomMasterHashMap(odDb, "m_product_uom_master");
        // Every join is INNER, so a detail line is left out unless its product has a batch row and
        // a UOM row flagged both base and default. The header is matched by the bound invoice
        // number rather than by a column of the detail row.
        String sql = " SELECT tProdMasterBillSummaryProd.prodcode, \n" +
                "       o.prodbatchcode, \n" +
                "       tProdMasterBillSummaryProd.prodname, \n" +
                "       tProdMasterBillSummaryProd.hsnCode, \n" +
                "       tProdMasterBillSummaryProd.producthierpathcode,\n" +
                "       tProdMasterBillSummaryProd.prodhierlastvalcode,\n" +
                "       tProdMasterBillSummaryProd.prodWgtType, \n" +
                "       tProdMasterBillSummaryProd.prodNetWgt, \n" +
                "       tProdMasterBillSummaryProd.prodGrossWgt, \n" +
                "       tProdMasterBillSummaryProd.productHierPathCode,\n" +
                "       um.uomcode AS baseUom,\n" +
                "       tPbmBillingSummary.sellprice, \n" +
                "       tPbmBillingSummary.purchaseprice, \n" +
                "       tPbmBillingSummary.mrp, \n" +
                "       tProdMasterBillSummaryProd.prodshortname, \n" +
                "    o.parentProdCode,\n" +
                "    o.parentProdBatchCode," +
                "       o.invoiceqty1, \n" +
                "       o.invoiceqty2, \n" +
                "       o.uomcode1, \n" +
                "       o.uomcode2, \n" +
                "       o.netamt, \n" +
                "       o.schdiscamt, \n" +
                "       o.grossamt, \n" +
                "       o.cgstamt, \n" +
                "       o.cgstperc, \n" +
                "       o.sgstperc, \n" +
                "       o.sgstamt, \n" +
                "       o.igstperc, \n" +
                "       o.igstamt, \n" +
                "       o.utgstperc, \n" +
                "       o.utgstvalue, \n" +
                "       o.cessperc, \n" +
                "       o.cessvalue, \n" +
                "       o.taxamt, \n" +
                "       o.sellrate, \n" +
                "       o.actualSellRate, \n" +
                "       o.totalInvoiceQty, \n" +
                "       o.totalOrdQty, \n" +
                "       o.freeQty, \n" +
                "       o.dbDiscAmt, \n" +
                "       o.dbDiscPerc, \n" +
                "       o.cashDiscAmt, \n" +
                "       o.cashDiscPerc, \n" +
                "       o.invoiceNo, \n" +
                "       o.freeQty, \n" +
                "       o.mrp, \n" +
                "       o.grossamt, \n" +
                "       iv.totCrNoteAmt,  \n" +
                "       iv.roundOffAmt  \n" +
                "FROM   m_product_master tProdMasterBillSummaryProd \n" +
                "INNER JOIN m_product_batch_master tPbmBillingSummary \n" +
                "               ON tPbmBillingSummary.prodcode = tProdMasterBillSummaryProd.prodcode \n" +
                "                  AND tPbmBillingSummary.cmpcode = tProdMasterBillSummaryProd.cmpcode \n" +
                "INNER JOIN m_product_uom_master um \n" +
                "              ON um.cmpcode = tProdMasterBillSummaryProd.cmpcode \n" +
                "" +
                "AND um.prodcode = tProdMasterBillSummaryProd.prodcode \n" +
                "" +
                "AND um.baseuom = 'Y' \n" +
                "" +
                "AND um.defaultuom = 'Y' \n" +
                "" +
                "INNER JOIN t_invoicedetails o \n" +
                "               ON o.prodcode = tProdMasterBillSummaryProd.prodcode \n" +
                "                  AND o.cmpcode = tProdMasterBillSummaryProd.cmpcode \n" +
                "                  AND o.distrcode = tPbmBillingSummary.distrcode \n" +
                "                  AND o.prodbatchcode = tPbmBillingSummary.prodbatchcode \n" +
                "INNER JOIN t_invoiceheader iv \n" +
                "                  ON iv.cmpcode = tProdMasterBillSummaryProd.cmpcode \n" +
                "                  AND iv.distrcode = tPbmBillingSummary.distrcode \n" +
                "                  AND iv.invoiceNo = ?\n" +
                "WHERE o.cmpcode = ?\n" +
                "       AND o.distrcode = ? \n" +
                "       AND o.salesmancode = ?\n" +
                "       AND o.routecode = ? \n" +
                "       AND o.customercode = ?\n" +
                "       AND o.invoiceno =?";

        // Placeholders bind by position. InvoiceNo comes first for the header join's ON clause and
        // again last for the WHERE clause, so reordering the SQL means reordering this array.
        Cursor cursor = odDb.getDb().rawQuery(sql, new String[]{
                InvoiceNo, cmpCode, distrCode, salesmanCode, routeCode, customerCode, InvoiceNo
        });


        // With no rows the loop is skipped and an empty list is returned. The cursor is still
        // closed below.
        if (cursor != null && cursor.getCount() > 0) {


            if (cursor.moveToFirst()) {
                do {

                    OrderBookingVO oo = new OrderBookingVO();

                    // trim() is applied directly, so product code, HSN code and batch code are
                    // expected to be non-null here.
                    oo.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")).trim());
                    oo.setHsnCode(cursor.getString(cursor.getColumnIndex("hsnCode")).trim());
                    oo.setProdBatchCode(cursor.getString(cursor.getColumnIndex("ProdBatchCode")).trim());

                    oo.setProdName(cursor.getString(cursor.getColumnIndex("prodName")));
                    oo.setProdShortName(cursor.getString(cursor.getColumnIndex("ProdShortName")));
                    oo.setParentProdCode(cursor.getString(cursor.getColumnIndex("parentProdCode")));
                    oo.setParentProdBatchCode(cursor.getString(cursor.getColumnIndex("parentProdBatchCode")));
                    oo.setProdName(cursor.getString(cursor.getColumnIndex("prodName")));
                    // Both the hierarchy path name and the hierarchy path are filled from the same
                    // productHierPathCode column.
                    oo.setProductHierPathName(cursor.getString(cursor.getColumnIndex("productHierPathCode")));
                    oo.setProductHierPath(cursor.getString(cursor.getColumnIndex("productHierPathCode")));
                    oo.setProdHierValName(cursor.getString(cursor.getColumnIndex("prodHierLastValCode")));
                    oo.setBaseUOM(cursor.getString(cursor.getColumnIndex(
                            "baseUom")));
                    // Amount columns are built with new BigDecimal(String), so each one must hold
                    // non-null numeric text or the constructor throws.
                    oo.setSellPrice(new BigDecimal(cursor.getString(cursor.getColumnIndex("SellPrice"))));
                    // Total invoice quantity and total quantity both take totalInvoiceQty. getInt
                    // drops any fractional part.
                    oo.setTotInvoiceQty(cursor.getInt(cursor.getColumnIndex("totalInvoiceQty")));
                    oo.setTotQty(cursor.getInt(cursor.getColumnIndex("totalInvoiceQty")));
                    oo.setTotOrderQty(cursor.getInt(cursor.getColumnIndex("totalOrdQty")));
                    oo.setSchemeAmount(new BigDecimal(cursor.getString(cursor.getColumnIndex("schDiscAmt"))));
                    oo.setNetAmount(new BigDecimal(cursor.getString(cursor.getColumnIndex("netAmt"))));
                    oo.setTotalAmount(new BigDecimal(cursor.getString(cursor.getColumnIndex("grossAmt"))));
                    oo.setlGrossAmt(new BigDecimal(cursor.getString(cursor.getColumnIndex("grossAmt"))));
                    oo.setCgstvalue(new BigDecimal(cursor.getString(cursor.getColumnIndex("CGSTAmt"))));
                    oo.setCgstperc(cursor.getDouble(cursor.getColumnIndex("CGSTPerc")));
                    oo.setSgstPerc(cursor.getDouble(cursor.getColumnIndex("SGSTPerc")));
                    oo.setSgstValue(new BigDecimal(cursor.getString(cursor.getColumnIndex("SGSTAmt"))));
                    oo.setUtgstPerc(cursor.getDouble(cursor.getColumnIndex("UTGSTPerc")));
                    oo.setUtgstValue(new BigDecimal(cursor.getString(cursor.getColumnIndex("UTGSTValue"))));
                    oo.setCessPerc(cursor.getDouble(cursor.getColumnIndex("CESSPerc")));
                    oo.setCessValue(new BigDecimal(cursor.getString(cursor.getColumnIndex("CESSValue"))));
                    oo.setIgstPerc(cursor.getDouble(cursor.getColumnIndex("IGSTPerc")));
                    oo.setIgstvalue(new BigDecimal(cursor.getString(cursor.getColumnIndex("IGSTAmt"))));
                    oo.setDbDiscountPerc(cursor.getDouble(cursor.getColumnIndex("dbDiscPerc")));
                    oo.setWeightType(cursor.getString(cursor.getColumnIndex("prodWgtType")));
                    oo.setNetWeight(cursor.getDouble(cursor.getColumnIndex("prodNetWgt")));
                    oo.setGrossWeight(cursor.getDouble(cursor.getColumnIndex("prodGrossWgt")));
                    // The conversion factors are loaded once, before the loop, and looked up here
                    // by product code. A product missing from the map gets null.
                    oo.setConversionFactor(mapPUOMConvFactor.get(oo.getProdCode()));
                    oo.setMrp(new BigDecimal(cursor.getString(cursor.getColumnIndex("MRP"))));
                    oo.setQuantity(cursor.getDouble(cursor.getColumnIndex("invoiceQty1")));
                    oo.setQuantity2(cursor.getDouble(cursor.getColumnIndex("invoiceQty2")));
                    oo.setUomId(cursor.getString(cursor.getColumnIndex("uomCode1")));
                    oo.setUomId2(cursor.getString(cursor.getColumnIndex("uomCode2")));
                    // Order value, total amount and line gross amount all carry grossAmt. The
                    // primary discount order value below is the same column read as a double.
                    oo.setOrderValue(new BigDecimal(cursor.getString(cursor.getColumnIndex("grossAmt"))));
                    oo.setPrimDiscOrderValue(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("grossAmt"))));
                    oo.setTax(cursor.getDouble(cursor.getColumnIndex("taxAmt")));
                    oo.setFreeQty(cursor.getInt(cursor.getColumnIndex("freeQty")));

                    oo.setDbDiscountAmt(cursor.getDouble(cursor.getColumnIndex("dbDiscAmt")));
                    oo.setActualSellRate(cursor.getDouble(cursor.getColumnIndex("actualSellRate")));
                    // Edit rate keeps sellRate as a double, while sell rate keeps the same column
                    // as text.
                    oo.setEditRate(cursor.getDouble(cursor.getColumnIndex("sellRate")));
                    oo.setSellRate(cursor.getString(cursor.getColumnIndex("sellRate")));
                    oo.setCashDiscAmt(new BigDecimal(cursor.getString(cursor.getColumnIndex("cashDiscAmt"))));
                    oo.setCashDiscPerc(cursor.getDouble(cursor.getColumnIndex("cashDiscPerc")));
                    oo.setInvoiceNoOrderBookingVO(cursor.getString(cursor.getColumnIndex("invoiceNo")));
                    // These two come from the invoice header, so every line repeats them. For
                    // example, with three lines and a header totCrNoteAmt of 15, each entry holds
                    // 15, and summing across lines would give 45.
                    oo.setCrNoteAmt(cursor.getDouble(cursor.getColumnIndex("totCrNoteAmt")));
                    oo.setRoundOffAmt(cursor.getDouble(cursor.getColumnIndex("roundOffAmt")));
                    listInvoiceProd.add(oo);
                } while (cursor.moveToNext());
            }
        }
        if (cursor != null)
            cursor.close();

        return listInvoiceProd;
    }

    /**
     * Categories come back in SequenceNo order, trimmed. An empty table yields an empty list.
     */
    public List<String> fetchCategory(BaseDB db) {
        List<String> categoryList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = db.getReadableDatabase();
        String SQL = "SELECT Category FROM m_CategorySequence Order By SequenceNo";
        Cursor cursor = sqLiteDatabase.rawQuery(SQL, null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                String r = cursor.getString(cursor.getColumnIndex("Category"));
                categoryList.add(r.trim());
            }
            cursor.close();
        }
        return categoryList;
    }

    /**
     * Returns every credit or debit adjustment row for one invoice of one company and distributor.
     * The adjusted amount is read from the adjustedAmt column.
     */
    public List<SalesDBCRNoteModel> fetchCreditNoteForInvoice(BaseDB dataBaseUtil, String cmpCode, String distrCode, String invoiceNo) {
        List<SalesDBCRNoteModel> salesDBCRNoteModelList = new ArrayList<>();
        SQLiteDatabase db = dataBaseUtil.getDb();
        String sql = "select * from t_invoicecrdbadjustment where cmpCode = ? and distrCode = ? and invoiceNo = ?";
        Cursor cursor = db.rawQuery(sql, new String[]{cmpCode, distrCode, invoiceNo});
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    SalesDBCRNoteModel salesDBCRNoteModel = new SalesDBCRNoteModel();
                    salesDBCRNoteModel.setCmpCode(cursor.getString(cursor.getColumnIndex("cmpCode")));
                    salesDBCRNoteModel.setDistrCode(cursor.getString(cursor.getColumnIndex("distrCode")));
                    salesDBCRNoteModel.setInvoiceNo(cursor.getString(cursor.getColumnIndex("invoiceNo")));
                    salesDBCRNoteModel.setDbCRType(cursor.getString(cursor.getColumnIndex("dbCRType")));
                    salesDBCRNoteModel.setSalesDBCRRefNo(cursor.getString(cursor.getColumnIndex("salesDBCRRefNo")));
                    salesDBCRNoteModel.setAdjAmt(cursor.getDouble(cursor.getColumnIndex("adjustedAmt")));
                    salesDBCRNoteModel.setDbCRDt(cursor.getString(cursor.getColumnIndex("dbCRDt")));
                    salesDBCRNoteModel.setDbCRAmt(cursor.getDouble(cursor.getColumnIndex("dbCRAmt")));
                    salesDBCRNoteModel.setDbCRBal(cursor.getDouble(cursor.getColumnIndex("dbCRBal")));
                    salesDBCRNoteModel.setDbCRReason(cursor.getString(cursor.getColumnIndex("dbCRReason")));
                    salesDBCRNoteModelList.add(salesDBCRNoteModel);
                } while (cursor.moveToNext());
            }
        }
        if (cursor != null)
            cursor.close();
        return salesDBCRNoteModelList;
    }

    /**
     * Returns per-line gross, scheme and distributor discount amounts for one invoice. Each line
     * also carries the invoice-level net figure. For example, header totals of 1000 gross, 50
     * distributor discount and 30 scheme discount give 920 on every line. The header is joined on
     * invoice number alone, and the UOM join is LEFT, so the base UOM may be absent for a product.
     */
    public List<OrderBookingVO> fetchLineLevelGrossAmt(SFADatabase odDb,
                                                       String cmpCode,
                                                       String distrCode,
                                                       String salesmanCode,
                                                       String routeCode,
                                                       String customerCode,
                                                       String InvoiceNo) {

        List<OrderBookingVO> listInvoiceProd = new ArrayList<>();

        String sql = "SELECT invoicedetails.grossAmt,\n" +
                "       invoicedetails.prodCode,\n" +
                "       invoicedetails.ProdBatchCode,\n" +
                "       invoicedetails.schDiscAmt,\n" +
                "       invoicedetails.dbDiscAmt,\n" +
                "       invoiceheader.totSchDiscAmt,\n" +
                "       invoiceheader.totGrossAmt,\n" +
                "       invoiceheader.totDBDiscAmt,\n" +
                "       u.uomCode\n" +
                "FROM t_invoicedetails invoicedetails\n" +
                "INNER JOIN t_invoiceheader invoiceheader ON invoiceheader.invoiceNo = invoicedetails.invoiceNo \n" +
                "LEFT JOIN m_product_uom_master u ON invoicedetails.prodCode = u.prodCode and u.defaultUOM = 'Y' and u.baseUOM = 'Y' \n" +
                "WHERE invoicedetails.cmpCode=?\n" +
                " AND invoicedetails.distrCode=?\n" +
                " AND invoicedetails.salesmanCode=?\n" +
                " AND invoicedetails.routeCode=?\n" +
                " AND invoicedetails.customerCode=?\n" +
                " AND invoicedetails.invoiceNo=?";

        // Unlike the billing summary query, this one uses the invoice number once, so the array
        // holds six values in WHERE order.
        Cursor cursor = odDb.getDb().rawQuery(sql, new String[]{cmpCode,
                distrCode,
                salesmanCode,
                routeCode,
                customerCode, InvoiceNo});

        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {

                    OrderBookingVO oo = new OrderBookingVO();

                    oo.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")).trim());
                    oo.setProdBatchCode(cursor.getString(cursor.getColumnIndex("ProdBatchCode")).trim());
                    oo.setBaseUOM(Globals.checkNull(cursor.getString(cursor.getColumnIndex("uomCode"))).trim());
                    oo.setlGrossAmt(new BigDecimal(cursor.getString(cursor.getColumnIndex("grossAmt"))));
                    oo.setSchemeAmount(new BigDecimal(cursor.getString(cursor.getColumnIndex("schDiscAmt"))));
                    // Invoice gross amount less distributor and scheme discounts
                    oo.setTotGrossAmt(BigDecimal.valueOf(
                            cursor.getDouble(cursor.getColumnIndex("totGrossAmt")) -
                                    cursor.getDouble(cursor.getColumnIndex("totDBDiscAmt")) -
                                    cursor.getDouble(cursor.getColumnIndex("totSchDiscAmt"))));
                    oo.setDbDiscountAmt(cursor.getDouble(cursor.getColumnIndex("dbDiscAmt")));

                    listInvoiceProd.add(oo);


                } while (cursor.moveToNext());
            }
        }
        if (cursor != null)
            cursor.close();

        return listInvoiceProd;
    }

    /**
     * Returns the lines of one stock adjustment whose upload flag is 'N'. Lines already marked
     * uploaded are excluded. The orderType-dependent text from
     * getLiquidationBatchWhereClauseBasedOnOrderType is spliced into the ON clause of the batch
     * join. It has to be valid SQL at that point, between the batch conditions and the UOM join.
     */
    public List<OrderBookingVO> fetchOpeningStockSummary(SFADatabase odDb, String cmpCode, String distrCode,
                                                         String AdjustNo, String orderType) {

        List<OrderBookingVO> listStockpositionProd = new ArrayList<>();

        String sql = " SELECT tProdMasterOs.prodcode, \n" +
                "       o.prodbatchcode, \n" +
                "       tProdMasterOs.prodname, \n" +
                "       pb.mrp, \n" +
                "       um.uomcode  AS baseUom, \n" +
                "       o.adjustQty, \n" +
                "       o.uomid, \n" +
                "       o.orderQty, \n" +
                "       o.inputstr, \n" +
                "       o.amount, \n" +
                "       o.stockadjustno, \n" +
                "       o.reasoncode, \n" +
                "       o.reasonname, \n" +
                "       st.availqty, \n" +
                "       o.purchaserate \n" +
                "FROM   m_product_master tProdMasterOs \n" +
                "INNER JOIN m_product_batch_master pb \n" +
                "               ON pb.prodcode = tProdMasterOs.prodcode \n" +
                "                  AND pb.cmpcode = tProdMasterOs.cmpcode \n" +
                "" + this.getLiquidationBatchWhereClauseBasedOnOrderType(odDb, "pb", orderType) + "" +

                "INNER JOIN m_product_uom_master um \n" +
                "              ON um.cmpcode = tProdMasterOs.cmpcode \n" +
                "" +
                "AND um.prodcode = tProdMasterOs.prodcode \n" +
                "" +
                "AND um.baseuom = 'Y' \n" +
                "" +
                "AND um.defaultuom = 'Y' \n" +
                "" +
                "INNER JOIN m_stockonhand st \n" +
                "              ON st.cmpcode = tProdMasterOs.cmpcode \n" +
                "" +
                "AND st.prodcode = tProdMasterOs.prodcode \n" +
                "" +
                "AND st.prodbatchcode = pb.prodbatchcode \n" +
                "" +
                "INNER JOIN t_stockadjustmentdetails o \n" +
                "               ON o.prodcode = tProdMasterOs.prodcode \n" +
                "                  AND o.cmpcode = tProdMasterOs.cmpcode \n" +
                "                  AND o.distrcode = pb.distrcode \n" +
                "                  AND o.prodbatchcode = pb.prodbatchcode \n" +
                "INNER JOIN t_stockadjustmentheader iv \n" +
                "                  ON iv.cmpcode = tProdMasterOs.cmpcode \n" +
                "                  AND iv.distrcode = pb.distrcode \n" +
                "                  AND iv.stockadjustno = ?\n" +
                "WHERE o.cmpcode = ?\n" +
                "       AND o.distrcode = ? \n" +
                "       AND o.stockadjustno =? \n" +
                "       AND o.uploadflag = 'N' ";
        // AdjustNo is bound twice: first for the header join's ON clause, then for the WHERE
        // clause after company and distributor.
        Cursor cursor = odDb.getDb().rawQuery(sql, new String[]{
                AdjustNo, cmpCode, distrCode, AdjustNo
        });

        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {

                    OrderBookingVO oo = new OrderBookingVO();

                    oo.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")).trim());
                    oo.setProdBatchCode(cursor.getString(cursor.getColumnIndex("prodBatchCode")).trim());
                    oo.setProdName(cursor.getString(cursor.getColumnIndex("prodName")));
                    // For stock adjustments the purchase rate takes the place of the sell price.
                    oo.setSellPrice(new BigDecimal(cursor.getString(cursor.getColumnIndex("purchaseRate"))));

                    // Invoice, total and order quantities all take adjustQty. The entered quantity
                    // comes from orderQty.
                    oo.setTotInvoiceQty(cursor.getInt(cursor.getColumnIndex("adjustQty")));
                    oo.setTotQty(cursor.getInt(cursor.getColumnIndex("adjustQty")));
                    oo.setTotOrderQty(cursor.getInt(cursor.getColumnIndex("adjustQty")));
                    oo.setTotalAmount(new BigDecimal(cursor.getString(cursor.getColumnIndex("amount"))));
                    oo.setlGrossAmt(new BigDecimal(cursor.getString(cursor.getColumnIndex("amount"))));
                    oo.setMrp(new BigDecimal(cursor.getString(cursor.getColumnIndex("MRP"))));
                    oo.setQuantity(cursor.getDouble(cursor.getColumnIndex("orderQty")));
                    oo.setOrderValue(new BigDecimal(cursor.getString(cursor.getColumnIndex("amount"))));
                    // The adjustment number is stored in the invoice number field of the shared
                    // value object.
                    oo.setInvoiceNoOrderBookingVO(cursor.getString(cursor.getColumnIndex("stockAdjustNo")));
                    oo.setUomId(cursor.getString(cursor.getColumnIndex("uomId")));
                    oo.setReasonCode(cursor.getString(cursor.getColumnIndex("ReasonCode")));
                    oo.setReasonName(cursor.getString(cursor.getColumnIndex("ReasonName")));
                    oo.setAvailQty(cursor.getInt(cursor.getColumnIndex("availQty")));
                    // Base UOM, UOM group id and default UOM id are all set to the product's base
                    // default UOM code.
                    oo.setBaseUOM(cursor.getString(cursor.getColumnIndex(
                            "baseUom")));
                    oo.setUomGroupId(cursor.getString(cursor.getColumnIndex(
                            "baseUom")));
                    oo.setDefaultUomid(cursor.getString(cursor.getColumnIndex(
                            "baseUom")));


                    listStockpositionProd.add(oo);


                } while (cursor.moveToNext());
            }
        }
        if (cursor != null)
            cursor.close();

        return listStockpositionProd;
    }

    /**
     * Returns the order booking report lines for one order. The product master join is LEFT, so
     * prodName can be null for a product missing from the master.
     */
    public List<OrderBookingDetailsModel> fetchReportOrderDetails(SFADatabase dataBaseUtil,
                                                                  String cmpCode,
                                                                  String distrCode,
                                                                  String orderNo) {
        List<OrderBookingDetailsModel> orderBookingDetailsModelsList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = dataBaseUtil.getDb();
        String sql = "select\n" +
                "   orderNo,\n" +
                "   orderQty,\n" +
                "   servicedQty,\n" +
                "   orderValue,\n" +
                "   sellRate,\n" +
                "   uomCode,\n" +
                "   prodBatchCode,\n" +
                "   p.prodName \n" +
                "from\n" +
                "   r_orderBookingDetails obd \n" +
                "   left join\n" +
                "      m_product_master p \n" +
                "      on obd.prodCode = p.prodCode where obd.cmpCode = ? AND obd.distrCode = ? AND obd.orderNo = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{cmpCode, distrCode, orderNo});
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                OrderBookingDetailsModel obd = new OrderBookingDetailsModel();
                obd.setOrderNo(cursor.getString(cursor.getColumnIndex("orderNo")));
                obd.setProdCode(cursor.getString(cursor.getColumnIndex("prodName")));
                obd.setProdBatchCode(cursor.getString(cursor.getColumnIndex("prodBatchCode")));
                obd.setOrderQty(cursor.getInt(cursor.getColumnIndex("orderQty")));
                obd.setServicedQty(cursor.getInt(cursor.getColumnIndex("servicedQty")));
                obd.setUomCode(cursor.getString(cursor.getColumnIndex("uomCode")));
                obd.setSellRate(cursor.getDouble(cursor.getColumnIndex("sellRate")));
                obd.setOrderValue(cursor.getDouble(cursor.getColumnIndex("orderValue")));
                orderBookingDetailsModelsList.add(obd);
            }
        }

        // The cursor is closed before closeDb is called on the database helper.
        closeCursor(cursor);
        dataBaseUtil.closeDb();
        return orderBookingDetailsModelsList;
    }

    /**
     * Reads and edits order booking, invoice, stock-take, retailer and product batch rows. The report
     * fetchers and deleteStockTakeEntry close the database when they finish. The other methods close
     * only their cursor and leave the database open.
     */
    /**
     * One model per header of the company and distributor. Left joins keep headers whose salesman,
     * route or customer has no match, with null names. An empty list is returned when no header
     * matches.
     */
    public List<com.lantalio.smdms.models.OrderBookingHeaderModel> fetchReportOrderHeaders(SFADatabase sfaDatabase, String cmpCode, String distrCode) {
        List<OrderBookingHeaderModel> orderBookingList = new ArrayList<>();
        String query =
                "select obh.orderNo, obh.orderDate, obh.totalOrderValue," +
                "obh.orderStatus, \n" +
                "sm.salesmanName , r.routeName, obh.customerCode, c.customerName,\n" +
                "(select count(*) from r_orderBookingDetails where cmpCode = ? " +
                "AND distrCode = ? AND orderNo = obh.orderNo) AS lineCount\n" +
                "from r_orderBookingHeader obh\n" +
                "left join m_salesman_master sm on\n" +
                        "obh.salesmanCode = sm.salesmanCode\n" +
                "left join m_route r on\n" +
                        "obh.routeCode = r.routeCode\n" +
                "left join t_customer c on\n" +
                        "obh.customerCode = c.customerCode\n" +
                "where obh.cmpCode = ? " +
                "AND obh.distrCode = ?";

        Cursor cursor = sfaDatabase.getDb().rawQuery(query, new String[]{cmpCode, distrCode, cmpCode, distrCode});
        // A new cursor starts before the first row, so moveToNext alone walks every row.
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                OrderBookingHeaderModel obh = new OrderBookingHeaderModel();
                obh.setOrderNo(cursor.getString(cursor.getColumnIndex("orderNo")));
                obh.setSalesmanCode(cursor.getString(cursor.getColumnIndex("salesmanName")));
                obh.setRouteCode(cursor.getString(cursor.getColumnIndex("routeName")));
                obh.setCustomerCode(cursor.getString(cursor.getColumnIndex("customerCode")));
                obh.setCustomerName(cursor.getString(cursor.getColumnIndex("customerName")));
                obh.setOrderDate(cursor.getString(cursor.getColumnIndex("orderDate")));
                obh.setTotalOrderValue(cursor.getDouble(cursor.getColumnIndex("totalOrderValue")));
                obh.setOrderStatus(cursor.getString(cursor.getColumnIndex("orderStatus")));
                obh.setLineCount(cursor.getInt(cursor.getColumnIndex("lineCount")));
                orderBookingList.add(obh);
            }
        }
        // The cursor and the database are both closed before returning, so the caller needs a
        // fresh handle for further queries.
        closeCursor(cursor);
        sfaDatabase.closeDb();
        return orderBookingList;
    }

    /**
     * Narrows the header report to one salesman, route and customer. Each header comes back with
     * its count of detail lines. The database is closed before returning, and an empty list is
     * returned when nothing matches.
     */
    public List<OrderBookingHeaderModel> fetchReportOrderHeadersForCustomer(SFADatabase sfaDatabase, String cmpCode,
                                                                             String distrCode, String salesmanCode,
                                                                             String routeCode,
                                                                             String customerCode) {
        List<OrderBookingHeaderModel> orderBookingList = new ArrayList<>();
        String query =
                "SELECT tOrdBookingHeaderReportOrd.orderNo," +
                        "\n" +
                        "       tOrdBookingHeaderReportOrd.orderDate," +
                        "\n" +
                        "       tOrdBookingHeaderReportOrd.totalOrderValue," +
                        "\n" +
                        "       tOrdBookingHeaderReportOrd.orderStatus," +
                        "\n" +
                        "       sm.salesmanName," +
                        "\n" +
                        "       r.routeName," +
                        "\n" +
                        "       tOrdBookingHeaderReportOrd.customerCode," +
                        "\n" +
                        "       c.customerName," +
                        "\n" +
                        "       sum(tOrdBookingHeaderReportOrd.totalOrderValue) AS totalVal," +
                "\n  " +
                "(SELECT count(*)" +
                "\n   " +
                "FROM r_orderBookingDetails" +
                "\n   " +
                "WHERE cmpCode = ?" +
                "\n     AND distrCode = ?" +
                "\n     AND orderNo = tOrdBookingHeaderReportOrd.orderNo" +
                ") AS lineCount" + "\n" +
                        "FROM r_orderBookingHeader tOrdBookingHeaderReportOrd" +
                        "\n" +
                        "LEFT JOIN m_salesman_master sm ON tOrdBookingHeaderReportOrd.salesmanCode = sm.salesmanCode" + "\n" +
                        "LEFT JOIN m_route r ON tOrdBookingHeaderReportOrd.routeCode = r.routeCode" + "\n" +
                        "LEFT JOIN t_customer c ON tOrdBookingHeaderReportOrd.customerCode = c.customerCode" +
                        "\n" +
                        "WHERE tOrdBookingHeaderReportOrd.cmpCode = ?" +
                        "\n" +
                        " AND tOrdBookingHeaderReportOrd.distrCode = ?" +
                        "  AND tOrdBookingHeaderReportOrd.salesmanCode = ?" +
                        "  AND tOrdBookingHeaderReportOrd.routeCode = ?" +
                        "  AND tOrdBookingHeaderReportOrd.customerCode = ?" +
                        "\nGROUP BY tOrdBookingHeaderReportOrd.orderNo";

        // The subquery's two placeholders come before the outer WHERE in the SQL text. So cmpCode
        // and distrCode are bound twice: the first pair goes to the lineCount subquery, and the
        // second pair plus salesman, route and customer go to the header filter.
        Cursor cursor = sfaDatabase.getDb().rawQuery(query, new String[]{cmpCode, distrCode, cmpCode, distrCode, salesmanCode, routeCode, customerCode});
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                OrderBookingHeaderModel obh = new OrderBookingHeaderModel();
                obh.setLineCount(cursor.getInt(cursor.getColumnIndex("lineCount")));
                // This check drops any order with no detail lines.
                if (obh.getLineCount() > 0) {
                    obh.setOrderNo(cursor.getString(cursor.getColumnIndex("orderNo")));
                    obh.setSalesmanCode(cursor.getString(cursor.getColumnIndex("salesmanName")));
                    obh.setRouteCode(cursor.getString(cursor.getColumnIndex("routeName")));
                    obh.setCustomerCode(cursor.getString(cursor.getColumnIndex("customerCode")));
                    obh.setCustomerName(cursor.getString(cursor.getColumnIndex("customerName")));
                    obh.setOrderDate(cursor.getString(cursor.getColumnIndex("orderDate")));
                    obh.setTotalOrderValue(cursor.getDouble(cursor.getColumnIndex("totalOrderValue")));
                    obh.setOrderStatus(cursor.getString(cursor.getColumnIndex("orderStatus")));
                    orderBookingList.add(obh);
                }
            }
        }
        closeCursor(cursor);
        sfaDatabase.closeDb();
        return orderBookingList;
    }

    /**
     * Returns one entry per invoice line of the given invoice, joined to its stock row and the
     * product's default unit. Lines without both joins are dropped. The returned list is empty
     * when nothing matches.
     */
    public List<OrderBookingVO> fetchTotalInvoiceQty(SFADatabase sfaDatabase, String cmpCode, String distrCode, String salesmanCode, String routeCode, String retailerCode, String invoiceNo) {
        List<OrderBookingVO> list = new ArrayList<OrderBookingVO>();

        SQLiteDatabase sqLiteDatabase = sfaDatabase.getDb();

        String query = "select\n" +
                "   invoice.prodCode,\n" +
                "   invoice.ProdBatchCode,\n" +
                "   invoice.totalInvoiceQty,\n" +
                "   invoice.freeQty,\n" +
                "   stock.availQty, \n" +
                "   u.uomCode, \n" +
                "   stock.resvSaleableQty \n" +
                "from\n" +
                "   t_invoicedetails invoice \n" +
                "   inner join\n" +
                "      m_product_uom_master u \n" +
                "      on invoice.prodCode = u.prodCode  \n" +
                "   inner join\n" +
                "      m_stockOnHand stock \n" +
                "      on invoice.prodCode = stock.prodCode  \n" +
                "      and invoice.ProdBatchCode = stock.ProdBatchCode \n" +
                "where\n" +
                "   invoice.cmpCode = ? \n" +
                "   and invoice.distrCode = ? \n" +
                "   and invoice.salesmanCode = ? \n" +
                "   and invoice.routeCode = ? \n" +
                "   and invoice.customerCode = ? \n" +
                "   and invoice.invoiceno = ?" +
                "and u.defaultUOM = 'Y'";
        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{cmpCode, distrCode, salesmanCode, routeCode, retailerCode, invoiceNo});

        // getCount and moveToFirst both have to succeed before the do-while reads the first row.
        // An empty result skips the loop.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                OrderBookingVO orderBookingVO = new OrderBookingVO();
                // A NULL prodCode, ProdBatchCode or uomCode throws NullPointerException at trim().
                orderBookingVO.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")).trim());
                orderBookingVO.setProdBatchCode(cursor.getString(cursor.getColumnIndex("ProdBatchCode")).trim());
                orderBookingVO.setBaseUOM(cursor.getString(cursor.getColumnIndex("uomCode")).trim());

                orderBookingVO.setTotInvoiceQty(cursor.getInt(cursor.getColumnIndex("totalInvoiceQty")));
                orderBookingVO.setAvailQty(cursor.getInt(cursor.getColumnIndex("availQty")));
                orderBookingVO.setFreeQty(cursor.getInt(cursor.getColumnIndex("freeQty")));
                orderBookingVO.setResvSaleableQty(cursor.getInt(cursor.getColumnIndex("resvSaleableQty")));

                list.add(orderBookingVO);
            } while (cursor.moveToNext());
        }
        // Only the cursor is closed here, and the database handle stays open for the caller.
        if (cursor != null) {
            cursor.close();
        }

        return list;
    }

    /**
     * Deletes only stock-take rows that have not been uploaded yet (upload "N") for this retailer,
     * product and batch. customerCode is matched against RetlrCode, and the batch code against
     * BatchCode. The database is closed afterwards.
     */
    void deleteStockTakeEntry(BaseDB baseDB, String distrCode, String salesmanCode, String routeCode, String customerCode, OrderBookingVO orderBookingVO) {
        String table = "t_StockTake";

        String whereClause = "distrCode=? and " +
                " salesmanCode=? and routeCode=? and RetlrCode=? and ProdCode=? and BatchCode=? and upload=?";
        String[] whereArgs = new String[]{distrCode, salesmanCode, routeCode, customerCode, orderBookingVO.getProdCode(),
                orderBookingVO.getProdBatchCode(), "N"};

        baseDB.getDb().delete(table, whereClause, whereArgs);
        baseDB.closeDb();
    }

    /**
     * Writes an empty string, not NULL, into menuReason for every matching retailer row. The
     * database is left open.
     */
    void clearRetailerMenuReason(SFADatabase sfaDatabase, String distrCode, String salesmanCode, String routeCode, String retailerCode) {
        String table = "m_retailer";

        ContentValues contentValues = new ContentValues();
        contentValues.put("menuReason", "");

        String whereClause = "distrCode= ? and " +
                "salesmanCode= ? and routeCode= ? and customerCode= ?";
        String[] whereArgs = new String[]{distrCode, salesmanCode, routeCode, retailerCode};

        sfaDatabase.getDb().update(table, contentValues, whereClause, whereArgs);
    }

    //Stock check calls
    public List<ProdBatchModel> getAllBatchesOfProduct(SFADatabase sfaDatabase, String prodCode, String viewBy, String productMovementType) {

     // Returns stocked batches of one product, ordered by sequenceNo and then by earliest expiry.
     // productMovementType "Y" keeps only 'LIQ' batches; any other value keeps 'REG' batches with
     // sequenceNo '9'. productMovementType and viewBy must not be null, because equalsIgnoreCase
     // is called on them.
     StringBuilder qry1 = new StringBuilder();

        if(productMovementType.equalsIgnoreCase("Y")) {
            qry1.append("AND pbm.prodBatchType = 'LIQ'");
            qry1.append('\n');
        } else {
            qry1.append("AND pbm.prodBatchType = 'REG'");
            qry1.append('\n');
            qry1.append("AND pbm.sequenceNo = '9'");
            qry1.append('\n');
        }

        // Every clause in the filter ends with a newline. That newline separates it from the
        // "order by" appended directly after it in the expiry-batch branch.
        String mtempHqNames = qry1.toString();
        String mtempCmpNames = mtempHqNames;

        List<ProdBatchModel> addProductBatches = new ArrayList<>();
        Cursor cursor = null;
        // With BillingWithExpiryBatch set to "Y", expired batches are listed too. Otherwise only
        // batches whose expiryDate is at or after today's start are kept.
        if ("Y".equalsIgnoreCase(sfaDatabase.getConfigDataBasedOnName("BillingWithExpiryBatch"))){
          // "designCode" matches prodCode as one segment of productHierPathCode. For code "A1" the
          // pattern becomes '%/A1/%', which matches "/X/A1/Y" but not a path that ends in "A1"
          // with no slash after it.
          if (viewBy.equalsIgnoreCase("designCode")){
              cursor =sfaDatabase.getDb().rawQuery("SELECT DISTINCT pm.productHierPathCode," +
                      " pbm.mrp," +
                      " pbm.ProdBatchCode," +
                      " pbm.prodCode," +
                      " pbm.sellprice," +
                      " pbm.purchaseprice," +
                      " pbm.manfDate," +
                      " pbm.expiryDate," +
                      " pbm.sellRateWithTax," +
                      " pbm.prodBatchType," +
                      " pbm.sequenceNo," +
                      " soh.availQty," +
                      " soh.resvsaleableqty," +
                      " soh.saleableqty" + "\n" +
                      "FROM   m_product_master pm inner join m_product_batch_master pbm on pbm.prodCode = pm.prodCode " +
                      "left join m_stockOnHand soh on soh.prodCode = pbm.prodCode and soh.prodBatchCode = pbm.prodBatchCode \n" +
                      "WHERE  pm.productHierPathCode like ( '%/' || ? ||  '/%' ) AND availQty>0 "
                              + mtempCmpNames
                              +"order by pbm.sequenceNo, pbm.expiryDate asc",new String[]{prodCode});
          }else{
            // "AND availQty>0" also removes batches that have no stock row, since a missing
            // left-joined row leaves availQty NULL.
            cursor = sfaDatabase.getDb().rawQuery("SELECT DISTINCT " +
                    "pbm.mrp, " +
                    "pbm.ProdBatchCode, " +
                    "pbm.prodCode, " +
                    "pbm.sellprice, " +
                    "pbm.purchaseprice, " +
                    "pbm.manfDate, " +
                    "pbm.expiryDate, " +
                    "pbm.sellRateWithTax, " +
                    "pbm.prodBatchType, " +
                    "pbm.sequenceNo, " +
                    "soh.availQty, " +
                    "soh.resvsaleableqty, " +
                    "soh.saleableqty" + "\n" +
                    "FROM   m_product_batch_master pbm " +
                    "left join m_stockOnHand soh on soh.prodCode = pbm.prodCode " +
                    "and soh.prodBatchCode = pbm.prodBatchCode \n" +
                    "WHERE  pbm.prodcode = ? " +
                    "AND availQty>0 "
                    + mtempCmpNames
                    +"order by pbm.sequenceNo, pbm.expiryDate asc", new String[]{prodCode});
          }
        }else if (viewBy.equalsIgnoreCase("designCode")){
            // strftime returns text. Adding 0 turns it into a number so it compares numerically
            // with expiryDate. The modifiers yield epoch seconds of local midnight: 'localtime'
            // shifts to local time, 'start of day' truncates, and 'utc' shifts back.
            String query = "SELECT DISTINCT pm.productHierPathCode, \n" +
                    "                pbm.mrp, \n" +
                    "                pbm.ProdBatchCode, \n" +
                    "                pbm.prodCode, \n" +
                    "                pbm.sellprice, \n" +
                    "                pbm.purchaseprice, \n" +
                    "                pbm.manfDate, \n" +
                    "                pbm.expiryDate, \n" +
                    "                pbm.sellRateWithTax, \n" +
                    "                pbm.prodBatchType, \n" +
                    "                pbm.sequenceNo, \n" +
                    "soh.availQty, \n" +
                    "soh.resvsaleableqty, \n" +
                    "soh.saleableqty\n" +
                    "FROM m_product_master pm inner join m_product_batch_master pbm on pbm.prodCode = pm.prodCode left join m_stockOnHand soh on soh.prodCode = pbm.prodCode and soh.prodBatchCode = pbm.prodBatchCode \n" +
                    "WHERE  pm.productHierPathCode like ( '%/' || ? ||  '/%' ) AND availQty>0 " + mtempCmpNames +" AND pbm.expiryDate >= 0 + strftime('%s', 'now', 'localtime', 'start of day', 'utc') order by pbm.sequenceNo, pbm.expiryDate asc";

            cursor =sfaDatabase.getDb().rawQuery(query,new String[]{prodCode});
        }else{
            String query = "SELECT DISTINCT pbm.mrp, \n" +
                    "                pbm.ProdBatchCode, \n" +
                    "                pbm.prodCode, \n" +
                    "                pbm.sellprice, \n" +
                    "                pbm.purchaseprice, \n" +
                    "                pbm.manfDate, \n" +
                    "                pbm.expiryDate, \n" +
                    "                pbm.sellRateWithTax, \n" +
                    "                pbm.prodBatchType, \n" +
                    "                pbm.sequenceNo, \n" +
                    "soh.availQty, \n" +
                    "soh.resvsaleableqty, \n" +
                    "soh.saleableqty\n" +
                    "FROM   m_product_batch_master pbm left join m_stockOnHand soh on soh.prodCode = pbm.prodCode and soh.prodBatchCode = pbm.prodBatchCode \n" +
                    "WHERE  pbm.prodcode = ?"+ " AND availQty>0 "+ mtempCmpNames+ " AND pbm.expiryDate >= 0 + strftime('%s', 'now', 'localtime', 'start of day', 'utc') order by pbm.sequenceNo, pbm.expiryDate asc";
            cursor =sfaDatabase.getDb().rawQuery(query,new String[]{prodCode});
        }
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                ProdBatchModel batch = new ProdBatchModel();

                // trim() is called on the column value, so a NULL prodCode, ProdBatchCode,
                // prodBatchType or sequenceNo throws NullPointerException.
                batch.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")).trim());
                batch.setProdBatchCode(cursor.getString(cursor.getColumnIndex("ProdBatchCode")).trim());
                batch.setPurchaseRate(cursor.getDouble(cursor.getColumnIndex("purchasePrice")));
                batch.setMrp(cursor.getDouble(cursor.getColumnIndex("MRP")));
                batch.setSellRate(cursor.getDouble(cursor.getColumnIndex("SellPrice")));
                batch.setManfDate(cursor.getLong(cursor.getColumnIndex("manfDate")));
                batch.setExpiryDate(cursor.getLong(cursor.getColumnIndex("expiryDate")));
                batch.setSellRateWithTax(cursor.getDouble(cursor.getColumnIndex("sellRateWithTax")));
                batch.setProdBatchType(cursor.getString(cursor.getColumnIndex("prodBatchType")).trim());
                batch.setSequenceNo(cursor.getString(cursor.getColumnIndex("sequenceNo")).trim());
                int stock = cursor.getInt(cursor.getColumnIndex("availQty"));
                // Counts of zero or below are stored as 0, and all three stock fields receive the
                // same value.
                if (stock<=0){
                    stock=0;
                    batch.setStockInHand(stock);
                    batch.setAvailQty(String.valueOf(stock));
                    batch.setStockCheckQty(stock);
                }else{
                    batch.setStockInHand(stock);
                    batch.setAvailQty(String.valueOf(stock));
                    batch.setStockCheckQty(stock);
                }

                addProductBatches.add(batch);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return addProductBatches;
    }

    /**
     * Lists every batch that has a stock row for the company and distributor, along with the
     * product's unit that is both base and default. Products without such a unit or stock row are
     * left out by the inner joins. The database stays open.
     */
    public List<OrderBookingVO> getAllClosingStockProducts(SFADatabase sfaDatabase, String cmpCode, String distrCode, String orderType) {
        List<OrderBookingVO> pbList = new ArrayList<OrderBookingVO>();
        // Only the branch without BillingWithExpiryBatch "Y" filters out batches that expired
        // before the start of today. It uses the same epoch-seconds comparison as
        // getAllBatchesOfProduct.
        String query = "Y".equalsIgnoreCase(sfaDatabase.getConfigDataBasedOnName("BillingWithExpiryBatch")) ?
                "SELECT tProdsMasterAppProdsOs.cmpcode, \n" +
                        "       tProdsMasterAppProdsOs.prodcode, \n" +
                        "       tProdsBatchMasterAppProdsOs.prodbatchcode, \n" +
                        "       tProdsBatchMasterAppProdsOs.expiryDate, \n" +
                        "       tProdsMasterAppProdsOs.prodname, \n" +
                        "       tProdsMasterAppProdsOs.producthierpathname, \n" +
                        "       tProdsMasterAppProdsOs.prodhierlastvalcode, \n" +
                        "       tProdsMasterAppProdsOs.producthierpathcode, \n" +
                        "       tProdsMasterAppProdsOs.prodWgtType, \n" +
                        "       tProdsMasterAppProdsOs.prodNetWgt, \n" +
                        "       tProdsMasterAppProdsOs.prodGrossWgt, \n" +
                        "       um.uomcode  AS baseUom, \n" +
                        "       tProdsBatchMasterAppProdsOs.sellprice, \n" +
                        "       tProdsBatchMasterAppProdsOs.purchaseprice, \n" +
                        "       tProdsBatchMasterAppProdsOs.mrp, \n" +
                        "       tProdsBatchMasterAppProdsOs.sellRateWithTax, \n" +
                        "       st.availqty AS loadstock, \n" +
                        "       st.resvsaleableqty, \n" +
                        "       st.saleableqty\n" +
                        "FROM   m_product_master tProdsMasterAppProdsOs \n" +
                        "INNER JOIN m_product_batch_master tProdsBatchMasterAppProdsOs \n" +
                        "               ON tProdsBatchMasterAppProdsOs.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                        "                  AND tProdsBatchMasterAppProdsOs.prodcode = tProdsMasterAppProdsOs.prodcode \n" + getLiquidationBatchWhereClauseBasedOnOrderType(sfaDatabase,"tProdsBatchMasterAppProdsOs",orderType)+

                        "INNER JOIN m_product_uom_master um \n" +
                        "               ON um.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                        "                  AND um.prodcode = tProdsMasterAppProdsOs.prodcode \n" +
                        "                  AND um.baseuom = 'Y' \n" +
                        "                  AND um.defaultuom = 'Y' \n" +
                        "INNER JOIN m_stockonhand st \n" +
                        "               ON st.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                        "                  AND st.prodcode = tProdsMasterAppProdsOs.prodcode \n" +
                        "                  AND st.ProdBatchCode = tProdsBatchMasterAppProdsOs.ProdBatchCode \n" +
                        "WHERE  tProdsMasterAppProdsOs.cmpcode = ? \n" +
                        "       AND tProdsBatchMasterAppProdsOs.distrcode = ? " :

                "SELECT tProdsMasterAppProdsOs.cmpcode, \n" +
                        "       tProdsMasterAppProdsOs.prodcode, \n" +
                        "       tProdsBatchMasterAppProdsOs.prodbatchcode, \n" +
                        "       tProdsBatchMasterAppProdsOs.expiryDate, \n" +
                        "       tProdsMasterAppProdsOs.prodname, \n" +
                        "       tProdsMasterAppProdsOs.producthierpathname, \n" +
                        "       tProdsMasterAppProdsOs.prodhierlastvalcode, \n" +
                        "       tProdsMasterAppProdsOs.producthierpathcode, \n" +
                        "       tProdsMasterAppProdsOs.prodWgtType, \n" +
                        "       tProdsMasterAppProdsOs.prodNetWgt, \n" +
                        "       tProdsMasterAppProdsOs.prodGrossWgt, \n" +
                        "       um.uomcode  AS baseUom, \n" +
                        "       tProdsBatchMasterAppProdsOs.sellprice, \n" +
                        "       tProdsBatchMasterAppProdsOs.purchaseprice, \n" +
                        "       tProdsBatchMasterAppProdsOs.mrp, \n" +
                        "       tProdsBatchMasterAppProdsOs.sellRateWithTax, \n" +
                        "       st.availqty AS loadstock, \n" +
                        "       st.resvsaleableqty, \n" +
                        "       st.saleableqty\n" +
                        "FROM   m_product_master tProdsMasterAppProdsOs \n" +
                        "INNER JOIN m_product_batch_master tProdsBatchMasterAppProdsOs \n" +
                        "               ON tProdsBatchMasterAppProdsOs.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                        "                  AND tProdsBatchMasterAppProdsOs.prodcode = tProdsMasterAppProdsOs.prodcode \n" +getLiquidationBatchWhereClauseBasedOnOrderType(sfaDatabase,"tProdsBatchMasterAppProdsOs",orderType)+
                        "INNER JOIN m_product_uom_master um \n" +
                        "               ON um.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                        "                  AND um.prodcode = tProdsMasterAppProdsOs.prodcode \n" +
                        "                  AND um.baseuom = 'Y' \n" +
                        "                  AND um.defaultuom = 'Y' \n" +
                        "INNER JOIN m_stockonhand st \n" +
                        "               ON st.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                        "                  AND st.prodcode = tProdsMasterAppProdsOs.prodcode \n" +
                        "                  AND st.ProdBatchCode = tProdsBatchMasterAppProdsOs.ProdBatchCode \n" +
                        "WHERE  tProdsMasterAppProdsOs.cmpcode = ? \n" +
                        "       AND tProdsBatchMasterAppProdsOs.distrcode = ? \n" +
                        "       AND tProdsBatchMasterAppProdsOs.expiryDate >= 0 + strftime('%s', 'now', 'localtime', 'start of day', 'utc')";

        Cursor cursor = null;
        // The conversion map is loaded before the cursor exists, so a failure here leaves nothing
        // to close. It is keyed by prodCode, and a product missing from it gets a null conversion
        // factor.
        HashMap<String, HashMap<String, Integer>> uomConversionFactor = getAllProductUomMasterHashMap(sfaDatabase, "m_product_uom_master");
        try {
            // Both branches bind the same two placeholders, cmpCode then distrCode.
            cursor = sfaDatabase.getDb().rawQuery(query, new String[]{cmpCode, distrCode});
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    OrderBookingVO orderBookingVO = new OrderBookingVO();
                    // getColumnIndexOrThrow throws IllegalArgumentException for a missing column.
                    // The finally block still closes the cursor in that case.
                    orderBookingVO.setProdBatchCode(cursor.getString(cursor.getColumnIndexOrThrow("ProdBatchCode")).trim());
                    orderBookingVO.setProdCode(cursor.getString(cursor.getColumnIndexOrThrow("prodCode")).trim());
                    orderBookingVO.setProdName(cursor.getString(cursor.getColumnIndexOrThrow("prodName")).trim());
                    // BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1.
                    // The double constructor would instead keep the binary expansion
                    // 0.1000000000000000055511151231257827...
                    orderBookingVO.setSellPrice(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndexOrThrow("SellPrice"))));
                    orderBookingVO.setMrp(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndexOrThrow("MRP"))));
                    orderBookingVO.setPurchasePrice(cursor.getDouble(cursor.getColumnIndexOrThrow("purchasePrice")));
                    orderBookingVO.setWeightType(cursor.getString(cursor.getColumnIndexOrThrow("prodWgtType")));
                    orderBookingVO.setNetWeight(cursor.getDouble(cursor.getColumnIndexOrThrow("prodNetWgt")));
                    orderBookingVO.setBaseUOM(cursor.getString(cursor.getColumnIndexOrThrow("baseUom")));
                    orderBookingVO.setConversionFactor(uomConversionFactor.get(orderBookingVO.getProdCode()));

                    pbList.add(orderBookingVO);
                } while (cursor.moveToNext());
            }
        } finally {
            closeCursor(cursor);
        }
        return pbList;
    }

    /**
     * Builds the product list for distributor purchase order booking from SQLite, merging master data
     * with any unconfirmed, not yet uploaded booking lines.
     */
    /**
     * Returns one entry per row of the chosen query, so an active product can appear more than
     * once when its joins match several rows. Returns an empty list when nothing matches.
     * usePurchaseUom must not be null, because it is compared with equalsIgnoreCase before any
     * null check.
     */
    public List<OrderBookingVO> getAllDistPurchaseProducts(SFADatabase sfaDatabase, String cmpCode, String usePurchaseUom){
        List<OrderBookingVO> OrderBookingVOItems = new ArrayList<>();
        // Conversion factors are loaded before the query and looked up per row by product code at
        // the end of the loop.
        HashMap<String, HashMap<String, Integer>> productUomHashMap = getAllProductUomMasterHashMap(sfaDatabase, "m_product_uom_master");
        Cursor dataCursor = null;
        try {
            // Expiry-batch mode takes the latest batch regardless of expiry; otherwise expired batches are left out.
            // usePurchaseUom picks the purchase UOM instead of the default UOM.
            if ("Y".equalsIgnoreCase(sfaDatabase.getConfigDataBasedOnName("POWithExpiryBatch"))){
                // Any casing of "Y" selects the purchase UOM. Any other non-null value falls back
                // to the default UOM.
                if(usePurchaseUom.equalsIgnoreCase("Y"))
                {
                    // All four queries return the same columns in the same order, and the loop
                    // below reads them by name. A change to one SELECT list must be made in all
                    // four. The INNER JOIN on the UOM master drops products that have no UOM row
                    // with the flag, and adds a row for each extra flagged UOM row. The batch
                    // subquery is a LEFT JOIN, so a product without a latest batch still appears,
                    // with null batch, prices and expiry. The booking and stock-on-hand joins key
                    // on that batch, so they come back null as well.
                    dataCursor = sfaDatabase.getDb().rawQuery(
                            "SELECT p.prodcode,\n" +
                                    "       tPbmSelectAllDistrPurExpiredProds.prodbatchcode,\n" +
                                    "       p.prodname,\n" +
                                    "       p.prodshortname,\n" +
                                    "       p.producthierpathname,\n" +
                                    "       p.prodhierlastvalcode,\n" +
                                    "       p.productHierPathCode,\n" +
                                    "       p.lobDivisionCode,\n" +
                                    "       p.lobSubDivisionCode,\n" +
                                    "       tPbmSelectAllDistrPurExpiredProds.SellPrice,\n" +
                                    "       tPbmSelectAllDistrPurExpiredProds.purchasePrice,\n" +
                                    "       tPbmSelectAllDistrPurExpiredProds.MRP,\n" +
                                    "       tPbmSelectAllDistrPurExpiredProds.expiryDate,\n" +
                                    "       p.prodnetwgt,\n" +
                                    "       p.prodwgttype,\n" +
                                    "       ob.orderqty,\n" +
                                    "       ob.uomid,\n" +
                                    "       ob.orderstatus,\n" +
                                    "       ob.remarks,\n" +
                                    "       ob.ordervalue,\n" +
                                    "       bst.stock,\n" +
                                    "       st.availQty,\n" +
                                    "       p.prodStatus,\n" +
                                    "       CASE\n" +
                                    "           WHEN ob.uomid IS NOT NULL\n" +
                                    "               AND ob.uomid IN ('GM', 'KG', 'ML', 'LT') THEN um.uomCode\n" +
                                    "           WHEN ob.uomid IS NOT NULL THEN ob.uomid\n" +
                                    "           ELSE um.uomCode\n" +
                                    "           END    AS uomCode,\n" +
                                    "       um.uomcode as greaterUomId\n" +
                                    "FROM m_product_master p\n" +
                                    "         INNER JOIN m_product_uom_master um\n" +
                                    "                    ON um.CmpCode = p.CmpCode\n" +
                                    "                        AND um.ProdCode = p.ProdCode\n" +
                                    "                        AND UPPER(um.purchaseUOM) = 'Y'\n" +
                                    "         LEFT JOIN (SELECT tPbmSelectAllDistrPurExpiredProds1.CmpCode,\n" +
                                    "                           tPbmSelectAllDistrPurExpiredProds1.ProdCode,\n" +
                                    "                           tPbmSelectAllDistrPurExpiredProds1.ProdBatchCode,\n" +
                                    "                           tPbmSelectAllDistrPurExpiredProds1.SellPrice,\n" +
                                    "                           tPbmSelectAllDistrPurExpiredProds1.purchasePrice,\n" +
                                    "                           tPbmSelectAllDistrPurExpiredProds1.MRP,\n" +
                                    "                           tPbmSelectAllDistrPurExpiredProds1.expiryDate\n" +
                                    "                    FROM m_product_batch_master tPbmSelectAllDistrPurExpiredProds1\n" +
                                    "                    WHERE UPPER(tPbmSelectAllDistrPurExpiredProds1.LatestBatch) = 'Y'\n" +
                                    "                    GROUP BY tPbmSelectAllDistrPurExpiredProds1.CmpCode,\n" +
                                    "                             tPbmSelectAllDistrPurExpiredProds1.ProdCode) tPbmSelectAllDistrPurExpiredProds\n" +
                                    "                   ON tPbmSelectAllDistrPurExpiredProds.CmpCode = p.CmpCode\n" +
                                    "                       AND tPbmSelectAllDistrPurExpiredProds.ProdCode = p.ProdCode\n" +
                                    "         LEFT JOIN t_purchaseorderbooking ob\n" +
                                    "                   ON ob.CmpCode = tPbmSelectAllDistrPurExpiredProds.CmpCode\n" +
                                    "                       AND ob.ProdCode = tPbmSelectAllDistrPurExpiredProds.ProdCode\n" +
                                    "                       AND ob.BatchCode = tPbmSelectAllDistrPurExpiredProds.ProdBatchCode\n" +
                                    "                       AND ob.confirm_status = 'N'\n" +
                                    "                       AND ob.upload = 'N'\n" +
                                    "         LEFT JOIN m_branch_stock bst\n" +
                                    "                   ON bst.CmpCode = p.CmpCode\n" +
                                    "                       AND bst.ProdCode = p.ProdCode\n" +
                                    "         LEFT JOIN m_stockonhand st\n" +
                                    "                   ON st.CmpCode = tPbmSelectAllDistrPurExpiredProds.CmpCode\n" +
                                    "                       AND st.ProdCode = tPbmSelectAllDistrPurExpiredProds.ProdCode\n" +
                                    "                       AND st.ProdBatchCode = tPbmSelectAllDistrPurExpiredProds.ProdBatchCode\n" +
                                    "WHERE p.cmpcode = ? \n" +
                                    "  AND UPPER(p.ProdType) != 'G'\n" +
                                    "  AND UPPER(p.prodStatus) = 'Y';",
                            new String[]{cmpCode});
                }
                else
                {
                    // Same as the purchase UOM query above, except the UOM row is picked by
                    // DefaultUOM instead of purchaseUOM.
                    dataCursor = sfaDatabase.getDb().rawQuery(
                            "SELECT p.prodcode,\n" +
                                    "       tPbmSelectAllDistrPurExpiredProds.prodbatchcode,\n" +
                                    "       p.prodname,\n" +
                                    "       p.prodshortname,\n" +
                                    "       p.producthierpathname,\n" +
                                    "       p.prodhierlastvalcode,\n" +
                                    "       p.productHierPathCode,\n" +
                                    "       p.lobDivisionCode,\n" +
                                    "       p.lobSubDivisionCode,\n" +
                                    "       tPbmSelectAllDistrPurExpiredProds.SellPrice,\n" +
                                    "       tPbmSelectAllDistrPurExpiredProds.purchasePrice,\n" +
                                    "       tPbmSelectAllDistrPurExpiredProds.MRP,\n" +
                                    "       tPbmSelectAllDistrPurExpiredProds.expiryDate,\n" +
                                    "       p.prodnetwgt,\n" +
                                    "       p.prodwgttype,\n" +
                                    "       ob.orderqty,\n" +
                                    "       ob.uomid,\n" +
                                    "       ob.orderstatus,\n" +
                                    "       ob.remarks,\n" +
                                    "       ob.ordervalue,\n" +
                                    "       bst.stock,\n" +
                                    "       st.availQty,\n" +
                                    "       p.prodStatus,\n" +
                                    " CASE\n" +
                                    "           WHEN ob.uomid IS NOT NULL\n" +
                                    "               AND ob.uomid IN ('GM', 'KG', 'ML', 'LT') THEN um.uomCode\n" +
                                    "           WHEN ob.uomid IS NOT NULL THEN ob.uomid\n" +
                                    "           ELSE um.uomCode\n" +
                                    "           END    AS uomCode,\n" +
                                    " um.uomcode as greaterUomId\n" +
                                    "FROM m_product_master p\n" +
                                    "INNER JOIN m_product_uom_master um\n" +
                                    "ON um.CmpCode = p.CmpCode\n" +
                                    "AND um.ProdCode = p.ProdCode\n" +
                                    "AND UPPER(um.DefaultUOM) = 'Y'\n" +
                                    "         LEFT JOIN (SELECT tPbmSelectAllDistrPurExpiredProds1.CmpCode,\n" +
                                    "                           tPbmSelectAllDistrPurExpiredProds1.ProdCode,\n" +
                                    "                           tPbmSelectAllDistrPurExpiredProds1.ProdBatchCode,\n" +
                                    "                           tPbmSelectAllDistrPurExpiredProds1.SellPrice,\n" +
                                    "                           tPbmSelectAllDistrPurExpiredProds1.purchasePrice,\n" +
                                    "                           tPbmSelectAllDistrPurExpiredProds1.MRP,\n" +
                                    "                           tPbmSelectAllDistrPurExpiredProds1.expiryDate\n" +
                                    "                    FROM m_product_batch_master tPbmSelectAllDistrPurExpiredProds1\n" +
                                    "                    WHERE UPPER(tPbmSelectAllDistrPurExpiredProds1.LatestBatch) = 'Y'\n" +
                                    "                    GROUP BY tPbmSelectAllDistrPurExpiredProds1.CmpCode, tPbmSelectAllDistrPurExpiredProds1.ProdCode) tPbmSelectAllDistrPurExpiredProds\n" +
                                    "                   ON tPbmSelectAllDistrPurExpiredProds.CmpCode = p.CmpCode\n" +
                                    "                       AND tPbmSelectAllDistrPurExpiredProds.ProdCode = p.ProdCode\n" +
                                    "         LEFT JOIN t_purchaseorderbooking ob\n" +
                                    "                   ON ob.CmpCode = tPbmSelectAllDistrPurExpiredProds.CmpCode\n" +
                                    "                       AND ob.ProdCode = tPbmSelectAllDistrPurExpiredProds.ProdCode\n" +
                                    "                       AND ob.BatchCode = tPbmSelectAllDistrPurExpiredProds.ProdBatchCode\n" +
                                    "                       AND ob.confirm_status = 'N'\n" +
                                    "                       AND ob.upload = 'N'\n" +
                                    "         LEFT JOIN m_branch_stock bst\n" +
                                    "                   ON bst.CmpCode = p.CmpCode\n" +
                                    "                       AND bst.ProdCode = p.ProdCode\n" +
                                    "         LEFT JOIN m_stockonhand st\n" +
                                    "                   ON st.CmpCode = tPbmSelectAllDistrPurExpiredProds.CmpCode\n" +
                                    "                       AND st.ProdCode = tPbmSelectAllDistrPurExpiredProds.ProdCode\n" +
                                    "                       AND st.ProdBatchCode = tPbmSelectAllDistrPurExpiredProds.ProdBatchCode\n" +
                                    "WHERE p.cmpcode = ?\n" +
                                    "  AND UPPER(p.ProdType) != 'G'\n" +
                                    "  AND UPPER(p.prodStatus) = 'Y'", new String[]{cmpCode});
                }
            }else {
                if(usePurchaseUom.equalsIgnoreCase("Y"))
                {
                    // The expiry cutoff is today's local midnight expressed as epoch seconds in
                    // UTC. strftime returns text, and "0 +" turns it into a number so the
                    // comparison with expiryDate is numeric. This only works if expiryDate is
                    // stored as epoch seconds. Example: on a device at UTC+05:30, local midnight
                    // converts to 18:30 UTC on the previous day. A batch expiring at that instant
                    // or later is kept, and one expiring a second earlier is dropped.
                    dataCursor = sfaDatabase.getDb().rawQuery(
                            "SELECT tPmSelectAllDistrPurchaseProduct.prodcode,\n" +
                                    "       tPbmSelectAllDistrPurchaseProduct.prodbatchcode,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.prodname,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.prodshortname,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.producthierpathname,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.prodhierlastvalcode,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.productHierPathCode,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.lobDivisionCode,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.lobSubDivisionCode,\n" +
                                    "       tPbmSelectAllDistrPurchaseProduct.SellPrice,\n" +
                                    "       tPbmSelectAllDistrPurchaseProduct.purchasePrice,\n" +
                                    "       tPbmSelectAllDistrPurchaseProduct.MRP,\n" +
                                    "       tPbmSelectAllDistrPurchaseProduct.expiryDate,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.prodnetwgt,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.prodwgttype,\n" +
                                    "       ob.orderqty,\n" +
                                    "       ob.uomid,\n" +
                                    "       ob.orderstatus,\n" +
                                    "       ob.remarks,\n" +
                                    "       ob.ordervalue,\n" +
                                    "       bst.stock,\n" +
                                    "       st.availQty,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.prodStatus,\n" +
                                    " CASE\n" +
                                    "           WHEN ob.uomid IS NOT NULL\n" +
                                    "               AND ob.uomid IN ('GM', 'KG', 'ML', 'LT') THEN um.uomCode\n" +
                                    "           WHEN ob.uomid IS NOT NULL THEN ob.uomid\n" +
                                    "           ELSE um.uomCode\n" +
                                    "           END    AS uomCode,\n" +
                                    "       um.uomcode as greaterUomId\n" +
                                    "FROM m_product_master tPmSelectAllDistrPurchaseProduct\n" +
                                    "         INNER JOIN m_product_uom_master um\n" +
                                    "                    ON um.CmpCode = tPmSelectAllDistrPurchaseProduct.CmpCode\n" +
                                    "                        AND um.ProdCode = tPmSelectAllDistrPurchaseProduct.ProdCode\n" +
                                    "                        AND UPPER(um.purchaseUOM) = 'Y'\n" +
                                    "         LEFT JOIN (SELECT tPbmSelectAllDistrPurchaseProduct1.CmpCode,\n" +
                                    "                           tPbmSelectAllDistrPurchaseProduct1.ProdCode,\n" +
                                    "                           tPbmSelectAllDistrPurchaseProduct1.ProdBatchCode,\n" +
                                    "                           tPbmSelectAllDistrPurchaseProduct1.SellPrice,\n" +
                                    "                           tPbmSelectAllDistrPurchaseProduct1.purchasePrice,\n" +
                                    "                           tPbmSelectAllDistrPurchaseProduct1.MRP,\n" +
                                    "                           tPbmSelectAllDistrPurchaseProduct1.expiryDate\n" +
                                    "                    FROM m_product_batch_master tPbmSelectAllDistrPurchaseProduct1\n" +
                                    "                    WHERE UPPER(tPbmSelectAllDistrPurchaseProduct1.LatestBatch) = 'Y'\n" +
                                    "                      AND tPbmSelectAllDistrPurchaseProduct1.expiryDate >= 0 + strftime('%s', 'now', 'localtime', 'start of day', 'utc')\n" +
                                    "                    GROUP BY tPbmSelectAllDistrPurchaseProduct1.CmpCode, tPbmSelectAllDistrPurchaseProduct1.ProdCode) tPbmSelectAllDistrPurchaseProduct\n" +
                                    "                   ON tPbmSelectAllDistrPurchaseProduct.CmpCode = tPmSelectAllDistrPurchaseProduct.CmpCode\n" +
                                    "                       AND tPbmSelectAllDistrPurchaseProduct.ProdCode = tPmSelectAllDistrPurchaseProduct.ProdCode\n" +
                                    "         LEFT JOIN t_purchaseorderbooking ob\n" +
                                    "                   ON ob.CmpCode = tPbmSelectAllDistrPurchaseProduct.CmpCode\n" +
                                    "                       AND ob.ProdCode = tPbmSelectAllDistrPurchaseProduct.ProdCode\n" +
                                    "                       AND ob.BatchCode = tPbmSelectAllDistrPurchaseProduct.ProdBatchCode\n" +
                                    "                       AND ob.confirm_status = 'N'\n" +
                                    "                       AND ob.upload = 'N'\n" +
                                    "         LEFT JOIN m_branch_stock bst\n" +
                                    "                   ON bst.CmpCode = tPmSelectAllDistrPurchaseProduct.CmpCode\n" +
                                    "                       AND bst.ProdCode = tPmSelectAllDistrPurchaseProduct.ProdCode\n" +
                                    "         LEFT JOIN m_stockonhand st\n" +
                                    "                   ON st.CmpCode = tPbmSelectAllDistrPurchaseProduct.CmpCode\n" +
                                    "                       AND st.ProdCode = tPbmSelectAllDistrPurchaseProduct.ProdCode\n" +
                                    "                       AND st.ProdBatchCode = tPbmSelectAllDistrPurchaseProduct.ProdBatchCode\n" +
                                    "WHERE tPmSelectAllDistrPurchaseProduct.cmpcode = ?\n" +
                                    "  AND UPPER(tPmSelectAllDistrPurchaseProduct.ProdType) != 'G'\n" +
                                    "  AND UPPER(tPmSelectAllDistrPurchaseProduct.prodStatus) = 'Y'", new String[]{cmpCode});
                }
                else
                {
                    // Default UOM variant of the expiry-filtered query above. It differs only in
                    // the UOM flag used in the INNER JOIN.
                    dataCursor = sfaDatabase.getDb().rawQuery(
                            "SELECT tPmSelectAllDistrPurchaseProduct.prodcode,\n" +
                                    "       tPbmSelectAllDistrPurchaseProduct.prodbatchcode,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.prodname,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.prodshortname,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.producthierpathname,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.prodhierlastvalcode,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.productHierPathCode,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.lobDivisionCode,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.lobSubDivisionCode,\n" +
                                    "       tPbmSelectAllDistrPurchaseProduct.SellPrice,\n" +
                                    "       tPbmSelectAllDistrPurchaseProduct.purchasePrice,\n" +
                                    "       tPbmSelectAllDistrPurchaseProduct.MRP,\n" +
                                    "       tPbmSelectAllDistrPurchaseProduct.expiryDate,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.prodnetwgt,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.prodwgttype,\n" +
                                    "       ob.orderqty,\n" +
                                    "       ob.uomid,\n" +
                                    "       ob.orderstatus,\n" +
                                    "       ob.remarks,\n" +
                                    "       ob.ordervalue,\n" +
                                    "       bst.stock,\n" +
                                    "       st.availQty,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.prodStatus,\n" +
                                    " CASE\n" +
                                    "           WHEN ob.uomid IS NOT NULL\n" +
                                    "               AND ob.uomid IN ('GM', 'KG', 'ML', 'LT') THEN um.uomCode\n" +
                                    "           WHEN ob.uomid IS NOT NULL THEN ob.uomid\n" +
                                    "           ELSE um.uomCode\n" +
                                    "           END    AS uomCode,\n" +
                                    " um.uomcode as greaterUomId\n" +
                                    "FROM m_product_master tPmSelectAllDistrPurchaseProduct\n" +
                                    "INNER JOIN m_product_uom_master um\n" +
                                    "ON um.CmpCode = tPmSelectAllDistrPurchaseProduct.CmpCode\n" +
                                    "AND um.ProdCode = tPmSelectAllDistrPurchaseProduct.ProdCode\n" +
                                    "AND UPPER(um.DefaultUOM) = 'Y'\n" +
                                    "         LEFT JOIN (SELECT tPbmSelectAllDistrPurchaseProduct1.CmpCode,\n" +
                                    "                           tPbmSelectAllDistrPurchaseProduct1.ProdCode,\n" +
                                    "                           tPbmSelectAllDistrPurchaseProduct1.ProdBatchCode,\n" +
                                    "                           tPbmSelectAllDistrPurchaseProduct1.SellPrice,\n" +
                                    "                           tPbmSelectAllDistrPurchaseProduct1.purchasePrice,\n" +
                                    "                           tPbmSelectAllDistrPurchaseProduct1.MRP,\n" +
                                    "                           tPbmSelectAllDistrPurchaseProduct1.expiryDate\n" +
                                    "                    FROM m_product_batch_master tPbmSelectAllDistrPurchaseProduct1\n" +
                                    "                    WHERE UPPER(tPbmSelectAllDistrPurchaseProduct1.LatestBatch) = 'Y'\n" +
                                    "                      AND tPbmSelectAllDistrPurchaseProduct1.expiryDate >= 0 + strftime('%s', 'now', 'localtime', 'start of day', 'utc')\n" +
                                    "                    GROUP BY tPbmSelectAllDistrPurchaseProduct1.CmpCode, tPbmSelectAllDistrPurchaseProduct1.ProdCode) tPbmSelectAllDistrPurchaseProduct\n" +
                                    "                   ON tPbmSelectAllDistrPurchaseProduct.CmpCode = tPmSelectAllDistrPurchaseProduct.CmpCode\n" +
                                    "                       AND tPbmSelectAllDistrPurchaseProduct.ProdCode = tPmSelectAllDistrPurchaseProduct.ProdCode\n" +
                                    "         LEFT JOIN t_purchaseorderbooking ob\n" +
                                    "                   ON ob.CmpCode = tPbmSelectAllDistrPurchaseProduct.CmpCode\n" +
                                    "                       AND ob.ProdCode = tPbmSelectAllDistrPurchaseProduct.ProdCode\n" +
                                    "                       AND ob.BatchCode = tPbmSelectAllDistrPurchaseProduct.ProdBatchCode\n" +
                                    "                       AND ob.confirm_status = 'N'\n" +
                                    "                       AND ob.upload = 'N'\n" +
                                    "         LEFT JOIN m_branch_stock bst\n" +
                                    "                   ON bst.CmpCode = tPmSelectAllDistrPurchaseProduct.CmpCode\n" +
                                    "                       AND bst.ProdCode = tPmSelectAllDistrPurchaseProduct.ProdCode\n" +
                                    "         LEFT JOIN m_stockonhand st\n" +
                                    "                   ON st.CmpCode = tPbmSelectAllDistrPurchaseProduct.CmpCode\n" +
                                    "                       AND st.ProdCode = tPbmSelectAllDistrPurchaseProduct.ProdCode\n" +
                                    "                       AND st.ProdBatchCode = tPbmSelectAllDistrPurchaseProduct.ProdBatchCode\n" +
                                    "WHERE tPmSelectAllDistrPurchaseProduct.cmpcode = ?\n" +
                                    "  AND UPPER(tPmSelectAllDistrPurchaseProduct.ProdType) != 'G'\n" +
                                    "  AND UPPER(tPmSelectAllDistrPurchaseProduct.prodStatus) = 'Y'", new String[]{cmpCode});
                }
            }

            // Rows are only read when the cursor exists, is non-empty and can be positioned on the
            // first row. Otherwise the empty list is returned.
            if (dataCursor != null && dataCursor.getCount() > 0 && dataCursor.moveToFirst()) {
                // Android column lookups ignore case, so "prodCode" matches the selected
                // "prodcode". A misspelt name returns -1, and reading index -1 throws.
                int PRODUCT_CODE = dataCursor.getColumnIndex("prodCode");
                int PRODUCT_NAME = dataCursor.getColumnIndex("prodName");
                int PRODUCT_SHORT_NAME = dataCursor.getColumnIndex("ProdShortName");
                int MASTER_SELLING_PRICE = dataCursor.getColumnIndex("SellPrice");
                int MASTER_PRODUCT_MRP = dataCursor.getColumnIndex("MRP");
                int INPUT_QTY = dataCursor.getColumnIndex("OrderQty");
                int PRODUCT_HIER_LAST_VAL_CODE = dataCursor.getColumnIndex("prodHierLastValCode");
                int PRODUCT_PURCHASE_PRICE = dataCursor.getColumnIndex("purchasePrice");
                int PRODUCT_WEIGHT_TYPE = dataCursor.getColumnIndex("prodWgtType");
                int PRODUCT_NET_WEIGHT = dataCursor.getColumnIndex("prodNetWgt");
                // "uomId" is the raw booking UOM column. It is null when no unconfirmed booking
                // matched the batch.
                int PRODUCT_UOMID = dataCursor.getColumnIndex("uomId");
                int PRODUCT_HIER_PATH_CODE =  dataCursor.getColumnIndex("productHierPathCode");
                int PRODUCT_LOB_DIVISION_CODE =  dataCursor.getColumnIndex("lobDivisionCode");
                int PRODUCT_LOB_SUB_DIVISION_CODE = dataCursor.getColumnIndex("lobSubDivisionCode");
                int PRODUCT_HIER_LAST_CODE = dataCursor.getColumnIndex("prodHierLastValCode");
                // "uomCode" is the CASE result. When a booking exists with a weight or volume unit
                // (GM, KG, ML, LT), it resolves to the master UOM. Any other booked unit is passed
                // through unchanged. With no booking, it is the master UOM.
                int UOMCODE = dataCursor.getColumnIndex("uomCode");
                // availQty comes from stock on hand for the selected batch, not from branch stock.
                int availQty = dataCursor.getColumnIndex("availQty");

                do {
                    OrderBookingVO orderBookingVO = new OrderBookingVO();
                    // Batch code is read by name through BaseDB instead of through an index looked
                    // up above.
                    orderBookingVO.setProdBatchCode(BaseDB.checkString(dataCursor, "ProdBatchCode").trim());
                    // Product code, name and short name are trimmed without a null check. A null
                    // in any of these columns throws a NullPointerException and ends the whole
                    // load.
                    orderBookingVO.setProdCode(dataCursor.getString(PRODUCT_CODE).trim());
                    orderBookingVO.setProdName(dataCursor.getString(PRODUCT_NAME).trim());
                    orderBookingVO.setProdShortName(dataCursor.getString(PRODUCT_SHORT_NAME).trim());
                    // Sell price and MRP are stored as text and parsed as BigDecimal, so any
                    // non-null value must be a valid decimal string. They are null when the
                    // product has no qualifying batch.
                    orderBookingVO.setSellPrice(new BigDecimal(Globals.checkNull(dataCursor.getString(MASTER_SELLING_PRICE), "0")));
                    orderBookingVO.setMrp(new BigDecimal(Globals.checkNull(dataCursor.getString(MASTER_PRODUCT_MRP), "0")));
                    orderBookingVO.setQuantity(dataCursor.getDouble(INPUT_QTY));
                    orderBookingVO.setProdHierValName(dataCursor.getString(PRODUCT_HIER_LAST_VAL_CODE));
                    orderBookingVO.setPurchasePrice(dataCursor.getDouble(PRODUCT_PURCHASE_PRICE));
                    orderBookingVO.setWeightType(dataCursor.getString(PRODUCT_WEIGHT_TYPE));
                    orderBookingVO.setNetWeight(dataCursor.getDouble(PRODUCT_NET_WEIGHT));
                    // The UOM group id is the trimmed product code.
                    orderBookingVO.setUomGroupId(Globals.checkNull(dataCursor.getString(PRODUCT_CODE).trim()));
                    orderBookingVO.setUomId(Globals.checkNull(dataCursor.getString(PRODUCT_UOMID)));
                    orderBookingVO.setProductHierPath(dataCursor.getString(PRODUCT_HIER_PATH_CODE));
                    orderBookingVO.setLobDivisionCode(dataCursor.getString(PRODUCT_LOB_DIVISION_CODE));
                    orderBookingVO.setLobSubDivisionCode(dataCursor.getString(PRODUCT_LOB_SUB_DIVISION_CODE));
                    orderBookingVO.setProdHierLastValCode(dataCursor.getString(PRODUCT_HIER_LAST_CODE));
                    // The "default" UOM stored here is the CASE result from the query, not
                    // necessarily the master default UOM. When the booking uses a non-weight unit,
                    // it is that booked unit.
                    orderBookingVO.setDefaultUomid(dataCursor.getString(UOMCODE));
                    // Stock in hand is read as an int, so a fractional availQty does not keep its
                    // fraction.
                    orderBookingVO.setStockInHand(dataCursor.getInt(availQty));
                    // Branch stock is joined per product, not per batch. A null or empty value is
                    // stored as "N".
                    if (dataCursor.getString(dataCursor.getColumnIndex("stock")) != null && !dataCursor.getString(dataCursor.getColumnIndex("stock")).isEmpty()) {
                        orderBookingVO.setIsStockAvail(dataCursor.getString(dataCursor.getColumnIndex("stock")));
                    } else {
                        orderBookingVO.setIsStockAvail("N");
                    }
                    // Order value is set only when a booking row supplied a non-empty value.
                    // Otherwise the field keeps whatever OrderBookingVO starts with. A non-numeric
                    // string here throws NumberFormatException.
                    if ((dataCursor.getString(dataCursor.getColumnIndex("OrderValue")) != null) &&
                            (!dataCursor.getString(dataCursor.getColumnIndex("OrderValue")).equals(""))) {
                        orderBookingVO.setOrderValue(new BigDecimal(dataCursor.getString(dataCursor.getColumnIndex("OrderValue"))));
                    }
                    if(orderBookingVO.getQuantity() > 0){
                        orderBookingVO.setUomId(Globals.checkNull(dataCursor.getString(dataCursor.getColumnIndex("uomId"))));
                    }else{
                        orderBookingVO.setUomId(dataCursor.getString(dataCursor.getColumnIndex("greaterUomId")));
                    }
                    // HashMap.get returns null for a product with no UOM master entry, so the
                    // conversion factor can be null.
                    orderBookingVO.setConversionFactor(productUomHashMap.get(orderBookingVO.getProdCode()));
                    OrderBookingVOItems.add(orderBookingVO);
                } while (dataCursor.moveToNext());
            }
        }finally {
            // Runs on every exit path, including when a rawQuery call throws before dataCursor is
            // assigned, so dataCursor can still be null here.
            closeCursor(dataCursor);
        }
        return OrderBookingVOItems;
    }

    /**
     * Reads invoice headers and product stock for billing and batch transfer from the local database.
     * All rows are filtered by company code, and invoice headers also by distributor code.
     */
    /**
     * Returns an empty list, never null, when nothing matches or the query fails. If a row fails
     * part way, the list holds only the rows read before that row.
     */
    public List<BillingInfoVO> getAllInvoiceHeader(BaseDB baseDB) {

        String[] selArgsCriteria;

        // Company and distributor codes come from shared preferences. They are put in the array in
        // the same order as the two placeholders in the WHERE clause.
        SFASharedPref our_instance = SFASharedPref.getOurInstance();
        String distrCode = our_instance.readString("PREF_DISTRCODE");
        String cmpCode = our_instance.readString("PREF_CMP_CODE");
        selArgsCriteria = new String[]{cmpCode, distrCode};

        baseDB.openWritableDb();
        List<BillingInfoVO> billingInfo = new ArrayList<>();

        try {
            // The LEFT JOIN keeps invoices that have no matching customer row; for those,
            // customerName is null. Only headers whose completeFlag is 'Y' or 'S' are returned.
            Cursor cursor = baseDB.getDb().rawQuery("SELECT ih.invoiceNo,\n" +
                    "       ih.invoiceDt,\n" +
                    "       ih.lineCount,\n" +
                    "       ih.salesmanCode,\n" +
                    "       ih.routeCode,\n" +
                    "       ih.customerCode,\n" +
                    "       ih.customerShipCode,\n" +
                    "       ih.remarks,\n" +
                    "       ih.invoiceMode,\n" +
                    "       ih.invoiceType,\n" +
                    "       ih.shipDt,\n" +
                    "       ih.totNetAmt,\n" +
                    "       ih.totCrNoteAmt,\n" +
                    "       ih.totNetAmt,\n" +
                    "       ih.totGrossAmt,\n" +
                    "       ih.totAddition,\n" +
                    "       ih.totDeduction,\n" +
                    "       r.customerName,\n" +
                    "       ih.completeFlag,\n" +
                    "       ih.liquidation,\n" +
                    "       ih.uploadFlag\n" +
                    "FROM t_invoiceheader ih LEFT JOIN t_customer r ON ih.customerCode = r.customerCode where ih.cmpCode = ? AND ih.distrCode = ? AND (completeFlag = 'Y' OR completeFlag = 'S')", selArgsCriteria);

            // An empty result skips the loop and leaves the list empty.
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        BillingInfoVO billingInfoVO = new BillingInfoVO();

                        billingInfoVO.setInvoiceNo(cursor.getString(cursor.getColumnIndex("invoiceNo")));
                        billingInfoVO.setInvoiceDt(cursor.getString(cursor.getColumnIndex("invoiceDt")));
                        // lineCount is parsed from text. A null or non-numeric value throws here,
                        // the catch below ends the read, and the rows already added are returned.
                        billingInfoVO.setLineCount(Integer.parseInt(cursor.getString(cursor.getColumnIndex("lineCount"))));
                        billingInfoVO.setSalesmanCode(cursor.getString(cursor.getColumnIndex("salesmanCode")));
                        billingInfoVO.setRouteCode(cursor.getString(cursor.getColumnIndex("routeCode")));
                        billingInfoVO.setCustomerCode(cursor.getString(cursor.getColumnIndex("customerCode")));
                        billingInfoVO.setCustomerShipCode(cursor.getString(cursor.getColumnIndex("customerShipCode")));
                        billingInfoVO.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));
                        billingInfoVO.setInvoiceMode(cursor.getString(cursor.getColumnIndex("invoiceMode")));
                        billingInfoVO.setInvoiceType(cursor.getString(cursor.getColumnIndex("invoiceType")));
                        billingInfoVO.setShipDt(cursor.getString(cursor.getColumnIndex("shipDt")));
                        billingInfoVO.setTotNetAmt(cursor.getString(cursor.getColumnIndex("totNetAmt")));
                        billingInfoVO.setCustomerName(cursor.getString(cursor.getColumnIndex("customerName")));
                        billingInfoVO.setCompleteFlag(cursor.getString(cursor.getColumnIndex("completeFlag")));
                        billingInfoVO.setUploadFlag(cursor.getString(cursor.getColumnIndex("uploadFlag")));
                        billingInfoVO.setTotCrNoteAmt(cursor.getString(cursor.getColumnIndex("totCrNoteAmt")));
                        billingInfoVO.setTotGrossAmt(cursor.getString(cursor.getColumnIndex("totGrossAmt")));
                        billingInfoVO.setTotAddition(cursor.getString(cursor.getColumnIndex("totAddition")));
                        billingInfoVO.setTotDeduction(cursor.getString(cursor.getColumnIndex("totDeduction")));
                        billingInfoVO.setLiquidation(cursor.getString(cursor.getColumnIndex("liquidation")));

                        billingInfo.add(billingInfoVO);

                    } while (cursor.moveToNext());
                }
            }
            if (cursor != null) {
                cursor.close();
            }

        } catch (Exception e) {
        }

        return billingInfo;
    }
    /**
     * Lists products of the given company that have more than one batch and a positive summed
     * quantity for the chosen stock type. distrCode is not used to filter; it is only copied onto
     * each result. stockType must not be null, because equalsIgnoreCase is called on it.
     */
    public List<OrderBookingVO> getAllProductsForBatchTransfer(SFADatabase sfaDatabase, String cmpCode, String distrCode, String stockType)
    {
        List<OrderBookingVO> orderBookingVOList = new ArrayList<>();

        String[] selArgsCriteria = {cmpCode};
        String query1;
        String qtyColumnName = "availQty";

        // The match is case-insensitive. "S" is saleable, "U" is unsaleable and "O" is offer; any
        // other value uses the last branch.
        if(stockType.equalsIgnoreCase("S"))
        {
            query1 = "SELECT \n" +
                    "    tProdMasterAllProdsBtS.cmpcode,\n" +
                    "    tProdMasterAllProdsBtS.prodcode,\n" +
                    "    tProdMasterAllProdsBtS.prodname,\n" +
                    "       st.unSaleableQty, \n" +
                    "       st.offerQty, \n" +
                    "       st.resvSaleableqty, \n" +
                    "       st.resvUnSaleableqty, \n" +
                    "       st.resvOfferqty, \n" +
                    "    COUNT(pbm.prodbatchcode) AS batchCount,\n" +
                    "    st.availqty AS avail, \n" +
                    "    SUM(st.availqty) AS qty \n" +
                    "FROM\n" +
                    "    m_product_master tProdMasterAllProdsBtS\n" +
                    "INNER JOIN\n" +
                    "    m_product_batch_master pbm ON pbm.Cmpcode = tProdMasterAllProdsBtS.Cmpcode\n" +
                    "AND pbm.Prodcode = tProdMasterAllProdsBtS.Prodcode\n" +
                    "INNER JOIN\n" +
                    "    m_product_uom_master um ON um.Cmpcode = tProdMasterAllProdsBtS.Cmpcode\n" +
                    "AND um.Prodcode = tProdMasterAllProdsBtS.Prodcode\n" +
                    "AND um.Baseuom = 'Y'\n" +
                    "AND um.Defaultuom = 'Y'\n" +
                    "INNER JOIN\n" +
                    "    m_stockonhand st ON st.Cmpcode = pbm.Cmpcode\n" +
                    "AND st.Prodcode = pbm.Prodcode\n" +
                    "AND st.ProdBatchCode = pbm.ProdBatchCode\n" +
                    "WHERE\n" +
                    "    tProdMasterAllProdsBtS.Cmpcode = ?\n" +
                    "GROUP BY tProdMasterAllProdsBtS.cmpcode, tProdMasterAllProdsBtS.prodCode, tProdMasterAllProdsBtS.prodname\n" +
                    "HAVING COUNT(pbm.prodbatchcode) > 1 AND SUM(st.availqty) > 0\n" +
                    "";
            qtyColumnName = "availQty";
        }
        else if(stockType.equalsIgnoreCase("U"))
        {
            // This name decides which cursor column fills the quantity further down. It must stay
            // in step with the query chosen in this branch.
            qtyColumnName = "unSaleableQty";
            query1="SELECT \n" +
                    "    tProdMasterAllProdsBt.cmpcode,\n" +
                    "    tProdMasterAllProdsBt.prodcode,\n" +
                    "    tProdMasterAllProdsBt.prodname,\n" +
                    "       tStockOnHandAllProds.unSaleableQty, \n" +
                    "       tStockOnHandAllProds.offerQty, \n" +
                    "       tStockOnHandAllProds.resvSaleableqty, \n" +
                    "       tStockOnHandAllProds.resvUnSaleableqty, \n" +
                    "       tStockOnHandAllProds.resvOfferqty, \n" +
                    "    COUNT(pbm.prodbatchcode) AS batchCount,\n" +
                    "    tStockOnHandAllProds.availqty AS avail, \n" +
                    "    SUM(tStockOnHandAllProds.unSaleableQty) AS qty \n" +
                    "FROM\n" +
                    "    m_product_master tProdMasterAllProdsBt\n" +
                    "INNER JOIN\n" +
                    "    m_product_batch_master pbm ON pbm.Cmpcode = tProdMasterAllProdsBt.Cmpcode\n" +
                    "AND pbm.Prodcode = tProdMasterAllProdsBt.Prodcode\n" +
                    "INNER JOIN\n" +
                    "    m_product_uom_master um ON um.Cmpcode = tProdMasterAllProdsBt.Cmpcode\n" +
                    "AND um.Prodcode = tProdMasterAllProdsBt.Prodcode\n" +
                    "AND um.Baseuom = 'Y'\n" +
                    "AND um.Defaultuom = 'Y'\n" +
                    "INNER JOIN\n" +
                    "    m_stockonhand tStockOnHandAllProds ON tStockOnHandAllProds.Cmpcode = pbm.Cmpcode\n" +
                    "AND tStockOnHandAllProds.Prodcode = pbm.Prodcode\n" +
                    "AND tStockOnHandAllProds.ProdBatchCode = pbm.ProdBatchCode\n" +
                    "WHERE\n" +
                    "    tProdMasterAllProdsBt.Cmpcode = ?\n" +
                    "GROUP BY tProdMasterAllProdsBt.cmpcode, tProdMasterAllProdsBt.prodCode, tProdMasterAllProdsBt.prodname \n" +
                    "HAVING COUNT(pbm.prodbatchcode) > 1 and  SUM(tStockOnHandAllProds.unsaleableQty) > 0";
        }
        else if(stockType.equalsIgnoreCase("O"))
        {
            qtyColumnName = "offerQty";
            query1 = "SELECT \n" +
                    "    p.cmpcode,\n" +
                    "    p.prodcode,\n" +
                    "    p.prodname,\n" +
                    "       st.unSaleableQty, \n" +
                    "       st.offerQty, \n" +
                    "       st.resvSaleableqty, \n" +
                    "       st.resvUnSaleableqty, \n" +
                    "       st.resvOfferqty, \n" +
                    "    COUNT(pbm.prodbatchcode) AS batchCount,\n" +
                    "    st.availqty AS avail, \n" +
                    "    SUM(st.offerQty) AS qty \n" +
                    "FROM\n" +
                    "    m_product_master p\n" +
                    "INNER JOIN\n" +
                    "    m_product_batch_master pbm ON pbm.Cmpcode = p.Cmpcode\n" +
                    "AND pbm.Prodcode = p.Prodcode\n" +
                    "INNER JOIN\n" +
                    "    m_product_uom_master um ON um.Cmpcode = p.Cmpcode\n" +
                    "AND um.Prodcode = p.Prodcode\n" +
                    "AND um.Baseuom = 'Y'\n" +
                    "AND um.Defaultuom = 'Y'\n" +
                    "INNER JOIN\n" +
                    "    m_stockonhand st ON st.Cmpcode = pbm.Cmpcode\n" +
                    "AND st.Prodcode = pbm.Prodcode\n" +
                    "AND st.ProdBatchCode = pbm.ProdBatchCode\n" +
                    "WHERE\n" +
                    "    p.Cmpcode = ?\n" +
                    "GROUP BY p.cmpcode, p.prodCode, p.prodname \n" +
                    "HAVING COUNT(pbm.prodbatchcode) > 1 and  SUM(st.offerQty) > 0";
        }
        else
        {
            qtyColumnName = "availQty";
            query1="SELECT \n" +
                    "    tProdMasterAllProdsBt.cmpcode,\n" +
                    "    tProdMasterAllProdsBt.prodcode,\n" +
                    "    tProdMasterAllProdsBt.prodname,\n" +
                    "       tStockOnHandAllProds.unSaleableQty, \n" +
                    "       tStockOnHandAllProds.offerQty, \n" +
                    "       tStockOnHandAllProds.resvSaleableqty, \n" +
                    "       tStockOnHandAllProds.resvUnSaleableqty, \n" +
                    "       tStockOnHandAllProds.resvOfferqty, \n" +
                    "    COUNT(pbm.prodbatchcode) AS batchCount,\n" +
                    "    tStockOnHandAllProds.availqty AS avail, \n" +
                    "    SUM(tStockOnHandAllProds.unSaleableQty) AS qty \n" +
                    "FROM\n" +
                    "    m_product_master tProdMasterAllProdsBt\n" +
                    "INNER JOIN\n" +
                    "    m_product_batch_master pbm ON pbm.Cmpcode = tProdMasterAllProdsBt.Cmpcode\n" +
                    "AND pbm.Prodcode = tProdMasterAllProdsBt.Prodcode\n" +
                    "INNER JOIN\n" +
                    "    m_product_uom_master um ON um.Cmpcode = tProdMasterAllProdsBt.Cmpcode\n" +
                    "AND um.Prodcode = tProdMasterAllProdsBt.Prodcode\n" +
                    "AND um.Baseuom = 'Y'\n" +
                    "AND um.Defaultuom = 'Y'\n" +
                    "INNER JOIN\n" +
                    "    m_stockonhand tStockOnHandAllProds ON tStockOnHandAllProds.Cmpcode = pbm.Cmpcode\n" +
                    "AND tStockOnHandAllProds.Prodcode = pbm.Prodcode\n" +
                    "AND tStockOnHandAllProds.ProdBatchCode = pbm.ProdBatchCode\n" +
                    "WHERE\n" +
                    "    tProdMasterAllProdsBt.Cmpcode = ?\n" +
                    "GROUP BY tProdMasterAllProdsBt.cmpcode, tProdMasterAllProdsBt.prodCode, tProdMasterAllProdsBt.prodname \n" +
                    "HAVING COUNT(pbm.prodbatchcode) > 1 and  SUM(tStockOnHandAllProds.unsaleableQty) > 0";
        }

        // There is no try/catch here, so a database error reaches the caller.
        Cursor cursor = sfaDatabase.getDb().rawQuery(query1, selArgsCriteria);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    OrderBookingVO orderBookingVO = new OrderBookingVO();
                    orderBookingVO.setCmpCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("cmpCode")));
                    // The distributor code comes from the argument, not from the query row.
                    orderBookingVO.setDistrCodeOrderBookingVO(distrCode);
                    orderBookingVO.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")));
                    orderBookingVO.setProdName(cursor.getString(cursor.getColumnIndex("prodName")));


                    // The quantity is read from a per-row column, not from the summed qty alias.
                    // "availQty" reads the avail alias, and the other two types read their stock
                    // column by name.
                    int ProdQty = 0;
                    if (qtyColumnName.equalsIgnoreCase("availQty"))
                    {
                        ProdQty = cursor.getInt(cursor.getColumnIndex("avail"));
                    }
                    else if(qtyColumnName.equalsIgnoreCase("unSaleableQty"))
                    {
                        ProdQty = cursor.getInt(cursor.getColumnIndex(qtyColumnName));
                    }
                    else if(qtyColumnName.equalsIgnoreCase("offerQty"))
                    {
                        ProdQty = cursor.getInt(cursor.getColumnIndex(qtyColumnName));
                    }

                    // Negative values are stored as 0, so stock in hand and available quantity are
                    // never below zero.
                    if (ProdQty <= 0)
                        ProdQty = 0;

                    // Stock in hand and available quantity are given the same value.
                    orderBookingVO.setStockInHand(ProdQty);
                    orderBookingVO.setAvailQty(ProdQty);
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
     * Returns the total quantity of a product batch in saved invoice details, or 0 if none.
     */
    public int getAllocatedQuantityOfProduct(SFADatabase sfaDatabase, String cmpCode, String distrCode, String prodCode, String prodBatchCode) {
        // An aggregate SUM with no GROUP BY always yields exactly one row. When no saved detail
        // matches, the sum is NULL.
        int totalInvoiceQty = 0;
        String query = "SELECT sum(totalInvoiceQty) AS totalInvoiceQty\n" +
                "FROM t_invoiceSavedDetails\n" +
                "WHERE cmpCode=?\n" +
                " AND distrCode=?\n" +
                " AND prodCode=?\n" +
                " AND ProdBatchCode=?";

        Cursor cursor = sfaDatabase.getDb().rawQuery(query, new String[]{cmpCode, distrCode, prodCode, prodBatchCode});


        if (isCursorTrue(cursor)) {
            do {
                // A sum that is zero or negative is reported as 0. For example, saved quantities 5
                // and -8 sum to -3, and the method returns 0.
                int temp = cursor.getInt(cursor.getColumnIndex("totalInvoiceQty"));
                if (temp > 0) {
                    totalInvoiceQty = temp;
                } else {
                    totalInvoiceQty = 0;
                }
            } while (cursor.moveToNext());
        }
        // The cursor is handed back here whether or not a row was read.
        closeCursor(cursor);
        return totalInvoiceQty;
    }

    /**
     * Builds the product and batch list offered during order booking from the local SFA database.
     */
    /**
     * Load the product details with product level details
     */
    public List<OrderBookingVO> getAppProducts(SFADatabase database, String cmpcode, String distrcode, String customerCode, String orderType) {
        // Stays empty, never null, when no batch qualifies or the query returns nothing.
        List<OrderBookingVO> resultVO = new ArrayList<OrderBookingVO>();
        // The UOM conversion factors are loaded once, before the product query, and looked up per
        // row by product code. This avoids a query per product.
        final HashMap<String, HashMap<String, Integer>> productUOMHashMap = getAllProductUomMasterHashMap(database, "m_product_uom_master");
        String rawQuery;
        // The value of this setting decides which of the two query texts is used.
        String expireFlag = database.getConfigDataBasedOnName("BillingWithExpiryBatch");

        // A "Y" in BillingWithExpiryBatch drops the expiry filter, so batches past their expiry
        // date are listed. Any other value, including a missing setting, takes the else branch.
        // That branch keeps only batches whose expiryDate is at or after the start of today.
        if ("Y".equalsIgnoreCase(expireFlag)) {
            // The first half of the UNION ALL lists non-exclusive products (flag 'N') to every
            // customer. The second half lists exclusive products (flag 'Y') only when they belong
            // to an SKU line mapped to this customer whose effective range covers today. A flag
            // other than exactly 'N' or 'Y' puts the product in neither half. The today bounds are
            // computed from the clock each time the string is built.
            rawQuery = "SELECT  tProductMasterAppProds.cmpcode, \n" +
                    "       tProductMasterAppProds.prodcode, \n" +
                    "       tProdsBatchMasterAppProds.prodbatchcode, \n" +
                    "       tProductMasterAppProds.prodname, \n" +
                    "       tProductMasterAppProds.producthierpathname, \n" +
                    "       tProductMasterAppProds.prodhierlastvalcode, \n" +
                    "       tProductMasterAppProds.producthierpathcode, \n" +
                    "       tProductMasterAppProds.prodWgtType, \n" +
                    "       tProductMasterAppProds.prodNetWgt, \n" +
                    "       tProductMasterAppProds.prodGrossWgt, \n" +
                    "       um.uomcode  AS baseUom, \n" +
                    "       tProdsBatchMasterAppProds.sellprice, \n" +
                    "       tProdsBatchMasterAppProds.purchaseprice, \n" +
                    "       tProdsBatchMasterAppProds.mrp, \n" +
                    "       tProdsBatchMasterAppProds.sellRateWithTax, \n" +
                    "       tProdsBatchMasterAppProds.expiryDate, \n" +
                    "       tProdsBatchMasterAppProds.sequenceNo, \n" +
                    "       tStockOnHandAppProds.availqty AS loadstock, \n" +
                    "       tStockOnHandAppProds.resvsaleableqty, \n" +
                    "       tStockOnHandAppProds.saleableqty, \n" +
                    "       tCpAppProds.cpRefCode \n" +
                    "FROM   m_product_master tProductMasterAppProds \n" +
                    "INNER JOIN m_product_batch_master tProdsBatchMasterAppProds \n" +
                    "               ON tProdsBatchMasterAppProds.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                  AND tProdsBatchMasterAppProds.prodcode = tProductMasterAppProds.prodcode \n" +
                    getLiquidationBatchWhereClauseBasedOnOrderType(database, "tProdsBatchMasterAppProds", orderType) +
                    "INNER JOIN m_product_uom_master um \n" +
                    "               ON um.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                  AND um.prodcode = tProductMasterAppProds.prodcode \n" +
                    "                  AND um.baseuom = 'Y' \n" +
                    "                  AND um.defaultuom = 'Y' \n" +
                    "INNER JOIN m_stockonhand tStockOnHandAppProds \n" +
                    "               ON tStockOnHandAppProds.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                  AND tStockOnHandAppProds.prodcode = tProductMasterAppProds.prodcode \n" +
                    "                  AND tStockOnHandAppProds.ProdBatchCode = tProdsBatchMasterAppProds.ProdBatchCode \n" +
                    "                  AND tStockOnHandAppProds.availQty > 0 \n" +
                    "       Left JOIN m_customerproductmapping cpm \n" +
                    "               ON cpm.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                  AND cpm.prodcode = tProductMasterAppProds.prodcode \n" +
                    "\t\t  AND cpm.customercode = ? \n" +
                    "\t\t  AND cpm.prodType = 'Billing' \n" +
                    "\t\t  AND cpm.allowEdit='Y'\n" +
                    "LEFT JOIN (SELECT distinct tTemp1AppProds.CmpCode,\n" +
                    "                           tTemp1AppProds.DistrCode,\n" +
                    "                           tTemp1AppProds.cpRefCode,\n" +
                    "                           tTemp1AppProds.CustomerCode,\n" +
                    "                           tTemp1AppProds.ProdCode\n" +
                    "                    FROM (SELECT CmpCode, DistrCode, CustomerCode, ProdCode, MAX(FromDate) AS FromDate\n" +
                    "                          FROM m_contractpricing_new\n" +
                    "                          WHERE CmpCode = ?\n" +
                    "                            AND DistrCode = ?\n" +
                    "                            AND CustomerCode = ?\n" +
                    "                          GROUP BY cmpCode, distrCode, customerCode, prodCode) tmp\n" +
                    "                             INNER JOIN m_contractpricing_new tTemp1AppProds\n" +
                    "                                        ON tmp.CmpCode = tTemp1AppProds.CmpCode\n" +
                    "                                            AND tmp.DistrCode = tTemp1AppProds.DistrCode\n" +
                    "                                            AND tmp.CustomerCode = tTemp1AppProds.CustomerCode\n" +
                    "                                            AND tmp.ProdCode = tTemp1AppProds.ProdCode\n" +
                    "                                            AND tmp.FromDate = tTemp1AppProds.FromDate) tCpAppProds\n" +
                    "                   ON tCpAppProds.cmpCode = tProductMasterAppProds.cmpcode\n" +
                    "                       AND tCpAppProds.prodCode = tProductMasterAppProds.prodcode\n" +
                    "WHERE  tProductMasterAppProds.cmpcode = ? \n" +
                    "       AND tProdsBatchMasterAppProds.distrcode = ? \n" +
                    "       AND cpm.prodcode IS NULL COLLATE nocase \n" +
                    "AND tProductMasterAppProds.isExclusiveProductFlag = 'N' UNION ALL\n" +
                    "SELECT  tProductMasterAppProds.cmpcode, \n" +
                    "       tProductMasterAppProds.prodcode, \n" +
                    "       tProdsBatchMasterAppProds.prodbatchcode, \n" +
                    "       tProductMasterAppProds.prodname, \n" +
                    "       tProductMasterAppProds.producthierpathname, \n" +
                    "       tProductMasterAppProds.prodhierlastvalcode, \n" +
                    "       tProductMasterAppProds.producthierpathcode, \n" +
                    "       tProductMasterAppProds.prodWgtType, \n" +
                    "       tProductMasterAppProds.prodNetWgt, \n" +
                    "       tProductMasterAppProds.prodGrossWgt, \n" +
                    "       um.uomcode  AS baseUom, \n" +
                    "       tProdsBatchMasterAppProds.sellprice, \n" +
                    "       tProdsBatchMasterAppProds.purchaseprice, \n" +
                    "       tProdsBatchMasterAppProds.mrp, \n" +
                    "       tProdsBatchMasterAppProds.sellRateWithTax, \n" +
                    "       tProdsBatchMasterAppProds.expiryDate, \n" +
                    "       tProdsBatchMasterAppProds.sequenceNo, \n" +
                    "       tStockOnHandAppProds.availqty AS loadstock, \n" +
                    "       tStockOnHandAppProds.resvsaleableqty, \n" +
                    "       tStockOnHandAppProds.saleableqty, \n" +
                    "       tCpAppProds.cpRefCode \n" +
                    "FROM   m_product_master tProductMasterAppProds \n" +
                    "INNER JOIN m_product_batch_master tProdsBatchMasterAppProds \n" +
                    "               ON tProdsBatchMasterAppProds.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                  AND tProdsBatchMasterAppProds.prodcode = tProductMasterAppProds.prodcode \n" +
                    getLiquidationBatchWhereClauseBasedOnOrderType(database, "tProdsBatchMasterAppProds", orderType) +
                    "INNER JOIN m_product_uom_master um \n" +
                    "               ON um.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                  AND um.prodcode = tProductMasterAppProds.prodcode \n" +
                    "                  AND um.baseuom = 'Y' \n" +
                    "                  AND um.defaultuom = 'Y' \n" +
                    "INNER JOIN m_stockonhand tStockOnHandAppProds \n" +
                    "               ON tStockOnHandAppProds.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                  AND tStockOnHandAppProds.prodcode = tProductMasterAppProds.prodcode \n" +
                    "                  AND tStockOnHandAppProds.ProdBatchCode = tProdsBatchMasterAppProds.ProdBatchCode \n" +
                    "                  AND tStockOnHandAppProds.availQty > 0 \n" +
                    "       Left JOIN m_customerproductmapping cpm \n" +
                    "               ON cpm.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                  AND cpm.prodcode = tProductMasterAppProds.prodcode \n" +
                    "\t\t  AND cpm.customercode = ? \n" +
                    "\t\t  AND cpm.prodType = 'Billing' \n" +
                    "\t\t  AND cpm.allowEdit='Y'\n" +
                    "INNER JOIN m_RetailerSkuLineMaster rskumaster\n" +
                    "\t\t  on tProductMasterAppProds.cmpCode = rskumaster.cmpCode\n" +
                    "\t\t  AND tProductMasterAppProds.prodCode = rskumaster.productCode\n" +
                    "INNER JOIN m_RetailerSkuLineMasterMapping rskumastermapping\t\t\n" +
                    "\t\t  on \n" +
                    "\t\t  rskumaster.skuMasterName = rskumastermapping.skuMasterName\n" +
                    "\t\t  AND\n" +
                    "\t\t  rskumastermapping.customerCode= ? \n" +
                    "\t\t  AND rskumastermapping.effectiveToDate >= " + DateUtil.convertStringDateToTimestamp(DateUtil.getCurrentDateYYYYMMDD(), "yyyy-MM-dd") + "\n" +
                    "\t\t  AND rskumastermapping.effectiveFromDate <= " + DateUtil.convertStringDateToTimestamp(DateUtil.getCurrentDateYYYYMMDD(), "yyyy-MM-dd") + "\n" +
                    "LEFT JOIN (SELECT distinct tTemp1AppProds.CmpCode,\n" +
                    "                           tTemp1AppProds.DistrCode,\n" +
                    "                           tTemp1AppProds.cpRefCode,\n" +
                    "                           tTemp1AppProds.CustomerCode,\n" +
                    "                           tTemp1AppProds.ProdCode\n" +
                    "                    FROM (SELECT CmpCode, DistrCode, CustomerCode, ProdCode, MAX(FromDate) AS FromDate\n" +
                    "                          FROM m_contractpricing_new\n" +
                    "                          WHERE CmpCode = ? \n" +
                    "                            AND DistrCode = ? \n" +
                    "                            AND CustomerCode = ? \n" +
                    "                          GROUP BY cmpCode, distrCode, customerCode, prodCode) tmp\n" +
                    "                             INNER JOIN m_contractpricing_new tTemp1AppProds\n" +
                    "                                        ON tmp.CmpCode = tTemp1AppProds.CmpCode\n" +
                    "                                            AND tmp.DistrCode = tTemp1AppProds.DistrCode\n" +
                    "                                            AND tmp.CustomerCode = tTemp1AppProds.CustomerCode\n" +
                    "                                            AND tmp.ProdCode = tTemp1AppProds.ProdCode\n" +
                    "                                            AND tmp.FromDate = tTemp1AppProds.FromDate) tCpAppProds\n" +
                    "                   ON tCpAppProds.cmpCode = tProductMasterAppProds.cmpcode\n" +
                    "                       AND tCpAppProds.prodCode = tProductMasterAppProds.prodcode\n" +
                    "\t\t\t\t\t   \n" +
                    "WHERE  tProductMasterAppProds.cmpcode = ? \n" +
                    "       AND tProdsBatchMasterAppProds.distrcode = ? \n" +
                    "       AND cpm.prodcode IS NULL COLLATE nocase AND tProductMasterAppProds.isExclusiveProductFlag = 'Y' GROUP BY tProductMasterAppProds.cmpCode,tProductMasterAppProds.prodCode,tProdsBatchMasterAppProds.prodBatchCode";



        } else {
            // The expiry cutoff is strftime('%s', 'now', 'localtime', 'start of day', 'utc'). It
            // is the epoch seconds of local midnight today, so a batch stored as expiring earlier
            // today still qualifies. The "0 +" forces the text result of strftime to compare as a
            // number against expiryDate.
            rawQuery = "SELECT  tProductMasterAppProds.cmpcode, \n" +
                    "       tProductMasterAppProds.prodcode, \n" +
                    "       tProdsBatchMasterAppProds.prodbatchcode, \n" +
                    "       tProductMasterAppProds.prodname, \n" +
                    "       tProductMasterAppProds.producthierpathname, \n" +
                    "       tProductMasterAppProds.prodhierlastvalcode, \n" +
                    "       tProductMasterAppProds.producthierpathcode, \n" +
                    "       tProductMasterAppProds.prodWgtType, \n" +
                    "       tProductMasterAppProds.prodNetWgt, \n" +
                    "       tProductMasterAppProds.prodGrossWgt, \n" +
                    "       um.uomcode  AS baseUom, \n" +
                    "       tProdsBatchMasterAppProds.sellprice, \n" +
                    "       tProdsBatchMasterAppProds.purchaseprice, \n" +
                    "       tProdsBatchMasterAppProds.mrp, \n" +
                    "       tProdsBatchMasterAppProds.sellRateWithTax, \n" +
                    "       tProdsBatchMasterAppProds.expiryDate, \n" +
                    "       tProdsBatchMasterAppProds.sequenceNo, \n" +
                    "       tStockOnHandAppProds.availqty AS loadstock, \n" +
                    "       tStockOnHandAppProds.resvsaleableqty, \n" +
                    "       tStockOnHandAppProds.saleableqty, \n" +
                    "       tCpAppProds.cpRefCode \n" +
                    "FROM   m_product_master tProductMasterAppProds \n" +
                    "INNER JOIN m_product_batch_master tProdsBatchMasterAppProds \n" +
                    "               ON tProdsBatchMasterAppProds.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                  AND tProdsBatchMasterAppProds.prodcode = tProductMasterAppProds.prodcode \n" +
                    getLiquidationBatchWhereClauseBasedOnOrderType(database, "tProdsBatchMasterAppProds", orderType) +
                    "INNER JOIN m_product_uom_master um \n" +
                    "               ON um.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                  AND um.prodcode = tProductMasterAppProds.prodcode \n" +
                    "                  AND um.baseuom = 'Y' \n" +
                    "                  AND um.defaultuom = 'Y' \n" +
                    "INNER JOIN m_stockonhand tStockOnHandAppProds \n" +
                    "               ON tStockOnHandAppProds.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                  AND tStockOnHandAppProds.prodcode = tProductMasterAppProds.prodcode \n" +
                    "                  AND tStockOnHandAppProds.ProdBatchCode = tProdsBatchMasterAppProds.ProdBatchCode \n" +
                    "                  AND tStockOnHandAppProds.availQty > 0 \n" +
                    "       Left JOIN m_customerproductmapping cpm \n" +
                    "               ON cpm.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                  AND cpm.prodcode = tProductMasterAppProds.prodcode \n" +
                    "\t\t  AND cpm.customercode = ? \n" +
                    "\t\t  AND cpm.prodType = 'Billing' \n" +
                    "\t\t  AND cpm.allowEdit='Y'\n" +
                    "LEFT JOIN (SELECT distinct tTemp1AppProds.CmpCode,\n" +
                    "                           tTemp1AppProds.DistrCode,\n" +
                    "                           tTemp1AppProds.cpRefCode,\n" +
                    "                           tTemp1AppProds.CustomerCode,\n" +
                    "                           tTemp1AppProds.ProdCode\n" +
                    "                    FROM (SELECT CmpCode, DistrCode, CustomerCode, ProdCode, MAX(FromDate) AS FromDate\n" +
                    "                          FROM m_contractpricing_new\n" +
                    "                          WHERE CmpCode = ?\n" +
                    "                            AND DistrCode = ?\n" +
                    "                            AND CustomerCode = ?\n" +
                    "                          GROUP BY cmpCode, distrCode, customerCode, prodCode) tmp\n" +
                    "                             INNER JOIN m_contractpricing_new tTemp1AppProds\n" +
                    "                                        ON tmp.CmpCode = tTemp1AppProds.CmpCode\n" +
                    "                                            AND tmp.DistrCode = tTemp1AppProds.DistrCode\n" +
                    "                                            AND tmp.CustomerCode = tTemp1AppProds.CustomerCode\n" +
                    "                                            AND tmp.ProdCode = tTemp1AppProds.ProdCode\n" +
                    "                                            AND tmp.FromDate = tTemp1AppProds.FromDate) tCpAppProds\n" +
                    "                   ON tCpAppProds.cmpCode = tProductMasterAppProds.cmpcode\n" +
                    "                       AND tCpAppProds.prodCode = tProductMasterAppProds.prodcode\n" +
                    "WHERE  tProductMasterAppProds.cmpcode = ? \n" +
                    "       AND tProdsBatchMasterAppProds.distrcode = ? \n" +
                    "       AND cpm.prodcode IS NULL COLLATE nocase AND tProductMasterAppProds.isExclusiveProductFlag = 'N' AND tProdsBatchMasterAppProds.expiryDate >= 0 + strftime('%s', 'now', 'localtime', 'start of day', 'utc')\n" +
                    "UNION ALL \n" +
                    "                    SELECT  tProductMasterAppProds.cmpcode, \n" +
                    "                           tProductMasterAppProds.prodcode, \n" +
                    "                           tProdsBatchMasterAppProds.prodbatchcode, \n" +
                    "                           tProductMasterAppProds.prodname, \n" +
                    "                           tProductMasterAppProds.producthierpathname, \n" +
                    "                           tProductMasterAppProds.prodhierlastvalcode, \n" +
                    "                           tProductMasterAppProds.producthierpathcode, \n" +
                    "                           tProductMasterAppProds.prodWgtType, \n" +
                    "                           tProductMasterAppProds.prodNetWgt, \n" +
                    "                           tProductMasterAppProds.prodGrossWgt, \n" +
                    "                           um.uomcode  AS baseUom, \n" +
                    "                           tProdsBatchMasterAppProds.sellprice, \n" +
                    "                           tProdsBatchMasterAppProds.purchaseprice, \n" +
                    "                           tProdsBatchMasterAppProds.mrp, \n" +
                    "                           tProdsBatchMasterAppProds.sellRateWithTax, \n" +
                    "                           tProdsBatchMasterAppProds.expiryDate, \n" +
                    "                           tProdsBatchMasterAppProds.sequenceNo, \n" +
                    "                           tStockOnHandAppProds.availqty AS loadstock, \n" +
                    "                           tStockOnHandAppProds.resvsaleableqty, \n" +
                    "                           tStockOnHandAppProds.saleableqty, \n" +
                    "                           tCpAppProds.cpRefCode \n" +
                    "                    FROM   m_product_master tProductMasterAppProds \n" +
                    "                    INNER JOIN m_product_batch_master tProdsBatchMasterAppProds \n" +
                    "                                   ON tProdsBatchMasterAppProds.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                                      AND tProdsBatchMasterAppProds.prodcode = tProductMasterAppProds.prodcode \n" +
                    getLiquidationBatchWhereClauseBasedOnOrderType(database, "tProdsBatchMasterAppProds", orderType) +
                    "                    INNER JOIN m_product_uom_master um \n" +
                    "                                   ON um.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                                      AND um.prodcode = tProductMasterAppProds.prodcode \n" +
                    "                                      AND um.baseuom = 'Y' \n" +
                    "                                      AND um.defaultuom = 'Y' \n" +
                    "                    INNER JOIN m_stockonhand tStockOnHandAppProds \n" +
                    "                                   ON tStockOnHandAppProds.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                                      AND tStockOnHandAppProds.prodcode = tProductMasterAppProds.prodcode \n" +
                    "                                      AND tStockOnHandAppProds.ProdBatchCode = tProdsBatchMasterAppProds.ProdBatchCode \n" +
                    "                                      AND tStockOnHandAppProds.availQty > 0 \n" +
                    "                           Left JOIN m_customerproductmapping cpm \n" +
                    "                                   ON cpm.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                                      AND cpm.prodcode = tProductMasterAppProds.prodcode \n" +
                    "                      AND cpm.customercode = ? \n" +
                    "                      AND cpm.prodType = 'Billing' \n" +
                    "                      AND cpm.allowEdit='Y'\n" +
                    "                    INNER JOIN m_RetailerSkuLineMaster rskumaster\n" +
                    "                      on tProductMasterAppProds.cmpCode = rskumaster.cmpCode\n" +
                    "                      AND tProductMasterAppProds.prodCode = rskumaster.productCode\n" +
                    "                    INNER JOIN m_RetailerSkuLineMasterMapping rskumastermapping\n" +
                    "                      on \n" +
                    "                      rskumaster.skuMasterName = rskumastermapping.skuMasterName\n" +
                    "                      AND\n" +
                    "                      rskumastermapping.customerCode= ? \n" +
                    "                      AND rskumastermapping.effectiveToDate >= " + DateUtil.convertStringDateToTimestamp(DateUtil.getCurrentDateYYYYMMDD(), "yyyy-MM-dd") + "\n" +
                    "                      AND rskumastermapping.effectiveFromDate <= " + DateUtil.convertStringDateToTimestamp(DateUtil.getCurrentDateYYYYMMDD(), "yyyy-MM-dd") + "\n" +
                    "                    LEFT JOIN (SELECT distinct tTemp1AppProds.CmpCode,\n" +
                    "                                               tTemp1AppProds.DistrCode,\n" +
                    "                                               tTemp1AppProds.cpRefCode,\n" +
                    "                                               tTemp1AppProds.CustomerCode,\n" +
                    "                                               tTemp1AppProds.ProdCode\n" +
                    "                                        FROM (SELECT CmpCode, DistrCode, CustomerCode, ProdCode, MAX(FromDate) AS FromDate\n" +
                    "                                              FROM m_contractpricing_new\n" +
                    "                                              WHERE CmpCode = ? \n" +
                    "                                                AND DistrCode = ? \n" +
                    "                                                AND CustomerCode = ? \n" +
                    "                                              GROUP BY cmpCode, distrCode, customerCode, prodCode) tmp\n" +
                    "                                                 INNER JOIN m_contractpricing_new tTemp1AppProds\n" +
                    "                                                            ON tmp.CmpCode = tTemp1AppProds.CmpCode\n" +
                    "                                                                AND tmp.DistrCode = tTemp1AppProds.DistrCode\n" +
                    "                                                                AND tmp.CustomerCode = tTemp1AppProds.CustomerCode\n" +
                    "                                                                AND tmp.ProdCode = tTemp1AppProds.ProdCode\n" +
                    "                                                                AND tmp.FromDate = tTemp1AppProds.FromDate) tCpAppProds\n" +
                    "                                       ON tCpAppProds.cmpCode = tProductMasterAppProds.cmpcode\n" +
                    "                                           AND tCpAppProds.prodCode = tProductMasterAppProds.prodcode\n" +
                    "                    WHERE  tProductMasterAppProds.cmpcode = ? \n" +
                    "                           AND tProdsBatchMasterAppProds.distrcode = ? \n" +
                    "                           AND cpm.prodcode IS NULL COLLATE nocase AND tProductMasterAppProds.isExclusiveProductFlag = 'Y' AND tProdsBatchMasterAppProds.expiryDate >= 0 + strftime('%s', 'now', 'localtime', 'start of day', 'utc') GROUP BY tProductMasterAppProds.cmpCode,tProductMasterAppProds.prodCode,tProdsBatchMasterAppProds.prodBatchCode";

        }
        // The thirteen arguments bind to the "?" markers strictly by position, and both query
        // variants place their markers in the same order. The first half of the UNION ALL takes
        // six: the mapping customer, then contract pricing company, distributor and customer, then
        // the WHERE company and distributor. The second half takes seven, with the extra customer
        // for the SKU line mapping placed right after the mapping customer. If you add, remove or
        // reorder a marker in either string, or if the liquidation clause ever contributes a
        // marker, every later value shifts onto the wrong column without any error.
        Cursor cursor = database.
                getDb().
                rawQuery(rawQuery, new String[]{customerCode, cmpcode, distrcode, customerCode, cmpcode, distrcode, customerCode, customerCode, cmpcode, distrcode, customerCode, cmpcode, distrcode});
        // getCount is checked before moveToFirst so that an empty result skips the do-while.
        // Without it, the loop body would read from a cursor with no current row.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                OrderBookingVO opv = new OrderBookingVO();
                // Column lookup on an Android cursor ignores case, so "cmpCode" matches the
                // selected "cmpcode". A name that matches no selected column still returns -1, and
                // reading index -1 throws.
                opv.setCmpCodeOrderBookingVO(cursor.getString(cursor.
                        getColumnIndex("cmpCode")));
                // Distributor and retailer come from the arguments, not from the row. This is
                // because the query already restricts every row to this distributor and customer.
                opv.setDistrCodeOrderBookingVO(distrcode);
                opv.setRetailerCode(customerCode);
                opv.setProdBatchCode(cursor.getString(cursor.
                        getColumnIndex("ProdBatchCode")));
                opv.setProdCode(cursor.getString(cursor.
                        getColumnIndex("prodCode")));
                opv.setProdName(cursor.getString(cursor.
                        getColumnIndex("prodName")));
                // new BigDecimal throws if the column is null or not numeric. A single bad
                // sellprice, mrp or sellRateWithTax ends the whole load with an exception, so no
                // partial list is returned.
                opv.setSellPrice(new BigDecimal(cursor.getString(cursor.
                        getColumnIndex("SellPrice"))));
                opv.setMrp(new BigDecimal(cursor.getString(cursor.
                        getColumnIndex("MRP"))));
                // Double.parseDouble throws on a null or non-numeric purchasePrice before
                // checkDoubleNull is reached. A null value in this column therefore aborts the
                // load rather than defaulting.
                opv.setPurchasePrice(Globals.checkDoubleNull(Double.parseDouble(cursor.getString(cursor.
                        getColumnIndex("purchasePrice")))));
                opv.setProductHierPathName(cursor.getString(cursor.
                        getColumnIndex("productHierPathName")));
                opv.setProductHierPath(cursor.getString(cursor.
                        getColumnIndex("productHierPathCode")));
                opv.setProdHierValName(cursor.getString(cursor.
                        getColumnIndex("prodHierLastValCode")));
                opv.setBaseUOM(cursor.getString(cursor.
                        getColumnIndex("baseUom")));
                opv.setWeightType(cursor.getString(cursor.
                        getColumnIndex("prodWgtType")));
                opv.setNetWeight(cursor.getDouble(cursor.
                        getColumnIndex("prodNetWgt")));
                opv.setGrossWeight(cursor.getDouble(cursor.
                        getColumnIndex("prodGrossWgt")));
                // getInt truncates a fractional stock to an integer. For example, availQty 0.5
                // passes the "availQty > 0" join condition but reads here as 0. Such a row is
                // therefore clamped and then left out of the result by the check below.
                Integer loadStock = cursor.getInt(cursor.
                        getColumnIndex("loadstock"));
                if (loadStock <= 0) {
                    loadStock = 0;
                }
                // Stock on hand, available quantity and stock check quantity all start from the
                // same clamped load stock.
                opv.setStockInHand(loadStock);
                opv.setAvailQty(loadStock);
                opv.setStockCheckQty(loadStock.intValue());
                // The UOM map is keyed by product code alone. A product that has no entry gets a
                // null conversion factor here, not an empty map.
                opv.setConversionFactor(productUOMHashMap.get(opv.getProdCode()));
                opv.setSellRateWithTax(new BigDecimal(cursor.
                        getString(cursor.getColumnIndex("sellRateWithTax"))));
                // A missing contract price reference becomes whatever checkNull returns for null
                // instead of staying null.
                opv.setCpRefCode(Globals.checkNull(cursor.getString(cursor.
                        getColumnIndex("cpRefCode"))));
                // The contract-adjusted price starts equal to the batch sell price. It is read
                // from the same column as setSellPrice.
                opv.setCpActualSellPrice(new BigDecimal(cursor.getString(cursor.
                        getColumnIndex("SellPrice"))));
                opv.setSequenceNo(cursor.getString(cursor.
                        getColumnIndex("sequenceNo")));
                opv.setExpiryDate(cursor.getString(cursor.
                        getColumnIndex("expiryDate")));
                // Only batches with whole positive stock are returned, even though the row has
                // already been fully built. Because of this, the result list can be shorter than
                // cursor.getCount().
                if (loadStock > 0) {
                    resultVO.add(opv);
                }
            } while (cursor.moveToNext());
        }
        // The cursor is closed on the normal path. An exception thrown while reading a row skips
        // this close.
        if (cursor != null) {
            cursor.close();
        }
        // There is one entry per qualifying batch, in the order the database returned the rows. No
        // sort is applied.
        return resultVO;
    }

    /**
     * Reads product, stock and batch-transfer rows into VOs using the unit and batch helpers it
     * inherits. Each list method gives an empty list when nothing matches and closes its cursor before
     * returning.
     */
    /**
     * Get New Inventory Product's Based on ProductMasters
     */
    public List<OrderBookingVO> getAppProductsForOpeningStock(SFADatabase sfaDB, String cmpCode, String distrCode, String stockAdjustNo,
                                                              String customerCode) {
        OrderBookingVO newInventoryProductsVO = null;
        List<OrderBookingVO> newInventoryProductsList = new ArrayList<OrderBookingVO>();
        String getAppProductsFromDBQuery;

        // Any other value, including a missing setting that reads as null, takes the else branch
        // and applies the expiry filter.
        if ("Y".equalsIgnoreCase(sfaDB.getConfigDataBasedOnName("BillingWithExpiryBatch"))) {
            // Both branches build the same SELECT and joins and differ only in the expiry
            // condition, so a change to one must be copied to the other.
            getAppProductsFromDBQuery = "SELECT tProdsMasterAppProdsOs.cmpcode, \n" +
                    "       tProdsMasterAppProdsOs.prodcode, \n" +
                    "       tProdsBatchMasterAppProdsOs.prodbatchcode, \n" +
                    "       tProdsBatchMasterAppProdsOs.expiryDate, \n" +
                    "       tProdsMasterAppProdsOs.prodname, \n" +
                    "       tProdsMasterAppProdsOs.producthierpathname, \n" +
                    "       tProdsMasterAppProdsOs.prodhierlastvalcode, \n" +
                    "       tProdsMasterAppProdsOs.producthierpathcode, \n" +
                    "       tProdsMasterAppProdsOs.prodWgtType, \n" +
                    "       tProdsMasterAppProdsOs.prodNetWgt, \n" +
                    "       tProdsMasterAppProdsOs.prodGrossWgt, \n" +
                    "       um.uomcode  AS baseUom, \n" +
                    "       tProdsBatchMasterAppProdsOs.sellprice, \n" +
                    "       tProdsBatchMasterAppProdsOs.purchaseprice, \n" +
                    "       tProdsBatchMasterAppProdsOs.mrp, \n" +
                    "       tProdsBatchMasterAppProdsOs.sellRateWithTax, \n" +
                    "       tStockAdjAppProds.adjustQty, \n" +
                    "       tStockAdjAppProds.uomid, \n" +
                    "       tStockAdjAppProds.orderQty, \n" +
                    "       st.availqty AS loadstock, \n" +
                    "       st.resvsaleableqty, \n" +
                    "       st.saleableqty\n" +
                    "FROM   m_product_master tProdsMasterAppProdsOs \n" +
                    "INNER JOIN m_product_batch_master tProdsBatchMasterAppProdsOs \n" +
                    "               ON tProdsBatchMasterAppProdsOs.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                    "                  AND tProdsBatchMasterAppProdsOs.prodcode = tProdsMasterAppProdsOs.prodcode \n"
                    + getLiquidationBatchWhereClauseBasedOnOrderType(sfaDB, "tProdsBatchMasterAppProdsOs", customerCode) +
                    "INNER JOIN m_product_uom_master um \n" +
                    "               ON um.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                    "                  AND um.prodcode = tProdsMasterAppProdsOs.prodcode \n" +
                    "                  AND um.baseuom = 'Y' \n" +
                    "                  AND um.defaultuom = 'Y' \n" +
                    "INNER JOIN m_stockonhand st \n" +
                    "               ON st.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                    "                  AND st.prodcode = tProdsMasterAppProdsOs.prodcode \n" +
                    "                  AND st.ProdBatchCode = tProdsBatchMasterAppProdsOs.ProdBatchCode \n" +
                    "       LEFT JOIN t_stockadjustmentdetails tStockAdjAppProds \n" +
                    "               ON tStockAdjAppProds.prodcode = tProdsMasterAppProdsOs.prodcode \n" +
                    "                  AND tStockAdjAppProds.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                    "                  AND tStockAdjAppProds.distrcode = tProdsBatchMasterAppProdsOs.distrcode \n" +
                    "                  AND tStockAdjAppProds.prodbatchcode = tProdsBatchMasterAppProdsOs.prodbatchcode \n" +
                    "       LEFT JOIN t_stockadjustmentheader iv \n" +
                    "                  ON iv.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                    "                  AND iv.distrcode = tProdsBatchMasterAppProdsOs.distrcode \n" +
                    "                  AND iv.stockadjustno = ?\n" +
                    "WHERE  tProdsMasterAppProdsOs.cmpcode = ? \n" +
                    "       AND tProdsBatchMasterAppProdsOs.distrcode = ? ";
        } else {
            // Expired batches are dropped only in this branch: expiryDate must be at or after
            // local midnight of today, as epoch seconds. The "0 +" turns strftime's text into a
            // number so the comparison is numeric, and a batch expiring today still passes. When
            // BillingWithExpiryBatch is "Y", expired batches stay in the list.
            getAppProductsFromDBQuery = "SELECT tProdsMasterAppProdsOs.cmpcode, \n" +
                    "       tProdsMasterAppProdsOs.prodcode, \n" +
                    "       tProdsBatchMasterAppProdsOs.prodbatchcode, \n" +
                    "       tProdsBatchMasterAppProdsOs.expiryDate, \n" +
                    "       tProdsMasterAppProdsOs.prodname, \n" +
                    "       tProdsMasterAppProdsOs.producthierpathname, \n" +
                    "       tProdsMasterAppProdsOs.prodhierlastvalcode, \n" +
                    "       tProdsMasterAppProdsOs.producthierpathcode, \n" +
                    "       tProdsMasterAppProdsOs.prodWgtType, \n" +
                    "       tProdsMasterAppProdsOs.prodNetWgt, \n" +
                    "       tProdsMasterAppProdsOs.prodGrossWgt, \n" +
                    "       um.uomcode  AS baseUom, \n" +
                    "       tProdsBatchMasterAppProdsOs.sellprice, \n" +
                    "       tProdsBatchMasterAppProdsOs.purchaseprice, \n" +
                    "       tProdsBatchMasterAppProdsOs.mrp, \n" +
                    "       tProdsBatchMasterAppProdsOs.sellRateWithTax, \n" +
                    "       tStockAdjAppProds.adjustQty, \n" +
                    "       tStockAdjAppProds.uomid, \n" +
                    "       tStockAdjAppProds.orderQty, \n" +
                    "       st.availqty AS loadstock, \n" +
                    "       st.resvsaleableqty, \n" +
                    "       st.saleableqty\n" +
                    "FROM   m_product_master tProdsMasterAppProdsOs \n" +
                    "INNER JOIN m_product_batch_master tProdsBatchMasterAppProdsOs \n" +
                    "               ON tProdsBatchMasterAppProdsOs.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                    "                  AND tProdsBatchMasterAppProdsOs.prodcode = tProdsMasterAppProdsOs.prodcode \n"
                    + getLiquidationBatchWhereClauseBasedOnOrderType(sfaDB, "tProdsBatchMasterAppProdsOs", customerCode) +
                    "INNER JOIN m_product_uom_master um \n" +
                    "               ON um.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                    "                  AND um.prodcode = tProdsMasterAppProdsOs.prodcode \n" +
                    "                  AND um.baseuom = 'Y' \n" +
                    "                  AND um.defaultuom = 'Y' \n" +
                    "INNER JOIN m_stockonhand st \n" +
                    "               ON st.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                    "                  AND st.prodcode = tProdsMasterAppProdsOs.prodcode \n" +
                    "                  AND st.ProdBatchCode = tProdsBatchMasterAppProdsOs.ProdBatchCode \n" +
                    "       LEFT JOIN t_stockadjustmentdetails tStockAdjAppProds \n" +
                    "               ON tStockAdjAppProds.prodcode = tProdsMasterAppProdsOs.prodcode \n" +
                    "                  AND tStockAdjAppProds.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                    "                  AND tStockAdjAppProds.distrcode = tProdsBatchMasterAppProdsOs.distrcode \n" +
                    "                  AND tStockAdjAppProds.prodbatchcode = tProdsBatchMasterAppProdsOs.prodbatchcode \n" +
                    "       LEFT JOIN t_stockadjustmentheader iv \n" +
                    "                  ON iv.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                    "                  AND iv.distrcode = tProdsBatchMasterAppProdsOs.distrcode \n" +
                    "                  AND iv.stockadjustno = ?\n" +
                    "WHERE  tProdsMasterAppProdsOs.cmpcode = ? \n" +
                    "       AND tProdsBatchMasterAppProdsOs.distrcode = ? \n" +
                    "       AND tProdsBatchMasterAppProdsOs.expiryDate >= 0 + strftime('%s', 'now', 'localtime', 'start of day', 'utc')";

        }

        // Built once per call and shared by every row below, rather than queried per product.
        HashMap<String, HashMap<String, Integer>> conversionMap = getAllProductUomMasterHashMap(sfaDB, "m_product_uom_master");
        // Bind values follow placeholder order, and the header join's stockadjustno comes before
        // the WHERE, so stockAdjustNo is first. A '?' in the spliced liquidation fragment would
        // shift all three values.
        Cursor cursorProducts = sfaDB.getDb().rawQuery(getAppProductsFromDBQuery, new String[]{stockAdjustNo, cmpCode, distrCode});

        if (cursorProducts != null && cursorProducts.getCount() > 0) {
            if (cursorProducts.moveToFirst()) {
                do {
                    newInventoryProductsVO = new OrderBookingVO();
                    // Lookups like "SellPrice" or "cmpCode" rely on the cursor matching column
                    // names case-insensitively, since the SQL uses lower case.
                    newInventoryProductsVO.setCmpCodeOrderBookingVO(cursorProducts.getString(cursorProducts.getColumnIndex("cmpCode")));
                    newInventoryProductsVO.setDistrCodeOrderBookingVO(distrCode);
                    newInventoryProductsVO.setProdBatchCode(cursorProducts.getString(cursorProducts.getColumnIndex("ProdBatchCode")));
                    newInventoryProductsVO.setProdCode(cursorProducts.getString(cursorProducts.getColumnIndex("prodCode")));
                    newInventoryProductsVO.setProdName(cursorProducts.getString(cursorProducts.getColumnIndex("prodName")));
                    // Prices are read as text into BigDecimal so no double rounding creeps in. A
                    // NULL SellPrice, MRP or sellRateWithTax throws here and ends the whole load.
                    newInventoryProductsVO.setSellPrice(new BigDecimal(cursorProducts.getString(cursorProducts.getColumnIndex("SellPrice"))));
                    newInventoryProductsVO.setMrp(new BigDecimal(cursorProducts.getString(cursorProducts.getColumnIndex("MRP"))));
                    newInventoryProductsVO.setProductHierPathName(cursorProducts.getString(cursorProducts.getColumnIndex("productHierPathName")));
                    newInventoryProductsVO.setProductHierPath(cursorProducts.getString(cursorProducts.getColumnIndex("productHierPathCode")));
                    newInventoryProductsVO.setProdHierValName(cursorProducts.getString(cursorProducts.getColumnIndex("prodHierLastValCode")));
                    newInventoryProductsVO.setBaseUOM(cursorProducts.getString(cursorProducts.getColumnIndex("baseUom")));
                    // The base unit also serves as the unit group and default unit for opening
                    // stock.
                    newInventoryProductsVO.setUomGroupId(cursorProducts.getString(cursorProducts.getColumnIndex("baseUom")));
                    newInventoryProductsVO.setDefaultUomid(cursorProducts.getString(cursorProducts.getColumnIndex("baseUom")));
                    newInventoryProductsVO.setWeightType(cursorProducts.getString(cursorProducts.getColumnIndex("prodWgtType")));
                    newInventoryProductsVO.setNetWeight(cursorProducts.getDouble(cursorProducts.getColumnIndex("prodNetWgt")));
                    newInventoryProductsVO.setGrossWeight(cursorProducts.getDouble(cursorProducts.getColumnIndex("prodGrossWgt")));

                    Integer stockqty = cursorProducts.getInt(cursorProducts.getColumnIndex("loadstock"));
                    // Negative stock shows as zero, e.g. -3 becomes 0. The same clamped value
                    // backs stock in hand, available and stock-check quantities.
                    stockqty = (stockqty <= 0) ? 0 : stockqty;
                    newInventoryProductsVO.setStockInHand(stockqty);
                    newInventoryProductsVO.setAvailQty(stockqty);
                    newInventoryProductsVO.setStockCheckQty(stockqty);
                    // The map is keyed by product code and gives null for a product with no unit
                    // rows.
                    newInventoryProductsVO.setConversionFactor(conversionMap.get(newInventoryProductsVO.getProdCode()));
                    // adjustQty fills all three totals. It comes from the LEFT JOIN, so it is NULL
                    // when the batch has no adjustment line.
                    newInventoryProductsVO.setTotInvoiceQty(cursorProducts.getInt(cursorProducts.getColumnIndex("adjustQty")));
                    newInventoryProductsVO.setTotQty(cursorProducts.getInt(cursorProducts.getColumnIndex("adjustQty")));
                    newInventoryProductsVO.setTotOrderQty(cursorProducts.getInt(cursorProducts.getColumnIndex("adjustQty")));
                    newInventoryProductsVO.setQuantity(cursorProducts.getDouble(cursorProducts.getColumnIndex("orderQty")));

                    // Only a row with a saved order quantity keeps its saved unit. With no
                    // adjustment row the LEFT JOIN gives NULL, which reads as 0, so the base unit
                    // is used.
                    if (cursorProducts.getDouble(cursorProducts.getColumnIndex("orderQty")) > 0) {
                        newInventoryProductsVO.setUomId(cursorProducts.getString(cursorProducts.getColumnIndex("uomId")));
                    } else {
                        newInventoryProductsVO.setUomId(cursorProducts.getString(cursorProducts.getColumnIndex("baseUom")));
                    }

                    newInventoryProductsVO.setSellRateWithTax(new BigDecimal(cursorProducts.getString(cursorProducts.getColumnIndex("sellRateWithTax"))));
                    newInventoryProductsList.add(newInventoryProductsVO);

                } while (cursorProducts.moveToNext());
            }
        }
        if (cursorProducts != null) {
            cursorProducts.close();
        }
        return newInventoryProductsList;
    }

    /**
     * Returns product code, name and short name for products the customer may buy.
     */
    public List<StockTakeVO> getAppProductsSales(SFADatabase sfaDB, String cmpCode, String customerCode) {
        StockTakeVO newInventoryProductsVO = null;
        List<StockTakeVO> newInventoryProductsList = new ArrayList<StockTakeVO>();

        // The two branches split on isExclusiveProductFlag ('N' or 'Y'), so a product never
        // appears in both and UNION ALL cannot double it. Exclusive products are kept only if
        // mapped to this customer through a SKU line.
        String getAppProductsFromDB = "SELECT DISTINCT\n" +
                "    p.prodCode,\n" +
                "    p.prodName,\n" +
                "    p.ProdShortName\n" +
                "FROM\n" +
                "m_product_master p INNER JOIN m_product_batch_master b ON p.CmpCode = b.CmpCode\n" +
                "        AND p.prodCode=b.prodCode AND p.isExclusiveProductFlag = 'N' WHERE p.cmpCode=?" +
                "UNION ALL\n" +
                "SELECT DISTINCT\n" +
                "    p.prodCode,\n" +
                "    p.prodName,\n" +
                "    p.ProdShortName\n" +
                "FROM\n" +
                "m_product_master p INNER JOIN m_product_batch_master b ON p.CmpCode = b.CmpCode\n" +
                "        AND p.prodCode=b.prodCode \n" +
                "\t\t\n" +
                "\t\t INNER JOIN m_RetailerSkuLineMaster rskumaster\n" +
                "\t\t  on p.cmpCode = rskumaster.cmpCode\n" +
                "\t\t  AND p.prodCode = rskumaster.productCode\n" +
                "\t\t  \n" +
                "\t\t  INNER JOIN m_RetailerSkuLineMasterMapping rskumastermapping\t\t\n" +
                "\t\t  on \n" +
                "\t\t  rskumaster.skuMasterName = rskumastermapping.skuMasterName\n" +
                "\t\t  AND\n" +
                "\t\t  rskumastermapping.customerCode= ? \n" +
                "\t\t  AND rskumastermapping.effectiveToDate >= " + DateUtil.convertStringDateToTimestamp(DateUtil.getCurrentDateYYYYMMDD(), "yyyy-MM-dd") +
                "\n\t\t  AND rskumastermapping.effectiveFromDate <= " + DateUtil.convertStringDateToTimestamp(DateUtil.getCurrentDateYYYYMMDD(), "yyyy-MM-dd") +
                "\n\t\t  \n" +
                "WHERE p.cmpCode= ? AND p.isExclusiveProductFlag = 'Y' GROUP BY p.cmpCode,p.prodCode,b.prodBatchCode";

        // Order matches the placeholders: cmpCode for the first branch, then customerCode in the
        // mapping join, then cmpCode for the second branch.
        Cursor cursorProducts = sfaDB.getDb().rawQuery(getAppProductsFromDB, new String[]{cmpCode,customerCode,cmpCode});

        if (cursorProducts != null && cursorProducts.getCount() > 0) {
            if (cursorProducts.moveToFirst()) {
                do {
                    newInventoryProductsVO = new StockTakeVO();
                    newInventoryProductsVO.setProdCode(cursorProducts.getString(cursorProducts.getColumnIndex("prodCode")));
                    newInventoryProductsVO.setProdShortName(cursorProducts.getString(cursorProducts.getColumnIndex("ProdShortName")));
                    newInventoryProductsVO.setProdName(cursorProducts.getString(cursorProducts.getColumnIndex("prodName")));
                    newInventoryProductsList.add(newInventoryProductsVO);
                } while (cursorProducts.moveToNext());
            }
        }
        if (cursorProducts != null) {
            cursorProducts.close();
        }
        return newInventoryProductsList;
    }

    /**
     * Returns one row per line of the given batch transfer whose source batch has stock on hand
     * for this distributor, with the destination batch's price and stock attached.
     */
    public List<OrderBookingVO> getBTRProductsFromDB(SFADatabase sfaDB, String cmpCode, String distrCode, String batchTransferNo, String completeFlag, String uploadFlag) {
        OrderBookingVO newInventoryProductsVO = null;
        List<OrderBookingVO> newInventoryProductsList = new ArrayList<OrderBookingVO>();

        // baseUom and uomCode1 are both the transfer row's own uomId, not the master's unit. The
        // um join only keeps products that have a row marked both base and default unit.
        String getAppProductsFromDB = "SELECT p.cmpCode,p.prodcode, \n" +
                "       pbm.prodbatchcode, \n" +
                "       p.prodname, \n" +
                "       p.producthierpathname,\n" +
                "       p.prodhierlastvalcode,\n" +
                "       p.productHierPathCode,\n" +
                "       ord.uomId AS baseUom,\n" +
                "       ord.uomId AS uomCode1,\n" +
                "       pbm.sellprice, \n" +
                "       pbm.purchaseprice, \n" +
                "       pbm.mrp, \n" +
                "       ord.transferQty, \n" +
                "       ord.qty, \n" +
                "       ord.uomId, \n" +
                "       ord.frombatchCode, \n" +
                "       ord.tobatchCode, \n" +
                "       ord.stockType, \n" +
                "       ord.reasonCode, \n" +
                "       ord.reasonName, \n" +
                "       st.availQty,\n" +
                "       st.resvSaleableQty,\n" +
                "       st.resvUnSaleableQty,\n" +
                "       st.resvOfferQty,\n" +
                "       st.saleableqty, \n" +
                "       st.unSaleableQty, \n" +
                "       st.offerQty\n" +
                "FROM   m_product_master p \n" +
                "INNER JOIN m_product_batch_master pbm \n" +
                "               ON pbm.cmpcode = p.cmpcode \n" +
                "                  AND pbm.prodcode = p.prodcode \n" +
                "INNER JOIN m_product_uom_master um \n" +
                "              ON um.cmpcode = p.cmpcode \n" +
                "AND um.prodcode = p.prodcode \n" +
                "AND um.baseuom = 'Y' \n" +
                "AND um.defaultuom = 'Y' \n" +
                "INNER JOIN m_stockonhand st \n" +
                "              ON st.cmpcode = p.cmpcode \n" +
                "AND st.prodcode = p.prodcode \n" +
                "AND st.prodbatchcode = pbm.prodbatchcode \n" +
                "INNER JOIN t_batchtransferdetails ord \n" +
                "              ON ord.cmpcode = p.cmpcode \n" +
                "AND ord.prodcode = p.prodcode \n" +
                "AND ord.frombatchcode = pbm.prodbatchcode \n" +
                "AND ord.distrCode = st.distrCode \n" +
                "WHERE  p.cmpcode = ? AND pbm.distrcode = ?  AND  ord.batchTransferNo = ? AND ord.completeFlag = ? AND ord.uploadFlag = ? COLLATE nocase";

        // COLLATE nocase binds only to the last comparison, so only uploadFlag matches
        // case-insensitively; completeFlag and the other keys must match exactly.
        Cursor cursorProducts = sfaDB.getDb().rawQuery(getAppProductsFromDB, new String[]{cmpCode, distrCode, batchTransferNo, completeFlag, uploadFlag});
        HashMap<String, HashMap<String, Integer>> conversionMap = getAllProductUomMasterHashMap(sfaDB, "m_product_uom_master");

        if (cursorProducts != null && cursorProducts.getCount() > 0) {
            if (cursorProducts.moveToFirst()) {
                do {
                    newInventoryProductsVO = new OrderBookingVO();
                    newInventoryProductsVO.setCmpCodeOrderBookingVO(cursorProducts.getString(cursorProducts.getColumnIndex("cmpCode")));
                    newInventoryProductsVO.setDistrCodeOrderBookingVO(distrCode);
                    newInventoryProductsVO.setProdCode(cursorProducts.getString(cursorProducts.getColumnIndex("prodCode")));
                    newInventoryProductsVO.setProdName(cursorProducts.getString(cursorProducts.getColumnIndex("prodName")));
                    // The batch on the row is the source batch, so later stock and price reads
                    // refer to where the quantity leaves from.
                    newInventoryProductsVO.setProdBatchCode(cursorProducts.getString(cursorProducts.getColumnIndex("fromBatchCode")));
                    newInventoryProductsVO.setFromProdBatchCode(cursorProducts.getString(cursorProducts.getColumnIndex("fromBatchCode")));
                    newInventoryProductsVO.setToProdBatchCode(cursorProducts.getString(cursorProducts.getColumnIndex("toBatchCode")));
                    newInventoryProductsVO.setSellPrice(new BigDecimal(cursorProducts.getString(cursorProducts.getColumnIndex("SellPrice"))));
                    newInventoryProductsVO.setMrp(new BigDecimal(cursorProducts.getString(cursorProducts.getColumnIndex("MRP"))));
                    newInventoryProductsVO.setProductHierPathName(cursorProducts.getString(cursorProducts.getColumnIndex("productHierPathName")));
                    newInventoryProductsVO.setProductHierPath(cursorProducts.getString(cursorProducts.getColumnIndex("productHierPathCode")));
                    newInventoryProductsVO.setProdHierValName(cursorProducts.getString(cursorProducts.getColumnIndex("prodHierLastValCode")));
                    newInventoryProductsVO.setBaseUOM(cursorProducts.getString(cursorProducts.getColumnIndex("baseUom")));
                    // Here the map is built after the query opens, since its only use is inside
                    // the row loop.
                    newInventoryProductsVO.setConversionFactor(conversionMap.get(newInventoryProductsVO.getProdCode()));
                    newInventoryProductsVO.setQuantity(cursorProducts.getDouble(cursorProducts.getColumnIndex("qty")));
                    newInventoryProductsVO.setTotQty(cursorProducts.getInt(cursorProducts.getColumnIndex("transferQty")));
                    newInventoryProductsVO.setTotInvoiceQty(cursorProducts.getInt(cursorProducts.getColumnIndex("transferQty")));
                    newInventoryProductsVO.setUomId(cursorProducts.getString(cursorProducts.getColumnIndex("baseUom")));
                    newInventoryProductsVO.setStockType(cursorProducts.getString(cursorProducts.getColumnIndex("stockType")));
                    newInventoryProductsVO.setReasonCode(cursorProducts.getString(cursorProducts.getColumnIndex("ReasonCode")));
                    newInventoryProductsVO.setReasonName(cursorProducts.getString(cursorProducts.getColumnIndex("ReasonName")));

                    // The stock column to read depends on the transfer's stock type
                    String stockType = cursorProducts.getString(cursorProducts.getColumnIndex("stockType"));
                    String availQtyColumn = "";
                    // The stock type picks the quantity column: S reads availQty, U unSaleableQty,
                    // O offerQty, and any other code falls back to availQty. A null stockType
                    // throws here.
                    if (stockType.equalsIgnoreCase("S")) {
                        availQtyColumn = "availQty";
                    } else if (stockType.equalsIgnoreCase("U")) {
                        availQtyColumn = "unSaleableQty";
                    } else if (stockType.equalsIgnoreCase("O")) {
                        availQtyColumn = "offerQty";
                    } else {
                        availQtyColumn = "availQty";
                    }

                    Integer stockqty = 0;
                    if (availQtyColumn.equalsIgnoreCase("availQty")) {
                        stockqty = cursorProducts.getInt(cursorProducts.getColumnIndex(availQtyColumn));
                    } else if (availQtyColumn.equalsIgnoreCase("unSaleableQty")) {
                        stockqty = cursorProducts.getInt(cursorProducts.getColumnIndex(availQtyColumn));
                    } else if (availQtyColumn.equalsIgnoreCase("offerQty")) {
                        stockqty = cursorProducts.getInt(cursorProducts.getColumnIndex(availQtyColumn));
                    }
                    // Clamped after the column is chosen, so a negative offer or unsaleable
                    // quantity also shows as 0.
                    stockqty = (stockqty <= 0) ? 0 : stockqty;
                    newInventoryProductsVO.setStockInHand(stockqty);
                    newInventoryProductsVO.setAvailQty(stockqty);

                    // One extra lookup runs per row for the destination batch's price and stock.
                    // Its result is dereferenced, so it must not be null.
                    OrderBookingVO toProdData = getToBatchCodeData(sfaDB, cmpCode, distrCode, stockType,
                            cursorProducts.getString(cursorProducts.getColumnIndex("prodCode")),
                            cursorProducts.getString(cursorProducts.getColumnIndex("toBatchCode"))
                    );
                    newInventoryProductsVO.setToMrp(toProdData.getToMrp());
                    newInventoryProductsVO.setToSellPrice(toProdData.getToSellPrice());
                    newInventoryProductsVO.setToStockInHand(toProdData.getToStockInHand());

                    newInventoryProductsList.add(newInventoryProductsVO);
                } while (cursorProducts.moveToNext());
            }
        }
        if (cursorProducts != null) {
            cursorProducts.close();
        }
        return newInventoryProductsList;
    }

    /**
     * Rows are copied as stored, with no joins to product or stock tables.
     */
    public List<OrderBookingVO> getBatchTransferData(SFADatabase sfaDB, String cmpCode, String distrCode) {
        OrderBookingVO batchTransferData = null;
        List<OrderBookingVO> batchTransferDataList = new ArrayList<OrderBookingVO>();
        // Only completed rows not yet flagged as uploaded are returned, one VO per detail row.
        String getBatchTransferQuery = "SELECT * FROM t_batchtransferdetails WHERE cmpCode=? and distrCode=? and completeFlag='Y' " +
                "and uploadFlag='N'";
        Cursor cursorBatchTransfer = null;
        cursorBatchTransfer = sfaDB.getDb().rawQuery(getBatchTransferQuery, new String[]{cmpCode, distrCode});
        if (cursorBatchTransfer != null && cursorBatchTransfer.getCount() > 0) {
            if (cursorBatchTransfer.moveToFirst()) {
                do {
                    batchTransferData = new OrderBookingVO();
                    batchTransferData.setCmpCodeOrderBookingVO(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("cmpCode")));
                    // Only distrCode is trimmed, and a NULL distrCode throws here.
                    batchTransferData.setDistrCodeOrderBookingVO(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("distrCode")).trim());
                    batchTransferData.setGoDownCode(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("godownCode")));
                    batchTransferData.setBatchTransferNo(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("batchTransferNo")));
                    batchTransferData.setOrderDate(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("transferDt")));
                    batchTransferData.setStockType(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("stockType")));
                    batchTransferData.setProdCode(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("prodCode")));
                    batchTransferData.setFromProdBatchCode(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("fromBatchCode")));
                    batchTransferData.setToProdBatchCode(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("toBatchCode")));
                    batchTransferData.setTotInvoiceQty(cursorBatchTransfer.getInt(cursorBatchTransfer.getColumnIndex("transferQty")));
                    batchTransferData.setInputStr(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("inputStr")));
                    batchTransferData.setReasonCode(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("ReasonCode")));
                    batchTransferData.setReasonName(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("ReasonName")));
                    batchTransferData.setDocRefNo(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("docRefNo")));
                    batchTransferData.setRemarks(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("remarks")));
                    batchTransferDataList.add(batchTransferData);
                } while (cursorBatchTransfer.moveToNext());
            }
        }
        if (cursorBatchTransfer != null) {
            cursorBatchTransfer.close();
        }
        return batchTransferDataList;
    }

    /**
     * Returns the first transfer number for the given godown and flags.
     */
    public String getBatchTransferNo(SFADatabase sfaDB, String cmpCode, String distrCode, String godownCode, String completeFlag, String uploadFlag) {

        // The writable connection is opened before the query runs.
        sfaDB.openWritableDb();

        // An empty string means no matching transfer, and callers get "" rather than null.
        String batchTransferNo = "";
        // There is no ORDER BY, so with several matching rows the number returned comes from
        // whichever row SQLite yields first.
        String getBatchTransferQuery = "SELECT batchTransferNo FROM t_batchtransferdetails WHERE cmpCode=? and distrCode " +
                "=? and godownCode=? and completeFlag=? and uploadFlag=?";
        Cursor cursorBatchTransfer = sfaDB.getDb().rawQuery(getBatchTransferQuery, new String[]{cmpCode, distrCode,
                godownCode, completeFlag, uploadFlag});
        if (cursorBatchTransfer != null && cursorBatchTransfer.getCount() > 0) {
            if (cursorBatchTransfer.moveToFirst()) {
                batchTransferNo = cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("batchTransferNo"));
                cursorBatchTransfer.close();
                return batchTransferNo;
            }
        }
        if (cursorBatchTransfer != null) {
            cursorBatchTransfer.close();
        }
        sfaDB.closeDb();
        return batchTransferNo;
    }

    /**
     * This class reads invoice, collection and bill-adjustment rows from the local database. The
     * cmpCode and distrCode fields are used only by getBilledProductsFromDataBase. The other methods
     * take these codes as parameters that shadow the fields.
     */
    /**
     * The cmpCode and distrCode parameters shadow the fields, so the passed values, not the
     * helper's own, filter the rows.
     */
    public List<PendingCollection> getBillAdjustmentDetail(SFADatabase objDb, String cmpCode, String distrCode)
    {
        List<PendingCollection> objList = new ArrayList<>();
        // Only rows with uploadFlag "N", meaning not yet uploaded, are read.
        Cursor cursor = objDb.getDb().rawQuery("SELECT *\nFROM t_billadjustment\nWHERE cmpCode=?\n AND distrCode=?\n AND uploadFlag=?", new String[]{cmpCode, distrCode, "N"});
        // The cursor starts before the first row, so moveToNext in the loop visits every row. An
        // empty result returns an empty list.
        if (cursor != null && cursor.getCount() > 0)
        {
            while (cursor.moveToNext())
            {
                PendingCollection pendingCollection = new PendingCollection();
                pendingCollection.setCollectionNo(cursor.getString(cursor.getColumnIndex("collectionNo")));
                pendingCollection.setCollectionMode(cursor.getString(cursor.getColumnIndex("collectionMode")));
                pendingCollection.setAdjustmentMode(cursor.getString(cursor.getColumnIndex("adjustmentMode")));
                pendingCollection.setBillNo(cursor.getString(cursor.getColumnIndex("adjustRefNo")));
                pendingCollection.setAdjustDt(cursor.getString(cursor.getColumnIndex("adjustmentDt")));
                // Amount and balance are read as doubles, so a NULL column becomes 0.
                pendingCollection.setAdjustAmount(cursor.getDouble(cursor.getColumnIndex("adjustmentAmt")));
                pendingCollection.setAdjustBalance(cursor.getDouble(cursor.getColumnIndex("adjustBalance")));
                objList.add(pendingCollection);
            }
        }
        closeCursor(cursor);
        // The database is closed before returning, so a caller must reopen it before issuing
        // further queries through objDb.
        objDb.closeDb();
        return objList;
    }

    public OrderBookingVO getBillSummaryFromInvoiceHeader(BaseDB objDb, String cmpCode, String distrCode, String salMan, String rCode, String customerCode, String invoiceNo)
    {
        // The database is opened here but never closed. The caller owns closing it.
        objDb.openWritableDb();
        OrderBookingVO objVO = new OrderBookingVO();
        try
        {
            // GROUP BY invoiceNo yields one row per invoice. Even with several rows, the loop
            // overwrites the same object, so the last row wins.
            Cursor cursor = objDb.getDb().rawQuery("SELECT invoiceDt,\n       totTaxAmt,\n       totDeduction,\n       totGrossAmt,\n       totDBDiscAmt,\n       totCashDiscAmt,\n       roundOffAmt,\n       totNetAmt\nFROM t_invoiceheader\nWHERE cmpCode=?\n AND distrCode=?\n AND salesmanCode=?\n AND routeCode=?\n AND customerCode=?\n AND invoiceNo=?\nGROUP BY invoiceNo", new String[]{cmpCode, distrCode, salMan, rCode, customerCode, invoiceNo});
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst())
            {
                do
                {
                    objVO.setTax(cursor.getDouble(cursor.getColumnIndex("totTaxAmt")));
                    // new BigDecimal(String) throws on a NULL or non-numeric column. The catch
                    // below then returns objVO with only the fields set before the failure.
                    objVO.setNetAmount(new BigDecimal(cursor.getString(cursor.getColumnIndex("totNetAmt"))));
                    objVO.setSchemeAmount(new BigDecimal(cursor.getString(cursor.getColumnIndex("totDeduction"))));
                    objVO.setTotGrossAmt(new BigDecimal(cursor.getString(cursor.getColumnIndex("totGrossAmt"))));
                    objVO.setDbDiscountAmt(cursor.getDouble(cursor.getColumnIndex("totDBDiscAmt")));
                    objVO.setRoundOffAmt(cursor.getDouble(cursor.getColumnIndex("roundOffAmt")));
                    objVO.setCashDiscAmt(new BigDecimal(cursor.getString(cursor.getColumnIndex("totCashDiscAmt"))));
                }
                while (cursor.moveToNext());
            }
            if (cursor != null)
            {
                cursor.close();
            }
        }
        catch (Exception err)
        {
            String message = "getBillSummaryFromInvoiceHeader: " + err.getMessage();
        }
        return objVO;
    }

    public List<OrderBookingVO> getBilledProductsFromDataBase(SFADatabase objDb, String salesManCode, String routeCode, String rtrCode, String invoiceNo, String flag, String deliverMode)
    {
        List<OrderBookingVO> objList = new ArrayList<>();

        // Every INNER JOIN drops a billed line that lacks its partner row. That means a batch row
        // passing the liquidation clause, a UOM row flagged both base and default, a stock row for
        // that batch, and an invoice line. The LEFT JOIN keeps lines with no contract price,
        // leaving cpRefCode NULL. The subquery takes only the latest FromDate per product for this
        // customer. COLLATE nocase applies only to the uploadFlag comparison.
        String query = "SELECT tProdMasterBilledProds.cmpCode,tProdMasterBilledProds.prodcode, \n       tProdsBatchMasterBilledProds.prodbatchcode, \n       tProdMasterBilledProds.prodname, \n       tProdMasterBilledProds.producthierpathname,\n       tProdMasterBilledProds.prodhierlastvalcode,\n       tProdMasterBilledProds.prodWgtType, \n       tProdMasterBilledProds.prodNetWgt, \n       tProdMasterBilledProds.prodGrossWgt, \n       tProdMasterBilledProds.productHierPathCode,\n       tUomMasterBilledProds.uomcode AS baseUom,\n       tProdsBatchMasterBilledProds.sellprice, \n       tProdsBatchMasterBilledProds.purchaseprice, \n       tProdsBatchMasterBilledProds.mrp, \n       tProdsBatchMasterBilledProds.expiryDate, \n       inv.totalOrdQty, \n       inv.totalInvoiceQty, \n       inv.freeQty, \n       inv.invoiceQty1, \n       inv.uomCode1, \n       inv.invoiceQty2, \n       inv.uomCode2, \n       inv.actualSellRate, \n       inv.grossAmt, \n       inv.dBDiscAmt, \n       inv.dBDiscPerc, \n       inv.inputStr, \n       inv.parentProdCode, \n       inv.freeProdParentProdBatchCode, \n       inv.parentProdBatchCode, \n       inv.netAmt, \n       inv.billingBatchAssigningStatus, \n       inv.sellRate as editRate, \n       st.availQty AS loadstock,\n       st.saleableqty,\n       tCpBilledProds.cpRefCode \nFROM   m_product_master tProdMasterBilledProds \nINNER JOIN m_product_batch_master tProdsBatchMasterBilledProds \n               ON tProdsBatchMasterBilledProds.cmpcode = tProdMasterBilledProds.cmpcode \n                  AND tProdsBatchMasterBilledProds.prodcode = tProdMasterBilledProds.prodcode \n"
                + this.getLiquidationBatchWhereClauseBasedOnOrderType(objDb, "tProdsBatchMasterBilledProds", deliverMode)
                + "INNER JOIN m_product_uom_master tUomMasterBilledProds \n              ON tUomMasterBilledProds.cmpcode = tProdMasterBilledProds.cmpcode \nAND tUomMasterBilledProds.prodcode = tProdMasterBilledProds.prodcode \nAND tUomMasterBilledProds.baseuom = 'Y' \nAND tUomMasterBilledProds.defaultuom = 'Y' \nINNER JOIN m_stockonhand st \n              ON st.cmpcode = tProdMasterBilledProds.cmpcode \nAND st.prodcode = tProdMasterBilledProds.prodcode \nAND st.prodbatchcode = tProdsBatchMasterBilledProds.prodbatchcode \nINNER JOIN t_invoicedetails inv \n              ON inv.cmpcode = tProdMasterBilledProds.cmpcode \nAND inv.prodcode = tProdMasterBilledProds.prodcode \nAND inv.prodbatchcode = tProdsBatchMasterBilledProds.prodbatchcode \nLEFT JOIN (SELECT distinct tTmp1BilledProds.CmpCode,\n                           tTmp1BilledProds.DistrCode,\n                           tTmp1BilledProds.cpRefCode,\n                           tTmp1BilledProds.CustomerCode,\n                           tTmp1BilledProds.ProdCode\n                    FROM (SELECT CmpCode, DistrCode, CustomerCode, ProdCode, MAX(FromDate) AS FromDate\n                          FROM m_contractpricing_new\n                          WHERE CmpCode = ?\n                            AND DistrCode = ?\n                            AND CustomerCode = ?\n                          GROUP BY cmpCode, distrCode, customerCode, prodCode) tmp\n                             INNER JOIN m_contractpricing_new tTmp1BilledProds\n                                        ON tmp.CmpCode = tTmp1BilledProds.CmpCode\n                                            AND tmp.DistrCode = tTmp1BilledProds.DistrCode\n                                            AND tmp.CustomerCode = tTmp1BilledProds.CustomerCode\n                                            AND tmp.ProdCode = tTmp1BilledProds.ProdCode\n                                            AND tmp.FromDate = tTmp1BilledProds.FromDate) tCpBilledProds\n                   ON tCpBilledProds.cmpCode = tProdMasterBilledProds.cmpcode\n                       AND tCpBilledProds.prodCode = tProdMasterBilledProds.prodcode\nWHERE  inv.cmpcode = ? \n       AND inv.distrcode = ?  and inv.salesmanCode=? and inv.routeCode=? and inv.customerCode=? and inv.invoiceNo=? and completeFlag=? and inv.uploadFlag='N' COLLATE nocase";

        HashMap<String, HashMap<String, Integer>> uomMasterHashMap = getAllProductUomMasterHashMap(objDb, "m_product_uom_master");

        // The first three values bind the contract-pricing subquery (company, distributor,
        // customer), and the next seven bind the outer WHERE in order. Company and distributor
        // come from this helper's fields, not from arguments. If the batch clause spliced in above
        // ever adds placeholders, its values must be inserted here at the matching position.
        Cursor cursor = objDb.getDb().rawQuery(query, new String[]{this.cmpCode, distrCode, rtrCode, this.cmpCode, distrCode, salesManCode, routeCode, rtrCode, invoiceNo, flag});

        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst())
        {
            do
            {
                OrderBookingVO objOrderVO = new OrderBookingVO();
                objOrderVO.setCmpCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("cmpCode")));
                // The distributor comes from the field and the retailer from the argument, not
                // from the row.
                objOrderVO.setDistrCodeOrderBookingVO(this.distrCode);
                objOrderVO.setRetailerCode(rtrCode);
                objOrderVO.setProdBatchCode(cursor.getString(cursor.getColumnIndex("ProdBatchCode")));
                objOrderVO.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")));
                objOrderVO.setParentProdCode(cursor.getString(cursor.getColumnIndex("parentProdCode")));
                objOrderVO.setFreeProdParentProdCode(cursor.getString(cursor.getColumnIndex("freeProdParentProdBatchCode")));
                objOrderVO.setParentProdBatchCode(cursor.getString(cursor.getColumnIndex("parentProdBatchCode")));
                objOrderVO.setProdName(cursor.getString(cursor.getColumnIndex("prodName")));
                objOrderVO.setSellPrice(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("SellPrice"))));
                objOrderVO.setMrp(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("MRP"))));
                // purchasePrice is read as text and parsed, so it must be a non-null numeric
                // string. parseDouble throws on NULL or bad text, and nothing in this method
                // catches it.
                objOrderVO.setPurchasePrice(Globals.checkDoubleNull(Double.parseDouble(cursor.getString(cursor.getColumnIndex("purchasePrice")))));
                objOrderVO.setProductHierPathName(cursor.getString(cursor.getColumnIndex("productHierPathName")));
                objOrderVO.setProductHierPath(cursor.getString(cursor.getColumnIndex("productHierPathCode")));
                objOrderVO.setProdHierValName(cursor.getString(cursor.getColumnIndex("prodHierLastValCode")));
                objOrderVO.setBaseUOM(cursor.getString(cursor.getColumnIndex("baseUom")));
                // Stock is read three times from the same column. The two getInt calls drop any
                // fractional part, while the getDouble keeps it.
                objOrderVO.setStockInHand(cursor.getInt(cursor.getColumnIndex("loadstock")));
                objOrderVO.setAvailQty(cursor.getInt(cursor.getColumnIndex("loadstock")));
                objOrderVO.setStockCheckQty(cursor.getDouble(cursor.getColumnIndex("loadstock")));
                objOrderVO.setTotOrderQty(cursor.getInt(cursor.getColumnIndex("totalOrdQty")));
                objOrderVO.setTotInvoiceQty(cursor.getInt(cursor.getColumnIndex("totalInvoiceQty")));
                objOrderVO.setFreeQty(cursor.getInt(cursor.getColumnIndex("freeQty")));
                objOrderVO.setQuantity(cursor.getInt(cursor.getColumnIndex("invoiceQty1")));
                objOrderVO.setQuantity2(cursor.getInt(cursor.getColumnIndex("invoiceQty2")));
                objOrderVO.setUomId(cursor.getString(cursor.getColumnIndex("uomCode1")));
                objOrderVO.setUomId2(cursor.getString(cursor.getColumnIndex("uomCode2")));
                objOrderVO.setlGrossAmt(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("grossAmt"))));
                objOrderVO.setDbDiscountAmt(cursor.getDouble(cursor.getColumnIndex("dbDiscAmt")));
                objOrderVO.setDbDiscountPerc(cursor.getDouble(cursor.getColumnIndex("dbDiscPerc")));
                objOrderVO.setActualSellRate(cursor.getDouble(cursor.getColumnIndex("actualSellRate")));
                objOrderVO.setInputStr(cursor.getString(cursor.getColumnIndex("inputStr")));
                objOrderVO.setNetAmount(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("netAmt"))));
                objOrderVO.setEditRate(cursor.getDouble(cursor.getColumnIndex("editRate")));
                objOrderVO.setWeightType(cursor.getString(cursor.getColumnIndex("prodWgtType")));
                objOrderVO.setNetWeight(cursor.getDouble(cursor.getColumnIndex("prodNetWgt")));
                objOrderVO.setGrossWeight(cursor.getDouble(cursor.getColumnIndex("prodGrossWgt")));
                // The map is keyed by product code. A product missing from it gets a null
                // conversion factor.
                objOrderVO.setConversionFactor(uomMasterHashMap.get(objOrderVO.getProdCode()));
                objOrderVO.setTotQty(cursor.getInt(cursor.getColumnIndex("totalInvoiceQty")));
                // Order value and primary-discount order value both start from the line's gross
                // amount.
                objOrderVO.setOrderValue(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("grossAmt"))));
                objOrderVO.setPrimDiscOrderValue(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("grossAmt"))));
                // cpRefCode is NULL when the customer has no contract price for the product, and
                // checkNull normalises it before storing.
                objOrderVO.setCpRefCode(Globals.checkNull(cursor.getString(cursor.getColumnIndex("cpRefCode"))));
                // The contract actual sell price starts as the batch sell price, before the
                // contract-rate step below.
                objOrderVO.setCpActualSellPrice(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("SellPrice"))));
                objOrderVO.setExpiryDate(cursor.getString(cursor.getColumnIndex("expiryDate")));
                objOrderVO.setProdBatchAssignStatus(cursor.getString(cursor.getColumnIndex("billingBatchAssigningStatus")));

                // This runs on the fully populated object and its return value is ignored, so any
                // result reaches the caller only through objOrderVO.
                OrderSupportUtil.getInstance().getCpModifiedSellRate(objOrderVO);

                objList.add(objOrderVO);
            }
            while (cursor.moveToNext());
        }
        if (cursor != null)
        {
            cursor.close();
        }

        return objList;
    }

    public List<OrderBookingVO> getBillingInvoiceDetails(BaseDB objDb, String cmpCode, String distrCode, String invoiceNo)
    {
        objDb.openWritableDb();
        List<OrderBookingVO> objList = new ArrayList<>();
        try
        {
            // The filter is only company, distributor and invoice number, with no upload-flag,
            // salesman or route filter. Every line of that invoice number is returned.
            Cursor cursor = objDb.getDb().rawQuery("SELECT cmpCode,\n       distrCode,\n       salesmanCode,\n       routeCode,\n       customerCode,\n       invoiceNo,\n       prodCode,\n       ProdBatchCode,\n       totalInvoiceQty \nFROM t_invoicedetails WHERE cmpCode = ? AND distrCode = ? AND invoiceNo = ?", new String[]{cmpCode, distrCode, invoiceNo});
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst())
            {
                do
                {
                    OrderBookingVO objOrderBookingVO = new OrderBookingVO();
                    objOrderBookingVO.setCmpCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("cmpCode")));
                    objOrderBookingVO.setDistrCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("distrCode")));
                    objOrderBookingVO.setSalesmanCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("salesmanCode")));
                    objOrderBookingVO.setRouteCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("routeCode")));
                    objOrderBookingVO.setRetailerCode(cursor.getString(cursor.getColumnIndex("customerCode")));
                    objOrderBookingVO.setInvoiceNoOrderBookingVO(cursor.getString(cursor.getColumnIndex("invoiceNo")));
                    objOrderBookingVO.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")));
                    objOrderBookingVO.setProdBatchCode(cursor.getString(cursor.getColumnIndex("ProdBatchCode")));
                    objOrderBookingVO.setTotInvoiceQty(cursor.getInt(cursor.getColumnIndex("totalInvoiceQty")));
                    objList.add(objOrderBookingVO);
                }
                while (cursor.moveToNext());
            }
            if (cursor != null)
            {
                cursor.close();
            }
        }
        catch (Exception err)
        {
            String message = "getBillingInvoiceDetails: " + err.getMessage();
        }
        return objList;
    }

    public List<CollectionVO> getCollectionList(SFADatabase objDb, String cmpCode, String distrCode)
    {
        List<CollectionVO> objList = new ArrayList<>();
        // Only collections still flagged "N" for upload are listed. An empty result yields an
        // empty list, never null.
        Cursor cursor = objDb.getDb().rawQuery("SELECT *\nFROM t_collection\nWHERE cmpCode= ?\n AND distrCode=?\n AND uploadFlag=?", new String[]{cmpCode, distrCode, "N"});
        if (cursor != null && cursor.getCount() > 0)
        {
            while (cursor.moveToNext())
            {
                CollectionVO objCollectionVO = new CollectionVO();
                objCollectionVO.setCollectionNo(cursor.getString(cursor.getColumnIndex("collectionNo")));
                objCollectionVO.setMode(cursor.getString(cursor.getColumnIndex("collectionMode")));
                objCollectionVO.setSalesmanCode(cursor.getString(cursor.getColumnIndex("salesmanCode")));
                objCollectionVO.setRouteCode(cursor.getString(cursor.getColumnIndex("routeCode")));
                objCollectionVO.setRetailerCode(cursor.getString(cursor.getColumnIndex("customerCode")));
                objCollectionVO.setCollectionDate(cursor.getString(cursor.getColumnIndex("collectionDt")));
                // getInt drops any fractional part of collectionAmt, unlike the string reads used
                // for the adjustment amounts below.
                objCollectionVO.setAmount(cursor.getInt(cursor.getColumnIndex("collectionAmt")));
                objCollectionVO.setBillAdjAmt(cursor.getString(cursor.getColumnIndex("billAdjAmt")));
                objCollectionVO.setCrDbAdjAmt(cursor.getString(cursor.getColumnIndex("crDbAdjAmt")));
                objCollectionVO.setCancelledStatus(cursor.getString(cursor.getColumnIndex("cancelledStatus")));
                objCollectionVO.setCheque(cursor.getString(cursor.getColumnIndex("instrumentNo")));
                objCollectionVO.setDate(cursor.getString(cursor.getColumnIndex("instrumentDt")));
                objCollectionVO.setBankName(cursor.getString(cursor.getColumnIndex("rtrBankName")));
                objCollectionVO.setBankCode(cursor.getString(cursor.getColumnIndex("rtrBankCode")));
                objCollectionVO.setBankBranchCode(cursor.getString(cursor.getColumnIndex("rtrBankBrCode")));
                objCollectionVO.setDistrBankName(cursor.getString(cursor.getColumnIndex("distrBankName")));
                objCollectionVO.setDistrBankCode(cursor.getString(cursor.getColumnIndex("distrBankCode")));
                objCollectionVO.setDistrBankBrCode(cursor.getString(cursor.getColumnIndex("distrBankBrCode")));
                objCollectionVO.setCollectionType(cursor.getString(cursor.getColumnIndex("collectionType")));
                objCollectionVO.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));
                objList.add(objCollectionVO);
            }
        }
        closeCursor(cursor);
        // As in getBillAdjustmentDetail, the database is closed here, so the caller must reopen it
        // for further use.
        objDb.closeDb();
        return objList;
    }

    public String getCollectionNo(SFADatabase objDb, String tableName, String cmpCode, String distrCode, String salesManCode, String rCode)
    {
        String query = OrderBookingQueryHelper.getQueryInvoiceNumber(tableName);
        Cursor cursor = null;
        // Only t_collection gets a cursor. Any other table name leaves it null, and the method
        // returns "".
        if (tableName.equalsIgnoreCase("t_collection"))
        {
            // These five values must follow the placeholder order of the query built for
            // t_collection, and "N" limits the lookup to rows not yet uploaded.
            cursor = objDb.getDb().rawQuery(query, new String[]{cmpCode, distrCode, salesManCode, rCode, "N"});
        }
        // The method returns "" when no row matches. Callers cannot tell that apart from an
        // unsupported table name.
        String collectionNo = cursor != null && cursor.getCount() > 0 && cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("collectionNo")) : "";
        if (cursor != null)
        {
            cursor.close();
        }
        return collectionNo;
    }

    /**
     * Reads order booking, pricing, UOM, collection, return, godown, debit/credit and invoice data
     * from the local SQLite tables into value objects.
     */
    // Returns the contract pricing rows with the latest FromDate for the given product.
    public List<OrderBookingVO> getContractPricing(SFADatabase db, String cmpCode, String distrCode, String customerCode, String prodCode, String cpRefCode) {

        List<OrderBookingVO> cpArray = new ArrayList<>();
        // The inner query picks the latest FromDate among rows with the given cpRefCode. The join
        // back matches only company, distributor, customer, product and date, so every row on that
        // date is returned, whatever its cpRefCode.
        Cursor cursor = db.getDb().rawQuery("SELECT tmp1.CmpCode,\n" +
                "                           tmp1.DistrCode,\n" +
                "                           tmp1.cpRefCode,\n" +
                "                           tmp1.CustomerCode,\n" +
                "                           tmp1.ProdCode,\n" +
                "                           tmp1.discType,\n" +
                "                           tmp1.applyOn,\n" +
                "                           tmp1.fromDate,\n" +
                "                           tmp1.discPer,\n" +
                "                           tmp1.flatAmt,\n" +
                "                           tmp1.splPrice,\n" +
                "                           tmp1.splPriceWithTax,\n" +
                "                           tmp1.netRate,\n" +
                "                           tmp1.mrp\n" +
                "                    FROM (SELECT CmpCode, DistrCode, CustomerCode, ProdCode, MAX(FromDate) AS FromDate\n" +
                "                          FROM m_contractpricing_new\n" +
                "                          WHERE CmpCode = ?\n" +
                "                            AND DistrCode = ?\n" +
                "                            AND CustomerCode = ?\n" +
                "                            AND prodCode = ?\n" +
                "                            AND cpRefCode = ?\n" +
                "                          GROUP BY cmpCode, distrCode, customerCode, prodCode) tmp\n" +
                "                             INNER JOIN m_contractpricing_new tmp1\n" +
                "                                        ON tmp.CmpCode = tmp1.CmpCode\n" +
                "                                            AND tmp.DistrCode = tmp1.DistrCode\n" +
                "                                            AND tmp.CustomerCode = tmp1.CustomerCode\n" +
                "                                            AND tmp.ProdCode = tmp1.ProdCode\n" +
                "                                            AND tmp.FromDate = tmp1.FromDate", new String[]{cmpCode, distrCode, customerCode, prodCode, cpRefCode});

        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    OrderBookingVO orderBookingRequestInfoVO = new OrderBookingVO();
                    orderBookingRequestInfoVO.setCmpCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("cmpCode")));
                    orderBookingRequestInfoVO.setDistrCodeOrderBookingVO(distrCode);
                    orderBookingRequestInfoVO.setRetailerCode(customerCode);
                    orderBookingRequestInfoVO.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")));
                    orderBookingRequestInfoVO.setCpRefCode(Globals.checkNull(cursor.getString(cursor.getColumnIndex("cpRefCode"))));
                    orderBookingRequestInfoVO.setCpDiscType(Globals.checkNull(cursor.getString(cursor.getColumnIndex("discType"))));
                    orderBookingRequestInfoVO.setCpApplyOn(Globals.checkNull(cursor.getString(cursor.getColumnIndex("applyOn"))));
                    // Each amount is passed through checkNull with "0.0" as its second argument
                    // and then parsed. Stored text that is not a number makes parseDouble throw.
                    orderBookingRequestInfoVO.setCpDiscPerc(Globals.checkDoubleNull(Double.parseDouble(Globals.checkNull(cursor.getString(cursor.getColumnIndex("discPer")), "0.0"))));
                    orderBookingRequestInfoVO.setCpFlatAmt(Globals.checkDoubleNull(Double.parseDouble(Globals.checkNull(cursor.getString(cursor.getColumnIndex("flatAmt")), "0.0"))));
                    orderBookingRequestInfoVO.setCpSplPrice(Globals.checkDoubleNull(Double.parseDouble(Globals.checkNull(cursor.getString(cursor.getColumnIndex("splPrice")), "0.0"))));
                    // The with-tax special price stays as text and is not parsed like the other
                    // amounts.
                    orderBookingRequestInfoVO.setCpSplPriceWithTax(Globals.checkNull(cursor.getString(cursor.getColumnIndex("splPriceWithTax"))));
                    orderBookingRequestInfoVO.setCpNetRate(Globals.checkDoubleNull(Double.parseDouble(Globals.checkNull(cursor.getString(cursor.getColumnIndex("netRate")), "0.0"))));
                    orderBookingRequestInfoVO.setCpMrp(Globals.checkDoubleNull(Double.parseDouble(Globals.checkNull(cursor.getString(cursor.getColumnIndex("mrp")), "0.0"))));

                    cpArray.add(orderBookingRequestInfoVO);
                } while (cursor.moveToNext());
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        return cpArray;
    }

    /**
     * Maps each UOM code to its conversion factor for the product. The UOM code and the product
     * are bound as the parameters.
     */
    public HashMap<String, Integer> getConversionFactor(SFADatabase db, String uomCode, String prodCode) {

        HashMap<String, Integer> convFactorArray = new HashMap<>();

        SQLiteDatabase readableDatabase = db.getReadableDatabase();
        Cursor cursor = null;
        try {

            cursor = readableDatabase.rawQuery(OrderBookingQueryHelper.getQueryUOMConversionFactor(), new String[]{uomCode, prodCode});
            // The column indices are looked up once before the loop and reused for every row.
            int UOMCodeIndex = cursor.getColumnIndex("uomCode");
            int ConversionfactorIndex = cursor.getColumnIndex("conversionFactor");

            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        // A repeated uomCode keeps the factor of the last row read. Factor text
                        // that Integer.valueOf cannot parse throws. The catch below then ends the
                        // loop, and the method returns the entries gathered up to that row.
                        convFactorArray.put(cursor.getString(UOMCodeIndex), Integer.valueOf(cursor.getString(ConversionfactorIndex)));

                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return convFactorArray;
    }

    public double getConversionUomValue(SFADatabase db, double qty, String uomCode, String prodCode) {
        Cursor cursor = db.getDb().rawQuery("SELECT conversionFactor from m_product_uom_master where " +
                "   cmpCode = ? \n" +
                " AND prodCode = ? and uomCode = ?", new String[]{cmpCode, prodCode, uomCode});
        int conversionFactor = 1;
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                conversionFactor = cursor.getInt(
                        cursor.getColumnIndex("conversionFactor")
                );
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        // With no matching UOM row the factor stays 1 and qty comes back unchanged. Only the first
        // row is used; for example, qty 2.5 with a factor of 12 gives 30.0.
        return qty * conversionFactor;

    }

    /**
     * loginName is bound as the salesman code. Exceptions propagate to the caller, and the finally
     * block still closes the cursor.
     */
    public List<PendingCollection> getCustomerCollectionAmount(SFADatabase db, String
            cmpCode, String distrCode, String loginName, String customerCode) {
        List<PendingCollection> collectionVOList = new ArrayList<>();
        Cursor cursor = null;

        try {
            cursor = db.getDb().rawQuery("SELECT invoiceNo, invoiceDt, balanceOS from m_pendingBills where cmpCode = ?" +
                    " and distrCode = ? and salesmanCode = ? and customerCode = ?", new String[]{cmpCode, distrCode, loginName, customerCode});
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        PendingCollection collectionVO = new PendingCollection();
                        collectionVO.setBillDate(cursor.getString(cursor.getColumnIndex("invoiceDt")));
                        collectionVO.setBillNo(cursor.getString(cursor.getColumnIndex("invoiceNo")));
                        collectionVO.setPendingAmount(cursor.getDouble(cursor.getColumnIndex("balanceOS")));
                        collectionVOList.add(collectionVO);
                    } while (cursor.moveToNext());
                }

            }
        } finally {
            closeCursor(cursor);
        }
        return collectionVOList;
    }

    /**
     * Loads only purchase order rows whose upload flag is still 'N'.
     */
    public Map<String, OrderBookingVO> getEditablePOData(SFADatabase db) {
        Map<String,OrderBookingVO> orderBookingVOMap = new HashMap<>();
        String query = "SELECT * FROM t_purchaseOrderBooking WHERE upload = 'N'";

        Cursor cursor = db.getDb().rawQuery(query, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    OrderBookingVO vo = new OrderBookingVO();
                    vo.setProdBatchCode(cursor.getString(cursor.getColumnIndex("BatchCode")));
                    vo.setProdCode(cursor.getString(cursor.getColumnIndex("ProdCode")));
                    // Every numeric column here is read as text and parsed. A null makes
                    // parseDouble throw NullPointerException and non-numeric text throws
                    // NumberFormatException; either one aborts the whole load.
                    vo.setQuantity(Double.parseDouble(cursor.getString(cursor.getColumnIndex("OrderQty"))));
                    vo.setMrp(BigDecimal.valueOf(Double.parseDouble(cursor.getString(cursor.getColumnIndex("MRP")))));

                    vo.setPurchasePrice(Double.parseDouble(cursor.getString(cursor.getColumnIndex("purchasePrice"))));

                    vo.setRemarks(cursor.getString(cursor.getColumnIndex("Remarks")));
                    vo.setOrderValue(BigDecimal.valueOf(Double.parseDouble(cursor.getString(cursor.getColumnIndex("OrderValue")))));
                    vo.setUomId(cursor.getString(cursor.getColumnIndex("uomId")));
                    vo.setBaseUOM(cursor.getString(cursor.getColumnIndex("baseUom")));
                    vo.setSchemeAmount(BigDecimal.valueOf(Double.parseDouble(cursor.getString(cursor.getColumnIndex("schemeAmount")))));
                    // The VO's total amount is filled from the netAmount column and its net amount
                    // from the grossAmount column; keep this pairing in step with the columns the
                    // VO fields are compared against.
                    vo.setTotalAmount(BigDecimal.valueOf(Double.parseDouble(cursor.getString(cursor.getColumnIndex("netAmount")))));

                    vo.setNetAmount(BigDecimal.valueOf(Double.parseDouble(cursor.getString(cursor.getColumnIndex("grossAmount")))));

                    vo.setCgstperc(Double.parseDouble(cursor.getString(cursor.getColumnIndex("CGSTPerc"))));
                    vo.setCgstvalue(BigDecimal.valueOf(Double.parseDouble(cursor.getString(cursor.getColumnIndex("CGSTValue")))));
                    vo.setSgstPerc(Double.parseDouble(cursor.getString(cursor.getColumnIndex("SGSTPerc"))));
                    vo.setSgstValue(BigDecimal.valueOf(Double.parseDouble(cursor.getString(cursor.getColumnIndex("SGSTValue")))));
                    vo.setIgstPerc(Double.parseDouble(cursor.getString(cursor.getColumnIndex("IGSTPerc"))));
                    vo.setIgstvalue(BigDecimal.valueOf(Double.parseDouble(cursor.getString(cursor.getColumnIndex("IGSTValue")))));
                    vo.setUtgstPerc(Double.parseDouble(cursor.getString(cursor.getColumnIndex("UTGSTPerc"))));
                    vo.setUtgstValue(BigDecimal.valueOf(Double.parseDouble(cursor.getString(cursor.getColumnIndex("UTGSTValue")))));
                    vo.setTaxCode(cursor.getString(cursor.getColumnIndex("taxCode")));
                    vo.setOrderValue(BigDecimal.valueOf(Double.parseDouble(cursor.getString(cursor.getColumnIndex("OrderValue")))));
                    // TotQty takes the row's conversionFactor, not an ordered quantity.
                    vo.setTotQty(cursor.getInt(cursor.getColumnIndex("conversionFactor")));
                    vo.setBaseUOM(cursor.getString(cursor.getColumnIndex("baseUom")));
                    vo.setLobCode(cursor.getInt(cursor.getColumnIndex("lobCode")));

                    // Rows are keyed by ProdCode, so when several pending rows share a product,
                    // the last row the cursor returns replaces the earlier ones.
                    orderBookingVOMap.put(cursor.getString(cursor.getColumnIndex("ProdCode")),vo);
                } while (cursor.moveToNext());
            }

        }

        if (cursor != null) {
            cursor.close();
        }
        return orderBookingVOMap;
    }

    public List<SalesReturnVO> getExistingReturns(SFADatabase db, String distrCode, String salesmanCode, String routeCode,
                                                  String customerCode, String completeFlag) {

        List<SalesReturnVO> existingReturnVOList = new ArrayList<>();
        // The inner joins drop any return line whose product or product-and-batch pair is not in
        // the masters. The reasons join adds no selected column, because the reason code and name
        // come from the detail row. DISTINCT collapses detail rows that are identical in every
        // selected column.
        String query = "SELECT Distinct sh.customerCode,\n" +
                "                sd.prodCode,\n" +
                "                b.ProdBatchCode,\n" +
                "                sd.returnQty,\n" +
                "                sd.returnAmt,\n" +
                "                p.hsnCode,\n" +
                "                p.ProdShortName,\n" +
                "                sd.image,\n" +
                "                sd.prodName,\n" +
                "                sd.ReasonCode,\n" +
                "                sd.ReasonName,\n" +
                "                sd.mrp,\n" +
                "                sd.stockType,\n" +
                "                sd.batchDetail,\n" +
                "                sd.salesReturnNo,\n" +
                "                sh.remarks,\n" +
                "                b.Sellprice\n" +
                "FROM t_salesreturnheader sh\n" +
                "INNER JOIN t_salesreturndetails sd ON sh.salesReturnNo = sd.salesReturnNo\n" +
                "INNER JOIN m_product_master p ON sd.prodCode=p.prodCode\n" +
                "INNER JOIN m_product_batch_master b ON p.prodCode=b.prodCode\n" +
                "AND sd.prodbatchCode = b.prodbatchCode\n" +
                "LEFT JOIN m_Reasons r ON sd.reasonCode=r.reasonCode\n" +
                "WHERE sh.distrCode = ?\n" +
                "  AND sh.salesmanCode = ?\n" +
                "  AND sh.routeCode = ?\n" +
                "  AND sh.customerCode = ?\n" +
                "  AND sh.uploadFlag = ?\n" +
                "  AND sh.completeFlag = ?";
        Cursor cursor = db.getDb().
                rawQuery(query, new String[]{distrCode, salesmanCode, routeCode, customerCode, "N", completeFlag});
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    SalesReturnVO returnVO = new SalesReturnVO();
                    returnVO.setProdBatchCode(cursor.getString(cursor.getColumnIndex("ProdBatchCode")));
                    returnVO.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")));
                    returnVO.setHsnCode(cursor.getString(cursor.getColumnIndex("hsnCode")));

                    returnVO.setProdName(cursor.getString(cursor.getColumnIndex("prodName")));
                    returnVO.setProdShortName(cursor.getString(cursor.getColumnIndex("ProdShortName")));

                    returnVO.setReasonCode(cursor.getString(cursor.getColumnIndex("ReasonCode")));
                    returnVO.setReasonName(cursor.getString(cursor.getColumnIndex("ReasonName")));
                    returnVO.setRetlrCode(cursor.getString(cursor.getColumnIndex("customerCode")));
                    returnVO.setReturnQty(cursor.getInt(cursor.getColumnIndex("returnQty")));
                    returnVO.setReturnAmt(cursor.getDouble(cursor.getColumnIndex("returnAmt")));
                    returnVO.setReturnImage(cursor.getString(cursor.getColumnIndex("image")));
                    returnVO.setSellPrice(cursor.getDouble(cursor.getColumnIndex("SellPrice")));
                    returnVO.setMrp(cursor.getDouble(cursor.getColumnIndex("mrp")));
                    returnVO.setBatchDetail((cursor.getDouble(cursor.getColumnIndex("batchDetail"))));
                    returnVO.setStockType(cursor.getString(cursor.getColumnIndex("stockType")));
                    returnVO.setSalesreturnNo((cursor.getString(cursor.getColumnIndex("salesReturnNo"))));
                    returnVO.setRemarks((cursor.getString(cursor.getColumnIndex("remarks"))));
                    existingReturnVOList.add(returnVO);
                } while (cursor.moveToNext());

            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return existingReturnVOList;
    }

    public String getGoDownCode(SFADatabase db, String cmpCode, String distrCode) {
        String godownCode = "";
        Cursor cursorForInvoice = db.getDb().rawQuery("select godownCode from m_stockOnHand WHERE cmpCode = ? AND distrCode =?", new String[]{cmpCode, distrCode});
        // The do-while reads before it advances, so it relies on isCursorTrue having left the
        // cursor on a row. The godown code of the last row read is returned, and "" when there are
        // no rows.
        if (isCursorTrue(cursorForInvoice)) {
            do {
                godownCode = cursorForInvoice.getString(cursorForInvoice.getColumnIndex("godownCode"));
            } while (cursorForInvoice.moveToNext());
        }
        closeCursor(cursorForInvoice);
        return godownCode;
    }

    public List<SalesDBCRNoteModel> getInvoiceCRDBAdjustmentDetails(SFADatabase
                                                                            db, String companyCode, String distrCode) {
        String query = "SELECT * FROM t_invoicecrdbadjustment WHERE " +
                "cmpCode=? and distrCode=? and uploadFlag=?";
        // Only adjustments whose upload flag is still "N" are returned.
        Cursor cursor = db.getDb().rawQuery(query, new String[]{companyCode, distrCode, "N"});

        List<SalesDBCRNoteModel> dbCrNoteModelVOList = new ArrayList<SalesDBCRNoteModel>();

        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    SalesDBCRNoteModel dbcrNoteModelVO = new SalesDBCRNoteModel();

                    // trim() is called directly on the value, so a null cmpCode or distrCode
                    // column throws.
                    dbcrNoteModelVO.setCmpCode(cursor.getString(cursor.getColumnIndex("cmpCode")).trim());
                    dbcrNoteModelVO.setDistrCode(cursor.getString(cursor.getColumnIndex("distrCode")).trim());
                    dbcrNoteModelVO.setInvoiceNo((cursor.getString(cursor.getColumnIndex("invoiceNo"))));
                    dbcrNoteModelVO.setSalesDBCRRefNo(cursor.getString(cursor.getColumnIndex("salesDBCRRefNo")));
                    dbcrNoteModelVO.setDbCRType(cursor.getString(cursor.getColumnIndex("dbCRType")));
                    dbcrNoteModelVO.setAdjAmt(cursor.getDouble(cursor.getColumnIndex("adjustedAmt")));
                    dbcrNoteModelVO.setModDt(cursor.getString(cursor.getColumnIndex("modDt")));
                    dbcrNoteModelVO.setUploadFlag(cursor.getString(cursor.getColumnIndex("uploadFlag")));
                    dbCrNoteModelVOList.add(dbcrNoteModelVO);
                } while (cursor.moveToNext());
            }
        }

        if (cursor != null) {
            cursor.close();
        }

        return dbCrNoteModelVOList;

    }

    /**
     * Returns a new BillingInfoVO rather than null. It stays empty when the invoice is missing,
     * when any joined route, salesman, customer, ship address or GST state row is absent, or when
     * the query throws. If several rows match, the last one wins.
     */
    public BillingInfoVO getInvoiceHeader(BaseDB db, String invoiceNo) {
        // The database is opened writable even though this method only reads.
        db.openWritableDb();
        BillingInfoVO billingOrderData = new BillingInfoVO();

        String query_1 = "SELECT ih.invoiceNo,\n" +
                "       ih.salesmanCode,\n" +
                "       ih.routeCode,\n" +
                "       ih.customerCode,\n" +
                "       ih.customerShipCode,\n" +
                "       ih.invoiceDt,\n" +
                "       ih.shipDt,\n" +
                "       ih.invoiceMode,\n" +
                "       ih.remarks,\n" +
                "       tRouteInvHeader.routeName,\n" +
                "       tSalesmanMasterInvHeader.salesmanName,\n" +
                "       customer.customerName,\n" +
                "       cusship.customerShipAddr1,\n" +
                "       cusship.customerShipAddr2,\n" +
                "       cusship.customerShipAddr3,\n" +
                "       gst.gstStateName\n" +
                "FROM t_invoiceheader ih\n" +
                "INNER JOIN m_route tRouteInvHeader ON tRouteInvHeader.routeCode = ih.routeCode\n" +
                "INNER JOIN m_salesman_master tSalesmanMasterInvHeader ON tSalesmanMasterInvHeader.salesmanCode= ih.salesmanCode\n" +
                "INNER JOIN t_customer customer ON customer.customerCode=ih.customerCode\n" +
                "INNER JOIN t_customershipaddress cusship ON cusship.customerShipCode = ih.customerShipCode\n" +
                "INNER JOIN m_gstStateMaster gst ON gst.gstStateCode = cusship.gstStateCode\n" +
                "WHERE ih.invoiceNo=?";

        Cursor cursor = null;
        try {
            cursor = db.getDb().rawQuery(query_1, new String[]{invoiceNo});
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        billingOrderData.setInvoiceNo(cursor.getString(cursor.getColumnIndex("invoiceNo")));
                        billingOrderData.setSalesmanCode(cursor.getString(cursor.getColumnIndex("salesmanCode")));
                        billingOrderData.setRouteCode(cursor.getString(cursor.getColumnIndex("routeCode")));
                        billingOrderData.setCustomerCode(cursor.getString(cursor.getColumnIndex("customerCode")));
                        billingOrderData.setCustomerShipCode(cursor.getString(cursor.getColumnIndex("customerShipCode")));
                        billingOrderData.setInvoiceDt(cursor.getString(cursor.getColumnIndex("invoiceDt")));
                        billingOrderData.setShipDt(cursor.getString(cursor.getColumnIndex("shipDt")));
                        billingOrderData.setInvoiceMode(cursor.getString(cursor.getColumnIndex("invoiceMode")));
                        billingOrderData.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));
                        billingOrderData.setRouteName(cursor.getString(cursor.getColumnIndex("routeName")));
                        billingOrderData.setSalesmanName(cursor.getString(cursor.getColumnIndex("salesmanName")));
                        billingOrderData.setCustomerName(cursor.getString(cursor.getColumnIndex("customerName")));
                        // The parts join in the order address 1, address 2, GST state name,
                        // address 3. Java string concatenation turns a null part into the text
                        // "null".
                        billingOrderData.setCustomerAddress(
                                cursor.getString(cursor.getColumnIndex("customerShipAddr1"))
                                        + " "
                                        + cursor.getString(cursor.getColumnIndex("customerShipAddr2"))
                                        + " "
                                        + cursor.getString(cursor.getColumnIndex("gstStateName"))
                                        + " "
                                        + cursor.getString(cursor.getColumnIndex("customerShipAddr3"))
                        );
                    } while (cursor.moveToNext());
                }
            }
            if (cursor != null) {
                cursor.close();
            }

        } catch (Exception e) {
        }

        return billingOrderData;
    }


    /**
     * Returns the completed, not-yet-uploaded lines of one invoice, with loadNo matched against
     * routeCode; an empty list when none match.
     */
    public List<OrderBookingVO> getInvoiceLineLevelDetail(SFADatabase dbHelper,String cmpCode, String distrCode, String userId, String loadNo, String retailerCode, String invoiceNo) {
        Cursor cursor;
        final List<OrderBookingVO> lines = new ArrayList();
        cursor = dbHelper.getDb().rawQuery("SELECT * FROM t_invoicedetails where cmpCode=? and distrCode=? and salesmanCode=? and routeCode=? " +
                "and customerCode=? and invoiceNo=? and completeFlag ='Y' and uploadFlag='N'", new String[]{cmpCode, distrCode, userId, loadNo, retailerCode, invoiceNo});
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                final OrderBookingVO orderBookingVO = new OrderBookingVO();
                // trim() and new BigDecimal(String) below throw on NULL columns, and BigDecimal
                // also on non-numeric text; nothing here catches them, so one bad row fails the
                // whole call.
                orderBookingVO.setCmpCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("cmpCode")).trim());
                orderBookingVO.setDistrCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("distrCode")).trim());
                orderBookingVO.setSalesmanCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("salesmanCode")));
                orderBookingVO.setRouteCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("routeCode")));
                orderBookingVO.setRetailerCode(cursor.getString(cursor.getColumnIndex("customerCode")));
                orderBookingVO.setInvoiceNoOrderBookingVO(cursor.getString(cursor.getColumnIndex("invoiceNo")));
                orderBookingVO.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")));
                orderBookingVO.setProdBatchCode(cursor.getString(cursor.getColumnIndex("ProdBatchCode")));
                orderBookingVO.setTotOrderQty(cursor.getInt(cursor.getColumnIndex("totalOrdQty")));
                orderBookingVO.setTotInvoiceQty(cursor.getInt(cursor.getColumnIndex("totalInvoiceQty")));
                orderBookingVO.setFreeQty(cursor.getInt(cursor.getColumnIndex("freeQty")));
                // Amounts are parsed from the stored text so their decimal digits are kept
                // exactly, e.g. "12.50" stays 12.50 with scale 2, unlike the columns read with
                // getDouble.
                orderBookingVO.setMrp(new BigDecimal(cursor.getString(cursor.getColumnIndex("MRP"))));
                orderBookingVO.setSellPrice(new BigDecimal(cursor.getString(cursor.getColumnIndex("sellRate"))));
                orderBookingVO.setActualSellRate(cursor.getDouble(cursor.getColumnIndex("actualSellRate")));
                orderBookingVO.setlGrossAmt(new BigDecimal(cursor.getString(cursor.getColumnIndex("grossAmt"))));
                orderBookingVO.setSplDiscAmt(cursor.getDouble(cursor.getColumnIndex("splDiscAmt")));
                orderBookingVO.setSplDiscPerc(cursor.getDouble(cursor.getColumnIndex("splDiscPerc")));
                orderBookingVO.setCashDiscPerc(cursor.getDouble(cursor.getColumnIndex("cashDiscPerc")));
                orderBookingVO.setCashDiscAmt(new BigDecimal(cursor.getString(cursor.getColumnIndex("cashDiscAmt"))));
                orderBookingVO.setSchemeAmount(new BigDecimal(cursor.getString(cursor.getColumnIndex("schDiscAmt"))));
                orderBookingVO.setSchemePercentage(new BigDecimal(cursor.getString(cursor.getColumnIndex("schDiscPerc"))));
                orderBookingVO.setDbDiscountAmt(cursor.getDouble(cursor.getColumnIndex("dbDiscAmt")));
                orderBookingVO.setDbDiscountPerc(cursor.getDouble(cursor.getColumnIndex("dbDiscPerc")));
                orderBookingVO.setInputStr(cursor.getString(cursor.getColumnIndex("inputStr")));
                orderBookingVO.setCgstperc(cursor.getDouble(cursor.getColumnIndex("CGSTPerc")));
                orderBookingVO.setCgstvalue(new BigDecimal(cursor.getString(cursor.getColumnIndex("CGSTAmt"))));
                orderBookingVO.setSgstPerc(cursor.getDouble(cursor.getColumnIndex("SGSTPerc")));
                orderBookingVO.setSgstValue(new BigDecimal(cursor.getString(cursor.getColumnIndex("SGSTAmt"))));
                orderBookingVO.setIgstPerc(cursor.getDouble(cursor.getColumnIndex("IGSTPerc")));
                orderBookingVO.setIgstvalue(new BigDecimal(cursor.getString(cursor.getColumnIndex("IGSTAmt"))));
                orderBookingVO.setUtgstPerc(cursor.getDouble(cursor.getColumnIndex("UTGSTPerc")));
                orderBookingVO.setUtgstValue(new BigDecimal(cursor.getString(cursor.getColumnIndex("UTGSTValue"))));
                orderBookingVO.setTax(cursor.getDouble(cursor.getColumnIndex("taxAmt")));
                orderBookingVO.setNetAmount(new BigDecimal(cursor.getString(cursor.getColumnIndex("netAmt"))));
                orderBookingVO.setConfirmDate(cursor.getString(cursor.getColumnIndex("modDt")));
                orderBookingVO.setParentProdCode(cursor.getString(cursor.getColumnIndex("parentProdCode")));
                orderBookingVO.setParentProdBatchCode(cursor.getString(cursor.getColumnIndex("parentProdBatchCode")));
                orderBookingVO.setCessPerc(cursor.getDouble(cursor.getColumnIndex("CESSPerc")));
                orderBookingVO.setCessValue(new BigDecimal(cursor.getString(cursor.getColumnIndex("CESSValue"))));
                // A UOM is kept only with a positive quantity; zero or negative gives quantity 0
                // and an empty UOM.
                if (cursor.getInt(cursor.getColumnIndex("invoiceQty1")) > 0) {
                    orderBookingVO.setQuantity(cursor.getInt(cursor.getColumnIndex("invoiceQty1")));
                    orderBookingVO.setUomId(cursor.getString(cursor.getColumnIndex("uomCode1")));
                } else {
                    orderBookingVO.setQuantity(0.0);
                    orderBookingVO.setUomId("");
                }
                if (cursor.getInt(cursor.getColumnIndex("invoiceQty2")) > 0) {
                    orderBookingVO.setQuantity2(cursor.getInt(cursor.getColumnIndex("invoiceQty2")));
                    orderBookingVO.setUomId2(cursor.getString(cursor.getColumnIndex("uomCode2")));
                } else {
                    orderBookingVO.setQuantity2(0.0);
                    orderBookingVO.setUomId2("");
                }
                lines.add(orderBookingVO);

            } while (cursor.moveToNext());

        }
        if (cursor != null) {
            cursor.close();
        }
        return lines;
    }

    public List<SchemeModel> getInvoiceSchemeLineItem(BaseDB dbHelper, String userId, String loadNo, String customerCode, String orderNo, String schemeType) {
        SFASharedPref sfaSharedPref = SFASharedPref.getOurInstance();
        // This local shadows the distrCode field; the query and each SchemeModel use the
        // preference value.
        String distrCode = sfaSharedPref.readString("PREF_DISTRCODE");

        String query = "";

        // schemeType must be non-null, and only "Discount %", "Amount" or "Free" select a query;
        // the first two share the same one.
        if (schemeType.equals("Discount %") || schemeType.equals("Amount")) {
            // Discount rows are summed per product, order, scheme and slab; columns outside the
            // GROUP BY and the aggregate, such as freeQty and BatchCode, come from one row of each
            // group as SQLite picks it.
            query = "Select SUM(discountAmount) as discountAmount,orderNo,prodCode,BatchCode,freeProdCode,freeProdBatchCode," +
                    "schemeCode,slabNo,freeQty,discountPercen from t_billingAppliedSchemes WHERE distrCode=? and salesmanCode=? " +
                    "and routeCode=? and customerCode=? and orderNo=? and discountAmount>0.0 group by prodCode,orderNo,schemeCode,slabNo";
        } else if (schemeType.equals("Free")) {
            // Free rows are grouped by the free product, so two bought products earning the same
            // free item under one scheme slab merge into one line with their freeQty added, e.g. 2
            // + 3 gives 5.
            query = "Select SUM(freeQty) as freeQty,orderNo,prodCode,BatchCode,freeProdCode,freeProdBatchCode,schemeCode,slabNo," +
                    "discountAmount,discountPercen from t_billingAppliedSchemes WHERE distrCode=? and salesmanCode=? " +
                    "and routeCode=? and customerCode=? and orderNo=? and freeQty>0 group by freeProdCode,orderNo,schemeCode,slabNo";
        }
        // loadNo is matched against routeCode.
        Cursor cursor = dbHelper.getDb().rawQuery(query, new String[]{distrCode, userId, loadNo, customerCode, orderNo});

        List<SchemeModel> schemeLineItemsList = new ArrayList<>();
        try {
            if (cursor != null && cursor.getCount() > 0) {
                // A new cursor sits before the first row, so moveToNext alone visits every row.
                while (cursor.moveToNext()) {
                    SchemeModel schemeModel = new SchemeModel();
                    // The company code comes from this object's field while the distributor code
                    // comes from preferences.
                    schemeModel.setCmpCodeScheme(cmpCode);
                    schemeModel.setDistrCodeScheme(distrCode);
                    schemeModel.setInvoiceNoScheme(BaseDB.checkString(cursor, "orderNo"));
                    schemeModel.setProductCode(BaseDB.checkString(cursor, "prodCode"));
                    schemeModel.setProdBatchCode(BaseDB.checkString(cursor, "BatchCode"));
                    schemeModel.setFreeProdCode(cursor.getString(cursor.getColumnIndex("freeProdCode")));
                    schemeModel.setFreeProdBatchCode(cursor.getString(cursor.getColumnIndex("freeProdBatchCode")));
                    schemeModel.setSchemeCode(cursor.getString(cursor.getColumnIndex("schemeCode")));
                    schemeModel.setSlabNo(cursor.getString(cursor.getColumnIndex("slabNo")));
                    schemeModel.setFreeQty(cursor.getInt(cursor.getColumnIndex("freeQty")));
                    schemeModel.setDicountAmount(cursor.getString(cursor.getColumnIndex("discountAmount")));
                    schemeModel.setDicountPercentage(cursor.getString(cursor.getColumnIndex("discountPercen")));
                    schemeLineItemsList.add(schemeModel);
                }
            }
        } catch (Exception e) {
            // read errors are ignored; the rows read so far are returned
        } finally {
            if (cursor != null)
                cursor.close();
        }
        // closeDb is called only after the cursor is closed.
        dbHelper.closeDb();
        return schemeLineItemsList;
    }

    /**
     * The result is meant to follow an existing ON or WHERE condition: each part starts with AND
     * and ends with a newline so the next SQL keyword stays separate. An empty string adds
     * nothing.
     */
    public String getLiquidationBatchWhereClause(SFADatabase databaseObj, final String tableAlias) {
        StringBuilder clause = new StringBuilder();
        // The REG batch filter is added only when the LiquidationProcessEnable config reads "N"
        // (any case); any other value, or null, yields an empty string and leaves the query
        // unfiltered by batch type.
        final boolean isLiqFeatureEnabled = "N".equalsIgnoreCase(databaseObj.getConfigDataBasedOnName("LiquidationProcessEnable"));
        if (isLiqFeatureEnabled) {
            clause.append("AND ").append(tableAlias).append(".prodBatchType = ").append("'REG'");
            clause.append('\n');
            clause.append("AND ").append(tableAlias).append(".sequenceNo = ").append("'9'");
            clause.append('\n');
        }
        return clause.toString();
    }

    /**
     * orderType must be non-null. "LIQ" in any case selects liquidation batches; every other value
     * selects REG batches with sequenceNo '9', the same filter the config-driven variant adds.
     */
    public String getLiquidationBatchWhereClauseBasedOnOrderType(SFADatabase databaseObj, String tableAlias, String orderType) {
        StringBuilder clause = new StringBuilder();
        boolean isLiquidation = orderType.equalsIgnoreCase("LIQ");
        if (isLiquidation) {
            clause.append("AND ").append(tableAlias).append(".prodBatchType = ").append("'LIQ'");
            clause.append('\n');
        } else {
            clause.append("AND ").append(tableAlias).append(".prodBatchType = ").append("'REG'");
            clause.append('\n');
            clause.append("AND ").append(tableAlias).append(".sequenceNo = ").append("'9'");
            clause.append('\n');
        }
        return clause.toString();
    }

    /**
     * Returns stockAdjustNo of the last row visited, or "" when none match; with no ORDER BY,
     * which row comes last is up to SQLite.
     */
    public String getOpenStockNo(SFADatabase dbHelper,String cmpCode,String distrCode,String refDocNoType,String uploadFlag) {
        String stockAdjNo ="";
        Cursor cursor;
        cursor = dbHelper.getDb().rawQuery("select * from t_stockadjustmentheader where cmpCode = ? and distrCode = ? and transType = ? and uploadFlag = ?",new String[]{cmpCode,distrCode,refDocNoType,uploadFlag});
        if (isCursorTrue(cursor)) {
            // The do-while reads the current row before advancing, so isCursorTrue must leave the
            // cursor on the first row.
            do {
                stockAdjNo = cursor.getString(cursor.getColumnIndex("stockAdjustNo"));
            } while (cursor.moveToNext());
        }
        closeCursor(cursor);
        return stockAdjNo;
    }

    /**
     * Reads the not-yet-uploaded detail rows of one order, taking company and distributor codes
     * from preferences rather than this object's fields.
     */
    public List<OrderBookingDetailsVO> getOrderBookingDetailsForUpload(BaseDB dbHelper, String orderNo) {
        String query;
        List<OrderBookingDetailsVO> orderBookingDetails = new ArrayList<>();
        Cursor cursor = null;

        SFASharedPref sharedPreference = SFASharedPref.getOurInstance();
        String  distrCode = sharedPreference.readString("PREF_DISTRCODE");
        String  cmpCode = sharedPreference.readString("PREF_CMP_CODE");

        String[] whereArgs = new String[]{cmpCode, distrCode, orderNo};

        query = "SELECT * from t_orderbookingdetails obd Where obd.cmpCode= ? AND obd.distrCode= ? AND obd.orderNo = ? AND obd.uploadFlag = 'N' ORDER BY obd.orderNo ASC";

        dbHelper.openWritableDb();
        try {
            cursor = dbHelper.getDb().rawQuery(query, whereArgs);
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    OrderBookingDetailsVO orderBookingDetailsVO = new OrderBookingDetailsVO();
                    orderBookingDetailsVO.setCmpCodeOrderBooking(cursor.getString(cursor.getColumnIndex("cmpCode")).trim());
                    orderBookingDetailsVO.setDistrCodeOrderBooking(cursor.getString(cursor.getColumnIndex("distrCode")).trim());
                    orderBookingDetailsVO.setOrderNoOrderBooking(cursor.getString(cursor.getColumnIndex("orderNo")));
                    orderBookingDetailsVO.setConsoleFlagOrderBooking(cursor.getString(cursor.getColumnIndex("consoleFlag")));
                    orderBookingDetailsVO.setModDtOrderBooking(cursor.getString(cursor.getColumnIndex("modDt")));
                    orderBookingDetailsVO.setChangeNoOrderBooking(cursor.getString(cursor.getColumnIndex("changeNo")));
                    // Double.valueOf throws on NULL or non-numeric text; the catch below then
                    // returns only the rows read before that row.
                    orderBookingDetailsVO.setOrderValueOrderBooking(Double.valueOf(cursor.getString(cursor.getColumnIndex("orderValue"))));
                    orderBookingDetailsVO.setOrderQty(cursor.getInt(cursor.getColumnIndex("orderQty")));
                    orderBookingDetailsVO.setProdCodeOrderBooking(cursor.getString(cursor.getColumnIndex("prodCode")).trim());
                    orderBookingDetailsVO.setProdNameOrderBooking(cursor.getString(cursor.getColumnIndex("prodName")));
                    orderBookingDetailsVO.setProdBatchCodeOrderBooking(cursor.getString(cursor.getColumnIndex("prodBatchCode")).trim());
                    orderBookingDetailsVO.setUomCode(cursor.getString(cursor.getColumnIndex("uomCode")));
                    orderBookingDetailsVO.setInputStrOrderBooking(cursor.getString(cursor.getColumnIndex("inputStr")));
                    orderBookingDetailsVO.setSellRateOrderBooking(cursor.getDouble(cursor.getColumnIndex("sellRate")));
                    orderBookingDetailsVO.setActualSellRateOrderBooking(cursor.getDouble(cursor.getColumnIndex("actualSellRate")));
                    orderBookingDetailsVO.setGrossValue(Double.valueOf(cursor.getString(cursor.getColumnIndex("grossValue"))));
                    orderBookingDetailsVO.setSchAmt(Double.valueOf(cursor.getString(cursor.getColumnIndex("schAmt"))));
                    orderBookingDetailsVO.setTaxAmtOrderBooking(cursor.getDouble(cursor.getColumnIndex("taxAmt")));
                    orderBookingDetailsVO.setTaxCodeOrderBooking(cursor.getString(cursor.getColumnIndex("taxCode")));
                    orderBookingDetailsVO.setCgstPercOrderBooking(cursor.getDouble(cursor.getColumnIndex("cgstPerc")));
                    orderBookingDetailsVO.setCgstAmtOrderBooking(Double.valueOf(cursor.getString(cursor.getColumnIndex("cgstAmt"))));
                    orderBookingDetailsVO.setSgstPercOrderBooking(Double.valueOf(cursor.getString(cursor.getColumnIndex("sgstPerc"))));
                    orderBookingDetailsVO.setSgstAmtOrderBooking(cursor.getDouble(cursor.getColumnIndex("sgstAmt")));
                    orderBookingDetailsVO.setUgstPerc(Double.valueOf(cursor.getString(cursor.getColumnIndex("ugstPerc"))));
                    orderBookingDetailsVO.setUgstAmt(cursor.getDouble(cursor.getColumnIndex("ugstAmt")));
                    orderBookingDetailsVO.setIgstPercOrderBooking(Double.valueOf(cursor.getString(cursor.getColumnIndex("igstPerc"))));
                    orderBookingDetailsVO.setIgstAmtOrderBooking(cursor.getDouble(cursor.getColumnIndex("igstAmt")));
                    orderBookingDetailsVO.setCessAmt(cursor.getDouble(cursor.getColumnIndex("cessAmt")));
                    orderBookingDetailsVO.setCessPercOrderBooking(cursor.getDouble(cursor.getColumnIndex("cessPerc")));
                    orderBookingDetailsVO.setProdType(cursor.getString(cursor.getColumnIndex("prodType")));
                    orderBookingDetailsVO.setUploadFlagOrderBooking(cursor.getString(cursor.getColumnIndex("uploadFlag")));
                    orderBookingDetails.add(orderBookingDetailsVO);
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            // read errors are ignored; the rows read so far are returned
        }
        return orderBookingDetails;
    }

    /**
     * Loads the product batches billed on one invoice with their stock and latest contract pricing
     * reference for the retailer; orderType picks liquidation or regular batches. Returns an empty
     * list when nothing matches.
     */
    public List<OrderBookingVO> getOrderBookingProductsFromDataBase(SFADatabase dbHelper, String cmpcode, String distrCode, String invoiceNo, String retailor, String orderType) {

        List<OrderBookingVO> products = new ArrayList<>();

        // The WHERE filter on invoiceNo, a t_invoicedetails column, drops products with no
        // matching invoice line, so only invoiced batches come back; since ord also joins on
        // st.distrCode, a batch with no m_stockonhand row drops out too. The cp subquery keeps,
        // per product, the contract pricing rows with the latest FromDate for this customer; two
        // such rows with different cpRefCode return the product twice. The invoice match ignores
        // case.
        String query = "SELECT tProdMasterOrdBookingProds.cmpCode,tProdMasterOrdBookingProds.prodcode, \n" +
                "       tProdsBatchMasterOrdBookinProds.prodbatchcode, \n" +
                "       tProdMasterOrdBookingProds.prodname, \n" +
                "       tProdMasterOrdBookingProds.producthierpathname,\n" +
                "       tProdMasterOrdBookingProds.prodhierlastvalcode,\n" +
                "       tProdMasterOrdBookingProds.productHierPathCode,\n" +
                "       ord.uomCode1 AS baseUom,\n" +
                "       ord.uomCode1 AS uomCode1,\n" +
                "       ord.uomCode2 AS uomCode2,\n" +
                "       ord.uomCode2 AS uomCode2,\n" +
                "       tProdsBatchMasterOrdBookinProds.sellprice, \n" +
                "       tProdsBatchMasterOrdBookinProds.purchaseprice, \n" +
                "       tProdsBatchMasterOrdBookinProds.mrp, \n" +
                "       ord.orderQty, \n" +
                "       ord.servicedQty, \n" +
                "       ord.uomCode, \n" +
                "       ord.sellRate, \n" +
                "       ord.orderValue, \n" +
                "       st.availQty AS loadstock,\n" +
                "       st.resvSaleableQty,\n" +
                "       st.saleableqty, \n" +
                "       cp.cpRefCode \n" +
                "FROM   m_product_master tProdMasterOrdBookingProds \n" +
                "INNER JOIN m_product_batch_master tProdsBatchMasterOrdBookinProds \n" +
                "               ON tProdsBatchMasterOrdBookinProds.cmpcode = tProdMasterOrdBookingProds.cmpcode \n" +
                "                  AND tProdsBatchMasterOrdBookinProds.prodcode = tProdMasterOrdBookingProds.prodcode \n" + getLiquidationBatchWhereClauseBasedOnOrderType(
                dbHelper,
                "tProdsBatchMasterOrdBookinProds", orderType
        ) + "       LEFT JOIN m_product_uom_master um \n" +
                "              ON um.cmpcode = tProdMasterOrdBookingProds.cmpcode \n" +
                "AND um.prodcode = tProdMasterOrdBookingProds.prodcode \n" +
                "AND um.baseuom = 'Y' \n" +
                "AND um.defaultuom = 'Y' \n" +
                "       LEFT JOIN m_stockonhand st \n" +
                "              ON st.cmpcode = tProdMasterOrdBookingProds.cmpcode \n" +
                "AND st.prodcode = tProdMasterOrdBookingProds.prodcode \n" +
                "AND st.prodbatchcode = tProdsBatchMasterOrdBookinProds.prodbatchcode \n" +
                "       LEFT JOIN t_invoicedetails ord \n" +
                "              ON ord.cmpcode = tProdMasterOrdBookingProds.cmpcode \n" +
                "AND ord.prodcode = tProdMasterOrdBookingProds.prodcode \n" +
                "AND ord.prodbatchcode = tProdsBatchMasterOrdBookinProds.prodbatchcode \n" +
                "AND ord.distrCode = st.distrCode \n" +
                "LEFT JOIN (SELECT distinct tTmp1OrderBilledProds.CmpCode,\n" +
                "                           tTmp1OrderBilledProds.DistrCode,\n" +
                "                           tTmp1OrderBilledProds.cpRefCode,\n" +
                "                           tTmp1OrderBilledProds.CustomerCode,\n" +
                "                           tTmp1OrderBilledProds.ProdCode\n" +
                "                    FROM (SELECT CmpCode, DistrCode, CustomerCode, ProdCode, MAX(FromDate) AS FromDate\n" +
                "                          FROM m_contractpricing_new\n" +
                "                          WHERE CmpCode = ?\n" +
                "                            AND DistrCode = ?\n" +
                "                            AND CustomerCode = ?\n" +
                "                          GROUP BY cmpCode, distrCode, customerCode, prodCode) tmp\n" +
                "                             INNER JOIN m_contractpricing_new tTmp1OrderBilledProds\n" +
                "                                        ON tmp.CmpCode = tTmp1OrderBilledProds.CmpCode\n" +
                "                                            AND tmp.DistrCode = tTmp1OrderBilledProds.DistrCode\n" +
                "                                            AND tmp.CustomerCode = tTmp1OrderBilledProds.CustomerCode\n" +
                "                                            AND tmp.ProdCode = tTmp1OrderBilledProds.ProdCode\n" +
                "                                            AND tmp.FromDate = tTmp1OrderBilledProds.FromDate) cp\n" +
                "                   ON cp.cmpCode = tProdMasterOrdBookingProds.cmpcode\n" +
                "                       AND cp.prodCode = tProdMasterOrdBookingProds.prodcode\n" +
                "WHERE  tProdMasterOrdBookingProds.cmpcode = ? AND tProdsBatchMasterOrdBookinProds.distrcode = ? " +
                " AND  invoiceNo = ? COLLATE nocase";

        // Conversion factors keyed by product code, loaded once before the loop rather than per
        // row.
        HashMap<String, HashMap<String, Integer>> productHashMap = getAllProductUomMasterHashMap(dbHelper, "m_product_uom_master");

        // Arguments bind in placeholder order: the three in the contract pricing subquery
        // (company, distributor, customer) come before the three in the outer WHERE (company,
        // distributor, invoice), so moving SQL between those parts means reordering this array.
        Cursor cursor = dbHelper.getDb().rawQuery(query, new String[]{cmpcode, distrCode, retailor, cmpcode, distrCode, invoiceNo});
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                OrderBookingVO orderBookingVO = new OrderBookingVO();
                orderBookingVO.setCmpCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("cmpCode")));
                // The distributor code comes from this object's field, not the distrCode argument
                // used in the query.
                orderBookingVO.setDistrCodeOrderBookingVO(this.distrCode);
                orderBookingVO.setRetailerCode(retailor);
                // Android cursors match column names ignoring case, so "ProdBatchCode" finds the
                // selected prodbatchcode column.
                orderBookingVO.setProdBatchCode(cursor.getString(cursor.getColumnIndex("ProdBatchCode")));
                orderBookingVO.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")));
                orderBookingVO.setProdName(cursor.getString(cursor.getColumnIndex("prodName")));
                // BigDecimal.valueOf goes through Double.toString, so 10.1 stays 10.1 rather than
                // the long binary expansion new BigDecimal(double) would give.
                orderBookingVO.setSellPrice(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("SellPrice"))));
                orderBookingVO.setMrp(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("MRP"))));
                orderBookingVO.setProductHierPathName(cursor.getString(cursor.getColumnIndex("productHierPathName")));
                orderBookingVO.setProductHierPath(cursor.getString(cursor.getColumnIndex("productHierPathCode")));
                orderBookingVO.setProdHierValName(cursor.getString(cursor.getColumnIndex("prodHierLastValCode")));
                orderBookingVO.setBaseUOM(cursor.getString(cursor.getColumnIndex("baseUom")));
                orderBookingVO.setQuantity(cursor.getInt(cursor.getColumnIndex("orderQty")));
                orderBookingVO.setUomId(cursor.getString(cursor.getColumnIndex("uomCode")));
                orderBookingVO.setServicedQty(cursor.getInt(cursor.getColumnIndex("servicedQty")));
                orderBookingVO.setOrderValue(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("orderValue"))));
                int loadStock = cursor.getInt(cursor.getColumnIndex("loadstock"));
                // Negative stock is floored to 0, e.g. -3 becomes 0; the same value feeds the
                // stock in hand, available and stock check quantities.
                loadStock = loadStock > 0 ? loadStock : 0;
                orderBookingVO.setStockInHand(loadStock);
                orderBookingVO.setAvailQty(loadStock);
                orderBookingVO.setStockCheckQty(loadStock);
                // Null when the product code has no entry in the map.
                orderBookingVO.setConversionFactor(productHashMap.get(orderBookingVO.getProdCode()));
                // cpRefCode is NULL when the product has no contract pricing row for this
                // customer.
                orderBookingVO.setCpRefCode(Globals.checkNull(cursor.getString(cursor.getColumnIndex("cpRefCode"))));
                // Starts equal to the batch sell price also passed to setSellPrice.
                orderBookingVO.setCpActualSellPrice(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("SellPrice"))));
                products.add(orderBookingVO);
            }
            while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return products;
    }

    /**
     * Reads order-booking, billing and stock rows from the local SQLite database into transfer
     * objects. The query methods return an empty list, "" or 0 when nothing matches.
     */
    /**
     * Returns pending bills for one company and distributor whose uploadFlag is N. Unlike the
     * other list readers here, it also closes the database once the rows are read.
     */
    public List<PendingBillCollection> getPendingBillCollectionList(SFADatabase database, String cmpCode, String distrCode) {
        List<PendingBillCollection> pendingBillCollections = new ArrayList<>();
        String pendingBillSQl = "SELECT *\n" +
                "FROM m_pendingBills\n" +
                "WHERE cmpCode= ?\n" +
                " AND distrCode=?\n" +
                " AND uploadFlag=?";

        Cursor cursor = database.getDb().rawQuery(pendingBillSQl, new String[]{cmpCode, distrCode, "N"});

        // A null cursor or an empty result leaves the list empty, but the close calls below still
        // run.
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                PendingBillCollection pc = new PendingBillCollection();
                pc.setBalanceOsPendingBillCollection(cursor.getString(cursor.getColumnIndex("balanceOS")));
                pc.setInvoiceNoPendingBillCollection(cursor.getString(cursor.getColumnIndex("invoiceNo")));
                pc.setCmpCodePendingBillCollection(cursor.getString(cursor.getColumnIndex("cmpCode")));
                pc.setDistrCodePendingBillCollection(cursor.getString(cursor.getColumnIndex("distrCode")));
                pendingBillCollections.add(pc);
            }
        }
        // The cursor is closed before closeDb so no open cursor outlives the database.
        closeCursor(cursor);
        database.closeDb();

        return pendingBillCollections;
    }


    /**
     * Returns invoice headers for one company and distributor that are complete (completeFlag 'Y')
     * and have uploadFlag 'N'. Only the cursor is closed; the database is left open.
     */
    public List<BillingInfoVO> getPendingInvoiceHeaderDetail(SFADatabase database, String cmpCode, String distrCode) {

        String invQuery = "SELECT * FROM t_invoiceheader where cmpCode=? and distrCode=? and completeFlag ='Y' and uploadFlag='N'";
        String cmpCodeP = cmpCode;
        String distrCodeP = distrCode;
        List<BillingInfoVO> pendingInvoiceHeaders = new ArrayList<BillingInfoVO>();

        Cursor cursor = database.getDb().rawQuery(invQuery, new String[]{cmpCodeP, distrCodeP});

        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    BillingInfoVO billingInfoVO = new BillingInfoVO();
                    // Both codes matched the bound values in WHERE, so they are never null here
                    // and trim() cannot throw.
                    billingInfoVO.setCmpCode(cursor.getString(cursor.getColumnIndex("cmpCode")).trim());
                    billingInfoVO.setDistrCode(cursor.getString(cursor.getColumnIndex("distrCode")).trim());
                    billingInfoVO.setInvoiceNo(cursor.getString(cursor.getColumnIndex("invoiceNo")));
                    billingInfoVO.setGodownCode(cursor.getString(cursor.getColumnIndex("godownCode")));
                    billingInfoVO.setInvoicePattern(cursor.getString(cursor.getColumnIndex("invoicePattern")));
                    billingInfoVO.setSalesmanCode(cursor.getString(cursor.getColumnIndex("salesmanCode")));
                    billingInfoVO.setRouteCode(cursor.getString(cursor.getColumnIndex("routeCode")));
                    billingInfoVO.setCustomerCode(cursor.getString(cursor.getColumnIndex("customerCode")));
                    billingInfoVO.setCustomerShipCode(cursor.getString(cursor.getColumnIndex("customerShipCode")));
                    billingInfoVO.setInvoiceDt(cursor.getString(cursor.getColumnIndex("invoiceDt")));
                    billingInfoVO.setShipDt(cursor.getString(cursor.getColumnIndex("shipDt")));
                    billingInfoVO.setDeliveryDt(cursor.getString(cursor.getColumnIndex("deliveryDt")));
                    billingInfoVO.setInvoiceType(cursor.getString(cursor.getColumnIndex("invoiceType")));
                    billingInfoVO.setInvoiceMode(cursor.getString(cursor.getColumnIndex("invoiceMode")));
                    billingInfoVO.setPaymentMode(cursor.getString(cursor.getColumnIndex("paymentMode")));

                    billingInfoVO.setTotSplDiscAmt(cursor.getString(cursor.getColumnIndex("totSplDiscAmt")));
                    billingInfoVO.setTotSchDiscAmt(cursor.getString(cursor.getColumnIndex("totSchDiscAmt")));
                    billingInfoVO.setTotCashDiscAmt(cursor.getString(cursor.getColumnIndex("totCashDiscAmt")));
                    billingInfoVO.setTotDBDiscAmt(cursor.getString(cursor.getColumnIndex("totDBDiscAmt")));
                    billingInfoVO.setTotWDDiscAmt(cursor.getString(cursor.getColumnIndex("totWDDiscAmt")));

                    billingInfoVO.setTotCrNoteAmt(cursor.getString(cursor.getColumnIndex("totCrNoteAmt")));
                    billingInfoVO.setTotDbNoteAmt(cursor.getString(cursor.getColumnIndex("totDbNoteAmt")));
                    billingInfoVO.setTotOnAccountAmt(cursor.getString(cursor.getColumnIndex("totOnAccountAmt")));
                    billingInfoVO.setTotMarketReturnAmt(cursor.getString(cursor.getColumnIndex("totMarketReturnAmt")));
                    billingInfoVO.setTotReplacementAmt(cursor.getString(cursor.getColumnIndex("totReplacementAmt")));
                    billingInfoVO.setTotOtherChargesAmt(cursor.getString(cursor.getColumnIndex("totOtherChargesAmt")));
                    billingInfoVO.setInvLevelDiscAmt(cursor.getString(cursor.getColumnIndex("invLevelDiscAmt")));
                    billingInfoVO.setInvLevelDiscPerc(cursor.getString(cursor.getColumnIndex("invLevelDiscPerc")));
                    billingInfoVO.setTotGrossAmt(cursor.getString(cursor.getColumnIndex("totGrossAmt")));
                    billingInfoVO.setTotAddition(cursor.getString(cursor.getColumnIndex("totAddition")));
                    billingInfoVO.setTotDeduction(cursor.getString(cursor.getColumnIndex("totDeduction")));
                    billingInfoVO.setTotTaxAmt(cursor.getString(cursor.getColumnIndex("totTaxAmt")));
                    billingInfoVO.setRoundOffAmt(cursor.getString(cursor.getColumnIndex("roundOffAmt")));
                    billingInfoVO.setTotNetAmt(cursor.getString(cursor.getColumnIndex("totNetAmt")));
                    billingInfoVO.setOrderNo(cursor.getString(cursor.getColumnIndex("orderNo")));
                    billingInfoVO.setInvoiceStatus(cursor.getString(cursor.getColumnIndex("invoiceStatus")));
                    billingInfoVO.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));
                    billingInfoVO.setLatitude(cursor.getString(cursor.getColumnIndex("latitude")));
                    billingInfoVO.setLongitude(cursor.getString(cursor.getColumnIndex("longitude")));
                    billingInfoVO.setStartTime(cursor.getString(cursor.getColumnIndex("startTime")));
                    billingInfoVO.setEndTime(cursor.getString(cursor.getColumnIndex("endTime")));
                    // lineCount is stored as text and parsed here. A null or non-numeric value
                    // throws and aborts the whole list.
                    billingInfoVO.setLineCount(Integer.parseInt(cursor.getString(cursor.getColumnIndex("lineCount"))));
                    // getDouble returns 0.0 for a null balanceAmt.
                    billingInfoVO.setBalanceOS(cursor.getDouble(cursor.getColumnIndex("balanceAmt")));
                    // The modDt column is copied into the modeDate property.
                    billingInfoVO.setModeDate(cursor.getString(cursor.getColumnIndex("modDt")));
                    billingInfoVO.setLiquidation(cursor.getString(cursor.getColumnIndex("liquidation")));

                    pendingInvoiceHeaders.add(billingInfoVO);
                } while (cursor.moveToNext());
            }
        }
        if (cursor != null) {
            cursor.close();

        }
        return pendingInvoiceHeaders;
    }


    /**
     * Returns the prodCode of the first product whose hierarchy path holds designCode as a whole
     * segment between two slashes, or "" when nothing matches or the lookup throws. For example,
     * "D1" matches "C/D1/P" but not "C/D10/P", and a code at the very start or end of a path with
     * no slash on that side never matches. Any "%" or "_" inside designCode acts as a LIKE
     * wildcard.
     */
    public String getProdCodeWithDesignCodeSalesPanel(SFADatabase database, String designCode){
        try {
            String qry =
                    "SELECT DISTINCT pm.productHierPathCode, \n" +
                            "                pm.prodCode \n" +
                            "FROM m_product_master pm \n" +
                            "WHERE  pm.productHierPathCode like ( '%/' || ? ||  '/%' )";

            Cursor cursor = database.getDb().rawQuery(qry, new String[]{designCode});
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    // The query is DISTINCT over path and code with no ORDER BY, so when several
                    // products match, SQLite decides which prodCode comes first.
                    String prodCodeList = cursor.getString(cursor.getColumnIndex("prodCode"));
                    cursor.close();
                    return prodCodeList;
                } else {
                    if (cursor != null) {
                        cursor.close();
                    }
                    // This branch and the one below close the database as well as the cursor. The
                    // match branch above closes only the cursor before returning.
                    database.closeDb();

                    return "";
                }
            } else {
                if (cursor != null) {
                    cursor.close();
                }
                database.closeDb();
                return "";
            }
        }catch (Exception e){
            // A failed lookup falls back to an empty product code
        }

        return "";
    }



    /**
     * Returns every batch of a product for one company, with prices converted to BigDecimal. The
     * list is empty when there are no batches.
     */
    public List<StockTakeVO> getProductBatchCode(SFADatabase database, String cmpCode, String prodCode) {

        String qry = "SELECT ProdBatchCode, prodCode, MRP, SellPrice, sellRateWithTax FROM m_product_batch_master WHERE cmpCode=? AND prodCode=?";

        List<StockTakeVO> productBatchCodeList = new ArrayList<StockTakeVO>();
        String cmpCodeP = cmpCode;
        String prodCodeP = prodCode;

        Cursor cursor = database.getDb().rawQuery(qry, new String[]{cmpCodeP, prodCodeP});
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    StockTakeVO stockVO = new StockTakeVO();
                    stockVO.setProdBatchCode(cursor.getString(cursor.getColumnIndex("ProdBatchCode")));
                    stockVO.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")));
                    // getDouble returns 0.0 for a null column. BigDecimal.valueOf goes through
                    // Double.toString, so 0.1 becomes 0.1 rather than its long binary expansion.
                    stockVO.setMrp(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("MRP"))));
                    stockVO.setSellPrice(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("SellPrice"))));
                    stockVO.setSellRateWithTax(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("sellRateWithTax"))));
                    productBatchCodeList.add(stockVO);
                } while (cursor.moveToNext());
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return productBatchCodeList;
    }


    /**
     * Builds one entry per stocked batch of a product. salesNonSales chooses the stock column,
     * ignoring case: "U" reads unSaleableQty, "O" reads offerQty, and "S" or any other value reads
     * availQty. A null salesNonSales throws at the first equalsIgnoreCase call.
     */
    public List<OrderBookingVO> getProductBatchCodeForBTR(SFADatabase database, String cmpCode, String prodCode, String salesNonSales) {
        String stockType = "availQty";
        if (!salesNonSales.equalsIgnoreCase("S")) {
            if (salesNonSales.equalsIgnoreCase("U")) {
                stockType = "unSaleableQty";
            } else if (salesNonSales.equalsIgnoreCase("O")) {
                stockType = "offerQty";
            } else {
                stockType = "availQty";
            }
        } else {
            stockType = "availQty";
        }

        // Conversion factors for every product are loaded once, before the query, and then looked
        // up per row by prodCode. A product with no entry gets a null factor map.
        HashMap<String, HashMap<String, Integer>> prodConFactHash =
                getAllProductUomMasterHashMap(database, "m_product_uom_master");

        // The inner joins keep a batch only if it has a m_stockonhand row and its product has a
        // UOM row flagged both base and default. A product with more than one such UOM row yields
        // a repeated row per batch.
        String qry = "SELECT \n" +
                "    p.cmpcode,\n" +
                "    p.prodcode,\n" +
                "    pbm.prodbatchcode,\n" +
                "    p.prodname,\n" +
                "    p.producthierpathname,\n" +
                "    p.prodhierlastvalcode,\n" +
                "    p.producthierpathcode,\n" +
                "    p.prodWgtType,\n" +
                "    p.prodNetWgt,\n" +
                "    p.prodGrossWgt,\n" +
                "    um.uomcode AS baseUom,\n" +
                "    pbm.sellprice,\n" +
                "    pbm.purchaseprice,\n" +
                "    pbm.mrp,\n" +
                "    pbm.sellRateWithTax,\n" +
                "    st.availqty,\n" +
                "    st.resvSaleableqty,\n" +
                "    st.resvUnSaleableqty,\n" +
                "    st.resvOfferqty,\n" +
                "    st.saleableqty,\n" +
                "    st.unSaleableQty,\n" +
                "    st.offerQty\n" +
                "FROM\n" +
                "    m_product_master p\n" +
                "INNER JOIN\n" +
                "    m_product_batch_master pbm ON pbm.Cmpcode = p.Cmpcode\n" +
                "AND pbm.Prodcode = p.Prodcode\n" +
                "INNER JOIN\n" +
                "    m_product_uom_master um ON um.Cmpcode = p.Cmpcode\n" +
                "AND um.Prodcode = p.Prodcode\n" +
                "AND um.Baseuom = 'Y'\n" +
                "AND um.Defaultuom = 'Y'\n" +
                "INNER JOIN\n" +
                "    m_stockonhand st ON st.Cmpcode = pbm.Cmpcode\n" +
                "AND st.Prodcode = pbm.Prodcode\n" +
                "AND st.ProdBatchCode = pbm.ProdBatchCode\n" +
                "WHERE\n" +
                "    p.cmpcode = ?\n" +
                "AND p.prodCode = ?\n";

        List<OrderBookingVO> productBatchCodeList = new ArrayList<OrderBookingVO>();
        String cmpCodeP = cmpCode;
        String prodCodeP = prodCode;

        Cursor cursor = database.getDb().rawQuery(qry, new String[]{cmpCodeP, prodCodeP});
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    OrderBookingVO orderBookingVO = new OrderBookingVO();
                    orderBookingVO.setCmpCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("cmpCode")));
                    // The query selects no distributor column, so every entry takes the
                    // distributor code held by this helper.
                    orderBookingVO.setDistrCodeOrderBookingVO(distrCode);
                    orderBookingVO.setProdBatchCode(cursor.getString(cursor.getColumnIndex("ProdBatchCode")));
                    orderBookingVO.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")));
                    orderBookingVO.setProdName(cursor.getString(cursor.getColumnIndex("prodName")));
                    // new BigDecimal(String) keeps the stored text exactly, so "12.50" keeps scale
                    // 2. A null column throws here and aborts the whole list.
                    orderBookingVO.setSellPrice(new BigDecimal(cursor.getString(cursor.getColumnIndex("SellPrice"))));
                    orderBookingVO.setMrp(new BigDecimal(cursor.getString(cursor.getColumnIndex("MRP"))));
                    orderBookingVO.setProductHierPathName(cursor.getString(cursor.getColumnIndex("productHierPathName")));
                    orderBookingVO.setProductHierPath(cursor.getString(cursor.getColumnIndex("productHierPathCode")));
                    orderBookingVO.setProdHierValName(cursor.getString(cursor.getColumnIndex("prodHierLastValCode")));
                    orderBookingVO.setBaseUOM(cursor.getString(cursor.getColumnIndex("baseUom")));
                    orderBookingVO.setWeightType(cursor.getString(cursor.getColumnIndex("prodWgtType")));
                    orderBookingVO.setNetWeight(cursor.getDouble(cursor.getColumnIndex("prodNetWgt")));
                    orderBookingVO.setGrossWeight(cursor.getDouble(cursor.getColumnIndex("prodGrossWgt")));
                    HashMap<String, Integer> productUomFactor = prodConFactHash.get(orderBookingVO.getProdCode());
                    orderBookingVO.setConversionFactor(productUomFactor);
                    orderBookingVO.setSellRateWithTax(new BigDecimal(cursor.getString(cursor.getColumnIndex("sellRateWithTax"))));
                    int stockInHand;
                    if (stockType.equalsIgnoreCase("availQty")) {
                        stockInHand = cursor.getInt(cursor.getColumnIndex(stockType));
                    } else if (stockType.equalsIgnoreCase("unSaleableQty")) {
                        stockInHand = cursor.getInt(cursor.getColumnIndex(stockType));
                    } else if (stockType.equalsIgnoreCase("offerQty")) {
                        stockInHand = cursor.getInt(cursor.getColumnIndex(stockType));
                    } else
                        stockInHand = 0;
                    // Negative stock is shown as zero, so -3 becomes 0. The clamped value feeds
                    // both stockInHand and availQty.
                    if (stockInHand < 0) {
                        stockInHand = 0;
                    }
                    orderBookingVO.setStockInHand(stockInHand);
                    orderBookingVO.setAvailQty(stockInHand);
                    productBatchCodeList.add(orderBookingVO);
                } while (cursor.moveToNext());
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return productBatchCodeList;
    }


    public int getResvSaleableQtyForProduct(SFADatabase database, String cmpCode, String distrCode, String prodCode, String prodBatchCode) {
        String qry = "SELECT resvSaleableQty FROM m_stockOnHand " +
                "WHERE cmpCode = ? AND distrCode = ? " +
                "AND prodCode = ? AND ProdBatchCode =?";
        int resvSaleableQty = 0;
        Cursor cursor = database.getDb().rawQuery(qry, new String[]{cmpCode, distrCode, prodCode, prodBatchCode});

        // Every matching row overwrites the value, so the last row read wins. The result stays 0
        // when isCursorTrue is false.
        if (isCursorTrue(cursor)) do {
            resvSaleableQty = cursor.getInt(cursor.getColumnIndex("resvSaleableQty"));
        } while (cursor.moveToNext());

        closeCursor(cursor);
        return resvSaleableQty;
    }


    /**
     * Returns debit and credit notes for one company and distributor whose uploadFlag is N.
     * Amounts are read with getDouble, so a null amount comes back as 0.0.
     */
    public List<SalesDBCRNoteModel> getSalesDBCRNoteDetails(SFADatabase database, String cmpCode, String distrCode) {
        String qry = "SELECT * FROM m_salesdbcrnote WHERE cmpCode=? and distrCode=? and uploadFlag=?";
        List<SalesDBCRNoteModel> salesDBCRNoteModelList = new ArrayList<SalesDBCRNoteModel>();
        Cursor cursor = database.getDb().rawQuery(qry, new String[]{cmpCode, distrCode, "N"});
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    SalesDBCRNoteModel sdcm = new SalesDBCRNoteModel();
                    // As in the invoice query, the WHERE match on these codes means trim() never
                    // sees null.
                    sdcm.setCmpCode(cursor.getString(cursor.getColumnIndex("cmpCode")).trim());
                    sdcm.setDistrCode(cursor.getString(cursor.getColumnIndex("distrCode")).trim());
                    sdcm.setCustomerCode(cursor.getString(cursor.getColumnIndex("customerCode")));
                    sdcm.setSalesDBCRRefNo(cursor.getString(cursor.getColumnIndex("salesDBCRRefNo")));
                    sdcm.setDbCRType(cursor.getString(cursor.getColumnIndex("dbCRType")));
                    sdcm.setDbCRDt(cursor.getString(cursor.getColumnIndex("dbCRDt")));
                    sdcm.setDbCRReason(cursor.getString(cursor.getColumnIndex("dbCRReason")));
                    sdcm.setDbCRBudget(cursor.getDouble(cursor.getColumnIndex("dbCRBudget")));
                    sdcm.setDbCRTaxAmt(cursor.getDouble(cursor.getColumnIndex("dbCRTaxAmt")));
                    sdcm.setDbCRAmt(cursor.getDouble(cursor.getColumnIndex("dbCRAmt")));
                    sdcm.setDbCRBal(cursor.getDouble(cursor.getColumnIndex("dbCRBal")));
                    sdcm.setIsSettled(cursor.getString(cursor.getColumnIndex("isSettled")));
                    sdcm.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));
                    sdcm.setIsActive(cursor.getString(cursor.getColumnIndex("isActive")));

                    sdcm.setIsClaimable(cursor.getString(cursor.getColumnIndex("isClaimable")));
                    sdcm.setReferenceType(cursor.getString(cursor.getColumnIndex("referenceType")));
                    sdcm.setReferenceNo(cursor.getString(cursor.getColumnIndex("referenceNo")));
                    sdcm.setModDt(cursor.getString(cursor.getColumnIndex("modDt")));
                    sdcm.setUploadFlag(cursor.getString(cursor.getColumnIndex("uploadFlag")));

                    salesDBCRNoteModelList.add(sdcm);
                } while (cursor.moveToNext());
            }
        }
        if (cursor != null) {
            cursor.close();

        }
        return salesDBCRNoteModelList;
    }

    /**
     * Reads order-booking lines and headers for the sales panel, mapping each cursor row into its VO.
     */
    /**
     * Builds one detail VO per stored line of the given order, adding product master data, base
     * UOM, UOM conversion factors and the latest contract-pricing reference for the customer.
     */
    public List<OrderBookingDetailsVO> getSalesPanelOrderDetails(SFADatabase db, String cmpCode, String distrCode, String custCode, String orderNo) {
        final List<OrderBookingDetailsVO> orderBookingDetailsVOList = new ArrayList<>();
        HashMap<String, HashMap<String, Integer>> prodMasterUomHashMap = getAllProductUomMasterHashMap(db, "m_product_uom_master");
        // The product only joins when it has a UOM row flagged both base and default. Without one,
        // the order line is dropped from the result. The contract-pricing subquery keeps, for each
        // product of this customer, the rows with the latest FromDate. Because it is a LEFT JOIN,
        // cpRefCode is null when the product has no contract price.
        String query = " SELECT p.prodcode, \n" +
                "       p.prodName, \n" +
                "       p.hsnCode, \n" +
                "       p.producthierpathcode,\n" +
                "       p.prodhierlastvalcode,\n" +
                "       p.prodWgtType, \n" +
                "       p.prodNetWgt, \n" +
                "       p.prodGrossWgt, \n" +
                "       p.productHierPathCode,\n" +
                "       um.uomcode AS baseUom,\n" +
                "       p.prodshortname, \n" +
                "    obd.orderQty, \n" +
                "       obd.uomCode, \n" +
                "       obd.orderValue, \n" +
                "       obd.schAmt, \n" +
                "       obd.grossValue, \n" +
                "       obd.cgstAmt, \n" +
                "       obd.cgstPerc, \n" +
                "       obd.sgstAmt, \n" +
                "       obd.sgstPerc, \n" +
                "       obd.igstAmt, \n" +
                "       obd.igstPerc, \n" +
                "       obd.ugstAmt, \n" +
                "       obd.ugstPerc, \n" +
                "       obd.cessAmt, \n" +
                "       obd.cessPerc, \n" +
                "       obd.taxAmt, \n" +
                "       obd.sellRate, \n" +
                "       obd.actualSellRate, \n" +
                "       obd.orderNo, \n" +
                "       obd.inputStr, \n" +
                "       obd.cmpCode, \n" +
                "       obd.distrCode, \n" +
                "       obd.changeNo, \n" +
                "       obd.consoleFlag, \n" +
                "       obd.modDt, \n" +
                "       obd.prodType, \n" +
                "       obd.taxCode, \n" +
                "       obd.uploadFlag, \n" +
                "       obh.customerCode, \n" +
                "       cp.cpRefCode \n" +
                "FROM   m_product_master p \n" +
                "INNER JOIN m_product_uom_master um \n" +
                "              ON um.cmpcode = p.cmpcode \n" +
                "AND um.prodcode = p.prodcode \n" +
                "AND um.baseuom = 'Y' \n" +
                "AND um.defaultuom = 'Y' \n" +
                "INNER JOIN t_orderbookingdetails obd \n" +
                "               ON obd.prodcode = p.prodcode \n" +
                "                  AND obd.cmpcode = p.cmpcode \n" +
                "INNER JOIN t_orderbookingheader obh \n" +
                "                  ON obh.cmpcode = p.cmpcode \n" +
                "                  AND obh.orderNo = ?\n" +
                "LEFT JOIN (SELECT distinct tmp1.CmpCode,\n" +
                "                           tmp1.DistrCode,\n" +
                "                           tmp1.cpRefCode,\n" +
                "                           tmp1.CustomerCode,\n" +
                "                           tmp1.ProdCode\n" +
                "                    FROM (SELECT CmpCode, DistrCode, CustomerCode, ProdCode, MAX(FromDate) AS FromDate\n" +
                "                          FROM m_contractpricing_new\n" +
                "                          WHERE CmpCode = ?\n" +
                "                            AND DistrCode = ?\n" +
                "                            AND CustomerCode = ?\n" +
                "                          GROUP BY cmpCode, distrCode, customerCode, prodCode) tmp\n" +
                "                             INNER JOIN m_contractpricing_new tmp1\n" +
                "                                        ON tmp.CmpCode = tmp1.CmpCode\n" +
                "                                            AND tmp.DistrCode = tmp1.DistrCode\n" +
                "                                            AND tmp.CustomerCode = tmp1.CustomerCode\n" +
                "                                            AND tmp.ProdCode = tmp1.ProdCode\n" +
                "                                            AND tmp.FromDate = tmp1.FromDate) cp\n" +
                "                   ON cp.cmpCode = p.cmpcode\n" +
                "                       AND cp.prodCode = p.prodcode\n" +
                "WHERE obd.cmpCode = ?\n" +
                "       AND obd.distrCode = ? \n" +
                "       AND obd.orderNo =?";

        // The bind values follow the placeholders in text order. The first is the header join's
        // orderNo, then cmpCode, distrCode and custCode inside the contract-pricing subquery, then
        // cmpCode, distrCode and orderNo in the WHERE clause. Moving a placeholder in the SQL
        // means reordering this array to match.
        final Cursor mCursor = db.getDb().rawQuery(query, new String[]{orderNo, cmpCode, distrCode, custCode, cmpCode, distrCode, orderNo});

        // With no matching rows the method returns an empty list, never null.
        if (mCursor != null && mCursor.getCount() > 0) {
            if (mCursor.moveToFirst()) {
                do {
                    final OrderBookingDetailsVO mVO = new OrderBookingDetailsVO();

                    // cmpCode, distrCode, prodCode and hsnCode are trimmed, so these columns must
                    // not be null for any matched line.
                    mVO.setCmpCodeOrderBooking(mCursor.getString(mCursor.getColumnIndex("cmpCode")).trim());
                    mVO.setDistrCodeOrderBooking(mCursor.getString(mCursor.getColumnIndex("distrCode")).trim());
                    mVO.setProdCodeOrderBooking(mCursor.getString(mCursor.getColumnIndex("prodCode")).trim());
                    mVO.setHsnCode(mCursor.getString(mCursor.getColumnIndex("hsnCode")).trim());
                    mVO.setProdNameOrderBooking(mCursor.getString(mCursor.getColumnIndex("prodName")));
                    mVO.setProdShortName(mCursor.getString(mCursor.getColumnIndex("ProdShortName")));
                    // The hierarchy path name and the path are both filled from
                    // productHierPathCode.
                    mVO.setProductHierPathName(mCursor.getString(mCursor.getColumnIndex("productHierPathCode")));
                    mVO.setProductHierPath(mCursor.getString(mCursor.getColumnIndex("productHierPathCode")));
                    mVO.setProdHierValName(mCursor.getString(mCursor.getColumnIndex("prodHierLastValCode")));
                    // The base UOM from the joined UOM row also becomes the default UOM id.
                    mVO.setBaseUOM(mCursor.getString(mCursor.getColumnIndex("baseUom")));
                    mVO.setDefaultUomid(mCursor.getString(mCursor.getColumnIndex("baseUom")));
                    // Columns read through Double.valueOf(getString(...)) must hold a non-null
                    // numeric text, otherwise this throws. Columns read with getDouble give 0 for
                    // SQL NULL instead.
                    mVO.setSchAmt(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("schAmt"))));
                    mVO.setGrossValue(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("grossValue"))));
                    mVO.setCgstAmtOrderBooking(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("cgstAmt"))));
                    mVO.setCgstPercOrderBooking(mCursor.getDouble(mCursor.getColumnIndex("cgstPerc")));
                    mVO.setSgstAmtOrderBooking(mCursor.getDouble(mCursor.getColumnIndex("sgstAmt")));
                    mVO.setSgstPercOrderBooking(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("sgstPerc"))));
                    mVO.setUgstAmt(mCursor.getDouble(mCursor.getColumnIndex("ugstAmt")));
                    mVO.setUgstPerc(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("ugstPerc"))));
                    mVO.setChangeNoOrderBooking(mCursor.getString(mCursor.getColumnIndex("changeNo")));
                    mVO.setConsoleFlagOrderBooking(mCursor.getString(mCursor.getColumnIndex("consoleFlag")));
                    mVO.setModDtOrderBooking(mCursor.getString(mCursor.getColumnIndex("modDt")));
                    mVO.setProdType(mCursor.getString(mCursor.getColumnIndex("prodType")));
                    mVO.setTaxCodeOrderBooking(mCursor.getString(mCursor.getColumnIndex("taxCode")));
                    mVO.setUploadFlagOrderBooking(mCursor.getString(mCursor.getColumnIndex("uploadFlag")));
                    mVO.setCessTaxApplicable(true);
                    mVO.setCessAmt(mCursor.getDouble(mCursor.getColumnIndex("cessAmt")));
                    mVO.setCessPercOrderBooking(mCursor.getDouble(mCursor.getColumnIndex("cessPerc")));
                    mVO.setIgstAmtOrderBooking(mCursor.getDouble(mCursor.getColumnIndex("igstAmt")));
                    mVO.setIgstPercOrderBooking(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("igstPerc"))));
                    mVO.setWeightType(mCursor.getString(mCursor.getColumnIndex("prodWgtType")));
                    mVO.setNetWeight(mCursor.getDouble(mCursor.getColumnIndex("prodNetWgt")));
                    mVO.setGrossWeight(mCursor.getDouble(mCursor.getColumnIndex("prodGrossWgt")));
                    mVO.setConversionFactor(prodMasterUomHashMap.get(mVO.getProdCodeOrderBooking()));

                    // Ordered and batch-ordered quantities both start from the stored orderQty,
                    // read as an int.
                    mVO.setOrderQty(mCursor.getInt(mCursor.getColumnIndex("orderQty")));
                    mVO.setBatchOrderedQty(mCursor.getInt(mCursor.getColumnIndex("orderQty")));
                    // Fall back to the base UOM when the order line has no UOM code
                    if (mCursor.getString(mCursor.getColumnIndex("uomCode")) != null && !mCursor.getString(mCursor.getColumnIndex("uomCode")).equalsIgnoreCase("")) {
                        "Sales Panel Order Details: Uom Code Available :".concat(mCursor.getString(mCursor.getColumnIndex("uomCode")));
                        mVO.setUomCode(mCursor.getString(mCursor.getColumnIndex("uomCode")));
                        mVO.setUomDisplayInOrderQty(mCursor.getString(mCursor.getColumnIndex("uomCode")));
                    } else {
                        // Falls back to the product's base UOM, which the join guarantees exists
                        // for every row returned.
                        mVO.setUomCode(mCursor.getString(mCursor.getColumnIndex("baseUom")));
                        mVO.setUomDisplayInOrderQty(mCursor.getString(mCursor.getColumnIndex("baseUom")));
                    }

                    mVO.setOrderValueOrderBooking(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("orderValue"))));
                    mVO.setInputStrOrderBooking(mCursor.getString(mCursor.getColumnIndex("inputStr")));
                    mVO.setTaxAmtOrderBooking(mCursor.getDouble(mCursor.getColumnIndex("taxAmt")));
                    mVO.setActualSellRateOrderBooking(mCursor.getDouble(mCursor.getColumnIndex("actualSellRate")));
                    mVO.setOrderNoOrderBooking(mCursor.getString(mCursor.getColumnIndex("orderNo")));
                    mVO.setCustomerCodeOrderBooking(mCursor.getString(mCursor.getColumnIndex("customerCode")));
                    // cpRefCode is null here whenever the contract-pricing join found no row.
                    mVO.setCpRefCode(Globals.checkNull(mCursor.getString(mCursor.getColumnIndex("cpRefCode"))));
                    orderBookingDetailsVOList.add(mVO);

                } while (mCursor.moveToNext());
            }
        }
        if (mCursor != null) {
            mCursor.close();
        }
        return orderBookingDetailsVOList;
    }


    /**
     * Lines come only from the order tables, so product name, HSN, weights, base UOM, conversion
     * factor and cpRefCode are not filled. A product missing from the product master still
     * appears.
     */
    public List<OrderBookingDetailsVO> getSalesPanelOrderDetailsDesignCode(SFADatabase db, String cmpCode, String distrCode, String custCode, String OrderNo) {
        final List<OrderBookingDetailsVO> orderBookingDetailsVOList = new ArrayList<>();
        String query = " SELECT     obd.prodcode, \n" +
                "    obd.orderQty, \n" +
                "       obd.uomCode, \n" +
                "       obd.orderValue, \n" +
                "       obd.schAmt, \n" +
                "       obd.grossValue, \n" +
                "       obd.cgstAmt, \n" +
                "       obd.cgstPerc, \n" +
                "       obd.sgstAmt, \n" +
                "       obd.sgstPerc, \n" +
                "       obd.igstAmt, \n" +
                "       obd.igstPerc, \n" +
                "       obd.ugstAmt, \n" +
                "       obd.ugstPerc, \n" +
                "       obd.cessAmt, \n" +
                "       obd.cessPerc, \n" +
                "       obd.taxAmt, \n" +
                "       obd.sellRate, \n" +
                "       obd.actualSellRate, \n" +
                "       obd.orderNo, \n" +
                "       obd.inputStr, \n" +
                "       obd.cmpCode, \n" +
                "       obd.distrCode, \n" +
                "       obd.changeNo, \n" +
                "       obd.consoleFlag, \n" +
                "       obd.modDt, \n" +
                "       obd.prodType, \n" +
                "       obd.taxCode, \n" +
                "       obd.uploadFlag, \n" +
                "       obh.customerCode \n" +
                "FROM   t_orderbookingdetails obd \n" +

                "INNER JOIN t_orderbookingheader obh \n" +
                "                  ON obh.cmpcode = obd.cmpcode \n" +
                "                  AND obh.orderNo = ?\n" +
                "WHERE obd.cmpCode = ?\n" +
                "       AND obd.distrCode = ? \n" +
                "       AND obd.orderNo =?";

        // The bind order is orderNo for the header join, then cmpCode, distrCode and orderNo for
        // the WHERE clause.
        final Cursor mCursor = db.getDb().rawQuery(query, new String[]{OrderNo, cmpCode, distrCode, OrderNo});

        if (mCursor != null && mCursor.getCount() > 0) {
            if (mCursor.moveToFirst()) {
                do {
                    final OrderBookingDetailsVO mVO = new OrderBookingDetailsVO();

                    mVO.setCmpCodeOrderBooking(mCursor.getString(mCursor.getColumnIndex("cmpCode")).trim());
                    mVO.setDistrCodeOrderBooking(mCursor.getString(mCursor.getColumnIndex("distrCode")).trim());
                    mVO.setProdCodeOrderBooking(mCursor.getString(mCursor.getColumnIndex("prodCode")).trim());
                    mVO.setSchAmt(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("schAmt"))));
                    mVO.setGrossValue(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("grossValue"))));
                    mVO.setCgstAmtOrderBooking(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("cgstAmt"))));
                    mVO.setCgstPercOrderBooking(mCursor.getDouble(mCursor.getColumnIndex("cgstPerc")));
                    mVO.setSgstAmtOrderBooking(mCursor.getDouble(mCursor.getColumnIndex("sgstAmt")));
                    mVO.setSgstPercOrderBooking(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("sgstPerc"))));
                    mVO.setUgstAmt(mCursor.getDouble(mCursor.getColumnIndex("ugstAmt")));
                    mVO.setUgstPerc(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("ugstPerc"))));
                    mVO.setChangeNoOrderBooking(mCursor.getString(mCursor.getColumnIndex("changeNo")));
                    mVO.setConsoleFlagOrderBooking(mCursor.getString(mCursor.getColumnIndex("consoleFlag")));
                    mVO.setModDtOrderBooking(mCursor.getString(mCursor.getColumnIndex("modDt")));
                    mVO.setProdType(mCursor.getString(mCursor.getColumnIndex("prodType")));
                    mVO.setTaxCodeOrderBooking(mCursor.getString(mCursor.getColumnIndex("taxCode")));
                    mVO.setUploadFlagOrderBooking(mCursor.getString(mCursor.getColumnIndex("uploadFlag")));
                    mVO.setCessTaxApplicable(true);
                    mVO.setCessAmt(mCursor.getDouble(mCursor.getColumnIndex("cessAmt")));
                    mVO.setCessPercOrderBooking(mCursor.getDouble(mCursor.getColumnIndex("cessPerc")));
                    mVO.setIgstAmtOrderBooking(mCursor.getDouble(mCursor.getColumnIndex("igstAmt")));
                    mVO.setIgstPercOrderBooking(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("igstPerc"))));

                    mVO.setOrderQty(mCursor.getInt(mCursor.getColumnIndex("orderQty")));
                    mVO.setBatchOrderedQty(mCursor.getInt(mCursor.getColumnIndex("orderQty")));
                    if (mCursor.getString(mCursor.getColumnIndex("uomCode")) != null && !mCursor.getString(mCursor.getColumnIndex("uomCode")).equalsIgnoreCase("")) {
                        "Sales Panel Order Details: Uom Code Available :".concat(mCursor.getString(mCursor.getColumnIndex("uomCode")));
                        mVO.setUomCode(mCursor.getString(mCursor.getColumnIndex("uomCode")));
                        mVO.setUomDisplayInOrderQty(mCursor.getString(mCursor.getColumnIndex("uomCode")));
                    } else {
                        // This query fetches no base UOM, so a line without a UOM code keeps an
                        // empty code instead of falling back.
                        mVO.setUomCode("");
                        mVO.setUomDisplayInOrderQty(mCursor.getString(mCursor.getColumnIndex("uomCode")));
                    }

                    mVO.setOrderValueOrderBooking(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("orderValue"))));
                    mVO.setInputStrOrderBooking(mCursor.getString(mCursor.getColumnIndex("inputStr")));
                    mVO.setTaxAmtOrderBooking(mCursor.getDouble(mCursor.getColumnIndex("taxAmt")));
                    mVO.setActualSellRateOrderBooking(mCursor.getDouble(mCursor.getColumnIndex("actualSellRate")));
                    mVO.setOrderNoOrderBooking(mCursor.getString(mCursor.getColumnIndex("orderNo")));
                    mVO.setCustomerCodeOrderBooking(mCursor.getString(mCursor.getColumnIndex("customerCode")));
                    orderBookingDetailsVOList.add(mVO);

                } while (mCursor.moveToNext());
            }
        }
        if (mCursor != null) {
            mCursor.close();
        }
        return orderBookingDetailsVOList;
    }

    /////////////////////////////////Get Sales Panel Order Header////////////////////////////////////
    public List<OrderBookingHeaderVO> getSalesPanelOrderHeader(BaseDB db, String orderDate, String salesmanCode, String rCode, String custCode, String orderNo, String isSalesPanel) {

        // Company and distributor come from shared preferences, not from the caller.
        SFASharedPref sFASharedPref = SFASharedPref.getOurInstance();
        String DB_DISTR_CODE = sFASharedPref.readString("PREF_DISTRCODE");
        String DB_CMP_CODE = sFASharedPref.readString("PREF_CMP_CODE");

        db.openWritableDb();

        final List<OrderBookingHeaderVO> orderBookingHeaderVOList = new ArrayList<>();
        final StringBuilder mBuilder = new StringBuilder();
        // Filter values are bound as query arguments, after company, distributor and liquidation
        final List<String> filterArgs = new ArrayList<>();

        // "All" (any case) or an empty string means no filter for that field. Each parameter must
        // be non-null, since equalsIgnoreCase is called on it.
        if (!orderDate.equalsIgnoreCase("All") && !orderDate.equalsIgnoreCase("")) {
            mBuilder.append("AND obh.orderDt = ?");
            mBuilder.append('\n');
            filterArgs.add(orderDate);
        }
        if (!salesmanCode.equalsIgnoreCase("All") && !salesmanCode.equalsIgnoreCase("")) {
            mBuilder.append("AND obh.salesmanCode = ?");
            mBuilder.append('\n');
            filterArgs.add(salesmanCode);
        }
        if (!rCode.equalsIgnoreCase("All") && !rCode.equalsIgnoreCase("")) {
            mBuilder.append("AND obh.routeCode = ?");
            mBuilder.append('\n');
            filterArgs.add(rCode);
        }
        if (!custCode.equalsIgnoreCase("All") && !custCode.equalsIgnoreCase("")) {
            mBuilder.append("AND obh.customerCode = ?");
            mBuilder.append('\n');
            filterArgs.add(custCode);
        }
        if (!orderNo.equalsIgnoreCase("All") && !orderNo.equalsIgnoreCase("")) {
            mBuilder.append("AND obh.orderNo = ?");
            mBuilder.append('\n');
            filterArgs.add(orderNo);
        }
        // Only headers with orderStatus 'P' are listed, and isSalesPanel is bound to
        // obh.liquidation. Salesman and route are inner joins, so a header without a matching
        // master row is left out. The customer is a left join, so customerName may be null.
        String query = "SELECT obh.orderNo,\n" +
                "       obh.cmpCode,\n" +
                "       obh.distrCode,\n" +
                "       obh.orderDt,\n" +
                "       obh.salesmanCode,\n" +
                "       salesman.salesmanName,\n" +
                "       obh.routeCode,\n" +
                "       route.routeName,\n" +
                "       obh.customerCode,\n" +
                "       obh.customerShipCode,\n" +
                "       obh.remarks,\n" +
                "       obh.orderType,\n" +
                "       obh.totalOrderValue,\n" +
                "       obh.totalGrossValue,\n" +
                "       obh.modDt,\n" +
                "       obh.changeNo,\n" +
                "       obh.latitude,\n" +
                "       obh.longitude,\n" +
                "       obh.startTime,\n" +
                "       obh.endTime,\n" +
                "       obh.digitalSignature,\n" +
                "       obh.orderStatus,\n" +
                "       r.customerName,\n" +
                "       obh.uploadFlag\n" +
                "FROM t_orderbookingheader obh LEFT JOIN t_customer r ON obh.customerCode = r.customerCode INNER JOIN m_salesman_master salesman ON salesman.salesmanCode= obh.salesmanCode\n" +
                "INNER JOIN m_route route ON route.routeCode = obh.routeCode\n" +
                "where obh.cmpCode = ? AND obh.distrCode = ? AND obh.liquidation = ? AND orderStatus = 'P' " +
                mBuilder.toString() +
                " order by obh.orderNo";

        // Company, distributor and the liquidation value are always the first three arguments. The
        // optional filters follow in the same order in which their clauses were appended above,
        // which keeps every "?" paired with its value.
        final List<String> queryArgs = new ArrayList<>();
        queryArgs.add(DB_CMP_CODE);
        queryArgs.add(DB_DISTR_CODE);
        queryArgs.add(isSalesPanel);
        queryArgs.addAll(filterArgs);

        try {
            final Cursor pCursor = db.getDb().rawQuery(query
                    , queryArgs.toArray(new String[0]));
            if (pCursor != null && pCursor.getCount() > 0) {
                if (pCursor.moveToFirst()) {
                    do {
                        final OrderBookingHeaderVO mVO = new OrderBookingHeaderVO();
                        mVO.setCmpCodeOrderBooking(pCursor.getString(pCursor.getColumnIndex("cmpCode")));
                        mVO.setDistrCodeOrderBooking(pCursor.getString(pCursor.getColumnIndex("distrCode")));
                        mVO.setOrderNoOrderBooking(pCursor.getString(pCursor.getColumnIndex("orderNo")));
                        mVO.setOrderDt(pCursor.getString(pCursor.getColumnIndex("orderDt")));
                        // The line count is always 0 for headers built here.
                        mVO.setLineCount(0);
                        mVO.setSalesmanCodeOrderBooking(pCursor.getString(pCursor.getColumnIndex("salesmanCode")));
                        mVO.setSalesmanName(pCursor.getString(pCursor.getColumnIndex("salesmanName")));
                        mVO.setRouteCodeOrderBooking(pCursor.getString(pCursor.getColumnIndex("routeCode")));
                        mVO.setRouteName(pCursor.getString(pCursor.getColumnIndex("routeName")));
                        mVO.setCustomerCodeOrderBooking(pCursor.getString(pCursor.getColumnIndex("customerCode")));
                        mVO.setCustomerShipCode(pCursor.getString(pCursor.getColumnIndex("customerShipCode")));
                        mVO.setRemarksOrderBooking(pCursor.getString(pCursor.getColumnIndex("remarks")));
                        mVO.setOrderType(pCursor.getString(pCursor.getColumnIndex("orderType")));
                        // A null or non-numeric total throws here. The catch below then ends the
                        // read, and headers added before that row are still returned.
                        mVO.setTotalOrderValue(Double.valueOf(pCursor.getString(pCursor.getColumnIndex("totalOrderValue"))));
                        mVO.setCustomerName(pCursor.getString(pCursor.getColumnIndex("customerName")));
                        mVO.setUploadFlagOrderBooking(pCursor.getString(pCursor.getColumnIndex("uploadFlag")));
                        mVO.setTotalGrossValue(Double.valueOf(pCursor.getString(pCursor.getColumnIndex("totalGrossValue"))));
                        mVO.setModDtOrderBooking(pCursor.getString(pCursor.getColumnIndex("modDt")));
                        mVO.setChangeNoOrderBooking(pCursor.getString(pCursor.getColumnIndex("changeNo")));
                        mVO.setLatitudeOrderBooking(pCursor.getString(pCursor.getColumnIndex("latitude")));
                        mVO.setLongitudeOrderBooking(pCursor.getString(pCursor.getColumnIndex("longitude")));
                        mVO.setStartTime(pCursor.getString(pCursor.getColumnIndex("startTime")));
                        mVO.setEndTime(pCursor.getString(pCursor.getColumnIndex("endTime")));
                        mVO.setDigitalSignature(pCursor.getString(pCursor.getColumnIndex("digitalSignature")));
                        mVO.setOrderStatus(pCursor.getString(pCursor.getColumnIndex("orderStatus")));

                        // Net amount is gross minus discount plus tax. For example, 100.00 - 5.00
                        // + 7.45 gives 102.45. Discount and tax are read from the VO and are not
                        // taken from this cursor.
                        double totNetAmt = (mVO.getTotalGrossValue() - mVO.getTotalDiscount() + mVO.getTotalTax());
                        // Math.round rounds half up to the nearest whole amount. The branch below
                        // keeps only the absolute distance, so the direction of rounding is not
                        // recorded. For example, 102.45 rounds to 102 and the round-off is 0.45,
                        // while 102.60 rounds to 103 and the round-off is about 0.40.
                        double roundOff = Math.round(totNetAmt);

                        if (totNetAmt > roundOff) {
                            roundOff = totNetAmt - roundOff;
                        } else {
                            roundOff = roundOff - totNetAmt;
                        }
                        // Both values are stored through Double.toString, so a round-off such as
                        // 103 - 102.6 can carry binary noise in its last digits.
                        mVO.setTotNetAmt(String.valueOf(totNetAmt));
                        mVO.setRoundOffAmt(String.valueOf(roundOff));
                        orderBookingHeaderVOList.add(mVO);
                    } while (pCursor.moveToNext());
                }
            }
            if (pCursor != null) {
                pCursor.close();
            }

        } catch (Exception e) {

        }

        return orderBookingHeaderVOList;
    }


    public List<OrderBookingHeaderVO> getSalesPanelOrderHeaderAll(BaseDB baseDB)
    {
        SFASharedPref mSfaSharedPref = SFASharedPref.getOurInstance();

        String distrCode = mSfaSharedPref.readString("PREF_DISTRCODE");
        String cmpCode = mSfaSharedPref.readString("PREF_CMP_CODE");
        String orderBookingHeaderSelect = "SELECT obh.orderNo,\n" +
                "       obh.cmpCode,\n" +
                "       obh.distrCode,\n" +
                "       obh.orderDt,\n" +
                "       obh.salesmanCode,\n" +
                "       salesman.salesmanName,\n" +
                "       obh.routeCode,\n" +
                "       route.routeName,\n" +
                "       obh.customerCode,\n" +
                "       obh.customerShipCode,\n" +
                "       obh.remarks,\n" +
                "       obh.orderType,\n" +
                "       obh.totalOrderValue,\n" +
                "       obh.totalGrossValue,\n" +
                "       obh.modDt,\n" +
                "       obh.changeNo,\n" +
                "       obh.latitude,\n" +
                "       obh.longitude,\n" +
                "       obh.startTime,\n" +
                "       obh.endTime,\n" +
                "       obh.digitalSignature,\n" +
                "       obh.orderStatus,\n" +
                "       r.customerName,\n" +
                "       obh.uploadFlag\n" +
                "FROM t_orderbookingheader obh LEFT JOIN t_customer r ON obh.customerCode = r.customerCode INNER JOIN m_salesman_master salesman ON salesman.salesmanCode= obh.salesmanCode\n" +
                "INNER JOIN m_route route ON route.routeCode = obh.routeCode\n" +
                "where obh.cmpCode = ? AND obh.distrCode = ? and uploadFlag='N' and allocatedFlag='Y' order by obh.orderNo";
        baseDB.openWritableDb();
        List<OrderBookingHeaderVO> orderBookingHeaderVOS = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = baseDB.getDb().rawQuery(orderBookingHeaderSelect, new String[]{cmpCode, distrCode});
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    OrderBookingHeaderVO pojo = new OrderBookingHeaderVO();

                    int cmpCodeIndex = cursor.getColumnIndex("cmpCode");
                    pojo.setCmpCodeOrderBooking(cursor.getString(cmpCodeIndex));

                    int distrCodeIndex = cursor.getColumnIndex("distrCode");
                    pojo.setDistrCodeOrderBooking(cursor.getString(distrCodeIndex));

                    int orderNoIndex = cursor.getColumnIndex("orderNo");
                    pojo.setOrderNoOrderBooking(cursor.getString(orderNoIndex));

                    int orderDtIndex = cursor.getColumnIndex("orderDt");
                    pojo.setOrderDt(cursor.getString(orderDtIndex));

                    pojo.setLineCount(0);

                    int salesmanCodeIndex = cursor.getColumnIndex("salesmanCode");
                    pojo.setSalesmanCodeOrderBooking(cursor.getString(salesmanCodeIndex));

                    int salesmanNameIndex = cursor.getColumnIndex("salesmanName");
                    pojo.setSalesmanName(cursor.getString(salesmanNameIndex));

                    int routeCodeIndex = cursor.getColumnIndex("routeCode");
                    pojo.setRouteCodeOrderBooking(cursor.getString(routeCodeIndex));

                    int routeNameIndex = cursor.getColumnIndex("routeName");
                    pojo.setRouteName(cursor.getString(routeNameIndex));

                    int customerCodeIndex = cursor.getColumnIndex("customerCode");
                    pojo.setCustomerCodeOrderBooking(cursor.getString(customerCodeIndex));

                    int customerShipCodeIndex = cursor.getColumnIndex("customerShipCode");
                    pojo.setCustomerShipCode(cursor.getString(customerShipCodeIndex));

                    int customerRemarksIndex = cursor.getColumnIndex("remarks");
                    pojo.setRemarksOrderBooking(cursor.getString(customerRemarksIndex));

                    int orderTypeIndex = cursor.getColumnIndex("orderType");
                    pojo.setOrderType(cursor.getString(orderTypeIndex));

                    int totalOrderValueIndex = cursor.getColumnIndex("totalOrderValue");
                    pojo.setTotalOrderValue(Double.valueOf(cursor.getString(totalOrderValueIndex)));

                    int customerNameIndex = cursor.getColumnIndex("customerName");
                    pojo.setCustomerName(cursor.getString(customerNameIndex));

                    int uploadFlagIndex = cursor.getColumnIndex("uploadFlag");
                    pojo.setUploadFlagOrderBooking(cursor.getString(uploadFlagIndex));

                    int totalGrossValueIndex = cursor.getColumnIndex("totalGrossValue");
                    pojo.setTotalGrossValue(Double.valueOf(cursor.getString(totalGrossValueIndex)));

                    int modDtIndex = cursor.getColumnIndex("modDt");
                    pojo.setModDtOrderBooking(cursor.getString(modDtIndex));

                    int changeNoIndex = cursor.getColumnIndex("changeNo");
                    pojo.setChangeNoOrderBooking(cursor.getString(changeNoIndex));

                    int latitudeIndex = cursor.getColumnIndex("latitude");
                    pojo.setLatitudeOrderBooking(cursor.getString(latitudeIndex));

                    int longitudeIndex = cursor.getColumnIndex("longitude");
                    pojo.setLongitudeOrderBooking(cursor.getString(longitudeIndex));

                    int startTimeIndex = cursor.getColumnIndex("startTime");
                    pojo.setStartTime(cursor.getString(startTimeIndex));

                    int endTimeIndex = cursor.getColumnIndex("endTime");
                    pojo.setEndTime(cursor.getString(endTimeIndex));

                    int digitalSignatureIndex = cursor.getColumnIndex("digitalSignature");
                    pojo.setDigitalSignature(cursor.getString(digitalSignatureIndex));

                    int orderStatusIndex = cursor.getColumnIndex("orderStatus");
                    pojo.setOrderStatus(cursor.getString(orderStatusIndex));

                    double netAmt = pojo.getTotalGrossValue() - pojo.getTotalDiscount() + pojo.getTotalTax();
                    double roundedValue = Math.round(netAmt);
                    double roundOffValue = 0;

                    if (netAmt > roundedValue) {
                        roundOffValue = netAmt - roundedValue;
                    } else {
                        roundOffValue = roundedValue - netAmt;
                    }

                    pojo.setTotNetAmt(String.valueOf(netAmt));
                    pojo.setRoundOffAmt(String.valueOf(roundOffValue));

                    orderBookingHeaderVOS.add(pojo);
                } while (cursor.moveToNext());
            }
            if (cursor != null)
                cursor.close();

        } catch (Exception ex) {
        }

        return orderBookingHeaderVOS;
    }

    public OrderBookingDetailsVO getSalesPanelProductDetails(SFADatabase baseDB, String cmpCode, String distrCode, String customerCode, String productCode) {

        HashMap<String, HashMap<String, Integer>> conversionFactorHashMap = getAllProductUomMasterHashMap(baseDB, "m_product_uom_master");
        String selectProductDetails = " SELECT p.prodcode, \n" +
                "       p.prodName, \n" +
                "       p.hsnCode, \n" +
                "       p.producthierpathcode,\n" +
                "       p.prodhierlastvalcode,\n" +
                "       p.prodWgtType, \n" +
                "       p.prodNetWgt, \n" +
                "       p.prodGrossWgt, \n" +
                "       p.productHierPathCode,\n" +
                "       um.uomcode AS baseUom,\n" +
                "       p.prodshortname, \n" +
                "       cp.cpRefCode \n" +
                "FROM   m_product_master p \n" +
                "LEFT JOIN m_product_uom_master um \n" +
                "              ON um.cmpcode = p.cmpcode \n" +
                "AND um.prodcode = p.prodcode \n" +
                "AND um.baseuom = 'Y' \n" +
                "AND um.defaultuom = 'Y' \n" +
                "LEFT JOIN (SELECT distinct tmp1.CmpCode,\n" +
                "                           tmp1.DistrCode,\n" +
                "                           tmp1.cpRefCode,\n" +
                "                           tmp1.CustomerCode,\n" +
                "                           tmp1.ProdCode\n" +
                "                    FROM (SELECT CmpCode, DistrCode, CustomerCode, ProdCode, MAX(FromDate) AS FromDate\n" +
                "                          FROM m_contractpricing_new\n" +
                "                          WHERE CmpCode = ?\n" +
                "                            AND DistrCode = ?\n" +
                "                            AND CustomerCode = ?\n" +
                "                          GROUP BY cmpCode, distrCode, customerCode, prodCode)  tmp\n" +
                "                             INNER JOIN m_contractpricing_new tmp1\n" +
                "                                        ON tmp.CmpCode = tmp1.CmpCode\n" +
                "                                            AND tmp.DistrCode = tmp1.DistrCode\n" +
                "                                            AND tmp.CustomerCode = tmp1.CustomerCode\n" +
                "                                            AND tmp.ProdCode = tmp1.ProdCode\n" +
                "                                            AND tmp.FromDate = tmp1.FromDate) cp\n" +
                "                   ON cp.cmpCode = p.cmpcode\n" +
                "                       AND cp.prodCode = p.prodcode\n" +
                "WHERE p.cmpCode = ?\n" +
                "       AND p.prodCode =?";

        Cursor cursor = baseDB.getDb().rawQuery(selectProductDetails, new String[]{cmpCode, distrCode, customerCode, cmpCode, productCode});
        OrderBookingDetailsVO orderBookingDetailsVO = new OrderBookingDetailsVO();
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {

            int prodCodeColumnIndex = cursor.getColumnIndex("prodCode");
            orderBookingDetailsVO.setProdCodeOrderBooking(cursor.getString(prodCodeColumnIndex).trim());

            int hsnCodeIndex = cursor.getColumnIndex("hsnCode");
            orderBookingDetailsVO.setHsnCode(cursor.getString(hsnCodeIndex).trim());

            int prodNameIndex = cursor.getColumnIndex("prodName");
            orderBookingDetailsVO.setProdNameOrderBooking(cursor.getString(prodNameIndex));

            int prodShortName = cursor.getColumnIndex("ProdShortName");
            orderBookingDetailsVO.setProdShortName(cursor.getString(prodShortName));

            int productHierPathCodeIndex = cursor.getColumnIndex("productHierPathCode");
            orderBookingDetailsVO.setProductHierPathName(cursor.getString(productHierPathCodeIndex));

            int productPathCodeIndex = cursor.getColumnIndex("productHierPathCode");
            orderBookingDetailsVO.setProductHierPath(cursor.getString(productPathCodeIndex));

            int productHierLastValCodeIndex = cursor.getColumnIndex("prodHierLastValCode");
            orderBookingDetailsVO.setProdHierValName(cursor.getString(productHierLastValCodeIndex));

            int baseUomCodeIndex = cursor.getColumnIndex("baseUom");
            orderBookingDetailsVO.setBaseUOM(cursor.getString(baseUomCodeIndex));

            int defaultUomCodeIndex = cursor.getColumnIndex("baseUom");
            orderBookingDetailsVO.setDefaultUomid(cursor.getString(defaultUomCodeIndex));

            int weightTypeIndex = cursor.getColumnIndex("prodWgtType");
            orderBookingDetailsVO.setWeightType(cursor.getString(weightTypeIndex));

            int netWeightIndex = cursor.getColumnIndex("prodNetWgt");
            orderBookingDetailsVO.setNetWeight(cursor.getDouble(netWeightIndex));

            int grossWeightIndex = cursor.getColumnIndex("prodGrossWgt");
            orderBookingDetailsVO.setGrossWeight(cursor.getDouble(grossWeightIndex));

            HashMap<String, Integer> productConversionFactor = conversionFactorHashMap.get(orderBookingDetailsVO.getProdCodeOrderBooking());
            orderBookingDetailsVO.setConversionFactor(productConversionFactor);

            int cpRefCodeIndex = cursor.getColumnIndex("cpRefCode");
            orderBookingDetailsVO.setCpRefCode(Globals.checkNull(cursor.getString(cpRefCodeIndex)));
        }
        if (cursor != null)
            cursor.close();

        return orderBookingDetailsVO;
    }

    public List<ReasonVO> getSalesPanelSpinnerList(SFADatabase baseDB, String filterType, String cmpCode, String distrCode, String salesmanCode, String routeCode, String customCode, String liquidationTypeCode) {

        String query = "";

        List<ReasonVO> spinnerFilterList = new ArrayList<>();

        try {
            SQLiteDatabase db = baseDB.getReadableDatabase();

            Cursor cursor = null;

            String storeFilter = getSalesPannelSpinnerDataFilter(filterType, cmpCode, distrCode, salesmanCode, routeCode, customCode);
            // the liquidation type is bound as the single query argument
            if (filterType.equalsIgnoreCase("Date"))
                query = "Select distinct(obh.orderDt) from t_orderbookingheader obh where " + storeFilter + "orderStatus = 'P' AND liquidation = ? order by obh.orderDt ASC";
            else if (filterType.equalsIgnoreCase("Salesman"))
                query = "Select distinct(obh.salesmanCode), salesman.salesmanName from t_orderbookingheader obh INNER JOIN m_salesman_master salesman ON salesman.salesmanCode= obh.salesmanCode where " + storeFilter + "orderStatus = 'P' AND liquidation = ? order by salesman.salesmanName ASC ";
            else if (filterType.equalsIgnoreCase("Route"))
                query = "Select distinct(obh.routeCode), route.routeName from t_orderbookingheader obh INNER JOIN m_route route ON route.routeCode = obh.routeCode where " + storeFilter + "orderStatus = 'P' AND liquidation = ? order by route.routeName ASC ";
            else if (filterType.equalsIgnoreCase("Retailer"))
                query = "Select distinct(obh.customerCode), r.customerName from t_orderbookingheader obh LEFT JOIN t_customer r ON obh.customerCode = r.customerCode where " + storeFilter + "orderStatus = 'P' AND liquidation = ? order by r.customerName ASC ";
            else if (filterType.equalsIgnoreCase("Order No"))
                query = "Select distinct(obh.orderNo) from t_orderbookingheader obh where " + storeFilter + "orderStatus = 'P' AND liquidation = ? order by obh.orderNo ASC";


            cursor = db.rawQuery(query, new String[]{String.valueOf(liquidationTypeCode)});

            if (cursor != null && cursor.getCount() > 0) {
                ReasonVO defaultSelectPojo;

                while (cursor.moveToNext()) {

                    defaultSelectPojo = new ReasonVO();

                    if (filterType.equalsIgnoreCase("Date")) {

                        int orderDtIndex = cursor.getColumnIndex("orderDt");
                        defaultSelectPojo.setReasonCode(cursor.getString(orderDtIndex));

                        defaultSelectPojo.setReasonName(cursor.getString(orderDtIndex));
                    } else if (filterType.equalsIgnoreCase("Salesman")) {

                        int salesmanCodeIndex = cursor.getColumnIndex("salesmanCode");
                        defaultSelectPojo.setReasonCode(cursor.getString(salesmanCodeIndex));

                        int salesmanNameIndex = cursor.getColumnIndex("salesmanName");
                        defaultSelectPojo.setReasonName(cursor.getString(salesmanNameIndex));
                    } else if (filterType.equalsIgnoreCase("Route")) {

                        int mapRouteCodeIndex = cursor.getColumnIndex("routeCode");
                        defaultSelectPojo.setReasonCode(cursor.getString(mapRouteCodeIndex));

                        int mapRouteNameIndex = cursor.getColumnIndex("routeName");
                        defaultSelectPojo.setReasonName(cursor.getString(mapRouteNameIndex));
                    }  else if (filterType.equalsIgnoreCase("Retailer")) {

                        int customerCodeIndex = cursor.getColumnIndex("customerCode");
                        defaultSelectPojo.setReasonCode(cursor.getString(customerCodeIndex));

                        int customerNameIndex = cursor.getColumnIndex("customerName");
                        defaultSelectPojo.setReasonName(cursor.getString(customerNameIndex));
                    } else if (filterType.equalsIgnoreCase("Order No")) {

                        int orderNoIndex = cursor.getColumnIndex("orderNo");
                        defaultSelectPojo.setReasonCode(cursor.getString(orderNoIndex));

                        int orderNoIndexForName = cursor.getColumnIndex("orderNo");
                        defaultSelectPojo.setReasonName(cursor.getString(orderNoIndexForName));
                    }


                    spinnerFilterList.add(defaultSelectPojo);
                }

                cursor.close();
            }

        } catch (Exception ex) {
        }

        return spinnerFilterList;
    }

    public List<SalesReturnVO> getSalesReturnDetail(SFADatabase db, String distrCode, String salesReturnNo)
    {
        List<SalesReturnVO> salesReturnDetailsList = new ArrayList<>();
        Cursor cursor = db.getDb().rawQuery("SELECT * FROM t_salesreturndetails where distrCode=? and salesReturnNo=? and uploadFlag='N' and completeFlag='Y'", new String[]{distrCode, salesReturnNo});
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {

                SalesReturnVO pojo = new SalesReturnVO();

                int distrCodeIndex = cursor.getColumnIndex("distrCode");
                pojo.setDistrCode(cursor.getString(distrCodeIndex).trim());

                int salesReturnNoIndex = cursor.getColumnIndex("salesReturnNo");
                pojo.setSalesreturnNo(cursor.getString(salesReturnNoIndex));

                int invoiceNoIndex = cursor.getColumnIndex("invoiceNo");
                pojo.setInvoiceNo(cursor.getString(invoiceNoIndex));

                int prodCodeIndex = cursor.getColumnIndex("prodCode");
                pojo.setProdCode(cursor.getString(prodCodeIndex));

                int productNameIndex = cursor.getColumnIndex("prodName");
                pojo.setProdName(cursor.getString(productNameIndex));

                int batchNoNoIndex = cursor.getColumnIndex("ProdBatchCode");
                pojo.setProdBatchCode(cursor.getString(batchNoNoIndex));

                int batchTypeIndex = cursor.getColumnIndex("batchDetail");
                pojo.setBatchDetail(cursor.getDouble(batchTypeIndex));

                int returnQtyIndex = cursor.getColumnIndex("returnQty");
                pojo.setReturnQty(cursor.getInt(returnQtyIndex));

                int stockTypeIndex = cursor.getColumnIndex("stockType");
                pojo.setStockType(cursor.getString(stockTypeIndex));

                int reasonCodeIndex = cursor.getColumnIndex("ReasonCode");
                pojo.setReasonCode(cursor.getString(reasonCodeIndex));

                int reasonNameIndex = cursor.getColumnIndex("ReasonName");
                pojo.setReasonName(cursor.getString(reasonNameIndex));

                int mrpIndex = cursor.getColumnIndex("mrp");
                pojo.setMrp(cursor.getDouble(mrpIndex));

                int sellPriceIndex = cursor.getColumnIndex("sellRate");
                pojo.setSellPrice(cursor.getDouble(sellPriceIndex));

                int returnAmtIndex = cursor.getColumnIndex("returnAmt");
                pojo.setReturnAmt(cursor.getDouble(returnAmtIndex));

                int returnImageIndex = cursor.getColumnIndex("image");
                pojo.setReturnImage(cursor.getString(returnImageIndex));

                salesReturnDetailsList.add(pojo);
            } while (cursor.moveToNext());
        }

        if (cursor != null)
            cursor.close();

        return salesReturnDetailsList;
    }

    public List<SalesReturnVO> getSalesReturnDetailFromDB(SFADatabase db, String distrCode, String salesReturnNo)
    {
        List<SalesReturnVO> salesReturnDetailsList = new ArrayList<>();
        String selectSalesReturnDetails = "SELECT srd.distrCode,\n" +
                "       srd.salesReturnNo,\n" +
                "       srd.invoiceNo,\n" +
                "       srd.ProdBatchCode,\n" +
                "       srd.prodCode,\n" +
                "       srd.prodName,\n" +
                "       srd.batchDetail,\n" +
                "       srd.returnQty,\n" +
                "       srd.stockType,\n" +
                "       srd.ReasonCode,\n" +
                "       srd.ReasonName,\n" +
                "       srd.mrp,\n" +
                "       srd.sellRate,\n" +
                "       srd.returnAmt,\n" +
                "       srd.image,\n" +
                "       p.ProdShortName\n" +
                "FROM t_salesreturndetails srd\n" +
                "INNER JOIN m_product_master p ON srd.prodCode = p.prodCode where distrCode=? and " +
                "salesReturnNo=? and completeFlag='Y'";
        Cursor cursor = db.getDb().rawQuery(selectSalesReturnDetails, new String[]{distrCode, salesReturnNo});
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {

                SalesReturnVO pojo = new SalesReturnVO();

                int distrCodeIndex = cursor.getColumnIndex("distrCode");
                pojo.setDistrCode(cursor.getString(distrCodeIndex).trim());

                int salesReturnNoIndex = cursor.getColumnIndex("salesReturnNo");
                pojo.setSalesreturnNo(cursor.getString(salesReturnNoIndex));

                int invoiceNoIndex = cursor.getColumnIndex("invoiceNo");
                pojo.setInvoiceNo(cursor.getString(invoiceNoIndex));

                int prodCodeIndex = cursor.getColumnIndex("prodCode");
                pojo.setProdCode(cursor.getString(prodCodeIndex));

                int productNameIndex = cursor.getColumnIndex("prodName");
                pojo.setProdName(cursor.getString(productNameIndex));

                int productShortNameIndex = cursor.getColumnIndex("ProdShortName");
                pojo.setProdShortName(cursor.getString(productShortNameIndex));

                int batchNoNoIndex = cursor.getColumnIndex("ProdBatchCode");
                pojo.setProdBatchCode(cursor.getString(batchNoNoIndex));

                int batchTypeIndex = cursor.getColumnIndex("batchDetail");
                pojo.setBatchDetail(cursor.getDouble(batchTypeIndex));

                int returnQtyIndex = cursor.getColumnIndex("returnQty");
                pojo.setReturnQty(cursor.getInt(returnQtyIndex));

                int stockTypeIndex = cursor.getColumnIndex("stockType");
                pojo.setStockType(cursor.getString(stockTypeIndex));

                int reasonCodeIndex = cursor.getColumnIndex("ReasonCode");
                pojo.setReasonCode(cursor.getString(reasonCodeIndex));

                int reasonNameIndex = cursor.getColumnIndex("ReasonName");
                pojo.setReasonName(cursor.getString(reasonNameIndex));

                int mrpIndex = cursor.getColumnIndex("mrp");
                pojo.setMrp(cursor.getDouble(mrpIndex));

                int sellPriceIndex = cursor.getColumnIndex("sellRate");
                pojo.setSellPrice(cursor.getDouble(sellPriceIndex));

                int returnAmtIndex = cursor.getColumnIndex("returnAmt");
                pojo.setReturnAmt(cursor.getDouble(returnAmtIndex));

                int returnImageIndex = cursor.getColumnIndex("image");
                pojo.setReturnImage(cursor.getString(returnImageIndex));

                salesReturnDetailsList.add(pojo);
            } while (cursor.moveToNext());
        }

        if (cursor != null)
            cursor.close();

        return salesReturnDetailsList;
    }

    public List<SalesReturnVO> getSalesReturnHeaderDetail(SFADatabase db, String cmpCode, String distrCode)
    {
        List<SalesReturnVO> salesReturnHeaderList = new ArrayList<>();
        Cursor cursor = db.getDb().rawQuery("SELECT * FROM t_salesreturnheader where cmpCode=? and distrCode=? and uploadFlag='N'and completeFlag='Y'", new String[]{cmpCode, distrCode});
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                SalesReturnVO pojo = new SalesReturnVO();

                int distrIndex = cursor.getColumnIndex("distrCode");
                pojo.setDistrCode(cursor.getString(distrIndex));

                int salesReturnNoIndex = cursor.getColumnIndex("salesReturnNo");
                pojo.setSalesreturnNo(cursor.getString(salesReturnNoIndex));

                int salesManCodeIndex = cursor.getColumnIndex("salesmanCode");
                pojo.setSalesmanCode(cursor.getString(salesManCodeIndex));

                int routeCodeIndex = cursor.getColumnIndex("routeCode");
                pojo.setRouteCode(cursor.getString(routeCodeIndex));

                int retailerCodeIndex = cursor.getColumnIndex("customerCode");
                pojo.setRetlrCode(cursor.getString(retailerCodeIndex));

                int returnDateIndex = cursor.getColumnIndex("returnDt");
                pojo.setReturnDate(cursor.getString(returnDateIndex));

                int invoiceNoIndex = cursor.getColumnIndex("invoiceNo");
                pojo.setInvoiceNo(cursor.getString(invoiceNoIndex));

                int returnTypeIndex = cursor.getColumnIndex("returnType");
                pojo.setReturnType(cursor.getString(returnTypeIndex));

                int SRRemarksIndex = cursor.getColumnIndex("remarks");
                pojo.setRemarks(cursor.getString(SRRemarksIndex));

                salesReturnHeaderList.add(pojo);
            } while (cursor.moveToNext());
        }
        if (cursor != null)
            cursor.close();

        return salesReturnHeaderList;
    }

    public String getSalesReturnNo(SFADatabase db, String distrCode, String salesManCode, String routeCode, String retailerCode, String flag)
    {
        String salesReturnNo = "";
        db.openWritableDb();
        Cursor cursor = db.getDb().rawQuery("SELECT salesReturnNo FROM t_salesreturnheader WHERE distrCode=? and salesmanCode =? and routeCode=? and customerCode=? and uploadFlag=? and completeFlag=?", new String[]{distrCode, salesManCode, routeCode, retailerCode, flag, flag});
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            int salesReturnNoIndex = cursor.getColumnIndex("salesReturnNo");
            salesReturnNo = cursor.getString(salesReturnNoIndex);
            cursor.close();

            return salesReturnNo;
        }

        if (cursor != null)
            cursor.close();
        db.closeDb();

        return salesReturnNo;
    }

    /**
     * Reads sales returns, stock adjustments and stock-on-hand rows into value objects; every list
     * method returns an empty list rather than null when nothing matches.
     */
    /**
     * Each of the six filters must match exactly. DISTINCT drops duplicate lines, and the inner
     * batch join drops any return line whose batch is missing from the batch master.
     */
    public List<SalesReturnVO> getSalesReturns(SFADatabase sfaDatabase, String distributorCode, String salesmanCode, String routeCode, String retailerCode, String salesReturnNo, String completeFlag) {
        List<SalesReturnVO> salesReturnVOList = new ArrayList<>();
        Cursor cursorResult = sfaDatabase.getDb().rawQuery("SELECT Distinct sh.customerCode,\n" +
                "                sd.prodCode,\n" +
                "                b.ProdBatchCode,\n" +
                "                sd.returnQty,\n" +
                "                sd.returnAmt,\n" +
                "                p.hsnCode,\n" +
                "                p.ProdShortName,\n" +
                "                sd.image,\n" +
                "                sd.prodName,\n" +
                "                sd.ReasonCode,\n" +
                "                sd.ReasonName,\n" +
                "                sd.mrp,\n" +
                "                sd.stockType,\n" +
                "                sd.batchDetail,\n" +
                "                sd.salesReturnNo,\n" +
                "                sh.remarks,\n" +
                "                b.Sellprice\n" +
                "FROM t_salesreturnheader sh\n" +
                "INNER JOIN t_salesreturndetails sd ON sh.salesReturnNo = sd.salesReturnNo\n" +
                "INNER JOIN m_product_master p ON sd.prodCode=p.prodCode\n" +
                "INNER JOIN m_product_batch_master b ON p.prodCode=b.prodCode\n" +
                "AND sd.prodbatchCode = b.prodbatchCode\n" +
                "LEFT JOIN m_Reasons r ON sd.reasonCode=r.reasonCode\n" +
                "WHERE sh.distrCode = ?\n" +
                "  AND sh.salesmanCode = ?\n" +
                "  AND sh.routeCode = ?\n" +
                "  AND sh.customerCode = ?\n" +
                "  AND sh.salesReturnNo = ?\n" +
                "  AND sh.completeFlag = ?", new String[]{
                distributorCode, salesmanCode, routeCode, retailerCode, salesReturnNo, completeFlag});

        // An empty result leaves the list empty; the cursor is still closed below.
        if (cursorResult != null && cursorResult.getCount() > 0 && cursorResult.moveToFirst()) {
            do {
                SalesReturnVO salesReturnVO = new SalesReturnVO();
                salesReturnVO.setProdBatchCode(cursorResult.getString(cursorResult.getColumnIndex("ProdBatchCode")));
                salesReturnVO.setProdCode(cursorResult.getString(cursorResult.getColumnIndex("prodCode")));
                salesReturnVO.setHsnCode(cursorResult.getString(cursorResult.getColumnIndex("hsnCode")));
                salesReturnVO.setProdName(cursorResult.getString(cursorResult.getColumnIndex("prodName")));
                salesReturnVO.setProdShortName(cursorResult.getString(cursorResult.getColumnIndex("ProdShortName")));
                salesReturnVO.setReasonCode(cursorResult.getString(cursorResult.getColumnIndex("ReasonCode")));
                salesReturnVO.setReasonName(cursorResult.getString(cursorResult.getColumnIndex("ReasonName")));

                salesReturnVO.setRetlrCode(cursorResult.getString(cursorResult.getColumnIndex("customerCode")));
                salesReturnVO.setReturnQty(cursorResult.getInt(cursorResult.getColumnIndex("returnQty")));
                salesReturnVO.setReturnAmt(cursorResult.getDouble(cursorResult.getColumnIndex("returnAmt")));
                salesReturnVO.setReturnImage(cursorResult.getString(cursorResult.getColumnIndex("image")));
                // Cursor column lookup ignores case, so "SellPrice" finds b.Sellprice and "MRP"
                // finds mrp.
                salesReturnVO.setSellPrice(cursorResult.getDouble(cursorResult.getColumnIndex("SellPrice")));
                salesReturnVO.setMrp(cursorResult.getDouble(cursorResult.getColumnIndex("mrp")));
                salesReturnVO.setBatchDetail(cursorResult.getDouble(cursorResult.getColumnIndex("batchDetail")));
                salesReturnVO.setStockType(cursorResult.getString(cursorResult.getColumnIndex("stockType")));
                salesReturnVO.setSalesreturnNo(cursorResult.getString(cursorResult.getColumnIndex("salesReturnNo")));
                salesReturnVO.setRemarks(cursorResult.getString(cursorResult.getColumnIndex("remarks")));
                salesReturnVOList.add(salesReturnVO);
            } while (cursorResult.moveToNext());

        }
        if (cursorResult != null) {
            cursorResult.close();
        }
        return salesReturnVOList;
    }

    public List<OrderBookingVO> getStockAdjustmentDetail(SFADatabase sfaDatabase, String distributorCode, String goDownCode, String stockAdjustNo) {
        List<OrderBookingVO> orderBookingVOList = new ArrayList<>();
        // Only adjustment lines that are complete and not yet uploaded are read.
        String query = "SELECT * FROM t_stockadjustmentdetails where distrCode=? and godownCode=? and stockAdjustNo=? and completeFlag='Y' and uploadFlag='N'";
        Cursor cursorResult = sfaDatabase.getDb().rawQuery(query, new String[]{distributorCode, goDownCode, stockAdjustNo});
        if (cursorResult != null && cursorResult.getCount() > 0 && cursorResult.moveToFirst()) {
            do {
                OrderBookingVO orderBookingVO = new OrderBookingVO();
                // The distributor code is trimmed of padding; a null value throws here.
                orderBookingVO.setDistrCodeOrderBookingVO(cursorResult.getString(cursorResult.getColumnIndex("distrCode")).trim());
                orderBookingVO.setGoDownCode(cursorResult.getString(cursorResult.getColumnIndex("godownCode")));
                orderBookingVO.setStockAdjustNo(cursorResult.getString(cursorResult.getColumnIndex("stockAdjustNo")));
                orderBookingVO.setProdCode(cursorResult.getString(cursorResult.getColumnIndex("prodCode")));
                orderBookingVO.setProdBatchCode(cursorResult.getString(cursorResult.getColumnIndex("prodBatchCode")));
                orderBookingVO.setFromStockType(cursorResult.getString(cursorResult.getColumnIndex("fromStockType")));
                orderBookingVO.setToStockType(cursorResult.getString(cursorResult.getColumnIndex("toStockType")));
                orderBookingVO.setAdjustQty(cursorResult.getInt(cursorResult.getColumnIndex("adjustQty")));
                orderBookingVO.setReasonCode(cursorResult.getString(cursorResult.getColumnIndex("ReasonCode")));
                orderBookingVO.setReasonName(cursorResult.getString(cursorResult.getColumnIndex("ReasonName")));
                orderBookingVO.setInputStr(cursorResult.getString(cursorResult.getColumnIndex("inputStr")));
                orderBookingVO.setPurchaseRate(cursorResult.getString(cursorResult.getColumnIndex("purchaseRate")));
                orderBookingVO.setAmount(cursorResult.getString(cursorResult.getColumnIndex("amount")));
                orderBookingVOList.add(orderBookingVO);
            } while (cursorResult.moveToNext());
        }
        if (cursorResult != null) {
            cursorResult.close();
        }
        return orderBookingVOList;

    }

    public List<OrderBookingVO> getStockAdjustmentHeaderDetail(SFADatabase sfaDatabase, String cmpCode, String distributorCode) {
        List<OrderBookingVO> orderBookingVOList = new ArrayList<>();
        // Only headers that are complete and not yet uploaded are read, scoped to the given
        // company and distributor.
        String query = "SELECT * FROM t_stockadjustmentheader where cmpCode=? and distrCode=? and completeFlag='Y' and uploadFlag='N'";
        Cursor cursorResult = sfaDatabase.getDb().rawQuery(query, new String[]{cmpCode, distributorCode});
        if (cursorResult != null && cursorResult.getCount() > 0 && cursorResult.moveToFirst()) {
            do {
                OrderBookingVO orderBookingVO = new OrderBookingVO();
                // A null distributor code throws when trimmed.
                orderBookingVO.setDistrCodeOrderBookingVO(cursorResult.getString(cursorResult.getColumnIndex("distrCode")).trim());
                orderBookingVO.setGoDownCode(cursorResult.getString(cursorResult.getColumnIndex("godownCode")));
                orderBookingVO.setStockAdjustNo(cursorResult.getString(cursorResult.getColumnIndex("stockAdjustNo")));
                orderBookingVO.setTransType(cursorResult.getString(cursorResult.getColumnIndex("transType")));
                orderBookingVO.setAdjustDt(cursorResult.getString(cursorResult.getColumnIndex("adjustDt")));
                orderBookingVO.setDocRefNo(cursorResult.getString(cursorResult.getColumnIndex("docRefNo")));
                orderBookingVO.setRemarks(cursorResult.getString(cursorResult.getColumnIndex("remarks")));
                orderBookingVO.setIsManual(cursorResult.getString(cursorResult.getColumnIndex("isManual")));
                orderBookingVO.setSource(cursorResult.getString(cursorResult.getColumnIndex("source")));
                orderBookingVOList.add(orderBookingVO);
            } while (cursorResult.moveToNext());
        }
        if (cursorResult != null) {
            cursorResult.close();
        }
        return orderBookingVOList;

    }

    public List<OrderBookingVO> getStockData(SFADatabase sfaDatabase, String stockDataFilter, String stockDataType) {
        final StringBuilder stockDataQueryBuilder = new StringBuilder();
        // With "I", every batch that has a stock row is returned whatever its quantity, and the
        // inner UOM join drops products lacking a base default UOM. With "O", only rows with a
        // positive quantity of the chosen type come back, and the left join keeps products without
        // a UOM, leaving uomCode and conversionFactor null.
        if (stockDataFilter.equalsIgnoreCase("I")) {
            stockDataQueryBuilder.append("SELECT \n" +
                    "    prod.prodCode,\n" +
                    "    prod.prodName,\n" +
                    "    prod.prodnetwgt,\n" +
                    "    prod.prodwgttype,\n" +
                    "    prod.lobDivisionCode,\n" +
                    "    prod.prodHierLastValCode,\n" +
                    "    prod.productHierPathCode,\n" +
                    "    batch.ProdBatchCode,\n" +
                    "    batch.mrp,\n" +
                    "    batch.purchasePrice,\n" +
                    "    batch.sellPrice,\n" +
                    "    stock.availQty,\n" +
                    "    stock.unSaleableQty,\n" +
                    "    stock.offerQty,\n" +
                    "    uom.conversionFactor,\n" +
                    "    uom.uomCode\n" +
                    "FROM\n" +
                    "    m_product_master prod\n" +
                    "INNER JOIN\n" +
                    "    m_product_batch_master batch ON prod.CmpCode = batch.CmpCode\n" +
                    "AND prod.prodCode = batch.prodCode\n" +
                    "INNER JOIN\n" +
                    "    m_stockOnHand stock ON stock.CmpCode = batch.CmpCode\n" +
                    "AND stock.ProdCode = batch.ProdCode\n" +
                    "AND stock.ProdBatchCode = batch.ProdBatchCode\n" +
                    "INNER JOIN\n" +
                    "    m_product_uom_master uom ON uom.CmpCode = prod.CmpCode\n" +
                    "AND uom.ProdCode = prod.ProdCode\n" +
                    "AND uom.BaseUom = 'Y'\n" +
                    "AND uom.DefaultUOM = 'Y'\n" +
                    "WHERE\n" +
                    "    prod.CmpCode = ?\n");
        } else if (stockDataFilter.equalsIgnoreCase("O")) {
            // Only three fixed column names can reach the concatenated SQL, never caller text: "S"
            // or any unknown code selects availQty, "U" unSaleableQty, "O" offerQty.
            String selectStockDataBasedOnType;
            if (stockDataType.equalsIgnoreCase("S")) {
                selectStockDataBasedOnType = "availQty";
            } else if (stockDataType.equalsIgnoreCase("U")) {
                selectStockDataBasedOnType = "unSaleableQty";
            } else if (stockDataType.equalsIgnoreCase("O")) {
                selectStockDataBasedOnType = "offerQty";
            } else {
                selectStockDataBasedOnType = "availQty";
            }
            stockDataQueryBuilder.append("SELECT tProdMasterStock.prodCode,\n" +
                    "       tProdMasterStock.prodName,\n" +
                    "       tProdMasterStock.prodnetwgt,\n" +
                    "       tProdMasterStock.prodwgttype,\n" +
                    "       tProdMasterStock.prodHierLastValCode,\n" +
                    "       tProdMasterStock.productHierPathCode,\n" +
                    "       tProdMasterStock.lobDivisionCode,\n" +
                    "       tProdBatchMaster.ProdBatchCode,\n" +
                    "       tProdBatchMaster.mrp,\n" +
                    "       tProdBatchMaster.purchasePrice,\n" +
                    "       tProdBatchMaster.sellPrice,\n" +
                    "       stock.availQty,\n" +
                    "       stock.unSaleableQty,\n" +
                    "       stock.offerQty,\n" +
                    "       uom.conversionFactor,\n" +
                    "       uom.uomCode\n" +
                    "FROM m_product_master tProdMasterStock\n" +
                    "INNER JOIN m_product_batch_master tProdBatchMaster ON tProdMasterStock.prodCode=tProdBatchMaster.prodCode\n" +
                    "INNER JOIN m_stockOnHand stock ON stock.prodCode=tProdBatchMaster.prodCode and stock.ProdBatchCode=tProdBatchMaster.ProdBatchCode\n" +
                    "LEFT JOIN m_product_uom_master uom ON uom.cmpCode=tProdMasterStock.cmpCode\n" +
                    "AND uom.prodCode=tProdMasterStock.prodCode\n" +
                    "AND uom.baseUom='Y'\n" +
                    "AND uom.defaultUOM='Y'\n" +
                    "WHERE tProdMasterStock.cmpCode=? \n" +
                    " AND stock." + selectStockDataBasedOnType + " >0");

        }


        final List<OrderBookingVO> orderBookingVOList = new ArrayList<>();
        // Conversion factors for every product are read once, before the main query, and looked up
        // per row by product code; a product with no entry gets a null map.
        final HashMap<String, HashMap<String, Integer>> allProductUomMasterHashMap = getAllProductUomMasterHashMap(sfaDatabase, "m_product_uom_master");
        Cursor cursorResult = null;

        try {
            // Both query branches hold exactly one placeholder, so only the company code field is
            // bound; the filter and type arguments only shape the SQL text.
            cursorResult = sfaDatabase.getDb().rawQuery(stockDataQueryBuilder.toString(), new String[]{cmpCode});
            if (cursorResult != null && cursorResult.getCount() > 0 && cursorResult.moveToFirst()) {
                do {
                    OrderBookingVO orderBookingVO = new OrderBookingVO();
                    orderBookingVO.setProdCode(cursorResult.getString(cursorResult.getColumnIndex("prodCode")));
                    orderBookingVO.setProdName(cursorResult.getString(cursorResult.getColumnIndex("prodName")));
                    orderBookingVO.setProdBatchCode(cursorResult.getString(cursorResult.getColumnIndex("ProdBatchCode")));
                    orderBookingVO.setPurchasePrice(cursorResult.getDouble(cursorResult.getColumnIndex("purchasePrice")));
                    // The base UOM code fills the group, UOM, default UOM and base UOM fields
                    // alike.
                    orderBookingVO.setUomGroupId(cursorResult.getString(cursorResult.getColumnIndex("uomCode")));
                    orderBookingVO.setProductHierPath(cursorResult.getString(cursorResult.getColumnIndex("productHierPathCode")));
                    orderBookingVO.setUomId(cursorResult.getString(cursorResult.getColumnIndex("uomCode")));
                    orderBookingVO.setLobDivisionCode(cursorResult.getString(cursorResult.getColumnIndex("lobDivisionCode")));
                    orderBookingVO.setDefaultUomid(cursorResult.getString(cursorResult.getColumnIndex("uomCode")));
                    // TotQty receives the base UOM's conversion factor, not a stock quantity.
                    orderBookingVO.setTotQty(cursorResult.getInt(cursorResult.getColumnIndex("conversionFactor")));
                    orderBookingVO.setBaseUOM(cursorResult.getString(cursorResult.getColumnIndex("uomCode")));
                    // BigDecimal parses the column text, so a null or non-numeric purchase price,
                    // sell price or MRP throws and no list is returned.
                    orderBookingVO.setOrderValue(new BigDecimal(cursorResult.getString(cursorResult.getColumnIndex("purchasePrice"))));
                    orderBookingVO.setSellPrice(new BigDecimal(cursorResult.getString(cursorResult.getColumnIndex("SellPrice"))));
                    orderBookingVO.setNetWeight(cursorResult.getDouble(cursorResult.getColumnIndex("prodNetWgt")));
                    orderBookingVO.setWeightType(cursorResult.getString(cursorResult.getColumnIndex("prodWgtType")));
                    // Null when the product is absent from the conversion map.
                    orderBookingVO.setConversionFactor(allProductUomMasterHashMap.get(orderBookingVO.getProdCode()));
                    orderBookingVO.setSaleableStock(cursorResult.getInt(cursorResult.getColumnIndex("availQty")));
                    orderBookingVO.setUnsaleableStock(cursorResult.getInt(cursorResult.getColumnIndex("unSaleableQty")));
                    orderBookingVO.setOfferStock(cursorResult.getInt(cursorResult.getColumnIndex("offerQty")));
                    orderBookingVO.setProdHierLastValCode(cursorResult.getString(cursorResult.getColumnIndex("prodHierLastValCode")));
                    orderBookingVO.setMrp(new BigDecimal(cursorResult.getString(cursorResult.getColumnIndex("MRP"))));
                    orderBookingVOList.add(orderBookingVO);
                } while (cursorResult.moveToNext());
            }
        } finally {
            closeCursor(cursorResult);
            // The database is closed after every call, even when reading a row throws, so nothing
            // may hold the cursor or database past this method.
            sfaDatabase.closeDb();
        }
        return orderBookingVOList;

    }

    public List<OrderBookingVO> getStockListFromDB(SFADatabase sfaDatabase, String cmpCode, String distributorCode, String stockAdjustNo, String batchType) {
        List<OrderBookingVO> orderBookingVOList = new ArrayList<>();
        // This query returns only adjustment lines whose product has a stock row, a batch and a
        // base default UOM; a line missing any of these is left out.
        String query = "SELECT tProdMasterStockList.cmpCode,tProdMasterStockList.prodcode, \n" +
                "       tProdsBatchMasterStockList.prodbatchcode, \n" +
                "       tProdMasterStockList.prodname, \n" +
                "       tProdsBatchMasterStockList.mrp, \n" +
                "       um.uomcode  AS baseUom, \n" +
                "       o.adjustQty, \n" +
                "       o.uomid, \n" +
                "       o.orderQty, \n" +
                "       o.inputstr, \n" +
                "       o.amount, \n" +
                "       o.stockadjustno, \n" +
                "       o.reasoncode, \n" +
                "       o.reasonname, \n" +
                "       st.availqty, \n" +
                "       o.purchaserate \n" +
                "FROM   m_product_master tProdMasterStockList \n" +
                "INNER JOIN m_product_batch_master tProdsBatchMasterStockList \n" +
                "               ON tProdsBatchMasterStockList.cmpcode = tProdMasterStockList.cmpcode \n" +
                "                  AND tProdsBatchMasterStockList.prodcode = tProdMasterStockList.prodcode \n" +
                getLiquidationBatchWhereClauseBasedOnOrderType(sfaDatabase, "tProdsBatchMasterStockList",batchType) +
                "INNER JOIN m_product_uom_master um \n" +
                "              ON um.cmpcode = tProdMasterStockList.cmpcode \n" +
                "AND um.prodcode = tProdMasterStockList.prodcode \n" +
                "AND um.baseuom = 'Y' \n" +
                "AND um.defaultuom = 'Y' \n" +
                "INNER JOIN m_stockonhand st \n" +
                "              ON st.cmpcode = tProdMasterStockList.cmpcode \n" +
                "AND st.prodcode = tProdMasterStockList.prodcode \n" +
                "AND st.prodbatchcode = tProdsBatchMasterStockList.prodbatchcode \n" +
                "INNER JOIN t_stockadjustmentdetails o \n" +
                "              ON o.cmpcode = tProdMasterStockList.cmpcode \n" +
                "AND o.prodcode = tProdMasterStockList.prodcode \n" +
                "AND o.prodbatchcode = tProdsBatchMasterStockList.prodbatchcode \n" +
                "WHERE  o.cmpcode = ? \n" +
                "       AND o.distrcode = ? and o.stockadjustno=? and o.uploadFlag='N' COLLATE nocase";
        Cursor cursorResult = sfaDatabase.getDb().rawQuery(query, new String[]{cmpCode, distributorCode, stockAdjustNo});
        if (cursorResult != null && cursorResult.getCount() > 0 && cursorResult.moveToFirst()) {
            do {
                OrderBookingVO orderBookingVO = new OrderBookingVO();
                // Product and batch codes are trimmed because they are keys; a null code throws
                // here.
                orderBookingVO.setProdCode(cursorResult.getString(cursorResult.getColumnIndex("prodCode")).trim());
                orderBookingVO.setProdBatchCode(cursorResult.getString(cursorResult.getColumnIndex("ProdBatchCode")).trim());
                orderBookingVO.setProdName(cursorResult.getString(cursorResult.getColumnIndex("prodName")));
                // For an adjustment line the purchase rate stands in as the sell price.
                orderBookingVO.setSellPrice(new BigDecimal(cursorResult.getString(cursorResult.getColumnIndex("purchaseRate"))));
                // The adjusted quantity fills the invoice, total and order quantities, and the
                // amount fills total, gross and order value, so totals built from either field
                // agree.
                orderBookingVO.setTotInvoiceQty(cursorResult.getInt(cursorResult.getColumnIndex("adjustQty")));
                orderBookingVO.setTotQty(cursorResult.getInt(cursorResult.getColumnIndex("adjustQty")));
                orderBookingVO.setTotOrderQty(cursorResult.getInt(cursorResult.getColumnIndex("adjustQty")));
                // A null or non-numeric amount, purchase rate or MRP throws while parsing and ends
                // the read.
                orderBookingVO.setTotalAmount(new BigDecimal(cursorResult.getString(cursorResult.getColumnIndex("amount"))));
                orderBookingVO.setlGrossAmt(new BigDecimal(cursorResult.getString(cursorResult.getColumnIndex("amount"))));
                orderBookingVO.setMrp(new BigDecimal(cursorResult.getString(cursorResult.getColumnIndex("MRP"))));
                orderBookingVO.setTotQty(cursorResult.getInt(cursorResult.getColumnIndex("adjustQty")));
                orderBookingVO.setTotOrderQty(cursorResult.getInt(cursorResult.getColumnIndex("adjustQty")));
                orderBookingVO.setTotInvoiceQty(cursorResult.getInt(cursorResult.getColumnIndex("adjustQty")));
                orderBookingVO.setOrderValue(new BigDecimal(cursorResult.getString(cursorResult.getColumnIndex("amount"))));
                orderBookingVO.setInvoiceNoOrderBookingVO(cursorResult.getString(cursorResult.getColumnIndex("stockAdjustNo")));
                orderBookingVO.setUomId(cursorResult.getString(cursorResult.getColumnIndex("uomId")));
                orderBookingVO.setReasonCode(cursorResult.getString(cursorResult.getColumnIndex("ReasonCode")));
                orderBookingVO.setReasonName(cursorResult.getString(cursorResult.getColumnIndex("ReasonName")));
                orderBookingVO.setAvailQty(cursorResult.getInt(cursorResult.getColumnIndex("availQty")));
                orderBookingVO.setQuantity(cursorResult.getDouble(cursorResult.getColumnIndex("orderQty")));
                orderBookingVO.setBaseUOM(cursorResult.getString(cursorResult.getColumnIndex("baseUom")));
                orderBookingVO.setUomGroupId(cursorResult.getString(cursorResult.getColumnIndex("baseUom")));
                orderBookingVO.setDefaultUomid(cursorResult.getString(cursorResult.getColumnIndex("baseUom")));
                orderBookingVOList.add(orderBookingVO);
            } while (cursorResult.moveToNext());

        }
        if (cursorResult != null) {
            cursorResult.close();
        }
        return orderBookingVOList;
    }

    /**
     * One row per product, with the stock quantities summed over all its batches; the batch code,
     * MRP, sell price and batch type come from whichever row of the group SQLite picks.
     */
    public List<OrderBookingVO> getStockReportData(SFADatabase sfaDatabase){
        List<OrderBookingVO> orderBookingVOList = new ArrayList<>();
        Cursor cursorResult = null;
        final HashMap<String, HashMap<String, Integer>> allProductUomMasterHashMap = getAllProductUomMasterHashMap(sfaDatabase, "m_product_uom_master");

        try {
            cursorResult = sfaDatabase.getDb().rawQuery("SELECT prod.prodName,\n" +
                    "       prod.prodCode,\n" +
                    "       prod.prodHierLastValCode,\n" +
                    "       prod.productHierPathCode,\n" +
                    "       prod.lobDivisionCode,\n" +
                    "       batch.prodBatchCode,\n" +
                    "       batch.mrp,\n" +
                    "       batch.sellprice,\n" +
                    "       batch.prodBatchType,\n" +
                    "       SUM(stock.availQty) AS availQty,\n" +
                    "       SUM(stock.unSaleableQty) AS unSaleableQty,\n" +
                    "       SUM(stock.offerQty) AS offerQty,\n" +
                    "       SUM(stock.resvSaleableQty) AS resvSaleableQty,\n" +
                    "       SUM(stock.resvUnSaleableQty) AS resvUnSaleableQty,\n" +
                    "       SUM(stock.resvOfferQty) AS resvOfferQty\n" +
                    "FROM m_product_master prod\n" +
                    "INNER JOIN m_stockOnHand stock ON stock.prodCode=prod.prodCode\n" +
                    "INNER JOIN m_product_batch_master batch ON batch.prodCode=prod.prodCode and batch.prodBatchCode=stock.prodBatchCode\n" +
                    "WHERE prod.cmpCode=?\n" +
                    " AND stock.distrCode=?\n" +
                    " AND (stock.availQty > 0 OR stock.unSaleableQty > 0 OR stock.offerQty > 0)\n" +
                    "GROUP BY stock.prodCode",new String[]{cmpCode,distrCode});

            if (cursorResult != null && cursorResult.getCount() > 0 && cursorResult.moveToFirst()) {
                do {
                    OrderBookingVO orderBookingVO = new OrderBookingVO();
                    orderBookingVO.setProdCode(cursorResult.getString(cursorResult.getColumnIndex("prodCode")));
                    orderBookingVO.setProdName(cursorResult.getString(cursorResult.getColumnIndex("prodName")));
                    orderBookingVO.setProdBatchCode(cursorResult.getString(cursorResult.getColumnIndex("ProdBatchCode")));
                    orderBookingVO.setProductHierPath(cursorResult.getString(cursorResult.getColumnIndex("productHierPathCode")));
                    orderBookingVO.setLobDivisionCode(cursorResult.getString(cursorResult.getColumnIndex("lobDivisionCode")));
                    orderBookingVO.setProdHierLastValCode(cursorResult.getString(cursorResult.getColumnIndex("prodHierLastValCode")));
                    orderBookingVO.setSellPrice(new BigDecimal(cursorResult.getString(cursorResult.getColumnIndex("SellPrice"))));
                    orderBookingVO.setMrp(new BigDecimal(cursorResult.getString(cursorResult.getColumnIndex("MRP"))));

                    int availableQty = cursorResult.getInt(cursorResult.getColumnIndex("availQty"));
                    int unSaleableQty = cursorResult.getInt(cursorResult.getColumnIndex("unSaleableQty"));
                    int offerQty = cursorResult.getInt(cursorResult.getColumnIndex("offerQty"));
                    // Null when the product has no conversion entry.
                    orderBookingVO.setConversionFactor(allProductUomMasterHashMap.get(orderBookingVO.getProdCode()));
                    // Sums can be negative; each one is floored at zero, so availQty -3 is
                    // reported as 0 while 5 stays 5.
                    if (availableQty<=0){
                        availableQty = 0;
                    }
                    if (unSaleableQty<=0){
                        unSaleableQty = 0;
                    }
                    if (offerQty<=0){
                        offerQty = 0;
                    }
                    orderBookingVO.setAvailQty(availableQty);
                    orderBookingVO.setUnSalQty(unSaleableQty);
                    orderBookingVO.setOfferStock(offerQty);
                    orderBookingVO.setProdBatchType(cursorResult.getString(cursorResult.getColumnIndex("prodBatchType")));
                    orderBookingVOList.add(orderBookingVO);
                } while (cursorResult.moveToNext());
            }
        } finally {
            closeCursor(cursorResult);
            // The database is closed even if reading a row throws.
            sfaDatabase.closeDb();
        }
        return orderBookingVOList;
    }

    /**
     * Reads and writes order, stock, collection and return tables. Several inserts take company and
     * distributor from the fields of this helper, while others take them as arguments. Some methods
     * close the database when they finish, so callers must reopen it.
     */
    public List<OrderBookingVO> getStockReportLineItems(SFADatabase sfaDatabase, String cmpCode, String distrCode, String prodCode) {
        List<OrderBookingVO> tempOrderBookingVOList = new ArrayList<>();
        Cursor cursor = null;
        OrderBookingVO orderBookingVO;
        int freeQuantity, schemeQuantity, unSaleQty;
        // Loaded before the query and keyed by product code. Products with no UOM rows get a null
        // conversion factor from the map lookup.
        HashMap<String, HashMap<String, Integer>> productUomMasterHashMap = getAllProductUomMasterHashMap(sfaDatabase, "m_product_uom_master");
        try {
            String sql = "SELECT prod.prodName," +
                    "       prod.prodCode," +
                    "       prod.prodHierLastValCode," +
                    "       prod.productHierPathCode," +
                    "       prod.lobDivisionCode," +
                    "       batch.prodBatchCode," +
                    "       batch.mrp," +
                    "       batch.sellprice," +
                    "       batch.purchasePrice," +
                    "       batch.prodBatchType," +
                    "       stock.availQty," +
                    "       stock.unSaleableQty," +
                    "       stock.offerQty," +
                    "       stock.resvSaleableQty," +
                    "       stock.resvUnSaleableQty," +
                    "       stock.resvOfferQty" +
                    " FROM m_product_master prod" +
                    " INNER JOIN m_product_batch_master batch" +
                    " ON batch.prodCode=prod.prodCode" +
                    " INNER JOIN m_stockOnHand stock" +
                    " ON stock.prodCode=prod.prodCode" +
                    " AND stock.prodBatchCode=batch.prodBatchCode" +
                    " WHERE prod.cmpCode=?" +
                    " AND stock.distrCode=?" +
                    " AND prod.prodCode=?";
            cursor = sfaDatabase.getDb().rawQuery(sql, new String[]{cmpCode, distrCode, prodCode});
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        orderBookingVO = new OrderBookingVO();
                        orderBookingVO.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")));
                        orderBookingVO.setProdName(cursor.getString(cursor.getColumnIndex("prodName")));
                        orderBookingVO.setProdBatchCode(cursor.getString(cursor.getColumnIndex("ProdBatchCode")));
                        orderBookingVO.setProductHierPath(cursor.getString(cursor.getColumnIndex("productHierPathCode")));
                        orderBookingVO.setLobDivisionCode(cursor.getString(cursor.getColumnIndex("lobDivisionCode")));
                        orderBookingVO.setProdHierLastValCode(cursor.getString(cursor.getColumnIndex("prodHierLastValCode")));
                        // new BigDecimal needs numeric text here. A NULL price column makes the
                        // row, and the whole call, fail.
                        orderBookingVO.setSellPrice(new BigDecimal(cursor.getString(cursor.getColumnIndex("SellPrice"))));
                        orderBookingVO.setMrp(new BigDecimal(cursor.getString(cursor.getColumnIndex("MRP"))));
                        orderBookingVO.setUnSalQty(cursor.getInt(cursor.getColumnIndex("unSaleableQty")));
                        orderBookingVO.setOfferStock(cursor.getInt(cursor.getColumnIndex("offerQty")));
                        orderBookingVO.setPurchasePrice(cursor.getDouble(cursor.getColumnIndex("purchasePrice")));
                        orderBookingVO.setProdBatchType(cursor.getString(cursor.getColumnIndex("prodBatchType")));
                        freeQuantity = cursor.getInt(cursor.getColumnIndex("availQty"));
                        schemeQuantity = cursor.getInt(cursor.getColumnIndex("unSaleableQty"));
                        unSaleQty = cursor.getInt(cursor.getColumnIndex("offerQty"));
                        orderBookingVO.setConversionFactor(productUomMasterHashMap.get(orderBookingVO.getProdCode()));
                        // Negative stock counts are clamped to zero. A row is returned only when
                        // at least one of the three clamped counts is positive, so batches with
                        // nothing on hand are left out.
                        freeQuantity = freeQuantity <= 0 ? 0 : freeQuantity;
                        schemeQuantity = schemeQuantity <= 0 ? 0 : schemeQuantity;
                        unSaleQty = unSaleQty <= 0 ? 0 : unSaleQty;
                        if (freeQuantity > 0 || schemeQuantity > 0 || unSaleQty > 0) {
                            tempOrderBookingVOList.add(orderBookingVO);
                        }
                        // The VO is already in the list, which holds the same object, so setting
                        // the clamped availQty after adding still shows in the returned rows.
                        orderBookingVO.setAvailQty(freeQuantity);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            closeCursor(cursor);
            // The database is closed once the cursor is done. A caller must reopen it through
            // getDb() before issuing further queries.
            sfaDatabase.closeDb();
        }
        return tempOrderBookingVOList;
    }

    public List<OrderBookingVO> getStockSummaryData(SFADatabase sfaDatabase, String distrCode, String salesManCode) {
        List<OrderBookingVO> orderBookingVOS = new ArrayList<>();
        Cursor cursor = null;
        OrderBookingVO orderBookingVO;
        try {
            // DISTINCT applies to the whole selected row. Only loading stock rows whose upload is
            // 'N' are joined in.
            String sql = "SELECT DISTINCT( p.ProdCode )," +
                    "               ls.batchcode," +
                    "               p.prodname," +
                    "               p.prodshortname," +
                    "               ls.mrp," +
                    "               ls.SellPrice," +
                    "               ls.OrderValue," +
                    "               ls.availQty   AS availQty," +
                    "               ls.StockInHand   AS StockInHand" +
                    "" +
                    " FROM m_Vansales_Products p" +
                    "       INNER JOIN t_loadingStock ls" +
                    "               ON ls.prodcode = p.prodcode" +
                    "                  AND ls.batchcode = p.batchcode" +
                    "                  AND ls.distrcode = p.distrcode" +
                    "                  AND ls.salesmanCode = p.salesmanCode" +
                    "                  AND ls.upload = 'N'" +
                    "" +
                    " WHERE  p.distrcode =?" +
                    " and p.salesmanCode =?";
            cursor = sfaDatabase.getReadableDatabase().rawQuery(sql, new String[]{distrCode, salesManCode});
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    orderBookingVO = new OrderBookingVO();
                    orderBookingVO.setProdBatchCode(cursor.getString(cursor.getColumnIndex("BatchCode")));
                    orderBookingVO.setProdCode(cursor.getString(cursor.getColumnIndex("ProdCode")));
                    orderBookingVO.setProdName(cursor.getString(cursor.getColumnIndex("ProdName")));
                    orderBookingVO.setProdShortName(cursor.getString(cursor.getColumnIndex("ProdShortName")));
                    orderBookingVO.setSellPrice(new BigDecimal(cursor.getString(cursor.getColumnIndex("SellPrice"))));
                    orderBookingVO.setMrp(new BigDecimal(cursor.getString(cursor.getColumnIndex("MRP"))));
                    orderBookingVO.setStockInHand(cursor.getInt(cursor.getColumnIndex("StockInHand")));
                    orderBookingVO.setAvailQty(cursor.getInt(cursor.getColumnIndex("availQty")));
                    orderBookingVO.setOrderValue(new BigDecimal(cursor.getString(cursor.getColumnIndex("OrderValue"))));
                    orderBookingVOS.add(orderBookingVO);
                } while (cursor.moveToNext());
            }
        } finally {
            // Only the cursor is closed here. The database connection is left open, unlike the
            // stock report query.
            closeCursor(cursor);
        }
        return orderBookingVOS;
    }

    public List<OrderBookingVO> getTaxMaster(SFADatabase sfaDatabase) {
        List<OrderBookingVO> getTaxMaster = new ArrayList<>();
        Cursor categoryCursor = null;
        OrderBookingVO orderBookingVO;
        try {
            String sql = "SELECT prod.prodName," +
                    " tax.cgst, tax.igst, tax.sgst, tax.cess" +
                    " from m_product_master prod " +
                    "INNER JOIN m_product_tax_master tax ON prod.prodCode = tax.prodCode" +
                    " group by prod.prodCode";
            categoryCursor = sfaDatabase.getReadableDatabase().rawQuery(sql, null);
            if (categoryCursor != null && categoryCursor.getCount() > 0 && categoryCursor.moveToFirst()) {
                do {
                    orderBookingVO = new OrderBookingVO();
                    orderBookingVO.setProdName(categoryCursor.getString(categoryCursor.getColumnIndex("prodName")));
                    orderBookingVO.setCgstperc(categoryCursor.getDouble(categoryCursor.getColumnIndex("cgst")));
                    orderBookingVO.setSgstPerc(categoryCursor.getDouble(categoryCursor.getColumnIndex("sgst")));
                    orderBookingVO.setIgstPerc(categoryCursor.getDouble(categoryCursor.getColumnIndex("igst")));
                    orderBookingVO.setUtgstPerc(categoryCursor.getDouble(categoryCursor.getColumnIndex("cess")));
                    getTaxMaster.add(orderBookingVO);
                } while (categoryCursor.moveToNext());
            }
        } finally {
            closeCursor(categoryCursor);
        }
        return getTaxMaster;
    }

    /**
     * @param sfaDatabase     Database instance
     * @param companyCode     CompanyCode
     * @param distributorCode DistributorCode
     * @param customerCode    Customer Code
     * @param salesmanCode    Salesman Code
     * @return this returns total due amount, "0" when nothing is due and empty when no row is found
     */
    public String getTotalDueAmount(SFADatabase sfaDatabase, String companyCode, String distributorCode
            , String customerCode, String salesmanCode) {
        String result;
        String amount = "";
        // SUM over no matching bills gives a single row holding NULL, which is returned as "0".
        // The amount stays empty only when the cursor check fails. The sum comes back as text, so
        // it can carry a decimal part.
        String query = "SELECT sum(balanceOS) AS netAmt" +
                "\nFROM m_pendingBills" +
                "\nWHERE cmpCode=?\n AND distrCode=?\n AND salesmanCode=?\n AND customerCode=?";
        Cursor cursor = sfaDatabase.getDb().rawQuery(query, new String[]{companyCode, distributorCode, salesmanCode,
                customerCode});
        if (isCursorTrue(cursor)) {
            do {
                result = cursor.getString(cursor.getColumnIndex("netAmt"));
                if (result == null) {
                    amount = "0";
                } else {
                    amount = result;
                }
            } while (cursor.moveToNext());
        }
        closeCursor(cursor);
        return amount;
    }

    public List<OrderBookingVO> getUOMFromDB(SFADatabase sfaDatabase, String productCode, String cmpCode) {
        List<OrderBookingVO> orderBookingVOList = new ArrayList<>();
        OrderBookingVO orderBookingVO;
        try {
            String query = OrderBookingQueryHelper.getQueryUomForProd();
            // A non-integer conversionFactor, such as "2.5", makes Integer.valueOf throw. The
            // exception is caught and logged, and the entries collected before it are returned.
            Cursor cursor = sfaDatabase.getDb().rawQuery(query, new String[]{cmpCode, productCode});
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        orderBookingVO = new OrderBookingVO();
                        orderBookingVO.setUomGroupId(cursor.getString(cursor.getColumnIndexOrThrow("uomCode")));
                        orderBookingVO.setDefaultUomid(cursor.getString(cursor.getColumnIndexOrThrow("uomCode")));
                        orderBookingVO.setStockConversionFactor(Integer.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("conversionFactor"))));
                        orderBookingVOList.add(orderBookingVO);
                    } while (cursor.moveToNext());

                }
                cursor.close();
            }
        } catch (Exception exe) {
            LoggerUtil.printInfoLog(TAG, "getUOMFromDB:Exception- " + exe.getMessage());
        }

        return orderBookingVOList;
    }

    public List<OrderBookingVO> getUomForBTR(SFADatabase sfaDatabase, String productCode) {
        List<OrderBookingVO> orderBookingVOS = new ArrayList<>();
        Cursor uomCursor = null;
        OrderBookingVO orderBookingVO;
        // Ordering by conversionFactor with limit 1 returns at most one entry: the UOM with the
        // smallest factor for the product.
        uomCursor = sfaDatabase.getDb().rawQuery("SELECT * FROM " +
                "m_product_uom_master WHERE prodCode = ? order by conversionFactor asc limit 1", new String[]{productCode});
        if (uomCursor != null && uomCursor.getCount() > 0) {
            if (uomCursor.moveToFirst()) {
                do {
                    orderBookingVO = new OrderBookingVO();
                    orderBookingVO.setUomGroupId(uomCursor.getString(uomCursor.getColumnIndex("uomCode")));
                    orderBookingVO.setDefaultUomid(uomCursor.getString(uomCursor.getColumnIndex("uomCode")));

                    orderBookingVOS.add(orderBookingVO);
                } while (uomCursor.moveToNext());
            }
            uomCursor.close();
        }
        return orderBookingVOS;
    }

    void deleteOrderBookingDetail(BaseDB sfaDatabase, String distrCode, String orderNo, OrderBookingVO orderBookingVO) {
        String whereClause = "distrCode=? and  orderNo=? and prodCode=? and prodBatchCode=? and uploadFlag=?";
        String[] whereArgs = new String[]{distrCode, orderNo, orderBookingVO.getProdCode(), orderBookingVO.getProdBatchCode(),
                "N"};
        // Only rows not yet uploaded are deleted. The database is closed afterwards.
        sfaDatabase.getDb().delete("r_orderBookingDetails", whereClause, whereArgs);
        sfaDatabase.closeDb();
    }

    boolean updateRetailerSignature(SFADatabase sfaDatabase, String distrCode, String salesManCode, String routeCode, String customerCode, String encoded) {
        String WHERE = "distrCode= ? and salesmanCode= ? and routeCode= ? and customerCode= ?";
        String[] WH_ARGS = new String[]{distrCode, salesManCode, routeCode, customerCode};

        ContentValues values = new ContentValues();
        values.put("digitalSignature", encoded);

        long retailDSSigCnt = sfaDatabase.getDb().update(
                "m_retailer", values, WHERE, WH_ARGS);
        // This is true only when exactly one retailer row matched. Zero matches gives false, and
        // so do several matches, even though every matching row is still updated.
        return retailDSSigCnt == 1L;

    }

    void deletePurchasePartialReturn(SFADatabase sfaDatabase, String distrCode, String prodCode, String batchCode, String uploadFlag) {
        // The upload flag is matched as given, so callers choose whether uploaded rows can be
        // removed.
        String WHERE = "distrCode=? and  prodCode=? and batchCode=? AND upload = ?";
        String[] WH_ARGS = new String[]{distrCode, prodCode, batchCode, uploadFlag};

        sfaDatabase.getDb().delete("t_PurchasePartialReturn", WHERE, WH_ARGS);
    }

    void updateCustomerSignature(SFADatabase sfaDatabase, String fieldSignKey, String drmdSign, String cmpCode, String distrCode, String cusCode) {
        final String updateForRetailerDSSigSql = "cmpCode = ? and distrCode = ? and customerCode = ?";
        final String[] updateForRetailerDSSigArgs = new String[]{cmpCode, distrCode, cusCode};
        final ContentValues cValuesForRetailerDSSig = new ContentValues();
        // fieldSignKey is used as the column name, so it must name a column of t_customer.
        cValuesForRetailerDSSig.put(fieldSignKey, drmdSign);
        sfaDatabase.getDb().update("t_customer", cValuesForRetailerDSSig, updateForRetailerDSSigSql, updateForRetailerDSSigArgs);
    }

    public void insertBatchTransferDetails(SFADatabase sfaDatabase, String distrCode, String cmpCode, String godownCode,
                                           String batchTransferNo, OrderBookingVO orderBookingVO) {
        // The cast drops any fraction for the input string only. For example, a quantity of 2.7
        // gives "2 " plus the UOM id and a trailing space, while the qty column keeps 2.7.
        int totalUnit = (int) orderBookingVO.getQuantity();
        String inputStr = totalUnit + " " + orderBookingVO.getUomId() + " ";
        ContentValues contentValues = new ContentValues();
        contentValues.put("cmpCode", cmpCode);
        contentValues.put("distrCode", distrCode);
        contentValues.put("godownCode", godownCode);
        contentValues.put("batchTransferNo", batchTransferNo);
        contentValues.put("transferDt", DateUtil.getCurrentYearMonthDate());
        contentValues.put("stockType", orderBookingVO.getStockType());
        contentValues.put("prodCode", orderBookingVO.getProdCode());
        contentValues.put("fromBatchCode", orderBookingVO.getFromProdBatchCode());
        contentValues.put("toBatchCode", orderBookingVO.getToProdBatchCode());
        contentValues.put("transferQty", orderBookingVO.getTotInvoiceQty());
        contentValues.put("qty", orderBookingVO.getQuantity());
        contentValues.put("uomId", orderBookingVO.getUomId());
        contentValues.put("inputStr", inputStr);
        contentValues.put("ReasonCode", orderBookingVO.getReasonCode());
        contentValues.put("ReasonName", orderBookingVO.getReasonName());
        contentValues.put("docRefNo", "");
        contentValues.put("remarks", "");
        contentValues.put("completeFlag", "N");
        contentValues.put("modDt", DateUtil.getCurrentYearMonthDate());
        contentValues.put("uploadFlag", "N");

        sfaDatabase.getDb().insert("t_batchtransferdetails", null, contentValues);
    }

    public void insertBillAdjustment(SFADatabase sfaDatabase, String cmpCode, String distrCode,
                                     String collectionNo, PendingCollection collectionVO) {

        ContentValues values = new ContentValues();
        values.put("cmpCode", cmpCode);
        values.put("distrCode", distrCode);
        values.put("collectionNo", collectionNo);
        values.put("collectionMode", collectionVO.getCollectionMode());
        values.put("adjustmentMode", collectionVO.getAdjustmentMode());
        values.put("adjustRefNo", collectionVO.getBillNo());
        values.put("adjustmentDt", collectionVO.getAdjustDt());
        values.put("adjustmentAmt", Double.valueOf(collectionVO.getAdjustAmount()));
        values.put("adjustBalance", Double.valueOf(collectionVO.getAdjustBalance()));
        values.put("modDt", DateUtil.getCurrentYearMonthDate());
        values.put("uploadFlag", "N");
        // Any adjustment amount is parsed before this check, so non-numeric text throws
        // NumberFormatException. A zero amount inserts nothing, but the database is closed in both
        // cases.
        if (Double.valueOf(collectionVO.getAdjustAmount()) != 0) {
            sfaDatabase.getDb().insert("t_billadjustment", null, values);
        }
        sfaDatabase.closeDb();
    }

    public void insertCollection(SFADatabase sfaDatabase, String collectionNo, String route,
                                 String customerCode, CollectionVO collectionVO, String remarks, String salesManCode, String insertFlag) {
        ContentValues values = new ContentValues();
        // Company and distributor come from this helper's own fields, not from parameters.
        values.put("cmpCode", cmpCode);
        values.put("distrCode", distrCode);
        values.put("collectionNo", collectionNo);
        values.put("salesmanCode", salesManCode);
        values.put("routeCode", route);
        values.put("customerCode", customerCode);
        values.put("collectionDt", DateUtil.getCurrentYearMonthDate());
        // Integer.valueOf accepts only whole-number text. An amount such as "100.50" throws and
        // nothing is inserted.
        values.put("billAdjAmt", Integer.valueOf(collectionVO.getAmount()));
        values.put("crDbAdjAmt", "0");
        values.put("cancelledStatus", "N");
        values.put("collectionType", "D");
        values.put("remarks", remarks);
        values.put("modDt", DateUtil.getCurrentYearMonthDate());
        values.put("uploadFlag", "N");
        values.put("insertFlag", insertFlag);
        values.put("completeFlag", "N");

        // Only "Cash", in any letter case, is stored as CA. Every other mode is stored as a
        // cheque, CH. The cash branch leaves the instrument date and all bank codes unset.
        if ("Cash".equalsIgnoreCase(collectionVO.getMode())) {
            values.put("collectionMode", "CA");
            values.put("collectionAmt", Integer.valueOf(collectionVO.getAmount()));
            values.put("instrumentNo", "");
            values.put("rtrBankName", "");
        } else {
            values.put("collectionMode", "CH");
            values.put("collectionAmt", Integer.valueOf(collectionVO.getAmount()));
            values.put("instrumentNo", collectionVO.getCheque());
            values.put("instrumentDt", collectionVO.getDate());
            values.put("rtrBankCode", collectionVO.getBankCode());
            values.put("rtrBankBrCode", collectionVO.getBankBranchCode());
            values.put("rtrBankName", collectionVO.getBankName());
            values.put("distrBankCode", "");
            values.put("distrBankBrCode", "");
            values.put("distrBankName", "");
        }
        sfaDatabase.getDb().insert("t_collection", null, values);
        sfaDatabase.closeDb();
    }

    public void insertFreeProdStockAdjustmentLineLevelDetail(SFADatabase sfaDatabase, String cmpCode, String distrCode, String godownCode,
                                                             String openStockNo, OrderBookingVO currentVO, int qty, String uomId, String packSize) {

        String inputStr = qty + " " + currentVO.getUomId() + " ";
        // When the VO has no UOM id, the uomId argument is used instead, and that form has no
        // trailing space.
        if (currentVO.getUomId() == null || currentVO.getUomId().isEmpty()) {
            inputStr = qty + " " + uomId;
        }
        Cursor cursor = sfaDatabase.getDb().rawQuery("SELECT conversionFactor from m_product_uom_master where    cmpCode = ? \n" +
                " AND prodCode = ? and uomCode = ?", new String[]{cmpCode, currentVO.getProdCode(), currentVO.getUomId()});
        // This stays 1 when the product has no UOM row for the VO's UOM id.
        int conversionFactor = 1;
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                conversionFactor = cursor.getInt(cursor.getColumnIndex("conversionFactor"));
            }
        }
        // The cast applies before the multiplication, so the fraction of the quantity is dropped
        // first. For example, 2.9 with a factor of 12 gives 2 × 12 = 24. This adjusted quantity is
        // set on the VO only; the adjustQty column below stores the qty argument instead.
        currentVO.setAdjustQty((int) currentVO.getQuantity() * conversionFactor);
        if (cursor != null) {
            cursor.close();
        }
        ContentValues values = new ContentValues();
        values.put("cmpCode", cmpCode);
        values.put("distrCode", distrCode);
        values.put("godownCode", godownCode);
        values.put("stockAdjustNo", openStockNo);
        values.put("prodCode", currentVO.getProdCode());
        values.put("prodBatchCode", currentVO.getProdBatchCode());
        values.put("fromStockType", "S");
        values.put("toStockType", "O");
        values.put("adjustQty", qty);
        values.put("ReasonCode", "");
        values.put("ReasonName", "");
        values.put("inputStr", inputStr);
        values.put("purchaseRate", packSize);
        // packSize must be integer text, or parseInt throws before anything is inserted. For
        // example, packSize "10" with qty 3 stores "30".
        values.put("amount", String.valueOf(Integer.parseInt(packSize) * qty));
        values.put("uploadFlag", "N");
        values.put("modDt", DateUtil.getCurrentYearMonthDate());
        values.put("completeFlag", "Y");
        values.put("uomId", uomId);
        values.put("orderQty", qty);
        sfaDatabase.getDb().insert("t_stockadjustmentdetails", null, values);
    }

    public void insertInvoiceCRDBAdjustment(SFADatabase sfaDatabase, String cmpCode, String distrCode,
                                            String billNo, SalesDBCRNoteModel salesDBCRNoteModel) {

        // The note amount is rebuilt as the adjusted part plus the remaining balance, for example
        // 40 + 60 = 100.
        double dbCRAmount = (salesDBCRNoteModel.getAdjAmt() + salesDBCRNoteModel.getDbCRBal());

        ContentValues values = new ContentValues();
        values.put("cmpCode", cmpCode);
        values.put("distrCode", distrCode);
        values.put("invoiceNo", billNo);
        values.put("salesDBCRRefNo", salesDBCRNoteModel.getSalesDBCRRefNo());
        values.put("dbCRType", salesDBCRNoteModel.getDbCRType());
        values.put("adjustedAmt", salesDBCRNoteModel.getAdjAmt());
        values.put("uploadFlag", "N");
        // modDt here holds epoch milliseconds, while the other inserts in this class store the
        // formatted date from DateUtil.
        values.put("modDt", System.currentTimeMillis());
        values.put("dbCRDt", salesDBCRNoteModel.getDbCRDt());
        values.put("dbCRAmt", dbCRAmount);
        values.put("dbCRBal", salesDBCRNoteModel.getDbCRBal());
        values.put("dbCRReason", salesDBCRNoteModel.getDbCRReason());
        sfaDatabase.getDb().insert("t_invoicecrdbadjustment", null, values);
    }

    public void insertOpenStockDetailList(SFADatabase sfaDatabase, String cmpCode, String distrCode, String openStockNo,
                                          OrderBookingVO currentVO, String tableName, String completeFlag, String godownCode) {
        String inputStr = "";
        // A zero or negative quantity leaves inputStr empty.
        if (currentVO.getQuantity() > 0) {
            inputStr = ((int) currentVO.getQuantity() + " " + currentVO.getUomId() + " ");
        }
        ContentValues values = new ContentValues();
        values.put("cmpCode", cmpCode);
        values.put("distrCode", distrCode);
        values.put("godownCode", godownCode);
        values.put("stockAdjustNo", openStockNo);
        values.put("prodCode", currentVO.getProdCode());
        values.put("prodBatchCode", currentVO.getProdBatchCode());
        values.put("fromStockType", "S");
        values.put("toStockType", "S");
        values.put("adjustQty", currentVO.getTotQty());
        values.put("ReasonCode", "6");
        values.put("ReasonName", "Addition of Product");
        values.put("inputStr", inputStr);
        values.put("purchaseRate", String.valueOf(currentVO.getSellPrice()));
        values.put("amount", String.valueOf(currentVO.getOrderValue()));
        values.put("uploadFlag", "N");
        values.put("modDt", DateUtil.getCurrentYearMonthDate());
        values.put("completeFlag", completeFlag);
        values.put("uomId", currentVO.getUomId());
        values.put("orderQty", currentVO.getQuantity());
        // The table is chosen by the caller, so the same row layout can be written to more than
        // one stock adjustment table.
        sfaDatabase.getDb().insert(tableName, null, values);
    }

    public void insertOpenStockHeaderList(SFADatabase sfaDatabase, String cmpCode, String distrCode, String openStockNo,
                                          String remarks, String tableName, String completeFlag, String godownCode) {
        ContentValues values = new ContentValues();
        values.put("cmpCode", cmpCode);
        values.put("distrCode", distrCode);
        values.put("godownCode", godownCode);
        values.put("stockAdjustNo", openStockNo);
        values.put("transType", "N");
        values.put("adjustDt", DateUtil.getCurrentYearMonthDate());
        values.put("docRefNo", "");
        values.put("remarks", remarks);
        values.put("isManual", "Y");
        values.put("source", "SA");
        values.put("uploadFlag", "N");
        values.put("modDt", DateUtil.getCurrentYearMonthDate());
        values.put("completeFlag", completeFlag);
        // The target table is chosen by the caller, as for the detail rows.
        sfaDatabase.getDb().insert(tableName, null, values);
    }


    public void insertSalesReturnHeaderDetails(SFADatabase sfaDatabase, String modulePrefix,
                                               String salesRetNo, String salesManCode, String route, String custCode, String remarks, String modulePreFix) {
        ContentValues values = new ContentValues();
        values.put("cmpCode", cmpCode);
        // modulePrefix is stored as distrCode and modulePreFix as completeFlag. The two parameters
        // are distinct.
        values.put("distrCode", modulePrefix);
        values.put("salesReturnNo", salesRetNo);
        values.put("salesmanCode", salesManCode);
        values.put("routeCode", route);
        values.put("customerCode", custCode);
        values.put("returnDt", DateUtil.getCurrentYearMonthDate());
        // The invoice number column is filled with the return number itself.
        values.put("invoiceNo", salesRetNo);
        values.put("returnType", "N");
        values.put("remarks", remarks);
        values.put("modDt", DateUtil.getCurrentYearMonthDate());
        values.put("uploadFlag", "N");
        values.put("completeFlag", modulePreFix);
        sfaDatabase.getDb().insert("t_salesreturnheader", null, values);
    }

    public void insertSalesReturnLineDetails(SFADatabase sfaDatabase, String modulePrefix, String salesReturnNo, SalesReturnVO salesReturnVO, String modulePreFix) {
        ContentValues values = new ContentValues();
        values.put("cmpCode", cmpCode);
        // As in the header row, modulePrefix fills distrCode and modulePreFix fills completeFlag.
        values.put("distrCode", modulePrefix);
        values.put("salesReturnNo", salesReturnNo);
        values.put("invoiceNo", salesReturnNo);
        values.put("prodCode", salesReturnVO.getProdCode());
        values.put("prodName", salesReturnVO.getProdName());
        values.put("ProdBatchCode", salesReturnVO.getProdBatchCode());
        // batchDetail and mrp must be numeric text, or Double.valueOf throws before the insert.
        values.put("batchDetail", Double.valueOf(salesReturnVO.getBatchDetail()));
        values.put("returnQty", Integer.valueOf(salesReturnVO.getReturnQty()));
        values.put("stockType", salesReturnVO.getStockType());
        values.put("mrp", Double.valueOf(salesReturnVO.getMrp()));
        values.put("sellRate", salesReturnVO.getSellPrice());
        // The return amount is return quantity times sell rate, for example 3 × 12.5 = 37.5.
        values.put("returnAmt", Double.parseDouble(String.valueOf(salesReturnVO.getReturnQty())) * salesReturnVO.getSellPrice());
        values.put("ReasonCode", salesReturnVO.getReasonCode());
        values.put("ReasonName", salesReturnVO.getReasonName());
        values.put("image", salesReturnVO.getReturnImage());
        values.put("modDt", DateUtil.getCurrentYearMonthDate());
        values.put("uploadFlag", "N");
        values.put("completeFlag", modulePreFix);
        sfaDatabase.getDb().insert("t_salesreturndetails", null, values);
    }

    /**
     * Writes and reads order, invoice, stock, collection and scheme budget rows for order booking.
     * Most methods close the database after their work, so callers reopen it through getDb before
     * further use.
     */
    public void insertSavedSalesPanelOrderDetails(SFADatabase db, OrderBookingDetailsVO orderBookingDetailsVO, String cmpCode, String distCode, String salesManCode, String routeCode, String customerCode, int retailerTotalQty) {

        ContentValues values = new ContentValues();
        values.put("cmpCode", cmpCode);
        values.put("distrCode", distCode);
        values.put("salesmanCode", salesManCode);
        values.put("routeCode", routeCode);
        values.put("customerCode", customerCode);
        values.put("invoiceNo", orderBookingDetailsVO.getOrderNoOrderBooking());
        values.put("prodCode", orderBookingDetailsVO.getProdCodeOrderBooking());
        values.put("ProdBatchCode", orderBookingDetailsVO.getProdBatchCodeOrderBooking());
        values.put("totalInvoiceQty", retailerTotalQty);

        db.getDb().insert("t_invoiceSavedDetails", null, values);
        db.closeDb();
    }

    /**
     * Replaces the saved rows of one invoice. The delete key comes from the first element, so
     * every element must share its cmpCode, distrCode and invoiceNo. An empty list inserts
     * nothing.
     */
    public void insertSavedSavedBillingDetails(SFADatabase db, List<OrderBookingVO> previouslySavedList) {

        String cmpCode = "", distrCode = "", invoiceNo = "";

        if (!previouslySavedList.isEmpty()) {
            cmpCode = previouslySavedList.get(0).getCmpCodeOrderBookingVO();
            distrCode = previouslySavedList.get(0).getDistrCodeOrderBookingVO();
            invoiceNo = previouslySavedList.get(0).getInvoiceNoOrderBookingVO();
        }

        db.getDb().delete("t_invoiceSavedDetails", "cmpCode = ? AND distrCode = ?  AND invoiceNo = ?", new String[]{cmpCode, distrCode, invoiceNo});


        for (OrderBookingVO obVO : previouslySavedList) {
            ContentValues values = new ContentValues();
            values.put("cmpCode", obVO.getCmpCodeOrderBookingVO());
            values.put("distrCode", obVO.getDistrCodeOrderBookingVO());
            values.put("salesmanCode", obVO.getSalesmanCodeOrderBookingVO());
            values.put("routeCode", obVO.getRouteCodeOrderBookingVO());
            values.put("customerCode", obVO.getRetailerCode());
            values.put("invoiceNo", obVO.getInvoiceNoOrderBookingVO());
            values.put("prodCode", obVO.getProdCode());
            values.put("ProdBatchCode", obVO.getProdBatchCode());
            values.put("totalInvoiceQty", obVO.getTotInvoiceQty());

            db.getDb().insert("t_invoiceSavedDetails", null, values);
            db.closeDb();

        }
    }

    public void insertStockAdjustmentHeaderDetail(SFADatabase db, String cmpCode, String distrCode, String godownCode, String transNo, String transDate, String remarks) {

        ContentValues values = new ContentValues();
        values.put("cmpCode", cmpCode);
        values.put("distrCode", distrCode);
        values.put("godownCode", godownCode);
        values.put("stockAdjustNo", transNo);
        values.put("transType", transDate);
        values.put("adjustDt", DateUtil.getCurrentYearMonthDate());
        values.put("docRefNo", "");
        values.put("remarks", remarks);
        // The header is written already complete and pending upload, with the current date as both
        // adjustment and modification date.
        values.put("isManual", "Y");
        values.put("source", "SA");
        values.put("uploadFlag", "N");
        values.put("modDt", DateUtil.getCurrentYearMonthDate());
        values.put("completeFlag", "Y");

        db.getDb().insert("t_stockadjustmentheader", null, values);

    }

    public void insertStockAdjustmentLineLevelDetail(SFADatabase db, String cmpCode, String distCode, String godownCode,
                                                     String transNo, OrderBookingVO orderBookingVO, String stockType) {


        // The text form keeps the entered quantity in its own UOM with a trailing space, as "<qty>
        // <uomId> ". Any fractional part is cut off by the int cast.
        String inputStr = (int) orderBookingVO.getQuantity() + " " + orderBookingVO.getUomId() + " ";

        // Falls back to 1 when no conversion row exists for this product and UOM, so the quantity
        // is then stored unconverted.
        int factor = 1;
        String convRSelect = "SELECT conversionFactor from m_product_uom_master where    cmpCode = ? \n" +
                " AND prodCode = ? and uomCode = ?";

        Cursor convRCursor = db.getDb().rawQuery(convRSelect, new String[]{cmpCode, orderBookingVO.getProdCode(), orderBookingVO.getUomId()});

        if (convRCursor != null && convRCursor.getCount() > 0 && convRCursor.moveToFirst()) {
            factor = convRCursor.getInt(convRCursor.getColumnIndex("conversionFactor"));
        }

        if (convRCursor != null) {
            convRCursor.close();
        }

        // The base-unit quantity is entered quantity times the conversion factor. For example, 2
        // at factor 12 gives 24. It is also written back to the VO for the caller.
        int qty = factor * (int) orderBookingVO.getQuantity();
        orderBookingVO.setAdjustQty(qty);

        ContentValues values = new ContentValues();
        values.put("cmpCode", cmpCode);
        values.put("distrCode", distCode);
        values.put("godownCode", godownCode);
        values.put("stockAdjustNo", transNo);
        values.put("prodCode", orderBookingVO.getProdCode());
        values.put("prodBatchCode", orderBookingVO.getProdBatchCode());
        values.put("fromStockType", stockType);
        values.put("toStockType", stockType);
        values.put("adjustQty", orderBookingVO.getAdjustQty());
        // "-1" means no reason was chosen, and then the reason columns are left out of the row.
        if (!orderBookingVO.getReasonCode().equals("-1")) {
            values.put("ReasonCode", orderBookingVO.getReasonCode());
            values.put("ReasonName", orderBookingVO.getReasonName());
        }
        values.put("inputStr", inputStr);
        values.put("purchaseRate", String.valueOf(orderBookingVO.getSellPrice()));
        values.put("amount", String.valueOf(orderBookingVO.getOrderValue()));
        values.put("uploadFlag", "N");
        values.put("modDt", DateUtil.getCurrentYearMonthDate());
        values.put("completeFlag", "Y");
        values.put("uomId", orderBookingVO.getUomId());
        values.put("orderQty", orderBookingVO.getQuantity());

        db.getDb().insert("t_stockadjustmentdetails", null, values);

    }

    public void insertVoiceHeader(BaseDB db, BillingInfoVO billingInfoVO) {

        try {
            SQLiteDatabase mScdb = db.getDb();
            if (!mScdb.isOpen()) {
                mScdb = db.getDb();
            }
            ContentValues values = new ContentValues();
            values.put("cmpCode", billingInfoVO.getCmpCode());
            values.put("distrCode", billingInfoVO.getDistrCode());
            values.put("invoiceNo", billingInfoVO.getInvoiceNo());
            values.put("orderNo", billingInfoVO.getOrderNo());
            values.put("godownCode", billingInfoVO.getGodownCode());
            values.put("invoicePattern", billingInfoVO.getInvoicePattern());
            values.put("salesmanCode", billingInfoVO.getSalesmanCode());
            values.put("routeCode", billingInfoVO.getRouteCode());
            values.put("customerCode", billingInfoVO.getCustomerCode());
            values.put("customerShipCode", billingInfoVO.getCustomerShipCode());
            values.put("invoiceDt", billingInfoVO.getInvoiceDt());
            values.put("shipDt", billingInfoVO.getShipDt());
            values.put("deliveryDt", billingInfoVO.getDeliveryDt());
            values.put("invoiceType", billingInfoVO.getInvoiceType());
            values.put("invoiceMode", billingInfoVO.getInvoiceMode());
            values.put("paymentMode", billingInfoVO.getPaymentMode());
            values.put("invoiceStatus", billingInfoVO.getInvoiceStatus());
            values.put("remarks", billingInfoVO.getRemarks());
            // This table's modDt is stored as epoch milliseconds, not as the date string used by
            // the stock tables.
            values.put("modDt", System.currentTimeMillis());
            // The header starts incomplete. completeFlag is N until the invoice is finished.
            values.put("completeFlag", "N");
            values.put("uploadFlag", "N");
            values.put("liquidation", Globals.checkNull(billingInfoVO.getLiquidation(), "N"));


            mScdb.insert("t_invoiceheader", null, values);

        } finally {
            db.closeDb();
        }
    }

    /*Purchase Product*/

    public boolean isLastPOSync(SFADatabase db) {
        // True only if an unuploaded purchase order has a non-empty invoice number.
        String query = "SELECT invoiceNo FROM t_purchaseOrderBooking WHERE upload = 'N' limit 1";
        Cursor cursor = db.getDb().rawQuery(query, null);
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            String invoiceNo = cursor.getString(cursor.getColumnIndex("invoiceNo"));
            return !invoiceNo.isEmpty();
        }
        return false;
    }

    public boolean isLastPOSyncConfirmed(SFADatabase db) {
        // Same as isLastPOSync, but counts only orders already confirmed.
        String query = "SELECT invoiceNo FROM t_purchaseOrderBooking WHERE upload = 'N' AND confirm_status='Y' limit 1";
        Cursor cursor = db.getDb().rawQuery(query, null);
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            String invoiceNo = cursor.getString(cursor.getColumnIndex("invoiceNo"));
            return !invoiceNo.isEmpty();
        }
        return false;
    }


    /**
     * True as soon as any tax row exists for the product.
     */
    public boolean isTaxAvailable(SFADatabase db, String prodCode) {
        db.openWritableDb();
        String query = "SELECT * FROM m_product_tax_master WHERE prodCode = ?";
        Cursor cursor = db.getDb().rawQuery(query, new String[]{String.valueOf(prodCode)});
        if (cursor != null && cursor.getCount() > 0) {
            return true;
        }
        if (cursor != null)
            cursor.close();

        db.closeDb();
        return false;
    }

    /*Remove Record by product and distrCode with upload Status*/
    void deletePurchasePartialReturn(SFADatabase db, String distrCode, String prodCode, String upload) {
        String whereClause = "distrCode =? AND ProdCode =? AND upload =?";
        String[] whereArgs = {distrCode, prodCode, upload};
        db.getDb().delete("t_PurchasePartialReturn", whereClause, whereArgs);
    }

    void updateCustomerUploadStatus(SFADatabase db, String columnName, String uploadStatus, String distCode, String salesManCode, String routeCode, String customerCode) {
        ContentValues values = new ContentValues();
        values.put(columnName, uploadStatus);

        String whereClause = "distrCode = ? and salesmanCode = ? and routeCode = ? and customerCode = ?";
        String[] whereArgs = {distCode, salesManCode, routeCode, customerCode};

        db.getDb().update("t_CustomerUploadStatus", values, whereClause, whereArgs);
    }

    void deleteUpdateLocation(SFADatabase db, String distCode, String salesManCode, String customerCode) {
        String whereClause = "distrCode=? AND salesmanCode=? AND customerCode=?";
        String[] whereArgs = {distCode, salesManCode, customerCode};
        db.getDb().delete("t_UpdateLocation", whereClause, whereArgs);
    }

    void updateRetailerVisitStatus(BaseDB db, String distCode, String salesManCode, String routeCode, String customerCode) {

        ContentValues values = new ContentValues();
        // "C" is the visit status set for this retailer on this route.
        values.put("isVisit", "C");

        String whereClause = "distrCode = ? and salesmanCode = ? and routeCode = ? and customerCode = ?";
        String[] whereArgs = {distCode, salesManCode, routeCode, customerCode};

        db.getDb().update("t_RetailerVisit", values, whereClause, whereArgs);
        db.closeDb();
    }

    void deleteCashCollection(SFADatabase db, String distCode, String salesManCode, String routeCode, String customeCode) {
        // Only rows not yet uploaded are removed, so uploaded cash collections stay.
        String whereClause = "distrCode=? and  salesmanCode=? and routeCode=? AND customerCode=? AND upload = ?";
        String[] whereArgs = {distCode, salesManCode, routeCode, customeCode, "N"};
        db.getDb().delete("t_CashCollection", whereClause, whereArgs);
    }

    void updateSchemeDistrBudgets(BaseDB db, List<SchemeModel> schemeModelList) {

        // Each scheme's flat amount is charged only if the remaining budget covers all of it.
        // Otherwise that scheme's budget row is left unchanged, with no partial charge.
        for (SchemeModel item : schemeModelList) {
            SchemeDistrBudgetModel currentValues = selectSchemeUtilizedBudget(db.getDb(), item.getSchemeCode());

            ContentValues values;

            if (currentValues != null && (currentValues.getBudget() - currentValues.getUtilizedAmount()) >= item.getFlatAmount()) {
                values = new ContentValues();
                // For example, budget 1000, utilized 700 and flat 200 give utilizedAmount 900 and
                // budgetOs 100. uploadFlag N marks the row for upload again.
                values.put("utilizedAmount", currentValues.getUtilizedAmount() + item.getFlatAmount());
                values.put("budgetOs", currentValues.getBudget() - (currentValues.getUtilizedAmount() + item.getFlatAmount()));
                values.put("uploadFlag", "N");
            } else {
                values = null;
            }

            String whereClause = "schemeCode = ?";
            String[] whereArgs = {item.getSchemeCode()};

            if (values != null)
                db.getDb().update("m_schemeDistrBudget", values, whereClause, whereArgs);
        }
        db.closeDb();
    }

    public List<CollectionVO> loadCollection(SFADatabase db, String distCode, String salesManCode, String routeCode, String customerCode,String type)
    {
        List<CollectionVO> cVOList = new ArrayList<>();


        Cursor cCursor = db.getDb().rawQuery("SELECT * FROM 't_collection' WHERE distrCode =?  AND salesmanCode =? AND routeCode =? AND customerCode = ? AND uploadFlag = 'N' AND insertFlag = ?",
                new String[]{distCode, salesManCode, routeCode, customerCode,type});

        if (cCursor != null && cCursor.getCount() > 0 && cCursor.moveToFirst())
        {
            do {
                // Fetch details from cursor and insert to VO
                CollectionVO cVO = new CollectionVO();

                cVO.setBankName(cCursor.getString(cCursor.getColumnIndex("rtrBankName")));
                cVO.setCheque(cCursor.getString(cCursor.getColumnIndex("instrumentNo")));
                // The amount is read as an int, so any fractional part of collectionAmt is lost.
                cVO.setAmount(cCursor.getInt(cCursor.getColumnIndex("collectionAmt")));

                // Only "CA", in any case, counts as cash and uses collectionDt. Every other mode
                // is shown as cheque and uses instrumentDt.
                if ("CA".equalsIgnoreCase(cCursor.getString(cCursor.getColumnIndex("collectionMode")))) {
                    cVO.setMode("Cash");
                    cVO.setDate(cCursor.getString(cCursor.getColumnIndex("collectionDt")));
                } else {
                    cVO.setMode("Cheque");
                    cVO.setDate(cCursor.getString(cCursor.getColumnIndex("instrumentDt")));
                }
                cVOList.add(cVO);
            } while (cCursor.moveToNext());
        }

        if (cCursor != null) {
            cCursor.close();
        }

        return cVOList;
    }

    /**
     * Two or one bound arguments are passed depending on whether distCode is empty. This must
     * match the query built for that case.
     */
    List loadBrands(BaseDB db, String cmpCode, String distCode, String salesOrgCode) {

        List objList = new ArrayList<>();
        SQLiteDatabase mScdb = db.getReadableDatabase();

        String distCodeNew = distCode;
        String newSalesOrg = salesOrgCode;

        Cursor cursor;
        String query = OrderBookingQueryHelper.getQueryForBrand(distCodeNew);
        if (distCodeNew.isEmpty()) {
            cursor = mScdb.rawQuery(query, new String[]{cmpCode});
        } else {
            cursor = mScdb.rawQuery(query, new String[]{cmpCode, distCodeNew});
        }

        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                OrderBookingVO categoryVO = new OrderBookingVO();
                // Brand name and code are trimmed, and a null value in either column would throw
                // here.
                categoryVO.setBrandName(cursor.getString(cursor.getColumnIndex("brandName")).trim());
                categoryVO.setBrandCode(cursor.getString(cursor.getColumnIndex("brandCode")).trim());
                objList.add(categoryVO);
            }
            cursor.close();
        }
        return objList;
    }

    /**
     * Takes free-product quantity from a single stock row and records it. Offer stock is used
     * before available stock. The stock row is looked up and updated using the distributor code
     * from shared preferences. The distCode argument is used only for the adjustment record.
     */
    void allocateBatchStock(SFADatabase db, String prodCode, String prodBatchCode, int customerGrantTotalFreePrdQty, String cmpCode, String distCode, String transType) {
        String EXTRACT_BATCH_QTY = "SELECT offerQty, availQty from m_stockOnHand where distrCode = ? and prodCode = ? and prodBatchCode = ?\n";

        SFASharedPref prefs = SFASharedPref.getOurInstance();
        String distrCode = prefs.readString("PREF_DISTRCODE");

        List<OrderBookingVO> expiryBatches = new ArrayList();
        try {
            Cursor cursor = db.getDb().rawQuery(EXTRACT_BATCH_QTY, new String[]{distrCode, prodCode, prodBatchCode});
            if (cursor != null) {
                try {
                    if (cursor.getCount() > 0) {
                        while (cursor.moveToNext()) {
                            OrderBookingVO orderBookingVO = new OrderBookingVO();
                            orderBookingVO.setProdCode(prodCode);
                            orderBookingVO.setProdBatchCode(prodBatchCode);
                            orderBookingVO.setOfferStock(cursor.getInt(cursor.getColumnIndex("offerQty")));
                            orderBookingVO.setAvailQty(cursor.getInt(cursor.getColumnIndex("availQty")));

                            expiryBatches.add(orderBookingVO);
                        }
                    }
                } finally {
                    cursor.close();
                }

            }
            if (cursor != null)
                cursor.close();
        } catch (Exception e) {
            e.getMessage();
        }

        db.closeDb();

        // First batch whose offer and/or available stock can cover the free quantity
        OrderBookingVO frEightNineBatch = null;
        int previousFreeProdQty = customerGrantTotalFreePrdQty;       // SAVED UNUSED FREE QTY FOR OTHER BATCHES
        for (OrderBookingVO objVO : expiryBatches) {
            if (objVO.getOfferStock() > 0) {
                if (objVO.getOfferStock() < customerGrantTotalFreePrdQty) {

                    // Offer stock alone is short, so available stock is added to it. For example,
                    // with offer 3, avail 10 and free qty 5, the total is 13. previousFreeProdQty
                    // becomes 5 - 3 = 2, taken from available stock, and adjustQty becomes 13 - 5
                    // = 8.
                    int availableQty = objVO.getOfferStock() + objVO.getAvailQty();

                    // If even the combined stock is below the free quantity, this row is skipped
                    // and the loop moves on.
                    if (availableQty >= customerGrantTotalFreePrdQty) {
                        frEightNineBatch = new OrderBookingVO();
                        frEightNineBatch.setProdCode(objVO.getProdCode());
                        frEightNineBatch.setProdBatchCode(objVO.getProdBatchCode());

                        frEightNineBatch.setOfferStock(objVO.getOfferStock());
                        frEightNineBatch.setAvailQty(objVO.getAvailQty());
                        previousFreeProdQty = customerGrantTotalFreePrdQty - objVO.getOfferStock();
                        frEightNineBatch.setAdjustQty(availableQty - customerGrantTotalFreePrdQty);
                        break;
                    }
                } else {
                    // Offer stock alone covers the quantity. availQty is zeroed on this copy so
                    // the availQty branch below is not taken, and nothing is charged to available
                    // stock.
                    frEightNineBatch = new OrderBookingVO();
                    frEightNineBatch.setProdCode(objVO.getProdCode());
                    frEightNineBatch.setProdBatchCode(objVO.getProdBatchCode());
                    frEightNineBatch.setOfferStock(objVO.getOfferStock());
                    frEightNineBatch.setAvailQty(0);
                    previousFreeProdQty = 0;
                    break;
                }
            } else if (objVO.getAvailQty() > 0) {
                // There is no offer stock, so available stock is used, but only when it covers the
                // full quantity. Partial allocation is never made.
                if (objVO.getAvailQty() >= customerGrantTotalFreePrdQty) {

                    previousFreeProdQty = 0;

                    frEightNineBatch = objVO;
                    break;
                }
            }
        }

        ContentValues values = null;

        String whereClause = "distrCode = ? and prodCode = ? and prodBatchCode = ?";
        String whereArgs[] = {distrCode, prodCode, prodBatchCode};

        if (frEightNineBatch != null) {

            // Offer and available stock were combined. Offer stock is emptied and the leftover
            // becomes availQty, which is 8 in the example above. Only the part drawn from
            // available stock (2) is recorded as an adjustment.
            if (frEightNineBatch.getOfferStock() > 0 && frEightNineBatch.getAvailQty() > 0) {

                values = new ContentValues();
                values.put("offerQty", 0);
                values.put("availQty", frEightNineBatch.getAdjustQty());
                values.put("upload", "N");

                storeStockAdjustmentDetails(previousFreeProdQty, db, prefs, frEightNineBatch, cmpCode, distCode, transType);

            } else if (frEightNineBatch.getAvailQty() > 0) {
                values = new ContentValues();
                // Only available stock is used. For example, avail 10 and free qty 4 leave
                // availQty 6, and all 4 are recorded as an adjustment.
                values.put("availQty", frEightNineBatch.getAvailQty() - customerGrantTotalFreePrdQty);
                values.put("upload", "N");

                storeStockAdjustmentDetails(customerGrantTotalFreePrdQty, db, prefs, frEightNineBatch, cmpCode, distCode, transType);

            } else if (frEightNineBatch.getOfferStock() > 0) {
                values = new ContentValues();
                // Only offer stock is used, so no stock adjustment is written for this case.
                values.put("offerQty", frEightNineBatch.getOfferStock() - customerGrantTotalFreePrdQty);
                values.put("upload", "N");

            }

            if (values != null) {
                db.getDb().update("m_stockOnHand", values, whereClause, whereArgs);
            }
        }
    }

    /**
     * The number of bound arguments must match the placeholders in the query built for each table.
     * A new table therefore needs a branch here as well as in the query helper. Returns "" when no
     * pending row exists.
     */
    String getLastInvoiceNumber(SFADatabase db, String tableName, String distCode, String salesManCode, String routeCode, String customerCode) {
        String query = OrderBookingQueryHelper.getQueryInvoiceNumber(tableName);
        Cursor cursor;

        if (tableName.equalsIgnoreCase("t_CashCollection") || tableName.equalsIgnoreCase("t_ChequeCollection") ||
                tableName.equalsIgnoreCase("t_billingCollection")) {
            cursor = db.getDb().rawQuery(query, new String[]{distCode, salesManCode, routeCode, customerCode, "N"});
        } else if (tableName.equalsIgnoreCase("t_loadingStock")) {
            cursor = db.getDb().rawQuery(query, new String[]{distCode, salesManCode, "N"});
        } else if (tableName.equalsIgnoreCase("t_purchaseReceiptConfirm")) {
            cursor = db.getDb().rawQuery(query, new String[]{distCode, "N"});
        } else if (tableName.equalsIgnoreCase("t_purchaseOrderBooking")) {
            cursor = db.getDb().rawQuery(query, new String[]{distCode, "N", "N"});
        } else if (tableName.equalsIgnoreCase("t_Opening_Stock") || tableName.equalsIgnoreCase("t_closingStockBooking")) {
            cursor = db.getDb().rawQuery(query, new String[]{distCode, salesManCode, "N"});
        } else if (tableName.equalsIgnoreCase("t_billing")) {
            cursor = db.getDb().rawQuery(query, new String[]{distCode, salesManCode, routeCode, customerCode, "N", "N"});
        } else {
            cursor = db.getDb().rawQuery(query, new String[]{distCode, salesManCode, routeCode, customerCode, "N"});
        }

        String invoiceNo = cursor != null && cursor.getCount() > 0 && cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("invoiceNo")) : "";
        if (cursor != null) {
            cursor.close();
        }
        return invoiceNo;
    }

    /**
     * Quantities come from the VO, not from a fresh read of m_stockOnHand. They must reflect the
     * row's current values, or this update overwrites newer stock.
     */
    void updateStockOnHandAfterOrder(BaseDB db, String cmpCode, String distCode, boolean isFreeProduct, OrderBookingVO orderBookingVO) {

        int currentAvailQty = orderBookingVO.getAvailQty() - orderBookingVO.getTotInvoiceQty();
        int resvSaleqQty = orderBookingVO.getResvSaleableQty() + orderBookingVO.getTotInvoiceQty();

        ContentValues values = new ContentValues();
        values.put("lastOrdQty", String.valueOf(orderBookingVO.getTotInvoiceQty()));
        values.put("upload", "N");

        // A free product only grows resvSaleableQty. A sold product reduces availQty, for example
        // 50 - 8 = 42, and only when something was invoiced. lastOrdQty is written in every case.
        if (isFreeProduct) {
            values.put("resvSaleableQty", String.valueOf(resvSaleqQty));
        } else if (orderBookingVO.getTotInvoiceQty() > 0)
            values.put("availQty", String.valueOf(currentAvailQty));

        String whereClause = "cmpCode = ? and distrCode = ? and prodCode = ? and ProdBatchCode = ?";

        String[] whereArgs = {cmpCode, distCode, orderBookingVO.getProdCode(), orderBookingVO.getProdBatchCode()};

        db.getDb().update("m_stockOnHand", values, whereClause, whereArgs);
        db.closeDb();
    }

    String getPendingInvoiceNo(SFADatabase db, String tableName, String distCode,String cmpCode) {

        // The table name is put into the SQL text, not bound, so it must be one of the app's own
        // table names.
        String query = "SELECT invoiceNo FROM " + tableName + " WHERE distrCode =? AND cmpcode=? AND upload=?";
        Cursor cursor = db.getDb().rawQuery(query, new String[]{distCode,cmpCode, "N"});
        String invoiceNo = cursor != null && cursor.getCount() > 0 && cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("invoiceNo")) : "";
        if (cursor != null) {
            cursor.close();
        }
        return invoiceNo;
    }

    List loadOrderBookingDetails(SFADatabase db, String cmpCode, String distrCode, String orderNo) {

        SQLiteDatabase mScDb = db.getReadableDatabase();
        List<OrderBookingVO> orderBookingVOList = new ArrayList<>();
        Cursor cursor = mScDb.rawQuery("SELECT * FROM r_orderBookingDetails where cmpCode =? AND distrCode = ? and orderNo =?",
                new String[]{cmpCode, distrCode, orderNo});
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                OrderBookingVO orderBookingVO = new OrderBookingVO();
                orderBookingVO.setOrderNo(cursor.getString(cursor.getColumnIndex("orderNo")));
                // orderValue is parsed from text, so a null or non-numeric value throws.
                orderBookingVO.setOrderValue(new BigDecimal(cursor.getString(cursor.getColumnIndex("orderValue"))));
                orderBookingVO.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")));
                orderBookingVO.setProdBatchCode(cursor.getString(cursor.getColumnIndex("prodBatchCode")));
                orderBookingVO.setUomId(cursor.getString(cursor.getColumnIndex("uomCode")));
                orderBookingVO.setQuantity(cursor.getDouble(cursor.getColumnIndex("orderQty")));
                orderBookingVOList.add(orderBookingVO);
            }
            cursor.close();
        }
        return orderBookingVOList;
    }

    // Database queries and updates for order bookings, invoices, collections, bank names
    // and open stock adjustments.
    /**
     * This reads the detail lines of one invoice; orderNo is matched against invoiceNo. Only the
     * first quantity and UOM columns are mapped onto each item.
     */
    List getInvoiceDetailsList(SFADatabase db, String cmpCode, String distrCode, String orderNo) {

        List orderBookingList = new ArrayList<>();

        Cursor cur = null;
        cur = db.getReadableDatabase().rawQuery(
                "select * from t_invoicedetails where cmpCode = ? and distrCode  = ? and invoiceNo = ?",
                new String[]{cmpCode, distrCode, orderNo});

        if (cur.getCount() > 0) {

            while (cur.moveToNext()) {
                OrderBookingVO obvo = new OrderBookingVO();
                obvo.setOrderNo(cur.getString(cur.getColumnIndex("invoiceNo")));
                obvo.setProdCode(cur.getString(cur.getColumnIndex("prodCode")));
                obvo.setProdBatchCode(cur.getString(cur.getColumnIndex("ProdBatchCode")));
                obvo.setQuantity(cur.getDouble(cur.getColumnIndex("invoiceQty1")));
                obvo.setUomId(cur.getString(cur.getColumnIndex("uomCode1")));
                // netAmt is parsed from its text so the stored decimal digits are kept exactly.
                // For example, "12.50" becomes 12.50 with scale 2. A null or non-numeric value
                // makes the BigDecimal constructor throw.
                obvo.setOrderValue(new BigDecimal(cur.getString(cur.getColumnIndex("netAmt"))));

                orderBookingList.add(obvo);
            }
            cur.close();
        }
        return orderBookingList;
    }


    /**
     * This lists brands for order booking. The query text depends on the from-date, and cmpCode
     * and distrCode are bound in that order. A null brand name or code throws on trim.
     */
    List getProductOrderBrands(BaseDB db, String cmpCode, String distrCode, String orderBookingFROMDATE) {
        List productBrandOBList = new ArrayList();
        Cursor cursor = db.getReadableDatabase().rawQuery(OrderBookingQueryHelper.getQueryProductOrderBrands(orderBookingFROMDATE), new String[]{cmpCode, distrCode});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    OrderBookingVO obVO = new OrderBookingVO();
                    obVO.setBrandName(cursor.getString(cursor.getColumnIndex("brandName")).trim());
                    obVO.setBrandCode(cursor.getString(cursor.getColumnIndex("brandCode")).trim());
                    productBrandOBList.add(obVO);
                }
                cursor.close();
            }
        }
        return productBrandOBList;
    }

    /**
     * This lists brands for van sales, with the same binding order and trim rule as the
     * order-booking brand list.
     */
    List getVanSalesBrands(BaseDB db, String cmpCode, String distrCode, String orderBookingFROMDATE) {
        List productBrandOBList = new ArrayList();
        Cursor cursor = db.getReadableDatabase().rawQuery(OrderBookingQueryHelper.getVanSalesBrandQuery(orderBookingFROMDATE), new String[]{cmpCode, distrCode});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    OrderBookingVO obVO = new OrderBookingVO();
                    obVO.setBrandName(cursor.getString(cursor.getColumnIndex("brandName")).trim());
                    obVO.setBrandCode(cursor.getString(cursor.getColumnIndex("brandCode")).trim());
                    productBrandOBList.add(obVO);
                }
                cursor.close();
            }
        }
        return productBrandOBList;
    }


    /**
     * This returns the budget of an active scheme, or null when no active row exists. If several
     * active rows match, the last row read wins. Both values are parsed with Double.valueOf, so a
     * null column throws. The cursor is closed in every case.
     */
    public SchemeDistrBudgetModel selectSchemeUtilizedBudget(SQLiteDatabase salesDb, String schemeCode) {
        Cursor cursor = null;
        SchemeDistrBudgetModel schemeDisBudgetModel = null;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT budget,utilizedAmount from m_schemeDistrBudget where schemeCode = ? AND isActive = ?");
            cursor = salesDb.rawQuery(sb.toString(), new String[]{schemeCode, "Y"});
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    schemeDisBudgetModel = new SchemeDistrBudgetModel();
                    schemeDisBudgetModel.setUtilizedAmount(Double.valueOf(cursor.getString(cursor.getColumnIndex("utilizedAmount"))));
                    schemeDisBudgetModel.setBudget(Double.valueOf(cursor.getString(cursor.getColumnIndex("budget"))));
                } while (cursor.moveToNext());

            }
        } finally {
            closeCursor(cursor);
        }
        return schemeDisBudgetModel;
    }

    /**
     * This lists the lines of a purchase invoice whose uploadFlag is "Y", limited to the company
     * and distributor stored in the shared preferences.
     */
    List getPurchaseInvoiceItems(SFADatabase db, String orderNo) {

        SFASharedPref pref = SFASharedPref.getOurInstance();
        String DISTRCODE = pref.readString("PREF_DISTRCODE");
        String COMPANYCODE = pref.readString("PREF_CMP_CODE");
        List orderBookingList = new ArrayList<>();
        Cursor cur = null;
        try {
            // The orderValue subquery sums lineLevelNetAmt over every row with this invoice
            // number, without the company, distributor or upload filters that the outer query
            // applies.
            String selectquery = "SELECT\n" +
                    "   ob.prodCode,\n" +
                    "   p.prodName,\n" +
                    "   ob.purchPrice,\n" +
                    "   ob.mrp,\n" +
                    "   ob.cmpCode,\n" +
                    "   ob.lineLevelNetAmt,\n" +
                    "   ob.distrCode,\n" +
                    "   ob.invoiceNo,\n" +
                    "   ob.invoiceQty,\n" +
                    "   ob.receivedQty,\n" +
                    "   ob.uomCode,\n" +
                    "   ob.invoiceDt,\n" +
                    "   ob.grnStatus,\n" +
                    "   ob.grnDt,\n" +
                    "   ob.ProdBatchCode,\n" +
                    "   ob.lineLevelDiscAmt,\n" +
                    "   ob.lineLevelTaxAmt,\n" +
                    "   ob.creditAdjAmt,\n" +
                    "   (select sum(lineLevelNetAmt) from t_purchaseinvoice where invoiceNo = ?) as orderValue\n" +
                    "FROM\n" +
                    "      t_purchaseinvoice ob \n" +
                    "   LEFT JOIN\n" +
                    "   m_product_master p \n" +
                    "   on p.prodCode = ob.prodCode\n" +
                    "WHERE\n" +
                    "   ob.invoiceNo = ? AND \n" +
                    "ob.cmpCode = ? AND ob.distrCode = ? AND uploadFlag = ?";

            // The order of the bound values must follow the placeholders: the invoice number for
            // the subquery total comes first, then the outer invoice number, cmpCode, distrCode
            // and the "Y" upload flag.
            cur = db.getDb().rawQuery(selectquery, new String[]{orderNo, orderNo, COMPANYCODE, DISTRCODE, "Y"});

            if (cur != null && cur.getCount() > 0 && cur.moveToFirst()) {
                do {
                    OrderBookingVO obvo = new OrderBookingVO();
                    obvo.setCmpCodeOrderBookingVO(cur.getString(cur.getColumnIndex("cmpCode")).trim());
                    obvo.setDistrCodeOrderBookingVO(cur.getString(cur.getColumnIndex("distrCode")).trim());
                    obvo.setOrderInvoiceNo(cur.getString(cur.getColumnIndex("invoiceNo")).trim());
                    obvo.setOrderDate(cur.getString(cur.getColumnIndex("invoiceDt")).trim());
                    obvo.setGrnDate(cur.getString(cur.getColumnIndex("grnDt")).trim());
                    obvo.setProdCode(cur.getString(cur.getColumnIndex("prodCode")).trim());
                    // prodName comes through the left join and is null when the product has no
                    // master row, so it is not trimmed like the other codes.
                    obvo.setProdName(cur.getString(cur.getColumnIndex("prodName")));
                    obvo.setMrp(new BigDecimal(cur.getString(cur.getColumnIndex("MRP"))));
                    obvo.setPurchasePrice(cur.getDouble(cur.getColumnIndex("purchPrice")));
                    obvo.setNoOfItems(cur.getInt(cur.getColumnIndex("invoiceQty")));
                    obvo.setProdBatchCode(cur.getString(cur.getColumnIndex("prodBatchCode")));
                    // A received quantity of zero or less means nothing was recorded, so the
                    // invoiced quantity is used instead. For example, invoiceQty 10 and
                    // receivedQty 0 give 10. The test reads the column as an integer, so a
                    // received quantity of 0.5 also falls back to the invoiced quantity.
                    if (cur.getInt(cur.getColumnIndex("receivedQty")) > 0) {
                        obvo.setReceivedQty(cur.getDouble(cur.getColumnIndex("receivedQty")));
                    } else {
                        obvo.setReceivedQty(cur.getDouble(cur.getColumnIndex("invoiceQty")));
                    }
                    obvo.setUomId(cur.getString(cur.getColumnIndex("uomCode")));
                    obvo.setOrderValue(BigDecimal.valueOf(cur.getDouble(cur.getColumnIndex("orderValue"))));
                    obvo.setGrnStatus(cur.getString(cur.getColumnIndex("grnStatus")));
                    obvo.setTax(cur.getDouble(cur.getColumnIndex("lineLevelTaxAmt")));
                    obvo.setNetAmount(new BigDecimal(cur.getString(cur.getColumnIndex("lineLevelNetAmt"))));
                    obvo.setDicountAmt(new BigDecimal(cur.getString(cur.getColumnIndex("lineLevelDiscAmt"))));
                    // creditAdjAmt is read as an integer, so any fraction is dropped. For example,
                    // 12.75 is stored on the item as 12.
                    obvo.setHeaderValue1(cur.getInt(cur.getColumnIndex("creditAdjAmt")));

                    orderBookingList.add(obvo);

                } while (cur.moveToNext());

            }

        } finally {
            closeCursor(cur);
        }
        return orderBookingList;
    }


    /**
     * This removes or reduces one billing line, and the database is closed at the end of every
     * branch. A line that is its own parent (product and batch equal the parent's, ignoring case)
     * has its not-yet-uploaded detail rows and applied-scheme rows deleted. A line with a positive
     * total order quantity only has freeQty reset to 0 under its parent. Any other line is deleted
     * like a parent line.
     */
    public void toDeleteAndUpdateBillingProduct(SFADatabase db, String distrCode, String salesmanCode,
                                                String routeCode, String customerCode, String invoiceNo, OrderBookingVO OrderBookingVO) {
        if (OrderBookingVO.getProdCode().equalsIgnoreCase(OrderBookingVO.getParentProdCode()) && OrderBookingVO.getProdBatchCode().equalsIgnoreCase(OrderBookingVO.getParentProdBatchCode())) {
            String whereClause = "distrCode=? and  salesmanCode=? and routeCode=? and customerCode=? and invoiceNo=? and parentProdCode=? and parentProdBatchCode=? and uploadFlag=?";
            String[] whereArgs = {distrCode, salesmanCode, routeCode, customerCode, invoiceNo, OrderBookingVO.getParentProdCode(), OrderBookingVO.getParentProdBatchCode(), "N"};
            db.getDb().delete("t_invoicedetails", whereClause, whereArgs);


            // The scheme table keys the line by orderNo, prodCode and batchCode, and its flag
            // column is named upload. The parent codes fill the product and batch slots.
            String whereClause1 = "distrCode=? and  salesmanCode=? and routeCode=? and customerCode=? and orderNo=? and prodCode=? and batchCode=? and upload=?";

            String[] whereArgs1 = {distrCode, salesmanCode, routeCode, customerCode, invoiceNo, OrderBookingVO.getParentProdCode(), OrderBookingVO.getParentProdBatchCode(), "N"};
            db.getDb().delete("t_billingAppliedSchemes", whereClause1, whereArgs1);

            db.closeDb();

        } else if (OrderBookingVO.getTotOrderQty().intValue() > 0) {

            int freeQty = 0;
            ContentValues values = new ContentValues();
            values.put("freeQty", freeQty);

            // This update has no uploadFlag condition, so rows under the parent that are already
            // uploaded are reset as well.
            String whereClause = "distrCode" + " = ? and " + "salesmanCode" + " = ? and " + "routeCode" + " = ? and " + "customerCode" + " = ? and " + "invoiceNo" + " = ? and " + "parentProdCode" + " = ? and " + "parentProdBatchCode" + " = ?";
            String[] whereArgs = {distrCode, salesmanCode, routeCode, customerCode, invoiceNo, OrderBookingVO.getParentProdCode(), OrderBookingVO.getParentProdBatchCode()};
            db.getDb().update("t_invoicedetails", values, whereClause, whereArgs);

            db.closeDb();
        } else {
            String whereClausedata = "distrCode=? and  salesmanCode=? and routeCode=? and customerCode=? and invoiceNo=? and parentProdCode=? and parentProdBatchCode=? and uploadFlag=?";
            String[] whereArgsdata = {distrCode, salesmanCode, routeCode, customerCode, invoiceNo, OrderBookingVO.getParentProdCode(), OrderBookingVO.getParentProdBatchCode(), "N"};
            db.getDb().delete("t_invoicedetails", whereClausedata, whereArgsdata);

            String whereClausedataS = "distrCode=? and  salesmanCode=? and routeCode=? and customerCode=? and orderNo=? and prodCode=? and batchCode=? and upload=?";

            String[] whereArgsS = {distrCode, salesmanCode, routeCode, customerCode, invoiceNo, OrderBookingVO.getParentProdCode(), OrderBookingVO.getParentProdBatchCode(), "N"};
            db.getDb().delete("t_billingAppliedSchemes", whereClausedataS, whereArgsS);

            db.closeDb();
        }
    }

    /**
     * This lists the banks of a distributor and salesman, sorted by name, and returns an empty
     * list when none match.
     */
    List getBankNameList(SFADatabase db, String distrCode, String salesmanCode) {
        List bankList = new ArrayList();
        Cursor cur = null;
        String selectQuery = "SELECT * FROM m_BankNames WHERE distrCode =? AND salesmanCode=? ORDER BY bankName ASC";
        cur = db.getDb().rawQuery(selectQuery, new String[]{distrCode, salesmanCode});

        if (cur != null && cur.getCount() > 0 && cur.moveToFirst()) {
            do {
                CollectionVO bankVO = new CollectionVO();
                bankVO.setBankName(cur.getString(cur.getColumnIndex("bankName")));
                bankVO.setBankCode(cur.getString(cur.getColumnIndex("bankCode")));
                bankVO.setBankBranchCode(cur.getString(cur.getColumnIndex("bankBranchCode")));
                bankList.add(bankVO);

            } while (cur.moveToNext());
        }

        if (cur != null) {
            cur.close();
        }

        return bankList;
    }

    /**
     * The given uomCode1 value is stored as totalInvoiceQty of one saved-details line. The
     * database is closed even when the update throws.
     */
    public void updateAllocatedQuantityOfProduct(BaseDB db, OrderBookingDetailsVO OrderBookingDetailsVO, int uomCode1) {
        try {
            ContentValues values = new ContentValues();
            values.put("totalInvoiceQty", uomCode1);

            String whereClause = "cmpCode" + " = ? and " + "distrCode" + " = ? and " + "invoiceNo" + " = ? and " + "prodCode" + " = ? and " + "ProdBatchCode" + " = ?";

            String[] whereArgs = {OrderBookingDetailsVO.getCmpCodeOrderBooking(), OrderBookingDetailsVO.getDistrCodeOrderBooking(), OrderBookingDetailsVO.getOrderNoOrderBooking(), OrderBookingDetailsVO.getProdCodeOrderBooking(), OrderBookingDetailsVO.getProdBatchCodeOrderBooking()};
            db.getDb().update("t_invoiceSavedDetails", values, whereClause, whereArgs);
        } finally {
            db.closeDb();
        }
    }

    /**
     * This sets the free quantity of one product and batch line and leaves the database open.
     */
    public void updateBillingFreeQty(BaseDB db, String cmpCode, String distrCode, String salesmanCode, String routeCode, String customerCode, String InvoiceNo, OrderBookingVO OrderBookingVO) {
        ContentValues values = new ContentValues();
        values.put("freeQty", OrderBookingVO.getFreeQty());

        String whereClause = "cmpCode=? and distrCode=? and salesmanCode=? and routeCode=? and customerCode=? and invoiceNo=? and prodCode = ? and prodBatchCode = ?";

        String[] whereArgs = {cmpCode, distrCode, salesmanCode, routeCode, customerCode, InvoiceNo, OrderBookingVO.getProdCode(), OrderBookingVO.getProdBatchCode()};
        db.getDb().update("t_invoicedetails", values, whereClause, whereArgs);

    }

    /**
     * This marks the customer's not-yet-uploaded collections complete. Any exception is swallowed,
     * so callers never see a failure, and closeDb is skipped when the update throws.
     */
    public void updateCollectionCompleteFlag(SFADatabase db, String distrCode, String salesmanCode, String routeCode, String customerCode) {
        try {

            ContentValues values = new ContentValues();
            values.put("completeFlag", "Y");

            String whereClause = "distrCode=? and  salesmanCode=? and routeCode=? AND customerCode=? AND uploadFlag = ?";
            String[] whereArgs = {distrCode, salesmanCode, routeCode, customerCode, "N"};
            db.getDb().update("t_collection", values, whereClause, whereArgs);

            db.closeDb();
        } catch (Exception e) {
            // failures are ignored
        }
    }

    public void updateInvoiceAdjustBalAmt(SFADatabase db, String distrCode, String salesmanCode, String routeCode, String CustomerCode,
                                          String CmpCode, List<PendingCollection> pendingList) {
        for (int i = 0; i < pendingList.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("balanceAmt", pendingList.get(i).getAdjustBalance());

            String whereClause = "cmpCode" + " = ? and " + "distrCode" + " = ? and " + "routeCode" + " = ? and " + "salesmanCode" + " = ? and " + "customerCode" + " = ? and " + "invoiceNo" + " = ?";
            String[] whereArgs = {distrCode, salesmanCode, routeCode, CustomerCode, CmpCode, pendingList.get(i).getBillNo()};

            db.getDb().update("t_invoiceheader", values, whereClause, whereArgs);

            db.closeDb();
        }
    }

    /**
     * This rewrites the invoice header totals. balanceAmt is set equal to totNetAmt, and lineCount
     * is set to the given count.
     */
    public void updateInvoiceHeaderDataInDB(SFADatabase db, BillingInfoVO billingInfoVO, int count) {
        ContentValues values = new ContentValues();
        values.put("totGrossAmt", billingInfoVO.getTotGrossAmt());
        values.put("totAddition", billingInfoVO.getTotAddition());
        values.put("totDeduction", billingInfoVO.getTotDeduction());
        values.put("totSchDiscAmt", billingInfoVO.getTotSchDiscAmt());
        values.put("totTaxAmt", billingInfoVO.getTotAddition());
        values.put("totNetAmt", billingInfoVO.getTotNetAmt());
        // Setting balanceAmt here replaces any balance already recorded for this invoice.
        values.put("balanceAmt", billingInfoVO.getTotNetAmt());
        values.put("totDBDiscAmt", billingInfoVO.getTotDBDiscAmt());
        values.put("lineCount", count);
        values.put("remarks", billingInfoVO.getRemarks());
        values.put("roundOffAmt", billingInfoVO.getRoundOffAmt());

        String whereClause = "cmpCode=? and distrCode=? and salesmanCode=? and routeCode=? and customerCode=? and invoiceNo=?";
        String[] whereArgs = {billingInfoVO.getCmpCode(), billingInfoVO.getDistrCode(), billingInfoVO.getSalesmanCode(),
                billingInfoVO.getRouteCode(), billingInfoVO.getCustomerCode(), billingInfoVO.getInvoiceNo()};

        db.getDb().update("t_invoiceheader", values, whereClause, whereArgs);
    }

    /**
     * Only the credit note total of the header changes.
     */
    public void updateInvoiceHeaderTotCrNoteAmt(SFADatabase db, String cmpCode, String distrCode, String salesmanCode, String routeCode, String customerCode, String invoiceNo, double totCrNoteAmt) {

        ContentValues values = new ContentValues();
        values.put("totCrNoteAmt", totCrNoteAmt);

        String whereClause = "cmpCode=? and distrCode=? and salesmanCode=? and routeCode=? and customerCode=? and invoiceNo=?";
        String[] whereArgs = {cmpCode, distrCode, salesmanCode, routeCode, customerCode, invoiceNo};

        db.getDb().update("t_invoiceheader", values, whereClause, whereArgs);
    }

    public void updateInvoiceLineLevelTaxAmt(BaseDB db, String cmpCode, String distrCode, String salesmanCode, String routeCode,
                                             String customerCode, String invoiceNo, OrderBookingVO OrderBookingVO) {

        // Tax is the sum of the five components, added as doubles, so binary rounding can enter
        // before BigDecimal.valueOf. For example, 0.1 plus 0.2 becomes 0.30000000000000004.
        Double taxAmt = OrderBookingVO.getCgstvalue().doubleValue() + OrderBookingVO.getSgstValue().doubleValue()
                + OrderBookingVO.getIgstvalue().doubleValue() + OrderBookingVO.getUtgstValue().doubleValue() + OrderBookingVO.getCessValue().doubleValue();

        // Net is gross minus distributor discount, minus cash discount, minus scheme amount, plus
        // tax. For example, 100 - 5 - 2 - 3 + 9 gives 99.
        BigDecimal netAmt = OrderBookingVO.getlGrossAmt().subtract(BigDecimal.valueOf(OrderBookingVO.getDbDiscountAmt()))
                .subtract(OrderBookingVO.getCashDiscAmt())
                .subtract(OrderBookingVO.getSchemeAmount()).add(BigDecimal.valueOf(taxAmt));

        ContentValues tAxValues = new ContentValues();
        tAxValues.put("CGSTPerc", OrderBookingVO.getCgstperc());
        tAxValues.put("CGSTAmt", String.valueOf(OrderBookingVO.getCgstvalue()));
        tAxValues.put("SGSTPerc", OrderBookingVO.getSgstPerc());
        tAxValues.put("SGSTAmt", String.valueOf(OrderBookingVO.getSgstValue()));
        tAxValues.put("IGSTPerc", OrderBookingVO.getIgstPerc());
        tAxValues.put("IGSTAmt", String.valueOf(OrderBookingVO.getIgstvalue()));
        tAxValues.put("UTGSTPerc", String.valueOf(OrderBookingVO.getUtgstPerc()));
        tAxValues.put("UTGSTValue", String.valueOf(OrderBookingVO.getUtgstValue()));
        tAxValues.put("CESSPerc", String.valueOf(OrderBookingVO.getCessPerc()));
        tAxValues.put("CESSValue", String.valueOf(OrderBookingVO.getCessValue()));
        tAxValues.put("taxAmt", taxAmt);
        tAxValues.put("netAmt", netAmt.toString());

        String whereClause = "cmpCode" + " = ? and " + "distrCode" + " = ? and " + "salesmanCode" + " = ? and " + "routeCode" + " = ? and " + "customerCode" + " = ? and "
                + "invoiceNo" + " = ? and " + "prodCode" + " = ? and " + "ProdBatchCode" + " = ?";

        String[] whereArgs = {cmpCode, distrCode, salesmanCode, routeCode, customerCode, invoiceNo, OrderBookingVO.getProdCode(), OrderBookingVO.getProdBatchCode()};

        db.getDb().update("t_invoicedetails", tAxValues, whereClause, whereArgs);
        db.closeDb();
    }

    /**
     * This writes cash discount amount, percentage and completeFlag onto one invoice line, then
     * closes the database.
     */
    public void updateLineLevelCashDisc(BaseDB db, String cmpCode, String distrCode, String salesmanCode, String routeCode, String customerCode, String invoiceNo, Double cashDiscAmt, OrderBookingVO OrderBookingVO, Double cashDiscPerc, String completeFlag) {

        ContentValues values = new ContentValues();
        values.put("cashDiscAmt", cashDiscAmt);
        values.put("completeFlag", completeFlag);
        values.put("cashDiscPerc", cashDiscPerc);
        String whereClause = "cmpCode" + " = ? and " + "distrCode" + " = ? and " + "salesmanCode" + " = ? and " + "routeCode" + " = ? and " + "customerCode" + " = ? and "
                + "invoiceNo" + " = ? and " + "prodCode" + " = ? and " + "ProdBatchCode" + " = ?";

        String[] whereArgs = {cmpCode, distrCode, salesmanCode, routeCode, customerCode, invoiceNo, OrderBookingVO.getProdCode(), OrderBookingVO.getProdBatchCode()};

        db.getDb().update("t_invoicedetails", values, whereClause, whereArgs);
        db.closeDb();

    }


    /**
     * Only the liquidation column of the invoice header changes.
     */
    public void updateLiquidationForInvoiceHeaderInDB(SFADatabase db, BillingInfoVO billingInfoVO) {
        ContentValues values = new ContentValues();
        values.put("liquidation", billingInfoVO.getLiquidation());

        String whereClause = "cmpCode=? and distrCode=? and salesmanCode=? and routeCode=? and customerCode=? and invoiceNo=?";
        String[] whereArgs = {billingInfoVO.getCmpCode(), billingInfoVO.getDistrCode(), billingInfoVO.getSalesmanCode(),
                billingInfoVO.getRouteCode(), billingInfoVO.getCustomerCode(), billingInfoVO.getInvoiceNo()};

        db.getDb().update("t_invoiceheader", values, whereClause, whereArgs);

    }

    /**
     * tableName is used as the table identifier, so the table must have cmpCode, distrCode,
     * stockAdjustNo, prodCode and ProdBatchCode columns. This sets the completeFlag of one product
     * and batch line.
     */
    public void updateOpenStockDetailList(SFADatabase db, String cmpCode, String distrCode, String stockAdjustNo, OrderBookingVO OrderBookingVO, String tableName, String complete) {

        ContentValues values = new ContentValues();
        values.put("completeFlag", complete);

        String whereClause = "cmpCode" + " = ? and " + "distrCode" + " = ? and " + "stockAdjustNo" + " = ? and " + "prodCode" + " = ? and " + "ProdBatchCode" + " = ?";
        String[] whereArgs = {cmpCode, distrCode, stockAdjustNo, OrderBookingVO.getProdCode(), OrderBookingVO.getProdBatchCode()};

        db.getDb().update(tableName, values, whereClause, whereArgs);

        db.closeDb();

    }

    /**
     * The caller chooses the header table. The remarks and completeFlag of one stock adjustment
     * are replaced.
     */
    public void updateOpenStockHeaderList(SFADatabase db, String cmpCode, String distrCode, String stockAdjustNo, String remarks, String tableName, String complete) {

        ContentValues values = new ContentValues();
        values.put("remarks", remarks);
        values.put("completeFlag", complete);

        String whereClause = "cmpCode" + " = ? and " + "distrCode" + " = ? and " + "stockAdjustNo" + " = ?";
        String[] whereArgs = {cmpCode, distrCode, stockAdjustNo};

        db.getDb().update(tableName, values, whereClause, whereArgs);

        db.closeDb();

    }


    /**
     * This returns true only when at least one row changed. invoiceNo is the only key, so every
     * purchase order row with that number is confirmed. The database is left open.
     */
    public boolean updatePOStatus(SFADatabase db, String InvoiceNo) {
        ContentValues values = new ContentValues();
        values.put("confirm_status", "Y");
        String whereClause =  "invoiceNo= ?";
        String[] whereArgs = {InvoiceNo};
        long result =  db.getDb().update("t_purchaseOrderBooking", values, whereClause, whereArgs);
        return result > 0;
    }

    /**
     * Each pending bill's adjusted balance and upload state is written to m_pendingBills. An empty
     * list writes nothing.
     */
    public void updatePendingBillAmount(SFADatabase db, String distrCode, String salesmanCode, String CustomerCode, String CmpCode, List<PendingCollection> pendingList) {
        for (int i = 0; i < pendingList.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("balanceOS", pendingList.get(i).getAdjustBalance());

            // A positive adjusted amount marks the bill "N", the value the other queries here
            // treat as not yet uploaded. Zero or a negative amount marks it "Y".
            if (pendingList.get(i).getAdjustAmount() > 0) {
                values.put("uploadFlag", "N");
            } else {
                values.put("uploadFlag", "Y");
            }
            // modDt holds milliseconds since the epoch.
            values.put("modDt", System.currentTimeMillis());

            String whereClause = "cmpCode" + " = ? and " + "distrCode" + " = ? and " + "customerCode" + " = ? and " + "salesmanCode" + " = ? and " + "invoiceNo" + " = ?";
            String[] whereArgs = {distrCode, salesmanCode, CustomerCode, CmpCode, pendingList.get(i).getBillNo()};

            db.getDb().update("m_pendingBills", values, whereClause, whereArgs);

            db.closeDb();
        }
    }

    /**
     * Reads and writes order booking, stock on hand, credit/debit note and opening stock rows. The
     * write methods close the database connection before returning.
     */
    /**
     * The row is found by company, distributor, customer and note reference number. Only the
     * balance, the settled flag and uploadFlag change, and uploadFlag is reset to N on every
     * write.
     */
    public void updateSalesDBCRNote(SFADatabase sfaDatabase, String cmpCode, String distrCode, String customerCode, SalesDBCRNoteModel salesDBCRNoteModels) {
        ContentValues product = new ContentValues();
        product.put("dbCRBal", salesDBCRNoteModels.getDbCRBal());
        product.put("uploadFlag", "N");
        product.put("isSettled", salesDBCRNoteModels.getIsSettled());
        String where = "cmpCode" + " = ? and " + "distrCode" + " = ? and " + "customerCode" + " = ? and " + "salesDBCRRefNo" + " = ?";
        String[] whereArgs = {cmpCode, distrCode, customerCode, salesDBCRNoteModels.getSalesDBCRRefNo()};
        sfaDatabase.getDb().update("m_salesdbcrnote", product, where, whereArgs);
        sfaDatabase.closeDb();
    }

    public void updateSalesPanelOrderBookingHeader(BaseDB db, List<OrderBookingHeaderVO> orderBookingHeaderVOList) {
        try {
            for (int i = 0; i < orderBookingHeaderVOList.size(); i++) {
                ContentValues contentValues = new ContentValues();
                if (orderBookingHeaderVOList.get(i).isCancel()) {
                    contentValues.put("orderStatus", "C");
                } else {
                    if (orderBookingHeaderVOList.get(i).getLineCount()==(orderBookingHeaderVOList.get(i).getAllctLineCountOrder())) {
                        contentValues.put("orderStatus", "I");
                    } else {
                        contentValues.put("orderStatus", "X");
                    }
                }
                contentValues.put("modDt", System.currentTimeMillis());
                contentValues.put("allocatedFlag", "Y");

                String where = "cmpCode" + " = ? and "
                        + "distrCode" + " = ? and "
                        + "salesmanCode" + " = ? and "
                        + "routeCode" + " = ? and "
                        + "customerCode" + " = ? and "
                        + "orderNo" + " = ?";
                String[] whereArgs = {orderBookingHeaderVOList.get(i).getCmpCodeOrderBooking(), orderBookingHeaderVOList.get(i).getDistrCodeOrderBooking(),
                        orderBookingHeaderVOList.get(i).getSalesmanCodeOrderBooking(), orderBookingHeaderVOList.get(i).getRouteCodeOrderBooking(),
                        orderBookingHeaderVOList.get(i).getCustomerCodeOrderBooking(), orderBookingHeaderVOList.get(i).getOrderNoOrderBooking()};
                db.getDb().update("t_orderbookingheader", contentValues, where, whereArgs);
            }
        } finally {
            db.closeDb();
        }
    }

    public void updateStockOnHandAdjusmentQty(SFADatabase sfaDatabase, String cmpCode, String distrCode, String godownCode,
                                              OrderBookingVO allocationVO, String strStockType, String strAdjusType) {
        // balance used when no stock row is found
        int dbStkBal = 1;
        String selectField = "";
        // strStockType picks the column: S for availQty, U for unSaleableQty, O for offerQty,
        // case-insensitive. The same column is both read and written.
        if (strStockType.equalsIgnoreCase("S")) {
            selectField = "availQty";
        } else if (strStockType.equalsIgnoreCase("U")) {
            selectField = "unSaleableQty";
        } else if (strStockType.equalsIgnoreCase("O")) {
            selectField = "offerQty";
        }

        String query = "SELECT " + selectField + " FROM m_stockOnHand WHERE cmpCode=? and distrCode=? and godownCode=? and prodCode=? and ProdBatchCode=?";
        Cursor cursor = sfaDatabase.getDb().rawQuery(query, new String[]{cmpCode, distrCode, godownCode, allocationVO.getProdCode(), allocationVO.getProdBatchCode()});
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            dbStkBal = cursor.getInt(cursor.getColumnIndex(selectField));
        }
        if (cursor != null) {
            cursor.close();
        }
        if (strAdjusType.equalsIgnoreCase("I")) {
            dbStkBal = dbStkBal + allocationVO.getAdjustQty();
        } else if (strAdjusType.equalsIgnoreCase("O")) {
            dbStkBal = dbStkBal - allocationVO.getAdjustQty();
        } else {
            dbStkBal = 0;
        }
        ContentValues product = new ContentValues();
        product.put(selectField, dbStkBal);
        // Every write to m_stockOnHand resets upload to N, together with the new quantity.
        product.put("upload", "N");
        String where = "cmpCode" + " = ? and " + "distrCode" + " = ? and " + "godownCode" + " = ? and " + "prodCode" + " = ? and " + "ProdBatchCode" + " = ?";
        String[] whereArgs = {cmpCode, distrCode, godownCode, allocationVO.getProdCode(), allocationVO.getProdBatchCode()};
        sfaDatabase.getDb().update("m_stockOnHand", product, where, whereArgs);
        sfaDatabase.closeDb();
    }

    // Moves stock from one batch to another
    public void updateStockOnHandBTR(SFADatabase sfaDatabase, String cmpCode, String distrCode, String godownCode, List<OrderBookingVO> lstOrderBooking) {
        for (OrderBookingVO allocationVO : lstOrderBooking) {
            // Each batch starts at 1 for the same reason as in the adjustment method: if the row
            // is missing, its UPDATE matches nothing, so the 1 is never stored.
            int dbStkBal = 1;
            int toBatchStkBal = 1;
            String selectField = "";
            if (allocationVO.getStockType().equalsIgnoreCase("S")) {
                selectField = "availQty";
            } else if (allocationVO.getStockType().equalsIgnoreCase("U")) {
                selectField = "unSaleableQty";
            } else if (allocationVO.getStockType().equalsIgnoreCase("O")) {
                selectField = "offerQty";
            }

            String query = "SELECT " + selectField + " FROM m_stockOnHand WHERE cmpCode=? and distrCode=? and godownCode=? and prodCode=? and ProdBatchCode=?";
            Cursor cursor = sfaDatabase.getDb().rawQuery(query, new String[]{cmpCode, distrCode, godownCode, allocationVO.getProdCode(), allocationVO.getFromProdBatchCode()});
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                dbStkBal = cursor.getInt(cursor.getColumnIndex(selectField));
            }
            if (cursor != null) {
                cursor.close();
            }

            String queryToBatch = "SELECT " + selectField + " FROM m_stockOnHand WHERE cmpCode=? and distrCode=? and godownCode=? and prodCode=? and ProdBatchCode=?";
            Cursor cursorToBatch = sfaDatabase.getDb().rawQuery(queryToBatch, new String[]{cmpCode, distrCode, godownCode, allocationVO.getProdCode(), allocationVO.getToProdBatchCode()});
            if (cursorToBatch != null && cursorToBatch.getCount() > 0 && cursorToBatch.moveToFirst()) {
                toBatchStkBal = cursorToBatch.getInt(cursorToBatch.getColumnIndex(selectField));
            }
            if (cursorToBatch != null) {
                cursorToBatch.close();
            }

            // Both balances are read before either row is written, so the two updates use the
            // stored values. For from-batch 50, to-batch 10 and an invoice quantity of 5, the rows
            // become 45 and 15. intValue drops any fractional part of the quantity.
            dbStkBal = dbStkBal - allocationVO.getTotInvoiceQty().intValue();
            toBatchStkBal = toBatchStkBal + allocationVO.getTotInvoiceQty().intValue();

            ContentValues product = new ContentValues();
            product.put(selectField, dbStkBal);
            product.put("upload", "N");
            String where = "cmpCode" + " = ? and " + "distrCode" + " = ? and " + "godownCode" + " = ? and " + "prodCode" + " = ? and " + "ProdBatchCode" + " = ?";
            String[] whereArgs = {cmpCode, distrCode, godownCode, allocationVO.getProdCode(), allocationVO.getFromProdBatchCode()};
            sfaDatabase.getDb().update("m_stockOnHand", product, where, whereArgs);


            ContentValues tobatch = new ContentValues();
            tobatch.put(selectField, toBatchStkBal);
            tobatch.put("upload", "N");
            String where1 = "cmpCode" + " = ? and " + "distrCode" + " = ? and " + "godownCode" + " = ? and " + "prodCode" + " = ? and " + "ProdBatchCode" + " = ?";
            String[] whereArgs1 = {cmpCode, distrCode, godownCode, allocationVO.getProdCode(), allocationVO.getToProdBatchCode()};
            sfaDatabase.getDb().update("m_stockOnHand", tobatch, where1, whereArgs1);
            // closeDb runs once per item, inside the loop, only after both the source and target
            // rows are written.
            sfaDatabase.closeDb();

        }
    }


    public void updateStockonHandOpeningStock(SFADatabase sfaDatabase, String distrCode, OrderBookingVO deliveryOrderVO) {
        ContentValues product = new ContentValues();
        product.put("availQty", deliveryOrderVO.getTotQty());
        product.put("upload", "N");
        // The filter has no cmpCode or godownCode, so every godown and company row for this
        // distributor, product and batch gets the same availQty. This value replaces the current
        // one rather than adding to it.
        String where = "distrCode" + " = ? and " + "prodCode" + " = ? and " + "ProdBatchCode" + " = ?";
        String[] whereArgs = {distrCode, deliveryOrderVO.getProdCode(), deliveryOrderVO.getProdBatchCode()};
        sfaDatabase.getDb().update("m_stockOnHand", product, where, whereArgs);
        sfaDatabase.closeDb();
    }

    // Updates m_stockOnHand for a sales return
    public void updateStockonHandSalesReturn(SFADatabase sfaDatabase, String cmpCode, String distrCode, String godownCode,
                                             SalesReturnVO returnItems, boolean isAdding) {

        int dbStkBal = 1;
        String selectField = "";
        if (returnItems.getStockType().equalsIgnoreCase("S")) {
            selectField = "availQty";
        } else if (returnItems.getStockType().equalsIgnoreCase("U")) {
            selectField = "unSaleableQty";
        } else if (returnItems.getStockType().equalsIgnoreCase("O")) {
            selectField = "offerQty";
        }

        String query = "SELECT " + selectField + " FROM m_stockOnHand WHERE cmpCode=? and distrCode=? and godownCode=? and prodCode=? and ProdBatchCode=?";
        Cursor cursor = sfaDatabase.getDb().rawQuery(query, new String[]{cmpCode, distrCode, godownCode, returnItems.getProdCode(), returnItems.getProdBatchCode()});
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            dbStkBal = cursor.getInt(cursor.getColumnIndex(selectField));
        }
        if (cursor != null) {
            cursor.close();
        }
        // isAdding chooses the direction. With a stock of 20 and a returnQty of 3, adding stores
        // 23 and removing stores 17. A missing row is left unwritten because the UPDATE matches
        // nothing.
        if (isAdding) {
            dbStkBal += returnItems.getReturnQty();
        } else {
            dbStkBal -= returnItems.getReturnQty();
        }

        ContentValues product = new ContentValues();
        product.put(selectField, dbStkBal);
        product.put("upload", "N");
        String where = "cmpCode" + " = ? and " + "distrCode" + " = ? and " + "godownCode" + " = ? and " + "prodCode" + " = ? and " + "ProdBatchCode" + " = ?";
        String[] whereArgs = {cmpCode, distrCode, godownCode, returnItems.getProdCode(), returnItems.getProdBatchCode()};
        sfaDatabase.getDb().update("m_stockOnHand", product, where, whereArgs);
        sfaDatabase.closeDb();

    }

    OrderBookingVO getFreeProductBatch(SFADatabase sfaDatabase, String prodCode, int qty,boolean isRetrunScheme) {

        // The distributor code comes from shared preferences, not from a parameter, so it is
        // whatever distributor is currently stored there.
        String[] values = {SFASharedPref.getOurInstance().readString("PREF_DISTRCODE"), prodCode};

        OrderBookingVO freeProduct = null;

        List<OrderBookingVO> allProducts = new ArrayList<>();
        try (Cursor batchWiseStockCursor = sfaDatabase.getDb().rawQuery("SELECT soh.prodBatchCode,\n" +
                "       soh.offerQty,\n" +
                "       soh.availQty,\n" +
                "       pbm.MRP,\n" +
                "       pbm.SellPrice\n" +
                "FROM m_stockOnHand soh\n" +
                "INNER JOIN m_product_batch_master pbm ON soh.prodCode = pbm.prodCode\n" +
                "AND soh.prodBatchCode = pbm.prodBatchCode\n" +
                "WHERE soh.distrCode = ?    \n" +
                " AND soh.prodCode = ?", values)) {
            if (batchWiseStockCursor != null && batchWiseStockCursor.getCount() > 0) {
                while (batchWiseStockCursor.moveToNext()) {
                    OrderBookingVO orderBookingVO = new OrderBookingVO();
                    orderBookingVO.setProdCode(prodCode);
                    orderBookingVO.setProdBatchCode(BaseDB.checkString(batchWiseStockCursor, "ProdBatchCode"));
                    orderBookingVO.setOfferStock(batchWiseStockCursor.getInt(batchWiseStockCursor.getColumnIndex("offerQty")));
                    orderBookingVO.setAvailQty(batchWiseStockCursor.getInt(batchWiseStockCursor.getColumnIndex("availQty")));
                    orderBookingVO.setSellPrice(new BigDecimal(batchWiseStockCursor.getString(batchWiseStockCursor.getColumnIndex("SellPrice"))));
                    orderBookingVO.setMrp(new BigDecimal(batchWiseStockCursor.getString(batchWiseStockCursor.getColumnIndex("MRP"))));
                    allProducts.add(orderBookingVO);
                }
            }
        } catch (Exception e) {
        }
        sfaDatabase.closeDb();

        // For a return scheme, stock levels are ignored and the last batch read is returned. The
        // result is null when the product has no batch for this distributor.
        if (isRetrunScheme) {
            for (OrderBookingVO orderBookingVO : allProducts) {
                    freeProduct = new OrderBookingVO();
                    freeProduct.setProdBatchCode(orderBookingVO.getProdBatchCode());
                    freeProduct.setSellPrice(orderBookingVO.getSellPrice());
                    freeProduct.setMrp(orderBookingVO.getMrp());
            }
            return freeProduct;
        }
        // Batches are tried in query order and the first that qualifies is returned. With offer
        // stock present, a batch qualifies when offer stock alone, or offer plus available stock,
        // covers qty; with no offer stock, available stock alone must cover it. For qty 10, a
        // batch with offerQty 4 and availQty 8 is chosen (4 + 8 = 12), and one with offerQty 0 and
        // availQty 6 is skipped.
        for (OrderBookingVO orderBookingVO : allProducts) {
            if (orderBookingVO.getOfferStock()>0) {
                if (orderBookingVO.getOfferStock() >= qty) {
                    freeProduct = new OrderBookingVO();
                    freeProduct.setProdBatchCode(orderBookingVO.getProdBatchCode());
                    freeProduct.setSellPrice(orderBookingVO.getSellPrice());
                    freeProduct.setMrp(orderBookingVO.getMrp());
                    return freeProduct;
                }
                if ((orderBookingVO.getOfferStock() + orderBookingVO.getAvailQty()) >= qty) {
                    freeProduct = new OrderBookingVO();
                    freeProduct.setProdBatchCode(orderBookingVO.getProdBatchCode());
                    freeProduct.setSellPrice(orderBookingVO.getSellPrice());
                    freeProduct.setMrp(orderBookingVO.getMrp());
                    return freeProduct;
                }
            } else {
                if (orderBookingVO.getAvailQty()>0) {
                    if (orderBookingVO.getAvailQty() >= qty) {
                        freeProduct = new OrderBookingVO();
                        freeProduct.setProdBatchCode(orderBookingVO.getProdBatchCode());
                        freeProduct.setSellPrice(orderBookingVO.getSellPrice());
                        freeProduct.setMrp(orderBookingVO.getMrp());
                        return freeProduct;
                    }
                }
            }

        }


        // Null here means no batch had enough stock, or the query failed and its exception was
        // swallowed above.
        return freeProduct;
    }


    List getInvoiceDetailsForFreeProduct(SFADatabase sfaDatabase, String distrCode, String
            salesmanCode, String routeCode, String customerCode, String invoiceNo, OrderBookingVO orderBookingVO) {
        List<OrderBookingVO> orderBookingVOS = new ArrayList<>();
        // Only rows whose parent is the given product and batch are returned, and only those with
        // uploadFlag N. The result is an empty list, never null, when nothing matches. This method
        // leaves the database open.
        Cursor rawQuery = sfaDatabase.getDb().rawQuery("SELECT * FROM t_invoicedetails WHERE distrCode=? and salesmanCode=? and routeCode=? and customerCode=? and invoiceNo=? and parentProdCode=? and ParentProdBatchCode=? and uploadFlag=?", new String[]{distrCode, salesmanCode, routeCode, customerCode, invoiceNo, orderBookingVO.getProdCode(), orderBookingVO.getProdBatchCode(), "N"});
        if (rawQuery != null && rawQuery.getCount() > 0 && rawQuery.moveToFirst()) {
            do {
                OrderBookingVO deliveryOrderVO = new OrderBookingVO();
                deliveryOrderVO.setTotOrderQty(rawQuery.getInt(rawQuery.getColumnIndex("totalOrdQty")));
                deliveryOrderVO.setFreeQty(rawQuery.getInt(rawQuery.getColumnIndex("freeQty")));
                deliveryOrderVO.setParentProdCode(rawQuery.getString(rawQuery.getColumnIndex("parentProdCode")));
                deliveryOrderVO.setParentProdBatchCode(rawQuery.getString(rawQuery.getColumnIndex("parentProdBatchCode")));
                deliveryOrderVO.setProdCode(rawQuery.getString(rawQuery.getColumnIndex("prodCode")));
                deliveryOrderVO.setProdBatchCode(rawQuery.getString(rawQuery.getColumnIndex("ProdBatchCode")));
                orderBookingVOS.add(deliveryOrderVO);
            } while (rawQuery.moveToNext());
        }
        if (rawQuery != null) {
            rawQuery.close();
        }
        return orderBookingVOS;
    }

    SchemeModel getAppliedScheme(BaseDB db, String distrCode, String salesmanCode,
                                 String routeCode, String customerCode, String
                                         orderNo, String prodCode, String batchCode) {
        SchemeModel schemeApplyVO = null;
        Cursor schemeCursor = db.getDb().rawQuery("select * from t_billingAppliedSchemes where " +
                " distrCode = ? and salesmanCode = ? and routeCode = ? and customerCode = ? " +
                "and orderNo = ?" +
                " and prodCode = ? and BatchCode = ?", new String[]{distrCode, salesmanCode,
                routeCode, customerCode, orderNo, prodCode, batchCode});
        // If several applied-scheme rows match, each one overwrites the previous result, so the
        // last row wins. Null means no scheme is recorded for this product and batch.
        if (schemeCursor != null && schemeCursor.getCount() > 0 && schemeCursor.moveToFirst()) {
            do {
                schemeApplyVO = new SchemeModel();
                schemeApplyVO.setFreeProdCode(schemeCursor.getString(schemeCursor.getColumnIndex("freeProdCode")).trim());
                schemeApplyVO.setFreeProdBatchCode(schemeCursor.getString(schemeCursor.getColumnIndex("freeProdBatchCode")).trim());
            } while (schemeCursor.moveToNext());
        }
        if (schemeCursor != null) {
            schemeCursor.close();
        }
        return schemeApplyVO;
    }

    // get opening stock list
    List getOpeningStockList(SFADatabase sfaDatabase, String distrCode) {
        List<OrderBookingVO> openingStockList = new ArrayList<OrderBookingVO>();
        Cursor cursor = null;
        try {
            cursor = sfaDatabase.getDb().rawQuery("SELECT * from " + "t_Opening_Stock"
                    + " WHERE " + " " + "distrcode" + " = ? ", new String[]{distrCode});
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    OrderBookingVO orderBookingVO = new OrderBookingVO();
                    orderBookingVO.setCmpCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("cmpCode")).trim());
                    orderBookingVO.setDistrCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("distrCode")).trim());

                    orderBookingVO.setOrderInvoiceNo(cursor.getString(cursor.getColumnIndex("StockRefNo")).trim());
                    orderBookingVO.setOrderDate(cursor.getString(cursor.getColumnIndex("StockTakeDate")).trim());
                    orderBookingVO.setProdCode(cursor.getString(cursor.getColumnIndex("ProdCode")).trim());
                    orderBookingVO.setProdName(cursor.getString(cursor.getColumnIndex("ProdName")).trim());
                    orderBookingVO.setStockCheckQty(cursor.getDouble(cursor.getColumnIndex("StockQty")));
                    orderBookingVO.setStockUomId(cursor.getString(cursor.getColumnIndex("uomCode")));

                    orderBookingVO.setFreeQty(cursor.getInt(cursor.getColumnIndex("freeQty")));
                    orderBookingVO.setFreeUOM(cursor.getString(cursor.getColumnIndex("freeUOM")));
                    orderBookingVO.setUnSalQty(cursor.getInt(cursor.getColumnIndex("UnSalQty")));
                    orderBookingVO.setUnSalUOM(cursor.getString(cursor.getColumnIndex("UnSalUom")));

                    // MRP is parsed from its stored text, keeping the decimal digits as written
                    // rather than going through a double.
                    orderBookingVO.setMrp(new BigDecimal(cursor.getString(cursor.getColumnIndex("MRP"))));
                    orderBookingVO.setPurchasePrice(cursor.getDouble(cursor.getColumnIndex("purchasePrice")));
                    openingStockList.add(orderBookingVO);
                } while (cursor.moveToNext());
            }
        } finally {
            closeCursor(cursor);
        }
        return openingStockList;
    }


    List getVanSalesUomList(SFADatabase sfaDatabase, String prodCode) {
        Cursor cursor = null;
        List<OrderBookingVO> uomList = new ArrayList<OrderBookingVO>();

        // DISTINCT covers all three columns, so one uomCode with different descriptions or
        // conversion factors gives more than one entry. Only rows marked as the base UOM are
        // returned.
        cursor = sfaDatabase.getDb().rawQuery("SELECT Distinct "
                + "uomCode"
                + ", " + "uomDescription"
                + ", " + "conversionFactor"
                + " FROM " + "m_Vansales_UomMaster"
                + " where " + "prodCode" + " =? AND " +
                "baseUom" + " =? ", new String[]{prodCode, "Y"});


        if (cursor != null && cursor.getCount() > 0) {

            if (cursor.moveToFirst()) {

                do {
                    OrderBookingVO uomModel = new OrderBookingVO();
                    // The same uomCode fills both the group id and the default id.
                    uomModel.setUomGroupId(cursor.getString(cursor.getColumnIndex("uomCode")));
                    uomModel.setDefaultUomid(cursor.getString(cursor.getColumnIndex("uomCode")));
                    uomList.add(uomModel);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return uomList;
    }
}
