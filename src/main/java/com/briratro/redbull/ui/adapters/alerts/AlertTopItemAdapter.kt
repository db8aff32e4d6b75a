/*
 * Shows one top tab per page type with its alert count and tracks the selected position. Each
 * holder receives that position when it is bound. updateListAlertTopInfo replaces the entries
 * through DiffUtil. userDidChange moves the selection, redraws the rows involved and reports the
 * chosen page type.
 */
package com.briratro.redbull.ui.adapters.alerts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.briratro.redbull.databinding.ItemAlertAdapterTopBinding
import com.briratro.redbull.ui.adapters.diagnostic.GenericDiffUtil

class AlertTopItemAdapter(
    private val onItemClicked: (view: View?, alertPageType: AlertPageType) -> Unit
) : RecyclerView.Adapter<ItemAlertViewHolder>() {

    /**
     * Index into listAlertTopInfo; it is not adjusted when the list is replaced.
     */
    private var selectedPos = 0
    /**
     * Starts with one zero-count entry per enum constant, in declaration order: WARNINGS,
     * UNIDENTIFIED_MILES, CARRIER_EDITS, UNCERTIFIED_LOGS.
     */
    private val listAlertTopInfo: MutableList<AlertTopInfo> =
        AlertPageType.values().map { AlertTopInfo(it) }.toMutableList()


    fun updateListAlertTopInfo(newItems: List<AlertTopInfo>) {
        val result = DiffUtil.calculateDiff(GenericDiffUtil(listAlertTopInfo, newItems))

        listAlertTopInfo.clear()
        listAlertTopInfo.addAll(newItems)
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemAlertViewHolder {
        val binding = ItemAlertAdapterTopBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ItemAlertViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemAlertViewHolder, position: Int) {
        holder.binding(listAlertTopInfo[position], selectedPos)
    }

    override fun getItemCount() = listAlertTopInfo.size

    /**
     * Example: with selectedPos 0 and index 2, rows 0 and 2 are redrawn and CARRIER_EDITS is
     * reported for the initial list. Called with no arguments, it notifies the current row twice
     * and reports its page type again. An index outside the list throws at the callback line.
     */
    internal fun userDidChange(view: View? = null, index: Int = selectedPos) {
        if (listAlertTopInfo.isEmpty()) return
        // Refresh both the previously selected item and the newly selected one
        val changedPositions = listOf(selectedPos, index)
        // The selection is stored before the rows are notified, so their rebinds see the new
        // position.
        selectedPos = index
        changedPositions.forEach { position ->
            this.notifyItemChanged(position)
        }
        onItemClicked.invoke(view, listAlertTopInfo[index].alertPageType)
    }
}
