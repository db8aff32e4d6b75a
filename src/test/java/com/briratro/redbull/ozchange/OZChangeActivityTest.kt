package com.briratro.redbull.ozchange

import android.widget.Button
import com.briratro.redbull.R
import com.briratro.redbull.eventbus.OZChangedEvent
import com.briratro.redbull.testing.SignedIn
import com.briratro.redbull.testing.SignedIn.Companion.DRIVER_ID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 33: the operating-zone prompt, confirmed by the signed-in driver. */
@RunWith(RobolectricTestRunner::class)
class OZChangeActivityTest {

    private val session = SignedIn()

    @Test
    fun confirmingCanadaNorthWritesTheZoneEventAndStoresZoneAndRuleSet() {
        // North of 60 in Canada: rule set 11 with the preferred Canadian cycle (1).
        val event = OZChangedEvent(2, 1, 1, 0)
        val intent = OZChangeActivity.newNonDrivingModeIntent(session.app, event)
        val activity = Robolectric.buildActivity(OZChangeActivity::class.java, intent).setup().get()
        activity.findViewById<Button>(R.id.confirm_button).performClick()
        assertEquals(true, session.until { activity.isFinishing })

        assertEquals(
            listOf(listOf("2", "2", "1")),
            session.query("SELECT code, operatingZoneId, cycle FROM events WHERE type = 22 AND driverId = ?", "$DRIVER_ID")
        )
        assertEquals(
            listOf(listOf("2", "11")),
            session.query("SELECT operatingZoneId, ruleSet FROM configuration WHERE driverId = ?", "$DRIVER_ID")
        )
    }
}
