/*
 * Turns each selected-driver change into a by-vehicle download request. observeSelectedDriverState
 * subscribes on the io scheduler. For every emitted DriverUser, it reads hardwareManager.vehicle
 * at that moment and passes it with the user's id to startUnidentifiedMilesByVehicleDownload. That
 * method builds the request data and hands it to the download delegator.
 */
package com.briratro.redbull.unidentifiedmiles.usecase

import com.briratro.redbull.executors.SchedulerProvider
import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.model.roles.HardwareManager
import com.briratro.redbull.services.delegators.UnidentifiedMilesByVehicleDownloadDelegator
import com.briratro.redbull.unidentifiedmiles.model.UnidentifiedMilesByVehicleRequestData
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UnidentifiedMilesByVehicleDownloadCoordinator @Inject constructor(
    private val activeDrivers: ActiveDrivers,
    private val schedulerProvider: SchedulerProvider,
    private val unidentifiedMilesByVehicleDownloadDelegator: UnidentifiedMilesByVehicleDownloadDelegator,
    private val hardwareManager: HardwareManager
) {
    /**
     * Replaced each time observeSelectedDriverState is called.
     */
    private var selectedDriverSubscription: Disposable? = null

    fun observeSelectedDriverState() {
        selectedDriverSubscription = activeDrivers
            .selectedDriverObservable
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe { user: DriverUser ->
                startUnidentifiedMilesByVehicleDownload(
                    hardwareManager.vehicle,
                    user.id
                )
            }
    }

    /**
     * With a null vehicle, nothing is requested and the driver id is ignored.
     */
    fun startUnidentifiedMilesByVehicleDownload(vehicle: Vehicle?, selectedDriverId: Int) {
        vehicle?.let {
            unidentifiedMilesByVehicleDownloadDelegator.requestDownload(
                UnidentifiedMilesByVehicleRequestData(
                    it.imei,
                    it.boxType,
                    selectedDriverId
                )
            )
        }
    }
}
