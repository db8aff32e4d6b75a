/*
 * Works out when log uploads should next run as Joda DateTimes, and stores some of these times in
 * LogbookPreferences along the way. The daily schedule needs a selected driver and is stored
 * together with its timezone id, while the intermediate schedule depends on the build type.
 */
package com.briratro.redbull.utilities.autologupload

import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.preferences.PendingLogUploadDateTime
import com.briratro.redbull.ui.usecase.TimezoneProvider
import com.briratro.redbull.utilities.BuildConfigWrapper
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

open class ScheduleProvider @Inject constructor(
    private val logbookPreferences: LogbookPreferences,
    private val timezoneProvider: TimezoneProvider,
    private val buildConfigWrapper: BuildConfigWrapper
) : ScheduleProviderInterface {

    override fun getAutoUploadSchedule(): DateTime? {
        // A driver id of -1 means no driver is selected, so nothing is stored and the caller gets
        // null.
        return if (logbookPreferences.selectedDriverId != -1) {
            // withMinimumValue on millisOfDay sets the time to midnight, so a call at any hour
            // gives 00:00 of the next day in the default zone.
            val schedule = DateTime.now(timezoneProvider.getDefault())
                .plusDays(1)
                .millisOfDay()
                .withMinimumValue()
            logbookPreferences.setPendingLogUploadDateTimeData(
                PendingLogUploadDateTime(
                    schedule.millis,
                    timezoneProvider.getDefault().id
                )
            )
            schedule
        } else {
            Timber.e("Stored selected driver Id from shared preference is -1")
            null
        }
    }

    override fun getHourlySchedule(): DateTime {
        // Debug builds add the configurable minute interval in the default zone and store the
        // result. Release builds add one hour in UTC and only log it.
        return if (buildConfigWrapper.isDebug) {
            val dateTime = DateTime.now(timezoneProvider.getDefault()).plusMinutes(
                logbookPreferences.intermediateLogInterval
            )
            logbookPreferences.scheduledIntermediateLog = dateTime.millis
            dateTime
        } else {
            val dateTime = DateTime.now(timezoneProvider.getUtc()).plusHours(1)
            Timber.i("Intermediate log scheduled at $dateTime")
            dateTime
        }
    }

    override fun getDataSyncUploadSchedule(): Int = 900
}
