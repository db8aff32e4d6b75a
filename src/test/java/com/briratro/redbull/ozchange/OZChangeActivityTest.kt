package com.briratro.redbull.ozchange

import android.content.Intent
import android.widget.Button
import com.briratro.redbull.R
import com.briratro.redbull.database.UserConfigurationDbAccessor
import com.briratro.redbull.eventbus.OZChangedEvent
import com.briratro.redbull.presentation.driving.SignedInDriving
import com.briratro.redbull.receivers.LogbookAlarmReceiver
import com.briratro.redbull.testing.Jobs
import com.briratro.redbull.testing.SignedInApp
import com.briratro.redbull.utilities.AlarmScheduler
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
            query("SELECT code, operatingZoneId, cycle FROM events WHERE type = ? AND driverId = ?", "22", "101")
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

/** Job 33 on the road: driving from the US into Canada prompts once, and confirming writes one zone event. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class ZoneCrossingJobTest : SignedInDriving() {

    @Test
    fun crossingIntoCanadaPromptsOnceAndConfirmingWritesOneZoneEvent() {
        drive()
        val config = nav.activeDrivers.getDriverConfiguration(101)!!
        config.configuration.isCanadianEldEnabled = true // the carrier runs Canadian ELD
        UserConfigurationDbAccessor().saveUserConfiguration(config)
        packet(60f, true, latitude = 42.30, longitude = -83.02) // Windsor, Ontario
        idle()
        // The lock screen's prompts (driving mode): the host leaves the screens under it started, where a device stops them.
        val prompts = generateSequence { shadowOf(app).nextStartedActivity }
            .filter { it.component?.className == OZChangeActivity::class.java.name && it.getBooleanExtra("DRIVING_MODE", false) }.toList()
        assertEquals(1, prompts.size)
        val prompt = open(prompts[0])
        prompt.findViewById<Button>(R.id.confirm_button).performClick()
        follow(prompt) { it.isFinishing }
        assertEquals(listOf(listOf("1")), query("SELECT code FROM events WHERE type = ? AND driverId = ?", "22", "101"))
    }
}
