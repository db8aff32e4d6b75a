/*
 * Runs the Logs tab under Robolectric with the Jobs shadow. Most classes extend SignedInLogs,
 * whose @Before signs in, selects bottom-navigation item 2 and keeps the StatusLogFragment it
 * finds. The tests act through real views (clicks, text entry, tab selection) or call presenter,
 * fragment and view-model methods directly, and advance the app between steps with idle() or
 * follow(...). Each result is checked in the local database accessors, in the fragment manager's
 * dialogs and views, or in the server JSON that serverGet returns. LogsTeamOldDayTest builds on
 * SignInJobs and a team sign-in instead of the shared base, and switches drivers partway through.
 */
package com.briratro.redbull.ui.fragments

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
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
import com.briratro.redbull.ui.dialogs.CertificationDialog
import com.briratro.redbull.ui.dialogs.DownloadReportDialog
import com.briratro.redbull.ui.adapters.EventListAdapter
import com.briratro.redbull.ui.adapters.StatusChangeEditableListAdapter
import com.briratro.redbull.ui.dialogs.SendCanadianReportDialog
import com.briratro.redbull.ui.dialogs.SendReportDialog
import com.briratro.redbull.ui.dialogs.SendReportFailDialog
import com.briratro.redbull.ui.dialogs.SendReportOfflineDialog
import com.briratro.redbull.ui.dialogs.SendReportWarningDialog
import com.briratro.redbull.eventbus.OZChangedEvent
import com.briratro.redbull.ozchange.OZChangeActivity
import androidx.fragment.app.DialogFragment
import com.briratro.redbull.ui.dialogs.SendReportSuccessDialog
import com.briratro.redbull.ui.statuslog.StatusChangeUIData
import com.briratro.redbull.ui.statuslog.EditLogUIState
import com.briratro.redbull.model.events.CoDriverHOSHistory
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.util.UUID
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.ui.activities.SignInJobs
import org.joda.time.DateTimeZone
import androidx.lifecycle.viewModelScope
import com.briratro.redbull.eventbus.StatusLogEditedEvent
import com.briratro.redbull.status.usecase.ManualEditStatusUseCase
import com.briratro.redbull.ui.statuslog.StatusLogEventData
import com.briratro.redbull.ui.statuslog.UpdateStatusLogData
import com.briratro.redbull.utilities.EngineDataUtils
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.viewmodel.StatusGraphViewModel
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.robolectric.util.ReflectionHelpers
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
import com.briratro.redbull.ui.dialogs.CalendarDialogFragment

/**
 * Jobs 13-18 (Logs): driver.one signs in on the login screen against the back-end stand-in, leaves the vehicle
 * screen, and opens the Logs tab of NavigationActivity; the work the app enqueues runs as the system would run it.
 */
abstract class SignedInLogs : SignedInApp() {

    protected lateinit var nav: NavigationActivity
    /**
     * Reassigned in LogsDailyLogTest after returning from the edit screen, and then taken as the
     * StatusLogFragment that is currently visible.
     */
    protected lateinit var logs: StatusLogFragment

    /**
     * Runs before every test of each subclass, so each test starts signed in with the Logs tab
     * already open.
     */
    @Before
    fun signInAndOpenLogs() {
        nav = signIn()
        // Item 2 is the tab these tests treat as Logs. The fragment lookup after idle() depends on
        // this selection having been made.
        nav.findViewById<AHBottomNavigation>(R.id.bottom_navigation).currentItem = 2
        idle()
        // Uses first() rather than single() because the manager may hold more than one
        // StatusLogFragment. It throws NoSuchElementException if there is none.
        logs = nav.supportFragmentManager.fragments.filterIsInstance<StatusLogFragment>().first()
    }

    /**
     * Returns the presenter's selected date after dateStepBack, so the result depends on what was
     * selected before the call. Each test calls it once, right after sign-in.
     */
    protected fun yesterday(): DateTime {
        logs.presenter.dateStepBack()
        return logs.presenter.getSelectedDate()
    }

    /** The edit screen the log's list opens for [day], as NavigationActivity shows it. */
    protected fun edit(day: DateTime): AddEditStatusLogFragment {
        nav.navigateToEditLogFragment(day)
        // Lets the navigation's fragment transaction run before the lookup. single() then fails if
        // no edit fragment, or two of them, ended up attached.
        follow(nav)
        return nav.supportFragmentManager.fragments.filterIsInstance<AddEditStatusLogFragment>().single()
    }

