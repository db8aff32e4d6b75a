/*
 * Holds one GPS fix; numeric fields default to zero, while lock has no default and can change
 * later.
 */
package com.telmera.eld.bluetooth.model

data class GPSInfo(
    val unixDateTime: Long = 0,
    val latitude: Float = 0f,
    val longitude: Float = 0f,
    val speed: Int = 0,
    val heading: Int = 0,
    val hdop: Int = 0,
    val sats: Int = 0,
    var lock: GPSState)
