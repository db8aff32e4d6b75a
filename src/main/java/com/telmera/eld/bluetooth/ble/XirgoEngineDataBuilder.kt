/*
 * Turns Bluetooth characteristic values from a Xirgo device into EngineData snapshots. Each value
 * is decoded by characteristic name into an EngineData.Builder, either a fresh builder for a full
 * read or a copy of the last snapshot for a single notification. Each decoded reading is also kept
 * in engineRawData, and any reading that fails a range check goes into invalidEngineData. Both
 * maps live in this singleton and persist between calls. A full read ends by reporting and
 * clearing the invalid entries, and getEngineRawDataString drains the raw readings separately.
 */
package com.telmera.eld.bluetooth.ble

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.telmera.eld.bluetooth.ble.model.BLECharacteristic
import com.telmera.eld.bluetooth.ble.util.ByteUtils
import com.telmera.eld.bluetooth.ble.util.DateUtils
import com.telmera.eld.bluetooth.ble.util.NonFatalLogger
import com.telmera.eld.bluetooth.ble.util.XirgoUtils
import com.telmera.eld.bluetooth.ble.util.XirgoVehicleProtocol
import com.telmera.eld.bluetooth.model.EngineData
import com.telmera.eld.bluetooth.model.EngineECMState
import com.telmera.eld.bluetooth.model.EngineGPSState
import com.telmera.eld.bluetooth.model.EngineRawItem
import com.telmera.eld.bluetooth.model.toHexString
import java.util.Calendar
import java.util.Date
import java.util.SimpleTimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber

object XirgoEngineDataBuilder {

    /**
     * Upper bound for decoded speed in mph; at ignition on with ECM connected, a higher speed
     * marks the Speed reading as an error.
     */
    private const val MAXIMUM_SPEED_MPH = 134.2F
    private const val RECEIVED_DATE_TIME = "Received date time"

    /**
     * Keyed by characteristic name, so a later reading of the same characteristic replaces the
     * earlier one. Values are EngineRawItem objects, apart from the received-time entry, which is
     * a String. Only getEngineRawDataString clears it.
     */
    private val engineRawData: MutableMap<String, Any> = mutableMapOf()
    /**
     * Keyed by characteristic name. Values are either EngineRawItem objects or their toString()
     * text, depending on the branch that stored them. The map is emptied only by
     * logValidationError.
     */
    private val invalidEngineData = mutableMapOf<String, Any>()

    const val MAXIMUM_ENGINE_HOURS = 99999.0
    private const val SECONDS_IN_HOUR = 3600.0

    const val MAXIMUM_ODOMETER_KM: Double = 1.609339839066E10

    /**
     * Epoch-millisecond floor used by isNotValidDateTime; earlier GPS or system times are flagged.
     */
    private const val MINIMUM_SYSTEM_TIME_MILLISECONDS: Long = 1262304000000

    fun addInvalidData(key: String, value: EngineRawItem) {
        invalidEngineData[key] = value
    }

    /**
     * Returns the toString() of every raw reading, one per line, then clears the map, so each call
     * only covers readings gathered since the previous call.
     */
    fun getEngineRawDataString(): String {
        val dataString = engineRawData.values.joinToString("\n")
        engineRawData.clear()
        return dataString
    }

    /**
     * Builds a snapshot from a full set of characteristics. Returns null when no characteristic
     * has both a non-empty value and a known name, because the builder is only created lazily for
     * such a characteristic.
     */
    fun buildEngineDataOnReadComplete(
        characteristicList: Set<BLECharacteristic>,
        systemUnixTime: DateTime?
    ): EngineData? {
        // Recorded under a fixed key, so the map holds one received time that is replaced on every
        // full read.
        engineRawData[RECEIVED_DATE_TIME] = "$RECEIVED_DATE_TIME: ${DateUtils.getDateTimeFormat(Date().time)}"
        var engineDataWithCharacteristics: EngineData.Builder? = null
        characteristicList.forEach {
            val characteristicValue = it.value
            val characteristicName = XirgoUtils.lookupName(it.uuid)
            if (characteristicValue != null &&
                characteristicValue.isNotEmpty() &&
                characteristicName != null
            ) {
                if (engineDataWithCharacteristics == null) {
                    engineDataWithCharacteristics = EngineData.Builder()
                }
                // One bad characteristic, including an unknown name that throws, is recorded as
                // invalid without stopping the others from being applied.
                try {
                    updateEngineDataBuilderForCharacteristic(
                        engineBuilder = engineDataWithCharacteristics!!,
                        characteristicName = characteristicName,
                        characteristicValue = characteristicValue
                    )
                } catch (exception: Exception) {
                    logDataException(it, exception)
                }
            }
        }

        engineDataWithCharacteristics?.let {
            // Runs after the loop, so it replaces any time decoded from a SystemUnixTime
            // characteristic, even when systemUnixTime is null.
            it.unixDateTime = systemUnixTime
            // Derived only after every characteristic is applied, so it sees the final speed and
            // moving values whatever order the set iterates in.
            it.vehicleState = XirgoUtils.mapSpeedToVehicleState(it.speed, it.moving)
        }
        // Flushes invalid entries collected here and by any earlier notifications, since
        // buildEngineDataOnNotify does not flush them itself.
        logValidationError()
        return engineDataWithCharacteristics?.build()
    }

