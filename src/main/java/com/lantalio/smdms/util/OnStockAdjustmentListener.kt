/*
 * A one-method callback that receives an entered quantity, an order booking, a selected item
 * string and a row position.
 */
package com.lantalio.smdms.util

import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO

interface OnStockAdjustmentListener {
    fun checkOrderQty(
        enterQty: Double,
        orderBookingVO: OrderBookingVO,
        selectedItem: String,
        position: Int
    )
}
