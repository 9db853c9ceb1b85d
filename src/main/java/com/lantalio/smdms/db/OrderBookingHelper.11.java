package com.lantalio.smdms.db;

import android.database.Cursor;

import com.lantalio.smdms.db.query.OrderBookingQueryHelper;
import com.lantalio.smdms.db.query.OrderBookingSchemeHelper;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.CollectionVO;
import com.lantalio.smdms.models.PendingCollection;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.OrderSupportUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class reads invoice, collection and bill-adjustment rows from the local database. The
 * cmpCode and distrCode fields are used only by getBilledProductsFromDataBase. The other methods
 * take these codes as parameters that shadow the fields.
 */
public class OrderBookingHelper extends OrderBookingSchemeHelper implements DataInstance
{
    private final String cmpCode;
    private final String distrCode;

    /**
     * The cmpCode and distrCode parameters shadow the fields, so the passed values, not the
     * helper's own, filter the rows.
     */
    public List<PendingCollection> getBillAdjustmentDetail(SFADatabase objDb, String cmpCode, String distrCode)
    {
        List<PendingCollection> objList = new ArrayList<>();
        // Only rows with uploadFlag "N", meaning not yet uploaded, are read.
        Cursor cursor = objDb.getDb().rawQuery("SELECT *\nFROM t_billadjustment\nWHERE cmpCode=?\n AND distrCode=?\n AND uploadFlag=?", new String[]{cmpCode, distrCode, "N"});
        // The cursor starts before the first row, so moveToNext in the loop visits every row. An
        // empty result returns an empty list.
        if (cursor != null && cursor.getCount() > 0)
        {
            while (cursor.moveToNext())
            {
                PendingCollection pendingCollection = new PendingCollection();
                pendingCollection.setCollectionNo(cursor.getString(cursor.getColumnIndex("collectionNo")));
                pendingCollection.setCollectionMode(cursor.getString(cursor.getColumnIndex("collectionMode")));
                pendingCollection.setAdjustmentMode(cursor.getString(cursor.getColumnIndex("adjustmentMode")));
                pendingCollection.setBillNo(cursor.getString(cursor.getColumnIndex("adjustRefNo")));
                pendingCollection.setAdjustDt(cursor.getString(cursor.getColumnIndex("adjustmentDt")));
                // Amount and balance are read as doubles, so a NULL column becomes 0.
                pendingCollection.setAdjustAmount(cursor.getDouble(cursor.getColumnIndex("adjustmentAmt")));
                pendingCollection.setAdjustBalance(cursor.getDouble(cursor.getColumnIndex("adjustBalance")));
                objList.add(pendingCollection);
            }
        }
        closeCursor(cursor);
        // The database is closed before returning, so a caller must reopen it before issuing
        // further queries through objDb.
        objDb.closeDb();
        return objList;
    }

