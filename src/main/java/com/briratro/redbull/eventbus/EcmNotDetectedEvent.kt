package com.briratro.redbull.eventbus

/**
 * Event carrying a vin string; two events are equal when the vin strings match.
 */
data class EcmNotDetectedEvent(val vin: String)
