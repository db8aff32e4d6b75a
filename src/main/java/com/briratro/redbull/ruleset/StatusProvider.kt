/*
 * Builds lists of one driver's status changes over time windows for rule checks, reading them
 * through one shared StatusFmDBAccessor. Most list methods fetch the changes inside a window and
 * then put the status in force at the window start first in the list, stamped with the start time,
 * so the list covers the window from its first instant. When the database holds no earlier status,
 * a new off-duty StatusChange takes its place. Most queries use the constructor's driverId, but
 * three methods take their own driver id as a parameter.
 */
package com.briratro.redbull.ruleset

import com.briratro.redbull.ClassConstants
import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.ruleset.dailyDuty.DailyResetResult
import com.briratro.redbull.utilities.TimeProvider
import org.joda.time.DateTime

open class StatusProvider(protected var driverId: Long) : IStatusProvider {
	/**
	 * One accessor instance serves all methods except the sliding-window query, which creates its
	 * own.
	 */
	private val statusFmDBAccessor = StatusFmDBAccessor()

	override fun getStatusesForDay(dayStartTime: DateTime): List<StatusChange> {
		// The end is exactly one day after the start, so a start of 06:00 UTC gives an end of
		// 06:00 UTC the next day.
		val dayEndTime = TimeProvider.getUTCTimeForDateTime(dayStartTime).plusDays(1)
		val statusList = statusFmDBAccessor.getStatusChangesInTimeRange(dayStartTime.millis, dayEndTime.millis, driverId)

		var priorStatusChange = statusFmDBAccessor.getPriorStatusChange(dayStartTime.millis, driverId)
		if (priorStatusChange == null) {
			priorStatusChange = StatusChange()
			priorStatusChange.statusCode = ClassConstants.STATUS_CODE_OFF_DUTY.toByte()
		}
		// The prior change is restamped to the day start, so its duration is counted from the day
		// boundary and not from when it really began; this changes the object the accessor
		// returned.
		priorStatusChange.statusDateTimeUtc = dayStartTime
		statusList.add(0, priorStatusChange)
		return statusList
	}

	override fun getStatusesForTwoDays(dayStartTime: DateTime): List<StatusChange> {
		// Same as the one-day query, but the window runs two days forward from the start.
		val dayEndTime = TimeProvider.getUTCTimeForDateTime(dayStartTime).plusDays(2)
		val statusList = statusFmDBAccessor.getStatusChangesInTimeRange(dayStartTime.millis, dayEndTime.millis, driverId)

		var priorStatusChange = statusFmDBAccessor.getPriorStatusChange(dayStartTime.millis, driverId)
		if (priorStatusChange == null) {
			priorStatusChange = StatusChange()
			priorStatusChange.statusCode = ClassConstants.STATUS_CODE_OFF_DUTY.toByte()
		}
		priorStatusChange.statusDateTimeUtc = dayStartTime
		statusList.add(0, priorStatusChange)
		return statusList
	}

	override fun getStatusesForDeferralCheck(dayStartTime: DateTime): List<StatusChange> {
		// No prior status is added here, and plusDays works on dayStartTime itself rather than on
		// a UTC copy, so the list holds only changes made inside the day.
		val dayEndTime = dayStartTime.plusDays(1)
		return statusFmDBAccessor.getStatusChangesInTimeRange(dayStartTime.millis, dayEndTime.millis, driverId)
	}

	override val statusesForDailyCheckpoint: List<StatusChange>
		get() {
			// The window is the last fourteen days, ending at the device clock.
			val twoWeeksAgo = TimeProvider.getUTCTime().minusDays(14)
			val currentTimeMillis = TimeProvider.getInstance().currentDeviceTimeMillis
			val rangeList = statusFmDBAccessor.getStatusChangesInTimeRange(twoWeeksAgo.millis, currentTimeMillis, driverId)

			val priorStatusChange: StatusChange
			// With an empty window the real prior change is kept with its own timestamp, or an
			// off-duty status stamped now is used. With a non-empty window an off-duty status
			// stamped at the window start is put first instead, whatever status actually preceded
			// it.
			if (rangeList.isEmpty()) {
				priorStatusChange = statusFmDBAccessor.getPriorStatusChange(twoWeeksAgo.millis, driverId) ?: StatusChange().apply {
					statusDateTimeUtc = TimeProvider.getInstance().currentDeviceDateTime
					statusCode = ClassConstants.STATUS_CODE_OFF_DUTY.toByte()
				}
			} else {
				priorStatusChange = StatusChange()
				priorStatusChange.statusDateTimeUtc = twoWeeksAgo
				priorStatusChange.statusCode = ClassConstants.STATUS_CODE_OFF_DUTY.toByte()
			}
			rangeList.add(0, priorStatusChange)
			return rangeList
		}

