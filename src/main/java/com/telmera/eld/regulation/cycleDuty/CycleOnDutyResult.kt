/*
 * Open holder of cycle duty times, subclassed by the Canada result.
 */
package com.telmera.eld.regulation.cycleDuty

open class CycleOnDutyResult(
    val cycleDutyTimeLimit: Long,
    val cycleDutyTimeUsed: Long,
    val cycleDutyTimeRemaining: Long,
    val checkpointTime: Long
)
