/*
 * Runs a bound service that owns a DemoView for as long as the service lives. On creation it wires
 * the view to a DemoPresenter backed by DemoPreferences, and on destruction it stops the view.
 * Clients reach the running instance through LocalBinder and can pass an Activity for the view to
 * attach to. If notification permission is granted, creation also moves the service to the
 * foreground with an ongoing notification on its own channel.
 */
package com.telmera.eld.bluetooth.demo

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.telmera.eld.bluetooth.demo.ui.DemoPresenter
import com.telmera.eld.bluetooth.demo.ui.DemoView
import com.telmera.eld.notification.checkNotificationPermission

class DemoService : Service() {

    /**
     * Null until onCreate builds it, and the attach and destroy paths use safe calls, so before
     * then they do nothing.
     */
    private var view: DemoView? = null
    private var binder = LocalBinder()

    /**
     * Returned from onBind so that clients in the same process can cast the IBinder and reach this
     * instance directly.
     */
    inner class LocalBinder : Binder() {
        val service: DemoService = this@DemoService
    }

    override fun onBind(intent: Intent) = binder

    override fun onCreate() {
        super.onCreate()
        // Inside apply, `this` is the view, so the presenter is built around this view and start
        // runs only after the presenter is set.
        view = DemoView(applicationContext).apply {
            setPresenter(DemoPresenter(this, DemoPreferences, applicationContext))
            start()
        }
        // Foreground promotion happens only inside this callback when permission is granted;
        // otherwise the service keeps running as a plain bound service.
        checkNotificationPermission(this) { isPermitted ->
            if (!isPermitted) return@checkNotificationPermission
            ServiceCompat.startForeground(
                this,
                NOTIFICATION_ID,
                buildForegroundNotification(),
                1024
            )
        }
    }

    fun attachDemoViewToActivity(activity: Activity) {
        view?.attachToActivity(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        view?.stop()
    }

    /**
     * Registers the channel every time a notification is built; creating a channel with an ID that
     * already exists does not add a second channel.
     */
    private fun buildForegroundNotification(): Notification {
        val channelId = "demo"
        val notificationManager: NotificationManager = getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        notificationManager.createNotificationChannel(
            NotificationChannel(
                channelId,
                "Demo Connection",
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )

        return NotificationCompat
            .Builder(this, channelId)
            .setPriority(4)
            .setOngoing(true)
            .setContentTitle(
                getString(
                    R.string.demo_vtu_connected
                )
            )
            .setSmallIcon(R.drawable.ic_demo_ui)
            .build()
    }

    companion object {
        /**
         * A fixed ID, so a repeated startForeground replaces this notification rather than adding
         * another.
         */
        private const val NOTIFICATION_ID = 6453
    }
}
