/*
 * Uploads an ELD event report and completes or fails without returning a response value.
 */
package com.briratro.redbull.network.service

import com.briratro.redbull.model.events.SendCanadianEldReportObject
import com.briratro.redbull.model.events.SendEldReportObject
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface SendEldReportApi {
    @POST(SERVICE_PATH)
    fun send(@Body sendEldReportObject: SendEldReportObject): Completable

    /**
     * This uses the same endpoint as the overload above, and Kotlin picks this one when given the
     * Canadian report object.
     */
    @POST(SERVICE_PATH)
    fun send(@Body sendEldReportObject: SendCanadianEldReportObject): Completable

    companion object {
        private const val SERVICE_PATH = "v1/events/report"
    }
}
