/*
 * Answers network questions for the app: whether a Wi-Fi or mobile connection is active, whether a
 * ping gets a reply, and what to log about the current network. Offline mode from VersionChecker
 * overrides everything, so in that mode hasDataConnection, and therefore ping, report false. It
 * also exposes a shared NetworkObservable and a deviceWasOffline flag that callers update.
 */
package com.briratro.redbull.ui.usecase

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.preference.PreferenceManager

import com.briratro.redbull.versioning.VersionChecker

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class NetworkUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    observable: NetworkObservable,
    private val versionChecker: VersionChecker,
) {
    val networkObservable: NetworkObservable = observable

    var deviceWasOffline = true
        private set

    /**
     * Queried fresh from ConnectivityManager on every access, so no connection state is cached
     * here.
     */
    private val activeNetwork: NetworkInfo?
        get() =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

    fun hasDataConnection(): Boolean {
        if (versionChecker.isOfflineMode()) {
            return false
        }
        return activeNetwork?.let {
            // Any other network type counts as no data connection.
            it.type == ConnectivityManager.TYPE_WIFI ||
                it.type == ConnectivityManager.TYPE_MOBILE
        } ?: false
    }

    fun updateDeviceNetworkStatus(value: Boolean) {
        if (deviceWasOffline != value) {
            deviceWasOffline = value
        }
    }

    fun logNetworkState() {
        Timber.i("Network Connectivity Status: \n%s", activeNetwork?.toString() ?: noActiveNetwork)
    }

    fun ping(): Boolean {
        return if (hasDataConnection()) {
            try {
                // The address comes from the PING_ADDRESS setting and falls back to a built-in
                // default.
                val address = PreferenceManager.getDefaultSharedPreferences(context).getString(PING_ADDRESS_KEY, "8.8.8.8")
                val process = Runtime.getRuntime().exec(arrayOf("ping", "-c", "1", address))
                try {
                    // Sends one echo request, and exit code 0 means a reply arrived; waitFor
                    // blocks the calling thread until ping exits.
                    process.waitFor() == 0
                } finally {
                    process.inputStream.close()
                    process.errorStream.close()
                    process.outputStream.close()
                    process.destroy()
                }
            } catch (exception: Exception) {
                Timber.e(exception, "Ping exception")
                false
            }
        } else {
            false
        }
    }

    companion object {
        private const val noActiveNetwork = "No Active Network"
        /** Setting for the address the reachability ping goes to. */
        const val PING_ADDRESS_KEY = "PING_ADDRESS"
    }
}
