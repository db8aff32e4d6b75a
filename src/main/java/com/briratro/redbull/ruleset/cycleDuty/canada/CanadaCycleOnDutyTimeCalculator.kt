/*
 * Wraps the simple cycle on-duty result and adds Canadian checks. It records whether the 14-day
 * statuses contain a 24-hour break. For rule cycle 2 only, it also records the on-duty time since
 * the latest 24 hours of unbroken off-duty time. That walk first merges consecutive off-duty or
 * sleeper statuses, then keeps running on-duty and off-duty totals. The last status is counted up
 * to the current device time.
 */
package com.briratro.redbull.ruleset.cycleDuty.canada

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.ruleset.cycleDuty.CycleOnDutyTimeParams
import com.briratro.redbull.ruleset.cycleDuty.SimpleCycleOnDutyTimeCalculator
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.cycleDuty.canada.CanadaCycleOnDutyResult

class CanadaCycleOnDutyTimeCalculator(
    private val timeProvider: TimeProvider
) : SimpleCycleOnDutyTimeCalculator(timeProvider) {

    override fun calculateTimes(params: CycleOnDutyTimeParams): CanadaCycleOnDutyResult {
        val simpleCanadaCycleOnDutyResult = CanadaCycleOnDutyResult(
            super.calculateTimes(params)
        )

        // See if the user has taken a 24 hour break in the last 14 days
        simpleCanadaCycleOnDutyResult.isHasTaken24HourBreak =
            RegulationUtils.hasBreakOfDuration(86400000L, params.statusesFor14DayCheck)

        simpleCanadaCycleOnDutyResult.hasTaken24HourBreakCheckpointTime =
            params.statusesFor14DayCheck[0].timeMillis

        // For other rule cycles, the since-break fields are not set here.
        if (params.ruleCycle == 2) {
            val resultSinceLast24Break = getDutyTimeSince24HourBreak(
                params.statusesFor14DayCheck,
                params.cycleOnDutySince24HourBreakLimit
            )

            simpleCanadaCycleOnDutyResult.dutyTimeSince24HourBreakCheckpointTime =
                resultSinceLast24Break.dutyTimeSince24HourBreakCheckpointTime
            simpleCanadaCycleOnDutyResult.dutyTimeSince24HourBreak =
                resultSinceLast24Break.dutyTimeSince24HourBreak
            simpleCanadaCycleOnDutyResult.dutyTimeSince24HourBreakLimit =
                resultSinceLast24Break.dutyTimeSince24HourBreakLimit
        }

        return simpleCanadaCycleOnDutyResult
    }

    /**
     * Walks the statuses in pairs. An interval that starts on-duty or driving adds to the on-duty
     * total and resets the off-duty total to zero, so only an unbroken off-duty run can reach 24
     * hours.
     */
    private fun getDutyTimeSince24HourBreak(
        statusList: List<StatusChange>?,
        dutyTimeLimit: Long
    ): CanadaCycleOnDutyResult {
        if (!statusList.isNullOrEmpty()) {
            val filteredList = filterStatusList(statusList)
            var offDutyTimeSoFar = 0L
            var onDutyTimeSoFar = 0L
            // Until a 24-hour break is found, the checkpoint stays at the first status time.
            var checkpointTime = filteredList[0].timeMillis
            var previousItem: StatusChange? = null
            filteredList.forEach {
                previousItem?.let { previousStatusChange ->
                    if (RegulationUtils.isOffDutyOrSB(it)) {
                        if (RegulationUtils.isOnDutyOrDriving(previousStatusChange)) {
                            val duration = it.timeMillis - previousStatusChange.timeMillis
                            onDutyTimeSoFar += duration
                            offDutyTimeSoFar = 0
                        }
                    } else if (RegulationUtils.isOnDutyOrDriving(it)) {
                        if (RegulationUtils.isOffDutyOrSB(previousStatusChange)) {
                            val duration = it.timeMillis - previousStatusChange.timeMillis
                            offDutyTimeSoFar += duration
                            // 24 hours of accumulated off duty time
                            if (offDutyTimeSoFar >= 86400000L) {
                                // For example, going off duty at 10:00 and back on at 10:00 the
                                // next day adds 86,400,000 ms. The checkpoint then moves to the
                                // resume time and on-duty time restarts from zero.
                                checkpointTime = it.timeMillis
                                onDutyTimeSoFar = 0
                            }
                        } else if (RegulationUtils.isOnDutyOrDriving(previousStatusChange)) {
                            val duration = it.timeMillis - previousStatusChange.timeMillis
                            onDutyTimeSoFar += duration
                            offDutyTimeSoFar = 0
                        }
                    }
                    // The first element never enters this block because it has no previous item,
                    // so a list with a single status gets no open-ended duration.
                    if (isLastStatus(filteredList, it)) {
                        val duration = timeProvider.currentDeviceTimeMillis - it.timeMillis
                        if (RegulationUtils.isOnDutyOrDriving(it)) {
                            onDutyTimeSoFar += duration
                            offDutyTimeSoFar = 0
                        } else {
                            offDutyTimeSoFar += duration
                        }
                    }
                }
                previousItem = it
            }
            return CanadaCycleOnDutyResult(onDutyTimeSoFar, dutyTimeLimit, checkpointTime)
        }
        // A null or empty list gives zero on-duty time and a zero checkpoint.
        return CanadaCycleOnDutyResult(0, dutyTimeLimit, 0)
    }

    /**
     * For example, OFF 08:00, SB 09:00, ON 12:00 becomes OFF 08:00, ON 12:00, so the off-duty
     * interval counts as 4 hours.
     */
    private fun filterStatusList(statusList: List<StatusChange>): List<StatusChange> {
        var last: StatusChange = statusList[0]
        val list: MutableList<StatusChange> = mutableListOf(last)

        for (it in 1 until statusList.size) {
            val current = statusList[it]
            if (!RegulationUtils.isOffDutyOrSB(last) || !RegulationUtils.isOffDutyOrSB(current)) {
                list.add(current)
            }
            // last follows the unfiltered list, so each status is compared with its true neighbour
            // even when that neighbour was dropped.
            last = current
        }

        return list
    }

    private fun isLastStatus(filteredList: List<StatusChange>, currentStatus: StatusChange): Boolean {
        return filteredList.indexOf(currentStatus) == filteredList.size - 1
    }
}
