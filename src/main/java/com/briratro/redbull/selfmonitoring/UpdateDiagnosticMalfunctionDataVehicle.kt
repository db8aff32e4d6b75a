/*
 * Swaps in a copy with the given current vehicle; a null held value stays null.
 */
package com.briratro.redbull.selfmonitoring

import com.briratro.redbull.model.Vehicle

internal fun DiagnosticMalfunctionDataService.updateDiagnosticMalfunctionDataVehicle(vehicle: Vehicle) {
    _diagnosticMalfunctionData.value = _diagnosticMalfunctionData.value?.copy(currentVehicle = vehicle)
}
