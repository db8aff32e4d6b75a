package com.briratro.redbull

import android.content.Context
import android.os.Looper
import androidx.preference.PreferenceManager
import com.briratro.redbull.network.EnvironmentSelector
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** Test set-up: the back-end stand-in, the app's settings pointed at it, and a bounded wait on the main looper. */
class StandInBackend(seed: String? = null) {
    val app = RuntimeEnvironment.getApplication()
    val server: BackendServer = BackendServer.start(0, seed)

    init {
        val url = server.baseUrl()
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(EnvironmentSelector.ENVIRONMENT_KEY, url).putString("POINTING_URL", url).commit()
        app.getSharedPreferences("keyLocalPreferences", Context.MODE_PRIVATE).edit()
            .putString("keySelectedRegionEndpoint", url).commit()
        app.getSharedPreferences("mavi", Context.MODE_PRIVATE).edit()
            .putString("US_LIVE_url", url + "mavi/version").commit()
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
