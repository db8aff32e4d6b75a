/*
 * Delegates to isInDataTransferMalfunction, passing the nullable vehicle id unchanged.
 */
package com.briratro.redbull.selfmonitoring

internal fun DiagnosticMalfunctionDataService.isInDataTransferMalfunctionDeferred(vehicleId: Int?): Boolean {
    return isInDataTransferMalfunction(vehicleId)
}
