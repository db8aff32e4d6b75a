package com.briratro.redbull.ui.fragments

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.briratro.redbull.R
import com.briratro.redbull.database.AlertDbAccessor
import com.briratro.redbull.database.certification.CertificationDbAccessor
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.ui.activities.NavigationActivity
import com.briratro.redbull.viewmodel.AddEditStatusLogViewModel
import com.briratro.redbull.ui.activities.EnterPasswordActivity
import com.briratro.redbull.ui.dialogs.DownloadReportDialog
import com.briratro.redbull.ui.dialogs.SendReportDialog
import com.briratro.redbull.ui.dialogs.SendReportSuccessDialog
import com.briratro.redbull.ui.statuslog.StatusChangeUIData
import com.briratro.redbull.ui.statuslog.EditLogUIState
import com.briratro.redbull.model.events.CoDriverHOSHistory
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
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

/** Job 14: the daily log lists the statuses of the day shown. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class LogsDailyLogTest : SignedInLogs() {
    @Test
    fun dailyLogListsTheDaysStatuses() {
        val day = yesterday()
        edit(day).addStatusClicked(onDuty("Yard check"), day to DateTime.now(), "10:00 AM", day)
        follow(nav)

        nav.findViewById<View>(R.id.navigate_back).performClick()
        follow(nav)
        logs = nav.supportFragmentManager.fragments.filterIsInstance<StatusLogFragment>().first { it.isVisible }
        logs.presenter.goToDate(day)
        logs.presenter.tabLayoutSelected(1)
        follow(nav)
        val rows = logs.childFragmentManager.fragments.filterIsInstance<StatusListFragment>().single().requireView().findViewById<RecyclerView>(R.id.status_log_list)
        assertTrue(rows.isShown && rows.childCount > 0)
    }
}

/**
 * Job 15: adding a status in the log saves and uploads it; the time must be in range and the location 5-60 characters.
 * The new status's spinners: choosing a status offers that status's sub-statuses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class LogsEditStatusTest : SignedInLogs() {
    @Test
    fun addedStatusIsUploadedOnlyWithATimeInRangeAndALocation() {
        val day = yesterday()
        val edit = edit(day)
        val rows = edit.requireView().findViewById<RecyclerView>(R.id.edit_log_list)
        val added = rows.getChildAdapterPosition(rows.findContainingItemView(rows.findViewById(R.id.add_button))!!)
        rows.findViewHolderForAdapterPosition(added)!!.itemView.findViewById<View>(R.id.add_button).performClick()
        follow(nav)
        val row = rows.findViewHolderForAdapterPosition(added)!!.itemView
        row.findViewById<Spinner>(R.id.editable_status).setSelection(2) // on duty, off duty, sleeper berth
        idle()
        val subStatuses = row.findViewById<Spinner>(R.id.editable_sub_status).adapter
        assertTrue((0 until subStatuses.count).any { subStatuses.getItem(it) == nav.getString(R.string.substatus_split_break_mixed_case) })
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

/**
 * Jobs 17-18: download produces the PDF log; printing it with no PDF viewer raises the viewer-missing alert;
 * sending the ELD output file reaches the back end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class LogsPdfReportTest : SignedInLogs() {
    @Test
    fun downloadProducesThePdfLogAndSendingItReachesTheBackEnd() {
        logs.requireView().findViewById<View>(R.id.download_button).performClick()
        follow(nav)
        val pdf = File(logs.logbookPreferences.getLastSavedReport()!!)
        assertTrue(pdf.length() > 0 && pdf.readBytes().copyOf(4).decodeToString() == "%PDF")

        fun download() = nav.supportFragmentManager.fragments.filterIsInstance<DownloadReportDialog>().single().requireDialog()
        download().findViewById<View>(R.id.print_pdf).performClick()
        val missing = nav.getString(R.string.pdf_viewer_missing_error_title)
        follow(nav) { nav.findViewById<TextView>(R.id.footer_alert_title).text == missing }
        assertTrue(AlertDbAccessor().alerts.any { it.alertType == AlertType.PDF_VIEWER_MISSING && it.driverId == 101 })
        assertEquals(missing, nav.findViewById<TextView>(R.id.footer_alert_title).text) // the footer shows it

        logs.requireView().findViewById<View>(R.id.download_button).performClick()
        follow(nav)
        download().findViewById<View>(R.id.send_email).performClick()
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
