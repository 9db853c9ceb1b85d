package com.lantalio.smdms.db;
import android.database.Cursor;
import com.lantalio.smdms.db.query.OrderBookingSchemeHelper;
import com.lantalio.smdms.models.OrderBookingDetailsVO;
import com.lantalio.smdms.models.OrderBookingHeaderVO;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.SFASharedPref;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads order-booking lines and headers for the sales panel, mapping each cursor row into its VO.
 */
public class OrderBookingHelper extends OrderBookingSchemeHelper implements
        DataInstance {

    /**
     * Builds one detail VO per stored line of the given order, adding product master data, base
     * UOM, UOM conversion factors and the latest contract-pricing reference for the customer.
     */
    public List<OrderBookingDetailsVO> getSalesPanelOrderDetails(SFADatabase db, String cmpCode, String distrCode, String custCode, String orderNo) {
        final List<OrderBookingDetailsVO> orderBookingDetailsVOList = new ArrayList<>();
        HashMap<String, HashMap<String, Integer>> prodMasterUomHashMap = getAllProductUomMasterHashMap(db, "m_product_uom_master");
        // The product only joins when it has a UOM row flagged both base and default. Without one,
        // the order line is dropped from the result. The contract-pricing subquery keeps, for each
        // product of this customer, the rows with the latest FromDate. Because it is a LEFT JOIN,
        // cpRefCode is null when the product has no contract price.
        String query = " SELECT p.prodcode, \n" +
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
                "    obd.orderQty, \n" +
                "       obd.uomCode, \n" +
                "       obd.orderValue, \n" +
                "       obd.schAmt, \n" +
                "       obd.grossValue, \n" +
                "       obd.cgstAmt, \n" +
                "       obd.cgstPerc, \n" +
                "       obd.sgstAmt, \n" +
                "       obd.sgstPerc, \n" +
                "       obd.igstAmt, \n" +
                "       obd.igstPerc, \n" +
                "       obd.ugstAmt, \n" +
                "       obd.ugstPerc, \n" +
                "       obd.cessAmt, \n" +
                "       obd.cessPerc, \n" +
                "       obd.taxAmt, \n" +
                "       obd.sellRate, \n" +
                "       obd.actualSellRate, \n" +
                "       obd.orderNo, \n" +
                "       obd.inputStr, \n" +
                "       obd.cmpCode, \n" +
                "       obd.distrCode, \n" +
                "       obd.changeNo, \n" +
                "       obd.consoleFlag, \n" +
                "       obd.modDt, \n" +
                "       obd.prodType, \n" +
                "       obd.taxCode, \n" +
                "       obd.uploadFlag, \n" +
                "       obh.customerCode, \n" +
                "       cp.cpRefCode \n" +
                "FROM   m_product_master p \n" +
                "INNER JOIN m_product_uom_master um \n" +
                "              ON um.cmpcode = p.cmpcode \n" +
                "AND um.prodcode = p.prodcode \n" +
                "AND um.baseuom = 'Y' \n" +
                "AND um.defaultuom = 'Y' \n" +
                "INNER JOIN t_orderbookingdetails obd \n" +
                "               ON obd.prodcode = p.prodcode \n" +
                "                  AND obd.cmpcode = p.cmpcode \n" +
                "INNER JOIN t_orderbookingheader obh \n" +
                "                  ON obh.cmpcode = p.cmpcode \n" +
                "                  AND obh.orderNo = ?\n" +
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
                "                          GROUP BY cmpCode, distrCode, customerCode, prodCode) tmp\n" +
                "                             INNER JOIN m_contractpricing_new tmp1\n" +
                "                                        ON tmp.CmpCode = tmp1.CmpCode\n" +
                "                                            AND tmp.DistrCode = tmp1.DistrCode\n" +
                "                                            AND tmp.CustomerCode = tmp1.CustomerCode\n" +
                "                                            AND tmp.ProdCode = tmp1.ProdCode\n" +
                "                                            AND tmp.FromDate = tmp1.FromDate) cp\n" +
                "                   ON cp.cmpCode = p.cmpcode\n" +
                "                       AND cp.prodCode = p.prodcode\n" +
                "WHERE obd.cmpCode = ?\n" +
                "       AND obd.distrCode = ? \n" +
                "       AND obd.orderNo =?";

        // The bind values follow the placeholders in text order. The first is the header join's
        // orderNo, then cmpCode, distrCode and custCode inside the contract-pricing subquery, then
        // cmpCode, distrCode and orderNo in the WHERE clause. Moving a placeholder in the SQL
        // means reordering this array to match.
        final Cursor mCursor = db.getDb().rawQuery(query, new String[]{orderNo, cmpCode, distrCode, custCode, cmpCode, distrCode, orderNo});

        // With no matching rows the method returns an empty list, never null.
        if (mCursor != null && mCursor.getCount() > 0) {
            if (mCursor.moveToFirst()) {
                do {
                    final OrderBookingDetailsVO mVO = new OrderBookingDetailsVO();

                    // cmpCode, distrCode, prodCode and hsnCode are trimmed, so these columns must
                    // not be null for any matched line.
                    mVO.setCmpCodeOrderBooking(mCursor.getString(mCursor.getColumnIndex("cmpCode")).trim());
                    mVO.setDistrCodeOrderBooking(mCursor.getString(mCursor.getColumnIndex("distrCode")).trim());
                    mVO.setProdCodeOrderBooking(mCursor.getString(mCursor.getColumnIndex("prodCode")).trim());
                    mVO.setHsnCode(mCursor.getString(mCursor.getColumnIndex("hsnCode")).trim());
                    mVO.setProdNameOrderBooking(mCursor.getString(mCursor.getColumnIndex("prodName")));
                    mVO.setProdShortName(mCursor.getString(mCursor.getColumnIndex("ProdShortName")));
                    // The hierarchy path name and the path are both filled from
                    // productHierPathCode.
                    mVO.setProductHierPathName(mCursor.getString(mCursor.getColumnIndex("productHierPathCode")));
                    mVO.setProductHierPath(mCursor.getString(mCursor.getColumnIndex("productHierPathCode")));
                    mVO.setProdHierValName(mCursor.getString(mCursor.getColumnIndex("prodHierLastValCode")));
                    // The base UOM from the joined UOM row also becomes the default UOM id.
                    mVO.setBaseUOM(mCursor.getString(mCursor.getColumnIndex("baseUom")));
                    mVO.setDefaultUomid(mCursor.getString(mCursor.getColumnIndex("baseUom")));
                    // Columns read through Double.valueOf(getString(...)) must hold a non-null
                    // numeric text, otherwise this throws. Columns read with getDouble give 0 for
                    // SQL NULL instead.
                    mVO.setSchAmt(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("schAmt"))));
                    mVO.setGrossValue(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("grossValue"))));
                    mVO.setCgstAmtOrderBooking(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("cgstAmt"))));
                    mVO.setCgstPercOrderBooking(mCursor.getDouble(mCursor.getColumnIndex("cgstPerc")));
                    mVO.setSgstAmtOrderBooking(mCursor.getDouble(mCursor.getColumnIndex("sgstAmt")));
                    mVO.setSgstPercOrderBooking(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("sgstPerc"))));
                    mVO.setUgstAmt(mCursor.getDouble(mCursor.getColumnIndex("ugstAmt")));
                    mVO.setUgstPerc(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("ugstPerc"))));
                    mVO.setChangeNoOrderBooking(mCursor.getString(mCursor.getColumnIndex("changeNo")));
                    mVO.setConsoleFlagOrderBooking(mCursor.getString(mCursor.getColumnIndex("consoleFlag")));
                    mVO.setModDtOrderBooking(mCursor.getString(mCursor.getColumnIndex("modDt")));
                    mVO.setProdType(mCursor.getString(mCursor.getColumnIndex("prodType")));
                    mVO.setTaxCodeOrderBooking(mCursor.getString(mCursor.getColumnIndex("taxCode")));
                    mVO.setUploadFlagOrderBooking(mCursor.getString(mCursor.getColumnIndex("uploadFlag")));
                    mVO.setCessTaxApplicable(true);
                    mVO.setCessAmt(mCursor.getDouble(mCursor.getColumnIndex("cessAmt")));
                    mVO.setCessPercOrderBooking(mCursor.getDouble(mCursor.getColumnIndex("cessPerc")));
                    mVO.setIgstAmtOrderBooking(mCursor.getDouble(mCursor.getColumnIndex("igstAmt")));
                    mVO.setIgstPercOrderBooking(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("igstPerc"))));
                    mVO.setWeightType(mCursor.getString(mCursor.getColumnIndex("prodWgtType")));
                    mVO.setNetWeight(mCursor.getDouble(mCursor.getColumnIndex("prodNetWgt")));
                    mVO.setGrossWeight(mCursor.getDouble(mCursor.getColumnIndex("prodGrossWgt")));
                    mVO.setConversionFactor(prodMasterUomHashMap.get(mVO.getProdCodeOrderBooking()));

                    // Ordered and batch-ordered quantities both start from the stored orderQty,
                    // read as an int.
                    mVO.setOrderQty(mCursor.getInt(mCursor.getColumnIndex("orderQty")));
                    mVO.setBatchOrderedQty(mCursor.getInt(mCursor.getColumnIndex("orderQty")));
                    // Fall back to the base UOM when the order line has no UOM code
                    if (mCursor.getString(mCursor.getColumnIndex("uomCode")) != null && !mCursor.getString(mCursor.getColumnIndex("uomCode")).equalsIgnoreCase("")) {
                        "Sales Panel Order Details: Uom Code Available :".concat(mCursor.getString(mCursor.getColumnIndex("uomCode")));
                        mVO.setUomCode(mCursor.getString(mCursor.getColumnIndex("uomCode")));
                        mVO.setUomDisplayInOrderQty(mCursor.getString(mCursor.getColumnIndex("uomCode")));
                    } else {
                        // Falls back to the product's base UOM, which the join guarantees exists
                        // for every row returned.
                        mVO.setUomCode(mCursor.getString(mCursor.getColumnIndex("baseUom")));
                        mVO.setUomDisplayInOrderQty(mCursor.getString(mCursor.getColumnIndex("baseUom")));
                    }

                    mVO.setOrderValueOrderBooking(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("orderValue"))));
                    mVO.setInputStrOrderBooking(mCursor.getString(mCursor.getColumnIndex("inputStr")));
                    mVO.setTaxAmtOrderBooking(mCursor.getDouble(mCursor.getColumnIndex("taxAmt")));
                    mVO.setActualSellRateOrderBooking(mCursor.getDouble(mCursor.getColumnIndex("actualSellRate")));
                    mVO.setOrderNoOrderBooking(mCursor.getString(mCursor.getColumnIndex("orderNo")));
                    mVO.setCustomerCodeOrderBooking(mCursor.getString(mCursor.getColumnIndex("customerCode")));
                    // cpRefCode is null here whenever the contract-pricing join found no row.
                    mVO.setCpRefCode(Globals.checkNull(mCursor.getString(mCursor.getColumnIndex("cpRefCode"))));
                    orderBookingDetailsVOList.add(mVO);

                } while (mCursor.moveToNext());
            }
        }
        if (mCursor != null) {
            mCursor.close();
        }
        return orderBookingDetailsVOList;
    }


    /**
     * Lines come only from the order tables, so product name, HSN, weights, base UOM, conversion
     * factor and cpRefCode are not filled. A product missing from the product master still
     * appears.
     */
    public List<OrderBookingDetailsVO> getSalesPanelOrderDetailsDesignCode(SFADatabase db, String cmpCode, String distrCode, String custCode, String OrderNo) {
        final List<OrderBookingDetailsVO> orderBookingDetailsVOList = new ArrayList<>();
        String query = " SELECT     obd.prodcode, \n" +
                "    obd.orderQty, \n" +
                "       obd.uomCode, \n" +
                "       obd.orderValue, \n" +
                "       obd.schAmt, \n" +
                "       obd.grossValue, \n" +
                "       obd.cgstAmt, \n" +
                "       obd.cgstPerc, \n" +
                "       obd.sgstAmt, \n" +
                "       obd.sgstPerc, \n" +
                "       obd.igstAmt, \n" +
                "       obd.igstPerc, \n" +
                "       obd.ugstAmt, \n" +
                "       obd.ugstPerc, \n" +
                "       obd.cessAmt, \n" +
                "       obd.cessPerc, \n" +
                "       obd.taxAmt, \n" +
                "       obd.sellRate, \n" +
                "       obd.actualSellRate, \n" +
                "       obd.orderNo, \n" +
                "       obd.inputStr, \n" +
                "       obd.cmpCode, \n" +
                "       obd.distrCode, \n" +
                "       obd.changeNo, \n" +
                "       obd.consoleFlag, \n" +
                "       obd.modDt, \n" +
                "       obd.prodType, \n" +
                "       obd.taxCode, \n" +
                "       obd.uploadFlag, \n" +
                "       obh.customerCode \n" +
                "FROM   t_orderbookingdetails obd \n" +

                "INNER JOIN t_orderbookingheader obh \n" +
                "                  ON obh.cmpcode = obd.cmpcode \n" +
                "                  AND obh.orderNo = ?\n" +
                "WHERE obd.cmpCode = ?\n" +
                "       AND obd.distrCode = ? \n" +
                "       AND obd.orderNo =?";

        // The bind order is orderNo for the header join, then cmpCode, distrCode and orderNo for
        // the WHERE clause.
        final Cursor mCursor = db.getDb().rawQuery(query, new String[]{OrderNo, cmpCode, distrCode, OrderNo});

        if (mCursor != null && mCursor.getCount() > 0) {
            if (mCursor.moveToFirst()) {
                do {
                    final OrderBookingDetailsVO mVO = new OrderBookingDetailsVO();

                    mVO.setCmpCodeOrderBooking(mCursor.getString(mCursor.getColumnIndex("cmpCode")).trim());
                    mVO.setDistrCodeOrderBooking(mCursor.getString(mCursor.getColumnIndex("distrCode")).trim());
                    mVO.setProdCodeOrderBooking(mCursor.getString(mCursor.getColumnIndex("prodCode")).trim());
                    mVO.setSchAmt(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("schAmt"))));
                    mVO.setGrossValue(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("grossValue"))));
                    mVO.setCgstAmtOrderBooking(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("cgstAmt"))));
                    mVO.setCgstPercOrderBooking(mCursor.getDouble(mCursor.getColumnIndex("cgstPerc")));
                    mVO.setSgstAmtOrderBooking(mCursor.getDouble(mCursor.getColumnIndex("sgstAmt")));
                    mVO.setSgstPercOrderBooking(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("sgstPerc"))));
                    mVO.setUgstAmt(mCursor.getDouble(mCursor.getColumnIndex("ugstAmt")));
                    mVO.setUgstPerc(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("ugstPerc"))));
                    mVO.setChangeNoOrderBooking(mCursor.getString(mCursor.getColumnIndex("changeNo")));
                    mVO.setConsoleFlagOrderBooking(mCursor.getString(mCursor.getColumnIndex("consoleFlag")));
                    mVO.setModDtOrderBooking(mCursor.getString(mCursor.getColumnIndex("modDt")));
                    mVO.setProdType(mCursor.getString(mCursor.getColumnIndex("prodType")));
                    mVO.setTaxCodeOrderBooking(mCursor.getString(mCursor.getColumnIndex("taxCode")));
                    mVO.setUploadFlagOrderBooking(mCursor.getString(mCursor.getColumnIndex("uploadFlag")));
                    mVO.setCessTaxApplicable(true);
                    mVO.setCessAmt(mCursor.getDouble(mCursor.getColumnIndex("cessAmt")));
                    mVO.setCessPercOrderBooking(mCursor.getDouble(mCursor.getColumnIndex("cessPerc")));
                    mVO.setIgstAmtOrderBooking(mCursor.getDouble(mCursor.getColumnIndex("igstAmt")));
                    mVO.setIgstPercOrderBooking(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("igstPerc"))));

                    mVO.setOrderQty(mCursor.getInt(mCursor.getColumnIndex("orderQty")));
                    mVO.setBatchOrderedQty(mCursor.getInt(mCursor.getColumnIndex("orderQty")));
                    if (mCursor.getString(mCursor.getColumnIndex("uomCode")) != null && !mCursor.getString(mCursor.getColumnIndex("uomCode")).equalsIgnoreCase("")) {
                        "Sales Panel Order Details: Uom Code Available :".concat(mCursor.getString(mCursor.getColumnIndex("uomCode")));
                        mVO.setUomCode(mCursor.getString(mCursor.getColumnIndex("uomCode")));
                        mVO.setUomDisplayInOrderQty(mCursor.getString(mCursor.getColumnIndex("uomCode")));
                    } else {
                        // This query fetches no base UOM, so a line without a UOM code keeps an
                        // empty code instead of falling back.
                        mVO.setUomCode("");
                        mVO.setUomDisplayInOrderQty(mCursor.getString(mCursor.getColumnIndex("uomCode")));
                    }

                    mVO.setOrderValueOrderBooking(Double.valueOf(mCursor.getString(mCursor.getColumnIndex("orderValue"))));
                    mVO.setInputStrOrderBooking(mCursor.getString(mCursor.getColumnIndex("inputStr")));
                    mVO.setTaxAmtOrderBooking(mCursor.getDouble(mCursor.getColumnIndex("taxAmt")));
                    mVO.setActualSellRateOrderBooking(mCursor.getDouble(mCursor.getColumnIndex("actualSellRate")));
                    mVO.setOrderNoOrderBooking(mCursor.getString(mCursor.getColumnIndex("orderNo")));
                    mVO.setCustomerCodeOrderBooking(mCursor.getString(mCursor.getColumnIndex("customerCode")));
                    orderBookingDetailsVOList.add(mVO);

                } while (mCursor.moveToNext());
            }
        }
        if (mCursor != null) {
            mCursor.close();
        }
        return orderBookingDetailsVOList;
    }

    /////////////////////////////////Get Sales Panel Order Header////////////////////////////////////
    public List<OrderBookingHeaderVO> getSalesPanelOrderHeader(BaseDB db, String orderDate, String salesmanCode, String rCode, String custCode, String orderNo, String isSalesPanel) {

        // Company and distributor come from shared preferences, not from the caller.
        SFASharedPref sFASharedPref = SFASharedPref.getOurInstance();
        String DB_DISTR_CODE = sFASharedPref.readString("PREF_DISTRCODE");
        String DB_CMP_CODE = sFASharedPref.readString("PREF_CMP_CODE");

        db.openWritableDb();

        final List<OrderBookingHeaderVO> orderBookingHeaderVOList = new ArrayList<>();
        final StringBuilder mBuilder = new StringBuilder();
        // Filter values are bound as query arguments, after company, distributor and liquidation
        final List<String> filterArgs = new ArrayList<>();

        // "All" (any case) or an empty string means no filter for that field. Each parameter must
        // be non-null, since equalsIgnoreCase is called on it.
        if (!orderDate.equalsIgnoreCase("All") && !orderDate.equalsIgnoreCase("")) {
            mBuilder.append("AND obh.orderDt = ?");
            mBuilder.append('\n');
            filterArgs.add(orderDate);
        }
        if (!salesmanCode.equalsIgnoreCase("All") && !salesmanCode.equalsIgnoreCase("")) {
            mBuilder.append("AND obh.salesmanCode = ?");
            mBuilder.append('\n');
            filterArgs.add(salesmanCode);
        }
        if (!rCode.equalsIgnoreCase("All") && !rCode.equalsIgnoreCase("")) {
            mBuilder.append("AND obh.routeCode = ?");
            mBuilder.append('\n');
            filterArgs.add(rCode);
        }
        if (!custCode.equalsIgnoreCase("All") && !custCode.equalsIgnoreCase("")) {
            mBuilder.append("AND obh.customerCode = ?");
            mBuilder.append('\n');
            filterArgs.add(custCode);
        }
        if (!orderNo.equalsIgnoreCase("All") && !orderNo.equalsIgnoreCase("")) {
            mBuilder.append("AND obh.orderNo = ?");
            mBuilder.append('\n');
            filterArgs.add(orderNo);
        }
        // Only headers with orderStatus 'P' are listed, and isSalesPanel is bound to
        // obh.liquidation. Salesman and route are inner joins, so a header without a matching
        // master row is left out. The customer is a left join, so customerName may be null.
        String query = "SELECT obh.orderNo,\n" +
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
                "where obh.cmpCode = ? AND obh.distrCode = ? AND obh.liquidation = ? AND orderStatus = 'P' " +
                mBuilder.toString() +
                " order by obh.orderNo";

        // Company, distributor and the liquidation value are always the first three arguments. The
        // optional filters follow in the same order in which their clauses were appended above,
        // which keeps every "?" paired with its value.
        final List<String> queryArgs = new ArrayList<>();
        queryArgs.add(DB_CMP_CODE);
        queryArgs.add(DB_DISTR_CODE);
        queryArgs.add(isSalesPanel);
        queryArgs.addAll(filterArgs);

        try {
            final Cursor pCursor = db.getDb().rawQuery(query
                    , queryArgs.toArray(new String[0]));
            if (pCursor != null && pCursor.getCount() > 0) {
                if (pCursor.moveToFirst()) {
                    do {
                        final OrderBookingHeaderVO mVO = new OrderBookingHeaderVO();
                        mVO.setCmpCodeOrderBooking(pCursor.getString(pCursor.getColumnIndex("cmpCode")));
                        mVO.setDistrCodeOrderBooking(pCursor.getString(pCursor.getColumnIndex("distrCode")));
                        mVO.setOrderNoOrderBooking(pCursor.getString(pCursor.getColumnIndex("orderNo")));
                        mVO.setOrderDt(pCursor.getString(pCursor.getColumnIndex("orderDt")));
                        // The line count is always 0 for headers built here.
                        mVO.setLineCount(0);
                        mVO.setSalesmanCodeOrderBooking(pCursor.getString(pCursor.getColumnIndex("salesmanCode")));
                        mVO.setSalesmanName(pCursor.getString(pCursor.getColumnIndex("salesmanName")));
                        mVO.setRouteCodeOrderBooking(pCursor.getString(pCursor.getColumnIndex("routeCode")));
                        mVO.setRouteName(pCursor.getString(pCursor.getColumnIndex("routeName")));
                        mVO.setCustomerCodeOrderBooking(pCursor.getString(pCursor.getColumnIndex("customerCode")));
                        mVO.setCustomerShipCode(pCursor.getString(pCursor.getColumnIndex("customerShipCode")));
                        mVO.setRemarksOrderBooking(pCursor.getString(pCursor.getColumnIndex("remarks")));
                        mVO.setOrderType(pCursor.getString(pCursor.getColumnIndex("orderType")));
                        // A null or non-numeric total throws here. The catch below then ends the
                        // read, and headers added before that row are still returned.
                        mVO.setTotalOrderValue(Double.valueOf(pCursor.getString(pCursor.getColumnIndex("totalOrderValue"))));
                        mVO.setCustomerName(pCursor.getString(pCursor.getColumnIndex("customerName")));
                        mVO.setUploadFlagOrderBooking(pCursor.getString(pCursor.getColumnIndex("uploadFlag")));
                        mVO.setTotalGrossValue(Double.valueOf(pCursor.getString(pCursor.getColumnIndex("totalGrossValue"))));
                        mVO.setModDtOrderBooking(pCursor.getString(pCursor.getColumnIndex("modDt")));
                        mVO.setChangeNoOrderBooking(pCursor.getString(pCursor.getColumnIndex("changeNo")));
                        mVO.setLatitudeOrderBooking(pCursor.getString(pCursor.getColumnIndex("latitude")));
                        mVO.setLongitudeOrderBooking(pCursor.getString(pCursor.getColumnIndex("longitude")));
                        mVO.setStartTime(pCursor.getString(pCursor.getColumnIndex("startTime")));
                        mVO.setEndTime(pCursor.getString(pCursor.getColumnIndex("endTime")));
                        mVO.setDigitalSignature(pCursor.getString(pCursor.getColumnIndex("digitalSignature")));
                        mVO.setOrderStatus(pCursor.getString(pCursor.getColumnIndex("orderStatus")));

                        // Net amount is gross minus discount plus tax. For example, 100.00 - 5.00
                        // + 7.45 gives 102.45. Discount and tax are read from the VO and are not
                        // taken from this cursor.
                        double totNetAmt = (mVO.getTotalGrossValue() - mVO.getTotalDiscount() + mVO.getTotalTax());
                        // Math.round rounds half up to the nearest whole amount. The branch below
                        // keeps only the absolute distance, so the direction of rounding is not
                        // recorded. For example, 102.45 rounds to 102 and the round-off is 0.45,
                        // while 102.60 rounds to 103 and the round-off is about 0.40.
                        double roundOff = Math.round(totNetAmt);

                        if (totNetAmt > roundOff) {
                            roundOff = totNetAmt - roundOff;
                        } else {
                            roundOff = roundOff - totNetAmt;
                        }
                        // Both values are stored through Double.toString, so a round-off such as
                        // 103 - 102.6 can carry binary noise in its last digits.
                        mVO.setTotNetAmt(String.valueOf(totNetAmt));
                        mVO.setRoundOffAmt(String.valueOf(roundOff));
                        orderBookingHeaderVOList.add(mVO);
                    } while (pCursor.moveToNext());
                }
            }
            if (pCursor != null) {
                pCursor.close();
            }

        } catch (Exception e) {

            new StringBuilder().append("getSalesPanelOrderHeader: ").append(e.getMessage());
        }

        return orderBookingHeaderVOList;
    }
}
