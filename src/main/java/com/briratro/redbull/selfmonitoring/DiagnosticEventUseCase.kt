/*
 * Records ELD diagnostic and malfunction events for the selected driver or a given driver, builds
 * each one through the event builder factory, and hands it to saveCreationAndScheduleSync.
 * Creating or clearing a malfunction first reads the last stored event for the same code, so
 * logged and cleared events alternate. Clearing a diagnostic also checks the last event, but
 * creating one does not. A server-reported power diagnostic is written as a logged and cleared
 * pair, reported to analytics, and followed by a compliance alert. Engine sync events use the V2
 * builder with a driver lookup, and their threshold and time to clear go to analytics.
 */
package com.briratro.redbull.selfmonitoring

import android.os.Bundle
import android.os.PowerManager
import com.briratro.redbull.ELDConstants
import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.events.EventBuilderData
import com.briratro.redbull.model.events.EventBuilderFactory
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.network.service.PowerDiagnosticApi
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.selfmonitoring.powercompliance.PowerComplianceNotifier
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase
import com.briratro.redbull.utilities.AnalyticsUtils
import com.briratro.redbull.utilities.HosDataPersistence
import com.briratro.redbull.utilities.LatLng
import com.telmera.eld.data.model.HosData
import javax.inject.Inject
import org.joda.time.DateTimeZone
import timber.log.Timber

/**
 * Stateless apart from its injected collaborators; every public method reads the current driver,
 * preferences and persisted HOS values at call time.
 */
