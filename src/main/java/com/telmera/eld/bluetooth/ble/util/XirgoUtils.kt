/*
 * Turns raw status values read from a BLE device into the app's ECM, GPS and vehicle-state values,
 * and holds the UUID tables used to address its GATT services and characteristics. Scan code can
 * filter devices by advertised name with isXirgoDevice, then take a numeric id from the same name
 * with getXirgoDeviceId, which logs a non-fatal and returns 0 instead of throwing when the name is
 * unusable. The nested enums pair each service or characteristic with its UUID; the ...ToRead sets
 * group those UUIDs into read batches, and the private attributes map gives lookupName a readable
 * label for each. Nothing here keeps mutable state.
 */
package com.telmera.eld.bluetooth.ble.util

import android.bluetooth.BluetoothDevice
import com.telmera.eld.bluetooth.ble.hos.HosEngineServiceOperation
import com.telmera.eld.bluetooth.model.EngineECMState
import com.telmera.eld.bluetooth.model.EngineGPSState
import java.util.UUID
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic
import timber.log.Timber

object XirgoUtils {

    /**
     * Case-insensitive and anchored at both ends; group 1 holds the trailing digits, so
     * "harpbt0042" matches and yields id 42, while "HARPBT" alone or "HARPBT12x" does not match.
     * getXirgoDeviceId reads group 1 by number, so a new capturing group placed before it would
     * change which text becomes the id.
     */
    private const val XIRGO_DEVICE_NAME_PATTERN = "(?i)^HARPBT([0-9]+)$"
    /**
     * Only this exact status value gives GPS_GOOD; every other value, larger ones included, gives
     * GPS_BAD.
     */
    private const val GPS_LOCKED_AND_INTEGRATED = 4
    /**
     * The speed must be strictly greater than this, so a reading of exactly "5" counts as stopped
     * even when moving is true.
     */
    private const val MOTION_SPEED = 5

    /**
     * The Bluetooth SIG's standard Client Characteristic Configuration descriptor UUID, which a
     * client writes to turn on notifications or indications for a characteristic.
     */
    const val CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb"

    /**
     * Returns null for any UUID that is not a key in attributes.
     */
    fun lookupName(uuid: UUID): String? = attributes[uuid]

    /**
     * Returns 2 for moving, 3 for stopped and -1 when speed is null or does not parse as a number.
     * The literal strings are matched case-sensitively before any parsing, so "moving" falls
     * through to toFloatOrNull and gives -1. Examples: ("7.5", true) gives 2, ("7.5", false) gives
     * 3, ("MOVING", false) gives 2 because the literal wins over the flag.
     */
    fun mapSpeedToVehicleState(speed: String?, moving: Boolean): Int { return when {
        speed == "MOVING" -> 2
        speed == "STOPPED" -> 3
        // Numeric speed: unparseable values yield -1
        (speed?.toFloatOrNull() ?: return -1) > MOTION_SPEED && moving -> 2
        else -> 3
    } }

    /**
     * Only ACTIVE and CONNECTED count as connected; OFF, PENDING, DISABLE and any unlisted integer
     * all map to ECM_DISCONNECTED.
     */
    fun mapXirgoEcmToApp(xirgoEcmStatus: Int): EngineECMState =
        if (xirgoEcmStatus == XirgoEcmStatus.ACTIVE.value || xirgoEcmStatus == XirgoEcmStatus.CONNECTED.value) {
            EngineECMState.ECM_CONNECTED
        } else {
            EngineECMState.ECM_DISCONNECTED
        }

    fun mapXirgoGPStoAppGPSState(xirgoGPSStatus: Int): EngineGPSState {
        return if (xirgoGPSStatus == GPS_LOCKED_AND_INTEGRATED) {
            EngineGPSState.GPS_GOOD
        } else {
            EngineGPSState.GPS_BAD
        }
    }

    /**
     * Lets Java callers call XirgoUtils.isXirgoDevice(device) directly instead of going through
     * INSTANCE; the functions without this annotation still need INSTANCE from Java.
     */
    @JvmStatic
    fun isXirgoDevice(device: BluetoothDevice): Boolean {
        // matches needs the whole name to fit the pattern; a null name gives null here, and null
        // == true is false, so nameless devices are rejected.
        return device.name?.matches(Regex(XIRGO_DEVICE_NAME_PATTERN)) == true
    }

