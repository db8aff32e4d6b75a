/*
 * Classifies a driver's mandatory-break state from a list of status changes, using the device
 * clock from the injected TimeProvider. calculateTimes asks RegulationUtils for the most recent
 * off-duty and on-duty changes. Whichever of the two is later decides whether time counts as a
 * break or as on-duty time. It measures that elapsed time against the device time and clamps it to
 * the 30-minute break or 8-hour on-duty threshold held in the companion object. The outcome and
 * both thresholds are packed into a MandatoryBreakResult.
 */
package com.briratro.redbull.ruleset.mandatoryBreak

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.rulesets.Rule
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.mandatoryBreak.MandatoryBreakResult
import com.telmera.eld.regulation.mandatoryBreak.MandatoryBreakResult.MandatoryBreakResultType

class SimpleMandatoryBreakTimeCalculator(private val timeProvider: TimeProvider) : Rule(), MandatoryBreakTimeCalculator {

    /**
     * On-duty time is measured from statusList.first(), not from the most recent on-duty change,
     * so the result depends on the order in which the caller supplies the list.
     */
    override fun calculateTimes(statusList: List<StatusChange>): MandatoryBreakResult {
        val currentDeviceTimeMS = timeProvider.currentDeviceTimeMillis
        var elapsedOffDutyTime: Long = 0
        var elapsedOnDutyTime: Long = 0
        var resultType: MandatoryBreakResultType = MandatoryBreakResultType.BREAK_TIME_MAX

        val offDuty: StatusChange?
        val onDuty: StatusChange?
        val firstChange: StatusChange?

        if (!statusList.isEmpty()) {
            offDuty = RegulationUtils.getMostRecentOffDuty(statusList)
            onDuty = RegulationUtils.getMostRecentOnDuty(statusList)
            firstChange = statusList.first()
        } else {
            offDuty = null
            onDuty = null
            firstChange = null
        }

        if (offDuty != null && onDuty != null) {
            when {
                // Equal timestamps are not "less than", so a tie is treated as off duty and the
                // break branch runs.
                offDuty.timeMillis < onDuty.timeMillis -> {
                    if (firstChange != null) {
                        elapsedOnDutyTime = currentDeviceTimeMS - firstChange.timeMillis
                        resultType = if (elapsedOnDutyTime >= regulationOnDutyTimeMaxMillis)
                            MandatoryBreakResultType.ON_DUTY_TIME_MAX
                        else
                            MandatoryBreakResultType.ON_DUTY_TIME
                    }
                }

                else -> {
                    // Example: off duty 20 minutes ago gives 1,200,000 ms, which is below
                    // 1,800,000, so the result is BREAK_TIME.
                    elapsedOffDutyTime = currentDeviceTimeMS - offDuty.timeMillis
                    resultType = if (elapsedOffDutyTime >= regulationBreakTimeMaxMillis)
                        MandatoryBreakResultType.BREAK_TIME_MAX
                    else
                        MandatoryBreakResultType.BREAK_TIME
                }
            }
        } else if (offDuty == null) {
            // With no off-duty change, an on-duty change means on-duty time is counting; with
            // neither, the driver is reported as having a full break.
            if (onDuty != null && firstChange != null) {
                elapsedOnDutyTime = currentDeviceTimeMS - firstChange.timeMillis
                resultType = if (elapsedOnDutyTime >= regulationOnDutyTimeMaxMillis)
                    MandatoryBreakResultType.ON_DUTY_TIME_MAX
                else
                    MandatoryBreakResultType.ON_DUTY_TIME
            } else {
                resultType = MandatoryBreakResultType.BREAK_TIME_MAX
                elapsedOffDutyTime = regulationBreakTimeMaxMillis
            }
        } else {
            elapsedOffDutyTime = currentDeviceTimeMS - offDuty.timeMillis
            resultType = if (elapsedOffDutyTime >= regulationBreakTimeMaxMillis) {
                MandatoryBreakResultType.BREAK_TIME_MAX
            } else {
                MandatoryBreakResultType.BREAK_TIME
            }
        }

        // Exactly one of the elapsed times is expected to be set
        if ((elapsedOffDutyTime == 0L) == (elapsedOnDutyTime == 0L)) {
            // Only one elapsed value is ever assigned above, so this fires when that value is 0,
            // for example when the deciding change is stamped exactly at the current device time.
            resultType = MandatoryBreakResultType.INVALID
        }

        // Clamps reported time to the threshold: off duty for 45 minutes is reported as 30 minutes
        // (1,800,000 ms).
        if (resultType == MandatoryBreakResultType.BREAK_TIME_MAX) {
            elapsedOffDutyTime = regulationBreakTimeMaxMillis
        }

        if (resultType == MandatoryBreakResultType.ON_DUTY_TIME_MAX) {
            elapsedOnDutyTime = regulationOnDutyTimeMaxMillis
        }
        // Arguments go in the order: type, elapsed off-duty time, break threshold, elapsed on-duty
        // time, on-duty threshold.
        return MandatoryBreakResult(resultType,
                elapsedOffDutyTime,
                regulationBreakTimeMaxMillis,
                elapsedOnDutyTime,
                regulationOnDutyTimeMaxMillis)
    }

    override fun toString(): String {
        return "Mandatory Concrete Class"
    }

    /**
     * The thresholds are 1,800,000 ms for the break and 28,800,000 ms for on-duty time.
     */
    companion object {

        /**
         * Regulation threshold break time
         */
        private const val regulationBreakTimeMaxMillis: Long = (30 * (60 * 1000)).toLong()//30 mins

        /**
         * Regulation threshold on duty time
         */
        private const val regulationOnDutyTimeMaxMillis: Long = (8 * (60 * 60 * 1000)).toLong()//8 hrs
    }

}
