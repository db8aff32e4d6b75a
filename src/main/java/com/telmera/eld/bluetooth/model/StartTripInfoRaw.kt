/*
 * Mutable holder for start-of-trip readings as nullable unsigned integers, where every field
 * starts null.
 */
package com.telmera.eld.bluetooth.model

data class StartTripInfoRaw(
    var systemUnixTimeMilliseconds: UInt? = null,
    var odometerMetres: UInt? = null,
    var derivedOdometerMetres: UInt? = null,
    var derivedEngineHoursSeconds: UInt? = null,
    var ecuEngineHoursSeconds: UInt? = null
) {
    /**
     * True only once all five fields are set; any single null gives false.
     */
    fun isComplete(): Boolean = systemUnixTimeMilliseconds != null && odometerMetres != null &&
            derivedOdometerMetres != null && derivedEngineHoursSeconds != null &&
            ecuEngineHoursSeconds != null
}
