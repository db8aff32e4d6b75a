/*
 * Fetches the vehicles assigned to a driver from the remote API and turns a null list into an
 * empty one.
 */
package com.briratro.redbull.vehicle.usecase

import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.network.service.VehicleApi
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class GetRemoteVehiclesUseCase @Inject constructor(
    private val vehiclesApi: VehicleApi
) {

    fun getAllVehicles(driverId: Int): Single<List<Vehicle>> {
        // Errors are logged and replaced by an empty list, so this Single never fails and an
        // outage looks like a driver with no vehicles.
        return vehiclesApi.getVehiclesByDriver(driverId.toString())
            .map { vehiclesResponse -> vehiclesResponse.vehicles ?: listOf() }
            .doOnError { throwable -> Timber.e(throwable) }
            .onErrorReturnItem(listOf())
    }

}
