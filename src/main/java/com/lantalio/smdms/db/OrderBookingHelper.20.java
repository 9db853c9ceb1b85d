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
import com.lantalio.smdms.models.PendingCollection;
import com.lantalio.smdms.models.SchemeDistrBudgetModel;
import com.lantalio.smdms.util.SFASharedPref;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

// Database queries and updates for order bookings, invoices, collections, bank names
// and open stock adjustments.
public class OrderBookingHelper extends OrderBookingSchemeHelper implements DataInstance {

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

}