    /**
     * The codes 3 and 300 are passed as they stand. The default location is longer than the five
     * characters the location check needs, so only callers that pass a shorter one trip
     * LocationMandatoryError.
     */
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
        // Works through the real button and dialog rather than the presenter, so the click
        // handlers and the dialog layout are covered too.
        logs.requireView().findViewById<View>(R.id.status_log_certify_button).performClick()
        idle()
        // requireDialog() throws if the fragment has no dialog yet; the idle() before this lets
        // the show transaction complete.
        val dialog = nav.supportFragmentManager.fragments.filterIsInstance<com.briratro.redbull.ui.dialogs.CertificationDialog>().single().requireDialog()
        dialog.findViewById<EditText>(R.id.certification_remark).setText("Reviewed by driver")
        dialog.findViewById<View>(R.id.certification_certify).performClick()
        // Certify is clicked before Ok, and the database is read only after Ok.
        dialog.findViewById<View>(R.id.certification_ok).performClick()

        // Account 11 and driver 101 are the same ids that the server paths and posted JSON use
        // elsewhere in this document. single() asserts that exactly one certification was saved.
        val saved = CertificationDbAccessor().getCertifications(11, 101).single()
        assertTrue(saved.isCertified)
        assertEquals("Reviewed by driver", saved.remark)
        // The assertion after this repeats the condition given to follow, so the test fails there
        // if the upload has not reached the server by then.
        follow(nav) { serverGet("v1/certifications/101").contains("Reviewed by driver") }
        assertTrue(serverGet("v1/certifications/101").contains("Reviewed by driver"))
    }

    /** The certify dialog open when the screen is recreated comes back without what Ok certifies through: it closes. */
    @Test
    fun certifyDialogOpenWhenTheScreenIsRecreatedCloses() {
        logs.requireView().findViewById<View>(R.id.status_log_certify_button).performClick()
        idle()
        // The activity returned by recreate is cast and searched. The nav field still refers to
        // the pre-recreation instance.
        assertTrue((recreate(nav) as NavigationActivity).supportFragmentManager.fragments.none { it is CertificationDialog })
    }
}

