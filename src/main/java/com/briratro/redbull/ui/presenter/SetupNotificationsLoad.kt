/*
 * Counts outstanding setup items and hands the total to SetupNotificationsDisplay on the main
 * context.
 */
package com.briratro.redbull.ui.presenter

import kotlinx.coroutines.withContext

internal class SetupNotificationsLoad(
    private val presenter: NavigationPresenter
) {

    suspend fun run() {
        // Each of the three checks below adds one, so the total ranges from 0 to 3. For example,
        // no active shipping references with that alert enabled, plus disconnected hardware, gives
        // 2.
        var notificationCounter = 0

        val activeShippingReferencesEmpty = presenter.shippingReferencesUseCase.getActiveShippingReferences().isEmpty()
        val activeTrailerReferenceEmpty = !presenter.trailerReferenceUseCase.hasActiveTrailerReference()

        // A missing reference counts only when its alert is enabled in the logbook preferences.
        if (activeShippingReferencesEmpty && presenter.logbookPreferences.showShippingReferenceAlert()) {
            notificationCounter++
        }

        if (activeTrailerReferenceEmpty && presenter.logbookPreferences.showTrailerReferenceAlert()) {
            notificationCounter++
        }

        // Unlike the reference checks, this one has no preference setting that can turn it off.
        if (!presenter.hardwareManager.isConnected()) {
            notificationCounter++
        }

        withContext(presenter.contextProvider.main) {
            SetupNotificationsDisplay(presenter, notificationCounter)()
        }
    }
}
