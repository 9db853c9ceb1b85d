package com.lantalio.smdms.db;

import android.database.Cursor;

import com.lantalio.smdms.db.query.OrderBookingSchemeHelper;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.support.Globals;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds the product list for distributor purchase order booking from SQLite, merging master data
 * with any unconfirmed, not yet uploaded booking lines.
 */
public class OrderBookingHelper extends OrderBookingSchemeHelper implements DataInstance {

    /**
     * Returns one entry per row of the chosen query, so an active product can appear more than
     * once when its joins match several rows. Returns an empty list when nothing matches.
     * usePurchaseUom must not be null, because it is compared with equalsIgnoreCase before any
     * null check.
     */
    public List<OrderBookingVO> getAllDistPurchaseProducts(SFADatabase sfaDatabase, String cmpCode, String usePurchaseUom){
        List<OrderBookingVO> OrderBookingVOItems = new ArrayList<>();
        // Conversion factors are loaded before the query and looked up per row by product code at
        // the end of the loop.
        HashMap<String, HashMap<String, Integer>> productUomHashMap = getAllProductUomMasterHashMap(sfaDatabase, "m_product_uom_master");
        Cursor dataCursor = null;
        try {
            // Expiry-batch mode takes the latest batch regardless of expiry; otherwise expired batches are left out.
            // usePurchaseUom picks the purchase UOM instead of the default UOM.
            if ("Y".equalsIgnoreCase(sfaDatabase.getConfigDataBasedOnName("POWithExpiryBatch"))){
                // Any casing of "Y" selects the purchase UOM. Any other non-null value falls back
                // to the default UOM.
                if(usePurchaseUom.equalsIgnoreCase("Y"))
                {
                    // All four queries return the same columns in the same order, and the loop
                    // below reads them by name. A change to one SELECT list must be made in all
                    // four. The INNER JOIN on the UOM master drops products that have no UOM row
                    // with the flag, and adds a row for each extra flagged UOM row. The batch
                    // subquery is a LEFT JOIN, so a product without a latest batch still appears,
                    // with null batch, prices and expiry. The booking and stock-on-hand joins key
                    // on that batch, so they come back null as well.
                    dataCursor = sfaDatabase.getDb().rawQuery(
                            "SELECT p.prodcode,\n" +
                                    "       tPbmSelectAllDistrPurExpiredProds.prodbatchcode,\n" +
                                    "       p.prodname,\n" +
                                    "       p.prodshortname,\n" +
                                    "       p.producthierpathname,\n" +
                                    "       p.prodhierlastvalcode,\n" +
                                    "       p.productHierPathCode,\n" +
                                    "       p.lobDivisionCode,\n" +
                                    "       p.lobSubDivisionCode,\n" +
                                    "       tPbmSelectAllDistrPurExpiredProds.SellPrice,\n" +
                                    "       tPbmSelectAllDistrPurExpiredProds.purchasePrice,\n" +
                                    "       tPbmSelectAllDistrPurExpiredProds.MRP,\n" +
                                    "       tPbmSelectAllDistrPurExpiredProds.expiryDate,\n" +
                                    "       p.prodnetwgt,\n" +
                                    "       p.prodwgttype,\n" +
                                    "       ob.orderqty,\n" +
                                    "       ob.uomid,\n" +
                                    "       ob.orderstatus,\n" +
                                    "       ob.remarks,\n" +
                                    "       ob.ordervalue,\n" +
                                    "       bst.stock,\n" +
                                    "       st.availQty,\n" +
                                    "       p.prodStatus,\n" +
                                    "       CASE\n" +
                                    "           WHEN ob.uomid IS NOT NULL\n" +
                                    "               AND ob.uomid IN ('GM', 'KG', 'ML', 'LT') THEN um.uomCode\n" +
                                    "           WHEN ob.uomid IS NOT NULL THEN ob.uomid\n" +
                                    "           ELSE um.uomCode\n" +
                                    "           END    AS uomCode,\n" +
                                    "       um.uomcode as greaterUomId\n" +
                                    "FROM m_product_master p\n" +
                                    "         INNER JOIN m_product_uom_master um\n" +
                                    "                    ON um.CmpCode = p.CmpCode\n" +
                                    "                        AND um.ProdCode = p.ProdCode\n" +
                                    "                        AND UPPER(um.purchaseUOM) = 'Y'\n" +
                                    "         LEFT JOIN (SELECT tPbmSelectAllDistrPurExpiredProds1.CmpCode,\n" +
                                    "                           tPbmSelectAllDistrPurExpiredProds1.ProdCode,\n" +
                                    "                           tPbmSelectAllDistrPurExpiredProds1.ProdBatchCode,\n" +
                                    "                           tPbmSelectAllDistrPurExpiredProds1.SellPrice,\n" +
                                    "                           tPbmSelectAllDistrPurExpiredProds1.purchasePrice,\n" +
                                    "                           tPbmSelectAllDistrPurExpiredProds1.MRP,\n" +
                                    "                           tPbmSelectAllDistrPurExpiredProds1.expiryDate\n" +
                                    "                    FROM m_product_batch_master tPbmSelectAllDistrPurExpiredProds1\n" +
                                    "                    WHERE UPPER(tPbmSelectAllDistrPurExpiredProds1.LatestBatch) = 'Y'\n" +
                                    "                    GROUP BY tPbmSelectAllDistrPurExpiredProds1.CmpCode,\n" +
                                    "                             tPbmSelectAllDistrPurExpiredProds1.ProdCode) tPbmSelectAllDistrPurExpiredProds\n" +
                                    "                   ON tPbmSelectAllDistrPurExpiredProds.CmpCode = p.CmpCode\n" +
                                    "                       AND tPbmSelectAllDistrPurExpiredProds.ProdCode = p.ProdCode\n" +
                                    "         LEFT JOIN t_purchaseorderbooking ob\n" +
                                    "                   ON ob.CmpCode = tPbmSelectAllDistrPurExpiredProds.CmpCode\n" +
                                    "                       AND ob.ProdCode = tPbmSelectAllDistrPurExpiredProds.ProdCode\n" +
                                    "                       AND ob.BatchCode = tPbmSelectAllDistrPurExpiredProds.ProdBatchCode\n" +
                                    "                       AND ob.confirm_status = 'N'\n" +
                                    "                       AND ob.upload = 'N'\n" +
                                    "         LEFT JOIN m_branch_stock bst\n" +
                                    "                   ON bst.CmpCode = p.CmpCode\n" +
                                    "                       AND bst.ProdCode = p.ProdCode\n" +
                                    "         LEFT JOIN m_stockonhand st\n" +
                                    "                   ON st.CmpCode = tPbmSelectAllDistrPurExpiredProds.CmpCode\n" +
                                    "                       AND st.ProdCode = tPbmSelectAllDistrPurExpiredProds.ProdCode\n" +
                                    "                       AND st.ProdBatchCode = tPbmSelectAllDistrPurExpiredProds.ProdBatchCode\n" +
                                    "WHERE p.cmpcode = ? \n" +
                                    "  AND UPPER(p.ProdType) != 'G'\n" +
                                    "  AND UPPER(p.prodStatus) = 'Y';",
                            new String[]{cmpCode});
                }
                else
                {
                    // Same as the purchase UOM query above, except the UOM row is picked by
                    // DefaultUOM instead of purchaseUOM.
                    dataCursor = sfaDatabase.getDb().rawQuery(
                            "SELECT p.prodcode,\n" +
                                    "       tPbmSelectAllDistrPurExpiredProds.prodbatchcode,\n" +
                                    "       p.prodname,\n" +
                                    "       p.prodshortname,\n" +
                                    "       p.producthierpathname,\n" +
                                    "       p.prodhierlastvalcode,\n" +
                                    "       p.productHierPathCode,\n" +
                                    "       p.lobDivisionCode,\n" +
                                    "       p.lobSubDivisionCode,\n" +
                                    "       tPbmSelectAllDistrPurExpiredProds.SellPrice,\n" +
                                    "       tPbmSelectAllDistrPurExpiredProds.purchasePrice,\n" +
                                    "       tPbmSelectAllDistrPurExpiredProds.MRP,\n" +
                                    "       tPbmSelectAllDistrPurExpiredProds.expiryDate,\n" +
                                    "       p.prodnetwgt,\n" +
                                    "       p.prodwgttype,\n" +
                                    "       ob.orderqty,\n" +
                                    "       ob.uomid,\n" +
                                    "       ob.orderstatus,\n" +
                                    "       ob.remarks,\n" +
                                    "       ob.ordervalue,\n" +
                                    "       bst.stock,\n" +
                                    "       st.availQty,\n" +
                                    "       p.prodStatus,\n" +
                                    " CASE\n" +
                                    "           WHEN ob.uomid IS NOT NULL\n" +
                                    "               AND ob.uomid IN ('GM', 'KG', 'ML', 'LT') THEN um.uomCode\n" +
                                    "           WHEN ob.uomid IS NOT NULL THEN ob.uomid\n" +
                                    "           ELSE um.uomCode\n" +
                                    "           END    AS uomCode,\n" +
                                    " um.uomcode as greaterUomId\n" +
                                    "FROM m_product_master p\n" +
                                    "INNER JOIN m_product_uom_master um\n" +
                                    "ON um.CmpCode = p.CmpCode\n" +
                                    "AND um.ProdCode = p.ProdCode\n" +
                                    "AND UPPER(um.DefaultUOM) = 'Y'\n" +
                                    "         LEFT JOIN (SELECT tPbmSelectAllDistrPurExpiredProds1.CmpCode,\n" +
                                    "                           tPbmSelectAllDistrPurExpiredProds1.ProdCode,\n" +
                                    "                           tPbmSelectAllDistrPurExpiredProds1.ProdBatchCode,\n" +
                                    "                           tPbmSelectAllDistrPurExpiredProds1.SellPrice,\n" +
                                    "                           tPbmSelectAllDistrPurExpiredProds1.purchasePrice,\n" +
                                    "                           tPbmSelectAllDistrPurExpiredProds1.MRP,\n" +
                                    "                           tPbmSelectAllDistrPurExpiredProds1.expiryDate\n" +
                                    "                    FROM m_product_batch_master tPbmSelectAllDistrPurExpiredProds1\n" +
                                    "                    WHERE UPPER(tPbmSelectAllDistrPurExpiredProds1.LatestBatch) = 'Y'\n" +
                                    "                    GROUP BY tPbmSelectAllDistrPurExpiredProds1.CmpCode, tPbmSelectAllDistrPurExpiredProds1.ProdCode) tPbmSelectAllDistrPurExpiredProds\n" +
                                    "                   ON tPbmSelectAllDistrPurExpiredProds.CmpCode = p.CmpCode\n" +
                                    "                       AND tPbmSelectAllDistrPurExpiredProds.ProdCode = p.ProdCode\n" +
                                    "         LEFT JOIN t_purchaseorderbooking ob\n" +
                                    "                   ON ob.CmpCode = tPbmSelectAllDistrPurExpiredProds.CmpCode\n" +
                                    "                       AND ob.ProdCode = tPbmSelectAllDistrPurExpiredProds.ProdCode\n" +
                                    "                       AND ob.BatchCode = tPbmSelectAllDistrPurExpiredProds.ProdBatchCode\n" +
                                    "                       AND ob.confirm_status = 'N'\n" +
                                    "                       AND ob.upload = 'N'\n" +
                                    "         LEFT JOIN m_branch_stock bst\n" +
                                    "                   ON bst.CmpCode = p.CmpCode\n" +
                                    "                       AND bst.ProdCode = p.ProdCode\n" +
                                    "         LEFT JOIN m_stockonhand st\n" +
                                    "                   ON st.CmpCode = tPbmSelectAllDistrPurExpiredProds.CmpCode\n" +
                                    "                       AND st.ProdCode = tPbmSelectAllDistrPurExpiredProds.ProdCode\n" +
                                    "                       AND st.ProdBatchCode = tPbmSelectAllDistrPurExpiredProds.ProdBatchCode\n" +
                                    "WHERE p.cmpcode = ?\n" +
                                    "  AND UPPER(p.ProdType) != 'G'\n" +
                                    "  AND UPPER(p.prodStatus) = 'Y'", new String[]{cmpCode});
                }
            }else {
                if(usePurchaseUom.equalsIgnoreCase("Y"))
                {
                    // The expiry cutoff is today's local midnight expressed as epoch seconds in
                    // UTC. strftime returns text, and "0 +" turns it into a number so the
                    // comparison with expiryDate is numeric. This only works if expiryDate is
                    // stored as epoch seconds. Example: on a device at UTC+05:30, local midnight
                    // converts to 18:30 UTC on the previous day. A batch expiring at that instant
                    // or later is kept, and one expiring a second earlier is dropped.
                    dataCursor = sfaDatabase.getDb().rawQuery(
                            "SELECT tPmSelectAllDistrPurchaseProduct.prodcode,\n" +
                                    "       tPbmSelectAllDistrPurchaseProduct.prodbatchcode,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.prodname,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.prodshortname,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.producthierpathname,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.prodhierlastvalcode,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.productHierPathCode,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.lobDivisionCode,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.lobSubDivisionCode,\n" +
                                    "       tPbmSelectAllDistrPurchaseProduct.SellPrice,\n" +
                                    "       tPbmSelectAllDistrPurchaseProduct.purchasePrice,\n" +
                                    "       tPbmSelectAllDistrPurchaseProduct.MRP,\n" +
                                    "       tPbmSelectAllDistrPurchaseProduct.expiryDate,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.prodnetwgt,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.prodwgttype,\n" +
                                    "       ob.orderqty,\n" +
                                    "       ob.uomid,\n" +
                                    "       ob.orderstatus,\n" +
                                    "       ob.remarks,\n" +
                                    "       ob.ordervalue,\n" +
                                    "       bst.stock,\n" +
                                    "       st.availQty,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.prodStatus,\n" +
                                    " CASE\n" +
                                    "           WHEN ob.uomid IS NOT NULL\n" +
                                    "               AND ob.uomid IN ('GM', 'KG', 'ML', 'LT') THEN um.uomCode\n" +
                                    "           WHEN ob.uomid IS NOT NULL THEN ob.uomid\n" +
                                    "           ELSE um.uomCode\n" +
                                    "           END    AS uomCode,\n" +
                                    "       um.uomcode as greaterUomId\n" +
                                    "FROM m_product_master tPmSelectAllDistrPurchaseProduct\n" +
                                    "         INNER JOIN m_product_uom_master um\n" +
                                    "                    ON um.CmpCode = tPmSelectAllDistrPurchaseProduct.CmpCode\n" +
                                    "                        AND um.ProdCode = tPmSelectAllDistrPurchaseProduct.ProdCode\n" +
                                    "                        AND UPPER(um.purchaseUOM) = 'Y'\n" +
                                    "         LEFT JOIN (SELECT tPbmSelectAllDistrPurchaseProduct1.CmpCode,\n" +
                                    "                           tPbmSelectAllDistrPurchaseProduct1.ProdCode,\n" +
                                    "                           tPbmSelectAllDistrPurchaseProduct1.ProdBatchCode,\n" +
                                    "                           tPbmSelectAllDistrPurchaseProduct1.SellPrice,\n" +
                                    "                           tPbmSelectAllDistrPurchaseProduct1.purchasePrice,\n" +
                                    "                           tPbmSelectAllDistrPurchaseProduct1.MRP,\n" +
                                    "                           tPbmSelectAllDistrPurchaseProduct1.expiryDate\n" +
                                    "                    FROM m_product_batch_master tPbmSelectAllDistrPurchaseProduct1\n" +
                                    "                    WHERE UPPER(tPbmSelectAllDistrPurchaseProduct1.LatestBatch) = 'Y'\n" +
                                    "                      AND tPbmSelectAllDistrPurchaseProduct1.expiryDate >= 0 + strftime('%s', 'now', 'localtime', 'start of day', 'utc')\n" +
                                    "                    GROUP BY tPbmSelectAllDistrPurchaseProduct1.CmpCode, tPbmSelectAllDistrPurchaseProduct1.ProdCode) tPbmSelectAllDistrPurchaseProduct\n" +
                                    "                   ON tPbmSelectAllDistrPurchaseProduct.CmpCode = tPmSelectAllDistrPurchaseProduct.CmpCode\n" +
                                    "                       AND tPbmSelectAllDistrPurchaseProduct.ProdCode = tPmSelectAllDistrPurchaseProduct.ProdCode\n" +
                                    "         LEFT JOIN t_purchaseorderbooking ob\n" +
                                    "                   ON ob.CmpCode = tPbmSelectAllDistrPurchaseProduct.CmpCode\n" +
                                    "                       AND ob.ProdCode = tPbmSelectAllDistrPurchaseProduct.ProdCode\n" +
                                    "                       AND ob.BatchCode = tPbmSelectAllDistrPurchaseProduct.ProdBatchCode\n" +
                                    "                       AND ob.confirm_status = 'N'\n" +
                                    "                       AND ob.upload = 'N'\n" +
                                    "         LEFT JOIN m_branch_stock bst\n" +
                                    "                   ON bst.CmpCode = tPmSelectAllDistrPurchaseProduct.CmpCode\n" +
                                    "                       AND bst.ProdCode = tPmSelectAllDistrPurchaseProduct.ProdCode\n" +
                                    "         LEFT JOIN m_stockonhand st\n" +
                                    "                   ON st.CmpCode = tPbmSelectAllDistrPurchaseProduct.CmpCode\n" +
                                    "                       AND st.ProdCode = tPbmSelectAllDistrPurchaseProduct.ProdCode\n" +
                                    "                       AND st.ProdBatchCode = tPbmSelectAllDistrPurchaseProduct.ProdBatchCode\n" +
                                    "WHERE tPmSelectAllDistrPurchaseProduct.cmpcode = ?\n" +
                                    "  AND UPPER(tPmSelectAllDistrPurchaseProduct.ProdType) != 'G'\n" +
                                    "  AND UPPER(tPmSelectAllDistrPurchaseProduct.prodStatus) = 'Y'", new String[]{cmpCode});
                }
                else
                {
                    // Default UOM variant of the expiry-filtered query above. It differs only in
                    // the UOM flag used in the INNER JOIN.
                    dataCursor = sfaDatabase.getDb().rawQuery(
                            "SELECT tPmSelectAllDistrPurchaseProduct.prodcode,\n" +
                                    "       tPbmSelectAllDistrPurchaseProduct.prodbatchcode,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.prodname,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.prodshortname,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.producthierpathname,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.prodhierlastvalcode,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.productHierPathCode,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.lobDivisionCode,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.lobSubDivisionCode,\n" +
                                    "       tPbmSelectAllDistrPurchaseProduct.SellPrice,\n" +
                                    "       tPbmSelectAllDistrPurchaseProduct.purchasePrice,\n" +
                                    "       tPbmSelectAllDistrPurchaseProduct.MRP,\n" +
                                    "       tPbmSelectAllDistrPurchaseProduct.expiryDate,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.prodnetwgt,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.prodwgttype,\n" +
                                    "       ob.orderqty,\n" +
                                    "       ob.uomid,\n" +
                                    "       ob.orderstatus,\n" +
                                    "       ob.remarks,\n" +
                                    "       ob.ordervalue,\n" +
                                    "       bst.stock,\n" +
                                    "       st.availQty,\n" +
                                    "       tPmSelectAllDistrPurchaseProduct.prodStatus,\n" +
                                    " CASE\n" +
                                    "           WHEN ob.uomid IS NOT NULL\n" +
                                    "               AND ob.uomid IN ('GM', 'KG', 'ML', 'LT') THEN um.uomCode\n" +
                                    "           WHEN ob.uomid IS NOT NULL THEN ob.uomid\n" +
                                    "           ELSE um.uomCode\n" +
                                    "           END    AS uomCode,\n" +
                                    " um.uomcode as greaterUomId\n" +
                                    "FROM m_product_master tPmSelectAllDistrPurchaseProduct\n" +
                                    "INNER JOIN m_product_uom_master um\n" +
                                    "ON um.CmpCode = tPmSelectAllDistrPurchaseProduct.CmpCode\n" +
                                    "AND um.ProdCode = tPmSelectAllDistrPurchaseProduct.ProdCode\n" +
                                    "AND UPPER(um.DefaultUOM) = 'Y'\n" +
                                    "         LEFT JOIN (SELECT tPbmSelectAllDistrPurchaseProduct1.CmpCode,\n" +
                                    "                           tPbmSelectAllDistrPurchaseProduct1.ProdCode,\n" +
                                    "                           tPbmSelectAllDistrPurchaseProduct1.ProdBatchCode,\n" +
                                    "                           tPbmSelectAllDistrPurchaseProduct1.SellPrice,\n" +
                                    "                           tPbmSelectAllDistrPurchaseProduct1.purchasePrice,\n" +
                                    "                           tPbmSelectAllDistrPurchaseProduct1.MRP,\n" +
                                    "                           tPbmSelectAllDistrPurchaseProduct1.expiryDate\n" +
                                    "                    FROM m_product_batch_master tPbmSelectAllDistrPurchaseProduct1\n" +
                                    "                    WHERE UPPER(tPbmSelectAllDistrPurchaseProduct1.LatestBatch) = 'Y'\n" +
                                    "                      AND tPbmSelectAllDistrPurchaseProduct1.expiryDate >= 0 + strftime('%s', 'now', 'localtime', 'start of day', 'utc')\n" +
                                    "                    GROUP BY tPbmSelectAllDistrPurchaseProduct1.CmpCode, tPbmSelectAllDistrPurchaseProduct1.ProdCode) tPbmSelectAllDistrPurchaseProduct\n" +
                                    "                   ON tPbmSelectAllDistrPurchaseProduct.CmpCode = tPmSelectAllDistrPurchaseProduct.CmpCode\n" +
                                    "                       AND tPbmSelectAllDistrPurchaseProduct.ProdCode = tPmSelectAllDistrPurchaseProduct.ProdCode\n" +
                                    "         LEFT JOIN t_purchaseorderbooking ob\n" +
                                    "                   ON ob.CmpCode = tPbmSelectAllDistrPurchaseProduct.CmpCode\n" +
                                    "                       AND ob.ProdCode = tPbmSelectAllDistrPurchaseProduct.ProdCode\n" +
                                    "                       AND ob.BatchCode = tPbmSelectAllDistrPurchaseProduct.ProdBatchCode\n" +
                                    "                       AND ob.confirm_status = 'N'\n" +
                                    "                       AND ob.upload = 'N'\n" +
                                    "         LEFT JOIN m_branch_stock bst\n" +
                                    "                   ON bst.CmpCode = tPmSelectAllDistrPurchaseProduct.CmpCode\n" +
                                    "                       AND bst.ProdCode = tPmSelectAllDistrPurchaseProduct.ProdCode\n" +
                                    "         LEFT JOIN m_stockonhand st\n" +
                                    "                   ON st.CmpCode = tPbmSelectAllDistrPurchaseProduct.CmpCode\n" +
                                    "                       AND st.ProdCode = tPbmSelectAllDistrPurchaseProduct.ProdCode\n" +
                                    "                       AND st.ProdBatchCode = tPbmSelectAllDistrPurchaseProduct.ProdBatchCode\n" +
                                    "WHERE tPmSelectAllDistrPurchaseProduct.cmpcode = ?\n" +
                                    "  AND UPPER(tPmSelectAllDistrPurchaseProduct.ProdType) != 'G'\n" +
                                    "  AND UPPER(tPmSelectAllDistrPurchaseProduct.prodStatus) = 'Y'", new String[]{cmpCode});
                }
            }

            // Rows are only read when the cursor exists, is non-empty and can be positioned on the
            // first row. Otherwise the empty list is returned.
            if (dataCursor != null && dataCursor.getCount() > 0 && dataCursor.moveToFirst()) {
                // Android column lookups ignore case, so "prodCode" matches the selected
                // "prodcode". A misspelt name returns -1, and reading index -1 throws.
                int PRODUCT_CODE = dataCursor.getColumnIndex("prodCode");
                int PRODUCT_NAME = dataCursor.getColumnIndex("prodName");
                int PRODUCT_SHORT_NAME = dataCursor.getColumnIndex("ProdShortName");
                int MASTER_SELLING_PRICE = dataCursor.getColumnIndex("SellPrice");
                int MASTER_PRODUCT_MRP = dataCursor.getColumnIndex("MRP");
                int INPUT_QTY = dataCursor.getColumnIndex("OrderQty");
                int PRODUCT_HIER_LAST_VAL_CODE = dataCursor.getColumnIndex("prodHierLastValCode");
                int PRODUCT_PURCHASE_PRICE = dataCursor.getColumnIndex("purchasePrice");
                int PRODUCT_WEIGHT_TYPE = dataCursor.getColumnIndex("prodWgtType");
                int PRODUCT_NET_WEIGHT = dataCursor.getColumnIndex("prodNetWgt");
                // "uomId" is the raw booking UOM column. It is null when no unconfirmed booking
                // matched the batch.
                int PRODUCT_UOMID = dataCursor.getColumnIndex("uomId");
                int PRODUCT_HIER_PATH_CODE =  dataCursor.getColumnIndex("productHierPathCode");
                int PRODUCT_LOB_DIVISION_CODE =  dataCursor.getColumnIndex("lobDivisionCode");
                int PRODUCT_LOB_SUB_DIVISION_CODE = dataCursor.getColumnIndex("lobSubDivisionCode");
                int PRODUCT_HIER_LAST_CODE = dataCursor.getColumnIndex("prodHierLastValCode");
                // "uomCode" is the CASE result. When a booking exists with a weight or volume unit
                // (GM, KG, ML, LT), it resolves to the master UOM. Any other booked unit is passed
                // through unchanged. With no booking, it is the master UOM.
                int UOMCODE = dataCursor.getColumnIndex("uomCode");
                // availQty comes from stock on hand for the selected batch, not from branch stock.
                int availQty = dataCursor.getColumnIndex("availQty");

                do {
                    OrderBookingVO orderBookingVO = new OrderBookingVO();
                    // Batch code is read by name through BaseDB instead of through an index looked
                    // up above.
                    orderBookingVO.setProdBatchCode(BaseDB.checkString(dataCursor, "ProdBatchCode").trim());
                    // Product code, name and short name are trimmed without a null check. A null
                    // in any of these columns throws a NullPointerException and ends the whole
                    // load.
                    orderBookingVO.setProdCode(dataCursor.getString(PRODUCT_CODE).trim());
                    orderBookingVO.setProdName(dataCursor.getString(PRODUCT_NAME).trim());
                    orderBookingVO.setProdShortName(dataCursor.getString(PRODUCT_SHORT_NAME).trim());
                    // Sell price and MRP are stored as text and parsed as BigDecimal, so any
                    // non-null value must be a valid decimal string. They are null when the
                    // product has no qualifying batch.
                    orderBookingVO.setSellPrice(new BigDecimal(Globals.checkNull(dataCursor.getString(MASTER_SELLING_PRICE), "0")));
                    orderBookingVO.setMrp(new BigDecimal(Globals.checkNull(dataCursor.getString(MASTER_PRODUCT_MRP), "0")));
                    orderBookingVO.setQuantity(dataCursor.getDouble(INPUT_QTY));
                    orderBookingVO.setProdHierValName(dataCursor.getString(PRODUCT_HIER_LAST_VAL_CODE));
                    orderBookingVO.setPurchasePrice(dataCursor.getDouble(PRODUCT_PURCHASE_PRICE));
                    orderBookingVO.setWeightType(dataCursor.getString(PRODUCT_WEIGHT_TYPE));
                    orderBookingVO.setNetWeight(dataCursor.getDouble(PRODUCT_NET_WEIGHT));
                    // The UOM group id is the trimmed product code.
                    orderBookingVO.setUomGroupId(Globals.checkNull(dataCursor.getString(PRODUCT_CODE).trim()));
                    orderBookingVO.setUomId(Globals.checkNull(dataCursor.getString(PRODUCT_UOMID)));
                    orderBookingVO.setProductHierPath(dataCursor.getString(PRODUCT_HIER_PATH_CODE));
                    orderBookingVO.setLobDivisionCode(dataCursor.getString(PRODUCT_LOB_DIVISION_CODE));
                    orderBookingVO.setLobSubDivisionCode(dataCursor.getString(PRODUCT_LOB_SUB_DIVISION_CODE));
                    orderBookingVO.setProdHierLastValCode(dataCursor.getString(PRODUCT_HIER_LAST_CODE));
                    // The "default" UOM stored here is the CASE result from the query, not
                    // necessarily the master default UOM. When the booking uses a non-weight unit,
                    // it is that booked unit.
                    orderBookingVO.setDefaultUomid(dataCursor.getString(UOMCODE));
                    // Stock in hand is read as an int, so a fractional availQty does not keep its
                    // fraction.
                    orderBookingVO.setStockInHand(dataCursor.getInt(availQty));
                    // Branch stock is joined per product, not per batch. A null or empty value is
                    // stored as "N".
                    if (dataCursor.getString(dataCursor.getColumnIndex("stock")) != null && !dataCursor.getString(dataCursor.getColumnIndex("stock")).isEmpty()) {
                        orderBookingVO.setIsStockAvail(dataCursor.getString(dataCursor.getColumnIndex("stock")));
                    } else {
                        orderBookingVO.setIsStockAvail("N");
                    }
                    // Order value is set only when a booking row supplied a non-empty value.
                    // Otherwise the field keeps whatever OrderBookingVO starts with. A non-numeric
                    // string here throws NumberFormatException.
                    if ((dataCursor.getString(dataCursor.getColumnIndex("OrderValue")) != null) &&
                            (!dataCursor.getString(dataCursor.getColumnIndex("OrderValue")).equals(""))) {
                        orderBookingVO.setOrderValue(new BigDecimal(dataCursor.getString(dataCursor.getColumnIndex("OrderValue"))));
                    }
                    if(orderBookingVO.getQuantity() > 0){
                        orderBookingVO.setUomId(Globals.checkNull(dataCursor.getString(dataCursor.getColumnIndex("uomId"))));
                    }else{
                        orderBookingVO.setUomId(dataCursor.getString(dataCursor.getColumnIndex("greaterUomId")));
                    }
                    // HashMap.get returns null for a product with no UOM master entry, so the
                    // conversion factor can be null.
                    orderBookingVO.setConversionFactor(productUomHashMap.get(orderBookingVO.getProdCode()));
                    OrderBookingVOItems.add(orderBookingVO);
                } while (dataCursor.moveToNext());
            }
        }finally {
            // Runs on every exit path, including when a rawQuery call throws before dataCursor is
            // assigned, so dataCursor can still be null here.
            closeCursor(dataCursor);
        }
        return OrderBookingVOItems;
    }

}