/** Job 14: the daily log shows the day's statuses on its Graph, List and Recap tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class LogsDailyLogTest : SignedInLogs() {
    /**
     * The !! fails if position is beyond the tab count. The test uses 1 for the list, 0 for the
     * graph and 2 for the recap.
     */
    private fun tab(position: Int) {
        logs.requireView().findViewById<TabLayout>(R.id.sliding_tabs).getTabAt(position)!!.select()
        follow(nav)
    }

    @Test
    fun dailyLogShowsTheDaysStatusesOnItsTabs() {
        val day = yesterday()
        // Calls addStatusClicked directly instead of filling in a row, with a range from day to
        // now, so the 10:00 AM entry lies inside it.
        edit(day).addStatusClicked(onDuty("Yard check"), day to DateTime.now(), "10:00 AM", day)
        follow(nav)

        // Leaves the edit screen. The logs field is then looked up again, because the old
        // reference need not be the visible fragment.
        nav.findViewById<View>(R.id.navigate_back).performClick()
        follow(nav)
        logs = nav.supportFragmentManager.fragments.filterIsInstance<StatusLogFragment>().first { it.isVisible }
        // Selects the day the status went into, so the tabs below show that day.
        logs.presenter.goToDate(day)
        tab(1)
        val rows = logs.childFragmentManager.fragments.filterIsInstance<StatusListFragment>().single().requireView().findViewById<RecyclerView>(R.id.status_log_list)
        // isShown also requires every ancestor to be visible, and a child count above zero means
        // at least one row was bound.
        assertTrue(rows.isShown && rows.childCount > 0)
        tab(0)
        // A width above zero is only reached after layout, so this checks that the graph view was
        // actually measured on tab 0.
        assertTrue(logs.childFragmentManager.fragments.filterIsInstance<StatusGraphFragment>().single().statusGraph.width > 0)
        tab(2)
        val dotNumber = logs.requireView().findViewById<ViewGroup>(R.id.status_recap_dot_number)
        // Only the first child of the recap group is read; it holds the label of the DOT number
        // row.
        assertEquals("DOT number", (dotNumber.getChildAt(0) as TextView).text.toString())
    }

    /** The calendar open when the screen is recreated comes back without its listener: it closes rather than crash on a day tapped. */
    @Test
    fun calendarOpenWhenTheScreenIsRecreatedCloses() {
        logs.requireView().findViewById<View>(R.id.status_log_date_view_month_year).performClick()
        follow(nav)
        assertTrue(nav.supportFragmentManager.fragments.any { it is CalendarDialogFragment })
        // The recreated activity is searched, not nav, so a dialog restored by the fragment
        // manager would make this fail.
        assertTrue((recreate(nav) as NavigationActivity).supportFragmentManager.fragments.none { it is CalendarDialogFragment })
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
        // Fetches the view model scoped to the edit fragment. Its editLogUIState is read after
        // each rejected attempt.
        val model = ViewModelProvider(edit)[AddEditStatusLogViewModel::class.java]
        // The range ends an hour after day, and the assertion relies on the 10:00 AM entry falling
        // outside it. The status is refused, so "Fuel stop" must never reach the server.
        edit.addStatusClicked(onDuty("Fuel stop"), day to day.plusHours(1), "10:00 AM", day)
        assertTrue(model.editLogUIState.value is EditLogUIState.EditLogUIStateError.TimeOutOfRangeEditLogUIStateError)
        // The range now runs to now, but "Dock" has four characters, one short of the five the
        // location needs.
        edit.addStatusClicked(onDuty("Fuel stop", "Dock"), day to DateTime.now(), "10:00 AM", day)
        assertTrue(model.editLogUIState.value is EditLogUIState.EditLogUIStateError.LocationMandatoryError)

        // A new row of the edit screen, given a location, a comment and a trailer, and saved.
        val list = edit.requireView().findViewById<RecyclerView>(R.id.edit_log_list)
        // Re-reads the RecyclerView's attached children on each call, because the adapter rebinds
        // them after the add click. The cast fails for any holder that is not a BaseViewHolder.
        fun rows() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as StatusChangeEditableListAdapter.BaseViewHolder }
        (rows().first() as StatusChangeEditableListAdapter.PlaceholderViewHolder).addButton.performClick()
        follow(nav)
        // single() asserts that exactly one row expanded after the add button was clicked.
        rows().single { it.expandedContainer.visibility == View.VISIBLE }.run {
            location.setText("100 Depot Rd, Springfield")
            comment.setText("Yard check")
            addTrailerButton.performClick()
            // Lets the trailer row be added before child 0 of the trailer list is read.
            idle()
            trailerList.getChildAt(0).findViewById<EditText>(R.id.reference).setText("TR42")
            saveButton.performClick()
        }
        follow(nav) { serverGet("v1/hosstatuschanges/101").contains("Yard check") }
        val uploaded = serverGet("v1/hosstatuschanges/101")
        // The JSON form of the trailer reference is checked, and the absence of "Fuel stop" proves
        // that neither refused attempt was saved.
        assertTrue(uploaded.contains("Yard check") && uploaded.contains("\"trailerNumber\":\"TR42\"") && !uploaded.contains("Fuel stop"))
    }

    /** A status of one's own moved past the latest one becomes the latest and gets the driver's totals. */
    @Test
    fun statusMovedPastTheLatestGetsTheTotals() {
        val day = yesterday()
        val edit = edit(day)
        edit.addStatusClicked(onDuty("Pre-trip check"), day to DateTime.now(), "09:00 AM", day)
        follow(nav)
        // An off-duty entry at 10:00 AM, after the 09:00 AM status. Codes 1 and 100 are passed as
        // they stand.
        val offDuty = StatusChangeUIData(1, 100, "100 Depot Rd, Springfield", emptyList(), emptyList(), CoDriverHOSHistory(), emptyList(), "", "Rest stop")
        edit.addStatusClicked(offDuty, day to DateTime.now(), "10:00 AM", day)
        follow(nav)
        // orEmpty() lets statuses with a null remark be skipped rather than throw; single() needs
        // exactly one pre-trip match.
        val status = StatusFmDBAccessor().getAllStatusesForDriver(101).single { it.remark.orEmpty().contains("Pre-trip check") }
        // Reads the private field manualEditStatusUseCase by reflection so the use case can be
        // called directly. Renaming that field breaks this test at run time, not at compile time.
        val useCase = ReflectionHelpers.getField<ManualEditStatusUseCase>(ViewModelProvider(edit)[AddEditStatusLogViewModel::class.java], "manualEditStatusUseCase")
        // The update moves the status to now, past the 10:00 AM off-duty entry, with the signed-in
        // driver 101 as co-driver. The trailing true and false flags are passed as shown.
        useCase.execute(status, UpdateStatusLogData(StatusLogEventData(3, 300, DateTime.now(), status.address, emptyList(), emptyList(), "", "", "", "Pre-trip check"),
            CoDriverHOSHistory().apply { coDriverId = 101 }, emptyList(), "", true), false)
        // Reads the stored row again by guid; the !! fails if the edit removed it.
        assertEquals(60, StatusFmDBAccessor().getStatusForGuid(status.guid)!!.weeklyOnDutyMinutesUsed)
    }

    @Test
    fun expandedAddRowShowsItsFieldsAndEachStatusItsSubStatuses() {
        val list = edit(yesterday()).requireView().findViewById<RecyclerView>(R.id.edit_log_list)
        // Clicks the placeholder row's add button by id, while the earlier test goes through the
        // holder's field.
        list.getChildAt(0).findViewById<View>(R.id.add_button).performClick()
        idle()
        // The row's ADD NEW gives way to its fields, the hours and minutes on one line.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertFalse(row.findViewById<View>(R.id.add_button).isShown)
        // Returns a view's y position in the window. Equal values for hours and minutes mean both
        // fields sit on the same line.
        val top = { id: Int -> IntArray(2).also { row.findViewById<View>(id).getLocationInWindow(it) }[1] }
        assertEquals(top(R.id.hours), top(R.id.minutes))
        row.findViewById<Spinner>(R.id.editable_status).setSelection(2) // on duty, off duty, sleeper berth
        // Lets the status spinner's selection listener run before the sub-status adapter is read.
        idle()
        val subStatuses = row.findViewById<Spinner>(R.id.editable_sub_status).adapter
        // Scans the whole adapter instead of a fixed position, so the order of the sub-statuses
        // does not matter.
        assertTrue((0 until subStatuses.count).any { subStatuses.getItem(it) == nav.getString(R.string.substatus_split_break_mixed_case) })
    }
}

