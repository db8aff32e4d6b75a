/*
 * Turns requests to read or subscribe to GATT characteristics into calls on
 * XirgoConnectionAdapter, and every caller reaches it through one shared instance. Each public
 * method picks characteristics from the given services. It then passes each one with a
 * BLEOperation to processCharacteristic. That method drops any characteristic XirgoUtils cannot
 * name, then checks the characteristic's properties before reading it or enabling notifications.
 */
package com.telmera.eld.bluetooth.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import com.telmera.eld.bluetooth.ble.model.BLEOperation
import com.telmera.eld.bluetooth.ble.services.isNotifiable
import com.telmera.eld.bluetooth.ble.services.isReadable
import com.telmera.eld.bluetooth.ble.services.isWritable
import com.telmera.eld.bluetooth.ble.util.CharacteristicNames
import com.telmera.eld.bluetooth.ble.util.XirgoUtils
import java.util.UUID
import timber.log.Timber

class XirgoReader private constructor() {

    companion object {

        /**
         * The getter returns the Loader holder's value, which the JVM creates once on first
         * access, so every caller shares one XirgoReader.
         */
        @JvmStatic
        val instance: XirgoReader
            @Synchronized get() = Loader.instance
    }

    private object Loader {
        val instance = XirgoReader()
    }

    /**
     * Notifications are enabled only for characteristics of this service that are notifiable and
     * whose name is in NOTIFICATION_CHARACTERISTICS; the rest are skipped without a log.
     */
    fun subscribeToNotifications(gattService: BluetoothGattService) {
        Timber.i("Subscribe to Notifications for ${gattService.uuid}")
        processCharacteristics(
            gattService,
            BLEOperation(isRead = false, isWrite = false, isNotify = true)
        )
    }

    /**
     * Collects the wanted characteristics across all services and reads each UUID once; distinctBy
     * keeps the first match, so if two services both hold UUID A, only the one in the earlier
     * service is read.
     */
    fun readCharacteristics(services: List<BluetoothGattService>, characteristics: List<UUID>) {
        services.map {
            it.characteristics.filter { bluetoothGattCharacteristic ->
                characteristics.contains(bluetoothGattCharacteristic.uuid)
            }
        }.flatten().distinctBy { bluetoothGattCharacteristic ->
            bluetoothGattCharacteristic.uuid
        }.forEach { characteristic ->
            processCharacteristic(
                characteristic,
                BLEOperation(isRead = true, isWrite = false, isNotify = false)
            )
        }
    }

    /**
     * UUIDs are looked up in this one service, in list order; a UUID the service lacks is logged
     * as an error and skipped, and the rest are still read.
     */
    fun readCharacteristics(
        service: BluetoothGattService,
        characteristics: List<UUID>
    ) {
        Timber.i("Reading characteristics for service uuid=${service.uuid}")
        characteristics.forEach { characteristic ->
            readCharacteristic(service, characteristic)
        }
    }

    private fun readCharacteristic(
        service: BluetoothGattService,
        characteristicUUID: UUID
    ) {
        // If the service holds the same UUID twice, only the first is read.
        val characteristic = service.characteristics.firstOrNull { it.uuid == characteristicUUID }
        if (characteristic != null) {
            Timber.d("Read characteristic uuid=${characteristic.uuid}")
            processCharacteristic(
                characteristic,
                BLEOperation(isRead = true, isWrite = false, isNotify = false)
            )
        } else {
            Timber.e("Unknown characteristic $characteristicUUID")
        }
    }

    private fun processCharacteristics(
        gattService: BluetoothGattService,
        operation: BLEOperation
    ) {
        Timber.i("processCharacteristics service=${gattService.uuid}")
        gattService.characteristics.forEach { characteristic ->
            processCharacteristic(characteristic, operation)
        }
    }

    @SuppressLint("MissingPermission")
    private fun processCharacteristic(
        characteristic: BluetoothGattCharacteristic,
        operation: BLEOperation
    ) {
        val uuid = characteristic.uuid
        // Characteristics that XirgoUtils cannot name are ignored for every operation, even if
        // they are readable or notifiable.
        val name = XirgoUtils.lookupName(uuid) ?: return

        if (operation.isRead && characteristic.isReadable()) {
            XirgoConnectionAdapter.INSTANCE.readData(characteristic)
        }

        if (operation.isWrite && characteristic.isWritable()) {
            Timber.w("Write operations are not currently supported, characteristic=$uuid")
        }

        if (operation.isNotify && characteristic.isNotifiable()) {
            if (CharacteristicNames.NOTIFICATION_CHARACTERISTICS.contains(name)) {
                XirgoConnectionAdapter.INSTANCE.setNotification(characteristic, true)
            }
        }
    }
}
