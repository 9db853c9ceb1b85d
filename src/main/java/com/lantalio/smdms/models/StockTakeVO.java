/*
 * Reuses OrderBookingVO for stock-take lines but keeps its own sellRateWithTax field, which starts
 * at zero and is the value the overridden getter and setter read and write.
 */
package com.lantalio.smdms.models;

import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;

import java.math.BigDecimal;

public class StockTakeVO extends OrderBookingVO {

    private BigDecimal sellRateWithTax = new BigDecimal(0);

    @Override
    public BigDecimal getSellRateWithTax() {
        return sellRateWithTax;
    }

    @Override
    public void setSellRateWithTax(BigDecimal sellRateWithTax) {
        this.sellRateWithTax = sellRateWithTax;
    }
}
