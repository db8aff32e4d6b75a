/*
 * Holds the current vehicle and driver, both nullable, with malfunction and diagnostic flags
 * defaulting to false.
 */
package com.briratro.redbull.ui.models.diagnostic

import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.model.roles.DriverUser

data class DiagnosticMalfunctionData(
    val currentVehicle: Vehicle? = null,
    val currentDriver: DriverUser? = null,
    val isMalfunction: Boolean = false,
    val isDiagnostic: Boolean = false
)
