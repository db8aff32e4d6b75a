package com.telmera.eld.bluetooth.ble.services

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.telmera.eld.bluetooth.ble.callbacks.BluetoothLeGattCallback
import com.telmera.eld.bluetooth.ble.util.XirgoUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * Bound service holding the GATT link to the device passed in DEVICE_EXTRA. GATT operations run
 * one at a time: each waits until the callback of the previous one unblocks the queue. The
 * callback broadcasts the ACTION_GATT_* and ACTION_DATA_* intents.
 */
@SuppressLint("MissingPermission")
@AndroidEntryPoint
class BLEConnector : Hilt_BLEConnector() {

    private val binder = LocalBinder()
    private var bluetoothDevice: BluetoothDevice? = null
    private var bluetoothGatt: BluetoothGatt? = null
    private var serviceBound = false
    private val operationQueue = ConcurrentLinkedQueue<() -> Boolean>()
    private val operationActive = AtomicBoolean(false)
    private val gattCallback by lazy { BluetoothLeGattCallback(this) { unblockNextGattOperation() } }

    inner class LocalBinder : Binder() {
        val service: BLEConnector
            get() = this@BLEConnector
    }

    val services: List<BluetoothGattService>?
        get() = bluetoothGatt?.services

    override fun onBind(intent: Intent): IBinder {
        @Suppress("DEPRECATION")
        bluetoothDevice = intent.getParcelableExtra(DEVICE_EXTRA)
        serviceBound = true
        return binder
    }

    override fun onUnbind(intent: Intent): Boolean {
        serviceBound = false
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        resetOperationQueue()
        bluetoothGatt?.close()
        bluetoothGatt = null
        super.onDestroy()
    }

    fun isServiceBound(): Boolean = serviceBound

    /**
     * Connects to the bound device, reusing the GATT client of an earlier connection.
     */
    fun connect() {
        val device = bluetoothDevice ?: return Timber.e("No device to connect to")
        val gatt = bluetoothGatt
        if (gatt != null && gatt.device.address == device.address) {
            gatt.connect()
        } else {
            gatt?.close()
            bluetoothGatt = device.connectGatt(this, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
        }
    }

    fun disconnect() {
        resetOperationQueue()
        bluetoothGatt?.disconnect()
    }

    fun readData(characteristic: BluetoothGattCharacteristic) {
        enqueue { bluetoothGatt?.readCharacteristic(characteristic) == true }
    }

    /**
     * Turns notifications on or off locally and then writes the client characteristic
     * configuration descriptor; the descriptor write waits its turn in the queue.
     */
    fun setNotification(characteristic: BluetoothGattCharacteristic, enabled: Boolean) {
        val gatt = bluetoothGatt ?: return
        gatt.setCharacteristicNotification(characteristic, enabled)
        val descriptor = characteristic.getDescriptor(UUID.fromString(XirgoUtils.CLIENT_CHARACTERISTIC_CONFIG)) ?: return
        val value = when {
            !enabled -> BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
            characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0 ->
                BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            else -> BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
        }
        enqueue {
            @Suppress("DEPRECATION")
            descriptor.value = value
            @Suppress("DEPRECATION")
            bluetoothGatt?.writeDescriptor(descriptor) == true
        }
    }

    fun hasNoActiveGattOperations(): Boolean = !operationActive.get() && operationQueue.isEmpty()

    /**
     * Drops the operations still waiting; returns true when there were any.
     */
    fun resetOperationQueue(): Boolean {
        val hadOperations = operationQueue.isNotEmpty()
        operationQueue.clear()
        return hadOperations
    }

    private fun enqueue(operation: () -> Boolean) {
        operationQueue.add(operation)
        runNextGattOperation()
    }

    private fun unblockNextGattOperation() {
        operationActive.set(false)
        runNextGattOperation()
    }

    /**
     * Starts the next operation unless one is waiting for its callback. An operation that the
     * stack refuses to start gets no callback, so the one after it runs at once.
     */
    private fun runNextGattOperation() {
        while (operationActive.compareAndSet(false, true)) {
            val operation = operationQueue.poll()
            if (operation == null) {
                operationActive.set(false)
                if (operationQueue.isEmpty()) return
            } else if (operation()) {
                return
            } else {
                Timber.w("GATT operation could not be started")
                operationActive.set(false)
            }
        }
    }

    companion object {
        const val DEVICE_EXTRA = "DEVICE_EXTRA"
    }
}
