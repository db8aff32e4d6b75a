/*
 * Holds a snapshot of position, vehicle identity, VIN, mileage and engine hours, stamped with a
 * creation time. The secondary constructor builds it from an HosData record and a Vehicle, taking
 * the coordinates and time from the former and the IMEI, label, ids and box type from the latter.
 */
package com.briratro.redbull.preferences

import com.briratro.redbull.model.Vehicle
import com.telmera.eld.data.model.HosData
import org.joda.time.DateTime

data class DelayedStatusData(
        val latitude: Float,
        val longitude: Float,
        val boxImei: Long,
        val truckNumber: String,
        val vehicleId: Int?,
        val vehicleName: String,
        val boxType: Int,
        val vin: String?,
        val vehicleMiles: Double,
        val engineHours: Double,
        val dateTimeCreated: DateTime) {

    /**
     * When hosData has no dateTime, the creation time falls back to the current clock at
     * construction.
     */
    constructor(hosData: HosData,
                vehicle: Vehicle,
                vin: String?,
                vehicleMiles: Double,
                engineHours: Double): this(
            latitude = hosData.latitude,
            longitude = hosData.longitude,
            boxImei = vehicle.imei,
            truckNumber = vehicle.label,
            vehicleId = vehicle.vehicleId,
            vehicleName = vehicle.vehicleName,
            boxType = vehicle.boxType,
            vin = vin,
            vehicleMiles = vehicleMiles,
            engineHours = engineHours,
            dateTimeCreated = hosData.dateTime ?: DateTime.now()
    )
}
