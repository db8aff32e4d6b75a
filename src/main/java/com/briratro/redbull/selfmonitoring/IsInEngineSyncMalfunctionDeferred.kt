/*
 * Delegates to isInEngineSyncMalfunction, passing the nullable vehicle id unchanged.
 */
package com.briratro.redbull.selfmonitoring

internal fun DiagnosticMalfunctionDataService.isInEngineSyncMalfunctionDeferred(vehicleId: Int?): Boolean {
    return isInEngineSyncMalfunction(vehicleId)
}
