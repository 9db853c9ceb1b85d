/*
 * Value key used to match rows: equals and hashCode both use the four codes and nothing else, so
 * two instances with the same codes are interchangeable in sets and maps.
 */
package com.lantalio.smdms.models;

import java.util.Objects;

/**
 * The key of one row queued by the day close upload: four codes that the row's status in the
 * server's answer must match for the row to count as uploaded.
 */
public class RetailerDetailVO {

    private String distrCode = "";
    private String salesmanCode = "";
    private String routeCode = "";
    private String customerCode = "";

    public void setDistrCode(String distrCode) {
        this.distrCode = distrCode;
    }

    public void setSalesmanCode(String salesmanCode) {
        this.salesmanCode = salesmanCode;
    }

    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a plain
     * RetailerDetailVO; Objects.equals lets two null codes compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RetailerDetailVO that = (RetailerDetailVO) o;
        return Objects.equals(distrCode, that.distrCode)
                && Objects.equals(salesmanCode, that.salesmanCode)
                && Objects.equals(routeCode, that.routeCode)
                && Objects.equals(customerCode, that.customerCode);
    }

    /**
     * Hashes the same four fields that equals compares, keeping the two consistent; changing a
     * code through a setter after the instance is put in a hash set or map changes its hash, so it
     * can no longer be found there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(distrCode, salesmanCode, routeCode, customerCode);
    }
}
