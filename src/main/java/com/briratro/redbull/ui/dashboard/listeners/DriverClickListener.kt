/*
 * Callback that receives the DriverUser for a clicked driver.
 */
package com.briratro.redbull.ui.dashboard.listeners

import com.briratro.redbull.model.roles.DriverUser

interface DriverClickListener {
    fun driverClicked(driver: DriverUser)
}
