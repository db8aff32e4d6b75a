/*
 * Receives GATT events for a connected device and republishes them as broadcast Intents limited to
 * this app. Connection changes are also passed on to XirgoConnectionAdapter. Read results and
 * notifications carry the characteristic and its service as Serializable extras. Completed reads
 * and descriptor writes call unblockNextGattOperation, which the creator supplies, so whatever
 * waits on that operation can proceed.
 */
package com.telmera.eld.bluetooth.ble.callbacks

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import com.telmera.eld.bluetooth.ble.XirgoConnectionAdapter
import com.telmera.eld.bluetooth.ble.model.BLECharacteristic
import com.telmera.eld.bluetooth.ble.model.BLEService
import java.io.Serializable
import java.util.UUID
import timber.log.Timber

@SuppressLint("MissingPermission")
class BluetoothLeGattCallback(
    private val context: Context,
    private val unblockNextGattOperation: () -> Unit
) : BluetoothGattCallback() {


    /**
     * Returns false when the device has no default adapter.
     */
    private fun isBluetoothEnabled(): Boolean {
        return BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        Timber.i("onConnectionStateChange device=${gatt.device} status=$status newState=$newState")

        // With Bluetooth off, connection changes are neither broadcast nor passed on; states other
        // than connected and disconnected are ignored as well.
        if (isBluetoothEnabled()) {
            when (newState) {
                BluetoothProfile.STATE_DISCONNECTED -> {
                    broadcastUpdate("com.briratro.redbull.bluetooth.ble.ACTION_GATT_DISCONNECTED")
                    XirgoConnectionAdapter.INSTANCE.onGattDisconnected(gatt, status)
                }
                BluetoothProfile.STATE_CONNECTED -> {
                    broadcastUpdate("com.briratro.redbull.bluetooth.ble.ACTION_GATT_CONNECTED")
                    XirgoConnectionAdapter.INSTANCE.onGattConnected(gatt, status)
                }
            }
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        // On failure nothing is broadcast, so listeners waiting for discovered services hear
        // nothing and only the log records it.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            broadcastUpdate("com.briratro.redbull.bluetooth.ble.ACTION_GATT_SERVICES_DISCOVERED")
        } else {
            Timber.e("onServicesDiscovered failed, status=$status")
        }
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        // Called before the status is checked, so a failed or refused read also releases the next
        // operation.
        unblockNextGattOperation.invoke()
        when (status) {
            BluetoothGatt.GATT_SUCCESS ->
                broadcastUpdate(
                    "com.briratro.redbull.bluetooth.ble.ACTION_DATA_READ", characteristic, characteristic
                        .service
                )
            BluetoothGatt.GATT_READ_NOT_PERMITTED ->
                Timber.e("Read not permitted. characteristic=${characteristic.uuid}")
            else ->
                Timber.w("onCharacteristicRead failed, status=$status, characteristic=${characteristic.uuid}")
        }
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        // Unlike reads and descriptor writes, a notification does not call
        // unblockNextGattOperation; the broadcast carries the changed characteristic and its
        // service.
        broadcastUpdate("com.briratro.redbull.bluetooth.ble.ACTION_DATA_NOTIFY", characteristic, characteristic.service)
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor,
        status: Int
    ) {
        // Runs for every status, so a failed descriptor write does not hold back the next
        // operation.
        unblockNextGattOperation.invoke()
        if (status != BluetoothGatt.GATT_SUCCESS) {
            val descriptorUUID: UUID = descriptor.uuid
            val characteristicUUID: UUID = descriptor.characteristic.uuid
            Timber.w(
                "onDescriptorWrite failed, status=$status, descriptor=$descriptorUUID," +
                    " characteristic=$characteristicUUID"
            )
        }
    }

    /**
     * Characteristic and service are optional, so connection and discovery broadcasts carry only
     * the action.
     */
    private fun broadcastUpdate(
        action: String,
        characteristic: BluetoothGattCharacteristic? = null,
        service: BluetoothGattService? = null
    ) {
        Intent(action).apply {
            if (characteristic != null) {
                // The cast to Serializable picks the putExtra overload that stores the wrapper as
                // a Serializable extra.
                putExtra(
                    "com.briratro.redbull.bluetooth.ble.CHARACTERISTIC",
                    BLECharacteristic(characteristic) as Serializable
                )
            }
            if (service != null) {
                putExtra("com.briratro.redbull.bluetooth.ble.SERVICE", BLEService(service) as Serializable)
            }
            // Limited to this app, so the device data reaches no other installed app.
            setPackage(context.packageName)
            context.sendBroadcast(this)
        }
    }
}
