/*
 * Decides whether the user counts as force-logged out by combining a token flag kept in default
 * shared preferences with a driver held only in memory. The flag survives process restarts, but
 * authenticationDriver starts as null and must be set again in each process.
 */
package com.briratro.redbull.status

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit
import androidx.preference.PreferenceManager

import com.briratro.redbull.model.Driver

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthorizedState @Inject constructor(@ApplicationContext val context: Context) {
    private val defaultSharedPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }
    var authenticationDriver: Driver? = null

    val isTokenAuthorized: Boolean
        get() = defaultSharedPreferences.getBoolean(TOKEN_AUTHORIZED_KEY, true)

    private val isDriverAuthorized: Boolean
        get() = authenticationDriver != null

    /**
     * For example, a stored flag of true with authenticationDriver null still returns true.
     */
    fun hasBeenForceLoggedOut(): Boolean = !isTokenAuthorized || !isDriverAuthorized

    fun setTokenAuthorized(isAuthorized: Boolean) {
        // The androidx edit extension applies the change without committing synchronously.
        defaultSharedPreferences.edit {
            putBoolean(TOKEN_AUTHORIZED_KEY, isAuthorized)
        }
    }

    companion object {
        private const val TOKEN_AUTHORIZED_KEY = "TOKEN_AUTHORIZED"
    }
}
