/*
 * Sends a password reset for the username, using the region endpoint and platform stored in local
 * preferences. It saves the username into the session first, then hands the request and the
 * listener to the use case, which reports the result.
 */
package com.telmera.vzcauth.forgot_password

import com.telmera.vzcauth.data.VZCLocation
import com.telmera.vzcauth.network.forgot_password.ForgotPasswordUseCase
import com.telmera.vzcauth.network.forgot_password.ForgotPasswordUseCaseListener
import com.telmera.vzcauth.preferences.LocalPreferenceProvider
import com.telmera.vzcauth.preferences.SessionPreferenceProvider

/**
 * Sends a password reset for the user through the platform and region selected at login.
 */
class ForgotPasswordController(
    private val localPreferenceProvider: LocalPreferenceProvider,
    private val sessionPreferenceProvider: SessionPreferenceProvider,
    locations: List<VZCLocation>,
    private val forgotPasswordUseCase: ForgotPasswordUseCase
) {

    fun forgotPassword(
        username: String,
        language: String,
        listener: ForgotPasswordUseCaseListener
    ) {
        // Stored before the request, so the session keeps this username whether the reset succeeds
        // or fails.
        sessionPreferenceProvider.username = username
        // Endpoint and platform are read at each call, so a newer platform or region choice
        // applies to the next reset.
        forgotPasswordUseCase.forgotPassword(
            localPreferenceProvider.selectedRegionEndpoint,
            username,
            language,
            localPreferenceProvider.selectedPlatform,
            listener
        )
    }
}
