/*
 * Provides remote driver calls: a token login, and a configuration fetch for an already signed-in
 * driver.
 */
package com.briratro.redbull.data.source.remote

import com.briratro.redbull.model.DriverConfiguration
import com.briratro.redbull.network.Authenticated
import com.briratro.redbull.network.Unauthenticated
import com.briratro.redbull.network.service.ConfigurationApi
import com.briratro.redbull.network.service.SessionApi
import io.reactivex.Single
import javax.inject.Inject

class DriverRemoteDataSource
@Inject constructor(
        @Authenticated
        private val authenticatedConfigurationApi: ConfigurationApi,
        @Unauthenticated
        private val sessionApi: SessionApi,
        @Unauthenticated
        private val unauthenticatedConfigurationApi: ConfigurationApi
) {

    /**
     * Creates a session with the given token, then fetches the driver's configuration
     * using the same bearer token.
     */
    fun login(token: String): Single<Pair<SessionApi.SessionResponse, DriverConfiguration>> {
        // The raw token is sent with the standard bearer scheme prefix.
        val authToken = "Bearer " + token
        // The configuration is requested only after the session call succeeds, using the driverId
        // from its response. The same bearer header is passed explicitly to the unauthenticated
        // API, and either failure fails the whole Single.
        return sessionApi.create(authToken).flatMap { driver: SessionApi.SessionResponse ->
            unauthenticatedConfigurationApi.getConfiguration(driver.driverId.toString(), authToken)
                    .flatMap { configuration -> Single.just(Pair(driver, configuration)) }
        }
    }

    // This uses the authenticated API and passes only the id, with no explicit token.
    fun getConfiguration(driverId: Int) = authenticatedConfigurationApi.getConfiguration(driverId.toString())
}
