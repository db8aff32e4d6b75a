/*
 * Decides when a pending power-up event candidate is handed to the service manager. onData stores
 * the candidate and schedules a ten-minute alarm. The two download-completion callbacks set flags,
 * and triggerIfReady starts delegation once both flags are set. If the alarm fires first,
 * onTimeoutFired delegates anyway and logs which downloads were unfinished. onConnectedToVTU first
 * delegates any candidate left from the previous connection, then clears per-connection state.
 * hasTriggered stops a candidate from being delegated twice until onData or onConnectedToVTU
 * clears it.
 */
package com.briratro.redbull.selfmonitoring

import android.os.Bundle
import com.briratro.redbull.OpenAll
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.services.ServiceManager
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.AnalyticsUtils
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import timber.log.Timber

/**
 *
 * This use case is for triggering local power up event, which
 * is delegated through the service manager.
 *
 * Trigger conditions:
 * 1. On Power up (data received from ELD)
 * 2. Unidentified Miles Data Sync Finished
 * 3. Driver Events Sync Finished
 * 4. 10 mins timeout passed.
 *
 */
@OpenAll
@Singleton
class PowerEventTriggerUseCase @Inject constructor(
        private val serviceManager: ServiceManager,
        private val alarmScheduler: AlarmScheduler,
        private val activeVehicle: ActiveVehicle,
        private val activeDrivers: ActiveDrivers
) {

    /**
     * Passed along with the candidate when delegation starts. Each onData call replaces it.
     */
    private var ignitionSecondForFirstDataInEachConnection: Int = 0
    /**
     * Current power-up candidate. While it is null, triggerIfReady does nothing and onTimeoutFired
     * only logs.
     */
    private var event: Event? = null
    private var unidentifiedMilesByVehicleDownloadCompleted = false
    /**
     * Unlike the unidentified-miles flag, onConnectedToVTU leaves this flag set, so a finished
     * driver-events download still counts after a reconnect.
     */
    private var eventDownloadCompleted = false
    /**
     * Set just before delegation so later callbacks and alarms for the same candidate are ignored.
     */
    private var hasTriggered = false

    fun onConnectedToVTU() {
        val vehicle = activeVehicle.vehicle
        Timber.i("Power Up Check: Connected to Vehicle ESN: ${vehicle?.imei}")
        // A candidate that is still stored but not yet delegated came from the previous
        // connection. It is delegated here with isPrevious true, before the clearing below drops
        // it.
        if (hasTriggered.not()) {
            Timber.i("Power Up Check: No previous power up event creation started, initiating power up event creation.")
            onTimeoutFired(isPrevious = true)
        }
        // From this point on, the next candidate can only arrive through onData.
        alarmScheduler.cancelPowerUpCheckAlarm()
        hasTriggered = false
        event = null
        unidentifiedMilesByVehicleDownloadCompleted = false
    }

    fun onData(ignitionSecondForFirstDataInEachConnection: Int, event: Event) {
        this.ignitionSecondForFirstDataInEachConnection = ignitionSecondForFirstDataInEachConnection
        this.event = event
        // Lets a new candidate be delegated even if an earlier one already was.
        hasTriggered = false

        // For example, data arriving at 09:00 schedules the timeout for 09:10.
        val timeoutTime = DateTime.now().plusMinutes(TIMEOUT_IN_MINS)
        startTimeoutTimer(timeoutTime)

        // If both downloads finished before this data arrived, delegation starts now instead of
        // waiting for the alarm.
        triggerIfReady()
    }

    fun onUnidentifiedMilesByVehicleDownloadCompleted() {
        // The flag is set before triggerIfReady so that this completion can be the last condition
        // needed.
        unidentifiedMilesByVehicleDownloadCompleted = true

        val vehicle = activeVehicle.vehicle
        val info = "Unidentified Miles Data Sync Completed for Vehicle ESN: ${vehicle?.imei}"

        Timber.i("Power Up Check: $info")

        AnalyticsUtils.logEvent("UMDataSyncFinished", Bundle().apply {
            putString("info", info)
            // Falls back to 0 when no vehicle is active.
            putLong("vehicleESN", activeVehicle.vehicle?.imei ?:0)
        })

        triggerIfReady()
    }

    fun onEventDownloadCompleted() {
        // The flag is set before triggerIfReady so that this completion can be the last condition
        // needed.
        eventDownloadCompleted = true
        val info = "Driver Events download completed for Driver ID: ${activeDrivers.getSelectedDriverId()}"
        Timber.i("Power Up Check: $info")

        AnalyticsUtils.logEvent("DriverEventsSyncFinished", Bundle().apply {
            putString("info", info)
            putInt("driverId", activeDrivers.getSelectedDriverId())
        })

        triggerIfReady()
    }

    fun onTimeoutFired(isPrevious: Boolean = false) {
        // Inside run, this is the event, hence this.boxImei below. Both if branches yield Unit, so
        // the elvis branch runs only when event is null.
        event?.run {
            if (hasTriggered) {
                Timber.i("Power Up Check: Ignoring power up event candidate from ${if(isPrevious) "previous" else "current"} connection because power up event creation has started.")
            }else{
                // Gets one message for each unfinished download. It stays empty when both
                // downloads finished but delegation had not yet started.
                var errorInfo = ""
                if (eventDownloadCompleted.not()) {
                    val info = "Driver Events download failed to complete either because there is a reconnection or it didn't finish within timeout of 10 minutes. Vehicle ESN: ${this.boxImei}. Using local database for Power Up Check."
                    Timber.i("Power Up Check: $info")
                    errorInfo += info
                }

                if (unidentifiedMilesByVehicleDownloadCompleted.not()) {
                    val info = "Unidentified Miles Data Sync for ${if(isPrevious) "previous" else "current"} connection failed to complete either because there is a reconnection or it didn't finish within timeout of 10 minutes. Vehicle ESN: ${this.boxImei}. Using local database for Power Up Check."
                    Timber.i("Power Up Check: $info")
                    errorInfo += info
                }

                AnalyticsUtils.logEvent("GeneratePowerUpEventTimeout", Bundle().apply {
                    putString("info", errorInfo)
                    putInt("driverId", activeDrivers.getSelectedDriverId())
                    putLong("vehicleESN", activeVehicle.vehicle?.imei ?:0)
                })

                // Delegates whatever the download flags say.
                startPowerEventTrigger(event!!)
            }
        }?: run {
            Timber.i("Power Up Check: No power up event candidate from ${if(isPrevious) "previous" else "current"} connection. Power up check process completed.")
        }
    }

    private fun startTimeoutTimer(timeoutTime: DateTime) {
        alarmScheduler.setPowerEventTimeoutAlarm(timeoutTime)
    }

    private fun triggerIfReady() {
        // There is nothing to delegate without a candidate.
        event ?: return
        // All three conditions are required. For example, with the miles download done but driver
        // events pending, this waits for onEventDownloadCompleted or the alarm.
        if (!hasTriggered && unidentifiedMilesByVehicleDownloadCompleted && eventDownloadCompleted) {
            Timber.i("Power Up Check: Unidentified Miles and Driver Events download completed. Using local database for Power Up Check.")
            startPowerEventTrigger(event!!)
        }
    }

    private fun startPowerEventTrigger(powerOnEvent: Event) {
        val currentSecond = ignitionSecondForFirstDataInEachConnection

        // Set before the call so that any later completion callback or alarm for this candidate is
        // ignored.
        hasTriggered = true

        serviceManager.startPowerEventDelegator(currentSecond, powerOnEvent)
    }

    companion object {
        /**
         * Minutes added to the time of onData to schedule the timeout alarm.
         */
        const val TIMEOUT_IN_MINS = 10
    }

}
