/*
 * Runs a single sign-in through LoginUseCase and hands the outcome straight to caller-supplied
 * lambdas, keeping no session state of its own. Instances come only from Builder, which fixes the
 * authentication scope before the use case is created in init. The sign-in host is read from
 * LocalSharedPreferences on each call, so a region endpoint saved elsewhere overrides the location
 * that is passed in.
 */
package com.telmera.vzcauth

import android.content.Context
import com.telmera.vzcauth.data.VZCLocation
import com.telmera.vzcauth.network.token.AuthScope
import com.telmera.vzcauth.network.token.LoginErrorType
import com.telmera.vzcauth.network.token.LoginListener
import com.telmera.vzcauth.network.token.LoginUseCase
import com.telmera.vzcauth.preferences.LocalSharedPreferences

/**
 * Private so that Builder is the only way to create an instance; the scope list cannot change
 * after construction.
 */
class StatelessAuthHelper private constructor(
    context: Context,
    authenticationScope: List<AuthScope>
) {
    private val loginUseCase: LoginUseCase
    private val localPreferences = LocalSharedPreferences(context)

    init {
        val loginUseCase = LoginUseCase(context, authenticationScope)
        this.loginUseCase = loginUseCase
    }

    fun doHeadlessAuthentication(
        username: String,
        password: String,
        location: VZCLocation,
        onSuccess: (String) -> Unit,
        onFailure: (LoginErrorType) -> Unit
    ) {
        loginUseCase.login(
            // A saved region endpoint is the sign-in host; the location's own is used without one.
            localPreferences.selectedRegionEndpoint.ifBlank { location.regionConfig.authBaseUrl() },
            username,
            password,
            location.platform,
            object : LoginListener {
                override fun onSuccess(token: String) {
                    onSuccess.invoke(token)
                }

                override fun onFailure(loginErrorType: LoginErrorType) {
                    onFailure.invoke(loginErrorType)
                }
            }
        )
    }

    class Builder(
        private val context: Context
    ) {
        /**
         * Used when setAuthenticationScope is never called, so a plain build() asks for the USER
         * scope only.
         */
        private var authenticationScope: List<AuthScope> = listOf(AuthScope.USER)

        /**
         * Returns this same Builder so calls can be chained; a second call replaces the earlier
         * list rather than adding to it.
         */
        fun setAuthenticationScope(authenticationScope: List<AuthScope>): Builder = apply {
            this.authenticationScope = authenticationScope
        }

        fun build(): StatelessAuthHelper {
            return StatelessAuthHelper(context, authenticationScope)
        }
    }
}
