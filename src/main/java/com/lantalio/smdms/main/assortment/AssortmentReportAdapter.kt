/*
 * Shows assortment rows (parent and child product code, name and unit, plus conversion quantity)
 * in a RecyclerView and filters them in place. The constructor list is the caller's own mutable
 * list, and it is always what gets displayed, while searchList holds a copy taken at construction.
 * applyLobFilter stores the new filter values, clears the displayed list and refills it from that
 * copy by search text, brand, category and stock level. It then redraws everything and reports the
 * new row count through SetLinesText.
 */
package com.lantalio.smdms.main.assortment

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lantalio.smdms.databinding.ItemAssortmentChildBinding
import com.lantalio.smdms.db.SFADatabase
import com.lantalio.smdms.support.Globals
import com.lantalio.smdms.util.OrderSupportUtil.ZeroResult

class AssortmentReportAdapter(
    private val context: Context,
    private val parentItemsSR: List<String?>,
    private val assortmentReportList: MutableList<AssortmentModel>,
    private val setLinesText: SetLinesText
) : RecyclerView.Adapter<AssortmentReportAdapter.ItemViewHolder>() {

    /**
     * Unfiltered source for every filter pass. It is a public var, so assigning a new list changes
     * what later filters draw from.
     */
    var searchList: MutableList<AssortmentModel> = ArrayList()
    private var searchQuery: String = ""
    private var zeroNonZeroResult: ZeroResult? = null
    private var brandValue: String = ""
    private var categoryValue: String = ""

    var sfaDatabase: SFADatabase? = null
    private var brandCode: String = ""

    init {
        // Copied before any filtering, because applyLobFilter clears assortmentReportList in place
        // and would otherwise lose the rows.
        searchList = ArrayList(assortmentReportList)
    }
    inner class ItemViewHolder(val binding: ItemAssortmentChildBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AssortmentModel, position: Int) {
            binding.tvParentCode.text = item.parentProdCode
            binding.tvParentName.text = item.parentProdName
            binding.tvParentUom.text = item.conversionUOM
            binding.tvChildCode.text = item.prodCode
            binding.tvChildName.text = item.prodName
            binding.tvConversion.text = item.conversionQty
            binding.tvChildUom.text = item.childUOM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemAssortmentChildBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Reads from the filtered list, so positions refer to the current filter result.
        val item = assortmentReportList[position]
        holder.bind(item, holder.adapterPosition)
           }
    /**
     * True only when there is no search text, no stock mode, and brand and category are blank or
     * set to their "All" entries; then the whole copy is restored without checking each row.
     */
    private fun isAllFilterEmpty(searchCharSequence: String): Boolean {
        return (TextUtils.isEmpty(searchCharSequence)) && (zeroNonZeroResult == null) && isBrandFilterEmpty && isCategoryFilterEmpty
    }

    private val isBrandFilterEmpty: Boolean
        get() = TextUtils.isEmpty(brandValue) || brandValue == "All Brands"

    /**
     * Three spellings count as no category filter: blank, "All Category" and "All".
     */
    private val isCategoryFilterEmpty: Boolean
        get() = TextUtils.isEmpty(categoryValue) || categoryValue == "All Category" || categoryValue == "All"

    /**
     * ALL_PRODUCTS or null adds every row. ZERO_PRODUCTS adds a row whose parentAvailQty is 0.0 or
     * null. Any other mode adds the row only when the quantity is above 0, so a null or negative
     * quantity is then dropped.
     */
    private fun zeroNonzeroFilterResult(orderTaken: AssortmentModel) {
        when(zeroNonZeroResult) {
            ZeroResult.ALL_PRODUCTS, null -> assortmentReportList.add(orderTaken)
            ZeroResult.ZERO_PRODUCTS -> if(0.0 == (orderTaken.parentAvailQty?:0.0)) assortmentReportList.add(orderTaken)
            else ->  if(0.0 <  (orderTaken.parentAvailQty?:0.0)) assortmentReportList.add(orderTaken)
        }
    }
    /**
     * Fields are assigned first because isAllFilterEmpty and the brand and category checks read
     * the stored fields, not the parameters.
     */
    fun applyLobFilter(
        searchQuery: String,
        zeroNonZeroResult: ZeroResult?,
        brandValue: String,
        brandCode: String,
        categoryValue: String
    ) {
        this.searchQuery = searchQuery
        this.zeroNonZeroResult = zeroNonZeroResult
        this.brandValue = brandValue
        this.brandCode = brandCode
        this.categoryValue = categoryValue
        // Clears the caller's list too, since it is the same instance.
        assortmentReportList.clear()
        if (isAllFilterEmpty(searchQuery)) {
            assortmentReportList.addAll(searchList)
        } else {
            for (orderTaken in searchList) {
                // The brand must equal one whole "/" segment of productHierPathCode. For example,
                // "A/B12/C" matches brandCode "B12" but not "B1". A null path fails unless the
                // brand filter is empty.
                if (Globals.isCategoryValidationSuccess(orderTaken, this.categoryValue)
                    && (isBrandFilterEmpty || orderTaken.productHierPathCode?.split("/")?.contains(this.brandCode) == true)) {
                    if (Globals.checkFilterText(
                            searchQuery,
                            orderTaken.parentProdName,
                            orderTaken.prodName
                        )
                    ) {
                        // A row reaches here only after passing the category, brand and text
                        // checks; the stock mode is applied last.
                        zeroNonzeroFilterResult(orderTaken)
                    }
                }
            }
        }
        // Redraws the whole list, then sends the visible count as text.
        notifyDataSetChanged()
        setLinesText.setLineCount(assortmentReportList.size.toString())
    }

    /**
     * Returns the live displayed list itself, so later filters change what callers hold.
     */
    val currentItemList: List<AssortmentModel>
        get() = assortmentReportList

    override fun getItemCount(): Int {
        return assortmentReportList.size
    }
    /**
     * Receives the visible row count as a string after each filter pass.
     */
    interface SetLinesText{
        fun setLineCount(valCount: String?)
    }

    companion object {
        val TAG: String = AssortmentReportAdapter::class.java.simpleName
    }
}
