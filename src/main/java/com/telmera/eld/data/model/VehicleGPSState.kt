package com.telmera.eld.data.model

/**
 * VehicleGPSState contains states for GPS. Currently the main difference made here is existance of
 * GPS Lock or a loss of lock.
 */
enum class VehicleGPSState(val state: String) {
    /**
     * Here state holds words, unlike the numeric text codes of VehicleECMState.
     */
    GPS_GOOD("GOOD"),
    GPS_BAD("BAD")
}
