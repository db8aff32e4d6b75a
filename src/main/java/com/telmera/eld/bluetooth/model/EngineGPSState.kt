package com.telmera.eld.bluetooth.model

/**
 * Maps GPS quality to one of two string labels, GOOD or BAD.
 */
enum class EngineGPSState(
    val state: String
) {
    GPS_GOOD(state = "GOOD"),
    GPS_BAD(state = "BAD")
}
