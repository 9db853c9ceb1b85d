package com.lantalio.smdms.db;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.lantalio.smdms.db.query.OrderBookingSchemeHelper;
import com.lantalio.smdms.models.OrderBookingDetailsVO;
import com.lantalio.smdms.models.OrderBookingHeaderVO;
import com.lantalio.smdms.models.ReasonVO;
import com.lantalio.smdms.models.SalesReturnVO;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.SFASharedPref;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderBookingHelper extends OrderBookingSchemeHelper implements DataInstance {



    public List<OrderBookingHeaderVO> getSalesPanelOrderHeaderAll(BaseDB baseDB)
    {
        SFASharedPref mSfaSharedPref = SFASharedPref.getOurInstance();

        String distrCode = mSfaSharedPref.readString("PREF_DISTRCODE");
        String cmpCode = mSfaSharedPref.readString("PREF_CMP_CODE");
        String orderBookingHeaderSelect = "SELECT obh.orderNo,\n" +
                "       obh.cmpCode,\n" +
                "       obh.distrCode,\n" +
                "       obh.orderDt,\n" +
                "       obh.salesmanCode,\n" +
                "       salesman.salesmanName,\n" +
                "       obh.routeCode,\n" +
                "       route.routeName,\n" +
                "       obh.customerCode,\n" +
                "       obh.customerShipCode,\n" +
                "       obh.remarks,\n" +
                "       obh.orderType,\n" +
                "       obh.totalOrderValue,\n" +
                "       obh.totalGrossValue,\n" +
                "       obh.modDt,\n" +
                "       obh.changeNo,\n" +
                "       obh.latitude,\n" +
                "       obh.longitude,\n" +
                "       obh.startTime,\n" +
                "       obh.endTime,\n" +
                "       obh.digitalSignature,\n" +
                "       obh.orderStatus,\n" +
                "       r.customerName,\n" +
                "       obh.uploadFlag\n" +
                "FROM t_orderbookingheader obh LEFT JOIN t_customer r ON obh.customerCode = r.customerCode INNER JOIN m_salesman_master salesman ON salesman.salesmanCode= obh.salesmanCode\n" +
                "INNER JOIN m_route route ON route.routeCode = obh.routeCode\n" +
                "where obh.cmpCode = ? AND obh.distrCode = ? and uploadFlag='N' and allocatedFlag='Y' order by obh.orderNo";
        baseDB.openWritableDb();
        List<OrderBookingHeaderVO> orderBookingHeaderVOS = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = baseDB.getDb().rawQuery(orderBookingHeaderSelect, new String[]{cmpCode, distrCode});
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    OrderBookingHeaderVO pojo = new OrderBookingHeaderVO();

                    int cmpCodeIndex = cursor.getColumnIndex("cmpCode");
                    pojo.setCmpCodeOrderBooking(cursor.getString(cmpCodeIndex));

                    int distrCodeIndex = cursor.getColumnIndex("distrCode");
                    pojo.setDistrCodeOrderBooking(cursor.getString(distrCodeIndex));

                    int orderNoIndex = cursor.getColumnIndex("orderNo");
                    pojo.setOrderNoOrderBooking(cursor.getString(orderNoIndex));

                    int orderDtIndex = cursor.getColumnIndex("orderDt");
                    pojo.setOrderDt(cursor.getString(orderDtIndex));

                    pojo.setLineCount(0);

                    int salesmanCodeIndex = cursor.getColumnIndex("salesmanCode");
                    pojo.setSalesmanCodeOrderBooking(cursor.getString(salesmanCodeIndex));

                    int salesmanNameIndex = cursor.getColumnIndex("salesmanName");
                    pojo.setSalesmanName(cursor.getString(salesmanNameIndex));

                    int routeCodeIndex = cursor.getColumnIndex("routeCode");
                    pojo.setRouteCodeOrderBooking(cursor.getString(routeCodeIndex));

                    int routeNameIndex = cursor.getColumnIndex("routeName");
                    pojo.setRouteName(cursor.getString(routeNameIndex));

                    int customerCodeIndex = cursor.getColumnIndex("customerCode");
                    pojo.setCustomerCodeOrderBooking(cursor.getString(customerCodeIndex));

                    int customerShipCodeIndex = cursor.getColumnIndex("customerShipCode");
                    pojo.setCustomerShipCode(cursor.getString(customerShipCodeIndex));

                    int customerRemarksIndex = cursor.getColumnIndex("remarks");
                    pojo.setRemarksOrderBooking(cursor.getString(customerRemarksIndex));

                    int orderTypeIndex = cursor.getColumnIndex("orderType");
                    pojo.setOrderType(cursor.getString(orderTypeIndex));

                    int totalOrderValueIndex = cursor.getColumnIndex("totalOrderValue");
                    pojo.setTotalOrderValue(Double.valueOf(cursor.getString(totalOrderValueIndex)));

                    int customerNameIndex = cursor.getColumnIndex("customerName");
                    pojo.setCustomerName(cursor.getString(customerNameIndex));

                    int uploadFlagIndex = cursor.getColumnIndex("uploadFlag");
                    pojo.setUploadFlagOrderBooking(cursor.getString(uploadFlagIndex));

                    int totalGrossValueIndex = cursor.getColumnIndex("totalGrossValue");
                    pojo.setTotalGrossValue(Double.valueOf(cursor.getString(totalGrossValueIndex)));

                    int modDtIndex = cursor.getColumnIndex("modDt");
                    pojo.setModDtOrderBooking(cursor.getString(modDtIndex));

                    int changeNoIndex = cursor.getColumnIndex("changeNo");
                    pojo.setChangeNoOrderBooking(cursor.getString(changeNoIndex));

                    int latitudeIndex = cursor.getColumnIndex("latitude");
                    pojo.setLatitudeOrderBooking(cursor.getString(latitudeIndex));

                    int longitudeIndex = cursor.getColumnIndex("longitude");
                    pojo.setLongitudeOrderBooking(cursor.getString(longitudeIndex));

                    int startTimeIndex = cursor.getColumnIndex("startTime");
                    pojo.setStartTime(cursor.getString(startTimeIndex));

                    int endTimeIndex = cursor.getColumnIndex("endTime");
                    pojo.setEndTime(cursor.getString(endTimeIndex));

                    int digitalSignatureIndex = cursor.getColumnIndex("digitalSignature");
                    pojo.setDigitalSignature(cursor.getString(digitalSignatureIndex));

                    int orderStatusIndex = cursor.getColumnIndex("orderStatus");
                    pojo.setOrderStatus(cursor.getString(orderStatusIndex));

                    double netAmt = pojo.getTotalGrossValue() - pojo.getTotalDiscount() + pojo.getTotalTax();
                    double roundedValue = Math.round(netAmt);
                    double roundOffValue = 0;

                    if (netAmt > roundedValue) {
                        roundOffValue = netAmt - roundedValue;
                    } else {
                        roundOffValue = roundedValue - netAmt;
                    }

                    pojo.setTotNetAmt(String.valueOf(netAmt));
                    pojo.setRoundOffAmt(String.valueOf(roundOffValue));

                    orderBookingHeaderVOS.add(pojo);
                } while (cursor.moveToNext());
            }
            if (cursor != null)
                cursor.close();

        } catch (Exception ex) {
            new StringBuilder().append("getSalesPanelOrderHeaderAll: ").append(ex.getMessage());
        }

        return orderBookingHeaderVOS;
    }

    public OrderBookingDetailsVO getSalesPanelProductDetails(SFADatabase baseDB, String cmpCode, String distrCode, String customerCode, String productCode) {

        HashMap<String, HashMap<String, Integer>> conversionFactorHashMap = getAllProductUomMasterHashMap(baseDB, "m_product_uom_master");
        String selectProductDetails = " SELECT p.prodcode, \n" +
                "       p.prodName, \n" +
                "       p.hsnCode, \n" +
                "       p.producthierpathcode,\n" +
                "       p.prodhierlastvalcode,\n" +
                "       p.prodWgtType, \n" +
                "       p.prodNetWgt, \n" +
                "       p.prodGrossWgt, \n" +
                "       p.productHierPathCode,\n" +
                "       um.uomcode AS baseUom,\n" +
                "       p.prodshortname, \n" +
                "       cp.cpRefCode \n" +
                "FROM   m_product_master p \n" +
                "LEFT JOIN m_product_uom_master um \n" +
                "              ON um.cmpcode = p.cmpcode \n" +
                "AND um.prodcode = p.prodcode \n" +
                "AND um.baseuom = 'Y' \n" +
                "AND um.defaultuom = 'Y' \n" +
                "LEFT JOIN (SELECT distinct tmp1.CmpCode,\n" +
                "                           tmp1.DistrCode,\n" +
                "                           tmp1.cpRefCode,\n" +
                "                           tmp1.CustomerCode,\n" +
                "                           tmp1.ProdCode\n" +
                "                    FROM (SELECT CmpCode, DistrCode, CustomerCode, ProdCode, MAX(FromDate) AS FromDate\n" +
                "                          FROM m_contractpricing_new\n" +
                "                          WHERE CmpCode = ?\n" +
                "                            AND DistrCode = ?\n" +
                "                            AND CustomerCode = ?\n" +
                "                          GROUP BY cmpCode, distrCode, customerCode, prodCode)  tmp\n" +
                "                             INNER JOIN m_contractpricing_new tmp1\n" +
                "                                        ON tmp.CmpCode = tmp1.CmpCode\n" +
                "                                            AND tmp.DistrCode = tmp1.DistrCode\n" +
                "                                            AND tmp.CustomerCode = tmp1.CustomerCode\n" +
                "                                            AND tmp.ProdCode = tmp1.ProdCode\n" +
                "                                            AND tmp.FromDate = tmp1.FromDate) cp\n" +
                "                   ON cp.cmpCode = p.cmpcode\n" +
                "                       AND cp.prodCode = p.prodcode\n" +
                "WHERE p.cmpCode = ?\n" +
                "       AND p.prodCode =?";

        Cursor cursor = baseDB.getDb().rawQuery(selectProductDetails, new String[]{cmpCode, distrCode, customerCode, cmpCode, productCode});
        OrderBookingDetailsVO orderBookingDetailsVO = new OrderBookingDetailsVO();
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {

            int prodCodeColumnIndex = cursor.getColumnIndex("prodCode");
            orderBookingDetailsVO.setProdCodeOrderBooking(cursor.getString(prodCodeColumnIndex).trim());

            int hsnCodeIndex = cursor.getColumnIndex("hsnCode");
            orderBookingDetailsVO.setHsnCode(cursor.getString(hsnCodeIndex).trim());

            int prodNameIndex = cursor.getColumnIndex("prodName");
            orderBookingDetailsVO.setProdNameOrderBooking(cursor.getString(prodNameIndex));

            int prodShortName = cursor.getColumnIndex("ProdShortName");
            orderBookingDetailsVO.setProdShortName(cursor.getString(prodShortName));

            int productHierPathCodeIndex = cursor.getColumnIndex("productHierPathCode");
            orderBookingDetailsVO.setProductHierPathName(cursor.getString(productHierPathCodeIndex));

            int productPathCodeIndex = cursor.getColumnIndex("productHierPathCode");
            orderBookingDetailsVO.setProductHierPath(cursor.getString(productPathCodeIndex));

            int productHierLastValCodeIndex = cursor.getColumnIndex("prodHierLastValCode");
            orderBookingDetailsVO.setProdHierValName(cursor.getString(productHierLastValCodeIndex));

            int baseUomCodeIndex = cursor.getColumnIndex("baseUom");
            orderBookingDetailsVO.setBaseUOM(cursor.getString(baseUomCodeIndex));

            int defaultUomCodeIndex = cursor.getColumnIndex("baseUom");
            orderBookingDetailsVO.setDefaultUomid(cursor.getString(defaultUomCodeIndex));

            int weightTypeIndex = cursor.getColumnIndex("prodWgtType");
            orderBookingDetailsVO.setWeightType(cursor.getString(weightTypeIndex));

            int netWeightIndex = cursor.getColumnIndex("prodNetWgt");
            orderBookingDetailsVO.setNetWeight(cursor.getDouble(netWeightIndex));

            int grossWeightIndex = cursor.getColumnIndex("prodGrossWgt");
            orderBookingDetailsVO.setGrossWeight(cursor.getDouble(grossWeightIndex));

            HashMap<String, Integer> productConversionFactor = conversionFactorHashMap.get(orderBookingDetailsVO.getProdCodeOrderBooking());
            orderBookingDetailsVO.setConversionFactor(productConversionFactor);

            int cpRefCodeIndex = cursor.getColumnIndex("cpRefCode");
            orderBookingDetailsVO.setCpRefCode(Globals.checkNull(cursor.getString(cpRefCodeIndex)));
        }
        if (cursor != null)
            cursor.close();

        return orderBookingDetailsVO;
    }

    public List<ReasonVO> getSalesPanelSpinnerList(SFADatabase baseDB, String filterType, String cmpCode, String distrCode, String salesmanCode, String routeCode, String customCode, String liquidationTypeCode) {

        String query = "";

        List<ReasonVO> spinnerFilterList = new ArrayList<>();

        try {
            SQLiteDatabase db = baseDB.getReadableDatabase();

            Cursor cursor = null;

            String storeFilter = getSalesPannelSpinnerDataFilter(filterType, cmpCode, distrCode, salesmanCode, routeCode, customCode);
            // the liquidation type is bound as the single query argument
            if (filterType.equalsIgnoreCase("Date"))
                query = "Select distinct(obh.orderDt) from t_orderbookingheader obh where " + storeFilter + "orderStatus = 'P' AND liquidation = ? order by obh.orderDt ASC";
            else if (filterType.equalsIgnoreCase("Salesman"))
                query = "Select distinct(obh.salesmanCode), salesman.salesmanName from t_orderbookingheader obh INNER JOIN m_salesman_master salesman ON salesman.salesmanCode= obh.salesmanCode where " + storeFilter + "orderStatus = 'P' AND liquidation = ? order by salesman.salesmanName ASC ";
            else if (filterType.equalsIgnoreCase("Route"))
                query = "Select distinct(obh.routeCode), route.routeName from t_orderbookingheader obh INNER JOIN m_route route ON route.routeCode = obh.routeCode where " + storeFilter + "orderStatus = 'P' AND liquidation = ? order by route.routeName ASC ";
            else if (filterType.equalsIgnoreCase("Retailer"))
                query = "Select distinct(obh.customerCode), r.customerName from t_orderbookingheader obh LEFT JOIN t_customer r ON obh.customerCode = r.customerCode where " + storeFilter + "orderStatus = 'P' AND liquidation = ? order by r.customerName ASC ";
            else if (filterType.equalsIgnoreCase("Order No"))
                query = "Select distinct(obh.orderNo) from t_orderbookingheader obh where " + storeFilter + "orderStatus = 'P' AND liquidation = ? order by obh.orderNo ASC";


            cursor = db.rawQuery(query, new String[]{String.valueOf(liquidationTypeCode)});

            if (cursor != null && cursor.getCount() > 0) {
                ReasonVO defaultSelectPojo;

                while (cursor.moveToNext()) {

                    defaultSelectPojo = new ReasonVO();

                    if (filterType.equalsIgnoreCase("Date")) {

                        int orderDtIndex = cursor.getColumnIndex("orderDt");
                        defaultSelectPojo.setReasonCode(cursor.getString(orderDtIndex));

                        defaultSelectPojo.setReasonName(cursor.getString(orderDtIndex));
                    } else if (filterType.equalsIgnoreCase("Salesman")) {

                        int salesmanCodeIndex = cursor.getColumnIndex("salesmanCode");
                        defaultSelectPojo.setReasonCode(cursor.getString(salesmanCodeIndex));

                        int salesmanNameIndex = cursor.getColumnIndex("salesmanName");
                        defaultSelectPojo.setReasonName(cursor.getString(salesmanNameIndex));
                    } else if (filterType.equalsIgnoreCase("Route")) {

                        int mapRouteCodeIndex = cursor.getColumnIndex("routeCode");
                        defaultSelectPojo.setReasonCode(cursor.getString(mapRouteCodeIndex));

                        int mapRouteNameIndex = cursor.getColumnIndex("routeName");
                        defaultSelectPojo.setReasonName(cursor.getString(mapRouteNameIndex));
                    }  else if (filterType.equalsIgnoreCase("Retailer")) {

                        int customerCodeIndex = cursor.getColumnIndex("customerCode");
                        defaultSelectPojo.setReasonCode(cursor.getString(customerCodeIndex));

                        int customerNameIndex = cursor.getColumnIndex("customerName");
                        defaultSelectPojo.setReasonName(cursor.getString(customerNameIndex));
                    } else if (filterType.equalsIgnoreCase("Order No")) {

                        int orderNoIndex = cursor.getColumnIndex("orderNo");
                        defaultSelectPojo.setReasonCode(cursor.getString(orderNoIndex));

                        int orderNoIndexForName = cursor.getColumnIndex("orderNo");
                        defaultSelectPojo.setReasonName(cursor.getString(orderNoIndexForName));
                    }


                    spinnerFilterList.add(defaultSelectPojo);
                }

                cursor.close();
            }

        } catch (Exception ex) {
            new StringBuilder().append("getPendingRetailerFromDB: ").append(ex.getMessage());
        }

        return spinnerFilterList;
    }

    public List<SalesReturnVO> getSalesReturnDetail(SFADatabase db, String distrCode, String salesReturnNo)
    {
        List<SalesReturnVO> salesReturnDetailsList = new ArrayList<>();
        Cursor cursor = db.getDb().rawQuery("SELECT * FROM t_salesreturndetails where distrCode=? and salesReturnNo=? and uploadFlag='N' and completeFlag='Y'", new String[]{distrCode, salesReturnNo});
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {

                SalesReturnVO pojo = new SalesReturnVO();

                int distrCodeIndex = cursor.getColumnIndex("distrCode");
                pojo.setDistrCode(cursor.getString(distrCodeIndex).trim());

                int salesReturnNoIndex = cursor.getColumnIndex("salesReturnNo");
                pojo.setSalesreturnNo(cursor.getString(salesReturnNoIndex));

                int invoiceNoIndex = cursor.getColumnIndex("invoiceNo");
                pojo.setInvoiceNo(cursor.getString(invoiceNoIndex));

                int prodCodeIndex = cursor.getColumnIndex("prodCode");
                pojo.setProdCode(cursor.getString(prodCodeIndex));

                int productNameIndex = cursor.getColumnIndex("prodName");
                pojo.setProdName(cursor.getString(productNameIndex));

                int batchNoNoIndex = cursor.getColumnIndex("ProdBatchCode");
                pojo.setProdBatchCode(cursor.getString(batchNoNoIndex));

                int batchTypeIndex = cursor.getColumnIndex("batchDetail");
                pojo.setBatchDetail(cursor.getDouble(batchTypeIndex));

                int returnQtyIndex = cursor.getColumnIndex("returnQty");
                pojo.setReturnQty(cursor.getInt(returnQtyIndex));

                int stockTypeIndex = cursor.getColumnIndex("stockType");
                pojo.setStockType(cursor.getString(stockTypeIndex));

                int reasonCodeIndex = cursor.getColumnIndex("ReasonCode");
                pojo.setReasonCode(cursor.getString(reasonCodeIndex));

                int reasonNameIndex = cursor.getColumnIndex("ReasonName");
                pojo.setReasonName(cursor.getString(reasonNameIndex));

                int mrpIndex = cursor.getColumnIndex("mrp");
                pojo.setMrp(cursor.getDouble(mrpIndex));

                int sellPriceIndex = cursor.getColumnIndex("sellRate");
                pojo.setSellPrice(cursor.getDouble(sellPriceIndex));

                int returnAmtIndex = cursor.getColumnIndex("returnAmt");
                pojo.setReturnAmt(cursor.getDouble(returnAmtIndex));

                int returnImageIndex = cursor.getColumnIndex("image");
                pojo.setReturnImage(cursor.getString(returnImageIndex));

                salesReturnDetailsList.add(pojo);
            } while (cursor.moveToNext());
        }

        if (cursor != null)
            cursor.close();

        return salesReturnDetailsList;
    }

    public List<SalesReturnVO> getSalesReturnDetailFromDB(SFADatabase db, String distrCode, String salesReturnNo)
    {
        List<SalesReturnVO> salesReturnDetailsList = new ArrayList<>();
        String selectSalesReturnDetails = "SELECT srd.distrCode,\n" +
                "       srd.salesReturnNo,\n" +
                "       srd.invoiceNo,\n" +
                "       srd.ProdBatchCode,\n" +
                "       srd.prodCode,\n" +
                "       srd.prodName,\n" +
                "       srd.batchDetail,\n" +
                "       srd.returnQty,\n" +
                "       srd.stockType,\n" +
                "       srd.ReasonCode,\n" +
                "       srd.ReasonName,\n" +
                "       srd.mrp,\n" +
                "       srd.sellRate,\n" +
                "       srd.returnAmt,\n" +
                "       srd.image,\n" +
                "       p.ProdShortName\n" +
                "FROM t_salesreturndetails srd\n" +
                "INNER JOIN m_product_master p ON srd.prodCode = p.prodCode where distrCode=? and " +
                "salesReturnNo=? and completeFlag='Y'";
        Cursor cursor = db.getDb().rawQuery(selectSalesReturnDetails, new String[]{distrCode, salesReturnNo});
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {

                SalesReturnVO pojo = new SalesReturnVO();

                int distrCodeIndex = cursor.getColumnIndex("distrCode");
                pojo.setDistrCode(cursor.getString(distrCodeIndex).trim());

                int salesReturnNoIndex = cursor.getColumnIndex("salesReturnNo");
                pojo.setSalesreturnNo(cursor.getString(salesReturnNoIndex));

                int invoiceNoIndex = cursor.getColumnIndex("invoiceNo");
                pojo.setInvoiceNo(cursor.getString(invoiceNoIndex));

                int prodCodeIndex = cursor.getColumnIndex("prodCode");
                pojo.setProdCode(cursor.getString(prodCodeIndex));

                int productNameIndex = cursor.getColumnIndex("prodName");
                pojo.setProdName(cursor.getString(productNameIndex));

                int productShortNameIndex = cursor.getColumnIndex("ProdShortName");
                pojo.setProdShortName(cursor.getString(productShortNameIndex));

                int batchNoNoIndex = cursor.getColumnIndex("ProdBatchCode");
                pojo.setProdBatchCode(cursor.getString(batchNoNoIndex));

                int batchTypeIndex = cursor.getColumnIndex("batchDetail");
                pojo.setBatchDetail(cursor.getDouble(batchTypeIndex));

                int returnQtyIndex = cursor.getColumnIndex("returnQty");
                pojo.setReturnQty(cursor.getInt(returnQtyIndex));

                int stockTypeIndex = cursor.getColumnIndex("stockType");
                pojo.setStockType(cursor.getString(stockTypeIndex));

                int reasonCodeIndex = cursor.getColumnIndex("ReasonCode");
                pojo.setReasonCode(cursor.getString(reasonCodeIndex));

                int reasonNameIndex = cursor.getColumnIndex("ReasonName");
                pojo.setReasonName(cursor.getString(reasonNameIndex));

                int mrpIndex = cursor.getColumnIndex("mrp");
                pojo.setMrp(cursor.getDouble(mrpIndex));

                int sellPriceIndex = cursor.getColumnIndex("sellRate");
                pojo.setSellPrice(cursor.getDouble(sellPriceIndex));

                int returnAmtIndex = cursor.getColumnIndex("returnAmt");
                pojo.setReturnAmt(cursor.getDouble(returnAmtIndex));

                int returnImageIndex = cursor.getColumnIndex("image");
                pojo.setReturnImage(cursor.getString(returnImageIndex));

                salesReturnDetailsList.add(pojo);
            } while (cursor.moveToNext());
        }

        if (cursor != null)
            cursor.close();

        return salesReturnDetailsList;
    }

    public List<SalesReturnVO> getSalesReturnHeaderDetail(SFADatabase db, String cmpCode, String distrCode)
    {
        List<SalesReturnVO> salesReturnHeaderList = new ArrayList<>();
        Cursor cursor = db.getDb().rawQuery("SELECT * FROM t_salesreturnheader where cmpCode=? and distrCode=? and uploadFlag='N'and completeFlag='Y'", new String[]{cmpCode, distrCode});
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                SalesReturnVO pojo = new SalesReturnVO();

                int distrIndex = cursor.getColumnIndex("distrCode");
                pojo.setDistrCode(cursor.getString(distrIndex));

                int salesReturnNoIndex = cursor.getColumnIndex("salesReturnNo");
                pojo.setSalesreturnNo(cursor.getString(salesReturnNoIndex));

                int salesManCodeIndex = cursor.getColumnIndex("salesmanCode");
                pojo.setSalesmanCode(cursor.getString(salesManCodeIndex));

                int routeCodeIndex = cursor.getColumnIndex("routeCode");
                pojo.setRouteCode(cursor.getString(routeCodeIndex));

                int retailerCodeIndex = cursor.getColumnIndex("customerCode");
                pojo.setRetlrCode(cursor.getString(retailerCodeIndex));

                int returnDateIndex = cursor.getColumnIndex("returnDt");
                pojo.setReturnDate(cursor.getString(returnDateIndex));

                int invoiceNoIndex = cursor.getColumnIndex("invoiceNo");
                pojo.setInvoiceNo(cursor.getString(invoiceNoIndex));

                int returnTypeIndex = cursor.getColumnIndex("returnType");
                pojo.setReturnType(cursor.getString(returnTypeIndex));

                int SRRemarksIndex = cursor.getColumnIndex("remarks");
                pojo.setRemarks(cursor.getString(SRRemarksIndex));

                salesReturnHeaderList.add(pojo);
            } while (cursor.moveToNext());
        }
        if (cursor != null)
            cursor.close();

        return salesReturnHeaderList;
    }

    public String getSalesReturnNo(SFADatabase db, String distrCode, String salesManCode, String routeCode, String retailerCode, String flag)
    {
        String salesReturnNo = "";
        db.openWritableDb();
        Cursor cursor = db.getDb().rawQuery("SELECT salesReturnNo FROM t_salesreturnheader WHERE distrCode=? and salesmanCode =? and routeCode=? and customerCode=? and uploadFlag=? and completeFlag=?", new String[]{distrCode, salesManCode, routeCode, retailerCode, flag, flag});
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            int salesReturnNoIndex = cursor.getColumnIndex("salesReturnNo");
            salesReturnNo = cursor.getString(salesReturnNoIndex);
            cursor.close();

            return salesReturnNo;
        }

        if (cursor != null)
            cursor.close();
        db.closeDb();

        return salesReturnNo;
    }

}
