package com.briratro.redbull.ruleset.notifications

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.pm.PackageManager
import com.briratro.redbull.R
import com.briratro.redbull.database.AlertDbAccessor
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.ruleset.validation.BaseTimingValidator
import com.briratro.redbull.ruleset.validation.NotificationCheckpointMonitor
import com.briratro.redbull.ruleset.validation.ViolationRegulationTimingValidator
import com.briratro.redbull.ruleset.validation.WarningRegulationTimingValidator
import com.briratro.redbull.ui.activities.LoginActivity
import com.briratro.redbull.ui.activities.NavigationActivity
import com.briratro.redbull.eventbus.RegulationTimingsEvent
import com.telmera.eld.notification.NotificationPermissionActivity
import com.telmera.eld.regulation.model.RuleTypes
import com.telmera.eld.regulation.validation.ViolationUtils
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 28: a regulation warning and then its violation, sent as the timing validators send them
 * (the app on its start screen), leave one system notification, the violation's, whose tap opens
 * NavigationActivity.
 */
@RunWith(RobolectricTestRunner::class)
class RegulationAlertNotificationTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun violationReplacesItsWarningInOneNotificationThatOpensTheApp() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        RegulationAlertNotificationManager.instance.clearRegulationAlerts()
        val alerts = AlertDbAccessor()
        val rte = RegulationTimingsEvent(workshiftDrivingLimitMillis = 11 * 3_600_000L)

        for (type in listOf(ViolationUtils.WORKSHIFT_DRIVING_WARNING_LOW, ViolationUtils.WORKSHIFT_DRIVING_VIOLATION)) {
            BaseTimingValidator.sendRegulationAlert(type, rte, 0, alerts, EventBus.getDefault())
        }

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.word_violation), posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(NavigationActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }

    /** The violation also replaces the imminent warning sent before it, so the notification is not a summary of two. */
    @Test
    fun violationAlsoReplacesItsImminentWarning() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        RegulationAlertNotificationManager.instance.clearRegulationAlerts()
        val rte = RegulationTimingsEvent(workshiftDrivingLimitMillis = 11 * 3_600_000L)

        for (type in listOf(ViolationUtils.WORKSHIFT_DRIVING_WARNING_LOW, ViolationUtils.WORKSHIFT_DRIVING_WARNING_IMMINENT,
                ViolationUtils.WORKSHIFT_DRIVING_VIOLATION)) {
            BaseTimingValidator.sendRegulationAlert(type, rte, 0, AlertDbAccessor(), EventBus.getDefault())
        }

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.word_violation), posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    /** Without the notification grant the alert asks for it, and is posted once the driver grants it. */
    @Test
    fun alertIsPostedOnceTheDriverGrantsNotifications() {
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        RegulationAlertNotificationManager.instance.clearRegulationAlerts()
        val rte = RegulationTimingsEvent(workshiftDrivingLimitMillis = 11 * 3_600_000L)
        BaseTimingValidator.sendRegulationAlert(ViolationUtils.WORKSHIFT_DRIVING_VIOLATION, rte, 0, AlertDbAccessor(), EventBus.getDefault())

        val ask = Robolectric.buildActivity(NotificationPermissionActivity::class.java).setup()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ask.get().onRequestPermissionsResult(shadowOf(ask.get()).lastRequestedPermission.requestCode,
            arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        ask.destroy()

        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    /** Under Canadian rules a cycle within the warning threshold of its limit gives a cycle duty warning. */
    @Test
    fun canadianCycleNearItsLimitGivesACycleWarning() {
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        val validator = WarningRegulationTimingValidator(NotificationCheckpointMonitor(0), 0, app, ActiveVehicle(), AlertDbAccessor(), EventBus.getDefault())
        validator.enableForProposalEvaluation() // as a carrier edit or a log edit is evaluated
        val rte = RegulationTimingsEvent(ruleCountry = RuleTypes.RuleCountry.CANADA, cycleOnDutyLimitMillis = 70 * 3_600_000L,
            cycleOnDutyUsedMillis = 69 * 3_600_000L + 45 * 60_000L, warningThreshold = 30 * 60_000L)

        assertTrue(validator.processRTE(rte).isCycleDutyWarningImmediate)
    }

    /** Under Canadian rules a workshift past its on-duty limit gives a workshift duty violation. */
    @Test
    fun canadianWorkshiftPastItsDutyLimitGivesAWorkshiftDutyViolation() {
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        val validator = ViolationRegulationTimingValidator(NotificationCheckpointMonitor(0), 0, app, null, ActiveVehicle())
        validator.enableForProposalEvaluation() // as a carrier edit or a log edit is evaluated
        val rte = RegulationTimingsEvent(ruleCountry = RuleTypes.RuleCountry.CANADA, workshiftDutyLimitMillis = 13 * 3_600_000L,
            workshiftDutyUsedMillis = 13 * 3_600_000L + 30 * 60_000L)

        assertTrue(validator.processRTE(rte).isWorkshiftDutyViolation)
    }
}
