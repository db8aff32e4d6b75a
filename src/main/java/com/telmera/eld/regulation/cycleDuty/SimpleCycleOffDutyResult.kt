/*
 * Data-class implementation of the off-duty result interface, giving value equality and copy.
 */
package com.telmera.eld.regulation.cycleDuty

data class SimpleCycleOffDutyResult(
    override val offDutyTimeUsed: Long,
    override val offDutyTimeLimit: Long,
    override val offDutyTimeRemaining: Long,
    override val allowReset: Boolean
) : CycleOffDutyResult
