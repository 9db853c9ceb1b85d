package com.lantalio.smdms.db;

import android.database.Cursor;

import com.lantalio.smdms.db.query.OrderBookingSchemeHelper;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds the product and batch list offered during order booking from the local SFA database.
 */
public class OrderBookingHelper extends OrderBookingSchemeHelper implements DataInstance {

    /**
     * Load the product details with product level details
     */
    public List<OrderBookingVO> getAppProducts(SFADatabase database, String cmpcode, String distrcode, String customerCode, String orderType) {
        // Stays empty, never null, when no batch qualifies or the query returns nothing.
        List<OrderBookingVO> resultVO = new ArrayList<OrderBookingVO>();
        // The UOM conversion factors are loaded once, before the product query, and looked up per
        // row by product code. This avoids a query per product.
        final HashMap<String, HashMap<String, Integer>> productUOMHashMap = getAllProductUomMasterHashMap(database, "m_product_uom_master");
        String rawQuery;
        // The value of this setting decides which of the two query texts is used.
        String expireFlag = database.getConfigDataBasedOnName("BillingWithExpiryBatch");

        // A "Y" in BillingWithExpiryBatch drops the expiry filter, so batches past their expiry
        // date are listed. Any other value, including a missing setting, takes the else branch.
        // That branch keeps only batches whose expiryDate is at or after the start of today.
        if ("Y".equalsIgnoreCase(expireFlag)) {
            // The first half of the UNION ALL lists non-exclusive products (flag 'N') to every
            // customer. The second half lists exclusive products (flag 'Y') only when they belong
            // to an SKU line mapped to this customer whose effective range covers today. A flag
            // other than exactly 'N' or 'Y' puts the product in neither half. The today bounds are
            // computed from the clock each time the string is built.
            rawQuery = "SELECT  tProductMasterAppProds.cmpcode, \n" +
                    "       tProductMasterAppProds.prodcode, \n" +
                    "       tProdsBatchMasterAppProds.prodbatchcode, \n" +
                    "       tProductMasterAppProds.prodname, \n" +
                    "       tProductMasterAppProds.producthierpathname, \n" +
                    "       tProductMasterAppProds.prodhierlastvalcode, \n" +
                    "       tProductMasterAppProds.producthierpathcode, \n" +
                    "       tProductMasterAppProds.prodWgtType, \n" +
                    "       tProductMasterAppProds.prodNetWgt, \n" +
                    "       tProductMasterAppProds.prodGrossWgt, \n" +
                    "       um.uomcode  AS baseUom, \n" +
                    "       tProdsBatchMasterAppProds.sellprice, \n" +
                    "       tProdsBatchMasterAppProds.purchaseprice, \n" +
                    "       tProdsBatchMasterAppProds.mrp, \n" +
                    "       tProdsBatchMasterAppProds.sellRateWithTax, \n" +
                    "       tProdsBatchMasterAppProds.expiryDate, \n" +
                    "       tProdsBatchMasterAppProds.sequenceNo, \n" +
                    "       tStockOnHandAppProds.availqty AS loadstock, \n" +
                    "       tStockOnHandAppProds.resvsaleableqty, \n" +
                    "       tStockOnHandAppProds.saleableqty, \n" +
                    "       tCpAppProds.cpRefCode \n" +
                    "FROM   m_product_master tProductMasterAppProds \n" +
                    "INNER JOIN m_product_batch_master tProdsBatchMasterAppProds \n" +
                    "               ON tProdsBatchMasterAppProds.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                  AND tProdsBatchMasterAppProds.prodcode = tProductMasterAppProds.prodcode \n" +
                    getLiquidationBatchWhereClauseBasedOnOrderType(database, "tProdsBatchMasterAppProds", orderType) +
                    "INNER JOIN m_product_uom_master um \n" +
                    "               ON um.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                  AND um.prodcode = tProductMasterAppProds.prodcode \n" +
                    "                  AND um.baseuom = 'Y' \n" +
                    "                  AND um.defaultuom = 'Y' \n" +
                    "INNER JOIN m_stockonhand tStockOnHandAppProds \n" +
                    "               ON tStockOnHandAppProds.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                  AND tStockOnHandAppProds.prodcode = tProductMasterAppProds.prodcode \n" +
                    "                  AND tStockOnHandAppProds.ProdBatchCode = tProdsBatchMasterAppProds.ProdBatchCode \n" +
                    "                  AND tStockOnHandAppProds.availQty > 0 \n" +
                    "       Left JOIN m_customerproductmapping cpm \n" +
                    "               ON cpm.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                  AND cpm.prodcode = tProductMasterAppProds.prodcode \n" +
                    "\t\t  AND cpm.customercode = ? \n" +
                    "\t\t  AND cpm.prodType = 'Billing' \n" +
                    "\t\t  AND cpm.allowEdit='Y'\n" +
                    "LEFT JOIN (SELECT distinct tTemp1AppProds.CmpCode,\n" +
                    "                           tTemp1AppProds.DistrCode,\n" +
                    "                           tTemp1AppProds.cpRefCode,\n" +
                    "                           tTemp1AppProds.CustomerCode,\n" +
                    "                           tTemp1AppProds.ProdCode\n" +
                    "                    FROM (SELECT CmpCode, DistrCode, CustomerCode, ProdCode, MAX(FromDate) AS FromDate\n" +
                    "                          FROM m_contractpricing_new\n" +
                    "                          WHERE CmpCode = ?\n" +
                    "                            AND DistrCode = ?\n" +
                    "                            AND CustomerCode = ?\n" +
                    "                          GROUP BY cmpCode, distrCode, customerCode, prodCode) tmp\n" +
                    "                             INNER JOIN m_contractpricing_new tTemp1AppProds\n" +
                    "                                        ON tmp.CmpCode = tTemp1AppProds.CmpCode\n" +
                    "                                            AND tmp.DistrCode = tTemp1AppProds.DistrCode\n" +
                    "                                            AND tmp.CustomerCode = tTemp1AppProds.CustomerCode\n" +
                    "                                            AND tmp.ProdCode = tTemp1AppProds.ProdCode\n" +
                    "                                            AND tmp.FromDate = tTemp1AppProds.FromDate) tCpAppProds\n" +
                    "                   ON tCpAppProds.cmpCode = tProductMasterAppProds.cmpcode\n" +
                    "                       AND tCpAppProds.prodCode = tProductMasterAppProds.prodcode\n" +
                    "WHERE  tProductMasterAppProds.cmpcode = ? \n" +
                    "       AND tProdsBatchMasterAppProds.distrcode = ? \n" +
                    "       AND cpm.prodcode IS NULL COLLATE nocase \n" +
                    "AND tProductMasterAppProds.isExclusiveProductFlag = 'N' UNION ALL\n" +
                    "SELECT  tProductMasterAppProds.cmpcode, \n" +
                    "       tProductMasterAppProds.prodcode, \n" +
                    "       tProdsBatchMasterAppProds.prodbatchcode, \n" +
                    "       tProductMasterAppProds.prodname, \n" +
                    "       tProductMasterAppProds.producthierpathname, \n" +
                    "       tProductMasterAppProds.prodhierlastvalcode, \n" +
                    "       tProductMasterAppProds.producthierpathcode, \n" +
                    "       tProductMasterAppProds.prodWgtType, \n" +
                    "       tProductMasterAppProds.prodNetWgt, \n" +
                    "       tProductMasterAppProds.prodGrossWgt, \n" +
                    "       um.uomcode  AS baseUom, \n" +
                    "       tProdsBatchMasterAppProds.sellprice, \n" +
                    "       tProdsBatchMasterAppProds.purchaseprice, \n" +
                    "       tProdsBatchMasterAppProds.mrp, \n" +
                    "       tProdsBatchMasterAppProds.sellRateWithTax, \n" +
                    "       tProdsBatchMasterAppProds.expiryDate, \n" +
                    "       tProdsBatchMasterAppProds.sequenceNo, \n" +
                    "       tStockOnHandAppProds.availqty AS loadstock, \n" +
                    "       tStockOnHandAppProds.resvsaleableqty, \n" +
                    "       tStockOnHandAppProds.saleableqty, \n" +
                    "       tCpAppProds.cpRefCode \n" +
                    "FROM   m_product_master tProductMasterAppProds \n" +
                    "INNER JOIN m_product_batch_master tProdsBatchMasterAppProds \n" +
                    "               ON tProdsBatchMasterAppProds.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                  AND tProdsBatchMasterAppProds.prodcode = tProductMasterAppProds.prodcode \n" +
                    getLiquidationBatchWhereClauseBasedOnOrderType(database, "tProdsBatchMasterAppProds", orderType) +
                    "INNER JOIN m_product_uom_master um \n" +
                    "               ON um.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                  AND um.prodcode = tProductMasterAppProds.prodcode \n" +
                    "                  AND um.baseuom = 'Y' \n" +
                    "                  AND um.defaultuom = 'Y' \n" +
                    "INNER JOIN m_stockonhand tStockOnHandAppProds \n" +
                    "               ON tStockOnHandAppProds.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                  AND tStockOnHandAppProds.prodcode = tProductMasterAppProds.prodcode \n" +
                    "                  AND tStockOnHandAppProds.ProdBatchCode = tProdsBatchMasterAppProds.ProdBatchCode \n" +
                    "                  AND tStockOnHandAppProds.availQty > 0 \n" +
                    "       Left JOIN m_customerproductmapping cpm \n" +
                    "               ON cpm.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                  AND cpm.prodcode = tProductMasterAppProds.prodcode \n" +
                    "\t\t  AND cpm.customercode = ? \n" +
                    "\t\t  AND cpm.prodType = 'Billing' \n" +
                    "\t\t  AND cpm.allowEdit='Y'\n" +
                    "INNER JOIN m_RetailerSkuLineMaster rskumaster\n" +
                    "\t\t  on tProductMasterAppProds.cmpCode = rskumaster.cmpCode\n" +
                    "\t\t  AND tProductMasterAppProds.prodCode = rskumaster.productCode\n" +
                    "INNER JOIN m_RetailerSkuLineMasterMapping rskumastermapping\t\t\n" +
                    "\t\t  on \n" +
                    "\t\t  rskumaster.skuMasterName = rskumastermapping.skuMasterName\n" +
                    "\t\t  AND\n" +
                    "\t\t  rskumastermapping.customerCode= ? \n" +
                    "\t\t  AND rskumastermapping.effectiveToDate >= " + DateUtil.convertStringDateToTimestamp(DateUtil.getCurrentDateYYYYMMDD(), "yyyy-MM-dd") + "\n" +
                    "\t\t  AND rskumastermapping.effectiveFromDate <= " + DateUtil.convertStringDateToTimestamp(DateUtil.getCurrentDateYYYYMMDD(), "yyyy-MM-dd") + "\n" +
                    "LEFT JOIN (SELECT distinct tTemp1AppProds.CmpCode,\n" +
                    "                           tTemp1AppProds.DistrCode,\n" +
                    "                           tTemp1AppProds.cpRefCode,\n" +
                    "                           tTemp1AppProds.CustomerCode,\n" +
                    "                           tTemp1AppProds.ProdCode\n" +
                    "                    FROM (SELECT CmpCode, DistrCode, CustomerCode, ProdCode, MAX(FromDate) AS FromDate\n" +
                    "                          FROM m_contractpricing_new\n" +
                    "                          WHERE CmpCode = ? \n" +
                    "                            AND DistrCode = ? \n" +
                    "                            AND CustomerCode = ? \n" +
                    "                          GROUP BY cmpCode, distrCode, customerCode, prodCode) tmp\n" +
                    "                             INNER JOIN m_contractpricing_new tTemp1AppProds\n" +
                    "                                        ON tmp.CmpCode = tTemp1AppProds.CmpCode\n" +
                    "                                            AND tmp.DistrCode = tTemp1AppProds.DistrCode\n" +
                    "                                            AND tmp.CustomerCode = tTemp1AppProds.CustomerCode\n" +
                    "                                            AND tmp.ProdCode = tTemp1AppProds.ProdCode\n" +
                    "                                            AND tmp.FromDate = tTemp1AppProds.FromDate) tCpAppProds\n" +
                    "                   ON tCpAppProds.cmpCode = tProductMasterAppProds.cmpcode\n" +
                    "                       AND tCpAppProds.prodCode = tProductMasterAppProds.prodcode\n" +
                    "\t\t\t\t\t   \n" +
                    "WHERE  tProductMasterAppProds.cmpcode = ? \n" +
                    "       AND tProdsBatchMasterAppProds.distrcode = ? \n" +
                    "       AND cpm.prodcode IS NULL COLLATE nocase AND tProductMasterAppProds.isExclusiveProductFlag = 'Y' GROUP BY tProductMasterAppProds.cmpCode,tProductMasterAppProds.prodCode,tProdsBatchMasterAppProds.prodBatchCode";



        } else {
            // The expiry cutoff is strftime('%s', 'now', 'localtime', 'start of day', 'utc'). It
            // is the epoch seconds of local midnight today, so a batch stored as expiring earlier
            // today still qualifies. The "0 +" forces the text result of strftime to compare as a
            // number against expiryDate.
            rawQuery = "SELECT  tProductMasterAppProds.cmpcode, \n" +
                    "       tProductMasterAppProds.prodcode, \n" +
                    "       tProdsBatchMasterAppProds.prodbatchcode, \n" +
                    "       tProductMasterAppProds.prodname, \n" +
                    "       tProductMasterAppProds.producthierpathname, \n" +
                    "       tProductMasterAppProds.prodhierlastvalcode, \n" +
                    "       tProductMasterAppProds.producthierpathcode, \n" +
                    "       tProductMasterAppProds.prodWgtType, \n" +
                    "       tProductMasterAppProds.prodNetWgt, \n" +
                    "       tProductMasterAppProds.prodGrossWgt, \n" +
                    "       um.uomcode  AS baseUom, \n" +
                    "       tProdsBatchMasterAppProds.sellprice, \n" +
                    "       tProdsBatchMasterAppProds.purchaseprice, \n" +
                    "       tProdsBatchMasterAppProds.mrp, \n" +
                    "       tProdsBatchMasterAppProds.sellRateWithTax, \n" +
                    "       tProdsBatchMasterAppProds.expiryDate, \n" +
                    "       tProdsBatchMasterAppProds.sequenceNo, \n" +
                    "       tStockOnHandAppProds.availqty AS loadstock, \n" +
                    "       tStockOnHandAppProds.resvsaleableqty, \n" +
                    "       tStockOnHandAppProds.saleableqty, \n" +
                    "       tCpAppProds.cpRefCode \n" +
                    "FROM   m_product_master tProductMasterAppProds \n" +
                    "INNER JOIN m_product_batch_master tProdsBatchMasterAppProds \n" +
                    "               ON tProdsBatchMasterAppProds.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                  AND tProdsBatchMasterAppProds.prodcode = tProductMasterAppProds.prodcode \n" +
                    getLiquidationBatchWhereClauseBasedOnOrderType(database, "tProdsBatchMasterAppProds", orderType) +
                    "INNER JOIN m_product_uom_master um \n" +
                    "               ON um.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                  AND um.prodcode = tProductMasterAppProds.prodcode \n" +
                    "                  AND um.baseuom = 'Y' \n" +
                    "                  AND um.defaultuom = 'Y' \n" +
                    "INNER JOIN m_stockonhand tStockOnHandAppProds \n" +
                    "               ON tStockOnHandAppProds.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                  AND tStockOnHandAppProds.prodcode = tProductMasterAppProds.prodcode \n" +
                    "                  AND tStockOnHandAppProds.ProdBatchCode = tProdsBatchMasterAppProds.ProdBatchCode \n" +
                    "                  AND tStockOnHandAppProds.availQty > 0 \n" +
                    "       Left JOIN m_customerproductmapping cpm \n" +
                    "               ON cpm.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                  AND cpm.prodcode = tProductMasterAppProds.prodcode \n" +
                    "\t\t  AND cpm.customercode = ? \n" +
                    "\t\t  AND cpm.prodType = 'Billing' \n" +
                    "\t\t  AND cpm.allowEdit='Y'\n" +
                    "LEFT JOIN (SELECT distinct tTemp1AppProds.CmpCode,\n" +
                    "                           tTemp1AppProds.DistrCode,\n" +
                    "                           tTemp1AppProds.cpRefCode,\n" +
                    "                           tTemp1AppProds.CustomerCode,\n" +
                    "                           tTemp1AppProds.ProdCode\n" +
                    "                    FROM (SELECT CmpCode, DistrCode, CustomerCode, ProdCode, MAX(FromDate) AS FromDate\n" +
                    "                          FROM m_contractpricing_new\n" +
                    "                          WHERE CmpCode = ?\n" +
                    "                            AND DistrCode = ?\n" +
                    "                            AND CustomerCode = ?\n" +
                    "                          GROUP BY cmpCode, distrCode, customerCode, prodCode) tmp\n" +
                    "                             INNER JOIN m_contractpricing_new tTemp1AppProds\n" +
                    "                                        ON tmp.CmpCode = tTemp1AppProds.CmpCode\n" +
                    "                                            AND tmp.DistrCode = tTemp1AppProds.DistrCode\n" +
                    "                                            AND tmp.CustomerCode = tTemp1AppProds.CustomerCode\n" +
                    "                                            AND tmp.ProdCode = tTemp1AppProds.ProdCode\n" +
                    "                                            AND tmp.FromDate = tTemp1AppProds.FromDate) tCpAppProds\n" +
                    "                   ON tCpAppProds.cmpCode = tProductMasterAppProds.cmpcode\n" +
                    "                       AND tCpAppProds.prodCode = tProductMasterAppProds.prodcode\n" +
                    "WHERE  tProductMasterAppProds.cmpcode = ? \n" +
                    "       AND tProdsBatchMasterAppProds.distrcode = ? \n" +
                    "       AND cpm.prodcode IS NULL COLLATE nocase AND tProductMasterAppProds.isExclusiveProductFlag = 'N' AND tProdsBatchMasterAppProds.expiryDate >= 0 + strftime('%s', 'now', 'localtime', 'start of day', 'utc')\n" +
                    "UNION ALL \n" +
                    "                    SELECT  tProductMasterAppProds.cmpcode, \n" +
                    "                           tProductMasterAppProds.prodcode, \n" +
                    "                           tProdsBatchMasterAppProds.prodbatchcode, \n" +
                    "                           tProductMasterAppProds.prodname, \n" +
                    "                           tProductMasterAppProds.producthierpathname, \n" +
                    "                           tProductMasterAppProds.prodhierlastvalcode, \n" +
                    "                           tProductMasterAppProds.producthierpathcode, \n" +
                    "                           tProductMasterAppProds.prodWgtType, \n" +
                    "                           tProductMasterAppProds.prodNetWgt, \n" +
                    "                           tProductMasterAppProds.prodGrossWgt, \n" +
                    "                           um.uomcode  AS baseUom, \n" +
                    "                           tProdsBatchMasterAppProds.sellprice, \n" +
                    "                           tProdsBatchMasterAppProds.purchaseprice, \n" +
                    "                           tProdsBatchMasterAppProds.mrp, \n" +
                    "                           tProdsBatchMasterAppProds.sellRateWithTax, \n" +
                    "                           tProdsBatchMasterAppProds.expiryDate, \n" +
                    "                           tProdsBatchMasterAppProds.sequenceNo, \n" +
                    "                           tStockOnHandAppProds.availqty AS loadstock, \n" +
                    "                           tStockOnHandAppProds.resvsaleableqty, \n" +
                    "                           tStockOnHandAppProds.saleableqty, \n" +
                    "                           tCpAppProds.cpRefCode \n" +
                    "                    FROM   m_product_master tProductMasterAppProds \n" +
                    "                    INNER JOIN m_product_batch_master tProdsBatchMasterAppProds \n" +
                    "                                   ON tProdsBatchMasterAppProds.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                                      AND tProdsBatchMasterAppProds.prodcode = tProductMasterAppProds.prodcode \n" +
                    getLiquidationBatchWhereClauseBasedOnOrderType(database, "tProdsBatchMasterAppProds", orderType) +
                    "                    INNER JOIN m_product_uom_master um \n" +
                    "                                   ON um.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                                      AND um.prodcode = tProductMasterAppProds.prodcode \n" +
                    "                                      AND um.baseuom = 'Y' \n" +
                    "                                      AND um.defaultuom = 'Y' \n" +
                    "                    INNER JOIN m_stockonhand tStockOnHandAppProds \n" +
                    "                                   ON tStockOnHandAppProds.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                                      AND tStockOnHandAppProds.prodcode = tProductMasterAppProds.prodcode \n" +
                    "                                      AND tStockOnHandAppProds.ProdBatchCode = tProdsBatchMasterAppProds.ProdBatchCode \n" +
                    "                                      AND tStockOnHandAppProds.availQty > 0 \n" +
                    "                           Left JOIN m_customerproductmapping cpm \n" +
                    "                                   ON cpm.cmpcode = tProductMasterAppProds.cmpcode \n" +
                    "                                      AND cpm.prodcode = tProductMasterAppProds.prodcode \n" +
                    "                      AND cpm.customercode = ? \n" +
                    "                      AND cpm.prodType = 'Billing' \n" +
                    "                      AND cpm.allowEdit='Y'\n" +
                    "                    INNER JOIN m_RetailerSkuLineMaster rskumaster\n" +
                    "                      on tProductMasterAppProds.cmpCode = rskumaster.cmpCode\n" +
                    "                      AND tProductMasterAppProds.prodCode = rskumaster.productCode\n" +
                    "                    INNER JOIN m_RetailerSkuLineMasterMapping rskumastermapping\n" +
                    "                      on \n" +
                    "                      rskumaster.skuMasterName = rskumastermapping.skuMasterName\n" +
                    "                      AND\n" +
                    "                      rskumastermapping.customerCode= ? \n" +
                    "                      AND rskumastermapping.effectiveToDate >= " + DateUtil.convertStringDateToTimestamp(DateUtil.getCurrentDateYYYYMMDD(), "yyyy-MM-dd") + "\n" +
                    "                      AND rskumastermapping.effectiveFromDate <= " + DateUtil.convertStringDateToTimestamp(DateUtil.getCurrentDateYYYYMMDD(), "yyyy-MM-dd") + "\n" +
                    "                    LEFT JOIN (SELECT distinct tTemp1AppProds.CmpCode,\n" +
                    "                                               tTemp1AppProds.DistrCode,\n" +
                    "                                               tTemp1AppProds.cpRefCode,\n" +
                    "                                               tTemp1AppProds.CustomerCode,\n" +
                    "                                               tTemp1AppProds.ProdCode\n" +
                    "                                        FROM (SELECT CmpCode, DistrCode, CustomerCode, ProdCode, MAX(FromDate) AS FromDate\n" +
                    "                                              FROM m_contractpricing_new\n" +
                    "                                              WHERE CmpCode = ? \n" +
                    "                                                AND DistrCode = ? \n" +
                    "                                                AND CustomerCode = ? \n" +
                    "                                              GROUP BY cmpCode, distrCode, customerCode, prodCode) tmp\n" +
                    "                                                 INNER JOIN m_contractpricing_new tTemp1AppProds\n" +
                    "                                                            ON tmp.CmpCode = tTemp1AppProds.CmpCode\n" +
                    "                                                                AND tmp.DistrCode = tTemp1AppProds.DistrCode\n" +
                    "                                                                AND tmp.CustomerCode = tTemp1AppProds.CustomerCode\n" +
                    "                                                                AND tmp.ProdCode = tTemp1AppProds.ProdCode\n" +
                    "                                                                AND tmp.FromDate = tTemp1AppProds.FromDate) tCpAppProds\n" +
                    "                                       ON tCpAppProds.cmpCode = tProductMasterAppProds.cmpcode\n" +
                    "                                           AND tCpAppProds.prodCode = tProductMasterAppProds.prodcode\n" +
                    "                    WHERE  tProductMasterAppProds.cmpcode = ? \n" +
                    "                           AND tProdsBatchMasterAppProds.distrcode = ? \n" +
                    "                           AND cpm.prodcode IS NULL COLLATE nocase AND tProductMasterAppProds.isExclusiveProductFlag = 'Y' AND tProdsBatchMasterAppProds.expiryDate >= 0 + strftime('%s', 'now', 'localtime', 'start of day', 'utc') GROUP BY tProductMasterAppProds.cmpCode,tProductMasterAppProds.prodCode,tProdsBatchMasterAppProds.prodBatchType";

        }
        // The thirteen arguments bind to the "?" markers strictly by position, and both query
        // variants place their markers in the same order. The first half of the UNION ALL takes
        // six: the mapping customer, then contract pricing company, distributor and customer, then
        // the WHERE company and distributor. The second half takes seven, with the extra customer
        // for the SKU line mapping placed right after the mapping customer. If you add, remove or
        // reorder a marker in either string, or if the liquidation clause ever contributes a
        // marker, every later value shifts onto the wrong column without any error.
        Cursor cursor = database.
                getDb().
                rawQuery(rawQuery, new String[]{customerCode, cmpcode, distrcode, customerCode, cmpcode, distrcode, customerCode, customerCode, cmpcode, distrcode, customerCode, cmpcode, distrcode});
        // getCount is checked before moveToFirst so that an empty result skips the do-while.
        // Without it, the loop body would read from a cursor with no current row.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                OrderBookingVO opv = new OrderBookingVO();
                // Column lookup on an Android cursor ignores case, so "cmpCode" matches the
                // selected "cmpcode". A name that matches no selected column still returns -1, and
                // reading index -1 throws.
                opv.setCmpCodeOrderBookingVO(cursor.getString(cursor.
                        getColumnIndex("cmpCode")));
                // Distributor and retailer come from the arguments, not from the row. This is
                // because the query already restricts every row to this distributor and customer.
                opv.setDistrCodeOrderBookingVO(distrcode);
                opv.setRetailerCode(customerCode);
                opv.setProdBatchCode(cursor.getString(cursor.
                        getColumnIndex("ProdBatchCode")));
                opv.setProdCode(cursor.getString(cursor.
                        getColumnIndex("prodCode")));
                opv.setProdName(cursor.getString(cursor.
                        getColumnIndex("prodName")));
                // new BigDecimal throws if the column is null or not numeric. A single bad
                // sellprice, mrp or sellRateWithTax ends the whole load with an exception, so no
                // partial list is returned.
                opv.setSellPrice(new BigDecimal(cursor.getString(cursor.
                        getColumnIndex("SellPrice"))));
                opv.setMrp(new BigDecimal(cursor.getString(cursor.
                        getColumnIndex("MRP"))));
                // Double.parseDouble throws on a null or non-numeric purchasePrice before
                // checkDoubleNull is reached. A null value in this column therefore aborts the
                // load rather than defaulting.
                opv.setPurchasePrice(Globals.checkDoubleNull(Double.parseDouble(cursor.getString(cursor.
                        getColumnIndex("purchasePrice")))));
                opv.setProductHierPathName(cursor.getString(cursor.
                        getColumnIndex("productHierPathName")));
                opv.setProductHierPath(cursor.getString(cursor.
                        getColumnIndex("productHierPathCode")));
                opv.setProdHierValName(cursor.getString(cursor.
                        getColumnIndex("prodHierLastValCode")));
                opv.setBaseUOM(cursor.getString(cursor.
                        getColumnIndex("baseUom")));
                opv.setWeightType(cursor.getString(cursor.
                        getColumnIndex("prodWgtType")));
                opv.setNetWeight(cursor.getDouble(cursor.
                        getColumnIndex("prodNetWgt")));
                opv.setGrossWeight(cursor.getDouble(cursor.
                        getColumnIndex("prodGrossWgt")));
                // getInt truncates a fractional stock to an integer. For example, availQty 0.5
                // passes the "availQty > 0" join condition but reads here as 0. Such a row is
                // therefore clamped and then left out of the result by the check below.
                Integer loadStock = cursor.getInt(cursor.
                        getColumnIndex("loadstock"));
                if (loadStock <= 0) {
                    loadStock = 0;
                }
                // Stock on hand, available quantity and stock check quantity all start from the
                // same clamped load stock.
                opv.setStockInHand(loadStock);
                opv.setAvailQty(loadStock);
                opv.setStockCheckQty(loadStock.intValue());
                // The UOM map is keyed by product code alone. A product that has no entry gets a
                // null conversion factor here, not an empty map.
                opv.setConversionFactor(productUOMHashMap.get(opv.getProdCode()));
                opv.setSellRateWithTax(new BigDecimal(cursor.
                        getString(cursor.getColumnIndex("sellRateWithTax"))));
                // A missing contract price reference becomes whatever checkNull returns for null
                // instead of staying null.
                opv.setCpRefCode(Globals.checkNull(cursor.getString(cursor.
                        getColumnIndex("cpRefCode"))));
                // The contract-adjusted price starts equal to the batch sell price. It is read
                // from the same column as setSellPrice.
                opv.setCpActualSellPrice(new BigDecimal(cursor.getString(cursor.
                        getColumnIndex("SellPrice"))));
                opv.setSequenceNo(cursor.getString(cursor.
                        getColumnIndex("sequenceNo")));
                opv.setExpiryDate(cursor.getString(cursor.
                        getColumnIndex("expiryDate")));
                // Only batches with whole positive stock are returned, even though the row has
                // already been fully built. Because of this, the result list can be shorter than
                // cursor.getCount().
                if (loadStock > 0) {
                    resultVO.add(opv);
                }
            } while (cursor.moveToNext());
        }
        // The cursor is closed on the normal path. An exception thrown while reading a row skips
        // this close.
        if (cursor != null) {
            cursor.close();
        }
        // There is one entry per qualifying batch, in the order the database returned the rows. No
        // sort is applied.
        return resultVO;
    }

}
