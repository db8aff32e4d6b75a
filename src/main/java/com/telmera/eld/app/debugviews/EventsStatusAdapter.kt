/*
 * Displays EventStatus rows, each bound through data binding and sharing one toggle listener.
 * updateItems diffs the old list against the new one, replaces the backing list, and then
 * dispatches the computed changes so that only the affected rows rebind.
 */
package com.telmera.eld.app.debugviews

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.briratro.redbull.databinding.ItemEventStatusBinding
import com.briratro.redbull.ui.adapters.diagnostic.GenericDiffUtil
import com.telmera.eld.app.debugviews.models.EventStatus

class EventsStatusAdapter(
    private val listener: ToggleListener,
) : RecyclerView.Adapter<EventsStatusAdapter.Companion.ItemHolder>() {
    private val items = mutableListOf<EventStatus>()

    fun updateItems(eventStatusList: List<EventStatus>) {
        // The callback is given this same mutable list as the old list, so the diff must be
        // calculated before items is cleared.
        val diffCallback = GenericDiffUtil(items, eventStatusList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        items.clear()
        items.addAll(eventStatusList)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemEventStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            toggleInterface = listener
        }
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // getOrNull leaves the row unbound instead of throwing when position is past the list end.
        items.getOrNull(position)?.let(holder::bindingData)
    }

    override fun getItemCount(): Int = items.size

    companion object {
        class ItemHolder(
            private val binding: ItemEventStatusBinding,
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bindingData(eventStatus: EventStatus) {
                binding.eventStatus = eventStatus
                // Applies the new value immediately rather than on the next frame, so the row
                // holds current data when it is measured.
                binding.executePendingBindings()
            }
        }
    }
}
