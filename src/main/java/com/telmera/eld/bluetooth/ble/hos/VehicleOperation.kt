/*
 * Receives each characteristic that has been read, for one GATT operation.
 */
package com.telmera.eld.bluetooth.ble.hos

import com.telmera.eld.bluetooth.ble.model.BLECharacteristic

interface VehicleOperation {
    fun processCharacteristic(characteristic: BLECharacteristic)
}
