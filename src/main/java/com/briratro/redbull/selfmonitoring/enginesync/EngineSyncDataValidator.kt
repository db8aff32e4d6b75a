/*
 * Checks one engine data sample and gathers every missing field instead of stopping at the first.
 * Odometer and engine hours count as missing only when both the ECM value and the derived value
 * are absent or not positive. VIN falls back to the connected vehicle's VIN, so a sample without a
 * VIN still passes when the vehicle has one.
 */
package com.briratro.redbull.selfmonitoring.enginesync

import com.telmera.eld.data.model.HosData
import javax.inject.Inject

class EngineSyncDataValidator @Inject constructor() {

    fun validate(context: EngineSyncContextInterface, engineData: HosData): EngineSyncDataValidatorResult {
        val missingDataList : MutableList<MissingDataType> = ArrayList()

        if (engineData.ecmOdometer.isNullOrNotBiggerThanZero() && engineData.derivedOdometer.isNullOrNotBiggerThanZero()) {
            missingDataList.add(MissingDataType.ODOMETER)
        }

        if (engineData.engineHours.isNullOrNotBiggerThanZero() && engineData.derivedEngineHours.isNullOrNotBiggerThanZero()) {
            missingDataList.add(MissingDataType.ENGINE_HOURS)
        }

        if (engineData.vin.isNullOrEmpty() && context.vehicle?.vin.isNullOrEmpty()) {
            missingDataList.add(MissingDataType.VIN)
        }

        return if (missingDataList.isEmpty()) {
            EngineSyncDataValidatorResult.Success
        } else {
            EngineSyncDataValidatorResult.MissingData(missingDataList)
        }
    }

    /**
     * Compares as Double, so null, zero and negative values all count as missing. For example,
     * ecmOdometer 0 with derivedOdometer 12.5 still passes.
     */
    private fun <T : Number?> T?.isNullOrNotBiggerThanZero(): Boolean {
        return this == null || this.toDouble() <= 0
    }
}
