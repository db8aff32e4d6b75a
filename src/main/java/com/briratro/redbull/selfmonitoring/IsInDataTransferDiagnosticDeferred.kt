/*
 * Delegates to isInDataTransferDiagnostic, passing the nullable vehicle id unchanged.
 */
package com.briratro.redbull.selfmonitoring

internal fun DiagnosticMalfunctionDataService.isInDataTransferDiagnosticDeferred(vehicleId: Int?): Boolean {
    return isInDataTransferDiagnostic(vehicleId)
}
