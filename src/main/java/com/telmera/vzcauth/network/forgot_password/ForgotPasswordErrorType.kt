/*
 * Why a password reset failed: no network, or a refused reply.
 */
package com.telmera.vzcauth.network.forgot_password

enum class ForgotPasswordErrorType {
    NO_CONNECTION,
    UNSUCCESSFUL_RESPONSE
}
