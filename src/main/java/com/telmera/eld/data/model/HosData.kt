/*
 * Holds one immutable snapshot of vehicle telemetry: ignition, motion state, GPS and ECM status,
 * position, odometer and engine-hour readings, and timestamps. Nullable odometer and engine-hour
 * inputs are paired with non-null values that fall back to zero, and boolean views turn the state
 * fields into simple checks. The nested Builder copies an existing snapshot field by field, so
 * callers can change a few values and build a new instance. createdOn is the compareId that
 * GenericDiff requires.
 */
package com.telmera.eld.data.model

import java.io.Serializable
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Hos data class.
 *
 * ecmOdometer is standard to 0 (zero)
 */
data class HosData(
    val isIgnitionOn: Boolean = false,
    val vehicleState: Int = VEHICLE_IDLING,
    val ecmOdometer: Float? = 0f,

    val latitude: Float = 0f,
    val longitude: Float = 0f,
    val gpsState: VehicleGPSState = VehicleGPSState.GPS_BAD,
    val ecmState: VehicleECMState = VehicleECMState.ECM_DISCONNECTED,
    val speed: String? = null,
    val rpm: Int = 0,
    val derivedOdometer: Float? = 0f,
    val createdOn: DateTime = DateTime(DateTimeZone.UTC),
    val vehicleType: String? = null,
    val vin: String? = null,
    val derivedEngineHours: Double? = null,
    val engineHours: Double? = null,
    val moving: Boolean = false,
    val dateTime: DateTime? = null,
    /**
     * The second when the engine ignition was turned ON for the first
     * telemetry data recorded in each connection to the vehicle
     */
    val ignitionSecondForFirstDataInEachConnection: Int = 0
) : Serializable, GenericDiff {

    /**
     * Computed once at construction and declared in the body, so they are left out of equals,
     * hashCode and copy parameters; for example, ecmOdometer = null gives 0f here.
     */
    val ecmOdometerValue: Float = ecmOdometer ?: 0f
    val derivedOdometerValue: Float = derivedOdometer ?: 0f
    val engHoursValue: Double = engineHours ?: 0.0
    val deriveEngineHoursValue: Double = derivedEngineHours ?: 0.0

    /**
     * Only GPS_GOOD counts as good; every other state reads as false.
     */
    val isGPSGood: Boolean
        get() = gpsState == VehicleGPSState.GPS_GOOD

    val isEcmConnected: Boolean
        get() = ecmState == VehicleECMState.ECM_CONNECTED

    val isIdling: Boolean
        get() = vehicleState == VEHICLE_IDLING

    /**
     * Reads vehicleState, not the separate moving field; the two are set independently and can
     * disagree.
     */
    val isMoving: Boolean
        get() = vehicleState == VEHICLE_MOVING

    /**
     * Two snapshots with the same createdOn share this id even if their readings differ.
     */
    override val compareId: Any
        get() = this.createdOn

    /**
     * Defaults match the primary constructor, except that createdOn is taken when the Builder is
     * created, not when build runs.
     */
    class Builder() {
        var vehicleState: Int = VEHICLE_IDLING
        var ecmOdometer: Float? = 0f
        var gpsState: VehicleGPSState = VehicleGPSState.GPS_BAD
        var ecmState: VehicleECMState = VehicleECMState.ECM_DISCONNECTED
        var derivedOdometer: Float? = 0f
        var createdOn: DateTime = DateTime(DateTimeZone.UTC)
        var isIgnitionOn: Boolean = false
        var latitude: Float = 0f
        var longitude: Float = 0f
        var speed: String? = null
        var rpm: Int = 0
        var vehicleType: String? = null
        var vin: String? = null
        var derivedEngineHours: Double? = null
        var engineHours: Double? = null
        var moving: Boolean = false
        var dateTime: DateTime? = null
        var ignitionSecondForFirstDataInEachConnection: Int = 0

        /**
         * A null argument leaves every field at its default, so the result equals Builder().
         */
        constructor(hosData: HosData?) : this() {
            hosData?.let {
                isIgnitionOn = it.isIgnitionOn
                vehicleState = it.vehicleState
                ecmOdometer = it.ecmOdometer
                latitude = it.latitude
                longitude = it.longitude
                gpsState = it.gpsState
                ecmState = it.ecmState
                speed = it.speed
                rpm = it.rpm
                derivedOdometer = it.derivedOdometer
                createdOn = it.createdOn
                vehicleType = it.vehicleType
                vin = it.vin
                derivedEngineHours = it.derivedEngineHours
                engineHours = it.engineHours
                moving = it.moving
                dateTime = it.dateTime
                ignitionSecondForFirstDataInEachConnection = it.ignitionSecondForFirstDataInEachConnection
            }
        }

        /**
         * Arguments are positional and must follow the primary constructor's order; swapping
         * latitude and longitude, both Float, would still compile but store them in the wrong
         * fields.
         */
        fun build() = HosData(
            isIgnitionOn,
            vehicleState,
            ecmOdometer,
            latitude,
            longitude,
            gpsState,
            ecmState,
            speed,
            rpm,
            derivedOdometer,
            createdOn,
            vehicleType,
            vin,
            derivedEngineHours,
            engineHours,
            moving,
            dateTime,
            ignitionSecondForFirstDataInEachConnection
        )
    }

    companion object {
        /**
         * Any vehicleState other than 3 or 2 makes both isIdling and isMoving false.
         */
        const val VEHICLE_IDLING = 3
        const val VEHICLE_MOVING = 2
        const val HOS_SPEED_STATE_MOVING = "MOVING"
        const val HOS_SPEED_STATE_STOPPED = "STOPPED"
    }
}
