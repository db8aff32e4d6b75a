/*
 * Fetches certification and notification alerts on the caller's context, then hands the result to
 * AlertCountDisplay.
 */
package com.briratro.redbull.ui.presenter

import kotlinx.coroutines.withContext

internal class AlertCountLoad(private val presenter: NavigationPresenter) {

    suspend fun run() {
        val result = presenter.alertUseCase.getCertificationAndNotificationAlerts()
        // The switch to the main context keeps the view update on the main thread.
        withContext(presenter.contextProvider.main) {
            AlertCountDisplay(presenter, result)()
        }
    }

}
