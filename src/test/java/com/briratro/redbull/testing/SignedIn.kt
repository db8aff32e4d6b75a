package com.briratro.redbull.testing

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Service
import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.app.JobIntentService
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.briratro.redbull.R
import com.briratro.redbull.database.DatabaseHelper
import com.briratro.redbull.ui.activities.ConnectToVehicleActivity
import com.briratro.redbull.ui.activities.NavigationActivity
import com.briratro.redbull.ui.fragments.ConnectToVehicleFragment
import com.briratro.redbull.ui.fragments.SetupFragment
import com.briratro.redbull.ui.fragments.VehicleDetailsFragment
import com.briratro.redbull.utilities.ui.NavigationManager
import com.briratro.redbull.viewmodel.ConnectToVehicleViewModel
import com.telmera.eld.bluetooth.ble.services.BLEConnector
import com.telmera.eld.bluetooth.ble.util.XirgoUtils
import com.telmera.eld.ui.ui.compose.connectvehicle.model.ConnectToVehicleUIState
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
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowBluetoothLeScanner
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

/** The vehicle unit in range: each scan the app starts hears its advertisement at once. */
@Implements(BluetoothLeScanner::class)
class NearbyUnit : ShadowBluetoothLeScanner() {
    @Implementation
    override fun startScan(filters: List<ScanFilter>?, settings: ScanSettings?, callback: ScanCallback) {
        super.startScan(filters, settings, callback)
        address?.let { callback.onScanResult(1, ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(it), null, -40, 0L)) }
    }

    companion object { var address: String? = null }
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
 * The app's host as the system would run it (screens it starts opened, work it enqueues run), with the back-end
 * stand-in and the app's settings pointed at it; [signIn] signs a seeded driver in through the app's own screens.
 * Test classes run with `@Config(shadows = [Jobs::class])`. One stand-in serves the test JVM: parts of the app keep
 * the first address they were given in statics.
 */
abstract class SignedInApp {

    protected val app: Application = RuntimeEnvironment.getApplication()
    protected val server: BackendServer get() = shared

    @Before
    fun startHost() {
        TestKeyStore.install()
        Jobs.queue.clear()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        StartApp.pointSettingsAt(app, server.baseUrl())
    }

