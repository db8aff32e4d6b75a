/*
 * Gives the static AnalyticsUtils calls an injectable instance form. Each method forwards its
 * arguments unchanged to the companion method of the same name, so behaviour is the same,
 * including dropped events before AnalyticsUtils.init.
 */
package com.briratro.redbull.utilities

import android.os.Bundle

import com.briratro.redbull.OpenAll

import javax.inject.Inject

@OpenAll
class AnalyticsUtilsWrapper @Inject constructor() {
    fun logError(e: Throwable, eventName: String) {
        AnalyticsUtils.logError(e, eventName)
    }

    /**
     * The default creates a new empty Bundle for each call, which AnalyticsUtils.logEvent then
     * fills.
     */
    fun logEvent(event: String, bundle: Bundle = Bundle()) {
        AnalyticsUtils.logEvent(event, bundle)
    }

    fun logVehicleConnectionFailed(imei: String?, boxTypeId: String) {
        AnalyticsUtils.logVehicleConnectionFailed(imei, boxTypeId)
    }

    fun logNoVehiclesFound(boxTypeId: String) {
        AnalyticsUtils.logNoVehiclesFound(boxTypeId)
    }

    fun logBLEError(e: Throwable) {
        AnalyticsUtils.logBLEError(e)
    }

    fun logEcmNotDetected(boxTypeId: String, vin: String) {
        AnalyticsUtils.logEcmNotDetected(boxTypeId, vin)
    }

    fun logRetryVehicleScanWithPartialResults() {
        AnalyticsUtils.logRetryVehicleScanWithPartialResults()
    }
}
