/*
 * Runs an unidentified-miles proposal update by delegating to
 * UploadUnidentifiedMilesProposalUseCase. It then subscribes that work on the io scheduler, so the
 * network call leaves the caller's thread.
 */
package com.briratro.redbull.domain.usecase.unidentifiedmiles

import com.briratro.redbull.executors.SchedulerProvider
import com.briratro.redbull.mappers.UpdateUnidentifiedMilesProposalToRequestDataMapper

import io.reactivex.Completable

import javax.inject.Inject

class UpdateUnidentifiedMilesProposalUseCase @Inject constructor(
    private val uploadUnidentifiedMilesProposalUseCase: UploadUnidentifiedMilesProposalUseCase,
    private val schedulerProvider: SchedulerProvider,
) {
    fun execute(unidentifiedMilesId: Long,
                requestData: UpdateUnidentifiedMilesProposalToRequestDataMapper.UpdateUnidentifiedMilesProposalRequestData): Completable {
        return uploadUnidentifiedMilesProposalUseCase
                .execute(unidentifiedMilesId, requestData)
                .subscribeOn(schedulerProvider.io())
    }
}
