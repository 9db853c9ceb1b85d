/*
 * Holds one line of a sales return as read from the database: when and by whom it was returned,
 * the product and batch, quantity, amounts, reason and totals. Every field starts as an empty
 * string or zero, so a row whose setters were never called still prints and sums without null
 * checks. The activity takes the date, number and customer name from each detailed row to build a
 * header, and the adapter sums returnQty, grossAmount and netAmount over a header's lines.
 */
package com.lantalio.smdms.main.reports.salesreturnreport;

public class SalesReturnReportModel {

    /**
     * Copied into the header's srDate, which the adapter parses as a long timestamp, so a loaded
     * row needs a numeric value here rather than the empty default.
     */
    private String returnDt = "";
    /**
     * The activity passes this number to a second query that fetches every line of the same
     * return.
     */
    private String salesReturnNo = "";
    private String customerName = "";
    private String prodCode = "";
    private String prodName = "";
    private String stockType = "";
    /**
     * Summed into an int by the adapter; storing null through the setter makes that unboxing
     * throw.
     */
    private Integer returnQty = 0;
    /**
     * Added into the adapter's gross and net totals along with netAmount; a null set on either
     * throws when unboxed there.
     */
    private Double grossAmount = 0.0;
    private Double netAmount = 0.0;
    private String SalesmanCode = "";
    private String salesmanName = "";
    private String routeCode = "";
    private String routeName = "";
    private String customerCode = "";
    private String prodBatchCode = "";
    private String batchDetail = "";
    /**
     * Defaults to 0 rather than null, so it can be unboxed before any value is set.
     */
    private Integer reasonCode = 0;
    private String reasonName = "";
    private Double mrp = 0.0;
    private String invoiceNo = "";
    private String remarks = "";
    /**
     * Totals carried per line next to the line's own amounts; the activity's footer takes its
     * totals from a separate query instead of these.
     */
    private Double totalGrossAmount = 0.0;
    private Double totalNetAmount = 0.0;
    private Double totalDiscountAmount = 0.0;
    private Double totalTaxAmount = 0.0;

    public String getBatchDetail() {
        return batchDetail;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public Double getGrossAmount() {
        return grossAmount;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public Double getMrp() {
        return mrp;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public String getProdBatchCode() {
        return prodBatchCode;
    }

    public String getProdCode() {
        return prodCode;
    }

    public String getProdName() {
        return prodName;
    }

    public Integer getReasonCode() {
        return reasonCode;
    }

    public String getReasonName() {
        return reasonName;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getReturnDt() {
        return returnDt;
    }

    /**
     * Returns the boxed value, which callers add straight into an int.
     */
    public Integer getReturnQty() {
        return returnQty;
    }

    public String getRouteCode() {
        return routeCode;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getSalesReturnNo() {
        return salesReturnNo;
    }

    public String getSalesmanCode() {
        return SalesmanCode;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public String getStockType() {
        return stockType;
    }

    public Double getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public Double getTotalGrossAmount() {
        return totalGrossAmount;
    }

    public Double getTotalNetAmount() {
        return totalNetAmount;
    }

    public Double getTotalTaxAmount() {
        return totalTaxAmount;
    }

    public void setBatchDetail(String batchDetail) {
        this.batchDetail = batchDetail;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setGrossAmount(Double grossAmount) {
        this.grossAmount = grossAmount;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public void setProdBatchCode(String prodBatchCode) {
        this.prodBatchCode = prodBatchCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setReasonCode(Integer reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReturnDt(String returnDt) {
        this.returnDt = returnDt;
    }

    public void setReturnQty(Integer returnQty) {
        this.returnQty = returnQty;
    }

    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setSalesReturnNo(String salesReturnNo) {
        this.salesReturnNo = salesReturnNo;
    }

    /**
     * The field's capital first letter differs from the parameter's, so the bare assignment
     * reaches the field without this.
     */
    public void setSalesmanCode(String salesmanCode) {
        SalesmanCode = salesmanCode;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public void setTotalDiscountAmount(Double totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

    public void setTotalGrossAmount(Double totalGrossAmount) {
        this.totalGrossAmount = totalGrossAmount;
    }

    public void setTotalNetAmount(Double totalNetAmount) {
        this.totalNetAmount = totalNetAmount;
    }

    public void setTotalTaxAmount(Double totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
    }
}
