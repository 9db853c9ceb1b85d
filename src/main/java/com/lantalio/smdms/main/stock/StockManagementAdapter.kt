/*
 * Shows a list of stock rows, each with product name, receipt, stock units, derived sales and
 * opening and closing quantities in up to two units of measure. Each row is bound in one pass: the
 * opening quantities are filled first, then the closing ones if the row came from a download. Taps
 * on either quantity block go to the UomClickListener with the slot texts shown and a type code.
 * The displayed stockList is cleared and refilled from the searchList snapshot when filtering, and
 * updateQtyToUI writes edited rows back into it.
 */
package com.lantalio.smdms.main.stock

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantalio.smdms.R
import com.lantalio.smdms.databinding.ItemStockManagementBinding
import com.lantalio.smdms.interfaces.UomClickListener
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO
import com.lantalio.smdms.models.UomMasterModel
import com.lantalio.smdms.support.Globals
import com.lantalio.smdms.util.DateUtil
import com.lantalio.smdms.util.ThemeUtil
import com.google.android.material.textview.MaterialTextView
import java.text.DecimalFormat
import java.text.NumberFormat

class StockManagementAdapter(
    val mContext: Context?,
    val stockList: MutableList<OrderBookingVO>,
    val closingStockConfig: ClosingStockConfigModel?,
    val uomClickListener: UomClickListener
) : RecyclerView.Adapter<StockManagementAdapter.ViewHolder>() {

    /**
     * With no config the start date comes from timestamp 0L. maxDate is startDate plus noOfDays as
     * computed by DateUtil.getEndDate.
     */
    val startDate = DateUtil.convertTimestampToStringDate(
        if (closingStockConfig != null) closingStockConfig.startDay?.toLong()!! else 0L
    )
    val maxDate = DateUtil.getEndDate(startDate, closingStockConfig?.noOfDays)

    /**
     * Computed once when the adapter is built: closing entry is allowed only with a config and
     * when DateUtil.checkBetweenDates accepts today between startDate and maxDate. It stays fixed
     * until a new adapter is made.
     */
    val isClosingEnable =
        closingStockConfig != null && DateUtil.checkBetweenDates(DateUtil.getCurrentDate(), startDate, maxDate)
    /**
     * Copy of the rows as first passed in. Filters always rebuild stockList from this copy, so
     * rows removed by one filter can come back with the next.
     */
    val searchList: List<OrderBookingVO> = stockList.toList()

    /**
     * Brand and category set by applyFilter and kept across later text searches.
     */
    private var brandCode: String = ""
    private var brandValue: String = ""
    private var categoryValue: String? = null
    /**
     * Shows at most one decimal and drops a zero fraction, e.g. 2.5 shows as "2.5" and 3.0 as "3".
     */
    val numberFormat: NumberFormat = DecimalFormat("0.#")

    inner class ViewHolder(
        val binding: ItemStockManagementBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        // Fills opening values first (type 84), which also sets the visibility of the second unit
        // slot for both blocks. Only rows with fromDownloadFlag "Y" get a closing block.
        fun bind(stock: OrderBookingVO, position: Int) {

            binding.tvProductName.text = stock.prodName
            binding.tvReceipt.text = stock.purchaseQty.toString()
            binding.tvStockUnits.text = getStockUnits(stock)
            binding.tvDerivedUnits.text = stock.derivedSalesQty.toString()
            binding.tvDerivedValue.text = String.format(stock.derivedSalesValue.toString())

            setQuantityWithUOM(stock, binding, 84)

            // Downloaded row: opening is locked and greyed, and the closing unit styling follows
            // isClosingEnable.
            if (stock.fromDownloadFlag != null && stock.fromDownloadFlag == "Y") {
                binding.closingStockLayout.visibility = View.VISIBLE

                binding.openingStockLayout.isEnabled = false
                binding.openingStockLayout.setOnClickListener(null)
                setUOMTextView(false, binding.tvOpeningUomOne, binding.openingQuantityTypeOne)
                setUOMTextView(false, binding.tvOpeningUomTwo, binding.openingQuantityTypeTwo)

                setUOMTextView(isClosingEnable, binding.tvClosingUomOne, binding.closingQuantityTypeOne)
                setUOMTextView(isClosingEnable, binding.tvClosingUomTwo, binding.closingQuantityTypeTwo)

                // Fills the closing slots from closingInputStr, or from the default units when it
                // is empty.
                setQuantityWithUOM(stock, binding, 85)
            } else {
                binding.openingStockLayout.isEnabled = true
                // The listener gets the texts shown in the slots, so the current on-screen values
                // are what it starts from.
                binding.openingStockLayout.setOnClickListener {
                    uomClickListener.onItemUomClick(
                        position, false, stock, stock.uomList,
                        binding.tvOpeningUomOne.text.toString(),
                        binding.tvOpeningQuantityOne.text.toString(),
                        binding.tvOpeningUomTwo.text.toString(),
                        binding.tvOpeningQuantityTwo.text.toString(),
                        84
                    )
                }
                setUOMTextView(true, binding.tvOpeningUomOne, binding.openingQuantityTypeOne)
                setUOMTextView(true, binding.tvOpeningUomTwo, binding.openingQuantityTypeTwo)

                // Non-downloaded rows have no closing block, so the closing click handler below is
                // never reached for them.
                binding.closingStockLayout.visibility = View.GONE
            }

            // Taps on the inner text views are forwarded to the enclosing layout, so the whole
            // block behaves as one target. For a downloaded row the opening layout has no
            // listener, so these taps do nothing.
            binding.tvOpeningQuantityOne.setOnClickListener { binding.openingStockLayout.performClick() }
            binding.tvOpeningUomOne.setOnClickListener { binding.openingStockLayout.performClick() }
            binding.tvOpeningQuantityTwo.setOnClickListener { binding.openingStockLayout.performClick() }
            binding.tvOpeningUomTwo.setOnClickListener { binding.openingStockLayout.performClick() }

            binding.tvClosingQuantityOne.setOnClickListener { binding.closingStockLayout.performClick() }
            binding.tvClosingUomOne.setOnClickListener { binding.closingStockLayout.performClick() }
            binding.tvClosingQuantityTwo.setOnClickListener { binding.closingStockLayout.performClick() }
            binding.tvClosingUomTwo.setOnClickListener { binding.closingStockLayout.performClick() }

            // Set on every bind so a recycled view never keeps the handler of an earlier row. When
            // closing entry is outside the date window the tap is ignored.
            binding.closingStockLayout.setOnClickListener {
                if (isClosingEnable) {
                    uomClickListener.onItemUomClick(
                        position, false, stock, stock.uomList,
                        binding.tvClosingUomOne.text.toString(),
                        binding.tvClosingQuantityOne.text.toString(),
                        binding.tvClosingUomTwo.text.toString(),
                        binding.tvClosingQuantityTwo.text.toString(),
                        85
                    )
                }
            }
            binding.tvClosingQuantityOne.setOnClickListener { binding.closingStockLayout.performClick() }
            binding.tvClosingQuantityTwo.setOnClickListener { binding.closingStockLayout.performClick() }

        }
    }

    /**
     * Splits an entry such as "5-BOX-" on "-" and drops trailing empty pieces: ["5","BOX",""]
     * becomes ["5","BOX"]. An all-empty input gives an empty array.
     */
    private fun getQuantityWithUOM(mainArray: String): Array<String> {
        var subArray = emptyArray<String>()
        val resultArray = mainArray.split("-").toTypedArray()
        for (index: Int in resultArray.indices.reversed()) {
            if (resultArray[index].isNotEmpty()) {
                subArray = resultArray.copyOfRange(0, index + 1)
                break
            }
        }
        return subArray
    }

    /**
     * Adds openingQty to purchaseQty converted with toInt and shows the sum as text.
     */
    private fun getStockUnits(stock: OrderBookingVO): CharSequence {
        return (stock.openingQty + stock.purchaseQty.toInt()).toString()
    }

    /**
     * Shows the first one or two units of the list with empty quantities. With an empty list
     * nothing is changed, so a recycled view keeps its earlier texts.
     */
    private fun setDefaultUOM(
        uomList: List<UomMasterModel>,
        tvUomOne: MaterialTextView,
        tvQuantityOne: MaterialTextView,
        tvUomTwo: MaterialTextView,
        tvQuantityTwo: MaterialTextView
    ) {
        if (uomList.isNotEmpty()) {
            tvUomOne.text = uomList[0].uomCode
            tvQuantityOne.text = ""
            if (uomList.size > 1) {
                tvUomTwo.visibility = View.VISIBLE
                tvUomTwo.text = uomList[1].uomCode
                tvQuantityTwo.visibility = View.VISIBLE
                tvQuantityTwo.text = ""
            } else {
                tvUomTwo.visibility = View.GONE
                tvQuantityTwo.visibility = View.GONE
            }
        }
    }

    // type: 84 = opening stock, 85 = closing stock
    private fun setQuantityWithUOM(stock: OrderBookingVO, binding: ItemStockManagementBinding, type: Int) {

        // The second slot is shown only when the product has more than one unit. This is applied
        // to both opening and closing views on each call.
        if (stock.uomList.size > 1) {
            binding.tvOpeningUomTwo.visibility = View.VISIBLE
            binding.tvOpeningQuantityTwo.visibility = View.VISIBLE
            binding.tvClosingUomTwo.visibility = View.VISIBLE
            binding.tvClosingQuantityTwo.visibility = View.VISIBLE
        } else {
            binding.tvOpeningUomTwo.visibility = View.GONE
            binding.tvOpeningQuantityTwo.visibility = View.GONE
            binding.tvClosingUomTwo.visibility = View.GONE
            binding.tvClosingQuantityTwo.visibility = View.GONE
        }

        // A saved entry string takes priority. Otherwise the slots fall back to the product's
        // default units with no quantities.
        if (type == 84 && !TextUtils.isEmpty(stock.inputStr)) {
            setUOM(
                stock.inputStr,
                stock.uomList,
                binding.tvOpeningQuantityOne,
                binding.tvOpeningUomOne,
                binding.tvOpeningQuantityTwo,
                binding.tvOpeningUomTwo
            )
        } else if (type == 85 && !TextUtils.isEmpty(stock.closingInputStr)) {
            setUOM(
                stock.closingInputStr,
                stock.uomList,
                binding.tvClosingQuantityOne,
                binding.tvClosingUomOne,
                binding.tvClosingQuantityTwo,
                binding.tvClosingUomTwo
            )
        } else {
            if (type == 84) {
                setDefaultUOM(
                    stock.uomList,
                    binding.tvOpeningUomOne,
                    binding.tvOpeningQuantityOne,
                    binding.tvOpeningUomTwo,
                    binding.tvOpeningQuantityTwo
                )
            } else {
                setDefaultUOM(
                    stock.uomList,
                    binding.tvClosingUomOne,
                    binding.tvClosingQuantityOne,
                    binding.tvClosingUomTwo,
                    binding.tvClosingQuantityTwo
                )
            }
        }
    }

    /**
     * Expects entries of the form "qty-code", with at most two joined by "/". Each entry must
     * split into at least a quantity and a code, since index 1 is read directly.
     */
    private fun setUOM(
        inputStr: String,
        uomList: List<UomMasterModel>,
        tvQuantityOne: MaterialTextView,
        tvUomOne: MaterialTextView,
        tvQuantityTwo: MaterialTextView,
        tvUomTwo: MaterialTextView
    ) {

        val uomArray = inputStr.split("/")

        val quantityArrayOne = getQuantityWithUOM(uomArray[0])

        val quantityOne = quantityArrayOne[0]
        val uomCodeOne = quantityArrayOne[1].trim()

        // Two entries: they are ordered by each code's position in uomList, lowest first. With
        // uomList [PCS, BOX] and "2-BOX/3-PCS", BOX is at 1 and PCS at 0, so slot one shows PCS 3
        // and slot two BOX 2.
        if (uomArray.size > 1) {

            val quantityArrayTwo = getQuantityWithUOM(uomArray[1])

            val quantityTwo = quantityArrayTwo[0]
            val uomCodeTwo = quantityArrayTwo[1].trim()

            // -1 stays when the code is not in uomList, which puts that entry first. When both
            // indexes are equal the else branch swaps the entries.
            var findDefaultUOMOne = -1
            var idx = 0
            for (uom in uomList) {
                if (uom.uomCode == uomCodeOne) {
                    findDefaultUOMOne = idx
                    break
                }
                idx++
            }

            var findDefaultUOMTwo = -1
            idx = 0
            for (uom in uomList) {
                if (uom.uomCode == uomCodeTwo) {
                    findDefaultUOMTwo = idx
                    break
                }
                idx++
            }

            if (findDefaultUOMOne < findDefaultUOMTwo) {
                tvUomOne.text = uomCodeOne
                tvQuantityOne.text = numberFormat.format(quantityOne.toDouble()).toString()
                tvUomTwo.text = uomCodeTwo
                tvQuantityTwo.text = numberFormat.format(quantityTwo.toDouble()).toString()
            } else {
                tvUomOne.text = uomCodeTwo
                tvQuantityOne.text = numberFormat.format(quantityTwo.toDouble()).toString()
                tvUomTwo.text = uomCodeOne
                tvQuantityTwo.text = numberFormat.format(quantityOne.toDouble()).toString()
            }

        } else {

            // One entry: if its code is the first unit it fills slot one, and slot two shows the
            // next unit (or the first again when there is only one) with no quantity.
            if (uomList[0].uomCode == uomCodeOne) {
                tvUomOne.text = uomCodeOne
                tvQuantityOne.text = numberFormat.format(quantityOne.toDouble()).toString()
                if (uomList.size > 1) {
                    tvUomTwo.text = uomList[1].uomCode
                    tvQuantityTwo.text = ""
                } else {
                    tvUomTwo.text = uomList[0].uomCode
                    tvQuantityTwo.text = ""
                }
            } else {
                // Otherwise slot one shows the first unit empty and the entered code and quantity
                // move to slot two.
                tvUomOne.text = uomList[0].uomCode
                tvQuantityOne.text = ""
                tvUomTwo.text = uomCodeOne
                tvQuantityTwo.text = numberFormat.format(quantityOne.toDouble()).toString()
            }

        }
    }

    /**
     * Enabled slots get the primary spinner background with white text and white drawable tint.
     * Disabled slots get the light grey background and the low text colour for both.
     */
    private fun setUOMTextView(enable: Boolean, tvUom: TextView, tvUomBackground: ConstraintLayout) {
        tvUomBackground.setBackgroundResource(if (enable) R.drawable.bg_spinner_primary_color else R.drawable.bg_spinner_light_grey)
        val colorWhite = ThemeUtil.getColorWhite(tvUom.context)
        val txtColorLow = ThemeUtil.getTxtColorLow(tvUom.context)
        tvUom.setTextColor(if (enable) colorWhite else txtColorLow)
        TextViewCompat.setCompoundDrawableTintList(
            tvUom,
            if (enable) ColorStateList.valueOf(colorWhite) else ColorStateList.valueOf(txtColorLow)
        )
    }

    companion object {
        val TAG: String = StockManagementFragment::class.java.simpleName
    }

    override fun onBindViewHolder(holder: StockManagementAdapter.ViewHolder, position: Int) {
        // The holder position is captured by the click lambdas and reported back to the listener.
        // It indexes the filtered stockList, not searchList.
        holder.bind(stockList[position], holder.adapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockManagementAdapter.ViewHolder {
        return ViewHolder(
            ItemStockManagementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount() = stockList.size


    /**
     * Stores the brand and category and reruns the search with empty text, so any earlier search
     * text is dropped.
     */
    fun applyFilter(brandValue: String, brandCode: String, categoryValue: String) {
        this.brandValue = brandValue
        this.brandCode = brandCode
        this.categoryValue = categoryValue
        applySearchFilter("")
    }

    /**
     * Mutates the list passed to the constructor in place, so any other holder of that list sees
     * the filtered result.
     */
    fun applySearchFilter(filterText: String) {
        stockList.clear()
        // && binds tighter than ||. The full list is restored when no brand and no category are
        // set, and the text is either empty or exactly "all".
        if ((filterText.isEmpty() && brandCode.isEmpty() || filterText == "all" && brandCode.isEmpty()) && (categoryValue == null || categoryValue!!.isEmpty())) {
            stockList.addAll(searchList)
            notifyDataSetChanged()
            return
        } else {
            // A row is kept only when the category, brand and text checks in Globals all pass.
            for (vo: OrderBookingVO in searchList) {
                if (Globals.isCategoryValidationSuccess(vo, categoryValue)
                    && Globals.isBrandValidationSuccess(
                        vo,
                        brandCode,
                        brandValue
                    )
                    && Globals.checkFilterText(filterText, vo.prodName, vo.prodCode)
                ) {
                    stockList.add(vo)
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Replaces the row in the displayed list only and redraws that one item. adapterPosition must
     * be a valid index in the current filtered list.
     */
    fun updateQtyToUI(adapterPosition: Int, stock: OrderBookingVO) {
        stockList[adapterPosition] = stock
        notifyItemChanged(adapterPosition)
    }

}
