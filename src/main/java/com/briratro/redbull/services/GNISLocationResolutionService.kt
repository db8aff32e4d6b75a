/*
 * Resolves the latest known location to an ELD address result and posts it on the EventBus.
 * onHandleWork reads the location and passes it to the static getELDResultFromLocation. When no
 * result comes back, it posts ELDResultAddressUnavailable. The companion holds one repository
 * shared by every caller of the static method.
 */
package com.briratro.redbull.services

import android.content.Context
import android.content.Intent
import androidx.core.app.SafeJobIntentService
import com.briratro.redbull.database.repository.locationresolution.ELDLocationRepository
import com.briratro.redbull.database.repository.locationresolution.ELDLocationSpecification
import com.briratro.redbull.database.repository.locationresolution.Repository
import com.briratro.redbull.model.ELDResultAddressUnavailable
import com.briratro.redbull.model.ELDResultGPSDataModel
import com.briratro.redbull.ui.usecase.dashboard.GetLatestLocationUseCase
import com.briratro.redbull.utilities.LatLng
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class GNISLocationResolutionService : Hilt_GNISLocationResolutionService() {
    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var getLatestLocationUseCase: GetLatestLocationUseCase

    override fun onHandleWork(intent: Intent) {
        val location = getLatestLocationUseCase.getLocation()

        val gpsData = location?.let {
            getELDResultFromLocation(applicationContext, it)
        }
        // Null covers three cases: no latest location, an invalid location, or a query that
        // returned null.
        if (gpsData == null) {
            eventBus.post(ELDResultAddressUnavailable())
        } else {
            eventBus.post(gpsData)
        }
    }

    companion object {
        private var repository: Repository<out ELDResultGPSDataModel>? = null

        @JvmStatic
        fun enqueueWork(context: Context) {
            SafeJobIntentService.enqueueWork(context, GNISLocationResolutionService::class.java, ServiceUtils.GNIS_LOCATION_RESOLUTION_SERVICE_JOB_ID, Intent())
        }

        @JvmStatic
        fun getELDResultFromLocation(context: Context, location: LatLng): ELDResultGPSDataModel? {
            // The lock on the companion serializes both the lazy repository creation and every
            // query, so concurrent callers never create two repositories.
            return synchronized(this) {
                if (location.isValid()) {
                    // Repository is created lazily and shared across calls
                    if (repository == null) {
                        repository = ELDLocationRepository()
                    }
                    // This return leaves getELDResultFromLocation directly from inside the
                    // synchronized lambda. An invalid location skips repository creation and
                    // yields null.
                    return repository?.query(context, location, ELDLocationSpecification())
                }
                null
            }
        }
    }
}
