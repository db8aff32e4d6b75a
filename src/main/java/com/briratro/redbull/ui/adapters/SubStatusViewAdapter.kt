/*
 * Shows sub-status selectors as a RecyclerView list in which the selected state follows one status
 * key at a time. setSubStatusSelectorList replaces the whole list through a diff. A click reads
 * the Int tag on the clicked row, reports it to subStatusClickListener and then re-marks the
 * selection. switchToStatus re-marks the selection the same way but does not notify the listener.
 * Both paths end in refreshSubStatusStates, which changes the shared selector objects in place.
 */
package com.briratro.redbull.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.briratro.redbull.databinding.ItemSubStatusBinding
import com.briratro.redbull.ui.adapters.diagnostic.GenericDiffUtil
import com.briratro.redbull.ui.dashboard.holders.SubStatusSelectorViewHolder
import com.briratro.redbull.ui.dashboard.listeners.SubStatusClickListener
import com.briratro.redbull.ui.dashboard.models.StatusSelector
import com.briratro.redbull.ui.dashboard.models.StatusSelectorData
import com.briratro.redbull.ui.dashboard.models.StatusSelectorState

import timber.log.Timber

class SubStatusViewAdapter(private val subStatusClickListener: SubStatusClickListener) : RecyclerView.Adapter<SubStatusSelectorViewHolder>() {
    private val subStatusSelectors: MutableList<StatusSelector> = ArrayList()

    override fun getItemCount(): Int = subStatusSelectors.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubStatusSelectorViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemSubStatusBinding = ItemSubStatusBinding.inflate(layoutInflater, parent, false)
        return SubStatusSelectorViewHolder(itemSubStatusBinding)
    }

    override fun onBindViewHolder(holder: SubStatusSelectorViewHolder, position: Int) {
        // The click listener holds the holder rather than the position, so it reads the row's tag
        // when the click happens, not when the row was bound.
        holder.bindData(StatusSelectorData(subStatusSelectors[position], getStatusClickListener(holder), null, 0))
    }

    /**
     * Only rows whose selection disagrees with the target key are changed and redrawn. For
     * example, with keys 3, 5 and 7 and 5 selected, switchToStatus(7) unselects row 1 and selects
     * row 2, which makes two notifyItemChanged calls. Every row sharing the target key becomes
     * SELECTED.
     */
    private fun refreshSubStatusStates(statusKey: Int) {
        for ((i, subStatusSelector) in subStatusSelectors.withIndex()) {
            if (subStatusSelector.statusKey == statusKey && !subStatusSelector.isSelected) {
                subStatusSelector.state = StatusSelectorState.SELECTED
                notifyItemChanged(i)
            }
            if (subStatusSelector.statusKey != statusKey && subStatusSelector.isSelected) {
                subStatusSelector.state = StatusSelectorState.NOT_SELECTED
                notifyItemChanged(i)
            }
        }
    }

    fun setSubStatusSelectorList(newSubStatusSelectors: List<StatusSelector>) {
        // The diff gets the live list object as its old list, and that list is cleared on the next
        // line, so the diff must be computed first. It is dispatched only after the contents are
        // replaced, so the adapter already reports the new count.
        val diffResult = DiffUtil.calculateDiff(GenericDiffUtil(subStatusSelectors, newSubStatusSelectors))
        subStatusSelectors.clear()
        subStatusSelectors.addAll(newSubStatusSelectors)
        subStatusSelectors.forEach { Timber.i(it.toString()) }
        diffResult.dispatchUpdatesTo(this)
    }

    fun switchToStatus(statusKey: Int) {
        refreshSubStatusStates(statusKey)
    }

    private fun getStatusClickListener(statusSelectorViewHolder: SubStatusSelectorViewHolder): View.OnClickListener = View.OnClickListener {
        val tag = statusSelectorViewHolder.itemView.tag
        // Rows without an Int tag are ignored, with no callback and no state change.
        if (tag is Int) {
            subStatusClickListener.subStatusClicked(tag)
            refreshSubStatusStates(tag)
        }
    }
}
