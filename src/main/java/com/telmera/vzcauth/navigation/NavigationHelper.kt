/*
 * Decides which location-selection step the login flow shows for a list of locations.
 * getInitialState looks at every location regardless of environment and puts platform choice ahead
 * of region choice. getLastState narrows the list to one platform and environment and asks only
 * about regions. Both return NOT_AVAILABLE when nothing usable remains.
 */
package com.telmera.vzcauth.navigation

import com.telmera.vzcauth.data.VZCEnvironment
import com.telmera.vzcauth.data.VZCLocation
import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.data.VZCRegion

object NavigationHelper {

    enum class VZCAuthState {
        PLATFORM_SELECTION,
        REGION_SELECTION,
        LOCATION_SELECTED,
        NOT_AVAILABLE
    }

    /**
     * Counts distinct platforms and regions by keeping the first location seen for each. For
     * example, FLEET and REVEAL locations give PLATFORM_SELECTION even if their regions differ.
     * Two FLEET locations in different regions give REGION_SELECTION. A single location, or
     * repeats of one pair, give LOCATION_SELECTED.
     */
    fun getInitialState(vzcLocationList: List<VZCLocation>): VZCAuthState {
        return if (vzcLocationList.isEmpty()) {
            VZCAuthState.NOT_AVAILABLE
        } else {
            val VZCPlatformSet: MutableSet<VZCPlatform> = HashSet()
            val VZCLocationPlatformList: MutableList<VZCLocation> = ArrayList()
            for (VZCLocation: VZCLocation in vzcLocationList) {
                if (VZCPlatformSet.add(VZCLocation.platform)) {
                    VZCLocationPlatformList.add(VZCLocation)
                }
            }

            val VZCRegionSet: MutableSet<VZCRegion> = HashSet()
            val VZCLocationRegionList = ArrayList<VZCLocation>()
            for (VZCLocation: VZCLocation in vzcLocationList) {
                if (VZCRegionSet.add(VZCLocation.region)) {
                    VZCLocationRegionList.add(VZCLocation)
                }
            }

            if (VZCLocationPlatformList.size > 1) {
                VZCAuthState.PLATFORM_SELECTION
            } else if (VZCLocationRegionList.size > 1) {
                VZCAuthState.REGION_SELECTION
            } else {
                VZCAuthState.LOCATION_SELECTED
            }
        }
    }

    /**
     * A null platform gives NOT_AVAILABLE without reading the list.
     */
    fun getLastState(
        vzcLocationList: List<VZCLocation>,
        selectedPlatform: VZCPlatform?,
        selectedEnvironment: VZCEnvironment
    ): VZCAuthState {
        return if (selectedPlatform == null) {
            VZCAuthState.NOT_AVAILABLE
        } else {
            val VZCLocationList = ArrayList<VZCLocation>()
            for (VZCLocation in vzcLocationList) {
                if (VZCLocation.platform == selectedPlatform && VZCLocation.environment == selectedEnvironment) {
                    VZCLocationList.add(VZCLocation)
                }
            }

            val VZCRegionSet: MutableSet<VZCRegion> = HashSet()
            val VZCLocationRegionList = ArrayList<VZCLocation>()
            for (VZCLocation in VZCLocationList) {
                if (VZCRegionSet.add(VZCLocation.region)) {
                    VZCLocationRegionList.add(VZCLocation)
                }
            }

            // An empty filtered list means this platform and environment have no location. More
            // than one distinct region asks for region selection.
            if (VZCLocationList.isEmpty()) {
                VZCAuthState.NOT_AVAILABLE
            } else if (VZCLocationRegionList.size > 1) {
                VZCAuthState.REGION_SELECTION
            } else {
                VZCAuthState.LOCATION_SELECTED
            }
        }
    }
}
