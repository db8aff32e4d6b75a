package com.briratro.redbull.assignment

import com.briratro.redbull.database.AssignmentDbAccessor
import com.briratro.redbull.model.Assignment
import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.services.ServiceManager
import com.briratro.redbull.utilities.TimeProvider
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * Used to generate an [Assignment].
 *
 * @property activeDrivers - Used to determine the active driver.
 * @property assignmentDbAccessor - Used to save the assignment to the database.
 */
class AssignmentGenerator @Inject constructor(
    private val activeDrivers: ActiveDrivers,
    private val assignmentDbAccessor: AssignmentDbAccessor,
    private val serviceManager: ServiceManager
) {

    /**
     * Generates a [Assignment] for the current driver and queues it for upload.
     */
    fun generateAndQueueAssignment(vehicle: Vehicle) {
        // Without a main driver no assignment is built, saved or uploaded; the method just
        // returns.
        val mainDriverInfo = activeDrivers.mainDriverInfo ?: return

        // build() may return null, and then nothing is saved or started. The assignment date uses
        // server time, while readySyncTime uses the device clock.
        val assignment = Assignment.Builder()
            .accountId(mainDriverInfo.accountId)
            .setDriverId(mainDriverInfo.driverId)
            .assignmentDateUtc(TimeProvider.getInstance().getServerTime())
            .accountId(mainDriverInfo.accountId)
            .vehicleId(vehicle.vehicleId)
            .boxType(vehicle.boxType.toByte())
            .boxImei(vehicle.imei)
            .readySyncTime(DateTime())
            .build() ?: return

        assignmentDbAccessor.saveAssignment(assignment)

        // The assignment is saved before the upload delegator is started.
        serviceManager.startAssignmentUploadDelegator()
    }
}
