package com.briratro.redbull.ui.fragments

import android.app.Activity
import android.app.Application
import android.app.Service
import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.app.JobIntentService
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.briratro.redbull.R
import com.briratro.redbull.database.certification.CertificationDbAccessor
import com.briratro.redbull.ui.activities.NavigationActivity
import com.briratro.redbull.viewmodel.ConnectToVehicleViewModel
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
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowJobScheduler
import stubs.backend.BackendServer
import stubs.start.StartApp

/** JobScheduler that also keeps the work items the app enqueues, so the test runs them as the system would. */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class Jobs : ShadowJobScheduler.ShadowJobSchedulerImpl() {
    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int = super.enqueue(job, work).also { queue.add(job.service to work.intent) }

    companion object { val queue = ConcurrentLinkedQueue<Pair<ComponentName, Intent>>() }
}

/** The device's AndroidKeyStore, which the JVM lacks: RSA pairs kept in memory under their alias. */
class TestKeyStore : KeyStoreSpi() {
    private class Cert(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(k: PublicKey) = Unit
        override fun verify(k: PublicKey, p: String) = Unit
        override fun toString() = "key certificate"
        override fun getPublicKey() = key
    }

    class Generator : KeyPairGeneratorSpi() {
        private var alias = ""
        override fun initialize(keysize: Int, random: SecureRandom?) = Unit
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) { alias = (params as KeyGenParameterSpec).keystoreAlias }
        override fun generateKeyPair(): KeyPair =
            KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(2048) }.generateKeyPair().also { keys[alias] = it }
    }

    override fun engineGetKey(alias: String, password: CharArray?) = keys[alias]?.private
    override fun engineGetCertificateChain(alias: String) = engineGetCertificate(alias)?.let { arrayOf(it) }
    override fun engineGetCertificate(alias: String): Certificate? = keys[alias]?.let { Cert(it.public) }
    override fun engineGetCreationDate(alias: String) = Date()
    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) = Unit
    override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = Unit
    override fun engineSetCertificateEntry(alias: String, cert: Certificate) = Unit
    override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
    override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
    override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
    override fun engineSize() = keys.size
    override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
    override fun engineIsCertificateEntry(alias: String) = false
    override fun engineGetCertificateAlias(cert: Certificate): String? = null
    override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
    override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit

    companion object {
        val keys = ConcurrentHashMap<String, KeyPair>()
        fun install() {
            if (Security.getProvider("AndroidKeyStore") != null) return
            Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "test keystore") {
                init {
                    put("KeyStore.AndroidKeyStore", TestKeyStore::class.java.name)
                    put("KeyPairGenerator.RSA", Generator::class.java.name)
                }
            })
        }
    }
}

/**
 * Jobs 13-18 (Logs): driver.one signs in on the login screen against the back-end stand-in, leaves the vehicle
 * screen, and opens the Logs tab of NavigationActivity; the work the app enqueues runs as the system would run it.
 */
abstract class SignedInLogs {

    protected val app: Application = RuntimeEnvironment.getApplication()
    protected val server = BackendServer.start(0, null)
    protected lateinit var nav: NavigationActivity
    protected lateinit var logs: StatusLogFragment

    @Before
    fun signInAndOpenLogs() {
        TestKeyStore.install()
        Jobs.queue.clear()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        StartApp.pointSettingsAt(app, server.baseUrl())
        val login = follow(open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        login.findViewById<EditText>(R.id.username_login).setText("driver.one")
        login.findViewById<EditText>(R.id.password_login).run { setText("Drive-One-1"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        val connect = follow(login) { it !== login } as androidx.fragment.app.FragmentActivity
        val fragment = connect.supportFragmentManager.fragments.first { it is ConnectToVehicleFragment }
        ViewModelProvider(fragment)[ConnectToVehicleViewModel::class.java].cancelVehicleConnection()
        nav = follow(connect) { it is NavigationActivity } as NavigationActivity
        nav.findViewById<AHBottomNavigation>(R.id.bottom_navigation).currentItem = 2
        idle()
        logs = nav.supportFragmentManager.fragments.filterIsInstance<StatusLogFragment>().first()
    }

    @After
    fun stop() {
        screens.reversed().forEach { it.pause().stop().destroy() }
        server.stop()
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

    /** What the stand-in answers driver.one's GET of [path]. */
    protected fun serverGet(path: String): String {
        val token = (URL(server.baseUrl() + "token").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write("grant_type=password&username=driver.one&password=Drive-One-1".toByteArray()) }
            inputStream.bufferedReader().readText().trim('"')
        }
        return (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer $token")
            inputStream.bufferedReader().readText()
        }
    }

    // ---------------------------------------------------------------- the app's host, run as the system would

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val screens = mutableListOf<ActivityController<Activity>>()

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().also { screens += it }.get()

    /** Runs the app (main looper and enqueued work) until it rests; opens each screen it starts and returns the last. */
    protected fun follow(first: Activity, until: ((Activity) -> Boolean)? = null): Activity {
        var current = first
        var quiet = 0
        val deadline = System.currentTimeMillis() + 60_000
        while ((if (until == null) quiet < 30 else !until(current)) && System.currentTimeMillis() < deadline) {
            idle()
            val work = Jobs.queue.poll()
            val next = if (work == null) shadowOf(app).nextStartedActivity else null
            when {
                work != null -> { runWork(work.first, work.second); quiet = 0 }
                next?.component != null -> { current = open(next); quiet = 0 }
                else -> { quiet++; Thread.sleep(100) }
            }
        }
        return current
    }

    /** One enqueued SafeJobIntentService work item: the service created through Hilt, its onHandleWork on a worker thread. */
    private fun runWork(service: ComponentName, intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val instance = Robolectric.buildService(Class.forName(service.className) as Class<Service>).create().get()
        val handle = JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
        val worker = Thread { handle.invoke(instance, intent) }.apply { start() }
        while (worker.isAlive) { idle(); worker.join(20) }
    }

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
        assertTrue(rows.isShown && rows.adapter!!.itemCount > 0)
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
