/*
 * Tests of the dashboard's duty-status change and HOS dials. SignedInHome signs driver.one in
 * before each test and keeps the navigation screen, its dashboard fragment and that fragment's
 * view model. A test calls select and then confirm, in that order, the way a driver picks a status
 * and presses confirm. The tests then read back the stored status for driver 101, the back end's
 * copy, or the dials the dashboard adapter holds. DashboardJobsTest covers the dials, saving and
 * upload, and the personal-use gate. DashboardDrivingJobTest records driving.
 */
package com.briratro.redbull.ui.fragments

import android.view.View
import android.widget.EditText
import com.briratro.redbull.R
import androidx.lifecycle.ViewModelProvider
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.model.dials.DailyOnDutyDial
import com.briratro.redbull.model.dials.DailyDrivingDial
import com.briratro.redbull.model.dials.RestUntilDial
import com.briratro.redbull.testing.Jobs
import com.briratro.redbull.testing.SignedInApp
import com.briratro.redbull.ui.activities.NavigationActivity
import com.briratro.redbull.viewmodel.DriverDashboardViewModel
import android.app.Activity
import android.content.Intent
import com.briratro.redbull.database.DriverDbAccessor
import com.briratro.redbull.model.dials.CycleOnDutyDial
import com.briratro.redbull.receivers.EngineSimulatorReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** driver.one signed in on the Home tab (the dashboard) of NavigationActivity. */
abstract class SignedInHome : SignedInApp() {

    protected lateinit var nav: NavigationActivity
    protected lateinit var dash: DriverDashboardFragment
    protected lateinit var model: DriverDashboardViewModel
    /**
     * Reads the locally stored status changes, always for driver 101 in these tests.
     */
    protected val statuses = StatusFmDBAccessor()

    @Before
    fun signInToTheDashboard() {
        nav = signIn()
        // single() fails the test if the Home tab shows no dashboard fragment or more than one.
        dash = nav.supportFragmentManager.fragments.filterIsInstance<DriverDashboardFragment>().single()
        // The owner is the fragment, so the provider returns the view model kept in that
        // fragment's own store.
        model = ViewModelProvider(dash)[DriverDashboardViewModel::class.java]
    }

    /** Picks [status] (and [subStatus]) on the dashboard and fills the location and comment as the driver types them. */
    protected fun select(status: Int, subStatus: Int = 0, comment: String = "") {
        dash.statusClicked(status)
        // The sub-status, location and comment are filled only after the comment box is visible.
        follow(nav) { model.commentBoxVisibility.value == View.VISIBLE }
        // A subStatus of 0 means the driver picks none.
        if (subStatus != 0) dash.subStatusClicked(subStatus)
        dash.requireView().findViewById<EditText>(R.id.addLocationText).setText("100 Depot Rd, Springfield")
        dash.requireView().findViewById<EditText>(R.id.commentBox).setText(comment)
        // Lets the typed text reach the view model before confirm reads it.
        idle()
    }

    /** Confirms the change on the dashboard and follows the app; returns the last screen it opened. */
    protected fun confirm(): Activity {
        dash.requireView().findViewById<View>(R.id.confirm_button).performClick()
        // Any screen opened by the change, such as a dialog's activity, comes back to the caller.
        return follow(nav)
    }
}