/** Job 16: roadside inspection mode hides the bottom bar and lists the day's events; leaving it asks for the password. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class LogsRoadsideInspectionTest : SignedInLogs() {
    @Test
    fun roadsideInspectionHidesTheBarAndLeavingAsksForThePassword() {
        logs.requireView().findViewById<View>(R.id.status_log_certify_button).performClick() // the day's certification: an event to list
        idle()
        nav.supportFragmentManager.fragments.filterIsInstance<CertificationDialog>().single().requireDialog().run {
            findViewById<View>(R.id.certification_certify).performClick()
            findViewById<View>(R.id.certification_ok).performClick()
        }
        // Switches the mode on through the fragment; the follow lets the bottom bar's visibility
        // change go through.
        logs.setInspectorMode(true)
        follow(nav)
        assertTrue(logs.presenter.isInInspectorMode())
        assertEquals(View.GONE, nav.findViewById<View>(R.id.bottom_navigation).visibility)
        logs.presenter.tabLayoutSelected(1) // the inspector's list shows the day's events
        follow(nav)
        val rows = logs.childFragmentManager.fragments.filterIsInstance<StatusListFragment>().single().requireView().findViewById<RecyclerView>(R.id.status_log_list)
        // In inspector mode the list tab is backed by EventListAdapter, and the certification
        // saved above gives it at least one row.
        assertTrue(rows.adapter is EventListAdapter && rows.childCount > 0)

        logs.setInspectorMode(false)
        // nextStartedActivity takes the next intent the app started. If none was started it is
        // null, and the component read below throws.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(EnterPasswordActivity::class.java.name, next.component!!.className)
        // The mode reads as off straight away, before any password is entered.
        assertTrue(!logs.presenter.isInInspectorMode())
    }
}

/**
 * Jobs 17-18: download produces the PDF log; printing it with no PDF viewer raises the viewer-missing alert;
 * sending the ELD output file reaches the back end, or offline says why.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class LogsPdfReportTest : SignedInLogs() {
    @Test
    fun downloadProducesThePdfLogAndSendingItReachesTheBackEnd() {
        logs.requireView().findViewById<View>(R.id.download_button).performClick()
        follow(nav)
        // The !! fails if no report path was saved. The file must be non-empty.
        val pdf = File(logs.logbookPreferences.getLastSavedReport()!!)
        // Checks the first four bytes against the PDF file signature.
        assertTrue(pdf.length() > 0 && pdf.readBytes().copyOf(4).decodeToString() == "%PDF")

        // Looks the dialog up afresh on each call; single() fails if none or several are shown.
        fun download() = nav.supportFragmentManager.fragments.filterIsInstance<DownloadReportDialog>().single().requireDialog()
        // For a US report the code leaves the title, disclaimer and close image to the layout; the dialog spans the screen.
        assertEquals(app.getString(R.string.send_report_download_title), download().findViewById<TextView>(R.id.dialog_title).text.toString())
        assertEquals(app.getString(R.string.send_report_download_disclaimer), download().findViewById<TextView>(R.id.disclaimer).text.toString())
        // The dialog's decor view is as wide as the activity's.
        assertEquals(nav.window.decorView.width, download().window!!.decorView.width)
        assertTrue(download().findViewById<ImageView>(R.id.close).drawable != null)
        download().findViewById<View>(R.id.print_pdf).performClick()
        val missing = nav.getString(R.string.pdf_viewer_missing_error_title)
        follow(nav) { nav.findViewById<TextView>(R.id.footer_alert_title).text == missing }
        // The alert is stored for driver 101, and the footer check below shows it was surfaced
        // too.
        assertTrue(AlertDbAccessor().alerts.any { it.alertType == AlertType.PDF_VIEWER_MISSING && it.driverId == 101 })
        assertEquals(missing, nav.findViewById<TextView>(R.id.footer_alert_title).text) // the footer shows it

        // The download dialog is opened again before sending by email.
        logs.requireView().findViewById<View>(R.id.download_button).performClick()
        follow(nav)
        download().findViewById<View>(R.id.send_email).performClick()
        idle()
        val send = nav.supportFragmentManager.fragments.filterIsInstance<SendReportDialog>().single().requireDialog()
        send.findViewById<EditText>(R.id.comment).setText("abc")
        send.findViewById<View>(R.id.submit).performClick()
        // A three-character comment is refused with an error on the field.
        assertTrue(send.findViewById<EditText>(R.id.comment).error != null)
        send.findViewById<EditText>(R.id.comment).setText("Roadside check")
        send.findViewById<View>(R.id.submit).performClick()
        follow(nav) { nav.supportFragmentManager.fragments.any { it is SendReportSuccessDialog } }
        assertTrue(nav.supportFragmentManager.fragments.any { it is SendReportSuccessDialog })
        // The success dialog's title is the ELD output file string rather than a generic one.
        assertEquals(app.getString(R.string.send_eld_output_file_title), shown(SendReportSuccessDialog::class.java).findViewById<TextView>(R.id.dialog_title).text.toString())
    }

    /** The log's ELD malfunction line reports malfunctions, not data diagnostics. */
    @Test
    fun theMalfunctionLineReportsMalfunctions() {
        val malfunction = Event().apply { malfunctionIndicatorStatus = 1 }
        // hasMalfunctionIndicators returns display text, not a flag. An event with
        // malfunctionIndicatorStatus 1 yields the malfunctions string, and a default Event the
        // no-malfunctions one.
        assertEquals(app.getString(R.string.malfunctions), EngineDataUtils.hasMalfunctionIndicators(listOf(malfunction)))
        assertEquals(app.getString(R.string.no_malfunctions), EngineDataUtils.hasMalfunctionIndicators(listOf(Event())))
    }

    /**
     * single() fails if the dialog is not shown or is shown more than once.
     */
    private fun <T : DialogFragment> shown(type: Class<T>) = nav.supportFragmentManager.fragments.filterIsInstance(type).single().requireDialog()

    /** Without coverage the send says so; coverage lost while sending offers a retry, which gets through once back. */
    @Test
    fun withoutCoverageTheSendSaysSoAndARetryGetsThrough() {
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Keeps the connected network info so it can be restored after each offline stretch.
        val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        fun sendEmail() {
            logs.requireView().findViewById<View>(R.id.download_button).performClick()
            follow(nav)
            shown(DownloadReportDialog::class.java).findViewById<View>(R.id.send_email).performClick()
            idle()
        }
        // A null active network makes the app treat the device as offline before the send starts.
        network.setActiveNetworkInfo(null)
        sendEmail()
        shown(SendReportOfflineDialog::class.java).run {
            assertEquals(app.getString(R.string.no_wifi_upload_error), findViewById<TextView>(R.id.body).text.toString())
            findViewById<View>(R.id.close).performClick()
        }

        network.setActiveNetworkInfo(online)
        sendEmail()
        shown(SendReportDialog::class.java).findViewById<EditText>(R.id.comment).setText("Roadside check")
        // Connectivity drops after the send dialog has opened, so the failure comes at submit and
        // leads to the fail dialog, not the offline one.
        network.setActiveNetworkInfo(null)
        shown(SendReportDialog::class.java).findViewById<View>(R.id.submit).performClick()
        follow(nav) { nav.supportFragmentManager.fragments.any { it is SendReportFailDialog } }
        assertEquals(app.getString(R.string.send_report_fail_title), shown(SendReportFailDialog::class.java).findViewById<TextView>(R.id.dialog_title).text.toString())
        network.setActiveNetworkInfo(online)
        // Try again brings back a SendReportDialog, where the comment is entered once more before
        // submitting.
        shown(SendReportFailDialog::class.java).findViewById<View>(R.id.try_again).performClick()
        idle()
        shown(SendReportDialog::class.java).run {
            findViewById<EditText>(R.id.comment).setText("Roadside check")
            findViewById<View>(R.id.submit).performClick()
        }
        follow(nav) { nav.supportFragmentManager.fragments.any { it is SendReportSuccessDialog } }
        assertTrue(nav.supportFragmentManager.fragments.any { it is SendReportSuccessDialog })
    }
}

