/*
 * Downloads a driver's vehicle list on a background job, saves it locally, broadcasts the saved
 * list and then seeds demo vehicles. enqueueWork packs the driver id into the intent, and
 * onHandleWork checks connectivity and that id before running those steps in order.
 */
package com.briratro.redbull.services

import android.content.Context
import android.content.Intent

import androidx.core.app.SafeJobIntentService

import com.briratro.redbull.database.VehicleDbAccessor
import com.briratro.redbull.ui.usecase.NetworkUseCase
import com.briratro.redbull.vehicle.usecase.GetRemoteVehiclesUseCase
import com.briratro.redbull.vehicle.usecase.PopulateDemoVehiclesUseCase

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

@AndroidEntryPoint
class VehicleDownloadService : Hilt_VehicleDownloadService() {

    companion object {

        private const val DRIVER_IDENTIFIER = "DRIVER_IDENTIFIER"

        @JvmStatic
        fun enqueueWork(context: Context, driverId: Int) {
            val intent = Intent()
            intent.putExtra(DRIVER_IDENTIFIER, driverId)
            SafeJobIntentService.enqueueWork(context, VehicleDownloadService::class.java, ServiceUtils.VEHICLE_LIST_SERVICE_JOB_ID, intent)
        }
    }

    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var networkUseCase: NetworkUseCase
    @Inject lateinit var vehicleDbAccessor: VehicleDbAccessor
    @Inject lateinit var getRemoteVehiclesUseCase: GetRemoteVehiclesUseCase
    @Inject lateinit var populateDemoVehiclesUseCase: PopulateDemoVehiclesUseCase

    override fun onHandleWork(intent: Intent) {
        if (!networkUseCase.hasDataConnection()) {
            return
        }

        // Bundle.getInt returns 0 when the key is absent, so this is null only when the intent has
        // no extras at all; a missing id arrives as 0.
        val driverId: Int? = intent.extras?.getInt(DRIVER_IDENTIFIER)

        // Both the no-extras case and the default 0 stop here, before any network call.
        if (driverId == null || driverId == 0) {
            Timber.e("Not making request because driverId id invalid")
            return
        }

        Timber.i("Making request for vehicle list for driver with id: %s", driverId)
        // blockingGet holds this background work thread until the remote call finishes, so saving
        // happens only after the full list has arrived.
        val vehicles = getRemoteVehiclesUseCase.getAllVehicles(driverId).blockingGet()
        Timber.i("Returned %d vehicles", vehicles.size)
        vehicleDbAccessor.saveVehicles(vehicles)

        // Subscribers receive vehicleDbAccessor.vehicles as read after the save, not the
        // downloaded list object.
        eventBus.post(vehicleDbAccessor.vehicles)

        populateDemoVehiclesUseCase.execute()
    }
}
