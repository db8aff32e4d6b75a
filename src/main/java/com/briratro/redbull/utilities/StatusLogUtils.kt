/*
 * Computes the selected driver's log-day boundaries in the driver's timezone. A log day starts at
 * the driver's configured start hour, not at midnight. The maximum is the start of the current log
 * day. The minimum goes back 7 days in inspector mode and 184 days otherwise. The shift-start
 * helpers set a given DateTime to the start hour of its own calendar date.
 */
package com.briratro.redbull.utilities

import com.briratro.redbull.model.roles.ActiveDrivers
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class StatusLogUtils @Inject constructor(private val activeDrivers: ActiveDrivers) {
    companion object {
        const val driverHistoryDays = 184
        const val inspectorHistoryDays = 7
    }
    fun getMaximumDateTimeForSelectedDriver(): DateTime {
        val driverId = activeDrivers.getSelectedDriverId()
        val driversStartHour = activeDrivers.getDriverStartHour(driverId)
        val timezoneName = activeDrivers.getSelectedTimezone(driverId).timezoneName
        val driverNow = DateTime.now(
            DateTimeZone.forID(timezoneName)
        ).let {
            // Before the start hour, the current log day began yesterday. For example, with start
            // hour 6 and local time 04:30 on the 10th, the result is 06:00 on the 9th.
            if (it.hourOfDay < driversStartHour) {
                it.minusDays(1)
            } else {
                it
            }
        }
        return driverNow
            .withHourOfDay(driversStartHour)
            .withMinuteOfHour(0)
            .withSecondOfMinute(0)
            .withMillisOfSecond(0)
    }
    fun getMinimumDateTimeForSelectedDriver(isInspectorMode: Boolean): DateTime {
        val historyDays = if (isInspectorMode)
            inspectorHistoryDays
        else
            driverHistoryDays
        val driverMaximumDateTime = getMaximumDateTimeForSelectedDriver()
        return driverMaximumDateTime.minusDays(historyDays)
    }
    fun getShiftStartDateTimeForSelectedDriver(dateTime: DateTime): DateTime {
        val driverId = activeDrivers.getSelectedDriverId()
        val driversStartHour = activeDrivers.getDriverStartHour(driverId)
        val timezoneName = activeDrivers.getSelectedTimezone(driverId).timezoneName
        return dateTime
            .withZone(DateTimeZone.forID(timezoneName))
            .withHourOfDay(driversStartHour)
            .withMinuteOfHour(0)
            .withSecondOfMinute(0)
            .withMillisOfSecond(0)
    }
    fun getDateTimeSinceShiftStartForSelectedDriver(
        dateTime: DateTime,
        hourOfDay: Int,
        minuteOfHour: Int
    ): DateTime {
        val driverId = activeDrivers.getSelectedDriverId()
        val driverStartHour: Int = activeDrivers.getDriverStartHour(driverId)
        var hours: Int = hourOfDay - driverStartHour
        // Wraps negative offsets into 0..23. For example, start hour 20 and hourOfDay 2 give (2 -
        // 20 + 24) % 24 = 6 hours after shift start.
        hours = (hours + 24) % 24
        return getShiftStartDateTimeForSelectedDriver(dateTime)
            .plusHours(hours).plusMinutes(minuteOfHour)
    }
}
