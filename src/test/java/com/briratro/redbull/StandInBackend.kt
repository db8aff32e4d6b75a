package com.briratro.redbull

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.start.StartApp

/** Test set-up: the back-end stand-in, the app's settings pointed at it, and a bounded wait on the main looper. */
class StandInBackend(seed: String? = null) {
    val app = RuntimeEnvironment.getApplication()
    val server: BackendServer = BackendServer.start(0, seed)

    init {
        StartApp.pointSettingsAt(app, server.baseUrl())
    }

    /** Runs the main looper until [value] gives non-null, for at most 30 s. */
    fun <T> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
