/*
 * Checks a username and password against the stored drivers' authorization headers. It reports
 * status 200 when a matching driver exists, the token is authorized and that driver has a header,
 * and 500 otherwise. build stores the credentials in fields and wraps this use case in an
 * Operation, whose run call reads them later. So build must be called before run, and a second
 * build before running replaces the stored credentials.
 */
package com.briratro.redbull.ui.usecase.login

import com.briratro.redbull.database.DriverDbAccessor
import com.briratro.redbull.status.AuthorizedState
import com.briratro.redbull.ui.operations.Operation
import com.briratro.redbull.ui.usecase.UseCase
import com.briratro.redbull.utilities.security.SecurityManager
import com.redmadrobot.chronos.ChronosOperationResult
import com.telmera.eld.app.ExcludeFromJacocoGeneratedReport
import com.telmera.eld.app.LoginSts4Facade
import javax.inject.Inject
import timber.log.Timber

class SessionLoginUseCase @Inject constructor(
    private val loginSts4Facade: LoginSts4Facade,
    private val authorizedState: AuthorizedState,
    private val driverDbAccessor: DriverDbAccessor,
) : UseCase<SessionLoginUseCase.SessionLoginResult>() {

    private var username: String? = null
    private var password: String? = null

    /**
     * Any exception in the try block, such as the !! on a null credential, is logged, and the
     * default status 500 is returned.
     */
    fun login(username: String?, password: String?): SessionLoginResult {
        val result = SessionLoginResult()
        try {
            val driver = SecurityManager.validateAuthorizationHeader(
                username,
                password,
                driverDbAccessor.allDrivers,
            )
            if (driver != null && authorizedState.isTokenAuthorized && driver.authHeader != null) {
                // Credentials are cached only when every condition above holds.
                loginSts4Facade.cacheCredentials(username!!, password!!, driver.driverId)
                result.status = 200
            }
        } catch (e: Exception) {
            Timber.e(e, "SessionLoginUseCase login error")
        }
        return result
    }

    fun build(username: String?, password: String?): Operation<SessionLoginResult> {
        this.username = username
        this.password = password
        return Operation(this)
    }

    override fun run(): SessionLoginResult {
        return login(username, password)
    }

    override fun getResultClazz(): Class<*> {
        return Result::class.java
    }

    inner class SessionLoginResult {
        /**
         * 500 is the default, so any path that does not reach the success branch reports failure.
         */
        var status: Int = 500
    }

    @ExcludeFromJacocoGeneratedReport
    class Result : ChronosOperationResult<SessionLoginResult>()
}
