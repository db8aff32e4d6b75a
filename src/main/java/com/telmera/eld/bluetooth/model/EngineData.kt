/*
 * Holds one immutable snapshot of engine and position readings, with a default for every field so
 * a partial reading can still be built. The nested Builder is the mutable path: start empty or
 * from an existing snapshot, change any fields, then call build() for a new instance. A byte-array
 * helper renders raw bytes as spaced hex text.
 */
package com.telmera.eld.bluetooth.model

import java.io.IOException
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * createdOn defaults to the current instant in UTC, taken each time an instance is made without
 * that argument; the status enums default to their bad or disconnected values.
 */
data class EngineData(
    val isIgnitionOn: Boolean = false,
    val vehicleState: Int = VEHICLE_IDLING,
    val ecmOdometer: Float = 0f,
    val latitude: Float = 0f,
    val longitude: Float = 0f,
    val gpsState: EngineGPSState = EngineGPSState.GPS_BAD,
    val ecmState: EngineECMState = EngineECMState.ECM_DISCONNECTED,
    val speed: String? = null,
    val derivedOdometer: Float = 0f,
    val createdOn: DateTime = DateTime(DateTimeZone.UTC),
    val vehicleType: String? = null,
    val vin: String? = null,
    val derivedEngineHours: Double? = null,
    val engineHours: Double? = null,
    val moving: Boolean = false,
    val gpsDateTime: DateTime? = null,
    val unixDateTime: DateTime? = null,
    val ignitionSecondForFirstDataInEachConnection: Int = 0,
    val rpm: Int = 0
) {
    companion object {
        /**
         * vehicleState takes these integer codes, and both the data class and Builder default to
         * idling (3).
         */
        const val VEHICLE_MOVING = 2
        const val VEHICLE_IDLING = 3

        const val HOS_SPEED_STATE_STOPPED = "STOPPED"
        const val HOS_SPEED_STATE_MOVING = "MOVING"
    }

    class Builder {
        var vehicleState: Int =
            VEHICLE_IDLING
        var gpsState: EngineGPSState =
            EngineGPSState.GPS_BAD
        var ecmState: EngineECMState =
            EngineECMState.ECM_DISCONNECTED
        /**
         * Set when the Builder is created, not when build() runs, so a builder kept for a while
         * produces an older timestamp unless createdOn is reassigned.
         */
        var createdOn: DateTime =
            DateTime(DateTimeZone.UTC)
        var isIgnitionOn: Boolean = false
        var ecmOdometer: Float = 0f
        var latitude: Float = 0f
        var longitude: Float = 0f
        var speed: String? = null
        var derivedOdometer: Float = 0f
        var vehicleType: String? = null
        var vin: String? = null
        var derivedEngineHours: Double? = null
        var engineHours: Double? = null
        var moving: Boolean = false
        var gpsDateTime: DateTime? = null
        var unixDateTime: DateTime? = null
        var ignitionSecondForFirstDataInEachConnection: Int = 0
        var rpm: Int = 0

        constructor()

        /**
         * Copies every field from the given snapshot; a null argument keeps all Builder defaults,
         * including a fresh createdOn.
         */
        constructor(engineData: EngineData?) {
            engineData?.let {
                isIgnitionOn = it.isIgnitionOn
                vehicleState = it.vehicleState
                ecmOdometer = it.ecmOdometer
                latitude = it.latitude
                longitude = it.longitude
                gpsState = it.gpsState
                ecmState = it.ecmState
                speed = it.speed
                derivedOdometer = it.derivedOdometer
                createdOn = it.createdOn
                vehicleType = it.vehicleType
                vin = it.vin
                derivedEngineHours = it.derivedEngineHours
                engineHours = it.engineHours
                moving = it.moving
                gpsDateTime = it.gpsDateTime
                unixDateTime = it.unixDateTime
                ignitionSecondForFirstDataInEachConnection = it.ignitionSecondForFirstDataInEachConnection
                rpm = it.rpm
            }
        }

        /**
         * Arguments are positional and must follow the primary constructor's order, so a new field
         * has to be added here, to the copying constructor and as a property.
         */
        fun build() = EngineData(
            isIgnitionOn,
            vehicleState,
            ecmOdometer,
            latitude,
            longitude,
            gpsState,
            ecmState,
            speed,
            derivedOdometer,
            createdOn,
            vehicleType,
            vin,
            derivedEngineHours,
            engineHours,
            moving,
            gpsDateTime,
            unixDateTime,
            ignitionSecondForFirstDataInEachConnection,
            rpm
        )
    }
}

@Throws(IOException::class)
fun ByteArray.toHexString(): String {
    // Each byte becomes two lowercase hex digits, with negative bytes shown unsigned, joined by
    // single spaces: bytes 10 and -1 give "0a ff", and an empty array gives "".
    return this.joinToString(" ") { String.format("%02x", it) }
}
