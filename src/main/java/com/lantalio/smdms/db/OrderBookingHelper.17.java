package com.lantalio.smdms.db;
import android.database.Cursor;
import com.lantalio.smdms.db.query.OrderBookingSchemeHelper;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.SalesReturnVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads sales returns, stock adjustments and stock-on-hand rows into value objects; every list
 * method returns an empty list rather than null when nothing matches.
 */
public class OrderBookingHelper extends OrderBookingSchemeHelper implements DataInstance {
    /**
     * Company scope for getStockData and getStockReportData, which use this field rather than a
     * caller argument.
     */
    private final String cmpCode;
    /**
     * Distributor scope for getStockReportData, which filters stock by it rather than by a caller
     * argument.
     */
    private final String distrCode;

    /**
     * Each of the six filters must match exactly. DISTINCT drops duplicate lines, and the inner
     * batch join drops any return line whose batch is missing from the batch master.
     */
    public List<SalesReturnVO> getSalesReturns(SFADatabase sfaDatabase, String distributorCode, String salesmanCode, String routeCode, String retailerCode, String salesReturnNo, String completeFlag) {
        List<SalesReturnVO> salesReturnVOList = new ArrayList<>();
        Cursor cursorResult = sfaDatabase.getDb().rawQuery("SELECT Distinct sh.customerCode,\n" +
                "                sd.prodCode,\n" +
                "                b.ProdBatchCode,\n" +
                "                sd.returnQty,\n" +
                "                sd.returnAmt,\n" +
                "                p.hsnCode,\n" +
                "                p.ProdShortName,\n" +
                "                sd.image,\n" +
                "                sd.prodName,\n" +
                "                sd.ReasonCode,\n" +
                "                sd.ReasonName,\n" +
                "                sd.mrp,\n" +
                "                sd.stockType,\n" +
                "                sd.batchDetail,\n" +
                "                sd.salesReturnNo,\n" +
                "                sh.remarks,\n" +
                "                b.Sellprice\n" +
                "FROM t_salesreturnheader sh\n" +
                "INNER JOIN t_salesreturndetails sd ON sh.salesReturnNo = sd.salesReturnNo\n" +
                "INNER JOIN m_product_master p ON sd.prodCode=p.prodCode\n" +
                "INNER JOIN m_product_batch_master b ON p.prodCode=b.prodCode\n" +
                "AND sd.prodbatchCode = b.prodbatchCode\n" +
                "LEFT JOIN m_Reasons r ON sd.reasonCode=r.reasonCode\n" +
                "WHERE sh.distrCode = ?\n" +
                "  AND sh.salesmanCode = ?\n" +
                "  AND sh.routeCode = ?\n" +
                "  AND sh.customerCode = ?\n" +
                "  AND sh.salesReturnNo = ?\n" +
                "  AND sh.completeFlag = ?", new String[]{
                distributorCode, salesmanCode, routeCode, retailerCode, salesReturnNo, completeFlag});

        // An empty result leaves the list empty; the cursor is still closed below.
        if (cursorResult != null && cursorResult.getCount() > 0 && cursorResult.moveToFirst()) {
            do {
                SalesReturnVO salesReturnVO = new SalesReturnVO();
                salesReturnVO.setProdBatchCode(cursorResult.getString(cursorResult.getColumnIndex("ProdBatchCode")));
                salesReturnVO.setProdCode(cursorResult.getString(cursorResult.getColumnIndex("prodCode")));
                salesReturnVO.setHsnCode(cursorResult.getString(cursorResult.getColumnIndex("hsnCode")));
                salesReturnVO.setProdName(cursorResult.getString(cursorResult.getColumnIndex("prodName")));
                salesReturnVO.setProdShortName(cursorResult.getString(cursorResult.getColumnIndex("ProdShortName")));
                salesReturnVO.setReasonCode(cursorResult.getString(cursorResult.getColumnIndex("ReasonCode")));
                salesReturnVO.setReasonName(cursorResult.getString(cursorResult.getColumnIndex("ReasonName")));

                salesReturnVO.setRetlrCode(cursorResult.getString(cursorResult.getColumnIndex("customerCode")));
                salesReturnVO.setReturnQty(cursorResult.getInt(cursorResult.getColumnIndex("returnQty")));
                salesReturnVO.setReturnAmt(cursorResult.getDouble(cursorResult.getColumnIndex("returnAmt")));
                salesReturnVO.setReturnImage(cursorResult.getString(cursorResult.getColumnIndex("image")));
                // Cursor column lookup ignores case, so "SellPrice" finds b.Sellprice and "MRP"
                // finds mrp.
                salesReturnVO.setSellPrice(cursorResult.getDouble(cursorResult.getColumnIndex("SellPrice")));
                salesReturnVO.setMrp(cursorResult.getDouble(cursorResult.getColumnIndex("mrp")));
                salesReturnVO.setBatchDetail(cursorResult.getDouble(cursorResult.getColumnIndex("batchDetail")));
                salesReturnVO.setStockType(cursorResult.getString(cursorResult.getColumnIndex("stockType")));
                salesReturnVO.setSalesreturnNo(cursorResult.getString(cursorResult.getColumnIndex("salesReturnNo")));
                salesReturnVO.setRemarks(cursorResult.getString(cursorResult.getColumnIndex("remarks")));
                salesReturnVOList.add(salesReturnVO);
            } while (cursorResult.moveToNext());

        }
        if (cursorResult != null) {
            cursorResult.close();
        }
        return salesReturnVOList;
    }

