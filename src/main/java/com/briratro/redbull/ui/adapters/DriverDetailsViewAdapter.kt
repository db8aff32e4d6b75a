/*
 * Renders one detail card per DriverUser. DriverDetailsViewUseCase and DriversAvatarUseCase fill
 * in the section title, avatar, name, driver state and button state. Taps on the avatar, switch
 * button and logout button each go to their own optional listener, with the tapped driver's id.
 * The list is swapped whole by setDriverDetailList, which redraws all rows. Listeners can be set
 * or cleared at any time, because the click handlers read them only when tapped.
 */
package com.briratro.redbull.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briratro.redbull.R
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.ui.dashboard.holders.DriverDetailViewHolder
import com.briratro.redbull.ui.dashboard.listeners.DriverInFocusClickListener
import com.briratro.redbull.ui.dashboard.listeners.LogoutClickListener
import com.briratro.redbull.ui.dashboard.listeners.SwitchDriverClickListener
import com.briratro.redbull.ui.usecase.DriverDetailsViewUseCase
import com.briratro.redbull.ui.usecase.DriversAvatarUseCase

class DriverDetailsViewAdapter constructor(private val driversAvatarUseCase: DriversAvatarUseCase) :
    RecyclerView.Adapter<DriverDetailViewHolder>() {

    private var driverInFocusClickListener: DriverInFocusClickListener? = null
    private var logoutClickListener: LogoutClickListener? = null
    private var switchDriverClickListener: SwitchDriverClickListener? = null

    private var driverDetailList: List<DriverUser> = emptyList()

    override fun getItemCount(): Int {
        return driverDetailList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverDetailViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.driver_detail_view, parent, false)

        return DriverDetailViewHolder(view).apply {
            driverAvatar.setOnClickListener {
                // The position is read at tap time, not captured when the holder is created, so
                // the id stays correct after the holder is rebound to another row.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION)
                    driverInFocusClickListener?.driverInFocusClicked(driverDetailList[position].id)
            }
            driverSwitchButton.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION)
                    switchDriverClickListener?.switchDriverClicked(driverDetailList[position].id)
            }
            driverLogoutButton.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION)
                    logoutClickListener?.logoutClicked(driverDetailList[position].id)
            }
        }
    }

    override fun onBindViewHolder(holder: DriverDetailViewHolder, position: Int) {
        // The title helper gets the item, its position and the last index; for a three-driver
        // list, the third card passes position 2 and last index 2.
        holder.setSectionTitle(
            DriverDetailsViewUseCase.getSectionTitle(
                driverDetailList[position],
                position,
                driverDetailList.size - 1
            )
        )
        holder.setDriverAvatar(driversAvatarUseCase.getDriverAvatar(driverDetailList[position].id))
        holder.setDriverName(
            driverDetailList[position].driverInfo.fullName
        )
        DriverDetailsViewUseCase.setDriverState(
            driverDetailList[position],
            holder
        )
        DriverDetailsViewUseCase.setButtonState(
            driverDetailList[position],
            holder
        )

        // Padding is applied again on every bind, because a recycled holder may last have shown
        // the first row.
        removeDoublePadding(holder.view, position)
    }

    /**
     * Every card gets top, right and bottom padding, and only the first card also gets left
     * padding. So between two cards the gap is one padding, the left card's right padding, not
     * two. If small_margin is 8px, the first card starts 8px from the edge and neighbouring cards
     * sit 8px apart, not 16px.
     */
    private fun removeDoublePadding(view: View, position: Int) {
        val padding = view.resources.getDimensionPixelOffset(R.dimen.small_margin)
        view.setPadding(
            if (position == 0) padding else 0,
            padding,
            padding,
            padding
        )
    }

    fun setDriverDetailList(driverDetailList: List<DriverUser>) {
        this.driverDetailList = driverDetailList
        notifyDataSetChanged()
    }

    fun setDriverInFocusClickListener(driverInFocusClickListener: DriverInFocusClickListener?) {
        this.driverInFocusClickListener = driverInFocusClickListener
    }

    fun setSwitchDriverClickListener(switchDriverClickListener: SwitchDriverClickListener?) {
        this.switchDriverClickListener = switchDriverClickListener
    }

    fun setLogoutClickListener(logoutClickListener: LogoutClickListener?) {
        this.logoutClickListener = logoutClickListener
    }
}
