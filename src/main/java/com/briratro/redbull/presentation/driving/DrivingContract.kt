/*
 * Sets out how the driving screen's view and presenter talk to each other. The presenter pushes
 * remaining and used times, the dial mode, status indicators, lock-screen dismissal and navigation
 * to the view. The view passes button clicks, the dial toggle and login results back to the
 * presenter.
 */
package com.briratro.redbull.presentation.driving

import com.briratro.redbull.domain.model.TimeState
import com.briratro.redbull.ui.contracts.BaseContract

interface DrivingContract {
    interface View : BaseContract.View {
        /**
         * Each duration comes with a TimeState, so every time value reaches the view together with
         * the state it should be shown in.
         */
        fun setDrivingTimeRemaining(drivingTimeRemaining: Long, state: TimeState)
        fun setBreakDue(breakDue: Long, state: TimeState)
        fun setDailyDrivingUsed(dailyDrivingUsed: Long, state: TimeState)
        fun setDailyDrivingRemaining(dailyDrivingRemaining: Long, state: TimeState)
        fun setSinceDailyResetUsed(sinceDailyResetUsed: Long, state: TimeState)
        fun setSinceDailyResetRemaining(sinceDailyResetRemaining: Long, state: TimeState)
        /**
         * Showing a dial set and relabelling the switch button are separate calls, so a presenter
         * that changes dial mode has to make both.
         */
        fun showDetailedDials()
        fun setDialsSwitchButtonLabelToDetailed()
        fun showSimplifiedDials()
        fun setDialsSwitchButtonLabelToSimplified()
        fun showStatusIndicatorsUnregulatedDriving()
        fun showStatusIndicatorsAsPersonalUse()
        fun showStatusIndicatorsAsYardMoves()
        fun showStatusIndicatorsAsDriving()
        fun showYardMovesCenterIndicator()
        fun showPersonalUseCenterIndicator()
        fun showUnregulatedDrivingIndicator()
        fun showBreakDue()
        fun hideBreakDue()
        fun showChangeStatusOptions()
        fun setChangeStatusButtonAsGoToDashboard()
        fun setChangeStatusButtonAsGoOnDuty()
        fun showStatusTopIndicator()
        fun showIdlingTopIndicator()
        fun showLockedBottomIndicator()
        fun showDialsSwitch()
        fun hideDialsSwitch()
        /**
         * The view stores this callback and runs it when it wants the lock screen gone, so it
         * never has to know who its host is.
         */
        fun setOnDismissLockScreenRequest(onDismissLockScreenRequest: () -> Unit)
        fun dismissLockScreen()
        fun navigateToEnterPasswordScreen()
        fun navigateToLoginScreen()
    }

    /**
     * Takes the user's actions from the view: the buttons, the dial switch, and the result of a
     * login or a request for a new driver.
     */
    interface Presenter : BaseContract.Presenter<DrivingContract.View> {
        fun goToDashboardButtonClicked()
        fun coDriverButtonClicked()
        fun goOnDutyButtonClicked()
        fun dialsSwitchButtonClicked()
        fun showDetailedDialsIfNeeded(isDetailedDialsShow: Boolean)
        fun loginSucceeded()
        fun newDriverRequested()
    }
}
