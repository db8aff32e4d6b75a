package com.briratro.redbull.viewmodel

import android.app.AlarmManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.briratro.redbull.R
import com.briratro.redbull.testing.Jobs
import com.briratro.redbull.testing.SignedInApp
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.ui.NavigationManager
import java.time.Duration
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * Job 34: More › Settings › Refresh downloads the driver's configuration from the back end; a configuration that
 * changed there is stored (the Settings row's last-refresh time moves on) and the hourly CONFIG_SYNC alarm is armed.
 * The confirmation offers Refresh and Cancel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class RefreshConfigurationJobTest : SignedInApp() {

    /** The fleet assigns driver.one to a truck: the stand-in's configuration for 101 now names its IMEI. */
    private fun assignTruckOnTheBackEnd() {
        val assignment = """{"driverId":101,"boxImei":356938035643809,"assignmentDateUtc":"${DateTime.now(DateTimeZone.UTC)}"}"""
        serverPost("v1/assignments", assignment)
    }

    private fun frames() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)) }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun click(root: View, match: (SemanticsNode) -> Boolean) =
        composeRoot(root)!!.semanticsOwner.rootSemanticsNode.all()
            .first { match(it) && it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()

    private fun lastRefresh() = query("SELECT time FROM sync_times WHERE entityType = ? AND entityId = ?", "600", "101").single().single()!!.toLong()

    private fun configSyncAlarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.action == AlarmScheduler.AlarmType.CONFIG_SYNC_ALARM.action }

    @Test
    fun refreshStoresTheChangedConfigurationAndArmsTheHourlySync() {
        val nav = signIn()
        val before = lastRefresh()
        configSyncAlarms().forEach { app.getSystemService(AlarmManager::class.java).cancel(it.operation) } // the last one fired
        assignTruckOnTheBackEnd()

        // The Refresh row's spinner animates while the download runs: frames are drawn only as the clock moves on.
        ShadowChoreographer.setPaused(true)
        nav.findViewById<AHBottomNavigation>(R.id.bottom_navigation).currentItem = NavigationManager.MORE_INDEX
        frames()
        val more = nav.supportFragmentManager.findFragmentById(R.id.crossfade_content)!!.requireView()
        val refresh = nav.getString(R.string.word_refresh)
        click(more) { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == refresh } }
        frames()
        val buttons = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.rootSemanticsNode.all()
            .filter { it.config.contains(SemanticsActions.OnClick) }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
        assertEquals(listOf(nav.getString(R.string.cancel_button), refresh), buttons.map { it.text }.sorted())
        click(ShadowDialog.getLatestDialog().window!!.decorView) {
            it.config.getOrNull(SemanticsProperties.TestTag) == "text_positive_button_click_tag"
        }
        frames()
        follow(nav) { lastRefresh() > before }

        assertTrue(lastRefresh() > before) // the changed configuration was stored, as the Settings row shows
        assertEquals("0", query("SELECT pairedIMEI FROM configuration WHERE driverId = ?", "101").single().single()) // the app keeps its own pairing
        assertEquals(1, configSyncAlarms().size)
    }
}
