/*
 * Maps a platform to its forgot-password provider. The when has no else branch, so a new
 * VZCPlatform value will not compile until it gets its own branch.
 */
package com.telmera.vzcauth.network.forgot_password

import com.telmera.vzcauth.data.VZCPlatform

object ForgotPasswordProviderFactory {

    fun getProvider(platform: VZCPlatform, baseUrl: String): ForgotPasswordProvider {
        return when (platform) {
            VZCPlatform.REVEAL -> RevealForgotPasswordProvider(baseUrl)
            VZCPlatform.FLEET -> FleetForgotPasswordProvider(baseUrl)
        }
    }

}
