/*
 * Shows diagnostic malfunction entries in a RecyclerView, with one fixed header row above them.
 * Position 0 is always the header, so every list position is shifted by one: getItemCount adds one
 * and onBindViewHolder reads items[position - 1]. updateItems replaces the whole backing list and
 * redraws all rows.
 */
package com.briratro.redbull.ui.adapters.diagnostic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briratro.redbull.R
import com.briratro.redbull.databinding.ItemDiagnosticHeaderBinding
import com.briratro.redbull.databinding.ItemDiagnosticMalfunctionBinding
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.ui.models.diagnostic.DiagnosticMalfunctionInfo
import javax.inject.Inject

@NavigationActivityScoped
class DiagnosticMalfunctionAdapter @Inject constructor() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1

        class HeaderHolder(val binding: ItemDiagnosticHeaderBinding) :
            RecyclerView.ViewHolder(binding.root)

        class ItemHolder(val binding: ItemDiagnosticMalfunctionBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * The caller's list is not kept; its elements are added to this one, so later changes to the
     * caller's list do not reach the rows.
     */
    private val items: MutableList<DiagnosticMalfunctionInfo> = mutableListOf()

    /**
     * Only position 0 gets TYPE_HEADER; every other position gets TYPE_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return when (isFirstItem(position)) {
            true -> TYPE_HEADER
            else -> TYPE_ITEM
        }
    }

    fun updateItems(diagnosticsMalfunctionsItems: List<DiagnosticMalfunctionInfo>) {
        items.clear()
        items.addAll(diagnosticsMalfunctionsItems)
        // No diff is computed, so every visible row is rebound, including the header.
        notifyDataSetChanged()
    }

    /**
     * Any view type other than TYPE_HEADER falls into the item branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = ItemDiagnosticHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HeaderHolder(binding)
            }
            else -> {
                val binding = ItemDiagnosticMalfunctionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemHolder(binding)
            }
        }
    }

    /**
     * If a holder's type does not match its position, the as? cast gives null and the row is left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (isFirstItem(position)) {
            true -> {
                (holder as? HeaderHolder)?.let {
                    it.binding.text =
                        holder.itemView.context.getString(R.string.diagnostic_malfunctions_active)
                }
            }
            else -> {
                (holder as? ItemHolder)?.let {
                    // Position 1 shows items[0], and position items.size shows the last entry.
                    it.binding.info = items[position - 1]
                }
            }
        }
    }

    /**
     * With an empty list this returns 1, so the header still shows.
     */
    override fun getItemCount(): Int {
        // Plus a header
        return items.size + 1
    }

    private fun isFirstItem(index: Int): Boolean = index == 0
}
