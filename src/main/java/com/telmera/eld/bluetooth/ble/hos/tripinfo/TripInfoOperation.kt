/*
 * Reads the start-trip characteristics listed in XirgoUtils and delivers one StartTripInfo per
 * read. read installs a fresh StartTripInfoRaw and the callback before characteristics arrive.
 * Each arriving value is routed through processTripInfo, which matches its looked-up name against
 * the companion constants and stores the decoded number in the raw cache. When the raw cache
 * reports complete, it is converted, logged and passed to the callback, and the cache is cleared.
 */
package com.telmera.eld.bluetooth.ble.hos.tripinfo

import android.bluetooth.BluetoothGattService
import com.telmera.eld.bluetooth.ble.XirgoReader
import com.telmera.eld.bluetooth.ble.hos.VehicleOperation
import com.telmera.eld.bluetooth.ble.model.BLECharacteristic
import com.telmera.eld.bluetooth.ble.util.ByteUtils.decodeUInt
import com.telmera.eld.bluetooth.ble.util.XirgoUtils
import com.telmera.eld.bluetooth.model.StartTripInfo
import com.telmera.eld.bluetooth.model.StartTripInfoRaw
import timber.log.Timber

internal class TripInfoOperation(
    private val service: BluetoothGattService,
    private val xirgoReader: XirgoReader = XirgoReader.instance
) : VehicleOperation {
    private var completion: ((StartTripInfo) -> Unit)? = null
    private var startTripInfo: StartTripInfo? = null
    /**
     * Non-null only between read and completion. While it is null, processTripInfo drops incoming
     * characteristics entirely.
     */
    private var tripInfoRawCache: StartTripInfoRaw? = null

    override fun processCharacteristic(characteristic: BLECharacteristic) = processTripInfo(characteristic)

    fun read(onReadComplete: (StartTripInfo) -> Unit) {
        // A fresh cache keeps values from an earlier read out of this one.
        tripInfoRawCache = StartTripInfoRaw()

        xirgoReader.readCharacteristics(service, XirgoUtils.startTripInfoCharacteristicsToRead.toList())
        completion = onReadComplete
    }

    private fun processTripInfo(characteristic: BLECharacteristic) {
        val rawValue = characteristic.value
        tripInfoRawCache?.apply {
            // lookupName must return exactly the strings in the companion object, otherwise values
            // fall into the warning branch and are never stored.
            when (XirgoUtils.lookupName(characteristic.uuid)) {
                // A characteristic without a value, or one that fails to decode, leaves its field
                // as it was.
                START_TRIP_DERIVED_ODOMETER -> rawValue?.decodeUInt()?.let {
                    derivedOdometerMetres = it
                }
                START_TRIP_ECU_ENGINE_HOURS_SECONDS -> rawValue?.decodeUInt()?.let {
                    ecuEngineHoursSeconds = it
                }
                START_TRIP_DERIVED_ENGINE_HOURS_SECONDS -> rawValue?.decodeUInt()?.let {
                    derivedEngineHoursSeconds = it
                }
                START_TRIP_TRUE_ODOMETER -> rawValue?.decodeUInt()?.let {
                    odometerMetres = it
                }
                START_TRIP_UNIX_SYSTEM_TIME -> rawValue?.decodeUInt()?.let {
                    systemUnixTimeMilliseconds = it
                }
                // GPS info is requested with the rest but deliberately not stored.
                START_TRIP_GPS_INFO -> { // ignored
                }
                else -> Timber.w("Unknown characteristic ${characteristic.uuid}")
            }
        }
        // Conversion, logging, the callback and remembering the result happen only once the raw
        // cache is complete.
        tripInfoRawCache?.takeIf { it.isComplete() }?.let {
            tripInfoRawCache?.let { cache ->
                val info = StartTripInfo(
                    cache
                )
                Timber.i(info.toString())
                completion?.invoke(info)
                startTripInfo = info
            }
            // Clearing the cache means the callback fires at most once per read; later
            // characteristics are ignored until read is called again.
            tripInfoRawCache = null
        }
    }

    /**
     * These names are the keys processTripInfo matches against lookupName's output.
     */
    companion object {
        private const val START_TRIP_DERIVED_ENGINE_HOURS_SECONDS =
            "Start Trip Derived Engine Hours Seconds"
        private const val START_TRIP_DERIVED_ODOMETER = "Start Trip Derived Odometer"
        private const val START_TRIP_ECU_ENGINE_HOURS_SECONDS = "Start Trip Ecu Engine Hours Seconds"
        private const val START_TRIP_TRUE_ODOMETER = "Start Trip True Odometer"
        private const val START_TRIP_UNIX_SYSTEM_TIME = "Start Trip Unix System Time"

        private const val START_TRIP_GPS_INFO = "Start Trip Gps Info"
    }
}
