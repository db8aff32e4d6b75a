/*
 * Joda-Time extensions that change a DateTime's zone, clear or max out its time fields, compare
 * two values to the minute and format as 12-hour time.
 */
package com.briratro.redbull.utilities

import com.briratro.redbull.model.DriverTimezone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Each field is raised to its maximum in turn, so 10:15 becomes 23:59:59.999 on the same day.
 */
fun DateTime.withTimeAtEndOfDay(): DateTime =
    this.hourOfDay().withMaximumValue()
        .minuteOfHour().withMaximumValue()
        .secondOfMinute().withMaximumValue()
        .millisOfSecond().withMaximumValue()

/**
 * Keeps the same instant and changes only the zone fields are read in.
 */
fun DateTime.withDriverTimezone(driverTimezone: DriverTimezone?) =
    DateTime(this, DateTimeZone.forID(driverTimezone?.timezoneName))

fun DateTime.withHoursAndMinutesOnly(): DateTime =
    withSecondOfMinute(0).withMillisOfSecond(0)

fun DateTime.toUtc() = DateTime(this, DateTimeZone.UTC)

/**
 * Fields are read in each value's own zone, so one instant held in two zones can compare unequal.
 */
fun DateTime.isEqualUpToMinute(other: DateTime) =
    this.year == other.year
            && this.monthOfYear == other.monthOfYear
            && this.dayOfMonth == other.dayOfMonth
            && this.hourOfDay == other.hourOfDay
            && this.minuteOfHour == other.minuteOfHour

fun DateTime.toLocal12HourTimeFormat(): String = this.toString(TIME_FORMAT)

private const val TIME_FORMAT = "hh:mm a"
