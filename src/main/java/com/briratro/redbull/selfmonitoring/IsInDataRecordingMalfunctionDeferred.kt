/*
 * Delegates to isInDataRecordingMalfunction, passing the nullable vehicle id unchanged.
 */
package com.briratro.redbull.selfmonitoring

internal fun DiagnosticMalfunctionDataService.isInDataRecordingMalfunctionDeferred(vehicleId: Int?): Boolean {
    return isInDataRecordingMalfunction(vehicleId)
}
