package com.briratro.redbull.ui.activities

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.briratro.redbull.R
import com.briratro.redbull.database.AlertDbAccessor
import com.briratro.redbull.database.DatabaseHelper
import com.briratro.redbull.rest.service.ServerTimeRestClient
import com.briratro.redbull.testing.Jobs
import com.briratro.redbull.testing.SignedInApp
import com.briratro.redbull.ui.fragments.AppDiagnosticDataFragment
import com.briratro.redbull.ui.fragments.DiagnosticMalfunctionFragment
import com.briratro.redbull.ui.v2.ThemeSettingFragment
import com.telmera.eld.app.debugviews.AlertDebugFragment
import com.telmera.eld.app.debugviews.DiagnosticMalfunctionEventsFragment
import com.telmera.eld.app.debugviews.DialogDebugFragment
import com.telmera.eld.app.debugviews.FeatureControlFragment
import com.telmera.eld.app.debugviews.MalfunctionEventsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.briratro.redbull.ui.dialogs.DriverSelectionDialog
import org.robolectric.shadows.ShadowDialog

/**
 * Job 12 and jobs 6, 39, 40, 52: NavigationActivity, with driver.one signed in through the app's screens, opens the
 * theme setting, the dialog debug screen, the diagnostics pager with its malfunction tab, the driver selection, and
 * its menu's tools (Clear all, which wipes the app's data, last).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class NavigationActivityScreensTest : SignedInApp() {

    private lateinit var nav: NavigationActivity

    @Before
    fun signInToTheMainScreen() {
        nav = signIn()
    }

    private fun shown(): Fragment {
        follow(nav)
        return nav.supportFragmentManager.findFragmentById(R.id.crossfade_content)!!
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** Job 12 / 37: choosing Dark on the theme setting stores it and switches the app to night mode. */
    @Test
    fun a_themeSettingStoresTheChosenTheme() {
        nav.navigateToThemeSelectionScreen()
        val fragment = shown() as ThemeSettingFragment
        val compose = (fragment.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        val dark = compose.semanticsOwner.rootSemanticsNode.all().first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == nav.getString(R.string.text_dark) } &&
                node.config.contains(SemanticsActions.OnClick)
        }
        dark.config[SemanticsActions.OnClick].action!!.invoke()
        follow(nav)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, nav.logbookPreferences.themeMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    /** Job 12 / 52: the dialog debug screen lists the app's dialogs; choosing one shows it over the main screen. */
    @Test
    fun b_dialogDebugShowsTheChosenDialog() {
        nav.navigateToDialogDebugFragment()
        val list = (shown() as DialogDebugFragment).requireView() as ListView
        assertEquals("NotCertified", list.adapter.getItem(0))
        list.performItemClick(list.getChildAt(0), 0, 0)
        follow(nav)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).contains(nav.getString(R.string.certification_warning_message_login_content)))
    }

    /**
     * Jobs 52 and 12 / 40: the diagnostics pager's malfunction tab says when nothing is recorded; a malfunction
     * switched on in the debug generator is saved as an event and uploaded, and the tab lists it.
     */
    @Test
    fun c_generatedMalfunctionIsListedOnTheDiagnosticsTab() {
        nav.navigateToAppDiagnosticData()
        val empty = (shown() as AppDiagnosticDataFragment).childFragmentManager.fragments.filterIsInstance<DiagnosticMalfunctionFragment>().single()
        assertTrue(texts(empty.requireView()).contains(nav.getString(R.string.no_diagnostic_malfunctions)))

        shadowOf(nav).clickMenuItem(R.id.generate_diagnostics_malfunctions)
        val generator = shown() as DiagnosticMalfunctionEventsFragment
        generator.requireView().findViewById<ViewPager2>(R.id.viewPagerDiagnostic).setCurrentItem(1, false)
        follow(nav)
        val malfunctions = generator.childFragmentManager.fragments.filterIsInstance<MalfunctionEventsFragment>().single()
        // Rows P, E, L, R...: data recording (R) is a malfunction of the device, shown without a vehicle.
        val dataRecording = malfunctions.binding.recyclerView.getChildAt(3) as ViewGroup
        assertEquals("Data recording malfunction", texts(dataRecording).first())
        dataRecording.getChildAt(1).performClick()
        follow(nav) { serverGet("v2/events/101").contains("\"diagnosticMalfunctionCode\":\"R\"") }
        assertTrue(serverGet("v2/events/101").contains("\"diagnosticMalfunctionCode\":\"R\""))

        nav.navigateToAppDiagnosticData()
        val pager = shown() as AppDiagnosticDataFragment
        val tab = pager.childFragmentManager.fragments.filterIsInstance<DiagnosticMalfunctionFragment>().single()
        val rows = tab.requireView().findViewById<RecyclerView>(R.id.diagnostic_recycler_view)
        assertTrue(texts(rows).contains(nav.getString(R.string.event_data_recording_malfunction_name)))
    }

    /** Job 6: the driver selection open when the screen is recreated comes back without its drivers: it closes. */
    @Test
    fun c2_driverSelectionOpenWhenTheScreenIsRecreatedCloses() {
        nav.showDriverSelectionDialog(nav.activeDrivers.getDrivers())
        idle()
        val again = recreate(nav) as NavigationActivity
        assertTrue(again.supportFragmentManager.fragments.none { it is DriverSelectionDialog })
    }

    /** Job 52: a regulation alert chosen on the alert debug screen is saved for the driver. */
    @Test
    fun d_alertDebugSavesTheChosenAlert() {
        val before = AlertDbAccessor().alerts.size
        shadowOf(nav).clickMenuItem(R.id.alert_debug)
        val list = (shown() as AlertDebugFragment).requireView().findViewById<RecyclerView>(R.id.alertDebugRecyclerView)
        assertEquals("701 Driving time violation", texts(list.getChildAt(1)).single())
        list.getChildAt(1).performClick()
        follow(nav)
        val alerts = AlertDbAccessor().alerts
        assertEquals(before + 1, alerts.size)
        assertTrue(alerts.any { it.driverId == 101 && it.message.contains("driving limit") })
    }

    /** Job 39: Restart from the menu brings the Bluetooth adapter (found off) back on. */
    @Test
    fun e_restartBluetoothFromTheMenu() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val bluetooth = shadowOf(BluetoothAdapter.getDefaultAdapter())
        bluetooth.setEnabled(false)
        shadowOf(nav).clickMenuItem(R.id.menu_restart_bluetooth)
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled)
    }

    /** Job 52: on the feature control screen, Start listening and Update with their number fields cleared change nothing. */
    @Test
    fun e2_featureControlIgnoresClearedNumberFields() {
        shadowOf(nav).clickMenuItem(R.id.feature_control)
        val screen = (shown() as FeatureControlFragment).requireView()
        screen.findViewById<CompoundButton>(R.id.dismissLockscreenSwitch).isChecked = true
        screen.findViewById<CompoundButton>(R.id.intermediateLog).isChecked = true
        follow(nav)
        val interval = nav.logbookPreferences.intermediateLogInterval
        screen.findViewById<EditText>(R.id.txtLimitPacket).setText("")
        screen.findViewById<EditText>(R.id.intermediateLogInterval).setText("")
        screen.findViewById<View>(R.id.btnStartPacketListen).performClick()
        screen.findViewById<View>(R.id.intermediateLogUpdateBtn).performClick()
        assertEquals(nav.getString(R.string.start_listening), screen.findViewById<TextView>(R.id.btnStartPacketListen).text)
        assertEquals(interval, nav.logbookPreferences.intermediateLogInterval)
    }

    /** Job 52: the REST API test screen lists the mocked APIs; while switched on, the app's calls get the answers chosen there. */
    @Test
    fun f_restApiTestServesTheMockedApis() {
        shadowOf(nav).clickMenuItem(R.id.rest_api_test)
        val screen = follow(nav) { it is RestApiTestActivity }
        val rows = screen.findViewById<RecyclerView>(R.id.apiSelector)
        assertEquals(10, rows.adapter!!.itemCount)
        assertTrue(ServerTimeRestClient().serverTimeAsDate != null) // from the stand-in
        (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.apiUrl) }
            .single { it.text == ServerTimeRestClient.API_DB_UTC_TIME }.performClick()
        screen.findViewById<View>(R.id.button_500).performClick()
        screen.findViewById<View>(R.id.button_turn_on).performClick()
        assertEquals(null, ServerTimeRestClient().serverTimeAsDate) // the mocked 500
        screen.findViewById<View>(R.id.button_turn_on).performClick()
        assertTrue(ServerTimeRestClient().serverTimeAsDate != null)
    }

    /** Job 52: Clear all empties the app's settings and deletes its database; the app goes on. */
    @Test
    fun g_clearAllClearsTheAppsDataAndTheAppGoesOn() {
        shadowOf(nav).clickMenuItem(R.id.clear_cache)
        idle()
        assertEquals(emptyMap<String, Any>(), PreferenceManager.getDefaultSharedPreferences(app).all)
        assertTrue(!app.getDatabasePath(DatabaseHelper.DATABASE_NAME).exists())
        assertTrue(!nav.isFinishing)
    }
}
