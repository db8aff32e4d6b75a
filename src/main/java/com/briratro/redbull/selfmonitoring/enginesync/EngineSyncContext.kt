/*
 * Coordinates engine sync monitoring for the app, as a single shared instance. Vehicle, driver and
 * engine data callbacks arrive here and go to the current engineSyncMonitoringState; that state
 * object can replace itself by assigning a new one to the same property. The context tracks the
 * connected vehicle, saves a pass or fail diagnostic record per active driver, and keeps an
 * overall engineSyncState. Diagnostic events produced by the states come back through
 * appDidMakeDiagnosticEvents and go on to the malfunction check service, and only while a vehicle
 * is set.
 */
package com.briratro.redbull.selfmonitoring.enginesync

import com.briratro.redbull.ELDConstants
import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.EngineSyncConfigurator
import com.briratro.redbull.selfmonitoring.DiagnosticEventUseCase
import com.briratro.redbull.selfmonitoring.DiagnosticMalfunctionDataService
import com.briratro.redbull.selfmonitoring.SelfMonitoringUtils
import com.telmera.eld.data.model.HosData
import com.telmera.eld.data.source.DiagnosticDataDataSource
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Holder of engine sync verification related data. Apart from holding data,
 * it also serves as a logic place to access foreign members and call
 * functions of other engine sync classes.
 */

