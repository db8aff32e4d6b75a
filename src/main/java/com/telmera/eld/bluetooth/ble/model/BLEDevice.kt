/*
 * Bluetooth device identified by id and address, typed as XIRGO unless given otherwise.
 */
package com.telmera.eld.bluetooth.ble.model

import com.telmera.eld.bluetooth.model.Device

internal data class BLEDevice(
    override val id: Long,
    override val type: Device.Type = Device.Type.XIRGO,
    val address: String
): Device(id, type)
