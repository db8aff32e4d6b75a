/*
 * Produces the status change that ends yard moves or unregulated driving for a driver, judged from
 * the latest cached status. The built status is on duty not driving with no sub status, filled
 * with the current HOS data, vehicle and shipping references. It is returned to the caller rather
 * than saved.
 */
package com.briratro.redbull.status.usecase

import com.briratro.redbull.ClassConstants
import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.status.isUnregulatedDriving
import com.briratro.redbull.status.isYardMoves
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase
import com.briratro.redbull.utilities.HosDataPersistence
import javax.inject.Inject
import timber.log.Timber

class SpecialDrivingCircumstanceUseCase @Inject constructor(
    private val latestStatusCache: LatestStatusCache,
    private val activeDrivers: ActiveDrivers,
    private val hosDataPersistence: HosDataPersistence,
    private val activeVehicle: ActiveVehicle,
    private val shippingReferencesUseCase: ShippingReferencesUseCase,
    private val logbookPreferences: LogbookPreferences,
) {

    fun turnOffYardMovesOrUnregulatedDriving(driverId: Int): StatusChange? {
        if (!isYardMovesOrUnregulatedDriving(driverId)) {
            return null
        }
        // Null comes back when the latest cached status is missing or is neither yard moves nor
        // unregulated driving, and also when the driver is not found; this log line is written
        // before that driver lookup.
        Timber.i("Automatic removing of yard moves / unregulated driving sub status")
        val driver = activeDrivers.getDriver(driverId) ?: return null
        // Status code 3 with sub status code 300
        return StatusChange.Builder(
            driver,
            ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING,
            StatusSelectorManager.ONDUTY_NO_SUBSTATUS,
            hosDataPersistence.hosData,
            activeVehicle.vehicle,
            shippingReferencesUseCase,
            logbookPreferences
        ).build()
    }

    private fun isYardMovesOrUnregulatedDriving(driverId: Int): Boolean {
        val lastStatusChangeLog = latestStatusCache.getLatest(driverId)
        return lastStatusChangeLog != null &&
                (lastStatusChangeLog.isYardMoves ||
                        lastStatusChangeLog.isUnregulatedDriving)
    }
}
