/*
 * Pairs a millisecond timestamp with a time zone id; the zone defaults to the device zone when
 * each instance is created.
 */
package com.briratro.redbull.preferences

import org.joda.time.DateTimeZone

data class PendingLogUploadDateTime(
        val dateTimeInMillis: Long = 0L,
        val timezone: String = DateTimeZone.getDefault().id
)
