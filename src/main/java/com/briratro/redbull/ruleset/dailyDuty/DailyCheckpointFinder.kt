package com.briratro.redbull.ruleset.dailyDuty

/**
 * Finder for daily times checkpoints
 */
interface DailyCheckpointFinder {

    /**
     * Reset times come only from the values carried in dailyCheckpointFinderParams.
     */
    fun getDailyResetTimes(dailyCheckpointFinderParams: DailyCheckpointFinderParams): DailyResetResult

}
