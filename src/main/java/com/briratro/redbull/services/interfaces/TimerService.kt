/*
 * Contract for scheduling a timer by millisecond interval and cancelling it.
 */
package com.briratro.redbull.services.interfaces

interface TimerService {
    fun scheduleTimer(timeIntervalInMilliseconds: Long)
    fun cancelTimer()
}
