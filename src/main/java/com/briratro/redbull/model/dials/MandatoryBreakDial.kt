/*
 * Builds a Dial from the on-duty figures of a MandatoryBreakDialState, and keeps the state's break
 * requirement and on-duty flag alongside them.
 */
package com.briratro.redbull.model.dials

import com.briratro.redbull.ui.controllers.MandatoryBreakDialController
import com.briratro.redbull.ui.dashboard.dialMappers.MandatoryBreakDialState

/**
 * The name is fixed rather than passed in, and isShowUsed is always false.
 */
class MandatoryBreakDial(
    dialState: MandatoryBreakDialState,
    warningThreshold: Long,
    val currentStatus: Int
) : Dial(
    MandatoryBreakDialController(),
    "MandatoryBreakDial",
    limitMillis = dialState.onDutyLimitMillis,
    usedMillis = dialState.onDutyUsedMillis,
    remainingMillis = dialState.onDutyRemainingMillis,
    warningThreshold,
    false
) {

    /**
     * Both values are copied from the state once, at construction.
     */
    val breakRequirement: Long = dialState.breakRequirement
    val breakIncludesOnDuty: Boolean = dialState.breakIncludesOnDuty

}