    public List<OrderBookingVO> getStockAdjustmentDetail(SFADatabase sfaDatabase, String distributorCode, String goDownCode, String stockAdjustNo) {
        List<OrderBookingVO> orderBookingVOList = new ArrayList<>();
        // Only adjustment lines that are complete and not yet uploaded are read.
        String query = "SELECT * FROM t_stockadjustmentdetails where distrCode=? and godownCode=? and stockAdjustNo=? and completeFlag='Y' and uploadFlag='N'";
        Cursor cursorResult = sfaDatabase.getDb().rawQuery(query, new String[]{distributorCode, goDownCode, stockAdjustNo});
        if (cursorResult != null && cursorResult.getCount() > 0 && cursorResult.moveToFirst()) {
            do {
                OrderBookingVO orderBookingVO = new OrderBookingVO();
                // The distributor code is trimmed of padding; a null value throws here.
                orderBookingVO.setDistrCodeOrderBookingVO(cursorResult.getString(cursorResult.getColumnIndex("distrCode")).trim());
                orderBookingVO.setGoDownCode(cursorResult.getString(cursorResult.getColumnIndex("godownCode")));
                orderBookingVO.setStockAdjustNo(cursorResult.getString(cursorResult.getColumnIndex("stockAdjustNo")));
                orderBookingVO.setProdCode(cursorResult.getString(cursorResult.getColumnIndex("prodCode")));
                orderBookingVO.setProdBatchCode(cursorResult.getString(cursorResult.getColumnIndex("prodBatchCode")));
                orderBookingVO.setFromStockType(cursorResult.getString(cursorResult.getColumnIndex("fromStockType")));
                orderBookingVO.setToStockType(cursorResult.getString(cursorResult.getColumnIndex("toStockType")));
                orderBookingVO.setAdjustQty(cursorResult.getInt(cursorResult.getColumnIndex("adjustQty")));
                orderBookingVO.setReasonCode(cursorResult.getString(cursorResult.getColumnIndex("ReasonCode")));
                orderBookingVO.setReasonName(cursorResult.getString(cursorResult.getColumnIndex("ReasonName")));
                orderBookingVO.setInputStr(cursorResult.getString(cursorResult.getColumnIndex("inputStr")));
                orderBookingVO.setPurchaseRate(cursorResult.getString(cursorResult.getColumnIndex("purchaseRate")));
                orderBookingVO.setAmount(cursorResult.getString(cursorResult.getColumnIndex("amount")));
                orderBookingVOList.add(orderBookingVO);
            } while (cursorResult.moveToNext());
        }
        if (cursorResult != null) {
            cursorResult.close();
        }
        return orderBookingVOList;

    }

