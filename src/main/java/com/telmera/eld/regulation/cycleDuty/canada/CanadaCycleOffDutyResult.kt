/*
 * Off-duty result that adds Canada figures to the shared fields: a cycle checkpoint, time since a
 * 24-hour break and 23-day off-duty time.
 */
package com.telmera.eld.regulation.cycleDuty.canada

import com.telmera.eld.regulation.cycleDuty.CycleOffDutyResult

data class CanadaCycleOffDutyResult(
    val cycleCheckpointTime: Long,
    val timeSince24HourBreak: Long,
    val offDutyTime23Days: Long,
    override val offDutyTimeUsed: Long,
    override val offDutyTimeLimit: Long,
    override val offDutyTimeRemaining: Long,
    override val allowReset: Boolean
) : CycleOffDutyResult
