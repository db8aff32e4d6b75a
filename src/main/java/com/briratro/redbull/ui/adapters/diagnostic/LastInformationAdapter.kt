/*
 * Shows HosData rows in a RecyclerView, one row per element. updateItems diffs the current list
 * against the new one with GenericDiffUtil, which treats each HosData as a GenericDiff. It then
 * swaps the contents and dispatches only the changed positions.
 */
package com.briratro.redbull.ui.adapters.diagnostic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.briratro.redbull.databinding.ItemLastDataInformationBinding
import com.briratro.redbull.di.NavigationActivityScoped
import com.telmera.eld.data.model.HosData
import javax.inject.Inject

@NavigationActivityScoped
class LastInformationAdapter @Inject constructor() :
    RecyclerView.Adapter<LastInformationAdapter.Companion.ItemHolder>() {

    companion object {
        class ItemHolder(val binding: ItemLastDataInformationBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    private val items: MutableList<HosData> = mutableListOf()

    fun updateItems(newItems: List<HosData>) {
        // GenericDiffUtil gets a reference to items, not a copy, so the diff has to run before the
        // clear below. Otherwise the old list would read as empty and every row would be reported
        // as inserted.
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(
            GenericDiffUtil(
                items,
                newItems
            )
        )
        items.clear()
        items.addAll(newItems)
        // This runs after the swap, so any row rebound during dispatch already reads the new data.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemLastDataInformationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.binding.hosData = items[position]
        // Applies the binding now instead of on the next frame, so the row shows its data before
        // it is laid out.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}