    @JvmStatic
    fun getXirgoDeviceId(device: BluetoothDevice): Long {
        // Each failure path below records the exception and returns 0L, so callers get 0 for a
        // missing or malformed name and never see an exception.
        val deviceName = device.name
        if (deviceName == null) {
            val exception = IllegalArgumentException("Device name is null")
            recordXirgoDeviceException(exception)
            return 0L
        }
        val pattern = Pattern.compile(XIRGO_DEVICE_NAME_PATTERN)
        val matcher: Matcher = pattern.matcher(device.name)
        // Because the pattern is anchored with ^ and $, find succeeds only on a full-name match,
        // just as matches does in isXirgoDevice.
        return if (matcher.find()) {
            try {
                // After a successful find, group 1 always holds at least one digit, so the usual
                // failure is NumberFormatException from toLong when the digits exceed the Long
                // range, for example a 20-digit suffix.
                matcher.group(1).toLong()
            } catch (e: IllegalStateException) {
                recordXirgoDeviceException(e)
                return 0L
            } catch (e: IndexOutOfBoundsException) {
                recordXirgoDeviceException(e)
                return 0L
            } catch (e: NumberFormatException) {
                recordXirgoDeviceException(e)
                return 0L
            }
        } else {
            val exception = IllegalArgumentException("Device name pattern does not match!")
            recordXirgoDeviceException(exception)
            0L
        }
    }

    /**
     * Logs a warning with the exception through Timber and also passes it to
     * NonFatalLogger.recordException; the message tells the reader that 0 is substituted for the
     * id.
     */
    private fun recordXirgoDeviceException(e: Exception) {
        Timber.w(
            e,
            "BLE Scan Error: Device name is not a valid Xirgo ID, substituting 0 instead"
        )
        NonFatalLogger.recordException(e)
    }

    /**
     * Service-level UUIDs; the characteristic enums below list the characteristics reached through
     * these services.
     */
    enum class Service(val uuid: UUID) {
        TIMER_SERVICE(UUID.fromString("1b19bb5a-038f-11e5-8418-1697f925ec7b")),
        ENGINE_SERVICE(UUID.fromString("1b19b844-038f-11e5-8418-1697f925ec7b")),
        IDENTITY_SERVICE(UUID.fromString("decc0000-dc4f-4376-9df9-8de1f845b254")),
        HOS_ENGINE_SERVICE(UUID.fromString("a59611ba-78b7-4fd2-96fb-9b0f66d2311e")),
    }

    enum class TimerServiceCharacteristics(val uuid: UUID) {
        TIMER(UUID.fromString("5eed74ec-0390-11e5-8418-1697f925ec7b")), //System unix time

        INTERVAL(UUID.fromString("5eed73b6-0390-11e5-8418-1697f925ec7b"))
    }

    /**
     * Unlike the timer and identity enums, this enum and HosEngineServiceCharacteristics implement
     * ServiceCharacteristics, so code typed against that interface can accept their entries.
     */
    enum class EngineServiceCharacteristics(override val uuid: UUID) : ServiceCharacteristics {
        VIN(UUID.fromString("a9b9f487-5e60-43d5-a249-4d1d3f317d7e")), //Vin number

        //ECM conn status
        ECM_STATUS(UUID.fromString("5eed70e6-0390-11e5-8418-1697f925ec7b")),

        //Whether engine is on
        IGNITION(UUID.fromString("5eed665c-0390-11e5-8418-1697f925ec7b")),
        RPM(UUID.fromString("31e6e24b-f2fb-4bb9-a16b-9d17a9c4e4ad")),
        ENGINE_TIME(UUID.fromString("95dbace5-fcee-467f-bbe9-fe42e195bb04")),
        ENGINE_HOURS(UUID.fromString("5eed639c-0390-11e5-8418-1697f925ec7b")),
        DERIVED_ENGINE_HOURS(UUID.fromString("5eed628e-0390-11e5-8418-1697f925ec7b")),
        GPS_STATUS(UUID.fromString("5eed7230-0390-11e5-8418-1697f925ec7b")),
        GPS_DATE_TIME(UUID.fromString("00002a08-0000-1000-8000-00805f9b34fb")),
        LONGITUDE(UUID.fromString("00002aaf-0000-1000-8000-00805f9b34fb")),
        LATITUDE(UUID.fromString("00002aae-0000-1000-8000-00805f9b34fb")),
        SPEED(UUID.fromString("5eed6ea2-0390-11e5-8418-1697f925ec7b")),

