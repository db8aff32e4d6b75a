/*
 * Takes a candidate power up event with its ignition seconds, rejects seconds outside 1 to 1799,
 * and then either hands the event to PowerEventTriggerUseCase or corrects it here, depending on
 * the data connection. Correction shifts the event time back, drops the event if the vehicle
 * already has a matching power up, and then fills or clears odometer, GPS and engine hours. A
 * remote config flag decides where saving happens: with it off, createEventWithIgnitionSecond
 * saves before any checks, and with it on, only correctEvent saves, after correcting. Each outcome
 * is logged to analytics with a bundle holding "original"-prefixed values.
 */
package com.briratro.redbull.ui.usecase

import android.os.Bundle

import com.briratro.redbull.OpenAll
import com.briratro.redbull.config.FirebaseRemoteConfigProvider
import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.events.isPowerUpEvent
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.selfmonitoring.PowerEventTriggerUseCase
import com.briratro.redbull.utilities.AnalyticsUtils
import com.briratro.redbull.utilities.PowerUpEventUtils

import javax.inject.Inject

import timber.log.Timber

@OpenAll
class PowerEventCorrectUseCase @Inject constructor(
    private val eventDbAccessor: EventDbAccessor,
    private val powerUpEventUtils: PowerUpEventUtils,
    private val powerEventTriggerUseCase: PowerEventTriggerUseCase,
    private val eventLocalChangeSaveUseCase: EventLocalChangeSaveUseCase,
    private val networkUseCase: NetworkUseCase,
    private val firebaseRemoteConfigProvider: FirebaseRemoteConfigProvider,
) {
    companion object {
        const val POWERUP_MINIMAL_INTERVAL_SECOND = 30
    }

    /**
     * Saves the event right away unless ignition time correction is enabled in remote config,
     * then validates the ignition seconds and hands the event on for correction.
     */
    fun createEventWithIgnitionSecond(ignitionSecond: Int, event: Event) {
        // With the flag off, the event is saved here with its uncorrected time and values. Later
        // steps may still change this object, but correctEvent then skips its own save.
        if (!firebaseRemoteConfigProvider.correctIgnitionTimeForPowerUpEventEnabled) {
            eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(event)
        }
        // This bundle is local context for whichever analytics event below gets logged. It is
        // discarded when the method returns.
        val bundle = Bundle().apply {
            putInt("ignitionSecond", ignitionSecond)
            putInt("boxType", event.boxType)
            putLong("boxESN", event.boxImei)
        }

        // The prefix produces keys such as "originaldatetime", which keeps them apart from any
        // unprefixed keys.
        logEventToBundle(bundle, event, "original")

        when {
            // Zero or negative seconds leave nothing to shift the time by, so no correction
            // happens and a failure is logged.
            ignitionSecond <= 0 -> {
                bundle.putString("failureReason", "IgnitionSecond is invalid (<= 0)")
                AnalyticsUtils.logEvent("GeneratePowerUpEventFailed", bundle)

                powerUpEventUtils.timerLogWithBundle("Power Up Check: Generate power up event failed", bundle)
                return
            }
            // The accepted range is 1 to 1799 seconds. For example, 1800 is rejected here, while
            // 1799 goes on.
            ignitionSecond >= PowerEventUseCase.INITIAL_POWER_UP_THRESHOLD_SECOND -> {
                bundle.putString("failureReason", "IgnitionSecond exceeds the threshold (1800 seconds)")
                AnalyticsUtils.logEvent("GeneratePowerUpEventFailed", bundle)

                powerUpEventUtils.timerLogWithBundle("Power Up Check: Generate power up event failed", bundle)
                return
            }
            else -> {
                // With a data connection the trigger use case takes the event, otherwise it is corrected here
                if (networkUseCase.hasDataConnection()) {
                    powerEventTriggerUseCase.onData(ignitionSecond, event)
                } else {
                    correctEvent(ignitionSecond, event)
                }
            }
        }
    }

    /**
     * Moves the power up event back by the ignition seconds, fills in or clears odometer, GPS and
     * engine hours, logs the outcome and saves the event when ignition time correction is enabled.
     */
    fun correctEvent(ignitionSecond: Int, event: Event) {
        // The bundle is rebuilt here because this public method does not receive the caller's
        // bundle.
        val bundle = Bundle().apply {
            putInt("ignitionSecond", ignitionSecond)
            putInt("boxType", event.boxType)
            putLong("boxESN", event.boxImei)
        }

        logEventToBundle(bundle, event, "original")

        // subtract ignition second to the date time
        event.datetime = event.datetime.minusSeconds(ignitionSecond)
        // The duplicate check runs after the shift, so the last power event is compared against
        // the corrected time.
        val lastPowerEvent = eventDbAccessor.getLastPowerEvent(event.vehicleId)

        // Only a power up can block. A null result means the vehicle has no prior power event, and
        // a last power down never stops the event.
        if (lastPowerEvent != null && lastPowerEvent.isPowerUpEvent
            && powerUpEventUtils.isPowerUpEventExisted(lastPowerEvent, event)
        ) {
            bundle.apply {
                putString(
                    "failureReason",
                    "A power up event already exists shortly before the power up event candidate"
                )
                putInt("lastPowerUpDriverId", lastPowerEvent.driverId)
                putInt("lastPowerUpRecordOrigin", lastPowerEvent.recordOrigin)
                putString("lastPowerUpEventTime", lastPowerEvent.datetime?.toString())
                putString("datetime", event.datetime?.toString())
            }
            AnalyticsUtils.logEvent("GeneratePowerUpEventFailed", bundle)

            powerUpEventUtils.timerLogWithBundle("Power Up Check: Generate power up event failed", bundle)
            return
        }

        // Odometer and GPS come from the vehicle's last automatic event only when
        // canUseLastEventData allows it; otherwise they are cleared.
        val lastAutoVehicleEvent = eventDbAccessor.getLastAutoVehicleEvent(event.vehicleId)
        val missingDataBundle = Bundle()
        if (lastAutoVehicleEvent == null || !powerUpEventUtils.canUseLastEventData(
                event,
                lastAutoVehicleEvent
            )
        ) {
            // remove odometer and gps position
            event.latitude = null
            event.longitude = null
            // Zero marks missing miles, just as zero marks missing engine hours below.
            event.vehicleMiles = 0.0

            // Log Missing odometer and GPS lat/lon
            val message = "Missing odometer and GPS lat/lon data"
            Timber.i("Power Up Check: $message")
            missingDataBundle.putString("GPSAndOdometer", message)
        } else {
            // use data from last event
            val gpsAndOdoMessage = powerUpEventUtils.fixEmptyValue(event, lastAutoVehicleEvent)
            missingDataBundle.putString("GPSAndOdometer", gpsAndOdoMessage)
        }
        // Engine hours go back by seconds divided by 3600. For example, 900 seconds taken from
        // 1234.5 hours gives 1234.25.
        if (event.engineHours > 0) {
            // subtract the ignition time from the VTU current total engine hours
            event.engineHours -= (ignitionSecond.toDouble() / 3600.0)
            Timber.i("Power Up Check: Current Total Engine Hours from the VTU was used")
        } else {
            // remove engine hours
            event.engineHours = 0.0
            // Log Missing engine hours data
            val message = "Missing engine hours data"
            Timber.i("Power Up Check: $message")
            missingDataBundle.putString("EngineHour", message)
        }

        // Post Missing data log
        AnalyticsUtils.logEvent("PowerUpEventMissingData", missingDataBundle)
        // The check runs on the event after the fixes above, so it only reflects what could not be
        // filled.
        if (powerUpEventUtils.isMissingData(event)) {
            Timber.w("Power Up Check: Should raise missing data diagnostic")
            bundle.putString("info", "With missing data")
        } else {
            Timber.w("Power Up Check: Fixed missing data when possible")
            bundle.putString("info", "Fixed missing data when possible")
        }

        // The unprefixed keys now hold the corrected values, beside the original ones logged at
        // the start.
        logEventToBundle(bundle, event)
        AnalyticsUtils.logEvent("GeneratePowerUpEventSuccess", bundle)
        powerUpEventUtils.timerLogWithBundle("Power Up Check: Generate power up event successful", bundle)

        // This is the same flag tested in createEventWithIgnitionSecond, so with it on, the saved
        // event is the corrected one.
        if (firebaseRemoteConfigProvider.correctIgnitionTimeForPowerUpEventEnabled){
            eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(event)
        }
    }

    /**
     * A null vehicleId leaves its key out, while the other values are put even when they are null.
     */
    private fun logEventToBundle(bundle: Bundle, event: Event, prefix: String = "") {
        bundle.apply {
            putString("${prefix}datetime", event.datetime?.toString())
            event.vehicleId?.let { putInt("${prefix}vehicleId", it) }
            putDouble("${prefix}vehicleMiles", event.vehicleMiles)
            putString("${prefix}latitude", event.latitude)
            putString("${prefix}longitude", event.longitude)
            putDouble("${prefix}engineHours", event.engineHours)
        }
    }
}
