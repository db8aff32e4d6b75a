/*
 * Reads the selected driver's most recent regulation timings event and a driver's stored
 * configuration detail.
 */
package com.briratro.redbull.ui.usecase

import com.briratro.redbull.database.UserConfigurationDbAccessor
import com.briratro.redbull.eventbus.RTEStore
import com.briratro.redbull.eventbus.RegulationTimingsEvent
import com.briratro.redbull.model.DriverConfigurationDetail
import com.briratro.redbull.model.roles.ActiveDrivers
import javax.inject.Inject
import timber.log.Timber

class DriverConfigurationUseCase @Inject constructor(
    private val rteStore: RTEStore,
    private val activeDrivers: ActiveDrivers,
    private val userConfigurationDbAccessor: UserConfigurationDbAccessor,
) {
    fun getRegulationTimingsEvent(): RegulationTimingsEvent? {
        // Any exception from the store turns into null, so callers must handle a missing event;
        // only RuntimeException subtypes are logged.
        return try {
            rteStore.getMostRecent(activeDrivers.getSelectedDriverId())
        } catch (e: Exception) {
            if (e is RuntimeException || e is IllegalStateException) {
                Timber.i("RTEStore null, when attempting to get most recent RTE")
            }
            null
        }
    }

    fun getDriverConfiguration(driverId: Int): DriverConfigurationDetail? {
        // Null when no configuration record exists for driverId.
        return userConfigurationDbAccessor.getDriverConfiguration(driverId)?.configuration
    }
}
