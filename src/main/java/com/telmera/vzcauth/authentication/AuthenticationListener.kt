package com.telmera.vzcauth.authentication

import com.telmera.vzcauth.network.token.LoginErrorType

/**
 * Outcome of a login run by AuthenticationController.
 */
interface AuthenticationListener {
    fun onInvalidEmail()
    fun onInvalidPassword()
    fun onInvalidEndpoint()
    fun onLoginStarted()
    fun onLoginSuccess()
    fun onLoginError(loginErrorType: LoginErrorType)
}
