/*
 * Carries one snapshot of a driver's hours-of-service timings. For the driving, duty window,
 * workshift duty, daily duty, off-duty, cycle and mandatory-break rules it holds used, limit and
 * remaining amounts, along with checkpoints, rest details, the rule country and the current status
 * change. Callers fill a mutable Builder field by field and call build() to copy the values into
 * the immutable data class. Both use the same defaults, so anything left unset ends up as zero,
 * false, null or NONE_DETECTED. Getters at the end turn selected millisecond fields into whole
 * minutes or hours by truncating division, and one method picks between the split-break and
 * daily-reset requirements.
 */
package com.briratro.redbull.eventbus

import android.text.format.DateUtils
import com.briratro.redbull.model.StatusChange
import com.telmera.eld.regulation.model.RestType
import com.telmera.eld.regulation.model.RuleTypes

/**
 * The getters below treat the Millis fields as milliseconds. The class does no arithmetic among a
 * rule's used, limit and remaining values, so nothing checks that remaining equals limit minus
 * used; each value is whatever the producer supplied. isShowCycleOnDutyDial is the only Boolean
 * whose default is true.
 */
data class RegulationTimingsEvent(
    // Checkpoints
    val workshiftCheckpointTime: Long = 0,
    val dayCheckpointTime: Long = 0,

    // Driving rule
    val workshiftDrivingUsedMillis: Long = 0,
    val workshiftDrivingLimitMillis: Long = 0,
    val workshiftDrivingRemainingMillis: Long = 0,
    val dayDrivingUsedMillis: Long = 0,
    val dayDrivingLimitMillis: Long = 0,
    val dayDrivingRemainingMillis: Long = 0,
    val twoDayDrivingTimeUsed: Long = 0,
    val isDrivingTimeExtended: Boolean = false,

    // Duty window rule
    val workshiftWindowUsedMillis: Long = 0,
    val workshiftWindowLimitMillis: Long = 0,
    val workshiftWindowRemainingMillis: Long = 0,

    // Workshift duty rule
    val workshiftDutyUsedMillis: Long = 0,
    val workshiftDutyLimitMillis: Long = 0,
    val workshiftDutyRemainingMillis: Long = 0,
    val isWorkshiftDutyExtended: Boolean = false,

    // Daily duty rule
    val dailyOnDutyUsedMillis: Long = 0,
    val dailyOnDutyLimitMillis: Long = 0,
    val dailyOnDutyRemainingMillis: Long = 0,

    // Daily off duty
    val dayOffDutyCompulsoryTimeLimit: Long = 0,
    val dayOffDutyCompulsoryTimeUsed: Long = 0,
    val dayOffDutyCompulsoryTimeRemaining: Long = 0,
    val twoDayOffDutyTimeUsed: Long = 0,
    val twoDayOffDutyTimeLimit: Long = 0,
    val twoDayOffDutyTimeRemaining: Long = 0,
    val dayOffDutyNonCompulsoryTimeLimit: Long = 0,
    val dayOffDutyNonCompulsoryTimeUsed: Long = 0,
    val dayOffDutyNonCompulsoryTimeRemaining: Long = 0,

    // Cycle rule
    val cycleOnDutyUsedMillis: Long = 0,
    val cycleOnDutyLimitMillis: Long = 0,
    val cycleOnDutyRemainingMillis: Long = 0,
    val is24HourBreakNeeded: Boolean = false,
    val checkpointTimeFor24HourBreak: Long = 0,
    val dutyTimeSince24HourBreak: Long = 0,
    val offDutyTime23Days: Long = 0,
    val dutyTimeSince24HourBreakLimit: Long = 0,
    val dutyTimeSince24HourBreakCheckpointTime: Long = 0,
    val isShowCycleOnDutyDial: Boolean = true,
    val cycleOffDutyUsedMillis: Long = 0,
    val cycleOffDutyLimitMillis: Long = 0,
    val cycleOffDutyRemainingMillis: Long = 0,
    val isCycleResetAllowed: Boolean = false,
    val cycleDutyCheckpointTime: Long = 0,

    // Mandatory break rule
    val mandatoryRuleBreakTakenMillis: Long = 0,
    val  mandatoryRuleDutyMillis: Long= 0,
    val mandatoryRuleDutyLimit: Long = 0,
    val mandatoryRuleBreakRequirement: Long = 0,
    val mandatoryBreakCheckpointTime: Long = 0,
    val mandatoryBreakIncludesOnDuty: Boolean = false,

    // Daily reset
    val dailyResetOffDutyLimitMillis: Long = 0,
    val dailyResetSleeperBerthLimitMillis: Long = 0,
    val totalSplitBreakRequirement: Long = 0,
    val dailyResetTimeLimitMillis: Long = 0,
    val lastRestType: RestType = RestType.NONE_DETECTED,
    val lastRestTimeMillis: Long = 0,
    val lastSleeperTimeMillis: Long = 0,
    val timeInFirstSleeperSplit: Long = 0,

    // Mandatory rule
    val isHasMandatoryRule: Boolean = false,
    val warningThreshold: Long = 0,
    val minimumBreakTime: Long = 0,

    val driverId: Int = 0,
    val ruleCountry: RuleTypes.RuleCountry? = null,
    val currentStatusChange: StatusChange? = null
) {
    // Mirrors every constructor parameter as a var with the same default, so Builder().build()
    // equals RegulationTimingsEvent(). Fields can be set in any order, and build() can be called
    // repeatedly; each call reads the vars at that moment into a new event, and assigning a var
    // afterwards changes only later builds.
    class Builder {
        var workshiftCheckpointTime: Long = 0
        var dayCheckpointTime: Long = 0

        // Driving rule
        var workshiftDrivingUsedMillis: Long = 0
        /**
         * Limit and remaining are set separately from used; the Builder derives none of them from
         * the others.
         */
        var workshiftDrivingLimitMillis: Long = 0
        var workshiftDrivingRemainingMillis: Long = 0
        var dayDrivingUsedMillis: Long = 0
        var dayDrivingLimitMillis: Long = 0
        var dayDrivingRemainingMillis: Long = 0
        var twoDayDrivingTimeUsed: Long = 0
        var isDrivingTimeExtended: Boolean = false

        // Duty window rule
        var workshiftWindowUsedMillis: Long = 0
        var workshiftWindowLimitMillis: Long = 0
        var workshiftWindowRemainingMillis: Long = 0

        // Duty rule
        var workshiftDutyUsedMillis: Long = 0
        /**
         * The workshift duty limit is also read by workshiftDutyLimitHours, which truncates it to
         * whole hours.
         */
        var workshiftDutyLimitMillis: Long = 0
        var workshiftDutyRemainingMillis: Long = 0
        var isWorkshiftDutyExtended: Boolean = false

        // Daily On duty rule
        var dailyOnDutyUsedMillis: Long = 0
        var dailyOnDutyLimitMillis: Long = 0
        var dailyOnDutyRemainingMillis: Long = 0

        // Daily off duty
        var dayOffDutyCompulsoryTimeLimit: Long = 0
        var dayOffDutyCompulsoryTimeUsed: Long = 0
        var dayOffDutyCompulsoryTimeRemaining: Long = 0
        var twoDayOffDutyTimeUsed: Long = 0
        var twoDayOffDutyTimeLimit: Long = 0
        var twoDayOffDutyTimeRemaining: Long = 0
        var dayOffDutyNonCompulsoryTimeLimit: Long = 0
        var dayOffDutyNonCompulsoryTimeUsed: Long = 0
        var dayOffDutyNonCompulsoryTimeRemaining: Long = 0

        // Cycle
        var cycleOnDutyUsedMillis: Long = 0
        var cycleOnDutyLimitMillis: Long = 0
        var cycleOnDutyRemainingMillis: Long = 0
        /**
         * Kept in step with checkpointTimeFor24HourBreak and the dutyTimeSince24HourBreak fields
         * only by the caller; build() copies them without relating them.
         */
        var is24HourBreakNeeded: Boolean = false
        var checkpointTimeFor24HourBreak: Long = 0
        var dutyTimeSince24HourBreak: Long = 0
        var offDutyTime23Days: Long = 0
        var dutyTimeSince24HourBreakLimit: Long = 0
        var dutyTimeSince24HourBreakCheckpointTime: Long = 0
        /**
         * Defaults to true like the data class field, so the cycle on-duty dial flag stays on
         * unless a caller clears it.
         */
        var isShowCycleOnDutyDial: Boolean = true
        var cycleOffDutyUsedMillis: Long = 0
        var cycleOffDutyLimitMillis: Long = 0
        var cycleOffDutyRemainingMillis: Long = 0
        var isCycleResetAllowed: Boolean = false
        var cycleDutyCheckpointTime: Long = 0

        // Mandatory
        var mandatoryRuleBreakTakenMillis: Long = 0
        var mandatoryRuleDutyMillis: Long = 0
        var mandatoryRuleDutyLimit: Long = 0
        /**
         * Copied unchanged; the Builder does not compare break taken against this requirement.
         */
        var mandatoryRuleBreakRequirement: Long = 0
        var mandatoryBreakCheckpointTime: Long = 0
        var mandatoryBreakIncludesOnDuty: Boolean = false

        // Daily reset
        var dailyResetOffDutyLimitMillis: Long = 0
        var dailyResetSleeperBerthLimitMillis: Long = 0
        /**
         * Leaving this at 0 makes getTotalSplitBreakOrDailyReset fall back to
         * dailyResetTimeLimitMillis.
         */
        var totalSplitBreakRequirement: Long = 0
        var dailyResetTimeLimitMillis: Long = 0
        /**
         * Non-null and defaults to NONE_DETECTED, matching the constructor, so an event built
         * without rest data still has a valid RestType.
         */
        var lastRestType: RestType = RestType.NONE_DETECTED
        var lastRestTimeMillis: Long = 0
        var lastSleeperTimeMillis: Long = 0
        var timeInFirstSleeperSplit: Long = 0

        var isHasMandatoryRule: Boolean = false
        var warningThreshold: Long = 0
        var minimumBreakTime: Long = 0

        /**
         * Stays 0 when no driver is assigned before build().
         */
        var driverId: Int = 0

        /**
         * Stays null until set, unlike the non-null RestType field above.
         */
        var ruleCountry: RuleTypes.RuleCountry? = null
        var currentStatusChange: StatusChange? = null

        /**
         * Copies each var into the constructor by name, except the last three, which are passed
         * positionally. Kotlin accepts those only because every preceding named argument sits in
         * its own position and the three follow in the constructor's order. Inserting a parameter
         * ahead of driverId without naming these would shift them to the wrong parameters.
         */
        fun build(): RegulationTimingsEvent {
            return RegulationTimingsEvent(
                workshiftCheckpointTime = workshiftCheckpointTime,
                dayCheckpointTime = dayCheckpointTime,

                workshiftDrivingUsedMillis = workshiftDrivingUsedMillis,
                workshiftDrivingLimitMillis = workshiftDrivingLimitMillis,
                workshiftDrivingRemainingMillis = workshiftDrivingRemainingMillis,
                dayDrivingUsedMillis = dayDrivingUsedMillis,
                dayDrivingLimitMillis = dayDrivingLimitMillis,
                dayDrivingRemainingMillis = dayDrivingRemainingMillis,
                twoDayDrivingTimeUsed = twoDayDrivingTimeUsed,
                isDrivingTimeExtended = isDrivingTimeExtended,

                workshiftWindowUsedMillis = workshiftWindowUsedMillis,
                workshiftWindowLimitMillis = workshiftWindowLimitMillis,
                workshiftWindowRemainingMillis = workshiftWindowRemainingMillis,

                workshiftDutyUsedMillis = workshiftDutyUsedMillis,
                workshiftDutyLimitMillis = workshiftDutyLimitMillis,
                workshiftDutyRemainingMillis = workshiftDutyRemainingMillis,
                isWorkshiftDutyExtended = isWorkshiftDutyExtended,

                dailyOnDutyUsedMillis = dailyOnDutyUsedMillis,
                dailyOnDutyLimitMillis = dailyOnDutyLimitMillis,
                dailyOnDutyRemainingMillis = dailyOnDutyRemainingMillis,

                dayOffDutyCompulsoryTimeLimit = dayOffDutyCompulsoryTimeLimit,
                dayOffDutyCompulsoryTimeUsed = dayOffDutyCompulsoryTimeUsed,
                dayOffDutyCompulsoryTimeRemaining = dayOffDutyCompulsoryTimeRemaining,
                twoDayOffDutyTimeUsed = twoDayOffDutyTimeUsed,
                twoDayOffDutyTimeLimit = twoDayOffDutyTimeLimit,
                twoDayOffDutyTimeRemaining = twoDayOffDutyTimeRemaining,
                dayOffDutyNonCompulsoryTimeLimit = dayOffDutyNonCompulsoryTimeLimit,
                dayOffDutyNonCompulsoryTimeUsed = dayOffDutyNonCompulsoryTimeUsed,
                dayOffDutyNonCompulsoryTimeRemaining = dayOffDutyNonCompulsoryTimeRemaining,

                cycleOnDutyUsedMillis = cycleOnDutyUsedMillis,
                cycleOnDutyLimitMillis = cycleOnDutyLimitMillis,
                cycleOnDutyRemainingMillis = cycleOnDutyRemainingMillis,
                is24HourBreakNeeded = is24HourBreakNeeded,
                checkpointTimeFor24HourBreak = checkpointTimeFor24HourBreak,
                dutyTimeSince24HourBreak = dutyTimeSince24HourBreak,
                offDutyTime23Days = offDutyTime23Days,
                dutyTimeSince24HourBreakLimit = dutyTimeSince24HourBreakLimit,
                dutyTimeSince24HourBreakCheckpointTime = dutyTimeSince24HourBreakCheckpointTime,
                isShowCycleOnDutyDial = isShowCycleOnDutyDial,
                cycleOffDutyUsedMillis = cycleOffDutyUsedMillis,
                cycleOffDutyLimitMillis = cycleOffDutyLimitMillis,
                cycleOffDutyRemainingMillis = cycleOffDutyRemainingMillis,
                isCycleResetAllowed = isCycleResetAllowed,
                cycleDutyCheckpointTime = cycleDutyCheckpointTime,

                mandatoryRuleBreakTakenMillis = mandatoryRuleBreakTakenMillis,
                mandatoryRuleDutyMillis = mandatoryRuleDutyMillis,
                mandatoryRuleDutyLimit = mandatoryRuleDutyLimit,
                mandatoryRuleBreakRequirement = mandatoryRuleBreakRequirement,
                mandatoryBreakCheckpointTime = mandatoryBreakCheckpointTime,
                mandatoryBreakIncludesOnDuty = mandatoryBreakIncludesOnDuty,

                dailyResetOffDutyLimitMillis = dailyResetOffDutyLimitMillis,
                dailyResetSleeperBerthLimitMillis = dailyResetSleeperBerthLimitMillis,
                totalSplitBreakRequirement = totalSplitBreakRequirement,
                dailyResetTimeLimitMillis = dailyResetTimeLimitMillis,
                lastRestType = lastRestType,
                lastRestTimeMillis = lastRestTimeMillis,
                lastSleeperTimeMillis = lastSleeperTimeMillis,
                timeInFirstSleeperSplit = timeInFirstSleeperSplit,

                isHasMandatoryRule = isHasMandatoryRule,
                warningThreshold = warningThreshold,
                minimumBreakTime = minimumBreakTime,

                driverId,
                ruleCountry,
                currentStatusChange
            )
        }
    }

    // Long division truncates toward zero, then toInt narrows the result. For example, 119999 ms
    // gives 1 and 59999 ms gives 0. It reads the workshift driving field, not
    // dayDrivingUsedMillis.
    fun getDailyDrivingUsedMins(): Int = (workshiftDrivingUsedMillis / 60000).toInt()

    // Also truncates toward zero, so a negative remaining value such as -90000 ms gives -1 rather
    // than -2.
    fun getDailyDrivingRemainingMins(): Int = (workshiftDrivingRemainingMillis / 60000).toInt()

    // Derived from the workshift window used time, not from dailyOnDutyUsedMillis or
    // workshiftDutyUsedMillis.
    fun getDailyDutyUsedMins(): Int = (workshiftWindowUsedMillis / 60000).toInt()

    // Derived from the workshift window remaining time. For example, 3599999 ms truncates to 59
    // minutes.
    fun getDailyDutyRemainingMins(): Int = (workshiftWindowRemainingMillis / 60000).toInt()

    // Minutes of cycle on-duty time used, truncated. For example, 252000000 ms gives 4200.
    fun getCycleDutyUsedMins(): Int = (cycleOnDutyUsedMillis / 60000).toInt()

    // Minutes of cycle on-duty time remaining, truncated the same way, so partial minutes are
    // dropped.
    fun getCycleDutyRemainingMins(): Int = (cycleOnDutyRemainingMillis / 60000).toInt()

    // DateUtils.HOUR_IN_MILLIS is 3600000, so 39600000 ms gives 11 and a limit of 41400000 ms
    // (11.5 h) also gives 11, since any fraction of an hour is dropped.
    val dailyDrivingLimitHours: Int get() = (workshiftDrivingLimitMillis / DateUtils.HOUR_IN_MILLIS).toInt()

    // Whole hours of the workshift duty limit, computed by the same truncating division.
    val workshiftDutyLimitHours: Int get() = (workshiftDutyLimitMillis / DateUtils.HOUR_IN_MILLIS).toInt()

    // Whole hours of the workshift window limit. For example, 50400000 ms gives 14.
    val workshiftWindowLimitHours: Int get() = (workshiftWindowLimitMillis / DateUtils.HOUR_IN_MILLIS).toInt()

    // Whole hours of the daily on-duty limit; a zero default limit yields 0.
    val dailyDutyLimitHours: Int get() = (dailyOnDutyLimitMillis / DateUtils.HOUR_IN_MILLIS).toInt()

    // Whole hours of the cycle on-duty limit. For example, 252000000 ms gives 70.
    val cycleDutyLimitHours: Int get() = (cycleOnDutyLimitMillis / DateUtils.HOUR_IN_MILLIS).toInt()

    // A split-break requirement of zero or below counts as absent, and the daily reset limit is
    // returned instead. With totalSplitBreakRequirement 0 and dailyResetTimeLimitMillis 36000000,
    // the result is 36000000. With totalSplitBreakRequirement 28800000, the result is 28800000
    // whatever the reset limit is.
    fun getTotalSplitBreakOrDailyReset(): Long {
        return if (totalSplitBreakRequirement <= 0) dailyResetTimeLimitMillis else totalSplitBreakRequirement
    }
}
