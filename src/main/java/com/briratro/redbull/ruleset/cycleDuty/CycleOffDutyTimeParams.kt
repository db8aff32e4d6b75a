/*
 * Input bundle for CycleOffDutyTimeCalculator.calculateTimes, with separate status lists for the
 * 23-day and 24-day checks and a nullable latest status.
 */
package com.briratro.redbull.ruleset.cycleDuty

import com.briratro.redbull.model.StatusChange

data class CycleOffDutyTimeParams(
        val checkpointTime: Long,
        val cycleOffDutyLimit: Long,
        val dayStartTime: Long,
        val mostRecentStatus: StatusChange?,
        val statusesFor23DayCheck: List<StatusChange>,
        val statusesFor24DayCheck: List<StatusChange>,
)
