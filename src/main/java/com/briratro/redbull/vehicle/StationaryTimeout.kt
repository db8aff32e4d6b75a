/*
 * Runs one delayed callback on the main thread, by default after 3000 ms. Each schedule first
 * cancels whatever was pending, so only the latest callback waits.
 */
package com.briratro.redbull.vehicle

import android.os.Handler
import android.os.Looper
import javax.inject.Inject
import timber.log.Timber

class StationaryTimeout @Inject constructor() {

    private val handler: Handler = Handler(Looper.getMainLooper())

    fun schedule(time: Long = STOPPING_TO_STATIONARY_MS, setStationaryState: () -> Unit) {
        cancel()
        handler.postDelayed({
            Timber.d("Setting stationary state")
            setStationaryState()
        }, time)
    }

    fun cancel() {
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val STOPPING_TO_STATIONARY_MS = 3000L
    }
}
