/*
 * Outcome of a password reset: success, or why it failed.
 */
package com.telmera.vzcauth.network.forgot_password

interface ForgotPasswordUseCaseListener {
    fun onSuccess()
    fun onFailure(forgotPasswordErrorType: ForgotPasswordErrorType)
}
