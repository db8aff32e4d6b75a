/*
 * Checks for a data connection before each call, then either passes the response through or turns
 * it into a typed exception. A successful response is still checked for upgrade and token-state
 * headers, which only log and post events. An error status closes the response and throws one
 * exception per status. Events for 401/403, 426 and the matching success headers are posted only
 * when shouldNotify is true.
 */
package com.briratro.redbull.network.interceptor

import android.content.Context
import com.briratro.redbull.R
import com.briratro.redbull.eventbus.EventBusCodes.Codes
import com.briratro.redbull.network.exceptions.BadRequestException
import com.briratro.redbull.network.exceptions.ConnectivityException
import com.briratro.redbull.network.exceptions.InternalServerErrorException
import com.briratro.redbull.network.exceptions.LockedException
import com.briratro.redbull.network.exceptions.NotFoundException
import com.briratro.redbull.network.exceptions.ServiceException
import com.briratro.redbull.network.exceptions.ServiceUnavailableException
import com.briratro.redbull.network.exceptions.UnauthorizedException
import com.briratro.redbull.network.exceptions.UpgradeRequiredException
import com.briratro.redbull.ui.usecase.NetworkUseCase
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class HttpErrorInterceptor(
    private val context: Context,
    private val eventBus: EventBus,
    private val shouldNotify: Boolean,
    private val networkUseCase: NetworkUseCase
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // Fails before chain.proceed, so no request is sent while offline.
        if (!networkUseCase.hasDataConnection()) {
            throw ConnectivityException()
        }
        
        val response = chain.proceed(chain.request())
        when {
            response.isSuccessful -> {
                val headers = response.headers().toMultimap()
                val isUpgradeRequired =
                        headers.any { it.key.equals("X-Upgrade-Required", true) && it.value.first() == "true" }

                val isTokenExpired =
                        headers.any { it.key.equals("X-Token-Active", true) && it.value.first() == "false" }

                if (isTokenExpired) {
                    Timber.e(context.getString(R.string.rest_unauthorised_message))
                    // A sticky post keeps the unauthorized code for subscribers that register
                    // later; the upgrade code below uses a plain post and reaches only current
                    // subscribers.
                    eventBus.takeIf { shouldNotify }?.postSticky(Codes.API_CALL_UNAUTHORIZED)
                }

                if (isUpgradeRequired) {
                    Timber.e(context.getString(R.string.rest_upgrade_required_message))
                    eventBus.takeIf { shouldNotify }?.post(Codes.API_UPGRADE_REQUIRED)
                }

            }
            else -> {
                // Closed here because every branch below throws, so the response never reaches a
                // caller who could release its body.
                response.close()
                // For example, 502 or 409 has no branch of its own and falls through to
                // ServiceException.
                when (response.code()) {
                    400 -> throw BadRequestException()
                    // 401 and 403 both raise the same sticky event that an inactive-token header
                    // raises on a successful response.
                    401, 403 -> {
                        eventBus.takeIf { shouldNotify }?.postSticky(Codes.API_CALL_UNAUTHORIZED)
                        throw UnauthorizedException()
                    }
                    404 -> throw NotFoundException()
                    423 -> throw LockedException()
                    426 -> {
                        eventBus.takeIf { shouldNotify }?.post(Codes.API_UPGRADE_REQUIRED)
                        throw UpgradeRequiredException()
                    }
                    500 -> throw InternalServerErrorException()
                    503 -> throw ServiceUnavailableException()
                    else -> throw ServiceException()
                }
            }
        }
        return response
    }
}
