package com.lantalio.smdms.db;

import android.database.Cursor;

import com.lantalio.smdms.db.query.OrderBookingSchemeHelper;
import com.lantalio.smdms.main.transactions.billing.apimodels.BillingInfoVO;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.PendingBillCollection;
import com.lantalio.smdms.models.SalesDBCRNoteModel;
import com.lantalio.smdms.models.StockTakeVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads order-booking, billing and stock rows from the local SQLite database into transfer
 * objects. The query methods return an empty list, "" or 0 when nothing matches.
 */
public class OrderBookingHelper extends OrderBookingSchemeHelper implements DataInstance {

    private final String distrCode;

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


    public int getResvSaleableQtyForProduct(SFADatabase database, String cmpCode, String prodCode) {
        String qry = "SELECT resvSaleableQty FROM m_stockOnHand " +
                "WHERE cmpCode = ? AND distrCode = ? " +
                "AND prodCode = ? AND ProdBatchCode =?";
        int resvSaleableQty = 0;
        Cursor cursor = database.getDb().rawQuery(qry, new String[]{cmpCode, prodCode});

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

}
