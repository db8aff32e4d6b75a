package com.briratro.redbull.ozchange

import android.content.Intent
import android.widget.Button
import com.briratro.redbull.R
import com.briratro.redbull.eventbus.OZChangedEvent
import com.briratro.redbull.receivers.LogbookAlarmReceiver
import com.briratro.redbull.testing.Jobs
import com.briratro.redbull.testing.SignedInApp
import com.briratro.redbull.utilities.AlarmScheduler
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 33: the operating-zone prompt, confirmed by the signed-in driver. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class OZChangeActivityTest : SignedInApp() {

    @Before
    fun signInDriver() {
        signIn()
    }

    @Test
    fun confirmingCanadaNorthWritesTheZoneEventAndStoresZoneAndRuleSet() {
        // North of 60 in Canada: rule set 11 with the preferred Canadian cycle (1).
        val event = OZChangedEvent(2, 1, 1, 0)
        val activity = open(OZChangeActivity.newNonDrivingModeIntent(app, event))
        activity.findViewById<Button>(R.id.confirm_button).performClick()
        assertEquals(true, follow(activity) { it.isFinishing }.isFinishing)

        assertEquals(
            listOf(listOf("2", "2", "1")),
            query("SELECT code, operatingZoneId, cycle FROM events WHERE type = 22 AND driverId = ?", "101")
        )
        assertEquals(
            listOf(listOf("2", "11")),
            query("SELECT operatingZoneId, ruleSet FROM configuration WHERE driverId = ?", "101")
        )

        // Once the event is uploaded, the hourly configuration download keeps the new zone and rule set.
        follow(activity) { serverGet("v2/events/101").contains("\"type\":22") }
        app.sendBroadcast(Intent(AlarmScheduler.AlarmType.CONFIG_SYNC_ALARM.action).setClass(app, LogbookAlarmReceiver::class.java))
        follow(activity)
        assertEquals(listOf(listOf("2", "11")), query("SELECT operatingZoneId, ruleSet FROM configuration WHERE driverId = ?", "101"))
    }
}