/** Job 18 in Canada: once the driver has confirmed entering Canada, the log goes by email to the address given. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class LogsCanadianReportTest : SignedInLogs() {
    /** In Canada the recap shows the place of business and its name, each in its own row. */
    @Test
    fun inCanadaTheRecapShowsThePlaceOfBusinessAndItsName() {
        // The OZChangedEvent arguments are passed as they stand. Confirming the prompt, then
        // waiting for it to finish, puts the log in its Canadian form before the recap is opened.
        val prompt = open(OZChangeActivity.newNonDrivingModeIntent(app, OZChangedEvent(1, 1, 1, 0)))
        prompt.findViewById<View>(R.id.confirm_button).performClick()
        follow(prompt) { it.isFinishing }
        logs.requireView().findViewById<TabLayout>(R.id.sliding_tabs).getTabAt(2)!!.select()
        follow(nav)
        fun row(id: Int) = logs.requireView().findViewById<TextView>(id).text.toString()
        // Place of business and its name are read from separate views.
        assertEquals("100 Depot Rd, Springfield, IL", row(R.id.status_recap_place_of_business_text))
        assertEquals("Test Carrier Inc", row(R.id.status_recap_place_of_business_name_text))
    }

    @Test
    fun inCanadaTheLogGoesByEmailToTheAddressGiven() {
        val prompt = open(OZChangeActivity.newNonDrivingModeIntent(app, OZChangedEvent(1, 1, 1, 0)))
        prompt.findViewById<View>(R.id.confirm_button).performClick()
        follow(prompt) { it.isFinishing }
        logs.requireView().findViewById<View>(R.id.download_button).performClick()
        idle()
        // In Canada the download button first shows SendReportWarningDialog, and only its continue
        // button leads to the download dialog.
        nav.supportFragmentManager.fragments.filterIsInstance<SendReportWarningDialog>().single().requireDialog().findViewById<View>(R.id.continue_button).performClick()
        follow(nav)
        nav.supportFragmentManager.fragments.filterIsInstance<DownloadReportDialog>().single().requireDialog().findViewById<View>(R.id.send_email).performClick()
        idle()
        val send = nav.supportFragmentManager.fragments.filterIsInstance<SendCanadianReportDialog>().single().requireDialog()
        send.findViewById<EditText>(R.id.email).setText("officer@")
        send.findViewById<View>(R.id.submit).performClick()
        // An address with nothing after the @ is refused with an error on the field.
        assertTrue(send.findViewById<EditText>(R.id.email).error != null)
        send.findViewById<EditText>(R.id.email).setText("officer@transport.test")
        send.findViewById<View>(R.id.submit).performClick()
        follow(nav) { nav.supportFragmentManager.fragments.any { it is SendReportSuccessDialog } }
        assertTrue(nav.supportFragmentManager.fragments.any { it is SendReportSuccessDialog })
    }
}

