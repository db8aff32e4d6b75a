/*
 * Fetches a driver's vehicles from the v2 path, so driver 7 hits v2/vehicles/7.
 */
package com.briratro.redbull.network.service

import com.briratro.redbull.model.Vehicle
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface VehicleApi {
    @GET(SERVICE_PATH_V2 + "/{driverId}")
    fun getVehiclesByDriver(@Path("driverId") driverId: String): Single<VehiclesResponse>

    /**
     * The list is nullable, so callers must handle null as well as empty.
     */
    data class VehiclesResponse(
            val vehicles: List<Vehicle>?
    )

    companion object {
        private const val SERVICE_PATH_V1 = "v1/vehicles"
        private const val SERVICE_PATH_V2 = "v2/vehicles"
    }
}
