/*
 * Validates credentials, starts sign-in and records the outcome across two preference stores: one
 * for the chosen location and endpoint, one for the session. The caller picks a location,
 * saveLocation writes its platform, region, environment and auth URL, and login later reads the
 * endpoint and platform back from there. On success the listener built in createLoginListener
 * stores the token, the logged-in flag and the version before it notifies the
 * AuthenticationListener. The list of selectable locations is built once at construction, either
 * from the injected list or from a built-in catalogue whose size depends on debug mode.
 */
package com.telmera.vzcauth.authentication

import com.telmera.vzcauth.data.FleetRegion
import com.telmera.vzcauth.data.RevealRegion
import com.telmera.vzcauth.data.VZCEnvironment
import com.telmera.vzcauth.data.VZCLocation
import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.data.VZCRegion
import com.telmera.vzcauth.data.VZCVersion
import com.telmera.vzcauth.network.token.LoginErrorType
import com.telmera.vzcauth.network.token.LoginListener
import com.telmera.vzcauth.network.token.LoginUseCase
import com.telmera.vzcauth.preferences.LocalPreferenceProvider
import com.telmera.vzcauth.preferences.SessionPreferenceProvider

class AuthenticationController(
    private val loginUseCase: LoginUseCase,
    private val localPreferenceProvider: LocalPreferenceProvider,
    private val sessionSharedPreferences: SessionPreferenceProvider,
    private val initializedLocations: List<VZCLocation>
) {

    lateinit var foundLocations: List<VZCLocation>
    /**
     * Filled only by initAvailableLocations during construction; getSelectedLocationList hands out
     * this same list, so its order is the order of insertion.
     */
    private val availableLocations = arrayListOf<VZCLocation>()

    /**
     * Must stay below the availableLocations declaration, because Kotlin runs property
     * initializers and init blocks in source order and the list would not yet exist otherwise.
     */
    init {
        initAvailableLocations()
    }

    /**
     * The endpoint is computed from regionConfig here, at save time, so login uses this stored URL
     * even if the location's config would now give a different one.
     */
    fun saveLocation(location: VZCLocation) {
        localPreferenceProvider.selectedPlatform = location.platform
        localPreferenceProvider.selectedRegion = location.region
        localPreferenceProvider.selectedEnvironment = location.environment
        localPreferenceProvider.selectedRegionEndpoint = location.regionConfig.authBaseUrl()
    }

    /**
     * Signs in again with the credentials stored in the session preferences; they go through the
     * same checks and are written back unchanged.
     */
    fun login(authenticationListener: AuthenticationListener) = with(sessionSharedPreferences) {
        login(username, password, authenticationListener)
    }

    /**
     * Username and password are stored before validation, so even a blank or rejected attempt
     * replaces the saved credentials. Checks run in order and stop at the first failure, so if
     * both fields are blank only onInvalidEmail fires.
     */
    fun login(username: String, password: String, authenticationListener: AuthenticationListener) {
        val loginApi = localPreferenceProvider.selectedRegionEndpoint
        sessionSharedPreferences.username = username
        sessionSharedPreferences.password = password

        when {
            username.isBlank() -> {
                authenticationListener.onInvalidEmail()
            }
            password.isBlank() -> {
                authenticationListener.onInvalidPassword()
            }
            // A blank endpoint means no usable URL has been saved, typically because saveLocation
            // was never called, so the request is never sent.
            loginApi.isBlank() -> {
                authenticationListener.onInvalidEndpoint()
            }
            else -> {
                // Only this branch reports a started login; each validation failure returns
                // without calling onLoginStarted.
                authenticationListener.onLoginStarted()
                loginUseCase.login(
                    loginApi,
                    username,
                    password,
                    localPreferenceProvider.selectedPlatform,
                    createLoginListener(authenticationListener)
                )
            }
        }
    }

    /**
     * Keeps the first appearance of each environment. With debug mode and no injected locations
     * this gives Development, Test, Staging, Performance, Production; without debug mode it gives
     * only Production.
     */
    fun getAvailableEnvironments(): List<VZCEnvironment> {
        return availableLocations.distinctBy { it.environment }.map { it.environment }
    }

    fun getSelectedLocationList(): List<VZCLocation> {
        return availableLocations
    }

    /**
     * On success the token, the logged-in flag and VERSION_2 are all persisted before
     * onLoginSuccess runs, so the listener can already read them. On failure nothing is stored
     * beyond the credentials written at the start of login.
     */
    private fun createLoginListener(authenticationListener: AuthenticationListener): LoginListener {
        return object : LoginListener {
            override fun onSuccess(token: String) {
                sessionSharedPreferences.sessionToken = token
                sessionSharedPreferences.loggedIn = true
                localPreferenceProvider.version = VZCVersion.VERSION_2
                authenticationListener.onLoginSuccess()
            }

            override fun onFailure(loginErrorType: LoginErrorType) {
                authenticationListener.onLoginError(loginErrorType)
            }
        }
    }

    /**
     * debugMode is read only once, here, so changing it later does not change the list. With debug
     * mode on, the 12 non-production entries (6 per platform) come first, followed by the 5
     * production entries, for 17 in total.
     */
    private fun initAvailableLocations() {
        if (initializedLocations.isEmpty()) {
            if (localPreferenceProvider.debugMode) {
                availableLocations.addAll(
                    listOf(
                        VZCLocation(
                            VZCPlatform.REVEAL,
                            VZCRegion.NorthAmerica,
                            VZCEnvironment.Development,
                            RevealRegion.Development
                        ),
                        VZCLocation(
                            VZCPlatform.REVEAL,
                            VZCRegion.NorthAmerica,
                            VZCEnvironment.Test,
                            RevealRegion.UnitedStatesTest
                        ),
                        VZCLocation(
                            VZCPlatform.REVEAL,
                            VZCRegion.Europe,
                            VZCEnvironment.Test,
                            RevealRegion.EuropeTest
                        ),
                        VZCLocation(
                            VZCPlatform.REVEAL,
                            VZCRegion.NorthAmerica,
                            VZCEnvironment.Staging,
                            RevealRegion.UnitedStatesStage
                        ),
                        VZCLocation(
                            VZCPlatform.REVEAL,
                            VZCRegion.Europe,
                            VZCEnvironment.Staging,
                            RevealRegion.EuropeStage
                        ),
                        VZCLocation(
                            VZCPlatform.REVEAL,
                            VZCRegion.NorthAmerica,
                            VZCEnvironment.Performance,
                            RevealRegion.Performance
                        ),
                        VZCLocation(
                            VZCPlatform.FLEET,
                            VZCRegion.NorthAmerica,
                            VZCEnvironment.Development,
                            FleetRegion.NorthAmericaTest
                        ),
                        VZCLocation(
                            VZCPlatform.FLEET,
                            VZCRegion.Europe,
                            VZCEnvironment.Development,
                            FleetRegion.EuropeTest
                        ),
                        VZCLocation(
                            VZCPlatform.FLEET,
                            VZCRegion.NorthAmerica,
                            VZCEnvironment.Test,
                            FleetRegion.NorthAmericaTest
                        ),
                        VZCLocation(
                            VZCPlatform.FLEET,
                            VZCRegion.Europe,
                            VZCEnvironment.Test,
                            FleetRegion.EuropeTest
                        ),
                        VZCLocation(
                            VZCPlatform.FLEET,
                            VZCRegion.NorthAmerica,
                            VZCEnvironment.Staging,
                            FleetRegion.NorthAmericaStaging
                        ),
                        VZCLocation(
                            VZCPlatform.FLEET,
                            VZCRegion.Europe,
                            VZCEnvironment.Staging,
                            FleetRegion.EuropeStaging
                        )
                    )
                )
            }
            // These production entries are added whenever no locations were injected, whether or
            // not debug mode is on.
            availableLocations.addAll(
                listOf(
                    VZCLocation(
                        VZCPlatform.REVEAL,
                        VZCRegion.NorthAmerica,
                        VZCEnvironment.Production,
                        RevealRegion.UnitedStates
                    ),
                    VZCLocation(
                        VZCPlatform.REVEAL,
                        VZCRegion.Europe,
                        VZCEnvironment.Production,
                        RevealRegion.Europe
                    ),
                    VZCLocation(
                        VZCPlatform.REVEAL,
                        VZCRegion.NorthAmerica,
                        VZCEnvironment.Production,
                        RevealRegion.Australia
                    ),
                    VZCLocation(
                        VZCPlatform.FLEET,
                        VZCRegion.NorthAmerica,
                        VZCEnvironment.Production,
                        FleetRegion.NorthAmericaProduction
                    ),
                    VZCLocation(
                        VZCPlatform.FLEET,
                        VZCRegion.Europe,
                        VZCEnvironment.Production,
                        FleetRegion.EuropeProduction
                    )
                )
            )
        } else {
            // An injected list replaces the whole built-in catalogue: its entries are used in
            // their given order, duplicates stay, and no production entries are added.
            availableLocations.addAll(initializedLocations)
        }
    }
}
