/*
 * Tests of the vehicle-inspection flow on the DVIR tab. Each test first assigns nav through
 * signIn, then connects the simulated truck and changes duty status from the dashboard, before
 * openInspections switches the bottom navigation and returns the inspection screen's view model. A
 * new inspection opens a checklist dialog. Its defect dialog and its summary dialog are child
 * fragments of that checklist, so they are looked up in the checklist's childFragmentManager
 * rather than the activity's. Results are checked in the local inspection table for the truck's
 * IMEI, on the back end's inspection list, and in the view model's list. The NearbyUnit shadow is
 * applied along with Jobs.
 */
package com.briratro.redbull.ui.fragments

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.briratro.redbull.R
import com.briratro.redbull.database.InspectionDbAccessor
import com.briratro.redbull.model.InspectionNotes
import com.briratro.redbull.receivers.EngineSimulatorReceiver
import com.briratro.redbull.testing.Jobs
import com.briratro.redbull.testing.NearbyUnit
import com.briratro.redbull.testing.SignedInApp
import com.briratro.redbull.ui.activities.NavigationActivity
import com.briratro.redbull.ui.fragments.vehicleinspection.NewVehicleInspectionFragment
import com.briratro.redbull.ui.fragments.vehicleinspection.VehicleInspectionDefectDialogFragment
import com.briratro.redbull.ui.fragments.vehicleinspection.VehicleInspectionFragment
import com.briratro.redbull.ui.fragments.vehicleinspection.VehicleInspectionSummaryFragment
import com.briratro.redbull.utilities.ui.NavigationManager
import com.briratro.redbull.viewmodel.DriverDashboardViewModel
import com.briratro.redbull.viewmodel.VehicleInspectionViewModel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 24 (DVIR): driver.one, on duty in a connected vehicle, fills, signs and uploads a vehicle inspection. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class, NearbyUnit::class], qualifiers = "w411dp-h891dp")
class InspectionJobsTest : SignedInApp() {

    /**
     * lateinit: any helper called before signIn assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nav: NavigationActivity

    /**
     * The vehicle id and IMEI given here are the ones the server paths and the local queries below
     * use.
     */
    private fun connectTruck() = EngineSimulatorReceiver().onReceive(app, Intent(EngineSimulatorReceiver.INTENT_SIMULATOR_CONNECT)
        .putExtra("vehicleId", 501).putExtra("imei", IMEI).putExtra("vehicleName", "Truck 501"))

    /** Changes duty status from the dashboard (on duty by default), as the driver does. */
    private fun goOnDuty(status: Int = 3) {
        // Looked up on each call because the dashboard fragment belongs to the current nav.
        val dash = nav.supportFragmentManager.fragments.filterIsInstance<DriverDashboardFragment>().single()
        val model = ViewModelProvider(dash)[DriverDashboardViewModel::class.java]
        dash.statusClicked(status)
        // Waits until the picker has loaded sub-statuses for the chosen status before the location
        // is filled and confirm is pressed.
        follow(nav) { model.subStatuses.value!!.isNotEmpty() }
        dash.requireView().findViewById<EditText>(R.id.addLocationText).setText("100 Depot Rd, Springfield")
        idle()
        dash.requireView().findViewById<View>(R.id.confirm_button).performClick()
        follow(nav)
    }

    private fun openInspections(): VehicleInspectionViewModel {
        // Setting currentItem on the bottom navigation switches to the DVIR tab.
        nav.findViewById<AHBottomNavigation>(R.id.bottom_navigation).currentItem = NavigationManager.DVIR_INDEX
        follow(nav)
        val screen = nav.supportFragmentManager.fragments.filterIsInstance<VehicleInspectionFragment>().single()
        // Keyed to the inspection fragment, so this is the view model that screen keeps in its own
        // store.
        return ViewModelProvider(screen)[VehicleInspectionViewModel::class.java]
    }

    /**
     * reified lets filterIsInstance test against F at runtime; single() fails if that dialog is
     * absent or open twice.
     */
    private inline fun <reified F : DialogFragment> dialog(from: List<Fragment>): F = from.filterIsInstance<F>().single()

