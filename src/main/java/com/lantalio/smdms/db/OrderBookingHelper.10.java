package com.lantalio.smdms.db;

import android.database.Cursor;

import com.lantalio.smdms.db.query.OrderBookingSchemeHelper;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.StockTakeVO;
import com.lantalio.smdms.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads product, stock and batch-transfer rows into VOs using the unit and batch helpers it
 * inherits. Each list method gives an empty list when nothing matches and closes its cursor before
 * returning.
 */
public class OrderBookingHelper extends OrderBookingSchemeHelper implements DataInstance {

    /**
     * Get New Inventory Product's Based on ProductMasters
     */
    public List<OrderBookingVO> getAppProductsForOpeningStock(SFADatabase sfaDB, String cmpCode, String distrCode, String stockAdjustNo,
                                                              String customerCode) {
        OrderBookingVO newInventoryProductsVO = null;
        List<OrderBookingVO> newInventoryProductsList = new ArrayList<OrderBookingVO>();
        String getAppProductsFromDBQuery;

        // Any other value, including a missing setting that reads as null, takes the else branch
        // and applies the expiry filter.
        if ("Y".equalsIgnoreCase(sfaDB.getConfigDataBasedOnName("BillingWithExpiryBatch"))) {
            // Both branches build the same SELECT and joins and differ only in the expiry
            // condition, so a change to one must be copied to the other.
            getAppProductsFromDBQuery = "SELECT tProdsMasterAppProdsOs.cmpcode, \n" +
                    "       tProdsMasterAppProdsOs.prodcode, \n" +
                    "       tProdsBatchMasterAppProdsOs.prodbatchcode, \n" +
                    "       tProdsBatchMasterAppProdsOs.expiryDate, \n" +
                    "       tProdsMasterAppProdsOs.prodname, \n" +
                    "       tProdsMasterAppProdsOs.producthierpathname, \n" +
                    "       tProdsMasterAppProdsOs.prodhierlastvalcode, \n" +
                    "       tProdsMasterAppProdsOs.producthierpathcode, \n" +
                    "       tProdsMasterAppProdsOs.prodWgtType, \n" +
                    "       tProdsMasterAppProdsOs.prodNetWgt, \n" +
                    "       tProdsMasterAppProdsOs.prodGrossWgt, \n" +
                    "       um.uomcode  AS baseUom, \n" +
                    "       tProdsBatchMasterAppProdsOs.sellprice, \n" +
                    "       tProdsBatchMasterAppProdsOs.purchaseprice, \n" +
                    "       tProdsBatchMasterAppProdsOs.mrp, \n" +
                    "       tProdsBatchMasterAppProdsOs.sellRateWithTax, \n" +
                    "       tStockAdjAppProds.adjustQty, \n" +
                    "       tStockAdjAppProds.uomid, \n" +
                    "       tStockAdjAppProds.orderQty, \n" +
                    "       st.availqty AS loadstock, \n" +
                    "       st.resvsaleableqty, \n" +
                    "       st.saleableqty\n" +
                    "FROM   m_product_master tProdsMasterAppProdsOs \n" +
                    "INNER JOIN m_product_batch_master tProdsBatchMasterAppProdsOs \n" +
                    "               ON tProdsBatchMasterAppProdsOs.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                    "                  AND tProdsBatchMasterAppProdsOs.prodcode = tProdsMasterAppProdsOs.prodcode \n"
                    + getLiquidationBatchWhereClauseBasedOnOrderType(sfaDB, "tProdsBatchMasterAppProdsOs", customerCode) +
                    "INNER JOIN m_product_uom_master um \n" +
                    "               ON um.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                    "                  AND um.prodcode = tProdsMasterAppProdsOs.prodcode \n" +
                    "                  AND um.baseuom = 'Y' \n" +
                    "                  AND um.defaultuom = 'Y' \n" +
                    "INNER JOIN m_stockonhand st \n" +
                    "               ON st.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                    "                  AND st.prodcode = tProdsMasterAppProdsOs.prodcode \n" +
                    "                  AND st.ProdBatchCode = tProdsBatchMasterAppProdsOs.ProdBatchCode \n" +
                    "       LEFT JOIN t_stockadjustmentdetails tStockAdjAppProds \n" +
                    "               ON tStockAdjAppProds.prodcode = tProdsMasterAppProdsOs.prodcode \n" +
                    "                  AND tStockAdjAppProds.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                    "                  AND tStockAdjAppProds.distrcode = tProdsBatchMasterAppProdsOs.distrcode \n" +
                    "                  AND tStockAdjAppProds.prodbatchcode = tProdsBatchMasterAppProdsOs.prodbatchcode \n" +
                    "       LEFT JOIN t_stockadjustmentheader iv \n" +
                    "                  ON iv.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                    "                  AND iv.distrcode = tProdsBatchMasterAppProdsOs.distrcode \n" +
                    "                  AND iv.stockadjustno = ?\n" +
                    "WHERE  tProdsMasterAppProdsOs.cmpcode = ? \n" +
                    "       AND tProdsBatchMasterAppProdsOs.distrcode = ? ";
        } else {
            // Expired batches are dropped only in this branch: expiryDate must be at or after
            // local midnight of today, as epoch seconds. The "0 +" turns strftime's text into a
            // number so the comparison is numeric, and a batch expiring today still passes. When
            // BillingWithExpiryBatch is "Y", expired batches stay in the list.
            getAppProductsFromDBQuery = "SELECT tProdsMasterAppProdsOs.cmpcode, \n" +
                    "       tProdsMasterAppProdsOs.prodcode, \n" +
                    "       tProdsBatchMasterAppProdsOs.prodbatchcode, \n" +
                    "       tProdsBatchMasterAppProdsOs.expiryDate, \n" +
                    "       tProdsMasterAppProdsOs.prodname, \n" +
                    "       tProdsMasterAppProdsOs.producthierpathname, \n" +
                    "       tProdsMasterAppProdsOs.prodhierlastvalcode, \n" +
                    "       tProdsMasterAppProdsOs.producthierpathcode, \n" +
                    "       tProdsMasterAppProdsOs.prodWgtType, \n" +
                    "       tProdsMasterAppProdsOs.prodNetWgt, \n" +
                    "       tProdsMasterAppProdsOs.prodGrossWgt, \n" +
                    "       um.uomcode  AS baseUom, \n" +
                    "       tProdsBatchMasterAppProdsOs.sellprice, \n" +
                    "       tProdsBatchMasterAppProdsOs.purchaseprice, \n" +
                    "       tProdsBatchMasterAppProdsOs.mrp, \n" +
                    "       tProdsBatchMasterAppProdsOs.sellRateWithTax, \n" +
                    "       tStockAdjAppProds.adjustQty, \n" +
                    "       tStockAdjAppProds.uomid, \n" +
                    "       tStockAdjAppProds.orderQty, \n" +
                    "       st.availqty AS loadstock, \n" +
                    "       st.resvsaleableqty, \n" +
                    "       st.saleableqty\n" +
                    "FROM   m_product_master tProdsMasterAppProdsOs \n" +
                    "INNER JOIN m_product_batch_master tProdsBatchMasterAppProdsOs \n" +
                    "               ON tProdsBatchMasterAppProdsOs.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                    "                  AND tProdsBatchMasterAppProdsOs.prodcode = tProdsMasterAppProdsOs.prodcode \n"
                    + getLiquidationBatchWhereClauseBasedOnOrderType(sfaDB, "tProdsBatchMasterAppProdsOs", customerCode) +
                    "INNER JOIN m_product_uom_master um \n" +
                    "               ON um.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                    "                  AND um.prodcode = tProdsMasterAppProdsOs.prodcode \n" +
                    "                  AND um.baseuom = 'Y' \n" +
                    "                  AND um.defaultuom = 'Y' \n" +
                    "INNER JOIN m_stockonhand st \n" +
                    "               ON st.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                    "                  AND st.prodcode = tProdsMasterAppProdsOs.prodcode \n" +
                    "                  AND st.ProdBatchCode = tProdsBatchMasterAppProdsOs.ProdBatchCode \n" +
                    "       LEFT JOIN t_stockadjustmentdetails tStockAdjAppProds \n" +
                    "               ON tStockAdjAppProds.prodcode = tProdsMasterAppProdsOs.prodcode \n" +
                    "                  AND tStockAdjAppProds.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                    "                  AND tStockAdjAppProds.distrcode = tProdsBatchMasterAppProdsOs.distrcode \n" +
                    "                  AND tStockAdjAppProds.prodbatchcode = tProdsBatchMasterAppProdsOs.prodbatchcode \n" +
                    "       LEFT JOIN t_stockadjustmentheader iv \n" +
                    "                  ON iv.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                    "                  AND iv.distrcode = tProdsBatchMasterAppProdsOs.distrcode \n" +
                    "                  AND iv.stockadjustno = ?\n" +
                    "WHERE  tProdsMasterAppProdsOs.cmpcode = ? \n" +
                    "       AND tProdsBatchMasterAppProdsOs.distrcode = ? \n" +
                    "       AND tProdsBatchMasterAppProdsOs.expiryDate >= 0 + strftime('%s', 'now', 'localtime', 'start of day', 'utc')";

        }

        // Built once per call and shared by every row below, rather than queried per product.
        HashMap<String, HashMap<String, Integer>> conversionMap = getAllProductUomMasterHashMap(sfaDB, "m_product_uom_master");
        // Bind values follow placeholder order, and the header join's stockadjustno comes before
        // the WHERE, so stockAdjustNo is first. A '?' in the spliced liquidation fragment would
        // shift all three values.
        Cursor cursorProducts = sfaDB.getDb().rawQuery(getAppProductsFromDBQuery, new String[]{stockAdjustNo, cmpCode, distrCode});

        if (cursorProducts != null && cursorProducts.getCount() > 0) {
            if (cursorProducts.moveToFirst()) {
                do {
                    newInventoryProductsVO = new OrderBookingVO();
                    // Lookups like "SellPrice" or "cmpCode" rely on the cursor matching column
                    // names case-insensitively, since the SQL uses lower case.
                    newInventoryProductsVO.setCmpCodeOrderBookingVO(cursorProducts.getString(cursorProducts.getColumnIndex("cmpCode")));
                    newInventoryProductsVO.setDistrCodeOrderBookingVO(distrCode);
                    newInventoryProductsVO.setProdBatchCode(cursorProducts.getString(cursorProducts.getColumnIndex("ProdBatchCode")));
                    newInventoryProductsVO.setProdCode(cursorProducts.getString(cursorProducts.getColumnIndex("prodCode")));
                    newInventoryProductsVO.setProdName(cursorProducts.getString(cursorProducts.getColumnIndex("prodName")));
                    // Prices are read as text into BigDecimal so no double rounding creeps in. A
                    // NULL SellPrice, MRP or sellRateWithTax throws here and ends the whole load.
                    newInventoryProductsVO.setSellPrice(new BigDecimal(cursorProducts.getString(cursorProducts.getColumnIndex("SellPrice"))));
                    newInventoryProductsVO.setMrp(new BigDecimal(cursorProducts.getString(cursorProducts.getColumnIndex("MRP"))));
                    newInventoryProductsVO.setProductHierPathName(cursorProducts.getString(cursorProducts.getColumnIndex("productHierPathName")));
                    newInventoryProductsVO.setProductHierPath(cursorProducts.getString(cursorProducts.getColumnIndex("productHierPathCode")));
                    newInventoryProductsVO.setProdHierValName(cursorProducts.getString(cursorProducts.getColumnIndex("prodHierLastValCode")));
                    newInventoryProductsVO.setBaseUOM(cursorProducts.getString(cursorProducts.getColumnIndex("baseUom")));
                    // The base unit also serves as the unit group and default unit for opening
                    // stock.
                    newInventoryProductsVO.setUomGroupId(cursorProducts.getString(cursorProducts.getColumnIndex("baseUom")));
                    newInventoryProductsVO.setDefaultUomid(cursorProducts.getString(cursorProducts.getColumnIndex("baseUom")));
                    newInventoryProductsVO.setWeightType(cursorProducts.getString(cursorProducts.getColumnIndex("prodWgtType")));
                    newInventoryProductsVO.setNetWeight(cursorProducts.getDouble(cursorProducts.getColumnIndex("prodNetWgt")));
                    newInventoryProductsVO.setGrossWeight(cursorProducts.getDouble(cursorProducts.getColumnIndex("prodGrossWgt")));

                    Integer stockqty = cursorProducts.getInt(cursorProducts.getColumnIndex("loadstock"));
                    // Negative stock shows as zero, e.g. -3 becomes 0. The same clamped value
                    // backs stock in hand, available and stock-check quantities.
                    stockqty = (stockqty <= 0) ? 0 : stockqty;
                    newInventoryProductsVO.setStockInHand(stockqty);
                    newInventoryProductsVO.setAvailQty(stockqty);
                    newInventoryProductsVO.setStockCheckQty(stockqty);
                    // The map is keyed by product code and gives null for a product with no unit
                    // rows.
                    newInventoryProductsVO.setConversionFactor(conversionMap.get(newInventoryProductsVO.getProdCode()));
                    // adjustQty fills all three totals. It comes from the LEFT JOIN, so it is NULL
                    // when the batch has no adjustment line.
                    newInventoryProductsVO.setTotInvoiceQty(cursorProducts.getInt(cursorProducts.getColumnIndex("adjustQty")));
                    newInventoryProductsVO.setTotQty(cursorProducts.getInt(cursorProducts.getColumnIndex("adjustQty")));
                    newInventoryProductsVO.setTotOrderQty(cursorProducts.getInt(cursorProducts.getColumnIndex("adjustQty")));
                    newInventoryProductsVO.setQuantity(cursorProducts.getDouble(cursorProducts.getColumnIndex("orderQty")));

                    // Only a row with a saved order quantity keeps its saved unit. With no
                    // adjustment row the LEFT JOIN gives NULL, which reads as 0, so the base unit
                    // is used.
                    if (cursorProducts.getDouble(cursorProducts.getColumnIndex("orderQty")) > 0) {
                        newInventoryProductsVO.setUomId(cursorProducts.getString(cursorProducts.getColumnIndex("uomId")));
                    } else {
                        newInventoryProductsVO.setUomId(cursorProducts.getString(cursorProducts.getColumnIndex("baseUom")));
                    }

                    newInventoryProductsVO.setSellRateWithTax(new BigDecimal(cursorProducts.getString(cursorProducts.getColumnIndex("sellRateWithTax"))));
                    newInventoryProductsList.add(newInventoryProductsVO);

                } while (cursorProducts.moveToNext());
            }
        }
        if (cursorProducts != null) {
            cursorProducts.close();
        }
        return newInventoryProductsList;
    }

