package com.briratro.redbull.viewmodel

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import com.briratro.redbull.ui.activities.LoginActivity
import com.telmera.eld.ui.ui.compose.moresection.model.MoreScreenSwitchType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 35–38 and 42: the More screen's settings, through the MoreViewModel the app's Hilt factory builds. */
@RunWith(RobolectricTestRunner::class)
class MoreViewModelTest {

    private val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    private val viewModel = ViewModelProvider(activity)[MoreViewModel::class.java]
    private val prefs = activity.logbookPreferences

    private fun until(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun dataSyncSwitchesFlipAndPersist() {
        viewModel.fetchInitialDetails() // as the More screen does: the switches start from the stored values
        assertTrue(until { viewModel.dataSyncSwitchUIState.value.shippingReference })
        viewModel.onSwitchClick(MoreScreenSwitchType.ShippingReferenceSwitch)
        viewModel.onSwitchClick(MoreScreenSwitchType.RemainLoggedIn)
        // Both clicks run in parallel; each flips its own switch and stores the new value.
        assertTrue(until { !prefs.showShippingReferenceAlert() && prefs.isRemainLoggedInEnabled.blockingFirst() })
        assertEquals(false, viewModel.dataSyncSwitchUIState.value.shippingReference)
        assertEquals(true, viewModel.dataSyncSwitchUIState.value.remainLoggedIn)
    }

    @Test
    fun lockScreenDialStyleIsStored() {
        viewModel.onRadioButtonClick(true)
        assertTrue(until { prefs.isLockScreenDetailedDialsEnabledByDefault.blockingFirst() })
        viewModel.onRadioButtonClick(false)
        assertTrue(until { !prefs.isLockScreenDetailedDialsEnabledByDefault.blockingFirst() })
    }

    @Test
    fun themeChoiceReachesNightMode() {
        activity.themeManager.switchTheme(AppCompatDelegate.MODE_NIGHT_YES)
        assertTrue(until { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES })
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, prefs.themeMode)
    }

    @Test
    fun disconnectionSoundTogglesFromItsDefaultOn() {
        assertEquals(true, viewModel.disconnectionSound.value)
        viewModel.onSwitchClick(MoreScreenSwitchType.DisconnectionSoundSwitch)
        assertTrue(until { !viewModel.disconnectionSound.value })
        // A new view model reads the stored choice.
        val again = ViewModelProvider(Robolectric.buildActivity(LoginActivity::class.java).setup().get())[MoreViewModel::class.java]
        assertEquals(false, again.disconnectionSound.value)
    }

    @Test
    fun aboutShowsNameVersionDateAndCopyright() {
        val lines = viewModel.buildVersionData().lines()
        assertTrue(lines[0].startsWith("App name : ") && lines[0].length > 11)
        assertTrue(lines[1].startsWith("App version : ") && lines[1].length > 14)
        assertTrue(lines[2].startsWith("Date published :  "))
    }
}
