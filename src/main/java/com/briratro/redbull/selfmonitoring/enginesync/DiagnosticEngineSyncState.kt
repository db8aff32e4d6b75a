package com.briratro.redbull.selfmonitoring.enginesync

import com.briratro.redbull.model.events.Event
import com.briratro.redbull.selfmonitoring.DiagnosticEngineSyncParams
import com.telmera.eld.data.model.HosData
import timber.log.Timber

/**
 * Self monitoring engine sync state that creates ENGINE_SYNC logged events
 * and clears them when the monitoring state changes.
 */
class DiagnosticEngineSyncState constructor(private val context: EngineSyncContextInterface) :
    EngineSyncMonitoringStateInterface {

    /**
     * Captured at construction and refreshed only on connect to a new vehicle, so cleared events
     * name the vehicle this state was tracking.
     */
    private var vehicle = context.vehicle
    /**
     * Set only when a logged event is actually created; stays null otherwise, and is passed into
     * the cleared-event params.
     */
    private var engineSyncLoggedEventTimeMillis: Long? = null

    /**
     * Returns the predefined threshold when the diagnostic event ENGINE_SYNC will be sent if
     * there's is no ECM data for a specific vehicle.
     *
     * @return          the engine tracking diagnostic threshold in seconds
     */
    val engineSyncThresholdInSeconds = (context.thresholdInMillis / 1000).toInt()


    override fun appDidConnectToNewVehicle() {
        // Clearing runs before the vehicle is refreshed, so the cleared event goes to the
        // previously tracked vehicle.
        clearAndChangeEngineSyncToInitialMonitoringState()
        vehicle = context.vehicle
    }

    override fun appDidManuallyDisconnectFromVehicle() {
        clearAndChangeEngineSyncToNotMonitoringState()
    }

    override fun processEngineData(engineData: HosData) {

        if (!engineData.isIgnitionOn) {
            clearAndChangeEngineSyncToNotMonitoringState()
            return
        } else {
            // Only a Success result leaves this state; MissingData keeps the diagnostic active.
            when (context.validator.validate(context, engineData)) {
                is EngineSyncDataValidatorResult.Success -> {
                    clearAndChangeEngineSyncToMonitoringState()
                }
                else -> {}
            }
        }
    }

    override fun appDidLogoutAllDrivers() {
        clearAndChangeEngineSyncToNotMonitoringState()
    }


    /**
     * Creates and handles making a new ENGINE_SYNC logged event using the Diagnostics Use Case.
     * The driver accounts as well as the malfunction check service will be notified of the new event.
     */
    fun createLoggedEvent(loggedEventReasonType: LoggedEventReasonType) {
        Timber.i("EngineSyncState: Create Logged event with reason: ${loggedEventReasonType.value}")
        context.onEngineDataFailure()
        // The threshold is in whole seconds, e.g. 1800000 ms gives 1800; unlike clearing, this
        // uses the context's current vehicle.
        val params = DiagnosticEngineSyncParams(context.vehicle, engineSyncThresholdInSeconds)
        val newEvent =
            context.diagnosticEventUseCase.createEngineSyncDiagnosticEvent(params, loggedEventReasonType.value)
        newEvent?.let {
            // Kept so a later cleared event can refer back to the logged event's time.
            engineSyncLoggedEventTimeMillis = newEvent.datetime.millis
            context.diagnosticMalfunctionDataService?.addEngineSyncDiagnostic(
                newEvent.datetime.millis
            )
            context.appDidMakeDiagnosticEvents(listOf(it))
        }
    }

    /**
     * Creates a CLEARED event for the ENGINE_SYNC diagnostic using the Diagnostics Use Case
     * and notifies the driver accounts that the engine data is ok.
     *
     * @return          the cleared event, or null if none was created
     */
    private fun createClearedEvent(): Event? {
        Timber.i("EngineSyncState: Create Cleared event")
        context.onEngineDataOk()
        context.diagnosticMalfunctionDataService?.removeEngineSyncDiagnostic()
        val params = DiagnosticEngineSyncParams(
            vehicle, engineSyncThresholdInSeconds,
            engineSyncLoggedEventTimeMillis
        )
        return context.diagnosticEventUseCase.clearEngineSyncDiagnosticEvent(params)
    }

    /*
    * Clean the last Engine Sync state. A ENGINE_SYNC cleared event is created if necessary, notifying the malfunction check service.
    * Also, the next state is set as a NotMonitoringEngineSyncState instance and notifying driver accounts.
    * */
    private fun clearAndChangeEngineSyncToNotMonitoringState() {
        val isNewClearedEvent = createClearedEvent()
        // The state is swapped before the cleared event is forwarded; the event is forwarded only
        // if the use case returned one.
        context.engineSyncMonitoringState = NotMonitoringEngineSyncState(this.context)
        isNewClearedEvent?.let { event -> context.appDidMakeDiagnosticEvents(listOf(event)) }
    }

    /*
    * Clean the last Engine Sync state. A ENGINE_SYNC cleared event is created if necessary, notifying the malfunction check service.
    * Also, the next state is set as a MonitoringEngineSyncState instance and notifying driver accounts.
    * */
    private fun clearAndChangeEngineSyncToMonitoringState() {
        val isNewClearedEvent = createClearedEvent()
        context.engineSyncMonitoringState = MonitoringEngineSyncState.createMonitoringState(context)
        isNewClearedEvent?.let { event -> context.appDidMakeDiagnosticEvents(listOf(event)) }

    }

    /*
    * Clean the last Engine Sync state. A ENGINE_SYNC cleared event is created if necessary.
    * Also, the next state is set as a new MonitoringEngineSyncState instance.
    * This is done for a newly connected vehicle
    * */
    private fun clearAndChangeEngineSyncToInitialMonitoringState() {
        // Unlike the other transitions, the cleared event is not forwarded to
        // appDidMakeDiagnosticEvents here.
        createClearedEvent()
        context.engineSyncMonitoringState = MonitoringEngineSyncState.createInitialState(context)

    }
}
