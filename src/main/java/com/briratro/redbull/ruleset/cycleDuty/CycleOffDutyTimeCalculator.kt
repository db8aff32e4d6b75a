/*
 * Shared contract for the off-duty cycle calculators that CycleOffDutyCalculatorFactory builds.
 */
package com.briratro.redbull.ruleset.cycleDuty

import com.telmera.eld.regulation.cycleDuty.CycleOffDutyResult

interface CycleOffDutyTimeCalculator {
    fun calculateTimes(params: CycleOffDutyTimeParams): CycleOffDutyResult
}
