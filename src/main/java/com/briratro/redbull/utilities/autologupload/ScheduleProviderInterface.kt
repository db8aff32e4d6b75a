/*
 * Timing contract that ScheduleProvider implements; a null result means no schedule.
 */
package com.briratro.redbull.utilities.autologupload

import org.joda.time.DateTime

interface ScheduleProviderInterface {
    fun getAutoUploadSchedule(): DateTime?
    fun getHourlySchedule(): DateTime?
    fun getDataSyncUploadSchedule(): Int
}