    public OrderBookingVO getBillSummaryFromInvoiceHeader(BaseDB objDb, String cmpCode, String distrCode, String salMan, String rCode, String customerCode, String invoiceNo)
    {
        // The database is opened here but never closed. The caller owns closing it.
        objDb.openWritableDb();
        OrderBookingVO objVO = new OrderBookingVO();
        try
        {
            // GROUP BY invoiceNo yields one row per invoice. Even with several rows, the loop
            // overwrites the same object, so the last row wins.
            Cursor cursor = objDb.getDb().rawQuery("SELECT invoiceDt,\n       totTaxAmt,\n       totDeduction,\n       totGrossAmt,\n       totDBDiscAmt,\n       totCashDiscAmt,\n       roundOffAmt,\n       totNetAmt\nFROM t_invoiceheader\nWHERE cmpCode=?\n AND distrCode=?\n AND salesmanCode=?\n AND routeCode=?\n AND customerCode=?\n AND invoiceNo=?\nGROUP BY invoiceNo", new String[]{cmpCode, distrCode, salMan, rCode, customerCode, invoiceNo});
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst())
            {
                do
                {
                    objVO.setTax(cursor.getDouble(cursor.getColumnIndex("totTaxAmt")));
                    // new BigDecimal(String) throws on a NULL or non-numeric column. The catch
                    // below then returns objVO with only the fields set before the failure.
                    objVO.setNetAmount(new BigDecimal(cursor.getString(cursor.getColumnIndex("totNetAmt"))));
                    objVO.setSchemeAmount(new BigDecimal(cursor.getString(cursor.getColumnIndex("totDeduction"))));
                    objVO.setTotGrossAmt(new BigDecimal(cursor.getString(cursor.getColumnIndex("totGrossAmt"))));
                    objVO.setDbDiscountAmt(cursor.getDouble(cursor.getColumnIndex("totDBDiscAmt")));
                    objVO.setRoundOffAmt(cursor.getDouble(cursor.getColumnIndex("roundOffAmt")));
                    objVO.setCashDiscAmt(new BigDecimal(cursor.getString(cursor.getColumnIndex("totCashDiscAmt"))));
                }
                while (cursor.moveToNext());
            }
            if (cursor != null)
            {
                cursor.close();
            }
        }
        catch (Exception err)
        {
            String message = "getBillSummaryFromInvoiceHeader: " + err.getMessage();
        }
        return objVO;
    }

    public List<OrderBookingVO> getBilledProductsFromDataBase(SFADatabase objDb, String salesManCode, String routeCode, String rtrCode, String invoiceNo, String flag, String deliverMode)
    {
        List<OrderBookingVO> objList = new ArrayList<>();

        // Every INNER JOIN drops a billed line that lacks its partner row. That means a batch row
        // passing the liquidation clause, a UOM row flagged both base and default, a stock row for
        // that batch, and an invoice line. The LEFT JOIN keeps lines with no contract price,
        // leaving cpRefCode NULL. The subquery takes only the latest FromDate per product for this
        // customer. COLLATE nocase applies only to the uploadFlag comparison.
        String query = "SELECT tProdMasterBilledProds.cmpCode,tProdMasterBilledProds.prodcode, \n       tProdsBatchMasterBilledProds.prodbatchcode, \n       tProdMasterBilledProds.prodname, \n       tProdMasterBilledProds.producthierpathname,\n       tProdMasterBilledProds.prodhierlastvalcode,\n       tProdMasterBilledProds.prodWgtType, \n       tProdMasterBilledProds.prodNetWgt, \n       tProdMasterBilledProds.prodGrossWgt, \n       tProdMasterBilledProds.productHierPathCode,\n       tUomMasterBilledProds.uomcode AS baseUom,\n       tProdsBatchMasterBilledProds.sellprice, \n       tProdsBatchMasterBilledProds.purchaseprice, \n       tProdsBatchMasterBilledProds.mrp, \n       tProdsBatchMasterBilledProds.expiryDate, \n       inv.totalOrdQty, \n       inv.totalInvoiceQty, \n       inv.freeQty, \n       inv.invoiceQty1, \n       inv.uomCode1, \n       inv.invoiceQty2, \n       inv.uomCode2, \n       inv.actualSellRate, \n       inv.grossAmt, \n       inv.dBDiscAmt, \n       inv.dBDiscPerc, \n       inv.inputStr, \n       inv.parentProdCode, \n       inv.freeProdParentProdBatchCode, \n       inv.parentProdBatchCode, \n       inv.netAmt, \n       inv.billingBatchAssigningStatus, \n       inv.sellRate as editRate, \n       st.availQty AS loadstock,\n       st.saleableqty,\n       tCpBilledProds.cpRefCode \nFROM   m_product_master tProdMasterBilledProds \nINNER JOIN m_product_batch_master tProdsBatchMasterBilledProds \n               ON tProdsBatchMasterBilledProds.cmpcode = tProdMasterBilledProds.cmpcode \n                  AND tProdsBatchMasterBilledProds.prodcode = tProdMasterBilledProds.prodcode \n"
                + this.getLiquidationBatchWhereClauseBasedOnOrderType(objDb, "tProdsBatchMasterBilledProds", deliverMode)
                + "INNER JOIN m_product_uom_master tUomMasterBilledProds \n              ON tUomMasterBilledProds.cmpcode = tProdMasterBilledProds.cmpcode \nAND tUomMasterBilledProds.prodcode = tProdMasterBilledProds.prodcode \nAND tUomMasterBilledProds.baseuom = 'Y' \nAND tUomMasterBilledProds.defaultuom = 'Y' \nINNER JOIN m_stockonhand st \n              ON st.cmpcode = tProdMasterBilledProds.cmpcode \nAND st.prodcode = tProdMasterBilledProds.prodcode \nAND st.prodbatchcode = tProdsBatchMasterBilledProds.prodbatchcode \nINNER JOIN t_invoicedetails inv \n              ON inv.cmpcode = tProdMasterBilledProds.cmpcode \nAND inv.prodcode = tProdMasterBilledProds.prodcode \nAND inv.prodbatchcode = tProdsBatchMasterBilledProds.prodbatchcode \nLEFT JOIN (SELECT distinct tTmp1BilledProds.CmpCode,\n                           tTmp1BilledProds.DistrCode,\n                           tTmp1BilledProds.cpRefCode,\n                           tTmp1BilledProds.CustomerCode,\n                           tTmp1BilledProds.ProdCode\n                    FROM (SELECT CmpCode, DistrCode, CustomerCode, ProdCode, MAX(FromDate) AS FromDate\n                          FROM m_contractpricing_new\n                          WHERE CmpCode = ?\n                            AND DistrCode = ?\n                            AND CustomerCode = ?\n                          GROUP BY cmpCode, distrCode, customerCode, prodCode) tmp\n                             INNER JOIN m_contractpricing_new tTmp1BilledProds\n                                        ON tmp.CmpCode = tTmp1BilledProds.CmpCode\n                                            AND tmp.DistrCode = tTmp1BilledProds.DistrCode\n                                            AND tmp.CustomerCode = tTmp1BilledProds.CustomerCode\n                                            AND tmp.ProdCode = tTmp1BilledProds.ProdCode\n                                            AND tmp.FromDate = tTmp1BilledProds.FromDate) tCpBilledProds\n                   ON tCpBilledProds.cmpCode = tProdMasterBilledProds.cmpcode\n                       AND tCpBilledProds.prodCode = tProdMasterBilledProds.prodcode\nWHERE  inv.cmpcode = ? \n       AND inv.distrcode = ?  and inv.salesmanCode=? and inv.routeCode=? and inv.customerCode=? and inv.invoiceNo=? and completeFlag=? and inv.uploadFlag='N' COLLATE nocase";

        HashMap<String, HashMap<String, Integer>> uomMasterHashMap = getAllProductUomMasterHashMap(objDb, "m_product_uom_master");

        // The first three values bind the contract-pricing subquery (company, distributor,
        // customer), and the next seven bind the outer WHERE in order. Company and distributor
        // come from this helper's fields, not from arguments. If the batch clause spliced in above
        // ever adds placeholders, its values must be inserted here at the matching position.
        Cursor cursor = objDb.getDb().rawQuery(query, new String[]{this.cmpCode, distrCode, rtrCode, this.cmpCode, distrCode, salesManCode, routeCode, rtrCode, invoiceNo, flag});

        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst())
        {
            do
            {
                OrderBookingVO objOrderVO = new OrderBookingVO();
                objOrderVO.setCmpCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("cmpCode")));
                // The distributor comes from the field and the retailer from the argument, not
                // from the row.
                objOrderVO.setDistrCodeOrderBookingVO(this.distrCode);
                objOrderVO.setRetailerCode(rtrCode);
                objOrderVO.setProdBatchCode(cursor.getString(cursor.getColumnIndex("ProdBatchCode")));
                objOrderVO.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")));
                objOrderVO.setParentProdCode(cursor.getString(cursor.getColumnIndex("parentProdCode")));
                objOrderVO.setFreeProdParentProdCode(cursor.getString(cursor.getColumnIndex("freeProdParentProdBatchCode")));
                objOrderVO.setParentProdBatchCode(cursor.getString(cursor.getColumnIndex("parentProdBatchCode")));
                objOrderVO.setProdName(cursor.getString(cursor.getColumnIndex("prodName")));
                objOrderVO.setSellPrice(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("SellPrice"))));
                objOrderVO.setMrp(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("MRP"))));
                // purchasePrice is read as text and parsed, so it must be a non-null numeric
                // string. parseDouble throws on NULL or bad text, and nothing in this method
                // catches it.
                objOrderVO.setPurchasePrice(Globals.checkDoubleNull(Double.parseDouble(cursor.getString(cursor.getColumnIndex("purchasePrice")))));
                objOrderVO.setProductHierPathName(cursor.getString(cursor.getColumnIndex("productHierPathName")));
                objOrderVO.setProductHierPath(cursor.getString(cursor.getColumnIndex("productHierPathCode")));
                objOrderVO.setProdHierValName(cursor.getString(cursor.getColumnIndex("prodHierLastValCode")));
                objOrderVO.setBaseUOM(cursor.getString(cursor.getColumnIndex("baseUom")));
                // Stock is read three times from the same column. The two getInt calls drop any
                // fractional part, while the getDouble keeps it.
                objOrderVO.setStockInHand(cursor.getInt(cursor.getColumnIndex("loadstock")));
                objOrderVO.setAvailQty(cursor.getInt(cursor.getColumnIndex("loadstock")));
                objOrderVO.setStockCheckQty(cursor.getDouble(cursor.getColumnIndex("loadstock")));
                objOrderVO.setTotOrderQty(cursor.getInt(cursor.getColumnIndex("totalOrdQty")));
                objOrderVO.setTotInvoiceQty(cursor.getInt(cursor.getColumnIndex("totalInvoiceQty")));
                objOrderVO.setFreeQty(cursor.getInt(cursor.getColumnIndex("freeQty")));
                objOrderVO.setQuantity(cursor.getInt(cursor.getColumnIndex("invoiceQty1")));
                objOrderVO.setQuantity2(cursor.getInt(cursor.getColumnIndex("invoiceQty2")));
                objOrderVO.setUomId(cursor.getString(cursor.getColumnIndex("uomCode1")));
                objOrderVO.setUomId2(cursor.getString(cursor.getColumnIndex("uomCode2")));
                objOrderVO.setlGrossAmt(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("grossAmt"))));
                objOrderVO.setDbDiscountAmt(cursor.getDouble(cursor.getColumnIndex("dbDiscAmt")));
                objOrderVO.setDbDiscountPerc(cursor.getDouble(cursor.getColumnIndex("dbDiscPerc")));
                objOrderVO.setActualSellRate(cursor.getDouble(cursor.getColumnIndex("actualSellRate")));
                objOrderVO.setInputStr(cursor.getString(cursor.getColumnIndex("inputStr")));
                objOrderVO.setNetAmount(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("netAmt"))));
                objOrderVO.setEditRate(cursor.getDouble(cursor.getColumnIndex("editRate")));
                objOrderVO.setWeightType(cursor.getString(cursor.getColumnIndex("prodWgtType")));
                objOrderVO.setNetWeight(cursor.getDouble(cursor.getColumnIndex("prodNetWgt")));
                objOrderVO.setGrossWeight(cursor.getDouble(cursor.getColumnIndex("prodGrossWgt")));
                // The map is keyed by product code. A product missing from it gets a null
                // conversion factor.
                objOrderVO.setConversionFactor(uomMasterHashMap.get(objOrderVO.getProdCode()));
                objOrderVO.setTotQty(cursor.getInt(cursor.getColumnIndex("totalInvoiceQty")));
                // Order value and primary-discount order value both start from the line's gross
                // amount.
                objOrderVO.setOrderValue(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("grossAmt"))));
                objOrderVO.setPrimDiscOrderValue(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("grossAmt"))));
                // cpRefCode is NULL when the customer has no contract price for the product, and
                // checkNull normalises it before storing.
                objOrderVO.setCpRefCode(Globals.checkNull(cursor.getString(cursor.getColumnIndex("cpRefCode"))));
                // The contract actual sell price starts as the batch sell price, before the
                // contract-rate step below.
                objOrderVO.setCpActualSellPrice(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndex("SellPrice"))));
                objOrderVO.setExpiryDate(cursor.getString(cursor.getColumnIndex("expiryDate")));
                objOrderVO.setProdBatchAssignStatus(cursor.getString(cursor.getColumnIndex("billingBatchAssigningStatus")));

                // This runs on the fully populated object and its return value is ignored, so any
                // result reaches the caller only through objOrderVO.
                OrderSupportUtil.getInstance().getCpModifiedSellRate(objOrderVO);

                objList.add(objOrderVO);
            }
            while (cursor.moveToNext());
        }
        if (cursor != null)
        {
            cursor.close();
        }

        return objList;
    }

    public List<OrderBookingVO> getBillingInvoiceDetails(BaseDB objDb, String cmpCode, String distrCode, String invoiceNo)
    {
        objDb.openWritableDb();
        List<OrderBookingVO> objList = new ArrayList<>();
        try
        {
            // The filter is only company, distributor and invoice number, with no upload-flag,
            // salesman or route filter. Every line of that invoice number is returned.
            Cursor cursor = objDb.getDb().rawQuery("SELECT cmpCode,\n       distrCode,\n       salesmanCode,\n       routeCode,\n       customerCode,\n       invoiceNo,\n       prodCode,\n       ProdBatchCode,\n       totalInvoiceQty \nFROM t_invoicedetails WHERE cmpCode = ? AND distrCode = ? AND invoiceNo = ?", new String[]{cmpCode, distrCode, invoiceNo});
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst())
            {
                do
                {
                    OrderBookingVO objOrderBookingVO = new OrderBookingVO();
                    objOrderBookingVO.setCmpCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("cmpCode")));
                    objOrderBookingVO.setDistrCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("distrCode")));
                    objOrderBookingVO.setSalesmanCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("salesmanCode")));
                    objOrderBookingVO.setRouteCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("routeCode")));
                    objOrderBookingVO.setRetailerCode(cursor.getString(cursor.getColumnIndex("customerCode")));
                    objOrderBookingVO.setInvoiceNoOrderBookingVO(cursor.getString(cursor.getColumnIndex("invoiceNo")));
                    objOrderBookingVO.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")));
                    objOrderBookingVO.setProdBatchCode(cursor.getString(cursor.getColumnIndex("ProdBatchCode")));
                    objOrderBookingVO.setTotInvoiceQty(cursor.getInt(cursor.getColumnIndex("totalInvoiceQty")));
                    objList.add(objOrderBookingVO);
                }
                while (cursor.moveToNext());
            }
            if (cursor != null)
            {
                cursor.close();
            }
        }
        catch (Exception err)
        {
            String message = "getBillingInvoiceDetails: " + err.getMessage();
        }
        return objList;
    }

    public List<CollectionVO> getCollectionList(SFADatabase objDb, String cmpCode, String distrCode)
    {
        List<CollectionVO> objList = new ArrayList<>();
        // Only collections still flagged "N" for upload are listed. An empty result yields an
        // empty list, never null.
        Cursor cursor = objDb.getDb().rawQuery("SELECT *\nFROM t_collection\nWHERE cmpCode= ?\n AND distrCode=?\n AND uploadFlag=?", new String[]{cmpCode, distrCode, "N"});
        if (cursor != null && cursor.getCount() > 0)
        {
            while (cursor.moveToNext())
            {
                CollectionVO objCollectionVO = new CollectionVO();
                objCollectionVO.setCollectionNo(cursor.getString(cursor.getColumnIndex("collectionNo")));
                objCollectionVO.setMode(cursor.getString(cursor.getColumnIndex("collectionMode")));
                objCollectionVO.setSalesmanCode(cursor.getString(cursor.getColumnIndex("salesmanCode")));
                objCollectionVO.setRouteCode(cursor.getString(cursor.getColumnIndex("routeCode")));
                objCollectionVO.setRetailerCode(cursor.getString(cursor.getColumnIndex("customerCode")));
                objCollectionVO.setCollectionDate(cursor.getString(cursor.getColumnIndex("collectionDt")));
                // getInt drops any fractional part of collectionAmt, unlike the string reads used
                // for the adjustment amounts below.
                objCollectionVO.setAmount(cursor.getInt(cursor.getColumnIndex("collectionAmt")));
                objCollectionVO.setBillAdjAmt(cursor.getString(cursor.getColumnIndex("billAdjAmt")));
                objCollectionVO.setCrDbAdjAmt(cursor.getString(cursor.getColumnIndex("crDbAdjAmt")));
                objCollectionVO.setCancelledStatus(cursor.getString(cursor.getColumnIndex("cancelledStatus")));
                objCollectionVO.setCheque(cursor.getString(cursor.getColumnIndex("instrumentNo")));
                objCollectionVO.setDate(cursor.getString(cursor.getColumnIndex("instrumentDt")));
                objCollectionVO.setBankName(cursor.getString(cursor.getColumnIndex("rtrBankName")));
                objCollectionVO.setBankCode(cursor.getString(cursor.getColumnIndex("rtrBankCode")));
                objCollectionVO.setBankBranchCode(cursor.getString(cursor.getColumnIndex("rtrBankBrCode")));
                objCollectionVO.setDistrBankName(cursor.getString(cursor.getColumnIndex("distrBankName")));
                objCollectionVO.setDistrBankCode(cursor.getString(cursor.getColumnIndex("distrBankCode")));
                objCollectionVO.setDistrBankBrCode(cursor.getString(cursor.getColumnIndex("distrBankBrCode")));
                objCollectionVO.setCollectionType(cursor.getString(cursor.getColumnIndex("collectionType")));
                objCollectionVO.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));
                objList.add(objCollectionVO);
            }
        }
        closeCursor(cursor);
        // As in getBillAdjustmentDetail, the database is closed here, so the caller must reopen it
        // for further use.
        objDb.closeDb();
        return objList;
    }

    public String getCollectionNo(SFADatabase objDb, String tableName, String cmpCode, String distrCode, String salesManCode, String rCode)
    {
        String query = OrderBookingQueryHelper.getQueryInvoiceNumber(tableName);
        Cursor cursor = null;
        // Only t_collection gets a cursor. Any other table name leaves it null, and the method
        // returns "".
        if (tableName.equalsIgnoreCase("t_collection"))
        {
            // These five values must follow the placeholder order of the query built for
            // t_collection, and "N" limits the lookup to rows not yet uploaded.
            cursor = objDb.getDb().rawQuery(query, new String[]{cmpCode, distrCode, salesManCode, rCode, "N"});
        }
        // The method returns "" when no row matches. Callers cannot tell that apart from an
        // unsupported table name.
        String collectionNo = cursor != null && cursor.getCount() > 0 && cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("collectionNo")) : "";
        if (cursor != null)
        {
            cursor.close();
        }
        return collectionNo;
    }

}
