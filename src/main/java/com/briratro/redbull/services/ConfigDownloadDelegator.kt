/*
 * Downloads the selected driver's configuration as background work, stores it through
 * UpdateConfigurationUseCase and reports the outcome as EventBus codes. onHandleWork pings first,
 * and only when that succeeds does getConfiguration block on the remote call, which the background
 * worker thread permits.
 */
package com.briratro.redbull.services

import android.content.Context
import android.content.Intent
import androidx.core.app.SafeJobIntentService
import com.briratro.redbull.data.source.remote.DriverRemoteDataSource
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.rest.service.UpdateConfigurationUseCase
import com.briratro.redbull.ui.usecase.NetworkUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ConfigDownloadDelegator : Hilt_ConfigDownloadDelegator() {

    @Inject
    lateinit var activeDrivers: ActiveDrivers

    @Inject
    lateinit var driverRemoteDataSource: DriverRemoteDataSource

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var networkUseCase: NetworkUseCase

    @Inject
    lateinit var updateConfigurationUseCase: UpdateConfigurationUseCase

    override fun onHandleWork(intent: Intent) {
        if (networkUseCase.ping()) {
            getConfiguration()
        } else {
            eventBus.post(EventBusCodes.Codes.NEW_CONFIGURATION_NO_CONNECTION)
        }
    }

    private fun getConfiguration() {
        val driverInfo = activeDrivers.selectedDriver?.driverInfo
        // A missing selected driver or driverInfo falls to the elvis branch and posts
        // NEW_CONFIGURATION_ERROR without any network call.
        driverInfo?.let { driver ->
            try {
                driverRemoteDataSource.getConfiguration(driver.driverId)
                    .blockingGet()?.let {
                        updateConfigurationUseCase.updateDriverConfiguration(driver, it)
                        eventBus.post(EventBusCodes.Codes.NEW_CONFIGURATION)
                    }
            } catch (e: Exception) {
                eventBus.post(EventBusCodes.Codes.NEW_CONFIGURATION_ERROR)
            }
        } ?: eventBus.post(EventBusCodes.Codes.NEW_CONFIGURATION_ERROR)
    }

    companion object {
        @JvmStatic
        fun enqueueWork(context: Context) {
            SafeJobIntentService.enqueueWork(context, ConfigDownloadDelegator::class.java, ServiceUtils.CONFIG_DOWNLOAD_DELEGATOR_SERVICE_JOB_ID, Intent())
        }
    }
}
