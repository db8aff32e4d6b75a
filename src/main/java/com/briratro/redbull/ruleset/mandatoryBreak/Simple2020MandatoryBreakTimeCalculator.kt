package com.briratro.redbull.ruleset.mandatoryBreak

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.rulesets.Rule
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.mandatoryBreak.MandatoryBreakResult
import com.telmera.eld.regulation.mandatoryBreak.MandatoryBreakResult.MandatoryBreakResultType

class Simple2020MandatoryBreakTimeCalculator(private val timeProvider: TimeProvider) : Rule(),
    MandatoryBreakTimeCalculator {

    /**
     * Calculates the current break time and driving time for the given status list.
     *
     * @return a Mandatory Break Result containing the break time, break time required,
     * driving time and driving time limit
     */
    override fun calculateTimes(statusList: List<StatusChange>): MandatoryBreakResult {
        // Both open-ended periods, driving and break, are measured up to this device time.
        val timeNow = timeProvider.currentDeviceTimeMillis

        var workingFlag = MandatoryBreakResultType.BREAK_TIME_MAX
        var currentBreakTime: Long = 0
        var currentLegalWorkTime: Long = 0

        var mostRecentSBStatus: StatusChange? = null
        var mostRecentOffDutyStatus: StatusChange? = null
        var mostRecentDrivingStatus: StatusChange? = null

        if (statusList.isNotEmpty()) {
            // mostRecentSBStatus is the start of the most recent non-driving period
            mostRecentSBStatus = RegulationUtils.getStartOfMostRecent(statusList) { !RegulationUtils.isDriving(it) }
            mostRecentDrivingStatus = RegulationUtils.getStartOfMostRecent(statusList) { RegulationUtils.isDriving(it) }

            // first status in the list
            if (statusList[0] != null) {
                mostRecentOffDutyStatus = statusList[0]
            }
        }

        if (mostRecentSBStatus != null && mostRecentDrivingStatus != null) {
            if (mostRecentDrivingStatus.timeMillis > mostRecentSBStatus.timeMillis) {
                // The driver is currently driving, so count the driving time.
                if (mostRecentOffDutyStatus != null) {
                    // Sums driving across the entire list, not just since the last break, and
                    // includes time from a final driving status to now.
                    currentLegalWorkTime = calculateDrivingTime(statusList, timeNow)

                    workingFlag =
                        if (LEGAL_WORK_PERIOD <= currentLegalWorkTime) MandatoryBreakResultType.ON_DUTY_TIME_MAX
                        else MandatoryBreakResultType.ON_DUTY_TIME
                }
            } else {
                // The driver is not driving, so calculate the time since the most recent non-driving status.
                currentBreakTime = timeNow - mostRecentSBStatus.timeMillis

                workingFlag =
                    if (BREAK_TIME_REQUIREMENT <= currentBreakTime)
                        MandatoryBreakResultType.BREAK_TIME_MAX
                    else
                        MandatoryBreakResultType.BREAK_TIME
            }
        } else {
            if (mostRecentSBStatus == null) {
                // Only driving statuses exist, so count the driving time.
                if (mostRecentDrivingStatus != null) {
                    currentLegalWorkTime = calculateDrivingTime(statusList, timeNow)

                    workingFlag =
                        if (currentLegalWorkTime >= LEGAL_WORK_PERIOD) MandatoryBreakResultType.ON_DUTY_TIME_MAX
                        else MandatoryBreakResultType.ON_DUTY_TIME
                } else {
                    // With neither a driving nor a non-driving start, for example an empty list, a
                    // full break is assumed.
                    workingFlag = MandatoryBreakResultType.BREAK_TIME_MAX
                    currentBreakTime = BREAK_TIME_REQUIREMENT
                }
            } else {
                // The driver is not driving, so calculate the time since the most recent non-driving status.
                currentBreakTime = timeNow - mostRecentSBStatus.timeMillis
                workingFlag =
                    if (currentBreakTime >= BREAK_TIME_REQUIREMENT)
                        MandatoryBreakResultType.BREAK_TIME_MAX
                    else
                        MandatoryBreakResultType.BREAK_TIME
            }
        }

        // If both values are zero or both are set, the result is invalid.
        if ((currentLegalWorkTime == 0L) == (currentBreakTime == 0L)) {
            workingFlag = MandatoryBreakResultType.INVALID
        }

        // Reported break time never exceeds 30 minutes.
        if (workingFlag == MandatoryBreakResultType.BREAK_TIME_MAX) {
            currentBreakTime = BREAK_TIME_REQUIREMENT
        }

        // Reported driving time never exceeds 8 hours.
        if (workingFlag == MandatoryBreakResultType.ON_DUTY_TIME_MAX) {
            currentLegalWorkTime = LEGAL_WORK_PERIOD
        }

        return MandatoryBreakResult(
            workingFlag,
            currentBreakTime,
            BREAK_TIME_REQUIREMENT,
            currentLegalWorkTime,
            LEGAL_WORK_PERIOD
        )
    }

    /**
     * Example: DR 08:00, ON 09:00, DR 10:00, now 10:30 gives 1h + 30min = 1.5h.
     */
    protected fun calculateDrivingTime(statusChanges: List<StatusChange>, timeNow: Long): Long {
        var drivingTime: Long = 0
        var previousStatusChange: StatusChange? = null
        val size = statusChanges.size
        for (i in 0..(size - 1)) {
            val currentStatus = statusChanges[i]
            if (previousStatusChange != null && RegulationUtils.isDriving(previousStatusChange)) {
                drivingTime += currentStatus.timeMillis - previousStatusChange.timeMillis
            }
            if (i == (statusChanges.size - 1) && RegulationUtils.isDriving(currentStatus)) {
                drivingTime += timeNow - currentStatus.timeMillis
            }
            previousStatusChange = currentStatus
        }
        return drivingTime
    }

    override fun toString(): String {
        return "Mandatory Concrete Class"
    }

    companion object {
        private const val BREAK_TIME_REQUIREMENT = 30 * 60 * 1000L
        private const val LEGAL_WORK_PERIOD = 8 * 60 * 60 * 1000L
    }
}
