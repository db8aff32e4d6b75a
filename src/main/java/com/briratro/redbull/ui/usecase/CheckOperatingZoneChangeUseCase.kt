/*
 * Compares the operating zone found from an engine report's coordinates with the selected driver's
 * configured zone. When they differ for a driver with Canadian ELD enabled, it posts an
 * OZChangedEvent on the EventBus carrying the driver's preferred ruleset and cycles, then logs a
 * success analytics event with both zone ids. A missing driver, configuration or preference ends
 * the check silently. Any exception is logged and reported as an error event instead.
 */
package com.briratro.redbull.ui.usecase

import android.os.Bundle
import com.briratro.redbull.OpenAll
import com.briratro.redbull.eventbus.OZChangedEvent
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper
import com.telmera.eld.data.model.HosData
import com.telmera.operatingzonehelper.OperatingZoneChecker
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@OpenAll
@Suppress("TooGenericExceptionCaught")
class CheckOperatingZoneChangeUseCase @Inject constructor(
    private val activeDrivers: ActiveDrivers,
    private val analyticsUtilsWrapper: AnalyticsUtilsWrapper,
    private val eventBus: EventBus,
    private val operatingZoneChecker: OperatingZoneChecker
) {
    companion object {
        const val SUCCESS_EVENT_NAME = "OperatingZoneChange"
        const val FAILURE_EVENT_NAME = "OperatingZoneChangeError"
        private const val ENGINE_OPERATING_ZONE_KEY = "EngineOperatingZone"
        private const val DRIVER_OPERATING_ZONE_KEY = "DriverOperatingZone"
    }

    fun validate(engineData: HosData) {
        try {
            val latitude = engineData.latitude
            val longitude = engineData.longitude
            // The zone lookup runs before any driver check, so it happens and is logged even when
            // no driver is selected.
            val engineOperatingZoneId = operatingZoneChecker.getOZIdForLocation(latitude.toDouble(), longitude.toDouble())
            Timber.d("OZ.1 | Engine Reported Operating Zone: $engineOperatingZoneId" +
                " for latitude=$latitude,longitude=$longitude")

            val selectedDriverId = activeDrivers.getSelectedDriverId()
            // A selected id of 0 is treated as no driver, so nothing is posted or sent to
            // analytics.
            if (selectedDriverId == 0) return

            // A null anywhere in the chain to the driver's zone id returns early without an event.
            val driverConfig = activeDrivers.getDriverConfiguration(selectedDriverId) ?: return
            val driverConfigurationDetail = driverConfig.configuration ?: return
            val selectedDriverOperatingZoneId = driverConfigurationDetail.operatingZoneId ?: return

            Timber.d("OZ.2 | Selected Driver Operating Zone Id: $selectedDriverOperatingZoneId")
            if (!driverConfigurationDetail.isCanadianEldEnabled) return
            // Equal ids mean there is no zone change, so nothing is posted.
            if (selectedDriverOperatingZoneId == engineOperatingZoneId) return

            Timber.d("OZ.3 | Selected Driver is driving in a different Operating Zone.")
            // All three preferences must be present. If any of them is null, the change is dropped
            // rather than posted with defaults.
            val preferredUsaRulesetId = driverConfigurationDetail
                .preferredUsaRulesetId ?: return
            val preferredCanadianCycleId = driverConfigurationDetail
                .preferredCanadianCycleId ?: return
            val preferredUsaCycleId = driverConfigurationDetail
                .preferredUsaCycleId ?: return

            Timber.d("OZ.4 | Preferred USA RuleSet Id: $preferredUsaRulesetId")
            eventBus.post(
                OZChangedEvent(
                    engineOperatingZoneId,
                    preferredUsaRulesetId,
                    preferredCanadianCycleId,
                    preferredUsaCycleId
                )
            )

            analyticsUtilsWrapper.logEvent(
                SUCCESS_EVENT_NAME,
                Bundle().apply {
                    putInt(ENGINE_OPERATING_ZONE_KEY, engineOperatingZoneId)
                    putInt(DRIVER_OPERATING_ZONE_KEY, selectedDriverOperatingZoneId)
                }
            )
        } catch (e: Exception) {
            Timber.e(e)
            analyticsUtilsWrapper.logError(e, FAILURE_EVENT_NAME)
        }
    }
}
