/*
 * Authenticates a driver by username and password without UI through StatelessAuthHelper. It wraps
 * the helper's callbacks in a Single that emits the success string or fails with
 * HeadlessLoginException.
 */
package com.briratro.redbull.ui.usecase.login

import android.content.Context
import com.briratro.redbull.network.EnvironmentSelector
import com.telmera.vzcauth.StatelessAuthHelper
import com.telmera.vzcauth.network.token.AuthScope
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

class HeadlessLoginUseCase @Inject constructor(@ApplicationContext context: Context) {
    /**
     * Built once per use case instance, with only the DRIVER scope.
     */
    private val statelessAuthHelper = StatelessAuthHelper.Builder(context)
        .setAuthenticationScope(listOf(AuthScope.DRIVER))
        .build()

    fun doHeadlessLogin(
        username: String,
        password: String,
        environment: EnvironmentSelector.Environment
    ): Single<String> {
        // Nothing runs until the Single is subscribed; the environment is then mapped to an auth
        // location.
        return Single.create { emitter ->
            statelessAuthHelper.doHeadlessAuthentication(
                username,
                password,
                VZCAuthLocationMapper.getVZCLocation(environment),
                { emitter.onSuccess(it) },
                { emitter.onError(HeadlessLoginException(it)) }
            )
        }
    }
}
