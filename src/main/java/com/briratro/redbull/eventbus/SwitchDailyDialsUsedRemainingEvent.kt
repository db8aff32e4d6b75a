/*
 * Carries a driver ID, a Dial and a showUsedTime flag; it is open, so subclasses reuse all three
 * fields.
 */
package com.briratro.redbull.eventbus

import com.briratro.redbull.model.dials.Dial

open class SwitchDailyDialsUsedRemainingEvent(
    val driverId: Int,
    val dial: Dial,
    val showUsedTime: Boolean
)
