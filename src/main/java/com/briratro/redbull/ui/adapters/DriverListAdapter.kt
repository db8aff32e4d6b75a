/*
 * Lists DriverUser entries as selectable rows that show an avatar and a full name. The tapped
 * DriverUser is passed to the driverClickListener lambda given at construction. setDriverList
 * swaps in the caller's list and redraws every row.
 */
package com.briratro.redbull.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briratro.redbull.databinding.DriverSelectorViewBinding
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.ui.dashboard.holders.DriverViewHolder
import com.briratro.redbull.ui.usecase.DriversAvatarUseCase
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

class DriverListAdapter @Inject constructor(
    private val driversAvatarUseCase: DriversAvatarUseCase,
    private val driverClickListener: (DriverUser) -> Unit
) :
    RecyclerView.Adapter<DriverViewHolder>() {

    /**
     * Starts as an empty CopyOnWriteArrayList until setDriverList replaces it with whatever list
     * the caller passes.
     */
    private var driverList: MutableList<DriverUser> = CopyOnWriteArrayList()

    override fun getItemCount(): Int {
        return driverList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverViewHolder {
        val binding = DriverSelectorViewBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return DriverViewHolder(binding).apply {
            content.setOnClickListener {
                // The position is read at tap time, so a recycled holder reports the driver it
                // shows now. Taps at NO_POSITION are dropped instead of indexing with -1.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION)
                    driverClickListener.invoke(driverList[position])
            }
        }
    }

    override fun onBindViewHolder(holder: DriverViewHolder, position: Int) {
        with(holder) {
            driverAvatar.setImageDrawable(
                driversAvatarUseCase.getDriverAvatar(
                    driverList[position].id
                )
            )
            // The first and last name values are joined by a single space to form the shown name.
            driverName.text = String.format(
                "%s %s",
                driverList[position].driverInfo.driverFirstname,
                driverList[position].driverInfo.driverLastname
            )
        }
    }

    fun setDriverList(driverList: MutableList<DriverUser>) {
        this.driverList = driverList
        notifyDataSetChanged()
    }
}
