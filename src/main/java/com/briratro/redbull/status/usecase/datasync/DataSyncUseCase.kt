/*
 * Runs one data sync pass in a fixed order: the app version check, then all upload delegators,
 * then a server time refresh, then download requests, and last an optional data transfer. A
 * missing network connection stops the pass after the version check. A missing main driver stops
 * it after the uploads have started. A non-null server time is always stored. It is also fed to
 * the timing state machine, but only when the time provider reports it is ready to evaluate.
 */
package com.briratro.redbull.status.usecase.datasync

import android.content.Context

import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.rest.service.ServerTimeRestClient
import com.briratro.redbull.selfmonitoring.statemachines.DataTransferStateMachine
import com.briratro.redbull.selfmonitoring.statemachines.TimingStateMachine
import com.briratro.redbull.services.DataTransferService
import com.briratro.redbull.ui.usecase.NetworkUseCase
import com.briratro.redbull.utilities.TimeProvider

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import timber.log.Timber

class DataSyncUseCase @Inject constructor(@ApplicationContext private val context: Context,
                                           private val activeDrivers: ActiveDrivers,
                                           private val serverTimeRestClient: ServerTimeRestClient,
                                           private val timeProvider: TimeProvider,
                                           private val uploadSyncUseCase: UploadSyncUseCase,
                                           private val dataTransferStateMachine: DataTransferStateMachine,
                                           private val timingMachine: TimingStateMachine,
                                           private val networkUseCase: NetworkUseCase,
                                           private val driverAppVersionChecker: DriverAppVersionChecker,
                                           private val downloadSyncUseCase: DownloadSyncUseCase) : DataSyncUseInterface {

    override fun sync() {
        // Runs before the network check, so it happens even when offline.
        driverAppVersionChecker.check()

        if (!networkUseCase.hasDataConnection()) {
            Timber.e("No network connection")
            return
        }

        // Started before the driver check, so uploads run even when there is no main driver.
        uploadSyncUseCase.start()

        val driverInfo = activeDrivers.mainDriverInfo

        if (driverInfo == null) {
            Timber.e("Driver is null")
            return
        }

        // Read before setServerTime, so readiness reflects the state before this pass's update.
        val isTimingAppropriateToEvaluate = timeProvider.isReadyToEvaluate()
        // A null result skips both evaluation and storing, but downloads still proceed.
        val serverTime = serverTimeRestClient.getServerTimeAsDate()

        if (serverTime != null) {
            if (isTimingAppropriateToEvaluate) {
                timingMachine.evaluateTiming(serverTime)
            }

            timeProvider.setServerTime(serverTime)
        }

        downloadSyncUseCase.start()

        // The transfer is enqueued as background work with the application context and is not
        // awaited.
        if (dataTransferStateMachine.shouldCheckDataTransfer()) {
            Timber.i("FMCSA data transfer started")
            DataTransferService.enqueueWork(context)
        }
    }
}
