/*
 * Exposes the static location resolution as an injectable instance bound to the application
 * context, so callers need neither a Context nor the service's companion.
 */
package com.briratro.redbull.services

import android.content.Context
import com.briratro.redbull.OpenAll
import com.briratro.redbull.model.ELDResultGPSDataModel
import com.briratro.redbull.utilities.LatLng
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@OpenAll
class GNISLocationResolutionServiceWrapper @Inject constructor(@ApplicationContext private val context: Context) {

    fun getELDResultFromLocation(location: LatLng): ELDResultGPSDataModel? =
        GNISLocationResolutionService.getELDResultFromLocation(context, location)
}
