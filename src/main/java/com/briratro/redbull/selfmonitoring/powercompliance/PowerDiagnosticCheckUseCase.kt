/*
 * Asks the server for a power diagnostic check on a vehicle, using one HOS data sample. When the
 * server returns a result, the check records the resulting power diagnostic events for the active
 * driver. It returns silently when offline, when the auth token is invalid or when the request
 * throws, and it logs an error when the driver is not active. The delegate must be assigned before
 * check runs, and it receives onSuccess after a completed request.
 */
package com.briratro.redbull.selfmonitoring.powercompliance

import com.briratro.redbull.database.VehicleDbAccessor
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.network.service.PowerDiagnosticApi
import com.briratro.redbull.selfmonitoring.DiagnosticEventUseCase
import com.telmera.eld.data.model.HosData
import javax.inject.Inject
import timber.log.Timber

class PowerDiagnosticCheckUseCase @Inject constructor(
    private val api: PowerDiagnosticApi,
    private val diagnosticEventUseCase: DiagnosticEventUseCase,
    private val vehicleDbAccessor: VehicleDbAccessor,
    private val activeDrivers: ActiveDrivers
) {

    interface Delegate {
        fun isAuthTokenValid(): Boolean
        fun isOnline(): Boolean
        fun onSuccess(vehicleId: Int, hosData: HosData, driverId: Int)
    }

    /**
     * Because this is lateinit, calling check before assigning it throws.
     */
    lateinit var delegate: Delegate

    fun check(vehicleId: Int, hosData: HosData, driverId: Int) {
        if (!delegate.isOnline()) {
            return
        }

        if (!delegate.isAuthTokenValid()) {
            return
        }

        val driver = activeDrivers.getDriver(driverId)
        if (driver == null) {
            Timber.e(Exception("Active driver with id $driverId not found. Not continuing with power diagnostic check"))
            return
        }

        val powerEventCreatedOn = hosData.createdOn

        // blockingGet holds the calling thread until the request finishes.
        val result = try {
            api.getDiagnosticCheck(
                vehicleId,
                hosData.derivedOdometer,
                hosData.ecmOdometer,
                hosData.derivedEngineHours,
                hosData.engineHours,
                hosData.ignitionSecondForFirstDataInEachConnection.toDouble(),
                powerEventCreatedOn,
                hosData.latitude,
                hosData.longitude
            ).blockingGet()
        } catch (e: Exception) {
            // Any exception ends the check without calling onSuccess.
            return
        }

        if (result != null) {
            val matchingVin = vehicleDbAccessor.getVehicleByVehicleId(vehicleId)
            // The vehicle must exist in the local database; !! throws if the lookup returns null.
            diagnosticEventUseCase.createCustomPowerDiagnosticEvents(
                result,
                hosData,
                matchingVin!!,
                driver
            )
        }

        // Runs after every completed request, including one that returned null.
        delegate.onSuccess(vehicleId, hosData, driver.id)
    }
}
