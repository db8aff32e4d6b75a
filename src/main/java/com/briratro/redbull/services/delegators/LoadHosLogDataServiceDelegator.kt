/*
 * Injectable wrapper that passes a driver's log-loading request straight to
 * LoadHosLogDataService.enqueueWork. The request carries a date, a timezone, a rule country and
 * three download flags, and the call uses the Context given at construction, so callers need no
 * Context of their own.
 */
package com.briratro.redbull.services.delegators

import android.content.Context

import com.briratro.redbull.model.DriverTimezone
import com.briratro.redbull.services.LoadHosLogDataService
import com.telmera.eld.regulation.model.RuleTypes

import javax.inject.Inject

import org.joda.time.DateTime

class LoadHosLogDataServiceDelegator @Inject constructor(private val context: Context) {
    fun enqueueWork(
        driverId: Int,
        date: DateTime,
        driverTimezone: DriverTimezone,
        ruleCountry: RuleTypes.RuleCountry,
        downloadEvents: Boolean,
        downloadStatusesForDay: Boolean,
        justHeaderData: Boolean
    ) = LoadHosLogDataService.enqueueWork(
        context,
        driverId,
        date,
        driverTimezone,
        ruleCountry,
        downloadEvents,
        downloadStatusesForDay,
        justHeaderData
    )
}
