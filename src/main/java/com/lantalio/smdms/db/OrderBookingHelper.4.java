package com.lantalio.smdms.db;

import android.content.ContentValues;
import android.database.Cursor;
import com.lantalio.smdms.db.query.OrderBookingSchemeHelper;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.OrderBookingDetailsVO;
import com.lantalio.smdms.models.PendingCollection;
import com.lantalio.smdms.models.ProFilterModel;
import com.lantalio.smdms.models.SalesReturnVO;
import com.lantalio.smdms.util.LoggerUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderBookingHelper extends OrderBookingSchemeHelper implements DataInstance {

    // Logcat tag
    private static final String TAG;
    private final String cmpCode;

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
                int saleableQty = db.getSaleableQty(this.cmpCode, distrCode);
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
            new StringBuilder().append("deleteCollection: ").append(e.getMessage());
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

}
