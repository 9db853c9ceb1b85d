/*
 * Keeps one view binding and, on each bind, passes the item together with that binding to the
 * lambda supplied by the adapter.
 */
package com.lantalio.smdms.util

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class GenericViewHolder<T>(
    private val binding: ViewBinding,
    private val experssion: (T, ViewBinding) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: T) {
        experssion.invoke(item, binding)
    }
}
