/*
 * Binds to DemoService on demand and relays requests to attach an Activity to it. show binds with
 * BIND_AUTO_CREATE, and hide unbinds only if a bind was recorded, with isBound guarding against a
 * second unbind. An Activity passed before the connection arrives is held weakly and attached once
 * onServiceConnected delivers the service.
 */
package com.telmera.eld.bluetooth.demo

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class DemoServiceManager(private val context: Context) {

    /**
     * Set only by the connection callbacks.
     */
    private var demoService: DemoService? = null
    /**
     * Holds at most one pending Activity, and the latest request replaces any earlier one.
     */
    private var weakReference: WeakReference<Activity>? = null
    private val isBound = AtomicBoolean(false)

    private val connection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
            demoService = null
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A binder of any other type yields null here.
            demoService = (service as? DemoService.LocalBinder)?.service
            isBound.set(true)
            weakReference?.let {
                // If the pending Activity has already been collected, nothing is attached.
                it.get()?.let { activity ->
                    attachDemoViewToActivity(activity)
                    // Cleared after attaching so that a later reconnection does not attach the
                    // same Activity again.
                    weakReference = null
                }
            }
        }
    }

    fun show() {
        val intent = Intent(context, DemoService::class.java)
        val bound = context.bindService(
            intent,
            connection,
            Context.BIND_AUTO_CREATE
        )
        if (bound) {
            isBound.set(true)
        }
    }

    fun hide() {
        // getAndSet makes the check and the reset one atomic step, so two hide calls unbind only
        // once.
        if (isBound.getAndSet(false)) {
            context.unbindService(connection)
        }
    }

    fun attachDemoViewToActivity(activity: Activity) {
        if (demoService != null) {
            demoService?.attachDemoViewToActivity(activity)
        } else {
            weakReference?.clear()
            weakReference = WeakReference(activity)
        }
    }
}
