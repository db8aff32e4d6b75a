/*
 * Injectable helper that turns a stored location into display text using string resources from the
 * application context. It prefers a non-blank address, then formatted coordinates, and finally
 * either an unavailable label or empty text.
 */
package com.briratro.redbull.utilities

import android.content.Context
import com.briratro.redbull.OpenAll
import com.briratro.redbull.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.DecimalFormat
import javax.inject.Inject

@OpenAll
class UiUtilsWrapper @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun getLocationString(
        address: String,
        latitude: Float?,
        longitude: Float?,
        returnEmptyForBlank: Boolean = false
    ): String {
        return if (address.isNotBlank()) {
            address
        } else if (latitude != null && longitude != null && LatLng(latitude.toDouble(), longitude.toDouble()).isValid()) {
            // Reached only when the address is blank and both coordinates are present and pass
            // LatLng's isValid check. Each coordinate gets at least two integer digits and exactly
            // four decimals, for example 5.5 becomes "05.5000". The decimal separator follows the
            // default locale.
            String.format(
                "%s/%s: (%s, %s)",
                context.getString(R.string.dashboard_address_lat),
                context.getString(R.string.dashboard_address_lng),
                DecimalFormat("00.0000").format(latitude),
                DecimalFormat("00.0000").format(longitude)
            )
        } else {
            if (returnEmptyForBlank) "" else context.getString(R.string.location_unavailable)
        }
    }
}
