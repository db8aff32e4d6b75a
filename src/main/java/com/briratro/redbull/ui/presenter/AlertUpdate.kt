/*
 * Saves a changed alert through the alert use case, then posts an update-alerts code on the event
 * bus.
 */
package com.briratro.redbull.ui.presenter

import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.model.Alert

internal class AlertUpdate(private val presenter: NavigationPresenter, private val alert: Alert) {

    suspend fun run() {
        presenter.alertUseCase.updateAlert(alert)
        // This is posted only after updateAlert returns, so listeners that reload alerts see the
        // stored change.
        presenter.eventBus.post(EventBusCodes.Codes.UPDATE_ALERTS)
    }

}
