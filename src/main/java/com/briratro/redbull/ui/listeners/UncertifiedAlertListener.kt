/*
 * Review and sign actions; review takes a Long timestamp and driver id, sign a DateTime and
 * display string.
 */
package com.briratro.redbull.ui.listeners

import org.joda.time.DateTime

interface UncertifiedAlertListener {
    fun onReviewClick(timestamp: Long, driverId: Int)
    fun onSignClick(timestamp: DateTime, dateToDisplay: String)
}
