package com.lantalio.smdms.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.lantalio.smdms.db.query.OrderBookingQueryHelper;
import com.lantalio.smdms.db.query.OrderBookingSchemeHelper;
import com.lantalio.smdms.main.transactions.billing.apimodels.BillingInfoVO;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.CollectionVO;
import com.lantalio.smdms.models.OrderBookingDetailsVO;
import com.lantalio.smdms.models.SchemeDistrBudgetModel;
import com.lantalio.smdms.models.SchemeModel;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes and reads order, invoice, stock, collection and scheme budget rows for order booking.
 * Most methods close the database after their work, so callers reopen it through getDb before
 * further use.
 */
public class OrderBookingHelper extends OrderBookingSchemeHelper implements DataInstance{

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
        String query = OrderBookingQueryHelper.getQueryForBrand(distCodeNew, newSalesOrg);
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
            if (frEightNineBatch.getAdjustQty() > 0) {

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
}