	override fun getStatusesForDailyTimeCalculation(dailyResetResult: DailyResetResult): List<StatusChange> {
		val checkpoint = dailyResetResult.checkpoint
		// Without a checkpoint the range query is skipped, so rangeList stays null and becomes an
		// empty list below, and the prior lookup uses the current UTC time.
		val checkpointTime = checkpoint?.statusDateTimeUtc ?: TimeProvider.getUTCTime()
		var rangeList = checkpoint?.let {
			val currentTimeMillis = TimeProvider.getInstance().currentDeviceTimeMillis
			statusFmDBAccessor.getStatusChangesInTimeRange(checkpointTime.millis, currentTimeMillis, driverId)
		}
		rangeList = rangeList ?: ArrayList()
		// A prior status is added only when the range is empty, giving a one-element list; a
		// non-empty range is returned without one.
		if (rangeList.isEmpty()) {
			val priorStatusChange = statusFmDBAccessor.getPriorStatusChange(checkpointTime.millis, driverId) ?: StatusChange().apply {
				statusDateTimeUtc = TimeProvider.getInstance().currentDeviceDateTime
				statusCode = ClassConstants.STATUS_CODE_OFF_DUTY.toByte()
			}
			rangeList.add(priorStatusChange)
		}
		return rangeList
	}

	override fun getStatusesForCycleDutyCalculation(numCycleDays: Int, dayStartTime: DateTime): List<StatusChange> {
		// Counting back numCycleDays minus one days means the current day completes the cycle:
		// numCycleDays 8 starts the window 7 days before dayStartTime. withMillis keeps the UTC
		// zone of getUTCTime.
		val numDaysAgo = TimeProvider.getUTCTime().withMillis(dayStartTime.millis).minusDays(numCycleDays - 1)
		val currentTimeMillis = TimeProvider.getInstance().currentDeviceTimeMillis
		val rangeList = statusFmDBAccessor.getStatusChangesInTimeRange(numDaysAgo.millis, currentTimeMillis, driverId)

		val priorStatusChange = statusFmDBAccessor.getPriorStatusChange(numDaysAgo.millis, driverId) ?: StatusChange().apply {
			statusCode = ClassConstants.STATUS_CODE_OFF_DUTY.toByte()
		}
		priorStatusChange.statusDateTimeUtc = numDaysAgo
		rangeList.add(0, priorStatusChange)
		return rangeList
	}

	override fun getStatusesForCycleOffDutyCalculation(numCycleDays: Int, dayStartTime: DateTime): List<StatusChange> {
		val numDaysAgo = TimeProvider.getUTCTime().withMillis(dayStartTime.millis).minusDays(numCycleDays - 1)
		val currentTimeMillis = TimeProvider.getInstance().currentDeviceTimeMillis
		val rangeList = statusFmDBAccessor.getStatusChangesInTimeRange(numDaysAgo.millis, currentTimeMillis, driverId)
		//Only add the prior status change if there is no first status change or it wasn't off duty or sleeper berth
		val firstStatusCode = if (rangeList.isEmpty()) null else rangeList.first().statusCode
		// When the window already opens with off duty or sleeper berth, the prior status is left
		// out. In every other case, including an empty window, it is put first, stamped at the
		// window start.
		if (firstStatusCode == null || !RegulationUtils.isOffDutyOrSB(firstStatusCode.toInt())) {
			val priorStatusChange = this.statusFmDBAccessor.getPriorStatusChange(numDaysAgo.millis, driverId) ?: StatusChange().apply {
				statusCode = ClassConstants.STATUS_CODE_OFF_DUTY.toByte()
			}
			priorStatusChange.statusDateTimeUtc = numDaysAgo
			rangeList.add(0, priorStatusChange)
		}
		return rangeList
	}

	override
	val mostRecentStatusChange: StatusChange
		get() {
			// A cache miss returns an off-duty status stamped now, without looking in the
			// database.
			var latest: StatusChange = LatestStatusCache.getLatest(driverId.toInt()) ?: return StatusChange().apply {
				statusDateTimeUtc = TimeProvider.getInstance().currentDeviceDateTime
				statusCode = ClassConstants.STATUS_CODE_OFF_DUTY.toByte()
			}
			// Walk back to the first of the consecutive status changes with the same status code
			while (true) {
				val priorStatusChange = statusFmDBAccessor.getPriorStatusChange(latest.timeMillis, driverId)
				if (priorStatusChange == null || priorStatusChange.statusCode != latest.statusCode) {
					break
				}
				latest = priorStatusChange
			}
			return latest
		}

	/**
	 * Thin delegates: each returns whatever single change the accessor finds for this driver, or
	 * null when it finds none.
	 */
	override fun getStatusPriorToTime(time: DateTime): StatusChange? {
		return statusFmDBAccessor.getPriorStatusChange(time.millis, driverId)
	}

	override fun getNonDrivingStatusPriorToTime(time: DateTime): StatusChange? {
		return statusFmDBAccessor.getPriorNonDrivingStatusChange(time.millis, driverId)
	}

