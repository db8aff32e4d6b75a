/*
 * Input bundle for CycleOnDutyTimeCalculator.calculateTimes: two limits, the cycle-window and
 * 14-day status lists, and the rule cycle number.
 */
package com.briratro.redbull.ruleset.cycleDuty

import com.briratro.redbull.model.StatusChange

data class CycleOnDutyTimeParams(
        val cycleOnDutyTimeLimit: Long,
        val cycleOnDutySince24HourBreakLimit: Long,
        val statusesForCycleWindow: List<StatusChange>,
        val statusesFor14DayCheck: List<StatusChange>,
        val ruleCycle: Int
)
