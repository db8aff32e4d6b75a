/*
 * Picks the default VTU connection ID. It returns the XIRGO type when no vehicles are stored or
 * every stored vehicle has box type 22, and otherwise returns GENX, falling back to the first
 * available type.
 */
package com.briratro.redbull.bluetooth.common

import com.briratro.redbull.database.VehicleDbAccessor
import com.briratro.redbull.model.roles.HardwareManager
import com.telmera.eld.bluetooth.model.Device
import javax.inject.Inject

class GetDefaultVTUConnectionTypeUseCase @Inject constructor(
    private val vehicleDbAccessor: VehicleDbAccessor,
    private val hardwareManager: HardwareManager,
) {

    fun getVTUConnectionType() : Int {
        val availableConnectionTypes = hardwareManager.availableConnectionTypes
        val vehicles = vehicleDbAccessor.getVehicles()
        // Stays true for an empty vehicle list. A single vehicle with another box type, as in [22,
        // 5], sets it false and ends the loop.
        var defaultToXirgo = true
        if(vehicles.isNotEmpty()) {
            for(vehicle in vehicles) {
                // Box type 22 is the Xirgo box
                if(vehicle.boxType != 22) {
                    defaultToXirgo = false
                    break
                }
            }
        }
        val xirgoConnection = availableConnectionTypes.firstOrNull { it.type == Device.Type.XIRGO }
        val genXConnection = availableConnectionTypes.firstOrNull { it.type == Device.Type.GENX }
        // This runs on every call, so availableConnectionTypes must be non-empty or first() throws
        // NoSuchElementException.
        val defaultConnection = availableConnectionTypes.first()

        return if (defaultToXirgo && xirgoConnection != null) {
            xirgoConnection.id
        } else {
            genXConnection?.id ?: defaultConnection.id
        }
    }
}
