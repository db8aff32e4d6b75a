/*
 * Pairs a view that lists DriverUser entries and can move to lock screen, login, password entry or
 * logout with a presenter that selects, switches and focuses drivers by integer id. The
 * presenter's start receives this View through BaseContract, while an Activity is supplied
 * separately through setViewContext or setDriverSelection.
 */
package com.briratro.redbull.ui.contracts

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.ui.fragments.EnterPasswordFragment

interface DriverDetailsContract {
    interface View : BaseContract.View {
        fun getViewContext()
        fun setDriverDetails(driverDetailList: List<DriverUser>)
        fun setLinearLayoutManager(layoutManager: LinearLayoutManager)
        fun gotoLockScreenActivity()
        /**
         * loginContext is nullable, so a caller may navigate without saying whether the login is
         * for the first driver or an additional one.
         */
        fun gotoLoginActivity(loginContext: LoginContract.View.LoginContext?)
        fun enterPassword(driverId: Int, sessionContext: EnterPasswordFragment.SessionLoginContext)
        fun showDriverSelectionDialog(drivers: List<DriverUser>)
        fun navigateToLogout()
        fun enableAddCoDriverButton(enabled: Boolean)

        /**
         * Receives only a count of certification alerts, not the alerts themselves.
         */
        fun onCertificationAlertsUpdated(size: Int)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun setDriverSelection(driverId: Int, activity: Activity)
        fun switchDriver(driverId: Int)
        fun onResume()
        fun setViewContext(viewContext: Activity)
        fun driverInFocus(driverId: Int)
        /**
         * Returns nothing; the only alert-related output declared on the View is
         * onCertificationAlertsUpdated with a size.
         */
        fun getCertificationAlerts()
        fun addCoDriver()
        fun onLogoutClicked(driverId: Int)
    }
}
