/*
 * Screens engine readings by speed before turning them into HosData, and returns null for rejected
 * readings. convertEngineDataIfValid runs isValidSpeed and maps accepted data through the
 * file-level toHosData extension. For a rejected reading, it logs to Timber every time and sends
 * an analytics event with the active vehicle id at most once per fifteen minutes. The next allowed
 * analytics time is the only mutable state, and it is held by the singleton. The odometer and
 * engine-hours checks are public but play no part in the conversion path.
 */
package com.briratro.redbull.model.validation

import android.os.Bundle

import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.utilities.AnalyticsUtils
import com.telmera.eld.bluetooth.model.EngineData
import com.telmera.eld.bluetooth.model.EngineECMState
import com.telmera.eld.bluetooth.model.EngineGPSState
import com.telmera.eld.data.model.HosData
import com.telmera.eld.data.model.VehicleECMState
import com.telmera.eld.data.model.VehicleGPSState

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class EngineDataValidator @Inject constructor(
    val activeVehicle: ActiveVehicle
) {
    /**
     * Earliest wall-clock time for the next analytics event; it starts at 0, so the first invalid
     * reading is always reported.
     */
    private var nextAvailableLogTimeMs = 0L
    /**
     * Int milliseconds, 900,000.
     */
    private val fifteenMinutesMs = 1000 * 60 * 15

    /**
     * Returns HosData only when the speed check passes; otherwise it logs and returns null.
     */
    fun convertEngineDataIfValid(engineData: EngineData): HosData? {
        return if (isValidSpeed(engineData)) {
            engineData.toHosData()
        } else {
            logInvalidEngineData(engineData)
            null
        }
    }

    private fun logInvalidEngineData(engineData: EngineData) {
        Timber.d("Invalid engine data: $engineData")
        // Strict comparison, then the window moves 15 minutes past now: after a log at t=1,000 ms,
        // the next one can only happen once the clock passes 901,000 ms.
        if (nextAvailableLogTimeMs < System.currentTimeMillis()) {
            val bundle = Bundle()
            // With no active vehicle, the id is sent as 0, and null hours below are sent as 0.0.
            bundle.putInt(VEHICLE_ID, activeVehicle.vehicle?.vehicleId ?: 0)
            bundle.putString(SPEED_VALUE, engineData.speed)
            bundle.putFloat(ECM_ODOMETER_VALUE, engineData.ecmOdometer)
            bundle.putFloat(DERIVED_ODOMETER_VALUE, engineData.derivedOdometer)
            bundle.putDouble(DENG_HOURS_VALUE, engineData.derivedEngineHours ?: 0.0)
            bundle.putDouble(ENG_HOURS_VALUE, engineData.engineHours ?: 0.0)
            AnalyticsUtils.logEvent(ENGINE_DATA_INVALID, bundle)
            nextAvailableLogTimeMs = System.currentTimeMillis() + fifteenMinutesMs
        }
    }

    fun isValidSpeed(engineData: EngineData): Boolean {
        // Speed is only judged while the ECM is connected; any other state, including null,
        // passes.
        return if (engineData.ecmState == EngineECMState.ECM_CONNECTED) {
            // Speed is a string holding either a word state or a number: "MOVING" and "STOPPED"
            // pass, "55.5" passes, "140" fails above 134.2, and null or non-numeric text fails.
            when (engineData.speed) {
                "MOVING", "STOPPED" -> true
                else -> engineData.speed?.toFloatOrNull()
                        ?.isInValidSpeedRange() ?: false
            }
        } else {
            true
        }
    }

    fun isValidEcmOdometer(engineData: EngineData) = engineData.ecmOdometer.isInValidOdometerRange()

    fun isValidDerivedOdometer(engineData: EngineData) = engineData.derivedOdometer.isInValidOdometerRange()

    /**
     * Null hours count as invalid, in this check and the next.
     */
    fun isValidDengHours(engineData: EngineData) = engineData.derivedEngineHours?.isInHoursRange() ?: false

    fun isValidEngHours(engineData: EngineData) = engineData.engineHours?.isInHoursRange() ?: false

    private fun Float.isInValidSpeedRange(): Boolean {
        // Inclusive range; NaN fails because every comparison with NaN is false.
        return this in MIN_SPEED_MPH..MAX_SPEED_MPH
    }

    private fun Float.isInValidOdometerRange(): Boolean {
        // With Float.MAX_VALUE as the upper bound, this in effect rejects only negative values,
        // NaN and infinity.
        return this in MIN_ECM_ODOMETER..MAX_ECM_ODOMETER
    }
    private fun Double.isInHoursRange(): Boolean {
        // Inclusive 0 to 99999 hours.
        return this in 0.0..99999.0
    }

    companion object {
        const val MIN_ECM_ODOMETER = 0F
        const val MAX_ECM_ODOMETER = Float.MAX_VALUE
        const val MIN_SPEED_MPH = 0.0F
        const val MAX_SPEED_MPH = 134.2F

        /**
         * Keys of the analytics bundle built for the invalid-data event.
         */
        const val VEHICLE_ID = "vehicleId"
        const val SPEED_VALUE = "speedValue"
        const val ECM_ODOMETER_VALUE = "ecmOdometerValue"
        const val DERIVED_ODOMETER_VALUE = "derivedOdometerValue"
        const val DENG_HOURS_VALUE = "dengHoursValue"
        const val ENG_HOURS_VALUE = "engHoursValue"

        const val ENGINE_DATA_INVALID = "engineDataInvalid"
    }
}

