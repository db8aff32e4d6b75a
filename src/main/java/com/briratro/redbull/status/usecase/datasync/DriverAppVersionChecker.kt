/*
 * Runs the app version check at most about once a day, using a timestamp stored in preferences. It
 * skips the check while the main driver is moving and in driving status. The timestamp is updated
 * only when a check actually runs, so a skipped day is retried on the next call.
 */
package com.briratro.redbull.status.usecase.datasync

import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.utilities.TimeProvider
import com.briratro.redbull.versioning.VersionChecker

import javax.inject.Inject

import timber.log.Timber

class DriverAppVersionChecker @Inject constructor(
    private val logbookPreferences: LogbookPreferences,
    private val activeDrivers: ActiveDrivers,
    private val versionChecker: VersionChecker,
    private val timeProvider: TimeProvider
) {

    fun check() {
        // blockingFirst blocks the calling thread until the preference emits its first value.
        val lastVersionCheckDateTime = logbookPreferences.getLastVersionCheckDateTime.blockingFirst()
        val currentDeviceDateTime = timeProvider.getCurrentDeviceDateTime()
        val isMainDriverMovingAndInDrivingStatus =
            activeDrivers.isMainDriverMovingAndInDrivingStatus

        // Example: with the last check at 09:00 yesterday, a call at 10:00 today compares against
        // 10:00 yesterday, so the check runs. At 08:00 today it would not. Equal times do not pass
        // the strict isBefore.
        if (lastVersionCheckDateTime.isBefore(currentDeviceDateTime.minusDays(VERSION_CHECK_FREQUENCY_IN_DAYS))
            && !isMainDriverMovingAndInDrivingStatus
        ) {
            Timber.i("Starting Mavi Check")
            versionChecker.check()
            // Saved only after versionChecker.check returns; if that call throws, the timestamp is
            // not saved and the next call tries again.
            logbookPreferences.setLastVersionCheckDateTime(currentDeviceDateTime)
        }
    }

    companion object {
        private const val VERSION_CHECK_FREQUENCY_IN_DAYS = 1
    }
}