class DiagnosticEventUseCase @Inject constructor(
    private val eventLocalChangeSaveUseCase: EventLocalChangeSaveUseCase,
    private val activeDrivers: ActiveDrivers,
    private val eventBuilderFactory: EventBuilderFactory,
    private val powerComplianceNotifier: PowerComplianceNotifier,
    private val logbookPreferences: LogbookPreferences,
    private val powerManager: PowerManager,
    private val hosDataPersistence: HosDataPersistence,
    private val eventDbAccessor: EventDbAccessor,
    private val shippingReferencesUseCase: ShippingReferencesUseCase
) {
    /**
     * Resolves the account from the selected driver and asks the accessor for the newest event
     * with this code. The nullable result passes through unchanged. clearDiagnosticEvent calls the
     * same accessor query with diagnostic codes.
     */
    fun getLastMalfunctionEvent(code: Char): Event? {
        val driverId = activeDrivers.getSelectedDriverId()
        val accountId = activeDrivers.getAccountId(driverId)
        return eventDbAccessor.getLastMalfunctionEvent(accountId, driverId, code)
    }

    /**
     * The debug variants pass isManuallyGenerated = true, so the saved event carries the "manually
     * generated" annotation; vehicle stays null.
     */
    fun createDebugMalfunctionEvent(code: Char): Event? = createMalfunctionEvent(code, true)

    fun clearDebugMalfunctionEvent(code: Char): Event? = clearMalfunctionEvent(code, true)

    /**
     * Returns Unit because the private diagnostic helpers produce no event to hand back.
     */
    fun createDebugDiagnosticEvent(code: Char): Unit = createDiagnosticEvent(code, true)

    fun clearDebugDiagnosticEvent(code: Char): Unit = clearDiagnosticEvent(code, true)

    /**
     * Returns the saved event, or null when the last event for this code has any code other than
     * malfunction-cleared. For example, two create calls in a row with no clear between them save
     * only one logged event, and the second call returns null.
     */
    fun createMalfunctionEvent(code: Char, isManuallyGenerated: Boolean = false, vehicle: Vehicle? = null): Event? {
        var generatedEvent: Event? = null
        val lastEvent = getLastMalfunctionEvent(code)
        // A new malfunction is only logged when none exists yet or the last one was cleared
        if (lastEvent == null || lastEvent.code == ELDConstants.ELD_MALFUNCTION_CLEARED_EVENT_CODE) {
            // Miles and engine hours come from the persisted HOS values at the moment of the call,
            // not from the vehicle argument.
            val builder = eventBuilderFactory.create()
                .diagnosticMalfunctionCode(code)
                .type(ELDConstants.DIAGNOSTIC_EVENT_TYPE)
                .vehicleMiles(hosDataPersistence.vehicleMiles)
                .engineHours(hosDataPersistence.engineHours)
            if (isManuallyGenerated) {
                builder.annotation(ANNOTATION_MANUALLY_GENERATED)
            }
            // The logged code is set after the optional annotation. Vehicle is null for all the
            // per-code wrappers below.
            generatedEvent = builder.code(ELDConstants.ELD_MALFUNCTION_LOGGED_EVENT_CODE)
                .shippingDocumentNumber(shippingReferencesUseCase.getActiveShippingDoc())
                .trailerNumbers(logbookPreferences.validTrailer)
                .vehicle(vehicle)
                .build()
            Timber.i("Adding malfunction event for upload")
            // The event is handed to saveCreationAndScheduleSync before it is returned, so callers
            // receive an event that has already been submitted.
            eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(generatedEvent!!)
        }
        return generatedEvent
    }

    /**
     * Returns null both when nothing is stored for the code and when the last event is not a
     * logged malfunction. Clearing twice therefore saves only one cleared event.
     */
    fun clearMalfunctionEvent(code: Char, isManuallyGenerated: Boolean = false, vehicle: Vehicle? = null): Event? {
        var generatedEvent: Event? = null
        getLastMalfunctionEvent(code)?.let {
            if (it.code != ELDConstants.ELD_MALFUNCTION_LOGGED_EVENT_CODE) {
                // let is inline, so this returns null from clearMalfunctionEvent itself and skips
                // the builder entirely.
                return null
            }
            val builder = eventBuilderFactory.create()
                .diagnosticMalfunctionCode(code)
                .type(ELDConstants.DIAGNOSTIC_EVENT_TYPE)
                .vehicleMiles(hosDataPersistence.vehicleMiles)
                .engineHours(hosDataPersistence.engineHours)
            if (isManuallyGenerated) {
                builder.annotation(ANNOTATION_MANUALLY_GENERATED)
            }
            generatedEvent = builder.code(ELDConstants.ELD_MALFUNCTION_CLEARED_EVENT_CODE)
                .shippingDocumentNumber(shippingReferencesUseCase.getActiveShippingDoc())
                .trailerNumbers(logbookPreferences.validTrailer)
                .vehicle(vehicle)
                .build()
            Timber.i("Adding clear malfunction event for upload")
            eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(generatedEvent!!)
        }
        return generatedEvent
    }

    /**
     * Resolves the selected driver at call time and delegates to the overload that takes an
     * explicit driverId.
     */
    private fun createDiagnosticEvent(code: Char, isManuallyGenerated: Boolean = false) {
        createDiagnosticEvent(activeDrivers.getSelectedDriverId(), code, isManuallyGenerated)
    }

    /**
     * Unlike createMalfunctionEvent, there is no check of the last event: each call saves a new
     * diagnostic-logged event, even if one is already open for the code. The driverId is set
     * explicitly and no vehicle is attached.
     */
    private fun createDiagnosticEvent(driverId: Int, code: Char, isManuallyGenerated: Boolean = false) {
        val builder = eventBuilderFactory.create()
            .driverId(driverId)
            .diagnosticMalfunctionCode(code)
            .type(ELDConstants.DIAGNOSTIC_EVENT_TYPE)
            .code(ELDConstants.ELD_DIAGNOSTIC_LOGGED_EVENT_CODE)
            .vehicleMiles(hosDataPersistence.vehicleMiles)
            .engineHours(hosDataPersistence.engineHours)
        if (isManuallyGenerated) {
            builder.annotation(ANNOTATION_MANUALLY_GENERATED)
        }
        val event = builder.shippingDocumentNumber(shippingReferencesUseCase.getActiveShippingDoc())
            .trailerNumbers(logbookPreferences.validTrailer)
            .build()
        Timber.i("Adding diagnostic event for upload")
        eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(event)
    }

    /**
     * Converts one server-reported power event into a local diagnostic with code char '1'. The
     * event code is logged or cleared, as chosen by the caller. The event is saved and also
     * returned, so the caller can use it for analytics.
     */
    private fun createPowerDiagnosticEventFromServerResponse(data: PowerDiagnosticFromServerData): Event {
        val event: Event
        val builder = eventBuilderFactory.createV2()

        builder.diagnosticMalfunctionCode('1')
            .type(ELDConstants.DIAGNOSTIC_EVENT_TYPE)
            .code(data.eventCode)
            .dateTime(data.eventFromServer.time.withZone(DateTimeZone.UTC))

        // Location is attached only when both coordinates are present; a lone latitude or
        // longitude is dropped.
        if (data.eventFromServer.lat != null && data.eventFromServer.lon != null) {
            builder.longitudeLatitude(LatLng(data.eventFromServer.lat, data.eventFromServer.lon))
        }
        // EventBuilderData takes engine hours before odometer. Either value becomes 0.0 when the
        // server omitted it.
        event = builder.build(
            EventBuilderData(
                data.driver,
                data.vehicle,
                data.hosData,
                data.eventFromServer.engineHours?.toDouble() ?: 0.0,
                data.eventFromServer.odometer?.toDouble() ?: 0.0
            )
        )

        Timber.i("Adding power diagnostic event of type: ${data.eventCode} for upload")

        eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(event)
        return event
    }

    private fun clearDiagnosticEvent(code: Char, isManuallyGenerated: Boolean = false) {
        clearDiagnosticEvent(activeDrivers.getSelectedDriverId(), code, isManuallyGenerated)
    }

    /**
     * Saves a cleared diagnostic only when the newest event for this code is diagnostic-logged;
     * otherwise the call does nothing, including when nothing is stored.
     */
    private fun clearDiagnosticEvent(driverId: Int, code: Char, isManuallyGenerated: Boolean = false) {
        val accountId = activeDrivers.getAccountId(driverId)
        val lastEvent = eventDbAccessor.getLastMalfunctionEvent(accountId, driverId, code)
        if (lastEvent != null && lastEvent.code == ELDConstants.ELD_DIAGNOSTIC_LOGGED_EVENT_CODE) {
            val builder = eventBuilderFactory.create()
                .driverId(driverId)
                .diagnosticMalfunctionCode(code)
                .type(ELDConstants.DIAGNOSTIC_EVENT_TYPE)
                .vehicleMiles(hosDataPersistence.vehicleMiles)
                .engineHours(hosDataPersistence.engineHours)
            if (isManuallyGenerated) {
                builder.annotation(ANNOTATION_MANUALLY_GENERATED)
            }
            val event = builder.code(ELDConstants.ELD_DIAGNOSTIC_CLEARED_EVENT_CODE)
                .shippingDocumentNumber(shippingReferencesUseCase.getActiveShippingDoc())
                .trailerNumbers(logbookPreferences.validTrailer)
                .build()
            Timber.i("Adding clear diagnostic event for upload")
            eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(event)
        }
    }

    /**
     * Requires both the logged and the cleared server events; if either is null, nothing is saved,
     * logged or alerted. The logged event is saved and reported first, then the cleared one, and
     * the alert comes last.
     */
    fun createCustomPowerDiagnosticEvents(
        events: PowerDiagnosticApi.DiagnosticCheckResponse,
        hosData: HosData,
        vehicle: Vehicle,
        driver: DriverUser
    ) {
        // These early returns let the compiler smart-cast loggedEvent and clearedEvent to non-null
        // in the blocks below.
        if (events.loggedEvent == null) return
        if (events.clearedEvent == null) return

        createPowerDiagnosticEventFromServerResponse(
            PowerDiagnosticFromServerData(
                driver,
                ELDConstants.ELD_DIAGNOSTIC_LOGGED_EVENT_CODE,
                events.loggedEvent,
                hosData,
                vehicle
            )
        ).also { eventLogged ->
            firebaseLogPowerDiagnosticLoggedEvent(eventLogged)

            // The time to clear is the difference of the two server timestamps. For example,
            // logged at 60000 ms and cleared at 180000 ms gives 120000.
            createPowerDiagnosticEventFromServerResponse(
                PowerDiagnosticFromServerData(
                    driver,
                    ELDConstants.ELD_DIAGNOSTIC_CLEARED_EVENT_CODE,
                    events.clearedEvent,
                    hosData,
                    vehicle
                )
            ).also { eventCleared ->
                firebaseLogPowerDiagnosticClearedEvent(
                    eventCleared,
                    events.clearedEvent.time.millis - events.loggedEvent.time.millis
                )
            }

            // Both alert calls use the logged event; the notifier receives the logged time and the
            // driver's id.
            firebaseLogPowerDiagnosticLoggedAlert(eventLogged)
            powerComplianceNotifier.createAlert(
                AlertType.POWER_DIAGNOSTIC_DETECTED,
                events.loggedEvent.time,
                driver.id
            )
        }
    }

    /**
     * Uses driverId from the params, or the selected driver when it is null. Returns null when
     * activeDrivers has no driver for that id. Builds with code char '2' and does not save; the
     * public callers save the event.
     */
    private fun createEngineSyncEvent(
        diagnosticCode: Int,
        engineSyncParams: DiagnosticEngineSyncParams,
        annotation: String?
    ): Event? {
        val driverId = engineSyncParams.driverId ?: activeDrivers.getSelectedDriverId()
        val user = activeDrivers.getDriver(driverId) ?: return null
        return eventBuilderFactory.createV2()
            .diagnosticMalfunctionCode('2')
            .type(ELDConstants.DIAGNOSTIC_EVENT_TYPE)
            .code(diagnosticCode)
            .annotation(annotation)
            .build(
                user,
                engineSyncParams.vehicle,
                hosDataPersistence.hosData
            )
    }

    /**
     * Bundle values are stored as strings, including numeric thresholds.
     */
    private fun firebaseLogEngineSyncDiagnosticLoggedEvent(
        event: Event,
        engineSyncThreshold: Int
    ) {
        val params = Bundle().also {
            it.putString("engineSyncThreshold", engineSyncThreshold.toString())
        }
        firebaseLog(event, params)
    }

    private fun firebaseLogEngineSyncDiagnosticClearedEvent(
        event: Event,
        engineSyncThreshold: Int,
        timeToClear: Long
    ) {
        val params = Bundle().also {
            it.putString("timeToClearInMs", timeToClear.toString())
            it.putString("engineSyncThreshold", engineSyncThreshold.toString())
        }
        firebaseLog(event, params)
    }

    private fun firebaseLogPowerDiagnosticLoggedEvent(event: Event) = firebaseLog(event, Bundle())

    private fun firebaseLogPowerDiagnosticClearedEvent(
        event: Event,
        timeToClear: Long
    ) {
        val params = Bundle().also {
            it.putString("timeToClearInMs", timeToClear.toString())
        }
        firebaseLog(event, params)
    }

    private fun firebaseLogPowerDiagnosticLoggedAlert(event: Event) {
        AnalyticsUtils.logDiagnosticAlert(event, Bundle())
    }

    /**
     * Mutates the bundle passed in, adding the background and low-power flags to every diagnostic
     * analytics event. The app counts as in background whenever inBackgroundAt() is non-zero.
     */
    private fun firebaseLog(event: Event, params: Bundle) {
        params.also {
            it.putString("isInBackground", (logbookPreferences.inBackgroundAt() != 0L).toString())
            it.putString("isInLowPowerMode", powerManager.isPowerSaveMode.toString())
        }
        AnalyticsUtils.logDiagnosticEvent(event, params)
    }

    /**
     * Uses the same code char '1' as the server-response path, but goes through the unconditional
     * local create.
     */
    fun createPowerDiagnosticEvent() {
        createDiagnosticEvent('1')
    }

    fun clearPowerDiagnosticEvent() {
        clearDiagnosticEvent('1')
    }

    /**
     * When createEngineSyncEvent returns null, nothing is reported or saved and null is returned.
     * Otherwise analytics is logged before the save is scheduled.
     */
    fun createEngineSyncDiagnosticEvent(
        engineSyncParams: DiagnosticEngineSyncParams,
        reason: String
    ): Event? {
        val event = createEngineSyncEvent(
            ELDConstants.ELD_DIAGNOSTIC_LOGGED_EVENT_CODE,
            engineSyncParams,
            reason
        )
        if (event != null) {
            firebaseLogEngineSyncDiagnosticLoggedEvent(
                event,
                engineSyncParams.engineSyncThresholdInSeconds
            )
            Timber.i("EngineSyncState: Send event to Firebase $event")
            eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(event)
        }
        return event
    }

    /**
     * Builds the cleared event with no annotation, then measures the time to clear from the new
     * event's own datetime.
     */
    fun clearEngineSyncDiagnosticEvent(engineSyncParams: DiagnosticEngineSyncParams): Event? {
        val event = createEngineSyncEvent(
            ELDConstants.ELD_DIAGNOSTIC_CLEARED_EVENT_CODE,
            engineSyncParams,
            null
        )
        if (event != null) {
            // For example, logged at 1000 ms and the clear built at 61000 ms gives 60000 ms. The
            // value falls back to 0 when the logged time is unknown.
            val timeToClear = engineSyncParams.loggedEventTimeMillis?.let {
                val clearEventTime = event.datetime.millis
                clearEventTime - it
            } ?: 0L
            firebaseLogEngineSyncDiagnosticClearedEvent(
                event,
                engineSyncParams.engineSyncThresholdInSeconds,
                timeToClear
            )
            Timber.i("EngineSyncState: Send event to Firebase $event")
            eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(event)
        }
        return event
    }

    fun createDataTransferDiagnosticEvent() {
        createDiagnosticEvent('4')
    }

    fun clearDataTransferDiagnosticEvent() {
        clearDiagnosticEvent('4')
    }

    /**
     * The malfunction wrappers discard the returned event, while the timing pair below returns it
     * to the caller.
     */
    fun createPowerMalfunctionDiagnosticEvent() {
        createMalfunctionEvent('P')
    }

    fun clearPowerMalfunctionDiagnosticEvent() {
        clearMalfunctionEvent('P')
    }

    fun createEngineMalfunctionDiagnosticEvent() {
        createMalfunctionEvent('E')
    }

    fun clearEngineMalfunctionDiagnosticEvent() {
        clearMalfunctionEvent('E')
    }

    fun createTimingMalfunctionDiagnosticEvent(): Event? {
        return createMalfunctionEvent('T')
    }

    fun clearTimingMalfunctionDiagnosticEvent(): Event? {
        return clearMalfunctionEvent('T')
    }

    fun createPositioningMalfunctionDiagnosticEvent() {
        createMalfunctionEvent('L')
    }

    fun clearPositioningMalfunctionDiagnosticEvent() {
        clearMalfunctionEvent('L')
    }

    fun createDataRecordingMalfunctionDiagnosticEvent() {
        createMalfunctionEvent('R')
    }

    fun clearDataRecordingMalfunctionDiagnosticEvent() {
        clearMalfunctionEvent('R')
    }

    fun createDataTransferMalfunctionDiagnosticEvent() {
        createMalfunctionEvent('S')
    }

    fun clearDataTransferMalfunctionDiagnosticEvent() {
        clearMalfunctionEvent('S')
    }

    fun createUnidentifiedMilesDiagnosticEvent() {
        createDiagnosticEvent('5')
    }

    fun clearUnidentifiedMilesDiagnosticEvent() {
        clearDiagnosticEvent('5')
    }

    /**
     * Annotation text attached to every manually generated event, whether it is a malfunction or a
     * diagnostic.
     */
    companion object {
        private const val ANNOTATION_MANUALLY_GENERATED = "manually generated"
    }
}
