/*
 * Binds a sub-status option to its row and tags the row view with that option's status key.
 */
package com.briratro.redbull.ui.dashboard.holders

import androidx.recyclerview.widget.RecyclerView
import com.briratro.redbull.databinding.ItemSubStatusBinding
import com.briratro.redbull.ui.dashboard.models.StatusSelectorData

class SubStatusSelectorViewHolder(private val binding: ItemSubStatusBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The status key stored as the tag can be read back from itemView alone. Bindings are executed
     * immediately, so the row shows the new option at once.
     */
    fun bindData(statusSelectorData: StatusSelectorData) {
        binding.data = statusSelectorData
        itemView.tag = statusSelectorData.selector.statusKey
        binding.executePendingBindings()
    }
}
