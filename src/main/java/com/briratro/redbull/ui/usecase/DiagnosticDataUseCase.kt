/*
 * Gathers figures for a diagnostic view: counts of unsynced events, inspections, assignments and
 * status changes from their sync data sources, the selected driver's status text, and a label
 * naming the connected vehicle, if any.
 */
package com.briratro.redbull.ui.usecase

import android.content.Context
import com.briratro.redbull.R
import com.briratro.redbull.model.Assignment
import com.briratro.redbull.model.Inspection
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.HardwareManager
import com.telmera.eld.data.source.SynchronizableDataDataSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DiagnosticDataUseCase @Inject constructor (
    private val activeDrivers: ActiveDrivers,
    private val hardwareManager: HardwareManager,
    @ApplicationContext private val context: Context,
    private val eventSyncDataSource: SynchronizableDataDataSource<Event>,
    private val inspectionSyncDataSource: SynchronizableDataDataSource<Inspection>,
    private val assignmentSyncDataSource: SynchronizableDataDataSource<Assignment>,
    private val statusChangeSyncDataSource: SynchronizableDataDataSource<StatusChange>
    ) {

    /**
     * True when any assignment, inspection or status change is waiting to sync; pending events are
     * not part of this check. The counts are read left to right and stop at the first one above
     * zero.
     */
    fun isDataPending(): Boolean {
        return getPendingAssignments() > 0 || getPendingInspections() > 0 || getPendingStatuses() > 0
    }

    fun getPendingInspections(): Long {
        return inspectionSyncDataSource.getUnsyncedItemCount()
    }

    fun getPendingAssignments(): Long {
        return assignmentSyncDataSource.getUnsyncedItemCount()
    }

    fun getPendingStatuses(): Long {
        return statusChangeSyncDataSource.getUnsyncedItemCount()
    }

    fun getPendingEvents(): Long {
        return eventSyncDataSource.getUnsyncedItemCount()
    }
    fun getCurrentStatus(): String {
        return activeDrivers.selectedDriverStatusString
    }
    /**
     * Built from resource strings: with a vehicle, the label is the connected text, a dash and the
     * vehicle name; without one, it is the not-connected text.
     */
    fun getConnectTo(): String {
        val vehicle = hardwareManager.vehicle
        return if (vehicle != null) {
            context.getString(R.string.connected) + " - " + vehicle.vehicleName
        } else context.getString(R.string.not_connected)
    }
}
