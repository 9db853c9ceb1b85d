package com.lantalio.smdms.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lantalio.smdms.db.query.OrderBookingQueryHelper;
import com.lantalio.smdms.db.query.OrderBookingSchemeHelper;
import com.lantalio.smdms.main.transactions.billing.apimodels.BillingInfoVO;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.PendingCollection;
import com.lantalio.smdms.models.SalesDBCRNoteModel;
import com.lantalio.smdms.models.SalesReturnVO;
import com.lantalio.smdms.support.Globals;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads order booking, pricing, UOM, collection, return, godown, debit/credit and invoice data
 * from the local SQLite tables into value objects.
 */
public class OrderBookingHelper extends OrderBookingSchemeHelper implements DataInstance {

    /**
     * Read only by getConversionUomValue; methods that take a cmpCode parameter shadow this field
     * and filter by the argument instead.
     */
    private final String cmpCode;


    // Returns the contract pricing rows with the latest FromDate for the given product.
    public List<OrderBookingVO> getContractPricing(SFADatabase db, String cmpCode, String distrCode, String customerCode, String prodCode, String cpRefCode) {

        List<OrderBookingVO> cpArray = new ArrayList<>();
        // The inner query picks the latest FromDate among rows with the given cpRefCode. The join
        // back matches only company, distributor, customer, product and date, so every row on that
        // date is returned, whatever its cpRefCode.
        Cursor cursor = db.getDb().rawQuery("SELECT tmp1.CmpCode,\n" +
                "                           tmp1.DistrCode,\n" +
                "                           tmp1.cpRefCode,\n" +
                "                           tmp1.CustomerCode,\n" +
                "                           tmp1.ProdCode,\n" +
                "                           tmp1.discType,\n" +
                "                           tmp1.applyOn,\n" +
                "                           tmp1.fromDate,\n" +
                "                           tmp1.discPer,\n" +
                "                           tmp1.flatAmt,\n" +
                "                           tmp1.splPrice,\n" +
                "                           tmp1.splPriceWithTax,\n" +
                "                           tmp1.netRate,\n" +
                "                           tmp1.mrp\n" +
                "                    FROM (SELECT CmpCode, DistrCode, CustomerCode, ProdCode, MAX(FromDate) AS FromDate\n" +
                "                          FROM m_contractpricing_new\n" +
                "                          WHERE CmpCode = ?\n" +
                "                            AND DistrCode = ?\n" +
                "                            AND CustomerCode = ?\n" +
                "                            AND prodCode = ?\n" +
                "                            AND cpRefCode = ?\n" +
                "                          GROUP BY cmpCode, distrCode, customerCode, prodCode) tmp\n" +
                "                             INNER JOIN m_contractpricing_new tmp1\n" +
                "                                        ON tmp.CmpCode = tmp1.CmpCode\n" +
                "                                            AND tmp.DistrCode = tmp1.DistrCode\n" +
                "                                            AND tmp.CustomerCode = tmp1.CustomerCode\n" +
                "                                            AND tmp.ProdCode = tmp1.ProdCode\n" +
                "                                            AND tmp.FromDate = tmp1.FromDate", new String[]{cmpCode, distrCode, customerCode, prodCode, cpRefCode});

        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    OrderBookingVO orderBookingRequestInfoVO = new OrderBookingVO();
                    orderBookingRequestInfoVO.setCmpCodeOrderBookingVO(cursor.getString(cursor.getColumnIndex("cmpCode")));
                    orderBookingRequestInfoVO.setDistrCodeOrderBookingVO(distrCode);
                    orderBookingRequestInfoVO.setRetailerCode(customerCode);
                    orderBookingRequestInfoVO.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")));
                    orderBookingRequestInfoVO.setCpRefCode(Globals.checkNull(cursor.getString(cursor.getColumnIndex("cpRefCode"))));
                    orderBookingRequestInfoVO.setCpDiscType(Globals.checkNull(cursor.getString(cursor.getColumnIndex("discType"))));
                    orderBookingRequestInfoVO.setCpApplyOn(Globals.checkNull(cursor.getString(cursor.getColumnIndex("applyOn"))));
                    // Each amount is passed through checkNull with "0.0" as its second argument
                    // and then parsed. Stored text that is not a number makes parseDouble throw.
                    orderBookingRequestInfoVO.setCpDiscPerc(Globals.checkDoubleNull(Double.parseDouble(Globals.checkNull(cursor.getString(cursor.getColumnIndex("discPer")), "0.0"))));
                    orderBookingRequestInfoVO.setCpFlatAmt(Globals.checkDoubleNull(Double.parseDouble(Globals.checkNull(cursor.getString(cursor.getColumnIndex("flatAmt")), "0.0"))));
                    orderBookingRequestInfoVO.setCpSplPrice(Globals.checkDoubleNull(Double.parseDouble(Globals.checkNull(cursor.getString(cursor.getColumnIndex("splPrice")), "0.0"))));
                    // The with-tax special price stays as text and is not parsed like the other
                    // amounts.
                    orderBookingRequestInfoVO.setCpSplPriceWithTax(Globals.checkNull(cursor.getString(cursor.getColumnIndex("splPriceWithTax"))));
                    orderBookingRequestInfoVO.setCpNetRate(Globals.checkDoubleNull(Double.parseDouble(Globals.checkNull(cursor.getString(cursor.getColumnIndex("netRate")), "0.0"))));
                    orderBookingRequestInfoVO.setCpMrp(Globals.checkDoubleNull(Double.parseDouble(Globals.checkNull(cursor.getString(cursor.getColumnIndex("mrp")), "0.0"))));

                    cpArray.add(orderBookingRequestInfoVO);
                } while (cursor.moveToNext());
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        return cpArray;
    }

    /**
     * Maps each UOM code to its conversion factor for the product. The product goes into the query
     * text and the UOM code is bound as the parameter.
     */
    public HashMap<String, Integer> getConversionFactor(SFADatabase db, String uomCode, String prodCode) {

        HashMap<String, Integer> convFactorArray = new HashMap<>();

        SQLiteDatabase readableDatabase = db.getReadableDatabase();
        Cursor cursor = null;
        try {

            cursor = readableDatabase.rawQuery(OrderBookingQueryHelper.getQueryUOMConversionFactor(prodCode), new String[]{uomCode});
            // The column indices are looked up once before the loop and reused for every row.
            int UOMCodeIndex = cursor.getColumnIndex("uomCode");
            int ConversionfactorIndex = cursor.getColumnIndex("conversionFactor");

            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        // A repeated uomCode keeps the factor of the last row read. Factor text
                        // that Integer.valueOf cannot parse throws. The catch below then ends the
                        // loop, and the method returns the entries gathered up to that row.
                        convFactorArray.put(cursor.getString(UOMCodeIndex), Integer.valueOf(cursor.getString(ConversionfactorIndex)));

                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            new StringBuilder().append("getConversionFactor: ").append(e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return convFactorArray;
    }

    public double getConversionUomValue(SFADatabase db, double qty, String uomCode, String prodCode) {
        Cursor cursor = db.getDb().rawQuery("SELECT conversionFactor from m_product_uom_master where " +
                "   cmpCode = ? \n" +
                " AND prodCode = ? and uomCode = ?", new String[]{cmpCode, prodCode, uomCode});
        int conversionFactor = 1;
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                conversionFactor = cursor.getInt(
                        cursor.getColumnIndex("conversionFactor")
                );
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        // With no matching UOM row the factor stays 1 and qty comes back unchanged. Only the first
        // row is used; for example, qty 2.5 with a factor of 12 gives 30.0.
        return qty * conversionFactor;

    }

    /**
     * loginName is bound as the salesman code. Exceptions propagate to the caller, and the finally
     * block still closes the cursor.
     */
    public List<PendingCollection> getCustomerCollectionAmount(SFADatabase db, String
            cmpCode, String distrCode, String loginName, String customerCode) {
        List<PendingCollection> collectionVOList = new ArrayList<>();
        Cursor cursor = null;

        try {
            cursor = db.getDb().rawQuery("SELECT invoiceNo, invoiceDt, balanceOS from m_pendingBills where cmpCode = ?" +
                    " and distrCode = ? and salesmanCode = ? and customerCode = ?", new String[]{cmpCode, distrCode, loginName, customerCode});
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        PendingCollection collectionVO = new PendingCollection();
                        collectionVO.setBillDate(cursor.getString(cursor.getColumnIndex("invoiceDt")));
                        collectionVO.setBillNo(cursor.getString(cursor.getColumnIndex("invoiceNo")));
                        collectionVO.setPendingAmount(cursor.getDouble(cursor.getColumnIndex("balanceOS")));
                        collectionVOList.add(collectionVO);
                    } while (cursor.moveToNext());
                }

            }
        } finally {
            closeCursor(cursor);
        }
        return collectionVOList;
    }

    /**
     * Loads only purchase order rows whose upload flag is still 'N'.
     */
    public Map<String, OrderBookingVO> getEditablePOData(SFADatabase db) {
        Map<String,OrderBookingVO> orderBookingVOMap = new HashMap<>();
        String query = "SELECT * FROM t_purchaseOrderBooking WHERE upload = 'N'";

        Cursor cursor = db.getDb().rawQuery(query, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    OrderBookingVO vo = new OrderBookingVO();
                    vo.setProdBatchCode(cursor.getString(cursor.getColumnIndex("BatchCode")));
                    vo.setProdCode(cursor.getString(cursor.getColumnIndex("ProdCode")));
                    // Every numeric column here is read as text and parsed. A null makes
                    // parseDouble throw NullPointerException and non-numeric text throws
                    // NumberFormatException; either one aborts the whole load.
                    vo.setQuantity(Double.parseDouble(cursor.getString(cursor.getColumnIndex("OrderQty"))));
                    vo.setMrp(BigDecimal.valueOf(Double.parseDouble(cursor.getString(cursor.getColumnIndex("MRP")))));

                    vo.setPurchasePrice(Double.parseDouble(cursor.getString(cursor.getColumnIndex("purchasePrice"))));

                    vo.setRemarks(cursor.getString(cursor.getColumnIndex("Remarks")));
                    vo.setOrderValue(BigDecimal.valueOf(Double.parseDouble(cursor.getString(cursor.getColumnIndex("OrderValue")))));
                    vo.setUomId(cursor.getString(cursor.getColumnIndex("uomId")));
                    vo.setBaseUOM(cursor.getString(cursor.getColumnIndex("baseUom")));
                    vo.setSchemeAmount(BigDecimal.valueOf(Double.parseDouble(cursor.getString(cursor.getColumnIndex("schemeAmount")))));
                    // The VO's total amount is filled from the netAmount column and its net amount
                    // from the grossAmount column; keep this pairing in step with the columns the
                    // VO fields are compared against.
                    vo.setTotalAmount(BigDecimal.valueOf(Double.parseDouble(cursor.getString(cursor.getColumnIndex("netAmount")))));

                    vo.setNetAmount(BigDecimal.valueOf(Double.parseDouble(cursor.getString(cursor.getColumnIndex("grossAmount")))));

                    vo.setCgstperc(Double.parseDouble(cursor.getString(cursor.getColumnIndex("CGSTPerc"))));
                    vo.setCgstvalue(BigDecimal.valueOf(Double.parseDouble(cursor.getString(cursor.getColumnIndex("CGSTValue")))));
                    vo.setSgstPerc(Double.parseDouble(cursor.getString(cursor.getColumnIndex("SGSTPerc"))));
                    vo.setSgstValue(BigDecimal.valueOf(Double.parseDouble(cursor.getString(cursor.getColumnIndex("SGSTValue")))));
                    vo.setIgstPerc(Double.parseDouble(cursor.getString(cursor.getColumnIndex("IGSTPerc"))));
                    vo.setIgstvalue(BigDecimal.valueOf(Double.parseDouble(cursor.getString(cursor.getColumnIndex("IGSTValue")))));
                    vo.setUtgstPerc(Double.parseDouble(cursor.getString(cursor.getColumnIndex("UTGSTPerc"))));
                    vo.setUtgstValue(BigDecimal.valueOf(Double.parseDouble(cursor.getString(cursor.getColumnIndex("UTGSTValue")))));
                    vo.setTaxCode(cursor.getString(cursor.getColumnIndex("taxCode")));
                    vo.setOrderValue(BigDecimal.valueOf(Double.parseDouble(cursor.getString(cursor.getColumnIndex("OrderValue")))));
                    // TotQty takes the row's conversionFactor, not an ordered quantity.
                    vo.setTotQty(cursor.getInt(cursor.getColumnIndex("conversionFactor")));
                    vo.setBaseUOM(cursor.getString(cursor.getColumnIndex("baseUom")));
                    vo.setLobCode(cursor.getInt(cursor.getColumnIndex("lobCode")));

                    // Rows are keyed by ProdCode, so when several pending rows share a product,
                    // the last row the cursor returns replaces the earlier ones.
                    orderBookingVOMap.put(cursor.getString(cursor.getColumnIndex("ProdCode")),vo);
                } while (cursor.moveToNext());
            }

        }

        if (cursor != null) {
            cursor.close();
        }
        return orderBookingVOMap;
    }

    public List<SalesReturnVO> getExistingReturns(SFADatabase db, String distrCode, String salesmanCode, String routeCode,
                                                  String customerCode, String completeFlag) {

        List<SalesReturnVO> existingReturnVOList = new ArrayList<>();
        // The inner joins drop any return line whose product or product-and-batch pair is not in
        // the masters. The reasons join adds no selected column, because the reason code and name
        // come from the detail row. DISTINCT collapses detail rows that are identical in every
        // selected column.
        String query = "SELECT Distinct sh.customerCode,\n" +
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
                "  AND sh.uploadFlag = ?\n" +
                "  AND sh.completeFlag = ?";
        Cursor cursor = db.getDb().
                rawQuery(query, new String[]{distrCode, salesmanCode, routeCode, customerCode, "N", completeFlag});
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    SalesReturnVO returnVO = new SalesReturnVO();
                    returnVO.setProdBatchCode(cursor.getString(cursor.getColumnIndex("ProdBatchCode")));
                    returnVO.setProdCode(cursor.getString(cursor.getColumnIndex("prodCode")));
                    returnVO.setHsnCode(cursor.getString(cursor.getColumnIndex("hsnCode")));

                    returnVO.setProdName(cursor.getString(cursor.getColumnIndex("prodName")));
                    returnVO.setProdShortName(cursor.getString(cursor.getColumnIndex("ProdShortName")));

                    returnVO.setReasonCode(cursor.getString(cursor.getColumnIndex("ReasonCode")));
                    returnVO.setReasonName(cursor.getString(cursor.getColumnIndex("ReasonName")));
                    returnVO.setRetlrCode(cursor.getString(cursor.getColumnIndex("customerCode")));
                    returnVO.setReturnQty(cursor.getInt(cursor.getColumnIndex("returnQty")));
                    returnVO.setReturnAmt(cursor.getDouble(cursor.getColumnIndex("returnAmt")));
                    returnVO.setReturnImage(cursor.getString(cursor.getColumnIndex("image")));
                    returnVO.setSellPrice(cursor.getDouble(cursor.getColumnIndex("SellPrice")));
                    returnVO.setMrp(cursor.getDouble(cursor.getColumnIndex("mrp")));
                    returnVO.setBatchDetail((cursor.getDouble(cursor.getColumnIndex("batchDetail"))));
                    returnVO.setStockType(cursor.getString(cursor.getColumnIndex("stockType")));
                    returnVO.setSalesreturnNo((cursor.getString(cursor.getColumnIndex("salesReturnNo"))));
                    returnVO.setRemarks((cursor.getString(cursor.getColumnIndex("remarks"))));
                    existingReturnVOList.add(returnVO);
                } while (cursor.moveToNext());

            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return existingReturnVOList;
    }

    public String getGoDownCode(SFADatabase db, String cmpCode, String distrCode) {
        String godownCode = "";
        Cursor cursorForInvoice = db.getDb().rawQuery("select godownCode from m_stockOnHand WHERE cmpCode = ? AND distrCode =?", new String[]{cmpCode, distrCode});
        // The do-while reads before it advances, so it relies on isCursorTrue having left the
        // cursor on a row. The godown code of the last row read is returned, and "" when there are
        // no rows.
        if (isCursorTrue(cursorForInvoice)) {
            do {
                godownCode = cursorForInvoice.getString(cursorForInvoice.getColumnIndex("godownCode"));
            } while (cursorForInvoice.moveToNext());
        }
        closeCursor(cursorForInvoice);
        return godownCode;
    }

    public List<SalesDBCRNoteModel> getInvoiceCRDBAdjustmentDetails(SFADatabase
                                                                            db, String companyCode, String distrCode) {
        String query = "SELECT * FROM t_invoicecrdbadjustment WHERE " +
                "cmpCode=? and distrCode=? and uploadFlag=?";
        // Only adjustments whose upload flag is still "N" are returned.
        Cursor cursor = db.getDb().rawQuery(query, new String[]{companyCode, distrCode, "N"});

        List<SalesDBCRNoteModel> dbCrNoteModelVOList = new ArrayList<SalesDBCRNoteModel>();

        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    SalesDBCRNoteModel dbcrNoteModelVO = new SalesDBCRNoteModel();

                    // trim() is called directly on the value, so a null cmpCode or distrCode
                    // column throws.
                    dbcrNoteModelVO.setCmpCode(cursor.getString(cursor.getColumnIndex("cmpCode")).trim());
                    dbcrNoteModelVO.setDistrCode(cursor.getString(cursor.getColumnIndex("distrCode")).trim());
                    dbcrNoteModelVO.setInvoiceNo((cursor.getString(cursor.getColumnIndex("invoiceNo"))));
                    dbcrNoteModelVO.setSalesDBCRRefNo(cursor.getString(cursor.getColumnIndex("salesDBCRRefNo")));
                    dbcrNoteModelVO.setDbCRType(cursor.getString(cursor.getColumnIndex("dbCRType")));
                    dbcrNoteModelVO.setAdjAmt(cursor.getDouble(cursor.getColumnIndex("adjustedAmt")));
                    dbcrNoteModelVO.setModDt(cursor.getString(cursor.getColumnIndex("modDt")));
                    dbcrNoteModelVO.setUploadFlag(cursor.getString(cursor.getColumnIndex("uploadFlag")));
                    dbCrNoteModelVOList.add(dbcrNoteModelVO);
                } while (cursor.moveToNext());
            }
        }

        if (cursor != null) {
            cursor.close();
        }

        return dbCrNoteModelVOList;

    }

    /**
     * Returns a new BillingInfoVO rather than null. It stays empty when the invoice is missing,
     * when any joined route, salesman, customer, ship address or GST state row is absent, or when
     * the query throws. If several rows match, the last one wins.
     */
    public BillingInfoVO getInvoiceHeader(BaseDB db, String invoiceNo) {
        // The database is opened writable even though this method only reads.
        db.openWritableDb();
        BillingInfoVO billingOrderData = new BillingInfoVO();

        String query_1 = "SELECT ih.invoiceNo,\n" +
                "       ih.salesmanCode,\n" +
                "       ih.routeCode,\n" +
                "       ih.customerCode,\n" +
                "       ih.customerShipCode,\n" +
                "       ih.invoiceDt,\n" +
                "       ih.shipDt,\n" +
                "       ih.invoiceMode,\n" +
                "       ih.remarks,\n" +
                "       tRouteInvHeader.routeName,\n" +
                "       tSalesmanMasterInvHeader.salesmanName,\n" +
                "       customer.customerName,\n" +
                "       cusship.customerShipAddr1,\n" +
                "       cusship.customerShipAddr2,\n" +
                "       cusship.customerShipAddr3,\n" +
                "       gst.gstStateName\n" +
                "FROM t_invoiceheader ih\n" +
                "INNER JOIN m_route tRouteInvHeader ON tRouteInvHeader.routeCode = ih.routeCode\n" +
                "INNER JOIN m_salesman_master tSalesmanMasterInvHeader ON tSalesmanMasterInvHeader.salesmanCode= ih.salesmanCode\n" +
                "INNER JOIN t_customer customer ON customer.customerCode=ih.customerCode\n" +
                "INNER JOIN t_customershipaddress cusship ON cusship.customerShipCode = ih.customerShipCode\n" +
                "INNER JOIN m_gstStateMaster gst ON gst.gstStateCode = cusship.gstStateCode\n" +
                "WHERE ih.invoiceNo=?";

        Cursor cursor = null;
        try {
            cursor = db.getDb().rawQuery(query_1, new String[]{invoiceNo});
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        billingOrderData.setInvoiceNo(cursor.getString(cursor.getColumnIndex("invoiceNo")));
                        billingOrderData.setSalesmanCode(cursor.getString(cursor.getColumnIndex("salesmanCode")));
                        billingOrderData.setRouteCode(cursor.getString(cursor.getColumnIndex("routeCode")));
                        billingOrderData.setCustomerCode(cursor.getString(cursor.getColumnIndex("customerCode")));
                        billingOrderData.setCustomerShipCode(cursor.getString(cursor.getColumnIndex("customerShipCode")));
                        billingOrderData.setInvoiceDt(cursor.getString(cursor.getColumnIndex("invoiceDt")));
                        billingOrderData.setShipDt(cursor.getString(cursor.getColumnIndex("shipDt")));
                        billingOrderData.setInvoiceMode(cursor.getString(cursor.getColumnIndex("invoiceMode")));
                        billingOrderData.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));
                        billingOrderData.setRouteName(cursor.getString(cursor.getColumnIndex("routeName")));
                        billingOrderData.setSalesmanName(cursor.getString(cursor.getColumnIndex("salesmanName")));
                        billingOrderData.setCustomerName(cursor.getString(cursor.getColumnIndex("customerName")));
                        // The parts join in the order address 1, address 2, GST state name,
                        // address 3. Java string concatenation turns a null part into the text
                        // "null".
                        billingOrderData.setCustomerAddress(
                                cursor.getString(cursor.getColumnIndex("customerShipAddr1"))
                                        + " "
                                        + cursor.getString(cursor.getColumnIndex("customerShipAddr2"))
                                        + " "
                                        + cursor.getString(cursor.getColumnIndex("gstStateName"))
                                        + " "
                                        + cursor.getString(cursor.getColumnIndex("customerShipAddr3"))
                        );
                    } while (cursor.moveToNext());
                }
            }
            if (cursor != null) {
                cursor.close();
            }

        } catch (Exception e) {
            new StringBuilder().append("getInvoiceHeader: ").append(e.getMessage());
        }

        return billingOrderData;
    }

}
