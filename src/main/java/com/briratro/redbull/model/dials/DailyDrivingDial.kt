/*
 * Adapts a DrivingDialState into a Dial paired with a DailyDrivingDialController, copying its
 * three millisecond figures unchanged.
 */
package com.briratro.redbull.model.dials

import com.briratro.redbull.ui.controllers.DailyDrivingDialController
import com.briratro.redbull.ui.dashboard.dialMappers.DrivingDialState

/**
 * The caller decides whether used time is shown, and passes it through to isShowUsed.
 */
class DailyDrivingDial(
    dialName: String,
    dialState: DrivingDialState,
    warningThreshold: Long,
    showUsed: Boolean
) : Dial(
    dialController = DailyDrivingDialController(),
    dialName,
    limitMillis = dialState.limitMillis,
    usedMillis = dialState.usedMillis,
    remainingMillis = dialState.remainingMillis,
    warningThreshold,
    showUsed
)
