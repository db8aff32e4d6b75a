/*
 * Gives a presenter access to the shared ActiveDrivers state. Reads of the driver list, the main
 * driver and the selected driver id go to ActiveDrivers on every access, and changes to the
 * selected or main driver pass straight through, so nothing is cached here.
 */
package com.briratro.redbull.ui.usecase

import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.DriverUser

import javax.inject.Inject

class DriverDetailsPresenterUseCase @Inject constructor(
    private val activeDrivers: ActiveDrivers,
) {

    val drivers: List<DriverUser> get() = activeDrivers.getDrivers()

    val mainDriver: DriverUser? get() = activeDrivers.mainDriver

    /**
     * True while fewer than four drivers are listed: three drivers gives true, four gives false.
     */
    fun isNewCoDriverAllowed(): Boolean = drivers.size < 4

    fun isDriverSelectedDriver(driverId: Int): Boolean {
        return driverId == activeDrivers.getSelectedDriverId()
    }

    fun isMainDriverAndMoving(driverId: Int): Boolean {
        return activeDrivers.isMainDriver(driverId) && activeDrivers.isMainDriverMovingAndInDrivingStatus
    }

    var selectedDriverId: Int
        get() = activeDrivers.getSelectedDriverId()
        set(value) {
            activeDrivers.setSelectedDriverId(value)
        }

    fun setMainDriver(id: Int) {
        activeDrivers.setMainDriver(id)
    }
}
