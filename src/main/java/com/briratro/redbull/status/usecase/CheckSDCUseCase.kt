package com.briratro.redbull.status.usecase

import com.briratro.redbull.database.DriverDbAccessor
import com.briratro.redbull.ruleset.RegulationUtilsWrapper

import javax.inject.Inject

/**
 * CheckSDCUseCase is used to determine whether SDC (PU and/or YM) need to be enabled
 * based on status entered or removed from a driver
 */
class CheckSDCUseCase @Inject constructor(
    private val driverDbAccessor: DriverDbAccessor,
    private val regulationUtils: RegulationUtilsWrapper
) {
    /**
     * Personal use enables PU. Any other status clears the personal-use check state to 0 and may
     * enable yard moves. Nothing here ever disables PU or YM.
     */
    fun checkAndSet(driverId: Int, statusCode: Int, subStatusCode: Int) {

        if (regulationUtils.isOffDutyPersonalUse(statusCode, subStatusCode)) {
            driverDbAccessor.setPersonalUseEnabled(driverId, true)
        } else {
            driverDbAccessor.setCheckForPersonalUseState(driverId, 0)

            if (regulationUtils.isOnDutyYardMoves(statusCode, subStatusCode)) {
                driverDbAccessor.setYardMovesEnabled(driverId, true)
            }
        }
    }
}
