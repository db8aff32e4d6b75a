/*
 * Shared contract for the on-duty cycle calculators that CycleOnDutyTimeCalculatorFactory builds.
 */
package com.briratro.redbull.ruleset.cycleDuty

import com.telmera.eld.regulation.cycleDuty.CycleOnDutyResult

interface CycleOnDutyTimeCalculator {
    fun calculateTimes(params: CycleOnDutyTimeParams): CycleOnDutyResult
}
