/*
 * Holds one set of vehicle readings (ECM and derived odometers, GPS state, speed as text, ignition
 * state) plus a save flag that defaults to false.
 */
package com.briratro.redbull.utilities

import com.telmera.eld.data.model.VehicleGPSState

data class StatusMachineUtilData(
    val ecmOdometer: Float,
    val derivedOdometer: Float,
    val gpsState: VehicleGPSState,
    val speed: String,
    val ignitionOn: Boolean,
    val saveHosData: Boolean = false
)
