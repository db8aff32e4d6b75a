/*
 * Callback fired when a driver is picked, passing that driver's id.
 */
package com.briratro.redbull.ui.listeners

interface DriverSelectionDialogListener {
    fun onDriverClick(driverId: Int)
}
