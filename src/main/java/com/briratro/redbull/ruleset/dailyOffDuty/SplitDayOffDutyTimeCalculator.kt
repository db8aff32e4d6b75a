package com.briratro.redbull.ruleset.dailyOffDuty

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.utilities.TimeProvider
import org.joda.time.Duration

/**
 * Running totals live in fields, so overlapping calls on one instance would share them.
 * getDayOffDutyTime resets them before each calculation.
 */
open class SplitDayOffDutyTimeCalculator : DayOffDutyTimeCalculator {
    private var compulsoryTime: Long = 0L
    private var nonCompulsoryTime: Long = 0L

    private fun resetCounter() {
        compulsoryTime = 0L
        nonCompulsoryTime = 0L
    }

    /**
     * Counts only the part of the opening stretch after 8 hours from the prior status. Example:
     * prior status 20:00, day starts 00:00, next status 06:00 gives 06:00 - 04:00 = 2h.
     */
    private fun getAddableTime(
        priorStatusChange: StatusChange, firstStatusOfDay: StatusChange, secondStatusOfDay: StatusChange,
    ): Long {
        val firstStatusTime = firstStatusOfDay.timeMillis
        val secondStatusTime = secondStatusOfDay.timeMillis
        val compulsoryTimeEnd = TimeProvider.getUTCTimeForMillis(priorStatusChange.timeMillis).plus(
            COMPULSORY_TIME,
        ).millis
        return if (compulsoryTimeEnd > firstStatusTime) (secondStatusTime - compulsoryTimeEnd) else (secondStatusTime - firstStatusTime)
    }

    private fun processOffDutyTime(
        params: DailyOffDutyTimeParams,
        firstStatusOfDay: StatusChange,
        statusList: List<StatusChange>,
    ) {
        if (statusList.isNotEmpty()) {
            // check if starting status is Off Duty or SB
            if (RegulationUtils.isOffDutyOrSB(firstStatusOfDay)) {
                val secondStatusOfDay = statusList.first()
                val duration = secondStatusOfDay.timeMillis - firstStatusOfDay.timeMillis
                // Opening stretches under 30 minutes add nothing to either counter.
                if (duration >= OFF_DUTY_TIME_MIN_FOR_BREAK) {
                    val statusPriorToToday = params.statusPriorToToday
                    // If prior status is available, then conditionally add the calculated time to compulsoryTime or nonCompulsoryTime.
                    if (statusPriorToToday != null) {
                        // check if prior status time is greater than/equal to compulsory break time requirement
                        if ((secondStatusOfDay.timeMillis - statusPriorToToday.timeMillis) >= params.compulsoryBreakTime) {
                            val addableTime = getAddableTime(
                                statusPriorToToday,
                                firstStatusOfDay,
                                secondStatusOfDay,
                            )
                            // check if addable time is more than/equal to compulsory break time requirement
                            if (addableTime >= COMPULSORY_TIME) {
                                compulsoryTime += addableTime
                            } else {
                                nonCompulsoryTime += addableTime
                            }
                        }
                    } else {
                        // With no prior status, the whole opening stretch counts as
                        // non-compulsory.
                        nonCompulsoryTime += duration
                    }
                }
            }
        }
    }

    private fun handleStartOfDayOffDutyTime(
        params: DailyOffDutyTimeParams, statusList: List<StatusChange>,
    ): List<StatusChange> {
        if (statusList.isEmpty()) return emptyList()
        val firstStatusOfDay = statusList.first()
        var remainingStatusList: List<StatusChange> = statusList
        if (RegulationUtils.isOffDutyOrSB(firstStatusOfDay)) {
            // The first status is dropped so getOffDutyTime does not count the opening stretch a
            // second time.
            remainingStatusList = statusList.drop(1)
            processOffDutyTime(params, firstStatusOfDay, remainingStatusList)
        }
        return remainingStatusList
    }

