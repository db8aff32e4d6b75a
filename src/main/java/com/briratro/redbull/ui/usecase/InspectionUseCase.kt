/*
 * Passes a vehicle id to InspectionDbAccessor and returns the inspections it loads, suspending
 * while the database call runs.
 */
package com.briratro.redbull.ui.usecase

import com.briratro.redbull.database.InspectionDbAccessor
import com.briratro.redbull.model.Inspection

import javax.inject.Inject

class InspectionUseCase @Inject constructor(private val inspectionDbAccessor: InspectionDbAccessor) {
    suspend fun getInspections(vehicleId: Long): List<Inspection> {
        return inspectionDbAccessor.getInspections(vehicleId)
    }
}
