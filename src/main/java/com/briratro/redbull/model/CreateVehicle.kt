/*
 * Copies a StatusChange's box and truck identifiers into a new Vehicle.
 */
package com.briratro.redbull.model

/**
 * Create a [Vehicle] from [StatusChange].
 */
fun StatusChange.createVehicle(): Vehicle {
    return Vehicle().apply {
        imei = boxIMEI
        label = truckNumber
        // The qualifier reads StatusChange's vehicleId; without it, the Vehicle receiver would
        // assign its own value to itself.
        vehicleId = this@createVehicle.vehicleId
        boxType = this@createVehicle.boxType.toInt()
    }
}
