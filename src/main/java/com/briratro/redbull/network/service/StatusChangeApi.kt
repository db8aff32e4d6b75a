/*
 * Uploads one status change and only reports success or failure.
 */
package com.briratro.redbull.network.service

import com.briratro.redbull.model.StatusChange
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface StatusChangeApi {
    @POST(SERVICE_PATH)
    fun upload(@Body statusChange: StatusChange) : Completable

    companion object {
        /**
         * A leading slash resolves from the host root and drops any path in the base URL.
         */
        private const val SERVICE_PATH = "/v1/hosstatuschanges"
    }
}
