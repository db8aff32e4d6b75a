/*
 * Contract for storing, reading, checking and clearing one connected device IMEI.
 */
package com.telmera.eld.bluetooth.abstractions

interface IPairedDeviceStore {
    fun getConnectedImei(): Long?
    fun setConnectedImei(imei: Long)
    fun clearConnectedImei()
    fun hasConnectedImei(): Boolean
}