    /**
     * Applies one notified characteristic on top of a copy of lastEngineData. Returns null when
     * there is no previous snapshot or when the value is empty or the uuid has no name.
     */
    fun buildEngineDataOnNotify(
        characteristic: BLECharacteristic,
        lastEngineData: EngineData?
    ): EngineData? {
        if (lastEngineData != null) {
            val characteristicValue = characteristic.value
            val characteristicName = XirgoUtils.lookupName(characteristic.uuid)
            if (characteristicValue != null &&
                characteristicValue.isNotEmpty() &&
                characteristicName != null
            ) {
                val engineDataToModify = EngineData.Builder(lastEngineData)
                try {
                    updateEngineDataBuilderForCharacteristic(
                        engineBuilder = engineDataToModify,
                        characteristicName = characteristicName,
                        characteristicValue = characteristicValue
                    )
                } catch (exception: Exception) {
                    logDataException(characteristic, exception)
                }
                // createdOn is reset to the current UTC time even when decoding failed, so the
                // copy is still returned with the old value for that field.
                engineDataToModify.createdOn = DateTime(DateTimeZone.UTC)
                engineDataToModify.vehicleState =
                    XirgoUtils.mapSpeedToVehicleState(engineDataToModify.speed, engineDataToModify.moving)
                return engineDataToModify.build()
            }
        }
        return null
    }

    /**
     * Stores an error item whose value is the hex of the bytes, or "unknown", and whose size is -1
     * when there are no bytes. When the uuid has no name, the original exception is thrown again
     * instead.
     */
    private fun logDataException(bleCharacteristic: BLECharacteristic, exception: Exception) {
        val currentValue: String = bleCharacteristic.value?.toHexString() ?: "unknown"
        val characteristicName = XirgoUtils.lookupName(bleCharacteristic.uuid) ?: throw exception
        val errorEngineRawData =
            EngineRawItem(characteristicName, currentValue, exception.toString(), bleCharacteristic.value?.size ?: -1, true)
        invalidEngineData[characteristicName] = errorEngineRawData
    }

