/*
 * Obtains a fresh auth token for the currently authorized driver; it is reached through the legacy
 * interceptor that the companion builds. Under a lock, it first checks whether the stored driver
 * record holds a token different from the session's. If it does, it returns that stored token
 * instead of logging in. Otherwise it logs in headlessly with cached credentials, saves the new
 * token on the session driver, re-caches the credentials and logs analytics. Every path that
 * cannot produce a token returns null.
 */
package com.briratro.redbull.domain.usecase.auth

import com.briratro.redbull.database.DriverDbAccessor
import com.briratro.redbull.model.Driver
import com.briratro.redbull.network.EnvironmentSelector
import com.briratro.redbull.rest.retrofit.interceptors.TokenRenewalInterceptorLegacy
import com.briratro.redbull.status.AuthorizedState
import com.briratro.redbull.ui.usecase.login.HeadlessLoginUseCase
import com.briratro.redbull.utilities.AnalyticsUtils
import com.briratro.redbull.utilities.security.SecurityManagerWrapper
import com.telmera.eld.app.LoginSts4Facade
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class TokenRenewalUseCase @Inject constructor(
    private val authorizedState: AuthorizedState,
    private val driverDbAccessor: DriverDbAccessor,
    private val environmentSelector: EnvironmentSelector,
    private val headlessLoginUseCase: HeadlessLoginUseCase,
    private val loginSts4Facade: LoginSts4Facade,
    private val securityManager: SecurityManagerWrapper
) {

    init {
        // The companion reads INSTANCE, so building the interceptor before Dagger constructs this
        // class throws UninitializedPropertyAccessException.
        INSTANCE = this
    }

    companion object {
        private const val SUCCESS_EVENT_NAME = "TokenRenewed"
        private const val FAILURE_EVENT_NAME = "TokenRenewedError"

        private lateinit var INSTANCE: TokenRenewalUseCase

        fun buildTokenRenewalInterceptorLegacy(): TokenRenewalInterceptorLegacy {
            return TokenRenewalInterceptorLegacy(INSTANCE)
        }
    }

    @Throws(IOException::class)
    fun renew(): String? {
        // Stays null on each early exit and on a failed login, which is how callers learn that
        // renewal did not happen.
        var newAuthToken: String? = null

        val authenticationDriver = authorizedState.authenticationDriver
        if (authenticationDriver == null) {
            return newAuthToken
        }

        val sessionAuthToken = authenticationDriver.authToken
        // The session token is read before the lock. If thread A renews while thread B waits here,
        // B's captured token no longer matches the record A saved. B then returns the stored token
        // at 212 instead of logging in a second time.
        synchronized(this) {
            val driver = driverDbAccessor.getDriver(authenticationDriver.driverId)
            if (driver == null) {
                return newAuthToken
            }
            val driverAuthToken = driver.authToken
            if (sessionAuthToken != null && driverAuthToken != null) {
                // The token stored on the driver record is encrypted, so it must be decrypted
                // before it is compared with the session token.
                val decryptedDriverAuthToken = securityManager.decryptAuthToken(driverAuthToken)
                if (sessionAuthToken != decryptedDriverAuthToken) {
                    return decryptedDriverAuthToken
                }
            }
            val driverCachedCredentials = getCachedCredentials(authenticationDriver)
            if (driverCachedCredentials == null) {
                return newAuthToken
            }

            val username = driverCachedCredentials.first
            val password = driverCachedCredentials.second
            val env = environmentSelector.getSelectedEnvironment()
            try {
                // blockingGet holds the lock and the calling thread until the login finishes; any
                // exception is logged and leaves newAuthToken null.
                newAuthToken = headlessLoginUseCase.doHeadlessLogin(username, password, env).blockingGet()
            } catch (e: Exception) {
                Timber.e(e)
                AnalyticsUtils.logError(e, FAILURE_EVENT_NAME)
            }

            if (newAuthToken == null) {
                return newAuthToken
            }
            authenticationDriver.authToken = newAuthToken
            driverDbAccessor.saveDriver(authenticationDriver)
            // Renewed auth token, update caches
            loginSts4Facade.clearCachedCredentials(null)
            loginSts4Facade.cacheCredentials(username, password, authenticationDriver.driverId)
            AnalyticsUtils.logEvent(SUCCESS_EVENT_NAME)
        }
        return newAuthToken
    }

    @Throws(IOException::class)
    private fun getCachedCredentials(driver: Driver): Pair<String, String>? {
        // If nothing is cached under the driver's id, credentials cached under a null key are used
        // instead.
        var cachedCredentials = loginSts4Facade.getCachedCredentials(driver.driverId)
        if (cachedCredentials == null) {
            cachedCredentials = loginSts4Facade.getCachedCredentials(null)
        }
        return cachedCredentials
    }
}
