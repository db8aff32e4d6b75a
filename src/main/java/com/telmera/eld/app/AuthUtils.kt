/*
 * Splits a "username:password" string at its first colon: the username is the text before it and
 * the password everything after, so a password may hold colons but a username cannot. Without a
 * colon all three methods return null. Example: "ann:a:b" gives ("ann", "a:b"), and ":" gives ("",
 * "").
 */
package com.telmera.eld.app

import javax.inject.Inject
import kotlin.Pair

class AuthUtils @Inject constructor() {

    fun decodeToUsername(encodedString: String): String? {
        val separatorIndex = encodedString.indexOf(SEPARATOR)
        return if (separatorIndex != -1) {
            encodedString.substring(
                0,
                separatorIndex
            )
        } else {
            null
        }
    }

    fun decodeToPassword(encodedString: String): String? {
        val separatorIndex = encodedString.indexOf(SEPARATOR)
        return if (separatorIndex != -1) {
            encodedString.substring(separatorIndex + 1)
        } else {
            null
        }
    }

    fun decodeToCredentials(encodedString: String): Pair<String, String>? {
        val username = decodeToUsername(encodedString) ?: return null
        val password = decodeToPassword(encodedString) ?: return null
        return Pair(username, password)
    }

    companion object {
        private const val SEPARATOR = ":"
    }
}
