/*
 * Reads the latest stored position from HosDataPersistence as a LatLng.
 */
package com.briratro.redbull.ui.usecase.dashboard

import com.briratro.redbull.utilities.HosDataPersistence
import com.briratro.redbull.utilities.LatLng
import javax.inject.Inject

class GetLatestLocationUseCase @Inject constructor(
    private val hosDataPersistence: HosDataPersistence
) {

    fun getLocation(): LatLng? =
        hosDataPersistence.hosData?.run { LatLng(latitude.toDouble(), longitude.toDouble()) }
}
