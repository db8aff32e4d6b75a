package com.briratro.redbull.ui.activities

import android.os.Looper
import androidx.fragment.app.Fragment
import com.briratro.redbull.R
import com.briratro.redbull.ui.fragments.AppDiagnosticDataFragment
import com.briratro.redbull.ui.fragments.DiagnosticMalfunctionFragment
import com.briratro.redbull.ui.v2.ThemeSettingFragment
import com.telmera.eld.app.debugviews.DialogDebugFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * NavigationActivity, started through the app's own Application and Hilt component, opens the
 * theme setting, the dialog debug screen and the diagnostics pager with its malfunction tab.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationActivityScreensTest {

    private val activity: NavigationActivity =
        Robolectric.buildActivity(NavigationActivity::class.java).setup().get()

    private fun shown(): Fragment? {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.crossfade_content)
    }

    @Test
    fun opensThemeSetting() {
        activity.navigateToThemeSelectionScreen()
        val fragment = shown()
        assertTrue(fragment is ThemeSettingFragment)
        assertTrue(fragment!!.view != null)
    }

    @Test
    fun opensDialogDebug() {
        activity.navigateToDialogDebugFragment()
        val fragment = shown()
        assertTrue(fragment is DialogDebugFragment)
        assertTrue(fragment!!.view != null)
    }

    @Test
    fun opensDiagnosticsPagerWithMalfunctionTab() {
        activity.navigateToAppDiagnosticData()
        val fragment = shown()
        assertTrue(fragment is AppDiagnosticDataFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val malfunctionTab = fragment!!.childFragmentManager.fragments
            .filterIsInstance<DiagnosticMalfunctionFragment>().firstOrNull()
        assertTrue(malfunctionTab != null && malfunctionTab.view != null)
    }
}
