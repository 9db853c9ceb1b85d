package com.lantalio.smdms.db;

import android.content.ContentValues;
import android.database.Cursor;
import com.lantalio.smdms.db.query.OrderBookingSchemeHelper;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.OrderBookingHeaderVO;
import com.lantalio.smdms.models.SalesDBCRNoteModel;
import com.lantalio.smdms.models.SalesReturnVO;
import com.lantalio.smdms.models.SchemeModel;
import com.lantalio.smdms.util.SFASharedPref;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes order booking, stock on hand, credit/debit note and opening stock rows. The
 * write methods close the database connection before returning.
 */
public class OrderBookingHelper extends OrderBookingSchemeHelper implements DataInstance {

    /**
     * The row is found by company, distributor, customer and note reference number. Only the
     * balance, the settled flag and uploadFlag change, and uploadFlag is reset to N on every
     * write.
     */
    public void updateSalesDBCRNote(SFADatabase sfaDatabase, String cmpCode, String distrCode, String customerCode, SalesDBCRNoteModel salesDBCRNoteModels) {
        ContentValues product = new ContentValues();
        product.put("dbCRBal", salesDBCRNoteModels.getDbCRBal());
        product.put("uploadFlag", "N");
        product.put("isSettled", salesDBCRNoteModels.getIsSettled());
        String where = "cmpCode" + " = ? and " + "distrCode" + " = ? and " + "customerCode" + " = ? and " + "salesDBCRRefNo" + " = ?";
        String[] whereArgs = {cmpCode, distrCode, customerCode, salesDBCRNoteModels.getSalesDBCRRefNo()};
        sfaDatabase.getDb().update("m_salesdbcrnote", product, where, whereArgs);
        sfaDatabase.closeDb();
    }

    public void updateSalesPanelOrderBookingHeader(BaseDB db, List<OrderBookingHeaderVO> orderBookingHeaderVOList) {
        try {
            for (int i = 0; i < orderBookingHeaderVOList.size(); i++) {
                ContentValues contentValues = new ContentValues();
                if (orderBookingHeaderVOList.get(i).isCancel()) {
                    contentValues.put("orderStatus", "C");
                } else {
                    if (orderBookingHeaderVOList.get(i).getLineCount()==(orderBookingHeaderVOList.get(i).getAllctLineCountOrder())) {
                        contentValues.put("orderStatus", "I");
                    } else {
                        contentValues.put("orderStatus", "X");
                    }
                }
                contentValues.put("modDt", System.currentTimeMillis());
                contentValues.put("allocatedFlag", "Y");

                String where = "cmpCode" + " = ? and "
                        + "distrCode" + " = ? and "
                        + "salesmanCode" + " = ? and "
                        + "routeCode" + " = ? and "
                        + "customerCode" + " = ? and "
                        + "orderNo" + " = ?";
                String[] whereArgs = {orderBookingHeaderVOList.get(i).getCmpCodeOrderBooking(), orderBookingHeaderVOList.get(i).getDistrCodeOrderBooking(),
                        orderBookingHeaderVOList.get(i).getSalesmanCodeOrderBooking(), orderBookingHeaderVOList.get(i).getRouteCodeOrderBooking(),
                        orderBookingHeaderVOList.get(i).getCustomerCodeOrderBooking(), orderBookingHeaderVOList.get(i).getOrderNoOrderBooking()};
                db.getDb().update("t_orderbookingheader", contentValues, where, whereArgs);
            }
        } finally {
            db.closeDb();
        }
    }