    /**
     * requireDialog throws if the fragment has no dialog yet.
     */
    private fun rows(dialog: DialogFragment): RecyclerView = dialog.requireDialog().findViewById(R.id.recycler_view)

    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is scrolled and idled before the lookup; the tall screen qualifier helps keep rows
        // laid out.
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!
    }

    @Test
    fun job24_anInspectionWithADefectIsSignedListedAndUploaded() {
        nav = signIn()
        connectTruck()
        goOnDuty()
        val model = openInspections()

        model.addInspectionClick() // the list's add button
        follow(nav)
        val checklist = dialog<NewVehicleInspectionFragment>(nav.supportFragmentManager.fragments)
        val items = rows(checklist)
        // At least two rows are required because row 1 is marked as the defect.
        val count = items.adapter!!.itemCount
        assertTrue(count > 1)
        // Every item is checked, the way a driver completes the checklist.
        for (i in 0 until count) row(items, i).itemView.findViewById<SwitchCompat>(R.id.inspection_list_row_check).isChecked = true
        // Marking row 1 as defective opens the defect dialog as a child of the checklist.
        row(items, 1).itemView.findViewById<SwitchCompat>(R.id.inspection_list_row_has_defect).isChecked = true
        idle()
        val defect = dialog<VehicleInspectionDefectDialogFragment>(checklist.childFragmentManager.fragments).requireDialog()
        defect.findViewById<EditText>(R.id.content).setText("Parking brake does not hold")
        defect.findViewById<View>(R.id.save_button).performClick()
        idle()

        // The test asserts that continue is enabled before clicking it, once every item is checked
        // and the defect has text.
        checklist.requireDialog().findViewById<View>(R.id.continue_button).run { assertTrue(isEnabled); performClick() }
        idle()
        val summary = dialog<VehicleInspectionSummaryFragment>(checklist.childFragmentManager.fragments)
        val finish = summary.requireDialog().findViewById<View>(R.id.finish)
        // Row 0 of the summary holds the general comment, which is asserted as
        // notes.generalComment below.
        row(rows(summary), 0).itemView.findViewById<EditText>(R.id.content).setText("Checked at the yard")
        assertTrue(finish.isEnabled)
        finish.performClick()
        // Waits until the uploaded inspection, with its defect text, is on the back end.
        follow(nav) { serverGet("v1/inspections/$IMEI/0").contains("Parking brake does not hold") }

        // single(): exactly one inspection is stored for this truck.
        val saved = InspectionDbAccessor().getInspections(IMEI).single()
        assertTrue(saved.isDefect)
        // Notes are kept as JSON holding the general comment and one entry for each defect.
        val notes = InspectionNotes.fromJson(saved.notes)
        assertEquals("Checked at the yard", notes.generalComment)
        assertEquals(listOf("Parking brake does not hold"), notes.defects.map { it.comment })
        assertTrue(serverGet("v1/inspections/$IMEI/0").contains("Parking brake does not hold"))
        follow(nav) { model.inspections.value?.size == 1 }
        // The listed inspection is matched to the stored one by its inspection date.
        assertEquals(listOf(saved.inspectionDateUtc), model.inspections.value!!.map { it.inspectionDateUtc })
    }

    /** Job 24 with a defect saved blank: the text the driver then types for it on the summary does not replace the general comment. */
    @Test
    fun aDefectCommentTypedOnTheSummaryKeepsTheGeneralComment() {
        nav = signIn()
        connectTruck()
        goOnDuty()
        // The count before this test's inspection, so the wait below notices the new one.
        val earlier = InspectionDbAccessor().getInspections(IMEI).size
        openInspections().addInspectionClick()
        follow(nav)
        val checklist = dialog<NewVehicleInspectionFragment>(nav.supportFragmentManager.fragments)
        val items = rows(checklist)
        for (i in 0 until items.adapter!!.itemCount) row(items, i).itemView.findViewById<SwitchCompat>(R.id.inspection_list_row_check).isChecked = true
        row(items, 1).itemView.findViewById<SwitchCompat>(R.id.inspection_list_row_has_defect).isChecked = true
        idle()
        // The defect is saved with no text typed.
        dialog<VehicleInspectionDefectDialogFragment>(checklist.childFragmentManager.fragments).requireDialog().findViewById<View>(R.id.save_button).performClick()
        idle()
        checklist.requireDialog().findViewById<View>(R.id.continue_button).performClick()
        idle()
        val summary = dialog<VehicleInspectionSummaryFragment>(checklist.childFragmentManager.fragments)
        row(rows(summary), 0).itemView.findViewById<EditText>(R.id.content).setText("Tyres checked at the yard")
        // Row 1 of the summary belongs to the blank defect; text typed there must not end up as
        // the general comment.
        row(rows(summary), 1).itemView.findViewById<EditText>(R.id.content).setText("Parking brake does not hold")
        summary.requireDialog().findViewById<View>(R.id.finish).performClick()
        follow(nav) { InspectionDbAccessor().getInspections(IMEI).size > earlier }

        val comments = InspectionDbAccessor().getInspections(IMEI).map { InspectionNotes.fromJson(it.notes).generalComment }
        // The comments list is the failure message, so a failure shows what was stored.
        assertTrue(comments.toString(), "Tyres checked at the yard" in comments)
    }

    /** Job 24: the defect dialog open when the screen is recreated comes back without where it saves to: it closes. */
    @Test
    fun aDefectDialogOpenWhenTheScreenIsRecreatedCloses() {
        nav = signIn()
        connectTruck()
        goOnDuty()
        openInspections().addInspectionClick()
        follow(nav)
        row(rows(dialog<NewVehicleInspectionFragment>(nav.supportFragmentManager.fragments)), 1).itemView
            .findViewById<SwitchCompat>(R.id.inspection_list_row_has_defect).isChecked = true
        idle()
        // The activity is recreated while the defect dialog is open; the checklist is looked up
        // again on the new instance.
        val again = recreate(nav) as NavigationActivity
        val checklist = dialog<NewVehicleInspectionFragment>(again.supportFragmentManager.fragments)
        // The checklist comes back without its defect dialog.
        assertTrue(checklist.childFragmentManager.fragments.none { it is VehicleInspectionDefectDialogFragment })
    }

    /** Job 24's gate: a new inspection needs a connected vehicle first and then the driver on duty, each told by its warning. */
    @Test
    fun aNewInspectionNeedsAConnectedVehicleAndTheDriverOnDuty() {
        nav = signIn()
        // Disconnects any vehicle, so the connection check fails first.
        EngineSimulatorReceiver().onReceive(app, Intent(EngineSimulatorReceiver.INTENT_SIMULATOR_DISCONNECT))
        // Status 1 leaves the driver not on duty, which is needed for the second warning.
        goOnDuty(1)
        val model = openInspections()
        model.addInspectionClick()
        follow(nav)
        // With no vehicle connected, the connection warning is posted.
        assertEquals(nav.getString(R.string.vehicle_inspection_no_connection_warning), model.warningDialogLiveEvent.value!!.peekContent())

        connectTruck()
        model.addInspectionClick()
        follow(nav)
        // Once connected but not on duty, the on-duty warning is posted and no checklist opens.
        assertEquals(nav.getString(R.string.vehicle_inspection_on_duty_warning), model.warningDialogLiveEvent.value!!.peekContent())
        assertTrue(nav.supportFragmentManager.fragments.none { it is NewVehicleInspectionFragment })
    }

    /** Job 24's download: connecting to the truck lists the inspection another driver made in it. */
    @Test
    fun connectingToTheTruckListsItsInspectionsFromTheBackEnd() {
        // driver.two posts an inspection in Truck 501 three hours ago, before driver.one signs in,
        // so the inspection can only reach the app by download.
        serverPost("v1/inspections", """{"driverId":102,"boxIMEI":$IMEI,"boxType":22,"truck":"Truck 501","trailer":"None","defect":false,"notes":"",
            "inspectionDateUtc":"${DateTime.now(DateTimeZone.UTC).minusHours(3)}","driverFirstname":"Sam","driverLastname":"Reyes"}""",
            "driver.two", "Drive-Two-2")
        nav = signIn()
        // Waits until the downloaded inspection is stored locally for the truck's IMEI.
        follow(connectTruck(nav)) { InspectionDbAccessor().getInspections(IMEI).isNotEmpty() }

        val model = openInspections()
        // The view model's list may load after the tab opens, so the test waits for the other
        // driver's entry.
        follow(nav) { model.inspections.value.orEmpty().any { it.driverLastname == "Reyes" } }
        assertTrue(model.inspections.value!!.any { it.driverLastname == "Reyes" })
    }

    private companion object {
        /**
         * Shared by the simulator connect and the inspection queries so that they refer to the
         * same truck.
         */
        const val IMEI = 356938035643809L
    }
}
