/*
 * Serializable holder for a service UUID, which may be null. The second constructor copies it from
 * a BluetoothGattService.
 */
package com.telmera.eld.bluetooth.ble.model

import android.bluetooth.BluetoothGattService
import java.io.Serializable
import java.util.UUID

class BLEService(val uuid: UUID?) : Serializable {
    constructor(service: BluetoothGattService) : this(service.uuid)
}
