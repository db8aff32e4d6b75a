/*
 * Gets the token of a successful login, or the failure reason.
 */
package com.telmera.vzcauth.network.token

interface LoginListener {
    fun onSuccess(token: String)
    fun onFailure(loginErrorType: LoginErrorType)
}
