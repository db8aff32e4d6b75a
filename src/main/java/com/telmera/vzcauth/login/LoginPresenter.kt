/*
 * Drives the login screen. It validates the typed credentials, then asks user discovery which
 * location matches the username. It then logs in at once or sends the user to platform or region
 * selection. The chosen location goes to local preferences, and the credentials go to session
 * preferences so they can be restored after a credential error. As the authentication listener, it
 * turns login callbacks into loading, warning and error calls on the view. Selection pages return
 * through onLocationSelected, which matches the picked ids and logs in.
 */
package com.telmera.vzcauth.login

import com.telmera.vzcauth.authentication.AuthenticationController
import com.telmera.vzcauth.authentication.AuthenticationListener
import com.telmera.vzcauth.data.VZCEnvironment
import com.telmera.vzcauth.data.VZCLocation
import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.navigation.NavigationHelper
import com.telmera.vzcauth.navigation.NavigationHelper.VZCAuthState
import com.telmera.vzcauth.network.token.LoginErrorType
import com.telmera.vzcauth.preferences.LocalPreferenceProvider
import com.telmera.vzcauth.preferences.SessionPreferenceProvider
import com.telmera.vzcauth.user_discovery.IUserDiscoveryCallback
import com.telmera.vzcauth.user_discovery.UserDiscoveryController

class LoginPresenter(
    private val view: LoginContract.View,
    private val authenticationController: AuthenticationController,
    private val localPreferenceProvider: LocalPreferenceProvider,
    private val sessionSharedPreferences: SessionPreferenceProvider,
    private val userDiscoveryController: UserDiscoveryController
) : LoginContract.Presenter, AuthenticationListener {

    /**
     * Attaches itself at construction, so the view can forward events without separate wiring.
     */
    init {
        view.presenter = this
    }

    override fun onCreate() {
        // Environment switching is offered only in debug mode.
        if (localPreferenceProvider.debugMode) {
            view.showDebugViews()
            view.initEnvironmentSpinner(authenticationController.getAvailableEnvironments())
        }
    }

    override fun loginButtonClicked(username: String, password: String) {
        view.showLoading()

        // Credentials are stored before validation, so even blank input replaces earlier values;
        // hasCredentialError reads them back.
        sessionSharedPreferences.username = username
        sessionSharedPreferences.password = password

        // Username is checked first, so if both fields are blank only the username warning
        // appears.
        if (username.isBlank()) {
            onInvalidEmail()
        } else if (password.isBlank()) {
            onInvalidPassword()
        } else {
            userDiscoveryController.discovery(
                username,
                authenticationController.getSelectedLocationList(),
                localPreferenceProvider.selectedEnvironment,
                object : IUserDiscoveryCallback {
                    // With exactly one match, persist it, then log in with the typed credentials.
                    override fun onSingleLocation(location: VZCLocation) {
                        saveLocationSelected(location)
                        authenticationController.login(username, password, this@LoginPresenter)
                    }

                    override fun onMultiplePlatforms() {
                        view.navigateToPlatformSelectionPage()
                    }

                    override fun onMultipleRegions() {
                        view.navigateToRegionSelectionPage()
                    }

                    // Both an unavailable location and a discovery failure fall back to picking a
                    // selection page from the controller's locations.
                    override fun onNotAvailableLocation() {
                        invokeSelfSelection()
                    }

                    override fun onFailure() {
                        invokeSelfSelection()
                    }
                }
            )
        }
    }

    override fun privacyPolicyClicked() {
        // The platform here is the one last written by saveLocationSelected.
        when (localPreferenceProvider.selectedPlatform) {
            VZCPlatform.REVEAL -> {
                view.openRevealPrivacyPolicyPage()
            }
            VZCPlatform.FLEET -> {
                view.openFleetPrivacyPolicyPage()
            }
        }
    }

    override fun termsAndConditionsClicked() {
        view.openTermsAndConditions()
    }

    override fun forgotPasswordClicked() {
        view.openForgotPasswordPage()
    }

    override fun environmentSelected(environment: VZCEnvironment) {
        localPreferenceProvider.selectedEnvironment = environment
    }

    /**
     * The navigation branches of discovery leave loading shown; it is hidden here when the screen
     * stops.
     */
    override fun onStopCalled() {
        view.hideLoading()
    }

    /**
     * Shows the error, then refills the non-blank username and password saved in
     * loginButtonClicked.
     */
    override fun hasCredentialError() {
        view.showLoginError()

        val username = sessionSharedPreferences.username
        if (!username.isNullOrBlank()) {
            view.setUsername(username)
        }

        val password = sessionSharedPreferences.password
        if (!password.isNullOrBlank()) {
            view.setPassword(password)
        }
    }

    override fun onLocationSelected(platformId: Int, regionId: Int) {
        // The match needs platform id, region id and the current environment, and the first match
        // wins. For example, ids 2 and 1 pick the first discovered location whose platform and
        // region report those ids.
        val location = userDiscoveryController.locations.firstOrNull {
            it.platform.id() == platformId && it.region.id() == regionId && it.environment == localPreferenceProvider.selectedEnvironment
        }
        if (location == null) {
            view.showLoginError()
            return
        }

        saveLocationSelected(location)
        // Uses the login overload that takes no credentials.
        authenticationController.login(this)
    }

    override fun onForgotPasswordResult(username: String?) {
        if (username != null) {
            view.setUsername(username)
        }
    }

    /**
     * Writes platform, region and the region's auth base URL together, so these preferences
     * describe one location.
     */
    private fun saveLocationSelected(vzcLocation: VZCLocation) {
        localPreferenceProvider.selectedPlatform = vzcLocation.platform
        localPreferenceProvider.selectedRegion = vzcLocation.region
        localPreferenceProvider.selectedRegionEndpoint = vzcLocation.regionConfig.authBaseUrl()
    }

    override fun onInvalidEndpoint() {
    }

    override fun onInvalidEmail() {
        view.hideLoading()
        view.showUsernameWarning()
    }

    override fun onInvalidPassword() {
        view.hideLoading()
        view.showPasswordWarning()
    }

    override fun onLoginStarted() {
        view.showLoading()
    }

    override fun onLoginSuccess() {
        view.sendSuccessBroadcast()
    }

    /**
     * Loading is hidden for every error type. A failed response or an empty token shows the
     * generic login error.
     */
    override fun onLoginError(loginErrorType: LoginErrorType) {
        view.hideLoading()
        when (loginErrorType) {
            LoginErrorType.NO_CONNECTION -> {
                view.showConnectionError()
            }
            LoginErrorType.UNSUCCESSFUL_RESPONSE,
            LoginErrorType.EMPTY_TOKEN -> {
                view.showLoginError()
            }
        }
    }

    /**
     * LOCATION_SELECTED and NOT_AVAILABLE both reach the else branch, which hides loading and
     * shows a login error.
     */
    private fun invokeSelfSelection() {
        val initialState = NavigationHelper.getInitialState(userDiscoveryController.locations)

        when (initialState) {
            VZCAuthState.PLATFORM_SELECTION ->
                view.navigateToPlatformSelectionPage()
            VZCAuthState.REGION_SELECTION ->
                view.navigateToRegionSelectionPage()
            else -> {
                view.hideLoading()
                view.showLoginError()
            }
        }
    }
}
