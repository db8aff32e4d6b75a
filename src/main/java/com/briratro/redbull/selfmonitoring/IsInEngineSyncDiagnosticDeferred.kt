/*
 * Delegates to isInEngineSyncDiagnostic, passing the nullable vehicle id unchanged.
 */
package com.briratro.redbull.selfmonitoring

internal fun DiagnosticMalfunctionDataService.isInEngineSyncDiagnosticDeferred(vehicleId: Int?): Boolean {
    return isInEngineSyncDiagnostic(vehicleId)
}
