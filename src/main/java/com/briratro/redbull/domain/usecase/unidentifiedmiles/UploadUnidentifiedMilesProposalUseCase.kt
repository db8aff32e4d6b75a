/*
 * Sends an unidentified-miles proposal update through UpdateUnidentifiedMilesProposalApi and logs
 * failures with Timber. It reduces the response to a Completable that only signals completion or
 * error.
 */
package com.briratro.redbull.domain.usecase.unidentifiedmiles

import com.briratro.redbull.mappers.UpdateUnidentifiedMilesProposalToRequestDataMapper
import com.briratro.redbull.network.service.UpdateUnidentifiedMilesProposalApi

import io.reactivex.Completable

import javax.inject.Inject

import timber.log.Timber

class UploadUnidentifiedMilesProposalUseCase @Inject constructor(
    private val updateUnidentifiedMilesProposalApi: UpdateUnidentifiedMilesProposalApi
) {
    fun execute(unidentifiedmilesId: Long,
                updateUnidentifiedMilesProposalRequestData: UpdateUnidentifiedMilesProposalToRequestDataMapper.UpdateUnidentifiedMilesProposalRequestData): Completable {
        // No scheduler is set here, so the thread comes from the caller, such as the io()
        // scheduler in UpdateUnidentifiedMilesProposalUseCase.
        return updateUnidentifiedMilesProposalApi.send(unidentifiedmilesId, updateUnidentifiedMilesProposalRequestData)
                .doOnError { Timber.e(it) }
                .doOnSuccess {
                    Completable.complete()
                }.ignoreElement()
    }
}
