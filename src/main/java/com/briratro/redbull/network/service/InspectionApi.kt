package com.briratro.redbull.network.service

import com.briratro.redbull.model.Inspection
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface InspectionApi {
    /**
     * The leading slash resolves from the host root, dropping any base-URL path.
     */
    @POST(SERVICE_PATH)
    fun upload(@Body inspection: Inspection): Completable

    companion object {
        private const val SERVICE_PATH = "/v1/inspections"
    }
}
