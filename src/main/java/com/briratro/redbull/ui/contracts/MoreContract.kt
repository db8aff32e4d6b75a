/*
 * Pairs a view that sets switch, button, label and about state, reports refresh and upload results
 * and offers driver selection with a presenter that downloads configuration, sends to support,
 * logs out, changes the active regulation and handles the lock-screen dials switch. Unlike start,
 * which takes the View, setViewContext, setActivity and setDriverSelection each hand the presenter
 * a FragmentActivity.
 */
package com.briratro.redbull.ui.contracts

import androidx.fragment.app.FragmentActivity
import com.briratro.redbull.model.roles.DriverUser

interface MoreContract {
    interface View : BaseContract.View {
        fun getViewContext()
        fun setDisconnectionSoundValue(shouldPlaySound: Boolean)
        fun setLogoutButtonState(logoutAllowed: Boolean)
        fun setLockScreenDetailedDialsSwitch(isChecked: Boolean)
        fun setLastSentLogsDate()
        fun setRefreshDate(date: String)
        fun uploadSuccess()
        /**
         * lastRefreshDate is a non-null String, so a date string must be supplied even when
         * success is false.
         */
        fun dismissLoader(success: Boolean, lastRefreshDate: String)
        fun enableBluetoothRestartButton()
        fun populateAbout(buildVersion: String)
        /**
         * Errors arrive as message strings rather than codes, so the view displays them as given.
         */
        fun showErrorRefreshConfig(message: String)
        fun showErrorUploadFiles(message: String)
        fun setActiveRegulation(regulationName: String)
        fun setActiveRegulationVisibility(visible: Boolean)
        fun showDriverSelectionDialog(drivers: List<DriverUser>)
        fun navigateToLogout()

        fun onCertificationAlertsUpdated(size: Int)
        fun updatePreviewFeaturesVisibility(enable: Boolean)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun downloadConfig()
        fun sendToSupport()
        /**
         * Takes both a driver id and a FragmentActivity, mirroring the Activity-based form in
         * DriverDetailsContract.
         */
        fun setDriverSelection(driverId: Int, activity: FragmentActivity)
        fun setViewContext(viewContext: FragmentActivity)
        fun logoutClick()
        fun changeActiveRegulation()
        fun setActivity(activity: FragmentActivity)
        fun getCertificationAlerts()
        /**
         * Counterpart of the View's setLockScreenDetailedDialsSwitch: that call pushes switch
         * state to the view, and this one carries a user change back to the presenter.
         */
        fun lockScreenDetailedDialsSwitchChanged(isChecked: Boolean)
    }
}
