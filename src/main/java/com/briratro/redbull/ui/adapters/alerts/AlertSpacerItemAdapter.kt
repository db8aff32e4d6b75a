/*
 * A RecyclerView adapter whose only row is an empty spacer view.
 */
package com.briratro.redbull.ui.adapters.alerts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briratro.redbull.databinding.ItemAlertSpacerBinding

/**
 * One blank spacer row, put before and after the alert tabs in a ConcatAdapter.
 */
class AlertSpacerItemAdapter : RecyclerView.Adapter<AlertSpacerItemAdapter.SpacerHolder>() {

    class SpacerHolder(binding: ItemAlertSpacerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SpacerHolder(
        ItemAlertSpacerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * Nothing to bind, since the row shows no data.
     */
    override fun onBindViewHolder(holder: SpacerHolder, position: Int) = Unit

    /**
     * Always one row, so the spacer occupies exactly one position wherever this adapter is placed.
     */
    override fun getItemCount() = 1
}
