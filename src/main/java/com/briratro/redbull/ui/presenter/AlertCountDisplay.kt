/*
 * Pushes the size of an already loaded alerts result to the navigation view as its alert
 * notification count.
 */
package com.briratro.redbull.ui.presenter

import com.briratro.redbull.ui.usecase.AlertsResult

internal class AlertCountDisplay(
    private val presenter: NavigationPresenter,
    private val alertsResult: AlertsResult
) {

    operator fun invoke() {
        presenter.view.setAlertNotifications(alertsResult.size)
    }

}
