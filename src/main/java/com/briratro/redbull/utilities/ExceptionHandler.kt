/*
 * On any uncaught exception, logs the stack trace, fires a one-shot pending intent that reopens
 * LaunchActivity with the APP_CRASHED extra, then ends the process with exit status 2.
 */
package com.briratro.redbull.utilities

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.briratro.redbull.ui.activities.LaunchActivity

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.system.exitProcess

import timber.log.Timber

@Singleton
class ExceptionHandler @Inject constructor(@ApplicationContext private val context: Context): Thread.UncaughtExceptionHandler {

    private val restartIntent: Intent by lazy {
        Intent(context, LaunchActivity::class.java).apply {
            putExtra("APP_CRASHED", true)
        }
    }

    /**
     * Built lazily on first crash. FLAG_ONE_SHOT allows only one send, and FLAG_IMMUTABLE keeps
     * restartIntent from being altered when sent.
     */
    private val pendingIntent: PendingIntent by lazy {
        PendingIntent.getActivity(context, 0, restartIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Restart must be requested before exitProcess, since nothing after it runs. A cancelled
     * intent is only logged, so the process still exits.
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        Timber.e("Application crash with error message ${e.stackTraceToString()}")
        restart(pendingIntent)
        exitProcess(2)
    }

    private fun restart(pendingIntent: PendingIntent) {
        try {
            pendingIntent.send()
        } catch (e: PendingIntent.CanceledException) {
            Timber.e("Error when restart application ${e.message}")
        }
    }
}