    /**
     * Decodes one characteristic into the builder and records its raw item. Names outside this
     * list throw IllegalArgumentException, which both callers catch and pass to logDataException.
     */
    private fun updateEngineDataBuilderForCharacteristic(
        engineBuilder: EngineData.Builder,
        characteristicName: String,
        characteristicValue: ByteArray
    ) {
        when (characteristicName) {
            "Engine Time" -> {
                // Ignored
            }
            "Moving" -> {
                engineBuilder.moving = ByteUtils.decodeBooleanZeroOne(characteristicValue)
                engineRawData[characteristicName] = EngineRawItem(characteristicName, characteristicValue.toHexString(), engineBuilder.moving.toString(), characteristicValue.size)
            }
            "Speed" -> {
                engineBuilder.speed = getSpeedValueMph(characteristicValue).toString()
                val speedEngineRawData = EngineRawItem(characteristicName, characteristicValue.toHexString(), engineBuilder.speed, characteristicValue.size)
                engineRawData[characteristicName] = speedEngineRawData
                // Depends on isIgnitionOn and ecmState already in the builder: values set earlier
                // in the same read, or taken from the last snapshot on a notification.
                if (engineBuilder.isIgnitionOn &&
                    engineBuilder.ecmState == EngineECMState.ECM_CONNECTED &&
                    isNotValidSpeed(engineBuilder.speed)
                ) {
                    speedEngineRawData.error = true
                    invalidEngineData[characteristicName] = engineRawData[characteristicName].toString()
                }
            }
            "Interval" -> {
                // Ignored
            }
            "Rpm" -> {
                engineBuilder.rpm = ByteUtils.decodeUInt(characteristicValue).toInt()
                val rpmEngineRawData = EngineRawItem(characteristicName, characteristicValue.toHexString(), engineBuilder.rpm.toString(), characteristicValue.size)
                engineRawData[characteristicName] = rpmEngineRawData
                if (engineBuilder.rpm.isNullOrNegative()) {
                    rpmEngineRawData.error = true
                    invalidEngineData[characteristicName] = engineRawData[characteristicName].toString()
                }
            }
            "Odo Interval" -> {
                // Ignored
            }
            "Derived Odometer" -> {
                engineBuilder.derivedOdometer = convertMetersToKilometers(ByteUtils.decodeUInt(characteristicValue)).toFloat()
                val derivedOdometerEngineRawData = EngineRawItem(characteristicName, characteristicValue.toHexString(), engineBuilder.derivedOdometer.toString(), characteristicValue.size)
                engineRawData[characteristicName] = derivedOdometerEngineRawData
                if (isNotValidOdometer(engineBuilder.derivedOdometer?.toDouble())) {
                    derivedOdometerEngineRawData.error = true
                    invalidEngineData[characteristicName] = engineRawData[characteristicName].toString()
                }
            }
            "Odometer" -> {
                engineBuilder.ecmOdometer = convertMetersToKilometers(ByteUtils.decodeUInt(characteristicValue)).toFloat()
                val odometerEngineRawData = EngineRawItem(characteristicName, characteristicValue.toHexString(), engineBuilder.ecmOdometer.toString(), characteristicValue.size)
                engineRawData[characteristicName] = odometerEngineRawData
                if (isNotValidOdometer(engineBuilder.ecmOdometer?.toDouble())) {
                    odometerEngineRawData.error = true
                    // Stores the item object itself, whereas most other branches store its string
                    // form, so Gson serializes its fields instead of one string.
                    invalidEngineData[characteristicName] = odometerEngineRawData
                }
            }
            "Engine Hours Seconds" -> {
                // Seconds to hours: 7200 decodes to 2.0, and values above 99999 hours are flagged.
                engineBuilder.engineHours =
                    ByteUtils.decodeUInt(characteristicValue).toUInt().toDouble() / SECONDS_IN_HOUR
                val engineHoursEngineRawData = engineBuilder.engineHours?.let {
                    EngineRawItem(characteristicName, characteristicValue.toHexString(), it.toString(), characteristicValue.size)
                }
                if (engineHoursEngineRawData != null) {
                    engineRawData[characteristicName] = engineHoursEngineRawData
                }

                if (engineBuilder.engineHours?.let { isNotValidEngineHours(it) } == true) {
                    engineHoursEngineRawData?.error = true
                    invalidEngineData[characteristicName] = engineRawData[characteristicName].toString()
                }
            }
            "Derived Engine Hours Seconds" -> {
                engineBuilder.derivedEngineHours =
                    ByteUtils.decodeUInt(characteristicValue).toUInt().toDouble() / SECONDS_IN_HOUR
                val derivedEngineHoursEngineRawData = engineBuilder.derivedEngineHours?.let {
                    EngineRawItem(characteristicName, characteristicValue.toHexString(), it.toString(), characteristicValue.size)
                }
                if (derivedEngineHoursEngineRawData != null) {
                    engineRawData[characteristicName] = derivedEngineHoursEngineRawData
                }

                if (engineBuilder.derivedEngineHours?.let { isNotValidEngineHours(it) } == true) {
                    derivedEngineHoursEngineRawData?.error = true
                    invalidEngineData[characteristicName] = engineRawData[characteristicName].toString()
                }
            }
            "Ignition" -> {
                // The raw byte is kept for validation, since any byte other than 0 or 1 is flagged
                // even though a boolean is still stored.
                val valueXirgo: UByte = ByteUtils.decodeUByte(characteristicValue)
                engineBuilder.isIgnitionOn = ByteUtils.decodeBooleanZeroOne(characteristicValue)
                val ignitionOnEngineRawData =
                    EngineRawItem(characteristicName, characteristicValue.toHexString(), engineBuilder.isIgnitionOn.toString(), characteristicValue.size)
                engineRawData[characteristicName] = ignitionOnEngineRawData

                if (isNotValidIgnition(valueXirgo)) {
                    ignitionOnEngineRawData.error = true
                    invalidEngineData[characteristicName] = ignitionOnEngineRawData.toString()
                }
            }
            "Ecm Status" -> {
                val valueXirgo: UByte = ByteUtils.decodeUByte(characteristicValue)
                engineBuilder.ecmState = XirgoUtils.mapXirgoEcmToApp(valueXirgo.toInt())
                engineRawData[characteristicName] = EngineRawItem(characteristicName, characteristicValue.toHexString(), engineBuilder.ecmState.toString(), characteristicValue.size)
            }
            "Gps Status" -> {
                engineBuilder.gpsState = getGPSStatus(characteristicValue)
                engineRawData[characteristicName] = EngineRawItem(characteristicName, characteristicValue.toHexString(), engineBuilder.gpsState.state, characteristicValue.size)
            }
            "Latitude" -> {
                engineBuilder.latitude = getCoordinateValue(characteristicValue)
                engineRawData[characteristicName] = EngineRawItem(characteristicName, characteristicValue.toHexString(), engineBuilder.latitude.toString(), characteristicValue.size)
            }
            "Longitude" -> {
                engineBuilder.longitude = getCoordinateValue(characteristicValue)
                engineRawData[characteristicName] = EngineRawItem(characteristicName, characteristicValue.toHexString(), engineBuilder.longitude.toString(), characteristicValue.size)
            }
            "Vin" -> {
                engineBuilder.vin = getVinValue(characteristicValue)
                val vinEngineRawData = EngineRawItem(characteristicName, characteristicValue.toHexString(), engineBuilder.vin, characteristicValue.size)
                engineRawData[characteristicName] = vinEngineRawData
                if (isNotValidVin(engineBuilder.vin)) {
                    vinEngineRawData.error = true
                    invalidEngineData[characteristicName] = engineRawData[characteristicName].toString()
                }
            }
            "Protocol" -> {
                // The protocol is only logged; nothing is written to the builder.
                val protocol = XirgoVehicleProtocol.fromUByte(ByteUtils.decodeUByte(characteristicValue))
                engineRawData[characteristicName] = EngineRawItem(characteristicName, characteristicValue.toHexString(), protocol.toString(), characteristicValue.size)
            }
            "Gps Date Time" -> {
                // The helper's result is in epoch milliseconds despite its name, which is what the
                // DateTime(Long) constructor expects.
                val dateInEpochSeconds: Long = getGpsDateTimeInSeconds(characteristicValue)
                engineBuilder.gpsDateTime = DateTime(dateInEpochSeconds).withZone(DateTimeZone.UTC)
                val dateTimeRawData = EngineRawItem(
                    characteristicName,
                    characteristicValue.toHexString(),
                    engineBuilder.gpsDateTime?.let { DateUtils.getDateTimeFormat(it.millis) }, characteristicValue.size
                )
                engineRawData[characteristicName] = dateTimeRawData
                if (isNotValidDateTime(engineBuilder.gpsDateTime)) {
                    dateTimeRawData.error = true
                    invalidEngineData[characteristicName] = engineRawData[characteristicName].toString()
                }
            }
            "SystemUnixTime" -> {
                // The device sends epoch seconds; multiplying by 1000 gives the milliseconds that
                // DateTime takes.
                engineBuilder.unixDateTime = DateTime(ByteUtils.decodeUInt(characteristicValue).toUInt().toLong() * 1000)
                val unixDateTime = EngineRawItem(
                    characteristicName,
                    characteristicValue.toHexString(),
                    engineBuilder.unixDateTime?.let { DateUtils.getDateTimeFormat(it.millis) }, characteristicValue.size
                )
                engineRawData[characteristicName] = unixDateTime
                if (isNotValidDateTime(engineBuilder.unixDateTime)) {
                    unixDateTime.error = true
                    invalidEngineData[characteristicName] = engineRawData[characteristicName].toString()
                }
            }
            else -> throw IllegalArgumentException("Invalid characteristic name")
        }
    }