        //True odometer.
        ODOMETER(UUID.fromString("5eed6d4e-0390-11e5-8418-1697f925ec7b")),
        DERIVED_ODOMETER(UUID.fromString("5eed6719-0390-11e5-8418-1697f925ec7b")),
        ODO_INTERVAL(UUID.fromString("f05252bb-9263-4491-9e06-40ab3e37dcf1")),
        MOVING(UUID.fromString("5eed659a-0390-11e5-8418-1697f925ec7b")),

        //Obd jbus vehicle protocol
        PROTOCOL(UUID.fromString("5eed6477-0390-11e5-8418-1697f925ec7b"))
    }

    enum class IdentityServiceCharacteristics(val uuid: UUID) {
        DEVICE_ID(UUID.fromString("decc0001-dc4f-4376-9df9-8de1f845b254")), // Xirgo device id
        PRODUCT_ID(UUID.fromString("decc0002-dc4f-4376-9df9-8de1f845b254")),
        INTERFACE_VERSION(UUID.fromString("decc0003-dc4f-4376-9df9-8de1f845b254"))
    }

    enum class HosEngineServiceCharacteristics(override val uuid: UUID) : ServiceCharacteristics {
        START_TRIP_DERIVED_ENGINE_HOURS_SECONDS(UUID.fromString("40418a44-9b8d-49f8-8ef2-afcea1643786")), //start trip derived engine hours seconds

        START_TRIP_GPS_INFO(UUID.fromString("d7b083dd-bf65-44e5-9fa1-959bddf2af0b")),

        //start trip true odometer
        START_TRIP_ODOMETER(UUID.fromString("ba4ac777-52ec-4133-9f18-adad8b98f142")),
        START_TRIP_SYSTEM_UNIX_TIME(UUID.fromString("0f834728-39d5-11e8-b467-0ed5f89f718b")), //trip start unix time
        START_TRIP_ECU_ENGINE_HOURS_SECONDS(UUID.fromString("d4fb1556-39d2-11e8-b467-0ed5f89f718b")),
        START_TRIP_DERIVED_ODOMETER(UUID.fromString("5ceb24b2-c273-40b4-b84b-f499e14c3f09")),
        DERIVED_ENGINE_HOURS_IN_SECONDS(UUID.fromString("87e22dd2-e27b-4094-968a-03e1537e7eb7")),
        ENGINE_HOURS_IN_SECONDS(UUID.fromString("0d407e4c-39c9-11e8-b467-0ed5f89f718b"))
    }

    /**
     * Includes the two HOS engine-hours UUIDs alongside the engine-service UUIDs, and leaves out
     * GPS_DATE_TIME, ODO_INTERVAL, ENGINE_HOURS and DERIVED_ENGINE_HOURS, so only the listed
     * characteristics fall in this batch.
     */
    val engineCharacteristicsToRead = setOf(
        EngineServiceCharacteristics.VIN.uuid,
        EngineServiceCharacteristics.ECM_STATUS.uuid,
        EngineServiceCharacteristics.IGNITION.uuid,
        EngineServiceCharacteristics.RPM.uuid,
        EngineServiceCharacteristics.ENGINE_TIME.uuid,
        HosEngineServiceCharacteristics.DERIVED_ENGINE_HOURS_IN_SECONDS.uuid,
        HosEngineServiceCharacteristics.ENGINE_HOURS_IN_SECONDS.uuid,
        EngineServiceCharacteristics.GPS_STATUS.uuid,
        EngineServiceCharacteristics.LONGITUDE.uuid,
        EngineServiceCharacteristics.LATITUDE.uuid,
        EngineServiceCharacteristics.SPEED.uuid,
        EngineServiceCharacteristics.ODOMETER.uuid,
        EngineServiceCharacteristics.DERIVED_ODOMETER.uuid,
        EngineServiceCharacteristics.MOVING.uuid,
        EngineServiceCharacteristics.PROTOCOL.uuid,
    )

    val identityServiceCharacteristicsToRead = setOf(
        IdentityServiceCharacteristics.DEVICE_ID.uuid,
        IdentityServiceCharacteristics.PRODUCT_ID.uuid,
        IdentityServiceCharacteristics.INTERFACE_VERSION.uuid
    )

    /**
     * Holds only the trip start time, which also appears in startTripInfoCharacteristicsToRead.
     */
    val hosEngineServiceCharacteristicsToRead = setOf(
        HosEngineServiceCharacteristics.START_TRIP_SYSTEM_UNIX_TIME.uuid,
    )

