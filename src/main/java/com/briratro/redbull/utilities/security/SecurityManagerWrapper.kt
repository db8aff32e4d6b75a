/*
 * Exposes SecurityManager's header-hashing and token-decryption calls through an injectable
 * singleton instance, passing each argument straight through and returning its result.
 */
package com.briratro.redbull.utilities.security

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SecurityManagerWrapper @Inject constructor () {

    fun createHashedAuthorizationHeader(username: String, password: String): String {
        return SecurityManager.createHashedAuthorizationHeader(username, password)
    }

    fun decryptAuthToken(token: String): String = SecurityManager.decryptAuthToken(token)
}
