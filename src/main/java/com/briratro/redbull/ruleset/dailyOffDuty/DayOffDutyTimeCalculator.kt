package com.briratro.redbull.ruleset.dailyOffDuty

/**
 * One method works on a single day and the other on two days; both return the same
 * DailyOffDutyResult shape.
 */
interface DayOffDutyTimeCalculator {
    /**
     * get a day off duty time limit
     *
     * @param params that is needed for the calculation
     * @return the off duty time result for the day
     */
    fun getDayOffDutyTime(params: DailyOffDutyTimeParams): DailyOffDutyResult

    /**
     * get two day off duty time limit
     *
     * @param params that is needed for the calculation
     * @return the off duty time result for the two days
     */
    fun getTwoDayOffDutyTime(params: DailyOffDutyTimeParams): DailyOffDutyResult
}
