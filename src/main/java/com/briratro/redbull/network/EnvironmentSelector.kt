/*
 * Keeps the chosen backend in shared preferences as a raw host string under the key "host".
 * getSelectedHost reads that string back, or the Live host when nothing is stored.
 * getSelectedEnvironment matches the stored string against enabledEnvironments and falls back to
 * Live when nothing matches. The Retrofit builder in NetworkModule reads getSelectedHost once,
 * when that singleton is created, so a later change is not seen by APIs that were already built.
 */
package com.briratro.redbull.network

import android.content.SharedPreferences
import com.briratro.redbull.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EnvironmentSelector
@Inject
constructor(private val sharedPreferences: SharedPreferences) {

    val enabledEnvironments: List<Environment> = listOf(
        Environment.Live,
        Environment.Test,
        Environment.Dev,
        Environment.Staging,
        Environment.Performance,
        Environment.Mock
    )

    fun setSelectedEnvironment(environment: Environment) {
        // commit() writes synchronously, so a read right after this sees the new host.
        sharedPreferences.edit().putString(ENVIRONMENT_KEY, environment.host).commit()
    }

    fun getSelectedEnvironment(): Environment {
        // A stored host that no listed environment has, such as a custom one, reports as Live
        // here, while getSelectedHost still returns the custom string.
        return enabledEnvironments.firstOrNull { it.host == getSelectedHost() } ?: Environment.Live
    }

    /** The stored host; it may be one no listed environment has, such as a local server. */
    fun getSelectedHost(): String =
        sharedPreferences.getString(ENVIRONMENT_KEY, null) ?: Environment.Live.host

    companion object {
        const val ENVIRONMENT_KEY = "host"
    }

    // Each host ends in "/", which Retrofit's baseUrl needs so that relative endpoint paths
    // resolve under it.
    sealed class Environment(val stringId: Int, val host: String) {
        object Live : Environment(R.string.live, "https://logbook.us.vendor.example/")
        object Test : Environment(R.string.test, "https://logbook.test.us.development.vendor.example/")
        object Staging : Environment(R.string.staging, "https://logbook.stage.us.vendor.example/")
        object Dev : Environment(R.string.dev, "https://logbook.dev.development.vendor.example/")
        object Performance : Environment(R.string.performance, "https://logbook.l1.us.development.vendor.example/")
        object Mock : Environment(R.string.mock_login, "http://mock.vendor.example/")
    }
}
