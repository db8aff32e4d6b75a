package com.briratro.redbull.ui.fragments

import android.view.View
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import com.briratro.redbull.R
import com.briratro.redbull.database.AlertDbAccessor
import com.briratro.redbull.database.ProposalDbAccessor
import com.briratro.redbull.ui.models.AlertState
import com.briratro.redbull.receivers.EngineSimulatorReceiver
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.testing.Jobs
import com.briratro.redbull.testing.SignedInApp
import com.briratro.redbull.ui.activities.NavigationActivity
import com.briratro.redbull.ui.adapters.alerts.AlertPageType
import com.briratro.redbull.viewmodel.AlertContentViewModel
import com.google.gson.JsonParser
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Jobs 26-27: the carrier's office (driver.two's account on the back-end stand-in) proposes an edit or leaves
 * unidentified driving; driver.one resolves it on the alerts screen's CARRIER_EDITS or UNIDENTIFIED_MILES page.
 */
abstract class SignedInAlerts : SignedInApp() {

    /** What the carrier's office posts to the stand-in (as driver.two of the same account). */
    protected fun carrierPost(path: String, json: String) = serverPost(path, json, "driver.two", "Drive-Two-2")

    /** A time [hours] before now as the back end writes it (with milliseconds, which the app's date reader needs). */
    protected fun ago(hours: Long) = Instant.now().minus(hours, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString().replace("Z", ".000Z")

    /** The bell's alerts screen on [page], its list refreshed from the back end as a pull on the list does. */
    protected fun alerts(nav: NavigationActivity, page: AlertPageType): Pair<AlertContentViewModel, RecyclerView> {
        nav.findViewById<View>(R.id.menu_alerts).performClick()
        follow(nav)
        val fragment = nav.supportFragmentManager.fragments.filterIsInstance<AlertFragment>().single()
        val tabs = fragment.requireView().findViewById<RecyclerView>(R.id.alertTopItemRecyclerView)
        tabs.scrollToPosition(page.ordinal + 1)
        idle()
        tabs.findViewHolderForAdapterPosition(page.ordinal + 1)!!.itemView.performClick()
        val model = ViewModelProvider(fragment)[AlertContentViewModel::class.java]
        model.refreshAlerts()
        return model to fragment.requireView().findViewById(R.id.alertContentRecyclerView)
    }

    protected fun RecyclerView.button(position: Int, id: Int): View = findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)

    /**
     * The carrier proposes that driver.one was on duty from [hoursAgo]; with [unitRecord] it also posts the unit's record
     * of that status, which the app requires before it shows an ELD driver the edit.
     */
    protected fun proposeOnDuty(guid: String, hoursAgo: Long, unitRecord: Boolean = true, deferred: Boolean = false) {
        carrierPost("v1/proposals/drivingtime", """{"toDriverId":101,"fromDriverId":102,"dateTimeUtc":"${ago(0)}","remark":"Missed pre-trip",
            "newHosStatus":{"guid":"$guid","statusCode":3,"subStatusCode":0,"statusDateTimeUtc":"${ago(hoursAgo)}","remark":"Missed pre-trip"${if (deferred) ",\"defer\":true" else ""}}}""")
        if (unitRecord) carrierPost("v2/events", """{"guid":"$guid","accountId":11,"driverId":101,"type":1,"code":4,"recordOrigin":3,
            "recordStatus":3,"datetime":"${ago(hoursAgo)}"}""")
    }

    protected fun serverList(path: String, key: String) = JsonParser.parseString(serverGet(path)).asJsonObject[key].asJsonArray.map { it.asJsonObject }

    protected fun proposalOnServer(guid: String) = serverList("v1/proposals/101", "hosStatusProposals").single { it["newHosStatusGuid"].asString == guid }

    /** An event of the unit in Truck 501 while nobody was signed in to it. */
    protected fun unitEvent(guid: String, code: Int, hoursAgo: Long, miles: Int, mile: String = "") =
        carrierPost("v2/events", """{"guid":"$guid","accountId":11,"driverId":0,"vehicleId":501,"boxImei":$IMEI,"type":1,"code":$code,
            "recordOrigin":2,"recordStatus":1,"unidentifiedMilesType":1,"entityId":"$mile","datetime":"${ago(hoursAgo)}",
            "vehicleMiles":$miles,"driverLocation":"Depot"}""")

    /** The unit's driving, recorded without a driver, from [fromHoursAgo] to [toHoursAgo]; returns the stand-in's mile id. */
    protected fun unidentifiedDriving(fromHoursAgo: Long, toHoursAgo: Long): String {
        val (driving, stop) = UUID.randomUUID().toString() to UUID.randomUUID().toString()
        unitEvent(driving, 3, fromHoursAgo, 1000)
        val mile = milesOnServer().single { !it.has("endDateTimeUtc") }["id"].asString
        unitEvent(driving, 3, fromHoursAgo, 1000, mile)
        unitEvent(stop, 1, toHoursAgo, 1040, mile)
        return mile
    }

