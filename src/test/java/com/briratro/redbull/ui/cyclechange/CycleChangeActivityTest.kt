package com.briratro.redbull.ui.cyclechange

import com.briratro.redbull.R
import com.briratro.redbull.testing.SignedIn
import com.briratro.redbull.testing.SignedIn.Companion.DRIVER_ID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 32: the cycle-change prompt, confirmed by the signed-in driver. */
@RunWith(RobolectricTestRunner::class)
class CycleChangeActivityTest {

    private val session = SignedIn()

    private fun confirm(params: CycleChangeParams): CycleChangeActivity {
        val intent = CycleChangeActivity.createCycleChangeIntent(session.app, params)
        val activity = Robolectric.buildActivity(CycleChangeActivity::class.java, intent).setup().get()
        activity.findViewById<android.view.View>(R.id.ok_button).performClick()
        assertEquals(true, session.until { activity.isFinishing })
        return activity
    }

    private fun ruleCycle() =
        session.query("SELECT ruleCycle FROM configuration WHERE driverId = ?", "$DRIVER_ID").single()[0]

    // One test: a second sign-in in the same test JVM does not reach the stand-in (see SignedIn).
    @Test
    fun proposedCycleOnlyClosesThePromptThenChangingCycleWritesTheEventAndStoresTheCycle() {
        val before = ruleCycle()
        confirm(CycleChangeParams(2, 1, true))
        assertEquals(before, ruleCycle())
        assertEquals(emptyList<List<String?>>(), session.query("SELECT code FROM events WHERE type = 21"))

        confirm(CycleChangeParams(2, 1, false))
        // Cycle 2 is written as event type 21, code 2, cycle 14 hours, in the Canadian zone given.
        assertEquals(
            listOf(listOf("2", "14", "1")),
            session.query("SELECT code, cycle, operatingZoneId FROM events WHERE type = 21 AND driverId = ?", "$DRIVER_ID")
        )
        assertEquals("2", ruleCycle())
    }
}