    private fun handleEndOfDayOffDutyTime(
        params: DailyOffDutyTimeParams, statusList: List<StatusChange>,
    ): List<StatusChange> {
        if (statusList.isEmpty()) return emptyList()
        var remainingStatusList = statusList
        val lastStatusOfDay = statusList.last()
        if (RegulationUtils.isOffDutyOrSB(lastStatusOfDay)) {
            val duration = params.dayEndTime.millis - lastStatusOfDay.timeMillis
            if (duration >= OFF_DUTY_TIME_MIN_FOR_BREAK) {
                val statusAfterToday = params.statusAfterToday
                if (statusAfterToday != null) {
                    // check if the time until the status after today meets the compulsory break requirement
                    if (statusAfterToday.timeMillis - lastStatusOfDay.timeMillis >= params.compulsoryBreakTime) {
                        // Only time before the final 8 hours of the overnight break counts.
                        // Example: last status 20:00, day end 24:00, next status 08:00 gives 00:00
                        // and adds 4h. A next status at 10:00 gives 02:00, past day end, so
                        // nothing is added.
                        val newTimestamp = TimeProvider.getUTCTimeForMillis(
                            statusAfterToday.timeMillis,
                        ).minus(COMPULSORY_TIME).millis
                        // only add the time when the adjusted timestamp is not after the end of the day
                        if (newTimestamp <= params.dayEndTime.millis) {
                            nonCompulsoryTime += (newTimestamp - lastStatusOfDay.timeMillis)
                        }
                    }
                } else {
                    nonCompulsoryTime += duration
                }
            }
            // also remove last status in the list so we're not added to on duty/driving time
            remainingStatusList = statusList.dropLast(1)
        }
        return remainingStatusList
    }

    private fun getRemainingCompulsoryTime(params: DailyOffDutyTimeParams): Long {
        // Measured against both allowances combined, and clamped so it never goes negative.
        val remainingOffDutyTime = params.compulsoryBreakTime + params.nonCompulsoryBreakTime - compulsoryTime
        return remainingOffDutyTime.coerceAtLeast(0L)
    }

    private fun getRemainingNonCompulsoryTime(params: DailyOffDutyTimeParams): Long {
        val remainingOffDutyTime = params.nonCompulsoryBreakTime - nonCompulsoryTime
        return remainingOffDutyTime.coerceAtLeast(0L)
    }

    override fun getDayOffDutyTime(params: DailyOffDutyTimeParams): DailyOffDutyResult {
        resetCounter()
        // Get statuses for the day as list if not null otherwise empty
        val statusesForDay = params.statusesForDay?.toList() ?: emptyList()
        // Calculate total off duty time for the day
        compulsoryTime = getTotalOffDutyTimeForDay(statusesForDay, params.dayEndTime.millis)
        // Check first/last statuses of the day and  add corresponding off duty time
        var splitDayStatusListFromNightAfterTodaySheet =
            handleStartOfDayOffDutyTime(params, statusesForDay)
        splitDayStatusListFromNightAfterTodaySheet =
            handleEndOfDayOffDutyTime(params, splitDayStatusListFromNightAfterTodaySheet)
        val nonCompulsoryFlag = splitDayStatusListFromNightAfterTodaySheet.isEmpty()
        // When no statuses remain between the opening and closing off-duty stretches, the
        // non-compulsory allowance counts as fully used.
        if (nonCompulsoryFlag) {
            nonCompulsoryTime = params.nonCompulsoryBreakTime
        } else {
            // Only middle stretches of at least 30 minutes and under 8 hours are added here.
            val offDutyTime = getOffDutyTime(splitDayStatusListFromNightAfterTodaySheet)
            nonCompulsoryTime += offDutyTime
        }
        val remainingCompulsoryTime = getRemainingCompulsoryTime(params)
        val remainingNonCompulsoryTime = getRemainingNonCompulsoryTime(params)

        // Calculates Off duty time
        return DailyOffDutyResult.Builder().compulsoryTimeLimit(params.compulsoryBreakTime)
            .compulsoryTimeUsed(compulsoryTime).compulsoryTimeRemaining(remainingCompulsoryTime)
            .nonCompulsoryTimeLimit(params.nonCompulsoryBreakTime).nonCompulsoryTimeRemaining(
                remainingNonCompulsoryTime,
            ).nonCompulsoryTimeUsed(nonCompulsoryTime).build()
    }

