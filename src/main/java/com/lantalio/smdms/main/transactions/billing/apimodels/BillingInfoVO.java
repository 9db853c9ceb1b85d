/*
 * A plain mutable holder for one invoice header. Callers fill it through the setters and read it
 * back through the getters. No method validates, parses or derives anything, so every value comes
 * back exactly as it was set.
 */
package com.lantalio.smdms.main.transactions.billing.apimodels;

/**
 * Invoice header of a bill: who, where and when, and the totals kept as text the way
 * t_invoiceheader stores them.
 */
public class BillingInfoVO {

    /**
     * Every String field starts as "", so a new header reads empty rather than null. That holds
     * only until a setter is passed null, because setters store whatever they receive.
     */
    private String cmpCode = "";
    private String distrCode = "";
    private String invoiceNo = "";
    private String orderNo = "";
    private String godownCode = "";
    private String invoicePattern = "";
    private String salesmanCode = "";
    private String salesmanName = "";
    private String routeCode = "";
    private String routeName = "";
    private String customerCode = "";
    private String customerName = "";
    private String customerShipCode = "";
    private String customerAddress = "";
    /**
     * The three dates are free text. Nothing here checks their format or their order, so a ship
     * date earlier than the invoice date is kept without complaint.
     */
    private String invoiceDt = "";
    private String shipDt = "";
    private String deliveryDt = "";
    /**
     * Type, mode, payment mode, status and complete flag are plain text. The class enforces no set
     * of allowed values.
     */
    private String invoiceType = "";
    private String invoiceMode = "";
    private String paymentMode = "";
    private String invoiceStatus = "";
    private String completeFlag = "";
    private String remarks = "";
    /**
     * The discount and note totals sit beside one another with no link between them. Changing one
     * here updates no other total.
     */
    private String totSplDiscAmt = "";
    private String totSchDiscAmt = "";
    private String totCashDiscAmt = "";
    private String totDBDiscAmt = "";
    private String totWDDiscAmt = "";
    private String totCrNoteAmt = "";
    private String totDbNoteAmt = "";
    private String totOnAccountAmt = "";
    private String totMarketReturnAmt = "";
    private String totReplacementAmt = "";
    private String totOtherChargesAmt = "";
    private String invLevelDiscAmt = "";
    /**
     * The invoice-level percentage and amount are separate texts, and neither is computed from the
     * other in this class.
     */
    private String invLevelDiscPerc = "";
    /**
     * Gross, additions, deductions, tax, round-off and net are all set on their own. Nothing keeps
     * totNetAmt consistent with the others, so whoever sets one must set the rest to match.
     */
    private String totGrossAmt = "";
    private String totAddition = "";
    private String totDeduction = "";
    private String totTaxAmt = "";
    private String roundOffAmt = "";
    private String totNetAmt = "";
    /**
     * Coordinates are kept as text; "" means none were recorded.
     */
    private String latitude = "";
    private String longitude = "";
    /**
     * Start and end times are free text, and the class does not check that end follows start.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Defaults to 0, so a header whose line count was never set reports no lines.
     */
    private int lineCount;
    /**
     * The only amount held as a number, in binary floating point. A value such as 0.1 is therefore
     * kept approximately, unlike the text totals, which keep the exact digits given.
     */
    private double balanceOS;
    /**
     * modeDate, liquidation and uploadFlag are plain text with no allowed values enforced; they
     * start as "".
     */
    private String modeDate = "";
    private String liquidation = "";
    private String uploadFlag = "";

    public String getCmpCode() {
        return cmpCode;
    }

    /**
     * Stores the reference as given. Passing null replaces the "" default, and getCmpCode then
     * returns null.
     */
    public void setCmpCode(String cmpCode) {
        this.cmpCode = cmpCode;
    }

    public String getDistrCode() {
        return distrCode;
    }

