/*
 * Drives the app's background sync and compliance work end to end under Robolectric, on top of
 * SignedInApp's host. Each test signs in, seeds data either by posting JSON to the BackendServer
 * or by writing straight into the local DB accessors, and then starts the work: an alarm
 * broadcast, a delegator's enqueueWork, a service request or a Bluetooth connection. It then calls
 * follow until a condition on the DB, RTEStore or the scheduled alarms holds, and asserts on that
 * state. The letter prefixes give NAME_ASCENDING a fixed order, so the sign-in download test runs
 * before the rest.
 */
package com.briratro.redbull.services

import android.app.AlarmManager
import android.net.ConnectivityManager
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.receivers.EngineSimulatorReceiver
import com.briratro.redbull.services.delegators.PowerMalfunctionCheckDelegator
import com.briratro.redbull.services.delegators.StatusDownloadDelegator
import com.briratro.redbull.ui.usecase.RunRegulationUseCase
import com.briratro.redbull.database.DriverDbAccessor
import com.briratro.redbull.database.VehicleDbAccessor
import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.services.delegators.EventDownloadDelegator
import com.briratro.redbull.services.delegators.OnDemandReconciliationTriggerDelegator
import com.briratro.redbull.services.delegators.PowerDiagnosticCheckDelegator
import com.telmera.eld.data.local.mapper.OnDemandReconciliationTriggerMapper
import com.telmera.eld.data.local.model.OnDemandReconciliationTrigger as LocalTrigger
import com.telmera.eld.data.local.source.OnDemandReconciliationTriggerDbAccessor
import com.telmera.eld.data.model.HosData
import android.content.Intent
import android.os.SystemClock
import com.briratro.redbull.database.DatabaseHelperManager
import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.database.certification.CertificationDbAccessor
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.eventbus.RTEStore
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.network.converters.StatusChangeConverter
import com.briratro.redbull.receivers.LogbookAlarmReceiver
import com.briratro.redbull.testing.Jobs
import com.briratro.redbull.testing.NearbyUnit
import com.briratro.redbull.testing.SignedInApp
import com.briratro.redbull.ui.activities.NavigationActivity
import com.briratro.redbull.utilities.AlarmScheduler.AlarmType
import com.briratro.redbull.utilities.TimeProvider
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Jobs 43-48 and 50 (token renewal): the background sync and compliance work a signed-in driver.one gets from the
 * app's alarms (fired as the system does, to LogbookAlarmReceiver), its services and its launch. The first test signs
 * in (its history download is job 44); the others resume that session from the app's start, as the DB keeps it
 * (preferences, unlike the DB, start empty in each test).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class, NearbyUnit::class])
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SyncJobsTest : SignedInApp() {

    /**
     * Only the sign-in download test uses this zone, so that "yesterday" starts at midnight in a
     * named zone rather than in the JVM's default zone.
     */
    private val chicago = DateTimeZone.forID("America/Chicago")

    /** The alarm's broadcast, as AlarmManager sends it, followed until the app rests. */
    private fun fire(nav: NavigationActivity, type: AlarmType, until: (() -> Boolean)? = null) {
        // The explicit class delivers the broadcast straight to LogbookAlarmReceiver without going
        // through AlarmManager; the intent carries only the type's action, so that action alone
        // decides which job the receiver runs.
        app.sendBroadcast(Intent(type.action).setClass(app, LogbookAlarmReceiver::class.java))
        // The lambda is passed in every case, so follow works in predicate mode and stops once
        // until returns true or its 60-second deadline passes; both callers in this class pass
        // until.
        follow(nav) { until?.invoke() ?: false }
    }

    /**
     * Reads the alarms Robolectric's AlarmManager shadow still holds and keeps those whose
     * PendingIntent carries the type's action; callers use single(), so exactly one such alarm
     * must be armed.
     */
    private fun scheduled(type: AlarmType) =
        shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .filter { shadowOf(it.operation).savedIntent.action == type.action }

    /**
     * Builds a status change as the server and StatusChangeConverter take it, for account 11 and
     * driver 101, the ids the other lookups in this class use. The time is converted to UTC first,
     * so statusDateTimeUtc is in UTC whatever zone the caller's DateTime has.
     */
    private fun status(guid: String, code: Int, at: DateTime, remark: String) = """{"guid":"$guid","accountId":11,"driverId":101,
        "statusCode":$code,"statusDateTimeUtc":"${at.withZone(DateTimeZone.UTC)}","historyFlag":"C","remark":"$remark",
        "address":"100 Depot Rd, Springfield, IL","isUserGenerated":true,"ruleCycle":0,"timeZone":1}"""

    /**
     * A new accessor on each call, over the shared DatabaseHelperManager helper, so every read
     * sees what the app's background work has committed.
     */
    private fun events() = EventDbAccessor(DatabaseHelperManager.helper, TimeProvider.getInstance())

    /**
     * signIn launches the app again, so any work the app runs on launch happens after the caller
     * has seeded the DB.
     */
    private fun until(done: () -> Boolean) = follow(signIn()) { done() }

    @Test
    fun a_job44_signInDownloadsTheDaysStatusesEventsAndCertification() {
        // For example, at 10:00 CDT on a Tuesday this is Monday 00:00 CDT, and the records placed
        // eight hours later fall at Monday 13:00 UTC, inside that day.
        val day = DateTime.now(chicago).minusDays(1).withTimeAtStartOfDay()
        // Random guids keep rows left by earlier tests from satisfying these lookups, because the
        // DB persists across tests.
        val statusGuid = UUID.randomUUID().toString()
        val eventGuid = UUID.randomUUID().toString()
        // Posted before signIn, so the data is already on the server when the sign-in download
        // runs.
        serverPost("v1/hosstatuschanges", status(statusGuid, 3, day.plusHours(8), "Pre-trip at depot"))
        serverPost("v2/events", """{"guid":"$eventGuid","accountId":11,"driverId":101,"type":1,"code":4,"recordStatus":1,
            "recordOrigin":2,"datetime":"${day.plusHours(8).withZone(DateTimeZone.UTC)}","annotation":"Pre-trip at depot"}""")
        serverPost("v1/certifications", """{"guid":"${UUID.randomUUID()}","accountId":11,"driverId":101,"isCertified":true,
            "startDateTimeUtc":"${day.withZone(DateTimeZone.UTC)}","remark":"Certified on the tablet"}""")

        val nav = signIn()
        // The wait covers only the status and the event; the certification is asserted afterwards,
        // on the assumption that it has arrived by then.
        follow(nav) { StatusFmDBAccessor().getStatusForGuid(statusGuid) != null && events().getEventByGuid(11, 101, eventGuid) != null }

        assertEquals("Pre-trip at depot", StatusFmDBAccessor().getStatusForGuid(statusGuid)?.remark)
        assertEquals(4, events().getEventByGuid(11, 101, eventGuid)?.code)
        // any() rather than single(), because other certification rows for driver 101 may exist.
        assertTrue(CertificationDbAccessor().getCertifications(11, 101).any { it.isCertified && it.remark == "Certified on the tablet" })
    }

    @Test
    fun c_job43_periodicSyncBringsTheOfficesChangeAndArmsTheNextIn900Seconds() {
        val nav = signIn()
        val guid = UUID.randomUUID().toString()
        serverPost("v1/hosstatuschanges", status(guid, 3, DateTime.now().minusMinutes(30), "Added by the office"))

        // The status was posted after sign-in, so only the sync that this alarm starts can bring
        // it down.
        fire(nav, AlarmType.DATA_SYNC_ALARM) { StatusFmDBAccessor().getStatusForGuid(guid) != null }

        assertEquals("Added by the office", StatusFmDBAccessor().getStatusForGuid(guid)?.remark)
        // triggerAtTime is in the elapsedRealtime time base, so subtracting the current
        // elapsedRealtime gives the remaining delay.
        val next = scheduled(AlarmType.DATA_SYNC_ALARM).single().triggerAtTime - SystemClock.elapsedRealtime()
        // A delay of 900 s is at most 900,000 ms; the lower bound of 890,000 allows 10 s to pass
        // between arming and this check.
        assertTrue(next in 890_000L..900_000L)
    }

    @Test
    fun d_job45_regulationAlarmEvaluatesTheDriversWorkshiftAndRearmsIn10Seconds() {
        val nav = signIn()
        // Off duty overnight (a full reset), then on duty for the last two hours.
        val statuses = listOf(status(UUID.randomUUID().toString(), 1, DateTime.now().minusHours(14), "Home"),
            status(UUID.randomUUID().toString(), 3, DateTime.now().minusHours(2), "Loading"))
        // Goes through the same converter as a network response and saves straight to the DB,
        // without any server round trip.
        StatusFmDBAccessor().saveStatusChanges(ArrayList(statuses.map { StatusChangeConverter().deserialize(JsonParser.parseString(it), null, null) }))

        // Two hours on duty is 7,200,000 ms, and the range allows ±100,000 ms for timing. The ?: 0
        // keeps the wait false until RTEStore has a result for driver 101.
        fire(nav, AlarmType.EXECUTE_REGULATION_ALARM) { (RTEStore.getMostRecent(101)?.workshiftWindowUsedMillis ?: 0) in 7_100_000L..7_300_000L }

        val rte = RTEStore.getMostRecent(101)!!
        assertTrue(rte.workshiftWindowUsedMillis in 7_100_000L..7_300_000L)
        // The remaining time is the 14-hour window (50,400,000 ms) minus the time used; for
        // example, 7,200,000 used leaves 43,200,000.
        assertEquals(14 * 3_600_000L - rte.workshiftWindowUsedMillis, rte.workshiftWindowRemainingMillis)
        val next = scheduled(AlarmType.EXECUTE_REGULATION_ALARM).single().triggerAtTime - SystemClock.elapsedRealtime()
        // The regulation alarm must be re-armed between 9 and 10 seconds from now, in
        // elapsedRealtime terms.
        assertTrue(next in 9_000L..10_000L)
    }

    @Test
    fun e_job48_launchPurgesDataPastThePurgeDays() {
        val old = UUID.randomUUID().toString()
        val kept = UUID.randomUUID().toString()
        // Both assertions hold only if the purge cut-off lies between 20 and 200 days back.
        val statuses = listOf(status(old, 1, DateTime.now().minusDays(200), "Old"), status(kept, 1, DateTime.now().minusDays(20), "Recent"))
        StatusFmDBAccessor().saveStatusChanges(ArrayList(statuses.map { StatusChangeConverter().deserialize(JsonParser.parseString(it), null, null) }))

        // The launch that until performs runs after the seeding, so the purge sees both rows.
        until { StatusFmDBAccessor().getStatusForGuid(old) == null }

        assertEquals(null, StatusFmDBAccessor().getStatusForGuid(old))
        assertEquals("Recent", StatusFmDBAccessor().getStatusForGuid(kept)?.remark)
    }

    @Test
    fun f_job46_reconciliationIsTriggeredOnceTheVehiclesDataHasSynced() {
        val nav = signIn()
        // Built from the trigger DAO, its mapper and the shared helper, so it reads the same table
        // the delegator writes.
        val triggers = OnDemandReconciliationTriggerDbAccessor(DatabaseHelperManager.helper.getRuntimeExceptionDao(LocalTrigger::class.java),
            OnDemandReconciliationTriggerMapper(), DatabaseHelperManager.helper)
        // Everything was uploaded a minute ago, so the trigger can go out now.
        nav.logbookPreferences.setLastOnDemandReconciliationDependentDataSyncTime(DateTime.now().minusMinutes(2))

        OnDemandReconciliationTriggerDelegator.enqueueWork(app, 501) // as the app does on connecting to vehicle 501
        // The wait ends when vehicle 501's row has a null requestedTime, which the assertion below
        // reads as the back end having accepted the request.
        follow(nav) { triggers.getOnDemandReconciliationTriggers().any { it.vehicleId == 501 && it.requestedTime == null } }

        val trigger = triggers.getOnDemandReconciliationTriggers().single { it.vehicleId == 501 }
        assertEquals(null, trigger.requestedTime) // the back end accepted the request
        // lastTriggerTime must fall within the last minute, which shows the trigger was just sent.
        assertTrue(trigger.lastTriggerTime!!.isAfter(DateTime.now().minusMinutes(1)))

        // Within the five minutes after a trigger, a new request waits for the alarm.
        OnDemandReconciliationTriggerDelegator.enqueueWork(app, 501)
        // For example, a trigger at 12:00:00.000 gives a retry at 12:05:00.000 in epoch millis.
        // The exact match below shows that this alarm is set on wall-clock time, not on
        // elapsedRealtime.
        val retry = trigger.lastTriggerTime!!.plusMinutes(5).millis
        follow(nav) { scheduled(AlarmType.ON_DEMAND_RECONCILIATION_TRIGGER_ALARM).any { it.triggerAtTime == retry } }
        assertEquals(retry, scheduled(AlarmType.ON_DEMAND_RECONCILIATION_TRIGGER_ALARM).single().triggerAtTime)
        // A non-null requestedTime marks the request that is still waiting for the alarm.
        assertTrue(triggers.getOnDemandReconciliationTriggers().single { it.vehicleId == 501 }.requestedTime != null)
    }

    @Test
    fun g_job47_powerCheckLogsThePowerDataDiagnosticTheBackEndFound() {
        val nav = signIn()
        // The unit of vehicle 501 the driver connected to (the app keeps box types 17 and 22).
        VehicleDbAccessor().saveVehicles(listOf(Vehicle().apply { vehicleId = 501; label = "Truck 501"; imei = 356938035643809; boxType = 17 }))
        // The engine had run five minutes before the unit reported its first data.
        val hosData = HosData(isIgnitionOn = true, engineHours = 1200.5, derivedEngineHours = 1200.5, ignitionSecondForFirstDataInEachConnection = 300)

        // The HosData above says the ignition had been on for 300 s when the first data arrived.
        PowerDiagnosticCheckDelegator.enqueueWork(app, hosData, 501, 101) // as ServiceManager starts it after reconciliation
        // Waits for a diagnostic row for vehicle 501 with code '1'.
        follow(nav) { events().getLastDiagnosticEventForVehicle(501, '1') != null }

        val diagnostic = events().getLastDiagnosticEventForVehicle(501, '1')
        assertNotNull(diagnostic)
        assertEquals(101, diagnostic!!.driverId)
        // serverGet fetches a fresh token on each call, so this polling loop also calls the token
        // service on every round.
        follow(nav) { serverGet("v1/events/diagnostics/501").contains(diagnostic.guid) }
        assertTrue(serverGet("v1/events/diagnostics/501").contains(diagnostic.guid))
    }

    @Test
    fun h_job47_theMalfunctionTheBackEndMakesOnConnectingReachesTheDriversEvents() {
        val nav = signIn()
        // Truck 501's engine lost sync with its unit an hour ago, while driver.two drove it, and has not regained it.
        serverPost("v2/events", """{"guid":"${UUID.randomUUID()}","accountId":11,"driverId":102,"vehicleId":501,"type":7,"code":3,
            "diagnosticMalfunctionCode":"2","recordStatus":1,"recordOrigin":1,"datetime":"${DateTime.now(DateTimeZone.UTC).minusHours(1)}"}""",
            "driver.two", "Drive-Two-2")

        // connectTruck returns the vehicle screen, and follow keeps running the app from that
        // screen until the malfunction appears among driver 101's events.
        follow(connectTruck(nav)) { events().getLastMalfunctionEvent(11, 101, 'E') != null }
        // The event posted under driver 102 must reach driver 101's events with its vehicle id,
        // 501, kept.
        assertEquals(501, events().getLastMalfunctionEvent(11, 101, 'E')?.vehicleId)
    }

    @Test
    fun h_job47_thePowerMalfunctionIsRaisedWhenItsDiagnosticIsLoggedAgainWhileOpen() {
        val nav = signIn()
        // Truck 501's unit is connected and parked.
        val unit = EngineSimulatorReceiver()
        // The simulator intents go straight to a receiver instance, which connects the unit and
        // then delivers one stationary packet.
        unit.onReceive(app, Intent(EngineSimulatorReceiver.INTENT_SIMULATOR_CONNECT)
            .putExtra("vehicleId", 501).putExtra("imei", 356938035643809L).putExtra("vehicleName", "Truck 501"))
        unit.onReceive(app, Intent(EngineSimulatorReceiver.INTENT_SIMULATOR_PACKET)
            .putExtra("speed", 0f).putExtra("odometer", 1234f).putExtra("createdAt", DateTime.now(DateTimeZone.UTC).toString()))
        // Without a predicate, follow runs until 30 quiet rounds pass in a row, so the connection
        // settles before the events are written.
        follow(nav)
        // The unit lost its power data two hours ago and logged the same diagnostic again ten minutes later.
        for (minutes in listOf(120, 110)) {
            events().createEvent(Event().apply {
                guid = UUID.randomUUID().toString(); accountId = 11; driverId = 101; vehicleId = 501; type = 7; code = 3
                diagnosticMalfunctionCode = "1"; recordStatus = 1; recordOrigin = 1; datetime = DateTime.now(DateTimeZone.UTC).minusMinutes(minutes)
            })
        }

        PowerMalfunctionCheckDelegator.enqueueWork(app)
        follow(nav) { events().getLastMalfunctionEventForVehicle(501, 'P', DateTime.now().minusDays(1)) != null }
        // The malfunction is looked up within the last day for vehicle 501 with code 'P'.
        assertEquals(1, events().getLastMalfunctionEventForVehicle(501, 'P', DateTime.now().minusDays(1))?.code)
    }

    @Test
    fun i_job44_aStatusDownloadTheDeviceCannotMakeOfflineLeavesTheHosWarningsOn() {
        val nav = signIn()
        // Building and creating the service lets the test call requestDownload directly on the
        // instance.
        val downloads = Robolectric.buildService(StatusDownloadDelegator::class.java).create().get()
        // With a null active network, the device reports that it is offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        downloads.requestDownload(101) // as the data sync and a co-driver's sign-in ask for it
        follow(nav)

        // The check uses a status with code 3, the code this class posts for on-duty statuses.
        assertTrue(RunRegulationUseCase.isWarningEvaluationAllowed(StatusChange().apply { statusCode = 3 }))
    }

    @Test
    fun i_job44_anEventTheOfficeSavesAgainComesDownWithItsCoDriver() {
        val nav = signIn()
        val guid = UUID.randomUUID().toString()
        val at = DateTime.now(DateTimeZone.UTC).minusHours(3)
        // On the device from an earlier download; the office then saves it again with driver.two as co-driver.
        events().saveEvents(listOf(Event().apply { id = 990001; this.guid = guid; accountId = 11; driverId = 101; type = 1; code = 4
            // The same id and guid as in the server's copy below, so the download matches the
            // record the device already has.
            recordStatus = 1; recordOrigin = 2; datetime = at }))
        serverPost("v2/events", """{"id":990001,"guid":"$guid","accountId":11,"driverId":101,"type":1,"code":4,"recordStatus":1,
            "recordOrigin":2,"datetime":"$at","coDrivers":[{"coDriverId":102,"firstName":"Sam","lastName":"Reyes","username":"driver.two"}]}""")

        // The driver's event download, as the app starts it before connecting to a vehicle.
        Robolectric.buildService(EventDownloadDelegator::class.java).create().get().requestDownload(101)
        // The !! fails the test if the event row itself is missing.
        fun coDrivers() = events().getCoDriversEventHistory(events().getEventByGuid(11, 101, guid)!!).map { it.coDriverId }
        follow(nav) { coDrivers().isNotEmpty() }
        // The list must be exactly [102], with no duplicate entries left by the download.
        assertEquals(listOf(102), coDrivers())
    }

    /** A reconciliation request for [vehicleId] as the app sends it, which goes out with the driver's token. */
    private fun requestReconciliation(nav: NavigationActivity, vehicleId: Int) {
        // Sets the last dependent-data sync two minutes in the past before enqueueing the request.
        nav.logbookPreferences.setLastOnDemandReconciliationDependentDataSyncTime(DateTime.now().minusMinutes(2))
        OnDemandReconciliationTriggerDelegator.enqueueWork(app, vehicleId)
        follow(nav)
    }

    @Test
    fun y_job50_aTokenTheBackEndNoLongerTakesIsRenewedFromTheTokenService() {
        // Clearing the logged-in flag makes the launch show the sign-in screen, so signIn types
        // the credentials instead of returning the main screen straight away.
        DriverDbAccessor().setIsLoggedIn(101, false) // signed out earlier: this test signs in and has its credentials
        val nav = signIn()
        val driver = nav.authorizedState.authenticationDriver!!
        driver.authToken = "expired-token"
        // The rejected token is saved to the DB so that the reconciliation request goes out with
        // it.
        DriverDbAccessor().saveDriver(driver)

        // Vehicle 502, so this request does not share a trigger row with vehicle 501's.
        requestReconciliation(nav, 502)

        val renewed = nav.authorizedState.authenticationDriver!!.authToken
        assertTrue(renewed != "expired-token")
        // The renewed token is used directly against the configuration endpoint; a 200 response
        // shows the server accepts it.
        val accepted = (URL(server.baseUrl() + "v1/configuration/101").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer $renewed") }.responseCode
        assertEquals(200, accepted)
    }
}
