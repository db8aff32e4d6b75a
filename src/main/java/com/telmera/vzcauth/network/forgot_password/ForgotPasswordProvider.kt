/*
 * Sends a reset for a username in a language; the callback gets success or an error type.
 */
package com.telmera.vzcauth.network.forgot_password

interface ForgotPasswordProvider {

    fun forgotPassword(username: String, language: String, callback: ForgotPasswordCallback)

    interface ForgotPasswordCallback {
        fun onSuccess()
        fun onFailure(forgotPasswordErrorType: ForgotPasswordErrorType)
    }
}
