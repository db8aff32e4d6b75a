/*
 * Builds a new provider for the platform on each call. The scope string, which defaults to "user",
 * reaches only REVEAL.
 */
package com.telmera.vzcauth.network.token

import com.telmera.vzcauth.data.VZCPlatform

object TokenProviderFactory {

	fun getTokenProvider(
		platform: VZCPlatform,
		baseUrl: String,
		authScopeString: String = AuthScope.USER.value
	): TokenProvider = when (platform) {
		VZCPlatform.REVEAL -> RevealTokenProvider(baseUrl, authScopeString)
		VZCPlatform.FLEET -> FleetTokenProvider(baseUrl)
	}
}
