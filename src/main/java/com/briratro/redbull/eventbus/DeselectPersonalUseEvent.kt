package com.briratro.redbull.eventbus

/**
 * Event carrying a single driverId; two events are equal when the ids match.
 */
data class DeselectPersonalUseEvent(val driverId: Int)
