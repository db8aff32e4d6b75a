/*
 * Turns an unidentified-miles resolution event into dismissible alerts for one driver: one for the
 * accepted miles and one for the rejected ones. generateResolvedUnidentifiedMilesAlerts checks
 * each list and passes each non-empty one to a private builder, along with a localized resolution
 * word. The builder stamps the current time and fills a string resource with the joined start
 * times and that word. The alerts are returned to the caller; nothing here saves or posts them.
 */
package com.briratro.redbull.unidentifiedmiles

import android.content.Context
import com.briratro.redbull.R
import com.briratro.redbull.eventbus.UnidentifiedMilesResolvedEvent
import com.briratro.redbull.model.Alert
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.model.unidentifiedmiles.UnidentifiedMile
import com.briratro.redbull.utilities.DateUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MakeResolvedUnidentifiedMilesAlertsUseCase @Inject constructor(
        @ApplicationContext private val context: Context) {

    /**
     * Returns zero, one or two alerts, with the accepted alert first when both lists have entries.
     * Example: two accepted miles and no rejected ones yield one alert naming both start times.
     */
    fun generateResolvedUnidentifiedMilesAlerts(unidentifiedMilesResolvedEvent: UnidentifiedMilesResolvedEvent,
                                                driverId: Int): List<Alert> {
        val alerts = ArrayList<Alert>()
        if (!unidentifiedMilesResolvedEvent.acceptedAlertsToBeResolved.isEmpty()) {
            val acceptedAlertsToBeResolved = unidentifiedMilesResolvedEvent.acceptedAlertsToBeResolved
            val acceptedWord = context.getString(R.string.accepted_word)
            alerts.add(generateResolvedUnidentifiedMilesAlert(driverId, acceptedAlertsToBeResolved, acceptedWord))
        }
        if (!unidentifiedMilesResolvedEvent.rejectedAlertsToBeResolved.isEmpty()) {
            val rejectedAlertsToBeResolved = unidentifiedMilesResolvedEvent.rejectedAlertsToBeResolved
            val rejectedWord = context.getString(R.string.rejected_word)
            alerts.add(generateResolvedUnidentifiedMilesAlert(driverId, rejectedAlertsToBeResolved, rejectedWord))
        }
        return alerts
    }

    private fun generateResolvedUnidentifiedMilesAlert(driverId: Int,
                                                       unidentifiedMiles: List<UnidentifiedMile>,
                                                       resolutionTypeString: String): Alert {
        return Alert.Builder()
                .alertType(AlertType.UNIDENTIFIED_MILES_RESOLVED)
                .timestamp(System.currentTimeMillis())
                .driverId(driverId)
                .message(String.format(context.getString(R.string.alert_footer_for_unidentified_miles),
                        unidentifiedMiles.joinToString(separator = ",", transform = {
                            DateUtils.getUserTimeString(it.startDateTimeUtc, driverId)
                        }), resolutionTypeString))
                .dismissible(true)
                .build()
    }
}