	override fun getStatusAfterTime(time: DateTime): StatusChange? {
		return statusFmDBAccessor.getStatusChangeAfterTime(time.millis, driverId)
	}

	override fun getNonDrivingStatusAfterTime(time: DateTime): StatusChange? {
		return statusFmDBAccessor.getNonDrivingStatusChangeAfterTime(time.millis, driverId)
	}

	override fun getDrivingStatusAfterTime(time: DateTime): StatusChange? {
		return statusFmDBAccessor.getDrivingStatusChangeAfterTime(time.millis, driverId)
	}

	/**
	 * The driverId parameter hides the class property, so every query in this method uses the
	 * caller's id.
	 */
	override fun getStatusLogSlidingWindowStatuses(windowDays: Int, windowEndTime: Long, driverId: Long): List<StatusChange> {
		//Get all the driver's statuses within the sliding window.
		val slidingWindowStartTime = TimeProvider.getUTCTimeForMillis(windowEndTime).minusDays(windowDays)

		// Get the status code being used at the start of the window
		val statusCode = statusFmDBAccessor.getStatusCodeAtTime(slidingWindowStartTime, driverId)

		val windowStartStatusChange = StatusChange()
		windowStartStatusChange.statusCode = statusCode.toByte()
		windowStartStatusChange.statusDateTimeUtc = slidingWindowStartTime

		// Get status changes from the database within the sliding window.
		val fmDBAccessor = StatusFmDBAccessor()
		val statuses: ArrayList<StatusChange> = fmDBAccessor.getStatusChangesInTimeRange(slidingWindowStartTime.millis,
			windowEndTime, driverId)
		statuses.add(0, windowStartStatusChange)

		return statuses
	}

	/**
	 * Returns true if the user has any status changes from today
	 */
	override fun hasStatusToday(): Boolean {
		// Stays false when there is no selected driver or no configured day start.
		var hasStatus = false
		val selectedDriver = ActiveDrivers.getInstance().selectedDriver
		if (selectedDriver != null) {
			val capturedDriver = selectedDriver
			var dayStartTime = capturedDriver.driverConfiguration?.configuration?.dayStartTimeInUtc
			if (dayStartTime != null) {
				val currentDateUTCTime = TimeProvider.getUTCTime()
				// If the configured day start is still ahead of now, the previous day's start is
				// used: with a start of 06:00 and a time of 03:00, the search begins at 06:00 the
				// day before.
				if (currentDateUTCTime.isBefore(dayStartTime)) {
					dayStartTime = dayStartTime.minusDays(1)
				}
				// The search uses this provider's driverId, not the id of the selected driver
				// whose day start was read.
				val status = statusFmDBAccessor.getStatusChangeAfterTime(dayStartTime.millis, driverId)
				if (status != null) {
					hasStatus = true
				}
			}
		}

		return hasStatus
	}

	override fun getAllStatusesAfterAndIncludingTime(time: DateTime): java.util.ArrayList<StatusChange> {
		return statusFmDBAccessor.getAllStatusesAfterAndIncludingTime(time, driverId)
	}

	/**
	 * Returns all of the relevant status changes to calculate the running drive time and on duty time
	 */
	override fun getStatusesForDrivingConflictCheck(statusChange: StatusChange, proposalEndTime: DateTime, driverId: Int): ArrayList<StatusChange> {
		val statusList = ArrayList<StatusChange>()
		//Get the prior status if it is a driving status
		val statusChangeToCheckTime = statusChange.statusDateTimeUtc
		// The prior status is kept only when it is driving, because a drive already running adds
		// to the drive time being checked.
		getStatusPriorToTime(statusChangeToCheckTime)?.let {
			if (RegulationUtils.isDriving(it)) {
				statusList.add(0, it)
			}
		}
		//if the status change being tested is a driving segment
		if (statusChange.statusCode == ClassConstants.STATUS_CODE_DRIVING.toByte()) {
			//Get all status changes between the beginning and proposalEndTime
			val statusChangesInTimeRange =
				statusFmDBAccessor.getStatusChangesInTimeRange(statusChange.statusDateTimeUtc.millis, proposalEndTime.millis, driverId.toLong())
			//Add those status changes to the one we already have
			statusList.addAll(statusChangesInTimeRange)
		}
		return statusList
	}

	override fun hasStatusesInTimeRange(statusBeingChecked: StatusChange, thresholdInMillis: Int, driverId: Long): Boolean {
		// The window reaches thresholdInMillis on each side of the checked status, so 60000
		// searches one minute before and one minute after it.
		val startTimeMillis = statusBeingChecked.statusDateTimeUtc.millis

		val statusesInTimeWindow = statusFmDBAccessor.getStatusChangesInTimeRange(startTimeMillis - thresholdInMillis,
			startTimeMillis + thresholdInMillis, driverId)
		// The checked status is removed by equality, so only other changes inside the window
		// count.
		return statusesInTimeWindow.filter { it != statusBeingChecked }.isNotEmpty()
	}
}
