/*
 * Fills one driver row of a list from the ActiveDrivers singleton: a section title, a state label
 * that takes the place of the switch button, and the enabled state of the logout and switch
 * buttons. Each call reads ActiveDrivers again, so a row only shows a change if it is bound again
 * after that change.
 */
package com.briratro.redbull.ui.usecase

import android.view.View

import com.briratro.redbull.BaseApplication
import com.briratro.redbull.R
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.ui.dashboard.holders.DriverDetailViewHolder

import java.util.Locale

object DriverDetailsViewUseCase {

    /**
     * The title depends only on whether this driver is the selected one; the other-drivers string
     * takes the count as its format argument.
     */
    fun getSectionTitle(driverUser: DriverUser, position: Int, numberOfotherDrivers: Int): String {
        return if (driverUser.id == ActiveDrivers.getInstance().getSelectedDriverId()) {
            BaseApplication.getAppContext().resources.getString(R.string.word_you).uppercase(Locale.getDefault())
        } else {
            BaseApplication.getAppContext().resources.getString(R.string.other_drivers, numberOfotherDrivers).uppercase(Locale.getDefault())
        }
    }

    fun setDriverState(driverUser: DriverUser, holder: DriverDetailViewHolder) {
        val driverState = when {
            ActiveDrivers.getInstance().isCurrentDriver(driverUser.id) -> holder.itemView.context.resources.getString(R.string.current_driver)
            else -> null
        }
        // The current driver shows its state label in place of the switch button; every other
        // driver shows the switch button.
        if (driverState != null) {
            holder.setDriverState(driverState)
            hideSwitchDriverButton(holder)
        } else {
            showSwitchDriverButton(holder)
        }
    }

    fun setButtonState(driverUser: DriverUser, holder: DriverDetailViewHolder) {
        // Logout needs both permission from ActiveDrivers and this row to be the selected driver.
        holder.driverLogoutButton.isEnabled = ActiveDrivers.getInstance().isLogoutAllowed(driverUser.id) && ActiveDrivers.getInstance().getSelectedDriverId() == driverUser.id
        holder.driverSwitchButton.isEnabled = !ActiveDrivers.getInstance().isMainDriverInDrivingOrAutoOnDutyState
    }

    private fun showSwitchDriverButton(holder: DriverDetailViewHolder) {
        holder.driverState.visibility = View.GONE
        holder.driverSwitchButton.visibility = View.VISIBLE
    }

    private fun hideSwitchDriverButton(holder: DriverDetailViewHolder) {
        holder.driverState.visibility = View.VISIBLE
        holder.driverSwitchButton.visibility = View.GONE
    }
}
