/*
 * Enables personal use for a driver, then sets that driver's personal-use check state to 0.
 */
package com.briratro.redbull.ui.presenter

suspend fun NavigationPresenter.enablePersonalUse(driverId: Int) {
    driverDbAccessor.setPersonalUseEnabled(driverId, true)
    driverDbAccessor.setCheckForPersonalUseState(driverId, 0)
}
