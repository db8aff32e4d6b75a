/*
 * Callback contract that receives the integer driver id tied to a logout click.
 */
package com.briratro.redbull.ui.dashboard.listeners

interface LogoutClickListener {
    fun logoutClicked(driverId: Int)
}
