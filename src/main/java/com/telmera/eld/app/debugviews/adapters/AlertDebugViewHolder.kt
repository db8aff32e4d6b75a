/*
 * Holds one row's binding and writes the given string into its text view. On a tap it hands the
 * row view and its adapter position to the owning AlertDebugAdapter.
 */
package com.telmera.eld.app.debugviews.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briratro.redbull.databinding.ItemAlertDebugBinding

class AlertDebugViewHolder(
    val binding: ItemAlertDebugBinding
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    init {
        itemView.setOnClickListener(this)
    }

    fun binding(alertDebugName: String) {
        binding.alertDebugNameTextView.text = alertDebugName
    }

    override fun onClick(view: View?) {
        // The cast assumes this holder is only ever bound by an AlertDebugAdapter.
        val adapter = bindingAdapter as AlertDebugAdapter
        adapter.userDidChange(itemView, bindingAdapterPosition)
    }
}