/** Jobs 8-9 (Home): the HOS dials and the duty status change on the dashboard. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class DashboardJobsTest : SignedInHome() {

    /**
     * The dials the adapter holds at this moment, not a fresh computation.
     */
    private fun shownDials() = dash.dashboardDialViewAdapter.dials

    @Test
    fun job8_dialsShowTimeUsedAndRemainingOfTheDriversStatuses() {
        select(3, comment = "Loading dock")
        confirm()
        val onDuty = statuses.getLastStatusChange(101)!!
        // Backdating the new on-duty status by two hours gives the dials two hours of on-duty time
        // without waiting.
        onDuty.setStatusDateTimeUtc(onDuty.getStatusDateTimeUtc().minusHours(2))
        statuses.updateStatusChange(onDuty)
        // Re-evaluates the regulations so the dials pick up the backdated time.
        nav.activeDrivers.evaluateDriverRegulations()
        follow(nav)

        val dials = shownDials()
        val driving = dials.single { it is DailyDrivingDial }
        assertEquals(0L, driving.usedMillis)
        // No driving has been recorded, so all 11 hours (39,600,000 ms) remain.
        assertEquals(11 * HOUR, driving.remainingMillis)
        for (dial in listOf(dials.single { it is DailyOnDutyDial }, dials.single { it is CycleOnDutyDial })) {
            // Allows 7,200,000 to 7,500,000 ms: the two backdated hours plus up to five minutes
            // that pass while the test runs.
            assertTrue(dial.dialName, dial.usedMillis in 2 * HOUR..2 * HOUR + 5 * 60_000)
            assertEquals(dial.limitMillis - dial.usedMillis, dial.remainingMillis)
        }
        assertFalse(dials.any { it is RestUntilDial }) // shown only while off duty or in the sleeper
    }

    @Test
    fun job9_changingStatusSavesItAndUploadsIt() {
        select(3, comment = "Pre-trip check")
        confirm()
        // The assertion below needs the upload to have reached the back end first.
        follow(nav) { serverGet("v1/hosstatuschanges/101").contains("Pre-trip check") }

        val saved = statuses.getLastStatusChange(101)!!
        assertEquals(3, saved.statusCode.toInt())
        assertEquals("100 Depot Rd, Springfield", saved.address)
        assertTrue(serverGet("v1/hosstatuschanges/101").contains("Pre-trip check"))
    }

    @Test
    fun job9_personalUseNeedsAVehicleAndAComment() {
        // If this guid is still the last one after confirming, nothing was saved.
        val before = statuses.getLastStatusChange(101)?.guid
        // Status 1 with sub-status 106, with a two-character comment that the view model flags as
        // an error.
        select(1, 106, comment = "ab")
        assertFalse(model.commentInput.getError().value.isNullOrEmpty())
        confirm()
        // With no vehicle connected, confirming shows a dialog instead of saving.
        assertTrue(ShadowDialog.getLatestDialog().isShowing) // no vehicle for personal use
        assertEquals(before, statuses.getLastStatusChange(101)?.guid)
        dash.requireView().findViewById<View>(R.id.cancel_button).performClick()

        // Connects the simulated Truck 501 so that personal use has a vehicle.
        EngineSimulatorReceiver().onReceive(app, Intent(EngineSimulatorReceiver.INTENT_SIMULATOR_CONNECT)
            .putExtra("vehicleId", 501).putExtra("imei", 356938035643809L).putExtra("vehicleName", "Truck 501"))
        select(1, 106, comment = "Drive home")
        assertTrue(model.commentInput.getError().value.isNullOrEmpty())
        confirm()
        val saved = statuses.getLastStatusChange(101)!!
        assertEquals(106, saved.subStatusCode.toInt())
        // A personal-use change is saved as not user-generated.
        assertFalse(saved.isUserGenerated)
        assertTrue(DriverDbAccessor().isPersonalUseEnabled(101))
    }

    /**
     * One hour in milliseconds, the unit the dials use.
     */
    private companion object { const val HOUR = 3_600_000L }
}

/** Job 9: driving chosen on the dashboard (its own JVM: the driving it records would count in the dials above). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class DashboardDrivingJobTest : SignedInHome() {

    @Test
    fun job9_drivingChosenFromOnDutyIsSavedWithDrivingsOwnSubStatus() {
        // The driver goes on duty first, so driving is chosen from on duty.
        select(3, comment = "Loading dock")
        confirm()
        select(2)
        confirm()
        val saved = statuses.getLastStatusChange(101)!!
        assertEquals(2, saved.statusCode.toInt())
        // Sub-status 200 is what is stored for driving chosen with no sub-status.
        assertEquals(200, saved.subStatusCode.toInt()) // driving, no sub-status
    }
}
