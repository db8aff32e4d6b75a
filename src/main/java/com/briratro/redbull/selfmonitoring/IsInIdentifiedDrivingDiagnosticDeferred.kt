/*
 * Delegates to isInIdentifiedDrivingDiagnostic, passing the nullable vehicle id unchanged.
 */
package com.briratro.redbull.selfmonitoring

internal fun DiagnosticMalfunctionDataService.isInIdentifiedDrivingDiagnosticDeferred(vehicleId: Int?): Boolean {
    return isInIdentifiedDrivingDiagnostic(vehicleId)
}