    public void setDistrCode(String distrCode) {
        this.distrCode = distrCode;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getGodownCode() {
        return godownCode;
    }

    public void setGodownCode(String godownCode) {
        this.godownCode = godownCode;
    }

    public String getInvoicePattern() {
        return invoicePattern;
    }

    public void setInvoicePattern(String invoicePattern) {
        this.invoicePattern = invoicePattern;
    }

    public String getSalesmanCode() {
        return salesmanCode;
    }

    public void setSalesmanCode(String salesmanCode) {
        this.salesmanCode = salesmanCode;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getRouteCode() {
        return routeCode;
    }

    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerShipCode() {
        return customerShipCode;
    }

    public void setCustomerShipCode(String customerShipCode) {
        this.customerShipCode = customerShipCode;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getInvoiceDt() {
        return invoiceDt;
    }

    public void setInvoiceDt(String invoiceDt) {
        this.invoiceDt = invoiceDt;
    }

    public String getShipDt() {
        return shipDt;
    }

    public void setShipDt(String shipDt) {
        this.shipDt = shipDt;
    }

    public String getDeliveryDt() {
        return deliveryDt;
    }

    public void setDeliveryDt(String deliveryDt) {
        this.deliveryDt = deliveryDt;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceMode() {
        return invoiceMode;
    }

    public void setInvoiceMode(String invoiceMode) {
        this.invoiceMode = invoiceMode;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getCompleteFlag() {
        return completeFlag;
    }

    public void setCompleteFlag(String completeFlag) {
        this.completeFlag = completeFlag;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getTotSplDiscAmt() {
        return totSplDiscAmt;
    }

    public void setTotSplDiscAmt(String totSplDiscAmt) {
        this.totSplDiscAmt = totSplDiscAmt;
    }

    public String getTotSchDiscAmt() {
        return totSchDiscAmt;
    }

    public void setTotSchDiscAmt(String totSchDiscAmt) {
        this.totSchDiscAmt = totSchDiscAmt;
    }

    public String getTotCashDiscAmt() {
        return totCashDiscAmt;
    }

    public void setTotCashDiscAmt(String totCashDiscAmt) {
        this.totCashDiscAmt = totCashDiscAmt;
    }

    public String getTotDBDiscAmt() {
        return totDBDiscAmt;
    }

    public void setTotDBDiscAmt(String totDBDiscAmt) {
        this.totDBDiscAmt = totDBDiscAmt;
    }

    public String getTotWDDiscAmt() {
        return totWDDiscAmt;
    }

    public void setTotWDDiscAmt(String totWDDiscAmt) {
        this.totWDDiscAmt = totWDDiscAmt;
    }

    public String getTotCrNoteAmt() {
        return totCrNoteAmt;
    }

    public void setTotCrNoteAmt(String totCrNoteAmt) {
        this.totCrNoteAmt = totCrNoteAmt;
    }

    public String getTotDbNoteAmt() {
        return totDbNoteAmt;
    }

    public void setTotDbNoteAmt(String totDbNoteAmt) {
        this.totDbNoteAmt = totDbNoteAmt;
    }

    public String getTotOnAccountAmt() {
        return totOnAccountAmt;
    }

    public void setTotOnAccountAmt(String totOnAccountAmt) {
        this.totOnAccountAmt = totOnAccountAmt;
    }

    public String getTotMarketReturnAmt() {
        return totMarketReturnAmt;
    }

    public void setTotMarketReturnAmt(String totMarketReturnAmt) {
        this.totMarketReturnAmt = totMarketReturnAmt;
    }

    public String getTotReplacementAmt() {
        return totReplacementAmt;
    }

    public void setTotReplacementAmt(String totReplacementAmt) {
        this.totReplacementAmt = totReplacementAmt;
    }

    public String getTotOtherChargesAmt() {
        return totOtherChargesAmt;
    }

    public void setTotOtherChargesAmt(String totOtherChargesAmt) {
        this.totOtherChargesAmt = totOtherChargesAmt;
    }

    public String getInvLevelDiscAmt() {
        return invLevelDiscAmt;
    }

    public void setInvLevelDiscAmt(String invLevelDiscAmt) {
        this.invLevelDiscAmt = invLevelDiscAmt;
    }

    public String getInvLevelDiscPerc() {
        return invLevelDiscPerc;
    }

    public void setInvLevelDiscPerc(String invLevelDiscPerc) {
        this.invLevelDiscPerc = invLevelDiscPerc;
    }

    public String getTotGrossAmt() {
        return totGrossAmt;
    }

    public void setTotGrossAmt(String totGrossAmt) {
        this.totGrossAmt = totGrossAmt;
    }

    public String getTotAddition() {
        return totAddition;
    }

    public void setTotAddition(String totAddition) {
        this.totAddition = totAddition;
    }

    public String getTotDeduction() {
        return totDeduction;
    }

    public void setTotDeduction(String totDeduction) {
        this.totDeduction = totDeduction;
    }

    public String getTotTaxAmt() {
        return totTaxAmt;
    }

    public void setTotTaxAmt(String totTaxAmt) {
        this.totTaxAmt = totTaxAmt;
    }

    public String getRoundOffAmt() {
        return roundOffAmt;
    }

    public void setRoundOffAmt(String roundOffAmt) {
        this.roundOffAmt = roundOffAmt;
    }

    public String getTotNetAmt() {
        return totNetAmt;
    }

    /**
     * Stores the text unchanged, so "100.50" and "100.5" stay different strings; compare amounts
     * only after parsing them.
     */
    public void setTotNetAmt(String totNetAmt) {
        this.totNetAmt = totNetAmt;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getLineCount() {
        return lineCount;
    }

    /**
     * Accepts any int, including a negative one.
     */
    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public double getBalanceOS() {
        return balanceOS;
    }

    /**
     * Accepts any double, including a negative value or NaN, with no rounding applied.
     */
    public void setBalanceOS(double balanceOS) {
        this.balanceOS = balanceOS;
    }

    public String getModeDate() {
        return modeDate;
    }

    /**
     * Stored as the text given; nothing here converts it to a date.
     */
    public void setModeDate(String modeDate) {
        this.modeDate = modeDate;
    }

    public String getLiquidation() {
        return liquidation;
    }

    public void setLiquidation(String liquidation) {
        this.liquidation = liquidation;
    }

    public String getUploadFlag() {
        return uploadFlag;
    }

    /**
     * Stored as given. The class does not limit the flag to particular values.
     */
    public void setUploadFlag(String uploadFlag) {
        this.uploadFlag = uploadFlag;
    }
}
