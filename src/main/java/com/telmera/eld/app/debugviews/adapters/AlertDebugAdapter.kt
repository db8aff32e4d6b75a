/*
 * Shows a list of strings in a RecyclerView, one inflated row per string. Taps come back from the
 * view holder through userDidChange and go to the caller's callback with the tapped view and its
 * position.
 */
package com.telmera.eld.app.debugviews.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briratro.redbull.databinding.ItemAlertDebugBinding

class AlertDebugAdapter(
    val items: List<String>,
    private val onItemClicked: (View, Int) -> Unit
) : RecyclerView.Adapter<AlertDebugViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertDebugViewHolder {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to RecyclerView.
        val binding = ItemAlertDebugBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AlertDebugViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AlertDebugViewHolder, position: Int) {
        holder.binding(items[position])
    }

    override fun getItemCount() = items.size

    internal fun userDidChange(view: View, position: Int) {
        onItemClicked(view, position)
    }
}
