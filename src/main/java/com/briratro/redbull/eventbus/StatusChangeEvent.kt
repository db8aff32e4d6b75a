package com.briratro.redbull.eventbus

/**
 * Event signaling a status-change happened.
 *
 */
class StatusChangeEvent(val status: Int, val subStatus : Int = 0)
