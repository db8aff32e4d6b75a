/*
 * Runs the power malfunction check for the active vehicle and driver. It loads the last 24 hours
 * of diagnostic events with code '1', feeds them oldest first to a malfunction calculator, and
 * passes each result to PowerMalfunctionClearRaiseUseCase to raise or clear a malfunction. If the
 * calculator's next check time has already passed, that point is evaluated at once; if it is still
 * ahead, an alarm is set so the check runs again then. Last, if this run handled no malfunction
 * but one is still open within the past 8 days, that one is cleared using the current HOS
 * position, engine hours and miles.
 */
package com.briratro.redbull.selfmonitoring.powercompliance

import android.os.Bundle
import com.briratro.redbull.ELDConstants
import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.selfmonitoring.CalculatorResult
import com.briratro.redbull.selfmonitoring.MalfunctionCalculatorFactory
import com.briratro.redbull.selfmonitoring.MalfunctionEvent
import com.briratro.redbull.selfmonitoring.MalfunctionEventExtraParameters
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.AnalyticsUtils
import com.briratro.redbull.utilities.HosDataPersistence
import com.briratro.redbull.utilities.VehicleDataCalculator
import com.google.gson.Gson
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber

class PowerMalfunctionCheckUseCase @Inject constructor(private val eventDbAccessor: EventDbAccessor,
                                                       private val powerMalfunctionClearRaiseUseCase: PowerMalfunctionClearRaiseUseCase,
                                                       private val malfunctionCalculatorFactory: MalfunctionCalculatorFactory,
                                                       private val activeDrivers: ActiveDrivers,
                                                       private val vehicleDataCalculator: VehicleDataCalculator,
                                                       private val gson: Gson,
                                                       private val activeVehicle: ActiveVehicle,
                                                       private val hosDataPersistence: HosDataPersistence,
                                                       private val alarmScheduler: AlarmScheduler,
                                                       private val powerComplianceNotifier: PowerComplianceNotifier) {
    companion object {
        /**
         * Lookback in hours for the diagnostics loaded by check and for the open-malfunction
         * lookup before raising; the synthetic raised event is also stamped at the start of this
         * window.
         */
        const val WINDOW_SIZE_HOURS = 24
        /**
         * Wider lookback used only by the final clear in check, so a malfunction raised up to 8
         * days ago can still be found and cleared.
         */
        const val EXTENDED_WINDOW_SIZE_HOURS = 8 * 24 // 8 days
    }

    /**
     * If the vehicle, HOS data or selected driver is missing, this logs an error and returns
     * before any alarm is scheduled, so nothing here triggers another check.
     */
    fun check() {
        Timber.d("Starting power malfunction check")

        val vehicle = activeVehicle.vehicle

        if (vehicle == null) {
            logError("No active vehicle found, stopping power malfunction check", Bundle().apply {
                putBoolean("power_malf_check_vehicle_missing", true)
            })
            return
        }

        val hosData = hosDataPersistence.hosData

        if (hosData == null) {
            logError("No hos data found, stopping power malfunction check", Bundle().apply {
                putBoolean("power_malf_check_hosdata_missing", true)
            })
            return
        }

        val driver = activeDrivers.selectedDriver

        if (driver == null) {
            logError("No active driver found for given id, stopping power malfunction check", Bundle().apply {
                putBoolean("power_malf_check_driver_missing", true)
            })
            return
        }

        val now = DateTime.now(DateTimeZone.UTC)
        val startDate = now.minusHours(WINDOW_SIZE_HOURS)
        val vehicleId = vehicle.vehicleId

        // The list is treated as oldest first: the loop, the last{} lookup and the synthetic event
        // placed at index 0 all depend on that order.
        val localDiagnosticsEvents = retrieveLocalDiagnosticEvents(vehicleId, startDate, now).let {
            addFakeRaisedEventIfNeeded(it, startDate)
        }

        val calculator = malfunctionCalculatorFactory.createMalfunctionCalculator()
        var alreadyRaisedMalfunction = false

        var calculateTimeDiagnostic: Event? = null

        var calculatorResult: CalculatorResult? = null

        // Each result is handled with the location/odometer data of the preceding diagnostic
        localDiagnosticsEvents.forEach {
            calculatorResult = calculator.addDiagnostic(it)

            // The first event only primes the calculator, because nothing precedes it and this is
            // still null. Each later result is handled with the engine hours, miles and position
            // of the event before it.
            calculateTimeDiagnostic?.let { diag ->
                val malfunctionExtraParams = MalfunctionEventExtraParameters(vehicle,
                        diag.engineHours,
                        diag.vehicleMiles,
                        diag.latitude?.toDoubleOrNull(),
                        diag.longitude?.toDoubleOrNull(),
                        hosData,
                        driver)

                // handleMalfunction is called before the || so it runs on every pass; the flag
                // stays true once any pass returns true.
                alreadyRaisedMalfunction = handleMalfunction(calculatorResult?.malfunction, malfunctionExtraParams) || alreadyRaisedMalfunction
            }

            calculateTimeDiagnostic = it
        }

        // Only the result for the last diagnostic decides the follow-up. No events (null) or a
        // time of 0 means no follow-up and no alarm.
        val nextCheckTimestamp = calculatorResult?.nextCheckTime ?: 0L

        if (nextCheckTimestamp > 0) {
            val nextCheckTime = DateTime(nextCheckTimestamp, DateTimeZone.UTC)
            Timber.d("Next check time for power malfunction check is set for: $nextCheckTime")

            // Example: the next check is due at 10:00. At 10:05 the calculator is asked for a
            // malfunction now; at 09:55 an alarm is set for 10:00 instead.
            if (nextCheckTimestamp <= now.millis) {
                Timber.d("Checking for power malfunctions that should have been raised earlier")

                val malfunction = calculator.checkForMalfunctions(now.millis)

                // Takes the latest diagnostic at or before nextCheckTime for location and
                // odometer. last{} throws NoSuchElementException if every event is later than
                // nextCheckTime.
                val diagnosticEvent = localDiagnosticsEvents.last { event -> event.datetime <= nextCheckTime }

                val extraParameters = MalfunctionEventExtraParameters(vehicle,
                        diagnosticEvent.engineHours,
                        diagnosticEvent.vehicleMiles,
                        diagnosticEvent.latitude?.toDoubleOrNull(),
                        diagnosticEvent.longitude?.toDoubleOrNull(),
                        hosData, driver)

                alreadyRaisedMalfunction = handleMalfunction(malfunction, extraParameters) || alreadyRaisedMalfunction
            } else {
                Timber.d("Will check for power malfunctions again at: $nextCheckTime")
                alarmScheduler.setPowerMalfunctionTimeoutAlarm(nextCheckTime)
            }
        }

        val id = vehicle.vehicleId

        // If the vehicle has no id, the final clear is skipped.
        if (id != null) {
            getOpenMalfunctionIfExists(id, now.minusHours(EXTENDED_WINDOW_SIZE_HOURS))
        } else {
            null
        }.also {
            // Example: the calculator returned null on every pass and a logged malfunction from 3
            // days ago is still the latest 'P' event. The flag is false, so a clear stamped now is
            // written for it.
            if (!alreadyRaisedMalfunction && it != null) {
                val malfunction = MalfunctionEvent(now.millis, ELDConstants.ELD_MALFUNCTION_CLEARED_EVENT_CODE)
                val extras = MalfunctionEventExtraParameters(vehicle,
                        vehicleDataCalculator.getBestEngineHours(hosData),
                        vehicleDataCalculator.getBestVehicleMiles(hosData),
                        hosData.latitude.toDouble(),
                        hosData.longitude.toDouble(),
                        hosData,
                        driver,
                        it)

                handleMalfunction(malfunction, extras)
            }
        }
    }

    /**
     * Returns false only when malfunction is null. Any non-null one returns true: a clear, a
     * raise, an alert for one already open, or a code that matches neither branch.
     */
    private fun handleMalfunction(malfunction: MalfunctionEvent?, extraParameters: MalfunctionEventExtraParameters): Boolean {
        Timber.d("Power malfunction - handle malfunction. Malfunction: $malfunction")
        if (malfunction == null) return false

        val vehicleId = extraParameters.vehicle.vehicleId
        val occurredAt = DateTime(malfunction.time, DateTimeZone.UTC)

        if (malfunction.code == ELDConstants.ELD_MALFUNCTION_CLEARED_EVENT_CODE) {
            powerMalfunctionClearRaiseUseCase.clearMalfunction(occurredAt, extraParameters)
        } else if (malfunction.code == ELDConstants.ELD_MALFUNCTION_LOGGED_EVENT_CODE) {
            // A raise is skipped if a malfunction logged within the 24 hours before occurredAt is
            // still open. In that case the driver gets another alert and an analytics entry, and
            // no duplicate event is written.
            val openMalfunction = if (vehicleId != null) {
                getOpenMalfunctionIfExists(vehicleId, occurredAt.minusHours(WINDOW_SIZE_HOURS))
            } else {
                null
            }

            if (openMalfunction == null) {
                powerMalfunctionClearRaiseUseCase.raiseMalfunction(occurredAt, extraParameters)
                return true
            } else {
                val driver = activeDrivers.getSelectedDriverId()
                powerComplianceNotifier.createAlert(AlertType.POWER_MALFUNCTION_DETECTED, openMalfunction.datetime, driver)

                val extras = Bundle()

                AnalyticsUtils.logMalfunctionAlert(openMalfunction, extras)
            }
        }

        return true
    }

    /**
     * A null vehicle id or a null result from the database gives an empty list. The check on the
     * last code only logs; the list is returned unchanged.
     */
    private fun retrieveLocalDiagnosticEvents(vehicleId: Int?, startTime: DateTime, endTime: DateTime): List<Event> {
        val retrievedEvents = if (vehicleId != null) {
            eventDbAccessor.getDiagnosticEventsInTimeRangeByCode(vehicleId,
                    '1',
                    startTime.millis,
                    endTime.millis) ?: emptyList()
        } else {
            emptyList()
        }

        val lastEvent = retrievedEvents.lastOrNull()

        if (lastEvent != null && lastEvent.code != ELDConstants.ELD_DIAGNOSTIC_CLEARED_EVENT_CODE) {
            logError("Expected the last diagnostic event to be a cleared (4), but had code: ${lastEvent.code}", Bundle().apply {
                putBoolean("UnexpectedLastDiagnosticEvent", true)
            })
        }

        return retrievedEvents
    }

    /**
     * Only the latest 'P' malfunction since windowStart counts. A logged one means it is open and
     * is returned; any other code, such as a clear, gives null.
     */
    private fun getOpenMalfunctionIfExists(vehicleId: Int, windowStart: DateTime): Event? {
        return eventDbAccessor.getLastMalfunctionEventForVehicle(vehicleId, 'P', windowStart)?.let {
            Timber.d("Last event found: $it")
            if (it.code == ELDConstants.ELD_MALFUNCTION_LOGGED_EVENT_CODE) it else null
        }
    }

    /**
     * Writes the message to the log and records a single analytics event name; the extras tell
     * which precondition failed.
     */
    private fun logError(message: String, extras: Bundle) {
        Timber.e(message)

        AnalyticsUtils.logEvent("power_malf_check_error", extras)
    }

    /**
     * If the first event in the window is a clear, a raised event is put in front of it so the
     * calculator gets a raised/cleared pair. The copy is made with a Gson round trip, so changing
     * its code and time leaves the stored event unchanged, and it keeps the clear's position and
     * hours. Example: the window starts at 09:00 and the first event is a clear at 11:00; a raised
     * copy stamped 09:00 goes at index 0.
     */
    private fun addFakeRaisedEventIfNeeded(events: List<Event>, windowStart: DateTime): List<Event> {
        Timber.d("Power malfunction check: Found ${events.size} diagnostic events locally")

        if (events.isEmpty()) return events

        val firstEvent = events.first()

        // A window starting with a cleared event gets a synthetic raised event at the window start
        return if (firstEvent.code == ELDConstants.ELD_DIAGNOSTIC_CLEARED_EVENT_CODE) {
            val fakeEvent = gson.fromJson(gson.toJson(firstEvent), Event::class.java)
            fakeEvent.code = ELDConstants.ELD_DIAGNOSTIC_LOGGED_EVENT_CODE

            fakeEvent.datetime = windowStart

            events.toMutableList().apply {
                add(0, fakeEvent)
            }
        } else {
            events
        }
    }
}
