/*
 * Tells DiffUtil how two GenericDiff lists differ: rows count as the same item when compareId
 * matches, and as unchanged only when the elements are equal by equals.
 */
package com.briratro.redbull.ui.adapters.diagnostic

import androidx.recyclerview.widget.DiffUtil
import com.telmera.eld.data.model.GenericDiff

class GenericDiffUtil(private val oldItems: List<GenericDiff>, private val newItems: List<GenericDiff>) :
    DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition].compareId == newItems[newItemPosition].compareId
    }

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }
}
