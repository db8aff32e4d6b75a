/*
 * Builds a new break-time calculator for a rule type on each call, passing in the injected time
 * provider so the calculator can read the current time.
 */
package com.briratro.redbull.ruleset.mandatoryBreak

import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.model.RuleTypes

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MandatoryBreakTimeCalculatorFactory @Inject constructor(private val timeProvider: TimeProvider) {
    /**
     * Rule types not listed below return null.
     */
    fun createMandatoryBreakTimeCalculator(type: RuleTypes.MandatoryBreakRuleType): MandatoryBreakTimeCalculator? =
        when (type) {
            RuleTypes.MandatoryBreakRuleType.STANDARD -> SimpleMandatoryBreakTimeCalculator(timeProvider)
            RuleTypes.MandatoryBreakRuleType.INCLUDE_ON_DUTY -> Simple2020MandatoryBreakTimeCalculator(timeProvider)
            else -> null
        }
}
