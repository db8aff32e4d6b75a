/*
 * Passes an already computed setup notification count to the navigation view for display.
 */
package com.briratro.redbull.ui.presenter

internal class SetupNotificationsDisplay(
    private val presenter: NavigationPresenter,
    private val notificationCounter: Int
) {

    operator fun invoke() {
        presenter.view.updateSetupNotifications(notificationCounter)
    }
}
