/*
 * Extends the cycle on-duty result with mutable 24-hour-break figures. One constructor fills only
 * those figures and zeroes every inherited cycle value. The other copies the four inherited values
 * from an existing result and leaves the break fields at their defaults of false and 0, so callers
 * set them afterwards.
 */
package com.telmera.eld.regulation.cycleDuty.canada

import com.telmera.eld.regulation.cycleDuty.CycleOnDutyResult

/**
 * @param dutyTimeSince24HourBreak is duty time since the last 24H break in the Canada cycle
 */
class CanadaCycleOnDutyResult : CycleOnDutyResult {
    var isHasTaken24HourBreak: Boolean = false
    var hasTaken24HourBreakCheckpointTime: Long = 0L

    var dutyTimeSince24HourBreak: Long = 0L
    var dutyTimeSince24HourBreakLimit: Long = 0L
    var dutyTimeSince24HourBreakCheckpointTime: Long = 0L

    /**
     * The inherited cycle limit, used, remaining and checkpoint values all read 0 from this
     * constructor.
     */
    constructor(dutyTimeSince24HourBreak: Long, dutyTimeSince24HourBreakLimit: Long,
                dutyTimeSince24HourBreakCheckpointTime: Long) : super(0L, 0L, 0L, 0L) {
        this.dutyTimeSince24HourBreak = dutyTimeSince24HourBreak
        this.dutyTimeSince24HourBreakLimit = dutyTimeSince24HourBreakLimit
        this.dutyTimeSince24HourBreakCheckpointTime = dutyTimeSince24HourBreakCheckpointTime
    }

    constructor(cycleOnDutyResult: CycleOnDutyResult) : super(
        cycleDutyTimeLimit = cycleOnDutyResult.cycleDutyTimeLimit,
        cycleDutyTimeUsed = cycleOnDutyResult.cycleDutyTimeUsed,
        cycleDutyTimeRemaining = cycleOnDutyResult.cycleDutyTimeRemaining,
        checkpointTime = cycleOnDutyResult.checkpointTime
    )


}
