package com.lantalio.smdms.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.lantalio.smdms.db.query.OrderBookingSchemeHelper;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.OrderBookingHeaderModel;
import com.lantalio.smdms.models.ProdBatchModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads and edits order booking, invoice, stock-take, retailer and product batch rows. The report
 * fetchers and deleteStockTakeEntry close the database when they finish. The other methods close
 * only their cursor and leave the database open.
 */
public class OrderBookingHelper extends OrderBookingSchemeHelper implements DataInstance {

    /**
     * One model per header of the company and distributor. Left joins keep headers whose salesman,
     * route or customer has no match, with null names. An empty list is returned when no header
     * matches.
     */
    public List<com.lantalio.smdms.models.OrderBookingHeaderModel> fetchReportOrderHeaders(SFADatabase sfaDatabase, String cmpCode, String distrCode) {
        List<OrderBookingHeaderModel> orderBookingList = new ArrayList<>();
        String query =
                "select obh.orderNo, obh.orderDate, obh.totalOrderValue," +
                "obh.orderStatus, \n" +
                "sm.salesmanName , r.routeName, c.customerName\n" +
                "from r_orderBookingHeader obh\n" +
                "left join m_salesman_master sm on\n" +
                        "obh.salesmanCode = sm.salesmanCode\n" +
                "left join m_route r on\n" +
                        "obh.routeCode = r.routeCode\n" +
                "left join t_customer c on\n" +
                        "obh.customerCode = c.customerCode\n" +
                "where obh.cmpCode = ? " +
                "AND obh.distrCode = ?";

        Cursor cursor = sfaDatabase.getDb().rawQuery(query, new String[]{cmpCode, distrCode, cmpCode, distrCode});
        // A new cursor starts before the first row, so moveToNext alone walks every row.
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                OrderBookingHeaderModel obh = new OrderBookingHeaderModel();
                obh.setOrderNo(cursor.getString(cursor.getColumnIndex("orderNo")));
                obh.setSalesmanCode(cursor.getString(cursor.getColumnIndex("salesmanName")));
                obh.setRouteCode(cursor.getString(cursor.getColumnIndex("routeName")));
                obh.setCustomerCode(cursor.getString(cursor.getColumnIndex("customerCode")));
                obh.setCustomerName(cursor.getString(cursor.getColumnIndex("customerName")));
                obh.setOrderDate(cursor.getString(cursor.getColumnIndex("orderDate")));
                obh.setTotalOrderValue(cursor.getDouble(cursor.getColumnIndex("totalOrderValue")));
                obh.setOrderStatus(cursor.getString(cursor.getColumnIndex("orderStatus")));
                obh.setLineCount(cursor.getInt(cursor.getColumnIndex("lineCount")));
                orderBookingList.add(obh);
            }
        }
        // The cursor and the database are both closed before returning, so the caller needs a
        // fresh handle for further queries.
        closeCursor(cursor);
        sfaDatabase.closeDb();
        return orderBookingList;
    }

    /**
     * Narrows the header report to one salesman, route and customer. Each header comes back with
     * its count of detail lines. The database is closed before returning, and an empty list is
     * returned when nothing matches.
     */
    public List<OrderBookingHeaderModel> fetchReportOrderHeadersForCustomer(SFADatabase sfaDatabase, String cmpCode,
                                                                             String distrCode, String salesmanCode,
                                                                             String routeCode,
                                                                             String customerCode) {
        List<OrderBookingHeaderModel> orderBookingList = new ArrayList<>();
        String query =
                "SELECT tOrdBookingHeaderReportOrd.orderNo," +
                        "\n" +
                        "       tOrdBookingHeaderReportOrd.orderDate," +
                        "\n" +
                        "       tOrdBookingHeaderReportOrd.totalOrderValue," +
                        "\n" +
                        "       tOrdBookingHeaderReportOrd.orderStatus," +
                        "\n" +
                        "       sm.salesmanName," +
                        "\n" +
                        "       r.routeName," +
                        "\n" +
                        "       tOrdBookingHeaderReportOrd.customerCode," +
                        "\n" +
                        "       c.customerName," +
                        "\n" +
                        "       sum(tOrdBookingHeaderReportOrd.totalOrderValue) AS totalVal," +
                "\n  " +
                "(SELECT count(*)" +
                "\n   " +
                "FROM r_orderBookingDetails" +
                "\n   " +
                "WHERE cmpCode = ?" +
                "\n     AND distrCode = ?" +
                "\n     AND orderNo = tOrdBookingHeaderReportOrd.orderNo" +
                ") AS lineCount" + "\n" +
                        "FROM r_orderBookingHeader tOrdBookingHeaderReportOrd" +
                        "\n" +
                        "LEFT JOIN m_salesman_master sm ON tOrdBookingHeaderReportOrd.salesmanCode = sm.salesmanCode" + "\n" +
                        "LEFT JOIN m_route r ON tOrdBookingHeaderReportOrd.routeCode = r.routeCode" + "\n" +
                        "LEFT JOIN t_customer c ON tOrdBookingHeaderReportOrd.customerCode = c.customerCode" +
                        "\n" +
                        "WHERE tOrdBookingHeaderReportOrd.cmpCode = ?" +
                        "\n" +
                        " AND tOrdBookingHeaderReportOrd.distrCode = ?" +
                        "  AND tOrdBookingHeaderReportOrd.salesmanCode = ?" +
                        "  AND tOrdBookingHeaderReportOrd.routeCode = ?" +
                        "  AND tOrdBookingHeaderReportOrd.customerCode = ?";

        // The subquery's two placeholders come before the outer WHERE in the SQL text. So cmpCode
        // and distrCode are bound twice: the first pair goes to the lineCount subquery, and the
        // second pair plus salesman, route and customer go to the header filter.
        Cursor cursor = sfaDatabase.getDb().rawQuery(query, new String[]{cmpCode, distrCode, cmpCode, distrCode, salesmanCode, routeCode, customerCode});
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                OrderBookingHeaderModel obh = new OrderBookingHeaderModel();
                obh.setLineCount(cursor.getInt(cursor.getColumnIndex("lineCount")));
                // sum() with no GROUP BY makes SQLite return one row even when no header matches.
                // That row has a null orderNo, so the subquery counts 0 lines. This check drops
                // that row, and it also drops any order with no detail lines.
                if (obh.getLineCount() > 0) {
                    obh.setOrderNo(cursor.getString(cursor.getColumnIndex("orderNo")));
                    obh.setSalesmanCode(cursor.getString(cursor.getColumnIndex("salesmanName")));
                    obh.setRouteCode(cursor.getString(cursor.getColumnIndex("routeName")));
                    obh.setCustomerCode(cursor.getString(cursor.getColumnIndex("customerCode")));
                    obh.setCustomerName(cursor.getString(cursor.getColumnIndex("customerName")));
                    obh.setOrderDate(cursor.getString(cursor.getColumnIndex("orderDate")));
                    obh.setTotalOrderValue(cursor.getDouble(cursor.getColumnIndex("totalOrderValue")));
                    obh.setOrderStatus(cursor.getString(cursor.getColumnIndex("orderStatus")));
                    orderBookingList.add(obh);
                }
            }
        }
        closeCursor(cursor);
        sfaDatabase.closeDb();
        return orderBookingList;
    }

    /**
     * Returns one entry per invoice line of the given invoice, joined to its stock row and the
     * product's default unit. Lines without both joins are dropped. The returned list is empty
     * when nothing matches.
     */
    public List<OrderBookingVO> fetchTotalInvoiceQty(SFADatabase sfaDatabase, String cmpCode, String distrCode, String salesmanCode, String routeCode, String retailerCode, String invoiceNo) {
        List<OrderBookingVO> list = new ArrayList<OrderBookingVO>();

        SQLiteDatabase sqLiteDatabase = sfaDatabase.getDb();

        String query = "select\n" +
                "   invoice.prodCode,\n" +
                "   invoice.ProdBatchCode,\n" +
                "   invoice.totalInvoiceQty,\n" +
                "   invoice.freeQty,\n" +
                "   stock.availQty, \n" +
                "   u.uomCode, \n" +
                "   stock.resvSaleableQty \n" +
                "from\n" +
                "   t_invoicedetails invoice \n" +
                "   inner join\n" +
                "      m_product_uom_master u \n" +
                "      on invoice.prodCode = u.prodCode  \n" +
                "   inner join\n" +
                "      m_stockOnHand stock \n" +
                "      on invoice.prodCode = stock.prodCode  \n" +
                "      and invoice.ProdBatchCode = stock.ProdBatchCode \n" +
                "where\n" +
                "   invoice.cmpCode = ? \n" +
                "   and invoice.distrCode = ? \n" +
                "   and invoice.salesmanCode = ? \n" +
                "   and invoice.routeCode = ? \n" +
                "   and invoice.customerCode = ? \n" +
                "   and invoice.invoiceno = ?" +
                "and u.defaultUOM = 'Y'";
        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{cmpCode, distrCode, salesmanCode, routeCode, retailerCode, invoiceNo});

        // getCount and moveToFirst both have to succeed before the do-while reads the first row.
        // An empty result skips the loop.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                OrderBookingVO orderBookingVO = new OrderBookingVO();
                // A NULL prodCode, ProdBatchCode or uomCode throws NullPointerException at trim().
                orderBookingVO.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")).trim());
                orderBookingVO.setProdBatchCode(cursor.getString(cursor.getColumnIndex("ProdBatchCode")).trim());
                orderBookingVO.setBaseUOM(cursor.getString(cursor.getColumnIndex("uomCode")).trim());

                orderBookingVO.setTotInvoiceQty(cursor.getInt(cursor.getColumnIndex("totalInvoiceQty")));
                orderBookingVO.setAvailQty(cursor.getInt(cursor.getColumnIndex("availQty")));
                orderBookingVO.setFreeQty(cursor.getInt(cursor.getColumnIndex("freeQty")));
                orderBookingVO.setResvSaleableQty(cursor.getInt(cursor.getColumnIndex("resvSaleableQty")));

                list.add(orderBookingVO);
            } while (cursor.moveToNext());
        }
        // Only the cursor is closed here, and the database handle stays open for the caller.
        if (cursor != null) {
            cursor.close();
        }

        return list;
    }

    /**
     * Deletes only stock-take rows that have not been uploaded yet (upload "N") for this retailer,
     * product and batch. customerCode is matched against RetlrCode, and the batch code against
     * BatchCode. The database is closed afterwards.
     */
    void deleteStockTakeEntry(BaseDB baseDB, String distrCode, String salesmanCode, String routeCode, String customerCode, OrderBookingVO orderBookingVO) {
        String table = "t_StockTake";

        String whereClause = "distrCode=? and " +
                " salesmanCode=? and routeCode=? and RetlrCode=? and ProdCode=? and BatchCode=? and upload=?";
        String[] whereArgs = new String[]{distrCode, salesmanCode, routeCode, customerCode, orderBookingVO.getProdCode(),
                orderBookingVO.getProdBatchCode(), "N"};

        baseDB.getDb().delete(table, whereClause, whereArgs);
        baseDB.closeDb();
    }

    /**
     * Writes an empty string, not NULL, into menuReason for every matching retailer row. The
     * database is left open.
     */
    void clearRetailerMenuReason(SFADatabase sfaDatabase, String distrCode, String salesmanCode, String routeCode, String retailerCode) {
        String table = "m_retailer";

        ContentValues contentValues = new ContentValues();
        contentValues.put("menuReason", "");

        String whereClause = "distrCode= ? and " +
                "salesmanCode= ? and routeCode= ? and customerCode= ?";
        String[] whereArgs = new String[]{distrCode, salesmanCode, routeCode, retailerCode};

        sfaDatabase.getDb().update(table, contentValues, whereClause, whereArgs);
    }

    //Stock check calls
    public List<ProdBatchModel> getAllBatchesOfProduct(SFADatabase sfaDatabase, String prodCode, String viewBy, String productMovementType) {

     // Returns stocked batches of one product, ordered by sequenceNo and then by earliest expiry.
     // productMovementType "Y" keeps only 'LIQ' batches; any other value keeps 'REG' batches with
     // sequenceNo '9'. productMovementType and viewBy must not be null, because equalsIgnoreCase
     // is called on them.
     StringBuilder qry1 = new StringBuilder();

        if(productMovementType.equalsIgnoreCase("Y")) {
            qry1.append("AND pbm.prodBatchType = 'LIQ'");
            qry1.append('\n');
        } else {
            qry1.append("AND pbm.prodBatchType = 'REG'");
            qry1.append('\n');
            qry1.append("AND pbm.sequenceNo = '9'");
            qry1.append('\n');
        }

        // Every clause in the filter ends with a newline. That newline separates it from the
        // "order by" appended directly after it in the expiry-batch branch.
        String mtempHqNames = qry1.toString();
        String mtempCmpNames = mtempHqNames;

        List<ProdBatchModel> addProductBatches = new ArrayList<>();
        Cursor cursor = null;
        // With BillingWithExpiryBatch set to "Y", expired batches are listed too. Otherwise only
        // batches whose expiryDate is at or after today's start are kept.
        if ("Y".equalsIgnoreCase(sfaDatabase.getConfigDataBasedOnName("BillingWithExpiryBatch"))){
          // "designCode" matches prodCode as one segment of productHierPathCode. For code "A1" the
          // pattern becomes '%/A1/%', which matches "/X/A1/Y" but not a path that ends in "A1"
          // with no slash after it.
          if (viewBy.equalsIgnoreCase("designCode")){
              cursor =sfaDatabase.getDb().rawQuery("SELECT DISTINCT pm.productHierPathCode," +
                      " pbm.mrp," +
                      " pbm.ProdBatchCode," +
                      " pbm.prodCode," +
                      " pbm.sellprice," +
                      " pbm.purchaseprice," +
                      " pbm.manfDate," +
                      " pbm.expiryDate," +
                      " pbm.sellRateWithTax," +
                      " pbm.prodBatchType," +
                      " pbm.sequenceNo," +
                      " soh.availQty," +
                      " soh.resvsaleableqty," +
                      " soh.saleableqty" + "\n" +
                      "FROM   m_product_master pm inner join m_product_batch_master pbm on pbm.prodCode = pm.prodCode " +
                      "left join m_stockOnHand soh on soh.prodCode = pbm.prodCode and soh.prodBatchCode = pbm.prodBatchCode \n" +
                      "WHERE  pm.productHierPathCode like ( '%/' || ? ||  '/%' ) AND availQty>0 "
                              + mtempCmpNames
                              +"order by pbm.sequenceNo, pbm.expiryDate asc",new String[]{prodCode});
          }else{
            // "AND availQty>0" also removes batches that have no stock row, since a missing
            // left-joined row leaves availQty NULL.
            cursor = sfaDatabase.getDb().rawQuery("SELECT DISTINCT " +
                    "pbm.mrp, " +
                    "pbm.ProdBatchCode, " +
                    "pbm.prodCode, " +
                    "pbm.sellprice, " +
                    "pbm.purchaseprice, " +
                    "pbm.manfDate, " +
                    "pbm.expiryDate, " +
                    "pbm.sellRateWithTax, " +
                    "pbm.prodBatchType, " +
                    "pbm.sequenceNo, " +
                    "soh.availQty, " +
                    "soh.resvsaleableqty, " +
                    "soh.saleableqty" + "\n" +
                    "FROM   m_product_batch_master pbm " +
                    "left join m_stockOnHand soh on soh.prodCode = pbm.prodCode " +
                    "and soh.prodBatchCode = pbm.prodBatchCode \n" +
                    "WHERE  pbm.prodcode = ? " +
                    "AND availQty>0 "
                    + mtempCmpNames
                    +"order by pbm.sequenceNo, pbm.expiryDate asc", new String[]{prodCode});
          }
        }else if (viewBy.equalsIgnoreCase("designCode")){
            // strftime returns text. Adding 0 turns it into a number so it compares numerically
            // with expiryDate. The modifiers yield epoch seconds of local midnight: 'localtime'
            // shifts to local time, 'start of day' truncates, and 'utc' shifts back.
            String query = "SELECT DISTINCT pm.productHierPathCode, \n" +
                    "                pbm.mrp, \n" +
                    "                pbm.ProdBatchCode, \n" +
                    "                pbm.prodCode, \n" +
                    "                pbm.sellprice, \n" +
                    "                pbm.purchaseprice, \n" +
                    "                pbm.manfDate, \n" +
                    "                pbm.expiryDate, \n" +
                    "                pbm.sellRateWithTax, \n" +
                    "                pbm.prodBatchType, \n" +
                    "                pbm.sequenceNo, \n" +
                    "soh.availQty, \n" +
                    "soh.resvsaleableqty, \n" +
                    "soh.saleableqty\n" +
                    "FROM m_product_master pm inner join m_product_batch_master pbm on pbm.prodCode = pm.prodCode left join m_stockOnHand soh on soh.prodCode = pbm.prodCode and soh.prodBatchCode = pbm.prodBatchCode \n" +
                    "WHERE  pm.productHierPathCode like ( '%/' || ? ||  '/%' ) AND availQty>0 " + mtempCmpNames +" AND pbm.expiryDate >= 0 + strftime('%s', 'now', 'localtime', 'start of day', 'utc') order by pbm.sequenceNo, pbm.expiryDate asc";

            cursor =sfaDatabase.getDb().rawQuery(query,new String[]{prodCode});
        }else{
            String query = "SELECT DISTINCT pbm.mrp, \n" +
                    "                pbm.ProdBatchCode, \n" +
                    "                pbm.prodCode, \n" +
                    "                pbm.sellprice, \n" +
                    "                pbm.purchaseprice, \n" +
                    "                pbm.manfDate, \n" +
                    "                pbm.expiryDate, \n" +
                    "                pbm.sellRateWithTax, \n" +
                    "                pbm.prodBatchType, \n" +
                    "                pbm.sequenceNo, \n" +
                    "soh.availQty, \n" +
                    "soh.resvsaleableqty, \n" +
                    "soh.saleableqty\n" +
                    "FROM   m_product_batch_master pbm left join m_stockOnHand soh on soh.prodCode = pbm.prodCode and soh.prodBatchCode = pbm.prodBatchCode \n" +
                    "WHERE  pbm.prodcode = ?"+ " AND availQty>0 "+ mtempCmpNames+ " AND pbm.expiryDate >= 0 + strftime('%s', 'now', 'localtime', 'start of day', 'utc') order by pbm.sequenceNo, pbm.expiryDate asc";
            cursor =sfaDatabase.getDb().rawQuery(query,new String[]{prodCode});
        }
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                ProdBatchModel batch = new ProdBatchModel();

                // trim() is called on the column value, so a NULL prodCode, ProdBatchCode,
                // prodBatchType or sequenceNo throws NullPointerException.
                batch.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")).trim());
                batch.setProdBatchCode(cursor.getString(cursor.getColumnIndex("ProdBatchCode")).trim());
                batch.setPurchaseRate(cursor.getDouble(cursor.getColumnIndex("purchasePrice")));
                batch.setMrp(cursor.getDouble(cursor.getColumnIndex("MRP")));
                batch.setSellRate(cursor.getDouble(cursor.getColumnIndex("SellPrice")));
                batch.setManfDate(cursor.getLong(cursor.getColumnIndex("manfDate")));
                batch.setExpiryDate(cursor.getLong(cursor.getColumnIndex("expiryDate")));
                batch.setSellRateWithTax(cursor.getDouble(cursor.getColumnIndex("sellRateWithTax")));
                batch.setProdBatchType(cursor.getString(cursor.getColumnIndex("prodBatchType")).trim());
                batch.setSequenceNo(cursor.getString(cursor.getColumnIndex("sequenceNo")).trim());
                int stock = cursor.getInt(cursor.getColumnIndex("availQty"));
                // Counts of zero or below are stored as 0, and all three stock fields receive the
                // same value.
                if (stock<=0){
                    stock=0;
                    batch.setStockInHand(stock);
                    batch.setAvailQty(String.valueOf(stock));
                    batch.setStockCheckQty(stock);
                }else{
                    batch.setStockInHand(stock);
                    batch.setAvailQty(String.valueOf(stock));
                    batch.setStockCheckQty(stock);
                }

                addProductBatches.add(batch);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return addProductBatches;
    }

    /**
     * Lists every batch that has a stock row for the company and distributor, along with the
     * product's unit that is both base and default. Products without such a unit or stock row are
     * left out by the inner joins. The database stays open.
     */
    public List<OrderBookingVO> getAllClosingStockProducts(SFADatabase sfaDatabase, String cmpCode, String distrCode, String orderType) {
        List<OrderBookingVO> pbList = new ArrayList<OrderBookingVO>();
        // Only the branch without BillingWithExpiryBatch "Y" filters out batches that expired
        // before the start of today. It uses the same epoch-seconds comparison as
        // getAllBatchesOfProduct.
        String query = "Y".equalsIgnoreCase(sfaDatabase.getConfigDataBasedOnName("BillingWithExpiryBatch")) ?
                "SELECT tProdsMasterAppProdsOs.cmpcode, \n" +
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
                        "       st.availqty AS loadstock, \n" +
                        "       st.resvsaleableqty, \n" +
                        "       st.saleableqty\n" +
                        "FROM   m_product_master tProdsMasterAppProdsOs \n" +
                        "INNER JOIN m_product_batch_master tProdsBatchMasterAppProdsOs \n" +
                        "               ON tProdsBatchMasterAppProdsOs.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                        "                  AND tProdsBatchMasterAppProdsOs.prodcode = tProdsMasterAppProdsOs.prodcode \n" + getLiquidationBatchWhereClauseBasedOnOrderType(sfaDatabase,"tProdsBatchMasterAppProdsOs",orderType)+

                        "INNER JOIN m_product_uom_master um \n" +
                        "               ON um.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                        "                  AND um.prodcode = tProdsMasterAppProdsOs.prodcode \n" +
                        "                  AND um.baseuom = 'Y' \n" +
                        "                  AND um.defaultuom = 'Y' \n" +
                        "INNER JOIN m_stockonhand st \n" +
                        "               ON st.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                        "                  AND st.prodcode = tProdsMasterAppProdsOs.prodcode \n" +
                        "                  AND st.ProdBatchCode = tProdsBatchMasterAppProdsOs.ProdBatchCode \n" +
                        "WHERE  tProdsMasterAppProdsOs.cmpcode = ? \n" +
                        "       AND tProdsBatchMasterAppProdsOs.distrcode = ? " :

                "SELECT tProdsMasterAppProdsOs.cmpcode, \n" +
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
                        "       st.availqty AS loadstock, \n" +
                        "       st.resvsaleableqty, \n" +
                        "       st.saleableqty\n" +
                        "FROM   m_product_master tProdsMasterAppProdsOs \n" +
                        "INNER JOIN m_product_batch_master tProdsBatchMasterAppProdsOs \n" +
                        "               ON tProdsBatchMasterAppProdsOs.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                        "                  AND tProdsBatchMasterAppProdsOs.prodcode = tProdsMasterAppProdsOs.prodcode \n" +getLiquidationBatchWhereClauseBasedOnOrderType(sfaDatabase,"tProdsBatchMasterAppProdsOs",orderType)+
                        "INNER JOIN m_product_uom_master um \n" +
                        "               ON um.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                        "                  AND um.prodcode = tProdsMasterAppProdsOs.prodcode \n" +
                        "                  AND um.baseuom = 'Y' \n" +
                        "                  AND um.defaultuom = 'Y' \n" +
                        "INNER JOIN m_stockonhand st \n" +
                        "               ON st.cmpcode = tProdsMasterAppProdsOs.cmpcode \n" +
                        "                  AND st.prodcode = tProdsMasterAppProdsOs.prodcode \n" +
                        "                  AND st.ProdBatchCode = tProdsBatchMasterAppProdsOs.ProdBatchCode \n" +
                        "WHERE  tProdsMasterAppProdsOs.cmpcode = ? \n" +
                        "       AND tProdsBatchMasterAppProdsOs.distrcode = ? \n" +
                        "       AND tProdsBatchMasterAppProdsOs.expiryDate >= 0 + strftime('%s', 'now', 'localtime', 'start of day', 'utc')";

        Cursor cursor = null;
        // The conversion map is loaded before the cursor exists, so a failure here leaves nothing
        // to close. It is keyed by prodCode, and a product missing from it gets a null conversion
        // factor.
        HashMap<String, HashMap<String, Integer>> uomConversionFactor = getAllProductUomMasterHashMap(sfaDatabase, "m_product_uom_master");
        try {
            // Both branches bind the same two placeholders, cmpCode then distrCode.
            cursor = sfaDatabase.getDb().rawQuery(query, new String[]{cmpCode, distrCode});
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    OrderBookingVO orderBookingVO = new OrderBookingVO();
                    // getColumnIndexOrThrow throws IllegalArgumentException for a missing column.
                    // The finally block still closes the cursor in that case.
                    orderBookingVO.setProdBatchCode(cursor.getString(cursor.getColumnIndexOrThrow("ProdBatchCode")).trim());
                    orderBookingVO.setProdCode(cursor.getString(cursor.getColumnIndexOrThrow("prodCode")).trim());
                    orderBookingVO.setProdName(cursor.getString(cursor.getColumnIndexOrThrow("prodName")).trim());
                    // BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1.
                    // The double constructor would instead keep the binary expansion
                    // 0.1000000000000000055511151231257827...
                    orderBookingVO.setSellPrice(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndexOrThrow("SellPrice"))));
                    orderBookingVO.setMrp(BigDecimal.valueOf(cursor.getDouble(cursor.getColumnIndexOrThrow("MRP"))));
                    orderBookingVO.setPurchasePrice(cursor.getDouble(cursor.getColumnIndexOrThrow("purchasePrice")));
                    orderBookingVO.setWeightType(cursor.getString(cursor.getColumnIndexOrThrow("prodWgtType")));
                    orderBookingVO.setNetWeight(cursor.getDouble(cursor.getColumnIndexOrThrow("prodNetWgt")));
                    orderBookingVO.setBaseUOM(cursor.getString(cursor.getColumnIndexOrThrow("baseUom")));
                    orderBookingVO.setConversionFactor(uomConversionFactor.get(orderBookingVO.getProdCode()));

                    pbList.add(orderBookingVO);
                } while (cursor.moveToNext());
            }
        } finally {
            closeCursor(cursor);
        }
        return pbList;
    }

}
