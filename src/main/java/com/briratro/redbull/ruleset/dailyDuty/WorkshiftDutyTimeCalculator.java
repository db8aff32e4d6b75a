/*
 * Declares how a shift's duty times are calculated from DailyDutyTimeParams.
 */
package com.briratro.redbull.ruleset.dailyDuty;

import com.telmera.eld.regulation.dailyDuty.DailyDutyResult;

public interface WorkshiftDutyTimeCalculator {
    DailyDutyResult calculateTimes(DailyDutyTimeParams params);
}
