/*
 * Runs the setup after the first driver logs in. It resets server time, starts the data sync alarm
 * cycle and the vehicle download service, applies the selected driver's engine sync threshold,
 * calls switchDriver on DiagnosticMalfunctionDataService, and returns the intent for
 * ConnectToVehicleActivity.
 */
package com.briratro.redbull.ui.usecase.login

import android.content.Context
import android.content.Intent
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.EngineSyncConfigurator
import com.briratro.redbull.selfmonitoring.DiagnosticMalfunctionDataService
import com.briratro.redbull.services.ServiceManager
import com.briratro.redbull.ui.activities.ConnectToVehicleActivity
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.TimeProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FirstUserPostLoginUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val serviceManager: ServiceManager,
    private val alarmScheduler: AlarmScheduler,
    private val activeDrivers: ActiveDrivers,
    private val engineSyncConfigurator: EngineSyncConfigurator,
    private val timeProvider: TimeProvider,
    private val diagnosticMalfunctionDataService: DiagnosticMalfunctionDataService
) {

    fun postLogin(driverId: Int): Intent {
        timeProvider.resetServerTime()
        alarmScheduler.startDataSyncAlarmCycle()
        serviceManager.startVehicleDownloadService(driverId)
        // Logging and the threshold update happen only when a driver is selected; a selected
        // driver with no configuration gets a threshold of 0 seconds.
        activeDrivers.selectedDriver?.let {
            logDriverInfo(driverId)
            engineSyncConfigurator.engineSyncThresholdInSeconds =
                it.driverConfiguration.configuration?.engineSyncThresholdInSeconds ?: 0
        }

        diagnosticMalfunctionDataService.switchDriver()
        return ConnectToVehicleActivity.newIntent(context)
    }

    private fun logDriverInfo(driverId: Int) {
        // Uses the global Crashlytics instance, not an injected one, keyed by the driverId
        // argument.
        FirebaseCrashlytics.getInstance().setUserId(driverId.toString())
    }
}
