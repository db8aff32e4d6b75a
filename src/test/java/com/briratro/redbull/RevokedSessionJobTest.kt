package com.briratro.redbull

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.briratro.redbull.receivers.LogbookAlarmReceiver
import com.briratro.redbull.testing.Jobs
import com.briratro.redbull.testing.SignedInApp
import com.briratro.redbull.ui.activities.LoginActivity
import com.briratro.redbull.utilities.AlarmScheduler.AlarmType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/**
 * Job 50: a refused token is renewed with the cached credentials and the driver stays signed in; when the back end no
 * longer takes the driver's session and the app has no credentials to renew it with, the app logs the driver out, says
 * why and returns to the sign-in screen with that message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class RevokedSessionJobTest : SignedInApp() {

    /** The stand-in forgets every token it issued, as a back end does when it revokes the sessions. */
    private fun revokeSessionsOnTheBackEnd() =
        (BackendServer::class.java.getDeclaredField("tokens").apply { isAccessible = true }.get(server) as MutableMap<*, *>).clear()

    private fun shown(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun message(dialog: Dialog) = dialog.findViewById<TextView>(android.R.id.message).text.toString()

    /** The hourly configuration download, as AlarmManager fires it. */
    private fun configSync() =
        app.sendBroadcast(Intent(AlarmType.CONFIG_SYNC_ALARM.action).setClass(app, LogbookAlarmReceiver::class.java))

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
