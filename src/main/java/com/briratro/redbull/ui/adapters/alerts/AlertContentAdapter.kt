/*
 * Shows a list of alert UI models as inflated content rows and hands each row the action listener
 * given to the constructor. updateItems replaces the whole list and uses DiffUtil to send only the
 * row changes that are needed. updateState redraws one row, found by matching the model in the
 * list.
 */
package com.briratro.redbull.ui.adapters.alerts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.briratro.redbull.databinding.ItemAlertAdapterContentBinding
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.ui.adapters.diagnostic.GenericDiffUtil
import com.briratro.redbull.ui.listeners.AlertItemActionListener
import com.briratro.redbull.ui.models.AlertItemUiModel

/**
 * This adapter iterates through AlertItemUiModel items.
 *
 * For AlertType.UNCERTIFIED_DAY items the subtitle is computed when the item is bound.
 */
class AlertContentAdapter(private val alertItemActionListener: AlertItemActionListener) :
    RecyclerView.Adapter<ItemAlertContentViewHolder>() {

    /**
     * Backing list that RecyclerView positions index into; only updateItems replaces its contents.
     */
    private val alertUIModels = mutableListOf<AlertItemUiModel>()

    fun updateItems(newItems: List<AlertItemUiModel>) {
        // The diff is computed before the list is cleared, because this same list object is the
        // old side of the comparison; clearing it first would leave the old side empty.
        val result = DiffUtil.calculateDiff(GenericDiffUtil(alertUIModels, newItems))
        alertUIModels.clear()
        alertUIModels.addAll(newItems)
        // Updates are dispatched only after the list holds the new items, so any rebinds they
        // cause read the new data.
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemAlertContentViewHolder {
        val itemBinding = ItemAlertAdapterContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemAlertContentViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ItemAlertContentViewHolder, position: Int) {
        val item = alertUIModels[position]
        if (item.alertType == AlertType.UNCERTIFIED_DAY) {
            // The subtitle is written into the model itself and depends on the row's context, so
            // it is recomputed on every bind.
            item.alertSubTitle = UncertifiedLogs.getAlertSubTitle(
                holder.itemView.context,
                item.timestamp,
                item.timezoneName
            )
        }
        // The row view carries its bound model as its tag.
        holder.itemView.tag = item
        holder.binding(item, alertItemActionListener)

    }

    override fun onViewRecycled(holder: ItemAlertContentViewHolder) {
        super.onViewRecycled(holder)
        // A recycled row may have been shifted sideways, so its content is moved back to zero
        // offset before the view is reused.
        holder.binding.contentView.translationX = 0f
    }

    override fun getItemCount() = alertUIModels.size

    internal fun updateState(alertItemUIModel: AlertItemUiModel) {
        // indexOf matches by equals and returns the first match; a model that is not in the list
        // gives -1.
        notifyItemChanged(alertUIModels.indexOf(alertItemUIModel))
    }
}