    protected fun milesOnServer() = serverList("v3/unidentifiedmilesevents/vehicle/$IMEI/0/101", "unidentifiedMiles")

    protected fun connectTruck() = EngineSimulatorReceiver().onReceive(app, Intent(EngineSimulatorReceiver.INTENT_SIMULATOR_CONNECT)
        .putExtra("vehicleId", 501).putExtra("imei", IMEI).putExtra("vehicleName", "Truck 501"))

    protected fun drivingStatusesOnServer() =
        serverList("v1/hosstatuschanges/101", "hosstatuses").filter { it["statusCode"].asInt == 2 }.map { Instant.parse(it["statusDateTimeUtc"].asString) }

    protected companion object {
        const val IMEI = 356938035643809L
    }
}

@RunWith(RobolectricTestRunner::class)
// A phone-sized screen, on which the alerts screen lays out its rows.
@Config(shadows = [Jobs::class], qualifiers = "w411dp-h891dp")
class AlertResolutionJobsTest : SignedInAlerts() {
    /** Job 26: an on-duty status the carrier proposes is listed, accepted, added to the log and both sent back. */
    @Test
    fun job26_anAcceptedCarrierEditBecomesAStatusAndIsReported() {
        val nav = signIn()
        val guid = UUID.randomUUID().toString()
        proposeOnDuty(guid, 3)

        val (model, rows) = alerts(nav, AlertPageType.CARRIER_EDITS)
        follow(nav) { rows.adapter?.itemCount == 1 }
        assertEquals(1, rows.adapter!!.itemCount)
        rows.button(0, R.id.positiveButton).performClick()
        follow(nav) { serverGet("v1/proposals/101").contains("\"handledStatus\":1") && serverGet("v1/hosstatuschanges/101").contains(guid) }

        assertTrue(serverGet("v1/proposals/101").contains("\"handledStatus\":1"))
        assertTrue(serverGet("v1/hosstatuschanges/101").contains(guid))
        val added = StatusFmDBAccessor().getCurrentStatusChangeWithGuid(guid)!!
        assertEquals(3, added.statusCode.toInt())
        follow(nav) { model.currentPageAlertUIs.value?.isEmpty() == true }
        assertEquals(0, rows.adapter!!.itemCount)
    }

    /** Job 26: an accepted carrier edit of a deferred status is added to the log still deferred. */
    @Test
    fun job26_anAcceptedDeferredCarrierEditStaysDeferred() {
        val nav = signIn()
        val guid = UUID.randomUUID().toString()
        proposeOnDuty(guid, 3, deferred = true)

        val (_, rows) = alerts(nav, AlertPageType.CARRIER_EDITS)
        follow(nav) { rows.adapter?.itemCount == 1 }
        rows.button(0, R.id.positiveButton).performClick()
        follow(nav) { StatusFmDBAccessor().getCurrentStatusChangeWithGuid(guid) != null }

        assertTrue(StatusFmDBAccessor().getCurrentStatusChangeWithGuid(guid)!!.isDefer)
    }

    /** Job 27: driving the unit recorded without a driver is listed for the connected truck and claimed by the driver. */
    @Test
    fun job27_unidentifiedMilesOfTheConnectedTruckAreClaimed() {
        val nav = signIn()
        connectTruck()
        val mile = unidentifiedDriving(6, 5)

        val (model, rows) = alerts(nav, AlertPageType.UNIDENTIFIED_MILES)
        follow(nav) { rows.adapter?.itemCount == 1 }
        assertEquals(1, rows.adapter!!.itemCount)
        rows.button(0, R.id.positiveButton).performClick()
        follow(nav) { milesOnServer().single { it["id"].asString == mile }["proposalStatus"].asInt != 0 }

        // Claimed from the vehicle's list: the mile is the driver's, accepted by vehicle, and its driving is his.
        val claimed = milesOnServer().single { it["id"].asString == mile }
        assertEquals(101, claimed["driverId"].asInt)
        assertEquals(5, claimed["proposalStatus"].asInt)
        assertTrue(drivingStatusesOnServer().contains(Instant.parse(claimed["startDateTimeUtc"].asString)))
        // The row stays on the page, shown as accepted.
        follow(nav) { model.currentPageAlertUIs.value?.singleOrNull()?.alert?.alertState == AlertState.ACCEPTED }
        assertEquals(AlertState.ACCEPTED, model.currentPageAlertUIs.value!!.single().alert.alertState)
        assertEquals(AlertState.ACCEPTED, AlertDbAccessor().getAlertForReference("um-alert-$mile")!!.alertState)
    }
}

