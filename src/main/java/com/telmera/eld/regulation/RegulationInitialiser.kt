/*
 * Gathers the settings a regulation needs as read-only constructor properties: rule-type choices
 * from RuleTypes, Long limits and durations, cycle parameters, a country, a cycle number, a title
 * and two on/off flags. It holds values and has no logic of its own.
 */
package com.telmera.eld.regulation

import com.telmera.eld.regulation.cycleDuty.CycleParams
import com.telmera.eld.regulation.model.RuleTypes

/**
 * Being a data class, equals, hashCode, toString and copy are generated from all constructor
 * properties. Two initialisers with the same settings therefore compare equal, with cycleParams
 * compared through the list's own equals. A caller can use copy to change one limit and keep the
 * rest.
 */
data class RegulationInitialiser(
    val isAdverseConditionsEnabled: Boolean,
    val cycleOffDutyCalculatorRuleType: RuleTypes.CycleOffDutyRuleType,
    val cycleOnDutyRuleType: RuleTypes.CycleOnDutyRuleType,
    val cycleParams: List<CycleParams>,
    val dailyDutyLimit: Long,
    val dailyDutyRuleType: RuleTypes.DailyDutyRuleType,
    val dailyDutyInProgressSplitHandling: RuleTypes.DailyDutyInProgressSplitHandlingType,
    val dailyDutyWindowLimit: Long,
    val dailyOffDutyCompulsory: Long,
    val dailyOffDutyNonCompulsory: Long,
    val dailyOffDutyRuleType: RuleTypes.DailyOffDutyRuleType,
    val dailyResetRuleType: RuleTypes.DailyResetRuleType,
    val dailyResetTime: Long,
    val dayDrivingRuleType: RuleTypes.DayDrivingRuleType,
    val drivingExtensionTime: Long,
    val dailyDutyExtensionTime: Long,
    val drivingLimit: Long,
    val isExemption: Boolean,
    val mandatoryBreakCheckpointFinderType: RuleTypes.MandatoryBreakCheckpointFinderType,
    val mandatoryBreakRuleType: RuleTypes.MandatoryBreakRuleType,
    val mandatoryBreakTime: Long,
    val mandatoryOnDutyLimit: Long,
    val minimumBreakTime: Long,
    val offDutySplits: RuleTypes.MandatoryBreakRuleType,
    val ruleCountry: RuleTypes.RuleCountry,
    val ruleCycle: Int,
    val title: String,
    val totalSplitBreakRequirement: Long,
    val splitBreakLongSleeperMinDuration: Long,
    val warningThreshold: Long,
    val workshiftDrivingRuleType: RuleTypes.WorkshiftDrivingRuleType
)
