/*
 * Shared base for the app's activities: on create it applies the theme from ThemeManager, hooks
 * the Chronos connector into the lifecycle, installs the uncaught exception handler, registers
 * network and timezone receivers and watches the hardware connection to show a demo view. On each
 * resume it starts the security and alert presenters, checks token authorization and the session
 * timeout, and clears the background timestamp that onPause writes. A revoked token raises a
 * dialog whose OK button logs everyone out and opens LoginActivity.
 */
package com.briratro.redbull.ui.activities

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import androidx.core.content.ContextCompat
import com.briratro.redbull.R
import com.briratro.redbull.model.Alert
import com.briratro.redbull.model.roles.HardwareManager
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.receivers.NetworkReceiver
import com.briratro.redbull.status.AuthorizedState
import com.briratro.redbull.ui.contracts.AlertListGenericContract
import com.briratro.redbull.ui.contracts.SecurityContract
import com.briratro.redbull.ui.theme.ThemeManager
import com.briratro.redbull.ui.usecase.logout.ForcedLogoutUseCase
import com.briratro.redbull.utilities.ExceptionHandler
import com.briratro.redbull.utilities.TimezoneChangeListener
import com.briratro.redbull.utilities.UIUtils
import com.briratro.redbull.utilities.loggers.file.FileLogger
import com.redmadrobot.chronos.ChronosConnector
import com.telmera.eld.bluetooth.demo.DemoConnectionAdapter
import javax.inject.Inject

@Suppress("DEPRECATION")
abstract class BaseActivity : AppCompatActivity(), AlertListGenericContract.View, SecurityContract.View {

    companion object {
        init {
            // Runs once at class load, before any instance exists, and enables compat vector
            // loading from resources for the whole process.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    @Inject
    lateinit var chronosConnector: ChronosConnector

    @Inject
    lateinit var hardwareManager: HardwareManager

    @Inject
    lateinit var alertPresenter: AlertListGenericContract.Presenter

    @Inject
    lateinit var securityPresenter: SecurityContract.Presenter

    @Inject
    lateinit var logbookPreferences: LogbookPreferences

    @Inject
    lateinit var forcedLogoutUseCase: ForcedLogoutUseCase

    @Inject
    lateinit var authorizedState: AuthorizedState

    @Inject
    lateinit var fileLogger: FileLogger

    @Inject
    lateinit var exceptionHandler: ExceptionHandler

    @Inject
    lateinit var themeManager: ThemeManager

    /**
     * Subclasses set this false to keep the demo view off their screen; both demo attach paths
     * check it.
     */
    protected var showDemo = true
    var isTablet = false
        private set
    /**
     * Held so onPause and onDestroy can dismiss it; null when no revoked-token dialog exists.
     */
    private var forcedLogoutDialog: AlertDialog? = null
    private val mReceiver = NetworkReceiver()
    private val timezoneChangeListener = TimezoneChangeListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fresh observer per activity: a non-capturing lambda is one shared instance, and the
        // singleton LiveData rejects it for a second activity's lifecycle.
        themeManager.currentThemeLiveData.observe(this, object : Observer<Int> {
            override fun onChanged(value: Int) = AppCompatDelegate.setDefaultNightMode(value)
        })

        chronosConnector.onCreate(this, savedInstanceState)
        // Sets the handler for every thread in the process, not just this activity, and each new
        // activity sets it again.
        Thread.setDefaultUncaughtExceptionHandler(exceptionHandler)

        isTablet = resources.getBoolean(R.bool.isTablet)

        getSoftbuttonsbarHeight()
        registerReceivers()
        observeConnectionState()
    }

    private fun registerReceivers() {
        val networkFilter = IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION).apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }

        // Both receivers registered here are unregistered in onDestroy, so any change must keep
        // the two places paired.
        ContextCompat.registerReceiver(
            this,
            mReceiver,
            networkFilter,
            ContextCompat.RECEIVER_EXPORTED
        )