    public List<OrderBookingVO> getStockAdjustmentHeaderDetail(SFADatabase sfaDatabase, String cmpCode, String distributorCode) {
        List<OrderBookingVO> orderBookingVOList = new ArrayList<>();
        // Only headers that are complete and not yet uploaded are read, scoped to the given
        // company and distributor.
        String query = "SELECT * FROM t_stockadjustmentheader where cmpCode=? and distrCode=? and completeFlag='Y' and uploadFlag='N'";
        Cursor cursorResult = sfaDatabase.getDb().rawQuery(query, new String[]{cmpCode, distributorCode});
        if (cursorResult != null && cursorResult.getCount() > 0 && cursorResult.moveToFirst()) {
            do {
                OrderBookingVO orderBookingVO = new OrderBookingVO();
                // A null distributor code throws when trimmed.
                orderBookingVO.setDistrCodeOrderBookingVO(cursorResult.getString(cursorResult.getColumnIndex("distrCode")).trim());
                orderBookingVO.setGoDownCode(cursorResult.getString(cursorResult.getColumnIndex("godownCode")));
                orderBookingVO.setStockAdjustNo(cursorResult.getString(cursorResult.getColumnIndex("stockAdjustNo")));
                orderBookingVO.setTransType(cursorResult.getString(cursorResult.getColumnIndex("transType")));
                orderBookingVO.setAdjustDt(cursorResult.getString(cursorResult.getColumnIndex("adjustDt")));
                orderBookingVO.setDocRefNo(cursorResult.getString(cursorResult.getColumnIndex("docRefNo")));
                orderBookingVO.setRemarks(cursorResult.getString(cursorResult.getColumnIndex("remarks")));
                orderBookingVO.setIsManual(cursorResult.getString(cursorResult.getColumnIndex("isManual")));
                orderBookingVO.setSource(cursorResult.getString(cursorResult.getColumnIndex("source")));
                orderBookingVOList.add(orderBookingVO);
            } while (cursorResult.moveToNext());
        }
        if (cursorResult != null) {
            cursorResult.close();
        }
        return orderBookingVOList;

    }

