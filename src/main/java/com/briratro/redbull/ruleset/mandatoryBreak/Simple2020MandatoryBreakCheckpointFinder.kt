/*
 * Finds the latest driving status preceded by at least 30 minutes of combined non-driving time,
 * with on-duty time counting toward the break.
 */
package com.briratro.redbull.ruleset.mandatoryBreak

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.ruleset.RegulationUtils

class Simple2020MandatoryBreakCheckpointFinder : MandatoryBreakCheckpointFinder {

    private val breakTimeRequirement = 30 * 60 * 1000L

    override fun getCheckPoint(statusChangeList: List<StatusChange>): StatusChange? {
        var checkPoint: StatusChange? = null
        var breakTime: Long = 0
        // To check a mandatory checkpoint, we need the previous statuses and their start and end times.
        statusChangeList.zipWithNext().forEach {(previous, current)->
            if (!RegulationUtils.isDriving(previous)){
                // Adjacent non-driving spans add up: 20 min off duty then 20 min on duty gives 40
                // min.
                breakTime +=current.timeMillis - previous.timeMillis
            }
            if (RegulationUtils.isDriving(current)) {
                if (breakTime >= breakTimeRequirement && !RegulationUtils.isDriving(previous)) {
                    // Later matches overwrite earlier ones, so the last qualifying driving status
                    // wins.
                    checkPoint = current
                }

                // reset break splits
                breakTime = 0
            }
        }
        return checkPoint
    }
}