    /**
     * Null is treated as valid; only a value below zero or above MAXIMUM_ODOMETER_KM is flagged.
     */
    fun isNotValidOdometer(odometer: Double?): Boolean {
        return odometer != null && odometer < 0 || odometer != null && odometer > MAXIMUM_ODOMETER_KM
    }

    private fun isNotValidDateTime(dateTime: DateTime?): Boolean {
        return dateTime == null || dateTime.isBefore(MINIMUM_SYSTEM_TIME_MILLISECONDS)
    }

    /**
     * Null or empty is invalid, but text that does not parse as a number returns false and is not
     * flagged.
     */
    private fun isNotValidSpeed(speed: String?): Boolean {
        if (speed.isNullOrEmpty()) {
            return true
        }
        val speedFl = speed?.toFloatOrNull()
        return speedFl != null && (speedFl.isNullOrNegative() || speedFl > MAXIMUM_SPEED_MPH)
    }

    private fun isNotValidVin(vin: String?): Boolean {
        return vin.isNullOrEmpty()
    }

    private fun isNotValidIgnition(value: UByte): Boolean {
        return value != 0.toUByte() && value != 1.toUByte()
    }

    private fun Number?.isNullOrNegative(): Boolean {
        return this == null || this.toDouble() < 0
    }

    /**
     * Runs only when something is invalid. Every raw reading not already flagged is copied in so
     * the report shows the full context, then the report is sent as a Timber warning and a
     * non-fatal exception, and the invalid map is cleared. engineRawData is left untouched.
     */
    private fun logValidationError() {
        if (invalidEngineData.isNotEmpty()) {
            for (entry in engineRawData.entries) {
                val key = entry.key
                if (invalidEngineData[key] == null) {
                    invalidEngineData[key] = engineRawData[key]!!
                }
            }

            val gson = Gson()
            val jsonString = gson.toJson(invalidEngineData)
            // Parsing the Gson output back into a JsonObject gives the compact JSON text placed in
            // the message.
            val jsonElement = JsonParser.parseString(jsonString)
            val jsonObject = jsonElement.asJsonObject
            val invalidEngineDataJson = "EngineData validation error: \n$jsonObject"
            Timber.w(invalidEngineDataJson)
            NonFatalLogger.recordException(Exception(invalidEngineDataJson))
            invalidEngineData.clear()
        }
    }

