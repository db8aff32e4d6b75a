/*
 * Turns a Bluetooth device into a Vehicle: it returns the stored vehicle whose imei equals the
 * device id, or else builds a new Vehicle labelled with that id and a box type chosen from the
 * device type.
 */
package com.briratro.redbull.bluetooth.device

import com.briratro.redbull.database.VehicleDbAccessor
import com.briratro.redbull.model.Vehicle
import com.telmera.eld.bluetooth.model.Device
import javax.inject.Inject

class DeviceToVehicleMapper @Inject constructor(
        private val vehicleDbAccessor: VehicleDbAccessor
) {
    fun map(device: Device): Vehicle {
        var vehicle: Vehicle? = null

        val vehicles = vehicleDbAccessor.vehicles
        // When several stored vehicles share the imei, the first one in the list is used.
        if (vehicles.any { it.imei != null && it.imei == device.id }) {
            vehicle = vehicles.first { it.imei != null && it.imei == device.id }
        }

        if (vehicle == null) {
            vehicle = Vehicle()
            vehicle.imei = device.id
            vehicle.label = device.id.toString()
            // The when has no else branch, so adding a Device.Type value stops compilation here
            // until it gets a box type.
            vehicle.boxType = when(device.type) {
                Device.Type.GENX -> 17
                Device.Type.XIRGO -> 22
            }
        }

        return vehicle
    }
}