/**
 * Builds HosData from an SDK reading; the GPS and ECM enums are translated value by value, and the
 * reading's gpsDateTime becomes dateTime.
 */
private fun EngineData.toHosData(): HosData {
    val sdkEngineData = this@toHosData
    // Each field goes to the HosData field of the same name.
    val hosData = HosData(
            isIgnitionOn = sdkEngineData.isIgnitionOn,
            vehicleState = sdkEngineData.vehicleState,
            ecmOdometer = sdkEngineData.ecmOdometer,
            latitude = sdkEngineData.latitude,
            longitude = sdkEngineData.longitude,
            gpsState = when (sdkEngineData.gpsState) {
                // GPS_BAD, null and any state not listed all end up as GPS_BAD.
                EngineGPSState.GPS_GOOD -> VehicleGPSState.GPS_GOOD
                EngineGPSState.GPS_BAD -> VehicleGPSState.GPS_BAD
                null -> VehicleGPSState.GPS_BAD
                else -> {
                    VehicleGPSState.GPS_BAD
                }
            },
            ecmState = when (sdkEngineData.ecmState) {
                EngineECMState.ECM_CONNECTED -> VehicleECMState.ECM_CONNECTED
                EngineECMState.ECM_DISCONNECTED -> VehicleECMState.ECM_DISCONNECTED
                EngineECMState.ECM_ERROR_UNKNOWN -> VehicleECMState.ECM_ERROR_UNKNOWN
                EngineECMState.ECM_ERROR_J1708_NOT_ENABLED -> VehicleECMState.ECM_ERROR_J1708_NOT_ENABLED
                EngineECMState.ECM_ERROR_J1708_NO_SUPPORT -> VehicleECMState.ECM_ERROR_J1708_NO_SUPPORT
                // Null or any ECM state not listed becomes ECM_ERROR_UNKNOWN.
                null -> VehicleECMState.ECM_ERROR_UNKNOWN
                else -> VehicleECMState.ECM_ERROR_UNKNOWN
            },
            speed = sdkEngineData.speed,
            rpm = sdkEngineData.rpm,
            derivedOdometer = sdkEngineData.derivedOdometer,
            createdOn = sdkEngineData.createdOn,
            vehicleType = sdkEngineData.vehicleType,
            vin = sdkEngineData.vin,
            derivedEngineHours = sdkEngineData.derivedEngineHours,
            engineHours = sdkEngineData.engineHours,
            moving = sdkEngineData.moving,
            dateTime = sdkEngineData.gpsDateTime,
            ignitionSecondForFirstDataInEachConnection = sdkEngineData.ignitionSecondForFirstDataInEachConnection
    )
    return hosData
}
