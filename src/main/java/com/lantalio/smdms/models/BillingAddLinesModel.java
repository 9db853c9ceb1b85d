/*
 * Holds a product's code and name, two one-letter status strings and the order booking lines
 * attached to it; it is a plain bean with no parcel or JSON mapping of its own.
 */
package com.lantalio.smdms.models;

import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;

import java.util.List;

public class BillingAddLinesModel {
    private String prodCode = "";
    private String prodName = "";
    /**
     * Fresh instances start with "N" here and "E" for the batch status below; the setters accept
     * any string, including null, without checking it.
     */
    private String autoBatchAssign = "N";
    private String prodBatchAssignStatus = "E";
    /**
     * Stays null until setOrderBookingVOList is called.
     */
    private List<OrderBookingVO> orderBookingVOList;

    public String getAutoBatchAssign() {
        return autoBatchAssign;
    }

    public List<OrderBookingVO> getOrderBookingVOList() {
        return orderBookingVOList;
    }

    public String getProdBatchAssignStatus() {
        return prodBatchAssignStatus;
    }

    public String getProdCode() {
        return prodCode;
    }

    public String getProdName() {
        return prodName;
    }

    public void setAutoBatchAssign(String autoBatchAssign) {
        this.autoBatchAssign = autoBatchAssign;
    }

    public void setOrderBookingVOList(List<OrderBookingVO> orderBookingVOList) {
        this.orderBookingVOList = orderBookingVOList;
    }

    public void setProdBatchAssignStatus(String prodBatchAssignStatus) {
        this.prodBatchAssignStatus = prodBatchAssignStatus;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }
}
