/*
 * Declares the contract of one rule set: limits and durations as Long getters, flags for which
 * optional rules apply (mandatory break, deferral, extensions, adverse conditions, exemption), and
 * evaluation entry points that produce a RegulationTimingsEvent. That event is the input to
 * checkDailyOffDutyTime, check24DayOffDutyRule and runValidation. Mutable state is exposed through
 * dayStartTime, setCycle and resetCheckpointTimes.
 */
package com.briratro.redbull.ruleset

import com.briratro.redbull.eventbus.RegulationTimingsEvent
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.ruleset.validation.ValidationResultHolder
import com.telmera.eld.data.model.HosData
import com.telmera.eld.regulation.cycleDuty.CycleParams
import com.telmera.eld.regulation.model.RuleTypes

import org.joda.time.DateTime

interface Regulation {
    val ruleCountry: RuleTypes.RuleCountry

    val cycleParams: List<CycleParams>

    /**
     * The cycle appears in three forms: setCycle takes days, ruleCycle reads it back as an Int,
     * and this method takes a rule cycle explicitly.
     */
    fun getCycleDutyLimit(ruleCycle: Int): Long

    fun getWorkshiftDrivingAllowance(): Long

    fun getCycleDutyDuration(): Long

    val title: String

    fun hasMandatoryBreakRule(): Boolean

    fun getMinimumBreakLength(): Long

    fun hasMinimumBreakTime(): Boolean

    fun isExemption(): Boolean

    fun fireDailyOffDutyViolation()

    /**
     * hosData defaults to null. This overload and evaluateAndBroadcast return the event, while the
     * suspend overload hands it to onComplete.
     */
    fun evaluateAndReturn(hosData: HosData? = null, vehicle: Vehicle?): RegulationTimingsEvent

    suspend fun evaluateAndReturn(hosData: HosData? = null, vehicle: Vehicle?, onComplete:(RegulationTimingsEvent)-> Unit)

    fun evaluateAndBroadcast(hosData: HosData?, vehicle: Vehicle?): RegulationTimingsEvent

    fun checkDailyOffDutyTime(rte: RegulationTimingsEvent): Boolean

    val dailyDutyExtensionTime: Long

    val cycleOffDutyRuleType: RuleTypes.CycleOffDutyRuleType?

    fun mandatoryBreakIncludesOnDuty(): Boolean

    fun resetCheckpointTimes()

    /**
     * This is declared var, so callers can move the day start that evaluations are measured from.
     */
    var dayStartTime: DateTime

    fun setCycle(days: Int)

    fun isWaitingTimeRegulation(): Boolean

    fun hasOffDutyDeferralOption(): Boolean

    val isOilfieldRuleset: Boolean

    val ruleCycle: Int

    fun isDeferralAvailable(): Boolean

    fun isFirstNonDrivingStatusOfDay(statusChange: StatusChange): Boolean

    fun isFirstDrivingStatusOfDay(statusChange: StatusChange): Boolean

    fun has24DayOffDutyRule(): Boolean

    fun check24DayOffDutyRule(rte: RegulationTimingsEvent, checkForViolation: Boolean)

    fun hasAdverseConditions(): Boolean

    fun day1DeferralYesterday(): Boolean

    fun day2DeferralToday(): Boolean

    fun day1DeferralTwoDaysAgo(): Boolean

    fun day2DeferralYesterday(): Boolean

    fun driverHasBigDayExtensionAvailable(): Boolean

    fun driverHasUsedBigDayExtensionForDay(date: DateTime): Boolean

    fun driverHas150AirMileExtensionAvailable(): Boolean

    fun driverHasUsed150AirMileExtensionForDay(date: DateTime): Boolean

    fun driverHasUsed150AirMileExtensionForCycle(): Boolean

    fun runValidation(rte: RegulationTimingsEvent, isForProposal: Boolean): ValidationResultHolder

    fun setRTEStore()

}
