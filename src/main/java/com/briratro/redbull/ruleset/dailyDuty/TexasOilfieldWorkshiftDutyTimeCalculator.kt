/*
 * Works out how much of the Texas oilfield workshift duty window is used and how much is left. It
 * turns the workshift's status changes into durations and keeps only those after the latest
 * off-duty or sleeper-berth period of at least eight hours. It sums the working durations in that
 * span as time used. The limit is the daily window, raised by the extension time when the statuses
 * show driving time was extended.
 */
package com.briratro.redbull.ruleset.dailyDuty

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.dailyDuty.DailyDutyResult

/**
 * Calculates in-duty workshift time for Texas Oil Field Rule.
 */

class TexasOilfieldWorkshiftDutyTimeCalculator(
    timeProvider: TimeProvider,
) : BaseTimeCalculator(timeProvider), WaitingTimeCalculator, WorkshiftDutyTimeCalculator {

    override fun calculateTimes(params: DailyDutyTimeParams): DailyDutyResult {
        val statusesForWorkshift = params.statusesForWorkshift

        // Convert status logs to a step function to find the latest period of off duty
        val allStatusDurations = generateStatusDurations(statusesForWorkshift)

        // Scans backward from the newest duration so the first long rest found is the latest one;
        // with no such rest, the whole list counts as the current shift.
        val statusDurationsCurrentWorkingShift = if (allStatusDurations.isNotEmpty()) {
            val iterator = allStatusDurations.listIterator(allStatusDurations.size)

            // Need at least 8 hours of SB/Off Duty to reset
            var resetFound = false
            while (iterator.hasPrevious()) {
                val value = iterator.previous()
                if (value.isSleeperBerthOrOffDuty() && value.duration >= DAILY_RESET_DURATION) {
                    resetFound = true
                    break
                }
            }

            if (!resetFound) {
                allStatusDurations.toList()
            } else {
                // previous() left the cursor just before the reset period, so this next() steps
                // past it and the reset period itself is left out of the shift.
                iterator.next()

                // Counts the durations after the reset. For example, with [drive 2h, off 9h, on
                // 3h, drive 1h], the reset is at index 1, nextIndex() is 2 and size is 2.
                val size = allStatusDurations.size - iterator.nextIndex()

                if (size == 0) {
                    emptyList()
                } else {
                    buildList(size) {
                        while (iterator.hasNext()) {
                            add(iterator.next())
                        }
                    }
                }
            }
        } else {
            emptyList()
        }

        // Keep only the working (non-rest) durations of the current shift
        val workshiftLogs = statusDurationsCurrentWorkingShift
            .filter { !it.isSleeperBerthOrOffDuty() }

        // Only working time uses up the window, so rest shorter than eight hours inside the shift
        // adds nothing. In the example above this gives 3h + 1h = 4h.
        val windowTimeUsed = workshiftLogs.map { it.duration }.sum()

        val isDayExtended = isDayExtensionUsed(params.statusesForWorkshift)
        var workshiftWindowTimeLimit = if (isDayExtended) {
            params.dailyDutyWindowTimeLimit + params.extensionTime
        } else {
            params.dailyDutyWindowTimeLimit
        }

        var remaining = workshiftWindowTimeLimit - windowTimeUsed

        // Once the window is overrun, remaining stays at zero instead of going negative, while
        // windowTimeUsed still reports the full sum.
        if (remaining < 0) {
            remaining = 0
        }

        return DailyDutyResult.Builder()
            .workshiftWindowTimeLimit(workshiftWindowTimeLimit)
            .workshiftWindowTimeRemaining(remaining)
            .workshiftWindowTimeUsed(windowTimeUsed)
            .isTimeExtended(isDayExtended)
            .build()
    }

    private fun isDayExtensionUsed(statusChanges: List<StatusChange>): Boolean {
        return RegulationUtils.isDrivingTimeExtended(statusChanges)
    }

    companion object {
        private const val DAILY_RESET_DURATION = 8 * 60 * 60 * 1000L
    }
}
