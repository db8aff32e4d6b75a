/*
 * Declares one operation, resetTimeIfNeeded, taking an interval in milliseconds.
 */
package com.briratro.redbull.services.interfaces

interface TimerReset {
    fun resetTimeIfNeeded(timeIntervalInMilliseconds : Long)
}