/** Jobs 14-15 on a day not edited before (a status added to an earlier day changes what the next sign-in opens): the new row, the graph. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class LogsNewRowDriversTest : SignedInLogs() {
    /** The main driver's row offers no remove, which left no main driver and crashed the screen. */
    @Test
    fun theMainDriversRowOffersNoRemove() {
        val list = edit(yesterday()).requireView().findViewById<RecyclerView>(R.id.edit_log_list)
        list.getChildAt(0).findViewById<View>(R.id.add_button).performClick()
        idle()
        // The driver list is nested inside the first row of the edit list.
        val drivers = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.driver_list)
        // isShown is false if the remove button or any of its ancestors is hidden.
        assertFalse(drivers.getChildAt(0).findViewById<View>(R.id.remove_button).isShown)
    }

    /** Each edit of the log refreshes the graph, not only the first. */
    @Test
    fun eachEditOfTheLogRefreshesTheGraph() {
        val graph = logs.childFragmentManager.fragments.filterIsInstance<StatusGraphFragment>().single()
        val model = ViewModelProvider(graph)[StatusGraphViewModel::class.java]
        val seen = CopyOnWriteArrayList<Boolean>()
        // Unconfined starts collecting at once within launch, so no value is lost before the
        // posts. The CopyOnWriteArrayList lets appends arrive from another thread while the list
        // is read.
        model.viewModelScope.launch(Dispatchers.Unconfined) { model.isRefreshGraphFlow.collect { seen += it } }
        repeat(2) { EventBus.getDefault().post(StatusLogEditedEvent(0)); follow(nav) }
        // Three counts one value received before any post and one for each of the two posts.
        assertEquals(3, seen.size)
    }
}

