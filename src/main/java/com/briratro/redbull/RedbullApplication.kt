/*
 * Prepares app-wide services when the process starts. Hilt fills the injected fields during
 * super.onCreate(), so every step after it can use them. Analytics starts first, then an injected
 * Timber tree is planted and start-up details are logged. The slower setup runs later in a
 * coroutine on the main scope: the stored night mode is applied, LeakCanary is configured from a
 * preference, and Pendo is started with callbacks that log its outcome.
 */
package com.briratro.redbull

import android.os.SystemClock
import androidx.appcompat.app.AppCompatDelegate
import com.briratro.redbull.leakcanary.configureLeakCanary
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.utilities.AnalyticsInitializer
import com.briratro.redbull.utilities.CoroutineContextProvider
import dagger.hilt.android.HiltAndroidApp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sdk.pendo.io.Pendo
import sdk.pendo.io.PendoPhasesCallbackInterface
import timber.log.Timber

@HiltAndroidApp
class RedbullApplication : Hilt_RedbullApplication() {

    /**
     * SupervisorJob keeps one failing child from cancelling the scope. Nothing here cancels it, so
     * it lasts as long as the process.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @Inject
    lateinit var logbookPreferences: LogbookPreferences

    @Inject
    lateinit var contextProvider: CoroutineContextProvider

    @Inject
    lateinit var deviceInfoProvider: DeviceInfoProvider

    @Inject
    lateinit var loggingTree: Timber.Tree

    /**
     * Built lazily on first use in onCreate, which comes after super.onCreate().
     */
    private val analyticsInitializer: AnalyticsInitializer by lazy {
        AnalyticsInitializer(this)
    }

    override fun onCreate() {
        super.onCreate()

        analyticsInitializer.initialise()
        initLog()
        pendoSetup()
    }

    /**
     * The preference is read on the calling thread. The night-mode call then runs on
     * contextProvider.main.
     */
    private suspend fun setDefaultNightMode() {
        val themeMode = logbookPreferences.themeMode
        withContext(contextProvider.main) {
            Timber.i("setDefaultNightMode on thread ${Thread.currentThread().name}")
            AppCompatDelegate.setDefaultNightMode(themeMode)
        }
    }

    private fun initLog() {
        // Planted before any other Timber call so that the start-up lines and the later coroutine
        // logs reach this tree.
        Timber.plant(loggingTree)
        logDate()
        Timber.i("Android OS:  %s", deviceInfoProvider.oSString)
        Timber.i("Starting Logbook Version %s", deviceInfoProvider.deviceInfoString)
        Timber.i("Git commit hash %s", "b9c90ea9e")
    }

    private fun logDate() {

        // elapsedRealtime counts from boot, including deep sleep, so logTime is device uptime. For
        // example, 3,723,000 ms gives toHours 1 and toMinutes 62 % 60 = 2, which prints "01 hours
        // and 02 minutes ago".
        val uptimeMillis = SystemClock.elapsedRealtime()
        val nicerDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())

        val logTime = String.format(
            Locale.getDefault(),
            "%02d hours and %02d minutes ago",
            TimeUnit.MILLISECONDS.toHours(uptimeMillis),
            TimeUnit.MILLISECONDS.toMinutes(uptimeMillis) % 60
        )
        val timeNow = nicerDateFormat.format(Date(System.currentTimeMillis()))
        Timber.i("App started. Device started %s, on %s", logTime, timeNow)
    }

    private fun pendoSetup() {
        // Dispatchers.Main dispatches the body, so it runs after onCreate returns. Its three steps
        // run in order.
        applicationScope.launch {
            setDefaultNightMode()
            configureLeakCanary(logbookPreferences.isLeakCanaryEnabled)

            Pendo.setup(
                this@RedbullApplication,
                "YOUR_PENDO_APP_KEY",
                Pendo.PendoOptions.Builder().build(),
                object : PendoPhasesCallbackInterface {
                    override fun onInitComplete() {
                        Timber.d("Pendo Init Complete")
                    }

                    override fun onInitFailed() {
                        Timber.e("Pendo Init Failed")
                    }
                })
        }
    }

}
