/*
 * Shows the number of certification alerts as the view's uncertified day count.
 */
package com.briratro.redbull.ui.presenter

import com.briratro.redbull.model.Alert

internal class StatusLogNotificationsDisplay(
    private val presenter: NavigationPresenter,
    private val alerts: List<Alert>
) {

    operator fun invoke() {
        presenter.view.setUncertifiedDays(alerts.size)
    }

}
