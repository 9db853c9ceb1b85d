package com.lantalio.smdms.db;

import android.database.Cursor;

import com.lantalio.smdms.db.query.OrderBookingSchemeHelper;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.OrderBookingDetailsVO;
import com.lantalio.smdms.models.SchemeModel;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.SFASharedPref;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("all")
public class OrderBookingHelper extends OrderBookingSchemeHelper implements DataInstance {

    /**
     * Company code stamped on each SchemeModel built by getInvoiceSchemeLineItem.
     */
    private final String cmpCode;
    /**
     * Distributor code set on each product built by getOrderBookingProductsFromDataBase.
     */
    private final String distrCode;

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

}
