/*
 * Holds one tab of the alert page strip. binding() shows the AlertTopInfo, tags the row with its
 * alertPageType ordinal, and marks it selected when its position equals selectedPos. A tap is
 * handed to AlertTopItemAdapter.userDidChange.
 */
package com.briratro.redbull.ui.adapters.alerts

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.briratro.redbull.databinding.ItemAlertAdapterTopBinding

class ItemAlertViewHolder(val binding: ItemAlertAdapterTopBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    init {
        itemView.setOnClickListener(this)
    }

    fun binding(alertTopInfo: AlertTopInfo, selectedPos: Int) {
        binding.info = alertTopInfo
        itemView.tag = alertTopInfo.alertPageType.ordinal
        binding.alertPageTextView.isSelected = bindingAdapterPosition == selectedPos
    }

    override fun onClick(v: View?) {
        // -1 means the holder has no valid adapter position, so the tap is ignored.
        if (bindingAdapterPosition == -1) return
        (bindingAdapter as? AlertTopItemAdapter)?.userDidChange(
            itemView, bindingAdapterPosition
        )
    }
}
