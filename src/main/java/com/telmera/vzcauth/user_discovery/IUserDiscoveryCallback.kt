package com.telmera.vzcauth.user_discovery

import com.telmera.vzcauth.data.VZCLocation

/**
 * What discovery found for a user: one location, a choice to make, or nothing usable.
 */
interface IUserDiscoveryCallback {
    fun onSingleLocation(location: VZCLocation)
    fun onMultiplePlatforms()
    fun onMultipleRegions()
    fun onNotAvailableLocation()
    fun onFailure()
}
