/*
 * Holds demo-mode state for the whole process as one singleton that the adapter and the data
 * builder read and mutate directly. The BehaviorSubjects give new subscribers their current values
 * at once.
 */
package com.telmera.eld.bluetooth.demo

import com.telmera.eld.bluetooth.demo.model.DemoDevice
import com.telmera.eld.bluetooth.model.Device
import com.telmera.eld.bluetooth.model.StartTripInfo
import io.reactivex.subjects.BehaviorSubject

internal object DemoPreferences {

    var imei = 0L
    var vin = "ABCDEFG0123456789"

    /**
     * connect and the adapter's device lookup match devices by id, so an imei of 999 is the only
     * one that connects by default.
     */
    val availableDevices = mutableSetOf(
        DemoDevice(
            vin = "ABCDEFG0123456789",
            id = 999L,
            type = Device.Type.XIRGO
        )
    )

    val isConnected: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    /**
     * Used by the adapter as the engine-data interval period, in milliseconds.
     */
    val emitFrequency: BehaviorSubject<Long> = BehaviorSubject.createDefault(10000L)

    var engine = EnginePreferences

    var latitude = 42.61779F
    var longitude = -88.06641F

    var latLonValid = true

    var isTransmitting = true

    var moving = MovingPreferences

    var isSendingTime = true

    var ignitionSecond = 0
    var startTripInfo: StartTripInfo? = null
}
