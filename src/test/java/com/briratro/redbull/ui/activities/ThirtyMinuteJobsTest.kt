package com.briratro.redbull.ui.activities

import android.app.Activity
import android.view.View
import com.briratro.redbull.R
import androidx.lifecycle.ViewModelProvider
import com.briratro.redbull.testing.Jobs
import com.briratro.redbull.ui.fragments.SignedInHome
import com.briratro.redbull.viewmodel.ThirtyMinuteViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 10: the 30-minute break from the dashboard. After 9 hours of driving the driver takes the break: the break
 * screen opens and tracks it; going on duty before it is over warns on that screen, and going on anyway records the
 * break as plain off duty.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class ThirtyMinuteJobsTest : SignedInHome() {

    /** Moves the driver's last status [minutes] back, as if it had started then. */
    private fun startedAgo(minutes: Int) = statuses.getLastStatusChange(101)!!.also {
        it.setStatusDateTimeUtc(it.getStatusDateTimeUtc().minusMinutes(minutes))
        statuses.updateStatusChange(it)
        nav.activeDrivers.evaluateDriverRegulations()
    }

    private fun breakScreen(until: Activity) = ViewModelProvider(until as ThirtyMinuteActivity)[ThirtyMinuteViewModel::class.java]

    @Test
    fun theBreakScreenTracksTheBreakAndLeavingItEarlyWarns() {
        select(2)
        confirm()
        startedAgo(9 * 60)
        select(1, 105)
        dash.requireView().findViewById<View>(R.id.confirm_button).performClick()
        val tracking = follow(nav) { it is ThirtyMinuteActivity }
        val breakTaken = startedAgo(10)
        follow(tracking)
        assertEquals(120f, breakScreen(tracking).progress.value, 1f) // 10 of 30 minutes
        assertEquals("00:20", breakScreen(tracking).remainingTime.value)

        select(3)
        dash.requireView().findViewById<View>(R.id.confirm_button).performClick()
        val warning = follow(nav) { it is ThirtyMinuteActivity && it !== tracking }
        assertTrue(warning.intent.getBooleanExtra(ThirtyMinuteActivity.DISPLAY_WARNING_OVERLAY, false))
        assertEquals(105, statuses.getLastStatusChange(101)!!.subStatusCode.toInt()) // nothing changed yet

        breakScreen(warning).onChangeStatus()
        follow(warning) { it.isFinishing }
        shadowOf(nav).receiveResult(warning.intent, ThirtyMinuteActivity.RESULT_CODE_SUCCESS, null)
        follow(nav)
        assertEquals(3, statuses.getLastStatusChange(101)!!.statusCode.toInt())
        assertEquals(100, statuses.getStatusForGuid(breakTaken.guid).subStatusCode.toInt())
    }
}