    /**
     * The two allowances form one combined limit. Only the compulsory fields of the result are
     * filled.
     */
    override fun getTwoDayOffDutyTime(params: DailyOffDutyTimeParams): DailyOffDutyResult {
        val twoDaysTotalOffDuty = (params.compulsoryBreakTime + params.nonCompulsoryBreakTime)
        val statusesForDay = params.statusesForDay ?: emptyList<StatusChange>()
        val twoDaysOffDutyTimeUsed = if (statusesForDay.isNotEmpty()) getTotalOffDutyTimeForDay(
            statusesForDay, params.twoDaysEndTime.millis,
        ) else 0L
        val twoDaysOffDutyRemaining = (twoDaysTotalOffDuty - twoDaysOffDutyTimeUsed).coerceAtLeast(0)
        return DailyOffDutyResult.Builder().compulsoryTimeLimit(twoDaysTotalOffDuty)
            .compulsoryTimeUsed(twoDaysOffDutyTimeUsed).compulsoryTimeRemaining(
                twoDaysOffDutyRemaining,
            ).build()
    }

    /**
     * Sums off-duty/SB stretches of at least 30 minutes, with the last one running to dayEndTime.
     * Example: OFF 00:00, DR 00:20, OFF 20:00, end 24:00 gives 4h, because the 20-minute stretch
     * is dropped.
     */
    private fun getTotalOffDutyTimeForDay(statusList: List<StatusChange>, dayEndTime: Long): Long {
        if (statusList.isEmpty()) return 0L
        val lastStatusWithTimeStamp = statusList.last()
        var offDutyTime = 0L
        statusList.zipWithNext().forEach { (prevStatus, nextStatus) ->
            // check if the earlier status of the pair is off duty/SB
            if (RegulationUtils.isOffDutyOrSB(prevStatus)) {
                val duration = (nextStatus.timeMillis) - (prevStatus.timeMillis)
                //add off duty time of at least 0.5hr to total off duty time
                if (duration >= OFF_DUTY_TIME_MIN_FOR_BREAK) {
                    offDutyTime += duration
                }
            }
        }
        // check if last status of the day is off duty/SB
        if (RegulationUtils.isOffDutyOrSB(lastStatusWithTimeStamp)) {
            val duration = (dayEndTime) - (lastStatusWithTimeStamp.timeMillis)
            //add off duty time of at least 0.5hr to total off duty time
            if (duration >= OFF_DUTY_TIME_MIN_FOR_BREAK) {
                offDutyTime += duration
            }
        }
        return offDutyTime
    }

    private fun getOffDutyTime(statusList: List<StatusChange>): Long {
        if (statusList.isEmpty()) return 0L
        var offDutyTime = 0L
        statusList.zipWithNext().forEach { (prevStatus, nextStatus) ->
            if (RegulationUtils.isOffDutyOrSB(prevStatus)) {
                val duration = (nextStatus.timeMillis) - (prevStatus.timeMillis)
                //add off duty time only less than 8hr to total off duty time
                if (duration >= OFF_DUTY_TIME_MIN_FOR_BREAK && duration < COMPULSORY_TIME) {
                    offDutyTime += duration
                }
            }
        }
        return offDutyTime
    }

    companion object {
        private val OFF_DUTY_TIME_MIN_FOR_BREAK = Duration.standardMinutes(30).millis
        private val COMPULSORY_TIME = Duration.standardHours(8).millis
    }
}
