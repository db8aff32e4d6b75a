/*
 * Records a diagnostic event as a status change for the main driver and sends it to the server.
 * The change is built from the current HOS data, vehicle, shipping references and logbook
 * preferences, tagged with the given diagnostic code, then uploaded in the background.
 */
package com.briratro.redbull.status.usecase

import com.briratro.redbull.executors.SchedulerProvider
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.network.service.StatusChangeApi
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase
import com.briratro.redbull.utilities.HosDataPersistence

import javax.inject.Inject

import timber.log.Timber

class DiagnosticStatusUseCase @Inject constructor(
    private val activeDrivers: ActiveDrivers,
    private val statusChangeApi: StatusChangeApi,
    private val schedulerProvider: SchedulerProvider,
    private val hosDataPersistence: HosDataPersistence,
    private val activeVehicle: ActiveVehicle,
    private val shippingReferencesUseCase: ShippingReferencesUseCase,
    private val logbookPreferences: LogbookPreferences
) {

    /**
     * Without an active main driver nothing is built or sent, and only an error is logged.
     */
    fun generate(diagnosticCode: Short) {
        val mainDriver: DriverUser? = activeDrivers.mainDriver
        if (mainDriver == null) {
            Timber.e("Cannot create diagnostic status as driver is null")
            return
        }
        Timber.i("Generating diagnostic status %s", diagnosticCode)

        val statusChange = StatusChange.Builder(
            mainDriver,
            5,
            0,
            hosDataPersistence.hosData,
            activeVehicle.vehicle,
            shippingReferencesUseCase,
            logbookPreferences
        )
            .diagnosticCode(diagnosticCode)
            .build()

        // The upload runs on the io scheduler, and onErrorComplete turns a failed upload into
        // normal completion. Failures are neither retried nor reported, and generate returns
        // without waiting for the result.
        statusChangeApi.upload(statusChange)
            .subscribeOn(schedulerProvider.io())
            .onErrorComplete()
            .subscribe()
    }

}
