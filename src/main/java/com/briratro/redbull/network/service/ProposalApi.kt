/*
 * Declares the Retrofit endpoints for proposals. A driving-time proposal is POSTed under the v1
 * path, and the call emits a response carrying an id. An existing proposal is updated by PUT under
 * the v2 path, with the id in the URL, and the call just completes. The nested data classes are
 * the JSON request and response bodies.
 */
package com.briratro.redbull.network.service

import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.DateTime
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ProposalApi {

    companion object {
        /**
         * These are compile-time constants so they can be used inside annotation strings. Upload
         * uses the v1 prefix while update uses v2, so changing one path does not move the other
         * endpoint.
         */
        private const val SERVICE_PATH_V1 = "/v1/proposals"
        private const val SERVICE_PATH_V2 = "/v2/proposals"
    }

    /** Uploads the Driving Proposal with the Server
     */
    @POST("$SERVICE_PATH_V1/drivingtime")
    fun uploadDrivingTime(@Body drivingTimeProposal: UploadDrivingTimeProposal): Single<UploadDrivingTimeProposalResponse>


    /** Updates the proposal on the server
     * @param proposalId required to know which proposal to update
     * @param updateProposal Contains data for the update request
     * */
    @PUT("$SERVICE_PATH_V2/{proposalId}")
    fun update(@Path("proposalId") proposalId: String,
               @Body updateProposal: UpdateProposal): Completable

    /**
     * The upload body. It nests exactly one NewHosStatus, which in turn holds the co-driver list.
     */
    data class UploadDrivingTimeProposal(val accountId: Int,
                                         val fromDriverId: Int,
                                         val toDriverId: Int,
                                         val dateTimeUtc: DateTime,
                                         val remark: String,
                                         val oldHosStatusGuid: String,
                                         val newHosStatus: NewHosStatus) {

        /**
         * The status codes are typed Byte and Short, so values outside those ranges cannot be
         * built here.
         */
        data class NewHosStatus(val statusCode: Byte,
                                val subStatusCode: Short,
                                val statusDateTimeUtc: DateTime,
                                val statusEndDateTimeUtc: DateTime,
                                val trailerNumber: String,
                                val shippingDocumentNumber: String,
                                val latitude: Float,
                                val longitude: Float,
                                val address: String,
                                val remark: String,
                                val coDrivers: List<CoDriver>)

        /**
         * Declared beside NewHosStatus, not inside it; NewHosStatus.coDrivers refers to it.
         */
        data class CoDriver(val firstName: String,
                            val lastName: String,
                            val username: String,
                            val coDriverId: Int)
    }

    data class UploadDrivingTimeProposalResponse(val id: String)

    /**
     * The PUT body. It identifies the old and new statuses by GUID strings, not by full status
     * objects.
     */
    data class UpdateProposal(val accountId: Int,
                              val driverId: Int,
                              val proposalType: Int,
                              val action: Int,
                              val handledStatus: Int,
                              val oldHosStatusGuid: String,
                              val newHosStatusGuid: String,
                              val updateDateTimeUtc: DateTime)

}
