/*
 * Asks the discovery provider which API versions serve a username, keeps the supported locations
 * that match, and tells a callback which navigation state follows. discovery() stores environment,
 * locations and the single platform, if there is one, as shared state. The later lookups filter
 * locations by that platform and environment, so discovery() must complete before they are called.
 */
package com.telmera.vzcauth.user_discovery

import com.telmera.vzcauth.data.IRegionConfig
import com.telmera.vzcauth.data.Location
import com.telmera.vzcauth.data.VZCEnvironment
import com.telmera.vzcauth.data.VZCLocation
import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.navigation.NavigationHelper
import com.telmera.vzcauth.network.user_discovery.IUserDiscoveryProvider

/**
 * Handle the business logic between UserDiscoveryProvider and Presenter.
 * It can throw errors if something not expected is passed.
 */
class UserDiscoveryController(private val userDiscoveryProvider: IUserDiscoveryProvider,
                               private val navigationHelper: NavigationHelper) {

    lateinit var environment: VZCEnvironment

    /**
     * Non-null only when the kept locations share one platform id; the lookups below compare it by
     * reference.
     */
    var platform: VZCPlatform? = null

    var locations: List<VZCLocation> = listOf()

    fun discovery(username: String, supportedLocations: List<VZCLocation>, environment: VZCEnvironment, callback: IUserDiscoveryCallback) {
        this.environment = environment

        userDiscoveryProvider.discoverUserPlatformRegionList(environment.baseUrl(), username, object : IUserDiscoveryProvider.DiscoveryCallback {
            override fun onResponse(locationList: List<Location>) {

                // A supported location is kept only if the response lists its API version and it
                // belongs to the requested environment.
                locations = supportedLocations.filter {
                    locationList.contains(it.apiVersion()) && it.environment == environment
                }
                platform = tryGetPlatform(locations)

                when (navigationHelper.getInitialState(locations)) {
                    NavigationHelper.VZCAuthState.PLATFORM_SELECTION -> callback.onMultiplePlatforms()
                    NavigationHelper.VZCAuthState.REGION_SELECTION -> callback.onMultipleRegions()
                    NavigationHelper.VZCAuthState.LOCATION_SELECTED -> callback.onSingleLocation(locations.first())
                    // With no usable location, the filter is dropped and every supported location,
                    // of any environment, becomes the list.
                    NavigationHelper.VZCAuthState.NOT_AVAILABLE -> {
                        locations = supportedLocations
                        platform = tryGetPlatform(supportedLocations)
                        callback.onNotAvailableLocation()
                    }
                    else -> { }
                }
            }

            override fun onFailure() {
                callback.onFailure()
            }
        })
    }

    /**
     * If all locations are from the same platform, it will return that platform as SINGLE
     * If not, it will return null
     */
    private fun tryGetPlatform(supportedLocations: List<VZCLocation>): VZCPlatform? {
        // HashSet.add returns true only for a new id, so the filter keeps one location per
        // distinct platform. Ids [1,1] give size 1 and return that platform, [1,2] give null, and
        // an empty list gives null without reaching first().
        val platformList = hashSetOf<Int>();
        val platformCount = supportedLocations.filter { platformList.add(it.platform.id())}
        return if (platformCount.size == 1) supportedLocations.first().platform else null
    }

    fun nextStateAfterPlatformSelected(): NavigationHelper.VZCAuthState {
        return navigationHelper.getLastState(locations, platform, environment)
    }

    fun getLocationByPlatform(): VZCLocation? {
        return locations.firstOrNull {
            // === requires the very same platform instance. When platform is null, nothing
            // matches, so this returns null and getRegionsConfig returns an empty list.
            it.platform === platform && it.environment == environment
        }
    }

    fun getLocationByRegionConfig(regionConfig: IRegionConfig): VZCLocation? {
        return locations.firstOrNull {
            it.platform === platform && it.environment == environment && it.regionConfig == regionConfig
        }
    }

    fun getRegionsConfig(): List<IRegionConfig> {
        return locations.filter {
            it.platform === platform && it.environment == environment
        }.map {
            it.regionConfig
        }
    }
}
