/*
 * A plain bean for one row of a twelve-period sales summary. The row names who or what it is about
 * through code and name pairs for route, salesman, product and customer, then holds twelve
 * numbered quantity and value pairs. All values are strings set and read through plain accessors,
 * with no totals, parsing or checks, so any arithmetic falls to the caller.
 */
package com.lantalio.smdms.models;

/**
 * A route, salesman, product or customer's quantity and value sold in each of the last twelve
 * months, from the YTD sales summaries.
 */
public class YtdSalesReportModel {

    /**
     * Company and distributor codes scope the row. Like every other field, they start empty rather
     * than null.
     */
    private String cmpCode = "";
    private String distrCode = "";
    /**
     * Each dimension is a code with its display name. A summary grouped by one dimension may leave
     * the other pairs empty, so callers should not assume every pair is filled.
     */
    private String routeCode = "";
    /**
     * Names are kept as given and are not looked up from the codes, so a code and its name can
     * disagree if they are set separately.
     */
    private String routeName = "";
    private String salesmanCode = "";
    private String salesmanName = "";
    private String prodCode = "";
    private String prodName = "";
    private String customerCode = "";
    private String customerName = "";
    /**
     * qtyN and valueN belong together for the same period index. The class holds no dates, so
     * which month an index stands for is decided by the code that fills the row.
     */
    private String qty1 = "";
    private String value1 = "";
    private String qty2 = "";
    private String value2 = "";
    private String qty3 = "";
    private String value3 = "";
    private String qty4 = "";
    private String value4 = "";
    private String qty5 = "";
    private String value5 = "";
    private String qty6 = "";
    private String value6 = "";
    private String qty7 = "";
    private String value7 = "";
    private String qty8 = "";
    private String value8 = "";
    private String qty9 = "";
    private String value9 = "";
    private String qty10 = "";
    private String value10 = "";
    private String qty11 = "";
    private String value11 = "";
    /**
     * The twelfth pair ends the set. There is no array or loop, so a thirteenth period would need
     * new fields and accessors.
     */
    private String qty12 = "";
    private String value12 = "";

    public String getCmpCode() {
        return cmpCode;
    }

    public void setCmpCode(String cmpCode) {
        this.cmpCode = cmpCode;
    }

    public String getDistrCode() {
        return distrCode;
    }

    public void setDistrCode(String distrCode) {
        this.distrCode = distrCode;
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

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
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

    /**
     * Returns the quantity as stored text. An unset period gives an empty string, which must be
     * handled before the text is parsed as a number.
     */
    public String getQty1() {
        return qty1;
    }

    /**
     * Setters store the argument as passed, so a null argument replaces the empty default with
     * null.
     */
    public void setQty1(String qty1) {
        this.qty1 = qty1;
    }

    /**
     * The value is also text, so any decimal places or currency format are exactly as received.
     */
    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getQty2() {
        return qty2;
    }

    public void setQty2(String qty2) {
        this.qty2 = qty2;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public String getQty3() {
        return qty3;
    }

    public void setQty3(String qty3) {
        this.qty3 = qty3;
    }

    public String getValue3() {
        return value3;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }

    public String getQty4() {
        return qty4;
    }

    public void setQty4(String qty4) {
        this.qty4 = qty4;
    }

    public String getValue4() {
        return value4;
    }

    public void setValue4(String value4) {
        this.value4 = value4;
    }

    public String getQty5() {
        return qty5;
    }

    public void setQty5(String qty5) {
        this.qty5 = qty5;
    }

    public String getValue5() {
        return value5;
    }

    public void setValue5(String value5) {
        this.value5 = value5;
    }

    public String getQty6() {
        return qty6;
    }

    public void setQty6(String qty6) {
        this.qty6 = qty6;
    }

    public String getValue6() {
        return value6;
    }

    public void setValue6(String value6) {
        this.value6 = value6;
    }

    public String getQty7() {
        return qty7;
    }

    public void setQty7(String qty7) {
        this.qty7 = qty7;
    }

    public String getValue7() {
        return value7;
    }

    public void setValue7(String value7) {
        this.value7 = value7;
    }

    public String getQty8() {
        return qty8;
    }

    public void setQty8(String qty8) {
        this.qty8 = qty8;
    }

    public String getValue8() {
        return value8;
    }

    public void setValue8(String value8) {
        this.value8 = value8;
    }

    public String getQty9() {
        return qty9;
    }

    public void setQty9(String qty9) {
        this.qty9 = qty9;
    }

    public String getValue9() {
        return value9;
    }

    public void setValue9(String value9) {
        this.value9 = value9;
    }

    public String getQty10() {
        return qty10;
    }

    public void setQty10(String qty10) {
        this.qty10 = qty10;
    }

    public String getValue10() {
        return value10;
    }

    public void setValue10(String value10) {
        this.value10 = value10;
    }

    public String getQty11() {
        return qty11;
    }

    public void setQty11(String qty11) {
        this.qty11 = qty11;
    }

    public String getValue11() {
        return value11;
    }

    public void setValue11(String value11) {
        this.value11 = value11;
    }

    /**
     * Reading all twelve periods means calling each numbered getter in turn, because there is no
     * indexed accessor.
     */
    public String getQty12() {
        return qty12;
    }

    public void setQty12(String qty12) {
        this.qty12 = qty12;
    }

    /**
     * The last value of the set; like the others, it is returned without trimming or formatting.
     */
    public String getValue12() {
        return value12;
    }

    public void setValue12(String value12) {
        this.value12 = value12;
    }
}
