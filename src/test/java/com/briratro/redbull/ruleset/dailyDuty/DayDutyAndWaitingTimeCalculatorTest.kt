package com.briratro.redbull.ruleset.dailyDuty

import android.app.Application
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.ruleset.dailyDuty.canada.CanadaSplitWorkshiftTimeCalculator
import com.briratro.redbull.ruleset.dailyDuty.canada.CanadaTenHourSplitCheckpointFinder
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.model.RestType
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A driver's day, yesterday, with known duty and waiting periods. Codes: 1 off duty (waiting time
 * when flagged), 2 driving, 3 on duty.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DayDutyAndWaitingTimeCalculatorTest {

    private val dayStart = DateTime(DateTimeZone.UTC).withTimeAtStartOfDay().minusDays(1)
    private val hour = 60 * 60 * 1000L

    /** A day under a 14 h duty limit and a 16 h window, whose workshift is the day itself. */
    private fun dayParams(day: ArrayList<StatusChange>) = DailyDutyTimeParams.Builder()
        .dailyDutyTimeLimit(14 * hour)
        .dailyDutyWindowTimeLimit(16 * hour)
        .statusesForWorkshift(day)
        .statusesForDay(day)
        .build()

    private fun status(hourOfDay: Int, code: Int, waiting: Boolean = false) = StatusChange().apply {
        statusCode = code.toByte()
        statusDateTimeUtc = dayStart.plusHours(hourOfDay)
        isWaitingTime = waiting
    }

    @Test
    fun dayDutyCalculatorTotalsOnDutyAndDrivingOfTheDay() {
        // Off 0-6, on 6-7, driving 7-11, off 11-12, on 12-14, off from 14: 7 h of duty.
        val day = arrayListOf(status(0, 1), status(6, 3), status(7, 2), status(11, 1), status(12, 3), status(14, 1))
        val calculator: WorkshiftDutyTimeCalculator = DayAndWorkshiftDutyTimeCalculator(TimeProvider.getInstance())

        val result = calculator.calculateTimes(dayParams(day))

        assertEquals(7 * hour, result.dailyDutyTimeUsed)
        assertEquals(7 * hour, result.dailyDutyTimeRemaining)
        assertEquals(14 * hour, result.dailyDutyTimeLimit)
    }

    @Test
    fun dayDutyCalculatorCountsALoneOnDutyStatusUpToNow() {
        // On duty since two hours ago, with no other status in the day.
        val day = arrayListOf(StatusChange().apply {
            statusCode = 3
            statusDateTimeUtc = DateTime(DateTimeZone.UTC).minusHours(2)
        })
        val calculator: WorkshiftDutyTimeCalculator = DayAndWorkshiftDutyTimeCalculator(TimeProvider.getInstance())

        val result = calculator.calculateTimes(dayParams(day))

        assertTrue(result.dailyDutyTimeUsed >= 2 * hour)
        assertTrue(result.dailyDutyTimeRemaining <= 12 * hour)
    }

    @Test
    fun waitingTimeCalculatorLeavesWaitingTimeOutOfTheWorkshift() {
        // Off 5-6 (before the shift), on 6-7, driving 7-10, waiting 10-12, driving 12-14, on 14-15,
        // waiting from 15: 7 h worked; the 2 h and the running wait are left out.
        val shift = arrayListOf(
            status(5, 1), status(6, 3), status(7, 2), status(10, 1, waiting = true),
            status(12, 2), status(14, 3), status(15, 1, waiting = true)
        )
        val calculator: WorkshiftDutyTimeCalculator = WaitingTimeWorkshiftDutyTimeCalculator(TimeProvider.getInstance())

        val result = calculator.calculateTimes(
            DailyDutyTimeParams.Builder()
                .dailyDutyTimeLimit(14 * hour)
                .dailyDutyWindowTimeLimit(14 * hour)
                .statusesForWorkshift(shift)
                .build()
        )

        assertEquals(7 * hour, result.workshiftWindowTimeUsed)
        assertEquals(7 * hour, result.workshiftWindowTimeRemaining)
        assertEquals(14 * hour, result.workshiftWindowTimeLimit)
    }

    @Test
    fun canadaDayDutyCalculatorReportsTheDaysFirstStatusAsItsCheckpoint() {
        val day = arrayListOf(status(0, 1), status(6, 3), status(7, 2), status(11, 1))
        val calculator: DayDutyTimeCalculator = CanadaSplitWorkshiftTimeCalculator(TimeProvider.getInstance())

        val result = calculator.calculateTimes(dayParams(day))

        assertEquals(day[0].timeMillis, result.dailyCheckpoint)
    }

    @Test
    fun canadaSplitFinderKeepsASleeperPartTakenBeforeAnyFullBreak() {
        // On 0-1, sleeper berth (code 4) 1-5, driving 5-7, off from 7: a 4 h split part, no full break before it.
        val day = arrayListOf(status(0, 3), status(1, 4), status(5, 2), status(7, 1))

        val result = CanadaTenHourSplitCheckpointFinder(TimeProvider.getInstance()).getDailyResetTimes(
            DailyCheckpointFinderParams(
                compulsoryBreakTime = 8 * hour, nonCompulsoryBreakTime = 2 * hour, totalBreakTime = 8 * hour,
                totalSplitBreakDurationRequirement = 10 * hour, statusList = day, vehicle = null
            )
        )

        assertEquals(RestType.SLEEPER_BERTH_PART, result.lastRestType)
    }
}
