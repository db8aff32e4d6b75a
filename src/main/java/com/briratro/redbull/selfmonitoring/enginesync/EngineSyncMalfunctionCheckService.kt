package com.briratro.redbull.selfmonitoring.enginesync

import com.briratro.redbull.ELDConstants
import com.briratro.redbull.events.isEngineSyncDiagnostic
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.selfmonitoring.CalculatorResult
import com.briratro.redbull.selfmonitoring.DiagnosticEventUseCase
import com.briratro.redbull.selfmonitoring.MalfunctionCalculatorFactory
import com.briratro.redbull.selfmonitoring.MalfunctionEvent
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.TimeProvider
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Recomputes the engine sync malfunction state from the last 24 hours of diagnostic events and
 * keeps the stored raised/cleared record and the alert in step with it.
 */
@Singleton
class EngineSyncMalfunctionCheckService @Inject constructor(
    private val factory: MalfunctionCalculatorFactory,
    private val notifier: EngineSyncMalfunctionNotifier,
    private val alarmScheduler: AlarmScheduler,
    private val diagnosticEventUseCase: DiagnosticEventUseCase
) : EngineSyncMalfunctionCheckServiceInterface {

    companion object {
        private const val WINDOW_SIZE_HOURS = 24
    }

    override var engineSyncContext: EngineSyncContextInterface? = null

    override fun recalculate() {
        // Without a context or a vehicle this returns before any alarm is scheduled, so no later
        // check follows.
        val context = engineSyncContext ?: return
        val vehicle = context.vehicle ?: return

        Timber.i("Running malfunction check for vehicleId: ${vehicle.vehicleId}")
        val endTime = TimeProvider.getUTCTime()
        val startTime = endTime.minusHours(WINDOW_SIZE_HOURS)

        val events = context.getEngineSyncDiagnosticEventsForVehicle(vehicle, startTime, endTime)
        // A window that starts with a cleared event has cut off its raise; the calculator needs
        // the pair.
        val updatedEvents = addFakeRaisedEventIfNeeded(events, startTime)
        if (updatedEvents.isEmpty()) {
            Timber.i("There is no diagnostic events for vehicle ${vehicle.vehicleId}")
            return
        }

        val calculator = factory.createMalfunctionCalculator()
        var calculatorResult: CalculatorResult? = null
        var malfunctionEvent: MalfunctionEvent? = null

        // Events go in list order. The last non-null malfunction wins, while calculatorResult
        // keeps only the final event's result.
        for (diagnosticEvent in updatedEvents) {
            calculatorResult = calculator.addDiagnostic(diagnosticEvent)

            if (calculatorResult?.malfunction != null) {
                malfunctionEvent = calculatorResult.malfunction
            }
        }

        // Check if we can already detect a malfunction
        val nextCheckTime = calculatorResult?.nextCheckTime ?: 0L
        if (nextCheckTime > 0) {
            Timber.i("Next check time for malfunction check is set for: " + TimeProvider.getUTCTimeForMillis(nextCheckTime))

            // A check time already reached is evaluated now instead of waiting for the alarm. For
            // example, nextCheckTime 10:00 and endTime 10:05 are checked at once.
            if (nextCheckTime <= endTime.millis) {
                val updatedResult = calculator.checkForMalfunctions(endTime.millis)
                if (updatedResult != null) {
                    malfunctionEvent = updatedResult
                }
            }
        }

        if (malfunctionEvent != null) {
            Timber.i("Latest calculated malfunction: " + malfunctionEvent)
        } else {
            // No malfunction means code 2 at endTime. Only code 1 counts as in malfunction.
            malfunctionEvent = MalfunctionEvent(endTime.millis, ELDConstants.ELD_MALFUNCTION_CLEARED_EVENT_CODE)
        }

        val isInMalfunction = malfunctionEvent.code == ELDConstants.ELD_MALFUNCTION_LOGGED_EVENT_CODE
        var alertTime = DateTime(malfunctionEvent.time)

        // check DB for most recent raised/cleared event
        val malfunctionTruthEvent = diagnosticEventUseCase.getLastMalfunctionEvent('E')

        // A stored event inside the window with the same code means nothing new is written. Only
        // the notifier is refreshed; no service update or alarm follows.
        if (malfunctionTruthEvent != null // there is something in the DB
            && malfunctionTruthEvent.datetime.compareTo(startTime) >= 0 // that event time is after start of our window
            && malfunctionTruthEvent.code == malfunctionEvent.code
        ) { // and that code agrees with our calc
            // The later of the two times is used as the alert time.
            if (malfunctionTruthEvent.datetime.compareTo(alertTime) > 0) {
                // force the notification to have a new time stamp
                alertTime = malfunctionTruthEvent.datetime
            }
            notifier.update(vehicle, isInMalfunction, alertTime)
            return
        }

        // did not find a recent event in the DB, so we should create one
        if (isInMalfunction) {
            diagnosticEventUseCase.createMalfunctionEvent(
                'E', false, vehicle
            )
        } else {
            diagnosticEventUseCase.clearMalfunctionEvent('E', false, vehicle)
        }

        notifier.update(vehicle, isInMalfunction, alertTime)
        context.diagnosticMalfunctionDataService?.updateEngineSyncMalfunction(malfunctionEvent)

        Timber.i("Schedule check time")
        // Only this path reschedules, one minute after endTime.
        val nextAlarmTime = endTime.plusMinutes(1)
        alarmScheduler.setEngineSyncMalfunctionAlarm(nextAlarmTime)
    }

    override fun appDidConnectToNewVehicle() {
        // Forgets the last alert so the new vehicle's state alerts even if it matches the previous
        // one.
        notifier.reset()
        recalculate()
    }

    override fun appDidConnectToVehicle() = recalculate()

    override fun cancelScheduleEngineSyncMalfunction() = alarmScheduler.cancelEngineSyncMalfunctionAlarm()

    /**
     * Check for mal function when there is new events
     *
     * @param diagnosticEvents : engine sync diagnostic events
     */
    override fun appDidCreateDiagnosticEvents(diagnosticEvents: List<Event>) {
        val vehicle = engineSyncContext?.vehicle
        // Recalculates only if at least one event is for the current vehicle and is an engine sync
        // diagnostic.
        if (vehicle != null &&
            diagnosticEvents.any { e -> e.vehicleId == vehicle.vehicleId && e.isEngineSyncDiagnostic }) {
            recalculate()
        }
    }

    /**
     * If the first event encountered in the list is a MalfunctionCleared,
     * it is necessary to construct a new list using the corresponding MalfunctionRaised
     * for use in the MalfunctionCalculator.
     *
     * @param de list of DiagnosticEvent objects.
     * @return list of DiagnosticEvent objects reflecting changes as needed.
     */
    private fun addFakeRaisedEventIfNeeded(de: List<Event>, startTime: DateTime): List<Event> {
        Timber.d("Malfunction check: Found " + de.size + " diagnostic events locally")

        if (de.isEmpty()) {
            return de
        }

        val firstEvent = de[0]

        if (firstEvent.code == ELDConstants.ELD_DIAGNOSTIC_CLEARED_EVENT_CODE) {
            // Works on a copy, so the caller's list is unchanged.
            val diagnostics = de.toMutableList()
            // Copies the first event, turned into a raise (code 3) timed at startTime so it sorts
            // first in the window.
            val fakeRaisedEvent = Event(diagnostics[0])

            fakeRaisedEvent.code = ELDConstants.ELD_DIAGNOSTIC_LOGGED_EVENT_CODE
            fakeRaisedEvent.datetime = startTime

            diagnostics.add(0, fakeRaisedEvent)

            return diagnostics
        }

        return de
    }

}