    /**
     * Returns product code, name and short name for products the customer may buy.
     */
    public List<StockTakeVO> getAppProductsSales(SFADatabase sfaDB, String cmpCode, String customerCode) {
        StockTakeVO newInventoryProductsVO = null;
        List<StockTakeVO> newInventoryProductsList = new ArrayList<StockTakeVO>();

        // The two branches split on isExclusiveProductFlag ('N' or 'Y'), so a product never
        // appears in both and UNION ALL cannot double it. Exclusive products are kept only if
        // mapped to this customer through a SKU line.
        String getAppProductsFromDB = "SELECT DISTINCT\n" +
                "    p.prodCode,\n" +
                "    p.prodName,\n" +
                "    p.ProdShortName\n" +
                "FROM\n" +
                "m_product_master p INNER JOIN m_product_batch_master b ON p.CmpCode = b.CmpCode\n" +
                "        AND p.prodCode=b.prodCode AND p.isExclusiveProductFlag = 'N' WHERE p.cmpCode=?" +
                "UNION ALL\n" +
                "SELECT DISTINCT\n" +
                "    p.prodCode,\n" +
                "    p.prodName,\n" +
                "    p.ProdShortName\n" +
                "FROM\n" +
                "m_product_master p INNER JOIN m_product_batch_master b ON p.CmpCode = b.CmpCode\n" +
                "        AND p.prodCode=b.prodCode \n" +
                "\t\t\n" +
                "\t\t INNER JOIN m_RetailerSkuLineMaster rskumaster\n" +
                "\t\t  on p.cmpCode = rskumaster.cmpCode\n" +
                "\t\t  AND p.prodCode = rskumaster.productCode\n" +
                "\t\t  \n" +
                "\t\t  INNER JOIN m_RetailerSkuLineMasterMapping rskumastermapping\t\t\n" +
                "\t\t  on \n" +
                "\t\t  rskumaster.skuMasterName = rskumastermapping.skuMasterName\n" +
                "\t\t  AND\n" +
                "\t\t  rskumastermapping.customerCode= ? \n" +
                "\t\t  AND rskumastermapping.effectiveToDate >= " + DateUtil.convertStringDateToTimestamp(DateUtil.getCurrentDateYYYYMMDD(), "yyyy-MM-dd") +
                "\n\t\t  AND rskumastermapping.effectiveFromDate <= " + DateUtil.convertStringDateToTimestamp(DateUtil.getCurrentDateYYYYMMDD(), "yyyy-MM-dd") +
                "\n\t\t  \n" +
                "WHERE p.cmpCode= ? AND p.isExclusiveProductFlag = 'Y' GROUP BY p.cmpCode,p.prodCode,b.prodBatchCode";

        // Order matches the placeholders: cmpCode for the first branch, then customerCode in the
        // mapping join, then cmpCode for the second branch.
        Cursor cursorProducts = sfaDB.getDb().rawQuery(getAppProductsFromDB, new String[]{cmpCode,customerCode,cmpCode});

        if (cursorProducts != null && cursorProducts.getCount() > 0) {
            if (cursorProducts.moveToFirst()) {
                do {
                    newInventoryProductsVO = new StockTakeVO();
                    newInventoryProductsVO.setProdCode(cursorProducts.getString(cursorProducts.getColumnIndex("prodCode")));
                    newInventoryProductsVO.setProdShortName(cursorProducts.getString(cursorProducts.getColumnIndex("ProdShortName")));
                    newInventoryProductsVO.setProdName(cursorProducts.getString(cursorProducts.getColumnIndex("prodName")));
                    newInventoryProductsList.add(newInventoryProductsVO);
                } while (cursorProducts.moveToNext());
            }
        }
        if (cursorProducts != null) {
            cursorProducts.close();
        }
        return newInventoryProductsList;
    }

