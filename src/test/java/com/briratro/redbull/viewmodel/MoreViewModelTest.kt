/*
 * Both tests sign in and switch the bottom navigation to More. Each then reaches its Compose
 * content by searching the view tree for a ViewRootForTest and flattening its semantics tree. The
 * first test taps four rows and checks what was stored and what the About dialog shows. The second
 * sets driver 101 to status 2 through the dashboard, then checks that the Logout node is disabled.
 */
package com.briratro.redbull.viewmodel

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.briratro.redbull.R
import com.briratro.redbull.bluetooth.common.DisconnectionAlertPrefState
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.testing.Jobs
import com.briratro.redbull.testing.SignedInApp
import com.briratro.redbull.ui.fragments.DriverDashboardFragment
import com.briratro.redbull.utilities.ui.NavigationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Jobs 35, 36, 38 and 42 on the More screen of driver.one: a data-sync switch, the lock-screen dial style and the
 * disconnection sound chosen there are stored; About names the app and its version.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class MoreViewModelTest : SignedInApp() {

    /**
     * Pre-order, depth-first: the node comes before all its descendants, and a leaf yields a
     * one-element list.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Returns the first ViewRootForTest found depth-first, or null when no view below holds
     * Compose content.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * The !! throws if the view contains no Compose root.
     */
    private fun nodes(view: View) = composeRoot(view)!!.semanticsOwner.rootSemanticsNode.all()

    /**
     * The tag is matched against TestTag, not displayed text. Requiring OnClick skips
     * non-clickable nodes with the same tag, and first() throws when none match. The Boolean
     * result of the action is ignored.
     */
    private fun tap(view: View, tag: String) = nodes(view)
        .first { it.config.getOrNull(SemanticsProperties.TestTag) == tag && it.config.contains(SemanticsActions.OnClick) }
        .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun choicesMadeOnTheMoreScreenAreStored() {
        val nav = signIn()
        // Setting currentItem switches tabs; follow lets the switch settle before the crossfade
        // container's fragment is looked up.
        nav.findViewById<AHBottomNavigation>(R.id.bottom_navigation).currentItem = NavigationManager.MORE_INDEX
        follow(nav)
        val more = nav.supportFragmentManager.findFragmentById(R.id.crossfade_content)!!.requireView()
        listOf(R.string.shipping_references_dialog_text_hint, R.string.lock_screen_settings_detailed_selection_title_sensitive_case,
            R.string.settings_disconnect_sound_title_sensitive_case, R.string.word_about).forEach { tap(more, nav.getString(it)) }
        follow(nav)

        // Each assertion reads the stored value back, not the on-screen state.
        assertFalse(nav.logbookPreferences.showShippingReferenceAlert())
        assertTrue(nav.logbookPreferences.isLockScreenDetailedDialsEnabledByDefault.blockingFirst())
        assertFalse(DisconnectionAlertPrefState(PreferenceManager.getDefaultSharedPreferences(app)).isDisconnectAlertPreferenceSet())
        // Collects every Text value in the dialog's nodes; orEmpty covers nodes that carry no
        // text.
        val about = nodes(ShadowDialog.getLatestDialog().window!!.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
        assertTrue(about.any { it.text.startsWith("App name : ") && it.text.contains("\nApp version : ") })
    }

    /** Job 6: while the main driver is in driving status, More's Logout button is disabled, so a tap starts no logout. */
    @Test
    fun logoutIsDisabledWhileTheMainDriverDrives() {
        val nav = signIn()
        val dash = nav.supportFragmentManager.fragments.filterIsInstance<DriverDashboardFragment>().single()
        // Choosing status 2 asks for a location, which is filled in and confirmed before the
        // status is saved.
        dash.statusClicked(2)
        follow(nav)
        dash.requireView().findViewById<EditText>(R.id.addLocationText).setText("100 Depot Rd, Springfield")
        dash.requireView().findViewById<View>(R.id.confirm_button).performClick()
        follow(nav)
        // Confirms driver 101's last stored status is 2 before the More screen is checked.
        assertEquals(2, StatusFmDBAccessor().getLastStatusChange(101)!!.statusCode.toInt())

        nav.findViewById<AHBottomNavigation>(R.id.bottom_navigation).currentItem = NavigationManager.MORE_INDEX
        follow(nav)
        val more = nav.supportFragmentManager.findFragmentById(R.id.crossfade_content)!!.requireView()
        // The lookup still requires OnClick, so the node found is the clickable logout node.
        val logout = nodes(more).first { it.config.getOrNull(SemanticsProperties.TestTag) == "logout_button_tag" && it.config.contains(SemanticsActions.OnClick) }
        // A Disabled property on that node means a tap starts no logout.
        assertTrue(logout.config.contains(SemanticsProperties.Disabled))
    }
}
