/*
 * Builds an inspection record from a driver, a vehicle, optional notes and the vehicle's trailer
 * history. The result is stamped with server time and uses the app context only for the localized
 * "none" label.
 */
package com.briratro.redbull.ui.usecase

import android.content.Context
import com.briratro.redbull.R
import com.briratro.redbull.model.Driver
import com.briratro.redbull.model.Inspection
import com.briratro.redbull.model.InspectionNotes
import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.data.model.VehicleHistory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class VehicleInspectionCreationUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val timeProvider: TimeProvider,
) {

    fun createInspection(
        inspectionNotes: InspectionNotes?,
        driver: Driver,
        vehicle: Vehicle,
        vehicleHistory: VehicleHistory?,
    ): Inspection {
        val trailers = formatTrailersForInspection(vehicleHistory)
        // The inspection counts as defective only when notes exist and their defect list is
        // non-empty; null notes or a null defect list both mean false.
        val hasDefect = inspectionNotes?.defects?.isNotEmpty() ?: false
        // Missing notes are stored as an empty string rather than null JSON.
        val notes = inspectionNotes?.toJson() ?: ""

        return Inspection.Builder(vehicle.imei, vehicle.boxType.toByte())
            .driverFirstName(driver.driverFirstname)
            .driverLastName(driver.driverLastname)
            .driverId(driver.driverId)
            .accountId(driver.accountId)
            .truck(vehicle.vehicleName)
            .trailer(trailers)
            .defect(hasDefect)
            .inspectionDateTimeUtc(timeProvider.getServerTime())
            .notes(notes)
            .build()
    }

    /**
     * Skips null labels and joins the rest with commas, so a first trailer "T1" and no second
     * gives "T1". With no labels at all, it returns the localized "none" word instead of an empty
     * string.
     */
    private fun formatTrailersForInspection(vehicleHistory: VehicleHistory?): String {
        val trailers =
            listOfNotNull(
                vehicleHistory?.firstTrailerLabel,
                vehicleHistory?.secondTrailerLabel,
            ).joinToString(",")

        return trailers.ifEmpty { context.getString(R.string.word_none) }
    }
}
