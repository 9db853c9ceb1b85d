package com.lantalio.smdms.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lantalio.smdms.db.query.OrderBookingSchemeHelper;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.OrderBookingDetailsModel;
import com.lantalio.smdms.models.SalesDBCRNoteModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Read helpers for invoice, credit note, stock adjustment, category and order report data. Each
 * method returns a new list that is empty when no rows match.
 */
public class OrderBookingHelper extends OrderBookingSchemeHelper implements DataInstance {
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
                    oo.setBaseUOM(cursor.getString(cursor.getColumnIndex("uomCode")).trim());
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

}
