package com.lantalio.smdms.db;

import android.database.Cursor;
import com.lantalio.smdms.db.query.OrderBookingSchemeHelper;
import com.lantalio.smdms.main.transactions.billing.apimodels.BillingInfoVO;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.util.SFASharedPref;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads invoice headers and product stock for billing and batch transfer from the local database.
 * All rows are filtered by company code, and invoice headers also by distributor code.
 */
public class OrderBookingHelper extends OrderBookingSchemeHelper implements DataInstance {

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
            new StringBuilder().append("getAllInvoiceHeader: ").append(e.getMessage());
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

}
