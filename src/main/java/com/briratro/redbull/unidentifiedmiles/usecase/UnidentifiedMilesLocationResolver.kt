/*
 * Fills in start and end location text on unidentified-mile records from their coordinates, using
 * GNISLocationResolutionService with the application context. applyLocation changes the passed
 * records in place. It skips records whose proposalStatus equals the Resolved refId, so their
 * stored locations stay as they were.
 */
package com.briratro.redbull.unidentifiedmiles.usecase

import android.content.Context
import com.briratro.redbull.model.ELDResultGPSDataModel
import com.briratro.redbull.model.unidentifiedmiles.UnidentifiedMile
import com.briratro.redbull.services.GNISLocationResolutionService
import com.briratro.redbull.unidentifiedmiles.utils.UnidentifiedMilesProposalStatus
import com.briratro.redbull.utilities.LatLng
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class UnidentifiedMilesLocationResolver @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun applyLocation(unidentifiedMiles: List<UnidentifiedMile>) {
        // When a lookup returns null, the field is set to null, overwriting any earlier text.
        unidentifiedMiles.filter { it.proposalStatus != UnidentifiedMilesProposalStatus.Resolved.refId }.forEach {
            it.startLocation = getLocation(it.startLatitude, it.startLongitude)?.eldString
            it.endLocation = getLocation(it.endLatitude, it.endLongitude)?.eldString
        }
    }

    /**
     * Returns whatever the service resolves for this point, or null, which the caller stores
     * as-is.
     */
    private fun getLocation(lat: Double, lon: Double): ELDResultGPSDataModel? {
        val latLon = LatLng(lat, lon)
        return GNISLocationResolutionService.getELDResultFromLocation(context, latLon)
    }
}
