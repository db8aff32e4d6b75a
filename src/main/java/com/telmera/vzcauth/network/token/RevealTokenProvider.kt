/*
 * Logs in against the Reveal authentication API, sending the scope string along with the
 * credentials, and uses the raw response body as the token. The callback path maps errors to
 * LoginErrorType. The blocking path returns an empty string for an HTTP error or an IOException. A
 * new RetrofitProvider with BASIC logging is built for each call.
 */
package com.telmera.vzcauth.network.token

import com.telmera.vzcauth.network.RetrofitProvider
import java.io.IOException
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RevealTokenProvider(
	private val baseUrl: String,
	private val authScopeString: String
) : TokenProvider {

	override fun login(
		username: String,
		password: String,
		loginCallback: TokenProvider.LoginCallback
	) {
		retrofit(baseUrl).create(AuthenticationApi::class.java)
			.login(
				username = username,
				password = password,
				scope = authScopeString
			).enqueue(object : Callback<String> {
				override fun onFailure(call: Call<String>, t: Throwable) {
					// Transport failures map to the same error as a non-2xx status.
					loginCallback.onFailure(LoginErrorType.UNSUCCESSFUL_RESPONSE)
				}

				override fun onResponse(call: Call<String>, response: Response<String>) {
					if (response.isSuccessful) {
						// The body is the token itself. A null or blank body becomes EMPTY_TOKEN
						// rather than a success.
						val token = response.body() ?: ""
						if (token.isNotBlank()) loginCallback.onResponse(token)
						else loginCallback.onFailure(LoginErrorType.EMPTY_TOKEN)
					} else loginCallback.onFailure(LoginErrorType.UNSUCCESSFUL_RESPONSE)
				}
			})
	}

	override fun blockingLogin(username: String, password: String): String {
		var token = ""

		val api: AuthenticationApi = retrofit(baseUrl).create(AuthenticationApi::class.java)

		try {
			val response = api.login(
				username = username,
				password = password,
				scope = authScopeString
			).execute()
			// Unlike login, there is no blank check here, so a body such as "  " is returned as
			// the token.
			if (response.isSuccessful) token = response.body() ?: ""
		} catch (e: IOException) {
			// a failed request yields an empty token
		}

		return token
	}

	private fun retrofit(baseUrl: String): RetrofitProvider {
		return RetrofitProvider.Builder()
			.baseUrl(baseUrl)
			.loggingLevel(HttpLoggingInterceptor.Level.BASIC)
			.build()
	}
}
