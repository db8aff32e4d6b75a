/*
 * Checks connectivity, picks the token provider for the chosen platform and passes its result on,
 * either to a LoginListener or as a returned string.
 */
package com.telmera.vzcauth.network.token

import android.content.Context
import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.network.isConnected

class LoginUseCase(
	private val context: Context,
	authScope: List<AuthScope> = listOf(AuthScope.USER)
) {
	/**
	 * Scopes are joined with spaces, so [USER, DRIVER] gives "user driver". Only the Reveal
	 * provider sends this string.
	 */
	private val authScopeString = authScope.joinToString(separator = " ") { it.value }

	fun login(
		baseUrl: String,
		username: String,
		password: String,
		selectedPlatform: VZCPlatform,
		loginListener: LoginListener
	) {
		// When offline, the failure is reported at once and no request is made. blockingLogin does
		// no such check.
		if (!isConnected(context)) loginListener.onFailure(LoginErrorType.NO_CONNECTION)
		else TokenProviderFactory
			.getTokenProvider(selectedPlatform, baseUrl, authScopeString)
			.login(
				username = username,
				password = password,
				loginCallback = object : TokenProvider.LoginCallback {
					override fun onFailure(loginErrorType: LoginErrorType) {
						loginListener.onFailure(loginErrorType)
					}

					override fun onResponse(token: String) {
						loginListener.onSuccess(token)
					}
				})
	}

	fun blockingLogin(
		baseUrl: String,
		username: String,
		password: String,
		selectedPlatform: VZCPlatform
	): String {
		val tokenProvider =
			TokenProviderFactory.getTokenProvider(selectedPlatform, baseUrl, authScopeString)
		// Any exception from the provider ends as an empty string, the same as a failed login, not
		// only an IOException.
		return try {
			tokenProvider.blockingLogin(username, password)
		} catch (e: Exception) {
			""
		}
	}
}