    /**
     * Divides the signed integer by one million: 45123456 gives about 45.12346, since a Float
     * keeps roughly seven significant digits.
     */
    fun getCoordinateValue(value: ByteArray): Float {
        return ByteUtils.decodeInt(value) / 1_000_000f
    }

    private fun convertMetersToKilometers(value: UInt): Double {
        return value.toDouble() / 1_000.0
    }

    /**
     * The unsigned 16-bit value is in tenths of km/h: 1000 becomes 100.0 km/h, then about 62.14
     * mph.
     */
    fun getSpeedValueMph(value: ByteArray): Double {
        return mph((ByteUtils.decodeUShort(value) and 0xFFFFU).toUInt().toDouble() / 10.0f)
    }

    /**
     * Returns the raw 16-bit value in tenths of km/h, without the mph conversion.
     */
    fun getSpeedValue(value: ByteArray): Int {
        return (ByteUtils.decodeUShort(value) and 0xFFFFU).toInt()
    }

    private fun getVinValue(value: ByteArray): String {
        // Only an 18-byte value is decoded, keeping all 18 bytes in the string; any other length
        // gives "", which the Vin branch flags as invalid.
        return if (value.size == 18) {
            String(value, charset("US-ASCII"))
        } else {
            ""
        }
    }

    private fun getGPSStatus(value: ByteArray): EngineGPSState {
        return XirgoUtils.mapXirgoGPStoAppGPSState(ByteUtils.decodeUByte(value).toInt())
    }

    /**
     * Expects at least 7 bytes: a 16-bit year, then one unsigned byte each for month, day, hour,
     * minute and second, read as UTC. The month is 1-based on the wire, so 1 becomes Calendar's 0
     * (January). Milliseconds are zeroed so that equal fields give equal results.
     */
    private fun getGpsDateTimeInSeconds(value: ByteArray): Long {
        ByteUtils.guardByteCount(value, 7)

        val calendar: Calendar = Calendar.getInstance(SimpleTimeZone(0, "UTC"))
        calendar.set(Calendar.YEAR, (ByteUtils.decodeUShort(value.copyOfRange(0, 2)) and 0xFFFFU).toInt())
        calendar.set(Calendar.MONTH, value[2].toUByte().toInt() - 1)
        calendar.set(Calendar.DAY_OF_MONTH, value[3].toUByte().toInt())

        calendar.set(Calendar.HOUR_OF_DAY, value[4].toUByte().toInt())
        calendar.set(Calendar.MINUTE, value[5].toUByte().toInt())
        calendar.set(Calendar.SECOND, value[6].toUByte().toInt())
        calendar.set(Calendar.MILLISECOND, 0)

        return calendar.timeInMillis
    }

    private fun isNotValidEngineHours(engHours: Double): Boolean {
        return engHours > MAXIMUM_ENGINE_HOURS
    }

    /**
     * Multiplies km/h by the factor for miles per kilometre.
     */
    private fun mph(fromKPH: Double): Double {
        return fromKPH * 0.621371
    }
}