    @After
    fun stopScreens() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** The manifest's launcher activity, followed until the app rests. */
    protected fun launch(): Activity = follow(open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))

    /** Types a driver's credentials into the sign-in screen and follows the app until it leaves that screen. */
    protected fun signInOn(login: Activity, user: String, password: String): Activity {
        login.findViewById<EditText>(R.id.username_login).setText(user)
        login.findViewById<EditText>(R.id.password_login).run { setText(password); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        return follow(login) { it !== login }
    }

    /**
     * Signs [user] in from the app's start, leaves the vehicle screen without connecting and returns the main screen.
     * The app keeps its signed-in drivers in statics: a later test of the same JVM starts on the main screen.
     */
    protected fun signIn(user: String = "driver.one", password: String = "Drive-One-1"): NavigationActivity {
        val first = launch()
        if (first is NavigationActivity) return first
        signedInOn = first
        val connect = signInOn(first, user, password) as FragmentActivity
        val fragment = connect.supportFragmentManager.fragments.first { it is ConnectToVehicleFragment }
        ViewModelProvider(fragment)[ConnectToVehicleViewModel::class.java].cancelVehicleConnection()
        return follow(connect) { it is NavigationActivity } as NavigationActivity
    }

    /** A seeded driver's token from the stand-in's token service. */
    private fun token(user: String, password: String): String =
        (URL(server.baseUrl() + "token").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write("grant_type=password&username=$user&password=$password".toByteArray()) }
            inputStream.bufferedReader().readText().trim('"')
        }

    /** The sign-in screen [signIn] signed in on, if this test signed in. */
    protected var signedInOn: Activity? = null

    /** What the stand-in answers a seeded driver's GET of [path]. */
    protected fun serverGet(path: String, user: String = "driver.one", password: String = "Drive-One-1"): String =
        (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer ${token(user, password)}")
            inputStream.bufferedReader().readText()
        }

    /** What a seeded driver's other device (or the carrier's office) posts to the stand-in; the answer must be 200. */
    protected fun serverPost(path: String, json: String, user: String = "driver.one", password: String = "Drive-One-1") {
        (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Authorization", "Bearer ${token(user, password)}")
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(json.toByteArray()) }
            check(responseCode == 200) { "POST $path: $responseCode" }
        }
    }

    /**
     * Setup › Connect from [nav]: the scan finds the unit of Truck 501 (Robolectric's Bluetooth shadows; the class's
     * shadows include [NearbyUnit]) and the driver connects to it. Returns the vehicle screen once the unit answers.
     */
    protected fun connectTruck(nav: NavigationActivity): FragmentActivity {
        val bluetooth = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(bluetooth).setEnabled(true)
        val unit = bluetooth.getRemoteDevice(UNIT_ADDRESS).also { shadowOf(it).setName("HARPBT356938035643809") }
        val bind = Intent(app, BLEConnector::class.java).putExtra("DEVICE_EXTRA", unit)
        val connector = Robolectric.buildService(BLEConnector::class.java, bind).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, BLEConnector::class.java), ComponentName(app, BLEConnector::class.java), connector.onBind(bind))
        NearbyUnit.address = UNIT_ADDRESS

        nav.findViewById<AHBottomNavigation>(R.id.bottom_navigation).currentItem = NavigationManager.SETUP_INDEX
        follow(nav)
        nav.supportFragmentManager.fragments.filterIsInstance<SetupFragment>().single { it.isVisible }.childFragmentManager.fragments
            .filterIsInstance<VehicleDetailsFragment>().single().requireView().findViewById<View>(R.id.disconnect_button).performClick()
        val screen = follow(nav) { it is ConnectToVehicleActivity } as FragmentActivity
        val model = ViewModelProvider(screen.supportFragmentManager.fragments.first { it is ConnectToVehicleFragment })[ConnectToVehicleViewModel::class.java]
        follow(screen) { (model.vehicleConnectUIState.value as? ConnectToVehicleUIState.VehiclesListState)?.vehicles?.isNotEmpty() == true }
        model.selectVehicle((model.vehicleConnectUIState.value as ConnectToVehicleUIState.VehiclesListState).vehicles.single { it.label == "Truck 501" })
        follow(screen) { shadowOf(unit).bluetoothGatts.isNotEmpty() }
        val gatt = shadowOf(unit).bluetoothGatts.single()
        shadowOf(gatt).addDiscoverableService(BluetoothGattService(XirgoUtils.Service.TIMER_SERVICE.uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(BluetoothGattCharacteristic(XirgoUtils.TimerServiceCharacteristics.TIMER.uuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0))
        })
        shadowOf(gatt).addDiscoverableService(BluetoothGattService(XirgoUtils.Service.ENGINE_SERVICE.uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY))
        shadowOf(gatt).notifyConnection(UNIT_ADDRESS)
        return screen
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Rows of the app's database for [sql], each column as text. */
    protected fun query(sql: String, vararg args: String): List<List<String?>> =
        SQLiteDatabase.openDatabase(app.getDatabasePath(DatabaseHelper.DATABASE_NAME).path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, args).use { c ->
                generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
            }
        }

    private val screens = mutableListOf<ActivityController<Activity>>()

    @Suppress("UNCHECKED_CAST")
    protected fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().also { screens += it }.get()

    /** Destroys a screen [open] opened, as the system does once it has finished. */
    protected fun destroy(screen: Activity) = screens.single { it.get() === screen }.pause().stop().destroy()

    /** A screen [open] opened, as the system recreates it (e.g. on rotation). */
    protected fun recreate(screen: Activity): Activity = screens.single { it.get() === screen }.recreate().get().also { idle() }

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

    companion object {
        private val shared: BackendServer by lazy { BackendServer.start(0, null) }
        private const val UNIT_ADDRESS = "00:11:22:33:44:55"
    }
}
