/*
 * Why a login failed, including a reply that carried no token.
 */
package com.telmera.vzcauth.network.token

enum class LoginErrorType {
    NO_CONNECTION,
    UNSUCCESSFUL_RESPONSE,
    EMPTY_TOKEN
}
