/*
 * Remembers the last GPS state and turns each reading into a diagnostic code, which is nonzero
 * only when the state flips.
 */
package com.briratro.redbull.bluetooth.common

import com.briratro.redbull.ClassConstants
import com.telmera.eld.data.model.VehicleGPSState
import javax.inject.Inject

class GPSDiagnosticMonitor @Inject constructor() {

    private var vehicleGPSState = VehicleGPSState.GPS_BAD

    fun setVehicleGPSState(newVehicleGPSState: VehicleGPSState) {
        vehicleGPSState = newVehicleGPSState
    }

    fun getDiagnosticCode(isGPSGood: Boolean): Int {
        // The stored state starts as GPS_BAD, so a first bad reading yields 0 and a first good one
        // yields the BK_GPS code. The new state is saved before returning, so an identical next
        // reading yields 0.
        val incomingState = if (isGPSGood) VehicleGPSState.GPS_GOOD else VehicleGPSState.GPS_BAD

        // 0 while the state is unchanged; on a change 8 for good GPS, 1 for bad GPS
        return when (incomingState) {
            vehicleGPSState -> 0
            else -> {
                setVehicleGPSState(incomingState)
                if (isGPSGood) ClassConstants.DIAGNOSTIC_CODE_BK_GPS else ClassConstants.DIAGNOSTIC_CODE_NO_GPS
            }
        }
    }
}
