/*
 * Turns a day's status changes into an editable list of status rows interleaved with placeholder
 * rows, taken in list order. Each row carries the start-time window that an edit or insertion may
 * use. build walks the list once and asks getStartTimeAllowedRange for each window. The window is
 * bounded by the row's neighbours, falls back to the shift start and the minute before the next
 * shift start, and is capped at the current minute in the driver's timezone. A status with a
 * pending proposal comes out locked.
 */
package com.briratro.redbull.ui.usecase.statuslog

import com.briratro.redbull.database.ProposalDbAccessor
import com.briratro.redbull.model.DriverTimezone
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.status.isDrivingOrSDC
import com.briratro.redbull.ui.adapters.StatusChangeEditableListAdapter
import com.briratro.redbull.utilities.StatusLogUtils
import com.briratro.redbull.utilities.getMinutes
import com.briratro.redbull.utilities.withDriverTimezone
import com.briratro.redbull.utilities.withHoursAndMinutesOnly
import com.briratro.redbull.utilities.withTimeAtEndOfDay

import javax.inject.Inject

import org.joda.time.DateTime

class BuildStatusChangeEditableItemsUseCase @Inject constructor(
    private val proposalDbAccessor: ProposalDbAccessor,
    private val statusLogUtils: StatusLogUtils,
) {
    fun build(
        statusChanges: List<StatusChange>,
        selectedDate: DateTime,
        driverTimezone: DriverTimezone,
    ): List<StatusChangeEditableListAdapter.Item> = buildList {
        // Computed once, so every window built in one call is capped at the same current minute.
        val now =
            DateTime.now().withDriverTimezone(driverTimezone).withHoursAndMinutesOnly()

        // With no status changes the list is a single placeholder running from shift start to the
        // minute before the next shift start, or to now if that comes first.
        if (statusChanges.isEmpty()) {
            val range = getStartTimeAllowedRange(
                previousStatus = null,
                nextStatus = null,
                selectedDate = selectedDate,
                driverTimezone = driverTimezone,
                now = now,
            )
            add(StatusChangeEditableListAdapter.Item.Placeholder(range))
        }

        statusChanges.forEachIndexed { index, currentStatus: StatusChange ->

            val currentStatusDateTime = currentStatus.statusDateTimeUtc
            val previousStatus =
                statusChanges.getOrNull(index - 1)
            val nextStatus = statusChanges.getOrNull(index + 1)

            // Null for the last status; otherwise the gap in milliseconds from this status to the
            // next one.
            val nextStatusTimeDiff = nextStatus?.statusDateTimeUtc?.let { nextDateTime ->
                return@let nextDateTime.millis - currentStatusDateTime.millis
            }
            // A gap under getMinutes(2), such as 90 seconds, marks the status short so that no
            // placeholder follows it; the last status is never short.
            val isStatusShort = nextStatusTimeDiff != null &&
                    nextStatusTimeDiff < getMinutes(2)

            // The day starts at the driver's shift start, where the placeholder before it begins.
            val isStatusStartDateStartingDay = !currentStatusDateTime.withHoursAndMinutesOnly()
                .isAfter(statusLogUtils.getShiftStartDateTimeForSelectedDriver(selectedDate))

            // True only when the timestamp equals its own end-of-day value.
            val isStatusEndDateEndOfDay =
                currentStatusDateTime == currentStatusDateTime.withTimeAtEndOfDay()
            val isStatusChangeDrivingOrSDC = currentStatus.isDrivingOrSDC


            // A leading placeholder for the gap before the first status is added only when that
            // status starts after shift start; its window ends one minute before the status.
            if (index == 0 && !isStatusStartDateStartingDay) {
                val range = getStartTimeAllowedRange(
                    previousStatus = null,
                    nextStatus = currentStatus,
                    selectedDate = selectedDate,
                    driverTimezone = driverTimezone,
                    now = now,
                )
                add(StatusChangeEditableListAdapter.Item.Placeholder(range))
            }

            // A pending proposal on the status locks its row against editing.
            val hasPendingProposal = proposalDbAccessor.hasPendingProposalForStatus(currentStatus)

            // The status's own window lies between its neighbours, one minute inside each.
            val statusRange = getStartTimeAllowedRange(
                previousStatus = previousStatus,
                nextStatus = nextStatus,
                selectedDate = selectedDate,
                driverTimezone = driverTimezone,
                now = now,
            )
            add(
                StatusChangeEditableListAdapter.Item.Status(
                    statusChange = currentStatus,
                    isLocked = hasPendingProposal,
                    startTimeAllowedRange = statusRange,
                )
            )

            // A trailing placeholder follows unless the status is driving or SDC, sits at end of
            // day, or is followed within two minutes; its window opens one minute after this
            // status.
            if (!isStatusChangeDrivingOrSDC && !isStatusEndDateEndOfDay && !isStatusShort) {

                val range = getStartTimeAllowedRange(
                    previousStatus = currentStatus,
                    nextStatus = nextStatus,
                    selectedDate = selectedDate,
                    driverTimezone = driverTimezone,
                    now = now,
                )
                add(StatusChangeEditableListAdapter.Item.Placeholder(range))
            }
        }
    }

    /**
     * Returns a (start, end) pair that build uses as the allowed start-time window for a row.
     */
    private fun getStartTimeAllowedRange(
        previousStatus: StatusChange?,
        nextStatus: StatusChange?,
        selectedDate: DateTime,
        driverTimezone: DriverTimezone,
        now: DateTime,
    ): Pair<DateTime, DateTime> {

        // A missing previous status opens the window at shift start; otherwise it opens one minute
        // after the previous status's time, moved into the driver's timezone.
        val startTime = previousStatus
            ?.statusDateTimeUtc
            ?.withHoursAndMinutesOnly()
            ?.withDriverTimezone(driverTimezone)
            ?.plusMinutes(1)
            ?: statusLogUtils.getShiftStartDateTimeForSelectedDriver(selectedDate)

        // A missing next status closes the window one minute before the next day's shift start, so
        // a 06:00 shift start gives 05:59 on the following day.
        val endTimeCandidate = nextStatus
            ?.statusDateTimeUtc
            ?.withHoursAndMinutesOnly()
            ?.withDriverTimezone(driverTimezone)
            ?.minusMinutes(1)
            ?: statusLogUtils.getShiftStartDateTimeForSelectedDriver(
                selectedDate,
            ).plusDays(1).minusMinutes(1)

        // Only the end is clamped, so no window reaches past the current minute.
        val endTime = if (endTimeCandidate > now) {
            now
        } else {
            endTimeCandidate
        }

        return startTime to endTime
    }
}
