/*
 * Returns the break checkpoint status from a status list, or null.
 */
package com.briratro.redbull.ruleset.mandatoryBreak

import com.briratro.redbull.model.StatusChange

interface MandatoryBreakCheckpointFinder {
    fun getCheckPoint(statusChangeList: List<StatusChange>): StatusChange?
}
