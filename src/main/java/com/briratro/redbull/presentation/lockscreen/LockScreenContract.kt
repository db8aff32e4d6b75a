/*
 * Sets out the lock screen's two roles. The view swaps fragments, opens the vehicle data dialog
 * and starts the OZ change and cycle change screens. The presenter handles the button click,
 * lifecycle hooks, dismissal and navigation requests.
 */
package com.briratro.redbull.presentation.lockscreen

import com.briratro.redbull.eventbus.OZChangedEvent
import com.briratro.redbull.ui.contracts.BaseContract
import com.briratro.redbull.ui.cyclechange.CycleChangeParams

interface LockScreenContract {
    interface View : BaseContract.View {
        fun showVehicleDataController()
        fun navigateToDrivingScreen()
        fun navigateToAutoDutyScreen()
        fun dismissLockScreen()
        fun showVehicleDataControllerButton()
        fun hideVehicleDataControllerButton()
        fun navigateToOZChangedScreen(latestOZChangeEvent: OZChangedEvent)
        fun navigateToCycleChangeScreen(cycleChangeParams: CycleChangeParams)
    }

    interface Presenter : BaseContract.Presenter<LockScreenContract.View> {
        fun createLockscreen()
        fun vehicleControllerButtonClicked()
        fun navigateToDrivingRequested()
        /**
         * LockScreenActivity treats 0 as the foreground and allows navigation and dismissal only
         * on that value.
         */
        fun getInBackgroundAt(): Long
        fun handleLockScreenStateHolderWhenActivityOnPause()
        fun dismissLockScreenRequested()
        fun onDestroy()
    }
}
