/*
 * Builds and saves a malfunction event with diagnostic code 'P', either logged (raise) or cleared,
 * then alerts the driver and records analytics. Both public methods share buildEvent, which takes
 * the time and code and gets driver, vehicle, HOS data, engine hours, odometer and position from
 * MalfunctionEventExtraParameters. Each event is saved, which also schedules a sync, before the
 * alert and the logging.
 */
package com.briratro.redbull.selfmonitoring.powercompliance

import android.os.Bundle
import android.os.PowerManager
import com.briratro.redbull.ELDConstants
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.events.EventBuilderData
import com.briratro.redbull.model.events.EventBuilderFactory
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.selfmonitoring.MalfunctionEventExtraParameters
import com.briratro.redbull.utilities.AnalyticsUtils
import com.briratro.redbull.utilities.LatLng
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

class PowerMalfunctionClearRaiseUseCase @Inject constructor(private val eventLocalChangeSaveUseCase: EventLocalChangeSaveUseCase,
                                                            private val eventBuilderFactory: EventBuilderFactory,
                                                            private val powerComplianceNotifier: PowerComplianceNotifier,
                                                            private val logbookPreferences: LogbookPreferences,
                                                            private val powerManager: PowerManager) {
    /**
     * Nothing checks whether a malfunction is open; that lookup is left to the caller.
     */
    fun clearMalfunction(eventTime: DateTime, extraParameters: MalfunctionEventExtraParameters) {
        Timber.d("Power malfunction - clearing malfunction")

        val clearedEvent = buildEvent(eventTime, ELDConstants.ELD_MALFUNCTION_CLEARED_EVENT_CODE, extraParameters)

        // Uses the built event's datetime, not eventTime, as the end of the time in malfunction.
        val clearedTime = clearedEvent.datetime.millis

        // If openMalfunction is null, the start is 0, so timeToClear is the clear's full epoch
        // milliseconds rather than a duration.
        val occurredAt = extraParameters.openMalfunction?.datetime?.millis ?: 0L
        val timeToClear = clearedTime - occurredAt

        eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(clearedEvent)

        powerComplianceNotifier.createAlert(AlertType.POWER_MALFUNCTION_CLEARED, eventTime, clearedEvent.driverId)

        firebaseLogClearMalfunction(clearedEvent, timeToClear)
        firebaseLogMalfunctionAlert(clearedEvent)
    }

    /**
     * Writes a logged event on every call. PowerMalfunctionCheckUseCase.handleMalfunction only
     * calls this when no open malfunction is found in its window.
     */
    fun raiseMalfunction(eventTime: DateTime, extraParameters: MalfunctionEventExtraParameters) {
        Timber.d("Power malfunction - raising malfunction")

        val raisedEvent = buildEvent(eventTime, ELDConstants.ELD_MALFUNCTION_LOGGED_EVENT_CODE, extraParameters)
        eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(raisedEvent)

        powerComplianceNotifier.createAlert(AlertType.POWER_MALFUNCTION_DETECTED, eventTime, raisedEvent.driverId)

        firebaseLogRaiseMalfunction(raisedEvent)
        firebaseLogMalfunctionAlert(raisedEvent)
    }

    /**
     * The position is set only when both lat and lon are non-null; otherwise the event is built
     * with no position from this method.
     */
    private fun buildEvent(eventTime: DateTime, eventCode: Int, extraParameters: MalfunctionEventExtraParameters): Event {
        val builder = eventBuilderFactory.createV2()
                .type(ELDConstants.DIAGNOSTIC_EVENT_TYPE)
                .dateTime(eventTime)
                .diagnosticMalfunctionCode('P')
                .code(eventCode)

        val lat = extraParameters.lat
        val long = extraParameters.lon

        if (lat != null && long != null) {
            builder.longitudeLatitude(LatLng(lat, long))
        }

        return builder.build(EventBuilderData(extraParameters.driver, extraParameters.vehicle,
                extraParameters.hosData, extraParameters.engineHours, extraParameters.odometer))
    }

    //region Firebase logging

    private fun firebaseLogClearMalfunction(event: Event, timeInMalfunction: Long) {
        // Sent as a string, like the other extras in this logging.
        val extras = Bundle().apply {
            putString("timeToClearInMs", timeInMalfunction.toString())
        }

        firebaseLog(event, extras)
    }

    private fun firebaseLogRaiseMalfunction(event: Event) {
        firebaseLog(event, Bundle())
    }

    private fun firebaseLogMalfunctionAlert(event: Event) {
        val extras = Bundle()

        AnalyticsUtils.logMalfunctionAlert(event, extras)
    }

    private fun firebaseLog(event: Event, extras: Bundle) {
        // Counts as in the background whenever inBackgroundAt returns any value other than 0.
        extras.putString("isInBackground", (logbookPreferences.inBackgroundAt() != 0L).toString())

        extras.putString("isInLowPowerMode", powerManager.isPowerSaveMode.toString())

        AnalyticsUtils.logMalfunctionEvent(event, extras)
    }

    //endregion
}