    /**
     * Returns one row per line of the given batch transfer whose source batch has stock on hand
     * for this distributor, with the destination batch's price and stock attached.
     */
    public List<OrderBookingVO> getBTRProductsFromDB(SFADatabase sfaDB, String cmpCode, String distrCode, String batchTransferNo, String completeFlag, String uploadFlag) {
        OrderBookingVO newInventoryProductsVO = null;
        List<OrderBookingVO> newInventoryProductsList = new ArrayList<OrderBookingVO>();

        // baseUom and uomCode1 are both the transfer row's own uomId, not the master's unit. The
        // um join only keeps products that have a row marked both base and default unit.
        String getAppProductsFromDB = "SELECT p.cmpCode,p.prodcode, \n" +
                "       pbm.prodbatchcode, \n" +
                "       p.prodname, \n" +
                "       p.producthierpathname,\n" +
                "       p.prodhierlastvalcode,\n" +
                "       p.productHierPathCode,\n" +
                "       ord.uomId AS baseUom,\n" +
                "       ord.uomId AS uomCode1,\n" +
                "       pbm.sellprice, \n" +
                "       pbm.purchaseprice, \n" +
                "       pbm.mrp, \n" +
                "       ord.transferQty, \n" +
                "       ord.qty, \n" +
                "       ord.uomId, \n" +
                "       ord.frombatchCode, \n" +
                "       ord.tobatchCode, \n" +
                "       ord.stockType, \n" +
                "       ord.reasonCode, \n" +
                "       ord.reasonName, \n" +
                "       st.availQty,\n" +
                "       st.resvSaleableQty,\n" +
                "       st.resvUnSaleableQty,\n" +
                "       st.resvOfferQty,\n" +
                "       st.saleableqty, \n" +
                "       st.unSaleableQty, \n" +
                "       st.offerQty\n" +
                "FROM   m_product_master p \n" +
                "INNER JOIN m_product_batch_master pbm \n" +
                "               ON pbm.cmpcode = p.cmpcode \n" +
                "                  AND pbm.prodcode = p.prodcode \n" +
                "INNER JOIN m_product_uom_master um \n" +
                "              ON um.cmpcode = p.cmpcode \n" +
                "AND um.prodcode = p.prodcode \n" +
                "AND um.baseuom = 'Y' \n" +
                "AND um.defaultuom = 'Y' \n" +
                "INNER JOIN m_stockonhand st \n" +
                "              ON st.cmpcode = p.cmpcode \n" +
                "AND st.prodcode = p.prodcode \n" +
                "AND st.prodbatchcode = pbm.prodbatchcode \n" +
                "INNER JOIN t_batchtransferdetails ord \n" +
                "              ON ord.cmpcode = p.cmpcode \n" +
                "AND ord.prodcode = p.prodcode \n" +
                "AND ord.frombatchcode = pbm.prodbatchcode \n" +
                "AND ord.distrCode = st.distrCode \n" +
                "WHERE  p.cmpcode = ? AND pbm.distrcode = ?  AND  ord.batchTransferNo = ? AND ord.completeFlag = ? AND ord.uploadFlag = ? COLLATE nocase";

        // COLLATE nocase binds only to the last comparison, so only uploadFlag matches
        // case-insensitively; completeFlag and the other keys must match exactly.
        Cursor cursorProducts = sfaDB.getDb().rawQuery(getAppProductsFromDB, new String[]{cmpCode, distrCode, batchTransferNo, completeFlag, uploadFlag});
        HashMap<String, HashMap<String, Integer>> conversionMap = getAllProductUomMasterHashMap(sfaDB, "m_product_uom_master");

        if (cursorProducts != null && cursorProducts.getCount() > 0) {
            if (cursorProducts.moveToFirst()) {
                do {
                    newInventoryProductsVO = new OrderBookingVO();
                    newInventoryProductsVO.setCmpCodeOrderBookingVO(cursorProducts.getString(cursorProducts.getColumnIndex("cmpCode")));
                    newInventoryProductsVO.setDistrCodeOrderBookingVO(distrCode);
                    newInventoryProductsVO.setProdCode(cursorProducts.getString(cursorProducts.getColumnIndex("prodCode")));
                    newInventoryProductsVO.setProdName(cursorProducts.getString(cursorProducts.getColumnIndex("prodName")));
                    // The batch on the row is the source batch, so later stock and price reads
                    // refer to where the quantity leaves from.
                    newInventoryProductsVO.setProdBatchCode(cursorProducts.getString(cursorProducts.getColumnIndex("fromBatchCode")));
                    newInventoryProductsVO.setFromProdBatchCode(cursorProducts.getString(cursorProducts.getColumnIndex("fromBatchCode")));
                    newInventoryProductsVO.setToProdBatchCode(cursorProducts.getString(cursorProducts.getColumnIndex("toBatchCode")));
                    newInventoryProductsVO.setSellPrice(new BigDecimal(cursorProducts.getString(cursorProducts.getColumnIndex("SellPrice"))));
                    newInventoryProductsVO.setMrp(new BigDecimal(cursorProducts.getString(cursorProducts.getColumnIndex("MRP"))));
                    newInventoryProductsVO.setProductHierPathName(cursorProducts.getString(cursorProducts.getColumnIndex("productHierPathName")));
                    newInventoryProductsVO.setProductHierPath(cursorProducts.getString(cursorProducts.getColumnIndex("productHierPathCode")));
                    newInventoryProductsVO.setProdHierValName(cursorProducts.getString(cursorProducts.getColumnIndex("prodHierLastValCode")));
                    newInventoryProductsVO.setBaseUOM(cursorProducts.getString(cursorProducts.getColumnIndex("baseUom")));
                    // Here the map is built after the query opens, since its only use is inside
                    // the row loop.
                    newInventoryProductsVO.setConversionFactor(conversionMap.get(newInventoryProductsVO.getProdCode()));
                    newInventoryProductsVO.setQuantity(cursorProducts.getDouble(cursorProducts.getColumnIndex("qty")));
                    newInventoryProductsVO.setTotQty(cursorProducts.getInt(cursorProducts.getColumnIndex("transferQty")));
                    newInventoryProductsVO.setTotInvoiceQty(cursorProducts.getInt(cursorProducts.getColumnIndex("transferQty")));
                    newInventoryProductsVO.setUomId(cursorProducts.getString(cursorProducts.getColumnIndex("baseUom")));
                    newInventoryProductsVO.setStockType(cursorProducts.getString(cursorProducts.getColumnIndex("stockType")));
                    newInventoryProductsVO.setReasonCode(cursorProducts.getString(cursorProducts.getColumnIndex("ReasonCode")));
                    newInventoryProductsVO.setReasonName(cursorProducts.getString(cursorProducts.getColumnIndex("ReasonName")));

                    // The stock column to read depends on the transfer's stock type
                    String stockType = cursorProducts.getString(cursorProducts.getColumnIndex("stockType"));
                    String availQtyColumn = "";
                    // The stock type picks the quantity column: S reads availQty, U unSaleableQty,
                    // O offerQty, and any other code falls back to availQty. A null stockType
                    // throws here.
                    if (stockType.equalsIgnoreCase("S")) {
                        availQtyColumn = "availQty";
                    } else if (stockType.equalsIgnoreCase("U")) {
                        availQtyColumn = "unSaleableQty";
                    } else if (stockType.equalsIgnoreCase("O")) {
                        availQtyColumn = "offerQty";
                    } else {
                        availQtyColumn = "availQty";
                    }

                    Integer stockqty = 0;
                    if (availQtyColumn.equalsIgnoreCase("availQty")) {
                        stockqty = cursorProducts.getInt(cursorProducts.getColumnIndex(availQtyColumn));
                    } else if (availQtyColumn.equalsIgnoreCase("unSaleableQty")) {
                        stockqty = cursorProducts.getInt(cursorProducts.getColumnIndex(availQtyColumn));
                    } else if (availQtyColumn.equalsIgnoreCase("offerQty")) {
                        stockqty = cursorProducts.getInt(cursorProducts.getColumnIndex(availQtyColumn));
                    }
                    // Clamped after the column is chosen, so a negative offer or unsaleable
                    // quantity also shows as 0.
                    stockqty = (stockqty <= 0) ? 0 : stockqty;
                    newInventoryProductsVO.setStockInHand(stockqty);
                    newInventoryProductsVO.setAvailQty(stockqty);

                    // One extra lookup runs per row for the destination batch's price and stock.
                    // Its result is dereferenced, so it must not be null.
                    OrderBookingVO toProdData = getToBatchCodeData(sfaDB, cmpCode, distrCode, stockType,
                            cursorProducts.getString(cursorProducts.getColumnIndex("prodCode")),
                            cursorProducts.getString(cursorProducts.getColumnIndex("toBatchCode"))
                    );
                    newInventoryProductsVO.setToMrp(toProdData.getToMrp());
                    newInventoryProductsVO.setToSellPrice(toProdData.getToSellPrice());
                    newInventoryProductsVO.setToStockInHand(toProdData.getToStockInHand());

                    newInventoryProductsList.add(newInventoryProductsVO);
                } while (cursorProducts.moveToNext());
            }
        }
        if (cursorProducts != null) {
            cursorProducts.close();
        }
        return newInventoryProductsList;
    }

