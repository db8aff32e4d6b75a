/*
 * Contract for unlocking a session with a password. The presenter receives the entered password,
 * cancel requests and the SessionLoginUseCase.Result of a finished operation. The view reports
 * success, or shows an error dialog keyed by an integer status. Driver selection runs in both
 * directions: the view displays DriverUser entries and the presenter selects a driver by id.
 */
package com.briratro.redbull.ui.contracts

import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.ui.usecase.login.SessionLoginUseCase

interface EnterPasswordContract {

    interface View : BaseContract.View {
        fun showErrorDialog(status: Int)
        fun loginSuccess()
        fun showNewUserBtn()
        fun hideNewUserBtn()
        fun cancel()
        fun displayDrivers(drivers: List<DriverUser>)
        fun driverClicked(driverUser: DriverUser)
        fun setSelectedDriver(driver: DriverUser)
        fun onNewIntent()
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun onResume()
        fun unlockBtnClicked(password: String)
        fun cancelBtnClicked()
        fun operationFinished(result: SessionLoginUseCase.Result)
        fun driverClicked(driver: DriverUser)
        /**
         * Takes an integer id, while the View's setSelectedDriver takes a whole DriverUser.
         */
        fun setSelectedDriver(driverId: Int)
    }
}
