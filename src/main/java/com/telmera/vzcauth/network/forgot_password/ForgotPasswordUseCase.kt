/*
 * Entry point for a password reset. It checks connectivity, picks the provider for the platform
 * and passes that provider's success or failure on to the listener unchanged.
 */
package com.telmera.vzcauth.network.forgot_password

import android.content.Context
import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.network.isConnected

class ForgotPasswordUseCase(private val context: Context) {

    fun forgotPassword(
        baseUrl: String,
        username: String,
        language: String,
        platform: VZCPlatform,
        forgotPasswordUseCaseListener: ForgotPasswordUseCaseListener
    ) {
        // With no connection, no request is made and the listener gets NO_CONNECTION at once on
        // the calling thread. Every other outcome arrives later through the provider's
        // asynchronous callback.
        if (!isConnected(context)) {
            forgotPasswordUseCaseListener.onFailure(ForgotPasswordErrorType.NO_CONNECTION)
            return
        }

        val provider = ForgotPasswordProviderFactory.getProvider(platform, baseUrl)
        provider.forgotPassword(
            username, language, object : ForgotPasswordProvider.ForgotPasswordCallback {
                override fun onSuccess() {
                    forgotPasswordUseCaseListener.onSuccess()
                }

                override fun onFailure(forgotPasswordErrorType: ForgotPasswordErrorType) {
                    forgotPasswordUseCaseListener.onFailure(forgotPasswordErrorType)
                }
            })
    }
}
