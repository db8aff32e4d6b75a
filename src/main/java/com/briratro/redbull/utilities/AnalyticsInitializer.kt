/*
 * Passes the stored Application to AnalyticsUtils.init when initialise is called, and holds the
 * analytics constants.
 */
package com.briratro.redbull.utilities

import android.app.Application

class AnalyticsInitializer(private val application: Application) {

    fun initialise(){
        AnalyticsUtils.init(application)
    }

    companion object {
        const val AWS_LOG_BUCKET = "android-eld-live"
        /**
         * 30 × 60 × 1000 = 1,800,000 milliseconds.
         */
        const val SESSION_TIMEOUT = 30 * 60 * 1000L // 30minutes
    }

}
