/*
 * Callback contract that receives the integer driver id tied to a switch click.
 */
package com.briratro.redbull.ui.dashboard.listeners

interface SwitchDriverClickListener {
    fun switchDriverClicked(driverId: Int)
}
