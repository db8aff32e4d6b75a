/*
 * Binds one status option into its data-binding row layout.
 */
package com.briratro.redbull.ui.dashboard.holders

import androidx.recyclerview.widget.RecyclerView
import com.briratro.redbull.databinding.StatusSelectorViewBinding
import com.briratro.redbull.ui.dashboard.models.StatusSelectorData

class StatusSelectorViewHolder(private val binding: StatusSelectorViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigns the data, then runs the pending bindings right away rather than on the next frame,
     * so a recycled row never briefly shows the previous item's values.
     */
    fun bindData(statusSelectorData: StatusSelectorData) {
        binding.data = statusSelectorData
        binding.executePendingBindings()
    }
}
