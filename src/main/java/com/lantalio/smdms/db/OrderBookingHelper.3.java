package com.lantalio.smdms.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.lantalio.smdms.db.query.OrderBookingSchemeHelper;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.SalesReturnVO;
import com.lantalio.smdms.models.SchemeModel;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.DateUtil;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Writes and reads order, billing, purchase, stock-take, return and location rows. Most writers
 * close the database in their own finally block or at the end, so callers must reopen it before
 * the next call. The readers and insertPurchasePartialReturn, insertUpdateLocation,
 * updateRetailerDigitalSignature, deleteCollection2 and checkPreviousLobFilterData leave it open.
 */
public class OrderBookingHelper extends OrderBookingSchemeHelper implements DataInstance
{
    /**
     * Used as the distrCode for inserts and lookups where no parameter of that name shadows it.
     */
    private final String distrCode;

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
                                   String retailerCode, String instRefNo,String routecode,String chequeDate)
    {
        // A reference of "-" leaves instrumentNo out of the filter, so it matches every instrument
        // number.
        if ((instRefNo != null && instRefNo.equalsIgnoreCase("-"))){
            db.getDb().delete("t_collection", "distrCode" + " =? AND " + "salesmanCode" + " =? AND " +
                    "customerCode" + " =? AND " + "routeCode" + " =? AND " + "uploadFlag" + " =?"
                    , new String[]{distrCode, salesmanCode, routecode, retailerCode, chequeDate});
        }else{
            db.getDb().delete("t_collection", "distrCode" + " =? AND " + "salesmanCode" + " =? AND " +
                    "customerCode" + " =? AND " + "routeCode" + " =? AND " + "instrumentNo" + " =? AND "
                    + "uploadFlag" + " =?", new String[]{distrCode, salesmanCode, routecode, retailerCode, instRefNo, chequeDate});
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

}