    public List<OrderBookingVO> getStockData(SFADatabase sfaDatabase, String stockDataFilter, String stockDataType) {
        final StringBuilder stockDataQueryBuilder = new StringBuilder();
        // With "I", every batch that has a stock row is returned whatever its quantity, and the
        // inner UOM join drops products lacking a base default UOM. With "O", only rows with a
        // positive quantity of the chosen type come back, and the left join keeps products without
        // a UOM, leaving uomCode and conversionFactor null.
        if (stockDataFilter.equalsIgnoreCase("I")) {
            stockDataQueryBuilder.append("SELECT \n" +
                    "    prod.prodCode,\n" +
                    "    prod.prodName,\n" +
                    "    prod.prodnetwgt,\n" +
                    "    prod.prodwgttype,\n" +
                    "    prod.lobDivisionCode,\n" +
                    "    prod.prodHierLastValCode,\n" +
                    "    prod.productHierPathCode,\n" +
                    "    batch.ProdBatchCode,\n" +
                    "    batch.mrp,\n" +
                    "    batch.purchasePrice,\n" +
                    "    batch.sellPrice,\n" +
                    "    stock.availQty,\n" +
                    "    stock.unSaleableQty,\n" +
                    "    stock.offerQty,\n" +
                    "    uom.conversionFactor,\n" +
                    "    uom.uomCode\n" +
                    "FROM\n" +
                    "    m_product_master prod\n" +
                    "INNER JOIN\n" +
                    "    m_product_batch_master batch ON prod.CmpCode = batch.CmpCode\n" +
                    "AND prod.prodCode = batch.prodCode\n" +
                    "INNER JOIN\n" +
                    "    m_stockOnHand stock ON stock.CmpCode = batch.CmpCode\n" +
                    "AND stock.ProdCode = batch.ProdCode\n" +
                    "AND stock.ProdBatchCode = batch.ProdBatchCode\n" +
                    "INNER JOIN\n" +
                    "    m_product_uom_master uom ON uom.CmpCode = prod.CmpCode\n" +
                    "AND uom.ProdCode = prod.ProdCode\n" +
                    "AND uom.BaseUom = 'Y'\n" +
                    "AND uom.DefaultUOM = 'Y'\n" +
                    "WHERE\n" +
                    "    prod.CmpCode = ?\n");
        } else if (stockDataFilter.equalsIgnoreCase("O")) {
            // Only three fixed column names can reach the concatenated SQL, never caller text: "S"
            // or any unknown code selects availQty, "U" unSaleableQty, "O" offerQty.
            String selectStockDataBasedOnType;
            if (stockDataType.equalsIgnoreCase("S")) {
                selectStockDataBasedOnType = "availQty";
            } else if (stockDataType.equalsIgnoreCase("U")) {
                selectStockDataBasedOnType = "unSaleableQty";
            } else if (stockDataType.equalsIgnoreCase("O")) {
                selectStockDataBasedOnType = "offerQty";
            } else {
                selectStockDataBasedOnType = "availQty";
            }
            stockDataQueryBuilder.append("SELECT tProdMasterStock.prodCode,\n" +
                    "       tProdMasterStock.prodName,\n" +
                    "       tProdMasterStock.prodnetwgt,\n" +
                    "       tProdMasterStock.prodwgttype,\n" +
                    "       tProdMasterStock.prodHierLastValCode,\n" +
                    "       tProdMasterStock.productHierPathCode,\n" +
                    "       tProdMasterStock.lobDivisionCode,\n" +
                    "       tProdBatchMaster.ProdBatchCode,\n" +
                    "       tProdBatchMaster.mrp,\n" +
                    "       tProdBatchMaster.purchasePrice,\n" +
                    "       tProdBatchMaster.sellPrice,\n" +
                    "       stock.availQty,\n" +
                    "       stock.unSaleableQty,\n" +
                    "       stock.offerQty,\n" +
                    "       uom.conversionFactor,\n" +
                    "       uom.uomCode\n" +
                    "FROM m_product_master tProdMasterStock\n" +
                    "INNER JOIN m_product_batch_master tProdBatchMaster ON tProdMasterStock.prodCode=tProdBatchMaster.prodCode\n" +
                    "INNER JOIN m_stockOnHand stock ON stock.prodCode=tProdBatchMaster.prodCode and stock.ProdBatchCode=tProdBatchMaster.ProdBatchCode\n" +
                    "LEFT JOIN m_product_uom_master uom ON uom.cmpCode=tProdMasterStock.cmpCode\n" +
                    "AND uom.prodCode=tProdMasterStock.prodCode\n" +
                    "AND uom.baseUom='Y'\n" +
                    "AND uom.defaultUOM='Y'\n" +
                    "WHERE tProdMasterStock.cmpCode=? \n" +
                    " AND stock." + selectStockDataBasedOnType + " >0");

        }


        final List<OrderBookingVO> orderBookingVOList = new ArrayList<>();
        // Conversion factors for every product are read once, before the main query, and looked up
        // per row by product code; a product with no entry gets a null map.
        final HashMap<String, HashMap<String, Integer>> allProductUomMasterHashMap = getAllProductUomMasterHashMap(sfaDatabase, "m_product_uom_master");
        Cursor cursorResult = null;

        try {
            // Both query branches hold exactly one placeholder, so only the company code field is
            // bound; the filter and type arguments only shape the SQL text.
            cursorResult = sfaDatabase.getDb().rawQuery(stockDataQueryBuilder.toString(), new String[]{cmpCode});
            if (cursorResult != null && cursorResult.getCount() > 0 && cursorResult.moveToFirst()) {
                do {
                    OrderBookingVO orderBookingVO = new OrderBookingVO();
                    orderBookingVO.setProdCode(cursorResult.getString(cursorResult.getColumnIndex("prodCode")));
                    orderBookingVO.setProdName(cursorResult.getString(cursorResult.getColumnIndex("prodName")));
                    orderBookingVO.setProdBatchCode(cursorResult.getString(cursorResult.getColumnIndex("ProdBatchCode")));
                    orderBookingVO.setPurchasePrice(cursorResult.getDouble(cursorResult.getColumnIndex("purchasePrice")));
                    // The base UOM code fills the group, UOM, default UOM and base UOM fields
                    // alike.
                    orderBookingVO.setUomGroupId(cursorResult.getString(cursorResult.getColumnIndex("uomCode")));
                    orderBookingVO.setProductHierPath(cursorResult.getString(cursorResult.getColumnIndex("productHierPathCode")));
                    orderBookingVO.setUomId(cursorResult.getString(cursorResult.getColumnIndex("uomCode")));
                    orderBookingVO.setLobDivisionCode(cursorResult.getString(cursorResult.getColumnIndex("lobDivisionCode")));
                    orderBookingVO.setDefaultUomid(cursorResult.getString(cursorResult.getColumnIndex("uomCode")));
                    // TotQty receives the base UOM's conversion factor, not a stock quantity.
                    orderBookingVO.setTotQty(cursorResult.getInt(cursorResult.getColumnIndex("conversionFactor")));
                    orderBookingVO.setBaseUOM(cursorResult.getString(cursorResult.getColumnIndex("uomCode")));
                    // BigDecimal parses the column text, so a null or non-numeric purchase price,
                    // sell price or MRP throws and no list is returned.
                    orderBookingVO.setOrderValue(new BigDecimal(cursorResult.getString(cursorResult.getColumnIndex("purchasePrice"))));
                    orderBookingVO.setSellPrice(new BigDecimal(cursorResult.getString(cursorResult.getColumnIndex("SellPrice"))));
                    orderBookingVO.setNetWeight(cursorResult.getDouble(cursorResult.getColumnIndex("prodNetWgt")));
                    orderBookingVO.setWeightType(cursorResult.getString(cursorResult.getColumnIndex("prodWgtType")));
                    // Null when the product is absent from the conversion map.
                    orderBookingVO.setConversionFactor(allProductUomMasterHashMap.get(orderBookingVO.getProdCode()));
                    orderBookingVO.setSaleableStock(cursorResult.getInt(cursorResult.getColumnIndex("availQty")));
                    orderBookingVO.setUnsaleableStock(cursorResult.getInt(cursorResult.getColumnIndex("unSaleableQty")));
                    orderBookingVO.setOfferStock(cursorResult.getInt(cursorResult.getColumnIndex("offerQty")));
                    orderBookingVO.setProdHierLastValCode(cursorResult.getString(cursorResult.getColumnIndex("prodHierLastValCode")));
                    orderBookingVO.setMrp(new BigDecimal(cursorResult.getString(cursorResult.getColumnIndex("MRP"))));
                    orderBookingVOList.add(orderBookingVO);
                } while (cursorResult.moveToNext());
            }
        } finally {
            closeCursor(cursorResult);
            // The database is closed after every call, even when reading a row throws, so nothing
            // may hold the cursor or database past this method.
            sfaDatabase.closeDb();
        }
        return orderBookingVOList;

    }

