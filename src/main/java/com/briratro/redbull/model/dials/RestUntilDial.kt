/*
 * Carries the inputs a rest-until display needs: the current status, the last rest and sleeper
 * times, and the reset and split-break requirements.
 */
package com.briratro.redbull.model.dials

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.ui.controllers.RestUntilDialController
import com.telmera.eld.regulation.model.RestType

/**
 * All base millisecond fields and the threshold are zero, so the minute getters always return 0;
 * the data lives only in this class's own properties.
 */
class RestUntilDial(
    dialName: String,
    val currentStatus: StatusChange?,
    val lastRestType: RestType,
    val lastRestTimeMillis: Long,
    val dailyResetTimeLimitMillis: Long,
    val lastSleeperTimeMillis: Long,
    val dailyResetSleeperBerthLimitMillis: Long,
    val totalSplitBreakRequirement: Long,
    val dailyResetOffDutyLimitMillis: Long,
    val timeInFirstSleeperSplit: Long,
    val cycleResetRequirement: Long
) : Dial(
    RestUntilDialController(),
    dialName = dialName,
    limitMillis = 0L,
    usedMillis = 0L,
    remainingMillis = 0L,
    warningThreshold = 0L,
    isShowUsed = false
)
