/*
 * Declares the engine-sync malfunction check contract: a settable context, a recalculation entry
 * point, and hooks for connection, cancellation and new events.
 */
package com.briratro.redbull.selfmonitoring.enginesync

import com.briratro.redbull.model.events.Event

interface EngineSyncMalfunctionCheckServiceInterface {
    var engineSyncContext: EngineSyncContextInterface?

    fun recalculate()

    fun appDidConnectToNewVehicle()

    fun appDidConnectToVehicle()

    fun cancelScheduleEngineSyncMalfunction()

    fun appDidCreateDiagnosticEvents(diagnosticEvents: List<Event>)
}
