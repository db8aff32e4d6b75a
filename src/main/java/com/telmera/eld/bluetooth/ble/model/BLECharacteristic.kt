/*
 * Serializable snapshot of a characteristic's UUID and raw bytes. Equality and hashing use only
 * the UUID, so two snapshots with different values compare equal.
 */
package com.telmera.eld.bluetooth.ble.model

import android.bluetooth.BluetoothGattCharacteristic
import java.io.Serializable
import java.util.UUID

class BLECharacteristic(
    val uuid: UUID,
    val value: ByteArray?
) : Serializable {
    constructor(characteristic: BluetoothGattCharacteristic) : this(
        characteristic.uuid,
        characteristic.value
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BLECharacteristic) return false

        if (other.uuid != uuid) return false

        return true
    }

    /**
     * Uses only the UUID, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return uuid.hashCode() * 31
    }
}
