/*
 * A RecyclerView adapter whose row layout and row filling are passed in as lambdas instead of by
 * subclassing. The create lambda makes a ViewBinding for each holder. The binding lambda is handed
 * to every GenericViewHolder, which calls it with the item at its position. Both lambdas must be
 * set before the RecyclerView first asks for holders.
 */
package com.lantalio.smdms.util

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class GenericRecyclerAdapter<T> : RecyclerView.Adapter<GenericViewHolder<T>>() {
    private var expressionOnCreateViewHolder: ((parent: ViewGroup) -> ViewBinding)? = null
    private var expressionViewHolderBinding: ((T, ViewBinding) -> Unit)? = null

    var listOfItems: MutableList<T>? = ArrayList()
        /**
         * JvmName stops this setter from clashing on the JVM with setListOfItems(List), which has
         * the same erased signature.
         */
        @JvmName("assignListOfItems")
        set(value) {
            field = value
            // Every assignment redraws all rows, because no change range is known.
            notifyDataSetChanged()
        }

    fun setListOfItems(list: List<T>?) {
        // A list that is already mutable is stored as the same instance, and other lists are
        // copied. A null is stored as is, but getItemCount and onBindViewHolder need the list to
        // be non-null.
        listOfItems = list?.let { it as? MutableList<T> ?: it.toMutableList() }
    }

    fun setExpressionOnCreateViewHolder(expression: (parent: ViewGroup) -> ViewBinding) {
        expressionOnCreateViewHolder = expression
    }

    fun setExpressionViewHolderBinding(expression: (T, ViewBinding) -> Unit) {
        expressionViewHolderBinding = expression
    }

    override fun onBindViewHolder(holder: GenericViewHolder<T>, position: Int) {
        holder.bind(listOfItems!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder<T> {
        return expressionOnCreateViewHolder?.invoke(parent)?.let {
            // Throws if either lambda is still unset.
            GenericViewHolder(it, expressionViewHolderBinding!!)
        }!!
    }

    override fun getItemCount(): Int {
        return listOfItems!!.size
    }

}
