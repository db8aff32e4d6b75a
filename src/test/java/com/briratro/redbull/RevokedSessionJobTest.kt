package com.briratro.redbull

import android.app.AlarmManager
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.briratro.redbull.receivers.EngineSimulatorReceiver
import com.briratro.redbull.receivers.LogbookAlarmReceiver
import com.briratro.redbull.testing.Jobs
import com.briratro.redbull.testing.SignedInApp
import com.briratro.redbull.ui.activities.LoginActivity
import com.briratro.redbull.ui.activities.NavigationActivity
import com.briratro.redbull.ui.fragments.ConnectToVehicleFragment
import com.briratro.redbull.utilities.AlarmScheduler.AlarmType
import com.briratro.redbull.viewmodel.ConnectToVehicleViewModel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

abstract class SignedInRevocable : SignedInApp() {

    /** The stand-in forgets every token it issued, as a back end does when it revokes the sessions. */
    protected fun revokeSessionsOnTheBackEnd() = issuedTokens().clear()

    /** The tokens the stand-in issued and still takes. */
    protected fun issuedTokens() =
        BackendServer::class.java.getDeclaredField("tokens").apply { isAccessible = true }.get(server) as MutableMap<*, *>

    protected fun shown(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    protected fun message(dialog: Dialog) = dialog.findViewById<TextView>(android.R.id.message).text.toString()

    /** The hourly configuration download, as AlarmManager fires it. */
    protected fun configSync() =
        app.sendBroadcast(Intent(AlarmType.CONFIG_SYNC_ALARM.action).setClass(app, LogbookAlarmReceiver::class.java))
}

/**
 * Job 50: a refused token is renewed with the cached credentials and the driver stays signed in; when the back end no
 * longer takes the driver's session and the app has no credentials to renew it with, the app logs the driver out, says
 * why and returns to the sign-in screen with that message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class RevokedSessionJobTest : SignedInRevocable() {

    @Test
    fun aRevokedSessionLogsTheDriverOutToTheSignInScreen() {
        val nav = signIn()
        revokeSessionsOnTheBackEnd()
        configSync() // refused, renewed with the cached credentials, retried
        follow(nav)
        assertEquals(listOf(listOf("1")), query("SELECT loggedIn FROM drivers WHERE driverId = ?", "101"))

        revokeSessionsOnTheBackEnd()
        nav.logbookPreferences.removeEldCredentials(101) // nothing to sign in again with
        nav.logbookPreferences.removeEldCredentials(null)

        configSync() // refused, and nothing to renew the token with
        follow(nav) { shown() != null }
        val revoked = shown() as AlertDialog
        val why = nav.getString(R.string.login_authorization_error)
        assertEquals(why, message(revoked))
        assertEquals(listOf(listOf("0")), query("SELECT loggedIn FROM drivers WHERE driverId = ?", "101"))

        revoked.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val login = follow(nav) { it is LoginActivity }
        assertTrue(login is LoginActivity)
        assertEquals(why, message(shown()!!))
    }
}

/** Job 31 after job 50, in a JVM of its own. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class RevokedSessionHourlyLogTest : SignedInRevocable() {
    /** Job 31 after job 50: signed in again after the forced logout, the driver's next drive arms the hourly log alarm. */
    @Test
    fun aDriveAfterTheForcedLogoutArmsTheHourlyLog() {
        val nav = signIn()
        revokeSessionsOnTheBackEnd()
        nav.logbookPreferences.removeEldCredentials(101)
        nav.logbookPreferences.removeEldCredentials(null)
        configSync()
        follow(nav) { shown() != null }
        (shown() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val login = follow(follow(nav) { it is LoginActivity })
        shown()?.dismiss()
        val connect = signInOn(login, "driver.one", "Drive-One-1") as FragmentActivity
        ViewModelProvider(connect.supportFragmentManager.fragments.first { it is ConnectToVehicleFragment })[ConnectToVehicleViewModel::class.java]
            .cancelVehicleConnection()
        val home = follow(connect) { it is NavigationActivity }

        EngineSimulatorReceiver().onReceive(app, Intent(EngineSimulatorReceiver.INTENT_SIMULATOR_CONNECT)
            .putExtra("vehicleId", 501).putExtra("imei", 356938035643809L).putExtra("vehicleName", "Truck 501"))
        EngineSimulatorReceiver().onReceive(app, Intent(EngineSimulatorReceiver.INTENT_SIMULATOR_PACKET).putExtra("speed", 60f)
            .putExtra("isMoving", true).putExtra("isIgnitionOn", true).putExtra("rpm", 1200).putExtra("odometer", 1234f)
            .putExtra("ecmState", "0").putExtra("gpsState", "GOOD").putExtra("latitude", 39.78).putExtra("longitude", -89.65)
            .putExtra("createdAt", DateTime.now(DateTimeZone.UTC).toString()))
        follow(home)
        assertTrue(shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .any { shadowOf(it.operation).savedIntent.action == AlarmType.HOURLY_STATUS_ALARM.action })
    }
}
