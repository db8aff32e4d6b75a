/*
 * Defines the context contract that the monitoring states and the validator program against.
 * engineSyncMonitoringState is writable so that states can swap themselves in. engineSyncState is
 * read-only here, so states can read the overall result while only the implementation changes it.
 * Besides the shared services, the contract carries the app lifecycle callbacks and the
 * driver-wide OK and failure notifications.
 */
package com.briratro.redbull.selfmonitoring.enginesync

import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.selfmonitoring.DiagnosticEventUseCase
import com.briratro.redbull.selfmonitoring.DiagnosticMalfunctionDataService
import com.telmera.eld.data.model.HosData
import com.telmera.eld.data.source.DiagnosticDataDataSource
import org.joda.time.DateTime

/**
 * Holder of engine sync verification related data. Apart from holding data,
 * it also serves as a logic place to access foreign members and call
 * functions of other engine sync classes.
 */

interface EngineSyncContextInterface {

    val diagnosticEventUseCase: DiagnosticEventUseCase

    val diagnosticDataDataSource: DiagnosticDataDataSource

    val validator: EngineSyncDataValidator

    val activeDrivers: ActiveDrivers

    var diagnosticMalfunctionDataService: DiagnosticMalfunctionDataService?

    var engineSyncMonitoringState: EngineSyncMonitoringStateInterface

    /**
     * Exposed as val, so callers using this interface cannot assign it.
     */
    val engineSyncState: EngineSyncState

    var loggedEventReasonType: LoggedEventReasonType

    val thresholdInMillis: Long

    val vehicle: Vehicle?

    fun appDidConnectToVehicle(vehicle: Vehicle)

    fun appDidLoseConnectionWithVehicle()

    fun appDidManuallyDisconnectFromVehicle()

    fun appDidMakeDiagnosticEvents(events: List<Event>)

    fun appDidReceiveEngineData(data: HosData)

    fun appDidLogoutAllDrivers()

    fun isInEngineSyncDiagnostic(): Boolean

    fun onEngineDataOk()

    fun onEngineDataFailure()

    fun getEngineSyncDiagnosticEventsForVehicle(
        vehicle: Vehicle,
        startTime: DateTime, endTime: DateTime
    ): List<Event>

}