    public List<OrderBookingVO> getStockListFromDB(SFADatabase sfaDatabase, String cmpCode, String distributorCode, String stockAdjustNo, String batchType) {
        List<OrderBookingVO> orderBookingVOList = new ArrayList<>();
        // This query returns only adjustment lines whose product has a stock row, a batch and a
        // base default UOM; a line missing any of these is left out.
        String query = "SELECT tProdMasterStockList.cmpCode,tProdMasterStockList.prodcode, \n" +
                "       tProdsBatchMasterStockList.prodbatchcode, \n" +
                "       tProdMasterStockList.prodname, \n" +
                "       tProdsBatchMasterStockList.mrp, \n" +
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
                "FROM   m_product_master tProdMasterStockList \n" +
                "INNER JOIN m_product_batch_master tProdsBatchMasterStockList \n" +
                "               ON tProdsBatchMasterStockList.cmpcode = tProdMasterStockList.cmpcode \n" +
                "                  AND tProdsBatchMasterStockList.prodcode = tProdMasterStockList.prodcode \n" +
                getLiquidationBatchWhereClauseBasedOnOrderType(sfaDatabase, "tProdsBatchMasterStockList",batchType) +
                "INNER JOIN m_product_uom_master um \n" +
                "              ON um.cmpcode = tProdMasterStockList.cmpcode \n" +
                "AND um.prodcode = tProdMasterStockList.prodcode \n" +
                "AND um.baseuom = 'Y' \n" +
                "AND um.defaultuom = 'Y' \n" +
                "INNER JOIN m_stockonhand st \n" +
                "              ON st.cmpcode = tProdMasterStockList.cmpcode \n" +
                "AND st.prodcode = tProdMasterStockList.prodcode \n" +
                "AND st.prodbatchcode = tProdsBatchMasterStockList.prodbatchcode \n" +
                "INNER JOIN t_stockadjustmentdetails o \n" +
                "              ON o.cmpcode = tProdMasterStockList.cmpcode \n" +
                "AND o.prodcode = tProdMasterStockList.prodcode \n" +
                "AND o.prodbatchcode = tProdsBatchMasterStockList.prodbatchcode \n" +
                "WHERE  o.cmpcode = ? \n" +
                "       AND o.distrcode = ? and o.stockadjustno=? and o.uploadFlag='N' COLLATE nocase";
        Cursor cursorResult = sfaDatabase.getDb().rawQuery(query, new String[]{cmpCode, distributorCode, stockAdjustNo});
        if (cursorResult != null && cursorResult.getCount() > 0 && cursorResult.moveToFirst()) {
            do {
                OrderBookingVO orderBookingVO = new OrderBookingVO();
                // Product and batch codes are trimmed because they are keys; a null code throws
                // here.
                orderBookingVO.setProdCode(cursorResult.getString(cursorResult.getColumnIndex("prodCode")).trim());
                orderBookingVO.setProdBatchCode(cursorResult.getString(cursorResult.getColumnIndex("ProdBatchCode")).trim());
                orderBookingVO.setProdName(cursorResult.getString(cursorResult.getColumnIndex("prodName")));
                // For an adjustment line the purchase rate stands in as the sell price.
                orderBookingVO.setSellPrice(new BigDecimal(cursorResult.getString(cursorResult.getColumnIndex("purchaseRate"))));
                // The adjusted quantity fills the invoice, total and order quantities, and the
                // amount fills total, gross and order value, so totals built from either field
                // agree.
                orderBookingVO.setTotInvoiceQty(cursorResult.getInt(cursorResult.getColumnIndex("adjustQty")));
                orderBookingVO.setTotQty(cursorResult.getInt(cursorResult.getColumnIndex("adjustQty")));
                orderBookingVO.setTotOrderQty(cursorResult.getInt(cursorResult.getColumnIndex("adjustQty")));
                // A null or non-numeric amount, purchase rate or MRP throws while parsing and ends
                // the read.
                orderBookingVO.setTotalAmount(new BigDecimal(cursorResult.getString(cursorResult.getColumnIndex("amount"))));
                orderBookingVO.setlGrossAmt(new BigDecimal(cursorResult.getString(cursorResult.getColumnIndex("amount"))));
                orderBookingVO.setMrp(new BigDecimal(cursorResult.getString(cursorResult.getColumnIndex("MRP"))));
                orderBookingVO.setTotQty(cursorResult.getInt(cursorResult.getColumnIndex("adjustQty")));
                orderBookingVO.setTotOrderQty(cursorResult.getInt(cursorResult.getColumnIndex("adjustQty")));
                orderBookingVO.setTotInvoiceQty(cursorResult.getInt(cursorResult.getColumnIndex("adjustQty")));
                orderBookingVO.setOrderValue(new BigDecimal(cursorResult.getString(cursorResult.getColumnIndex("amount"))));
                orderBookingVO.setInvoiceNoOrderBookingVO(cursorResult.getString(cursorResult.getColumnIndex("stockAdjustNo")));
                orderBookingVO.setUomId(cursorResult.getString(cursorResult.getColumnIndex("uomId")));
                orderBookingVO.setReasonCode(cursorResult.getString(cursorResult.getColumnIndex("ReasonCode")));
                orderBookingVO.setReasonName(cursorResult.getString(cursorResult.getColumnIndex("ReasonName")));
                orderBookingVO.setAvailQty(cursorResult.getInt(cursorResult.getColumnIndex("availQty")));
                orderBookingVO.setQuantity(cursorResult.getDouble(cursorResult.getColumnIndex("orderQty")));
                orderBookingVO.setBaseUOM(cursorResult.getString(cursorResult.getColumnIndex("baseUom")));
                orderBookingVO.setUomGroupId(cursorResult.getString(cursorResult.getColumnIndex("baseUom")));
                orderBookingVO.setDefaultUomid(cursorResult.getString(cursorResult.getColumnIndex("baseUom")));
                orderBookingVOList.add(orderBookingVO);
            } while (cursorResult.moveToNext());

        }
        if (cursorResult != null) {
            cursorResult.close();
        }
        return orderBookingVOList;
    }

