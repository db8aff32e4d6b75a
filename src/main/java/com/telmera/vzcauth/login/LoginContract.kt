/*
 * Defines the two-way contract for the login screen. The View exposes actions the presenter can
 * trigger: filling the fields, showing and hiding loading, showing warnings and errors, and
 * navigating. The Presenter receives user events and lifecycle calls from the view. The view holds
 * a settable reference to its presenter so the presenter can attach itself.
 */
package com.telmera.vzcauth.login

import com.telmera.vzcauth.data.VZCEnvironment

interface LoginContract {
    interface View {
        fun setUsername(username: String)
        fun setPassword(password: String)
        fun initEnvironmentSpinner(environments: List<VZCEnvironment>)
        fun showLoading()
        fun hideLoading()
        fun showForgotPassword()
        fun hideForgotPassword()
        fun sendSuccessBroadcast()
        fun sendForgotPasswordBroadcast()
        fun navigateToPlatformSelectionPage()
        fun navigateToRegionSelectionPage()
        fun openTermsAndConditions()
        fun openRevealPrivacyPolicyPage()
        fun openForgotPasswordPage()
        fun openFleetPrivacyPolicyPage()
        fun showLoginError()
        fun showConnectionError()
        fun showUsernameWarning()
        fun showPasswordWarning()
        fun showDebugViews()
        var presenter: Presenter?
    }

    interface Presenter {
        fun onCreate()
        fun loginButtonClicked(username: String, password: String)
        fun environmentSelected(environment: VZCEnvironment)
        fun privacyPolicyClicked()
        fun termsAndConditionsClicked()
        fun forgotPasswordClicked()
        fun hasCredentialError()
        fun onStopCalled()
        fun onLocationSelected(platformId: Int, regionId: Int)
        /**
         * A null username means nothing came back, so the presenter leaves the field unchanged.
         */
        fun onForgotPasswordResult(username: String?)
    }
}
