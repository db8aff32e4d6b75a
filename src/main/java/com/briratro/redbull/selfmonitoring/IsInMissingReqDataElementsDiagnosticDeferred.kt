/*
 * Delegates to isInMissingReqDataElementsDiagnostic, passing the nullable vehicle id unchanged.
 */
package com.briratro.redbull.selfmonitoring

internal fun DiagnosticMalfunctionDataService.isInMissingReqDataElementsDiagnosticDeferred(vehicleId: Int?): Boolean {
    return isInMissingReqDataElementsDiagnostic(vehicleId)
}
