package com.briratro.redbull.ruleset.cycleDuty

import com.telmera.eld.regulation.cycleDuty.SimpleCycleOffDutyResult

/**
 * This class always gives you back a fixed result with no time remaining and no reset taken.
 * This is only useful if your ruleset has no reset option
 */
class NoResetCycleOffDutyTimeCalculator : CycleOffDutyTimeCalculator {
    /**
     * Ignores the status history entirely; only the limit is passed through, with zero times and
     * never a reset.
     */
    override fun calculateTimes(params: CycleOffDutyTimeParams): SimpleCycleOffDutyResult {
        return SimpleCycleOffDutyResult(
            offDutyTimeUsed = 0,
            offDutyTimeLimit = params.cycleOffDutyLimit,
            offDutyTimeRemaining = 0,
            allowReset = false
        )
    }
}
