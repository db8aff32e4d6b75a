/*
 * Reports whether a cycle reset was accepted, with cycle identifier, hour and minute, or rejected.
 */
package com.briratro.redbull.ui.listeners

interface CycleResetListener {
    fun resetAccepted(cycleIdentifier: Int, hour: Int, minute: Int)
    fun resetRejected()
}
