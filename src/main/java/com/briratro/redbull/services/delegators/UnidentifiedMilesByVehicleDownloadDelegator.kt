/*
 * Runs unidentified-miles-by-vehicle download work as a Hilt-injected job-intent service that
 * forwards each step to UnidentifiedMilesByVehicleDownloadUseCase. The framework calls onCreate
 * before onHandleWork, so the use case's completion delegate is already wired when queued work
 * runs. Completion then flows back through that delegate to powerEventTriggerUseCase.
 */
package com.briratro.redbull.services.delegators

import android.content.Context
import android.content.Intent

import androidx.core.app.SafeJobIntentService

import com.briratro.redbull.selfmonitoring.PowerEventTriggerUseCase
import com.briratro.redbull.services.ServiceUtils
import com.briratro.redbull.unidentifiedmiles.model.UnidentifiedMilesByVehicleRequestData
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesByVehicleDownloadUseCase

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(SafeJobIntentService::class)
class UnidentifiedMilesByVehicleDownloadDelegator : Hilt_UnidentifiedMilesByVehicleDownloadDelegator() {

    @Inject
    lateinit var powerEventTriggerUseCase: PowerEventTriggerUseCase
    @Inject
    lateinit var unidentifiedMilesByVehicleDownloadUseCase: UnidentifiedMilesByVehicleDownloadUseCase

    override fun onHandleWork(intent: Intent) {
        unidentifiedMilesByVehicleDownloadUseCase.onHandleIntent()
    }

    fun requestDownload(unidentifiedMilesByVehicleRequestData: UnidentifiedMilesByVehicleRequestData) =
        unidentifiedMilesByVehicleDownloadUseCase.requestDownload(unidentifiedMilesByVehicleRequestData)

    /**
     * Hilt fills the lateinit fields during super.onCreate, so it must run before the delegate
     * assignment, and requestDownload must not be called on an instance that has not been created
     * yet.
     */
    override fun onCreate() {
        super.onCreate()

        // Each new service instance replaces the use case's delegate with one bound to its own
        // powerEventTriggerUseCase.
        unidentifiedMilesByVehicleDownloadUseCase.delegate = object : UnidentifiedMilesByVehicleDownloadUseCase.Delegate {
            override fun unidentifiedMilesByVehicleDownloadCompleted() {
                powerEventTriggerUseCase.onUnidentifiedMilesByVehicleDownloadCompleted()
            }
        }
    }

    companion object {
        @JvmStatic
        fun enqueueWork(context: Context) {
            // The enqueued Intent carries no extras, so the use case cannot get request data from
            // it; the fixed job ID from ServiceUtils is used for every enqueue of this service.
            enqueueWork(context, UnidentifiedMilesByVehicleDownloadDelegator::class.java, ServiceUtils.UNIDENTIFIED_MILES_VEHICLE_DOWNLOAD_DELEGATOR_SERVICE_JOB_ID, Intent())
        }
    }
}
