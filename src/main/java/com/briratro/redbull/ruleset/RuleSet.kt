/*
 * Groups the calculators and checkpoint finders that make up one rule set into a single value with
 * read-only properties. It holds no logic of its own, and callers read the fields directly.
 */
package com.briratro.redbull.ruleset

import com.briratro.redbull.ruleset.cycleDuty.CycleOffDutyTimeCalculator
import com.briratro.redbull.ruleset.cycleDuty.CycleOnDutyTimeCalculator
import com.briratro.redbull.ruleset.dailyDriving.DrivingTimeCalculator
import com.briratro.redbull.ruleset.dailyDuty.DailyCheckpointFinder
import com.briratro.redbull.ruleset.dailyDuty.WorkshiftDutyTimeCalculator
import com.briratro.redbull.ruleset.dailyOffDuty.DayOffDutyTimeCalculator
import com.briratro.redbull.ruleset.mandatoryBreak.MandatoryBreakCheckpointFinder
import com.briratro.redbull.ruleset.mandatoryBreak.MandatoryBreakTimeCalculator

/**
 * Only workshift driving and the two cycle calculators are non-null. The other six fields are
 * nullable, so every use must handle null. Both driving fields share the DrivingTimeCalculator
 * type.
 */
class RuleSet(
    val workshiftDrivingTimeCalculator: DrivingTimeCalculator,
    val dayDrivingTimeCalculator: DrivingTimeCalculator?,
    val workshiftDutyTimeCalculator: WorkshiftDutyTimeCalculator?,
    val dayOffDutyTimeCalculator: DayOffDutyTimeCalculator?,
    val mandatoryBreakTimeCalculator: MandatoryBreakTimeCalculator?,
    val cycleOnDutyTimeCalculator: CycleOnDutyTimeCalculator,
    val cycleOffDutyTimeCalculator: CycleOffDutyTimeCalculator,
    val mandatoryBreakCheckpointFinder: MandatoryBreakCheckpointFinder?,
    val dailyCheckpointFinder: DailyCheckpointFinder?
)