    public void updateStockOnHandAdjusmentQty(SFADatabase sfaDatabase, String cmpCode, String distrCode, String godownCode,
                                              OrderBookingVO allocationVO, String strStockType, String strAdjusType) {
        // balance used when no stock row is found
        int dbStkBal = 1;
        String selectField = "";
        // strStockType picks the column: S for availQty, U for unSaleableQty, O for offerQty,
        // case-insensitive. The same column is both read and written.
        if (strStockType.equalsIgnoreCase("S")) {
            selectField = "availQty";
        } else if (strStockType.equalsIgnoreCase("U")) {
            selectField = "unSaleableQty";
        } else if (strStockType.equalsIgnoreCase("O")) {
            selectField = "offerQty";
        }

        String query = "SELECT " + selectField + " FROM m_stockOnHand WHERE cmpCode=? and distrCode=? and godownCode=? and prodCode=? and ProdBatchCode=?";
        new StringBuilder().append(" updateStockOnHandAdjusmentQty query ").append(query);
        Cursor cursor = sfaDatabase.getDb().rawQuery(query, new String[]{cmpCode, distrCode, godownCode, allocationVO.getProdCode(), allocationVO.getProdBatchCode()});
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            dbStkBal = cursor.getInt(cursor.getColumnIndex(selectField));
        }
        if (cursor != null) {
            cursor.close();
        }
        if (strAdjusType.equalsIgnoreCase("I")) {
            dbStkBal = dbStkBal + allocationVO.getAdjustQty();
        } else if (strAdjusType.equalsIgnoreCase("O")) {
            dbStkBal = dbStkBal - allocationVO.getAdjustQty();
        } else {
            dbStkBal = 0;
        }
        ContentValues product = new ContentValues();
        product.put(selectField, dbStkBal);
        // Every write to m_stockOnHand resets upload to N, together with the new quantity.
        product.put("upload", "N");
        String where = "cmpCode" + " = ? and " + "distrCode" + " = ? and " + "godownCode" + " = ? and " + "prodCode" + " = ? and " + "ProdBatchCode" + " = ?";
        String[] whereArgs = {cmpCode, distrCode, godownCode, allocationVO.getProdCode(), allocationVO.getProdBatchCode()};
        sfaDatabase.getDb().update("m_stockOnHand", product, where, whereArgs);
        sfaDatabase.closeDb();
    }

    // Moves stock from one batch to another
    public void updateStockOnHandBTR(SFADatabase sfaDatabase, String cmpCode, String distrCode, String godownCode, List<OrderBookingVO> lstOrderBooking) {
        for (OrderBookingVO allocationVO : lstOrderBooking) {
            // Each batch starts at 1 for the same reason as in the adjustment method: if the row
            // is missing, its UPDATE matches nothing, so the 1 is never stored.
            int dbStkBal = 1;
            int toBatchStkBal = 1;
            String selectField = "";
            if (allocationVO.getStockType().equalsIgnoreCase("S")) {
                selectField = "availQty";
            } else if (allocationVO.getStockType().equalsIgnoreCase("U")) {
                selectField = "unSaleableQty";
            } else if (allocationVO.getStockType().equalsIgnoreCase("O")) {
                selectField = "offerQty";
            }

            String query = "SELECT " + selectField + " FROM m_stockOnHand WHERE cmpCode=? and distrCode=? and godownCode=? and prodCode=? and ProdBatchCode=?";
            Cursor cursor = sfaDatabase.getDb().rawQuery(query, new String[]{cmpCode, distrCode, godownCode, allocationVO.getProdCode(), allocationVO.getFromProdBatchCode()});
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                dbStkBal = cursor.getInt(cursor.getColumnIndex(selectField));
            }
            if (cursor != null) {
                cursor.close();
            }

            String queryToBatch = "SELECT " + selectField + " FROM m_stockOnHand WHERE cmpCode=? and distrCode=? and godownCode=? and prodCode=? and ProdBatchCode=?";
            Cursor cursorToBatch = sfaDatabase.getDb().rawQuery(queryToBatch, new String[]{cmpCode, distrCode, godownCode, allocationVO.getProdCode(), allocationVO.getToProdBatchCode()});
            if (cursorToBatch != null && cursorToBatch.getCount() > 0 && cursorToBatch.moveToFirst()) {
                toBatchStkBal = cursorToBatch.getInt(cursorToBatch.getColumnIndex(selectField));
            }
            if (cursorToBatch != null) {
                cursorToBatch.close();
            }

            // Both balances are read before either row is written, so the two updates use the
            // stored values. For from-batch 50, to-batch 10 and an invoice quantity of 5, the rows
            // become 45 and 15. intValue drops any fractional part of the quantity.
            dbStkBal = dbStkBal - allocationVO.getTotInvoiceQty().intValue();
            toBatchStkBal = toBatchStkBal + allocationVO.getTotInvoiceQty().intValue();

            ContentValues product = new ContentValues();
            product.put(selectField, dbStkBal);
            product.put("upload", "N");
            String where = "cmpCode" + " = ? and " + "distrCode" + " = ? and " + "godownCode" + " = ? and " + "prodCode" + " = ? and " + "ProdBatchCode" + " = ?";
            String[] whereArgs = {cmpCode, distrCode, godownCode, allocationVO.getProdCode(), allocationVO.getFromProdBatchCode()};
            sfaDatabase.getDb().update("m_stockOnHand", product, where, whereArgs);


            ContentValues tobatch = new ContentValues();
            tobatch.put(selectField, toBatchStkBal);
            tobatch.put("upload", "N");
            String where1 = "cmpCode" + " = ? and " + "distrCode" + " = ? and " + "godownCode" + " = ? and " + "prodCode" + " = ? and " + "ProdBatchCode" + " = ?";
            String[] whereArgs1 = {cmpCode, distrCode, godownCode, allocationVO.getProdCode(), allocationVO.getToProdBatchCode()};
            sfaDatabase.getDb().update("m_stockOnHand", tobatch, where1, whereArgs1);
            // closeDb runs once per item, inside the loop, only after both the source and target
            // rows are written.
            sfaDatabase.closeDb();

        }
    }


    public void updateStockonHandOpeningStock(SFADatabase sfaDatabase, String distrCode, OrderBookingVO deliveryOrderVO) {
        ContentValues product = new ContentValues();
        product.put("availQty", deliveryOrderVO.getTotQty());
        product.put("upload", "N");
        // The filter has no cmpCode or godownCode, so every godown and company row for this
        // distributor, product and batch gets the same availQty. This value replaces the current
        // one rather than adding to it.
        String where = "distrCode" + " = ? and " + "prodCode" + " = ? and " + "ProdBatchCode" + " = ?";
        String[] whereArgs = {distrCode, deliveryOrderVO.getProdCode(), deliveryOrderVO.getProdBatchCode()};
        sfaDatabase.getDb().update("m_stockOnHand", product, where, whereArgs);
        sfaDatabase.closeDb();
    }

    // Updates m_stockOnHand for a sales return
    public void updateStockonHandSalesReturn(SFADatabase sfaDatabase, String cmpCode, String distrCode, String godownCode,
                                             SalesReturnVO returnItems, boolean isAdding) {

        int dbStkBal = 1;
        String selectField = "";
        if (returnItems.getStockType().equalsIgnoreCase("S")) {
            selectField = "availQty";
        } else if (returnItems.getStockType().equalsIgnoreCase("U")) {
            selectField = "unSaleableQty";
        } else if (returnItems.getStockType().equalsIgnoreCase("O")) {
            selectField = "offerQty";
        }

        String query = "SELECT " + selectField + " FROM m_stockOnHand WHERE cmpCode=? and distrCode=? and godownCode=? and prodCode=? and ProdBatchCode=?";
        new StringBuilder().append(" updateStockonHandSalesReturn ").append(query);
        Cursor cursor = sfaDatabase.getDb().rawQuery(query, new String[]{cmpCode, distrCode, godownCode, returnItems.getProdCode(), returnItems.getProdBatchCode()});
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            dbStkBal = cursor.getInt(cursor.getColumnIndex(selectField));
        }
        if (cursor != null) {
            cursor.close();
        }
        // isAdding chooses the direction. With a stock of 20 and a returnQty of 3, adding stores
        // 23 and removing stores 17. A missing row is left unwritten because the UPDATE matches
        // nothing.
        if (isAdding) {
            dbStkBal += returnItems.getReturnQty();
        } else {
            dbStkBal -= returnItems.getReturnQty();
        }

        ContentValues product = new ContentValues();
        product.put(selectField, dbStkBal);
        product.put("upload", "N");
        String where = "cmpCode" + " = ? and " + "distrCode" + " = ? and " + "godownCode" + " = ? and " + "prodCode" + " = ? and " + "ProdBatchCode" + " = ?";
        String[] whereArgs = {cmpCode, distrCode, godownCode, returnItems.getProdCode(), returnItems.getProdBatchCode()};
        sfaDatabase.getDb().update("m_stockOnHand", product, where, whereArgs);
        sfaDatabase.closeDb();

    }

    OrderBookingVO getFreeProductBatch(SFADatabase sfaDatabase, String prodCode, int qty,boolean isRetrunScheme) {

        // The distributor code comes from shared preferences, not from a parameter, so it is
        // whatever distributor is currently stored there.
        String[] values = {SFASharedPref.getOurInstance().readString("PREF_DISTRCODE"), prodCode};

        OrderBookingVO freeProduct = null;

        List<OrderBookingVO> allProducts = new ArrayList<>();
        try (Cursor batchWiseStockCursor = sfaDatabase.getDb().rawQuery("SELECT soh.prodBatchCode,\n" +
                "       soh.offerQty,\n" +
                "       soh.availQty,\n" +
                "       pbm.MRP,\n" +
                "       pbm.SellPrice\n" +
                "FROM m_stockOnHand soh\n" +
                "INNER JOIN m_product_batch_master pbm ON soh.prodCode = pbm.prodCode\n" +
                "AND soh.prodBatchCode = pbm.prodBatchCode\n" +
                "WHERE soh.distrCode = ?    \n" +
                " AND soh.prodCode = ?", values)) {
            if (batchWiseStockCursor != null && batchWiseStockCursor.getCount() > 0) {
                while (batchWiseStockCursor.moveToNext()) {
                    OrderBookingVO orderBookingVO = new OrderBookingVO();
                    orderBookingVO.setProdCode(prodCode);
                    orderBookingVO.setProdBatchCode(BaseDB.checkString(batchWiseStockCursor, "ProdBatchCode"));
                    orderBookingVO.setOfferStock(batchWiseStockCursor.getInt(batchWiseStockCursor.getColumnIndex("offerQty")));
                    orderBookingVO.setAvailQty(batchWiseStockCursor.getInt(batchWiseStockCursor.getColumnIndex("availQty")));
                    orderBookingVO.setSellPrice(new BigDecimal(batchWiseStockCursor.getString(batchWiseStockCursor.getColumnIndex("SellPrice"))));
                    orderBookingVO.setMrp(new BigDecimal(batchWiseStockCursor.getString(batchWiseStockCursor.getColumnIndex("MRP"))));
                    allProducts.add(orderBookingVO);
                }
            }
        } catch (Exception e) {
            new StringBuilder().append("getBatchCodeOfFreeProduct: ").append(e.getMessage());
        }
        sfaDatabase.closeDb();

        // For a return scheme, stock levels are ignored and the last batch read is returned. The
        // result is null when the product has no batch for this distributor.
        if (isRetrunScheme) {
            for (OrderBookingVO orderBookingVO : allProducts) {
                    freeProduct = new OrderBookingVO();
                    freeProduct.setProdBatchCode(orderBookingVO.getProdBatchCode());
                    freeProduct.setSellPrice(orderBookingVO.getSellPrice());
                    freeProduct.setMrp(orderBookingVO.getMrp());
            }
            return freeProduct;
        }
        // Batches are tried in query order and the first that qualifies is returned. With offer
        // stock present, a batch qualifies when offer stock alone, or offer plus available stock,
        // covers qty; with no offer stock, available stock alone must cover it. For qty 10, a
        // batch with offerQty 4 and availQty 8 is chosen (4 + 8 = 12), and one with offerQty 0 and
        // availQty 6 is skipped.
        for (OrderBookingVO orderBookingVO : allProducts) {
            if (orderBookingVO.getOfferStock()>0) {
                if (orderBookingVO.getOfferStock() >= qty) {
                    freeProduct = new OrderBookingVO();
                    freeProduct.setProdBatchCode(orderBookingVO.getProdBatchCode());
                    freeProduct.setSellPrice(orderBookingVO.getSellPrice());
                    freeProduct.setMrp(orderBookingVO.getMrp());
                    return freeProduct;
                }
                if ((orderBookingVO.getOfferStock() + orderBookingVO.getAvailQty()) >= qty) {
                    freeProduct = new OrderBookingVO();
                    freeProduct.setProdBatchCode(orderBookingVO.getProdBatchCode());
                    freeProduct.setSellPrice(orderBookingVO.getSellPrice());
                    freeProduct.setMrp(orderBookingVO.getMrp());
                    return freeProduct;
                }
            } else {
                if (orderBookingVO.getAvailQty()>0) {
                    if (orderBookingVO.getAvailQty() >= qty) {
                        freeProduct = new OrderBookingVO();
                        freeProduct.setProdBatchCode(orderBookingVO.getProdBatchCode());
                        freeProduct.setSellPrice(orderBookingVO.getSellPrice());
                        freeProduct.setMrp(orderBookingVO.getMrp());
                        return freeProduct;
                    }
                }
            }

        }


        // Null here means no batch had enough stock, or the query failed and its exception was
        // swallowed above.
        return freeProduct;
    }


    List getInvoiceDetailsForFreeProduct(SFADatabase sfaDatabase, String distrCode, String
            salesmanCode, String routeCode, String customerCode, String invoiceNo, OrderBookingVO orderBookingVO) {
        List<OrderBookingVO> orderBookingVOS = new ArrayList<>();
        // Only rows whose parent is the given product and batch are returned, and only those with
        // uploadFlag N. The result is an empty list, never null, when nothing matches. This method
        // leaves the database open.
        Cursor rawQuery = sfaDatabase.getDb().rawQuery("SELECT * FROM t_invoicedetails WHERE distrCode=? and salesmanCode=? and routeCode=? and customerCode=? and invoiceNo=? and parentProdCode=? and ParentProdBatchCode=? and uploadFlag=?", new String[]{distrCode, salesmanCode, routeCode, customerCode, invoiceNo, orderBookingVO.getProdCode(), orderBookingVO.getProdBatchCode(), "N"});
        if (rawQuery != null && rawQuery.getCount() > 0 && rawQuery.moveToFirst()) {
            do {
                OrderBookingVO deliveryOrderVO = new OrderBookingVO();
                deliveryOrderVO.setTotOrderQty(rawQuery.getInt(rawQuery.getColumnIndex("totalOrdQty")));
                deliveryOrderVO.setFreeQty(rawQuery.getInt(rawQuery.getColumnIndex("freeQty")));
                deliveryOrderVO.setParentProdCode(rawQuery.getString(rawQuery.getColumnIndex("parentProdCode")));
                deliveryOrderVO.setParentProdBatchCode(rawQuery.getString(rawQuery.getColumnIndex("parentProdBatchCode")));
                deliveryOrderVO.setProdCode(rawQuery.getString(rawQuery.getColumnIndex("prodCode")));
                deliveryOrderVO.setProdBatchCode(rawQuery.getString(rawQuery.getColumnIndex("ProdBatchCode")));
                orderBookingVOS.add(deliveryOrderVO);
            } while (rawQuery.moveToNext());
        }
        if (rawQuery != null) {
            rawQuery.close();
        }
        return orderBookingVOS;
    }

    SchemeModel getAppliedScheme(BaseDB db, String distrCode, String salesmanCode,
                                 String routeCode, String customerCode, String
                                         orderNo, String prodCode, String batchCode) {
        SchemeModel schemeApplyVO = null;
        Cursor schemeCursor = db.getDb().rawQuery("select * from t_billingAppliedSchemes where " +
                " distrCode = ? and salesmanCode = ? and routeCode = ? and customerCode = ? " +
                "and orderNo = ?" +
                " and prodCode = ? and BatchCode = ?", new String[]{distrCode, salesmanCode,
                routeCode, customerCode, orderNo, prodCode, batchCode});
        // If several applied-scheme rows match, each one overwrites the previous result, so the
        // last row wins. Null means no scheme is recorded for this product and batch.
        if (schemeCursor != null && schemeCursor.getCount() > 0 && schemeCursor.moveToFirst()) {
            do {
                schemeApplyVO = new SchemeModel();
                schemeApplyVO.setFreeProdCode(schemeCursor.getString(schemeCursor.getColumnIndex("freeProdCode")).trim());
                schemeApplyVO.setFreeProdBatchCode(schemeCursor.getString(schemeCursor.getColumnIndex("freeProdBatchCode")).trim());
            } while (schemeCursor.moveToNext());
        }
        if (schemeCursor != null) {
            schemeCursor.close();
        }
        return schemeApplyVO;
    }

    // get opening stock list
    List getOpeningStockList(SFADatabase sfaDatabase, String distrCode) {
        List<OrderBookingVO> openingStockList = new ArrayList<OrderBookingVO>();
        Cursor cursor = null;
        try {
            cursor = sfaDatabase.getDb().rawQuery("SELECT * from " + "t_Opening_Stock"
                    + " WHERE " + " " + "distrcode" + " = ? ", new String[]{distrCode});
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    OrderBookingVO orderBookingVO = new OrderBookingVO();
                    orderBookingVO.setCmpCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("cmpCode")).trim());
                    orderBookingVO.setDistrCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("distrCode")).trim());

                    orderBookingVO.setOrderInvoiceNo(cursor.getString(cursor.getColumnIndex("StockRefNo")).trim());
                    orderBookingVO.setOrderDate(cursor.getString(cursor.getColumnIndex("StockTakeDate")).trim());
                    orderBookingVO.setProdCode(cursor.getString(cursor.getColumnIndex("ProdCode")).trim());
                    orderBookingVO.setProdName(cursor.getString(cursor.getColumnIndex("ProdName")).trim());
                    orderBookingVO.setStockCheckQty(cursor.getDouble(cursor.getColumnIndex("StockQty")));
                    orderBookingVO.setStockUomId(cursor.getString(cursor.getColumnIndex("uomCode")));

                    orderBookingVO.setFreeQty(cursor.getInt(cursor.getColumnIndex("freeQty")));
                    orderBookingVO.setFreeUOM(cursor.getString(cursor.getColumnIndex("freeUOM")));
                    orderBookingVO.setUnSalQty(cursor.getInt(cursor.getColumnIndex("UnSalQty")));
                    orderBookingVO.setUnSalUOM(cursor.getString(cursor.getColumnIndex("UnSalUom")));

                    // MRP is parsed from its stored text, keeping the decimal digits as written
                    // rather than going through a double.
                    orderBookingVO.setMrp(new BigDecimal(cursor.getString(cursor.getColumnIndex("MRP"))));
                    orderBookingVO.setPurchasePrice(cursor.getDouble(cursor.getColumnIndex("purchasePrice")));
                    openingStockList.add(orderBookingVO);
                } while (cursor.moveToNext());
            }
        } finally {
            closeCursor(cursor);
        }
        return openingStockList;
    }


    List getVanSalesUomList(SFADatabase sfaDatabase, String prodCode) {
        Cursor cursor = null;
        List<OrderBookingVO> uomList = new ArrayList<OrderBookingVO>();

        // DISTINCT covers all three columns, so one uomCode with different descriptions or
        // conversion factors gives more than one entry. Only rows marked as the base UOM are
        // returned.
        cursor = sfaDatabase.getDb().rawQuery("SELECT Distinct "
                + "uomCode"
                + ", " + "uomDescription"
                + ", " + "conversionFactor"
                + " FROM " + "m_Vansales_UomMaster"
                + " where " + "prodCode" + " =? AND " +
                "baseUom" + " =? ", new String[]{prodCode, "Y"});


        if (cursor != null && cursor.getCount() > 0) {

            if (cursor.moveToFirst()) {

                do {
                    OrderBookingVO uomModel = new OrderBookingVO();
                    // The same uomCode fills both the group id and the default id.
                    uomModel.setUomGroupId(cursor.getString(cursor.getColumnIndex("uomCode")));
                    uomModel.setDefaultUomid(cursor.getString(cursor.getColumnIndex("uomCode")));
                    uomList.add(uomModel);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return uomList;
    }
}
