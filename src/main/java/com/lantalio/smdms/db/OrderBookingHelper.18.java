package com.lantalio.smdms.db;

import android.content.ContentValues;
import android.database.Cursor;
import com.lantalio.smdms.db.query.OrderBookingQueryHelper;
import com.lantalio.smdms.db.query.OrderBookingSchemeHelper;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.CollectionVO;
import com.lantalio.smdms.models.PendingCollection;
import com.lantalio.smdms.models.SalesDBCRNoteModel;
import com.lantalio.smdms.models.SalesReturnVO;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.LoggerUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads and writes order, stock, collection and return tables. Several inserts take company and
 * distributor from the fields of this helper, while others take them as arguments. Some methods
 * close the database when they finish, so callers must reopen it.
 */
public class OrderBookingHelper extends OrderBookingSchemeHelper implements DataInstance {

    private static final String TAG;
    private final String cmpCode;
    private final String distrCode;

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
            String query = OrderBookingQueryHelper.getQueryUomForProd(cmpCode);
            // A non-integer conversionFactor, such as "2.5", makes Integer.valueOf throw. The
            // exception is caught and logged, and the entries collected before it are returned.
            Cursor cursor = sfaDatabase.getDb().rawQuery(query, new String[]{productCode});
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
}
