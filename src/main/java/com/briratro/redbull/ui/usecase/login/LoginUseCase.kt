/*
 * Logs a driver in by first getting an auth token from the headless login, then opening a remote
 * session with that token, building and saving a Driver from the session response, and finally
 * logging in through the local data source. If the chain fails with a no-connection headless login
 * error, it falls back to an offline local login instead. Both paths end in one mapping step that
 * marks the driver as logged in, caches the credentials and, the first time only, sets the
 * authenticated driver on AuthorizedState.
 */
package com.briratro.redbull.ui.usecase.login

import com.briratro.redbull.data.source.remote.DriverLocalDataSource
import com.briratro.redbull.data.source.remote.DriverRemoteDataSource
import com.briratro.redbull.database.DriverDbAccessor
import com.briratro.redbull.model.Driver
import com.briratro.redbull.network.EnvironmentSelector.Environment
import com.briratro.redbull.rest.service.UpdateConfigurationUseCase
import com.briratro.redbull.status.AuthorizedState
import com.briratro.redbull.utilities.security.SecurityManagerWrapper
import com.telmera.eld.app.LoginSts4Facade
import com.telmera.vzcauth.network.token.LoginErrorType
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val driverLocalDataSource: DriverLocalDataSource,
    private val driverRemoteDataSource: DriverRemoteDataSource,
        private val driverDbAccessor: DriverDbAccessor,
    private val headlessLoginUseCase: HeadlessLoginUseCase,
    private val securityManager: SecurityManagerWrapper,
    private val updateConfigurationUseCase: UpdateConfigurationUseCase,
    private val loginSts4Facade: LoginSts4Facade,
    private val authorizedState: AuthorizedState,
) {

    fun login(username: String, password: String, environment: Environment): Single<Driver> {
        // Everything after the token arrives, including the driverDbAccessor calls, runs on the io
        // scheduler.
        return headlessLoginUseCase.doHeadlessLogin(username, password, environment)
            .observeOn(Schedulers.io())
            .flatMap { authToken: String ->
                Single.defer {
                    // The remote login emits a pair, which is destructured into the session
                    // response and the active driver configuration.
                    driverRemoteDataSource.login(authToken)
                        .flatMap { (sessionResponse, activeDriverConfiguration) ->
                            val driver = Driver().apply {
                                accountId = sessionResponse.accountId
                                authHeader = securityManager.createHashedAuthorizationHeader(username, password)
                                this.authToken = authToken
                                driverId = sessionResponse.driverId
                                driverFirstname = sessionResponse.driverFirstname
                                driverLastname = sessionResponse.driverLastname
                                    // Please do not alter placement of next two lines: the stored values
                                    // have to be read from the DB before the driver is saved
                                isDailyDialsShowTimeUsed = driverDbAccessor.isDailyDialsShowTimeUsed(driverId)
                                isDrivingDialsShowTimeUsed = driverDbAccessor.isDrivingDialsShowTimeUsed(driverId)
                                userName = username
                            }
                                .apply {
                                    // The driver is saved before isLoggedIn is set, so the saved
                                    // record does not get the flag from this object; the final map
                                    // step writes the flag to the database separately.
                                    driverDbAccessor.saveDriver(this)
                                    // ActiveDrivers and AuthorizedState keep this driver (through
                                    // updateDriverConfiguration), so it carries the flag stored below.
                                    isLoggedIn = true
                                    updateConfigurationUseCase.updateDriverConfiguration(this, activeDriverConfiguration)
                                }
                            Single.defer {
                                // The value passed on comes from the local data source, not from
                                // the Driver built above, and the final map uses only the first
                                // element of that pair.
                                driverLocalDataSource.login(username, password)
                            }
                        }
                }
            }.onErrorResumeNext {
                // Only a HeadlessLoginException of type NO_CONNECTION is recovered here; every
                // other error from the chain, including a failed remote login, is re-emitted
                // unchanged.
                if (it is HeadlessLoginException && it.loginErrorType == LoginErrorType.NO_CONNECTION) {
                        // no connection: fall back to the locally stored driver
                    driverLocalDataSource.login(username, password, true)
                } else {
                    Single.error(it)
                }
            }
            .map { (driver, _) ->
                driver.isLoggedIn = true
                // The flag is set both in memory and in the database, which also covers the
                // offline path, where the remote branch never ran.
                driverDbAccessor.setIsLoggedIn(driver.driverId, true)
                loginSts4Facade.cacheCredentials(username, password, driver.driverId)
                // Only the first driver to log in becomes the authentication driver. Later logins
                // leave it unchanged, so their tokens are not decrypted here.
                if (authorizedState.authenticationDriver == null) {
                    driver.authToken = securityManager.decryptAuthToken(driver.authToken)
                    authorizedState.authenticationDriver = driver
                }
                driver
            }
    }
}
