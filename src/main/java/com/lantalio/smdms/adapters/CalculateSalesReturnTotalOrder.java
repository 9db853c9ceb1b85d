/*
 * Callback contract with one no-argument, no-result method, calculateTotalOrder.
 */
package com.lantalio.smdms.adapters;

public interface CalculateSalesReturnTotalOrder {
    void calculateTotalOrder();
}
