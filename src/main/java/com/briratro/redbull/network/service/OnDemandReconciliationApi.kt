/*
 * Retrofit endpoints for on-demand reconciliation, each returning an RxJava Single: trigger sends
 * a PUT for one vehicle and gets back a JobId. The caller then passes that JobId to getStatus to
 * query the job's progress.
 */
package com.briratro.redbull.network.service

import io.reactivex.Single
import org.joda.time.DateTime
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface OnDemandReconciliationApi {
    companion object {
        private const val TRIGGER_SERVICE_PATH = "v1/TriggerOnDemandRecon"
        private const val GET_STATUS_SERVICE_PATH = "v1/OnDemandReconciliationStatus"
    }

    @PUT(TRIGGER_SERVICE_PATH)
    fun trigger(@Body requestData: TriggerRequestData): Single<TriggerResponse>

    /**
     * The jobId is appended as a path segment, so a call requests
     * v1/OnDemandReconciliationStatus/{jobId}.
     */
    @GET("$GET_STATUS_SERVICE_PATH/{jobId}")
    fun getStatus(@Path("jobId") jobId: String): Single<Status>

    data class TriggerRequestData(
            val vehicleId: Int,
            val timeRequested: DateTime)

    data class TriggerResponse(val JobId: String)
    data class Status(val ReconStatus: Int)
}
