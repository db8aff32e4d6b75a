package com.briratro.redbull.ui.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.briratro.redbull.R
import com.briratro.redbull.database.certification.CertificationDbAccessor
import com.briratro.redbull.ui.activities.NavigationActivity
import com.briratro.redbull.viewmodel.AddEditStatusLogViewModel
import com.briratro.redbull.ui.activities.EnterPasswordActivity
import com.briratro.redbull.ui.dialogs.DownloadReportDialog
import com.briratro.redbull.ui.dialogs.SendReportDialog
import com.briratro.redbull.ui.dialogs.SendReportSuccessDialog
import com.briratro.redbull.ui.statuslog.StatusChangeUIData
import com.briratro.redbull.ui.statuslog.EditLogUIState
import com.briratro.redbull.model.events.CoDriverHOSHistory
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.briratro.redbull.testing.Jobs
import com.briratro.redbull.testing.SignedInApp
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Jobs 13-18 (Logs): driver.one signs in on the login screen against the back-end stand-in, leaves the vehicle
 * screen, and opens the Logs tab of NavigationActivity; the work the app enqueues runs as the system would run it.
 */
abstract class SignedInLogs : SignedInApp() {

    protected lateinit var nav: NavigationActivity
    protected lateinit var logs: StatusLogFragment

    @Before
    fun signInAndOpenLogs() {
        nav = signIn()
        nav.findViewById<AHBottomNavigation>(R.id.bottom_navigation).currentItem = 2
        idle()
        logs = nav.supportFragmentManager.fragments.filterIsInstance<StatusLogFragment>().first()
    }

    protected fun yesterday(): DateTime {
        logs.presenter.dateStepBack()
        return logs.presenter.getSelectedDate()
    }

    /** The edit screen the log's list opens for [day], as NavigationActivity shows it. */
    protected fun edit(day: DateTime): AddEditStatusLogFragment {
        nav.navigateToEditLogFragment(day)
        follow(nav)
        return nav.supportFragmentManager.fragments.filterIsInstance<AddEditStatusLogFragment>().single()
    }

    protected fun onDuty(comment: String, location: String = "100 Depot Rd, Springfield") =
        StatusChangeUIData(3, 300, location, emptyList(), emptyList(),
            CoDriverHOSHistory(), emptyList(), "", comment)
}

