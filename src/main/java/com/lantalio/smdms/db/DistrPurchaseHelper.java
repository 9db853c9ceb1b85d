/*
 * Reads and writes the app's purchase-side SQLite tables: purchase invoices awaiting goods
 * receipt, previous purchase orders, purchase invoice report lines, stock on hand and the
 * parent/child mapping of assorted products. Each method takes the database wrapper as an argument
 * and runs parameterized queries or ContentValues updates. Results are mapped from cursor rows
 * into model objects, or model fields are written back as columns. Goods receipt moves through
 * three methods: getUnconfirmedPurchaseInvoices, then confirmPurchaseReceipt, which sets
 * confirm_status to Y and uploadFlag to N, then getPurchaseOrderBookingLineItem, which picks up
 * exactly those confirmed, not yet uploaded lines. Stock is added back either per order line or,
 * for assorted parents, per child product, using the parent-to-children map that
 * isStockAvailableForAssortedChildProducts builds in the same shape that
 * updateAssortedChildListItems takes.
 */
package com.lantalio.smdms.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import com.lantalio.smdms.main.assortment.AssortmentModel;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.main.transactions.purchaseorder.apimodels.PurchaseInvoiceModel;
import com.lantalio.smdms.models.PreviousPOModel;
import com.lantalio.smdms.models.ProFilterModel;
import com.lantalio.smdms.models.StockOnHandModel;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no mutable state; every method works only on the database wrapper and the arguments it is
 * given. Several methods call closeDb on the wrapper before returning while others leave it as it
 * was, so a caller must not assume either state afterwards.
 */
class DistrPurchaseHelper {
    /**
     * Log tag passed to LoggerUtil when isStockAvailableForAssortedChildProducts logs its
     * child-product query.
     */
    private static final String TAG = DistrPurchaseHelper.class.getSimpleName();

    /**
     * Joins columns into "col = ? and col = ? and col = ?", as in "cmpCode = ? and prodCode = ?
     * and ProdBatchCode = ?". The placeholders must line up with the elements of the argument
     * arrays.
     */
    private static final String APPEND_AND = " = ? and ";

    /**
     * Package-private, so only classes in this package create the helper.
     */
    DistrPurchaseHelper() {
    }

