/*
 * Loads all certification alerts on the caller's context, then shows their count on the main
 * context through StatusLogNotificationsDisplay.
 */
package com.briratro.redbull.ui.presenter

import kotlinx.coroutines.withContext

internal class StatusLogNotificationsLoad(private val presenter: NavigationPresenter) {

    suspend fun run() {
        val allCertificationAlerts = presenter.alertUseCase.getAllCertificationAlerts()

        // The view is touched only after switching to the main context.
        withContext(presenter.contextProvider.main) {
            StatusLogNotificationsDisplay(presenter, allCertificationAlerts)()
        }
    }

}
