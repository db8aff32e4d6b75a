package com.briratro.redbull.ruleset.mandatoryBreak

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.ruleset.RegulationUtils

class SimpleMandatoryBreakCheckpointFinder : MandatoryBreakCheckpointFinder {

    private val breakTimeRequirement = 30 * 60 * 1000L

    override fun getCheckPoint(statusChangeList: List<StatusChange>): StatusChange? {
        //checkPoint = Current status who's previous status time has break time greater than or equal to [breakTimeRequirement]
        var checkPoint: StatusChange? = null
        var breakTime: Long = 0
        // To check a mandatory checkpoint, we need the previous statuses and their start and end times.
        statusChangeList.zipWithNext().forEach { (previous, current) ->
            // If previous is off duty then we add break time with current minus previous status times
            if(RegulationUtils.isOffDutyOrSB(previous))
                // Only off duty and SB extend the break, so on duty time is never counted as break
                // time.
                breakTime += (current.timeMillis - previous.timeMillis)
            // If on duty or driving
            if (RegulationUtils.isOnDutyOrDriving(current)){
                //if accumulated break time is at least [breakTimeRequirement] and previous status is off duty
                if (breakTime >= breakTimeRequirement && RegulationUtils.isOffDutyOrSB(previous))  {
                    // set current status to check point
                    checkPoint = current
                }
                // reset break time to zero
                breakTime = 0
            }
        }
        return checkPoint

    }


}
