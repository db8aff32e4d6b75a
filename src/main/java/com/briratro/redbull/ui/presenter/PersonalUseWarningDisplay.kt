/*
 * Asks the navigation view to show the personal use warning dialog for the given driver.
 */
package com.briratro.redbull.ui.presenter

internal class PersonalUseWarningDisplay(
    private val presenter: NavigationPresenter,
    private val selectedDriverId: Int
) {

    operator fun invoke() {
        presenter.view.showPersonalUseWarningDialog(selectedDriverId)
    }

}
