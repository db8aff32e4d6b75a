/*
 * Lists Vehicle rows through ListAdapter, which diffs each submitted list against the previous one
 * using ItemDiff and rebinds only the rows that changed. Each bound row sets its data-binding
 * vehicle variable and forwards taps to the vehicleSelected callback.
 */
package com.briratro.redbull.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briratro.redbull.databinding.ConnectedDevicesRowItemBinding
import com.briratro.redbull.model.Vehicle

class ConnectedDevicesAdapter (

    private val vehicleSelected: (Vehicle) -> Unit
) : ListAdapter<Vehicle, ConnectedDevicesAdapter.ViewHolder>(ItemDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ConnectedDevicesRowItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(
        private val binding:  ConnectedDevicesRowItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(vehicle: Vehicle) {
            // The listener is set again on every bind, so it captures the vehicle shown now and
            // not one from an earlier use of this recycled row.
            itemView.setOnClickListener { vehicleSelected(vehicle) }
            binding.vehicle = vehicle
        }
    }

    class ItemDiff : DiffUtil.ItemCallback<Vehicle>() {

        override fun areItemsTheSame(oldItem: Vehicle, newItem: Vehicle): Boolean {
            return oldItem.imei == newItem.imei
        }

        /**
         * Only the name and connecting state are compared, so a vehicle whose other fields change
         * while these two stay equal is not rebound.
         */
        override fun areContentsTheSame(oldItem: Vehicle, newItem: Vehicle): Boolean {
            return oldItem.vehicleName == newItem.vehicleName &&
                    oldItem.isConnecting == newItem.isConnecting
        }
    }
}
