/*
 * Maps a checkpoint-finder rule type to a newly built finder on each call, so finders share no
 * state between callers.
 */
package com.briratro.redbull.ruleset.mandatoryBreak

import com.telmera.eld.regulation.model.RuleTypes

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MandatoryBreakCheckpointFinderFactory @Inject constructor() {
    /**
     * Types other than STANDARD and INCLUDE_ON_DUTY give null, so callers must handle it.
     */
    fun createMandatoryBreakCheckpointFinder(type: RuleTypes.MandatoryBreakCheckpointFinderType):
            MandatoryBreakCheckpointFinder? =
        when (type) {
            RuleTypes.MandatoryBreakCheckpointFinderType.STANDARD -> SimpleMandatoryBreakCheckpointFinder()
            RuleTypes.MandatoryBreakCheckpointFinderType.INCLUDE_ON_DUTY -> Simple2020MandatoryBreakCheckpointFinder()
            else -> null
        }
}
