/*
 * Looks up the active vehicle's recorded position at the current server time and turns it into an
 * ELDResultGPSDataModel through the GNIS location wrapper.
 */
package com.briratro.redbull.geocoding.usecase

import com.briratro.redbull.data.source.CmvPositionDataSource
import com.briratro.redbull.model.ELDResultGPSDataModel
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.services.GNISLocationResolutionServiceWrapper
import com.briratro.redbull.utilities.LatLng
import com.briratro.redbull.utilities.TimeProvider

import javax.inject.Inject

/**
 * Resolves the location of the active vehicle at the current server time
 */
class GeoCodingUseCase @Inject constructor(
  private val gnisLocationResolutionServiceWrapper: GNISLocationResolutionServiceWrapper,
  private val activeVehicle: ActiveVehicle,
  private val timeProvider: TimeProvider,
  private val cmvPositionDataSource: CmvPositionDataSource
) {

  fun getGeoLocationForCurrentTimeAndActiveVehicle(): ELDResultGPSDataModel? {
    // Returns null without querying when there is no active vehicle or it has no vehicleId, and
    // also when the data source finds no position.
    val vehicle = activeVehicle.vehicle ?: return null
    val vehicleId = vehicle.vehicleId ?: return null

    val currentServerTime = timeProvider.getServerTime()
    val params = CmvPositionDataSource.QueryParams(null, currentServerTime, vehicleId)
    val cmvPosition = cmvPositionDataSource.getPosition(params) ?: return null

    // The position's latitude and longitude are wrapped in a LatLng for the resolver.
    return gnisLocationResolutionServiceWrapper.getELDResultFromLocation(LatLng(cmvPosition.latitude, cmvPosition.longitude))
  }
}
