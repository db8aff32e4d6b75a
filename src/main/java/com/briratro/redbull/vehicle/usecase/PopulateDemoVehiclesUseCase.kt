/*
 * Turns every vehicle stored in the local database into a demo device and appends these devices to
 * the demo preferences' available devices. It reads only from the database and writes only to that
 * collection.
 */
package com.briratro.redbull.vehicle.usecase

import com.briratro.redbull.database.VehicleDbAccessor
import com.briratro.redbull.model.Vehicle
import com.telmera.eld.bluetooth.demo.DemoPreferences
import com.telmera.eld.bluetooth.demo.model.DemoDevice
import com.telmera.eld.bluetooth.model.Device
import javax.inject.Inject

class PopulateDemoVehiclesUseCase @Inject constructor(
    private val vehicleDbAccessor: VehicleDbAccessor
) {

    fun execute() {
        val vehicles: List<Vehicle> = vehicleDbAccessor.getVehicles()
        val demoDevices = vehicles.map { vehicle ->
            val type = when (vehicle.boxType) {
                // Box type 17 maps to GENX. Type 22 and every other value fall back to XIRGO.
                17 -> Device.Type.GENX
                22 -> Device.Type.XIRGO
                else -> Device.Type.XIRGO
            }
            // A missing VIN is passed as an empty string.
            DemoDevice(
                vehicle.imei,
                type,
                vehicle.vin ?: "",
            )
        }
        DemoPreferences.availableDevices.addAll(demoDevices)
    }

}
