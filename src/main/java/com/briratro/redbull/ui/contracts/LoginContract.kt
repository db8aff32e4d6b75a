/*
 * Contract for logging in. The presenter receives credentials, an optional vehicle IMEI, a login
 * context and an environment choice. The view shows loading state, empty-field and authorization
 * errors and notices, and can route to the dashboard, vehicle connection, password entry or a
 * proposed cycle change. Most notices and errors come as show and hide pairs, so the view keeps
 * their visibility between calls.
 */
package com.briratro.redbull.ui.contracts

import com.briratro.redbull.network.EnvironmentSelector
import com.briratro.redbull.ui.fragments.EnterPasswordFragment
import com.briratro.redbull.ui.models.ConnectToVehicleContext

interface LoginContract {

    interface View : BaseContract.View {

        /**
         * Distinguishes logging in the first driver from adding another driver.
         * DriverDetailsContract passes this type as a nullable value.
         */
        enum class LoginContext {
            FIRST_DRIVER, ADDITIONAL_DRIVER
        }

        fun setEnvironment(environment: EnvironmentSelector.Environment)

        fun showLoading()
        fun hideLoading()

        /**
         * Instead of returning, this takes a callback, so work that must come before the animation
         * is passed in as beforeAnimation.
         */
        fun startSplashScreenAnimation(beforeAnimation: () -> Unit)

        fun showNoConnectionMessage()
        fun showRemainLoggedInNotice()
        fun hideLoginNotice()
        fun showAuthorizationErrorHelpNotice()
        fun hideAuthorizationErrorHelpNotice()
        fun showEmptyUsernameError()
        fun hideEmptyUsernameError()
        fun showEmptyPasswordError()
        fun hideEmptyPasswordError()
        fun showTimezoneErrorMessage()
        fun showAuthorizationErrorMessage()
        fun showLockedErrorMessage()
        fun showAlreadyLoggedInErrorMessage()
        fun showForceUpgradeErrorMessage()

        fun goToDashboard()
        fun goToConnectToVehicle(connectToVehicleContext: ConnectToVehicleContext)
        fun goToEnterPassword(sessionLoginContext: EnterPasswordFragment.SessionLoginContext)
        /**
         * Both arguments are plain Ints, so nothing in this signature restricts which cycle or
         * zone ids can be passed.
         */
        fun showProposedCycleChangeScreen(proposedCycle: Int, canadianOZId: Int)

        fun clearPassword()
        fun startLogUpload()
        fun finish()
        fun goToDashboardOrBringToTop()
        fun finishSuccessfully()
        fun showCloseButton()
        fun hideCloseButton()
        fun showDropDownMenuComposeView(environmentSelection: List<EnvironmentSelector.Environment>)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun setLoginContext(loginContext: View.LoginContext)
        fun cancelInProgressLogin()
        /**
         * vehicleImei defaults to null, so callers may leave it out. Overriding implementations
         * inherit this default and cannot declare their own.
         */
        fun attemptToLogin(username: String, password: String, vehicleImei: Long? = null)
        fun setEnvironment(environment: EnvironmentSelector.Environment)
        /**
         * Returns nothing; the View's showDropDownMenuComposeView is the declared receiver of a
         * list of environments.
         */
        fun getEnvironmentSelection()
    }
}
