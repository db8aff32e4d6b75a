/*
 * Contract for off-duty used, limit and remaining times plus a reset flag.
 */
package com.telmera.eld.regulation.cycleDuty

interface CycleOffDutyResult {
    val offDutyTimeUsed: Long
    val offDutyTimeLimit: Long
    val offDutyTimeRemaining: Long
    val allowReset: Boolean
}
