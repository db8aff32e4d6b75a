/*
 * Computes current break and driving totals from a status list into one result.
 */
package com.briratro.redbull.ruleset.mandatoryBreak

import com.briratro.redbull.model.StatusChange
import com.telmera.eld.regulation.mandatoryBreak.MandatoryBreakResult

interface MandatoryBreakTimeCalculator {
    fun calculateTimes(statusList: List<StatusChange>): MandatoryBreakResult
}