/** Job 26's rules, in a JVM of their own. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class], qualifiers = "w411dp-h891dp")
class AlertResolutionCarrierEditRulesTest : SignedInAlerts() {
    /** Job 26's rules: an edit the unit has no record of never reaches an ELD driver; a rejected edit adds no status. */
    @Test
    fun unrecordedCarrierEditsAreDroppedAndARejectedEditAddsNoStatus() {
        val nav = signIn()
        val (unrecorded, recorded) = UUID.randomUUID().toString() to UUID.randomUUID().toString()
        proposeOnDuty(unrecorded, 9, unitRecord = false)
        proposeOnDuty(recorded, 8)

        val (model, rows) = alerts(nav, AlertPageType.CARRIER_EDITS)
        follow(nav) { rows.adapter?.itemCount == 1 }
        follow(nav)
        val listed = model.currentPageAlertUIs.value!!.map { ProposalDbAccessor().getProposalByReference(it.alert.refId)?.guid }
        assertEquals(listOf(recorded), listed)
        rows.button(0, R.id.negativeButton).performClick()
        follow(nav) { proposalOnServer(recorded)["handledStatus"].asInt != 0 }

        assertEquals(2, proposalOnServer(recorded)["handledStatus"].asInt)
        assertEquals(null, StatusFmDBAccessor().getCurrentStatusChangeWithGuid(recorded))
        assertTrue(serverList("v1/hosstatuschanges/101", "hosstatuses").none { it["guid"].asString == recorded })
        follow(nav) { model.currentPageAlertUIs.value?.isEmpty() == true }
        assertEquals(0, rows.adapter!!.itemCount)
    }
}

/** Job 27's reject branch, in a JVM of their own. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class], qualifiers = "w411dp-h891dp")
class AlertResolutionMilesRejectTest : SignedInAlerts() {
    /** Job 27's reject branch: the driver rejects the vehicle's miles; they add no driving, and the row shows them rejected. */
    @Test
    fun rejectedUnidentifiedMilesAddNoDriving() {
        val nav = signIn()
        connectTruck()
        val mile = unidentifiedDriving(12, 11)

        val (model, rows) = alerts(nav, AlertPageType.UNIDENTIFIED_MILES)
        follow(nav) { rows.adapter?.itemCount == 1 }
        assertEquals(1, rows.adapter!!.itemCount)
        rows.button(0, R.id.negativeButton).performClick()
        follow(nav) { milesOnServer().single { it["id"].asString == mile }["proposalStatus"].asInt != 0 }

        val rejected = milesOnServer().single { it["id"].asString == mile }
        assertEquals(101, rejected["driverId"].asInt) // rejected by this driver, for the vehicle
        assertEquals(6, rejected["proposalStatus"].asInt)
        assertTrue(drivingStatusesOnServer().none { it == Instant.parse(rejected["startDateTimeUtc"].asString) })
        follow(nav) { model.currentPageAlertUIs.value?.singleOrNull()?.alert?.alertState == AlertState.REJECTED }
        assertEquals(AlertState.REJECTED, AlertDbAccessor().getAlertForReference("um-alert-$mile")!!.alertState)
    }
}

/** Job 27's claim over a status of the driver, in a JVM of its own. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class], qualifiers = "w411dp-h891dp")
class AlertResolutionMilesOverStatusTest : SignedInAlerts() {
    /** Job 27: miles claimed over one of the driver's statuses take its place, and the back end is told the status is gone. */
    @Test
    fun claimedMilesOverAStatusSendThatStatusAsReplaced() {
        val nav = signIn()
        connectTruck()
        val onDuty = UUID.randomUUID().toString()
        proposeOnDuty(onDuty, 8)
        val (_, edits) = alerts(nav, AlertPageType.CARRIER_EDITS)
        follow(nav) { edits.adapter?.itemCount == 1 }
        edits.button(0, R.id.positiveButton).performClick()
        follow(nav) { serverGet("v1/hosstatuschanges/101").contains(onDuty) }
        val mile = unidentifiedDriving(9, 7)

        val (_, rows) = alerts(nav, AlertPageType.UNIDENTIFIED_MILES)
        follow(nav) { rows.adapter?.itemCount == 1 }
        rows.button(0, R.id.positiveButton).performClick()
        // The claim would overwrite the on-duty status: the driver goes on.
        val reject = nav.getString(R.string.reject)
        follow(nav) { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }?.getActionButton(DialogAction.NEGATIVE)?.text == reject }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        follow(nav) { milesOnServer().single { it["id"].asString == mile }["proposalStatus"].asInt != 0 }

        val replaced = serverList("v1/hosstatuschanges/101", "hosstatuses").single { it["guid"].asString == onDuty }
        assertEquals("D", replaced["historyFlag"].asString)
    }
}
