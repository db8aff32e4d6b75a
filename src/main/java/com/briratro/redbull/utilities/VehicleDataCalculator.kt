package com.briratro.redbull.utilities

import com.telmera.eld.data.model.HosData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VehicleDataCalculator @Inject constructor() {
    /**
     * A missing odometer reading is passed as 0f, and EngineDataUtils.getValidOdometer decides
     * between the ECM and derived values.
     */
    fun getBestVehicleMiles(hosData: HosData?): Double =
        if (hosData != null) {
            EngineDataUtils.getValidOdometer(
                hosData.ecmOdometer ?: 0f,
                hosData.derivedOdometer ?: 0f
            ).toDouble()
        } else {
            0.0
        }

    /**
     * Uses the first non-null value that passes notZero, checking reported engine hours before
     * derived ones. If neither passes, or hosData is null, the result is 0.0.
     */
    fun getBestEngineHours(hosData: HosData?): Double =
        listOfNotNull(hosData?.engineHours, hosData?.derivedEngineHours)
            .firstOrNull { it.notZero() } ?: 0.0
}
