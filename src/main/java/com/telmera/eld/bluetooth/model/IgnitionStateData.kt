/*
 * Records an ignition state with odometer and position, made directly or through a mutable
 * Builder.
 */
package com.telmera.eld.bluetooth.model

data class IgnitionStateData(
    val isIgnitionOn: Boolean = false,
    val ignitionSecond: Int = 0,
    val ecmOdometer: Float? = 0f,
    val latitude: Float = 0f,
    val longitude: Float = 0f) {

    /**
     * Fields can be set in any order; build copies them into an immutable instance, using defaults
     * for any left unset.
     */
    class Builder {
        var isIgnitionOn: Boolean = false
        var ignitionSecond: Int = 0
        var latitude: Float = 0f
        var longitude: Float = 0f
        var ecmOdometer: Float? = 0f

        fun build(): IgnitionStateData {
            // Arguments follow the constructor order, which puts ecmOdometer before latitude and
            // longitude, unlike the Builder's field order.
            return IgnitionStateData(isIgnitionOn, ignitionSecond, ecmOdometer, latitude, longitude)
        }
    }
}
