package com.briratro.redbull.ui.presenter

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.presentation.lockscreen.LockScreenActivity
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.ui.fragments.VehicleDataControllerFragment
import com.briratro.redbull.R
import com.briratro.redbull.testing.Jobs
import com.briratro.redbull.testing.SignedInApp
import com.briratro.redbull.ui.activities.NavigationActivity
import com.telmera.eld.bluetooth.abstractions.IPairedDeviceStore
import com.telmera.eld.bluetooth.demo.DemoConnectionAdapter
import com.telmera.eld.bluetooth.demo.DemoPreferences
import com.telmera.eld.bluetooth.demo.DemoService
import com.telmera.eld.bluetooth.demo.ui.DemoView
import com.telmera.eld.bluetooth.model.ConnectionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.start.StartApp

/**
 * Job 51: a driver whose carrier configuration says demo mode (served by a second stand-in seeded with such a driver,
 * as the shared one has none) goes from the login screen straight to the dashboard with the simulated vehicle, the
 * seeded trucks become the demo adapter's devices, and the lock screen's vehicle data controller drives the simulated
 * vehicle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class DemoModeJobTest : SignedInApp() {

    @Before
    fun pointAtDemoBackEnd() = StartApp.pointSettingsAt(app, demo.baseUrl())

    @Test
    fun demoDriverEntersTheDashboardWithTheSimulatedVehicle() {
        val next = signInOn(launch(), "demo.driver", "Demo-Drive-3")
        assertTrue(next.javaClass.name, next is NavigationActivity)
        val nav = follow(next) as NavigationActivity

        assertTrue(nav.presenter.isConnected())
        assertTrue(nav.findViewById<TextView>(R.id.toolbar_title).text.startsWith("DEMO VERSION"))
        assertTrue(DemoPreferences.availableDevices.any { it.id == 356938035643825L && it.vin == "1FUJGLDR12LM60100" })

        // On the lock screen the demo driver drives the simulated vehicle from the vehicle data controller.
        val lock = open(LockScreenActivity.newIntent(app)) as LockScreenActivity
        follow(lock)
        lock.findViewById<View>(R.id.vehicle_controller_button).run { assertTrue(isShown); performClick() }
        idle()
        val controller = lock.supportFragmentManager.fragments.filterIsInstance<VehicleDataControllerFragment>().single().requireDialog()
        controller.findViewById<Spinner>(R.id.engine_speed_selector).setSelection(1)
        idle()
        controller.findViewById<View>(R.id.save_button).performClick()
        follow(lock)
        val driving = LatestStatusCache.getLatest(301)!!
        assertTrue(RegulationUtils.isDriving(driving) && driving.vehicleId == 999)
        follow(lock) { demoGet("v1/hosstatuschanges/301").contains("\"statusCode\":2,") }
        assertTrue(demoGet("v1/hosstatuschanges/301").contains("\"statusCode\":2,"))
    }

    /** Connecting the demo adapter to an IMEI it doesn't list fails and keeps no IMEI, so the next "connected" still reports Disconnected. */
    @Test
    fun anUnlistedImeiLeavesTheDemoAdapterDisconnected() {
        val adapter = DemoConnectionAdapter.Factory(app, noPairedDevice).create()
        adapter.connect(1L).test().assertError(NoSuchElementException::class.java)
        val states = adapter.connectionState().test()
        DemoPreferences.isConnected.onNext(true)
        assertEquals(2, states.valueCount())
        assertTrue(states.values().last() is ConnectionState.Enabled.Disconnected)
    }

    /**
     * The demo panel a connected demo adapter lays over a screen: stopping the simulated vehicle leaves its engine
     * (ignition) on, as only switching the engine off stops both.
     */
    @Test
    fun stoppingTheDemoVehicleLeavesItsEngineOn() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val bind = Intent(app, DemoService::class.java)
        val service = Robolectric.buildService(DemoService::class.java, bind).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, ComponentName(app, DemoService::class.java), service.onBind(bind))
        val adapter = DemoConnectionAdapter.Factory(app, noPairedDevice).create()
        adapter.connect(999L).blockingAwait()
        val screen = launch()
        adapter.attachDemoViewToActivity(screen)
        idle()
        val panel = screen.findViewById<ViewGroup>(android.R.id.content).run { (0 until childCount).map(::getChildAt) }.filterIsInstance<DemoView>().single()
        panel.touchables.filterIsInstance<Button>().single { it.text == "DEMO" }.performClick()
        fun switch(label: String) = panel.touchables.filterIsInstance<Switch>().single { it.text == label }

        switch("Moving").performClick()
        assertTrue(switch("Engine on").isChecked)
        switch("Moving").performClick()
        assertTrue(!switch("Moving").isChecked && switch("Engine on").isChecked)
        assertEquals(true, DemoPreferences.engine.isOn.value)
    }

    private val noPairedDevice = object : IPairedDeviceStore {
        override fun getConnectedImei(): Long? = null
        override fun setConnectedImei(imei: Long) {}
        override fun clearConnectedImei() {}
        override fun hasConnectedImei() = false
    }

    /** What the demo stand-in answers the demo driver's GET of [path]. */
    private fun demoGet(path: String): String {
        val token = (java.net.URL(demo.baseUrl() + "token").openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true
            outputStream.use { it.write("grant_type=password&username=demo.driver&password=Demo-Drive-3".toByteArray()) }
            inputStream.bufferedReader().readText().trim('"')
        }
        return (java.net.URL(demo.baseUrl() + path).openConnection() as java.net.HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer $token"); inputStream.bufferedReader().readText()
        }
    }

    companion object {
        private val demo: BackendServer by lazy {
            BackendServer.start(0, "src/test/resources/com/briratro/redbull/ui/presenter/demo-seed.json")
        }
    }
}
