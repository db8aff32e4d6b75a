/*
 * Builds notifications that open NavigationActivity when tapped, and registers the app's
 * notification channels. createNotificationBuilder registers the Warning, Alert and Suggestion
 * channels first, then returns a builder already set with the icon, tap intent, auto-cancel,
 * default sound, vibration and lights, and a UTC timestamp. Callers then only add text and post
 * it. clearNotifications cancels every notification this app has posted.
 */
package com.briratro.redbull.utilities

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.briratro.redbull.R
import com.briratro.redbull.ui.activities.NavigationActivity

object NotificationUtils {
    private const val ACTIVITY_REQUEST_CODE = 0

    private const val NOTIFICATION_MANAGER_INTENT_KEY =
        "NotificationManager.NOTIFICATION_MANAGER_INTENT_KEY"

    @JvmStatic
    fun createNotificationBuilder(context: Context, channel: Channel): NotificationCompat.Builder {
        // Runs on every call. Re-creating a channel with an existing id only updates its name and
        // description, so any settings the user changed are kept.
        createNotificationChannels(context)
        return NotificationCompat.Builder(context, channel.id)
            .apply {
                setSmallIcon(R.drawable.alerts_icon)
                setContentIntent(createContentIntent(context))
                setAutoCancel(true)
                setDefaults(NotificationCompat.DEFAULT_ALL)
                setWhen(TimeProvider.getUTCTime().millis)
            }
    }

    private fun createContentIntent(context: Context): PendingIntent {
        val intent = Intent(context, NavigationActivity::class.java).apply {
            // SINGLE_TOP sends the tap to an existing top NavigationActivity through onNewIntent
            // instead of stacking a new one. NEW_TASK lets the intent start from a non-activity
            // context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra(NOTIFICATION_MANAGER_INTENT_KEY, true)
        }

        // With one fixed request code, every notification shares a single PendingIntent whose
        // extras FLAG_UPDATE_CURRENT replaces.
        val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT

        return PendingIntent.getActivity(context, ACTIVITY_REQUEST_CODE, intent, flags)
    }

    @JvmStatic
    fun createNotificationChannels(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        listOf(Channel.Warning, Channel.Alert, Channel.Suggestion).forEach { channel ->
            manager.createNotificationChannel(
                NotificationChannel(channel.id, channel.name, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    @JvmStatic
    fun clearNotifications(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }

    sealed class Channel(val id: String, val name: String) {
        object Warning : Channel("warning_channel", "Warnings")
        object Alert : Channel("alert_channel", "Alerts")
        object Suggestion : Channel("suggestion_channel", "Suggestions")
    }
}
