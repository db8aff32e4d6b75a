/*
 * Records when driving was last tracked by storing device time and GPS time in shared preferences.
 */
package com.briratro.redbull.ui.usecase

import android.content.SharedPreferences
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.utilities.TimeProvider
import javax.inject.Inject

class TrackerTimeWhileDrivingUseCase @Inject constructor(private val preferences: SharedPreferences) {

    fun updateDrivingTime() {
        val timeProvider = TimeProvider.getInstance()
        val lastKnownStatusTimeMillis = timeProvider.currentDeviceDateTime.millis
        val genXTime = timeProvider.genxTimeForStatus

        val editor = preferences.edit()
        // Device time is always stored. The GPS key gets the GPS-derived time, or device time in
        // demo mode, and otherwise keeps its previous value.
        editor.putLong("SWITCH_TO_STATIONARY_TIME_STATUS_KEY", lastKnownStatusTimeMillis).apply()
        if (genXTime != null) {
            editor.putLong("SWITCH_TO_STATIONARY_GPS_TIME_KEY", genXTime.millis).apply()
        } else {
            if (ActiveDrivers.getInstance().isDemoMode) {
                editor.putLong("SWITCH_TO_STATIONARY_GPS_TIME_KEY", lastKnownStatusTimeMillis).apply()
            }
        }
    }

    companion object {
        /**
         * Ten seconds.
         */
        const val TRACKER_TIME_INTERVAL_IN_MILLIS = 10000
    }
}