@Singleton
class EngineSyncContext @Inject constructor(
    override val diagnosticEventUseCase: DiagnosticEventUseCase,
    override val diagnosticDataDataSource: DiagnosticDataDataSource,
    override val validator: EngineSyncDataValidator,
    override val activeDrivers: ActiveDrivers,
    private val eventDbAccessor: EventDbAccessor,
    private val engineSyncConfigurator: EngineSyncConfigurator,
    private val engineSyncMalfunctionCheckService: EngineSyncMalfunctionCheckServiceInterface,
    private val selfMonitoringUtils: SelfMonitoringUtils,
    private val eventBus: EventBus
) : EngineSyncContextInterface {

    /**
     * Set from outside and may stay null; every use goes through a safe call, so nothing happens
     * while it is unset.
     */
    override var diagnosticMalfunctionDataService: DiagnosticMalfunctionDataService? = null

    /**
     * Only connecting, manual disconnect and logout change this value, through the private setter.
     */
    override var vehicle: Vehicle? = null
        private set

    /**
     * Starts as a NotMonitoringEngineSyncState; the states themselves write to this property when
     * they move on.
     */
    override var engineSyncMonitoringState: EngineSyncMonitoringStateInterface

    /**
     * Change it only through updateEngineState, so the engine sync time is stamped with each
     * change.
     */
    override var engineSyncState: EngineSyncState

    /**
     * Set to NoData on every connect and to LostConnection when the connection drops.
     */
    override var loggedEventReasonType: LoggedEventReasonType

    init {
        // Gives the malfunction check service a reference back to this context during
        // construction, before any callback can arrive.
        engineSyncMalfunctionCheckService.engineSyncContext = this
        engineSyncMonitoringState = NotMonitoringEngineSyncState(this)
        engineSyncState = EngineSyncState.ENGINE_SYNC_UNKNOWN_STATE
        loggedEventReasonType = LoggedEventReasonType.NoData
    }

    /**
     * Computed on every read, so a change in configuration takes effect at once: for example, 1800
     * seconds becomes 1,800,000 ms.
     */
    override val thresholdInMillis: Long
        get() = engineSyncConfigurator.engineSyncThresholdInSeconds * 1000L

    override fun appDidConnectToVehicle(vehicle: Vehicle) {
        loggedEventReasonType = LoggedEventReasonType.NoData
        diagnosticMalfunctionDataService?.appDidConnectToVehicle(vehicle)
        // on reconnect to the same vehicle only the malfunction check service is notified
        if (this.vehicle != null && this.vehicle!!.imei == vehicle.imei) {
            engineSyncMalfunctionCheckService.appDidConnectToVehicle()
        } else {
            Timber.i("EngineSyncState: Connect to vehicle with imei ${vehicle.imei}")
            // The vehicle must be set before isInEngineSyncDiagnostic, which looks up events by
            // this vehicle's id, and before the monitoring state reacts, because the states read
            // context.vehicle.
            this.vehicle = vehicle
            // Restores the drivers' pass or fail records from the vehicle's last stored diagnostic
            // event.
            if (isInEngineSyncDiagnostic()) {
                onEngineDataFailure()
            } else {
                onEngineDataOk()
            }
            engineSyncMonitoringState.appDidConnectToNewVehicle()
            engineSyncMalfunctionCheckService.appDidConnectToNewVehicle()
        }
    }

    /**
     * Only the reason changes here; the vehicle and the monitoring state stay as they are.
     */
    override fun appDidLoseConnectionWithVehicle() {
        loggedEventReasonType = LoggedEventReasonType.LostConnection
    }

    /**
     * The state is notified while vehicle is still set, so any cleared event it creates still
     * reaches appDidMakeDiagnosticEvents and the malfunction check service.
     */
    override fun appDidManuallyDisconnectFromVehicle() {
        engineSyncMonitoringState.appDidManuallyDisconnectFromVehicle()
        vehicle = null
        engineSyncMalfunctionCheckService.cancelScheduleEngineSyncMalfunction()
        diagnosticMalfunctionDataService?.appDisconnectedManually()
    }

    /**
     * With no vehicle connected, the events are dropped without notice.
     */
    override fun appDidMakeDiagnosticEvents(events: List<Event>) {
        if (vehicle != null) {
            engineSyncMalfunctionCheckService.appDidCreateDiagnosticEvents(events)
        }
    }

    override fun appDidReceiveEngineData(data: HosData) {
        engineSyncMonitoringState.processEngineData(data)
    }

    /**
     * Uses the same order as manual disconnect, but the malfunction data service is not notified.
     */
    override fun appDidLogoutAllDrivers() {
        engineSyncMonitoringState.appDidLogoutAllDrivers()
        vehicle = null
        engineSyncMalfunctionCheckService.cancelScheduleEngineSyncMalfunction()
    }

    /**
     * Returns true only if the vehicle's latest diagnostic event with code '2' has the logged
     * event code. It returns false when there is no vehicle, no vehicle id, or no such event.
     */
    override fun isInEngineSyncDiagnostic(): Boolean {
        val vid = vehicle?.vehicleId?.toInt()
        val lastEngineSync = vid?.let {
            eventDbAccessor.getLastDiagnosticEventForVehicle(it, '2')
        }
        return if (lastEngineSync == null) {
            false
        } else {
            lastEngineSync.code == ELDConstants.ELD_DIAGNOSTIC_LOGGED_EVENT_CODE
        }
    }

    override fun onEngineDataOk() {
        activeDrivers.getDrivers().forEach {
            onEngineDataOk(it.driverInfo.accountId, it.id)
        }
    }

    /**
     * Marks the engine sync diagnostic as passed for the driver and updates the engine sync state.
     */
    private fun onEngineDataOk(accountId: Int, driverId: Int) {
        val lastDiagnosticData = diagnosticDataDataSource.getLastDiagnosticData(
            accountId, driverId,
            "Engine sync Diagnostic"
        )

        // A passed record is saved only when there is none or the last one failed, so repeated OK
        // data adds no duplicate rows; each new record is also posted on the event bus.
        if (lastDiagnosticData == null || !lastDiagnosticData.passed) {
            val diagnosticData = diagnosticDataDataSource.saveDiagnosticData(
                accountId, driverId,
                "Engine sync Diagnostic", true
            )
            eventBus.post(diagnosticData)
        }

        // Returning early keeps the sync time from being reset while the state is already OK.
        if (engineSyncState == EngineSyncState.ENGINE_SYNC_OK) {
            return
        }

        updateEngineState(EngineSyncState.ENGINE_SYNC_OK)
    }

    /**
     * Returns the engine sync diagnostic events of the vehicle in the given time range.
     */
    override fun getEngineSyncDiagnosticEventsForVehicle(
        vehicle: Vehicle,
        startTime: DateTime, endTime: DateTime
    ): List<Event> {
        return vehicle.vehicleId?.toInt()?.let {
            eventDbAccessor.getDiagnosticEventsInTimeRangeByCode(
                it, '2',
                startTime.millis, endTime.millis
            )
        } ?: emptyList()
    }

    override fun onEngineDataFailure() {
        activeDrivers.getDrivers().forEach {
            onEngineDataFailure(it.driverInfo.accountId, it.id)
        }
    }

    /**
     * Marks the engine sync diagnostic as failed for the driver and updates the engine sync state.
     */
    private fun onEngineDataFailure(accountId: Int, driverId: Int) {
        val lastDiagnosticData = diagnosticDataDataSource.getLastDiagnosticData(
            accountId, driverId,
            "Engine sync Diagnostic"
        )

        // A failed record is saved only when there is none or the last one passed.
        if (lastDiagnosticData == null || lastDiagnosticData.passed) {
            diagnosticDataDataSource.saveDiagnosticData(
                accountId, driverId,
                "Engine sync Diagnostic", false
            )
        }

        // Both fail states count as already failed, so FAIL_TRIGGERED is set only when moving from
        // any other state.
        if (engineSyncState == EngineSyncState.ENGINE_SYNC_FAIL_DETECTED ||
            engineSyncState == EngineSyncState.ENGINE_SYNC_FAIL_TRIGGERED
        ) {
            return
        }
        updateEngineState(EngineSyncState.ENGINE_SYNC_FAIL_TRIGGERED)
    }

    private fun updateEngineState(newState: EngineSyncState) {
        engineSyncState = newState
        selfMonitoringUtils.setEngineSyncTime()
    }

}
