package com.telmera.vzcauth.network.user_discovery

import com.telmera.vzcauth.data.Location

/**
 * Asks the discovery service of an environment where a user's account lives.
 */
interface IUserDiscoveryProvider {

    fun discoverUserPlatformRegionList(baseUrl: String, username: String, callback: DiscoveryCallback)

    interface DiscoveryCallback {
        fun onResponse(locationList: List<Location>)
        fun onFailure()
    }
}