        val timezoneFilter = IntentFilter(Intent.ACTION_TIMEZONE_CHANGED)
        ContextCompat.registerReceiver(
            this,
            timezoneChangeListener,
            timezoneFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun observeConnectionState() {
        // Fires on each connection-state change while this activity is started; only a demo
        // adapter with showDemo true gets its view attached.
        hardwareManager.connectionState.observe(this) {
            val connectionAdapter = hardwareManager.selectedConnectionAdapter
            if (connectionAdapter is DemoConnectionAdapter && showDemo) {
                connectionAdapter.attachDemoViewToActivity(this)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        chronosConnector.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        chronosConnector.onResume()
        // Presenters get this activity as their View and may call showRevokedMessage,
        // showUpgradeMessage or showAlert; onStop stops them.
        securityPresenter.start(this)
        alertPresenter.start(this)
        handleUnauthorizedState()
        // Runs while the timestamp written in onPause is still set, before the next line resets it
        // to 0.
        logbookPreferences.checkIfSessionTimedOut()
        logbookPreferences.setInBackgroundAt(0)
        reattachDemoView()
    }

    private fun handleUnauthorizedState() {
        if (!authorizedState.isTokenAuthorized) {
            showRevokedMessage()
        }
    }

    private fun reattachDemoView() {
        val connectionAdapter = hardwareManager.selectedConnectionAdapter
        if (connectionAdapter is DemoConnectionAdapter && showDemo) {
            connectionAdapter.attachDemoViewToActivity(this)
        }
    }

    override fun onPause() {
        chronosConnector.onPause()
        super.onPause()
        // Epoch milliseconds when this activity left the foreground.
        logbookPreferences.setInBackgroundAt(System.currentTimeMillis())
        // Drops the dialog and unlocks orientation; if the token is still unauthorized, the next
        // resume shows a new dialog.
        forcedLogoutDialog?.let { dismissForcedLogoutDialog() }
    }

    override fun onStop() {
        alertPresenter.stop()
        securityPresenter.stop()
        super.onStop()
    }

    override fun onDestroy() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException.
        unregisterReceiver(mReceiver)
        unregisterReceiver(timezoneChangeListener)

        forcedLogoutDialog?.let {
            if (it.isShowing) it.dismiss()
            forcedLogoutDialog = null
        }
        super.onDestroy()
    }

    override fun showAlert(alerts: List<Alert>) = Unit

    /**
     * Gap between the real and usable display heights: real 2340 and usable 2220 give 120; 0 when
     * usable is not smaller.
     */
    private fun getSoftbuttonsbarHeight(): Int {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)

        val usableHeight = metrics.heightPixels
        // Overwrites the same metrics object, so the usable height was copied out first.
        windowManager.defaultDisplay.getRealMetrics(metrics)

        val realHeight = metrics.heightPixels
        return if (realHeight > usableHeight) realHeight - usableHeight else 0
    }

    /**
     * Orientation is locked so rotation does not recreate the activity under the dialog; the
     * dialog cannot be cancelled, so OK is the only way out.
     */
    override fun showRevokedMessage() {
        UIUtils.lockScreenOrientation(this)

        val builder = AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(resources.getString(R.string.login_authorization_error))
            .setPositiveButton(resources.getString(R.string.word_ok)) { _, _ ->
                forceLogout()
            }

        forcedLogoutDialog = builder.create()

        // On a finishing activity the dialog is built and stored but not shown.
        if (!isFinishing) {
            forcedLogoutDialog?.show()
        }
    }

    private fun dismissForcedLogoutDialog() {
        forcedLogoutDialog?.let {
            if (it.isShowing) it.dismiss()
            forcedLogoutDialog = null
        }

        UIUtils.unlockScreenOrientation(this)
    }

    override fun showUpgradeMessage() {
        startActivity(LoginActivity.newIntent(this, getString(R.string.upgrade_required)))
    }

    /**
     * Logs all drivers out, sets the token flag back to authorized, turns inspection mode off,
     * then finishes and opens LoginActivity with the authorization error.
     */
    private fun forceLogout() {
        forcedLogoutUseCase.forceLogoutAllDrivers()
        authorizedState.setTokenAuthorized(true)
        logbookPreferences.setInspectionModeEnabled(false)

        UIUtils.unlockScreenOrientation(this)
        finish()

        startActivity(LoginActivity.newIntent(this, getString(R.string.login_authorization_error)))
        dismissForcedLogoutDialog()
    }

}
