/*
 * Looks up the stored vehicle position that matches an event's vehicle readings and time, then
 * logs stored and event coordinates together to analytics. The lookup and the logging happen on
 * every call. Only when the remote config flag for position buffering is on does the event get
 * changed: its latitude and longitude are replaced by the stored position, and its driver location
 * is resolved from those coordinates.
 */
package com.briratro.redbull.data.source.adapter

import android.os.Bundle
import com.briratro.redbull.OpenAll
import com.briratro.redbull.config.FirebaseRemoteConfigProvider
import com.briratro.redbull.data.source.CmvPositionDataSource
import com.briratro.redbull.model.CmvPosition
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.services.GNISLocationResolutionServiceWrapper
import com.briratro.redbull.utilities.AnalyticsUtils
import com.briratro.redbull.utilities.LatLng
import com.telmera.eld.data.model.HosData
import timber.log.Timber
import javax.inject.Inject

@OpenAll
open class EventCmvPositionAdapter @Inject constructor(
        private val cmvPositionDataSource: CmvPositionDataSource,
        private val firebaseProvider: FirebaseRemoteConfigProvider,
        private val gnisLocationResolutionService: GNISLocationResolutionServiceWrapper
) {

    fun setCmvPosition(event: Event, vehicleData: HosData?, vehicleId: Int) {
        val queryParams = CmvPositionDataSource.QueryParams(vehicleData, event.datetime, vehicleId)
        val bufferedPosition: CmvPosition? = cmvPositionDataSource.getPosition(queryParams)
        logPositions(bufferedPosition, event)
        // Logging happens before this check, so the comparison data is recorded even while
        // buffering is switched off.
        if (firebaseProvider.cmvPositionBufferingEnabled) {
            if (bufferedPosition != null) {
                event.latitude = bufferedPosition.latitude.toString()
                event.longitude = bufferedPosition.longitude.toString()
                try {
                    // If the resolver returns null, the driver location becomes null; if it
                    // throws, the field keeps its earlier value.
                    event.driverLocation =
                            gnisLocationResolutionService.getELDResultFromLocation(LatLng(bufferedPosition.latitude, bufferedPosition.longitude))?.eldString
                } catch (t: Exception) {
                    // The coordinates set above stay in place even when resolving the location
                    // fails.
                    Timber.e(t)
                }
            }
        }
    }

    private fun logPositions(bufferedPosition: CmvPosition?, event: Event) {
        // The buffered keys are left out when no stored position matched; the event coordinates
        // are the event's current strings and may be null.
        val bundle = Bundle()
        if (bufferedPosition != null) {
            bundle.putDouble("bufferedLatitude", bufferedPosition.latitude)
            bundle.putDouble("bufferedLongitude", bufferedPosition.longitude)
        }
        bundle.putString("eventLatitude", event.latitude)
        bundle.putString("eventLongitude", event.longitude)
        bundle.putInt("eventType", event.type)
        bundle.putInt("eventCode", event.code)
        AnalyticsUtils.logEvent("cmvPositionBufferDiff", bundle)
    }
}
