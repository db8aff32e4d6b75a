package com.briratro.redbull.data.source.remote

import com.briratro.redbull.database.DriverDbAccessor
import com.briratro.redbull.database.UserConfigurationDbAccessor
import com.briratro.redbull.model.Driver
import com.briratro.redbull.model.DriverConfiguration
import com.briratro.redbull.network.exceptions.ConnectivityException
import com.briratro.redbull.network.exceptions.UnauthorizedException
import com.briratro.redbull.utilities.security.SecurityManager
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DriverLocalDataSource
@Inject constructor(
        private val driverDbAccessor: DriverDbAccessor,
        private val userConfigurationDbAccessor: UserConfigurationDbAccessor
) {

    /**
     * Attempts to log the driver in using information from the local DB.
     *
     * @param username String username to login with
     * @param password String password to login with
     * @param isOffline Boolean  determines whether a failed login is reported as a
     * ConnectivityException (true) or an UnauthorizedException (false)
     */
    fun login(username: String, password: String, isOffline: Boolean = false): Single<Pair<Driver, DriverConfiguration>> {
        // The work runs on subscription, on whichever scheduler subscribes. A matching driver and
        // a stored configuration are both required. If either is missing, the Single fails with
        // the exception chosen by isOffline.
        return Single.fromCallable {
            val allDrivers = driverDbAccessor.getAllDrivers()
            val offlineDriver = SecurityManager.validateAuthorizationHeader(username, password, allDrivers)
            val offlineDriverConfiguration = offlineDriver?.driverId?.let { userConfigurationDbAccessor.getDriverConfiguration(it) }
            if (offlineDriver != null && offlineDriverConfiguration != null)
                Pair(offlineDriver, offlineDriverConfiguration)
            else throw if (isOffline) {
                ConnectivityException()
            } else {
                UnauthorizedException()
            }
        }
    }

    // If the accessor returns null, the Single fails, because RxJava 2 does not allow null values.
    fun getConfiguration(driverId: Int): Single<DriverConfiguration> =
            Single.fromCallable { userConfigurationDbAccessor.getDriverConfiguration(driverId) }
}
