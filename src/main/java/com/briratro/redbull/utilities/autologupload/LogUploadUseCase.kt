/*
 * Decides when an automatic log upload runs and keeps the next one scheduled.
 * syncAndRescheduleAutoUploadLogs checks a remote config flag, a pending upload time stored in
 * preferences, connectivity and the selected driver. When the pending date is today or earlier, it
 * enqueues LogUploadService, clears the pending time and schedules the next alarm. upload enqueues
 * the service directly and skips every check.
 */
package com.briratro.redbull.utilities.autologupload

import android.content.Context
import com.briratro.redbull.config.FirebaseRemoteConfigProvider
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.preferences.PendingLogUploadDateTime
import com.briratro.redbull.services.LogUploadService
import com.briratro.redbull.ui.usecase.NetworkUseCase
import com.briratro.redbull.ui.usecase.TimezoneProvider
import com.briratro.redbull.utilities.AlarmScheduler
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

class LogUploadUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val logbookPreferences: LogbookPreferences,
    private val firebaseRemoteConfigProvider: FirebaseRemoteConfigProvider,
    private val alarmScheduler: AlarmScheduler,
    private val networkUseCase: NetworkUseCase,
    private val timezoneProvider: TimezoneProvider
) {

    fun syncAndRescheduleAutoUploadLogs() {
        // With the flag off, nothing is scheduled and no upload starts.
        if (!firebaseRemoteConfigProvider.isAutoUploadLoggingEnabled()) {
            Timber.e("Auto upload log is not enabled in firebase")
            return
        }
        // Pending upload time stored in the logbook preferences
        val logUploadTime: PendingLogUploadDateTime? =
            logbookPreferences.getPendingLogUploadDateTimeData()

        // With no pending time, only the alarm is scheduled and no upload runs now.
        if (logUploadTime == null) {
            alarmScheduler.scheduleAutoLogUpload()
            return
        }

        if (!networkUseCase.hasDataConnection()) {
            // When offline, the alarm is rescheduled only if the offset from the previous time
            // zone is more than zero whole standard hours. A 90-minute offset gives 1 and
            // reschedules; 30 minutes gives 0 and doesn't.
            val standardTimeOffset: Long =
                timezoneProvider.getOffsetFromPreviousTimeZone().standardHours
            if (standardTimeOffset > 0) {
                alarmScheduler.scheduleAutoLogUpload()
            }
            Timber.e("Attempt to upload logs automatically failed. No Connection")
            return
        }

        val selectedDriverId: Int = logbookPreferences.selectedDriverId

        // Returns without rescheduling the alarm.
        if (selectedDriverId == -1) {
            Timber.e("Stored selected driver Id from shared preference is -1")
            return
        }

        // Both times are cut to midnight in the default zone, so only calendar days are compared.
        // For example, a pending time of 23:00 yesterday against 01:00 today compares yesterday
        // with today, so the upload runs.
        val now: DateTime =
            DateTime.now(timezoneProvider.getDefault()).withTimeAtStartOfDay()
        val uploadTime: DateTime =
            DateTime(logUploadTime.dateTimeInMillis, timezoneProvider.getDefault())
                .withTimeAtStartOfDay()

        // The pending time is cleared only after the work is enqueued, and the alarm below is
        // rescheduled whether or not an upload ran.
        if (uploadTime.compareTo(now) <= 0) {
            startUpload()
            logbookPreferences.clearPendingLogUpdateTimeData()
        }

        alarmScheduler.scheduleAutoLogUpload()
    }

    fun upload() {
        startUpload()
    }

    private fun startUpload() {
        LogUploadService.enqueueWork(context)
    }
}