    /**
     * Accepts null so callers can close without a check of their own.
     */
    private void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Answers one of two questions for prodCode, chosen by isParent. With isParent true, it
     * returns true when the assortment mapping has any row for the product whose prodType is
     * "parent" in any letter case. With isParent false, it reads latestBatch from every batch row
     * of the product and the last row read decides, so batches flagged "Y" then "N" yield false.
     * Any exception is printed, and the flag keeps whatever value it had, which is false unless an
     * earlier batch row set it.
     */
    boolean isParentProductOrLatestBatch(BaseDB baseDB, String prodCode, boolean isParent) {

        boolean isAvailable = false;
        Cursor cursor = null;
        String rawQry;

        if (isParent) {
            rawQry = "Select * from r_reportAssortmentMapping Where prodCode = ? " +
                    "and  Lower(prodType) = 'parent' ";
        } else {
            rawQry = "Select latestBatch from m_product_batch_master Where prodCode = ?";
        }

        try {
            // Both queries bind the product code as their only argument, so one argument array
            // serves either branch.
            cursor = baseDB.getDb().rawQuery(rawQry, new String[]{prodCode});

            if (isParent) {
                if (cursor != null && cursor.getCount() > 0) {
                    isAvailable = true;
                }
            } else {
                if (cursor != null && cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        // A null latestBatch throws on equalsIgnoreCase and lands in the catch
                        // below, ending the loop with the value from the previous row.
                        isAvailable = cursor.getString(
                                cursor.getColumnIndexOrThrow("latestBatch"))
                                .equalsIgnoreCase("Y");
                    }
                }
            }

            if (cursor != null) {
                cursor.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return isAvailable;
    }

    /**
     * Lists purchase invoices still waiting for goods receipt: lines of the company with
     * confirm_status N and uploadFlag Y, grouped into one entry per invoiceNo. Each entry carries
     * the line count and the sum of lineLevelNetAmt, so an invoice with net amounts 100, 200 and
     * 50 becomes itemCount 3 and orderValue 350. Exceptions are swallowed, so a failure mid-read
     * returns the entries built so far, and an empty list can mean either no pending invoices or a
     * failed query.
     */
    List getUnconfirmedPurchaseInvoices(SFADatabase mDb, String cmpCode) {
        Cursor cursor;
        final List purchaseInvoiceHdrList = new ArrayList<>();

        try {
            // distrCode, invoiceDt, creditAdjAmt and liquidation are neither grouped nor
            // aggregated, so for an invoice whose lines differ in these columns SQLite takes the
            // value from one of its lines.
            cursor = mDb.getReadableDatabase().rawQuery("Select distrCode , invoiceNo,invoiceDt, " +
                    "count(*) as totalLines,sum(lineLevelNetAmt) as totalValue, creditAdjAmt, " +
                    "liquidation from t_purchaseinvoice where cmpCode=? AND confirm_status = ? AND uploadFlag = ? group by invoiceNo", new String[]{cmpCode, "N", "Y"});

            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    PurchaseInvoiceModel pModel = new PurchaseInvoiceModel();

                    // The model's cmpCode field receives the row's distrCode column, so getCmpCode
                    // on these entries returns the distributor code.
                    pModel.setCmpCode(cursor.getString(cursor.getColumnIndex("distrCode")));
                    pModel.setInvoiceNo(cursor.getString(cursor.getColumnIndex("invoiceNo")));
                    pModel.setInvoiceDt(cursor.getString(cursor.getColumnIndex("invoiceDt")));
                    pModel.setItemCount(cursor.getInt(cursor.getColumnIndex("totalLines")));
                    // totalValue is a SQL sum read as a double and wrapped with
                    // BigDecimal.valueOf, which uses the double's shortest decimal text, so 350.5
                    // stays 350.5.
                    pModel.setOrderValue(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("totalValue"))));
                    // creditAdjAmt travels in headerValue1, the same mapping the report methods
                    // further down use.
                    pModel.setHeaderValue1(cursor.getDouble(cursor.getColumnIndex("creditAdjAmt")));
                    pModel.setLiquidation(cursor.getString(cursor.getColumnIndex("liquidation")));

                    purchaseInvoiceHdrList.add(pModel);
                }
                cursor.close();
            }

        } catch (Exception e) {
        }
        return purchaseInvoiceHdrList;
    }

    /**
     * Returns true only if every AssortmentModel in the list has a row in m_stockOnHand for its
     * prodCode and ProdBatchCode that also joins to m_product_batch_master. The quantity itself is
     * not compared, so a row with availQty 0 still counts. An empty list returns true because the
     * initial value is never overwritten. Any exception makes the result false, including a
     * ClassCastException from an element that is not an AssortmentModel.
     */
    boolean isStockAvailableForReceipt(BaseDB baseDB, ArrayList mArrFetchedData) {
        // Opens the writable database before any query, whatever state the wrapper was left in by
        // the caller.
        baseDB.openWritableDb();
        Cursor cursor;
        boolean isAvailable = true;
        for (int i = 0; i < mArrFetchedData.size(); i++) {
            try {
                cursor = baseDB.getDb().rawQuery("SELECT soh.availQty \n" +
                        "FROM m_stockOnHand soh INNER JOIN m_product_batch_master pbm on soh.prodCode = pbm.prodCode AND soh.ProdBatchCode = pbm.ProdBatchCode where " + "soh.prodCode = ? " + " and " + "soh.ProdBatchCode = ?", new String[]{((AssortmentModel) mArrFetchedData.get(i)).getProdCode(), ((AssortmentModel) mArrFetchedData.get(i)).getProdBatchCode()});

                if (cursor != null && cursor.getCount() > 0) {
                    isAvailable = true;
                } else {
                    isAvailable = false;
                }

                if (cursor != null) {
                    cursor.close();
                }

            } catch (Exception e) {
                isAvailable = false;
            }

            // Breaking here keeps the false result; without it, a later product with a stock row
            // would set isAvailable back to true.
            if (!isAvailable)
                break;
        }
        return isAvailable;
    }


    /**
     * Marks each received invoice line as confirmed. It stores receivedQty from the model, sets
     * confirm_status and grnStatus to Y, stores the goods receipt number, uses the current time
     * for both confirm_date and grnDt, and resets uploadFlag to N. Rows are matched by invoice
     * number, batch and product, so a list entry with no matching row changes nothing. Afterwards
     * those lines drop out of getUnconfirmedPurchaseInvoices, which wants confirm_status N, and
     * appear in getPurchaseOrderBookingLineItem, which wants confirm_status Y and uploadFlag N.
     */
    void confirmPurchaseReceipt(SFADatabase mDb, String grnNo, List mArrFetchedData) {

        for (OrderBookingVO vModel : (List<OrderBookingVO>) mArrFetchedData) {    // loop to the final list of receipt to update the received quantity

            ContentValues values = new ContentValues();
            values.put("receivedQty", vModel.getReceivedQty());
            // confirm_date and grnDt each make their own currentTimeMillis call, so the two stored
            // times can differ by a few milliseconds.
            values.put("confirm_date", System.currentTimeMillis());
            values.put("confirm_status", "Y");
            values.put("grnStatus", "Y");
            values.put("uploadFlag", "N");
            values.put("grnNo", grnNo);
            values.put("grnDt", System.currentTimeMillis());


            mDb.getDb().update("t_purchaseinvoice", values,
                    "invoiceNo=? AND prodBatchCode = ? AND prodCode = ?",
                    new String[]{String.valueOf(vModel.getOrderInvoiceNo()), vModel.getProdBatchCode(), vModel.getProdCode()});
        }
        mDb.closeDb();
    }

    /**
     * Removes every booking line of one invoice, whatever its confirm_status, then closes the
     * database.
     */
    public void deletePurchaseOrderByInvoiceNo(SFADatabase mDb, String InvoiceNo) {
        mDb.getDb().delete("t_purchaseOrderBooking", "invoiceNo=?", new String[]{InvoiceNo});
        mDb.closeDb();
    }

    /**
     * Clears all unfinished bookings, those with confirm_status N, for every company and
     * distributor, since the filter names no other column.
     */
    public void deletePurchaseOrderIfNotComplete(SFADatabase mDb) {
        mDb.getDb().delete("t_purchaseOrderBooking", "confirm_status=?", new String[]{"N"});
        mDb.closeDb();
    }

    /**
     * Adds order-line quantities back to stock on hand. For each line it reads the current
     * availQty for company, distributor, product and batch, and looks up the conversion factor of
     * the line's UOM for that product, defaulting to 1 when no UOM row exists. It then writes
     * availQty plus factor times noOfItems. For example, availQty 40 with a UOM factor of 12 and 2
     * items stores 40 + 24 = 64. The new value is computed in Java from the read, so any change
     * made to the row between that read and this update is overwritten.
     */
    void restoreStockOnHand(SFADatabase baseDB, List lstOfQty) {
        Cursor headerCursor = null;
        StockOnHandModel stockBO = null;
        for (OrderBookingVO vModel : (List<OrderBookingVO>) lstOfQty) {
            headerCursor = baseDB.getDb().rawQuery("Select prodCode, ProdBatchCode, availQty from m_stockOnHand WHERE\n" +
                            "   cmpCode = ? \n" +
                            "   AND distrCode = ? \n" +
                            "   AND prodCode = ? \n" +
                            "   AND ProdBatchCode = ? limit 1",
                    new String[]{vModel.getCmpCodeOrderBookingVO(), vModel.getDistrCodeOrderBookingVO(), vModel.getProdCode(), vModel.getProdBatchCode()});
            // A fresh model per line, so a line whose stock row is missing does not carry over the
            // previous line's values.
            stockBO = new StockOnHandModel();
            if (headerCursor != null && headerCursor.getCount() > 0) {
                if (headerCursor.moveToFirst()) {
                    stockBO.setProdCode(headerCursor.getString(headerCursor.getColumnIndex("prodCode")));
                    stockBO.setProdBatchCode(headerCursor.getString(headerCursor.getColumnIndex("ProdBatchCode")));
                    stockBO.setAvailQty(headerCursor.getInt(headerCursor.getColumnIndex("availQty")));
                }
            }

            int convertionFactor = 1;
            Cursor cursor = baseDB.getDb().rawQuery(
                    "select conversionFactor from m_product_uom_master where " +
                            "   cmpCode = ? \n" +
                            " AND prodCode = ? and uomCode = ?", new String[]{vModel.getCmpCodeOrderBookingVO(), vModel.getProdCode(), vModel.getUomId()});

            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    convertionFactor = cursor.getInt(cursor.getColumnIndex("conversionFactor"));
                }
            }
            // The line's item count is scaled by the UOM factor before adding, so with the default
            // factor of 1 it is added unchanged.
            stockBO.setAvailQty(stockBO.getAvailQty() + (convertionFactor * vModel.getNoOfItems()));
            if (cursor != null) {
                cursor.close();
            }

            ContentValues values = new ContentValues();
            values.put("availQty", stockBO.getAvailQty());
            // upload is set back to N on every stock write, as in the other stock updates of this
            // class.
            values.put("upload", "N");
            // Like the read, this update filters by distrCode, so only that distributor's row for
            // the company, product and batch changes. A missing row makes the update change nothing.
            String whereClause = "cmpCode" + APPEND_AND + "distrCode" + APPEND_AND + "prodCode" + APPEND_AND
                    + "ProdBatchCode" + " = ?";
            String[] whereClauseText = {vModel.getCmpCodeOrderBookingVO(), vModel.getDistrCodeOrderBookingVO(),
                    vModel.getProdCode(), vModel.getProdBatchCode()};
            baseDB.getDb().update("m_stockOnHand", values,
                    whereClause, whereClauseText);
            // closeDb runs after each line's update, and the next line's queries go through getDb
            // again.
            baseDB.closeDb();

        }

        if (headerCursor != null) {
            headerCursor.close();
        }
    }

    /**
     * Returns the product lines of one previous purchase order for a company and distributor,
     * mapping uomCode to uomId, OrderQty to quantity and taxAmt to tax. An order with no rows
     * gives an empty list. Both the cursor and the database are closed before returning.
     */
    public List<OrderBookingVO> fetchPreviousPurchaseOrderLineItem(SFADatabase mDb,
                                                                   String cmpCode, String distrCode, String purchaseOrderNo) {

        final List<OrderBookingVO> orderBookingVOList = new ArrayList<>();

        final Cursor cursor = mDb.getDb().rawQuery("select * from r_previous_purchase_orders " +
                        "where cmpCode=? AND distrCode=? AND purchaseOrderNo=?",
                new String[]{cmpCode, distrCode, purchaseOrderNo});

        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                final OrderBookingVO bookingVO = new OrderBookingVO();

                bookingVO.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")));
                bookingVO.setProdName(cursor.getString(cursor.getColumnIndex("prodName")));
                bookingVO.setUomId(cursor.getString(cursor.getColumnIndex("uomCode")));
                bookingVO.setQuantity(cursor.getDouble(cursor.getColumnIndex("OrderQty")));
                bookingVO.setTax(cursor.getDouble(cursor.getColumnIndex("taxAmt")));
                bookingVO.setOrderValue(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("orderValue"))));

                orderBookingVOList.add(bookingVO);
            } //while
        }
        closeCursor(cursor);
        mDb.closeDb();

        return orderBookingVOList;
    }

    /**
     * Reads the stored purchase invoice report lines for a distributor, newest invoiceDt first,
     * and maps each column back onto PurchaseInvoiceModel, the reverse of
     * insertPurchaseInvoiceReportDetail. SQLite sorts on the stored invoiceDt values as they
     * compare in the table, not on parsed dates. Exceptions are swallowed, and the rows read so
     * far are returned.
     */
    public List<PurchaseInvoiceModel> fetchPurchaseInvoiceReportDetail(SFADatabase mDb,
                                                                       String distrCode) {
        Cursor cursor;
        final List<PurchaseInvoiceModel> purchaseInvoiceModelList = new ArrayList<>();

        try {

            cursor = mDb.getReadableDatabase().rawQuery("Select * from r_purchase_invoice_report_detail where distrCode=? order by invoiceDt desc", new String[]{distrCode});

            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    PurchaseInvoiceModel pModel = new PurchaseInvoiceModel();

                    pModel.setCmpCode(cursor.getString(cursor.getColumnIndex("cmpCode")));
                    pModel.setDistrCode(cursor.getString(cursor.getColumnIndex("distrCode")));
                    pModel.setInvoiceNo(cursor.getString(cursor.getColumnIndex("invoiceNo")));
                    pModel.setInvoiceDt(cursor.getString(cursor.getColumnIndex("invoiceDt")));
                    pModel.setGrnNo(cursor.getString(cursor.getColumnIndex("grnNo")));
                    pModel.setGrnDt(cursor.getString(cursor.getColumnIndex("grnDt")));
                    pModel.setGrnStatus(cursor.getString(cursor.getColumnIndex("grnStatus")));
                    pModel.setSupplierCode(cursor.getString(cursor.getColumnIndex("supplierCode")));
                    pModel.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")));
                    pModel.setProdName(cursor.getString(cursor.getColumnIndex("prodName")));
                    pModel.setProdBatchCode(cursor.getString(cursor.getColumnIndex("prodBatchCode")));
                    pModel.setPurchPrice(cursor.getDouble(cursor.getColumnIndex("purchPrice")));
                    // MRP is read as a double here, though insertPurchaseInvoiceReportDetail
                    // writes it as the BigDecimal's text; SQLite converts numeric text on this
                    // read, so "12.50" comes back as 12.5.
                    pModel.setMrp(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("MRP"))));
                    pModel.setInvoiceQty(cursor.getDouble(cursor.getColumnIndex("invoiceQty")));
                    pModel.setReceivedQty(cursor.getDouble(cursor.getColumnIndex("receivedQty")));
                    pModel.setUomCode(cursor.getString(cursor.getColumnIndex("uomCode")));
                    pModel.setLineLevelGrossAmt(cursor.getDouble(cursor.getColumnIndex("lineLevelGrossAmt")));
                    pModel.setLineLevelDiscAmt(cursor.getDouble(cursor.getColumnIndex("lineLevelDiscAmt")));
                    pModel.setLineLevelTaxAmt(cursor.getDouble(cursor.getColumnIndex("lineLevelTaxAmt")));
                    pModel.setLineLevelNetAmt(cursor.getDouble(cursor.getColumnIndex("lineLevelNetAmt")));
                    pModel.setHeaderValue1(cursor.getDouble(cursor.getColumnIndex("creditAdjAmt")));
                    pModel.setLiquidation(cursor.getString(cursor.getColumnIndex("liquidation")));

                    purchaseInvoiceModelList.add(pModel);
                }
                cursor.close();
            }

        } catch (Exception e) {
        }
        return purchaseInvoiceModelList;
    }

    /**
     * Returns the child products of an assorted parent. The self-join pairs the given product's
     * mapping rows with every row that shares its ASPRefNo and whose prodType is child in any
     * letter case. Only pairs whose parent prodType equals Parent, ignoring case, are kept. Each
     * kept pair becomes an AssortmentModel with the child's code, batch, ASP reference, conversion
     * UOM and conversion quantity. Exceptions are printed, and the list built so far is returned.
     */
    public List<AssortmentModel> getChildProductsAtParentProduct(SFADatabase mDb,
                                                                 OrderBookingVO vModel) {
        Cursor cursor;
        final List<AssortmentModel> mArrayList = new ArrayList<>();
        try {
            cursor = mDb.getDb().rawQuery("Select  parent.prodType as parentProdType," +
                    " parent.ASPRefNo as parentASPNo, " +
                    " child.prodType as childProdType, " +
                    " child.prodCode as childProdCode, " +
                    " child.ASPRefNo as childASPRefNo, " +
                    " child.conversionUOM, " +
                    " child.conversionQty, " +
                    " child.ProdBatchCode " +
                    " from r_reportAssortmentMapping parent " +
                    "inner join r_reportAssortmentMapping child " +
                    "where parent.prodCode = ? " +
                    " and Lower(parent.prodType) <> 'Child' " +
                    " and (parent.ASPRefNo = child.ASPRefNo " +
                    "and Lower(child.prodType) = 'child') ", new String[]{vModel.getProdCode()});

            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {

                    // A null parent prodType throws on equalsIgnoreCase, ending the loop through
                    // the catch with the children found so far.
                    boolean isParent = cursor.getString(cursor.getColumnIndexOrThrow("parentProdType")).equalsIgnoreCase("Parent");

                    if (isParent) {
                        AssortmentModel model = new AssortmentModel();
                        model.setProdType(cursor.getString(cursor.getColumnIndexOrThrow("childProdType")));
                        model.setProdCode(cursor.getString(cursor.getColumnIndexOrThrow("childProdCode")));
                        model.setProdBatchCode(cursor.getString(cursor.getColumnIndexOrThrow("ProdBatchCode")));
                        model.setAspRefNo(cursor.getString(cursor.getColumnIndexOrThrow("childASPRefNo")));
                        model.setConversionUOM(cursor.getString(cursor.getColumnIndexOrThrow("conversionUOM")));
                        model.setConversionQty(cursor.getString(cursor.getColumnIndexOrThrow("conversionQty")));

                        mArrayList.add(model);
                    }
                }
            }
            if (cursor != null) {
                cursor.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return mArrayList;
    }

    /**
     * Lists lines of business that have at least one product. The inner join keeps only LOB rows
     * whose company and code match some product's cmpCode and lobDivisionCode, and grouping by
     * lobCode gives one entry per code. poRestricted and poCompleted are copied into the filter
     * model as counts.
     */
    public List<ProFilterModel> getLOBDataFromDB(SFADatabase mDb) {
        ProFilterModel profilterModel;
        List<ProFilterModel> listFilter = new ArrayList<>();
        Cursor lobCursor = mDb.getDb().rawQuery(" SELECT  distinct(lb.lobCode) , lb.lobName, " +
                        "lb.poRestricted, lb.poCompleted\n" +
                        "FROM   m_product_master pm \n" +
                        "\tINNER JOIN m_lob lb\n" +
                        "              ON pm.cmpCode = lb.cmpCode \n" +
                        "                 AND pm.lobDivisionCode =  lb.lobCode group by lb.lobCode",
                null);

        if (lobCursor != null && lobCursor.getCount() > 0) {
            // moveToFirst with do-while reads the first row before advancing, visiting the same
            // rows a plain while(moveToNext) loop would.
            if (lobCursor.moveToFirst()) {
                do {
                    profilterModel = new ProFilterModel();
                    profilterModel.setHierLelevelCode1(lobCursor.getString(lobCursor.getColumnIndex("lobCode")));
                    profilterModel.setHierLelevelName1(lobCursor.getString(lobCursor.getColumnIndex("lobName")));
                    profilterModel.setRestrictedCount(lobCursor.getInt(lobCursor.getColumnIndex("poRestricted")));
                    profilterModel.setCompletedCount(lobCursor.getInt(lobCursor.getColumnIndex("poCompleted")));
                    listFilter.add(profilterModel);
                } while (lobCursor.moveToNext());
            }
        }
        if (lobCursor != null) {
            lobCursor.close();
        }
        return listFilter;
    }

    /**
     * Returns the ProdBatchCode of the last batch row SQLite returns for the product, or an empty
     * string when there are no rows or the query throws. The query has no ORDER BY, so which batch
     * comes last depends on SQLite's row order; isParentProductOrLatestBatch reads the latestBatch
     * flag instead.
     */
    public String getLatestProductCodeFromMaster(SFADatabase mDb, String pCode) {
        String prodBatchCode = "";

        Cursor cursor;

        try {
            cursor = mDb.getDb().rawQuery("Select ProdBatchCode from m_product_batch_master " +
                    "Where prodCode = ?", new String[]{pCode});

            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    prodBatchCode = cursor.getString(
                            cursor.getColumnIndexOrThrow("ProdBatchCode")
                    );
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return prodBatchCode;
    }

    /**
     * Summarises the previous purchase orders of a company and distributor: one entry per
     * purchaseOrderNo, with summed order value, tax and quantity, sorted by date ascending or
     * descending. date and approvalStatus are not aggregated, so each comes from one row of the
     * order. Net amount is order value plus tax, so 1000 and 180 give 1180.
     */
    public List<OrderBookingVO> getPreviousPurchaseOrderHeaderDetail(SFADatabase mDb, String cmpCode,
                                                                     String distrCode, boolean ascOrder) {

        final List<OrderBookingVO> orderBookingVOList = new ArrayList<>();
        String rawQry;
        // Only the literal ASC or DESC is appended, chosen by the boolean, so the built SQL has
        // just those two forms.
        rawQry = "select purchaseOrderNo, date, SUM(orderValue) as totalOrderVal , " +
                "SUM(taxAmt) as taxAmt, SUM(OrderQty) as OrderQty ,approvalStatus  from " +
                "r_previous_purchase_orders where cmpCode=? AND distrCode=? group " +
                "by purchaseOrderNo ORDER BY date " + (ascOrder ? "ASC" : "DESC");

        final Cursor cursor = mDb.getDb().rawQuery(rawQry, new String[]{cmpCode, distrCode});

        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                final OrderBookingVO bookingVO = new OrderBookingVO();

                bookingVO.setOrderDate(cursor.getString(cursor.getColumnIndex("date")));
                bookingVO.setOrderInvoiceNo(cursor.getString(cursor.getColumnIndex("purchaseOrderNo")));
                bookingVO.setTax(cursor.getDouble(cursor.getColumnIndex("taxAmt")));
                bookingVO.setQuantity(cursor.getDouble(cursor.getColumnIndex("OrderQty")));
                bookingVO.setTotalAmount(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("totalOrderVal"))));
                bookingVO.setProductStatus(cursor.getString(cursor.getColumnIndex("approvalStatus")));
                // The second plus is unary, so this is a plain sum of totalOrderVal and taxAmt,
                // wrapped with BigDecimal.valueOf.
                bookingVO.setNetAmount(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("totalOrderVal")) + +cursor.getDouble(cursor.getColumnIndex("taxAmt"))));
                orderBookingVOList.add(bookingVO);
            } //while
        }
        closeCursor(cursor);
        mDb.closeDb();

        return orderBookingVOList;
    }

    /**
     * Collects confirmed purchase invoice lines still to be uploaded, those with confirm_status Y
     * and uploadFlag N. The company and distributor come from shared preferences under
     * PREF_CMP_CODE and PREF_DISTRCODE. Every text column is trimmed, so a null in any of them
     * throws, and with no catch here the exception reaches the caller. modDt is set to the time of
     * this read, not taken from the row.
     */
    public List<PurchaseInvoiceModel> getPurchaseOrderBookingLineItem(BaseDB mDb) {
        Cursor cursor;
        final SFASharedPref sharedPref = SFASharedPref.getOurInstance();
        final String cmpCode = sharedPref.readString("PREF_CMP_CODE");
        final String distrCode = sharedPref.readString("PREF_DISTRCODE");
        final List<PurchaseInvoiceModel> mArrayList = new ArrayList<>();

        cursor = mDb.getDb().rawQuery("SELECT * From t_purchaseinvoice WHERE cmpCode = ? AND " +
                "distrCode=? AND confirm_status = 'Y' AND uploadFlag = 'N'", new String[]{cmpCode, distrCode});

        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    final PurchaseInvoiceModel model = new PurchaseInvoiceModel();

                    model.setCmpCode(cursor.getString(cursor.getColumnIndex("cmpCode")).trim());
                    model.setDistrCode(cursor.getString(cursor.getColumnIndex("distrCode")).trim());
                    model.setInvoiceNo(cursor.getString(cursor.getColumnIndex("invoiceNo")).trim());

                    model.setGrnNo(cursor.getString(cursor.getColumnIndex("grnNo")).trim());
                    model.setInvoiceDt(cursor.getString(cursor.getColumnIndex("invoiceDt")).trim());
                    model.setGrnDt(cursor.getString(cursor.getColumnIndex("grnDt")).trim());
                    model.setSupplierCode(cursor.getString(cursor.getColumnIndex("supplierCode")).trim());
                    model.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")).trim());
                    model.setProdBatchCode(cursor.getString(cursor.getColumnIndex("prodBatchCode")).trim());
                    model.setPurchPrice(cursor.getDouble(cursor.getColumnIndex("purchPrice")));
                    // new BigDecimal keeps the stored text exactly, so "12.50" keeps a scale of 2,
                    // unlike the double path in fetchPurchaseInvoiceReportDetail. Text that is not
                    // a plain number throws NumberFormatException.
                    model.setMrp(new BigDecimal(cursor.getString(cursor.getColumnIndex("MRP")).trim()));
                    model.setInvoiceQty(cursor.getDouble(cursor.getColumnIndex("invoiceQty")));
                    model.setReceivedQty(cursor.getDouble(cursor.getColumnIndex("receivedQty")));
                    model.setUomCode(cursor.getString(cursor.getColumnIndex("uomCode")).trim());
                    model.setLineLevelGrossAmt(cursor.getDouble(cursor.getColumnIndex("lineLevelGrossAmt")));
                    model.setLineLevelTaxAmt(cursor.getDouble(cursor.getColumnIndex("lineLevelTaxAmt")));
                    model.setLineLevelDiscAmt(cursor.getDouble(cursor.getColumnIndex("lineLevelDiscAmt")));
                    model.setLineLevelNetAmt(cursor.getDouble(cursor.getColumnIndex("lineLevelNetAmt")));
                    model.setGrnStatus(cursor.getString(cursor.getColumnIndex("grnStatus")).trim());
                    model.setConfirmStatus(cursor.getString(cursor.getColumnIndex("confirm_status")).trim());
                    model.setConfirmDate(cursor.getString(cursor.getColumnIndex("confirm_date")).trim());
                    model.setModDt(String.valueOf(System.currentTimeMillis()));
                    model.setUploadFlag(cursor.getString(cursor.getColumnIndex("uploadFlag")).trim());
                    mArrayList.add(model);
                } while (cursor.moveToNext());
            }
        }

        if (cursor != null) {
            cursor.close();
        }

        return mArrayList;
    }

    /**
     * Lists completed sales returns (completeFlag Y) for a company and distributor, with customer
     * and salesman names. The correlated subquery sums returnAmt over each return's detail rows,
     * so a return with lines of 30 and 20 gets amount 50. The inner joins drop any return whose
     * customer or salesman code has no master row.
     */
    public List<OrderBookingVO> getSalesReturnHeaderDetail(SFADatabase mDb, String cmpCode,
                                                           String distrCode) {

        final List<OrderBookingVO> list = new ArrayList<>();

        final Cursor cursor = mDb.getDb().rawQuery(
                "SELECT\n" +
                        "  (SELECT sum(returnAmt)\n" +
                        "   FROM t_salesreturndetails srd\n" +
                        "   WHERE srd.salesreturnNo = srh.salesreturnNo)amount,\n" +
                        "       c.customerName,\n" +
                        "       s.salesmanName,\n" +
                        "       srh.returnDt,\n" +
                        "       srh.salesmanCode,\n" +
                        "       srh.customerCode,\n" +
                        "       srh.routeCode,\n" +
                        "       srh.salesReturnNo\n" +
                        "FROM t_salesreturnheader srh\n" +
                        "INNER JOIN t_customer c ON c.customerCode = srh.customerCode\n" +
                        "INNER JOIN m_salesman_master s ON s.salesmanCode = srh.salesmanCode " +
                        "where srh.cmpCode=? and srh.distrCode=? and srh.completeFlag='Y'",
                new String[]{cmpCode, distrCode});

        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {

                    final OrderBookingVO theVO = new OrderBookingVO();
                    theVO.setDistrCodeOrderBookingVO(distrCode);
                    theVO.setInvoiceNoOrderBookingVO(cursor.getString(cursor.getColumnIndex("salesReturnNo")));
                    theVO.setSalesmanNameOrderBookingVO(cursor.getString(cursor.getColumnIndex("salesmanName")));
                    theVO.setRetailerName(cursor.getString(cursor.getColumnIndex("customerName")));
                    theVO.setRetailerCode(cursor.getString(cursor.getColumnIndex("customerCode")));
                    theVO.setSalesmanCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("salesmanCode")));
                    theVO.setRouteCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("routeCode")));
                    theVO.setOrderDate(cursor.getString(cursor.getColumnIndex("returnDt")));
                    // amount is read as text; a return with no detail rows has a NULL sum, for
                    // which getString yields null.
                    theVO.setGrossAmt(cursor.getString(cursor.getColumnIndex("amount")));
                    list.add(theVO);
                } while (cursor.moveToNext());

            }
        }

        if (cursor != null) {
            cursor.close();
        }
        return list;
    }

    /**
     * Sums the GST columns over all booking lines of an invoice and returns two strings: index 0
     * is CGST plus IGST, and index 1 is SGST plus UTGST. For lines totalling CGST 9 and IGST 0,
     * index 0 is "9.0". An aggregate query without GROUP BY yields exactly one row even when no
     * line matches, so the loop body runs once.
     */
    public String[] getTaxBreakUps(SFADatabase mDb, String invoiceNo) {
        String[] arrTax = new String[2];

        final Cursor cursor = mDb.getDb().rawQuery(
                "SELECT sum(CGSTValue) as CGSTValue,sum(SGSTValue) as SGSTValue, sum(UTGSTValue) " +
                        "as UTGSTValue, sum(IGSTValue) as IGSTValue FROM 't_purchaseOrderBooking'" +
                        " WHERE invoiceNo =?",
                new String[]{invoiceNo});

        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {

                    // The boxed Double values unbox in the additions below, and String.valueOf of
                    // a double always includes a decimal point, as in "9.0".
                    final Double cgst = cursor.getDouble(cursor.getColumnIndex("CGSTValue"));
                    final Double sgst = cursor.getDouble(cursor.getColumnIndex("SGSTValue"));
                    final Double utgst = cursor.getDouble(cursor.getColumnIndex("UTGSTValue"));
                    final Double igst = cursor.getDouble(cursor.getColumnIndex("IGSTValue"));

                    arrTax[0] = String.valueOf(cgst + igst);    //central tax
                    arrTax[1] = String.valueOf(sgst + utgst);  //state tax
                } while (cursor.moveToNext());
            }
        }

        if (cursor != null) {
            cursor.close();
        }

        return arrTax;
    }

    /**
     * Inserts previous purchase order lines through one compiled statement. The statement gives no
     * column list, so the 21 bound values must follow the table's column order exactly, from
     * cmpCode at 1 to approvalStatus at 21. Bindings are cleared before each row, so nothing from
     * the previous row is left bound.
     */
    public void insertPreviousPurchaseOrderData(SFADatabase mDb, List<PreviousPOModel> lstModels) {

        SQLiteStatement sql = mDb.getDb().compileStatement("INSERT INTO r_previous_purchase_orders " +
                "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        for (int i = 0; i < lstModels.size(); i++) {
            try {
                sql.clearBindings();
                sql.bindString(1, lstModels.get(i).getCmpCode());
                sql.bindString(2, lstModels.get(i).getDistrCode());
                sql.bindString(3, lstModels.get(i).getPoRefNo());
                sql.bindString(4, lstModels.get(i).getPoDate());
                sql.bindString(5, lstModels.get(i).getProdCode());
                sql.bindString(6, lstModels.get(i).getProdName());
                sql.bindString(7, lstModels.get(i).getProdBatchCode());
                sql.bindDouble(8, lstModels.get(i).getPurchaseRate());
                sql.bindDouble(9, lstModels.get(i).getOrderQty());
                sql.bindString(10, lstModels.get(i).getUomCode());
                sql.bindDouble(11, lstModels.get(i).getTaxAmt());
                sql.bindDouble(12, lstModels.get(i).getCgstPerc());
                sql.bindDouble(13, lstModels.get(i).getCgstAmt());
                sql.bindDouble(14, lstModels.get(i).getSgstPerc());
                sql.bindDouble(15, lstModels.get(i).getSgstAmt());
                sql.bindDouble(16, lstModels.get(i).getIgstPerc());
                sql.bindDouble(17, lstModels.get(i).getIgstAmt());
                sql.bindDouble(18, lstModels.get(i).getUgstPerc());
                sql.bindDouble(19, lstModels.get(i).getUgstAmt());
                sql.bindDouble(20, lstModels.get(i).getOrderValue());
                sql.bindString(21, lstModels.get(i).getApprovalStatus());
                // Only SQLiteException is caught per row; bindString with null text throws
                // IllegalArgumentException, which is not caught and ends the loop.
                sql.execute();
            } catch (SQLiteException e) {
                // a row that fails to insert is skipped
            }
        }
    }


    /**
     * Writes each report line as a row of r_purchase_invoice_report_detail, taking creditAdjAmt
     * from headerValue1 and storing MRP as the BigDecimal's text. insert signals a failed row by
     * returning -1, which is not checked, so later rows are still written. The finally block
     * closes the database even when reading a model throws.
     */
    public void insertPurchaseInvoiceReportDetail(SFADatabase mDb, List<PurchaseInvoiceModel> mArrFetchedData) {

        try {
            for (PurchaseInvoiceModel pModel : mArrFetchedData) {

                ContentValues cValues = new ContentValues();
                cValues.put("cmpCode", pModel.getCmpCode());
                cValues.put("distrCode", pModel.getDistrCode());
                cValues.put("invoiceNo", pModel.getInvoiceNo());
                cValues.put("invoiceDt", pModel.getInvoiceDt());
                cValues.put("grnNo", pModel.getGrnNo());
                cValues.put("grnDt", pModel.getGrnDt());
                cValues.put("grnStatus", pModel.getGrnStatus());
                cValues.put("supplierCode", pModel.getSupplierCode());
                cValues.put("prodCode", pModel.getProdCode());
                cValues.put("prodName", pModel.getProdName());
                cValues.put("prodBatchCode", pModel.getProdBatchCode());
                cValues.put("purchPrice", pModel.getPurchPrice());
                cValues.put("MRP", String.valueOf(pModel.getMrp()));
                cValues.put("invoiceQty", pModel.getInvoiceQty());
                cValues.put("receivedQty", pModel.getReceivedQty());
                cValues.put("uomCode", pModel.getUomCode());
                cValues.put("lineLevelGrossAmt", pModel.getLineLevelGrossAmt());
                cValues.put("lineLevelTaxAmt", pModel.getLineLevelTaxAmt());
                cValues.put("lineLevelDiscAmt", pModel.getLineLevelDiscAmt());
                cValues.put("lineLevelNetAmt", pModel.getLineLevelNetAmt());
                cValues.put("creditAdjAmt", pModel.getHeaderValue1());
                cValues.put("liquidation", Globals.checkNull(pModel.getLiquidation(), "N"));

                mDb.getDb().insert("r_purchase_invoice_report_detail", null, cValues);
            }
        } finally {
            mDb.closeDb();
        }
    }


    /**
     * Checks, for a list of order lines, whether every assorted parent among them has stock rows
     * for all its children. For each line it runs the parent/child self-join and records the kept
     * children under the parent's prodCode. Each recorded list then goes through
     * isStockAvailableForReceipt. The result is all or nothing: the map of parents to children
     * when every recorded parent passes, otherwise an empty map.
     */
    public HashMap<String, ArrayList<AssortmentModel>> isStockAvailableForAssortedChildProducts
    (SFADatabase mDb, List<OrderBookingVO> lstOfQty) {
        Cursor cursor;
        ArrayList<AssortmentModel> arrFetchedData = null;
        HashMap<String, ArrayList<AssortmentModel>> dataMap = new HashMap<>();
        HashMap<String, ArrayList<AssortmentModel>> mapAvlStock = new HashMap<>();
        // The loop runs over a copy, so changes to lstOfQty after this point do not affect it.
        final List<OrderBookingVO> copyList = new ArrayList<>(lstOfQty);


        try {
            for (OrderBookingVO itemListModel : copyList) {

                // A new list for each line; reusing one list would make every map entry share the
                // same children.
                arrFetchedData = new ArrayList<>();

                //fetch the child products of the assorted parent product
                LoggerUtil.printDebugLog(TAG,
                        "isStockAvailableForAssortedChildProducts: " +
                                "Select  parent.prodType as parentProdType," +
                                " parent.ASPRefNo as parentASPNo, " +
                                " child.prodType as childProdType, " +
                                " child.prodCode as childProdCode, " +
                                " child.ASPRefNo as childASPRefNo, " +
                                " child.conversionUOM, " +
                                " child.conversionQty, " +
                                " child.ProdBatchCode " +
                                " from r_reportAssortmentMapping parent " +
                                "inner join r_reportAssortmentMapping child " +
                                "where parent.prodCode = ? " +
                                " and parent.prodType <> 'Child' " +
                                " and (parent.ASPRefNo = child.ASPRefNo " +
                                "and child.prodType = 'Child') ");

                // Unlike getChildProductsAtParentProduct, this query compares prodType with
                // 'Child' directly, without Lower.
                String rawQuery = "Select  parent.prodType as parentProdType," +
                        " parent.ASPRefNo as parentASPNo, " +
                        " child.prodType as childProdType, " +
                        " child.prodCode as childProdCode, " +
                        " child.ASPRefNo as childASPRefNo, " +
                        " child.conversionUOM, " +
                        " child.conversionQty, " +
                        " child.ProdBatchCode " +
                        " from r_reportAssortmentMapping parent " +
                        "inner join r_reportAssortmentMapping child " +
                        "where parent.prodCode = ? " +
                        " and parent.prodType <> 'Child' " +
                        " and (parent.ASPRefNo = child.ASPRefNo " +
                        "and child.prodType = 'Child') ";

                cursor = mDb.getDb().rawQuery(rawQuery,
                        new String[]{itemListModel.getProdCode()});

                if (cursor != null && cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        boolean isParent = cursor.getString(cursor.getColumnIndexOrThrow("parentProdType")).equalsIgnoreCase("Parent");

                        if (isParent) {
                            AssortmentModel model = new AssortmentModel();
                            model.setProdType(cursor.getString(cursor.getColumnIndexOrThrow("childProdType")));
                            model.setProdCode(cursor.getString(cursor.getColumnIndexOrThrow("childProdCode")));
                            model.setProdBatchCode(cursor.getString(cursor.getColumnIndexOrThrow("ProdBatchCode")));
                            model.setAspRefNo(cursor.getString(cursor.getColumnIndexOrThrow("childASPRefNo")));
                            model.setConversionUOM(cursor.getString(cursor.getColumnIndexOrThrow("conversionUOM")));
                            model.setConversionQty(cursor.getString(cursor.getColumnIndexOrThrow("conversionQty")));
                            arrFetchedData.add(model);
                        }

                    }
                    //Store parentProdCode of assorted products and its child data
                    dataMap.put(itemListModel.getProdCode(), arrFetchedData);   //prodCode added, if child is present
                }

                if (cursor != null) {
                    cursor.close();
                }
            }

            // loop to store it in hashmap for processing to scan SOH for Child of Assorted Product
            for (String prodCode : dataMap.keySet()) {
                arrFetchedData = dataMap.get(prodCode);

                if (arrFetchedData != null) {
                    // mDb is passed where isStockAvailableForReceipt takes a BaseDB, and that
                    // method opens the writable database before querying.
                    boolean isStockAvail = isStockAvailableForReceipt(mDb, arrFetchedData);

                    if (isStockAvail) {
                        mapAvlStock.put(prodCode, arrFetchedData);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            mapAvlStock.clear();
        }

        // Worked case: three lines, two of them with children, one of those lacking a stock row,
        // leave dataMap with 2 keys and mapAvlStock with 1, so the empty map is returned. Lines
        // without children count toward neither map, and with no parents at all both sizes are 0
        // and the map returned is empty.
        if (dataMap.size() == mapAvlStock.size()) {
            return mapAvlStock;
        } else {
            mapAvlStock.clear();
            return mapAvlStock;
        }
    }

    /**
     * Adds stock back for assorted products and for ordinary lines. For lines whose prodCode is a
     * key of dataMap, each child's stock row is raised by the child's UOM factor times its
     * conversionQty. All other lines are gathered and passed to restoreStockOnHand after the loop.
     * Nothing happens when either listOfQty or dataMap is empty, not even the restore of ordinary
     * lines.
     */
    public void updateAssortedChildListItems(SFADatabase mDb, List<OrderBookingVO> listOfQty,
                                             HashMap<String, ArrayList<AssortmentModel>> dataMap) {

        List<OrderBookingVO> childReleaseList = new ArrayList<>();

        try {
            if (!listOfQty.isEmpty() && !dataMap.isEmpty()) {

                OrderBookingVO itemModel;
                ArrayList<AssortmentModel> arrFetchedData;
                Cursor headerCursor;

                //loop main assorted order list items
                for (OrderBookingVO vModel : listOfQty) {
                    itemModel = vModel;

                    //check with ProdCode with prodCode of Assorted List
                    boolean isAvail = dataMap.containsKey(itemModel.getProdCode());

                    if (isAvail) {
                        arrFetchedData = dataMap.get(itemModel.getProdCode());
                        if (arrFetchedData != null) {
                            for (AssortmentModel assortmentModel : arrFetchedData) {    //Looping to update stock of Child products

                                headerCursor = mDb.getDb().rawQuery("Select prodCode, ProdBatchCode, availQty from m_stockOnHand WHERE\n" +
                                                "   cmpCode = ? \n" +
                                                "   AND distrCode = ? \n" +
                                                "   AND prodCode = ? \n" +
                                                "   AND ProdBatchCode = ? limit 1",
                                        new String[]{itemModel.getCmpCodeOrderBookingVO(),
                                                itemModel.getDistrCodeOrderBookingVO(), assortmentModel.getProdCode(), assortmentModel.getProdBatchCode()});

                                StockOnHandModel stockBO = new StockOnHandModel();

                                if (headerCursor != null && headerCursor.getCount() > 0) {
                                    if (headerCursor.moveToFirst()) {
                                        stockBO.setProdCode(headerCursor.getString(headerCursor.getColumnIndex("prodCode")));
                                        stockBO.setProdBatchCode(headerCursor.getString(headerCursor.getColumnIndex("ProdBatchCode")));
                                        stockBO.setAvailQty(headerCursor.getInt(headerCursor.getColumnIndex("availQty")));
                                    }
                                }

                                int convertionFactor = 1;
                                Cursor cursor = mDb.getDb().rawQuery(
                                        "select conversionFactor from m_product_uom_master where " +
                                                "   cmpCode = ? \n" +
                                                " AND prodCode = ? and uomCode = ?",
                                        new String[]{itemModel.getCmpCodeOrderBookingVO(),
                                                assortmentModel.getProdCode(), assortmentModel.getConversionUOM()});

                                if (cursor != null && cursor.getCount() > 0) {
                                    if (cursor.moveToFirst()) {
                                        convertionFactor = cursor.getInt(cursor.getColumnIndex("conversionFactor"));
                                    }
                                }
                                // The amount added per child does not depend on the parent line's
                                // quantity: child availQty 10, factor 6 and conversionQty 2 give
                                // 10 + 12 = 22, whether the line had 1 item or 5. Integer.parseInt
                                // throws on a conversionQty such as "2.5", and the outer catch
                                // then skips the remaining children and the restore of ordinary
                                // lines.
                                int availQty = stockBO.getAvailQty() + (convertionFactor * Integer.parseInt(assortmentModel.getConversionQty()));
                                stockBO.setAvailQty(availQty);
                                if (cursor != null) {
                                    cursor.close();
                                }

                                ContentValues values = new ContentValues();
                                values.put("availQty", stockBO.getAvailQty());
                                values.put("upload", "N");
                                String whereClause = "cmpCode" + APPEND_AND + "prodCode" + APPEND_AND
                                        + "ProdBatchCode" + " = ?";
                                String[] whereClauseText = {itemModel.getCmpCodeOrderBookingVO(),
                                        assortmentModel.getProdCode(), assortmentModel.getProdBatchCode()};
                                mDb.getDb().update("m_stockOnHand", values,
                                        whereClause, whereClauseText);
                                // closeDb runs after each child's update, and the next child's
                                // queries go through getDb again.
                                mDb.closeDb();

                                if (headerCursor != null) {
                                    headerCursor.close();
                                }
                            }
                        }
                    } else {
                        // Lines without assorted children are restored by restoreStockOnHand using
                        // their own UOM and noOfItems.
                        childReleaseList.add(itemModel);
                    }
                }

                //release stock of parentCode, whose child is not released
                if (!childReleaseList.isEmpty()) {
                    // Runs only after all assorted children are updated, so ordinary lines are
                    // restored last.
                    restoreStockOnHand(mDb, childReleaseList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one child's conversion quantity to its stock row for the company and distributor of the
     * order line: availQty plus the factor of the child's conversionUOM (default 1) times
     * conversionQty. The read and the update both filter by company, distributor, product and
     * batch. This read has no limit, so if several rows match it takes the first. Any exception is
     * printed, and one raised before the update, such as a non-integer conversionQty, leaves stock
     * unchanged.
     */
    public void updateAssortedChildProduct(SFADatabase mDb, OrderBookingVO vModel,
                                           AssortmentModel model) {
        Cursor headerCursor;

        try {
            headerCursor = mDb.getDb().rawQuery("Select prodCode, ProdBatchCode, availQty from m_stockOnHand WHERE\n" +
                            "   cmpCode = ? \n" +
                            "   AND distrCode = ? \n" +
                            "   AND prodCode = ? \n" +
                            "   AND ProdBatchCode = ? ",
                    new String[]{vModel.getCmpCodeOrderBookingVO(),
                            vModel.getDistrCodeOrderBookingVO(), model.getProdCode(), model.getProdBatchCode()});

            StockOnHandModel stockBO = new StockOnHandModel();

            if (headerCursor != null && headerCursor.getCount() > 0) {
                if (headerCursor.moveToFirst()) {
                    stockBO.setProdCode(headerCursor.getString(headerCursor.getColumnIndex("prodCode")));
                    stockBO.setProdBatchCode(headerCursor.getString(headerCursor.getColumnIndex("ProdBatchCode")));
                    stockBO.setAvailQty(headerCursor.getInt(headerCursor.getColumnIndex("availQty")));
                }
            }

            int convertionFactor = 1;
            Cursor cursor = mDb.getDb().rawQuery(
                    "select conversionFactor from m_product_uom_master where " +
                            "   cmpCode = ? \n" +
                            " AND prodCode = ? AND uomCode = ?",
                    new String[]{vModel.getCmpCodeOrderBookingVO(), model.getProdCode(), model.getConversionUOM()});

            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    convertionFactor = cursor.getInt(
                            cursor.getColumnIndex("conversionFactor")
                    );
                }
            }
            // With availQty 5, factor 1 and conversionQty 3, the row becomes 8.
            int availQty = stockBO.getAvailQty() + (convertionFactor * Integer.parseInt(model.getConversionQty()));
            stockBO.setAvailQty(availQty);
            if (cursor != null) {
                cursor.close();
            }

            ContentValues values = new ContentValues();
            values.put("availQty", stockBO.getAvailQty());
            values.put("upload", "N");
            String whereClause = "cmpCode" + APPEND_AND + "distrCode" + APPEND_AND + "prodCode" + APPEND_AND
                    + "ProdBatchCode" + " = ?";
            String[] whereClauseText = {vModel.getCmpCodeOrderBookingVO(), vModel.getDistrCodeOrderBookingVO(),
                    model.getProdCode(), model.getProdBatchCode()};
            mDb.getDb().update("m_stockOnHand", values,
                    whereClause, whereClauseText);
            mDb.closeDb();

            if (headerCursor != null) {
                headerCursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
