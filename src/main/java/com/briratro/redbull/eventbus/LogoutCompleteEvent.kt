package com.briratro.redbull.eventbus

/**
 * Signifies that logout has completed for the provided driver ID
 */
data class LogoutCompleteEvent(val driverId: Int)