    val startTripInfoCharacteristicsToRead = setOf(
        HosEngineServiceCharacteristics.START_TRIP_SYSTEM_UNIX_TIME.uuid,
        HosEngineServiceCharacteristics.START_TRIP_ODOMETER.uuid,
        HosEngineServiceCharacteristics.START_TRIP_DERIVED_ODOMETER.uuid,
        HosEngineServiceCharacteristics.START_TRIP_ECU_ENGINE_HOURS_SECONDS.uuid,
        HosEngineServiceCharacteristics.START_TRIP_DERIVED_ENGINE_HOURS_SECONDS.uuid,
    )

    /**
     * plus builds a new map in which entries from HosEngineServiceOperation.attributes replace any
     * entry here that has the same UUID key.
     */
    private val attributes: Map<UUID, String> = hashMapOf(
        Service.TIMER_SERVICE.uuid to "Timer Service",
        TimerServiceCharacteristics.TIMER.uuid to "SystemUnixTime",
        TimerServiceCharacteristics.INTERVAL.uuid to "Interval",

        Service.ENGINE_SERVICE.uuid to "Engine Service",
        EngineServiceCharacteristics.VIN.uuid to "Vin",
        EngineServiceCharacteristics.ECM_STATUS.uuid to "Ecm Status",
        EngineServiceCharacteristics.IGNITION.uuid to "Ignition",
        EngineServiceCharacteristics.RPM.uuid to "Rpm",
        EngineServiceCharacteristics.ENGINE_TIME.uuid to "Engine Time",
        EngineServiceCharacteristics.GPS_STATUS.uuid to "Gps Status",
        EngineServiceCharacteristics.GPS_DATE_TIME.uuid to "Gps Date Time",
        EngineServiceCharacteristics.LONGITUDE.uuid to "Longitude",
        EngineServiceCharacteristics.LATITUDE.uuid to "Latitude",
        EngineServiceCharacteristics.SPEED.uuid to "Speed",
        EngineServiceCharacteristics.ODOMETER.uuid to "Odometer",
        EngineServiceCharacteristics.DERIVED_ODOMETER.uuid to "Derived Odometer",
        EngineServiceCharacteristics.ODO_INTERVAL.uuid to "Odo Interval",
        EngineServiceCharacteristics.MOVING.uuid to "Moving",
        EngineServiceCharacteristics.PROTOCOL.uuid to "Protocol",

        Service.IDENTITY_SERVICE.uuid to "Identity Service",
        IdentityServiceCharacteristics.DEVICE_ID.uuid to "Device Id",
        IdentityServiceCharacteristics.PRODUCT_ID.uuid to "Product Id",
        IdentityServiceCharacteristics.INTERFACE_VERSION.uuid to "Interface Version",
        EngineServiceCharacteristics.PROTOCOL.uuid to "Protocol",

        Service.HOS_ENGINE_SERVICE.uuid to "Identity HOS Engine Service",
        HosEngineServiceCharacteristics.START_TRIP_DERIVED_ENGINE_HOURS_SECONDS.uuid to "Start Trip Derived Engine Hours Seconds",
        HosEngineServiceCharacteristics.START_TRIP_GPS_INFO.uuid to "Start Trip Gps Info",
        HosEngineServiceCharacteristics.START_TRIP_ODOMETER.uuid to "Start Trip True Odometer",
        HosEngineServiceCharacteristics.START_TRIP_ECU_ENGINE_HOURS_SECONDS.uuid to "Start Trip Ecu Engine Hours Seconds",
        HosEngineServiceCharacteristics.START_TRIP_DERIVED_ODOMETER.uuid to "Start Trip Derived Odometer",
        HosEngineServiceCharacteristics.ENGINE_HOURS_IN_SECONDS.uuid to "Engine Hours Seconds",
        HosEngineServiceCharacteristics.DERIVED_ENGINE_HOURS_IN_SECONDS.uuid to "Derived Engine Hours Seconds",
    ).plus(HosEngineServiceOperation.attributes)

    /**
     * Being an extension declared inside the object, this is usable only inside XirgoUtils or
     * after importing it or entering with(XirgoUtils). A known status gives the number followed by
     * its label in parentheses, while an unlisted value gives plain "Unknown" without the number.
     */
    fun Int.toXirgoEcmStatus(): String {
        return when (this) {
            XirgoEcmStatus.OFF.value -> "$this (Off)"
            XirgoEcmStatus.PENDING.value -> "$this (Pending)"
            XirgoEcmStatus.CONNECTED.value -> "$this (Connected)"
            XirgoEcmStatus.ACTIVE.value -> "$this (Active)"
            XirgoEcmStatus.DISABLE.value -> "$this (Disable)"
            else -> "Unknown"
        }
    }

}