    /**
     * Rows are copied as stored, with no joins to product or stock tables.
     */
    public List<OrderBookingVO> getBatchTransferData(SFADatabase sfaDB, String cmpCode, String distrCode) {
        OrderBookingVO batchTransferData = null;
        List<OrderBookingVO> batchTransferDataList = new ArrayList<OrderBookingVO>();
        // Only completed rows not yet flagged as uploaded are returned, one VO per detail row.
        String getBatchTransferQuery = "SELECT * FROM t_batchtransferdetails WHERE cmpCode=? and distrCode=? and completeFlag='Y' " +
                "and uploadFlag='N'";
        Cursor cursorBatchTransfer = null;
        cursorBatchTransfer = sfaDB.getDb().rawQuery(getBatchTransferQuery, new String[]{cmpCode, distrCode});
        if (cursorBatchTransfer != null && cursorBatchTransfer.getCount() > 0) {
            if (cursorBatchTransfer.moveToFirst()) {
                do {
                    batchTransferData = new OrderBookingVO();
                    batchTransferData.setCmpCodeOrderBookingVO(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("cmpCode")));
                    // Only distrCode is trimmed, and a NULL distrCode throws here.
                    batchTransferData.setDistrCodeOrderBookingVO(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("distrCode")).trim());
                    batchTransferData.setGoDownCode(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("godownCode")));
                    batchTransferData.setBatchTransferNo(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("batchTransferNo")));
                    batchTransferData.setOrderDate(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("transferDt")));
                    batchTransferData.setStockType(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("stockType")));
                    batchTransferData.setProdCode(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("prodCode")));
                    batchTransferData.setFromProdBatchCode(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("fromBatchCode")));
                    batchTransferData.setToProdBatchCode(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("toBatchCode")));
                    batchTransferData.setTotInvoiceQty(cursorBatchTransfer.getInt(cursorBatchTransfer.getColumnIndex("transferQty")));
                    batchTransferData.setInputStr(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("inputStr")));
                    batchTransferData.setReasonCode(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("ReasonCode")));
                    batchTransferData.setReasonName(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("ReasonName")));
                    batchTransferData.setDocRefNo(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("docRefNo")));
                    batchTransferData.setRemarks(cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("remarks")));
                    batchTransferDataList.add(batchTransferData);
                } while (cursorBatchTransfer.moveToNext());
            }
        }
        if (cursorBatchTransfer != null) {
            cursorBatchTransfer.close();
        }
        return batchTransferDataList;
    }

    /**
     * Returns the first transfer number for the given godown and flags.
     */
    public String getBatchTransferNo(SFADatabase sfaDB, String cmpCode, String distrCode, String godownCode, String completeFlag, String uploadFlag) {

        // The writable connection is opened before the query runs.
        sfaDB.openWritableDb();

        // An empty string means no matching transfer, and callers get "" rather than null.
        String batchTransferNo = "";
        // There is no ORDER BY, so with several matching rows the number returned comes from
        // whichever row SQLite yields first.
        String getBatchTransferQuery = "SELECT batchTransferNo FROM t_batchtransferdetails WHERE cmpCode=? and distrCode " +
                "=? and godownCode=? and completeFlag=? and uploadFlag=?";
        Cursor cursorBatchTransfer = sfaDB.getDb().rawQuery(getBatchTransferQuery, new String[]{cmpCode, distrCode,
                godownCode, completeFlag, uploadFlag});
        if (cursorBatchTransfer != null && cursorBatchTransfer.getCount() > 0) {
            if (cursorBatchTransfer.moveToFirst()) {
                batchTransferNo = cursorBatchTransfer.getString(cursorBatchTransfer.getColumnIndex("batchTransferNo"));
                cursorBatchTransfer.close();
                return batchTransferNo;
            }
        }
        if (cursorBatchTransfer != null) {
            cursorBatchTransfer.close();
        }
        sfaDB.closeDb();
        return batchTransferNo;
    }
}
