/*
 * Callback through which a list row reports a unit-of-measure tap, passing its position, its
 * OrderBookingVO, the available units and two current unit and quantity selections.
 */
package com.lantalio.smdms.interfaces

import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO
import com.lantalio.smdms.models.UomMasterModel

interface UomClickListener {
    fun onItemUomClick(
        adapterPosition: Int,
        isStock: Boolean,
        stock: OrderBookingVO,
        uomList: List<UomMasterModel>,
        selectedUom1: String,
        selectedQty1: String,
        selectedUom2: String,
        selectedQty2: String,
        dialogType: Int
    )
}
