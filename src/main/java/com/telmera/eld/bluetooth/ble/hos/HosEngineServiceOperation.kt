/*
 * Reads the start-trip system time from a GATT service and hands back a HosEngineServiceData once
 * that data reports itself complete. read asks the XirgoReader to read every UUID in attributes
 * and then stores the callback. Results arrive later, one at a time, through
 * processCharacteristic. It folds each matching characteristic into a cached copy and then checks
 * whether the data is complete. The cache and the callback are per-instance state shared by these
 * calls.
 */
package com.telmera.eld.bluetooth.ble.hos

import android.bluetooth.BluetoothGattService
import com.telmera.eld.bluetooth.ble.XirgoReader
import com.telmera.eld.bluetooth.ble.model.BLECharacteristic
import com.telmera.eld.bluetooth.ble.util.ByteUtils.decodeUInt
import com.telmera.eld.bluetooth.ble.util.XirgoUtils
import com.telmera.eld.bluetooth.model.HosEngineServiceData
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

internal class HosEngineServiceOperation(
    private val service: BluetoothGattService,
    private val xirgoReader: XirgoReader = XirgoReader.instance
) : VehicleOperation {

    companion object {
        private const val START_TRIP_SYSTEM_TIME = "Start Trip Unix System Time"
        /**
         * Maps each characteristic UUID to an internal name. Its keys decide both what read
         * requests and what processCharacteristic accepts.
         */
        val attributes = mapOf(
            XirgoUtils.HosEngineServiceCharacteristics.START_TRIP_SYSTEM_UNIX_TIME.uuid to START_TRIP_SYSTEM_TIME
        )
    }

    /**
     * Defaults to a no-op so onComplete can run safely before read has supplied a callback.
     */
    private var completion: (HosEngineServiceData) -> Unit = {}
    /**
     * Null until the first matching characteristic arrives and never reset afterwards, so later
     * reads merge into the same cached data.
     */
    private var hosEngineService: HosEngineServiceData? = null

    fun read(completion: (HosEngineServiceData) -> Unit) {
        xirgoReader.readCharacteristics(service, attributes.keys.toList())
        this.completion = completion
    }

    override fun processCharacteristic(characteristic: BLECharacteristic) {
        // Characteristics from other operations pass through every VehicleOperation, so unknown
        // UUIDs are silently skipped.
        if (!attributes.containsKey(characteristic.uuid)) return
        val cache = hosEngineService ?: HosEngineServiceData()
        // With no value the cache is kept as it was; for example, 90 seconds becomes
        // DateTime(90000 ms, UTC).
        hosEngineService = when (attributes[characteristic.uuid]) {
            // The device reports seconds since the epoch; DateTime expects milliseconds.
            START_TRIP_SYSTEM_TIME -> characteristic.value?.decodeUInt()?.toLong()?.let { seconds ->
                cache.copy(
                    systemUnixTime = DateTime(
                        seconds * 1000L,
                        DateTimeZone.UTC
                    )
                )
            } ?: cache
            else -> throw IllegalArgumentException("Invalid Characteristic name ${characteristic.uuid}")
        }
        onComplete()
    }

    private fun onComplete() {
        // Fires the callback every time a characteristic arrives while the cached data is
        // complete.
        hosEngineService?.takeIf { it.isComplete() }?.let {
            completion.invoke(it)
        }
    }
}
