/*
 * Wraps the static DateUtils driver time formatting in an injectable singleton instance.
 */
package com.briratro.redbull.utilities

import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime

@Singleton
class DateTimeFormatter @Inject constructor() {

    fun getUserTimeString(datetime: DateTime, driverId: Int): String =
        DateUtils.getUserTimeString(datetime, driverId)
}
