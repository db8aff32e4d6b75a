/*
 * Retrofit error handler that logs each failed call by its status code. For authorization and
 * upgrade failures it also notifies listeners through the event bus. It returns the original
 * RetrofitError unchanged, so callers still receive the same exception.
 */
package com.briratro.redbull.rest.retrofit.service

import android.content.Context
import com.briratro.redbull.R
import com.briratro.redbull.eventbus.EventBusCodes
import org.greenrobot.eventbus.EventBus
import retrofit.ErrorHandler
import retrofit.RetrofitError
import timber.log.Timber

class ErrorHandlerExtension(private val context: Context, private val eventBus: EventBus) : ErrorHandler {

    override fun handleError(cause: RetrofitError): Throwable {

        // This is null when the error carries no response. A null status matches no branch and
        // falls to the else case, which logs the whole error.
        val statusCode = cause.response?.status

        when {

            // 2001 equals IRestClient.REST_CALL_SUCCESS_TOKEN_INACTIVE. The unauthorized event is
            // posted sticky, so subscribers that register later still receive it.
            statusCode == 401 || statusCode == 403 || statusCode == 2001 -> {
                Timber.e(context.getString(R.string.rest_unauthorised_message))
                eventBus.postSticky(EventBusCodes.Codes.API_CALL_UNAUTHORIZED)
            }

            statusCode == 404 -> {
                Timber.e("%s %s", context.getString(R.string.rest_endpoint_not_found_message), cause.url)
            }

            statusCode == 500 -> {
                Timber.e(context.getString(R.string.rest_internal_server_error_message))
            }

            statusCode == 400 -> {
                Timber.e(context.getString(R.string.rest_bad_request_message))
            }

            // 2002 equals REST_CALL_SUCCESS_UPGRADE_REQUIRED. This event is not sticky, so only
            // subscribers registered at posting time see it.
            statusCode == 426 || statusCode == 2002 -> {
                Timber.e(context.getString(R.string.rest_upgrade_required_message))
                eventBus.post(EventBusCodes.Codes.API_UPGRADE_REQUIRED)
            }

            else -> Timber.e(cause)

        }

        return cause
    }

}
