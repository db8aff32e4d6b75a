/*
 * Contract for the main navigation host. The view renders the bottom bar and toolbar title, shows
 * notification, alert and uncertified-day counts, opens many navigation targets and dialogs, and
 * displays synchronization progress by name. The presenter handles menu selections, logout, report
 * sending, driver selection and personal-use state. It also exposes Boolean queries on deferral,
 * adverse conditions and on-duty extension, which a caller can check before invoking the matching
 * generate methods. The eight-day certification alert size comes as LiveData, so observers receive
 * updates rather than a single value.
 */
package com.briratro.redbull.ui.contracts

import android.app.Activity
import android.view.MenuItem
import androidx.lifecycle.LiveData
import com.briratro.redbull.eventbus.OZChangedEvent
import com.briratro.redbull.model.Alert
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.ui.cyclechange.CycleChangeParams
import com.briratro.redbull.ui.models.ReportData
import com.briratro.redbull.ui.usecase.OnDutyExtensionUseCase

interface NavigationContract {
    interface View : BaseContract.View {
        fun renderBottomNavigationBar()
        fun setToolbarTitle(title: String?)
        fun showNavigation()
        fun hideNavigation()
        fun showVehicleName(name: String?)
        fun hideVehicleName()
        fun triggerSendReport()
        fun selectItem(i: Int)
        fun showLogoutDialog()
        /**
         * Notification, uncertified-day and alert counts are passed as bare Ints, so the view only
         * displays numbers and never sees the underlying items.
         */
        fun updateSetupNotifications(number: Int)
        fun setUncertifiedDays(uncertifiedDays: Int)
        fun navigateToConnectToVehicleScreen()
        fun navigateToAlertDebugViewFragment()
        fun navigateToDialogDebugFragment()
        fun navigateToDiagnosticMalfunctionEventsFragment()
        fun navigateToFeatureControlFragment()
        fun inspectionModeOn()
        fun inspectionModeOff()
        fun updateVehicleMenuDescription()
        fun updateVehicleMenuDescriptionNotConnected()
        fun navigateToCycleChangeDebugFragment()
        fun showCertificationDialog(isLogout: Boolean)
        fun goToEnterPasswordScreen()
        fun goToDrivingView()
        fun showRemainLoggedInDialog()
        fun navigateToCycleChangedScreen(cycleChangeParams: CycleChangeParams)
        fun navigateToOZChangedScreen(ozChangedEvent: OZChangedEvent)
        fun showDeferMenuDialog()
        fun showRemainLoggedInSnackbar()
        fun showStatusRequiredForDeferDialog()
        fun showAdverseConditionsDialog()
        fun showOnDutyExtensionMenuDialog()
        fun showEcmNotDataDetectedMenuDialog()
        /**
         * Takes the driver id that the presenter's updatePersonalUseState also takes.
         */
        fun showPersonalUseWarningDialog(driverId: Int)
        /**
         * A read-only property rather than a method, so every view implementation must supply it
         * as a value.
         */
        val isRecreated: Boolean
        fun setAlertNotifications(number: Int)
        fun showVehicleDataControllerDialog()
        fun showReportSuccess(reportData: ReportData)
        fun showReportFailed(reportData: ReportData)
        fun selectStatusLog()
        fun showDriverSelectionDialog(drivers: List<DriverUser>)
        /**
         * name is the synchronized data's name, for the running, passed and failed states.
         */
        fun showRunningSynchronization(name: String)
        fun showPassedSynchronization(name: String)
        fun showFailedSynchronization(name: String)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun onLogoutClicked(activity: Activity)
        /**
         * Returns a Boolean, in the same shape as Android's menu item selection callbacks.
         */
        fun onMenuItemSelected(activity: Activity, item: MenuItem): Boolean
        fun getSetupNotifications()
        fun sendReport()
        fun remainLoggedInDialogAgreed()
        fun checkForPersonalUseState()
        fun updatePersonalUseState(driverId: Int)
        /**
         * The first two look at today and the previous day. The Ability and Available pairs below
         * give two separate queries for each of deferral, adverse conditions and on-duty
         * extension.
         */
        fun hasDay2DeferralToday(): Boolean
        fun hadDay1DeferralYesterday(): Boolean
        fun driverHasDeferAbility(): Boolean
        fun driverHasDeferAvailable(): Boolean
        fun driverHasAdverseConditionsAbility(): Boolean
        fun driverHasAdverseConditionsAvailable(): Boolean
        fun driverHasOnDutyExtensionAbility(): Boolean
        fun driverHasOnDutyExtensionAvailable(): Boolean
        /**
         * None of the three generate methods returns a value; only generateAdverseCondition takes
         * text.
         */
        fun generate150AirMileExtension()
        fun generateAdverseCondition(message: String)
        fun generateBigDayExtension()
        /**
         * Returns its details directly, whereas the certification alert size below is delivered as
         * LiveData.
         */
        fun getOnDutyExtensionMenuDetails(): OnDutyExtensionUseCase.OnDutyExtensionDetails
        fun get8DayCertificationAlertSize(): LiveData<Int>
        fun setDriverSelection(driverId: Int, activity: Activity)
        fun onResume()
        fun onDriving()
        fun handleUserInitiatedHardwareDisconnection()
        fun initStatusMachine()
        fun isConnected(): Boolean
        fun updateAlert(alert: Alert)
    }
}
