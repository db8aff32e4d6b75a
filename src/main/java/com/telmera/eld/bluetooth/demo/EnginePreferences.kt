/*
 * Holds shared, mutable demo engine state; isOn replays its latest value, initially true, to new
 * subscribers.
 */
package com.telmera.eld.bluetooth.demo

import io.reactivex.subjects.BehaviorSubject

object EnginePreferences {
    var isOn = BehaviorSubject.createDefault(true)
    var hoursHold = false
    var hours = 100.0
    var derivedHoursHold = false
    var derivedHoursDistinct = false
    var derivedHours = 100.0
}
