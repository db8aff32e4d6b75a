/*
 * Checks and repairs a power-up event using the event that came before it. canUseLastEventData and
 * isMissingData decide whether a repair is needed and possible. fixEmptyValue then copies the
 * odometer and GPS values from the last event into the corrected event, changing it in place, and
 * returns the combined log message.
 */
package com.briratro.redbull.utilities

import android.os.Bundle
import com.briratro.redbull.events.isPowerDownEvent
import com.briratro.redbull.model.events.Event
import javax.inject.Inject
import timber.log.Timber

class PowerUpEventUtils @Inject constructor() {
    /**
     * Example: if correctEvent reads 100.3 miles, a power-down lastEvent at 99.8 passes (99.8 >=
     * 99.8), but one at 99.7 fails.
     */
    fun canUseLastEventData(correctEvent: Event, lastEvent: Event): Boolean =
        lastEvent.isPowerDownEvent && lastEvent.vehicleMiles >= (correctEvent.vehicleMiles - 0.5F)
    fun isMissingData(event: Event): Boolean {
        return event.vehicleMiles == 0.0 || event.latitude == null || event.longitude == null
                || event.engineHours == 0.0
    }
    fun fixEmptyValue(correctEvent: Event, lastEvent: Event): String {
        var message: String
        if (lastEvent.vehicleMiles > 0) {
            correctEvent.vehicleMiles = lastEvent.vehicleMiles
            Timber.i("Power Up Check: Power down event odometer was used")
            message = "Power down event odometer was used."
        } else {
            correctEvent.vehicleMiles = 0.0
            Timber.i("Power Up Check: Missing odometer data")
            message = "Missing odometer data."
        }
        // Coordinates are copied only as a pair. If either one is null or empty, both are cleared
        // on correctEvent.
        if (!lastEvent.latitude.isNullOrEmpty() && !lastEvent.longitude.isNullOrEmpty()) {
            correctEvent.latitude = lastEvent.latitude
            correctEvent.longitude = lastEvent.longitude
            Timber.i("Power Up Check: Power down event GPS lat/lon was used")
            // The message parts are joined with no separator, for example "Missing odometer
            // data.Missing GPS lat/lon data."
            message += "Power down event GPS lat/lon was used."
        } else {
            correctEvent.latitude = null
            correctEvent.longitude = null
            Timber.i("Power Up Check: Missing GPS lat/lon data")
            message += "Missing GPS lat/lon data."
        }
        return message
    }
    /**
     * True when the last power-up is later than 30 seconds before event. A null last event or a
     * null datetime gives false.
     */
    fun isPowerUpEventExisted(lastPowerUpEvent: Event?, event: Event) =
        lastPowerUpEvent?.datetime?.isAfter(event.datetime.minusSeconds(30)) == true

    fun timerLogWithBundle(initialMessage: String, bundle: Bundle = Bundle()) {
        var message: String = initialMessage
        bundle.keySet().forEach {
            message += ", $it : ${bundle.get(it)}"
        }
        Timber.i(message)
    }

}
