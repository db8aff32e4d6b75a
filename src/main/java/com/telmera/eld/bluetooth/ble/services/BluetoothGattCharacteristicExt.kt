/*
 * Decides whether a characteristic can be read, written or notified by testing bits of its
 * property mask. Write and notify each accept either of two bits, so a characteristic that only
 * indicates still counts as notifiable.
 */
package com.telmera.eld.bluetooth.ble.services

import android.bluetooth.BluetoothGattCharacteristic

fun BluetoothGattCharacteristic.isReadable(): Boolean =
    containsProperty(BluetoothGattCharacteristic.PROPERTY_READ)

fun BluetoothGattCharacteristic.isWritable(): Boolean =
    containsProperty(BluetoothGattCharacteristic.PROPERTY_WRITE) ||
        containsProperty(BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)

fun BluetoothGattCharacteristic.isNotifiable(): Boolean =
    containsProperty(BluetoothGattCharacteristic.PROPERTY_NOTIFY) ||
        containsProperty(BluetoothGattCharacteristic.PROPERTY_INDICATE)

/**
 * True when the property bit is set. For example, properties 0x12 (read plus notify) and
 * PROPERTY_NOTIFY 0x10 give 0x12 and 0x10 = 0x10, which is not 0.
 */
private fun BluetoothGattCharacteristic.containsProperty(property: Int): Boolean =
    properties and property != 0
