/*
 * Passes its three values unchanged to SwitchDailyDialsUsedRemainingEvent, so a type check against
 * the parent class also matches this event.
 */
package com.briratro.redbull.eventbus

import com.briratro.redbull.model.dials.Dial

class SwitchDrivingDialsUsedRemainingEvent(
    driverId: Int,
    dial: Dial,
    showUsedTime: Boolean
) : SwitchDailyDialsUsedRemainingEvent(driverId, dial, showUsedTime)
