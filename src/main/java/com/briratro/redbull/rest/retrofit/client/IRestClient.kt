/*
 * Pairs a lookup that returns an API object for an interface class, as Any that callers cast, with
 * shared header names and status codes. The service interfaces and the error handler use these
 * header names and codes.
 */
package com.briratro.redbull.rest.retrofit.client

interface IRestClient {

    fun getApi(aClass: Class<*>): Any

    companion object {

        const val LIVE_URL = "https://api.example"

        const val LAST_UPDATED_HEADER = "X-Last-Updated"

        const val START_TIME_HEADER = "X-Start-Time"

        const val UPGRADE_REQUIRED_HEADER = "X-Upgrade-Required"

        const val TOKEN_ACTIVE_HEADER = "X-Token-Active"

        const val REST_CALL_SUCCESS = 200
        const val REST_CALL_BAD_REQUEST = 400
        const val REST_CALL_UNAUTHORIZED = 401
        const val REST_CALL_FORBIDDEN = 403
        const val REST_CALL_NOT_FOUND = 404
        const val REST_CALL_LOCKED = 423
        const val REST_CALL_UPGRADE = 426
        const val REST_CALL_ERROR = 500
        /**
         * Codes above 599 are not HTTP statuses. ErrorHandlerExtension matches 2001 and 2002
         * literally, treating them like 401/403 and 426 respectively.
         */
        const val REST_CALL_SUCCESS_TOKEN_INACTIVE = 2001
        const val REST_CALL_SUCCESS_UPGRADE_REQUIRED = 2002

        const val REST_RETROFIT_ERROR = 700
        const val REST_CALL_SSL_ERROR = 600

        const val REST_CONFIG_NO_TIMEZONE = 95000

    }

}
