/*
 * Creates a dismissible alert for a driver from the message template for its alert type. It saves
 * the alert, then posts UPDATE_ALERTS on the event bus so subscribers can refresh.
 */
package com.briratro.redbull.selfmonitoring.powercompliance

import com.briratro.redbull.OpenAll
import com.briratro.redbull.database.AlertDbAccessor
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.model.AlertBuilderWrapper
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.utilities.AlertManagerWrapper
import com.briratro.redbull.utilities.TimeProvider
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

@Singleton
@OpenAll
class PowerComplianceNotifier @Inject constructor(
    private val alertDbAccessor: AlertDbAccessor,
    private val alertManagerWrapper: AlertManagerWrapper,
    private val eventBus: EventBus,
    private val alertBuilderWrapper: AlertBuilderWrapper
) {

    fun createAlert(alertType: AlertType, eventTime: DateTime, driverId: Int) {
        // The template receives two arguments: the event's abbreviated month and day, then its
        // 12-hour time with an AM/PM marker. The stored timestamp is the current UTC time, not
        // eventTime.
        val message = String.format(
            alertManagerWrapper.getMessage(alertType),
            eventTime.toString("MMM dd"),
            eventTime.toString("hh:mm a")
        )
        val alert = alertBuilderWrapper.getBuilder()
            .alertType(alertType)
            .timestamp(TimeProvider.getUTCTime().millis)
            .driverId(driverId)
            .message(message)
            .dismissible(true)
            .build()

        // Saving happens before posting, so subscribers reacting to UPDATE_ALERTS can read the new
        // alert.
        alertDbAccessor.save(alert)
        eventBus.post(EventBusCodes.Codes.UPDATE_ALERTS)
    }
}
