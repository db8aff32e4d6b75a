/*
 * Inherits all split-day off-duty calculations without overriding any of them.
 */
package com.briratro.redbull.ruleset.dailyOffDuty

class StandardDayOffDutyTimeCalculator : SplitDayOffDutyTimeCalculator()
