/*
 * Formats a LocalTime as 12-hour text with AM/PM, such as 09:05 PM, and a Date as day, short month
 * and year.
 */
package com.solnotro.eld.extensions

import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

private const val TIME_FORMAT = "hh:mm a"
private const val DATE_FORMAT_DD_MMM_YYYY = "dd MMM yyyy"

fun LocalTime.toLocal12HourTimeFormat(): String {
    return format(DateTimeFormatter.ofPattern(TIME_FORMAT))
}

fun Date.toDayAbbreviatedMonthYearFormat(): String {
    // A new formatter is built on each call, so no SimpleDateFormat is shared between threads.
    val formatter = SimpleDateFormat(DATE_FORMAT_DD_MMM_YYYY, Locale.getDefault())
    return formatter.format(this.time)
}
