/*
 * Callback contract that passes only an integer driver id to the implementer.
 */
package com.briratro.redbull.ui.dashboard.listeners

interface DriverInFocusClickListener {
    fun driverInFocusClicked(driverId: Int)
}
