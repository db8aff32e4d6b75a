/*
 * Alerts the user when the vehicle disconnects, choosing the channel from
 * LogbookPreferences.inBackgroundAt(). A nonzero value leads to a Warning-channel system
 * notification, posted only if checkNotificationPermission runs its block. A zero value leads to a
 * disconnection sound, played only when DisconnectionAlertPrefState reports the alert as enabled.
 */
package com.briratro.redbull.bluetooth.common

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.briratro.redbull.R
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.utilities.NotificationUtils
import com.briratro.redbull.utilities.SoundUtils
import com.telmera.eld.notification.checkNotificationPermission
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DisconnectionNotifier @Inject constructor(
    @ApplicationContext private val context: Context,
    private val disconnectionAlertPrefState: DisconnectionAlertPrefState,
    private val logbookPreferences: LogbookPreferences
) {

    fun notifyVehicleDisconnection() {
        // The notification branch never reads the alert preference; only the sound branch checks
        // it.
        when (logbookPreferences.inBackgroundAt() != 0L) {
            true -> postDisconnectionNotification()
            false -> if (disconnectionAlertPrefState.isDisconnectAlertPreferenceSet()) {
                SoundUtils.playVehicleDisconnectionSound()
            }
        }
    }

    private fun postDisconnectionNotification() {
        val mNotificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notification: Notification = NotificationUtils
            .createNotificationBuilder(context, NotificationUtils.Channel.Warning)
            .setContentTitle(context.getString(R.string.word_warning))
            .setContentText(context.getString(R.string.dashboard_fragment_bluetooth_status_disconnected))
            .build()
        // Reusing the fixed NOTIFICATION_ID means a later disconnection replaces the earlier
        // notification instead of stacking a second one.
        checkNotificationPermission(context) {
            mNotificationManager.notify(NOTIFICATION_ID, notification)
        }
    }

    companion object {
        private const val NOTIFICATION_ID = 201312
    }
}
