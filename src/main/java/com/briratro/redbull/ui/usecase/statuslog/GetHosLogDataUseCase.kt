package com.briratro.redbull.ui.usecase.statuslog

import com.briratro.redbull.ClassConstants
import com.briratro.redbull.database.TimezoneDbAccessor
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.events.usecase.EventDownloadUseCase
import com.briratro.redbull.model.DriverTimezone
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.rest.service.StatusChangesForSingleDayRestClient
import com.briratro.redbull.ruleset.StatusProvider
import com.briratro.redbull.ui.statuslog.DailyDistanceCalculator
import com.briratro.redbull.ui.statuslog.GraphDataCalculator
import com.briratro.redbull.ui.statuslog.HeaderData
import com.briratro.redbull.ui.statuslog.SlidingWindowCalculator
import com.briratro.redbull.ui.statuslog.StatusLogData
import com.briratro.redbull.ui.statuslog.StatusTimeCalculator
import com.briratro.redbull.ui.usecase.NetworkUseCase
import com.briratro.redbull.utilities.DateUtils
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.model.RuleTypes.RuleCountry
import com.telmera.eld.regulation.model.RuleTypes.RuleCountry.CANADA
import io.reactivex.Single
import java.sql.SQLException
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Use case is responsible for providing the Hours Of Service log data for a selected date
 */
