/*
 * Declares storage for vehicle history records: saving, deleting by id, listing all of them, the
 * latest one (null when there is none) and those within a date range, plus a count.
 */
package com.telmera.eld.data.source

import com.telmera.eld.data.model.VehicleHistory
import org.joda.time.DateTime

interface VehicleHistoryDataSource {
    fun saveVehicleHistory(vehicleHistory: VehicleHistory)
    fun deleteVehicleHistory(id: Int)
    fun getVehicleHistory(): List<VehicleHistory>
    fun getLatestVehicleHistory(): VehicleHistory?
    fun getVehicleHistoryForDateRange(start: DateTime, end: DateTime): List<VehicleHistory>
    fun count(): Int
}
