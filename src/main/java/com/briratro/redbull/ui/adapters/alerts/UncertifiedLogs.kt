/*
 * Picks the certification reminder subtitle for a log from the whole days elapsed since the start
 * of its day in timezoneName. 13 or more days gives the certify-immediately text, 8 to 12 days the
 * within-n-days plural, and fewer days the plain please-certify text.
 */
package com.briratro.redbull.ui.adapters.alerts

import android.content.Context

import com.briratro.redbull.R
import com.briratro.redbull.utilities.DateUtils

import org.joda.time.DateTime
import org.joda.time.Days

object UncertifiedLogs {

    private const val ALERT_CERTIFY_WARNING_LIMIT = 8
    private const val ALERT_CERTIFY_MAX_LIMIT = 13

    fun getAlertSubTitle(context: Context, timestamp: Long, timezoneName: String): String {

        val logDateTime = DateUtils.getStartOfDay(DateTime(timestamp), timezoneName)
        val currentDateTime = DateTime()
        val days = Days.daysBetween(logDateTime, currentDateTime).days
        // Only used in the 8 to 12 day range, so it is 1 to 5. For example, days 10 gives 3
        // remaining, which is passed both as the plural quantity and as the format argument.
        var daysRemaining = ALERT_CERTIFY_MAX_LIMIT - days

        return when {
            days >= ALERT_CERTIFY_MAX_LIMIT -> {
                context.getString(R.string.day_sign_warning_certify_immediately)
            }
            days >= ALERT_CERTIFY_WARNING_LIMIT -> {
                context.resources
                        .getQuantityString(R.plurals.day_sign_warning_within_n_days, daysRemaining, daysRemaining)
            }
            else -> {
                context.getString(R.string.day_sign_warning_please_certify)
            }
        }
    }
}
