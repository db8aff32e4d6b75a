package com.briratro.redbull.ui.cyclechange

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.briratro.redbull.R
import com.briratro.redbull.receivers.LogbookAlarmReceiver
import com.briratro.redbull.testing.Jobs
import com.briratro.redbull.testing.SignedInApp
import com.briratro.redbull.utilities.AlarmScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 32: the cycle-change prompt, confirmed by the signed-in driver. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class CycleChangeActivityTest : SignedInApp() {

    @Before
    fun signInDriver() {
        signIn()
    }

    private fun confirm(params: CycleChangeParams, shows: String): CycleChangeActivity {
        val activity = open(CycleChangeActivity.createCycleChangeIntent(app, params))
        // Only the prompt's own group shows: the other's header is hidden.
        idle()
        assertFalse(activity.findViewById<View>(if (params.isProposedCycle) R.id.confirm_cycle_header_text else R.id.header_text).isShown)
        // The proposed prompt's header (hours off duty), or the changing prompt's review line the layout gives.
        assertEquals(shows, activity.findViewById<TextView>(if (params.isProposedCycle) R.id.header_text else R.id.cycle_change_review_text).takeIf { it.isShown }?.text.toString())
        activity.findViewById<View>(R.id.ok_button).performClick()
        assertEquals(true, follow(activity) { it.isFinishing }.isFinishing)
        return activity as CycleChangeActivity
    }

    private fun ruleCycle() =
        query("SELECT ruleCycle FROM configuration WHERE driverId = ?", "101").single()[0]

    @Test
    fun proposedCycleOnlyClosesThePromptThenChangingCycleWritesTheEventAndStoresTheCycle() {
        val before = ruleCycle()
        confirm(CycleChangeParams(2, 1, true), "Change your cycle after 36 hours off duty")
        assertEquals(before, ruleCycle())
        assertEquals(emptyList<List<String?>>(), query("SELECT code FROM events WHERE type = ?", "21"))

        val activity = confirm(CycleChangeParams(2, 1, false), "Review your new limits below, then confirm to change your cycle.")
        // Cycle 2 is written as event type 21, code 2, cycle 14 hours, in the Canadian zone given.
        assertEquals(
            listOf(listOf("2", "14", "1")),
            query("SELECT code, cycle, operatingZoneId FROM events WHERE type = 21 AND driverId = ?", "101")
        )
        assertEquals("2", ruleCycle())

        // Once the event is uploaded, the hourly configuration download keeps the new cycle.
        follow(activity) { serverGet("v2/events/101").contains("\"type\":21") }
        app.sendBroadcast(Intent(AlarmScheduler.AlarmType.CONFIG_SYNC_ALARM.action).setClass(app, LogbookAlarmReceiver::class.java))
        follow(activity)
        assertEquals("2", ruleCycle())
    }
}
