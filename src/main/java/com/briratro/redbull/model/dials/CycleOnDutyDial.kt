/*
 * Wraps a cycle on-duty state as a Dial by copying its limit, used and remaining milliseconds,
 * with isShowUsed always false.
 */
package com.briratro.redbull.model.dials

import com.briratro.redbull.ui.controllers.CycleOnDutyDialController
import com.briratro.redbull.ui.dashboard.dialMappers.CycleOnDutyDialState

class CycleOnDutyDial(dialName: String, state: CycleOnDutyDialState, warningThreshold: Long) : Dial(
    CycleOnDutyDialController(),
    dialName,
    state.limitMillis,
    state.usedMillis,
    state.remainingMillis,
    warningThreshold,
    false
) {
}