class GetHosLogDataUseCase @Inject constructor(
    private val statusFmDBAccessor: StatusFmDBAccessor,
    private val activeDrivers: ActiveDrivers,
    private val timezoneDbAccessor: TimezoneDbAccessor,
    private val getEventsUseCase: GetEventsUseCase,
    private val eventDownloadUseCase: EventDownloadUseCase,
    private val networkUseCase: NetworkUseCase
) {

    companion object {
        // Keeps track of the drivers' days whose status changes were already downloaded successfully,
        // so the download is not repeated unnecessarily
        private val daysStatusesSynced = ConcurrentHashMap<Pair<Int, Long>, Boolean>()
    }

    fun getStatusLogDataForDay(
        driverId: Int,
        startDate: DateTime,
        driverTimezone: DriverTimezone?,
        ruleCountry: RuleCountry,
        shouldDownloadEvents: Boolean,
        shouldDownloadStatusesForDay: Boolean
    ): Single<StatusLogData> = Single.create { emitter ->
        if (activeDrivers.getRegulationForDriver(driverId) == null) {
            // The error ends the use case here, and nothing else is queried or downloaded.
            emitter.onError(Exception("The regulation is not exist for driverId: $driverId"))
            return@create
        }

        val driverStartHour = activeDrivers.getDriverStartHour(driverId)

        // The method works with UTC dates and times
        val startUtcDate = TimeProvider.getUTCTimeForMillis(startDate.millis)
        // The end is inclusive, one millisecond before the next day starts, so a 00:00:00.000
        // start gives 23:59:59.999 on the same day. A status at the next midnight stays out of
        // this day.
        val endUtcDate = startUtcDate.plusDays(1).minusMillis(1)

        val utcStartDate = startDate.millis
        val utcEndDate = endUtcDate.millis

        val accountId = activeDrivers.getAccountId(driverId)

        // Connectivity is checked once, and the same answer gates both the status and the event
        // downloads.
        val hasUtcNetworkConnection = networkUseCase.hasDataConnection()

        // Download statuses for the day
        downloadStatusForDay(
            hasUtcNetworkConnection,
            shouldDownloadStatusesForDay,
            startUtcDate,
            driverId,
            accountId
        )

        // This read comes after the download, so statuses fetched just now are part of the day.
        val statusList = getStatusListForSelectedDate(
            driverId,
            utcEndDate,
            utcStartDate,
        )

        val priorStatus = getPriorStatus(startUtcDate, driverId)

        // Get the status change list, adding the start dummy status change (if required)
        // This is the data used to draw the log on the screen
        val logData = GraphDataCalculator.getGraphDataFromStatus(utcStartDate, utcEndDate, statusList, priorStatus)


        // Get total duration for driving, on duty, sleeper berth, off duty using driver timezone
        val timeResults = StatusTimeCalculator.calculateTimes(statusList, priorStatus, utcStartDate, utcEndDate, driverTimezone)
        // Destructuring is by position, so the order must stay on duty, driving, off duty,
        // sleeper.
        val (totalOnDuty, totalDriving, totalOffDuty, totalSleeperTime) = timeResults

        val driverIdLong = driverId.toLong()
        // Get the driving distance
        val distanceStatusChangeList = statusFmDBAccessor.getStatusChangesInTimeRangeForDistance(
            utcStartDate,
            utcEndDate,
            driverIdLong
        )

        val distance = getDistance(ruleCountry, distanceStatusChangeList, driverTimezone, utcStartDate, utcEndDate)

        val statusProvider = StatusProvider(driverIdLong)
        val (shortCycleDutyWindowTime, longCycleDutyWindowTime) = calculateWindowTimes(
            ruleCountry,
            statusProvider,
            endUtcDate,
            driverId,
            startDate,
            driverTimezone
        )

        downloadEvents(
            hasUtcNetworkConnection,
            shouldDownloadEvents,
            startUtcDate,
            driverId,
            accountId
        )

        // Get events from the database
        val eventList = getEvents(driverId, startUtcDate, endUtcDate)

        // Display Data
        val headerData = StatusLogData(
            events = eventList,
            statusChanges = statusList,
            graphData = logData,
            startHour = driverStartHour,
            headerData = HeaderData()
        )

        calculateDutyValues(headerData, statusList)

        // Assign the total number of hours computed for on-duty, driving, off-duty, sleeper
        // And also the shortCycleDutyWindowTime, the longCycleDutyWindowTime
        headerData.headerData.apply {
            sleeperBerth = totalSleeperTime
            driving = totalDriving
            offDuty = totalOffDuty
            onDuty = totalOnDuty
            this.distance = distance
            this.shortCycleDutyTime = shortCycleDutyWindowTime
            this.longCycleDutyTime = longCycleDutyWindowTime
        }
        emitter.onSuccess(headerData)
    }

    /**
     * Loads the status changes of the time range together with their co-driver HOS history
     */
    private fun getStatusListForSelectedDate(
        driverId: Int,
        utcEndDate: Long,
        utcStartDate: Long,
    ) = statusFmDBAccessor
        .getStatusChangesInTimeRange(utcStartDate, utcEndDate, driverId.toLong())
        .map { statusChange ->
            try {
                // The history is attached to the status change in place. On SQLException the
                // change is still kept, just without the new history.
                statusChange.apply {
                    coDriverHOSHistoryList = statusFmDBAccessor.getCoDriversHosHistory(statusChange)
                }
            } catch (sqlEx: SQLException) {
                Timber.e(sqlEx, "refreshStatusLogData")
            }
            statusChange
        }

    /**
     * Calculates both long and short cycle windows for ruling country
     */
    private fun calculateWindowTimes(
        ruleCountry: RuleCountry,
        statusProvider: StatusProvider,
        endUtcDate: DateTime,
        driverId: Int,
        startDate: DateTime,
        driverTimezone: DriverTimezone?
    ): Pair<Long, Long> = if (ruleCountry == CANADA) {
        // The rule cycle comes from the main driver's regulation, not from the regulation of
        // driverId.
        val ruleCycle = activeDrivers.mainDriverRegulation?.ruleCycle

        val isSeventyHoursRuleCycle = ruleCycle?.let {
            listOf(
                0,
                1
            ).contains(it)
        }
        // The comparison with true is needed because the value is null when there is no main
        // regulation or rule cycle, and null takes the 120-hour branch.
        if(isSeventyHoursRuleCycle == true) {
            // for these rule cycles the seven days' window is for the short cycle
            val sevenDayStats = statusProvider.getStatusLogSlidingWindowStatuses(
                7,
                endUtcDate.millis,
                driverId.toLong()
            )
            val shortCycleDutyWindowTime = SlidingWindowCalculator.calculateDutyTime(
                sevenDayStats,
                startDate.millis,
                endUtcDate.millis,
                driverTimezone
            )

            // and the fourteen days' window is for the long cycle
            val fourteenDayStats = statusProvider.getStatusLogSlidingWindowStatuses(
                14,
                endUtcDate.millis,
                driverId.toLong()
            )
            val longCycleDutyWindowTime = SlidingWindowCalculator.calculateDutyTime(
                fourteenDayStats,
                startDate.millis,
                endUtcDate.millis,
                driverTimezone
            )
             shortCycleDutyWindowTime to longCycleDutyWindowTime
        }
        else {
            // we default to 120 hours rule
            // the long cycle uses the fourteen days' window
            val fourteenDayStats = statusProvider.getStatusLogSlidingWindowStatuses(
                14,
                endUtcDate.millis, driverId.toLong()
            )
            val longCycleDutyWindowTime = SlidingWindowCalculator.calculateDutyTime(
                fourteenDayStats,
                startDate.millis, endUtcDate.millis, driverTimezone
            )

            // the short cycle is what is left of the 120 hours (in millis) after the long cycle
            val shortCycleDutyWindowTime = maxOf(432000000L - longCycleDutyWindowTime, 0L)

            // The short cycle is clamped at zero. 432,000,000 ms is 120 × 3,600,000. A long cycle
            // of 100 h leaves 20 h, and one of 130 h gives 0 instead of a negative value.
            shortCycleDutyWindowTime to longCycleDutyWindowTime
        }
    } else { // US

        // Duty time in the 7-day window
        val sevenDayStats = statusProvider.getStatusLogSlidingWindowStatuses(
            7, endUtcDate.millis,
            driverId.toLong()
        )
        val shortCycleDutyWindowTime = SlidingWindowCalculator.calculateDutyTime(
            sevenDayStats, startDate.millis, endUtcDate.millis,
            driverTimezone
        )

        // Duty time in the 8-day window
        val eightDayStats = statusProvider.getStatusLogSlidingWindowStatuses(
            8, endUtcDate.millis,
            driverId.toLong()
        )
        val longCycleDutyWindowTime = SlidingWindowCalculator.calculateDutyTime(
            eightDayStats, startDate.millis, endUtcDate.millis, driverTimezone
        )
        shortCycleDutyWindowTime to longCycleDutyWindowTime
    }

    private fun downloadEvents(
        hasUtcNetworkConnection: Boolean,
        shouldDownloadEvents: Boolean,
        startUtcDate: DateTime,
        driverId: Int,
        accountId: Int
    ) {
        // 604,800,000 ms is 7 × 24 × 3,600,000. Any failure is only logged, so the log is still
        // built from whatever events are already stored.
        try {
            // Only download events for days that started more than a week ago
            if (hasUtcNetworkConnection &&
                shouldDownloadEvents &&
                (TimeProvider.getUTCTimeInMillis() - startUtcDate.millis) > 604800000L
            ) {
                eventDownloadUseCase.getEventsForDay(driverId, accountId, startUtcDate)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun getEvents(
        driverId: Int,
        startUtcDate: DateTime,
        endUtcDate: DateTime
    ): List<Event> = try {
        // Only a NullPointerException falls back to an empty list. Other exceptions escape into
        // Single.create, which RxJava delivers to the subscriber as an error.
        getEventsUseCase.getEventsForDayFromDb(driverId, startUtcDate, endUtcDate)
    } catch (e: NullPointerException) {
        e.printStackTrace()
        emptyList()
    }

    private fun getDistance(
        ruleCountry: RuleCountry,
        dataForDistanceCalculation: List<StatusChange>,
        driverTimezone: DriverTimezone?,
        utcStartDate: Long,
        utcEndDate: Long
    ) = if (ruleCountry == CANADA) {
        DailyDistanceCalculator.getDistanceInKm(dataForDistanceCalculation, driverTimezone, utcStartDate, utcEndDate)
    } else {
        DailyDistanceCalculator.getDistanceInMiles(dataForDistanceCalculation, driverTimezone, utcStartDate, utcEndDate)
    }

    /**
     * When the prior status began before the day, its time is moved to the day's start on the
     * returned object itself. The calculators then see it as covering the day from its first
     * millisecond.
     */
    private fun getPriorStatus(startUtcDate: DateTime, driverId: Int): StatusChange? {
        var prevStatus = statusFmDBAccessor.getPriorStatusChange(startUtcDate.millis, driverId.toLong())
        if (prevStatus != null) {
            val prevStatTime = prevStatus.statusDateTimeUtc
            if (prevStatTime.isBefore(startUtcDate.millis)) {
                prevStatus.statusDateTimeUtc = startUtcDate
            }
        } else {
            prevStatus = null
        }
        return prevStatus
    }

    private fun downloadStatusForDay(
        hasUtcNetworkConnection: Boolean,
        shouldDownloadStatusesForDay: Boolean,
        startUtcDate: DateTime,
        driverId: Int,
        accountId: Int
    ) {
        val startUtcDateMillis = startUtcDate.millis
        // The map lives in the companion object, so it is shared by every instance for the whole
        // process. It is keyed by the driver id and the day's start millis.
        val syncKey = driverId to startUtcDateMillis
        val statusesAreAlreadySynced =
            daysStatusesSynced.containsKey(syncKey) && daysStatusesSynced[syncKey] == true

        if (hasUtcNetworkConnection &&
            shouldDownloadStatusesForDay &&
            !statusesAreAlreadySynced
        ) {
            try {
                // A non-200 result stores false and a thrown exception stores nothing, so either
                // way the day is downloaded again on the next call.
                val resultCode = StatusChangesForSingleDayRestClient().getStatusChangesForDay(
                    driverId,
                    accountId,
                    startUtcDate
                )
                // The day counts as synced only when the download succeeded
                daysStatusesSynced[syncKey] = (resultCode == 200)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun calculateDutyValues(result: StatusLogData, statusChanges: List<StatusChange>) {
        if (statusChanges.isNotEmpty()) {
            // Calculate the start of duty
            statusChanges.firstOrNull {
                // Start of duty is the first change in list order with code 3 or 2. If there is
                // none, the header keeps its default.
                it.statusCode.toInt() == ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING || it.statusCode.toInt() == ClassConstants.STATUS_CODE_DRIVING
            }?.also {
                result.headerData.startDutyValue = formatDutyTimeValue(it)
            }

            // Calculate the end of the duty
            val lastStatusChange = statusChanges[statusChanges.size - 1]
            // End of duty is set only when the last change has code 1, 4 or 11. An empty list sets
            // neither value.
            if (listOf(
                    1,
                    4,
                    11
                ).contains(lastStatusChange.statusCode.toInt())
            ) {
                result.headerData.endDutyValue = formatDutyTimeValue(lastStatusChange)
            }
        }
    }

    private fun formatDutyTimeValue(startStatus: StatusChange?): String {
        var startDutyValue: String? = null

        if (startStatus != null) {
            // The timezone is looked up by the status change's own driver id.
            val tmdzObject = timezoneDbAccessor.getOneTimeZoneObject((startStatus.driverId.toLong()))
            if (tmdzObject != null) {
                startDutyValue = DateUtils.driverLocalCalendarToTimeDisplayStringStatusLog(
                    DateUtils.utcMillisToDriverLocalCalendar(
                        startStatus.statusDateTimeUtc.millis,
                        tmdzObject.timezoneName
                    ),
                    tmdzObject.timezoneName
                )
            }
        }

        // "--:--" is shown when there is no status or no stored timezone for that driver.
        return startDutyValue ?: "--:--"
    }
}