/** Job 13: certifying a day on the Logs tab saves the certification and uploads it to the back end. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class LogsCertifyDayTest : SignedInLogs() {
    @Test
    fun certifyingADaySavesItAndUploadsIt() {
        logs.requireView().findViewById<View>(R.id.status_log_certify_button).performClick()
        idle()
        val dialog = nav.supportFragmentManager.fragments.filterIsInstance<com.briratro.redbull.ui.dialogs.CertificationDialog>().single().requireDialog()
        dialog.findViewById<EditText>(R.id.certification_remark).setText("Reviewed by driver")
        dialog.findViewById<View>(R.id.certification_certify).performClick()
        dialog.findViewById<View>(R.id.certification_ok).performClick()

        val saved = CertificationDbAccessor().getCertifications(11, 101).single()
        assertTrue(saved.isCertified)
        assertEquals("Reviewed by driver", saved.remark)
        follow(nav) { serverGet("v1/certifications/101").contains("Reviewed by driver") }
        assertTrue(serverGet("v1/certifications/101").contains("Reviewed by driver"))
    }
}

/** Job 14: the daily log shows the day's statuses on its Graph, List and Recap tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class LogsDailyLogTest : SignedInLogs() {
    private fun tab(position: Int) {
        logs.requireView().findViewById<TabLayout>(R.id.sliding_tabs).getTabAt(position)!!.select()
        follow(nav)
    }

    @Test
    fun dailyLogShowsTheDaysStatusesOnItsTabs() {
        val day = yesterday()
        edit(day).addStatusClicked(onDuty("Yard check"), day to DateTime.now(), "10:00 AM", day)
        follow(nav)

        nav.findViewById<View>(R.id.navigate_back).performClick()
        follow(nav)
        logs = nav.supportFragmentManager.fragments.filterIsInstance<StatusLogFragment>().first { it.isVisible }
        logs.presenter.goToDate(day)
        tab(1)
        val rows = logs.childFragmentManager.fragments.filterIsInstance<StatusListFragment>().single().requireView().findViewById<RecyclerView>(R.id.status_log_list)
        assertTrue(rows.isShown && rows.childCount > 0)
        tab(0)
        assertTrue(logs.childFragmentManager.fragments.filterIsInstance<StatusGraphFragment>().single().statusGraph.width > 0)
        tab(2)
        val dotNumber = logs.requireView().findViewById<ViewGroup>(R.id.status_recap_dot_number)
        assertEquals("DOT number", (dotNumber.getChildAt(0) as TextView).text.toString())
    }
}

/** Job 15: adding a status in the log saves and uploads it; the time must be in range and the location 5-60 characters. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class LogsEditStatusTest : SignedInLogs() {
    @Test
    fun addedStatusIsUploadedOnlyWithATimeInRangeAndALocation() {
        val day = yesterday()
        val edit = edit(day)
        val model = ViewModelProvider(edit)[AddEditStatusLogViewModel::class.java]
        edit.addStatusClicked(onDuty("Fuel stop"), day to day.plusHours(1), "10:00 AM", day)
        assertTrue(model.editLogUIState.value is EditLogUIState.EditLogUIStateError.TimeOutOfRangeEditLogUIStateError)
        edit.addStatusClicked(onDuty("Fuel stop", "Dock"), day to DateTime.now(), "10:00 AM", day)
        assertTrue(model.editLogUIState.value is EditLogUIState.EditLogUIStateError.LocationMandatoryError)

        edit.addStatusClicked(onDuty("Yard check"), day to DateTime.now(), "10:00 AM", day)
        follow(nav) { serverGet("v1/hosstatuschanges/101").contains("Yard check") }
        val uploaded = serverGet("v1/hosstatuschanges/101")
        assertTrue(uploaded.contains("Yard check") && !uploaded.contains("Fuel stop"))
    }

    @Test
    fun expandedAddRowShowsItsFieldsInPlaceOfItsButton() {
        val list = edit(yesterday()).requireView().findViewById<RecyclerView>(R.id.edit_log_list)
        list.getChildAt(0).findViewById<View>(R.id.add_button).performClick()
        idle()
        // The row's ADD NEW gives way to its fields, the hours and minutes on one line.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertFalse(row.findViewById<View>(R.id.add_button).isShown)
        val top = { id: Int -> IntArray(2).also { row.findViewById<View>(id).getLocationInWindow(it) }[1] }
        assertEquals(top(R.id.hours), top(R.id.minutes))
    }
}

/** Job 16: roadside inspection mode hides the bottom bar; leaving it asks for the password. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class LogsRoadsideInspectionTest : SignedInLogs() {
    @Test
    fun roadsideInspectionHidesTheBarAndLeavingAsksForThePassword() {
        logs.setInspectorMode(true)
        follow(nav)
        assertTrue(logs.presenter.isInInspectorMode())
        assertEquals(View.GONE, nav.findViewById<View>(R.id.bottom_navigation).visibility)

        logs.setInspectorMode(false)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(EnterPasswordActivity::class.java.name, next.component!!.className)
        assertTrue(!logs.presenter.isInInspectorMode())
    }
}

/** Jobs 17-18: download produces the PDF log; sending the ELD output file reaches the back end. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class LogsPdfReportTest : SignedInLogs() {
    @Test
    fun downloadProducesThePdfLogAndSendingItReachesTheBackEnd() {
        logs.requireView().findViewById<View>(R.id.download_button).performClick()
        follow(nav)
        val pdf = File(logs.logbookPreferences.getLastSavedReport()!!)
        assertTrue(pdf.length() > 0 && pdf.readBytes().copyOf(4).decodeToString() == "%PDF")

        val download = nav.supportFragmentManager.fragments.filterIsInstance<DownloadReportDialog>().single().requireDialog()
        download.findViewById<View>(R.id.send_email).performClick()
        idle()
        val send = nav.supportFragmentManager.fragments.filterIsInstance<SendReportDialog>().single().requireDialog()
        send.findViewById<EditText>(R.id.comment).setText("abc")
        send.findViewById<View>(R.id.submit).performClick()
        assertTrue(send.findViewById<EditText>(R.id.comment).error != null)
        send.findViewById<EditText>(R.id.comment).setText("Roadside check")
        send.findViewById<View>(R.id.submit).performClick()
        follow(nav) { nav.supportFragmentManager.fragments.any { it is SendReportSuccessDialog } }
        assertTrue(nav.supportFragmentManager.fragments.any { it is SendReportSuccessDialog })
    }
}