    /**
     * One row per product, with the stock quantities summed over all its batches; the batch code,
     * MRP, sell price and batch type come from whichever row of the group SQLite picks.
     */
    public List<OrderBookingVO> getStockReportData(SFADatabase sfaDatabase){
        List<OrderBookingVO> orderBookingVOList = new ArrayList<>();
        Cursor cursorResult = null;
        final HashMap<String, HashMap<String, Integer>> allProductUomMasterHashMap = getAllProductUomMasterHashMap(sfaDatabase, "m_product_uom_master");

        try {
            cursorResult = sfaDatabase.getDb().rawQuery("SELECT prod.prodName,\n" +
                    "       prod.prodCode,\n" +
                    "       prod.prodHierLastValCode,\n" +
                    "       prod.productHierPathCode,\n" +
                    "       prod.lobDivisionCode,\n" +
                    "       batch.prodBatchCode,\n" +
                    "       batch.mrp,\n" +
                    "       batch.sellprice,\n" +
                    "       batch.prodBatchType,\n" +
                    "       SUM(stock.availQty) AS availQty,\n" +
                    "       SUM(stock.unSaleableQty) AS unSaleableQty,\n" +
                    "       SUM(stock.offerQty) AS offerQty,\n" +
                    "       SUM(stock.resvSaleableQty) AS resvSaleableQty,\n" +
                    "       SUM(stock.resvUnSaleableQty) AS resvUnSaleableQty,\n" +
                    "       SUM(stock.resvOfferQty) AS resvOfferQty\n" +
                    "FROM m_product_master prod\n" +
                    "INNER JOIN m_stockOnHand stock ON stock.prodCode=prod.prodCode\n" +
                    "INNER JOIN m_product_batch_master batch ON batch.prodCode=prod.prodCode and batch.prodBatchCode=stock.prodBatchCode\n" +
                    "WHERE prod.cmpCode=?\n" +
                    " AND stock.distrCode=?\n" +
                    " AND stock.availQty > 0 OR stock.unSaleableQty > 0 OR stock.offerQty > 0\n" +
                    "GROUP BY stock.prodCode",new String[]{cmpCode,distrCode});

            if (cursorResult != null && cursorResult.getCount() > 0 && cursorResult.moveToFirst()) {
                do {
                    OrderBookingVO orderBookingVO = new OrderBookingVO();
                    orderBookingVO.setProdCode(cursorResult.getString(cursorResult.getColumnIndex("prodCode")));
                    orderBookingVO.setProdName(cursorResult.getString(cursorResult.getColumnIndex("prodName")));
                    orderBookingVO.setProdBatchCode(cursorResult.getString(cursorResult.getColumnIndex("ProdBatchCode")));
                    orderBookingVO.setProductHierPath(cursorResult.getString(cursorResult.getColumnIndex("productHierPathCode")));
                    orderBookingVO.setLobDivisionCode(cursorResult.getString(cursorResult.getColumnIndex("lobDivisionCode")));
                    orderBookingVO.setProdHierLastValCode(cursorResult.getString(cursorResult.getColumnIndex("prodHierLastValCode")));
                    orderBookingVO.setSellPrice(new BigDecimal(cursorResult.getString(cursorResult.getColumnIndex("SellPrice"))));
                    orderBookingVO.setMrp(new BigDecimal(cursorResult.getString(cursorResult.getColumnIndex("MRP"))));

                    int availableQty = cursorResult.getInt(cursorResult.getColumnIndex("availQty"));
                    int unSaleableQty = cursorResult.getInt(cursorResult.getColumnIndex("unSaleableQty"));
                    int offerQty = cursorResult.getInt(cursorResult.getColumnIndex("offerQty"));
                    // Null when the product has no conversion entry.
                    orderBookingVO.setConversionFactor(allProductUomMasterHashMap.get(orderBookingVO.getProdCode()));
                    // Sums can be negative; each one is floored at zero, so availQty -3 is
                    // reported as 0 while 5 stays 5.
                    if (availableQty<=0){
                        availableQty = 0;
                    }
                    if (unSaleableQty<=0){
                        unSaleableQty = 0;
                    }
                    if (offerQty<=0){
                        offerQty = 0;
                    }
                    orderBookingVO.setAvailQty(availableQty);
                    orderBookingVO.setUnSalQty(unSaleableQty);
                    orderBookingVO.setOfferStock(offerQty);
                    orderBookingVO.setProdBatchType(cursorResult.getString(cursorResult.getColumnIndex("prodBatchType")));
                    orderBookingVOList.add(orderBookingVO);
                } while (cursorResult.moveToNext());
            }
        } finally {
            closeCursor(cursorResult);
            // The database is closed even if reading a row throws.
            sfaDatabase.closeDb();
        }
        return orderBookingVOList;
    }
}
