/*
 * Common login contract for both platforms. login answers through LoginCallback, while
 * blockingLogin returns the token directly, empty on failure.
 */
package com.telmera.vzcauth.network.token

interface TokenProvider {

	fun login(
		username: String,
		password: String,
		loginCallback: LoginCallback
	)

	fun blockingLogin(username: String, password: String): String

	interface LoginCallback {

		fun onFailure(loginErrorType: LoginErrorType)

		fun onResponse(token: String)
	}
}
