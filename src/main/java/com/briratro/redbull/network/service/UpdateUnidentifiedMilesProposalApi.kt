/*
 * Updates an unidentified-miles proposal by id with a PUT of the mapper's request data and returns
 * a response holding a miles id and an account id.
 */
package com.briratro.redbull.network.service

import com.briratro.redbull.mappers.UpdateUnidentifiedMilesProposalToRequestDataMapper
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface UpdateUnidentifiedMilesProposalApi {
    /**
     * The id fills the path segment, so id 42 gives /v2/unidentifiedmilesproposal/42, resolved
     * from the host root because of the leading slash.
     */
    @PUT(SERVICE_PATH + "/{unidentifiedmilesId}")
    fun send(@Path("unidentifiedmilesId") unidentifiedmilesId: Long,
             @Body updateUnidentifiedMilesProposalRequestData: UpdateUnidentifiedMilesProposalToRequestDataMapper.UpdateUnidentifiedMilesProposalRequestData): Single<UpdateUnidentifiedMilesProposalResponse>

    companion object {
        private const val SERVICE_PATH = "/v2/unidentifiedmilesproposal"
    }

    data class UpdateUnidentifiedMilesProposalResponse constructor(
            val UnidentifiedMilesId: Long,
            val AccountId: Int
    )
}