/** Job 14 for a team: a day older than the regular sync is downloaded for each driver who opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class LogsTeamOldDayTest : SignInJobs() {
    @Test
    fun anOldDayIsDownloadedForEachDriverWhoOpensIt() {
        val nav = team()
        // Whichever of 101 and 102 is not the selected driver.
        val other = if (nav.activeDrivers.getSelectedDriverId() == 101) 102 else 101
        // Twenty days back at local midnight in America/Chicago. The status below is put at 08:00
        // there, which is 13:00 or 14:00 UTC depending on daylight saving.
        val day = DateTime.now(DateTimeZone.forID("America/Chicago")).minusDays(20).withTimeAtStartOfDay()
        // A fresh guid, so the later lookup can match only this status.
        val guid = UUID.randomUUID().toString()
        serverPost("v1/hosstatuschanges", """{"guid":"$guid","accountId":11,"driverId":$other,"statusCode":3,
            "statusDateTimeUtc":"${day.plusHours(8).withZone(DateTimeZone.UTC)}","historyFlag":"C","remark":"Pre-trip at depot",
            "address":"100 Depot Rd, Springfield, IL","isUserGenerated":true,"ruleCycle":0,"timeZone":1}""")
        fun openDay() {
            // Selects the third bottom tab through the SignInJobs helper, then opens the day on
            // the visible StatusLogFragment.
            tab(nav, 2)
            nav.supportFragmentManager.fragments.filterIsInstance<StatusLogFragment>().first { it.isVisible }.presenter.goToDate(day)
            follow(nav)
        }
        openDay()
        // The day is opened once as the first driver and again after switching to the other, whose
        // status was posted to the server.
        driverDetails(nav).switchDriverClicked(other)
        openDay()
        follow(nav) { StatusFmDBAccessor().getStatusForGuid(guid) != null }
        // The remark proves the row stored under that guid is the one that was posted.
        assertEquals("Pre-trip at depot", StatusFmDBAccessor().getStatusForGuid(guid)?.remark)
    }
}
