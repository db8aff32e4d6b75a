/*
 * Declares the session store: login flag, token, credentials and clear().
 */
package com.telmera.vzcauth.preferences

interface SessionPreferenceProvider {
    var loggedIn: Boolean
    var sessionToken: String
    var username: String
    var password: String
    fun clear()
}
