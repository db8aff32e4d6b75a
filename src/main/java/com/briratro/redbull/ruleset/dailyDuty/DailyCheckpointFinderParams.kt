package com.briratro.redbull.ruleset.dailyDuty

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.model.roles.DriverUser

/**
 * Data class containing all required params to calculate checkpoint finder rules.
 * Important: Each rule implementation will require different params, but *not* all of them.
 * Read the calculator's javadoc to see which ones it requires.
 *
 * @param compulsoryBreakTime Minimum time required for off duty break of driving type.
 * @param dailyDutyWindowLimit Maximum daily window allowed by law.
 * @param driver The DriverUser that will be used to calculate the daily checkpoints.
 * @param drivingLimit Maximum driving hours allowed per day.
 * @param minimumLongSplitBreakDuration Alternative minimum split break duration used when it happens to be mid-way through a workshift.
 * @param minimumSplitBreakDuration Minimum time required for a split break.
 * @param nonCompulsoryBreakTime Minimum time required for off duty break of not driving type.
 * @param statusList The list of StatusChange that will be used to find the Offduty break checkpoints.
 * The first element of the list must be the oldest status change of the period being analyzed.
 * It can include a status change prior to the period for varying the window of opportunity.
 * The last element must be the most recent status change. Cannot be empty.
 * @param statusListForToday List of StatusChange to use for calculation of duration today
 * @param totalBreakTime Total time required for consecutive breaks.
 * @param totalSplitBreakDurationRequirement Total combined duration of Off Duty or SB time required.
 * @param vehicle The Vehicle that will be used to calculate the daily checkpoints.
 */
data class DailyCheckpointFinderParams(
    val compulsoryBreakTime: Long = 0L,
    val dailyDutyWindowLimit: Long = 0L,
    val driver: DriverUser? = null,
    val drivingLimit: Long = 0L,
    val minimumLongSplitBreakDuration: Long = 0L,
    val minimumSplitBreakDuration: Long = 0L,
    val nonCompulsoryBreakTime: Long = 0L,
    val statusList: List<StatusChange> = listOf(),
    val statusListForToday: List<StatusChange> = listOf(),
    val totalBreakTime: Long = 0L,
    val totalSplitBreakDurationRequirement: Long = 0L,
    val vehicle: Vehicle?
)
