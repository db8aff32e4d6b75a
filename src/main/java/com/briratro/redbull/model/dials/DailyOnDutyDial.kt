/*
 * Turns a DailyOnDutyDialState into a Dial with its own controller, passing the state's limit,
 * used and remaining milliseconds and caller-chosen showUsed straight through.
 */
package com.briratro.redbull.model.dials

import com.briratro.redbull.ui.controllers.DailyOnDutyDialController
import com.briratro.redbull.ui.dashboard.dialMappers.DailyOnDutyDialState

class DailyOnDutyDial(dialName: String, state: DailyOnDutyDialState, warningThreshold: Long, showUsed: Boolean) :
    Dial(
        DailyOnDutyDialController(),
        dialName,
        state.limitMillis,
        state.usedMillis,
        state.remainingMillis,
        warningThreshold,
        showUsed
    )
