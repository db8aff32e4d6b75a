/*
 * Joins the Canadian split workshift calculation, run with the shared TimeProvider instance, to
 * the WaitingTimeCalculator type, and adds nothing else.
 */
package com.briratro.redbull.ruleset.dailyDuty.canada

import com.briratro.redbull.ruleset.dailyDuty.WaitingTimeCalculator
import com.briratro.redbull.utilities.TimeProvider

class CanadaWaitingTimeSplitWorkshiftTimeCalculator :
    CanadaSplitWorkshiftTimeCalculator(TimeProvider.getInstance()),
    WaitingTimeCalculator
